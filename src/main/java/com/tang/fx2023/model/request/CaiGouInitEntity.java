/*
 * Startup data for the purchase-entry form: a batch number plus three lists of id and name pairs
 * for the handler, product type and unit pickers.
 */
package com.tang.fx2023.model.request;

import java.util.List;

/**
 * 采购录入初始化数据
 */
public class CaiGouInitEntity {

    public String batchNo;//批次号
    public List<TypeBean> helperList;//经办人
    public List<TypeBean> productTypeList;//产品类型
    public List<TypeBean> unitTypeList;//单位

    public static class TypeBean {
        public String id;
        public String name;

        public TypeBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Pickers show the name.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
