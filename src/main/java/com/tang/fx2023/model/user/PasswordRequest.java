/*
 * Carries the current, new and confirmation passwords; no matching check happens here.
 */
package com.tang.fx2023.model.user;

public class PasswordRequest {

    public String password;
    public String newPassword;
    public String confirmPassword;
}
