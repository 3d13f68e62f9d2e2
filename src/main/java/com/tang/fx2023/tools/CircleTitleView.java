package com.tang.fx2023.tools;

import android.content.Context;

/**
 * Tab title of the circle page: larger than the home tabs, the selected one bold and bigger.
 */
public class CircleTitleView extends HomeTitleView {

    public CircleTitleView(Context context) {
        super(context, 16, 19);
    }
}
