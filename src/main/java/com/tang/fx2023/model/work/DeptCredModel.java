/*
 * Bean for one credential entry of a department: type, state and score, all private strings
 * reached through getter and setter pairs that store and return values unchanged.
 */
package com.tang.fx2023.model.work;

public class DeptCredModel {


    private String CredType;
    private String State;
    private String Score;

    public String getCredType() {
        return CredType;
    }

    public void setCredType(String CredType) {
        this.CredType = CredType;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }
}
