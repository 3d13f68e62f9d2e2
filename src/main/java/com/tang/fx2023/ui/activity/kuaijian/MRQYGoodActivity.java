/*
 * Lets the user pick products for a daily sampling run from a paged, searchable server list and
 * sends the picks on to the next screen. onCreate binds the views, gets the WorkViewModel and
 * calls initView, which sets up the list and starts the first load through initViewModel.
 * Pull-to-refresh and the search button call initViewModel again with pageIndex reset to 1, while
 * loadMore appends the page at pageIndex. A tap toggles a row's isCheck and keeps chooseList in
 * step with it, and every load re-marks the rows that match chooseList, so picks survive paging,
 * refresh and search. The next button sends chooseList, with a default weight filled in, to
 * GoodQuYangActivity, and the add card lets the user type in a product row by hand.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.KjGoodAdapter2;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.QuYangSuccessEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.AddQuYangDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//每日取样 选择产品界面
public class MRQYGoodActivity extends BaseActivity {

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
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_ly)
    RelativeLayout searchLy;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.choose_number)
    TextView chooseNumber;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.add_qu_yang)
    CardView addQuYang;

    /**
     * Rows shown by the adapter. The adapter holds this same list object, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<AMHistoryListEntity.FoodChild> list;
    private KjGoodAdapter2 adapter;
    /**
     * Selections kept across refreshes and searches. An entry is matched by its id and batchNo
     * pair; a row added by hand, with an empty id, is matched by object identity.
     */
    private ArrayList<AMHistoryListEntity.FoodChild> chooseList;
    //商品名称
    private String searchString = "";
    /**
     * Read from the "id" extra. It filters the product query, becomes keyId of the entity handed
     * on, and becomes DeptId of hand-added rows.
     */
    private String depId;
    /**
     * Page that the next request asks for. A refresh resets it to 1 and each full page moves it
     * on; for example, a first page of 10 rows leaves it at 2 for loadMore.
     */
    private int pageIndex = 1;
    /**
     * Rows per page. A page shorter than this is taken as the last one and turns load-more off.
     */
    private int pageSize = 10;

    private WorkViewModel workViewModel;


    @Override
    protected void init() {
        // Both lists must exist before initView, which hands list to the adapter and reads
        // chooseList in the tap handler.
        depId = getIntent().getStringExtra("id");
        list = new ArrayList<>();
        chooseList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrqy_good);
        // Binding has to follow setContentView. The view model must be ready before initView,
        // because initView ends by calling initViewModel.
        ButterKnife.bind(this);
        workViewModel =  ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        gongYingShangEt.setHint("请输入产品名称");
        includeTitle.setText("每日取样");
        includeRightText.setVisibility(View.GONE);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a refresh returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KjGoodAdapter2(this, list);
        adapter.setOnItemClickListen((item, position) -> {
            // The tapped row flips first. The loop below then looks for an entry for it in
            // chooseList, so a second tap on a picked row removes it again.
            list.get(position).isCheck = !list.get(position).isCheck;
            adapter.notifyDataSetChanged();
            boolean exist = false;
            int wz = 0;
            // Scans all of chooseList, and if several entries match, wz ends at the last one.
            // Server rows match by id and batchNo because each load brings new objects; a
            // hand-added row has an empty id and matches only by identity.
            for (int i = 0; i < chooseList.size(); i++) {
                if (list.get(position) == chooseList.get(i) ||
                        (!TextUtils.isEmpty(list.get(position).id) &&
                        list.get(position).id.equals(chooseList.get(i).id) &&
                        list.get(position).batchNo.equals(chooseList.get(i).batchNo))) {
                    wz = i;
                    exist = true;
                }
            }
            // An existing entry is dropped only when the row has just become unchecked. A row with
            // no entry is appended.
            if (exist) {
                if (!list.get(position).isCheck) {
                    chooseList.remove(wz);
                }
            } else {
                chooseList.add(list.get(position));
            }

            // Shows the number of picks; for example, three picks read "3种".
            chooseNumber.setText(chooseList.size() + "种");

        });
        recyclerview.setAdapter(adapter);
        initViewModel();

    }


    @Override
    protected void initViewModel() {
        //取样产品列表
        showDialog();
        // Every refresh starts again at page 1, so the replaced rows and the page counter agree.
        pageIndex = 1;
        workViewModel.quYangGoodList(depId,searchString,pageIndex,pageSize).observe(this, new Observer<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>>() {
            @Override
            public void onChanged(Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>> listBaseEntityResource) {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    // A null body and an empty page both take the no-data branch, which clears the
                    // rows.
                    if (listBaseEntityResource.data != null &&
                            listBaseEntityResource.data.records.size() > 0) {
                        list.clear();
                        list.addAll(listBaseEntityResource.data.records);

                        // Rebuilt rows arrive unchecked, so each pick in chooseList re-marks the
                        // rows with the same id and batchNo. Picks that are not on this page stay
                        // in chooseList untouched.
                        for (int i = 0; i < chooseList.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {

                                if (list.get(j).id.equals(chooseList.get(i).id) &&
                                        list.get(j).batchNo.equals(chooseList.get(i).batchNo)) {
                                    list.get(j).isCheck = true;
                                }
                            }
                        }

                        adapter.setNoData(false);
                        // Example with pageSize 10: 7 rows means there is nothing more to fetch,
                        // while 10 rows enables load-more and moves pageIndex to 2.
                        if (list.size() < pageSize){
                            smartRefreshLy.setEnableLoadMore(false);
                        }else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }

                    } else {
                        // This also removes hand-added rows from the list, though any that were
                        // picked stay in chooseList.
                        list.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }

                // On error the current rows are kept, the dialog and refresh spinner stop, and
                // load-more is turned off because pageIndex no longer follows those rows.
                if (listBaseEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    smartRefreshLy.setEnableLoadMore(false);
                }
            }
        });

    }

    /**
     * Fetches page pageIndex with the current search term and appends it. It is only reachable
     * once a refresh or an earlier load-more has enabled load-more.
     */
    private void loadMore() {
        showDialog();

        workViewModel.quYangGoodList(depId,searchString,pageIndex,pageSize).observe(this, new Observer<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>>() {
            @Override
            public void onChanged(Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>> listBaseEntityResource) {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();

                    if (listBaseEntityResource.data != null &&
                            listBaseEntityResource.data.records.size() > 0) {
                        list.addAll(listBaseEntityResource.data.records);

                        // Marks over the whole list, older rows included; those rows already carry
                        // their flags, so marking them again changes nothing.
                        for (int i = 0; i < chooseList.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {

                                if (list.get(j).id.equals(chooseList.get(i).id) &&
                                        list.get(j).batchNo.equals(chooseList.get(i).batchNo)) {
                                    list.get(j).isCheck = true;
                                }
                            }
                        }

                        // Unlike the refresh, this test uses the size of the new page, because
                        // list now holds every page loaded so far. For example, a third page of 4
                        // rows ends paging with pageIndex left at 3.
                        if (listBaseEntityResource.data.records.size() < pageSize){
                            smartRefreshLy.setEnableLoadMore(false);
                        }else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }

                    } else {
                        // An empty page ends paging without touching the rows already shown.
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();

                }

                // On error pageIndex is not advanced and load-more stays on, so the next pull asks
                // for the same page again.
                if (listBaseEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            }
        });
    }


    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.search_btn, R.id.next_btn, R.id.add_qu_yang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn://返回
                finish();
                break;
            case R.id.include_right_text:

                break;
            case R.id.search_btn://查询
                // The trimmed term replaces the old one for later refreshes and pages as well. An
                // empty box searches with an empty string.
                searchString = gongYingShangEt.getText().toString().trim();
                initViewModel();
                break;
            case R.id.next_btn://下一步
                // At least one pick is needed before moving on.
                if (chooseList.size() < 1) {
                    CustomToast.showToast("请先选择商品");
                    return;
                }
                //判断重量是不是空的
                for (AMHistoryListEntity.FoodChild item : chooseList) {
                    // Picks with no weight default to "100". This writes to the objects in
                    // chooseList, so the default is still there if the user comes back to this
                    // screen.
                    if (TextUtils.isEmpty(item.sampleWeight)) {
                        item.sampleWeight = "100";
                    }

                }
                //抽检列表
                AMHistoryListEntity foodList = new AMHistoryListEntity();
                // The picks travel as the farmerPurchaseDetailVoList of one AMHistoryListEntity
                // under the "data" extra, with depId as keyId.
                foodList.farmerPurchaseDetailVoList = new ArrayList<>();
                foodList.farmerPurchaseDetailVoList.addAll(chooseList);
                foodList.keyId= depId;

                startActivity(new Intent(this, GoodQuYangActivity.class)
                        .putExtra("data", foodList));


                break;
            case R.id.add_qu_yang://新增取样

                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("温馨提示");
                toastDate.setCancelQuestion("请优先选择商家列表中的产品，如您本次抽检的产品自行录入，由于商家并未履行入库登记，未在库。可能会导致商家事后质疑取样来源渠道不规范，容易引发争议。同时，如果您继续录入本次行为，我们将本次的录入，列入数据关联异常供本市场运营主体监督改进。感谢您的录入！");
                toastDate.setCancelText("要求商家录入,再取样");
                toastDate.setPointText("忽略,继续");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment dialog = ToastDialogFragment.setToastMessage(toastDate);
                dialog.show(getSupportFragmentManager(), "");
                // Only the onClickCancle callback leads on to manual entry; onClickEnsuer does
                // nothing here.
                dialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {

                    }

                    @Override
                    public void onClickCancle() {
                        AddQuYangDialog quYangDialog = new AddQuYangDialog();
                        quYangDialog.setOnClickListen((goodName, num) -> {
                            // The typed-in row has an empty id and batchNo, the current date from
                            // TimeChange, and depId as DeptId, and it starts unchecked. It joins
                            // chooseList only when tapped.
                            AMHistoryListEntity.FoodChild goodNum = new AMHistoryListEntity.FoodChild();

                            goodNum.foodName = goodName;
                            goodNum.sampleWeight = num;
                            goodNum.id = "";
                            goodNum.foodClass = "";
                            goodNum.isCheck = false;
                            goodNum.PlaceName = "";
                            goodNum.batchNo = "";
                            goodNum.DateIn = TimeChange.SystemTimeToData2();
                            goodNum.DeptId = depId;

                            // Inserting at index 0 puts the new row above all the server rows.
                            list.add(0, goodNum);
                            adapter.notifyDataSetChanged();
                            quYangDialog.dismiss();
                        });

                        quYangDialog.show(getSupportFragmentManager(), "ADD_QU_YANG");
                    }
                });

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuYangSuccessEventBus tip) {
    }

}
