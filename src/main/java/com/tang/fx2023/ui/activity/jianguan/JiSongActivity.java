/*
 * Shows a searchable, paged list of ShopDetailEntity rows fetched through
 * WorkViewModel.jiSongList, and opens a video screen for the tapped row. search() always reloads
 * page 1 and replaces the list, while loadMore() requests the page held in pageIndex and appends
 * to it. Both read the shared searchString, pageIndex and pageSize fields, so the query only
 * changes when the keyboard search action or the tv_cancle button copies the field's text in. The
 * clear icon's visibility depends on both a focus listener and a text watcher, which share the
 * haveFources and haveLength flags.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.content.Intent;
import android.os.Bundle;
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

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.JiSongAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.shop.GBJianKongActivity;
import com.tang.fx2023.shop.HiChipJianKongActivity;
import com.tang.fx2023.shop.TxJianKongActivity;
import com.tang.fx2023.shop.VideoInfoJianKongActivity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class JiSongActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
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
    private JiSongAdapter adapter;
    private WorkViewModel workViewModel;
    /**
     * List that search() and loadMore() change in place before calling notifyDataSetChanged; item
     * clicks index into it by adapter position.
     */
    private List<ShopDetailEntity> searchList;
    //输入框是否有焦点
    private boolean haveFources;
    //输入框是是否有文字
    private boolean haveLength;
    /**
     * Query sent by both loaders; typing alone does not change it, so later pages keep using the
     * text of the last submitted search.
     */
    private String searchString = "";
    /**
     * search() resets this to 1 and each full page advances it, so with pageSize 10 a first page
     * of 10 rows leaves it at 2, while 7 rows leave it at 1 and turn load-more off.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void init() {
        // initView() passes this list to the adapter, so it must be created before initView()
        // runs.
        searchList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_song);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // Runs after initView() because search() uses the adapter and refresh layout set up there.
        initViewModel();
    }

    @Override
    protected void initView() {

        // The clear icon shows only when the field is focused and holds non-blank text; each
        // listener stores its own flag and re-checks the other's.
        editSearch.setOnFocusChangeListener((View.OnFocusChangeListener) (view, fources) -> {
            haveFources = fources;
            if (fources && haveLength) {
                imgClear.setVisibility(View.VISIBLE);
            } else {
                imgClear.setVisibility(View.GONE);
            }
        });
        recycleSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JiSongAdapter(this, searchList);
        adapter.setOnItemClickListen((v, position) -> {
            Class clas;
            // Flags are compared with the exact string "True" in this order, so the first match
            // picks the screen; a row with null or other values falls through to
            // VideoInfoJianKongActivity.
            if ("True".equals(searchList.get(position).IsCloudVideo)) {
                //腾讯
                clas = TxJianKongActivity.class;
            } else if ("True".equals(searchList.get(position).IsHiChIPSDK)) {
                //海看P2P
                clas = HiChipJianKongActivity.class;
            } else if ("True".equals(searchList.get(position).IsGBVideo)) {
                //GB
                clas = GBJianKongActivity.class;
            } else {
                //如果都不是，就走公共的方法进入
                clas = VideoInfoJianKongActivity.class;
            }
            // Every target screen gets the same extras: the row's KeyId, the whole entity and its
            // IndustryType, plus fixed values isInspect false, IsCheck "2" and IsJianGuan false.
            Intent intent = new Intent(this, clas);
            intent.putExtra("KeyId", searchList.get(position).KeyId);
            intent.putExtra("data", searchList.get(position));
            intent.putExtra("isInspect", false);
            intent.putExtra("IsCheck", "2");
            intent.putExtra("industryType", searchList.get(position).IndustryType);
            intent.putExtra("IsJianGuan", false);
            startActivity(intent);
        });
        recycleSearch.setAdapter(adapter);
        imgClear.setVisibility(View.INVISIBLE);

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//软键盘搜索键的点击事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions lets
                // the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String string = editSearch.getText().toString();
                    // Unlike the tv_cancle path, this text is not trimmed; a blank field sends an
                    // empty query, which still reloads page 1.
                    if (!TextUtils.isEmpty(string)) {
                        searchString = string;
                        search();
                    } else {
                        searchString = "";
                        search();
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
                // The trimmed length sets haveLength, so spaces alone count as empty and keep the
                // icon gone.
                if (s.toString().trim().length() > 0) {
                    haveLength = true;
                    if (haveFources) {
                        imgClear.setVisibility(View.VISIBLE);
                    } else {
                        imgClear.setVisibility(View.GONE);
                    }
                } else {
                    haveLength = false;
                    imgClear.setVisibility(View.GONE);
                }
            }
        });

        // Pull-to-refresh reruns search(); load-more starts disabled and only a response that
        // fills a whole page turns it on.
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            search();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    @Override
    protected void initViewModel() {
        search();
    }

    @OnClick({R.id.back_btn, R.id.img_clear, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.img_clear:
                // Clearing the text fires afterTextChanged, which hides the icon, but the list is
                // not reloaded and searchString keeps the old query until the next search.
                editSearch.setText("");
                break;
            case R.id.tv_cancle:
                //搜索
                searchString = editSearch.getText().toString().trim();
                search();
                break;
        }
    }

    /**
     * Shows the dialog, restarts paging at page 1 and observes the result with this activity as
     * lifecycle owner.
     */
    private void search(){
        showDialog();
        pageIndex=1;
        workViewModel.jiSongList(searchString, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // A non-empty response replaces the list; an empty or null one clears it and
                // switches the adapter to its no-data state.
                if (resource.data != null && resource.data.size() > 0) {
                    searchList.clear();
                    searchList.addAll(resource.data);
                    adapter.setNoData(false);
                    // Fewer rows than pageSize marks the last page, so load-more is disabled and
                    // pageIndex is not advanced.
                    if (searchList.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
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
            // On error the current list stays as it was; the dialog and refresh spinner close, and
            // load-more is turned off because pageIndex no longer follows those rows. Other
            // statuses are ignored.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Requests the page that pageIndex points at, as left by the last successful response, and
     * appends its rows instead of replacing the list.
     */
    private void loadMore(){
        showDialog();
        workViewModel.jiSongList(searchString, pageIndex, pageSize).observe(this, resource -> {

            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    searchList.addAll(resource.data);
                    // Only this response's size is checked, not the whole list's: 10 new rows keep
                    // load-more on and advance pageIndex, while 4 rows end paging.
                    if (resource.data.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error pageIndex is unchanged and load-more stays enabled, so pulling up again
            // retries the same page.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }
}
