package com.tang.fx2023.model.request;

public class VideoBaseRequest {


    /**
     * name : 名称
     * deviceId : 编号
     * isState : 1 启用 2不启用
     * type : 1 表示监控 2表示公租房
     * keyId : 图文门店ID
     * isShow : 是否显示下架
     */

    public String name;
    public String deviceId;
    public String isState;
    public String type;
    public String keyId;
    public String isShow;
    /**
     * Unlike ListRequest, pageSize and page are strings here.
     */
    public String pageSize;
    public String page;
}
