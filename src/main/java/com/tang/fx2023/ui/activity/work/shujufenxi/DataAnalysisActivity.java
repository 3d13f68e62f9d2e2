/*
 * Shows a statistics screen for one user task: a pie chart of unit categories with a total count,
 * a bar chart of daily look counts, record counts per table, credential upload counts, a top-three
 * warning list and food counts. On start, onCreate asks the presenter for the user task.
 * setUserTaskId then stores the task id and issues every other request with it. The
 * IDataAnalysisView callbacks fill the views as each result arrives. Radio buttons re-query one
 * section with a new time window. The detail text views open a detail screen, passing that window,
 * the task id and a State flag.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ShuJuAdapter;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.teaanddogdog.mpandroidchartutil.PieChartFixCover;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DataAnalysisActivity extends BaseMvpActivity<DataAnalysisPresenter> implements IDataAnalysisView {
    @BindView(R.id.titleUI_backButton)
    ImageView titleUIBackButton;
    @BindView(R.id.titleUI_titleTx)
    TextView tvTitle;
    @BindView(R.id.titleUI_otherTx)
    TextView titleUIOtherTx;
    @BindView(R.id.titleUI_datePickerBtn)
    ImageView titleUIDatePickerBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.pie_chart)
    PieChartFixCover pieChart;
    @BindView(R.id.tv_total_num)
    TextView tvTotal;
    @BindView(R.id.tv_risk)
    TextView tvRisk;
    @BindView(R.id.tv_risk_2)
    TextView tvRisk2;
    @BindView(R.id.tv_risk_3)
    TextView tvRisk3;
    @BindView(R.id.rel_risk_1)
    RelativeLayout relRisk1;
    @BindView(R.id.rel_risk_2)
    RelativeLayout relRisk2;
    @BindView(R.id.rel_risk_3)
    RelativeLayout relRisk3;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.iv_head_1)
    ImageView ivHead1;
    @BindView(R.id.iv_head_2)
    ImageView ivHead2;
    @BindView(R.id.iv_head_3)
    ImageView ivHead3;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_unit_name_1)
    TextView tvUnitName1;
    @BindView(R.id.tv_unit_name_2)
    TextView tvUnitName2;
    @BindView(R.id.tv_unit_name_3)
    TextView tvUnitName3;
    @BindView(R.id.rg_7)
    RadioGroup rg7;
    @BindView(R.id.rb_7)
    RadioButton rb7;
    @BindView(R.id.rb_15)
    RadioButton rb15;
    @BindView(R.id.rb_30)
    RadioButton rb30;

    @BindView(R.id.lin_10)
    LinearLayout lin10;

    @BindView(R.id.barChart)
    EchartView barChart;

    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rg_month)
    RadioGroup rgMonth;
    @BindView(R.id.rb_yesterday)
    RadioButton rbYesterday;
    @BindView(R.id.lin_drug)
    LinearLayout linDrug;
    @BindView(R.id.lin_food)
    LinearLayout linFood;
    @BindView(R.id.lin_dztz)
    LinearLayout linDztz;
    /**
     * Dates are formatted to day precision only, so yesterday's begin and end instants both become
     * the same "yyyy-MM-dd" string. The start and end extras sent to the detail screens carry only
     * dates.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.rv_foodCount)
    RecyclerView rvFoodCount;
    /**
     * Backs rvType. It is built in initView(Bundle) around the list that exists at that moment;
     * setSaleUnitData later passes it new rows through addData.
     */
    private UnitTypeAdapter unitTypeAdapter;
    /**
     * Category rows behind the pie chart. getPieChartData and showPieChart both walk it in the
     * same order, so slice i and color i come from the same bean.
     */
    private List<SaleUnitBean> mSaleUnitBeanList;
    /**
     * Daily rows for the bar chart. refreshBarChart turns them into three parallel arrays.
     */
    private List<FindTimeBean> findTimeBeanList;
    /**
     * Stays null until setUserTaskId creates it together with foodCountAdapter.
     */
    private List<FoodCountBean> foodCountBeanList;
    private FoodCountAdapter   foodCountAdapter;
    /**
     * Sum of the category counts. It is the divisor for every pie percentage and the number shown
     * in the three total views. It is only ever added to.
     */
    private int total;
    /**
     * Day window for the bar chart query: "7", "15" or "30" as text, changed by the rb_7, rb_15
     * and rb_30 buttons.
     */
    private String findDay = "7";
    /**
     * Day window for the food count query, changed by the rb_food_* buttons, using the same three
     * values.
     */
    private String foodDay = "7";
    private ShuJuAdapter adapter;
    /**
     * Start of the record-count window. It is set to yesterday in setUserTaskId and changed by the
     * yesterday, week and month buttons. Every table detail intent forwards it, so a detail screen
     * always matches the counts on show.
     */
    private String startTimeElectronic;
    private String endTimeElectronic;
    /**
     * Record counts per table. It is updated in place so that ShuJuAdapter and the item-click
     * listener, which reads SortName and TableName by position, both see the same instance.
     */
    private List<ElectronicAccountBean> list;
    @BindView(R.id.tv_cgrk_yes)
    TextView tvCgrkYes;
    @BindView(R.id.tv_cgrk_no)
    TextView tvCgrkNo;
    @BindView(R.id.tv_cjxd_yes)
    TextView tvCjxdYes;
    @BindView(R.id.tv_cjxd_no)
    TextView tvCjxdNo;
    @BindView(R.id.tv_cgrkdg_yes)
    TextView tvCgrkdgYes;
    @BindView(R.id.tv_cgrkdg_no)
    TextView tvCgrkdgNo;
    @BindView(R.id.tv_sply_yes)
    TextView tvSplyYes;
    @BindView(R.id.tv_sply_no)
    TextView tvSplyNo;
    @BindView(R.id.tv_tz_total_num)
    TextView tzTotal_num;
    @BindView(R.id.tv_zzzj_total_num)
    TextView zzzJTotal_num;
    @BindView(R.id.tv_sptjj_yes)
    TextView tvSptjjYes;
    @BindView(R.id.tv_sptjj_no)
    TextView tvSptjjNo;
    @BindView(R.id.tv_tljl_yes)
    TextView tvTljlYes;
    @BindView(R.id.tv_tljl_no)
    TextView tvTljlNo;
    @BindView(R.id.tv_ypck_yes)
    TextView tvYpckYes;
    @BindView(R.id.tv_ypck_no)
    TextView tvYpckNo;
    @BindView(R.id.tv_fqwcz_yes)
    TextView tvFqwczYes;
    @BindView(R.id.tv_fqwcz_no)
    TextView tvFqwczNo;
    @BindView(R.id.tv_yyzz_yes)
    TextView tvYyzzYes;
    @BindView(R.id.tv_yyzz_no)
    TextView tvYyzzNo;
    @BindView(R.id.tv_jyxkz_yes)
    TextView tvJyxkzYes;
    @BindView(R.id.tv_jyxkz_no)
    TextView tvJyxkzNo;
    @BindView(R.id.tv_jkz_yes)
    TextView tvJkzYes;
    @BindView(R.id.tv_jkz_no)
    TextView tvJkzNo;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.rg_food_7)
    RadioGroup rgFood7;
    @BindView(R.id.rb_food_7)
    RadioButton rbFood7;
    @BindView(R.id.rb_food_15)
    RadioButton rbFood15;
    @BindView(R.id.rb_food_30)
    RadioButton rbFood30;
    /**
     * Task id taken from the first entry given to setUserTaskId. Every presenter request after the
     * first one, and every detail intent, carries it. It is null until that callback runs.
     */
    private String userTaskId;
    @BindView(R.id.tv_cgrk_no_detail)
    TextView tvCgrkNoDetail;
    @BindView(R.id.tv_cgrk_yes_detail)
    TextView tvCgrkYesDetail;
    @BindView(R.id.tv_cgrkdg_no_detail)
    TextView tvCgrkdgNoDetail;
    @BindView(R.id.tv_cgrkdg_yes_detail)
    TextView tvCgrkdgYesDetail;
    @BindView(R.id.tv_cjxd_no_detail)
    TextView tvCjxdNoDetail;
    @BindView(R.id.tv_cjxd_yes_detail)
    TextView tvCjxdYesDetail;
    @BindView(R.id.tv_sply_no_detail)
    TextView tvSplyNoDetail;
    @BindView(R.id.tv_sply_yes_detail)
    TextView tvSplyYesDetail;
    @BindView(R.id.tv_sptjj_no_detail)
    TextView tvSptjjNoDetail;
    @BindView(R.id.tv_sptjj_yes_detail)
    TextView tvSptjjYesDetail;
    @BindView(R.id.tv_tljl_no_detail)
    TextView tvTljlNoDetail;
    @BindView(R.id.tv_tljl_yes_detail)
    TextView tvTljlYesDetail;
    @BindView(R.id.tv_fqwcz_no_detail)
    TextView tvFqwczNoDetail;
    @BindView(R.id.tv_fqwcz_yes_detail)
    TextView tvFqwczYesDetail;
    @BindView(R.id.tv_yyzz_no_detail)
    TextView tvYyzzNoDetail;
    @BindView(R.id.tv_yyzz_yes_detail)
    TextView tvYyzzYesDetail;
    @BindView(R.id.tv_jyxkz_no_detail)
    TextView tvJyxkzNoDetail;
    @BindView(R.id.tv_jyxkz_yes_detail)
    TextView tvJyxkzYesDetail;
    @BindView(R.id.tv_jkz_no_detail)
    TextView tvJkzNoDetail;
    @BindView(R.id.tv_jkz_yes_detail)
    TextView tvJkzYesDetail;
    @BindView(R.id.tv_ypck_no_detail)
    TextView tvYpckNoDetail;
    @BindView(R.id.tv_ypck_yes_detail)
    TextView tvYpckYesDetail;
    @BindView(R.id.tv_jkz_name)
    TextView tvJkzName;
    @BindView(R.id.zhi_yao_shi_ly)
    LinearLayout zhiYaoShiLy;
    @BindView(R.id.zhi_yao_shi_yes)
    TextView zhiYaoShiYes;
    @BindView(R.id.zhi_yao_shi_no)
    TextView zhiYaoShiNo;
    @BindView(R.id.zhi_yao_shi_yes_detail)
    TextView zhiYaoShiYesDetail;
    @BindView(R.id.zhi_yao_shi_no_detail)
    TextView zhiYaoShiNoDetail;

    /**
     * The presenter gets this activity as its view, so its results come back through the
     * IDataAnalysisView methods below.
     */
    @Override
    protected DataAnalysisPresenter createPresenter() {
        return new DataAnalysisPresenter(this);
    }

    /**
     * Left empty. Setup for this screen is done in initView(Bundle).
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analysis;
    }

    @Override
    protected void init() {

    }

    /**
     * Prepares lists, adapters and section visibility before any data arrives. The bound views
     * must already be set when this runs, because it writes to tvTitle and the RecyclerViews
     * straight away.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("数据分析");

        // Lists are created empty here, so the adapters and the click listener have instances to
        // hold before the first callback.
        mSaleUnitBeanList = new ArrayList<>();
        findTimeBeanList = new ArrayList<>();
        list = new ArrayList<>();

        unitTypeAdapter = new UnitTypeAdapter(mSaleUnitBeanList);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        rvType.setAdapter(unitTypeAdapter);

        // An empty stored type is treated as "1". Only "1" shows lin10 and hides the pharmacist
        // credential row. Any other value, for example "2", hides lin10 and shows that row.
        String lastChooseType = TextUtils.isEmpty(AppInfo.getInstance().getLastChooseType()) ? "1" : AppInfo.getInstance().getLastChooseType();
        if (!lastChooseType.equals("1")) {
            lin10.setVisibility(View.GONE);
            zhiYaoShiLy.setVisibility(View.VISIBLE);
        } else {
            lin10.setVisibility(View.VISIBLE);
            zhiYaoShiLy.setVisibility(View.GONE);
        }

        // The record-count list uses a vertical linear layout. Its adapter is built on the same
        // list that setElectronicAccountCount refills.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShuJuAdapter(this, list);
        // Both callbacks start the same detail screen with the row's SortName and TableName and
        // the current window. They differ only in State: "0" for noCheck and "1" for checkOver.
        adapter.setOnItemClickListen(new ShuJuAdapter.onItemClickListen() {
            @Override
            public void noCheck(View view, int position) {
                // The window is read at tap time, so a row opened after pressing the week button
                // carries this week's start and end dates.
                Intent intent = new Intent(DataAnalysisActivity.this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", list.get(position).SortName);
                intent.putExtra("table", list.get(position).TableName);
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
            }

            // Same extras as noCheck except State "1", matching the "yes" detail links in
            // onViewClicked.
            @Override
            public void checkOver(View view, int position) {
                Intent intent = new Intent(DataAnalysisActivity.this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", list.get(position).SortName);
                intent.putExtra("table", list.get(position).TableName);
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
            }
        });
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {

    }


    /**
     * Binds the views, then starts the chain of requests by asking for the user task; all other
     * data requests wait for setUserTaskId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before barChart is used a few lines down, because barChart is a bound
        // field.
        ButterKnife.bind(this);
        // The false argument is the same flag the other first-load requests pass. The button
        // handlers pass true when they query again.
        presenter.getTempUserTask(false);

        //设置WebViewClient
        barChart.setWebViewClient(new WebViewClient() {
            // Only calls the default behaviour; no extra work is done when the chart page finishes
            // loading.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Splits findTimeBeanList into three arrays of equal length, in list order, and hands them to
     * the chart as a bar option. Entry i of each array describes the same day. An empty list gives
     * three empty arrays.
     */
    private void refreshBarChart() {
        Object[] dates = new Object[findTimeBeanList.size()];
        Object[] lawCounts = new Object[findTimeBeanList.size()];
        Object[] userCounts = new Object[findTimeBeanList.size()];
        for (int i = 0; i < findTimeBeanList.size(); i++) {
            dates[i] = findTimeBeanList.get(i).getDateTime();
            lawCounts[i] = findTimeBeanList.get(i).getLawCount();
            userCounts[i] = findTimeBeanList.get(i).getUserCount();
        }

        // The option built from the arrays replaces the chart content in the WebView-based chart;
        // nothing is kept from the previous window.
        barChart.refreshEchartsWithOption(EchartOptionUtil.getBarChartOptions(dates, lawCounts, userCounts));
    }

    /**
     * Takes the category list, sums the counts into total and gives each row a color by its
     * position. It then fills the three total views, the category list and the pie chart, in that
     * order. The pie needs the final total, so it has to be drawn last.
     */
    @Override
    public void setSaleUnitData(List<SaleUnitBean> list) {
        // The field now points at the presenter's list, and the colors set below are written onto
        // those same beans.
        mSaleUnitBeanList = list;
        for (int i = 0; i < mSaleUnitBeanList.size(); i++) {
            // getCountClassify must hold integer text, or Integer.valueOf throws
            // NumberFormatException. Counts 3, 5 and 2 raise total by 10.
            total += Integer.valueOf(mSaleUnitBeanList.get(i).getCountClassify());
            // Positions 0 to 9 take pieColor1 to pieColor10 in turn.
            switch (i) {
                case 0:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor1));
                    break;
                case 1:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor2));
                    break;
                case 2:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor3));
                    break;
                case 3:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor4));
                    break;
                case 4:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor5));
                    break;
                case 5:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor6));
                    break;
                case 6:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor7));
                    break;
                case 7:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor8));
                    break;
                case 8:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor9));
                    break;
                case 9:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor10));
                    break;
                // From position 10 on, every row reuses pieColor1. With 12 rows, rows 10 and 11
                // match row 0.
                default:
                    mSaleUnitBeanList.get(i).setColor(getResources().getColor(R.color.pieColor1));
                    break;
            }

        }
        // The same total goes to three views, one for each section layout that shows a grand
        // total.
        tvTotal.setText(String.valueOf(total));
        tzTotal_num.setText(String.valueOf(total));
        zzzJTotal_num.setText(String.valueOf(total));
        // addData receives the same list the field now refers to; the notify call after it redraws
        // the rows.
        unitTypeAdapter.addData(mSaleUnitBeanList);
        unitTypeAdapter.notifyDataSetChanged();
        // getPieChartData reads total, so this call must come after the summing loop above.
        showPieChart(pieChart, getPieChartData());
    }

    /**
     * Sends the current start and end fields with the request. Callers set both fields before
     * calling. isUpdate is false on the first load and true when a button re-queries.
     */
    private void getElectronicAccountCount(boolean isUpdate, String userTaskId) {
        presenter.getElectronicAccountCount(startTimeElectronic, endTimeElectronic,
                isUpdate, userTaskId);
    }

    /**
     * Replaces the table rows in place. The incoming list is copied into the field's own list, so
     * the adapter and the click listener keep the instance they were given.
     */
    @Override
    public void setElectronicAccountCount(List<ElectronicAccountBean> list) {
        // Clearing first keeps rows from an earlier window from staying after a new query. An
        // empty result leaves an empty list.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Matches each credential by its exact name text and writes its uploaded and not-uploaded
     * counts into that credential's pair of views. Names that match no branch are ignored.
     */
    @Override
    public void setCredUploadCount(List<CredBean> list) {
        // Each name's counts are passed to setText as they are, so they are expected to be text,
        // not resource ids.
        for (CredBean bean : list) {
            if (bean.getCredName().equals("营业执照")) {
                tvYyzzYes.setText(bean.getUpload());
                tvYyzzNo.setText(bean.getNoUpload());
            } else if (bean.getCredName().equals("经营许可证")) {
                tvJyxkzYes.setText(bean.getUpload());
                tvJyxkzNo.setText(bean.getNoUpload());
            } else if (bean.getCredName().equals("健康证")) {
                tvJkzYes.setText(bean.getUpload());
                tvJkzNo.setText(bean.getNoUpload());
            } else if (bean.getCredName().equals("特种作业上岗证")) {
                tvJkzYes.setText(bean.getUpload());
                tvJkzNo.setText(bean.getNoUpload());
                tvJkzName.setText("特种作业上岗证");
            } else if (bean.getCredName().equals("执药师资格证")) {
                zhiYaoShiYes.setText(bean.getUpload());
                zhiYaoShiNo.setText(bean.getNoUpload());
            }
        }
    }

    /**
     * Fills one, two or three ranking rows from the list in order and shows exactly that many
     * rows. Each row gets a round photo, the unit text and the count with a suffix. The rank
     * heading changes with the count.
     */
    @Override
    public void setExceptRaecordCount(List<WarningBean> list) {
        // Only sizes 1 to 3 have a case. An empty list, or one with four or more entries, matches
        // none, so the heading, rows and visibility stay as they were.
        switch (list.size()) {
            case 1:
                tvRank.setText("预警风险单位前一名");
                setCirclePicture(ivHead1, list.get(0).getPhotoPath());
                tvUnitName1.setText(list.get(0).getCtext());
                tvTime1.setText(list.get(0).getExceptCount() + "次");
                relRisk1.setVisibility(View.VISIBLE);
                relRisk2.setVisibility(View.GONE);
                relRisk3.setVisibility(View.GONE);
                break;
            case 2:
                tvRank.setText("预警风险单位前两名");
                setCirclePicture(ivHead1, list.get(0).getPhotoPath());
                tvUnitName1.setText(list.get(0).getCtext());
                tvTime1.setText(list.get(0).getExceptCount() + "次");
                setCirclePicture(ivHead2, list.get(1).getPhotoPath());
                tvUnitName2.setText(list.get(1).getCtext());
                tvTime2.setText(list.get(1).getExceptCount() + "次");
                relRisk1.setVisibility(View.VISIBLE);
                relRisk2.setVisibility(View.VISIBLE);
                relRisk3.setVisibility(View.GONE);
                break;
            case 3:
                tvRank.setText("预警风险单位前三名");
                setCirclePicture(ivHead1, list.get(0).getPhotoPath());
                tvUnitName1.setText(list.get(0).getCtext());
                tvTime1.setText(list.get(0).getExceptCount() + "次");
                setCirclePicture(ivHead2, list.get(1).getPhotoPath());
                tvUnitName2.setText(list.get(1).getCtext());
                tvTime2.setText(list.get(1).getExceptCount() + "次");
                setCirclePicture(ivHead3, list.get(2).getPhotoPath());
                tvUnitName3.setText(list.get(2).getCtext());
                tvTime3.setText(list.get(2).getExceptCount() + "次");
                relRisk1.setVisibility(View.VISIBLE);
                relRisk2.setVisibility(View.VISIBLE);
                relRisk3.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Stores the daily rows and redraws the bar chart. It is used both for the delayed first load
     * and for later rb_7, rb_15 and rb_30 queries.
     */
    @Override
    public void selectAppLookCountByDeptId(List<FindTimeBean> list) {
        findTimeBeanList = list;
        refreshBarChart();
    }

    /**
     * Puts the new food rows into the adapter built in setUserTaskId. It depends on setUserTaskId
     * having run first, because the list and adapter are created there.
     */
    @Override
    public void setFoodCountBeanModel(List<FoodCountBean> list) {
        // Clears the list given to the adapter before addData adds the new rows, so switching from
        // 7 to 30 days does not stack the two results.
        foodCountBeanList.clear();
        foodCountAdapter.addData(list);
        foodCountAdapter.notifyDataSetChanged();
    }

    /**
     * Central start-up step. It takes the task id from the first entry, sets the record window to
     * yesterday and fires the requests for every section. The list must hold at least one entry,
     * or get(0) throws IndexOutOfBoundsException.
     */
    @Override
    public void setUserTaskId(List<UserTaskIdBean> list) {
        // Set before any request below, since each of them passes userTaskId.
        userTaskId = list.get(0).getUserTaskId();
        // The pie request's result arrives through setSaleUnitData.
        presenter.getStatisticPie(userTaskId);
        // Both bounds are yesterday. With the day-only format they become the same date string,
        // and the rb_yesterday button produces exactly these values again.
        startTimeElectronic = format.format(DateUtils.getBeginDayOfYesterday());
        endTimeElectronic = format.format(DateUtils.getEndDayOfYesterDay());

        // The first load passes false, unlike the button handlers, which pass true.
        getElectronicAccountCount(false, userTaskId);
        presenter.retCredUploadCount(userTaskId);
        presenter.appExceptRaecordCount(userTaskId);

        // The bar chart request runs 500 ms later on a Handler bound to the calling thread's
        // Looper. It uses findDay as it stands when the Runnable runs, which is "7" unless a
        // button was pressed first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.selectAppLookCountByDeptId(findDay, false, userTaskId);
            }
        }, 500);
        // Food counts are requested only when the stored type equals "1". For any other type that
        // section is never queried on load.
        if (AppInfo.getInstance().getLastChooseType().equals("1")) {
            presenter.makeFoodCount(foodDay, false, userTaskId);
        }
        // The food list and adapter are built here, after the food request has been sent, and are
        // wired to rvFoodCount.
        foodCountBeanList = new ArrayList<>();
        foodCountAdapter = new FoodCountAdapter(foodCountBeanList);
        rvFoodCount.setLayoutManager(new LinearLayoutManager(this));
        rvFoodCount.setAdapter(foodCountAdapter);
    }

    /**
     * One handler for every button and detail link on the screen. The time buttons store a new
     * window and query their section again with isUpdate true. The back button closes the screen.
     * Each detail link starts a detail activity for one table or credential, with State "0" for a
     * "no" link and "1" for a "yes" link.
     */
    @OnClick({R.id.rb_7, R.id.rb_15, R.id.rb_30, R.id.rb_yesterday, R.id.rb_week, R.id.rb_month,
            R.id.titleUI_backButton, R.id.tv_cgrk_no_detail, R.id.tv_cgrk_yes_detail,
            R.id.tv_cgrkdg_no_detail, R.id.tv_cgrkdg_yes_detail, R.id.tv_cjxd_no_detail,
            R.id.tv_cjxd_yes_detail, R.id.tv_sply_no_detail, R.id.tv_sply_yes_detail,
            R.id.tv_sptjj_no_detail, R.id.tv_sptjj_yes_detail, R.id.tv_tljl_no_detail,
            R.id.tv_tljl_yes_detail, R.id.tv_ypck_no_detail, R.id.tv_ypck_yes_detail,
            R.id.tv_fqwcz_no_detail, R.id.tv_fqwcz_yes_detail, R.id.tv_yyzz_no_detail,
            R.id.tv_yyzz_yes_detail, R.id.tv_jyxkz_no_detail, R.id.tv_jyxkz_yes_detail,
            R.id.tv_jkz_no_detail, R.id.tv_jkz_yes_detail, R.id.zhi_yao_shi_no_detail,
            R.id.zhi_yao_shi_yes_detail, R.id.rb_food_7, R.id.rb_food_15, R.id.rb_food_30})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Food window buttons: each stores its day count in foodDay and queries again right
            // away; the result comes back through setFoodCountBeanModel.
            case R.id.rb_food_7:
                foodDay = "7";
                presenter.makeFoodCount(foodDay, true, userTaskId);

                break;
            case R.id.rb_food_15:
                foodDay = "15";
                presenter.makeFoodCount(foodDay, true, userTaskId);

                break;
            case R.id.rb_food_30:
                foodDay = "30";
                presenter.makeFoodCount(foodDay, true, userTaskId);

                break;
            // The three record-window buttons set start and end dates and reload the table counts.
            // Pressing week, for example, makes every later table detail intent carry this week's
            // bounds.
            case R.id.rb_yesterday:
                startTimeElectronic = format.format(DateUtils.getBeginDayOfYesterday());
                endTimeElectronic = format.format(DateUtils.getEndDayOfYesterDay());

                getElectronicAccountCount(true, userTaskId);
                break;
            case R.id.rb_week:
                startTimeElectronic = format.format(DateUtils.getBeginDayOfWeek());
                endTimeElectronic = format.format(DateUtils.getEndDayOfWeek());

                getElectronicAccountCount(true, userTaskId);
                break;
            case R.id.rb_month:
                startTimeElectronic = format.format(DateUtils.getBeginDayOfMonth());
                endTimeElectronic = format.format(DateUtils.getEndDayOfMonth());

                getElectronicAccountCount(true, userTaskId);
                break;
            // Closes this screen; onDestroy then releases the bar chart.
            case R.id.titleUI_backButton:
                finish();
                break;
            // Bar chart window buttons: findDay is updated before the request, so it holds the
            // window on display.
            case R.id.rb_7:
                findDay = "7";
                presenter.selectAppLookCountByDeptId(findDay, true, userTaskId);
                break;
            case R.id.rb_15:
                findDay = "15";
                presenter.selectAppLookCountByDeptId(findDay, true, userTaskId);
                break;
            case R.id.rb_30:
                findDay = "30";
                presenter.selectAppLookCountByDeptId(findDay, true, userTaskId);
                break;
            // Table detail links send the display name, the table name, the current window, State
            // and the task id to DataAnalysisDetailActivity.
            case R.id.tv_cgrk_no_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "采购入库");
                intent.putExtra("table", "Invetr_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_cgrk_yes_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "采购入库");
                intent.putExtra("table", "Invetr_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            // Same display name as the cgrk links above, but a different table, so the two rows
            // open different data under one title.
            case R.id.tv_cgrkdg_no_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "采购入库");
                intent.putExtra("table", "Purchase_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_cgrkdg_yes_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "采购入库");
                intent.putExtra("table", "Purchase_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_cjxd_no_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "餐具消毒");
                intent.putExtra("table", "Disinfection_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("userTaskId", userTaskId);
                intent.putExtra("State", "0");
                startActivity(intent);
                break;
            case R.id.tv_cjxd_yes_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "餐具消毒");
                intent.putExtra("table", "Disinfection_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_sply_no_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "食品留样");
                intent.putExtra("table", "Sample_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_sply_yes_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "食品留样");
                intent.putExtra("table", "Sample_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_sptjj_no_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "食品添加剂");
                intent.putExtra("table", "Additive_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_sptjj_yes_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "食品添加剂");
                intent.putExtra("table", "Additive_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_tljl_no_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "投料记录");
                intent.putExtra("table", "OutStore_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_tljl_yes_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "投料记录");
                intent.putExtra("table", "OutStore_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_ypck_no_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "药品出库");
                intent.putExtra("table", "DrugExit_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_ypck_yes_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "药品出库");
                intent.putExtra("table", "DrugExit_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_fqwcz_no_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "废弃物处置");
                intent.putExtra("table", "Waste_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_fqwcz_yes_detail:
                intent = new Intent(this, DataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "废弃物处置");
                intent.putExtra("table", "Waste_tb");
                intent.putExtra("startTime", startTimeElectronic);
                intent.putExtra("endTime", endTimeElectronic);
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            // Credential links open CardDataAnalysisDetailActivity with a "Cred" field name
            // instead of a table and time window. Credential counts are not limited to a date
            // range.
            case R.id.tv_yyzz_no_detail:
                intent = new Intent(this, CardDataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "营业执照");
                intent.putExtra("Cred", "LicensePhoto");
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_yyzz_yes_detail:
                intent = new Intent(this, CardDataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "营业执照");
                intent.putExtra("Cred", "LicensePhoto");
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_jyxkz_no_detail:
                intent = new Intent(this, CardDataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "经营许可证");
                intent.putExtra("Cred", "BusnsPhoto");
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_jyxkz_yes_detail:
                intent = new Intent(this, CardDataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "经营许可证");
                intent.putExtra("Cred", "BusnsPhoto");
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_jkz_no_detail:
                intent = new Intent(this, CardDataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "健康证");
                intent.putExtra("Cred", "HealthPhoto");
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.tv_jkz_yes_detail:
                intent = new Intent(this, CardDataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "健康证");
                intent.putExtra("Cred", "HealthPhoto");
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;

            // Pharmacist credential links, reachable only when zhiYaoShiLy is visible, that is
            // when the stored type is not "1".
            case R.id.zhi_yao_shi_no_detail:
                intent = new Intent(this, CardDataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "执药师资格证");
                intent.putExtra("Cred", "PharmacistPhoto");
                intent.putExtra("State", "0");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;
            case R.id.zhi_yao_shi_yes_detail:
                intent = new Intent(this, CardDataAnalysisDetailActivity.class);
                intent.putExtra("tableName", "执药师资格证");
                intent.putExtra("Cred", "PharmacistPhoto");
                intent.putExtra("State", "1");
                intent.putExtra("userTaskId", userTaskId);
                startActivity(intent);
                break;

        }
    }


    /**
     * Turns each category count into its percentage of total, rounded to at most three decimals,
     * with an empty label. With counts 1 and 2 and total 3, the entries are about 33.333 and
     * 66.667.
     */
    private List<PieEntry> getPieChartData() {
        final List<PieEntry> pieEntries = new ArrayList<>();
        for (SaleUnitBean bean : mSaleUnitBeanList) {
            // The formatter uses the default locale, and its output is parsed back with
            // Float.valueOf in the next lines.
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(3);
            // The cast applies to the count before dividing, so the division is in float. For 1 of
            // 3 this gives 33.333..., not the 0 that integer division would give.
            String result = numberFormat.format((float) Integer.valueOf(bean.getCountClassify()) / total * 100);
            // The rounding goes through text, so the entry holds the value at three-decimal
            // precision.
            pieEntries.add(new PieEntry(Float.valueOf(result), ""));
        }
        return pieEntries;
    }

    /**
     * Builds the pie data from the entries and the colors set in setSaleUnitData, then styles the
     * chart and animates it in. Colors are added in list order, so colors.get(i) belongs to slice
     * i.
     */
    private void showPieChart(PieChart pieChart, List<PieEntry> pieEntryList) {
        // The set label is never shown, because the legend is turned off below.
        PieDataSet dataSet = new PieDataSet(pieEntryList, "Label");
        List<Integer> colors = new ArrayList<>();
        for (SaleUnitBean bean : mSaleUnitBeanList) {
            colors.add(bean.getColor());
        }
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        Description description = new Description();
        description.setEnabled(false);

        pieChart.setDescription(description);
        // A zero radius removes the translucent ring the chart draws around its hole.
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setRotationAngle(-15f);
        dataSet.setValueLinePart1OffsetPercentage(80.f);//数据连接线距图形片内部边界的距离，为百分数
        dataSet.setValueLineColor(Color.LTGRAY);//设置连接线的颜色
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);// 数据显示在扇形外部
        dataSet.setSliceSpace(1f);
        dataSet.setHighlightEnabled(true);
        final Legend l = pieChart.getLegend();
        // There is no legend, and the entries carry empty labels, so slices are told apart only by
        // color and by the matching rows in rvType.
        l.setEnabled(false);
        pieChart.setExtraOffsets(15.f, 5.f, 15.f, 5.f);
        // 设置可以手动旋转
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // Animates the slices over 1400 ms with an ease-in-out curve.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // Percentage mode stays off, because the entries are already percentages. Turning it on
        // would have the chart compute percentages of these percentages.
        pieChart.setUsePercentValues(false);
        pieChart.setDrawCenterText(true);
        pieData.setDrawValues(true);
        // The values are already out of 100, so this formatter only adds the percent sign to each
        // label.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10.f);
        pieData.setValueTextColor(Color.DKGRAY);
        // postInvalidate schedules the redraw through the message queue, so this call also works
        // from a thread other than the UI thread.
        pieChart.setData(pieData);
        pieChart.postInvalidate();
    }

    /**
     * Loads the image at path into the view, cropped to a circle. The same head icon is shown
     * while it loads and if loading fails. The disk cache keeps the transformed image.
     */
    private void setCirclePicture(ImageView imageView, String path) {
        Glide.with(this)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.place_head_icon)
                .placeholder(R.mipmap.place_head_icon)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Destroys the WebView-based chart before the base class teardown, then drops the field.
     */
    @Override
    protected void onDestroy() {
        //释放注销
        barChart.destroy();
        // Setting the field to null leaves this activity with no reference to the destroyed chart.
        barChart = null;
        super.onDestroy();
    }
}
