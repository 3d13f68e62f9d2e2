/*
 * Lets the user look up merchants by name and pick one to start a new entry, or skip the lookup
 * and start a blank one. A search-button click validates the input, asks WorkViewModel for
 * matching shops and copies the result into the list that SiYuanShopAdapter displays. A row click
 * or the manual-entry button opens NetworkSearchAddNewActivity and closes this screen. init must
 * create the list before initView hands it to the adapter.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.SiYuanShopAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：私域商户搜索列表
 */
public class SiYuanSearchActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.search_staff_id_card)
    EditText searchStaffIdCard;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.self_edit_btn)
    TextView selfEditBtn;
    @BindView(R.id.tv_title_table_1)
    LinearLayout tvTitleTable1;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.search_result_ly)
    LinearLayout searchResultLy;
    //业务对象
    private WorkViewModel workViewModel;
    private SiYuanShopAdapter adapter;
    /**
     * Shared with the adapter by reference: search results are copied into this same list object
     * and the adapter is told to redraw, so it must never be replaced by a new list.
     */
    private List<BusinessBean> list;

    @Override
    protected void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si_yuan_search);
        // Binding must run after setContentView so the bound views exist, and before initView,
        // which uses them.
        ButterKnife.bind(this);
        //初始化业务类
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }


    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("新增");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiYuanShopAdapter(SiYuanSearchActivity.this, list);
        // This path and the manual-entry button both send empty ID, TableSort and CheckGrade with
        // reply "0". Only this one attaches the chosen row as BusinessBean; the button sets comeIn
        // to "1" instead. The screen then finishes, so back navigation skips it.
        adapter.setOnItemClickListen((view, position) -> {
            Intent intent = new Intent(this, NetworkSearchAddNewActivity.class);
            intent.putExtra("ID", "");
            intent.putExtra("TableSort", "");
            intent.putExtra("CheckGrade", "");
            intent.putExtra("reply", "0");
            intent.putExtra("BusinessBean", list.get(position));
            startActivity(intent);
            this.finish();
        });

        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {

    }

    @OnClick({R.id.back_btn, R.id.search_btn, R.id.self_edit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn: {
                this.finish();
                break;
            }
            case R.id.search_btn: {
                // Trimming makes input of only spaces count as empty, so that input is rejected
                // here instead of being sent.
                String name = searchStaffIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    CustomToast.showToast("商户名称不能为空");
                    return;
                }
                // The dialog is closed only on a SUCCESS or ERROR result, and any other status
                // leaves it showing. On success the result area becomes visible even with no data,
                // and a null data keeps the earlier rows.
                showDialog();
                workViewModel.siYuanSearchShopList(name).observe(this, result -> {
                    if (result.status == Status.SUCCESS) {
                        dialogDismiss();
                        searchResultLy.setVisibility(View.VISIBLE);
                        if (result.data != null) {
                            list.clear();
                            list.addAll(result.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    //失败时关闭弹窗
                    if (result.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            }

            case R.id.self_edit_btn: {
                Intent intent = new Intent(this, NetworkSearchAddNewActivity.class);
                intent.putExtra("ID", "");
                intent.putExtra("TableSort", "");
                intent.putExtra("CheckGrade", "");
                intent.putExtra("reply", "0");
                intent.putExtra("comeIn", "1");
                startActivity(intent);
                this.finish();
                break;
            }
        }

    }

}
