/*
 * Plays a video in a centered, full-width dialog with a close icon, and restarts it whenever it
 * finishes so it loops. onCreateDialogView inflates and binds the layout, then initView styles and
 * starts the player. onPause stores the playback position and pauses, and onResume seeks back to
 * it and resumes. The close icon dismisses the dialog.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.CustomImageView;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.view.CustomVideoView;

public class VideoDialogFragment extends AbstractCustomNoTouchDialogFragment {
  @BindView(R.id.close_dialog)
    ImageView closeDialog;
    @BindView(R.id.video_player)
    CustomVideoView videoPlayer;

    /**
     * Playback position saved by onPause; it starts at 0, so a resume before any pause seeks to
     * the beginning.
     */
    private int mVideoCurrantPosition = 0;

    @Override
    public void onStart() {
        super.onStart();
        // 从 Fragment 中获取 Window 对象
        Window window = getDialog().getWindow();
        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获取屏幕宽高
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 设置居中显示
        wlp.gravity = Gravity.CENTER;
        // 设置弹窗宽度与屏幕宽度一致
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置弹窗高度随内容自适应
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 应用属性
        window.setAttributes(wlp);
    }

    @Override
    public View onCreateDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_video, null);
        ButterKnife.bind(this, view);
        // Runs after binding, because initView uses videoPlayer.
        initView();
        return view;
    }

    private void initView() {
        CustomImageView.getInstance().customView(getContext(), videoPlayer,
                DpUtil.dp2px(10), DpUtil.dp2px(10), 1.0);
        videoPlayer.start();
        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoPlayer.start();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checks skip the player calls when the bound field is not set at the time of the
        // lifecycle callback.
        if (videoPlayer != null) {
            videoPlayer.seekTo(mVideoCurrantPosition);
            videoPlayer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            // The position is read before pausing so onResume can continue from the same point.
            mVideoCurrantPosition = videoPlayer.getCurrentPosition();
            videoPlayer.pause();
        }
    }

    @OnClick(R.id.close_dialog)
    public void onClick() {
        dismiss();
    }

}
