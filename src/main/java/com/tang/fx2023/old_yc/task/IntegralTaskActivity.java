/*
 * Shows the user's sign-in state, today's and total points, progress on the daily tasks, a list of
 * open point tasks, and a to-do panel of check records and warnings. onResume asks the presenter
 * for data based on the last chosen type; for type "3" it skips the point-task list. The results
 * come back through the IIntegarlTaskView callbacks, which refill the lists behind the three
 * adapters and set the text views. Tapping a task either opens a work screen, picked by task ID
 * and chosen type, or claims points through the presenter. A successful claim or sign-in asks for
 * the data again, so the screen redraws itself from the new server state.
 */
package com.tang.fx2023.old_yc.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.model.user.ShopWorkNumberEntity;
import com.tang.fx2023.model.user.SignInfoBean;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.dialog.CheckAdapter;
import com.tang.fx2023.old_yc.dialog.DayTaskAdapter;
import com.tang.fx2023.old_yc.dialog.DayTaskBean;
import com.tang.fx2023.old_yc.dialog.WaringAdapter;
import com.tang.fx2023.old_yc.tool.ListUtil;
import com.tang.fx2023.old_yc.view.lingliaochuku.StoreOutListActivity;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.ui.activity.user.AlertUserInfoActivity;
import com.tang.fx2023.ui.activity.work.chufangjianguan.ChuFangJianGuanActivity;
import com.tang.fx2023.ui.activity.work.fangyi.canju.CanJuXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.HuanJingXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.jianchajilu.JianChaJiLuActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingTabActivity;
import com.tang.fx2023.ui.activity.work.shengchan.caigouruku.CaiGouRuKuActivity;
import com.tang.fx2023.ui.activity.work.shiMingGouYao.ShiMingGouYaoActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan.JinHuoChaYanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.peican.PeiCanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shachong.ShaChongActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang.ShiPinLiuYangActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji.ShiPinTianJiaJiActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.touju.TouJuJiLuActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi.DingQiXiaoXiActivity;
import com.tang.fx2023.ui.activity.work.shouYingjianGuan.ShouYingJianGuanActivity;
import com.tang.fx2023.ui.activity.work.wenShiDuJianGuan.WenShiDuJianGuanActivity;
import com.tang.fx2023.ui.activity.work.yaoPinWeiHu.YaoPinWeiHuActivity;
import com.tang.fx2023.ui.activity.work.yaoXueFuWu.YaoXueFuWuActivity;
import com.tang.fx2023.ui.activity.work.yujing.YuJingActivity;
import com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan.ZhiYaoShiJianGuanActivity;
import com.tang.fx2023.ui.activity.work.zijianzicha.ZiJianZiChaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for IntegralTaskPresenter: the presenter's requests land in
 * setIntegralTaskList, setSignInfo, daiBanList and shopWorkList, which are the only places the
 * lists and labels change.
 */
public class IntegralTaskActivity extends BaseMvpActivity<IntegralTaskPresenter> implements IIntegarlTaskView{


    /**
     * ButterKnife fills these fields in onCreate; they stay null until then, so any code that
     * touches them must run after the bind.
     */
    @BindView(R.id.titleUI_titleTx)
    TextView titleUITitleTx;
    @BindView(R.id.tv_isSign)
    TextView tvIsSign;

