/*
 * Shows circle comments in a RecyclerView. Each row has an avatar, author name, time and text, an
 * optional image grid or video, and the replies underneath. CircleCommentAdapter supplies body
 * rows to BaseLoadAdapter through getBodyItemCount, onCreateBodyViewHolder and
 * onBindBodyViewHolder, and ViewHold gets its views through ButterKnife. The adapter keeps the
 * list reference it was given and reads it on every bind. A caller registers onItemClickListen to
 * learn which row's reply button was tapped.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.CommentEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.fragment.circle.SampleCoverVideo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleCommentAdapter extends BaseLoadAdapter<CircleCommentAdapter.ViewHold> {
    public static final String TAG = "CircleVideo";
    private Context context;
    private List<CommentEntity> list;
    private onItemClickListen onItemClickListen;
    /**
     * One option builder serves every video row. Each bind sets the options listed below again
     * before build, so values from a previously bound row are replaced for those options.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public CircleCommentAdapter(Context context, List<CommentEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
        this.gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.circle_comment_item, viewGroup, false));
    }

    @Override
    public void onBindBodyViewHolder(final ViewHold viewHolder, int position) {
        // PhotoFilePath picks the media case. Null or empty hides both the grid and the player. A
        // value containing ".jpg" is read as a comma-separated list of images for the grid. Any
        // other value is treated as a single video URL.
        if (TextUtils.isEmpty(list.get(position).PhotoFilePath)) {
            viewHolder.nvPhoto.setVisibility(View.GONE);
            viewHolder.videoItemPlayer.setVisibility(View.GONE);
        } else {
            if (list.get(position).PhotoFilePath.contains(".jpg")) {
                viewHolder.nvPhoto.setVisibility(View.VISIBLE);
                viewHolder.videoItemPlayer.setVisibility(View.GONE);
                // For example, "a.jpg,b.jpg" becomes ["a.jpg", "b.jpg"]. It is copied into an
                // ArrayList because the click handler below casts picList to ArrayList for
                // putExtra, and Arrays.asList alone would not pass that cast.
                List<String> picList = new ArrayList<>(Arrays.asList(list.get(position).PhotoFilePath.split(",")));
                NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        MoHuGlide.getInstance().glideImg(context, s, imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                        // Opens the photo viewer with every path of this row under "DATA" and the
                        // tapped image's index under "POSITION", so the viewer can start at that
                        // image within the whole set.
                        context.startActivity(new Intent(context, NetPhotoPlayerActivity.class).putExtra("DATA", (ArrayList<String>) picList)
                                .putExtra("POSITION", index));
                    }
                };
                viewHolder.nvPhoto.setAdapter(adapter);
                viewHolder.nvPhoto.setImagesData(picList);
            } else {
                viewHolder.nvPhoto.setVisibility(View.GONE);
                viewHolder.videoItemPlayer.setVisibility(View.VISIBLE);
                Map<String, String> header = new HashMap<>();
                header.put("ee", "33");
                // Loads this row's URL, play position and tag into the shared builder, then build
                // applies the options to this row's player.
                gsyVideoOptionBuilder.setIsTouchWiget(false) //是否可以滑动调整
                        .setUrl(list.get(position).PhotoFilePath) //视频地址
                        .setVideoTitle("") //视频标题
                        .setCacheWithPlay(false) //边播边缓存文件
                        .setRotateViewAuto(false) //全屏时跟随系统自动旋转
                        .setLockLand(false) //全屏时不锁定横屏
                        .setPlayTag(TAG) //播放标签
                        .setMapHeadData(header)  //设置 header
                        .setShowFullAnimation(true) //全屏动画
                        .setNeedLockFull(false) //全屏时不显示锁定按钮
                        .setPlayPosition(position) //设置第几个播放
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // List rows play muted. Sound is turned on only when a player
                                // enters full screen and is muted again when it leaves.
                                if (!viewHolder.videoItemPlayer.isIfCurrentIsFullscreen()) {
                                    //静音
                                    GSYVideoManager.instance().setNeedMute(true);
                                }
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                //退出全屏静音
                                GSYVideoManager.instance().setNeedMute(true);                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                //全屏不静音
                                GSYVideoManager.instance().setNeedMute(false);
                                //全屏的时候加上标题
                               viewHolder.videoItemPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                            }
                        })
                        .build(viewHolder.videoItemPlayer);
                // In the list row the title, back and full-screen buttons are hidden, leaving only
                // the playback surface and its controls.
                viewHolder.videoItemPlayer.getTitleTextView().setVisibility(View.GONE);
                viewHolder.videoItemPlayer.getBackButton().setVisibility(View.GONE);

                viewHolder.videoItemPlayer.getFullscreenButton().setVisibility(View.GONE);
                viewHolder.videoItemPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resolveFullBtn(viewHolder.videoItemPlayer);
                    }
                });
            }
        }
        // The avatar and the text fields are set on every bind, whatever the media case, so a
        // recycled holder does not keep the previous comment's text.
        MoHuGlide.getInstance().glideHeadImg(context, list.get(position).HeadPhotoPath, viewHolder.userHead);
        viewHolder.name.setText(list.get(position).MenuName);
        viewHolder.time.setText(list.get(position).DateMake);
        viewHolder.content.setText(list.get(position).RecordContent);
        StringBuilder stringBuilder = new StringBuilder();
        // Replies are joined into one text block, one line per child in the form name：content. For
        // example, children A/"hi" and B/"ok" give "A：hi\nB：ok\n", and an empty Children list
        // gives an empty block.
        for (int j = 0; j < list.get(position).Children.size(); j++) {
            stringBuilder.append(list.get(position).Children.get(j).MenuName).
                    append("：").append(list.get(position).Children.get(j).RecordContent).append("\n");
        }
        viewHolder.commentText.setText(stringBuilder.toString());
        // The listener field is read at click time, so a listener set after rows were bound is
        // still used. The position passed is the one this row was bound with.
        viewHolder.huiFu.setOnClickListener((v) -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getBodyItemCount() {
        // Counts comments only, read live from the held list, so a change to that list shows once
        // the adapter is notified.
        return list.size();
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Switches the given row player into full screen over the current window, with the two boolean
     * flags passed as true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Callback for the reply button of a comment row. It receives the clicked view and that row's
     * position in the list.
     */
    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        ImageView userHead;@BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.hui_fu)
        TextView huiFu;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.nv_photo)
        NineGridImageView nvPhoto;
        @BindView(R.id.video_item_player)
        SampleCoverVideo videoItemPlayer;
        @BindView(R.id.comment_text)
        TextView commentText;

        public ViewHold(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
