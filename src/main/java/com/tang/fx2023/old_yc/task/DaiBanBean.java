/*
 * Holds two lists of pending items: check records and warning records. Each record is an inner
 * class whose fields are all strings, among them ids, text and type codes.
 */
package com.tang.fx2023.old_yc.task;

import java.util.List;

public class DaiBanBean {


    public List<CHECK> CheckList;
    public List<WARING> WaningList;

    public class CHECK {
        public String Assess;
        public String DeptId;
        public String CheckType;
        public String DateCheck;
        public String SID;
        public String Ctext;
        public String FID;
        public String CheckTypeName;
        public String Type;
    }

    public class WARING {
        public String FID;
        public String LExpire;
        public String Ctext;
        public String Type;
        public String YJType;
        public String ZjType;
    }


}
