/*
 * Builds a supervision work tab: a grid of feature icons that open other screens, a three-tab
 * pager of units with a line indicator, and two drop-down filters for online state and category.
 * The icon set depends on the user's purview and last chosen type, both read from AppInfo, and is
 * rebuilt whenever a LoginSuccessEventBus arrives. Each filter change is broadcast as a
 * JianGuanChangeStateEventBus carrying the current state and category id together. onCreateView
 * binds views, registers on the bus and builds the grid and state popup; pager, indicator and
 * category popup wait for the first time the fragment becomes visible. Picking an industry reloads
 * categories, restarts MainActivity and posts the login event that this fragment itself receives.
 */
package com.tang.fx2023.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.JianGuanWorkIconAdapter;
import com.tang.fx2023.adpter.viewpage.JianGuanViewPageAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.JianGuanChangeStateEventBus;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.baobiao.BaoBiaoParentActivity;
import com.tang.fx2023.ui.activity.jianguan.JiSongActivity;
import com.tang.fx2023.ui.activity.jianguan.JianGuanJianChaJiLuActivity;
import com.tang.fx2023.ui.activity.jianguan.JianGuanSearchActivity;
import com.tang.fx2023.ui.activity.jianguan.KuaiJianActivity;
import com.tang.fx2023.ui.activity.jianguan.WeiGuiActivity;
import com.tang.fx2023.ui.activity.jianguan.zujuan.TrainingManagerTabActivity;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiCodeActivity;
import com.tang.fx2023.ui.activity.main.MainActivity;
import com.tang.fx2023.ui.activity.siyuan.FoodPoisoningListActivity;
import com.tang.fx2023.ui.activity.work.map.MapActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingTabActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangIconEntity;
import com.tang.fx2023.ui.activity.work.shizexian.ShiZeXianListActivity;
import com.tang.fx2023.ui.activity.work.shujufenxi.DataAnalysisActivity;
import com.tang.fx2023.ui.activity.work.zi_jin_shen_pi.ZiJinShenPiListActivity;
import com.tang.fx2023.ui.dialog.StatePopWindow;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 监管工作
 */
public class JianGuanWorkFragment extends BaseFragment {

