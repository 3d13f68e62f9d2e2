/*
 * Request body carrying only a deptId.
 */
package com.tang.fx2023.model.request;

public class DeptIdRequest {

    public String deptId;
}
