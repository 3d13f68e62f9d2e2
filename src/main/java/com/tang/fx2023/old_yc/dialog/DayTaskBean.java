/*
 * Holds one day task as plain strings for DayTaskAdapter, which reads ID, name, explanation, grade
 * and task state to draw a row.
 */
package com.tang.fx2023.old_yc.dialog;

public class DayTaskBean {

    /**
     * Grade and ID are strings too: the adapter adds "+" before the grade and compares ID with "5"
     * and "6".
     */
    private String Grade;
    private String Name;
    private String Explain;
    private String TaskState;
    private String ID;
    /**
     * IsEmpower has a getter and setter, but DayTaskAdapter does not read it.
     */
    private String IsEmpower;

    public String getIsEmpower() {
        return IsEmpower;
    }

    public void setIsEmpower(String isEmpower) {
        IsEmpower = isEmpower;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String Grade) {
        this.Grade = Grade;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public String getTaskState() {
        return TaskState;
    }

    public void setTaskState(String TaskState) {
        this.TaskState = TaskState;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
