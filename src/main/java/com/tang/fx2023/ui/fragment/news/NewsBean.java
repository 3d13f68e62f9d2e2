package com.tang.fx2023.ui.fragment.news;

/**
 * One row of the hot or policy news list: title, date and the link of the article, which
 * WebActivity loads.
 */
public class NewsBean {
    private String title;
    private String time;
    private String href;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getHref() {
        return href;
    }
}
