/*
 * Holds one page of storage-location records, each a Data of public String fields;
 * HuoWeiListActivity reads records and their count to fill and page its list.
 */
package com.tang.fx2023.ui.activity.work.yp_manage;

import java.util.List;

public class YPListEntity {

    public List<Data> records;

    public static class Data {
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
}
