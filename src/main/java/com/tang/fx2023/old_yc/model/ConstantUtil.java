/*
 * Gathers fixed key strings and int codes in one holder class. They are static final constants set
 * from literals, so they are compile-time constants that Java copies into every class using them,
 * and a changed value only takes effect once those classes are recompiled.
 */
package com.tang.fx2023.old_yc.model;

public class ConstantUtil {

    /**
     * 设备id
     */
    public final static String DEVICE_ID="aa8914e880b86e5b";
    /**
     * 传递SQL数据
     */
    public final static String SQL_DATA="sqldata";

    public final static String ID="ID";

    /**
     * 是否签收
     */
    public final static String T_STATUS="t_status";

    /**
     * 接收时间
     */
    public final static String TIME="time";

    public final static String DATETIME="datetime";

    /**
     * 结束时间
     */
    public final static String ENDTIME="end_time";

    /**
     * 是否到货
     */
    public final static String STATUS="status";

    public final static String GETAPPTRANSPORTDETAILINFOBEAN="GetAppTransportDetailInfoBean";


    //    调出选择类型
    public final static String WHEREOUT="WhereOut";
    /**
     * The value matches, case included, the TableName field of
     * GetAppFinishedProductExitInfoListBean; Java string equality is case-sensitive, so
     * "tableName" would not equal it.
     */
    public final static String TABLENAME="TableName";

    public final static String DATE="date";

    public final static String OUTSTOREID="OutStoreId";


    /**
     * 过滤列表
     */
    public final static String FILTERLIST="filterList";

    /**
     * 传递成品名称
     */
    public final static String FINISHFOODNAME="finishFoodName";


/**烹饪餐饮监督结果id*/
    public final static String FID="FID";

    /**
     * 通过生产批号查询信息
     */
    public final static String LOTNUMBER="LotNumber";

    /**
     * 餐饮出库单响应 //ID  ComdtyName ExitNumber
     */

    public final static String PRODUCTCODE="ProductCode";

    public final static String COMDTYNAME="ComdtyName";
    public final static String EXITNUMBER="ExitNumber";

    /**
     *     进货查验记录
     */
//    标题
    public final static String DEPTID="deptID";
//    入库id
    public final static String SOTRESITEMBEANS="sotresItemBeans";

    /**
     * type=1 食品类 type=2 药品类
     */
    public static final String STORE_TYPE = "store_type";
    /**
     * The two codes are distinct ints, one for each type in the store_type comment above; any
     * other int matches neither.
     */
    public static final int FOOD_STORE=1;
    public static final int DRUG_STORE=2;
}
