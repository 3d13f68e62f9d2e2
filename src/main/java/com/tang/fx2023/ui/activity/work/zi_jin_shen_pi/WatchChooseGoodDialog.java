/*
 * Shows a bottom-anchored dialog that lists order entries and closes when the submit button is
 * tapped. The static factory packs the key id, mid, level, detail id and a chosen-entry list into
 * the fragment's arguments. onCreateDialogView then reads them back, inflates and binds the
 * layout, gets the WorkViewModel and calls initView. initView either loads the first page of
 * entries through the view model, when a detail id is given, or shows the passed-in list as is.
 * onStart places the window at the bottom, full width, with a transparent background.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.ui.dialog.AbstractCustomDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;

public class WatchChooseGoodDialog extends AbstractCustomDialogFragment {

    @BindView(R.id.submit_btn)
    ImageView submitBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private WorkViewModel workViewModel;
    /**
     * The adapter holds this same list object, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private ArrayList<OrderEntity> showList;
    private ArrayList<OrderEntity> chooseList;

    private ChooseGoodDialog.chooseGoodListen chooseGoodListen;
    private ChooseGoodAdapter adapter;

    private String mid = "";
    private String level = "";
    private String detailId = "";
    private String keyId = "";
    /**
     * initModel resets this to 1 and nothing here advances it, so each load asks for one page of
     * pageSize entries.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Argument keys shared by the factory and onCreateDialogView; the two must use the same
     * strings or the values come back null.
     */
    private static final String KEY_ID = "KEY_ID";
    private static final String MID = "MID";
    private static final String LEVEL = "LEVEL";
    private static final String DETAIL_ID = "DETAIL_ID";
    private static final String CHOOSE_DATA = "CHOOSE_DATA";

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateDialogView() {
        //获取fragment的布局
        Bundle b = getArguments();
        // Created before the arguments are read so the adapter always gets a non-null list;
        // chooseList is then replaced by the argument list when arguments exist.
        showList = new ArrayList<>();
        chooseList = new ArrayList<>();
        if (b != null) {
            keyId = b.getString(KEY_ID);
            mid = b.getString(MID);
            level = b.getString(LEVEL);
            detailId = b.getString(DETAIL_ID);
            chooseList = (ArrayList<OrderEntity>) b.getSerializable(CHOOSE_DATA);
        }
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_choose_good, null);
        // Binding must come before initView, which uses recyclerView.
        ButterKnife.bind(this, view);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChooseGoodAdapter(getContext(), showList, "2");
        recyclerView.setAdapter(adapter);
        // A detail id such as "15" triggers a server load, while a null or empty one
        // (TextUtils.isEmpty treats both as empty) shows the entries passed in by the caller.
        if (!TextUtils.isEmpty(detailId)) {
            initModel();
        } else {
            showList.clear();
            showList.addAll(chooseList);
            // No notify call is made here, because the list is filled before the RecyclerView's
            // first layout reads it.
            adapter.setNoData(false);
        }
    }

    private void initModel() {
        // The progress dialog shown here is dismissed only on SUCCESS or ERROR; any other status
        // leaves it showing.
        dialogShowDialog();
        pageIndex = 1;
        workViewModel.shenPiChooseOrderList(keyId, mid, level, detailId, pageIndex, pageSize)
                .observe(this, orderBaseRBResource -> {
                    if (orderBaseRBResource.status == Status.SUCCESS) {
                        dialogDialogDismiss();
                        // A null body or zero records clears the list and switches the adapter to
                        // its no-data state.
                        if (orderBaseRBResource.data != null && orderBaseRBResource.data.records.size() > 0) {
                            showList.clear();
                            showList.addAll(orderBaseRBResource.data.records);
                            adapter.setNoData(false);
                        } else {
                            showList.clear();
                            adapter.setNoData(true);
                        }
                        // Runs for both branches, because the list was changed in place either
                        // way.
                        adapter.notifyDataSetChanged();
                    }
                    if (orderBaseRBResource.status == Status.ERROR) {
                        dialogDialogDismiss();
                    }
                });

    }

    /**
     * 创建对象并传递参数
     */
    public static WatchChooseGoodDialog createWatchChooseGoodDialog(String keyId, String mid, String level, String detailId,
                                                                    ArrayList<OrderEntity> chooseList) {
        WatchChooseGoodDialog fragment = new WatchChooseGoodDialog();
        Bundle b = new Bundle();
        b.putString(KEY_ID, keyId);
        b.putString(MID, mid);
        b.putString(LEVEL, level);
        b.putString(DETAIL_ID, detailId);
        b.putSerializable(CHOOSE_DATA, chooseList);
        fragment.setArguments(b);
        return fragment;
    }


    @OnClick(R.id.submit_btn)
    public void onClick() {
        dismiss();
    }
}
