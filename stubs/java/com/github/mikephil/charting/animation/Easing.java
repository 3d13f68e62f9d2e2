// Stand-in for MPAndroidChart (com.github.mikephil.charting.animation.Easing): the easing names callers pass.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear,
        EaseInOutQuad
    }
}
