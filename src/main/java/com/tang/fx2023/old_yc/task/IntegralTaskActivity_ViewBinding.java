/*
 * Wires IntegralTaskActivity's fields to views in its layout and routes their clicks back to it,
 * in the ButterKnife binding pattern. The constructor looks up each id under a root view, casts it
 * to the field's type and assigns it. Seven clickable views also get a debouncing listener that
 * calls target.onViewClicked with the clicked view, and those views are kept in the numbered
 * fields. unbind reverses this once: it clears every field on the activity, then detaches and
 * drops the saved listeners, so the views and the activity stop referencing each other.
 */
package com.tang.fx2023.old_yc.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private IntegralTaskActivity target;

    /**
     * The seven clickable views, kept only so unbind can remove their listeners; each is assigned
     * right after its lookup in the constructor.
     */
    private View view2131362101;
    private View view2131362106;
    private View view2131362032;
    private View view2131362070;
    private View view2131362072;
    private View view2131362095;
    private View view2131362096;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * No field depends on another, so lookup order does not matter. Every view is required, so a
     * missing id or a view of another type stops binding with an exception that names the field.
     */
    public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched as a plain View first, so the same reference can be cast
        // into the field and also saved for unbind.
        view = Utils.findRequiredView(source, R.id.titleUI_backButton, "field 'titleUIBackButton' and method 'onViewClicked'");
        target.titleUIBackButton = Utils.castView(view, R.id.titleUI_backButton, "field 'titleUIBackButton'", ImageView.class);
        view2131362101 = view;
        // DebouncingOnClickListener drops a click that follows another too closely. All seven
        // handlers pass the clicked view to one onViewClicked, which has to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are looked up and cast in a single call and need no saved reference.
        target.titleUITitleTx = Utils.findRequiredViewAsType(source, R.id.titleUI_titleTx, "field 'titleUITitleTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleUI_otherTx, "field 'titleUIOtherTx' and method 'onViewClicked'");
        target.titleUIOtherTx = Utils.castView(view, R.id.titleUI_otherTx, "field 'titleUIOtherTx'", TextView.class);
        view2131362106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_isSign, "field 'tvIsSign' and method 'onViewClicked'");
        target.tvIsSign = Utils.castView(view, R.id.tv_isSign, "field 'tvIsSign'", TextView.class);
        view2131362032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
        target.tvTodayTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_title, "field 'tvTodayTitle'", TextView.class);
        target.tvTodayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_today_integral, "field 'tvTodayIntegral'", TextView.class);
        target.tvCurrentTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_title, "field 'tvCurrentTitle'", TextView.class);
        target.tvCurrentIntegral = Utils.findRequiredViewAsType(source, R.id.tv_current_integral, "field 'tvCurrentIntegral'", TextView.class);
        target.shopParentLy = Utils.findRequiredViewAsType(source, R.id.shop_parent_ly, "field 'shopParentLy'", RelativeLayout.class);
        target.jinRiShi = Utils.findRequiredViewAsType(source, R.id.jin_ri_shi, "field 'jinRiShi'", TextView.class);
        target.weiWanCheng = Utils.findRequiredViewAsType(source, R.id.wei_wan_cheng, "field 'weiWanCheng'", TextView.class);
        target.shopHead = Utils.findRequiredViewAsType(source, R.id.shop_head, "field 'shopHead'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_day_task, "field 'tvDayTask' and method 'onViewClicked'");
        target.tvDayTask = Utils.castView(view, R.id.tv_day_task, "field 'tvDayTask'", TextView.class);
        view2131362070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_task, "field 'tvMoreTask' and method 'onViewClicked'");
        target.tvMoreTask = Utils.castView(view, R.id.tv_more_task, "field 'tvMoreTask'", TextView.class);
        view2131362072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvDayTask = Utils.findRequiredViewAsType(source, R.id.rv_day_task, "field 'rvDayTask'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.show_1, "field 'show1' and method 'onViewClicked'");
        target.show1 = Utils.castView(view, R.id.show_1, "field 'show1'", TextView.class);
        view2131362095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_2, "field 'show2' and method 'onViewClicked'");
        target.show2 = Utils.castView(view, R.id.show_2, "field 'show2'", TextView.class);
        view2131362096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.showLy = Utils.findRequiredViewAsType(source, R.id.show_ly, "field 'showLy'", LinearLayout.class);
        target.meiRiRenWuLy = Utils.findRequiredViewAsType(source, R.id.mei_ri_ren_wu_ly, "field 'meiRiRenWuLy'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.daiBanShiXiangLy = Utils.findRequiredViewAsType(source, R.id.dai_ban_shi_xiang_ly, "field 'daiBanShiXiangLy'", LinearLayout.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recyclerView1'", RecyclerView.class);
        target.dayTaskText = Utils.findRequiredViewAsType(source, R.id.day_task_text, "field 'dayTaskText'", TextView.class);
    }

    /**
     * May run only once; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        // A local copy lets the field be cleared first while the activity's view fields are still
        // reached through the copy.
        IntegralTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity drop its references to the views.
        target.titleUIBackButton = null;
        target.titleUITitleTx = null;
        target.titleUIOtherTx = null;
        target.tvDay = null;
        target.tvIsSign = null;
        target.linTop = null;
        target.linHead = null;
        target.tvTodayTitle = null;
        target.tvTodayIntegral = null;
        target.tvCurrentTitle = null;
        target.tvCurrentIntegral = null;
        target.shopParentLy = null;
        target.jinRiShi = null;
        target.weiWanCheng = null;
        target.shopHead = null;
        target.tvDayTask = null;
        target.tvMoreTask = null;
        target.rvDayTask = null;
        target.show1 = null;
        target.show2 = null;
        target.showLy = null;
        target.meiRiRenWuLy = null;
        target.recyclerView = null;
        target.daiBanShiXiangLy = null;
        target.includeHead = null;
        target.recyclerView1 = null;
        target.dayTaskText = null;

        // The anonymous listeners capture the activity, so removing them breaks the link from each
        // view back to it. The saved references are dropped afterwards.
        view2131362101.setOnClickListener(null);
        view2131362101 = null;
        view2131362106.setOnClickListener(null);
        view2131362106 = null;
        view2131362032.setOnClickListener(null);
        view2131362032 = null;
        view2131362070.setOnClickListener(null);
        view2131362070 = null;
        view2131362072.setOnClickListener(null);
        view2131362072 = null;
        view2131362095.setOnClickListener(null);
        view2131362095 = null;
        view2131362096.setOnClickListener(null);
        view2131362096 = null;
    }
}
