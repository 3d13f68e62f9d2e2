/*
 * Shows a bottom-anchored, full-width list of VideoCallEntity items and reports the tapped one to
 * a listener. createVideoCallDialogFragment stores the list in the arguments. onCreateDialogView
 * reads it back, binds the RecyclerView and hands the list to VideoCallAdapter. An item tap looks
 * the entry up by position and passes it to the listener set through setOnClickListen.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.VideoCallAdapter;
import com.tang.fx2023.model.work.VideoCallEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoCallDialogFragment extends AbstractCustomDialogFragment {

    public static final String DATA = "DATA";
    /**
     * The same list instance goes to the adapter and serves the click lookups, so adapter
     * positions index it directly.
     */
    List<VideoCallEntity> list;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private VideoCallAdapter adapter;

    private onClickListen onClickListen;


    /**
     * Anchors the window at the bottom at full screen width, with the height following the
     * content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 设置在底部显示
        wlp.gravity = Gravity.BOTTOM;
        // 设置弹窗宽度与屏幕宽度一致
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置弹窗高度随内容自适应
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 应用属性
        window.setAttributes(wlp);
    }

    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast back from Serializable; the factory stores an ArrayList, which the
            // Bundle accepts because it is Serializable.
            list = (List<VideoCallEntity>) bundle.getSerializable(DATA);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.video_call_dialog_fragment, null);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VideoCallAdapter(getContext(), list);
        adapter.setOnItemClickListen((view1, position) -> {
            // Taps are ignored while no listener has been set.
            if (onClickListen != null) {
                onClickListen.onClick(list.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }


    /**
     * Takes ArrayList rather than List because putSerializable needs a Serializable type.
     */
    public static VideoCallDialogFragment createVideoCallDialogFragment(ArrayList<VideoCallEntity> list) {
        VideoCallDialogFragment fragment = new VideoCallDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public interface onClickListen {
        void onClick(VideoCallEntity entity);
    }

    public void setOnClickListen(VideoCallDialogFragment.onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }
}
