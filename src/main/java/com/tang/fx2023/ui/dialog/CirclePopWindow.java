/*
 * Shows a popup inflated from window_circle with three rows, each forwarding its click to the
 * matching listener method: the first row to popOneClick, the second to popTwoClick, the third to
 * popThreeClick. Each time showAsDropDown is called with offsets, AppInfo state decides whether
 * the third row is visible and which background the second row gets.
 */
package com.tang.fx2023.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;

/**
 * popwindow窗口
 */
public class CirclePopWindow extends PopupWindow {
    private View mView;
    private Activity activity;
    private RelativeLayout publishRow;
    private RelativeLayout manageRow;
    private RelativeLayout liveRow;
    /**
     * Clicks are ignored while this is null; the lambdas read the field at click time, so it can
     * be set after construction.
     */
    private onPopClickListen onPopClickListen;

    public interface onPopClickListen {
        void popOneClick();

        void popTwoClick();

        void popThreeClick();
    }

    public void setOnPopClickListen(onPopClickListen onPopClickListen) {
        this.onPopClickListen = onPopClickListen;
    }

    /**
     * width and height are passed straight to the popup, so the caller picks its size.
     */
    public CirclePopWindow(Activity activity, int width, int height) {
        this.activity = activity;
        mView = LayoutInflater.from(activity).inflate(R.layout.window_circle, null);
        publishRow = mView.findViewById(R.id.pop_type_1);
        manageRow = mView.findViewById(R.id.pop_type_2);
        liveRow = mView.findViewById(R.id.pop_type_3);
        setContentView(mView);

        //设置其宽、高
        this.setWidth(width);
        this.setHeight(height);
        //设置背景透明
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        publishRow.setOnClickListener(view -> {
            if (onPopClickListen != null) {
                onPopClickListen.popOneClick();
            }
        });

        manageRow.setOnClickListener(view -> {
            if (onPopClickListen != null) {
                onPopClickListen.popTwoClick();
            }
        });

        liveRow.setOnClickListener(view -> {
            if (onPopClickListen != null) {
                onPopClickListen.popThreeClick();
            }
        });

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {

        // The third row appears only when the last choose type equals "1" and the IM login flag is
        // true. Example: type "2" hides it and gives the second row bottom_3_alph; type "1" with
        // no IM login does the same; type "1" with IM login shows it and colours the second row
        // hit_903.
        if (!AppInfo.getInstance().getLastChooseType().equals("1")) {
            liveRow.setVisibility(View.GONE);
            manageRow.setBackgroundResource(R.drawable.bottom_3_alph);
        } else {
            if (AppInfo.getInstance().isLoginIM()) {
                liveRow.setVisibility(View.VISIBLE);
                manageRow.setBackgroundResource(R.color.hit_903);
            } else {
                liveRow.setVisibility(View.GONE);
                manageRow.setBackgroundResource(R.drawable.bottom_3_alph);
            }
        }

        // Rows are adjusted before super runs, so the popup appears with the chosen rows.
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
