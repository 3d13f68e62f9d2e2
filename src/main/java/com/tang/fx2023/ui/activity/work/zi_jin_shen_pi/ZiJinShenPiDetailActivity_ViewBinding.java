/*
 * Connects the views of a ZiJinShenPiDetailActivity layout to that activity's fields and sends
 * taps on six buttons to the activity's onClick, using the ButterKnife Unbinder pattern. The
 * constructor looks up each view once. By default it searches from the window's decor view, but
 * another root can be passed in. It keeps the six clickable views so that unbind can later remove
 * their listeners. unbind may run only once: it clears every bound field and listener, then
 * rejects any later call.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class ZiJinShenPiDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null after unbind, and that null is how a second unbind
     * is detected.
     */
    private ZiJinShenPiDetailActivity target;

    /**
     * These six views are the ones given click listeners, and they are kept only so that unbind
     * can remove those listeners.
     */
    private View view7f0a00eb;
    private View view7f0a05b4;
    private View view7f0a0bbf;
    private View view7f0a09ba;
    private View view7f0a01eb;
    private View view7f0a041d;

    public ZiJinShenPiDetailActivity_ViewBinding(ZiJinShenPiDetailActivity target) {
        // Searching from the whole window's decor view means the activity's content view must
        // already be set, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public ZiJinShenPiDetailActivity_ViewBinding(final ZiJinShenPiDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the quoted field and method, if
        // the id is not found under source. castView then checks that the view really is an
        // ImageView before the field is assigned.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0a00eb = view;
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession. It
        // then forwards the view to the activity's single onClick, which has to tell the six
        // buttons apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and type-checked in one call. A missing id or a
        // wrong widget type makes the whole bind fail, so the layout and these field types must
        // change together.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
        target.shenQingRenText = Utils.findRequiredViewAsType(source, R.id.shen_qing_ren_text, "field 'shenQingRenText'", TextView.class);
        target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
        target.shenQingBuMenText = Utils.findRequiredViewAsType(source, R.id.shen_qing_bu_men_text, "field 'shenQingBuMenText'", TextView.class);
        target.shenQingBuMenLy = Utils.findRequiredViewAsType(source, R.id.shen_qing_bu_men_ly, "field 'shenQingBuMenLy'", RelativeLayout.class);
        target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
        target.shengChanRiQiText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_text, "field 'shengChanRiQiText'", TextView.class);
        target.shengChanRiQiLy = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
        target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", TextView.class);
        target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
        target.shenPiRecycle = Utils.findRequiredViewAsType(source, R.id.shen_pi_recycle, "field 'shenPiRecycle'", RecyclerView.class);
        target.shenPiJiLuLy = Utils.findRequiredViewAsType(source, R.id.shen_pi_ji_lu_ly, "field 'shenPiJiLuLy'", LinearLayout.class);
        target.place16 = Utils.findRequiredViewAsType(source, R.id.place_16, "field 'place16'", TextView.class);
        target.shenPiMarksEt = Utils.findRequiredViewAsType(source, R.id.shen_pi_marks_et, "field 'shenPiMarksEt'", EditText.class);
        target.shenPiYiJianLy = Utils.findRequiredViewAsType(source, R.id.shen_pi_yi_jian_ly, "field 'shenPiYiJianLy'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // Follows the same pattern as back_btn: the view is cast into its field, stored for
        // unbind, and given a debounced listener that calls the shared onClick.
        view = Utils.findRequiredView(source, R.id.ju_jue_btn, "field 'juJueBtn' and method 'onClick'");
        target.juJueBtn = Utils.castView(view, R.id.ju_jue_btn, "field 'juJueBtn'", TextView.class);
        view7f0a05b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tong_guo_btn, "field 'tongGuoBtn' and method 'onClick'");
        target.tongGuoBtn = Utils.castView(view, R.id.tong_guo_btn, "field 'tongGuoBtn'", TextView.class);
        view7f0a0bbf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // checkLy is bound between two button lookups, but the order of lookups has no effect,
        // because each one searches the same source independently.
        target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.shan_chu_btn, "field 'shanChuBtn' and method 'onClick'");
        target.shanChuBtn = Utils.castView(view, R.id.shan_chu_btn, "field 'shanChuBtn'", TextView.class);
        view7f0a09ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.che_xiao_btn, "field 'cheXiaoBtn' and method 'onClick'");
        target.cheXiaoBtn = Utils.castView(view, R.id.che_xiao_btn, "field 'cheXiaoBtn'", TextView.class);
        view7f0a01eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fa_song_btn, "field 'faSongBtn' and method 'onClick'");
        target.faSongBtn = Utils.castView(view, R.id.fa_song_btn, "field 'faSongBtn'", TextView.class);
        view7f0a041d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last two fields complete the set. Every field assigned in this constructor is nulled
        // again in unbind.
        target.selfLy = Utils.findRequiredViewAsType(source, R.id.self_ly, "field 'selfLy'", LinearLayout.class);
        target.fuJianRecycle = Utils.findRequiredViewAsType(source, R.id.fu_jian_recycle, "field 'fuJianRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZiJinShenPiDetailActivity target = this.target;
        // A second unbind fails at once instead of silently doing nothing, because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field cleanup so that the guard above trips on any later
        // call, even if that cleanup throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so the views do not
        // stay reachable through the activity after unbinding.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.place2 = null;
        target.shenQingRenText = null;
        target.place4 = null;
        target.shenQingBuMenText = null;
        target.shenQingBuMenLy = null;
        target.place13 = null;
        target.shengChanRiQiText = null;
        target.shengChanRiQiLy = null;
        target.recyclerView = null;
        target.place15 = null;
        target.marksEt = null;
        target.nvPhoto = null;
        target.shenPiRecycle = null;
        target.shenPiJiLuLy = null;
        target.place16 = null;
        target.shenPiMarksEt = null;
        target.shenPiYiJianLy = null;
        target.scrollView = null;
        target.juJueBtn = null;
        target.tongGuoBtn = null;
        target.checkLy = null;
        target.shanChuBtn = null;
        target.cheXiaoBtn = null;
        target.faSongBtn = null;
        target.selfLy = null;
        target.fuJianRecycle = null;

        // The listeners are removed from the stored views because each anonymous listener holds
        // the activity through target. The views themselves are then released.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a05b4.setOnClickListener(null);
        view7f0a05b4 = null;
        view7f0a0bbf.setOnClickListener(null);
        view7f0a0bbf = null;
        view7f0a09ba.setOnClickListener(null);
        view7f0a09ba = null;
        view7f0a01eb.setOnClickListener(null);
        view7f0a01eb = null;
        view7f0a041d.setOnClickListener(null);
        view7f0a041d = null;
    }
}
