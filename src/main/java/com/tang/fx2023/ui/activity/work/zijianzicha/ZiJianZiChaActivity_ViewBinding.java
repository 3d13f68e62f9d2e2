/*
 * Connects the views of ZiJianZiChaActivity's layout to the activity's fields and sends clicks on
 * seven of them to its single onViewClicked handler. The constructor looks up each view by
 * resource id under a root view, casts it to the field's declared type and assigns it. It fails
 * fast if a view is missing or has the wrong type. Each clickable view is also kept in a private
 * field here so unbind can later detach its listener. unbind works once only: it clears every
 * bound field on the activity, removes the listeners and drops the activity reference.
 */
package com.tang.fx2023.ui.activity.work.zijianzicha;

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

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class ZiJianZiChaActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind sets it to
   * null.
   */
  private ZiJianZiChaActivity target;

  /**
   * This field and the six below hold only the views that got a click listener, so unbind can
   * remove those listeners without another lookup.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View showImageView;

  private View photoNumberTextView;

  private View submitBtnView;

  private View placeImageView;

  private View isShowBiaoBiaoView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window, not just the content layout.
   */
  public ZiJianZiChaActivity_ViewBinding(ZiJianZiChaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it to forward clicks.
   */
  public ZiJianZiChaActivity_ViewBinding(final ZiJianZiChaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source, and puts
    // this description string in the message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against the requested class and throws, naming the field,
    // when the type does not match.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does lookup and cast in one
    // call and keeps no extra reference here.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    showImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    photoNumberTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    // placeImage must be a GifImageView from the android-gif-drawable library, not a plain
    // ImageView, or the cast fails.
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    placeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.changSuoEt = Utils.findRequiredViewAsType(source, R.id.chang_suo_et, "field 'changSuoEt'", EditText.class);
    target.changSuoLy = Utils.findRequiredViewAsType(source, R.id.chang_suo_ly, "field 'changSuoLy'", LinearLayout.class);
    target.placeTitle = Utils.findRequiredViewAsType(source, R.id.place_title, "field 'placeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_show_biao_biao, "field 'isShowBiaoBiao' and method 'onViewClicked'");
    target.isShowBiaoBiao = Utils.castView(view, R.id.is_show_biao_biao, "field 'isShowBiaoBiao'", TextView.class);
    isShowBiaoBiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.biaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.biao_recycler_view, "field 'biaoRecyclerView'", RecyclerView.class);
    target.checkText1 = Utils.findRequiredViewAsType(source, R.id.check_text_1, "field 'checkText1'", TextView.class);
    target.checkText2 = Utils.findRequiredViewAsType(source, R.id.check_text_2, "field 'checkText2'", TextView.class);
    target.checkText3 = Utils.findRequiredViewAsType(source, R.id.check_text_3, "field 'checkText3'", TextView.class);
    target.baoBiaoView = Utils.findRequiredViewAsType(source, R.id.bao_biao_view, "field 'baoBiaoView'", RelativeLayout.class);
    target.biaoLy = Utils.findRequiredViewAsType(source, R.id.biao_ly, "field 'biaoLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZiJianZiChaActivity target = this.target;
    // A second unbind call lands here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after its layout is torn down.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.showImage = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.recyclerView = null;
    target.marksEdit = null;
    target.submitBtn = null;
    target.placeImage = null;
    target.scrollView = null;
    target.issueText = null;
    target.jingWeiText = null;
    target.changSuoEt = null;
    target.changSuoLy = null;
    target.placeTitle = null;
    target.isShowBiaoBiao = null;
    target.biaoRecyclerView = null;
    target.checkText1 = null;
    target.checkText2 = null;
    target.checkText3 = null;
    target.baoBiaoView = null;
    target.biaoLy = null;

    // Each anonymous listener holds the activity through the captured target, so removing it
    // breaks that reference from the view back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    showImageView.setOnClickListener(null);
    showImageView = null;
    photoNumberTextView.setOnClickListener(null);
    photoNumberTextView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    placeImageView.setOnClickListener(null);
    placeImageView = null;
    isShowBiaoBiaoView.setOnClickListener(null);
    isShowBiaoBiaoView = null;
  }
}
