/*
 * Finds and later clears the view fields of a CyCaiGouDetailAdapter.ViewHold for one product row.
 * The constructor looks up each id under the given source view through
 * Utils.findRequiredViewAsType, which fails with a message naming the field if the id is absent or
 * the view has a different class. unbind then nulls the same set of fields so the holder no longer
 * references the row's views. Each instance may be unbound only once, because a second call
 * throws.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CyCaiGouDetailAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, which uses null as the
   * sign that the bindings are already gone.
   */
  private CyCaiGouDetailAdapter.ViewHold target;

  /**
   * Every id and class here must match the layout the holder's view was inflated from. For
   * example, chan_pin_lei_xing_ly must be a RelativeLayout, so turning that widget into a TextView
   * in the layout would fail here when the row is created.
   */
  public CyCaiGouDetailAdapter$ViewHold_ViewBinding(CyCaiGouDetailAdapter.ViewHold target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.chanPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_et, "field 'chanPinMingChengEt'", TextView.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.chanPinYuanBianMaEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_yuan_bian_ma_et, "field 'chanPinYuanBianMaEt'", TextView.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.chanPinLeiXingText = Utils.findRequiredViewAsType(source, R.id.chan_pin_lei_xing_text, "field 'chanPinLeiXingText'", TextView.class);
    // The three *_ly ids (here, dan_wei_ly and sheng_chan_ri_qi_ly) are cast to RelativeLayout,
    // and all other ids to TextView.
    target.chanPinLeiXingLy = Utils.findRequiredViewAsType(source, R.id.chan_pin_lei_xing_ly, "field 'chanPinLeiXingLy'", RelativeLayout.class);
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.yuanChanDiEt = Utils.findRequiredViewAsType(source, R.id.yuan_chan_di_et, "field 'yuanChanDiEt'", TextView.class);
    target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
    target.cangKuWenDuEt = Utils.findRequiredViewAsType(source, R.id.cang_ku_wen_du_et, "field 'cangKuWenDuEt'", TextView.class);
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.cangKuShiDuEt = Utils.findRequiredViewAsType(source, R.id.cang_ku_shi_du_et, "field 'cangKuShiDuEt'", TextView.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.shuLiangEt = Utils.findRequiredViewAsType(source, R.id.shu_liang_et, "field 'shuLiangEt'", TextView.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    target.danWeiLy = Utils.findRequiredViewAsType(source, R.id.dan_wei_ly, "field 'danWeiLy'", RelativeLayout.class);
    target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
    target.danJiaEt = Utils.findRequiredViewAsType(source, R.id.dan_jia_et, "field 'danJiaEt'", TextView.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.guiGeEt = Utils.findRequiredViewAsType(source, R.id.gui_ge_et, "field 'guiGeEt'", TextView.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.shengChanRiQiText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_text, "field 'shengChanRiQiText'", TextView.class);
    target.shengChanRiQiLy = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy'", RelativeLayout.class);
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.baoZhiQiEt = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_et, "field 'baoZhiQiEt'", TextView.class);
    target.baoZhiQiText = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_text, "field 'baoZhiQiText'", TextView.class);
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first, so its fields can still be cleared after this.target
    // is set to null.
    CyCaiGouDetailAdapter.ViewHold target = this.target;
    // A repeated unbind finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor. A field added there needs a matching
    // null here, or the holder keeps a reference to that view.
    target.title = null;
    target.place2 = null;
    target.chanPinMingChengEt = null;
    target.place3 = null;
    target.chanPinYuanBianMaEt = null;
    target.place4 = null;
    target.chanPinLeiXingText = null;
    target.chanPinLeiXingLy = null;
    target.place5 = null;
    target.yuanChanDiEt = null;
    target.place7 = null;
    target.cangKuWenDuEt = null;
    target.place8 = null;
    target.cangKuShiDuEt = null;
    target.place9 = null;
    target.shuLiangEt = null;
    target.place10 = null;
    target.danWeiText = null;
    target.danWeiLy = null;
    target.place11 = null;
    target.danJiaEt = null;
    target.place12 = null;
    target.guiGeEt = null;
    target.place13 = null;
    target.shengChanRiQiText = null;
    target.shengChanRiQiLy = null;
    target.place14 = null;
    target.baoZhiQiEt = null;
    target.baoZhiQiText = null;
    target.place15 = null;
    target.marksEt = null;
  }
}
