/*
 * Holds one product's data in private fields with getters and setters, plus a local selection
 * count, and formats a price for display. Both getStrPrice overloads build the same styled text: a
 * yuan sign followed by the amount, with only the sign resized to the size ViewUtils.sp2px returns
 * for 11f. The first overload reads SellPrice, and the second formats any BigDecimal passed in, so
 * other amounts can be shown in the same style. The class is Serializable, so the whole object,
 * selectCount included, can be written with Java serialization.
 */
package com.tang.fx2023.shop.bean;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.tang.fx2023.shop.utils.ViewUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class FoodBean implements Serializable {


    /**
     * Uses the current SellPrice; if it is null, String.valueOf yields "null" and the text becomes
     * "¥null".
     */
    public SpannableString getStrPrice(Context mContext) {

        String strPrice = String.valueOf(getSellPrice());

        SpannableString strPrice2Span = new SpannableString("¥" + strPrice);

        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(ViewUtils.sp2px(mContext, 11f));
        // The span runs from index 0 to 1, so it covers only the yuan sign: for a price of 12.50
        // the text is "¥12.50" and the digits keep the view's own text size. AbsoluteSizeSpan
        // reads its int argument as pixels.
        strPrice2Span.setSpan(absoluteSizeSpan2, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return strPrice2Span;
    }

    /**
     * Same formatting as the overload above, but for the given amount and independent of
     * SellPrice; a null decimal likewise gives "¥null".
     */
    public SpannableString getStrPrice(Context mContext, BigDecimal decimal) {

        String strPrice = String.valueOf(decimal);

        SpannableString strPrice2Span = new SpannableString("¥" + strPrice);

        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(ViewUtils.sp2px(mContext, 11f));
        strPrice2Span.setSpan(absoluteSizeSpan2, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return strPrice2Span;
    }


    //不是自己编的别动属性
    private String PGID;
    private String FID;

    private String Type;
    private String ProductGroudName;

    private String ProductDescribe;
    private String ShowStock;
    /**
     * Only field kept as a BigDecimal rather than text, and the value the first getStrPrice
     * overload formats.
     */
    private BigDecimal SellPrice;

    private String ProductPhotoPath;
    private String Unit;


    private String SaleTotalSum;
    private String ComdtyType;
    private String ProductShowPhotoPath;

    private String ProductReportPhotoPath;
    private String ComdtyPlace;


    private String shopId;

    /**
     * 自己编的
     */
    private long selectCount;

    /**
     * Starts at 0 on a new object until setSelectCount is called.
     */
    public long getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(long selectCount) {
        this.selectCount = selectCount;
    }


    public String getPGID() {
        return PGID;
    }

    public void setPGID(String PGID) {
        this.PGID = PGID;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getProductGroudName() {
        return ProductGroudName;
    }

    public void setProductGroudName(String ProductGroudName) {
        this.ProductGroudName = ProductGroudName;
    }

    public String getShowStock() {
        return ShowStock;
    }

    public void setShowStock(String ShowStock) {
        this.ShowStock = ShowStock;
    }

    public BigDecimal getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(BigDecimal SellPrice) {
        this.SellPrice = SellPrice;
    }


    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }


    public String getProductShowPhotoPath() {
        return ProductShowPhotoPath;
    }

    public void setProductShowPhotoPath(String ProductShowPhotoPath) {
        this.ProductShowPhotoPath = ProductShowPhotoPath;
    }


    public String getComdtyType() {
        return ComdtyType;
    }

    public void setComdtyType(String ComdtyType) {
        this.ComdtyType = ComdtyType;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getSaleTotalSum() {
        return SaleTotalSum;
    }

    public void setSaleTotalSum(String saleTotalSum) {
        SaleTotalSum = saleTotalSum;
    }

    public String getProductPhotoPath() {
        return ProductPhotoPath;
    }

    public void setProductPhotoPath(String productPhotoPath) {
        ProductPhotoPath = productPhotoPath;
    }

    public String getProductReportPhotoPath() {
        return ProductReportPhotoPath;
    }

    public void setProductReportPhotoPath(String productReportPhotoPath) {
        ProductReportPhotoPath = productReportPhotoPath;
    }

    public String getProductDescribe() {
        return ProductDescribe;
    }

    public void setProductDescribe(String productDescribe) {
        ProductDescribe = productDescribe;
    }

    public String getComdtyPlace() {
        return ComdtyPlace;
    }

    public void setComdtyPlace(String comdtyPlace) {
        ComdtyPlace = comdtyPlace;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
