/*
 * Shows a list of video channels, one row per VideoPlayModel, with the channel name, a coloured
 * state badge and a rounded thumbnail. The thumbnail is a JPEG in the app's external files
 * directory; its name is built from the model's IP, port and channel when modeType is 0, otherwise
 * from its device ID. setDatas replaces the whole list and refreshes every row. A row click
 * reports the row's layout position to mClickListener.
 */
package com.tang.fx2023.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class VideoGroupAdapter extends BaseRecycleAdapter {
    /**
     * Stays null until setDatas is called; getDatas and getItemCount replace a null with an empty
     * list so callers and the RecyclerView never see null.
     */
    private List<VideoPlayModel> mDatas;
    private String absolutePath;
    private int modeType;
    private String deptId;

    @Override
    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public VideoGroupAdapter(Context context, int modeType, String deptId) {
        this.context = context;
        this.modeType = modeType;
        this.deptId = deptId;
        // The thumbnail root directory is read once here and reused for every row.
        this.absolutePath = context.getExternalFilesDir(null).getAbsolutePath();
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<VideoPlayModel> datas) {
        // Keeps the caller's list itself, not a copy, so later changes to it show only after
        // another notify call.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public List<VideoPlayModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoGroupAdapter.VideoItemInfoHolder(mInflater.inflate(R.layout.item_video_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoGroupAdapter.VideoItemInfoHolder) {
            VideoItemInfoHolder infoHolder = (VideoItemInfoHolder) holder;
            VideoPlayModel playModel = mDatas.get(position);
            infoHolder.nameText.setText(playModel.getChannelName());

            // A state of "1" shows the online badge and "0" the offline badge; any other value,
            // including null, falls to the channel-closed badge.
            if ("1".equals(playModel.getIsState())) {
                infoHolder.stateTx.setText("在线");
                infoHolder.stateTx.setBackgroundResource(R.drawable.shape_small_theme);
            } else if ("0".equals(playModel.getIsState())) {
                infoHolder.stateTx.setText("离线");
                infoHolder.stateTx.setBackgroundResource(R.drawable.shape_small_red);
            } else {
                infoHolder.stateTx.setText("通道关闭");
                infoHolder.stateTx.setBackgroundResource(R.drawable.shape_small_hit);
            }
            //0按IP-端口-通道命名截图,其他按TxLive_设备ID命名
            String str = "";
            if (modeType == 0) {
                str = playModel.getIpAddress() + "-" + playModel.getProxyPort() + "-" + playModel.getChannelNo();
            } else {
                str = "TxLive_" + playModel.getDeviceId();
            }

            String model = str;
            String new_ = absolutePath + "/" + model + ".jpg";
            // Crops to the image view's size first and then rounds the corners by 6 dp, so the
            // rounding applies to the final cropped bounds.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(6)));
            Glide.with(context).load(new_).apply(options).dontAnimate().skipMemoryCache(false).into(infoHolder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class VideoItemInfoHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView nameText, stateTx;

        public VideoItemInfoHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.videoInfoItem_img);
            nameText = itemView.findViewById(R.id.videoInfoItem_nameTx);
            stateTx = itemView.findViewById(R.id.videoInfoItem_stateTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                }
            });
        }
    }
}
