/*
 * Work page with two buttons. One opens NetworkSearchAddNewActivity with blank extras; the other
 * opens MineXunChaActivity. Each button builds its Intent only when tapped.
 */
package com.tang.fx2023.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.siyuan.MineXunChaActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSearchAddNewActivity;

/**
 * 四员（网格员）工作页：新增巡查、我的巡查。
 */
public class SiYuanWorkFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_si_yuan_work, container, false);
        // 新增巡查：空 ID 与空 TableSort 打开新的巡查表
        view.findViewById(R.id.si_yuan_add_btn).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), NetworkSearchAddNewActivity.class);
            // CheckGrade is also blank and reply is "0"; all four extras are put as Strings.
            intent.putExtra("ID", "");
            intent.putExtra("TableSort", "");
            intent.putExtra("CheckGrade", "");
            intent.putExtra("reply", "0");
            startActivity(intent);
        });
        // Opens with no extras.
        view.findViewById(R.id.si_yuan_mine_btn).setOnClickListener(v ->
                startActivity(new Intent(getContext(), MineXunChaActivity.class)));
        return view;
    }

    /**
     * Empty because all setup happens in onCreateView.
     */
    @Override
    public void init() {

    }
}
