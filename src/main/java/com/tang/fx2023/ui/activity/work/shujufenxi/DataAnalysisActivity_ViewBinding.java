/*
 * Wires a DataAnalysisActivity to the widgets of its layout through ButterKnife's helpers. The
 * constructor finds each widget by resource id, casts it to the field's type and stores it on the
 * activity. For 34 of those widgets it also installs a debouncing click listener that passes the
 * tapped view to the activity's onViewClicked. The clickable views are also kept in private fields
 * here so unbind can detach their listeners later. unbind must follow construction and may run
 * only once: it clears the activity's widget fields, removes each listener and makes any further
 * call throw.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.teaanddogdog.mpandroidchartutil.PieChartFixCover;

/**
 * Callers hold this object as an Unbinder and call unbind when the bound views are no longer
 * needed; until then it keeps the clickable widgets referenced.
 */
public class DataAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the widgets; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private DataAnalysisActivity target;

  /**
   * Each view… field below keeps one clickable widget referenced solely so unbind can call
   * setOnClickListener(null) on it. They are written only in the constructor and cleared only in
   * unbind; their names are used as they stand.
   */
  private View view7f0a0ba7;

  private View view7f0a0905;

  private View view7f0a08c2;

  private View view7f0a0874;

  private View view7f0a0c76;

  private View view7f0a0c78;

  private View view7f0a0d34;

  private View view7f0a0d36;

  private View view7f0a0d3a;

  private View view7f0a0d3c;

  private View view7f0a0c8b;

  private View view7f0a0c8d;

  private View view7f0a0cae;

  private View view7f0a0cb0;

  private View view7f0a0d54;

  private View view7f0a0d56;

  private View view7f0a0c7a;

  private View view7f0a0c7c;

  private View view7f0a0d6b;

  private View view7f0a0d6d;

  private View view7f0a0d72;

  private View view7f0a0d70;

  private View view7f0a0cd7;

  private View view7f0a0cd5;

  private View view7f0a0cce;

  private View view7f0a0ccc;

  private View view7f0a0861;

  private View view7f0a085e;

  private View view7f0a0860;

  private View view7f0a086d;

  private View view7f0a086b;

  private View view7f0a086c;

  private View view7f0a0eeb;

  private View view7f0a0ee9;

  /**
   * Binds against the activity's window decor view, whose tree contains the content layout. The
   * activity must therefore already have its layout set, otherwise the first required lookup
   * fails.
   */
  public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in the order written; target is final because every anonymous listener
   * captures it. If a required view is missing or of the wrong class, ButterKnife's Utils throws
   * IllegalStateException naming the field from the description string. In that case the fields
   * assigned before that point stay set on the activity, and no binding object is returned.
   */
  public DataAnalysisActivity_ViewBinding(final DataAnalysisActivity target, View source) {
    this.target = target;

    // Reused temporary for each clickable widget: it holds the raw View between the lookup, the
    // cast into the activity field and the copy into the matching private field.
    View view;
    // Display-only widgets are found and cast in one step. The quoted description only feeds the
    // error message, so it must name the same field as the assignment for a failure to point at
    // the right place.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotal'", TextView.class);
    // The field tvTitle is read from the id titleUI_titleTx, so the description names the field
    // rather than the id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titleUI_titleTx, "field 'tvTitle'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    // The layout at pie_chart must inflate PieChartFixCover or a subclass, or the cast check
    // throws here at bind time rather than later in the activity.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChartFixCover.class);
    // These are direct field writes, so names such as tzTotal_num and zzzJTotal_num must match the
    // activity's declarations exactly, odd casing included.
    target.tzTotal_num = Utils.findRequiredViewAsType(source, R.id.tv_tz_total_num, "field 'tzTotal_num'", TextView.class);
    target.zzzJTotal_num = Utils.findRequiredViewAsType(source, R.id.tv_zzzj_total_num, "field 'zzzJTotal_num'", TextView.class);
    target.tvCgrkNo = Utils.findRequiredViewAsType(source, R.id.tv_cgrk_no, "field 'tvCgrkNo'", TextView.class);
    target.tvCgrkYes = Utils.findRequiredViewAsType(source, R.id.tv_cgrk_yes, "field 'tvCgrkYes'", TextView.class);
    target.tvCgrkdgNo = Utils.findRequiredViewAsType(source, R.id.tv_cgrkdg_no, "field 'tvCgrkdgNo'", TextView.class);
    target.tvCgrkdgYes = Utils.findRequiredViewAsType(source, R.id.tv_cgrkdg_yes, "field 'tvCgrkdgYes'", TextView.class);
    target.tvYpckNo = Utils.findRequiredViewAsType(source, R.id.tv_ypck_no, "field 'tvYpckNo'", TextView.class);
    target.tvYpckYes = Utils.findRequiredViewAsType(source, R.id.tv_ypck_yes, "field 'tvYpckYes'", TextView.class);
    target.tvSplyNo = Utils.findRequiredViewAsType(source, R.id.tv_sply_no, "field 'tvSplyNo'", TextView.class);
    target.tvSplyYes = Utils.findRequiredViewAsType(source, R.id.tv_sply_yes, "field 'tvSplyYes'", TextView.class);
    target.tvSptjjNo = Utils.findRequiredViewAsType(source, R.id.tv_sptjj_no, "field 'tvSptjjNo'", TextView.class);
    target.tvSptjjYes = Utils.findRequiredViewAsType(source, R.id.tv_sptjj_yes, "field 'tvSptjjYes'", TextView.class);
    target.tvCjxdNo = Utils.findRequiredViewAsType(source, R.id.tv_cjxd_no, "field 'tvCjxdNo'", TextView.class);
    target.tvCjxdYes = Utils.findRequiredViewAsType(source, R.id.tv_cjxd_yes, "field 'tvCjxdYes'", TextView.class);
    target.tvFqwczNo = Utils.findRequiredViewAsType(source, R.id.tv_fqwcz_no, "field 'tvFqwczNo'", TextView.class);
    target.tvFqwczYes = Utils.findRequiredViewAsType(source, R.id.tv_fqwcz_yes, "field 'tvFqwczYes'", TextView.class);
    target.tvTljlNo = Utils.findRequiredViewAsType(source, R.id.tv_tljl_no, "field 'tvTljlNo'", TextView.class);
    target.tvTljlYes = Utils.findRequiredViewAsType(source, R.id.tv_tljl_yes, "field 'tvTljlYes'", TextView.class);
    target.tvYyzzYes = Utils.findRequiredViewAsType(source, R.id.tv_yyzz_yes, "field 'tvYyzzYes'", TextView.class);
    target.tvYyzzNo = Utils.findRequiredViewAsType(source, R.id.tv_yyzz_no, "field 'tvYyzzNo'", TextView.class);
    target.tvJyxkzYes = Utils.findRequiredViewAsType(source, R.id.tv_jyxkz_yes, "field 'tvJyxkzYes'", TextView.class);
    target.tvJyxkzNo = Utils.findRequiredViewAsType(source, R.id.tv_jyxkz_no, "field 'tvJyxkzNo'", TextView.class);
    target.tvJkzYes = Utils.findRequiredViewAsType(source, R.id.tv_jkz_yes, "field 'tvJkzYes'", TextView.class);
    target.tvJkzName = Utils.findRequiredViewAsType(source, R.id.tv_jkz_name, "field 'tvJkzName'", TextView.class);
    target.tvJkzNo = Utils.findRequiredViewAsType(source, R.id.tv_jkz_no, "field 'tvJkzNo'", TextView.class);
    // The three ranked rows each bind a unit name, head image and time plus a relRisk container.
    // relRisk2 is bound before the second row's labels, which changes nothing at runtime because
    // each lookup is independent.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvUnitName1 = Utils.findRequiredViewAsType(source, R.id.tv_unit_name_1, "field 'tvUnitName1'", TextView.class);
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head_1, "field 'ivHead1'", ImageView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    target.relRisk1 = Utils.findRequiredViewAsType(source, R.id.rel_risk_1, "field 'relRisk1'", RelativeLayout.class);
    target.relRisk2 = Utils.findRequiredViewAsType(source, R.id.rel_risk_2, "field 'relRisk2'", RelativeLayout.class);
    target.tvUnitName2 = Utils.findRequiredViewAsType(source, R.id.tv_unit_name_2, "field 'tvUnitName2'", TextView.class);
    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'ivHead2'", ImageView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    target.relRisk3 = Utils.findRequiredViewAsType(source, R.id.rel_risk_3, "field 'relRisk3'", RelativeLayout.class);
    target.tvUnitName3 = Utils.findRequiredViewAsType(source, R.id.tv_unit_name_3, "field 'tvUnitName3'", TextView.class);
    target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head_3, "field 'ivHead3'", ImageView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
    // barChart is cast to EchartView, so the layout's barChart id has to inflate that class or one
    // derived from it.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", EchartView.class);
    target.rvFoodCount = Utils.findRequiredViewAsType(source, R.id.rv_foodCount, "field 'rvFoodCount'", RecyclerView.class);
    target.linFood = Utils.findRequiredViewAsType(source, R.id.lin_food, "field 'linFood'", LinearLayout.class);
    target.linDrug = Utils.findRequiredViewAsType(source, R.id.lin_drug, "field 'linDrug'", LinearLayout.class);
    target.linDztz = Utils.findRequiredViewAsType(source, R.id.lin_dztz, "field 'linDztz'", LinearLayout.class);
    target.lin10 = Utils.findRequiredViewAsType(source, R.id.lin_10, "field 'lin10'", LinearLayout.class);
    // Clickable widgets take three steps. findRequiredView fetches the plain View, castView checks
    // it against the field's class with its own message, and only then is the listener attached,
    // so a wrong type fails before any listener exists on that view.
    view = Utils.findRequiredView(source, R.id.titleUI_backButton, "field 'titleUIBackButton' and method 'onViewClicked'");
    target.titleUIBackButton = Utils.castView(view, R.id.titleUI_backButton, "field 'titleUIBackButton'", ImageView.class);
    // Saved here so unbind can detach this listener even after the activity's titleUIBackButton
    // field has been nulled.
    view7f0a0ba7 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending and hands the view to doClick otherwise. Every clickable widget shares
    // onViewClicked, so the activity has to tell them apart by the view passed in, for example by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text, date-picker icon and header container are bound for display only. No
    // listener is set on them here, so a tap on them reaches only a listener the activity installs
    // itself.
    target.titleUIOtherTx = Utils.findRequiredViewAsType(source, R.id.titleUI_otherTx, "field 'titleUIOtherTx'", TextView.class);
    target.titleUIDatePickerBtn = Utils.findRequiredViewAsType(source, R.id.titleUI_datePickerBtn, "field 'titleUIDatePickerBtn'", ImageView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // rbYesterday, rbWeek and rbMonth each forward their own click. The radio group rgMonth gets
    // no listener, so a selection change reaches the activity only through these per-button
    // clicks.
    view = Utils.findRequiredView(source, R.id.rb_yesterday, "field 'rbYesterday' and method 'onViewClicked'");
    target.rbYesterday = Utils.castView(view, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_week, "field 'rbWeek' and method 'onViewClicked'");
    target.rbWeek = Utils.castView(view, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    view7f0a08c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_month, "field 'rbMonth' and method 'onViewClicked'");
    target.rbMonth = Utils.castView(view, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    view7f0a0874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rgMonth is bound after its buttons; the order affects only which missing view is reported
    // first.
    target.rgMonth = Utils.findRequiredViewAsType(source, R.id.rg_month, "field 'rgMonth'", RadioGroup.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // From here, 22 detail labels in 11 no/yes pairs are made clickable with the same forwarding
    // pattern. The plain count labels bound earlier, such as tvCgrkNo, get no listener, so only
    // the detail labels react to taps.
    view = Utils.findRequiredView(source, R.id.tv_cgrk_no_detail, "field 'tvCgrkNoDetail' and method 'onViewClicked'");
    target.tvCgrkNoDetail = Utils.castView(view, R.id.tv_cgrk_no_detail, "field 'tvCgrkNoDetail'", TextView.class);
    view7f0a0c76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cgrk_yes_detail, "field 'tvCgrkYesDetail' and method 'onViewClicked'");
    target.tvCgrkYesDetail = Utils.castView(view, R.id.tv_cgrk_yes_detail, "field 'tvCgrkYesDetail'", TextView.class);
    view7f0a0c78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sply_no_detail, "field 'tvSplyNoDetail' and method 'onViewClicked'");
    target.tvSplyNoDetail = Utils.castView(view, R.id.tv_sply_no_detail, "field 'tvSplyNoDetail'", TextView.class);
    view7f0a0d34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sply_yes_detail, "field 'tvSplyYesDetail' and method 'onViewClicked'");
    target.tvSplyYesDetail = Utils.castView(view, R.id.tv_sply_yes_detail, "field 'tvSplyYesDetail'", TextView.class);
    view7f0a0d36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sptjj_no_detail, "field 'tvSptjjNoDetail' and method 'onViewClicked'");
    target.tvSptjjNoDetail = Utils.castView(view, R.id.tv_sptjj_no_detail, "field 'tvSptjjNoDetail'", TextView.class);
    view7f0a0d3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sptjj_yes_detail, "field 'tvSptjjYesDetail' and method 'onViewClicked'");
    target.tvSptjjYesDetail = Utils.castView(view, R.id.tv_sptjj_yes_detail, "field 'tvSptjjYesDetail'", TextView.class);
    view7f0a0d3c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjxd_no_detail, "field 'tvCjxdNoDetail' and method 'onViewClicked'");
    target.tvCjxdNoDetail = Utils.castView(view, R.id.tv_cjxd_no_detail, "field 'tvCjxdNoDetail'", TextView.class);
    view7f0a0c8b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjxd_yes_detail, "field 'tvCjxdYesDetail' and method 'onViewClicked'");
    target.tvCjxdYesDetail = Utils.castView(view, R.id.tv_cjxd_yes_detail, "field 'tvCjxdYesDetail'", TextView.class);
    view7f0a0c8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fqwcz_no_detail, "field 'tvFqwczNoDetail' and method 'onViewClicked'");
    target.tvFqwczNoDetail = Utils.castView(view, R.id.tv_fqwcz_no_detail, "field 'tvFqwczNoDetail'", TextView.class);
    view7f0a0cae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fqwcz_yes_detail, "field 'tvFqwczYesDetail' and method 'onViewClicked'");
    target.tvFqwczYesDetail = Utils.castView(view, R.id.tv_fqwcz_yes_detail, "field 'tvFqwczYesDetail'", TextView.class);
    view7f0a0cb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tljl_no_detail, "field 'tvTljlNoDetail' and method 'onViewClicked'");
    target.tvTljlNoDetail = Utils.castView(view, R.id.tv_tljl_no_detail, "field 'tvTljlNoDetail'", TextView.class);
    view7f0a0d54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tljl_yes_detail, "field 'tvTljlYesDetail' and method 'onViewClicked'");
    target.tvTljlYesDetail = Utils.castView(view, R.id.tv_tljl_yes_detail, "field 'tvTljlYesDetail'", TextView.class);
    view7f0a0d56 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cgrkdg and ypck detail pairs come after tljl even though their count labels were bound
    // earlier; this order has no effect beyond which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.tv_cgrkdg_no_detail, "field 'tvCgrkdgNoDetail' and method 'onViewClicked'");
    target.tvCgrkdgNoDetail = Utils.castView(view, R.id.tv_cgrkdg_no_detail, "field 'tvCgrkdgNoDetail'", TextView.class);
    view7f0a0c7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cgrkdg_yes_detail, "field 'tvCgrkdgYesDetail' and method 'onViewClicked'");
    target.tvCgrkdgYesDetail = Utils.castView(view, R.id.tv_cgrkdg_yes_detail, "field 'tvCgrkdgYesDetail'", TextView.class);
    view7f0a0c7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ypck_no_detail, "field 'tvYpckNoDetail' and method 'onViewClicked'");
    target.tvYpckNoDetail = Utils.castView(view, R.id.tv_ypck_no_detail, "field 'tvYpckNoDetail'", TextView.class);
    view7f0a0d6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ypck_yes_detail, "field 'tvYpckYesDetail' and method 'onViewClicked'");
    target.tvYpckYesDetail = Utils.castView(view, R.id.tv_ypck_yes_detail, "field 'tvYpckYesDetail'", TextView.class);
    view7f0a0d6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the yyzz, jyxkz and jkz pairs the yes label is bound before the no label. The private
    // view fields are filled in that same order.
    view = Utils.findRequiredView(source, R.id.tv_yyzz_yes_detail, "field 'tvYyzzYesDetail' and method 'onViewClicked'");
    target.tvYyzzYesDetail = Utils.castView(view, R.id.tv_yyzz_yes_detail, "field 'tvYyzzYesDetail'", TextView.class);
    view7f0a0d72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yyzz_no_detail, "field 'tvYyzzNoDetail' and method 'onViewClicked'");
    target.tvYyzzNoDetail = Utils.castView(view, R.id.tv_yyzz_no_detail, "field 'tvYyzzNoDetail'", TextView.class);
    view7f0a0d70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jyxkz_yes_detail, "field 'tvJyxkzYesDetail' and method 'onViewClicked'");
    target.tvJyxkzYesDetail = Utils.castView(view, R.id.tv_jyxkz_yes_detail, "field 'tvJyxkzYesDetail'", TextView.class);
    view7f0a0cd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jyxkz_no_detail, "field 'tvJyxkzNoDetail' and method 'onViewClicked'");
    target.tvJyxkzNoDetail = Utils.castView(view, R.id.tv_jyxkz_no_detail, "field 'tvJyxkzNoDetail'", TextView.class);
    view7f0a0cd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jkz_yes_detail, "field 'tvJkzYesDetail' and method 'onViewClicked'");
    target.tvJkzYesDetail = Utils.castView(view, R.id.tv_jkz_yes_detail, "field 'tvJkzYesDetail'", TextView.class);
    view7f0a0cce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jkz_no_detail, "field 'tvJkzNoDetail' and method 'onViewClicked'");
    target.tvJkzNoDetail = Utils.castView(view, R.id.tv_jkz_no_detail, "field 'tvJkzNoDetail'", TextView.class);
    view7f0a0ccc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Risk icons and texts are display-only. Their containers relRisk1 to relRisk3 were bound
    // earlier, also without listeners.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tvRisk2 = Utils.findRequiredViewAsType(source, R.id.tv_risk_2, "field 'tvRisk2'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.tvRisk3 = Utils.findRequiredViewAsType(source, R.id.tv_risk_3, "field 'tvRisk3'", TextView.class);
    // Second radio set: rb7, rb15 and rb30 inside rg7, each forwarding its click. For example, a
    // tap on rb15 calls onViewClicked with the rb15 view, and the activity decides from that view
    // which option was picked.
    view = Utils.findRequiredView(source, R.id.rb_7, "field 'rb7' and method 'onViewClicked'");
    target.rb7 = Utils.castView(view, R.id.rb_7, "field 'rb7'", RadioButton.class);
    view7f0a0861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_15, "field 'rb15' and method 'onViewClicked'");
    target.rb15 = Utils.castView(view, R.id.rb_15, "field 'rb15'", RadioButton.class);
    view7f0a085e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_30, "field 'rb30' and method 'onViewClicked'");
    target.rb30 = Utils.castView(view, R.id.rb_30, "field 'rb30'", RadioButton.class);
    view7f0a0860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg7 = Utils.findRequiredViewAsType(source, R.id.rg_7, "field 'rg7'", RadioGroup.class);
    // rbFood7, rbFood15 and rbFood30 inside rgFood7 use the same handler. These three, the three
    // rb buttons above and rbYesterday, rbWeek and rbMonth all arrive in one method and must be
    // told apart there.
    view = Utils.findRequiredView(source, R.id.rb_food_7, "field 'rbFood7' and method 'onViewClicked'");
    target.rbFood7 = Utils.castView(view, R.id.rb_food_7, "field 'rbFood7'", RadioButton.class);
    view7f0a086d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_food_15, "field 'rbFood15' and method 'onViewClicked'");
    target.rbFood15 = Utils.castView(view, R.id.rb_food_15, "field 'rbFood15'", RadioButton.class);
    view7f0a086b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_food_30, "field 'rbFood30' and method 'onViewClicked'");
    target.rbFood30 = Utils.castView(view, R.id.rb_food_30, "field 'rbFood30'", RadioButton.class);
    view7f0a086c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgFood7 = Utils.findRequiredViewAsType(source, R.id.rg_food_7, "field 'rgFood7'", RadioGroup.class);
    // The zhiYaoShi count labels stay display-only while their detail labels get listeners. The
    // two kinds are interleaved so that each count is bound right before its detail.
    target.zhiYaoShiYes = Utils.findRequiredViewAsType(source, R.id.zhi_yao_shi_yes, "field 'zhiYaoShiYes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhi_yao_shi_yes_detail, "field 'zhiYaoShiYesDetail' and method 'onViewClicked'");
    target.zhiYaoShiYesDetail = Utils.castView(view, R.id.zhi_yao_shi_yes_detail, "field 'zhiYaoShiYesDetail'", TextView.class);
    view7f0a0eeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhiYaoShiNo = Utils.findRequiredViewAsType(source, R.id.zhi_yao_shi_no, "field 'zhiYaoShiNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhi_yao_shi_no_detail, "field 'zhiYaoShiNoDetail' and method 'onViewClicked'");
    target.zhiYaoShiNoDetail = Utils.castView(view, R.id.zhi_yao_shi_no_detail, "field 'zhiYaoShiNoDetail'", TextView.class);
    view7f0a0ee9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. A missing id here still throws, but by then all 34 listeners have been attached,
    // and the partly bound activity keeps them.
    target.zhiYaoShiLy = Utils.findRequiredViewAsType(source, R.id.zhi_yao_shi_ly, "field 'zhiYaoShiLy'", LinearLayout.class);
  }

  /**
   * Drops the activity's widget references and detaches listeners, so that later clicks can no
   * longer reach onViewClicked. It can be called exactly once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    DataAnalysisActivity target = this.target;
    // A null target means unbind already ran. The second call throws before touching any view
    // field, so listeners are never detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as spent, even if a later step
    // throws.
    this.target = null;

    // Widget fields on the activity are nulled in the order the constructor assigned them. After
    // this, any activity code that reads them without a null check dereferences null.
    target.tvTotal = null;
    target.tvTitle = null;
    target.rvType = null;
    target.pieChart = null;
    target.tzTotal_num = null;
    target.zzzJTotal_num = null;
    target.tvCgrkNo = null;
    target.tvCgrkYes = null;
    target.tvCgrkdgNo = null;
    target.tvCgrkdgYes = null;
    target.tvYpckNo = null;
    target.tvYpckYes = null;
    target.tvSplyNo = null;
    target.tvSplyYes = null;
    target.tvSptjjNo = null;
    target.tvSptjjYes = null;
    target.tvCjxdNo = null;
    target.tvCjxdYes = null;
    target.tvFqwczNo = null;
    target.tvFqwczYes = null;
    target.tvTljlNo = null;
    target.tvTljlYes = null;
    target.tvYyzzYes = null;
    target.tvYyzzNo = null;
    target.tvJyxkzYes = null;
    target.tvJyxkzNo = null;
    target.tvJkzYes = null;
    target.tvJkzName = null;
    target.tvJkzNo = null;
    target.tvRank = null;
    target.tvUnitName1 = null;
    target.ivHead1 = null;
    target.tvTime1 = null;
    target.relRisk1 = null;
    target.relRisk2 = null;
    target.tvUnitName2 = null;
    target.ivHead2 = null;
    target.tvTime2 = null;
    target.relRisk3 = null;
    target.tvUnitName3 = null;
    target.ivHead3 = null;
    target.tvTime3 = null;
    target.barChart = null;
    target.rvFoodCount = null;
    target.linFood = null;
    target.linDrug = null;
    target.linDztz = null;
    target.lin10 = null;
    // The activity fields for clickable widgets are cleared here too, but their listeners stay
    // attached until the private view fields are processed below.
    target.titleUIBackButton = null;
    target.titleUIOtherTx = null;
    target.titleUIDatePickerBtn = null;
    target.includeHead = null;
    target.rbYesterday = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rgMonth = null;
    target.recycleView = null;
    target.tvCgrkNoDetail = null;
    target.tvCgrkYesDetail = null;
    target.tvSplyNoDetail = null;
    target.tvSplyYesDetail = null;
    target.tvSptjjNoDetail = null;
    target.tvSptjjYesDetail = null;
    target.tvCjxdNoDetail = null;
    target.tvCjxdYesDetail = null;
    target.tvFqwczNoDetail = null;
    target.tvFqwczYesDetail = null;
    target.tvTljlNoDetail = null;
    target.tvTljlYesDetail = null;
    target.tvCgrkdgNoDetail = null;
    target.tvCgrkdgYesDetail = null;
    target.tvYpckNoDetail = null;
    target.tvYpckYesDetail = null;
    target.tvYyzzYesDetail = null;
    target.tvYyzzNoDetail = null;
    target.tvJyxkzYesDetail = null;
    target.tvJyxkzNoDetail = null;
    target.tvJkzYesDetail = null;
    target.tvJkzNoDetail = null;
    target.iv1 = null;
    target.tvRisk = null;
    target.iv2 = null;
    target.tvRisk2 = null;
    target.iv3 = null;
    target.tvRisk3 = null;
    target.rb7 = null;
    target.rb15 = null;
    target.rb30 = null;
    target.rg7 = null;
    target.rbFood7 = null;
    target.rbFood15 = null;
    target.rbFood30 = null;
    target.rgFood7 = null;
    target.zhiYaoShiYes = null;
    target.zhiYaoShiYesDetail = null;
    target.zhiYaoShiNo = null;
    target.zhiYaoShiNoDetail = null;
    target.zhiYaoShiLy = null;

    // Each private view field is used once more to remove its listener and is then dropped. A
    // constructor that throws never yields a binding, so none of these fields is null on the first
    // unbind.
    view7f0a0ba7.setOnClickListener(null);
    view7f0a0ba7 = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
    view7f0a08c2.setOnClickListener(null);
    view7f0a08c2 = null;
    view7f0a0874.setOnClickListener(null);
    view7f0a0874 = null;
    // Listeners are detached in the order they were installed; the order itself carries no
    // dependency.
    view7f0a0c76.setOnClickListener(null);
    view7f0a0c76 = null;
    view7f0a0c78.setOnClickListener(null);
    view7f0a0c78 = null;
    view7f0a0d34.setOnClickListener(null);
    view7f0a0d34 = null;
    view7f0a0d36.setOnClickListener(null);
    view7f0a0d36 = null;
    view7f0a0d3a.setOnClickListener(null);
    view7f0a0d3a = null;
    view7f0a0d3c.setOnClickListener(null);
    view7f0a0d3c = null;
    view7f0a0c8b.setOnClickListener(null);
    view7f0a0c8b = null;
    view7f0a0c8d.setOnClickListener(null);
    view7f0a0c8d = null;
    view7f0a0cae.setOnClickListener(null);
    view7f0a0cae = null;
    view7f0a0cb0.setOnClickListener(null);
    view7f0a0cb0 = null;
    view7f0a0d54.setOnClickListener(null);
    view7f0a0d54 = null;
    view7f0a0d56.setOnClickListener(null);
    view7f0a0d56 = null;
    view7f0a0c7a.setOnClickListener(null);
    view7f0a0c7a = null;
    view7f0a0c7c.setOnClickListener(null);
    view7f0a0c7c = null;
    view7f0a0d6b.setOnClickListener(null);
    view7f0a0d6b = null;
    view7f0a0d6d.setOnClickListener(null);
    view7f0a0d6d = null;
    view7f0a0d72.setOnClickListener(null);
    view7f0a0d72 = null;
    view7f0a0d70.setOnClickListener(null);
    view7f0a0d70 = null;
    view7f0a0cd7.setOnClickListener(null);
    view7f0a0cd7 = null;
    view7f0a0cd5.setOnClickListener(null);
    view7f0a0cd5 = null;
    view7f0a0cce.setOnClickListener(null);
    view7f0a0cce = null;
    view7f0a0ccc.setOnClickListener(null);
    view7f0a0ccc = null;
    view7f0a0861.setOnClickListener(null);
    view7f0a0861 = null;
    view7f0a085e.setOnClickListener(null);
    view7f0a085e = null;
    view7f0a0860.setOnClickListener(null);
    view7f0a0860 = null;
    view7f0a086d.setOnClickListener(null);
    view7f0a086d = null;
    view7f0a086b.setOnClickListener(null);
    view7f0a086b = null;
    view7f0a086c.setOnClickListener(null);
    view7f0a086c = null;
    // The zhiYaoShi detail labels close the set, matching the last two listeners the constructor
    // attached.
    view7f0a0eeb.setOnClickListener(null);
    view7f0a0eeb = null;
    view7f0a0ee9.setOnClickListener(null);
    view7f0a0ee9 = null;
  }
}
