/*
 * Request body naming a staff member by helperId with an isDele flag that stays false unless set.
 */
package com.tang.fx2023.model.request;

public class DeleteStaffRequest {

    public String helperId;
    public boolean isDele;

}
