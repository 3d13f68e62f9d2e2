/*
 * One row of the purchased food statistics, delivered inside FoodCountBeanModel and shown by
 * FoodCountAdapter. It holds ComdtyName, Unit, Ctext, CompanyName and SumCount, all as strings,
 * even the count, which lets the adapter pass them to setText without conversion. Access is
 * through plain getters and setters.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

public class FoodCountBean {
    private String ComdtyName;
    private String Unit;
    private String Ctext;
    private String CompanyName;
    private String SumCount;
    
    public String getSumCount() {
        return SumCount;
    }
    
    public void setSumCount(String sumCount) {
        SumCount = sumCount;
    }
    
    public String getComdtyName() {
        return ComdtyName;
    }
    
    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
    }
    
    public String getUnit() {
        return Unit;
    }
    
    public void setUnit(String unit) {
        Unit = unit;
    }
    
    public String getCtext() {
        return Ctext;
    }
    
    public void setCtext(String ctext) {
        Ctext = ctext;
    }
    
    public String getCompanyName() {
        return CompanyName;
    }
    
    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
}
