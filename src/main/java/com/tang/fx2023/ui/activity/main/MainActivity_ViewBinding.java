package com.tang.fx2023.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.tang.fx2023.control.NoScrollViewPager;

/**
 * Binds MainActivity's views and five tab buttons to the layout. Each button view is kept so
 * unbind() can detach its listener.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View btn1Click;
    private View btn2Click;
    private View btn5Click;
    private View btn3Click;
    private View btn4Click;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // every field is non-null once construction finishes.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", NoScrollViewPager.class);
        target.btn1Image = Utils.findRequiredViewAsType(source, R.id.btn_1_image, "field 'btn1Image'", ImageView.class);
        target.btn1Text = Utils.findRequiredViewAsType(source, R.id.btn_1_text, "field 'btn1Text'", TextView.class);
        // One lookup serves both the field and the click handler, so a missing id is reported for
        // both uses.
        View viewByIqId = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(viewByIqId, R.id.btn_1, "field 'btn1'", LinearLayout.class);
        // Kept only so unbind() can remove the listener after the target's fields are nulled.
        btn1Click = viewByIqId;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so onViewClicked does not
        // run twice for one burst of taps.
        viewByIqId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btn2Image = Utils.findRequiredViewAsType(source, R.id.btn_2_image, "field 'btn2Image'", ImageView.class);
        target.btn2Text = Utils.findRequiredViewAsType(source, R.id.btn_2_text, "field 'btn2Text'", TextView.class);
        viewByIqId = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(viewByIqId, R.id.btn_2, "field 'btn2'", LinearLayout.class);
        btn2Click = viewByIqId;
        viewByIqId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // All five buttons call the same onViewClicked, which has to tell them apart by view id.
        target.btn5Image = Utils.findRequiredViewAsType(source, R.id.btn_5_image, "field 'btn5Image'", ImageView.class);
        target.btn5Text = Utils.findRequiredViewAsType(source, R.id.btn_5_text, "field 'btn5Text'", TextView.class);
        viewByIqId = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
        target.btn5 = Utils.castView(viewByIqId, R.id.btn_5, "field 'btn5'", LinearLayout.class);
        btn5Click = viewByIqId;
        viewByIqId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.btn3Image = Utils.findRequiredViewAsType(source, R.id.btn_3_image, "field 'btn3Image'", ImageView.class);
        target.btn3Text = Utils.findRequiredViewAsType(source, R.id.btn_3_text, "field 'btn3Text'", TextView.class);
        viewByIqId = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
        target.btn3 = Utils.castView(viewByIqId, R.id.btn_3, "field 'btn3'", LinearLayout.class);
        btn3Click = viewByIqId;
        viewByIqId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btn4Image = Utils.findRequiredViewAsType(source, R.id.btn_4_image, "field 'btn4Image'", ImageView.class);
        target.btn4Text = Utils.findRequiredViewAsType(source, R.id.btn_4_text, "field 'btn4Text'", TextView.class);
        viewByIqId = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
        target.btn4 = Utils.castView(viewByIqId,R.id.btn_4, "field 'btn4'", LinearLayout.class);
        btn4Click = viewByIqId;
        viewByIqId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottom_ly, "field 'bottomLy'", LinearLayout.class);
    }

    /**
     * Works only once. A second call throws because target has already been cleared.
     */
    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeat call fails fast instead of running the cleanup
        // again.
        this.target = null;

        target.viewPage = null;
        target.btn1Image = null;
        target.btn1Text = null;
        target.btn1 = null;
        target.btn2Image = null;
        target.btn2Text = null;
        target.btn2 = null;

        target.btn5Image = null;
        target.btn5Text = null;
        target.btn5 = null;

        target.btn3Image = null;
        target.btn3Text = null;
        target.btn3 = null;
        target.btn4Image = null;
        target.btn4Text = null;
        target.btn4 = null;
        target.bottomLy = null;

        // The anonymous listeners hold a reference to target, so removing them lets the activity
        // be released.
        btn1Click.setOnClickListener(null);
        btn1Click = null;
        btn2Click.setOnClickListener(null);
        btn2Click = null;

        btn5Click.setOnClickListener(null);
        btn5Click = null;

        btn3Click.setOnClickListener(null);
        btn3Click = null;
        btn4Click.setOnClickListener(null);
        btn4Click = null;
    }
}
