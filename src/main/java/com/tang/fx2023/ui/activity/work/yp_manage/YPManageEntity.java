/*
 * A flat record with the same public String fields as YPListEntity.Data, none of them initialized.
 */
package com.tang.fx2023.ui.activity.work.yp_manage;

public class YPManageEntity {
    public String id;

    public String keyId;
    public String goodsName;
    public String goodsAddress;

    public String isDele;
    public String makeUserId;
    public String userName;
    public String makeDate;
    public String status;

    public String remarks;
    public String ctext;
}
