/*
 * Holds one circle post record in public string fields and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel writes the 31 fields in a fixed order, and the Parcel
 * constructor, which CREATOR calls, reads them back in that same order. Every field is a String
 * written with writeString, so null values come back as null.
 */
package com.tang.fx2023.adpter.recycle;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleEntity implements Parcelable {
    public String DID;
    public String DynamicAttribute;
    public String DynamicType;
    public String Context;
    public String ContextSuffix;
    public String ContentFilePath;
    public String HAddress;
    public String DateMake;
    public String TableName;
    public String FEntry;
    public String Ctext;
    public String KeyId;
    public String UserName;
    public String HeadPhotoPath;
    public String VideoFileId;
    public String ObjectId;
    public String FabuTime;
    public String IsButton;
    public String IsFollow;
    public String FollowCount;
    public String LikeCount;
    public String EvalCount;
    public String IsLike;
    public String RowId;
    public String TotalCount;
    public String TableSort;
    public String CheckGrade;
    public String GID;
    public String AttendedObject;
    public String AttendAttribute;
    public String IndustryType;

    /**
     * Leaves every field null; callers fill the public fields directly.
     */
    public CircleEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or moving a field on one side only shifts each later value into
     * the wrong field.
     */
    protected CircleEntity(Parcel in) {
        DID = in.readString();
        DynamicAttribute = in.readString();
        DynamicType = in.readString();
        Context = in.readString();
        ContextSuffix = in.readString();
        ContentFilePath = in.readString();
        HAddress = in.readString();
        DateMake = in.readString();
        TableName = in.readString();
        FEntry = in.readString();
        Ctext = in.readString();
        KeyId = in.readString();
        UserName = in.readString();
        HeadPhotoPath = in.readString();
        VideoFileId = in.readString();
        ObjectId = in.readString();
        FabuTime = in.readString();
        IsButton = in.readString();
        IsFollow = in.readString();
        FollowCount = in.readString();
        LikeCount = in.readString();
        EvalCount = in.readString();
        IsLike = in.readString();
        RowId = in.readString();
        TotalCount = in.readString();
        TableSort = in.readString();
        CheckGrade = in.readString();
        GID = in.readString();
        AttendedObject = in.readString();
        AttendAttribute = in.readString();
        IndustryType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the contract with the Parcel constructor above; both lists must change
        // together.
        parcel.writeString(DID);
        parcel.writeString(DynamicAttribute);
        parcel.writeString(DynamicType);
        parcel.writeString(Context);
        parcel.writeString(ContextSuffix);
        parcel.writeString(ContentFilePath);
        parcel.writeString(HAddress);
        parcel.writeString(DateMake);
        parcel.writeString(TableName);
        parcel.writeString(FEntry);
        parcel.writeString(Ctext);
        parcel.writeString(KeyId);
        parcel.writeString(UserName);
        parcel.writeString(HeadPhotoPath);
        parcel.writeString(VideoFileId);
        parcel.writeString(ObjectId);
        parcel.writeString(FabuTime);
        parcel.writeString(IsButton);
        parcel.writeString(IsFollow);
        parcel.writeString(FollowCount);
        parcel.writeString(LikeCount);
        parcel.writeString(EvalCount);
        parcel.writeString(IsLike);
        parcel.writeString(RowId);
        parcel.writeString(TotalCount);
        parcel.writeString(TableSort);
        parcel.writeString(CheckGrade);
        parcel.writeString(GID);
        parcel.writeString(AttendedObject);
        parcel.writeString(AttendAttribute);
        parcel.writeString(IndustryType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcel finds the object's creator through this public static field named CREATOR.
     * createFromParcel rebuilds one instance, and newArray sizes typed arrays during unparcelling.
     */
    public static final Creator<CircleEntity> CREATOR = new Creator<CircleEntity>() {
        @Override
        public CircleEntity createFromParcel(Parcel in) {
            return new CircleEntity(in);
        }

        @Override
        public CircleEntity[] newArray(int size) {
            return new CircleEntity[size];
        }
    };
}
