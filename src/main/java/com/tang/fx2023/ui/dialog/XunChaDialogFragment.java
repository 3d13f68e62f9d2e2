/*
 * Shows a centered dialog with three single-choice options and a text field, and on submit passes
 * the chosen option id and the trimmed text to a listener set through setOnClickListen. Item taps
 * update the shared type field, which the submit handler later reads. The factory packs the entity
 * into the arguments, and onCreateDialogView reads them back.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.WorkTypeAdapter;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class XunChaDialogFragment extends AbstractCustomDialogFragment {

    private static final String DATA = "DATA";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.marks_et)
    EditText marksEt;
    private WorkTypeAdapter resultAdapter;
    private List<WorkTypeEntity> resultList;
    private ShopDetailEntity entity;
    /**
     * Id of the currently selected option. It starts at "1" to match the option built as checked,
     * so submitting without any tap reports "1".
     */
    private String type = "1";
    private onClickListen onClickListen;

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // The transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame, and the width spans the screen while the height follows the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Nullable
    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = (ShopDetailEntity) bundle.getSerializable(DATA);
        }

        // Exactly one entry starts checked, and its id equals the initial type value, so the list
        // state and type agree from the start.
        resultList = new ArrayList<>();
        resultList.add(new WorkTypeEntity("1", "符合要求", true));
        resultList.add(new WorkTypeEntity("2", "现场整改", false));
        resultList.add(new WorkTypeEntity("3", "责令整改", false));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_xun_cha, null);
        ButterKnife.bind(this, view);

        // Three columns in a vertical grid place the three options side by side in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false));
        resultAdapter = new WorkTypeAdapter(getContext(), resultList);
        resultAdapter.setOnItemClickListen((view1, position) -> {
            // Single choice: every row is unchecked except the tapped one, and type takes that
            // row's id. For example, tapping position 2 sets type to "3".
            for (int i = 0; i < resultList.size(); i++) {
                resultList.get(i).isCheck = (i == position);
                type = resultList.get(position).id;
            }
            // A full refresh is used because both the previously selected row and the newly
            // selected row change.
            resultAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(resultAdapter);


        return view;

    }

    public static XunChaDialogFragment createXunChaDialogFragment(ShopDetailEntity entity) {
        XunChaDialogFragment dialog = new XunChaDialogFragment();
        Bundle bundle = new Bundle();
        // Passing the entity through the arguments keeps it available if the system recreates the
        // fragment.
        bundle.putSerializable(DATA, entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.cancel_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            // Submit reports type and the trimmed text but leaves the dialog open; only cancel
            // dismisses it here. With no listener set, the tap does nothing.
            case R.id.submit_btn:
                if (onClickListen != null){
                    onClickListen.onClick(type,marksEt.getText().toString().trim());
                }
                break;
        }
    }

    public void setOnClickListen(XunChaDialogFragment.onClickListen listen) {
        this.onClickListen = listen;
    }

    public interface onClickListen {
        void onClick(String type,String nr);
    }
}