    @BindView(R.id.head_ly)
    RelativeLayout headLy;
    @BindView(R.id.type_Text)
    TextView typeText;
    @BindView(R.id.fen_lei_text)
    TextView fenLeiText;
    @BindView(R.id.search_ly)
    CardView searchLy;
    @BindView(R.id.state_text)
    TextView stateText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.iv_sazb)
    ImageView ivSazb;

    private WorkViewModel workViewModel;
    /**
     * popWindow is the online-state filter, built in initView; popWindow2 is the category filter,
     * which stays null until a non-empty category list is found and is replaced each time initPop2
     * runs.
     */
    private StatePopWindow popWindow, popWindow2;
    /**
     * The adapter and the click handler both hold this same list object, so clearing and refilling
     * it in onMessageEvent changes the grid once notifyDataSetChanged is called.
     */
    private List<ShiAnTaiZhangIconEntity> list;
    private JianGuanWorkIconAdapter adapter;
    private JianGuanViewPageAdapter viewPageAdapter;
    /**
     * Reassigned each time the navigator asks for an indicator, so it holds the most recently
     * built one.
     */
    private LinePagerIndicator indicator;
    /**
     * Alpha 255 makes the indicator line fully opaque.
     */
    private int scrollLineColor = Color.argb(255, 0x21, 0xD8, 0xAA);
    private List<String> titles;
    private UserViewModel userViewModel;

    /**
     * Stays false until onFragmentFirstVisible runs initData, and gates the label and category
     * reset in onMessageEvent.
     */
    private boolean isShow = false;
    /**
     * IsState and fenLei are always posted together, so each filter event carries the other
     * filter's current value.
     */
    private String IsState = "1";       //1 在线  0 离线  空 在/离线
    private String fenLei = "";         //当前选择的分类ID

    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }

    /**
     * Pager, indicator and category popup are built here rather than in onCreateView, so that work
     * is deferred until the tab is first shown.
     */
    @Override
    protected void onFragmentFirstVisible() {
        isShow = true;
        initData();
    }

    /**
     * Picks grid icons from purview and last chosen type; each entry is a label plus an id that
     * the click handler dispatches on. Example: purview "11" with type "1" gives ids 2, 3, 4, 10,
     * 11; any other type gives 2, 3, 10. Any other purview with type "1" gives 1, 2, 3, 11; "2",
     * "4" or "5" gives 1, 2, 3; anything else gives 1, 2. A user who is not logged in gets an
     * empty grid.
     */
    @Override
    public void init() {
        list = new ArrayList<>();

        if (AppInfo.getInstance().isLogin()) {
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("11")) {
                if (AppInfo.getInstance().getLastChooseType().equals("1")) {
                    list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                    list.add(new ShiAnTaiZhangIconEntity("预警信息","3"));
                    list.add(new ShiAnTaiZhangIconEntity("快检公示","4"));
                    list.add(new ShiAnTaiZhangIconEntity("数据分析","10"));
                    list.add(new ShiAnTaiZhangIconEntity("食安地图","11"));
                } else {
                    list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                    list.add(new ShiAnTaiZhangIconEntity("预警信息","3"));
                    list.add(new ShiAnTaiZhangIconEntity("数据分析","10"));
                }
            } else {

                switch (AppInfo.getInstance().getLastChooseType()) {
                    case "1":
                        list.add(new ShiAnTaiZhangIconEntity("培训考试","1"));
                        list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                        list.add(new ShiAnTaiZhangIconEntity("预警信息","3"));
                        list.add(new ShiAnTaiZhangIconEntity("食安地图","11"));
                        break;
                    case "2":
                    case "4":
                    case "5":
                        list.add(new ShiAnTaiZhangIconEntity("培训考试","1"));
                        list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                        list.add(new ShiAnTaiZhangIconEntity("预警信息","3"));
                        break;
                    default:
                        list.add(new ShiAnTaiZhangIconEntity("培训考试","1"));
                        list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                        break;
                }
            }
        }

        // These three titles name the indicator tabs, are handed to the pager adapter, and their
        // count sets the pager's offscreen limit.
        titles = new ArrayList<>();
        titles.add("附近单位");
        titles.add("全部单位");
        titles.add("关注单位");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding, bus registration and the view models must be ready before initView, because
        // initView touches bound views and builds the state popup.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_jian_guan_work, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy, so the fragment keeps receiving bus events for
        // as long as it exists.
        EventBus.getDefault().register(this);

        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
        return view;
    }


    private void initView() {


        Tools.setViewMargin(headLy, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);
        // Three icons per row, filling downward.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        adapter = new JianGuanWorkIconAdapter(getContext(), list);
        // Dispatch is on the entry's id rather than its position, so list order can change without
        // changing what each icon opens; ids without a case do nothing.
        adapter.setOnItemClickListen((view, position) -> {
            switch (list.get(position).id) {
                case "1":
                    startActivity(new Intent(getContext(), TrainingTabActivity.class));
                    break;
                case "2":
                    startActivity(new Intent(getContext(), JianGuanJianChaJiLuActivity.class));
                    break;
                case "3":
                    // The user's department id goes along as the depId extra.
                    startActivity(new Intent(getContext(), WeiGuiActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "4":

                    // Opens the user's QuickUrl in any app that handles ACTION_VIEW when that URL
                    // is non-empty, otherwise the in-app quick-check screen; nothing happens when
                    // logged out.
                    if (AppInfo.getInstance().isLogin()) {
                        if (!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().QuickUrl)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(AppInfo.getInstance().getUserInfoEntity().QuickUrl));
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), KuaiJianActivity.class));
                        }
                    }
                    break;
                case "5":
                    startActivity(new Intent(getContext(), TrainingManagerTabActivity.class));
                    break;
                case "6":
                    startActivity(new Intent(getContext(), BaoBiaoParentActivity.class)
                            .putExtra("COME_IN", "1"));
                    break;
                case "7":       //打开省局监管app
                    // Checks that the fixed package is installed before asking the package manager
                    // for its launch intent, and shows a toast otherwise.
                    if (isAvilible("com.ustcsoft.liaction.ah.yjj")) {
                        Intent intent = Objects.requireNonNull(getContext()).getPackageManager()
                                .getLaunchIntentForPackage("com.ustcsoft.liaction.ah.yjj");
                        startActivity(intent);
                    } else {
                        CustomToast.showToast("您还未安装省局监管app");
                    }
                    break;
                case "10":
                    startActivity(new Intent(getContext(), DataAnalysisActivity.class));
                    break;
                case "11":
                    startActivity(new Intent(getContext(), MapActivity.class));
                    break;
                case "12":      //食责险
                    startActivity(new Intent(getContext(), ShiZeXianListActivity.class)
                            .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                case "14":
                    startActivity(new Intent(getContext(), FoodPoisoningListActivity.class));
                    break;
                case "15":
                    startActivity(new Intent(getContext(), JiSongActivity.class));
                    break;
                case "16":      //资金审批
                    startActivity(new Intent(getContext(), ZiJinShenPiListActivity.class)
                            .putExtra("id", "frmFundApproval"));
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
        initPop();
    }

    private void initData() {
        // The label shows the last chosen type name saved in AppInfo.
        typeText.setText(AppInfo.getInstance().getLastChooseName());
        viewPageAdapter = new JianGuanViewPageAdapter(getChildFragmentManager(), titles);
        viewPage.setAdapter(viewPageAdapter);
        // With three pages and a limit of 3, every page stays retained while the user swipes
        // between them.
        viewPage.setOffscreenPageLimit(titles.size());

        initMagicIndicator();

        //刷新监管图标
        adapter.notifyDataSetChanged();

        // popWindow2 is built only when a category list exists. The fen_lei_text click repeats
        // this check and builds the popup if it is still missing before showPop2.
        if (AppInfo.getInstance().getFenLeiList() != null && AppInfo.getInstance().getFenLeiList().size() > 0) {
            initPop2(AppInfo.getInstance().getFenLeiList());
        }
    }


    /**
     * Builds a tab strip from titles and links it to the pager, so swiping moves the indicator and
     * tapping a title changes the page.
     */
    private void initMagicIndicator() {
        //顶部指标器
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the three titles evenly across the strip width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when titles is null, so the strip then shows no tabs.
                return null == titles ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context, 16, 16);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the page without the swipe animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line a fixed 20dp wide, 6dp tall with 3dp corners, raised
                // 2dp, regardless of title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // The line's leading edge accelerates and its trailing edge decelerates, so the
                // bar stretches and then shrinks while moving between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }


    /**
     * Returns true when any installed package has exactly this name, found by a linear scan of
     * every installed package's info. Throws a NullPointerException when the fragment has no
     * context.
     */
    public boolean isAvilible(String packageName) {
        //获取packagemanager
        final PackageManager packageManager = Objects.requireNonNull(getContext()).getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName))
                return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parameter list here shadows the icon list field; options1 indexes this industry list,
     * not the grid icons.
     */
    private void showTranList(List<HangYeTypeEntity> list) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                typeText.setText(list.get(options1).className);
                // The chosen industry's id becomes the last chosen type, which init and
                // onMessageEvent later use to pick icons.
                AppInfo.getInstance().setLastChooseType(list.get(options1).id);
                getUserInfo();
            }
        }).setSubmitColor(ContextCompat.getColor(getContext(), R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.hint_3))
                .setSubmitText("确认").setCancelText("取消").setTitleText("选择行业类型")
                .setContentTextSize(22).isCenterLabel(true)
                .build();

        // Only the first column is filled, so only options1 carries a choice.
        pickerView.setPicker(list);
        pickerView.show();
    }


    /**
     * Asks for categories under AppInfo's last chosen id and reacts only to the SUCCESS and ERROR
     * states; other states, such as loading, are ignored.
     */
    private void getUserInfo() {
        userViewModel.storeTypeList2(AppInfo.getInstance().getLastChooseId()).observe(this, listResource -> {

            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                // An empty or null result leaves the previously saved category list in AppInfo
                // untouched.
                if (listResource.data != null && listResource.data.size() > 0) {        //业务分类
                    AppInfo.getInstance().setFenLeiList(listResource.data);
                }

                // Relaunches MainActivity and posts LoginSuccessEventBus, which this fragment also
                // receives, so its icons and filters rebuild for the new type.
                startActivity(new Intent(getContext(), MainActivity.class));
                EventBus.getDefault().post(new LoginSuccessEventBus());
            }

            if (listResource.status == Status.ERROR) {     //报错
                // On failure only the dialog is dismissed; the type label and the saved type
                // already changed in showTranList stay as chosen.
                fragmentDialogDismiss();
            }

        });
    }


    /**
     * Runs on the main thread because it updates views and the grid adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus event) {
        // For purview "2", once initData has run, this resets the type label, rebuilds the
        // category popup from the fresh list, and clears the category filter.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") && isShow) {
            typeText.setText(AppInfo.getInstance().getLastChooseName());

            if (AppInfo.getInstance().getFenLeiList() != null && AppInfo.getInstance().getFenLeiList().size() > 0) {
                initPop2(AppInfo.getInstance().getFenLeiList());
            }

            // Clearing fenLei and posting the event makes listeners drop the old category while
            // keeping the current online state.
            fenLei = "";
            fenLeiText.setText("类别");
            EventBus.getDefault().post(new JianGuanChangeStateEventBus(IsState, fenLei));
        }

        // Purview "2" uses the same type-to-icon rule as the non-"11" branch of init; purviews
        // other than "2" and "11" keep whatever icons they already have.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
            list.clear();

            switch (AppInfo.getInstance().getLastChooseType()) {
                case "1":
                    list.add(new ShiAnTaiZhangIconEntity("培训考试","1"));
                    list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                    list.add(new ShiAnTaiZhangIconEntity("预警信息","3"));
                    list.add(new ShiAnTaiZhangIconEntity("食安地图","11"));
                    break;
                case "2":
                case "4":
                case "5":
                    list.add(new ShiAnTaiZhangIconEntity("培训考试","1"));
                    list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                    list.add(new ShiAnTaiZhangIconEntity("预警信息","3"));
                    break;

                default:
                    list.add(new ShiAnTaiZhangIconEntity("培训考试","1"));
                    list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                    break;
            }


            adapter.notifyDataSetChanged();
        }

        // Purview "11" repeats the rule in init: type "1" gives five icons, any other type gives
        // three.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("11")) {
            list.clear();

            if (AppInfo.getInstance().getLastChooseType().equals("1")) {
                list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                list.add(new ShiAnTaiZhangIconEntity("预警信息","3"));
                list.add(new ShiAnTaiZhangIconEntity("快检公示","4"));
                list.add(new ShiAnTaiZhangIconEntity("数据分析","10"));
                list.add(new ShiAnTaiZhangIconEntity("食安地图","11"));
            } else {
                list.add(new ShiAnTaiZhangIconEntity("检查记录","2"));
                list.add(new ShiAnTaiZhangIconEntity("预警信息","3"));
                list.add(new ShiAnTaiZhangIconEntity("数据分析","10"));
            }

            adapter.notifyDataSetChanged();
        }
    }


    /**
     * ButterKnife routes taps on these five bound views here; the switch picks the action by view
     * id.
     */
    @OnClick({R.id.type_Text, R.id.fen_lei_text, R.id.search_ly, R.id.state_text, R.id.iv_sazb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fen_lei_text:     //点击分类
                // With no saved categories the tap does nothing; otherwise a popup built earlier
                // is reused and only built here if still missing.
                if (AppInfo.getInstance().getFenLeiList() != null && AppInfo.getInstance().getFenLeiList().size() > 0) {
                    if (popWindow2 == null) {
                        initPop2(AppInfo.getInstance().getFenLeiList());
                    }
                    showPop2();
                }

                break;
            case R.id.iv_sazb:
                startActivity(new Intent(getContext(), BaoBeiCodeActivity.class));
                break;
            case R.id.search_ly:
                startActivity(new Intent(getContext(), JianGuanSearchActivity.class));
                break;
            case R.id.state_text:
                showPop();
                break;
            case R.id.type_Text:
                // The industry picker opens only when AppInfo holds a non-empty industry list.
                if (AppInfo.getInstance().getHangYeTypeEntityList() != null && AppInfo.getInstance().getHangYeTypeEntityList().size() > 0) {
                    showTranList(AppInfo.getInstance().getHangYeTypeEntityList());
                }
                break;
        }
    }

    /**
     * Relies on initPop having run in initView, so popWindow is always set by the time the state
     * text can be tapped.
     */
    private void showPop() {
        popWindow.setFocusable(true);
        popWindow.showAsDropDown(stateText, 0, 0);
        // update applies the focusable change to a popup that is already showing.
        popWindow.update();
    }

    /**
     * Called only after the fen_lei_text branch has ensured popWindow2 exists.
     */
    private void showPop2() {
        popWindow2.setFocusable(true);
        popWindow2.showAsDropDown(fenLeiText, 0, 0);
        popWindow2.update();
    }

    /**
     * Position 0, 1 and 2 map to IsState "1", "0" and "" respectively.
     */
    private void initPop() {
        List<String> lists = new ArrayList<>();
        lists.add("在线");
        lists.add("离线");
        lists.add("在/离线");
        // Popup size is 100dp wide by 150dp tall, converted to pixels.
        popWindow = new StatePopWindow(getActivity(), DpUtil.dp2px(100), DpUtil.dp2px(150),
                lists);
        popWindow.setOnPopClickListen((position, text) -> {
            switch (position) {
                case 0:     //在线
                    // An event is posted and the label changed only when the state actually
                    // changes. Example: with IsState "1", tapping 在线 again just closes the popup.
                    if (!IsState.equals("1")) {
                        IsState = "1";
                        EventBus.getDefault().post(new JianGuanChangeStateEventBus(IsState, fenLei));
                        stateText.setText("在线");
                    }
                    popWindow.dismiss();
                    break;
                case 1:     //离线
                    if (!IsState.equals("0")) {
                        IsState = "0";
                        EventBus.getDefault().post(new JianGuanChangeStateEventBus(IsState, fenLei));
                        stateText.setText("离线");
                    }
                    popWindow.dismiss();
                    break;
                case 2:     //在/离线
                    if (!IsState.equals("")) {
                        IsState = "";
                        EventBus.getDefault().post(new JianGuanChangeStateEventBus(IsState, fenLei));
                        stateText.setText("在/离线");
                    }
                    popWindow.dismiss();
                    break;
            }
        });

        // Losing focus closes the popup, so it does not stay open after the user moves elsewhere.
        popWindow.getContentView().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                popWindow.dismiss();
            }
        });
    }


    /**
     * Each call builds a new popWindow2, replacing the one built before, and its click handler
     * captures this call's items and strings.
     */
    private void initPop2(List<StoreTypeListEntity> lists) {
        StoreTypeListEntity listEntity = new StoreTypeListEntity();
        listEntity.id = "";
        listEntity.classifyName = "类别";
        // Index 0 becomes a placeholder with an empty id and the label 类别, so picking the first
        // row clears the category. This matches the reset in onMessageEvent. The entry is added to
        // a copy of the list passed in, which initData and onMessageEvent take straight from AppInfo.
        List<StoreTypeListEntity> items = new ArrayList<>(lists);
        items.add(0, listEntity);
        List<String> strings = new ArrayList<>();
        // strings holds one label per entry, at the same index as items, so a click position
        // indexes both lists.
        for (int i = 0; i < items.size(); i++) {
            strings.add(items.get(i).classifyName);
        }

        popWindow2 = new StatePopWindow(getActivity(), DpUtil.dp2px(100), DpUtil.dp2px(150),
                strings);
        popWindow2.setOnPopClickListen((position, text) -> {
            // Compares by display name: with the label showing 类别, choosing row 0 posts nothing.
            // Two categories sharing a name count as the same choice.
            if (!fenLeiText.getText().toString().trim().equals(strings.get(position))) {
                fenLeiText.setText(items.get(position).classifyName);
                fenLei = items.get(position).id;
                EventBus.getDefault().post(new JianGuanChangeStateEventBus(IsState, fenLei));
            }
            popWindow2.dismiss();
        });

        // The category popup closes on focus loss, the same way as the state popup.
        popWindow2.getContentView().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                popWindow2.dismiss();
            }
        });
    }
}
