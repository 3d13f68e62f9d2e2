/*
 * Carries the texts of a toast dialog, plus the FragmentManager used to show it, and can be passed
 * in a Parcel. Only the four strings are parcelled, so a copy rebuilt from a Parcel has no
 * FragmentManager.
 */
package com.tang.fx2023.control;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

public class ToastDate implements Parcelable {

    private String title;
    private String cancelQuestion;
    private String cancelText;
    private String pointText;

    private FragmentManager fragmentManager;

    public ToastDate() {
    }

    /**
     * Fields must be read in the order writeToParcel writes them: title, cancelQuestion,
     * cancelText, pointText.
     */
    protected ToastDate(Parcel in) {
        title = in.readString();
        cancelQuestion = in.readString();
        cancelText = in.readString();
        pointText = in.readString();
    }

    /**
     * Factory that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ToastDate> CREATOR = new Creator<ToastDate>() {
        @Override
        public ToastDate createFromParcel(Parcel in) {
            return new ToastDate(in);
        }

        @Override
        public ToastDate[] newArray(int size) {
            return new ToastDate[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCancelQuestion() {
        return cancelQuestion;
    }

    public void setCancelQuestion(String cancelQuestion) {
        this.cancelQuestion = cancelQuestion;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getPointText() {
        return pointText;
    }

    public void setPointText(String pointText) {
        this.pointText = pointText;
    }


    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(cancelQuestion);
        dest.writeString(cancelText);
        dest.writeString(pointText);
    }
}
