/*
 * Groups one rapid-test list entry, a date and kitchen key, with its counts and product rows; all
 * three classes are Serializable.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;
import java.util.List;

/**
 *  快检列表
 */
public class KuaiJianListEntity implements Serializable {

    public String Ctext;   // 日期
    public String KeyId;   // 厨房
    public List<Count> CountList;  // 不合格数量
    public List<Product> ProductList;  // 商品列表

    /**
     * Count and Product are non-static inner classes, so each needs an enclosing
     * KuaiJianListEntity to be created and is serialized along with it.
     */
    public class Count implements Serializable {
        public String unqualifiedCount;
    }

    public class Product implements Serializable {
        public String FID;
        public String FEntry;
        public String Name;
        public String TestItem;
        public String TestItemName;
        public String TestResult;
        public String Treatment;
        public String Ctext;
    }

}
