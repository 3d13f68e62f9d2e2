/*
 * Request body holding a user name and password as plain strings.
 */
package com.tang.fx2023.model.request;

public class LoginRequest {

    public String userName;
    public String password;
}
