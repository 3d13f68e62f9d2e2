/*
 * Data holder for one user entry in a list; every field, even TotalCount and IsFollow, is a
 * string.
 */
package com.tang.fx2023.model.user;

public class FansEntity {

    public String RowId;
    public String ObjectID;
    public String GID;
    public String UserName;
    public String HeadPhotoPath;
    public String IsFollow;
    public String AttendAttribute;
    public String TotalCount;
}
