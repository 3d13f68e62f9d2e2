/*
 * Holds a key and text pair that Android can pass between components as a Parcel; writeToParcel
 * writes KeyId then Ctext, and the protected constructor reads them back in that same order.
 */
package com.tang.fx2023.model.city;

import android.os.Parcel;
import android.os.Parcelable;

public class JianGuanJuListEntity implements Parcelable {

    public String KeyId;
    public String Ctext;

    /**
     * The no-argument constructor lets callers build an instance and set both fields directly.
     */
    public JianGuanJuListEntity() {
    }


    protected JianGuanJuListEntity(Parcel in) {
        KeyId = in.readString();
        Ctext = in.readString();
    }

    public static final Creator<JianGuanJuListEntity> CREATOR = new Creator<JianGuanJuListEntity>() {
        @Override
        public JianGuanJuListEntity createFromParcel(Parcel in) {
            return new JianGuanJuListEntity(in);
        }

        @Override
        public JianGuanJuListEntity[] newArray(int size) {
            return new JianGuanJuListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(KeyId);
        dest.writeString(Ctext);
    }
}
