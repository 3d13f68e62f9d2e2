package com.tang.fx2023.model.work.am;

public class AMCarInfoEntity {
    public String licensePlateNumber;//车牌号
    public String drivingLicenseNumber;//行驶证号
    public String driverLicenseNumber;//驾驶证号
    public String driverName;//驾驶员
    public String driverTele;//联系电话
    public String driverCardNo;//身份证号
    /**
     * Only vehicleWeight and charge start as empty strings; the other fields stay null until set.
     */
    public String vehicleWeight = "";//车重
    public String charge = "";//收费
}
