/*
 * Bean for a notice detail item; NoticeDetailActivity renders its Content as HTML after replacing
 * each &emsp; entity.
 */
package com.tang.fx2023.ui.fragment.news;

public class NoticeDetailBean {
    private String Title;

    private String Content;


    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
