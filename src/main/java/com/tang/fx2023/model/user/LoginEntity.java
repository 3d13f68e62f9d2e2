/*
 * Data holder for a login result: a token plus the user's id, name, department, class, role and
 * purview values.
 */
package com.tang.fx2023.model.user;

public class LoginEntity {

    public String deptId;

    public String token;
    public String userName;
    public String userId;
    public int classId;
    public int roleFid;
    public String roleName;
    public String userPurview;
}
