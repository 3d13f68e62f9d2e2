// Stand-in for the SuperPlayer demo kit (com.tencent.liteav.demo.play.SuperPlayerModel): what to play.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public int appId;
    public String url = "";
    public String title = "";
}
