/*
 * Colors text drawn under this span with a linear gradient shader. Each time the paint is
 * prepared, it measures the stored text. It then installs either a multi-color gradient, when a
 * color array was given, or a two-color horizontal gradient across that width.
 */
package com.tang.fx2023.tools.text;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class LinearGradientFontSpan2 extends CharacterStyle implements UpdateAppearance {


    private int startColor;
    private int endColor;
    private int[] clors;
    private float[] positons;
    private String text;
    private float mSize;

    public LinearGradientFontSpan2(int startColor, int endColor, String text) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.text = text;
    }

    public LinearGradientFontSpan2(int[] clors, float[] positons, String text) {
        this.clors = clors;
        this.positons = positons;
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint paint) {

        // Width of the stored text under this paint's current size, so the two-color gradient ends
        // where the text ends.
        mSize = paint.measureText(text);
        LinearGradient shader = null;
        // The color array takes priority over start and end colors. Its gradient runs from the
        // origin to (stroke width, ascent-to-descent height), repeating beyond that.
        if(clors != null && clors.length>0){
            shader = new LinearGradient(
                    0, 0,
                    paint.getStrokeWidth(),
                    paint.descent() - paint.ascent(),
                    clors, positons,
                    Shader.TileMode.REPEAT
            );
        }else{
            // Horizontal two-color gradient across the measured text width
            shader = new LinearGradient(
                    0, 0,
                    mSize,
                    0,
                    startColor, endColor,
                    Shader.TileMode.REPEAT
            );
        }

        paint.setShader(shader);

    }
}
