/*
 * Shows the sign-in records for one date, which is passed in through the DATA extra, together with
 * the store's working hours. onCreate binds the views, obtains the WorkViewModel and calls
 * initView. initView builds the list adapter, then starts two independent LiveData queries that
 * fill the header text and the record list. Tapping a record opens a photo viewer on that record's
 * photo.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.SignAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.YPSignInfo;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhiYaoShiJianGuanHistotyDetailActivity extends BaseActivity {
    public static final String ID = "ID";
    public static final String DATA = "DATA";
    public static final String USER_ID = "USER_ID";
    /**
     * All three are read from the launching Intent in init; only data is used as a query argument
     * in this file.
     */
    private String id,data,userId;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.work_time_text)
    TextView workTimeText;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private SignAdapter adapter;
    private List<YPSignInfo.SingInfo> signList;
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        // The list is refilled in place later, so the reference given to the adapter stays the one
        // being filled.
        signList = new ArrayList<>();
        id = getIntent().getStringExtra(ID);
        data = getIntent().getStringExtra(DATA);
        userId = getIntent().getStringExtra(USER_ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_yao_shi_jian_guan_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SignAdapter(this, signList, "2");
        adapter.setOnItemClickListen((view, position) -> {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            // Index 0 is correct because the list built below holds only the tapped record's
            // photo.
            intent.putExtra("position", 0);
            List<ImageBaseItemBean> imageBaseItemBeans = new ArrayList<>();
            imageBaseItemBeans.add(new ImageBaseItemBean(signList.get(position).photoPath, "签到照片"));
            // The cast selects putExtra's Serializable overload; List itself is not Serializable,
            // while the ArrayList behind it is.
            intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeans);
            startActivity(intent);
        });
        recycleView.setAdapter(adapter);
        initViewModel();
    }
    @Override
    protected void initViewModel() {
        // Only the sign-detail observer dismisses this dialog, on SUCCESS or ERROR. The store-info
        // query does not affect it.
        showDialog();
        workViewModel.getStoreInfo(AppInfo.getInstance().getUserInfoEntity().deptId)
                .observe(this, resource -> {
                    // Statuses other than SUCCESS, and a SUCCESS with null data, leave the work
                    // time text unchanged.
                    if (resource.status == Status.SUCCESS && resource.data != null){
                        workTimeText.setText("工作时间：" + resource.data.businessTime);
                    }
                });
        workViewModel.yaoPinSignDetail(data)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS){
                        dialogDismiss();
                        // A successful response that is null or empty shows the same failure toast
                        // as an ERROR, and the list keeps whatever it held before.
                        if (resource.data != null && resource.data.size() > 0){
                            signList.clear();
                            signList.addAll(resource.data);
                            adapter.notifyDataSetChanged();
                        }else {
                            CustomToast.showToast("签到信息获取失败，请重试");
                        }
                    }
                    if (resource.status == Status.ERROR){
                        dialogDismiss();
                        CustomToast.showToast("签到信息获取失败，请重试");
                    }
                });
    }

    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
