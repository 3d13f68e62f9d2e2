/*
 * Request body naming one staff member by helperId.
 */
package com.tang.fx2023.model.request;

public class StaffDetailRequest {

    public String helperId;
}
