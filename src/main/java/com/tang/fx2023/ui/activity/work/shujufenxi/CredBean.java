/*
 * Holds a cred name together with its Upload and NoUpload values as strings; it is the item type
 * of CredBeanModel's list.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

public class CredBean {

    private String CredName;
    private String Upload;
    private String NoUpload;

    public String getCredName() {
        return CredName;
    }

    public void setCredName(String CredName) {
        this.CredName = CredName;
    }

    public String getUpload() {
        return Upload;
    }

    public void setUpload(String Upload) {
        this.Upload = Upload;
    }

    public String getNoUpload() {
        return NoUpload;
    }

    public void setNoUpload(String NoUpload) {
        this.NoUpload = NoUpload;
    }
}
