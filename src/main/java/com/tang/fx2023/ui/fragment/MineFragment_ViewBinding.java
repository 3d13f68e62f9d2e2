/*
 * Binds the view fields of MineFragment from its inflated layout and sends clicks on fourteen of
 * those views to the one method target.onViewClicked, then undoes all of it in unbind. The
 * constructor looks up each id under source, casts it where a type is needed, and stores each
 * clickable view a second time in its own field. unbind clears the twenty-eight target fields,
 * then uses those saved views to detach the listeners. unbind works once only, because it nulls
 * target, and a second call throws.
 */
package com.tang.fx2023.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

/**
 * Holds the links between one MineFragment and one layout root, for the span between the
 * constructor and unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind checks it to detect a second call and then sets
   * it to null.
   */
  private MineFragment target;

  /**
   * Each field ending in ClickView keeps the view whose listener was set. unbind needs it because
   * the matching target field is already null by the time listeners are removed.
   */
  private View flowLyClickView;

  private View fansLyClickView;

  private View messageIconClickView;

  private View messageNumberClickView;

  private View mineVipClickView;

  private View order1LyClickView;

  private View order2LyClickView;

  private View order3LyClickView;

  private View mine5LyClickView;

  private View mine0LyClickView;

  private View mine1LyClickView;

  private View mine2LyClickView;

  private View mine3LyClickView;

  private View mine4LyClickView;

  /**
   * The source must contain every id looked up here. The first id that is missing, or that has the
   * wrong type, throws an exception whose message uses the description string, and the target
   * fields assigned before it stay set.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one lookup serves both the typed target field and
    // the listener.
    View view;
    target.vipHeadIcon = Utils.findRequiredViewAsType(source, R.id.vip_head_icon, "field 'vipHeadIcon'", ImageView.class);
    // Looked up without a type, so vipHeadBg stays a plain View and no cast check is made.
    target.vipHeadBg = Utils.findRequiredView(source, R.id.vip_head_bg, "field 'vipHeadBg'");
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.flowNum = Utils.findRequiredViewAsType(source, R.id.flow_num, "field 'flowNum'", TextView.class);
    // The description names both the field and the method, so an error message for a missing id
    // covers both uses of the view.
    view = Utils.findRequiredView(source, R.id.flow_ly, "field 'flowLy' and method 'onViewClicked'");
    target.flowLy = Utils.castView(view, R.id.flow_ly, "field 'flowLy'", LinearLayout.class);
    flowLyClickView = view;
    // The debouncing listener drops repeat taps that arrive before it has re-enabled itself, so a
    // fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as the argument, so
        // onViewClicked must tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fans_ly, "field 'fansLy' and method 'onViewClicked'");
    target.fansLy = Utils.castView(view, R.id.fans_ly, "field 'fansLy'", LinearLayout.class);
    fansLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'onViewClicked'");
    target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    messageIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unread-count text is clickable too and shares the handler with the icon, so a tap on
    // either of the two must be handled under its own id.
    view = Utils.findRequiredView(source, R.id.message_number, "field 'messageNumber' and method 'onViewClicked'");
    target.messageNumber = Utils.castView(view, R.id.message_number, "field 'messageNumber'", TextView.class);
    messageNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipBg = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBg'", ImageView.class);
    target.vipPlace = Utils.findRequiredViewAsType(source, R.id.vip_place, "field 'vipPlace'", LinearLayout.class);
    target.vipTimeText = Utils.findRequiredViewAsType(source, R.id.vip_time_text, "field 'vipTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_vip, "field 'mineVip' and method 'onViewClicked'");
    target.mineVip = Utils.castView(view, R.id.mine_vip, "field 'mineVip'", TextView.class);
    mineVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.overTimeText = Utils.findRequiredViewAsType(source, R.id.over_time_text, "field 'overTimeText'", TextView.class);
    target.vipLy = Utils.findRequiredViewAsType(source, R.id.vip_ly, "field 'vipLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_1_ly, "field 'order1Ly' and method 'onViewClicked'");
    target.order1Ly = Utils.castView(view, R.id.order_1_ly, "field 'order1Ly'", LinearLayout.class);
    order1LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_2_ly, "field 'order2Ly' and method 'onViewClicked'");
    target.order2Ly = Utils.castView(view, R.id.order_2_ly, "field 'order2Ly'", LinearLayout.class);
    order2LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_3_ly, "field 'order3Ly' and method 'onViewClicked'");
    target.order3Ly = Utils.castView(view, R.id.order_3_ly, "field 'order3Ly'", LinearLayout.class);
    order3LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // orderLy is bound only as a field; just the three order rows inside it get listeners.
    target.orderLy = Utils.findRequiredViewAsType(source, R.id.order_ly, "field 'orderLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_5_ly, "field 'mine5Ly' and method 'onViewClicked'");
    target.mine5Ly = Utils.castView(view, R.id.mine_5_ly, "field 'mine5Ly'", RelativeLayout.class);
    mine5LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_0_ly, "field 'mine0Ly' and method 'onViewClicked'");
    target.mine0Ly = Utils.castView(view, R.id.mine_0_ly, "field 'mine0Ly'", RelativeLayout.class);
    mine0LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_1_ly, "field 'mine1Ly' and method 'onViewClicked'");
    target.mine1Ly = Utils.castView(view, R.id.mine_1_ly, "field 'mine1Ly'", RelativeLayout.class);
    mine1LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_2_ly, "field 'mine2Ly' and method 'onViewClicked'");
    target.mine2Ly = Utils.castView(view, R.id.mine_2_ly, "field 'mine2Ly'", RelativeLayout.class);
    mine2LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_3_ly, "field 'mine3Ly' and method 'onViewClicked'");
    target.mine3Ly = Utils.castView(view, R.id.mine_3_ly, "field 'mine3Ly'", RelativeLayout.class);
    mine3LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_4_ly, "field 'mine4Ly' and method 'onViewClicked'");
    target.mine4Ly = Utils.castView(view, R.id.mine_4_ly, "field 'mine4Ly'", RelativeLayout.class);
    mine4LyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is only bound here, and the fragment sets it up afterwards.
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the clearing below still reaches the
    // fragment.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views of a layout it no longer shows.
    target.vipHeadIcon = null;
    target.vipHeadBg = null;
    target.userHead = null;
    target.headLy = null;
    target.userName = null;
    target.flowNum = null;
    target.flowLy = null;
    target.fansNum = null;
    target.fansLy = null;
    target.messageIcon = null;
    target.messageNumber = null;
    target.vipBg = null;
    target.vipPlace = null;
    target.vipTimeText = null;
    target.mineVip = null;
    target.overTimeText = null;
    target.vipLy = null;
    target.order1Ly = null;
    target.order2Ly = null;
    target.order3Ly = null;
    target.orderLy = null;
    target.mine5Ly = null;
    target.mine0Ly = null;
    target.mine1Ly = null;
    target.mine2Ly = null;
    target.mine3Ly = null;
    target.mine4Ly = null;
    target.smartRefreshLy = null;

    // Removes each listener, which also drops the reference that each anonymous listener holds to
    // target, and then releases the saved view.
    flowLyClickView.setOnClickListener(null);
    flowLyClickView = null;
    fansLyClickView.setOnClickListener(null);
    fansLyClickView = null;
    messageIconClickView.setOnClickListener(null);
    messageIconClickView = null;
    messageNumberClickView.setOnClickListener(null);
    messageNumberClickView = null;
    mineVipClickView.setOnClickListener(null);
    mineVipClickView = null;
    order1LyClickView.setOnClickListener(null);
    order1LyClickView = null;
    order2LyClickView.setOnClickListener(null);
    order2LyClickView = null;
    order3LyClickView.setOnClickListener(null);
    order3LyClickView = null;
    mine5LyClickView.setOnClickListener(null);
    mine5LyClickView = null;
    mine0LyClickView.setOnClickListener(null);
    mine0LyClickView = null;
    mine1LyClickView.setOnClickListener(null);
    mine1LyClickView = null;
    mine2LyClickView.setOnClickListener(null);
    mine2LyClickView = null;
    mine3LyClickView.setOnClickListener(null);
    mine3LyClickView = null;
    mine4LyClickView.setOnClickListener(null);
    mine4LyClickView = null;
  }
}
