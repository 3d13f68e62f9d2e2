// Stand-in for ArcSoft face (com.arcsoft.face.GenderInfo): an estimated gender.
package com.arcsoft.face;

public class GenderInfo {
    private int gender;

    public GenderInfo() {
    }

    public GenderInfo(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }
}
