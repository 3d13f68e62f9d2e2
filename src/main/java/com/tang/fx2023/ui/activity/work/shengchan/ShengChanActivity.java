/*
 * Builds a three-column grid menu of production entries and opens a different screen for each
 * tapped entry. init resolves the department id and fills the entry list, tagging each item with a
 * string id. initView hands that same list to the adapter, and its click listener switches on the
 * tapped item's id, so init must have run before initView. Users whose purview is "2" or "7" lose
 * entry "3" and are sent to department-scoped screens that receive depId. Other users get
 * alternate screens or their own deptId.
 */
package com.tang.fx2023.ui.activity.work.shengchan;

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
import com.tang.fx2023.old_yc.view.CPOutSoresSQListActivity;
import com.tang.fx2023.old_yc.view.SellPathActivity;
import com.tang.fx2023.old_yc.view.chengpinxinxi.RkjySQRListActivity;
import com.tang.fx2023.old_yc.view.lingliaochuku.MaterialStoreActivity;
import com.tang.fx2023.old_yc.view.lingliaochuku.StoreOutRecordActivity;
import com.tang.fx2023.old_yc.view.shengchan.ProduceTabActivity;
import com.tang.fx2023.old_yc.view.yunshuqianshou.YunShuQianShouActivity;
import com.tang.fx2023.old_yc.view.zhuisu.TraceOrderListActivity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.shengchan.caigouruku.CaiGouRuKuActivity;
import com.tang.fx2023.ui.activity.work.shengchan.caigouruku.CaiGouYiLuRuActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangAdapter;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangIconEntity;

import java.util.ArrayList;
import java.util.List;

public class ShengChanActivity extends BaseActivity {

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
    private ShiAnTaiZhangAdapter adapter;
    private List<ShiAnTaiZhangIconEntity> list;
    /**
     * The department passed to the scoped screens; init replaces this empty default from the
     * intent or the user record.
     */
    private String depId = "";

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void init() {

        // An extra named "depId" takes precedence, so a caller can scope this menu to another
        // department. When that extra is missing or empty, the logged-in user's deptId is used.
        depId = getIntent().getStringExtra("depId");
        if(TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }

        // The order of add calls fixes the grid order. The second constructor argument is the id
        // the click switch matches; ids are strings and need not be contiguous, so "7" follows "5"
        // here.
        list = new ArrayList<>();

        list.add(new ShiAnTaiZhangIconEntity("采购入库", "1"));
        list.add(new ShiAnTaiZhangIconEntity("领料出库", "2"));

        // Entry "3" is left out for purview "2" or "7". For those users the grid holds five items
        // and position 2 holds entry "4", which is why the click handler switches on id rather
        // than on position.
        if(!(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7"))){
            list.add(new ShiAnTaiZhangIconEntity("生产制作", "3"));
        }

        list.add(new ShiAnTaiZhangIconEntity("成品信息", "4"));
        list.add(new ShiAnTaiZhangIconEntity("销售去向", "5"));
        list.add(new ShiAnTaiZhangIconEntity("产品追溯", "7"));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and the views bound before initView, because initView uses
        // includeHead, includeTitle and recyclerView.
        setContentView(R.layout.activity_shi_an_tai_zhang);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("生产模块");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The adapter receives the same list instance that the listener indexes, so each position
        // the adapter reports maps to the matching list entry.
        adapter = new ShiAnTaiZhangAdapter(this, list, "2");
        adapter.setOnItemClickListen((view, position) -> {
            switch (list.get(position).id) {
                case "1":
                    //采购入库
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                            || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") ){
                        // This screen receives the department under the key "depId", while the
                        // other scoped screens below use "deptID". Each key must match what the
                        // receiving screen reads.
                        startActivity(new Intent(this, CaiGouYiLuRuActivity.class).putExtra("depId", depId));
                    }else {
                        startActivity(new Intent(this, CaiGouRuKuActivity.class));
                    }

                    break;
                case "2":
                    //领料出库
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                            || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") ){
                        startActivity(new Intent(this, StoreOutRecordActivity.class).putExtra("deptID", depId));
                    }else {
                        startActivity(new Intent(this, MaterialStoreActivity.class));
                    }

                    break;
                case "3":
                    //生产制作
                    startActivity(new Intent(this, ProduceTabActivity.class));
                    break;
                case "4":
                    //成品信息
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                            || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") ){
                        // Both branches open the same list screen and differ only in the
                        // department passed. Purview "2" or "7" passes depId, which may come from
                        // the intent; other users pass their own deptId.
                        startActivity(new Intent(this, RkjySQRListActivity.class).putExtra("deptID", depId));
                    }else {
                        startActivity(new Intent(this, RkjySQRListActivity.class).putExtra("deptID", AppInfo.getInstance().getUserInfoEntity().deptId));
                    }
                    break;
                case "5":
                    //销售去向
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                            || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") ){
                        // Purview "2" or "7" gets the department-scoped list. Other users open
                        // SellPathActivity with no extra.
                        startActivity(new Intent(this, CPOutSoresSQListActivity.class).putExtra("deptID", depId));
                    }else {
                        startActivity(new Intent(this, SellPathActivity.class));
                    }



                    break;
                case "6":
                    //运输签收
                    startActivity(new Intent(this, YunShuQianShouActivity.class));
                    break;
                case "7":
                    //追溯
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                            || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") ){
                        // This mirrors case "4": the same screen opens either way, with depId or
                        // the user's own deptId as "deptID".
                        startActivity(new Intent(this, TraceOrderListActivity.class).putExtra("deptID", depId));
                    }else {
                        startActivity(new Intent(this, TraceOrderListActivity.class).putExtra("deptID", AppInfo.getInstance().getUserInfoEntity().deptId));
                    }

                    break;
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * Bound to the header's back button, which closes this menu.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
