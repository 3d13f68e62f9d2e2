// Stand-in for ArcSoft face (com.arcsoft.face.AgeInfo): an estimated age.
package com.arcsoft.face;

public class AgeInfo {
    private int age;

    public AgeInfo() {
    }

    public AgeInfo(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }
}
