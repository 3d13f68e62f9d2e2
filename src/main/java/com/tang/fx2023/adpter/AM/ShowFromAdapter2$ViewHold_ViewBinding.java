/*
 * Connects each view field of a ShowFromAdapter2.ViewHold row holder to the matching view inside
 * an inflated row, and later cuts those links again. The constructor looks up every id under the
 * given source view and writes the typed result straight into the holder's package-private fields,
 * so the holder must stay in this same package. unbind reverses that work field by field. It can
 * run only once per binding, because it clears the stored holder reference before it nulls the
 * fields.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.view.LeanTextView;

/**
 * Implements ButterKnife's Unbinder so the object returned by ButterKnife.bind can later release
 * the holder's views. It keeps no state beyond the one holder it was built for.
 */
public class ShowFromAdapter2$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills in. It becomes null after unbind, which is how a repeat
   * call to unbind is detected.
   */
  private ShowFromAdapter2.ViewHold target;

  /**
   * Runs once per holder, from ButterKnife.bind inside the ViewHold constructor, before any bind
   * call reads the fields. The source is the row's root view, so every id is searched only inside
   * that one row and never across the whole screen.
   */
  public ShowFromAdapter2$ViewHold_ViewBinding(ShowFromAdapter2.ViewHold target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and checks that it is the given class. If the
    // id is absent or the view has another type, ButterKnife throws an IllegalStateException whose
    // message includes the quoted field name. A layout change that drops or retypes any of these
    // ids therefore fails when the row is created, not later at setText.
    target.mingCheng1 = Utils.findRequiredViewAsType(source, R.id.ming_cheng_1, "field 'mingCheng1'", TextView.class);
    target.shuLiang1 = Utils.findRequiredViewAsType(source, R.id.shu_liang_1, "field 'shuLiang1'", TextView.class);
    target.chanDi1 = Utils.findRequiredViewAsType(source, R.id.chan_di_1, "field 'chanDi1'", TextView.class);
    target.gongYingSahngMingCheng1 = Utils.findRequiredViewAsType(source, R.id.gong_ying_sahng_ming_cheng_1, "field 'gongYingSahngMingCheng1'", TextView.class);
    target.gongYingShangDiZhi1 = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_di_zhi_1, "field 'gongYingShangDiZhi1'", TextView.class);
    target.gongYingShangPhone1 = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_phone_1, "field 'gongYingShangPhone1'", TextView.class);
    target.gongYingShangLianXiRen1 = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_lian_xi_ren_1, "field 'gongYingShangLianXiRen1'", TextView.class);
    target.kaiJuRiQi1 = Utils.findRequiredViewAsType(source, R.id.kai_ju_ri_qi_1, "field 'kaiJuRiQi1'", TextView.class);
    target.ivSignShow1 = Utils.findRequiredViewAsType(source, R.id.iv_sign_show_1, "field 'ivSignShow1'", ImageView.class);
    target.jcameraview1 = Utils.findRequiredViewAsType(source, R.id.jcameraview_1, "field 'jcameraview1'", ImageView.class);
    target.chengNuoShuLy = Utils.findRequiredViewAsType(source, R.id.cheng_nuo_shu_ly, "field 'chengNuoShuLy'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image3'", ImageView.class);
    target.twoLy = Utils.findRequiredViewAsType(source, R.id.two_ly, "field 'twoLy'", LinearLayout.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image_4, "field 'image4'", ImageView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image_5, "field 'image5'", ImageView.class);
    target.threeLy = Utils.findRequiredViewAsType(source, R.id.three_ly, "field 'threeLy'", LinearLayout.class);
    target.noChengNuoShuLy = Utils.findRequiredViewAsType(source, R.id.no_cheng_nuo_shu_ly, "field 'noChengNuoShuLy'", LinearLayout.class);
    // The title views are checked against the project's LeanTextView class, so the layout must
    // declare them with that exact class for the check to pass.
    target.title11 = Utils.findRequiredViewAsType(source, R.id.title_1_1, "field 'title11'", LeanTextView.class);
    target.title12 = Utils.findRequiredViewAsType(source, R.id.title_1_2, "field 'title12'", LeanTextView.class);
    target.title13 = Utils.findRequiredViewAsType(source, R.id.title_1_3, "field 'title13'", LeanTextView.class);
    target.title14 = Utils.findRequiredViewAsType(source, R.id.title_1_4, "field 'title14'", LeanTextView.class);
    target.title15 = Utils.findRequiredViewAsType(source, R.id.title_1_5, "field 'title15'", LeanTextView.class);
    target.title26 = Utils.findRequiredViewAsType(source, R.id.title_2_6, "field 'title26'", LeanTextView.class);
    target.title27 = Utils.findRequiredViewAsType(source, R.id.title_2_7, "field 'title27'", LeanTextView.class);
    // The two CardView containers are looked up like any other view. The adapter switches between
    // them only through their visibility.
    target.chanDiZhengMingLy = Utils.findRequiredViewAsType(source, R.id.chan_di_zheng_ming_ly, "field 'chanDiZhengMingLy'", CardView.class);
    target.mingCheng2 = Utils.findRequiredViewAsType(source, R.id.ming_cheng_2, "field 'mingCheng2'", TextView.class);
    target.shuLiang2 = Utils.findRequiredViewAsType(source, R.id.shu_liang_2, "field 'shuLiang2'", TextView.class);
    target.gongYingSahngMingCheng2 = Utils.findRequiredViewAsType(source, R.id.gong_ying_sahng_ming_cheng_2, "field 'gongYingSahngMingCheng2'", TextView.class);
    target.gongYingShangPhone2 = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_phone_2, "field 'gongYingShangPhone2'", TextView.class);
    target.chanDi2 = Utils.findRequiredViewAsType(source, R.id.chan_di_2, "field 'chanDi2'", TextView.class);
    target.kaiJuRiQi2 = Utils.findRequiredViewAsType(source, R.id.kai_ju_ri_qi_2, "field 'kaiJuRiQi2'", TextView.class);
    target.ivSignShow2 = Utils.findRequiredViewAsType(source, R.id.iv_sign_show_2, "field 'ivSignShow2'", ImageView.class);
    target.jcameraview2 = Utils.findRequiredViewAsType(source, R.id.jcameraview_2, "field 'jcameraview2'", ImageView.class);
    target.title21 = Utils.findRequiredViewAsType(source, R.id.title_2_1, "field 'title21'", LeanTextView.class);
    target.title22 = Utils.findRequiredViewAsType(source, R.id.title_2_2, "field 'title22'", LeanTextView.class);
    target.title23 = Utils.findRequiredViewAsType(source, R.id.title_2_3, "field 'title23'", LeanTextView.class);
    target.title24 = Utils.findRequiredViewAsType(source, R.id.title_2_4, "field 'title24'", LeanTextView.class);
    target.title25 = Utils.findRequiredViewAsType(source, R.id.title_2_5, "field 'title25'", LeanTextView.class);
    target.title16 = Utils.findRequiredViewAsType(source, R.id.title_1_6, "field 'title16'", LeanTextView.class);
    target.title17 = Utils.findRequiredViewAsType(source, R.id.title_1_7, "field 'title17'", LeanTextView.class);
    target.heGeZhengLy = Utils.findRequiredViewAsType(source, R.id.he_ge_zheng_ly, "field 'heGeZhengLy'", CardView.class);
    // parentLy is the only field the holder declares public, so code outside the package can reach
    // the row's outer layout through the holder.
    target.parentLy = Utils.findRequiredViewAsType(source, R.id.parent_ly, "field 'parentLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShowFromAdapter2.ViewHold target = this.target;
    // A second call fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first leaves this object holding nothing, and it makes the check
    // above fail on any later call.
    this.target = null;

    // Order does not matter here, because each field is set to null on its own. Code that reads a
    // holder field after unbind gets null, so every bind must happen before unbinding.
    target.mingCheng1 = null;
    target.shuLiang1 = null;
    target.chanDi1 = null;
    target.gongYingSahngMingCheng1 = null;
    target.gongYingShangDiZhi1 = null;
    target.gongYingShangPhone1 = null;
    target.gongYingShangLianXiRen1 = null;
    target.kaiJuRiQi1 = null;
    target.ivSignShow1 = null;
    target.jcameraview1 = null;
    target.chengNuoShuLy = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.twoLy = null;
    target.image4 = null;
    target.image5 = null;
    target.threeLy = null;
    target.noChengNuoShuLy = null;
    target.title11 = null;
    target.title12 = null;
    target.title13 = null;
    target.title14 = null;
    target.title15 = null;
    target.title26 = null;
    target.title27 = null;
    target.chanDiZhengMingLy = null;
    target.mingCheng2 = null;
    target.shuLiang2 = null;
    target.gongYingSahngMingCheng2 = null;
    target.gongYingShangPhone2 = null;
    target.chanDi2 = null;
    target.kaiJuRiQi2 = null;
    target.ivSignShow2 = null;
    target.jcameraview2 = null;
    target.title21 = null;
    target.title22 = null;
    target.title23 = null;
    target.title24 = null;
    target.title25 = null;
    target.title16 = null;
    target.title17 = null;
    target.heGeZhengLy = null;
    target.parentLy = null;
  }
}
