/*
 * Holds one serializable record that mixes food production and cleaning details with the
 * connection details of a video device and a playback window. Every field is private and reached
 * through a plain getter and setter, and nothing is checked or converted on the way in. Identity
 * is narrower than the data. equals and hashCode use only the two playback times and seven device
 * connection fields. Records for different foods but the same device and time window therefore
 * count as one element in a set or one map key.
 */
package com.tang.fx2023.realplay;

import java.io.Serializable;
import java.util.Objects;

public class ProduceModel implements Serializable {
    private String ProductionStartTime;
    private String ProductionEndTime;
    private String FEntry;//表体id
    private String FoodName;//食品种类
    private String ComdtyName;//食品名称
    private String DateLife;//食品保质期
    private String CleaningNumber;//清洁数
    private String Unit;//清洁依单位
    private String CleaningTime;//清洁中时间
    private String CleaningEndTime;//清洁结束时间
    private String HelperName;//协助者姓名
    private String ProductionDate;//食品生产日期
    private String ProductionEndDate;//食品保质期止日
    /**
     * DeviceId and the five fields after it, together with ChannelNo, make up the device part of
     * the equality key used by equals and hashCode.
     */
    private String DeviceId;//设备ID
    private String IpAddress;//设备IP地址
    private String ProxyPort;//端口
    private String UserName;//用户名
    private String UPassWord;//密码
    private String BrandType;//品牌类型
    /**
     * Read through isAddBtn() and written through setAddBtn(), not through accessors named after
     * the field; false unless set.
     */
    private boolean isAddBtn;//是否是添加按钮
    private String IsState;//设备在线状态 0 为掉线; 1 为在线;

    public String getProductionStartTime() {
        return ProductionStartTime;
    }

    public void setProductionStartTime(String productionStartTime) {
        ProductionStartTime = productionStartTime;
    }

    public String getProductionEndTime() {
        return ProductionEndTime;
    }

    public void setProductionEndTime(String productionEndTime) {
        ProductionEndTime = productionEndTime;
    }

    public String getFEntry() {
        return FEntry;
    }

    public void setFEntry(String FEntry) {
        this.FEntry = FEntry;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String foodName) {
        FoodName = foodName;
    }

    public String getComdtyName() {
        return ComdtyName;
    }

    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
    }

    public String getDateLife() {
        return DateLife;
    }

    public void setDateLife(String dateLife) {
        DateLife = dateLife;
    }

    public String getCleaningNumber() {
        return CleaningNumber;
    }

    public void setCleaningNumber(String cleaningNumber) {
        CleaningNumber = cleaningNumber;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getCleaningTime() {
        return CleaningTime;
    }

    public void setCleaningTime(String cleaningTime) {
        CleaningTime = cleaningTime;
    }

    public String getCleaningEndTime() {
        return CleaningEndTime;
    }

    public void setCleaningEndTime(String cleaningEndTime) {
        CleaningEndTime = cleaningEndTime;
    }

    public String getHelperName() {
        return HelperName;
    }

    public void setHelperName(String helperName) {
        HelperName = helperName;
    }

    public String getProductionDate() {
        return ProductionDate;
    }

    public void setProductionDate(String productionDate) {
        ProductionDate = productionDate;
    }

    public String getProductionEndDate() {
        return ProductionEndDate;
    }

    public void setProductionEndDate(String productionEndDate) {
        ProductionEndDate = productionEndDate;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(String ipAddress) {
        IpAddress = ipAddress;
    }

    public String getProxyPort() {
        return ProxyPort;
    }

    public void setProxyPort(String proxyPort) {
        ProxyPort = proxyPort;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUPassWord() {
        return UPassWord;
    }

    public void setUPassWord(String UPassWord) {
        this.UPassWord = UPassWord;
    }

    public String getBrandType() {
        return BrandType;
    }

    public void setBrandType(String brandType) {
        BrandType = brandType;
    }

    public String getIsState() {
        return IsState;
    }

    public void setIsState(String isState) {
        IsState = isState;
    }

    public String getChannelNo() {
        return ChannelNo;
    }

    public void setChannelNo(String channelNo) {
        ChannelNo = channelNo;
    }
    /**
     * Declared below its accessors, which is legal Java. It is the last device field equals
     * checks, so changing a channel number changes which set entry the record matches.
     */
    private String ChannelNo;//通道号
    /**
     * 回看开启时间
     */
    private long startTimeLong;

    /**
     * 回看结束时间
     */
    private long endTimeLong;

    /**
     * Together with endTimeLong this bounds the playback window and is compared first in equals.
     * Both default to 0 when never set, so two unset records match on time.
     */
    public long getStartTimeLong() {
        return startTimeLong;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public void setEndTimeLong(long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    /**
     * 播放状态   默认未初始化（其它说明:-1 未初始化  0初始化  1:播放状态  2:停止 3:播放中 4:出错）
     */
    private int playBackState = -1;


    /**
     * Returns -1 until setPlayBackState is called, because the field starts at -1 rather than the
     * int default 0.
     */
    public int getPlayBackState() {
        return playBackState;
    }

    public void setPlayBackState(int playBackState) {
        this.playBackState = playBackState;
    }

    /**
     * FID, DateOut and ComdtyNumber are plain data and play no part in equality, so two records
     * with different FID values can still be equal.
     */
    private String FID;
    private String DateOut;
    private String ComdtyNumber;

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getDateOut() {
        return DateOut;
    }

    public void setDateOut(String dateOut) {
        DateOut = dateOut;
    }

    public String getComdtyNumber() {
        return ComdtyNumber;
    }

    public void setComdtyNumber(String comdtyNumber) {
        ComdtyNumber = comdtyNumber;
    }

    public boolean isAddBtn() {
        return isAddBtn;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    /************监管消毒之前离线缓存的数据*******************/
    private String Number;

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    /**
     * Both counts are floats that start at 0 and are independent: setting addNumber leaves
     * totalNumber unchanged.
     */
    private float totalNumber;//表体该商品总数量
    private float addNumber;//新输入的数量

    public float getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(float totalNumber) {
        this.totalNumber = totalNumber;
    }

    public float getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(float addNumber) {
        this.addNumber = addNumber;
    }

    //比较用 主要以抓拍的时间来比较也是以回看的时间来比较（  这里保持与服务端一致来区分）
    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without comparing any field.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false; subclasses of ProduceModel
        // pass this check.
        if (!(obj instanceof ProduceModel)) return false;
        ProduceModel that = (ProduceModel) obj;

        // The negated chain returns true only when none of the nine comparisons differs. The longs
        // are compared with !=, and Objects.equals treats two null strings as equal. For example,
        // records with identical device fields but startTimeLong 1000 and 2000 are unequal, while
        // records differing only in FoodName are equal.
        return !(startTimeLong != that.startTimeLong
                // 上述必须要相同
                || (endTimeLong != that.endTimeLong)
                || !Objects.equals(DeviceId, that.DeviceId)
                || !Objects.equals(IpAddress, that.IpAddress)
                || !Objects.equals(ProxyPort, that.ProxyPort)
                || !Objects.equals(UserName, that.UserName)
                || !Objects.equals(UPassWord, that.UPassWord)
                || !Objects.equals(BrandType, that.BrandType)
                || !Objects.equals(ChannelNo, that.ChannelNo));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the nine fields equals compares, so equal records share a hash code.
        // Changing any of them on a record already held in a HashSet or used as a HashMap key
        // leaves it in the wrong bucket.
        return Objects.hash(DeviceId, IpAddress, ProxyPort, UserName, UPassWord, BrandType, ChannelNo, startTimeLong, endTimeLong);
    }
}
