/*
 * Shows a list of followed circle entries handed over by the launching Intent, and lets the user
 * search it by keyword with paged results, open an entry, or unfollow one after a confirmation
 * dialog. init reads the list, and onCreate binds the views and the view model and then calls
 * initView, which wires the search box, the clear icon, the adapter callbacks and the load-more
 * listener. search, loadMore and onMessageEvent all call circleViewModel.flowList with the shared
 * searchString, pageIndex and pageSize. Each of them changes in place the same searchList that the
 * adapter renders, so every result path ends with notifyDataSetChanged.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.adpter.recycle.FlowAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.FlowChangeEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.CircleViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleFlowActivity extends BaseActivity {
    /**
     * Intent extra key; its value is read as a Parcelable ArrayList of CircleEntity.
     */
    public static final String DATA = "DATA";

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.cancle)
    LinearLayout cancle;
    @BindView(R.id.recycle_search)
    RecyclerView recycleSearch;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private FlowAdapter adapter;
    private CircleViewModel circleViewModel;
    /**
     * The adapter is handed this exact list, so all later changes are made in place (clear,
     * addAll, remove) rather than by reassigning the field.
     */
    private List<CircleEntity> searchList;
    /**
     * haveLength is true while the trimmed text is non-empty, and haveFources mirrors focus; the
     * clear icon is visible only when both are true.
     */
    private boolean haveLength,haveFources;
    /**
     * pageIndex is the next page to request; it restarts at 1 for a new query and advances only
     * when a full page of pageSize rows comes back.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Last submitted keyword; loadMore and onMessageEvent reuse it instead of reading the box
     * again.
     */
    private  String searchString="";


    @Override
    protected void init() {
        // Null if the extra is absent; the adapter and the item callbacks index into this list
        // directly.
        searchList = getIntent().getParcelableArrayListExtra(DATA);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_flow);
        ButterKnife.bind(this);
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        initView();
        initViewModel();
    }


    @Override
    protected void initView() {
        // The focus listener and the text listener each update their own flag and then recompute
        // the icon from both, e.g. gaining focus with empty text keeps it GONE.
        editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            this.haveFources=hasFocus;
            if (hasFocus){
                if (haveLength){
                    imgClear.setVisibility(View.VISIBLE);
                }else {
                    imgClear.setVisibility(View.GONE);
                }
            }else {
                imgClear.setVisibility(View.GONE);
            }
        });
        recycleSearch.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares searchList, so edits to it appear only after a notify call.
        adapter = new FlowAdapter(this, searchList,"2");
        adapter.setOnItemClickListen(new FlowAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View v, int position) {
                // Only entries whose AttendAttribute is "1" open the shop page; taps on other
                // entries do nothing.
                String attend = searchList.get(position).AttendAttribute;
                if (attend.equals("1")){
                    startActivity(new Intent(CircleFlowActivity.this, ShopMainActivity.class).putExtra("DATA",(Parcelable) searchList.get(position)));
                }
            }

            @Override
            public void deleteFlow(View v, int position) {
                ToastDate toastDate=new ToastDate();
                toastDate.setTitle("是否取消关注");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                dialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // position is captured when the dialog opens and is used again after the
                        // server replies, to post the event and remove that row.
                        circleViewModel.deleteFlow(searchList.get(position).AttendedObject).observe(CircleFlowActivity.this, new Observer<Resource<Object>>() {
                            @Override
                            public void onChanged(Resource<Object> resource) {
                                if (resource.status == Status.SUCCESS) {
                                    // The event is posted before the row is removed, while the
                                    // entry at position is still the one that was deleted.
                                    EventBus.getDefault().post(new FlowChangeEventBus(searchList.get(position).AttendedObject,"0"));
                                    dialogDismiss();

                                    // Removing the last remaining row switches the adapter to its
                                    // no-data state, e.g. a list of 1 becomes 0.
                                    searchList.remove(position);
                                    if (searchList.size() <= 0) adapter.setNoData(true);
                                    adapter.notifyDataSetChanged();
                                }
                                if (resource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onClickCancle() {

                    }
                });
            }
        });
        recycleSearch.setAdapter(adapter);
        // Starts hidden; after this the listeners switch the icon only between VISIBLE and GONE.
        imgClear.setVisibility(View.INVISIBLE);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Only the search action is consumed (returns true); other editor actions fall
                // through to default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH){
                    String search=editSearch.getText().toString();
                    if (!TextUtils.isEmpty(search)){
                        // The keyword is stored before the call because search reads the field,
                        // not the box.
                        searchString=search;
                        search();
                    }else {
                        CustomToast.showToast("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String have=s.toString().trim();
                if (have.length() > 0){
                    haveLength=true;
                    if (haveFources){
                        imgClear.setVisibility(View.VISIBLE);
                    }else {
                        imgClear.setVisibility(View.GONE);
                    }
                }else {
                    haveLength=false;
                    imgClear.setVisibility(View.GONE);
                }
            }
        });
        // Both gestures start disabled, and load more is turned on only after a query returns a
        // full page.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    @OnClick({R.id.img_clear, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Emptying the text fires afterTextChanged, which clears haveLength and hides the
                // icon.
                editSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * Runs a fresh first-page query for searchString. An empty keyword only shows a toast. If the
     * box has no trimmed text (haveLength false), the list is emptied and the no-data state is
     * shown without any query.
     */
    private void search(){
        if (TextUtils.isEmpty(searchString)){
            CustomToast.showToast("搜索内容不能为空");
            return;
        }
        if (haveLength){
            showDialog();
            pageIndex = 1;
            circleViewModel.flowList("",searchString,pageIndex,pageSize).observe(this, new Observer<Resource<List<CircleEntity>>>() {
                @Override
                public void onChanged(Resource<List<CircleEntity>> listResource) {
                    if (listResource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        if (listResource.data != null && listResource.data.size() > 0) {
                            searchList.clear();
                            searchList.addAll(listResource.data);
                            adapter.setNoData(false);
                            // With pageSize 10, 7 results turn load more off, while 10 results
                            // turn it on and move pageIndex from 1 to 2 for the next loadMore.
                            if (searchList.size() < pageSize){
                                smartRefreshLy.setEnableLoadMore(false);
                            }else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            searchList.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // On error the previous rows stay on screen, but load more is disabled.
                    if (listResource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                }
            });
        }else {
            adapter.setNoData(true);
            searchList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends the page at pageIndex, as left by the last full page. It compares the size of this
     * page, not the total list, against pageSize.
     */
    private void loadMore(){
        showDialog();
        circleViewModel.flowList("",searchString,pageIndex,pageSize).observe(this, new Observer<Resource<List<CircleEntity>>>() {
            @Override
            public void onChanged(Resource<List<CircleEntity>> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if (listResource.data != null && listResource.data.size() > 0) {
                        searchList.addAll(listResource.data);
                        if (listResource.data.size() < pageSize){
                            smartRefreshLy.setEnableLoadMore(false);
                        }else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        // An empty page ends paging and leaves the existing rows as they are.
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                if (listResource.status == Status.ERROR) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlowChangeEventBus changeEventBus) {
        pageIndex = 1;
        circleViewModel.flowList("",searchString,pageIndex,pageSize).observe(this, new Observer<Resource<List<CircleEntity>>>() {
            @Override
            public void onChanged(Resource<List<CircleEntity>> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    if (listResource.data != null && listResource.data.size() > 0) {
                        searchList.clear();
                        searchList.addAll(listResource.data);
                        adapter.setNoData(false);
                        if (searchList.size() < pageSize){
                            smartRefreshLy.setEnableLoadMore(false);
                        }else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        searchList.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                if (listResource.status == Status.ERROR) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    smartRefreshLy.setEnableLoadMore(false);
                }
            }
        });
    }
    @Override
    protected void initViewModel() {

    }
}
