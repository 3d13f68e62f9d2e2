/*
 * Lets the user choose a preset time window, an optional start and end date and one of three
 * review states. It then posts them as a FilterTimeBean over EventBus and closes. Chip taps only
 * record an index and highlight the chip. Nothing is sent until commit, and back or cancel close
 * the screen without posting.
 */
package com.tang.fx2023.old_yc.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.adapter.PFAdapter;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.old_yc.model.FilterTimeBean;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CpOutStoresSHRFilterActivity extends BaseActivity {
    private List<String> sjfwcxList = new ArrayList<>(Arrays.asList("近7天", "近1个月", "近3个月"));
    /**
     * With three states here, the state sent on commit ranges from 1 to 3.
     */
    private List<String> cxmcList = new ArrayList<>(Arrays.asList("待审核", "审核通过", "审核未通过"));
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_sjfwcx)
    RecyclerView rvSjfwcx;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_cxmc)
    RecyclerView rvCxmc;
    private PFAdapter sjfwcxAdapter, cxmcAdapter;
    /**
     * With no taps, commit sends preset index 0 and state 1.
     */
    private int sjfwcxPos = 0;
    private int cxmcPos = 0;

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        tvTitle.setText("筛选");
        sjfwcxAdapter = new PFAdapter(sjfwcxList);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rvSjfwcx.setLayoutManager(manager);
        rvSjfwcx.setAdapter(sjfwcxAdapter);
        sjfwcxAdapter.setOnItemClickListener((adapter, view, position) -> {
            sjfwcxPos = position;
            sjfwcxAdapter.setSelectPos(position);
        });

        cxmcAdapter = new PFAdapter(cxmcList);
        GridLayoutManager manager1 = new GridLayoutManager(context, 2);
        rvCxmc.setLayoutManager(manager1);
        rvCxmc.setAdapter(cxmcAdapter);
        cxmcAdapter.setOnItemClickListener((adapter, view, position) -> {
            cxmcPos = position;
            cxmcAdapter.setSelectPos(position);
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_commit, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
                TimePickerUtil.seletTimeShow(this, tvStartTime);
                break;
            case R.id.tv_end_time:
                TimePickerUtil.seletTimeShow(this, tvEndTime);
                break;
            case R.id.btn_commit:
                String startTime = "", endTime = "";
                // Both dates must be filled for the typed range to count. Then the preset index is
                // set to -1 to mark that no preset window applies. Otherwise both strings stay
                // empty.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    startTime = tvStartTime.getText().toString();
                    endTime = tvEndTime.getText().toString();
                    sjfwcxPos = -1;
                }
                // The state index gains one: the third chip, index 2, goes out as 3.
                EventBus.getDefault().post(new FilterTimeBean(startTime, endTime, cxmcPos + 1, sjfwcxPos, ""));
            // There is no break after the post, so commit also reaches this finish and the screen
            // closes.
            case R.id.btn_cancle:
                finish();
                break;
        }
    }
}
