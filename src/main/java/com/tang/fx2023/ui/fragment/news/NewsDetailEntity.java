/*
 * Plain holder of four public string fields for a news detail.
 */
package com.tang.fx2023.ui.fragment.news;

public class NewsDetailEntity {
    public String title;
    public String timeandurl;
    public String context;
    public String content;

}
