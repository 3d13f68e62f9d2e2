/*
 * Serves both as a paged sample query, using page, pageSize, name and a start and end time, and as
 * a sample save that carries photo paths and two lists of sample lines. The before and after lists
 * share one bean type.
 */
package com.tang.fx2023.model.work.am;

import java.util.List;

/*
取样请求数据
 */
public class QuYangRequest {
    public String keyId;//供货商keyId
    public String fid;//出库单明细id
    /**
     * Both page and pageSize are ints that default to 0 when not set.
     */
    public int page;
    public int pageSize;
    public String name;//食品名称
    public String sampleDate;//取样日期
    public String startTime;
    public String endTime;
    public String signPhotoPath;
    public String samplePhotoPath;
    public String deptId;
    public int type;
    public List<FarmerSampleInspectAfterTbListBean> farmerSampleBeforeTbList;
    public List<FarmerSampleInspectAfterTbListBean> farmerSampleInspectAfterTbList;


    public static class FarmerSampleInspectAfterTbListBean {



        public String keyId;//供货商keyId
        public String id;
        public String signPhotoPath;
        public String fid;
        public String sampleDate;
        public String sampleWeight;
        public String samlpeUnit;
        public String samplePhotoPath;
        public String sampleUserId;
        public String foodName;
        public String comdtyType;
    }
}
