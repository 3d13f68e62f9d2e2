package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.graphics.Rect;

/**
 * One face to draw on FaceRectView: its rectangle in view coordinates and what the engine said of
 * it.
 */
public class DrawInfo {

    public Rect rect;
    public int sex;
    public int age;
    public int liveness;
    public int color;
    public String name;

    public DrawInfo(Rect rect, int sex, int age, int liveness, int color, String name) {
        this.rect = rect;
        this.sex = sex;
        this.age = age;
        this.liveness = liveness;
        this.color = color;
        this.name = name;
    }
}
