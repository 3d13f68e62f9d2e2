/*
 * Three-step picker for a classification. Level one comes from storeTypeList1, level two from
 * storeTypeList2 with the chosen first-level id, and level three from storeTypeList3 with the
 * chosen second-level id. IndustryType, ClassF and Classify hold the ids picked so far. The first
 * one that is still empty decides both which request initData makes and which field the next tap
 * fills, so the three are always filled in that order. Each tap appends the entry's classifyName
 * to the header. typeChooseBack receives the trimmed path and all three ids, either on the third
 * tap or when a level comes back empty.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.StoreTypeAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public class JingYingTypeDialogFragment extends AbstractCustomDialogFragment {

    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    private List<StoreTypeListEntity> list;
    private StoreTypeAdapter adapter;
    private UserViewModel userViewModel;
    private JingYingTypeDialogFragment.typeChooseBack typeChooseBack;
    /**
     * An empty string, not null, marks a level as not yet chosen; every test uses
     * TextUtils.isEmpty, which treats both the same.
     */
    private String IndustryType = "";//经营类型
    private String ClassF = ""; //经营分类
    private String Classify = ""; //经营小类

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//一定要设置Background，如果不设置，window属性设置无效

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateDialogView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jing_ying_type, null);
        ButterKnife.bind(this, inflate);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
        return inflate;
    }


    private void initView() {
        list = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StoreTypeAdapter(getContext(), list);
        adapter.setOnItemClickListen((view, position) -> {
            // Example: the first tap sets IndustryType and loads level two, the second tap sets
            // ClassF and loads level three, and the third tap sets Classify and finishes without
            // another request.
            if (TextUtils.isEmpty(IndustryType)) {
                IndustryType = list.get(position).id;
                initData();
                // The header is appended after initData is started, and the trailing space is
                // removed by trim when the path is reported.
                tvSelectAddress.append(list.get(position).classifyName + " ");
            } else if (TextUtils.isEmpty(ClassF)) {
                ClassF = list.get(position).id;
                initData();
                tvSelectAddress.append(list.get(position).classifyName + " ");
            } else if (TextUtils.isEmpty(Classify)) {
                Classify = list.get(position).id;
                tvSelectAddress.append(list.get(position).classifyName + " ");
                // Without a callback the dialog stays open with all three ids set; later taps
                // match no branch and are ignored.
                if (typeChooseBack != null) {
                    dismiss();
                    typeChooseBack.typeChoose(tvSelectAddress.getText().toString().trim(), IndustryType, ClassF, Classify);
                }

            }

        });
        rvAddress.setAdapter(adapter);
        initData();
    }

    private void initData() {
        dialogShowDialog();
        // This branch mirrors the tap handler: the first empty id decides which level to load,
        // while the progress indicator is shown before any branch is taken.
        if (TextUtils.isEmpty(IndustryType)) {
            userViewModel.storeTypeList1().observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    dialogDialogDismiss();
                    // A null or empty level ends the choice early. For example, a first-level
                    // entry with no subcategories reports ClassF and Classify as empty strings.
                    if (resource.data != null && resource.data.size() > 0) {
                        list.clear();
                        list.addAll(resource.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (typeChooseBack != null) {
                            dismiss();
                            typeChooseBack.typeChoose(tvSelectAddress.getText().toString().trim(), IndustryType, ClassF, Classify);
                        }
                    }
                }
                // On failure only the progress indicator is hidden, so the previous level stays on
                // screen for another tap.
                if (resource.status == Status.ERROR) {
                    dialogDialogDismiss();
                }
            });
        } else if (TextUtils.isEmpty(ClassF)) {
            // Second level, keyed by the first-level id that was just picked.
            userViewModel.storeTypeList2(IndustryType).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    dialogDialogDismiss();
                    if (resource.data != null && resource.data.size() > 0) {
                        list.clear();
                        list.addAll(resource.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (typeChooseBack != null) {
                            dismiss();
                            typeChooseBack.typeChoose(tvSelectAddress.getText().toString().trim(), IndustryType, ClassF, Classify);
                        }
                    }
                }
                if (resource.status == Status.ERROR) {
                    dialogDialogDismiss();
                }
            });
        } else if (TextUtils.isEmpty(Classify)) {
            // Third level, keyed by the chosen second-level id; an empty result here reports
            // Classify as empty.
            userViewModel.storeTypeList3(ClassF).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    dialogDialogDismiss();
                    if (resource.data != null && resource.data.size() > 0) {
                        list.clear();
                        list.addAll(resource.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (typeChooseBack != null) {
                            dismiss();
                            typeChooseBack.typeChoose(tvSelectAddress.getText().toString().trim(), IndustryType, ClassF, Classify);
                        }
                    }
                }
                if (resource.status == Status.ERROR) {
                    dialogDialogDismiss();
                }
            });
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Optional; without it neither the third tap nor an empty level closes the dialog.
     */
    public void setTypeChooseBack(JingYingTypeDialogFragment.typeChooseBack typeChooseBack) {
        this.typeChooseBack = typeChooseBack;
    }

    /**
     * value is the space-joined, trimmed path of chosen names, and the three ids follow it in
     * level order.
     */
    public interface typeChooseBack {
        void typeChoose(String value, String IndustryType, String ClassF, String Classify);
    }
}
