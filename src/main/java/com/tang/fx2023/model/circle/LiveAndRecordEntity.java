/*
 * Plain data holder for one live stream or recorded video entry, with its room, cover photo, host
 * details and video address, all as strings.
 */
package com.tang.fx2023.model.circle;

public class LiveAndRecordEntity {

    public String LiveCoverPhotoPath;
    public String RoomId;
    public String Time;
    public String UserName;
    public String HeadPhotoPath;
    public String DateMake;
    public String EndTime;
    public String HAddress;
    public String MakeUserId;
    public String LiveContext;
    public String LiveCoverPhoto;
    public String VideoUrl;
}
