/*
 * Shows a bottom dialog that lists order rows loaded page by page through WorkViewModel and
 * returns the rows the user newly checks. createChooseGoodDialog packs the ids and a prior
 * selection into the arguments. onCreateDialogView unpacks them, binds the views and calls
 * initView, which wires the adapter and the refresh layout and loads page one. showList is the one
 * list the adapter draws from, so every load changes it in place. chooseList carries the selection
 * across loads, and changeCheck puts it back onto new rows by matching fid.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.OrderBaseEntity;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.dialog.AbstractCustomDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodDialog extends AbstractCustomDialogFragment {

    /**
     * Argument bundle keys: createChooseGoodDialog writes them and onCreateDialogView reads them
     * back, so the two must use the same keys.
     */
    private static final String MID = "MID";
    private static final String LEVEL = "LEVEL";
    private static final String DETAIL_ID = "DETAIL_ID";
    private static final String CHOOSE_DATA = "CHOOSE_DATA";
    @BindView(R.id.cancel_text)
    TextView cancelText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    private String mid = "";
    private String level = "";
    private String detailId = "";
    private WorkViewModel workViewModel;
    private ChooseGoodAdapter adapter;
    /**
     * Next page to request, starting at 1; a full page moves it forward, so after a first page of
     * 10 rows loadMore asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled but never
     * reassigned; a new instance would leave the adapter drawing the old one.
     */
    private ArrayList<OrderEntity> showList;
    /**
     * Selection state: it starts as the caller's list from the arguments, is rebuilt on each row
     * tap, and changeCheck copies it onto freshly loaded rows.
     */
    private ArrayList<OrderEntity> chooseList;
    private chooseGoodListen chooseGoodListen;

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then. It clears the window's default
        // background and pins the window to the bottom at full screen width with content height.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; // 显示在底部
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateDialogView() {
        Bundle bundle = this.getArguments();
        // Both lists must exist before initView, because the adapter is built over showList; when
        // arguments are present, chooseList is then replaced by the caller's list.
        showList = new ArrayList<>();
        chooseList = new ArrayList<>();
        if (bundle != null) {
            mid = bundle.getString(MID);
            level = bundle.getString(LEVEL);
            detailId = bundle.getString(DETAIL_ID);
            chooseList = (ArrayList<OrderEntity>) bundle.getSerializable(CHOOSE_DATA);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_good, null);
        ButterKnife.bind(this, view);
        // Scoped to this dialog fragment, so the ViewModel lives only as long as the dialog.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChooseGoodAdapter(getContext(), showList);
        // A tap flips the row's isCheck, then rebuilds chooseList from the rows on screen that are
        // checked or in use. After that, chooseList holds only rows that are present in showList.
        adapter.setOnItemClickListen((view, position) -> {
            showList.get(position).isCheck = !showList.get(position).isCheck;
            chooseList.clear();
            for (OrderEntity entity : showList) {
                if (entity.isCheck || entity.isUse) {
                    chooseList.add(entity);
                }
            }
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads page one; load-more stays off until a load returns a full page.
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initModel();
    }

    private void initModel() {
        dialogShowDialog();
        // Reset so that a refresh always starts again from the first page.
        pageIndex = 1;
        workViewModel.shenPiChooseOrderList(AppInfo.getInstance().getUserInfoEntity().deptId, mid,
                level, detailId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (null != resource.data && resource.data.records.size() > 0) {

                    showList.clear();
                    showList.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // Exactly pageSize rows means more may exist: load-more is turned on and
                    // pageIndex moves to 2. A short page, say 7 rows, turns load-more off.
                    if (showList.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    showList.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                // Puts the carried selection back onto the new rows before redrawing.
                changeCheck();
            }
            // On error the shown list is left as it was; the loading indicators stop and load-more
            // is turned off because pageIndex no longer follows that list.
            if (resource.status == Status.ERROR) {
                dialogDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        // Requests the page that pageIndex points to and appends its rows to showList rather than
        // replacing them.
        dialogShowDialog();
        workViewModel.shenPiChooseOrderList(AppInfo.getInstance().getUserInfoEntity().deptId, mid,
                level, detailId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (null != resource.data && resource.data.records.size() > 0) {
                    showList.addAll(resource.data.records);
                    // Checks the size of this page alone, not the whole list: a second page of 10
                    // rows moves pageIndex from 2 to 3, while a page of 4 turns load-more off.
                    if (resource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                changeCheck();
            }
            if (resource.status == Status.ERROR) {
                dialogDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * 已经选择的加载选中的效果
     */
    private void changeCheck() {
        // For each shown row, any chooseList entry with the same fid overwrites the row's isCheck
        // and isUse; if several entries match, the last one wins. Rows with no match keep the
        // flags they arrived with.
        for (int i = 0; i < showList.size(); i++) {
            for (int j = 0; j < chooseList.size(); j++) {
                if (chooseList.get(j).fid.equals(showList.get(i).fid)) {
                    showList.get(i).isCheck = chooseList.get(j).isCheck;
                    showList.get(i).isUse = chooseList.get(j).isUse;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the dialog with its arguments set; the id parameter is stored under DETAIL_ID.
     */
    public static ChooseGoodDialog createChooseGoodDialog(String mid, String level, String id, ArrayList<OrderEntity> chooseList){
        ChooseGoodDialog fragment = new ChooseGoodDialog();
        Bundle bundle = new Bundle();
        bundle.putString(MID, mid);
        bundle.putString(LEVEL,level);
        bundle.putString(DETAIL_ID,id);
        bundle.putSerializable(CHOOSE_DATA,chooseList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.cancel_text, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_text:
                dismiss();
                break;
            // Sends only rows that are checked and not marked isUse, so rows already in use are
            // left out even though they stay in chooseList. The dismiss call sits inside the
            // listener check.
            case R.id.submit_btn:
                List<OrderEntity> list = new ArrayList<>();
                for (int i = 0; i < showList.size(); i++) {
                    if (showList.get(i).isCheck && !showList.get(i).isUse) {
                        list.add(showList.get(i));
                    }
                }
                if (chooseGoodListen != null) {
                    chooseGoodListen.chooseGood(list);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Registers the callback that the submit button reports to; it has to be set before the user
     * presses submit.
     */
    public void setChoosePeopleListen(chooseGoodListen chooseGoodListen) {
        this.chooseGoodListen = chooseGoodListen;
    }

    /**
     * Receives the list of rows picked on submit.
     */
    public interface chooseGoodListen {
        void chooseGood(List<OrderEntity> list);
    }
}
