/*
 * Connects NetworkSearchAddNewActivity's view fields to the views in its inflated layout, and
 * later releases them, following ButterKnife's Unbinder contract. A constructor walks a fixed list
 * of resource ids, finds each view under a root view, checks its type, and stores it straight into
 * a field of the activity. unbind() mirrors that list line for line and sets each of those fields
 * back to null. The only state held here is the reference to the target activity, which the
 * constructor sets and unbind() clears. Calls must come in this order: build once after the layout
 * exists, then call unbind() exactly once.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the activity whose fields it fills, so the activity can drop those views with one unbind()
 * call. The activity's bound fields cannot be private, because they are assigned directly from
 * this class in the same package. Any field added to the activity must be added in two places
 * here: once in the two-argument constructor and once in unbind(). If it is left out of unbind(),
 * it is never cleared.
 */
public class NetworkSearchAddNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until the first unbind() call,
   * which sets it to null. That null is what makes a second unbind() throw instead of running
   * again.
   */
  private NetworkSearchAddNewActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the window can be found.
   * getWindow() needs an attached activity, and the content layout must already be set. If this
   * runs before setContentView, the decor view has none of these ids, and the first required
   * lookup throws.
   */
  public NetworkSearchAddNewActivity_ViewBinding(NetworkSearchAddNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source and assigns it to the matching field on target. Every lookup
   * is required: a missing id or a wrong view type throws IllegalStateException, and the
   * constructor stops there. In that case no binding object is returned, so there is nothing to
   * unbind. Fields assigned before the failing line stay set on the activity.
   */
  public NetworkSearchAddNewActivity_ViewBinding(NetworkSearchAddNewActivity target, View source) {
    // The target is stored before any lookup runs. The lookups write to the target parameter, not
    // to this field, so storing it first changes no lookup result. It only matters if construction
    // finishes, because unbind() reads this field.
    this.target = target;

    // findRequiredViewAsType does two steps. It first finds the view by id under source and throws
    // if the result is null. It then casts the view to the given class and throws if the cast
    // fails. The quoted text is used only to build the error message. For example, if the layout
    // had no ed_content, the exception would name "field 'edContent'" together with the id's
    // resource name. That text should follow any rename of the field.
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.iv_sign_content = Utils.findRequiredViewAsType(source, R.id.iv_sign_content, "field 'iv_sign_content'", ImageView.class);
    target.tv_sign_content = Utils.findRequiredViewAsType(source, R.id.tv_sign_content, "field 'tv_sign_content'", TextView.class);
    target.sign_clear = Utils.findRequiredViewAsType(source, R.id.sign_clear, "field 'sign_clear'", TextView.class);
    // Here the field name and the id differ: ivBack is filled from R.id.back_btn. Searching the
    // layout for ivBack will not find this view, and renaming either side means changing this line
    // too. The same gap between field and id appears for clReply, clTable0 to clTable4, and
    // clTableBusiness.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'ivBack'", ImageView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.edUnitName = Utils.findRequiredViewAsType(source, R.id.ed_unit_name, "field 'edUnitName'", EditText.class);
    target.lin_head = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'lin_head'", LinearLayout.class);
    // Looked up by constraintLayout_table_reply and cast to ConstraintLayout. If the root of that
    // id is changed to another layout class in XML, the cast fails and construction throws.
    // Changing the field's declared type alone is not enough; the class argument passed here must
    // change with it.
    target.clReply = Utils.findRequiredViewAsType(source, R.id.constraintLayout_table_reply, "field 'clReply'", ConstraintLayout.class);
    target.cl_sign_show = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'cl_sign_show'", ConstraintLayout.class);
    target.iv_sign_show = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'iv_sign_show'", ImageView.class);
    target.lin_check_reply = Utils.findRequiredViewAsType(source, R.id.lin_check_reply, "field 'lin_check_reply'", LinearLayout.class);
    target.ed_check_reply = Utils.findRequiredViewAsType(source, R.id.ed_check_reply, "field 'ed_check_reply'", EditText.class);
    target.tv_reply_level = Utils.findRequiredViewAsType(source, R.id.tv_reply_level, "field 'tv_reply_level'", TextView.class);
    target.btn_reply_ok = Utils.findRequiredViewAsType(source, R.id.btn_reply_ok, "field 'btn_reply_ok'", Button.class);
    target.tv_sign_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tv_sign_name'", TextView.class);
    target.rel_t1_unit_name = Utils.findRequiredViewAsType(source, R.id.rel_t1_unit_name, "field 'rel_t1_unit_name'", RelativeLayout.class);
    target.tv_t1_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_t1_unit_name, "field 'tv_t1_unit_name'", TextView.class);
    target.linScore = Utils.findRequiredViewAsType(source, R.id.lin_score, "field 'linScore'", LinearLayout.class);
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    target.ed_t1_address = Utils.findRequiredViewAsType(source, R.id.ed_t1_address, "field 'ed_t1_address'", EditText.class);
    target.ed_t1_fzr_name = Utils.findRequiredViewAsType(source, R.id.ed_t1_fzr_name, "field 'ed_t1_fzr_name'", EditText.class);
    target.ed_t1_phone = Utils.findRequiredViewAsType(source, R.id.ed_t1_phone, "field 'ed_t1_phone'", EditText.class);
    target.ed_t1_cyry = Utils.findRequiredViewAsType(source, R.id.ed_t1_cyry, "field 'ed_t1_cyry'", EditText.class);
    target.ed_t1_jkzm = Utils.findRequiredViewAsType(source, R.id.ed_t1_jkzm, "field 'ed_t1_jkzm'", EditText.class);
    // Eight radio buttons, rbYes1 to rbYes4 and rbNo1 to rbNo4, are bound one by one, each by its
    // own id. No RadioGroup is bound by this class. Any parent group that keeps the yes and no
    // buttons mutually exclusive lives only in the layout, and code that needs it must find it
    // some other way.
    target.rbYes1 = Utils.findRequiredViewAsType(source, R.id.rb_yes_1, "field 'rbYes1'", RadioButton.class);
    target.rbYes2 = Utils.findRequiredViewAsType(source, R.id.rb_yes_2, "field 'rbYes2'", RadioButton.class);
    target.rbYes3 = Utils.findRequiredViewAsType(source, R.id.rb_yes_3, "field 'rbYes3'", RadioButton.class);
    target.rbYes4 = Utils.findRequiredViewAsType(source, R.id.rb_yes_4, "field 'rbYes4'", RadioButton.class);
    target.rbNo1 = Utils.findRequiredViewAsType(source, R.id.rb_no_1, "field 'rbNo1'", RadioButton.class);
    target.rbNo2 = Utils.findRequiredViewAsType(source, R.id.rb_no_2, "field 'rbNo2'", RadioButton.class);
    target.rbNo3 = Utils.findRequiredViewAsType(source, R.id.rb_no_3, "field 'rbNo3'", RadioButton.class);
    target.rbNo4 = Utils.findRequiredViewAsType(source, R.id.rb_no_4, "field 'rbNo4'", RadioButton.class);
    // Each block that has its own table id is bound as a ConstraintLayout. These are clTable0,
    // clTableBusiness, and further down clTable1 to clTable4 and clReply. The activity can hide or
    // show a whole block through the field, instead of changing each child on its own.
    target.clTable0 = Utils.findRequiredViewAsType(source, R.id.constraintLayout_table_0, "field 'clTable0'", ConstraintLayout.class);
    target.clTableBusiness = Utils.findRequiredViewAsType(source, R.id.constraintLayout_table_business, "field 'clTableBusiness'", ConstraintLayout.class);
    target.linTableSelect = Utils.findRequiredViewAsType(source, R.id.lin_table_select, "field 'linTableSelect'", LinearLayout.class);
    target.tvT1Unit = Utils.findRequiredViewAsType(source, R.id.tv_t1_unit, "field 'tvT1Unit'", TextView.class);
    // tvPatrol and tvBusiness are cast to LinearLayout, whatever their names suggest. The
    // tvTitleTable1 to tvTitleTable4 fields below are cast the same way. Code in the activity that
    // treats them as TextView would not compile against these field types. Changing the XML to a
    // TextView would make this cast throw at construction time.
    target.tvPatrol = Utils.findRequiredViewAsType(source, R.id.tv_patrol, "field 'tvPatrol'", LinearLayout.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", LinearLayout.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvFrNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_fr_name_title, "field 'tvFrNameTitle'", TextView.class);
    target.tvCyry = Utils.findRequiredViewAsType(source, R.id.tv_cyry, "field 'tvCyry'", TextView.class);
    target.tvJkzm = Utils.findRequiredViewAsType(source, R.id.tv_jkzm, "field 'tvJkzm'", TextView.class);
    target.linBusiness5 = Utils.findRequiredViewAsType(source, R.id.lin_business_5, "field 'linBusiness5'", LinearLayout.class);
    // The rows below carry ta1 in both field and id. The pattern is rbYesTa1N with rb_yes_ta1_N,
    // and rbNoTa1N with rb_no_ta1_N. The later ta2, ta3 and ta4 rows follow the same pattern. A
    // field name is built by dropping the underscores, so rbYesTa12 comes from rb_yes_ta1_2, and
    // rbYesTa112 from rb_yes_ta1_12.
    target.tvTitleTable1 = Utils.findRequiredViewAsType(source, R.id.tv_title_table_1, "field 'tvTitleTable1'", LinearLayout.class);
    target.rbYesTa11 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_1, "field 'rbYesTa11'", RadioButton.class);
    target.rbNoTa11 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_1, "field 'rbNoTa11'", RadioButton.class);
    target.rbYesTa12 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_2, "field 'rbYesTa12'", RadioButton.class);
    target.rbNoTa12 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_2, "field 'rbNoTa12'", RadioButton.class);
    target.rbYesTa13 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_3, "field 'rbYesTa13'", RadioButton.class);
    target.rbNoTa13 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_3, "field 'rbNoTa13'", RadioButton.class);
    // cb1 to cb4 are CheckBoxes. Unlike the radio buttons, they are independent toggles, so more
    // than one can be checked at once. They sit next to linTa1 and linTa2, which are LinearLayouts
    // bound in between them. The order of these lines does not matter, because each lookup
    // searches the whole source tree.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.linTa1 = Utils.findRequiredViewAsType(source, R.id.lin_ta1, "field 'linTa1'", LinearLayout.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb4'", CheckBox.class);
    target.linTa2 = Utils.findRequiredViewAsType(source, R.id.lin_ta2, "field 'linTa2'", LinearLayout.class);
    target.rbYesTa14 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_4, "field 'rbYesTa14'", RadioButton.class);
    target.rbNoTa14 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_4, "field 'rbNoTa14'", RadioButton.class);
    // The Zj pair has letters, not a number, after ta1. Its ids are rb_yes_ta1_zj and
    // rb_no_ta1_zj, and both must exist under exactly those names, along with lin_ta1_zj on the
    // next lines.
    target.rbYesTa1Zj = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_zj, "field 'rbYesTa1Zj'", RadioButton.class);
    target.rbNoTa1Zj = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_zj, "field 'rbNoTa1Zj'", RadioButton.class);
    target.linTa1Zj = Utils.findRequiredViewAsType(source, R.id.lin_ta1_zj, "field 'linTa1Zj'", LinearLayout.class);
    target.rbYesTa15 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_5, "field 'rbYesTa15'", RadioButton.class);
    target.rbNoTa15 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_5, "field 'rbNoTa15'", RadioButton.class);
    target.rbYesTa16 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_6, "field 'rbYesTa16'", RadioButton.class);
    target.rbNoTa16 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_6, "field 'rbNoTa16'", RadioButton.class);
    target.edTa1Advise = Utils.findRequiredViewAsType(source, R.id.ed_ta1_advise, "field 'edTa1Advise'", EditText.class);
    // The ta2 block starts here, with its title container cast to LinearLayout. Six yes and no
    // pairs follow, from rb_yes_ta2_1 to rb_no_ta2_6. More ta2 ids are bound further down, with
    // suffixes such as 71 to 74, 8, 9, and 10 to 15.
    target.tvTitleTable2 = Utils.findRequiredViewAsType(source, R.id.tv_title_table_2, "field 'tvTitleTable2'", LinearLayout.class);
    target.rbYesTa21 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_1, "field 'rbYesTa21'", RadioButton.class);
    target.rbNoTa21 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_1, "field 'rbNoTa21'", RadioButton.class);
    target.rbYesTa22 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_2, "field 'rbYesTa22'", RadioButton.class);
    target.rbNoTa22 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_2, "field 'rbNoTa22'", RadioButton.class);
    target.rbYesTa23 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_3, "field 'rbYesTa23'", RadioButton.class);
    target.rbNoTa23 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_3, "field 'rbNoTa23'", RadioButton.class);
    target.rbYesTa24 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_4, "field 'rbYesTa24'", RadioButton.class);
    target.rbNoTa24 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_4, "field 'rbNoTa24'", RadioButton.class);
    target.rbYesTa25 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_5, "field 'rbYesTa25'", RadioButton.class);
    target.rbNoTa25 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_5, "field 'rbNoTa25'", RadioButton.class);
    target.rbYesTa26 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_6, "field 'rbYesTa26'", RadioButton.class);
    target.rbNoTa26 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_6, "field 'rbNoTa26'", RadioButton.class);
    // The ta3 block follows the same pattern as ta2. Its later suffixes are bound well below, from
    // rb_yes_ta3_71 through rb_no_ta3_17. Those lines sit apart from these, so a search by id
    // prefix finds ta3 fields in two places in this constructor.
    target.tvTitleTable3 = Utils.findRequiredViewAsType(source, R.id.tv_title_table_3, "field 'tvTitleTable3'", LinearLayout.class);
    target.rbYesTa31 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_1, "field 'rbYesTa31'", RadioButton.class);
    target.rbNoTa31 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_1, "field 'rbNoTa31'", RadioButton.class);
    target.rbYesTa32 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_2, "field 'rbYesTa32'", RadioButton.class);
    target.rbNoTa32 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_2, "field 'rbNoTa32'", RadioButton.class);
    target.rbYesTa33 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_3, "field 'rbYesTa33'", RadioButton.class);
    target.rbNoTa33 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_3, "field 'rbNoTa33'", RadioButton.class);
    target.rbYesTa34 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_4, "field 'rbYesTa34'", RadioButton.class);
    target.rbNoTa34 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_4, "field 'rbNoTa34'", RadioButton.class);
    // These two CheckBoxes, cbZjAddress and cbZjDate, sit under the ta3 rows together with
    // linZjContent. Both are required, so the layout used for this screen must include them, even
    // on screens where they stay hidden.
    target.cbZjAddress = Utils.findRequiredViewAsType(source, R.id.cb_zj_address, "field 'cbZjAddress'", CheckBox.class);
    target.cbZjDate = Utils.findRequiredViewAsType(source, R.id.cb_zj_date, "field 'cbZjDate'", CheckBox.class);
    target.linZjContent = Utils.findRequiredViewAsType(source, R.id.lin_zj_content, "field 'linZjContent'", LinearLayout.class);
    target.rbYesTa35 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_5, "field 'rbYesTa35'", RadioButton.class);
    target.rbNoTa35 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_5, "field 'rbNoTa35'", RadioButton.class);
    target.rbYesTa36 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_6, "field 'rbYesTa36'", RadioButton.class);
    target.rbNoTa36 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_6, "field 'rbNoTa36'", RadioButton.class);
    // The ta4 block begins with its title and the first yes and no pair. Next come edCg and the
    // containers linCg and linTable4Content. The remaining ta4 buttons are bound lower down, from
    // rb_yes_ta4_2.
    target.tvTitleTable4 = Utils.findRequiredViewAsType(source, R.id.tv_title_table_4, "field 'tvTitleTable4'", LinearLayout.class);
    target.rbYesTa41 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_1, "field 'rbYesTa41'", RadioButton.class);
    target.rbNoTa41 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_1, "field 'rbNoTa41'", RadioButton.class);
    target.edCg = Utils.findRequiredViewAsType(source, R.id.ed_cg, "field 'edCg'", EditText.class);
    target.linCg = Utils.findRequiredViewAsType(source, R.id.lin_cg, "field 'linCg'", LinearLayout.class);
    target.linTable4Content = Utils.findRequiredViewAsType(source, R.id.lin_table4_content, "field 'linTable4Content'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    // Resource ids are matched exactly as written, so the mixed case in
    // signInfoUI_signNewTitleLayout must match the XML id character for character. The field name
    // drops the underscore, which gives signInfoUISignNewTitleLayout.
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.clTable1 = Utils.findRequiredViewAsType(source, R.id.constraintLayout_table_1, "field 'clTable1'", ConstraintLayout.class);
    target.clTable2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout_table_2, "field 'clTable2'", ConstraintLayout.class);
    target.clTable3 = Utils.findRequiredViewAsType(source, R.id.constraintLayout_table_3, "field 'clTable3'", ConstraintLayout.class);
    target.clTable4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout_table_4, "field 'clTable4'", ConstraintLayout.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    // includeTitle, includeRightText and includeHead are found the same way as the others, by
    // searching the whole source tree. Views from an included layout therefore resolve here as
    // long as their ids survive the include. If two views in the tree share an id, the lookup
    // returns the first one it reaches.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // placeImage is cast to GifImageView from the android-gif-drawable library, so the XML must
    // declare that class or a subclass. A plain ImageView at place_image fails the cast, while
    // showImage on the next line accepts any ImageView.
    target.placeImage = Utils.findRequiredViewAsType(source, R.id.place_image, "field 'placeImage'", GifImageView.class);
    target.showImage = Utils.findRequiredViewAsType(source, R.id.show_image, "field 'showImage'", ImageView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    target.photoNumberText = Utils.findRequiredViewAsType(source, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    target.jieLunLy = Utils.findRequiredViewAsType(source, R.id.jie_lun_ly, "field 'jieLunLy'", LinearLayout.class);
    target.jianYiLy = Utils.findRequiredViewAsType(source, R.id.jian_yi_ly, "field 'jianYiLy'", LinearLayout.class);
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
    target.nameEtLy = Utils.findRequiredViewAsType(source, R.id.name_et_ly, "field 'nameEtLy'", RelativeLayout.class);
    target.placeView = Utils.findRequiredViewAsType(source, R.id.place_view, "field 'placeView'", LinearLayout.class);
    target.rbYesTa42 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_2, "field 'rbYesTa42'", RadioButton.class);
    target.rbNoTa42 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_2, "field 'rbNoTa42'", RadioButton.class);
    target.rbYesTa43 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_3, "field 'rbYesTa43'", RadioButton.class);
    target.rbNoTa43 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_3, "field 'rbNoTa43'", RadioButton.class);
    target.rbYesTa44 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_4, "field 'rbYesTa44'", RadioButton.class);
    target.rbNoTa44 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_4, "field 'rbNoTa44'", RadioButton.class);
    target.rbYesTa45 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_5, "field 'rbYesTa45'", RadioButton.class);
    target.rbNoTa45 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_5, "field 'rbNoTa45'", RadioButton.class);
    // This is a three-option row: good, nomal and bad. The ids spell it rb_nomal_ta4_6, while the
    // later three-option rows use rb_normal_…. Each line must use the id exactly as the layout
    // spells it, or the lookup fails.
    target.rbGoodTa46 = Utils.findRequiredViewAsType(source, R.id.rb_good_ta4_6, "field 'rbGoodTa46'", RadioButton.class);
    target.rbNomalTa46 = Utils.findRequiredViewAsType(source, R.id.rb_nomal_ta4_6, "field 'rbNomalTa46'", RadioButton.class);
    target.rbBadTa46 = Utils.findRequiredViewAsType(source, R.id.rb_bad_ta4_6, "field 'rbBadTa46'", RadioButton.class);
    target.rbYesTa47 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_7, "field 'rbYesTa47'", RadioButton.class);
    target.rbNoTa47 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_7, "field 'rbNoTa47'", RadioButton.class);
    // This group has four buttons with suffixes 71 to 74. Only the first has yes in its name; the
    // other three have no. The bound class is RadioButton for all four, and the field names simply
    // copy the ids.
    target.rbYesTa171 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_71, "field 'rbYesTa171'", RadioButton.class);
    target.rbNoTa172 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_72, "field 'rbNoTa172'", RadioButton.class);
    target.rbNoTa173 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_73, "field 'rbNoTa173'", RadioButton.class);
    target.rbNoTa174 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_74, "field 'rbNoTa174'", RadioButton.class);
    target.rbYesTa18 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_8, "field 'rbYesTa18'", RadioButton.class);
    target.rbNoTa18 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_8, "field 'rbNoTa18'", RadioButton.class);
    target.rbYesTa19 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_9, "field 'rbYesTa19'", RadioButton.class);
    target.rbNoTa19 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_9, "field 'rbNoTa19'", RadioButton.class);
    // rbWuTa16 adds a third button id for row ta1_6, next to rbYesTa16 and rbNoTa16 bound above.
    // That row therefore needs all three ids in the layout.
    target.rbWuTa16 = Utils.findRequiredViewAsType(source, R.id.rb_wu_ta1_6, "field 'rbWuTa16'", RadioButton.class);
    target.rbGoodTa110 = Utils.findRequiredViewAsType(source, R.id.rb_good_ta1_10, "field 'rbGoodTa110'", RadioButton.class);
    target.rbNormalTa110 = Utils.findRequiredViewAsType(source, R.id.rb_normal_ta1_10, "field 'rbNormalTa110'", RadioButton.class);
    target.rbBadTa110 = Utils.findRequiredViewAsType(source, R.id.rb_bad_ta1_10, "field 'rbBadTa110'", RadioButton.class);
    target.rbYesTa111 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_11, "field 'rbYesTa111'", RadioButton.class);
    target.rbNoTa111 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_11, "field 'rbNoTa111'", RadioButton.class);
    target.rbYesTa271 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_71, "field 'rbYesTa271'", RadioButton.class);
    target.rbNoTa272 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_72, "field 'rbNoTa272'", RadioButton.class);
    target.rbYesTa273 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_73, "field 'rbYesTa273'", RadioButton.class);
    target.rbNoTa274 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_74, "field 'rbNoTa274'", RadioButton.class);
    target.rbGoodTa28 = Utils.findRequiredViewAsType(source, R.id.rb_good_ta2_8, "field 'rbGoodTa28'", RadioButton.class);
    target.rbNormalTa28 = Utils.findRequiredViewAsType(source, R.id.rb_normal_ta2_8, "field 'rbNormalTa28'", RadioButton.class);
    target.rbBadTa28 = Utils.findRequiredViewAsType(source, R.id.rb_bad_ta2_8, "field 'rbBadTa28'", RadioButton.class);
    target.rbYesTa29 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_9, "field 'rbYesTa29'", RadioButton.class);
    target.rbNoTa29 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_9, "field 'rbNoTa29'", RadioButton.class);
    target.rbYesTa371 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_71, "field 'rbYesTa371'", RadioButton.class);
    target.rbNoTa372 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_72, "field 'rbNoTa372'", RadioButton.class);
    target.rbNoTa373 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_73, "field 'rbNoTa373'", RadioButton.class);
    target.rbNoTa374 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_74, "field 'rbNoTa374'", RadioButton.class);
    target.rbYesTa38 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_8, "field 'rbYesTa38'", RadioButton.class);
    target.rbNoTa38 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_8, "field 'rbNoTa38'", RadioButton.class);
    target.rbYesTa39 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_9, "field 'rbYesTa39'", RadioButton.class);
    target.rbNoTa39 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_9, "field 'rbNoTa39'", RadioButton.class);
    target.rbGoodTa310 = Utils.findRequiredViewAsType(source, R.id.rb_good_ta3_10, "field 'rbGoodTa310'", RadioButton.class);
    target.rbNormalTa310 = Utils.findRequiredViewAsType(source, R.id.rb_normal_ta3_10, "field 'rbNormalTa310'", RadioButton.class);
    target.rbBadTa310 = Utils.findRequiredViewAsType(source, R.id.rb_bad_ta3_10, "field 'rbBadTa310'", RadioButton.class);
    target.rbYesTa311 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_11, "field 'rbYesTa311'", RadioButton.class);
    target.rbNoTa311 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_11, "field 'rbNoTa311'", RadioButton.class);
    // levelA, levelB and levelC are TextViews, not radio buttons. A selection state on them, if
    // there is one, is kept by the activity rather than by this binding. tvLevelResult is bound a
    // few lines later.
    target.levelA = Utils.findRequiredViewAsType(source, R.id.level_a, "field 'levelA'", TextView.class);
    target.levelB = Utils.findRequiredViewAsType(source, R.id.level_b, "field 'levelB'", TextView.class);
    target.levelC = Utils.findRequiredViewAsType(source, R.id.level_c, "field 'levelC'", TextView.class);
    // nvPhoto is cast to NineGridImageView from the ninegridimageview library. This binding only
    // stores the view, and the activity must attach an adapter and images itself.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.tvLevelResult = Utils.findRequiredViewAsType(source, R.id.tv_level_result, "field 'tvLevelResult'", TextView.class);
    target.yiTingYe = Utils.findRequiredViewAsType(source, R.id.yi_ting_ye, "field 'yiTingYe'", TextView.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    // The NestedScrollView is held so the activity can scroll the whole form through the field.
    // Its class is checked like the others, so a plain ScrollView in the layout would fail this
    // cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.rbYes5 = Utils.findRequiredViewAsType(source, R.id.rb_yes_5, "field 'rbYes5'", RadioButton.class);
    target.rbNo5 = Utils.findRequiredViewAsType(source, R.id.rb_no_5, "field 'rbNo5'", RadioButton.class);
    target.rbYes6 = Utils.findRequiredViewAsType(source, R.id.rb_yes_6, "field 'rbYes6'", RadioButton.class);
    target.rbNo6 = Utils.findRequiredViewAsType(source, R.id.rb_no_6, "field 'rbNo6'", RadioButton.class);
    target.linBusiness6 = Utils.findRequiredViewAsType(source, R.id.lin_business_6, "field 'linBusiness6'", LinearLayout.class);
    target.learnBtn = Utils.findRequiredViewAsType(source, R.id.learn_btn, "field 'learnBtn'", ImageView.class);
    // tvIdCard and ed_t1_id_card are a TextView and EditText pair in the same t1 group as
    // ed_t1_address and ed_t1_phone above. They are bound here, well after that group, and lookup
    // order has no effect on what gets found.
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.ed_t1_id_card = Utils.findRequiredViewAsType(source, R.id.ed_t1_id_card, "field 'ed_t1_id_card'", EditText.class);
    target.rbYesTa112 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_12, "field 'rbYesTa112'", RadioButton.class);
    target.rbNoTa112 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_12, "field 'rbNoTa112'", RadioButton.class);
    target.rbYesTa113 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_13, "field 'rbYesTa113'", RadioButton.class);
    target.rbNoTa113 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_13, "field 'rbNoTa113'", RadioButton.class);
    target.rbYesTa114 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_14, "field 'rbYesTa114'", RadioButton.class);
    target.rbNoTa114 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_14, "field 'rbNoTa114'", RadioButton.class);
    target.rbYesTa115 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_15, "field 'rbYesTa115'", RadioButton.class);
    target.rbNoTa115 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_15, "field 'rbNoTa115'", RadioButton.class);
    target.rbYesTa116 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_16, "field 'rbYesTa116'", RadioButton.class);
    target.rbNoTa116 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_16, "field 'rbNoTa116'", RadioButton.class);
    target.rbYesTa117 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta1_17, "field 'rbYesTa117'", RadioButton.class);
    target.rbNoTa117 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta1_17, "field 'rbNoTa117'", RadioButton.class);
    target.rbYesTa210 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_10, "field 'rbYesTa210'", RadioButton.class);
    target.rbNoTa210 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_10, "field 'rbNoTa210'", RadioButton.class);
    // Within a pair, the no button is sometimes bound before the yes button, as with ta2_11 and
    // ta2_14. Each lookup stands alone, so the order only changes which missing view is reported
    // first when the layout lacks both.
    target.rbNoTa211 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_11, "field 'rbNoTa211'", RadioButton.class);
    target.rbYesTa211 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_11, "field 'rbYesTa211'", RadioButton.class);
    target.rbYesTa212 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_12, "field 'rbYesTa212'", RadioButton.class);
    target.rbNoTa212 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_12, "field 'rbNoTa212'", RadioButton.class);
    target.rbYesTa213 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_13, "field 'rbYesTa213'", RadioButton.class);
    target.rbNoTa213 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_13, "field 'rbNoTa213'", RadioButton.class);
    target.rbNoTa214 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_14, "field 'rbNoTa214'", RadioButton.class);
    target.rbYesTa214 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_14, "field 'rbYesTa214'", RadioButton.class);
    target.rbYesTa215 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta2_15, "field 'rbYesTa215'", RadioButton.class);
    target.rbNoTa215 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta2_15, "field 'rbNoTa215'", RadioButton.class);
    target.rbYesTa312 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_12, "field 'rbYesTa312'", RadioButton.class);
    target.rbNoTa312 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_12, "field 'rbNoTa312'", RadioButton.class);
    target.rbYesTa313 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_13, "field 'rbYesTa313'", RadioButton.class);
    target.rbNoTa313 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_13, "field 'rbNoTa313'", RadioButton.class);
    target.rbYesTa314 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_14, "field 'rbYesTa314'", RadioButton.class);
    target.rbNoTa314 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_14, "field 'rbNoTa314'", RadioButton.class);
    target.rbYesTa315 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_15, "field 'rbYesTa315'", RadioButton.class);
    target.rbNoTa315 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_15, "field 'rbNoTa315'", RadioButton.class);
    target.rbYesTa316 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_16, "field 'rbYesTa316'", RadioButton.class);
    target.rbNoTa316 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_16, "field 'rbNoTa316'", RadioButton.class);
    target.rbYesTa317 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta3_17, "field 'rbYesTa317'", RadioButton.class);
    target.rbNoTa317 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta3_17, "field 'rbNoTa317'", RadioButton.class);
    target.rbYesTa48 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_8, "field 'rbYesTa48'", RadioButton.class);
    target.rbNoTa48 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_8, "field 'rbNoTa48'", RadioButton.class);
    target.rbYesTa49 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_9, "field 'rbYesTa49'", RadioButton.class);
    target.rbNoTa49 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_9, "field 'rbNoTa49'", RadioButton.class);
    target.rbYesTa410 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_10, "field 'rbYesTa410'", RadioButton.class);
    target.rbNoTa410 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_10, "field 'rbNoTa410'", RadioButton.class);
    target.rbYesTa411 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_11, "field 'rbYesTa411'", RadioButton.class);
    target.rbNoTa411 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_11, "field 'rbNoTa411'", RadioButton.class);
    // The rbCanJu1 to rbCanJu3 buttons have no ta prefix. Like the others, each is bound alone,
    // with no group object. Any rule that keeps only one of them checked comes from the layout or
    // the activity.
    target.rbCanJu1 = Utils.findRequiredViewAsType(source, R.id.rb_can_ju_1, "field 'rbCanJu1'", RadioButton.class);
    target.rbCanJu2 = Utils.findRequiredViewAsType(source, R.id.rb_can_ju_2, "field 'rbCanJu2'", RadioButton.class);
    target.rbCanJu3 = Utils.findRequiredViewAsType(source, R.id.rb_can_ju_3, "field 'rbCanJu3'", RadioButton.class);
    target.rbYesTa412 = Utils.findRequiredViewAsType(source, R.id.rb_yes_ta4_12, "field 'rbYesTa412'", RadioButton.class);
    target.rbNoTa412 = Utils.findRequiredViewAsType(source, R.id.rb_no_ta4_12, "field 'rbNoTa412'", RadioButton.class);
    // These four EditTexts are required like every other lookup in this constructor. A layout
    // variant that leaves one out cannot use this binding, because the first missing id throws
    // before the rest are bound.
    target.otherErrorContent1 = Utils.findRequiredViewAsType(source, R.id.other_error_content_1, "field 'otherErrorContent1'", EditText.class);
    target.otherErrorContent2 = Utils.findRequiredViewAsType(source, R.id.other_error_content_2, "field 'otherErrorContent2'", EditText.class);
    target.otherErrorContent3 = Utils.findRequiredViewAsType(source, R.id.other_error_content_3, "field 'otherErrorContent3'", EditText.class);
    target.otherErrorContent4 = Utils.findRequiredViewAsType(source, R.id.other_error_content_4, "field 'otherErrorContent4'", EditText.class);
    target.ruleLy = Utils.findRequiredViewAsType(source, R.id.rule_ly, "field 'ruleLy'", RelativeLayout.class);
    // rv_reply and rvPatrol are only found and stored here. Layout managers, adapters and data
    // must be set on them by the activity after binding. Until then, they show nothing.
    target.rv_reply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rv_reply'", RecyclerView.class);
    target.rvPatrol = Utils.findRequiredViewAsType(source, R.id.rv_patrol, "field 'rvPatrol'", RecyclerView.class);
    // lin_business_1 to lin_business_4 keep the id's underscores in their field names, unlike
    // linBusiness5 and linBusiness6 above. Code referring to the five or six rows must therefore
    // use both naming styles.
    target.lin_business_1 = Utils.findRequiredViewAsType(source, R.id.lin_business_1, "field 'lin_business_1'", LinearLayout.class);
    target.lin_business_2 = Utils.findRequiredViewAsType(source, R.id.lin_business_2, "field 'lin_business_2'", LinearLayout.class);
    target.lin_business_3 = Utils.findRequiredViewAsType(source, R.id.lin_business_3, "field 'lin_business_3'", LinearLayout.class);
    target.lin_business_4 = Utils.findRequiredViewAsType(source, R.id.lin_business_4, "field 'lin_business_4'", LinearLayout.class);
  }

  /**
   * Releases the activity's references to its views so they are not reachable through these fields
   * after teardown. It must be called at most once. Any code in the activity that reads these
   * fields afterwards will get null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the method can clear
    // this.target early and still reach the activity to null its fields.
    NetworkSearchAddNewActivity target = this.target;
    // A null target means unbind() already ran, or construction never finished. The second call on
    // the same object throws rather than doing nothing, so teardown code should keep one binding
    // and call this once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the loop of assignments means the binding no longer holds the
    // activity once this method starts. It also makes any later call fail at the check above.
    this.target = null;

    // Each field the constructor set is assigned null here, in the same order. Nothing else is
    // done to the views: they are not removed from the layout, listeners are not cleared, and the
    // views are not destroyed.
    target.edContent = null;
    target.iv_sign_content = null;
    target.tv_sign_content = null;
    target.sign_clear = null;
    target.ivBack = null;
    target.btnOk = null;
    target.edUnitName = null;
    target.lin_head = null;
    target.clReply = null;
    target.cl_sign_show = null;
    target.iv_sign_show = null;
    target.lin_check_reply = null;
    target.ed_check_reply = null;
    target.tv_reply_level = null;
    target.btn_reply_ok = null;
    target.tv_sign_name = null;
    target.rel_t1_unit_name = null;
    target.tv_t1_unit_name = null;
    target.linScore = null;
    target.clSign = null;
    target.ed_t1_address = null;
    target.ed_t1_fzr_name = null;
    target.ed_t1_phone = null;
    target.ed_t1_cyry = null;
    target.ed_t1_jkzm = null;
    target.rbYes1 = null;
    target.rbYes2 = null;
    target.rbYes3 = null;
    target.rbYes4 = null;
    target.rbNo1 = null;
    target.rbNo2 = null;
    target.rbNo3 = null;
    target.rbNo4 = null;
    target.clTable0 = null;
    target.clTableBusiness = null;
    target.linTableSelect = null;
    target.tvT1Unit = null;
    target.tvPatrol = null;
    target.tvBusiness = null;
    target.tvAddressTitle = null;
    target.tvFrNameTitle = null;
    target.tvCyry = null;
    target.tvJkzm = null;
    target.linBusiness5 = null;
    target.tvTitleTable1 = null;
    target.rbYesTa11 = null;
    target.rbNoTa11 = null;
    target.rbYesTa12 = null;
    target.rbNoTa12 = null;
    target.rbYesTa13 = null;
    target.rbNoTa13 = null;
    target.cb1 = null;
    target.cb2 = null;
    target.linTa1 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.linTa2 = null;
    target.rbYesTa14 = null;
    target.rbNoTa14 = null;
    target.rbYesTa1Zj = null;
    target.rbNoTa1Zj = null;
    target.linTa1Zj = null;
    target.rbYesTa15 = null;
    target.rbNoTa15 = null;
    target.rbYesTa16 = null;
    target.rbNoTa16 = null;
    target.edTa1Advise = null;
    target.tvTitleTable2 = null;
    target.rbYesTa21 = null;
    target.rbNoTa21 = null;
    target.rbYesTa22 = null;
    target.rbNoTa22 = null;
    target.rbYesTa23 = null;
    target.rbNoTa23 = null;
    target.rbYesTa24 = null;
    target.rbNoTa24 = null;
    target.rbYesTa25 = null;
    target.rbNoTa25 = null;
    target.rbYesTa26 = null;
    target.rbNoTa26 = null;
    target.tvTitleTable3 = null;
    target.rbYesTa31 = null;
    target.rbNoTa31 = null;
    target.rbYesTa32 = null;
    target.rbNoTa32 = null;
    target.rbYesTa33 = null;
    target.rbNoTa33 = null;
    target.rbYesTa34 = null;
    target.rbNoTa34 = null;
    target.cbZjAddress = null;
    target.cbZjDate = null;
    target.linZjContent = null;
    target.rbYesTa35 = null;
    target.rbNoTa35 = null;
    target.rbYesTa36 = null;
    target.rbNoTa36 = null;
    target.tvTitleTable4 = null;
    target.rbYesTa41 = null;
    target.rbNoTa41 = null;
    target.edCg = null;
    target.linCg = null;
    target.linTable4Content = null;
    target.tvPhone = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.clTable1 = null;
    target.clTable2 = null;
    target.clTable3 = null;
    target.clTable4 = null;
    target.tvBusinessType = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    // placeImage is cleared like any other field. This binding does not stop or release a GIF
    // drawable the view may be showing; that is left to the view or the activity.
    target.placeImage = null;
    target.showImage = null;
    target.jingWeiText = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.jieLunLy = null;
    target.jianYiLy = null;
    target.place1 = null;
    target.nameEtLy = null;
    target.placeView = null;
    target.rbYesTa42 = null;
    target.rbNoTa42 = null;
    target.rbYesTa43 = null;
    target.rbNoTa43 = null;
    target.rbYesTa44 = null;
    target.rbNoTa44 = null;
    target.rbYesTa45 = null;
    target.rbNoTa45 = null;
    target.rbGoodTa46 = null;
    target.rbNomalTa46 = null;
    target.rbBadTa46 = null;
    target.rbYesTa47 = null;
    target.rbNoTa47 = null;
    target.rbYesTa171 = null;
    target.rbNoTa172 = null;
    target.rbNoTa173 = null;
    target.rbNoTa174 = null;
    target.rbYesTa18 = null;
    target.rbNoTa18 = null;
    target.rbYesTa19 = null;
    target.rbNoTa19 = null;
    target.rbWuTa16 = null;
    target.rbGoodTa110 = null;
    target.rbNormalTa110 = null;
    target.rbBadTa110 = null;
    target.rbYesTa111 = null;
    target.rbNoTa111 = null;
    target.rbYesTa271 = null;
    target.rbNoTa272 = null;
    target.rbYesTa273 = null;
    target.rbNoTa274 = null;
    target.rbGoodTa28 = null;
    target.rbNormalTa28 = null;
    target.rbBadTa28 = null;
    target.rbYesTa29 = null;
    target.rbNoTa29 = null;
    target.rbYesTa371 = null;
    target.rbNoTa372 = null;
    target.rbNoTa373 = null;
    target.rbNoTa374 = null;
    target.rbYesTa38 = null;
    target.rbNoTa38 = null;
    target.rbYesTa39 = null;
    target.rbNoTa39 = null;
    target.rbGoodTa310 = null;
    target.rbNormalTa310 = null;
    target.rbBadTa310 = null;
    target.rbYesTa311 = null;
    target.rbNoTa311 = null;
    target.levelA = null;
    target.levelB = null;
    target.levelC = null;
    // Clearing nvPhoto drops only the activity's reference to it. An adapter set on that view
    // stays attached to the view, which this method does not touch.
    target.nvPhoto = null;
    target.tvLevelResult = null;
    target.yiTingYe = null;
    target.noticeText = null;
    target.scrollView = null;
    target.rbYes5 = null;
    target.rbNo5 = null;
    target.rbYes6 = null;
    target.rbNo6 = null;
    target.linBusiness6 = null;
    target.learnBtn = null;
    target.tvIdCard = null;
    target.ed_t1_id_card = null;
    target.rbYesTa112 = null;
    target.rbNoTa112 = null;
    target.rbYesTa113 = null;
    target.rbNoTa113 = null;
    target.rbYesTa114 = null;
    target.rbNoTa114 = null;
    target.rbYesTa115 = null;
    target.rbNoTa115 = null;
    target.rbYesTa116 = null;
    target.rbNoTa116 = null;
    target.rbYesTa117 = null;
    target.rbNoTa117 = null;
    target.rbYesTa210 = null;
    target.rbNoTa210 = null;
    target.rbNoTa211 = null;
    target.rbYesTa211 = null;
    target.rbYesTa212 = null;
    target.rbNoTa212 = null;
    target.rbYesTa213 = null;
    target.rbNoTa213 = null;
    target.rbNoTa214 = null;
    target.rbYesTa214 = null;
    target.rbYesTa215 = null;
    target.rbNoTa215 = null;
    target.rbYesTa312 = null;
    target.rbNoTa312 = null;
    target.rbYesTa313 = null;
    target.rbNoTa313 = null;
    target.rbYesTa314 = null;
    target.rbNoTa314 = null;
    target.rbYesTa315 = null;
    target.rbNoTa315 = null;
    target.rbYesTa316 = null;
    target.rbNoTa316 = null;
    target.rbYesTa317 = null;
    target.rbNoTa317 = null;
    target.rbYesTa48 = null;
    target.rbNoTa48 = null;
    target.rbYesTa49 = null;
    target.rbNoTa49 = null;
    target.rbYesTa410 = null;
    target.rbNoTa410 = null;
    target.rbYesTa411 = null;
    target.rbNoTa411 = null;
    target.rbCanJu1 = null;
    target.rbCanJu2 = null;
    target.rbCanJu3 = null;
    target.rbYesTa412 = null;
    target.rbNoTa412 = null;
    target.otherErrorContent1 = null;
    target.otherErrorContent2 = null;
    target.otherErrorContent3 = null;
    target.otherErrorContent4 = null;
    target.ruleLy = null;
    // Clearing rv_reply and rvPatrol leaves their adapters set on the views. Only the fields on
    // the activity become null.
    target.rv_reply = null;
    target.rvPatrol = null;
    target.lin_business_1 = null;
    target.lin_business_2 = null;
    target.lin_business_3 = null;
    // This is the last entry, matching the last lookup in the constructor. When this returns,
    // every listed field on the activity is null and this binding no longer holds the activity, so
    // it cannot be reused to bind the views again.
    target.lin_business_4 = null;
  }
}
