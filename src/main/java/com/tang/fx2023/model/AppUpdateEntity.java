/*
 * Holds one app update record and lets Android pass it between components as a Parcel.
 * writeToParcel writes five strings and then one int, and the protected constructor reads them
 * back in the same order; CREATOR calls that constructor to rebuild instances.
 */
package com.tang.fx2023.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpdateEntity implements Parcelable {

    public String appId;
    public String appMark;
    public String appName;
    public String appUrl;
    public String updateContent;
    public int updateFlg;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field in one method without the other shifts every later value.
     */
    protected AppUpdateEntity(Parcel in) {
        appId = in.readString();
        appMark = in.readString();
        appName = in.readString();
        appUrl = in.readString();
        updateContent = in.readString();
        updateFlg = in.readInt();
    }

    public static final Creator<AppUpdateEntity> CREATOR = new Creator<AppUpdateEntity>() {
        @Override
        public AppUpdateEntity createFromParcel(Parcel in) {
            return new AppUpdateEntity(in);
        }

        @Override
        public AppUpdateEntity[] newArray(int size) {
            return new AppUpdateEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appMark);
        dest.writeString(appName);
        dest.writeString(appUrl);
        dest.writeString(updateContent);
        dest.writeInt(updateFlg);
    }
}
