/*
 * Binds a list of CircleEntity posts to a RecyclerView through BaseLoadAdapter's body hooks, using
 * one of three row layouts per item: text only, image grid, or inline video. getBodyItemViewType
 * picks the layout from ContentFilePath and onCreateBodyViewHolder inflates it.
 * onBindBodyViewHolder fills the author, follow button, like and comment counts and media, then
 * routes taps to the registered onItemClickListen with the row position. The comeIn string given
 * at construction switches the follow button of every row between follow, delete and hidden.
 * pintLike repaints only the follow button and counters of a row that is already bound, reading
 * the current list entry.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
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
import com.tang.fx2023.beauty.utils.ResourceUtils;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.fragment.circle.SampleCoverVideo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleAdapter extends BaseLoadAdapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * count or bind; every position handed to the bind methods indexes straight into it.
     */
    private List<CircleEntity> list;
    private Context context;
    /**
     * View type codes returned by getBodyItemViewType; onCreateBodyViewHolder treats any code
     * other than VIDEO or PIC as a text row.
     */
    private static final int VIDEO = 112;
    private static final int PIC = 113;
    private static final int WORD = 114;
    /**
     * Play tag put into the options of every video row, so all players of this adapter share it.
     */
    public static final String TAG = "CircleVideo";
    private onItemClickListen onItemClickListen;
    /**
     * One option builder serves all video rows: each bind sets every option again, URL and play
     * position included, before build applies them to that row's player.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
//1.显示删除按钮 2.隐藏关注按钮
    private String comeIn;

    /**
     * comeIn may be null or empty; every check treats that as neither "1" nor "2", which gives the
     * normal follow button.
     */
    public CircleAdapter(Context context, List<CircleEntity> list,String comeIn) {
        super(context);
        this.list = list;
        this.context = context;
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        this.comeIn=comeIn;
    }

    /**
     * Inflates with attachToRoot false so that RecyclerView attaches the row itself; each holder
     * binds its own views in its constructor.
     */
    @Override
    public RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIDEO:
                return new VideoViewHold(LayoutInflater.from(context).inflate(R.layout.circle_video_item, parent, false));
            case PIC:
                return new PicViewHold(LayoutInflater.from(context).inflate(R.layout.circle_pic_item, parent, false));
            default:
                return new WordViewHold(LayoutInflater.from(context).inflate(R.layout.circle_word_item, parent, false));

        }


    }

    /**
     * At most one of the three instanceof blocks runs for a holder, and the row click listener is
     * then set for every type. Each listener captures position as passed here, so a tap reports
     * that index into list.
     */
    @Override
    public void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof VideoViewHold) {


            // IsButton is compared without a null check, so each entry needs a non-null value. "1"
            // colors the caption D92D5; any other value uses hint_3, matching the click below,
            // which reacts only to "1".
            if(list.get(position).IsButton.equals("1")){

                ((VideoViewHold) viewHolder).videoTitle.setTextColor(ContextCompat.getColor(context,R.color.D92D5));

            }else {
                ((VideoViewHold) viewHolder).videoTitle.setTextColor(ContextCompat.getColor(context,R.color.hint_3));
            }

            ((VideoViewHold) viewHolder).videoTitle.setOnClickListener(view1 -> {

                // The check is repeated inside the listener, so it reads the entry at click time
                // rather than at bind time.
                if(list.get(position).IsButton.equals("1")){
                    if (onItemClickListen != null) {
                        onItemClickListen.watchExam(view1,position);
                    }
                }


            });
            // Follow button mode, checked in order: comeIn "1" turns it into a red-bordered delete
            // button, and comeIn "2" hides it. Otherwise it shows only when the post's ObjectId
            // differs from both deptId and userId of the user info held by AppInfo. Example: with
            // comeIn null and ObjectId equal to userId, the last else hides it.
            if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                //"删除"
                ((VideoViewHold) viewHolder).flowBtn.setText("删除");
                ((VideoViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_red_border);

            }else if(!TextUtils.isEmpty(comeIn)&&comeIn.equals("2")){
                ((VideoViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            } else if(!list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().deptId)&&
                    !list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().userId)){
                ((VideoViewHold) viewHolder).flowBtn.setVisibility(View.VISIBLE);

                // IsFollow must be non-null here; "1" gives the grey bordered 已关注 style, and any
                // other value gives the white-text colored 关注 style.
                if (list.get(position).IsFollow.equals("1")) {
                    //已关注
                    ((VideoViewHold) viewHolder).flowBtn.setText("已关注");
                    ((VideoViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
                    ((VideoViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_stoke_hint_border);

                } else {

                    ((VideoViewHold) viewHolder).flowBtn.setText("关注");
                    ((VideoViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ((VideoViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_color_border);
                }

            } else {
                ((VideoViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            }


            MoHuGlide.getInstance().glideHeadImg(context, list.get(position).HeadPhotoPath, ((VideoViewHold) viewHolder).headImage);
            // isEmpty guards a null IsLike, which falls into the unliked branch together with any
            // value other than "1".
            if (!TextUtils.isEmpty(list.get(position).IsLike) && list.get(position).IsLike.equals("1")) {

                ((VideoViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_select_icon);
                ((VideoViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {

                ((VideoViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.AEAEAE));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_icon);
                ((VideoViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            }
            ((VideoViewHold) viewHolder).dianZanNumber.setText(String.valueOf(list.get(position).LikeCount));
            ((VideoViewHold) viewHolder).pingLunNumber.setText(String.valueOf(list.get(position).EvalCount));
            ((VideoViewHold) viewHolder).name.setText(list.get(position).UserName);
            ((VideoViewHold) viewHolder).guanZhuShu.setText(list.get(position).FollowCount + "人关注");
            ((VideoViewHold) viewHolder).timeText.setText(list.get(position).FabuTime);
            // A non-empty ContextSuffix is appended after "#": Context "Hello" with suffix "tag"
            // shows "Hello#tag". A null or empty suffix shows Context alone.
            if(!TextUtils.isEmpty(list.get(position).ContextSuffix)){
                ((VideoViewHold) viewHolder).videoTitle.setText(list.get(position).Context+"#"+list.get(position).ContextSuffix);
            }else {
                ((VideoViewHold) viewHolder).videoTitle.setText(list.get(position).Context);
            }

            ((VideoViewHold) viewHolder).locationText.setText(list.get(position).HAddress);
            ((VideoViewHold) viewHolder).companyNameText.setText(list.get(position).Ctext);
            // Header map handed to the player through setMapHeadData; its single entry is fixed
            // and the same for every row.
            Map<String, String> map = new HashMap<>();
            map.put("ee", "33");
            // Reconfigures the shared builder for this row: touch widget off, no caching while
            // playing, no auto rotation or landscape lock, and this adapter's tag plus this
            // position. build then applies all of it to this row's SampleCoverVideo.
            gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setUrl(list.get(position).ContentFilePath)
                    .setVideoTitle("")
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setPlayTag(TAG)
                    .setMapHeadData(map)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(false)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack() {

                        // Inline playback starts muted: once the video is prepared, the mute flag
                        // on the shared GSYVideoManager instance is set unless this row's player
                        // is already fullscreen.
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // The holder is read when the callback fires, so the check uses
                            // whichever player the holder has at that time.
                            if (!((VideoViewHold) viewHolder).videoItemPlayer.isIfCurrentIsFullscreen()) {
                                //静音
                                GSYVideoManager.instance().setNeedMute(true);
                            }


                        }

                        // Leaving fullscreen mutes again, restoring the inline default that
                        // onPrepared sets.
                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);

                            GSYVideoManager.instance().setNeedMute(true);

                        }

                        // Entering fullscreen unmutes and puts objects[0] into the current
                        // player's title; the cast needs the callback's first extra argument to be
                        // a String.
                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);


                            //全屏不静音
                            GSYVideoManager.instance().setNeedMute(false);
                            ((VideoViewHold) viewHolder).videoItemPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                        }
                    }).build(((VideoViewHold) viewHolder).videoItemPlayer);
            //隐藏标题
            ((VideoViewHold) viewHolder).videoItemPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            ((VideoViewHold) viewHolder).videoItemPlayer.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            ((VideoViewHold) viewHolder).videoItemPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                // Replaces the fullscreen button's click handling with resolveFullBtn for this
                // row's player.
                @Override
                public void onClick(View v) {
                    resolveFullBtn(((VideoViewHold) viewHolder).videoItemPlayer);
                }
            });

            ((VideoViewHold) viewHolder).flowBtn.setOnClickListener(v -> {

                // In delete mode the button reports delete; in all other modes it reports addFlow,
                // which can only fire while the button is visible, because a GONE view gets no
                // taps.
                if (onItemClickListen != null) {
                    if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                        onItemClickListen.delete(v,position);
                    }else {
                        onItemClickListen.addFlow(v,position);
                    }

                }
            });
            ((VideoViewHold) viewHolder).pingLunNumber.setOnClickListener(v -> {

                // Comment and like taps only forward the position; the counters on screen stay as
                // bound until the row is bound again or pintLike repaints it.
                if (onItemClickListen != null) {
                    onItemClickListen.comment(v,position);
                }
            });
            ((VideoViewHold) viewHolder).dianZanNumber.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.pointLick(v,position);
                }
            });

        }
        // Image rows repeat the video row's caption, follow button, avatar, like and text steps,
        // then fill the nine-grid instead of a player.
        if (viewHolder instanceof PicViewHold) {


            // Same IsButton rule as the video caption: the color is set at bind time and the tap
            // is checked again at click time.
            if(list.get(position).IsButton.equals("1")){
                ((PicViewHold) viewHolder).title.setTextColor(ContextCompat.getColor(context,R.color.D92D5));

            }else {
                ((PicViewHold) viewHolder).title.setTextColor(ContextCompat.getColor(context,R.color.hint_3));
            }

            ((PicViewHold) viewHolder).title.setOnClickListener(view1 -> {

                if(list.get(position).IsButton.equals("1")){
                    if (onItemClickListen != null) {
                        onItemClickListen.watchExam(view1,position);
                    }
                }
            });

            // Same comeIn and ObjectId order as the video row; an entry owned by the current user,
            // by deptId or userId, hides the button.
            if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                //"删除"
                ((PicViewHold) viewHolder).flowBtn.setText("删除");
                ((PicViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_red_border);

            }else if(!TextUtils.isEmpty(comeIn)&&comeIn.equals("2")){
                ((PicViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            } else if(!list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().deptId)&&
                    !list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().userId)){
                ((PicViewHold) viewHolder).flowBtn.setVisibility(View.VISIBLE);

                if (list.get(position).IsFollow.equals("1")) {

                    //已关注
                    ((PicViewHold) viewHolder).flowBtn.setText("已关注");
                    ((PicViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
                    ((PicViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_stoke_hint_border);

                } else {

                    ((PicViewHold) viewHolder).flowBtn.setText("关注");
                    ((PicViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ((PicViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_color_border);
                }

            } else {
                ((PicViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            }


            MoHuGlide.getInstance().glideHeadImg(context, list.get(position).HeadPhotoPath, ((PicViewHold) viewHolder).headImage);
            // A null or empty IsLike counts as not liked, as in the video row.
            if (!TextUtils.isEmpty(list.get(position).IsLike) && list.get(position).IsLike.equals("1")) {
                ((PicViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_select_icon);
                ((PicViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                ((PicViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.AEAEAE));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_icon);
                ((PicViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            ((PicViewHold) viewHolder).dianZanNumber.setText(String.valueOf(list.get(position).LikeCount));
            ((PicViewHold) viewHolder).pingLunNumber.setText(String.valueOf(list.get(position).EvalCount));
            ((PicViewHold) viewHolder).name.setText(list.get(position).UserName);
            ((PicViewHold) viewHolder).guanZhuShu.setText(list.get(position).FollowCount + "人关注");
            ((PicViewHold) viewHolder).timeText.setText(list.get(position).FabuTime);
            // Caption joined with "#" exactly as for video rows.
            if(!TextUtils.isEmpty(list.get(position).ContextSuffix)){
                ((PicViewHold) viewHolder).title.setText(list.get(position).Context+"#"+list.get(position).ContextSuffix);
            }else {
                ((PicViewHold) viewHolder).title.setText(list.get(position).Context);
            }

            ((PicViewHold) viewHolder).locationText.setText(list.get(position).HAddress);
            ((PicViewHold) viewHolder).companyNameText.setText(list.get(position).Ctext);

            // ContentFilePath is split on commas into the grid's image list, so "a.jpg,b.jpg"
            // gives two images; getBodyItemViewType only sends rows here whose path is non-empty
            // and contains ".jpg".
            ArrayList<String> picList = new ArrayList<>(Arrays.asList(list.get(position).ContentFilePath.split(",")));

            // A fresh grid adapter is made on each bind; it loads each image through MoHuGlide and
            // keeps the default image view creation.
            NineGridImageViewAdapter<String> gridAdapter = new NineGridImageViewAdapter<String>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, String s) {
                    MoHuGlide.getInstance().glideImg(context, s, imageView);
                }

                @Override
                protected ImageView generateImageView(Context context) {
                    return super.generateImageView(context);

                }

                // A tap opens NetPhotoPlayerActivity with the whole picList under DATA and the
                // tapped index under POSITION; tapping the second of two images sends POSITION 1.
                @Override
                protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                    // Uses the captured picList rather than the list parameter, so the extra is
                    // the ArrayList built for this bind.
                    context.startActivity(new Intent(context, NetPhotoPlayerActivity.class).putExtra("DATA", picList).putExtra("POSITION", index));
                }
            };
            ((PicViewHold) viewHolder).nvPhoto.setAdapter(gridAdapter);
            ((PicViewHold) viewHolder).nvPhoto.setImagesData(picList);
            ((PicViewHold) viewHolder).flowBtn.setOnClickListener(v -> {
                // Delete in mode "1", addFlow otherwise, the same routing as the video row.
                if (onItemClickListen != null) {
                    if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                        onItemClickListen.delete(v,position);
                    }else {
                        onItemClickListen.addFlow(v,position);
                    }
                }
            });
            ((PicViewHold) viewHolder).pingLunNumber.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.comment(v,position);
                }
            });
            ((PicViewHold) viewHolder).dianZanNumber.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.pointLick(v,position);
                }
            });

        }

        // Text rows run the same steps as image rows, with no media view to fill.
        if (viewHolder instanceof WordViewHold) {

            if(list.get(position).IsButton.equals("1")){

                ((WordViewHold) viewHolder).title.setTextColor(ContextCompat.getColor(context,R.color.D92D5));

            }else {
                ((WordViewHold) viewHolder).title.setTextColor(ContextCompat.getColor(context,R.color.hint_3));
            }

            ((WordViewHold) viewHolder).title.setOnClickListener(view1 -> {

                if(list.get(position).IsButton.equals("1")){
                    if (onItemClickListen != null) {
                        onItemClickListen.watchExam(view1,position);
                    }
                }
            });

            // Same three-way follow button choice as the other row types.
            if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                //"删除"
                ((WordViewHold) viewHolder).flowBtn.setText("删除");
                ((WordViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_red_border);

            }else if(!TextUtils.isEmpty(comeIn)&&comeIn.equals("2")){
                ((WordViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            } else if(!list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().deptId)&&
                    !list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().userId)){
                ((WordViewHold) viewHolder).flowBtn.setVisibility(View.VISIBLE);

                if (list.get(position).IsFollow.equals("1")) {

                    //已关注
                    ((WordViewHold) viewHolder).flowBtn.setText("已关注");
                    ((WordViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
                    ((WordViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_stoke_hint_border);

                } else {

                    ((WordViewHold) viewHolder).flowBtn.setText("关注");
                    ((WordViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ((WordViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_color_border);
                }

            } else {
                ((WordViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            }


            MoHuGlide.getInstance().glideHeadImg(context, list.get(position).HeadPhotoPath, ((WordViewHold) viewHolder).headImage);
            // Same like styling: app_color with the selected icon for "1", AEAEAE with the plain
            // icon for anything else.
            if (!TextUtils.isEmpty(list.get(position).IsLike) && list.get(position).IsLike.equals("1")) {
                ((WordViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_select_icon);
                ((WordViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                ((WordViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.AEAEAE));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_icon);
                ((WordViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            ((WordViewHold) viewHolder).dianZanNumber.setText(String.valueOf(list.get(position).LikeCount));
            ((WordViewHold) viewHolder).pingLunNumber.setText(String.valueOf(list.get(position).EvalCount));
            ((WordViewHold) viewHolder).name.setText(list.get(position).UserName);
            ((WordViewHold) viewHolder).guanZhuShu.setText(list.get(position).FollowCount + "人关注");
            ((WordViewHold) viewHolder).timeText.setText(list.get(position).FabuTime);
            // Suffix joined with "#" when present, as for the other rows.
            if(!TextUtils.isEmpty(list.get(position).ContextSuffix)){
                ((WordViewHold) viewHolder).title.setText(list.get(position).Context+"#"+list.get(position).ContextSuffix);
            }else {
                ((WordViewHold) viewHolder).title.setText(list.get(position).Context);
            }

            ((WordViewHold) viewHolder).locationText.setText(list.get(position).HAddress);
            ((WordViewHold) viewHolder).companyNameText.setText(list.get(position).Ctext);
            ((WordViewHold) viewHolder).flowBtn.setOnClickListener(v -> {
                // Delete in mode "1", addFlow otherwise.
                if (onItemClickListen != null) {
                    if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                        onItemClickListen.delete(v,position);
                    }else {
                        onItemClickListen.addFlow(v,position);
                    }

                }
            });
            ((WordViewHold) viewHolder).pingLunNumber.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.comment(v,position);
                }
            });
            ((WordViewHold) viewHolder).dianZanNumber.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.pointLick(v,position);
                }
            });


        }

        // Set on every row after the type-specific block. The row reports itemClick only when the
        // entry's DynamicAttribute is "1" at tap time, and DynamicAttribute must be non-null for
        // that check.
        viewHolder.itemView.setOnClickListener(view1 -> {
            if (onItemClickListen != null) {
                if (list.get(position).DynamicAttribute.equals("1")) {
                    onItemClickListen.itemClick(view1,position);
                }
            }
        });

    }

    /**
     * Body count is the size of list, read again on each call, so it follows changes made through
     * the shared reference.
     */
    @Override
    public int getBodyItemCount() {
        return list.size();
    }


    /**
     * Holder for circle_video_item. ButterKnife.bind fills the annotated fields through
     * CircleAdapter$VideoViewHold_ViewBinding, so each id below must exist in that layout.
     */
    class VideoViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.head_image)
        ImageView headImage;
        @BindView(R.id.name)
        AppCompatTextView name;
        @BindView(R.id.guan_zhu_shu)
        TextView guanZhuShu;
        @BindView(R.id.time_text)
        TextView timeText;
        @BindView(R.id.flow_btn)
        TextView flowBtn;
        @BindView(R.id.video_item_player)
        SampleCoverVideo videoItemPlayer;
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.location_text)
        TextView locationText;
        @BindView(R.id.company_name_text)
        TextView companyNameText;
        @BindView(R.id.ping_lun_number)
        TextView pingLunNumber;
        @BindView(R.id.dian_zan_number)
        TextView dianZanNumber;

        VideoViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Holder for circle_pic_item, bound the same way through
     * CircleAdapter$PicViewHold_ViewBinding; it has a nine-grid in place of the player.
     */
    class PicViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.head_image)
        ImageView headImage;
        @BindView(R.id.name)
        AppCompatTextView name;
        @BindView(R.id.guan_zhu_shu)
        TextView guanZhuShu;
        @BindView(R.id.time_text)
        TextView timeText;
        @BindView(R.id.flow_btn)
        TextView flowBtn;
        @BindView(R.id.nv_photo)
        NineGridImageView nvPhoto;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.location_text)
        TextView locationText;
        @BindView(R.id.company_name_text)
        TextView companyNameText;
        @BindView(R.id.ping_lun_number)
        TextView pingLunNumber;
        @BindView(R.id.dian_zan_number)
        TextView dianZanNumber;

        PicViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for circle_word_item, with only the shared text, avatar and button views, bound
     * through CircleAdapter$WordViewHold_ViewBinding.
     */
    class WordViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.head_image)
        ImageView headImage;
        @BindView(R.id.name)
        AppCompatTextView name;
        @BindView(R.id.guan_zhu_shu)
        TextView guanZhuShu;
        @BindView(R.id.time_text)
        TextView timeText;
        @BindView(R.id.flow_btn)
        TextView flowBtn;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.location_text)
        TextView locationText;
        @BindView(R.id.company_name_text)
        TextView companyNameText;
        @BindView(R.id.ping_lun_number)
        TextView pingLunNumber;
        @BindView(R.id.dian_zan_number)
        TextView dianZanNumber;

        WordViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Picks the layout from ContentFilePath: null or empty gives WORD, a path containing ".jpg"
     * anywhere gives PIC, and any other path gives VIDEO. Example: "x.mp4" gives VIDEO, "a.png"
     * also gives VIDEO, and "a.jpg,b.png" gives PIC.
     */
    @Override
    public int getBodyItemViewType(int position) {
        if (TextUtils.isEmpty(list.get(position).ContentFilePath)) {
            return WORD;
        } else {
            if (list.get(position).ContentFilePath.contains(".jpg")) {
                return PIC;
            } else {
                return VIDEO;
            }

        }

    }

    /**
     * Opens the given player in window fullscreen using this adapter's context, with both boolean
     * flags set to true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null silences every callback, since
     * each use checks for null first.
     */
    public void setOnItemClickListen(onItemClickListen onItemClickListen) {

        this.onItemClickListen = onItemClickListen;
    }


    /**
     * Each callback gets the tapped view and the row's index into list.
     */
    public interface onItemClickListen {
        //关注/删除
        public void addFlow(View view,int position);

        /**
         * Sent by the follow button instead of addFlow when comeIn is "1".
         */
        public void delete(View view,int position);
        //点赞
        public void pointLick(View view,int position);
        //评论
        public void comment(View view,int position);

        /**
         * Sent for a tap on the row itself, only when the entry's DynamicAttribute is "1".
         */
        public void itemClick(View veiw,int position);
        //查看考试
        public void watchExam(View view,int position);

    }

    /**
     * Repaints only the follow button and the like and comment counters of a holder already bound
     * to position, reading the current list entry, so the entry must be updated before the call.
     * Caption, media and listeners stay as they were bound.
     */
    public void pintLike(int position, RecyclerView.ViewHolder viewHolder){
        if (viewHolder instanceof VideoViewHold) {

            if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                //"删除"
                ((VideoViewHold) viewHolder).flowBtn.setText("删除");
                ((VideoViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_red_border);

            }else if(!TextUtils.isEmpty(comeIn)&&comeIn.equals("2")){
                ((VideoViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            } else {
                // Unlike the bind, visibility is decided first, and the follow text and style
                // below are applied even when the button is hidden for the user's own post.
                if(!list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().deptId)&&
                        !list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().userId)){
                    ((VideoViewHold) viewHolder).flowBtn.setVisibility(View.VISIBLE);
                }else {
                    ((VideoViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
                }

                // IsFollow must be non-null; "1" gives the 已关注 style and anything else gives 关注.
                if (list.get(position).IsFollow.equals("1")) {
                    //已关注
                    ((VideoViewHold) viewHolder).flowBtn.setText("已关注");
                    ((VideoViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
                    ((VideoViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_stoke_hint_border);

                } else {

                    ((VideoViewHold) viewHolder).flowBtn.setText("关注");
                    ((VideoViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ((VideoViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_color_border);
                }

            }

            // Like color and icon follow IsLike as in the bind, and both counters are rewritten
            // from LikeCount and EvalCount.
            if (!TextUtils.isEmpty(list.get(position).IsLike) && list.get(position).IsLike.equals("1")) {

                ((VideoViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_select_icon);
                ((VideoViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {

                ((VideoViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.AEAEAE));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_icon);
                ((VideoViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            }
            ((VideoViewHold) viewHolder).dianZanNumber.setText(String.valueOf(list.get(position).LikeCount));
            ((VideoViewHold) viewHolder).pingLunNumber.setText(String.valueOf(list.get(position).EvalCount));



        }
        // Image rows get the same partial repaint; the grid is left untouched.
        if (viewHolder instanceof PicViewHold) {


            if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                //"删除"
                ((PicViewHold) viewHolder).flowBtn.setText("删除");
                ((PicViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_red_border);

            }else if(!TextUtils.isEmpty(comeIn)&&comeIn.equals("2")){
                ((PicViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            } else {
                // Visibility by ownership, then the follow style, in the same order as for video
                // rows.
                if(!list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().deptId)&&
                        !list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().userId)){
                    ((PicViewHold) viewHolder).flowBtn.setVisibility(View.VISIBLE);
                }else {
                    ((PicViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
                }

                if (list.get(position).IsFollow.equals("1")) {
                    //已关注
                    ((PicViewHold) viewHolder).flowBtn.setText("已关注");
                    ((PicViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
                    ((PicViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_stoke_hint_border);

                } else {

                    ((PicViewHold) viewHolder).flowBtn.setText("关注");
                    ((PicViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ((PicViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_color_border);
                }

            }

            if (!TextUtils.isEmpty(list.get(position).IsLike) && list.get(position).IsLike.equals("1")) {
                ((PicViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_select_icon);
                ((PicViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                ((PicViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.AEAEAE));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_icon);
                ((PicViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            ((PicViewHold) viewHolder).dianZanNumber.setText(String.valueOf(list.get(position).LikeCount));
            ((PicViewHold) viewHolder).pingLunNumber.setText(String.valueOf(list.get(position).EvalCount));

        }
        // Text rows get the same partial repaint of button and counters.
        if (viewHolder instanceof WordViewHold) {
            if (!TextUtils.isEmpty(comeIn)&&comeIn.equals("1")) {
                //"删除"
                ((WordViewHold) viewHolder).flowBtn.setText("删除");
                ((WordViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_red_border);

            }else if(!TextUtils.isEmpty(comeIn)&&comeIn.equals("2")){
                ((WordViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
            } else {
                // Hidden when ObjectId matches the user's deptId or userId, shown otherwise.
                if(!list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().deptId)&&
                        !list.get(position).ObjectId.equals(AppInfo.getInstance().getUserInfoEntity().userId)){
                    ((WordViewHold) viewHolder).flowBtn.setVisibility(View.VISIBLE);
                }else {
                    ((WordViewHold) viewHolder).flowBtn.setVisibility(View.GONE);
                }

                if (list.get(position).IsFollow.equals("1")) {
                    //已关注
                    ((WordViewHold) viewHolder).flowBtn.setText("已关注");
                    ((WordViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
                    ((WordViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_stoke_hint_border);

                } else {

                    ((WordViewHold) viewHolder).flowBtn.setText("关注");
                    ((WordViewHold) viewHolder).flowBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ((WordViewHold) viewHolder).flowBtn.setBackgroundResource(R.drawable.radius_14_color_border);
                }

            }


            // Same like styling and counter refresh as the other two types.
            if (!TextUtils.isEmpty(list.get(position).IsLike) && list.get(position).IsLike.equals("1")) {
                ((WordViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_select_icon);
                ((WordViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                ((WordViewHold) viewHolder).dianZanNumber.setTextColor(ContextCompat.getColor(context, R.color.AEAEAE));
                Drawable drawable = ResourceUtils.getResources().getDrawable(R.mipmap.dian_zan_icon);
                ((WordViewHold) viewHolder).dianZanNumber.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            ((WordViewHold) viewHolder).dianZanNumber.setText(String.valueOf(list.get(position).LikeCount));
            ((WordViewHold) viewHolder).pingLunNumber.setText(String.valueOf(list.get(position).EvalCount));


        }

    }
}
