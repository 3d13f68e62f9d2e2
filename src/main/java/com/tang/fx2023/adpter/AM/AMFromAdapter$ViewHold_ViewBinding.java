/*
 * Connects each field of an AMFromAdapter.ViewHold to its view in the row. The constructor looks
 * up twenty-three views by id and type, and unbind sets the same fields back to null; the
 * constructor must finish before the holder's fields are used.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AMFromAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHold until unbind; null afterwards marks the binding as released.
   */
  private AMFromAdapter.ViewHold target;

  /**
   * Every lookup is required: if a view is missing from source, or is of a different class than
   * asked, the constructor stops with an exception that names the field. A layout change must
   * therefore keep these ids and view types.
   */
  @UiThread
  public AMFromAdapter$ViewHold_ViewBinding(AMFromAdapter.ViewHold target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    // chanPinMingChengEt is bound as a TextView rather than an EditText, matching its declared
    // type in ViewHold. danJiaEt, shuLiangEt and baoZhiQiEt are the only EditText fields.
    target.chanPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_et, "field 'chanPinMingChengEt'", TextView.class);
    target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
    target.danJiaEt = Utils.findRequiredViewAsType(source, R.id.dan_jia_et, "field 'danJiaEt'", EditText.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.shuLiangEt = Utils.findRequiredViewAsType(source, R.id.shu_liang_et, "field 'shuLiangEt'", EditText.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    // danWeiLy, chanDiLy and gongYingShangLy are RelativeLayout containers, while deleteBtn is a
    // LinearLayout. The class argument has to match the field type, or the lookup fails.
    target.danWeiLy = Utils.findRequiredViewAsType(source, R.id.dan_wei_ly, "field 'danWeiLy'", RelativeLayout.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.chanDiText = Utils.findRequiredViewAsType(source, R.id.chan_di_text, "field 'chanDiText'", TextView.class);
    target.chanDiLy = Utils.findRequiredViewAsType(source, R.id.chan_di_ly, "field 'chanDiLy'", RelativeLayout.class);
    target.addChanDi = Utils.findRequiredViewAsType(source, R.id.add_chan_di, "field 'addChanDi'", TextView.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.gongYingShangText = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_text, "field 'gongYingShangText'", TextView.class);
    target.gongYingShangLy = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_ly, "field 'gongYingShangLy'", RelativeLayout.class);
    target.addGongYingShang = Utils.findRequiredViewAsType(source, R.id.add_gong_ying_shang, "field 'addGongYingShang'", TextView.class);
    target.placeCaiGouTime = Utils.findRequiredViewAsType(source, R.id.place_cai_gou_time, "field 'placeCaiGouTime'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.baoZhiQiEt = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_et, "field 'baoZhiQiEt'", EditText.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AMFromAdapter.ViewHold target = this.target;
    // Copying target to a local and clearing the field before the nulling steps makes a second
    // unbind throw instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. This list must mirror
    // the constructor, or a bound view is left behind.
    target.title = null;
    target.place3 = null;
    target.chanPinMingChengEt = null;
    target.place11 = null;
    target.danJiaEt = null;
    target.place9 = null;
    target.shuLiangEt = null;
    target.place10 = null;
    target.danWeiText = null;
    target.danWeiLy = null;
    target.place12 = null;
    target.chanDiText = null;
    target.chanDiLy = null;
    target.addChanDi = null;
    target.place13 = null;
    target.gongYingShangText = null;
    target.gongYingShangLy = null;
    target.addGongYingShang = null;
    target.placeCaiGouTime = null;
    target.text1 = null;
    target.text2 = null;
    target.baoZhiQiEt = null;
    target.deleteBtn = null;
  }
}
