/*
 * Holds an identifier with express, tracking, invoice-number and photo-path strings.
 */
package com.tang.fx2023.request;

public class FaPiaoRequest {
    public String fid;
    public String express;
    public String expressNo;
    public String invoiceNo;
    public String expressPhotoPath;
}
