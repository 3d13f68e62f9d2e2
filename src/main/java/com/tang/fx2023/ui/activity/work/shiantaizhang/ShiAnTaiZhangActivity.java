/*
 * Shows the food-safety ledger menu as a three-column grid of icons and opens a record screen for
 * the icon that is tapped. init reads the entry type and the department from the launching intent
 * and builds the icon list. initView is called from onCreate after the layout is set and
 * ButterKnife binds the views. It hands that same list to ShiAnTaiZhangAdapter and installs a
 * click handler that maps the tapped position back to an entry. The handler switches on the entry
 * id and, depending on the logged-in user's purview, opens either a history list scoped to depId
 * or an entry form. initView reads list and depId, so init must have run before it.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.view.lingliaochuku.StoreOutListActivity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.canyin.caigou.CYAddCaiGouActivity;
import com.tang.fx2023.ui.activity.canyin.caigou.CYCaiGouHistoryListActivity;
import com.tang.fx2023.ui.activity.canyin.caigou.CYChuKuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.fangyi.canju.CanJuXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.fangyi.canju.CanJuXiaoDuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianActivity;
import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianHistoryListActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.HuanJingXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.HuanJingXiaoDuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu.FeiQiWuActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu.FeiQiWuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan.JinHuoChaYanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan.JinHuoChaYanHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.peican.PeiCanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.peican.PeiCanHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shachong.ShaChongActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shachong.ShaChongHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan.ShiCaiLaiYuanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan.ShiCaiLaiYuanHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang.ShiPinLiuYangActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang.ShiPinLiuYangHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji.ShiPinTianJiaJiActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji.ShiPinTianJiaJiHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.touju.TouJuHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.touju.TouJuJiLuActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi.DingQiXiaoXiActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi.DingQiXiaoXiHistoryListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 食安台账
 */
public class ShiAnTaiZhangActivity extends BaseActivity {
    /**
     * Intent extra key used in both directions: init reads the entry type under it, and the click
     * handler forwards comeIn under the same key to the food-sample, additive and tableware
     * screens.
     */
    public static final String COME_IN = "COME_IN";
    /**
     * These view fields are filled by ShiAnTaiZhangActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate. Each lookup is required, so a layout missing one of these ids fails at bind
     * time rather than later.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built once in init and passed by reference to the adapter, so an adapter position is also an
     * index into this list. The click handler relies on that to map a tap back to its entry id.
     */
    private List<ShiAnTaiZhangIconEntity> list;
    private ShiAnTaiZhangAdapter adapter;
    private String comeIn = "1";//入口类型，决定显示哪组图标，默认 1
    /**
     * Department whose records a supervisor sees. init sets it from the intent or from the user's
     * own department, and it is then passed to the history lists.
     */
    private String depId = "";

