/*
 * Shows a bottom-anchored dialog with a four-column grid of staff records, a select-all toggle and
 * a submit button. The factory stores the list in the arguments under DATA. onCreateDialogView
 * copies that list into a new ArrayList, inflates and binds the layout, and then initView hands
 * the copy to the adapter. The toggle rewrites isCheck on every record and asks the adapter to
 * redraw. Submit passes the whole list, including its check flags, to the registered listener and
 * closes the dialog.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ChooseChenJianPeopleAdapter;
import com.tang.fx2023.model.work.StaffListEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChooseChenJianPeopleDialog extends AbstractCustomDialogFragment {
    /**
     * Records shown in the grid, copied from the arguments; stays null when the fragment has no
     * arguments.
     */
    private List<StaffListEntity.RecordsBean> list;

    private ChooseChenJianPeopleAdapter adapter;
    /**
     * Direction of the next toggle click: false means the next click checks every record, true
     * means it clears them.
     */
    private boolean isQuanXuan = false;

    private choosePeopleListen choosePeopleListen;
    public static final String DATA = "DATA";
    @BindView(R.id.cancel_text)
    TextView cancelText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() already has a window by onStart, so the layout attributes can be changed
        // here.
        Window window = getDialog().getWindow();
        //背景透明化
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取窗口尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Bottom gravity with full width and content height makes the dialog a panel along the
        // screen's bottom edge; setAttributes is what applies the edited copy.
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置dialog显示在屏幕下方
        wl.gravity = Gravity.BOTTOM;//设置Gravity
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }


    @Override
    public View onCreateDialogView() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            // A new ArrayList gives this dialog its own list to toggle and hand out. The cast is
            // unchecked, and a missing DATA entry makes addAll throw NullPointerException.
            list = new ArrayList<>();
            list.addAll((Collection<StaffListEntity.RecordsBean>) arguments.getSerializable(DATA));
        }

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_chen_jian_people, null);
        // Binding has to come before initView, because initView uses the recyclerView field
        // injected here.
        ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    private void initView() {
        // Four columns, scrolling vertically, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        adapter = new ChooseChenJianPeopleAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Passing the list through arguments rather than a constructor lets it survive the fragment
     * being recreated.
     */
    public static ChooseChenJianPeopleDialog createChooseChenJianPeopleDialog(ArrayList<StaffListEntity.RecordsBean> list) {
        ChooseChenJianPeopleDialog fragment = new ChooseChenJianPeopleDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable(DATA, list);
        fragment.setArguments(arguments);
        return fragment;
    }

    @OnClick({R.id.cancel_text, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_text:
                // The toggle ignores any checks made cell by cell. Example: with 3 records and 1
                // checked and isQuanXuan false, a click sets all 3 to true and relabels the
                // button; the next click sets all 3 back to false.
                if (isQuanXuan) {
                    isQuanXuan = false;
                    cancelText.setText("全选");
                    for (int i = 0; i < list.size(); i++) {
                        StaffListEntity.RecordsBean recordsBean = list.get(i);
                        recordsBean.isCheck = false;
                    }
                    // The adapter must be told, because only the record objects changed, not the
                    // list.
                    adapter.notifyDataSetChanged();

                } else {
                    isQuanXuan = true;
                    cancelText.setText("取消全选");
                    for (int i = 0; i < list.size(); i++) {
                        StaffListEntity.RecordsBean recordsBean = list.get(i);
                        recordsBean.isCheck = true;
                    }
                    adapter.notifyDataSetChanged();

                }

                break;
            case R.id.submit_btn:
                // With no listener set, submit does nothing and the dialog stays open.
                if (choosePeopleListen != null) {
                    // Unchecked records are handed over too, so the listener has to filter on
                    // isCheck itself.
                    choosePeopleListen.choosePeople(list);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Kept only in a field, so it must be set again if the fragment is recreated.
     */
    public void setChoosePeopleListen(ChooseChenJianPeopleDialog.choosePeopleListen choosePeopleListen) {
        this.choosePeopleListen = choosePeopleListen;
    }

    public interface choosePeopleListen {
        void choosePeople(List<StaffListEntity.RecordsBean> list);
    }
}
