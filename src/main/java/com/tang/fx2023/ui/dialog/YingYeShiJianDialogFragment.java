/*
 * Shows a bottom-anchored dialog that lists seven day labels as toggles, preselects the ones given
 * as string codes, and on submit reports the checked days back as codes. The factory stores the
 * incoming code list in the arguments. onCreateDialogView rebuilds the entries in a fixed order,
 * marks the matches, then inflates and binds the layout before initView wires the adapter. Codes
 * "1" through "6" map to the first six labels and "0" to the last, and the same mapping is used in
 * both directions.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.YingYeTimeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.work.YingYeTimeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业时间
 */
public class YingYeShiJianDialogFragment extends AbstractCustomDialogFragment {

    public static final String DATA = "DATA";
    @BindView(R.id.cancel_text)
    TextView cancelText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private YingYeTimeAdapter adapter;
    private ArrayList<YingYeTimeEntity> list;
    /**
     * Codes received through the arguments, read once to preselect entries.
     */
    private List<String> chooseTimeList;

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with full width and wrapped height places the dialog as a sheet along the
        // screen's lower edge.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public static YingYeShiJianDialogFragment createYingYeShiJianDialogFragment(ArrayList<String> chooseTimeList) {
        YingYeShiJianDialogFragment dialog = new YingYeShiJianDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(DATA, chooseTimeList);
        dialog.setArguments(bundle);
        return dialog;
    }

    private chooseTimeListen chooseTimeListen;

    @Nullable
    @Override
    public View onCreateDialogView() {

        list = new ArrayList<>();


        Bundle bundle = getArguments();
        if (bundle != null) {
            chooseTimeList = bundle.getStringArrayList(DATA);
        }

        list.add(new YingYeTimeEntity("周一", false));
        list.add(new YingYeTimeEntity("周二", false));
        list.add(new YingYeTimeEntity("周三", false));
        list.add(new YingYeTimeEntity("周四", false));
        list.add(new YingYeTimeEntity("周五", false));
        list.add(new YingYeTimeEntity("周六", false));
        list.add(new YingYeTimeEntity("周日", false));

        // Each code checks the entry at its position. Unknown codes fall through the switch and
        // are ignored, and a repeated code just sets the same flag again. For example, ["0","3"]
        // checks the last entry and the third entry.
        for (int i = 0; i < chooseTimeList.size(); i++) {
            switch (chooseTimeList.get(i)) {
                case "1":
                    list.get(0).isCheck = true;
                    break;
                case "2":
                    list.get(1).isCheck = true;

                    break;
                case "3":
                    list.get(2).isCheck = true;

                    break;
                case "4":
                    list.get(3).isCheck = true;

                    break;
                case "5":
                    list.get(4).isCheck = true;

                    break;
                case "6":
                    list.get(5).isCheck = true;

                    break;
                case "0":
                    list.get(6).isCheck = true;

                    break;
            }
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_ying_ye_shi_jian, null);
        ButterKnife.bind(this, view);
        // initView must follow ButterKnife.bind because it uses the bound recyclerView.
        initView();

        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YingYeTimeAdapter(getContext(), list);
        adapter.setOnItemClickListen((view, position) -> {

            // Unchecking is refused when the tapped day is the only one checked: with just the
            // third day on, tapping it shows a toast and it stays on. Checking a day is always
            // allowed, and if the dialog opened with no codes, nothing is checked until the first
            // tap.
            if (list.get(position).isCheck) {
                //判断已经选中个数
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck) {
                        count = count + 1;
                    }
                }
                if (count < 2) {
                    CustomToast.showToast("最少选中一天");
                    return;
                }
            }
            // Only the tapped entry toggles; the other days keep their state, so several days can
            // be checked at once.
            list.get(position).isCheck = !list.get(position).isCheck;

            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);


    }


    @OnClick({R.id.cancel_text, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_text:
                dismiss();
                break;
            case R.id.submit_btn:
                // Without a listener, the submit tap neither reports nor dismisses.
                if (chooseTimeListen != null) {
                    List<String> chooseString = new ArrayList<>();

                    // The loop walks the list in display order, so the result follows position
                    // regardless of input order: input ["0","3"] comes back as ["3","0"]. If
                    // nothing was ever checked, the listener gets an empty list.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck) {
                            switch (list.get(i).name) {
                                case "周一":
                                    chooseString.add("1");
                                    break;
                                case "周二":
                                    chooseString.add("2");
                                    break;
                                case "周三":
                                    chooseString.add("3");
                                    break;
                                case "周四":
                                    chooseString.add("4");
                                    break;
                                case "周五":
                                    chooseString.add("5");
                                    break;
                                case "周六":
                                    chooseString.add("6");
                                    break;
                                case "周日":
                                    chooseString.add("0");
                                    break;
                            }
                        }
                    }
                    chooseTimeListen.chooseYingYeTime(chooseString);
                    // Dismisses only after the listener has received the codes.
                    dismiss();
                }

                break;
        }
    }

    public void setChooseTimeListen(YingYeShiJianDialogFragment.chooseTimeListen chooseTimeListen) {
        this.chooseTimeListen = chooseTimeListen;
    }

    public interface chooseTimeListen {
        void chooseYingYeTime(List<String> chooseString);
    }
}
