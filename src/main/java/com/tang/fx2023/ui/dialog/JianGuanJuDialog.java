/*
 * Drill-down picker whose levels come from userViewModel.jianGuanJuList(keyId) and are shown in a
 * RecyclerView. Tapping an entry records its KeyId, requests the next level with that id and
 * appends the entry's Ctext to the header, which builds a path of names. When a request succeeds
 * with no entries, the picker treats the current level as final: it closes and areaChooseBack
 * receives the last KeyId and the trimmed path. The first request runs before any tap, with keyId
 * still null, and every request shows a progress indicator until it succeeds or fails.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.tang.fx2023.adpter.recycle.JianGuanJuAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.city.JianGuanJuListEntity;
import com.tang.fx2023.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public class JianGuanJuDialog extends AbstractCustomDialogFragment {

    private static final String DATA = "DATA";

    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    private List<JianGuanJuListEntity> list;
    private JianGuanJuAdapter adapter;
    private areaChooseBack areaChooseBack;
    private UserViewModel userViewModel;
    /**
     * The id of the most recently tapped entry. It stays null until the first tap, so the initial
     * request asks for the top level.
     */
    private String keyId;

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
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jian_guan_ju, null);
        ButterKnife.bind(this, inflate);
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
        return inflate;
    }

    private void initView() {
        // The adapter is given this list object, and initData clears and refills that same object
        // in place before calling notifyDataSetChanged.
        list = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JianGuanJuAdapter(getContext(), list);
        adapter.setOnItemClickListen((view, position) -> {
            JianGuanJuListEntity jianGuanJuListEntity = list.get(position);
            keyId = list.get(position).KeyId;
            initData();
            // The trailing space separates names, and the callback trims the text, which drops the
            // final space.
            tvSelectAddress.append(list.get(position).Ctext+" ");
        });
        rvAddress.setAdapter(adapter);
        initData();
    }

    private void initData() {
        dialogShowDialog();
        // observe is bound to this fragment's lifecycle, so results stop being delivered once the
        // fragment is destroyed.
        userViewModel.jianGuanJuList(keyId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDialogDismiss();
                // Null or empty data means the tapped entry has no deeper level, so the selection
                // ends here.
                if (resource.data != null && resource.data.size() > 0) {
                    list.clear();
                    list.addAll(resource.data);
                    adapter.notifyDataSetChanged();
                } else {
                    // If no callback is set, the dialog stays open on the last non-empty level.
                    if (areaChooseBack != null) {
                        dismiss();
                        areaChooseBack.areaChoose(keyId,tvSelectAddress.getText().toString().trim());
                    }
                }
            }
            // On failure only the progress indicator is hidden, and the list still shows the
            // previous level so the user can tap again.
            if (resource.status == Status.ERROR) {
                dialogDialogDismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setAreaChooseBack(JianGuanJuDialog.areaChooseBack areaChooseBack) {
        this.areaChooseBack = areaChooseBack;
    }

    public interface areaChooseBack {
        void areaChoose(String typeId, String areaVale);
    }
}
