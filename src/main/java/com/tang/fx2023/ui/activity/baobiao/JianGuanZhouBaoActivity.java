/*
 * Shows a weekly supervision report list for one module row passed in by the caller. init reads
 * the DATA entity and the comma-joined TIME pair from the intent, onCreate binds the views and
 * gets the WorkViewModel, and initView sets the title and list adapter before initViewModel
 * requests the rows. On a successful response the rows replace the shared list, each row's content
 * is overwritten with a fixed label chosen by its position, and the adapter redraws.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ZhouBaoAdapter;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.MoKuaiShiYongEntity;
import com.tang.fx2023.model.work.ZhouBaoEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JianGuanZhouBaoActivity extends BaseActivity {

    /**
     * Intent extra keys: the caller puts a MoKuaiShiYongEntity under DATA and a comma-separated
     * pair of values under TIME.
     */
    public static final String DATA = "DATA";
    public static final String TIME = "TIME";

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
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private WorkViewModel workViewModel;
    private ZhouBaoAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same reference.
     */
    private List<ZhouBaoEntity> list;

    private String time;
    private MoKuaiShiYongEntity entity;

    /**
     * Reads the extras the later steps depend on; entity must be non-null before initView runs,
     * since its Ctext becomes the title and its KeyId is sent with the request.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        time = getIntent().getStringExtra(TIME);
        entity = (MoKuaiShiYongEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhou_bao);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Called only after binding, because initView uses the bound views and initViewModel uses
        // workViewModel.
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText(entity.Ctext);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares list, so changing list and calling notifyDataSetChanged is how new
        // rows reach the screen.
        adapter = new ZhouBaoAdapter(this, list);
        recycleView.setAdapter(adapter);

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // With no TIME extra nothing is requested and the list stays empty. TIME must contain a
        // comma: for "A,B" the request gets A and B, while a value without a comma yields one part
        // and get(1) throws IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(time)) {
            List<String> times = new ArrayList<>(Arrays.asList(time.split(",")));
            showDialog();
            workViewModel.zhouBaoList(entity.KeyId, times.get(0), times.get(1)).observe(this, new Observer<Resource<List<ZhouBaoEntity>>>() {
                @Override
                public void onChanged(Resource<List<ZhouBaoEntity>> listResource) {
                    if (listResource.status == Status.SUCCESS){
                        if (listResource.data != null){
                            // The dialog is closed here only when data arrived; the other outcomes
                            // are handled below.
                            dialogDismiss();
                            list.clear();
                            list.addAll(listResource.data);
                            // Labels depend only on position, not on any field of the row: index 0
                            // gets the first label, index 14 the last, and rows past index 14 keep
                            // the content they came with, so labels line up only if the rows
                            // arrive in this order.
                            for (int i = 0; i < list.size(); i++) {
                                switch (i){
                                    case 0: list.get(i).content = "环境消毒";
                                    break;
                                    case 1: list.get(i).content = "陪餐记录";
                                        break;
                                    case 2: list.get(i).content = "进货查验";
                                        break;
                                    case 3: list.get(i).content = "定期消洗";
                                        break;
                                    case 4: list.get(i).content = "杀虫记录";
                                        break;
                                    case 5: list.get(i).content = "投举记录";
                                        break;
                                    case 6: list.get(i).content = "食品留样";
                                        break;
                                    case 7: list.get(i).content = "食品添加剂";
                                        break;
                                    case 8: list.get(i).content = "餐具消毒";
                                        break;
                                    case 9: list.get(i).content = "废弃物处置";
                                        break;
                                    case 10: list.get(i).content = "晨检表";
                                        break;
                                    case 11: list.get(i).content = "食材来源";
                                        break;
                                    case 12: list.get(i).content = "采购入库";
                                        break;
                                    case 13: list.get(i).content = "领料出库";
                                        break;
                                    case 14: list.get(i).content = "自检自查";
                                        break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }
                    // ERROR, or SUCCESS without data, only closes the dialog, and the rows already
                    // shown stay on screen.
                    if (listResource.status == Status.ERROR || (listResource.status == Status.SUCCESS && listResource.data == null)){
                        dialogDismiss();
                    }

                }
            });
        }
    }

    /**
     * The back button just closes this screen; no result is returned to the caller.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