    @Override
    protected void init() {
        // getStringExtra returns null when the caller set no COME_IN, and TextUtils.isEmpty treats
        // null and empty alike, so both cases fall back to "1".
        comeIn = getIntent().getStringExtra(COME_IN);
        if (TextUtils.isEmpty(comeIn)) {
            comeIn = "1";
        }

        list = new ArrayList<>();
        // Only "2" selects the shorter set; any other value gets the default set. The "2" set has
        // 8 entries and drops 陪餐记录 (id 2). Ids 9, 7 and 8 carry different labels but keep the same
        // ids, so they use the same icons and open the same screens.
        if (comeIn.equals("2")) {
            // Each id does double duty: the adapter builds the icon name from it (here shian_11),
            // and the click switch dispatches on it. An id with no matching case shows an icon but
            // opens nothing when tapped.
            list.add(new ShiAnTaiZhangIconEntity("晨检表", "11"));
            list.add(new ShiAnTaiZhangIconEntity("环境消毒", "1"));
            list.add(new ShiAnTaiZhangIconEntity("设备消毒", "9"));
            list.add(new ShiAnTaiZhangIconEntity("产品留样", "7"));
            list.add(new ShiAnTaiZhangIconEntity("产品添加剂", "8"));
            list.add(new ShiAnTaiZhangIconEntity("废弃物处置", "10"));
            list.add(new ShiAnTaiZhangIconEntity("采购入库", "13"));
            list.add(new ShiAnTaiZhangIconEntity("领料出库", "14"));
        } else {
            // Default set: 9 entries, which the 3-column grid lays out as three full rows. The
            // 8-entry set above leaves two icons in its last row.
            list.add(new ShiAnTaiZhangIconEntity("晨检表", "11"));
            list.add(new ShiAnTaiZhangIconEntity("环境消毒", "1"));
            list.add(new ShiAnTaiZhangIconEntity("餐具消毒", "9"));
            list.add(new ShiAnTaiZhangIconEntity("食品留样", "7"));
            list.add(new ShiAnTaiZhangIconEntity("食品添加剂", "8"));
            list.add(new ShiAnTaiZhangIconEntity("废弃物处置", "10"));
            list.add(new ShiAnTaiZhangIconEntity("陪餐记录", "2"));
            list.add(new ShiAnTaiZhangIconEntity("采购入库", "13"));
            list.add(new ShiAnTaiZhangIconEntity("领料出库", "14"));
        }
        // An explicit depId extra wins; when it is absent or empty, the logged-in user's deptId
        // from AppInfo is used.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    /**
     * Left empty: this screen works only from intent extras and AppInfo, with no view model.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        // initView must come after bind because it uses those views.
        setContentView(R.layout.activity_shi_an_tai_zhang);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("食安台账");
        // Three columns with vertical scrolling; the adapter also sizes each cell to a third of
        // the phone width.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Type is fixed at "1", so icon names are shian_ plus the entry id, whatever comeIn is.
        adapter = new ShiAnTaiZhangAdapter(this, list, "1");
        // 权限 2 和 7 查看历史列表，其他用户进入录入页
        adapter.setOnItemClickListen((view, position) -> {
            // Dispatch is on the entry's id, not its position, so the two icon sets can order
            // their entries differently and still reach the same screens.
            switch (list.get(position).id) {
                case "2"://陪餐记录
                    // userPurview is read from AppInfo again on each tap, so the branch follows
                    // the current user info, not the value it had when the screen was created.
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, PeiCanHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, PeiCanActivity.class));
                    }
                    break;
                case "1"://环境消毒
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, HuanJingXiaoDuHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        // The entry form gets the fixed COME_IN value KONG_QI_XIAO_DU instead of
                        // comeIn; the literal key "COME_IN" equals the COME_IN constant.
                        startActivity(new Intent(this, HuanJingXiaoDuActivity.class).putExtra("COME_IN", "KONG_QI_XIAO_DU"));
                    }
                    break;
                case "3"://进货查验
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, JinHuoChaYanHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, JinHuoChaYanActivity.class));
                    }
                    break;
                case "4":
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, DingQiXiaoXiHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, DingQiXiaoXiActivity.class));
                    }
                    break;
                case "5"://杀虫
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, ShaChongHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, ShaChongActivity.class));
                    }
                    break;
                case "6":
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, TouJuHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, TouJuJiLuActivity.class));
                    }
                    break;
                case "7"://食品留样
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, ShiPinLiuYangHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        // The food-sample, additive and tableware entry forms receive comeIn. For
                        // ids 8 and 9 the history lists receive it too, alongside depId.
                        startActivity(new Intent(this, ShiPinLiuYangActivity.class).putExtra(COME_IN, comeIn));
                    }
                    break;
                case "8"://食品添加剂
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, ShiPinTianJiaJiHistoryListActivity.class).putExtra("depId", depId).putExtra(COME_IN, comeIn));
                    } else {
                        startActivity(new Intent(this, ShiPinTianJiaJiActivity.class).putExtra(COME_IN, comeIn));
                    }
                    break;
                case "9"://餐具消毒
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, CanJuXiaoDuHistoryListActivity.class).putExtra("depId", depId).putExtra(COME_IN, comeIn));
                    } else {
                        startActivity(new Intent(this, CanJuXiaoDuActivity.class).putExtra(COME_IN, comeIn));
                    }
                    break;
                case "10"://废弃物处置
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, FeiQiWuHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, FeiQiWuActivity.class));
                    }
                    break;
                case "11"://晨检表
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, ChenJianHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, ChenJianActivity.class));
                    }
                    break;
                case "12"://食材来源
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, ShiCaiLaiYuanHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, ShiCaiLaiYuanActivity.class));
                    }
                    break;
                case "13"://食品采购
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(this, CYCaiGouHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(this, CYAddCaiGouActivity.class));
                    }
                    break;
                case "14"://食品出库
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        // The department goes under the key deptID here, while the other history
                        // lists take depId.
                        startActivity(new Intent(this, CYChuKuHistoryListActivity.class).putExtra("deptID", depId));
                    } else {
                        // The entry path here goes through the base-class helper doActivity with
                        // StoreOutListActivity, rather than an explicit Intent, and passes no
                        // extras.
                        doActivity(StoreOutListActivity.class);
                    }
                    break;
            }


        });
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Reached through the listener that the generated view binding puts on back_btn.
        finish();
    }
}
