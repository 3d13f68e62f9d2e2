/*
 * Shows a three-column grid of three menu tiles and starts a different screen for each tile. init
 * builds the tile list and resolves the department id from the intent or the signed-in user.
 * initView then hands both to the adapter and the click handler, so init must run first. The tile
 * id, not the position, chooses the target. The signed-in user's userPurview decides whether tiles
 * "2" and "3" open the department's history list or an entry screen.
 */
package com.tang.fx2023.ui.activity.work.yp_manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangAdapter;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangIconEntity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan.JinHuoChaYanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan.JinHuoChaYanHistoryListActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.peican.PeiCanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.peican.PeiCanHistoryListActivity;

import java.util.ArrayList;
import java.util.List;

public class YPManageActivity extends BaseActivity {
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
     * Department passed on as the "depId" extra to the location list and the history lists.
     */
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // The second argument is the id the click handler switches on; titles can change freely,
        // but ids must match the cases below.
        list.add(new ShiAnTaiZhangIconEntity("货位管理", "1"));
        list.add(new ShiAnTaiZhangIconEntity("药品管理", "2"));
        list.add(new ShiAnTaiZhangIconEntity("非药品管理", "3"));
        // A missing or empty extra falls back to the signed-in user's deptId.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_an_tai_zhang);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("药品管理");
        // Three columns, so the three tiles fill a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        adapter = new ShiAnTaiZhangAdapter(this, list,"3");
        adapter.setOnItemClickListen((v, position) -> {
            // Switching on the tile id keeps the routing correct if the list is reordered; an id
            // with no matching case does nothing.
            switch (list.get(position).id) {
                case "1":
                    //货位管理
                    startActivity(new Intent(YPManageActivity.this, HuoWeiListActivity.class).putExtra("depId", depId));
                    break;
                case "2":
                    //药品管理
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(YPManageActivity.this, PeiCanHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(YPManageActivity.this, PeiCanActivity.class));
                    }
                    break;
                case "3":
                    //非药品管理
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                        startActivity(new Intent(YPManageActivity.this, JinHuoChaYanHistoryListActivity.class).putExtra("depId", depId));
                    } else {
                        startActivity(new Intent(YPManageActivity.this, JinHuoChaYanActivity.class));
                    }
                    break;
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * Nothing to load here, since init fixes the tiles.
     */
    @Override
    protected void initViewModel() {

    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
