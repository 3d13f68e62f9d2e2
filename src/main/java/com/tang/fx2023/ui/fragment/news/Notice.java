/*
 * Plain bean for one notice, holding identifier, row id, title, creation date, author name and
 * content strings behind getters and setters.
 */
package com.tang.fx2023.ui.fragment.news;

public class Notice {
    private String ID;

    private String RowId;

    private String Title;

    /**
     * NoticeAdapter shows this trimmed as the row's time, so it must not be null when a row is
     * bound.
     */
    private String DateMake;

    private String UserName;

    /**
     * Not read by NoticeAdapter, which shows only the title and date.
     */
    private String Content;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRowId() {
        return RowId;
    }

    public void setRowId(String RowId) {
        this.RowId = RowId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String DateMake) {
        this.DateMake = DateMake;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
