/*
 * Dialog fragment that lists one transport's goods in a RecyclerView through
 * ProductionProcessAdapter. newInstance puts the foods and the outbound number in the arguments
 * bundle, and onCreate reads them back. onViewCreated then builds a single ProcessBean titled with
 * the number, with one child entry per food giving its name and count. onStart pins the window to
 * the bottom at full width. setLayoutID names the layout whose ids onViewCreated looks up.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.adapter.ProductionProcessAdapter;
import com.tang.fx2023.old_yc.model.yunshuqianshou.FoodModel;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessBean;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessChildBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the goods of one transport: its outbound number and one entry per food with
 * its count.
 */
public class TraceDialog extends BaseDialogFragment {

    private static final String ARG_FOODS = "foods";
    private static final String ARG_EXIT_NUMBER = "exitNumber";

    private List<FoodModel> foods = new ArrayList<>();
    private String exitNumber;

    public static TraceDialog newInstance(List<FoodModel> foods, String exitNumber, String tableName) {
        TraceDialog dialog = new TraceDialog();
        Bundle args = new Bundle();
        // The list is copied into a new ArrayList, so the bundle gets a serializable list type,
        // and a null list becomes empty. The FoodModel elements themselves must be serializable
        // for the arguments to be saved.
        args.putSerializable(ARG_FOODS, new ArrayList<>(foods == null ? new ArrayList<>() : foods));
        args.putString(ARG_EXIT_NUMBER, exitNumber);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it runs here. The
        // traceDialog theme is applied, and the title bar is removed.
        setStyle(STYLE_NO_TITLE, R.style.traceDialog);
        if (getArguments() != null) {
            Serializable list = getArguments().getSerializable(ARG_FOODS);
            // Without arguments or a list, foods stays the empty initial list, and the loop in
            // onViewCreated adds no entries.
            if (list != null) {
                foods = (List<FoodModel>) list;
            }
            // exitNumber may be null. The title then shows the label with nothing after it.
            exitNumber = getArguments().getString(ARG_EXIT_NUMBER);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleTx = view.findViewById(R.id.tabBaseLayoutUI_titleTx);
        RecyclerView recyclerView = view.findViewById(R.id.baseRecyclerView);
        titleTx.setText("产品信息");
        ProductionProcessAdapter adapter = new ProductionProcessAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The adapter receives a one-item list whose only step holds the food entries in the order
        // of foods.
        List<ProcessBean> datas = new ArrayList<>();
        ProcessBean chanpin = new ProcessBean();
        chanpin.setTitle("出库单号：" + (exitNumber == null ? "" : exitNumber));
        List<ProcessChildBean> childBeans = new ArrayList<>();
        for (FoodModel food : foods) {
            ProcessChildBean child = new ProcessChildBean();
            // If getFoodName returns null, string concatenation prints the text "null" after the
            // label.
            child.setTitle("产品名称：" + food.getFoodName());
            child.setContents("数量：" + food.getCount());
            childBeans.add(child);
        }
        chanpin.setChlidProcess(childBeans);
        datas.add(chanpin);
        adapter.setDatas(datas);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so it is resized here.
        // getDialog is checked because the fragment may run without a dialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_recycler_layout;
    }
}
