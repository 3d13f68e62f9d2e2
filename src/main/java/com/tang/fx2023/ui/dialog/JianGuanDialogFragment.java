/*
 * Shows a list of Node items in a tree list view at the bottom of the screen and reports which of
 * them are checked. createJianGuanDialogFragment puts the nodes into the arguments bundle.
 * onCreateDialogView reads them back, inflates and binds the layout, and hands that same list
 * object to SimpleTreeAdapter. On submit, onViewClicked scans the list for nodes whose isChecked
 * is true and passes them to the listener registered with setOnClickListen.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.jianguan.zujuan.treeview.Node;
import com.tang.fx2023.ui.activity.jianguan.zujuan.treeview.SimpleTreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class JianGuanDialogFragment extends AbstractCustomDialogFragment {


    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.mlistview)
    ListView mlistview;

    private SimpleTreeAdapter mAdapter;


    /**
     * Filled from the arguments in onCreateDialogView; it stays null when no arguments were set.
     */
    private List<Node> list;
    /**
     * Optional; while it is null, pressing submit does nothing.
     */
    private onClickListen onClickListen;
    public static final String DATA = "DATA";

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//一定要设置Background，如果不设置，window属性设置无效

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Anchors the window to the bottom edge at full screen width, with its height sized to the
        // content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This is an unchecked cast, and it matches because createJianGuanDialogFragment
            // stores an ArrayList of Node under DATA.
            list = (List<Node>) bundle.getSerializable(DATA);
        }
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.jian_guan_dialog_fragment, null);
        ButterKnife.bind(this, inflate);
        mAdapter = new SimpleTreeAdapter(mlistview, getContext(), list, 0);
        mlistview.setAdapter(mAdapter);
        return inflate;
    }


    /**
     * The nodes travel in the arguments Bundle rather than a constructor parameter, so they are
     * still there when the system recreates the fragment.
     */
    public static JianGuanDialogFragment createJianGuanDialogFragment(ArrayList<Node> data) {

        final JianGuanDialogFragment fragment = new JianGuanDialogFragment();
        final Bundle args = new Bundle();
        args.putSerializable(DATA, data);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // Filtering runs only when a listener is set. The result keeps the list's order and is
        // empty when nothing is checked; for example, with nodes A, B and C where only C is
        // checked, the listener gets [C].
        if (onClickListen != null) {
            List<Node> mList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    mList.add(list.get(i));
                }
            }

            onClickListen.onClick(mList);
        }

    }

    public void setOnClickListen(JianGuanDialogFragment.onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * Receives the checked nodes when the submit button is pressed.
     */
    public interface onClickListen {
        void onClick(List<Node> list);
    }
}