    @BindView(R.id.tv_today_title)
    TextView tvTodayTitle;
    @BindView(R.id.tv_today_integral)
    TextView tvTodayIntegral;
    @BindView(R.id.tv_current_title)
    TextView tvCurrentTitle;
    @BindView(R.id.tv_current_integral)
    TextView tvCurrentIntegral;
    @BindView(R.id.titleUI_backButton)
    ImageView titleUIBackButton;
    @BindView(R.id.titleUI_otherTx)
    TextView titleUIOtherTx;
    @BindView(R.id.lin_head)
    LinearLayout linHead;
    @BindView(R.id.tv_day_task)
    TextView tvDayTask;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.shop_head)
    FrameLayout shopHead;
    @BindView(R.id.shop_parent_ly)
    RelativeLayout shopParentLy;
    @BindView(R.id.tv_more_task)
    TextView tvMoreTask;
    @BindView(R.id.day_task_text)
    TextView dayTaskText;
    @BindView(R.id.rv_day_task)
    RecyclerView rvDayTask;
    @BindView(R.id.jin_ri_shi)
    TextView jinRiShi;
    @BindView(R.id.wei_wan_cheng)
    TextView weiWanCheng;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.show_ly)
    LinearLayout showLy;
    @BindView(R.id.show_1)
    TextView show1;
    @BindView(R.id.show_2)
    TextView show2;
    @BindView(R.id.mei_ri_ren_wu_ly)
    LinearLayout meiRiRenWuLy;
    @BindView(R.id.dai_ban_shi_xiang_ly)
    LinearLayout daiBanShiXiangLy;
    @BindView(R.id.tv_day)
    TextView tvDay;

    /**
     * Passed to the base class's setBarMargin in onCreate.
     */
    @BindView(R.id.include_head)
    RelativeLayout includeHead;


    /**
     * Adapter for the check-record to-do list; it is built over daiBanCheckList.
     */
    private CheckAdapter      checkAdapter;
    /**
     * Backs checkAdapter, so daiBanList clears and refills this same object rather than replacing
     * it, and the adapter sees the change after notifyDataSetChanged.
     */
    private List<DaiBanBean.CHECK> daiBanCheckList;

    /**
     * Adapter for the warning to-do list in recyclerView1; it is built over daiBanWaringList.
     */
    private WaringAdapter      waringAdapter;
    /**
     * Backs waringAdapter and is refilled in place by daiBanList, for the same reason as
     * daiBanCheckList.
     */
    private List<DaiBanBean.WARING> daiBanWaringList;

    /**
     * First handed to DayTaskAdapter, then reassigned in setIntegralTaskList to the raw server
     * list; what the adapter shows is set separately through replaceData.
     */
    private List<DayTaskBean> dayTaskBeanList;

    private DayTaskAdapter dayTaskAdapter;


    /**
     * Layout resource that the base activity uses for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_task;
    }

    /**
     * The presenter gets this activity as its view, so its network results call back into the
     * interface methods below.
     */
    @Override
    protected IntegralTaskPresenter createPresenter() {
        return new IntegralTaskPresenter(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Binding has to happen before setBarMargin and before initData, since both use bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Must follow the bind, or includeHead would still be null here.
        setBarMargin(includeHead);


    }

    /**
     * The daily tasks counted for the progress badge: IDs 5, 6 and 7 for type "1", and IDs 5 and 6
     * for the other types.
     */
    private List<DayTaskBean> dayTaskList;
    /**
     * The open tasks shown in rvDayTask: every task except IDs 8, 20 and 21 whose state is not
     * "已完成" (completed).
     */
    private List<DayTaskBean> integralTask;

    /**
     * True when task 8 is reported as "已完成". When the daily tasks are all done, it chooses between
     * a finished badge and a claimable "领取" badge. It is reset at the start of each list update.
     */
    private boolean isPerTask = false;

    /**
     * Set to true when task 20 is reported as "已完成"; unlike isPerTask, setIntegralTaskList does
     * not clear it at the start of an update.
     */
    private boolean isGetTask1 = false;

    /**
     * Set to true when task 21 is reported as "已完成", on the same terms as isGetTask1.
     */
    private boolean isGetTask2 = false;




    private List<DayTaskBean> dailyTaskBeanList;

    /**
     * Creates the backing lists, sets the hint text by chosen type, wires the three RecyclerViews
     * and their click handlers, and hides the tab strip for type "3". It reads bound views, so it
     * needs the bind in onCreate to have run first.
     */
    @Override
    public void initData() {
        super.initData();



        dayTaskList = new ArrayList<>();
        integralTask = new ArrayList<>();
        dayTaskBeanList = new ArrayList<>();
        dailyTaskBeanList = new ArrayList<>();
        daiBanCheckList = new ArrayList<>();
        daiBanWaringList = new ArrayList<>();

        // getLastChooseType is dereferenced with equals, so it must not be null here.
        String name = AppInfo.getInstance().getLastChooseType();
        // Type "1" names three tasks (health check-in, tableware cleaning, environment
        // disinfection), which matches the x/3 badge; every other type names two tasks, which
        // matches the x/2 badge in setIntegralTaskList.
        if (name.equals("1")){
            dayTaskText.setText("(完成健康打卡、餐具清洗、环境消毒)");
        }else {
            dayTaskText.setText("(完成执药师监管、温度监管)");
        }

        // The adapter holds daiBanCheckList, so that list object must not be reassigned later.
        checkAdapter = new CheckAdapter(daiBanCheckList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(checkAdapter);

        // Inflating with a null parent leaves the view without layout params, so full-width params
        // are set by hand before it is used as the empty view.
        View view = getLayoutInflater().inflate(R.layout.view_empty_no, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        checkAdapter.setEmptyView(view);

        // Every child click in the check list opens the same check-record screen, whatever the
        // position.
        checkAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            startActivity(new Intent(this, JianChaJiLuActivity.class));
        });

        waringAdapter = new WaringAdapter(daiBanWaringList);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(waringAdapter);

        // Same empty view setup as for the check list, repeated for the warning list.
        View view2 = getLayoutInflater().inflate(R.layout.view_empty_no, null);
        view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        waringAdapter.setEmptyView(view2);

        // Every warning click opens the warning screen and passes the current user's deptId as
        // "depId".
        waringAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            startActivity(new Intent(this, YuJingActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
        });


        // This adapter shows integralTask through replaceData in setIntegralTaskList, not the list
        // given here.
        dayTaskAdapter = new DayTaskAdapter(dayTaskBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDayTask.setLayoutManager(layoutManager);
        rvDayTask.setAdapter(dayTaskAdapter);
        dayTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tasks without getIsEmpower equal to "1" only show a no-permission toast; a null
                // value from getIsEmpower would throw here.
                if (dayTaskAdapter.getData().get(position).getIsEmpower().equals("1")){
                    // Only the tv_go child is handled; clicks on other child views do nothing.
                    switch (view.getId()) {
                        case R.id.tv_go:
                            String id = dayTaskAdapter.getData().get(position).getID();
                            String taskState = dayTaskAdapter.getData().get(position).getTaskState();

                            // "去完成" (go complete) opens a screen and "领取" (claim) calls the
                            // server; any other state, such as "已完成", does nothing.
                            if (taskState.equals("去完成")){
                                // 任务编号结合当前所选类型决定跳转页面
                                switch (id) {
                                    // IDs 5 to 12 open different screens per chosen type: "1" and
                                    // "2" each have a screen, while "3" and any other value fall
                                    // through and open nothing. For example, ID "6" with type "2"
                                    // opens WenShiDuJianGuanActivity, and with type "1" it opens
                                    // CanJuXiaoDuActivity.
                                    case "5":
                                        switch (AppInfo.getInstance().getLastChooseType()) {
                                            case "1":
                                                startActivity(new Intent(IntegralTaskActivity.this, ChenJianActivity.class));
                                                break;
                                            case "2":
                                                startActivity(new Intent(IntegralTaskActivity.this, ZhiYaoShiJianGuanActivity.class));
                                                break;
                                            case "3":
                                                break;
                                        }
                                        break;
                                    case "6":
                                        switch (AppInfo.getInstance().getLastChooseType()) {
                                            case "1":
                                                startActivity(new Intent(IntegralTaskActivity.this, CanJuXiaoDuActivity.class));
                                                break;
                                            case "2":
                                                startActivity(new Intent(IntegralTaskActivity.this, WenShiDuJianGuanActivity.class));
                                                break;
                                            case "3":
                                                break;
                                        }
                                        break;
                                    case "7":
                                        switch (AppInfo.getInstance().getLastChooseType()) {
                                            case "1":
                                                // This screen gets a "COME_IN" extra so it knows it
                                                // was opened for this task.
                                                startActivity(new Intent(IntegralTaskActivity.this, HuanJingXiaoDuActivity.class).putExtra("COME_IN","HUAN_JING_XIAO_DU"));
                                                break;
                                            case "2":
                                                startActivity(new Intent(IntegralTaskActivity.this, ShouYingJianGuanActivity.class));
                                                break;
                                            case "3":
                                                break;
                                        }
                                        break;
                                    case "9":
                                        switch (AppInfo.getInstance().getLastChooseType()) {
                                            case "1":
                                                Intent intent=new Intent();
                                                intent.setClass(IntegralTaskActivity.this, CaiGouRuKuActivity.class);
                                                IntegralTaskActivity.this.startActivity(intent);
                                                break;
                                            case "2":
                                              startActivity(new Intent(IntegralTaskActivity.this, ChuFangJianGuanActivity.class));
                                                break;
                                            case "3":
                                                break;
                                        }
                                        break;
                                    case "10":
                                        switch (AppInfo.getInstance().getLastChooseType()) {
                                            case "1":
                                                // Opens the screen through the base class helper
                                                // doActivity instead of building an Intent here.
                                                doActivity(StoreOutListActivity.class);
                                                break;
                                            case "2":
                                                startActivity(new Intent(IntegralTaskActivity.this, ShiMingGouYaoActivity.class));
                                                break;
                                            case "3":
                                                break;
                                        }
                                        break;
                                    case "11":
                                        switch (AppInfo.getInstance().getLastChooseType()) {
                                            case "1":
                                                Intent intent=new Intent();
                                                intent.setClass(IntegralTaskActivity.this, ShiPinLiuYangActivity.class);
                                                IntegralTaskActivity.this.startActivity(intent);
                                                break;
                                            case "2":
                                                startActivity(new Intent(IntegralTaskActivity.this, YaoXueFuWuActivity.class));
                                                break;
                                            case "3":
                                                break;
                                        }
                                        break;
                                    case "12":
                                        switch (AppInfo.getInstance().getLastChooseType()) {
                                            case "1":
                                                startActivity(new Intent(IntegralTaskActivity.this, PeiCanActivity.class));
                                                break;
                                            case "2":
                                                startActivity(new Intent(IntegralTaskActivity.this, YaoPinWeiHuActivity.class));
                                                break;
                                            case "3":
                                                break;
                                        }
                                        break;
                                    // A user with non-empty Cards and TrainingObject not equal to
                                    // "-1" goes to training; everyone else goes to the user-info
                                    // screen with type "0". TrainingObject is dereferenced only
                                    // when Cards is non-empty, so it must not be null in that
                                    // case.
                                    case "13":
                                        Intent intent=new Intent();

                                        if(!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().Cards)
                                        ){
                                            if(!AppInfo.getInstance().getUserInfoEntity().TrainingObject.equals("-1")) {
                                                intent.setClass(IntegralTaskActivity.this, TrainingTabActivity.class);
                                            }else {
                                                intent.setClass(IntegralTaskActivity.this, AlertUserInfoActivity.class).putExtra("type","0");
                                            }
                                        }else {
                                            intent.setClass(IntegralTaskActivity.this, AlertUserInfoActivity.class).putExtra("type","0");
                                        }
                                        IntegralTaskActivity.this.startActivity(intent);
                                        break;
                                    // IDs 14 to 19 open the same screen whatever the chosen type;
                                    // an ID with no case here does nothing.
                                    case "14":
                                        Intent intent1=new Intent();
                                        intent1.setClass(IntegralTaskActivity.this, ZiJianZiChaActivity.class);
                                        IntegralTaskActivity.this.startActivity(intent1);
                                        break;
                                    case "15":
                                        startActivity(new Intent(IntegralTaskActivity.this, TouJuJiLuActivity.class));
                                        break;
                                    case "16":
                                        startActivity(new Intent(IntegralTaskActivity.this, ShaChongActivity.class));
                                        break;
                                    case "17":
                                        startActivity(new Intent(IntegralTaskActivity.this, JinHuoChaYanActivity.class));
                                        break;
                                    case "18":
                                        startActivity(new Intent(IntegralTaskActivity.this, DingQiXiaoXiActivity.class));
                                        break;
                                    case "19":
                                        Intent intent2=new Intent();
                                        intent2.setClass(IntegralTaskActivity.this, ShiPinTianJiaJiActivity.class);
                                        IntegralTaskActivity.this.startActivity(intent2);
                                        break;
                                }
                            }else if (taskState.equals("领取")){
                                // The result arrives in handReceiveIntegralSuccess, which reloads
                                // the data so this task's state and the point totals update.
                                presenter.handReceiveIntegral(id);
                            }
                            break;
                    }
                }else {
                    showtoast("您当前没有权限");
                }
            }
        });

        // For type "3" the daily task panel and tab strip are hidden and the to-do panel stays
        // visible, so the tab switching in onViewClicked cannot be reached.
        if(AppInfo.getInstance().getLastChooseType().equals("3")){
            showLy.setVisibility(View.GONE);
            meiRiRenWuLy.setVisibility(View.GONE);
            daiBanShiXiangLy.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows a fixed toast and ignores msg, then asks for sign info again so setSignInfo turns
     * tvIsSign into its signed state.
     */
    @Override
    public void signSuccess(String msg) {
        showtoast("签到成功");
        presenter.getSignTaskInfo();
    }

    /**
     * After a claim, reloads sign info, the shop work counts and, except for type "3", the task
     * list. That redraws the badge and removes the claimed task. The to-do lists are not reloaded
     * here.
     */
    @Override
    public void handReceiveIntegralSuccess(String msg) {
        showtoast(msg);
        String name = AppInfo.getInstance().getLastChooseType();
        if (name.equals("3")){
            presenter.getSignTaskInfo();
            presenter.shopWorkList();
        }else {
            presenter.getIntegralTaskList();
            presenter.getSignTaskInfo();
            presenter.shopWorkList();
        }

    }

    /**
     * Splits the server list into shown tasks, counted daily tasks and the claim flags, then sets
     * the badge text. For type "1", suppose task 5 is "已完成", task 6 is "去完成", task 7 is "领取" and
     * task 8 is not "已完成". Then num is 2 and the badge reads "2/3", and rvDayTask shows tasks 6
     * and 7.
     */
    @Override
    public void setIntegralTaskList(List<DayTaskBean> res) {
        // These lists are reused across calls, so they are emptied first; otherwise a reload would
        // add the same tasks twice.
        dayTaskList.clear();
        integralTask.clear();
        dayTaskBeanList.clear();

        dailyTaskBeanList.clear();
        // Reset so that a task 8 that is no longer completed on the server does not keep the badge
        // in its finished state.
        isPerTask = false;

        dayTaskBeanList = res;

        String name = AppInfo.getInstance().getLastChooseType();
        if (name.equals("1")){
            for (DayTaskBean dayTaskBean:dayTaskBeanList){
                // Tasks 8, 20 and 21 never appear in the list; task 8 is shown only through the
                // badge. Tasks already completed are left out as well.
                if (!dayTaskBean.getID().equals("8") && !dayTaskBean.getID().equals("20") && !dayTaskBean.getID().equals("21") && !dayTaskBean.getTaskState().equals("已完成")){
                    integralTask.add(dayTaskBean);
                }
                // An ID can be both shown in integralTask and counted here; for example, an open
                // task 5 is listed and also counts toward the badge.
                if (dayTaskBean.getID().equals("5") || dayTaskBean.getID().equals("6") || dayTaskBean.getID().equals("7")){
                    dayTaskList.add(dayTaskBean);
                }else if (dayTaskBean.getID().equals("8") || dayTaskBean.getID().equals("20") || dayTaskBean.getID().equals("21")){
                    if (dayTaskBean.getID().equals("8") && dayTaskBean.getTaskState().equals("已完成")){
                        isPerTask = true;
                    }else if (dayTaskBean.getID().equals("20") && dayTaskBean.getTaskState().equals("已完成")){
                        isGetTask1 = true;
                    }else if (dayTaskBean.getID().equals("21") && dayTaskBean.getTaskState().equals("已完成")){
                        isGetTask2 = true;
                    }

                }
            }
            // replaceData swaps the adapter contents for integralTask; the adapter then shows only
            // tasks that still need action.
            dayTaskAdapter.replaceData(integralTask);
            dayTaskAdapter.notifyDataSetChanged();

            // 统计已完成的每日任务数
            int num = 0;
            // Any state other than "去完成" counts as done, so "领取" and "已完成" both add one.
            for (DayTaskBean dayTaskBean0:dayTaskList){
                if (!dayTaskBean0.getTaskState().equals("去完成")){
                    num++;
                }
            }

            // When num is 3, the badge shows "领取" until task 8 is completed. Tapping it claims
            // task 8 in onViewClicked, and the reload after the claim turns it into "已完成". A num
            // above 3, which needs duplicate IDs, matches no case and leaves the badge as it was.
            switch (num) {
                case 0:
                    tvDayTask.setText("0/3");
                    tvDayTask.setTextColor(getResources().getColor(R.color.white));
                    tvDayTask.setBackgroundResource(R.drawable.shape_task_no);
                    break;
                case 1:
                    tvDayTask.setText("1/3");

                    tvDayTask.setTextColor(getResources().getColor(R.color.white));
                    tvDayTask.setBackgroundResource(R.drawable.shape_task_no);

                    break;
                case 2:
                    tvDayTask.setText("2/3");
                    tvDayTask.setTextColor(getResources().getColor(R.color.white));
                    tvDayTask.setBackgroundResource(R.drawable.shape_task_no);
                    break;
                case 3:
                    if (isPerTask){
                        tvDayTask.setText("已完成");

                        tvDayTask.setTextColor(getResources().getColor(R.color.hint_9));
                        tvDayTask.setBackgroundResource(R.drawable.shape_task_yes);
                    }else {
                        tvDayTask.setText("领取");

                        tvDayTask.setTextColor(getResources().getColor(R.color.white));
                        tvDayTask.setBackgroundResource(R.drawable.shape_task_get);
                    }


                    break;
            }

            for (DayTaskBean dayTaskBean1:dailyTaskBeanList){
                if (!dayTaskBean1.getTaskState().equals("去完成")){


                }
            }
        }else {
            // Same split as type "1", except that only IDs 5 and 6 count toward the badge, so it
            // runs out of 2.
            for (DayTaskBean dayTaskBean:dayTaskBeanList){
                if (!dayTaskBean.getID().equals("8") && !dayTaskBean.getID().equals("20") && !dayTaskBean.getID().equals("21") && !dayTaskBean.getTaskState().equals("已完成")){
                    integralTask.add(dayTaskBean);
                }
                // ID 7 is not a daily task for these types; if it is not completed, it only
                // appears in the shown list.
                if (dayTaskBean.getID().equals("5") || dayTaskBean.getID().equals("6")){
                    dayTaskList.add(dayTaskBean);
                }else if (dayTaskBean.getID().equals("8") || dayTaskBean.getID().equals("20") || dayTaskBean.getID().equals("21")){
                    if (dayTaskBean.getID().equals("8") && dayTaskBean.getTaskState().equals("已完成")){
                        isPerTask = true;
                    }else if (dayTaskBean.getID().equals("20") && dayTaskBean.getTaskState().equals("已完成")){
                        isGetTask1 = true;
                    }else if (dayTaskBean.getID().equals("21") && dayTaskBean.getTaskState().equals("已完成")){
                        isGetTask2 = true;
                    }

                }
            }
            dayTaskAdapter.replaceData(integralTask);
            dayTaskAdapter.notifyDataSetChanged();

            // 统计已完成的每日任务数
            int num = 0;
            for (DayTaskBean dayTaskBean0:dayTaskList){
                if (!dayTaskBean0.getTaskState().equals("去完成")){
                    num++;
                }
            }

            // For these types, full progress is 2; the "领取" or "已完成" choice follows isPerTask just
            // as in the three-task case.
            switch (num) {
                case 0:
                    tvDayTask.setText("0/2");
                    tvDayTask.setTextColor(getResources().getColor(R.color.white));
                    tvDayTask.setBackgroundResource(R.drawable.shape_task_no);
                    break;
                case 1:
                    tvDayTask.setText("1/2");

                    tvDayTask.setTextColor(getResources().getColor(R.color.white));
                    tvDayTask.setBackgroundResource(R.drawable.shape_task_no);

                    break;

                case 2:
                    if (isPerTask){
                        tvDayTask.setText("已完成");

                        tvDayTask.setTextColor(getResources().getColor(R.color.hint_9));
                        tvDayTask.setBackgroundResource(R.drawable.shape_task_yes);
                    }else {
                        tvDayTask.setText("领取");

                        tvDayTask.setTextColor(getResources().getColor(R.color.white));
                        tvDayTask.setBackgroundResource(R.drawable.shape_task_get);
                    }


                    break;
            }

            for (DayTaskBean dayTaskBean1:dailyTaskBeanList){
                if (!dayTaskBean1.getTaskState().equals("去完成")){


                }
            }
        }

    }

    /**
     * Failures leave the sign button as it was, so the user can tap it again.
     */
    @Override
    public void signFail(String error) {

    }

    /**
     * Uses only the first entry, so the list must be non-empty. tvIsSign's text doubles as its
     * state: onViewClicked sends a sign-in only while it reads "立即签到" (sign in now), which is set
     * here when getIsSign is "0".
     */
    @Override
    public void setSignInfo(List<SignInfoBean> list) {
        tvDay.setText(list.get(0).getContinueSignMonth());
        if (list.get(0).getIsSign().equals("0")){
            tvIsSign.setText("立即签到");
            tvIsSign.setTextColor(getResources().getColor(R.color.color_C26509));
            tvIsSign.setBackgroundResource(R.mipmap.ic_sign_now);
        }else {
            tvIsSign.setText("签到完成");
            tvIsSign.setTextColor(getResources().getColor(R.color.white));
            tvIsSign.setBackgroundResource(R.mipmap.ic_sign_yes);
        }

        tvTodayIntegral.setText(list.get(0).getTodayGrade());
        tvCurrentIntegral.setText(list.get(0).getToTalGrade());
    }


    /**
     * Handles the tab strip, the back button, the points-detail link, the progress badge, the
     * more-tasks link and the sign button.
     */
    @OnClick({R.id.tv_isSign,R.id.tv_more_task,R.id.titleUI_otherTx,R.id.tv_day_task,R.id.titleUI_backButton,R.id.show_1,R.id.show_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches to the daily task tab only if it is not already showing: it enlarges
            // show_1, shrinks show_2 and reloads the task list.
            case R.id.show_1:
                if (!isMeiRi){
                    showLy.setBackgroundResource(R.mipmap.ren_wu_left_icon);
                    show1.setPadding(0,0,0, DpUtil.dp2px(10));
                    show1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                    show2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    show2.setPadding(0,0,0,DpUtil.dp2px(5));
                    isMeiRi = true;
                    meiRiRenWuLy.setVisibility(View.VISIBLE);
                    daiBanShiXiangLy.setVisibility(View.GONE);
                    presenter.getIntegralTaskList();
                }


                break;
            // Switches to the to-do tab only if the daily tab is showing: it mirrors the sizing of
            // show_1 and reloads the to-do lists.
            case R.id.show_2:
                if (isMeiRi){
                    showLy.setBackgroundResource(R.mipmap.ren_wu_right_icon);
                    show1.setPadding(0,0,0,DpUtil.dp2px(5));
                    show1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    show2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                    show2.setPadding(0,0,0, DpUtil.dp2px(10));
                    isMeiRi = false;
                    meiRiRenWuLy.setVisibility(View.GONE);
                    daiBanShiXiangLy.setVisibility(View.VISIBLE);
                    presenter.daiBanList();
                }
                break;
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.titleUI_otherTx:
                startActivity(new Intent(this,JiFenDetailActivity.class));
                break;
            // The badge acts only while it reads "领取"; it then claims the fixed task ID "8", the
            // reward for finishing the daily tasks.
            case R.id.tv_day_task:
                if (tvDayTask.getText().toString().equals("领取")){
                    presenter.handReceiveIntegral("8");
                }

                break;
            case R.id.tv_more_task:
                doActivity(MoreTaskActivity.class);
                break;

            // Signs in only while the button reads "立即签到"; signSuccess then reloads the sign info,
            // which changes the text and blocks a second tap.
            case R.id.tv_isSign:
                if (tvIsSign.getText().toString().equals("立即签到")){

                    presenter.insertIntoAppIntegralTask();
                }

                break;
        }
    }



    /**
     * Runs on every return to this screen, so finishing a task in one of the opened screens is
     * reflected when the user comes back. Type "3" skips the task list because its daily panel is
     * hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String name = AppInfo.getInstance().getLastChooseType();
        if (name.equals("3")){
            presenter.getSignTaskInfo();
            presenter.daiBanList();
            presenter.shopWorkList();
        }else {
            presenter.getIntegralTaskList();
            presenter.getSignTaskInfo();
            presenter.daiBanList();
            presenter.shopWorkList();
        }

    }


    /**
     * Only the first DaiBanBean is used. A null or empty result leaves both to-do lists as they
     * were, rather than clearing them.
     */
    @Override
    public void daiBanList(List<DaiBanBean> list) {
        if (list != null && list.size() > 0) {
            daiBanCheckList.clear();
            daiBanCheckList.addAll(list.get(0).CheckList);
            checkAdapter.notifyDataSetChanged();

            daiBanWaringList.clear();
            daiBanWaringList.addAll(list.get(0).WaningList);
            waringAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 店铺待办事项数量
     */
    @Override
    public void shopWorkList(List<ShopWorkNumberEntity> list) {
        // A null or empty list leaves the two counts unchanged; otherwise the first entry gives
        // today's count and the incomplete count.
        if (!ListUtil.isListEmpty(list)) {
            if (list.size() > 0) {
                ShopWorkNumberEntity temp=list.get(0);
                jinRiShi.setText(temp.TodayMatter);
                weiWanCheng.setText(temp.IncompleteMatter);
            }
        }
    }

    /**
     * True while the daily task tab is showing. It starts true, so a first tap on show_1 does
     * nothing and a tap on show_2 switches tabs.
     */
    private boolean isMeiRi = true;
}
