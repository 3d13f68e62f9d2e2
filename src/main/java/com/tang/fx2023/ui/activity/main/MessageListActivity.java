/*
 * Shows one category of messages, picked by the TYPE extra, in a paged pull-to-refresh list, and
 * sends each tapped message to a screen chosen from its TableName and Type and the signed-in
 * user's userPurview. onCreate binds the views, gets the WorkViewModel and sets ShowSort, then
 * calls initView, which builds the adapter and refresh handlers and starts the first load through
 * initViewModel. initViewModel fills the shared list from page 1, and loadMore appends the page
 * held in pageIndex. Both advance pageIndex and turn load-more on only when a full page of
 * pageSize rows arrives. Marking one or all messages read sets UserCheck to "1" on the local
 * entities once the server call succeeds.
 */
package com.tang.fx2023.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.baobiao.BaoBiaoParentActivity;
import com.tang.fx2023.ui.activity.user.AlertUserInfoActivity;
import com.tang.fx2023.ui.activity.user.FansActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingTabActivity;
import com.tang.fx2023.ui.activity.work.yujing.YuJingActivity;
import com.tang.fx2023.ui.fragment.circle.CircleManageActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity {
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    /**
     * Intent extra key for the message category; "1" gives the interaction title, and any other
     * value gives the system notice title.
     */
    public static final String TYPE = "TYPE";

    private String type;

    /**
     * Sent with every messageList request; it is empty unless the user's purview is 2 or 7.
     */
    private String ShowSort = "";
    private List<MessageListEntity> list;
    private MessageAdapter adapter;
    private WorkViewModel workViewModel;

    /**
     * Reset to 1 by initViewModel and advanced only after a full page, so it holds 2 after a first
     * page of 10 rows.
     */
    private int pageIndex = 1; //用于分页加载的页数
    private int pageSize = 10; //每页加载数量

    @Override
    protected void init() {
        // The list is created once and handed to the adapter in initView, so the loaders' clear
        // and addAll calls change what the adapter shows.
        list = new ArrayList<>();
        type = getIntent().getStringExtra(TYPE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        //权限为2或7时使用上次保存的类型
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            ShowSort = AppInfo.getInstance().getLastChooseType();
        } else {
            ShowSort = "";
        }
        // Called here after binding and after the view model is obtained, because it uses the
        // bound views and ends by loading through workViewModel.
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        if (type.equals("1")) {
            includeTitle.setText("互动消息");
        } else {
            includeTitle.setText("系统通知");
        }
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("全部已读");
        includeRightText.setTextColor(ContextCompat.getColor(this, R.color.hint_9));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this, list);
        // A tap asks the server to mark the row read and opens the next screen without waiting for
        // the reply. Plain and d_-prefixed table names are routed alike, and unknown tables open
        // nothing.
        adapter.setOnItemClickListen((view, position) -> {
            readMessage(position);
            switch (list.get(position).TableName) {
                case "InitiateRecord_tb":
                case "d_InitiateRecord_tb":

                    // Training messages open the profile editor with type "0" when Cards is empty
                    // or TrainingObject is "-1", and open the training tabs otherwise.
                    if (TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().Cards) || AppInfo.getInstance().getUserInfoEntity().TrainingObject.equals("-1")) {
                        startActivity(new Intent(MessageListActivity.this, AlertUserInfoActivity.class).putExtra("type", "0"));
                    } else {
                        startActivity(new Intent(MessageListActivity.this, TrainingTabActivity.class));
                    }
                    break;

                case "AttendedRecord_tb":
                case "d_AttendedRecord_tb":
                    startActivity(new Intent(MessageListActivity.this, FansActivity.class));
                    break;

                case "DynamicEval_tb":
                case "d_DynamicEval_tb":
                    // Comment messages of Type "4" open nothing; other comment types open the
                    // circle manager.
                    if (!list.get(position).Type.equals("4")) {
                        startActivity(new Intent(MessageListActivity.this, CircleManageActivity.class));
                    }
                    break;

                case "DynamicLikes_tb":
                case "d_DynamicLikes_tb":
                    startActivity(new Intent(MessageListActivity.this, CircleManageActivity.class));
                    break;

                case "appreportrecord_tb":
                case "d_appreportrecord_tb":
                    // Report messages pick the tab from Type (6 gives 0, 7 gives 1, 8 or 9 gives
                    // 2) and COME_IN from purview (2 gives "1", 3 gives "0", 9 gives "2"). Other
                    // purviews or types open nothing. For example, purview 3 with Type "7" opens
                    // COME_IN "0" with POSITION 1.
                    switch (AppInfo.getInstance().getUserInfoEntity().userPurview) {
                        case "2":
                            switch (list.get(position).Type) {
                                case "6":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "1").putExtra("POSITION", 0));
                                    break;
                                case "7":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "1").putExtra("POSITION", 1));
                                    break;
                                case "8":
                                case "9":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "1").putExtra("POSITION", 2));
                                    break;
                                default:
                                    break;
                            }
                            break;

                        case "3":
                            switch (list.get(position).Type) {
                                case "6":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "0").putExtra("POSITION", 0));
                                    break;
                                case "7":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "0").putExtra("POSITION", 1));
                                    break;
                                case "8":
                                case "9":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "0").putExtra("POSITION", 2));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case "9":
                            switch (list.get(position).Type) {
                                case "6":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "2").putExtra("POSITION", 0));
                                    break;
                                case "7":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "2").putExtra("POSITION", 1));
                                    break;
                                case "8":
                                case "9":
                                    startActivity(new Intent(MessageListActivity.this, BaoBiaoParentActivity.class).putExtra("COME_IN", "2").putExtra("POSITION", 2));
                                    break;
                                default:
                                    break;
                            }
                            break;
                    }


                    break;

                case "humandetect_tb":
                case "d_humandetect_tb":
                    //抓拍
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")){
                        startActivity(new Intent(MessageListActivity.this, ZhuaPaiListActivity.class).putExtra("depId", list.get(position).DeptId));
                    }
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")||AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
                        startActivity(new Intent(MessageListActivity.this, ZhuaPaiJianGuanListActivity.class).putExtra("depId",list.get(position).DeptId).putExtra("Tfid",list.get(position).T_Fid));
                    }

                    break;
                case "violationremind_tb":
                case "d_violationremind_tb":
                    //预警
                    startActivity(new Intent(MessageListActivity.this, YuJingActivity.class).putExtra("depId",AppInfo.getInstance().getUserInfoEntity().deptId));
                    break;
                default:
                    break;
            }
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is enabled only by a loader after a full page arrives.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());

        initViewModel();
    }


    @Override
    protected void initViewModel() {
        // Pull-to-refresh also calls this method, so a refresh restarts at page 1 and replaces the
        // rows instead of appending.
        showDialog();
        pageIndex = 1;
        // A new LiveData is observed with this activity as owner on each call. Any status other
        // than SUCCESS or ERROR leaves the screen as it is.
        workViewModel.messageList(type, ShowSort,pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    list.clear();
                    list.addAll(resource.data);
                    adapter.setNoData(false);
                    // With pageSize 10, a reply of 7 rows is the last page, so load-more goes off.
                    // A reply of 10 rows turns load-more on and moves pageIndex from 1 to 2.
                    if (list.size() < pageSize) {  //分页添加完数据后，判断列表是否显示完
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // A null or empty reply clears the rows and lets the adapter show its no-data
                    // state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            // On error the current list is kept, the indicators stop, and load-more is turned off
            // because pageIndex no longer follows those rows.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }

        });


    }

    /**
     * Requests the page that the last full page already moved pageIndex to, and appends its rows.
     * The size check uses only this page, so 10 more rows after a first page of 10 keep load-more
     * on and set pageIndex to 3.
     */
    private void loadMore() {
        showDialog();
        workViewModel.messageList(type,ShowSort,pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    if (resource.data.size() < pageSize) {  //分页添加完数据后，判断列表是否显示完
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty page ends paging without changing the rows already shown.
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the rows and pageIndex stay as they were, so the next load-more asks for
            // the same page.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });


    }

    /**
     * Both ids are wired to this method by the generated binding through debounced click
     * listeners.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text://全部已读
                readAllMessage();
                break;
        }
    }


    //标记已读
    private void readMessage(int position){
        // On success only the entity at position is flagged with UserCheck "1" and the list is
        // redrawn; a failed call leaves the row unread.
        workViewModel.readMessage(list.get(position).Fid).observe(this,resource -> {
            if(resource.status==Status.SUCCESS){
                list.get(position).UserCheck="1";
                adapter.notifyDataSetChanged();
            }
        });
    }

    //全部已读
    private void readAllMessage(){
        showDialog();
        // Marks every message of this TYPE read on the server. On success all loaded rows are
        // flagged locally; on error only the dialog is closed.
        workViewModel.readAllMessage(type).observe(this,resource -> {
            if(resource.status==Status.SUCCESS){
                dialogDismiss();
                for(MessageListEntity entity:list){
                    entity.UserCheck="1";
                }
                adapter.notifyDataSetChanged();
            }
            if(resource.status==Status.ERROR){
                dialogDismiss();
            }
        });
    }

}
