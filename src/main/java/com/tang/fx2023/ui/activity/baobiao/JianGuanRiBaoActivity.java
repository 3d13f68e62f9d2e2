/*
 * Shows the module counts for one entry over a time range. The caller passes a
 * MoKuaiShiYongEntity: its Ctext becomes the title, and its KeyId, together with the first two
 * parts of TIME, selects the data. init() reads the extras, and onCreate() binds the views and
 * calls initView(). initView() builds a non-scrolling three-column grid and starts the single
 * request in initViewModel(). The reply fills the grid with fixed labels and the total of all
 * counts; back closes the screen.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.MoKuaiAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.MoKuaiEntity;
import com.tang.fx2023.model.work.MoKuaiShiYongEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 监管执法者报表详情
 */
public class JianGuanRiBaoActivity extends BaseActivity {

    /**
     * Intent extra keys: TIME is a comma-separated string whose first two parts go with the
     * request, and DATA is the serialized MoKuaiShiYongEntity.
     */
    public static final String TIME = "TIME";
    public static final String DATA = "DATA";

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
    @BindView(R.id.mo_kuai_recycle)
    RecyclerView moKuaiRecycle;
    @BindView(R.id.mo_kuai_number)
    TextView moKuaiNumber;

    private WorkViewModel workViewModel;
    /**
     * The adapter wraps this exact list, so each reply refills it in place.
     */
    private List<MoKuaiEntity> moKuaiEntityList;
    private MoKuaiAdapter moKuaiAdapter;
    private String time;
    private MoKuaiShiYongEntity entity;

    @Override
    protected void init() {
        moKuaiEntityList = new ArrayList<>();
        time = getIntent().getStringExtra(TIME);
        // entity is used without a null check in initView() and initViewModel(), so DATA must be
        // supplied.
        entity = (MoKuaiShiYongEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_guan_ri_bao);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText(entity.Ctext);
        // The grid refuses vertical scrolling and nested scrolling is off, so it moves with its
        // container instead of scrolling by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        moKuaiRecycle.setLayoutManager(gridLayoutManager);
        moKuaiRecycle.setHasFixedSize(true);
        moKuaiRecycle.setNestedScrollingEnabled(false);
        // "0" is passed here, where the detail report screen passes "1" to the same adapter.
        moKuaiAdapter = new MoKuaiAdapter(this, moKuaiEntityList, "0");
        moKuaiRecycle.setAdapter(moKuaiAdapter);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // With no TIME, no request is made; the grid stays empty and the count text is left as it
        // is.
        if (!TextUtils.isEmpty(time)) {
            // TIME needs at least two comma-separated parts, or get(1) throws.
            ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(time.split(",")));
            showDialog();
            workViewModel.mokuaiList(entity.KeyId, stringArrayList.get(0), stringArrayList.get(1)).observe(this, listResource -> {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    dialogDismiss();
                    moKuaiEntityList.clear();
                    moKuaiEntityList.addAll(listResource.data);
                    int num = 0;
                    // One pass both totals and labels. Each num must parse as an integer or
                    // parseInt throws; nums "3", "0" and "5" give 8. Items 0 to 14 get fixed
                    // labels by index, and later items keep their own.
                    for (int i = 0; i < moKuaiEntityList.size(); i++) {
                        num += Integer.parseInt(moKuaiEntityList.get(i).num);
                        switch (i) {
                            case 0:
                                moKuaiEntityList.get(i).content = "环境消毒";
                                break;
                            case 1:
                                moKuaiEntityList.get(i).content = "陪餐记录";
                                break;
                            case 2:
                                moKuaiEntityList.get(i).content = "进货查验";
                                break;
                            case 3:
                                moKuaiEntityList.get(i).content = "定期消洗";
                                break;
                            case 4:
                                moKuaiEntityList.get(i).content = "杀虫记录";
                                break;
                            case 5:
                                moKuaiEntityList.get(i).content = "投举记录";
                                break;
                            case 6:
                                moKuaiEntityList.get(i).content = "食品留样";
                                break;
                            case 7:
                                moKuaiEntityList.get(i).content = "食品添加剂";
                                break;
                            case 8:
                                moKuaiEntityList.get(i).content = "餐具消毒";
                                break;
                            case 9:
                                moKuaiEntityList.get(i).content = "废弃物处置";
                                break;
                            case 10:
                                moKuaiEntityList.get(i).content = "晨检表";
                                break;
                            case 11:
                                moKuaiEntityList.get(i).content = "食材来源";
                                break;
                            case 12:
                                moKuaiEntityList.get(i).content = "采购入库";
                                break;
                            case 13:
                                moKuaiEntityList.get(i).content = "领料出库";
                                break;
                            case 14:
                                moKuaiEntityList.get(i).content = "自检自查";
                                break;
                        }
                    }
                    // The total goes between a fixed prefix and suffix; a total of 8 shows as 共8条.
                    moKuaiNumber.setText("共" + num + "条");
                    moKuaiAdapter.notifyDataSetChanged();
                }
                // Closes the dialog on error or on an empty success; a success with data closes it
                // above.
                if (listResource.status == Status.ERROR || (listResource.status == Status.SUCCESS && listResource.data == null)) {
                    dialogDismiss();
                }
            });
        }
    }

    /**
     * Bound only to back_btn, so it takes no view argument.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }

}
