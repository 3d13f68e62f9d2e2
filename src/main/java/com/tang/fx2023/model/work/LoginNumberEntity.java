/*
 * Holds the login and sign-in counts as strings, null until set.
 */
package com.tang.fx2023.model.work;

public class LoginNumberEntity {

    public String LoginCount;
    public String SignCount;

}
