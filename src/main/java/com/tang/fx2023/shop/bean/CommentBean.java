/*
 * Plain holder of one comment's fields, all kept as public strings with no logic.
 */
package com.tang.fx2023.shop.bean;

/**
 * 评论信息
 */
public class CommentBean {

    public String RowId;
    public String FID;
    public String UserId;
    public String DateMake;
    public String HeadPhotoPath;
    public String Content;
    public String IsDele;
    public String UserName;
}
