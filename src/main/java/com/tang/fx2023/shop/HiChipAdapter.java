/*
 * Shows a list of HiCamera devices in a RecyclerView. Each row has the camera's UID, a
 * connection-state label and a rounded thumbnail read from the app's external files directory. The
 * list is supplied through setDatas and kept as given. getDatas and getItemCount create an empty
 * list when none has been set. A row tap reports the row position to the listener held by the base
 * adapter.
 */
package com.tang.fx2023.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hichip.control.HiCamera;
import com.tang.fx2023.R;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class HiChipAdapter extends BaseRecycleAdapter {
    /**
     * Row source. It may be null until setDatas, getDatas or getItemCount runs.
     */
    private List<HiCamera> mDatas;

    @Override
    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        // The listener is read at tap time, so it can be set after rows are created.
        this.mClickListener = mClickListener;
    }

    private String absolutePath;

    public HiChipAdapter(Context context) {
        this.context = context;
        // Resolved once; each row looks for hiChip_<uid>.jpg in this directory.
        absolutePath = context.getExternalFilesDir(null).getAbsolutePath();
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<HiCamera> mDatas) {
        this.mDatas = mDatas;
        // Redraws every row against the new list.
        notifyDataSetChanged();
    }

    @NotNull
    public List<HiCamera> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new VideoItemInfoHolder(mInflater.inflate(R.layout.item_video_info, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof VideoItemInfoHolder) {
            VideoItemInfoHolder holder = (VideoItemInfoHolder) viewHolder;
            // Relies on getItemCount having created the list before any row is bound.
            HiCamera hiCamera = mDatas.get(i);
            holder.nameText.setText(hiCamera.getUid());
            // 根据连接状态显示状态文字
            switch (hiCamera.getConnectState()) {
                case 0:
                    holder.stateTx.setText("未连接");
                    holder.stateTx.setBackgroundResource(R.drawable.shape_small_red);
                    break;
                case 1:
                case 2:
                    holder.stateTx.setText("连接中...");
                    holder.stateTx.setBackgroundResource(R.drawable.shape_small_red);
                    break;
                case 4:
                    holder.stateTx.setText("在线");
                    holder.stateTx.setBackgroundResource(R.drawable.shape_small_theme);
                    break;
                case 3:
                    holder.stateTx.setText("密码错误");
                    holder.stateTx.setBackgroundResource(R.drawable.shape_small_red);
                    break;
                case -8:
                    holder.stateTx.setText("UID错误");
                    holder.stateTx.setBackgroundResource(R.drawable.shape_small_red);
                    break;
                default:
            }
            String name = "hiChip_" + hiCamera.getUid() + ".jpg";
            String path = absolutePath + "/" + name;
            try {
                // Center-crops, then rounds the corners by 6 dp. A missing file is left to Glide's
                // own load-failure handling, and any exception thrown here is swallowed.
                Glide.with(context).load(path).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(6)))).dontAnimate().skipMemoryCache(false).into(holder.imageView);
            } catch (Exception e) {
            }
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
        private TextView nameText;
        private TextView stateTx;

        public VideoItemInfoHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.videoInfoItem_img);
            nameText = itemView.findViewById(R.id.videoInfoItem_nameTx);
            stateTx = itemView.findViewById(R.id.videoInfoItem_stateTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // Passes the holder's current layout position, plus the constant 20 as the
                        // second argument.
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                    }
                }
            });

        }
    }
}
