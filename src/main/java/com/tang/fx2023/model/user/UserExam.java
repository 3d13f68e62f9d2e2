/*
 * Holds a code, a name and a state; state starts as the string "0" until set.
 */
package com.tang.fx2023.model.user;

public class UserExam {
    public String code;
    //成绩
    public String state = "0";

    public String name;
}
