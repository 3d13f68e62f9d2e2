package com.tang.fx2023.tools;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an input hold one decimal point and at most digits places after it.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int digits;

    public DecimalDigitsInputFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot < 0) {
            return null;
        }
        if (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > digits) {
            // Keeps the text as it was.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
