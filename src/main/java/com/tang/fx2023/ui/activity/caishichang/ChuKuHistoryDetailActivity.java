/*
 * Shows one outbound record that arrives in the intent extra "DATA" as an AMHistoryListEntity.
 * init reads the extra. onCreate binds the views, obtains a WorkViewModel and calls initView.
 * initView titles the screen with the record's department name and then picks one of two displays.
 * If a ticket photo path is present, it shows a zoomable photo. Otherwise it shows the batch
 * number, the formatted out date, the amount and a list of detail lines through PinZhengAdapter.
 * Nothing below the header is filled when the entity is null.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.PinZhengAdapter;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.LargerPhotoLoad;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

public class ChuKuHistoryDetailActivity extends BaseActivity {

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
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.ding_dan_bian_hao_text)
    TextView dingDanBianHaoText;
    @BindView(R.id.ti_jiao_shi_jian)
    TextView tiJiaoShiJian;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.data_ly)
    LinearLayout dataLy;
    @BindView(R.id.image)
    SubsamplingScaleImageView image;
    /**
     * Stays null if the intent has no "DATA" extra, which leaves the screen blank below the
     * header.
     */
    private AMHistoryListEntity entity = null;
    private PinZhengAdapter adapter;
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        entity = (AMHistoryListEntity) getIntent().getSerializableExtra("DATA");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chu_ku_history_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        if (entity != null) {
            includeTitle.setText(entity.deptName);
            if (!TextUtils.isEmpty(entity.ticketPhotoPath)){
                // Photo branch: the data layout is hidden so that only the ticket image shows.
                dataLy.setVisibility(View.GONE);
                // Only values starting with "/" get the server prefix below; any other value is
                // loaded as stored.
                String path = entity.ticketPhotoPath;
                // Relative paths are served by the image server
                if (entity.ticketPhotoPath.startsWith("/")){
                    path = "http://203.0.113.10:11004" + entity.ticketPhotoPath;
                }
                // Loads the resolved path into the subsampling view, which can pan and zoom large
                // images.
                new LargerPhotoLoad().loadLargeImage(this, path,image);
            }else {
                dingDanBianHaoText.setText(entity.batchNo);
                // outDate is a timestamp; TimeChange turns it into display text.
                tiJiaoShiJian.setText(TimeChange.timeStamp2Date(entity.outDate));
                price.setText(entity.amount);
                // Tells RecyclerView that adapter changes never alter its own size, so it can skip
                // a full relayout.
                recycleView.setHasFixedSize(true);
                recycleView.setLayoutManager(new LinearLayoutManager(this));
                // The detail lines come from the same entity; the "2" argument is passed through
                // to PinZhengAdapter unchanged.
                adapter = new PinZhengAdapter(this, entity.farmerOutStoreDetailVoList, "2");
                recycleView.setAdapter(adapter);
            }

        }

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Reached through the debounced listener set up in the binding class.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
