/*
 * Request body with fid, a resolveFlg, remarks and a photo path.
 */
package com.tang.fx2023.model.request;

public class ChuLiRequest {

    public String fid;
    public String resolveFlg;
    public String remarks;
    public String photoPath;
}
