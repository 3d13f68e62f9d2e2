/*
 * Shows a flat list of warehouse-info records, one commodity name per row, in the shared
 * item_video_area layout. setDatas swaps the list and redraws, and an empty or null list gives
 * zero rows. Row clicks go to the inherited mClickListener with the row position and the fixed
 * value 11.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.zhuisu.WarehouseInfoModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class TraceWarehouseAdapter extends BaseRecycleAdapter {

    /**
     * Held by reference from setDatas and null until then; getDatas and getItemCount replace null
     * with an empty list.
     */
    private List<WarehouseInfoModel> mDatas;


    public TraceWarehouseAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }
    // 设置数据
    public void setDatas(List<WarehouseInfoModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public List<WarehouseInfoModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    // 重写创建 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoAreaItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoAreaItemHolder) {
            VideoAreaItemHolder itemHolder = (VideoAreaItemHolder) holder;
            // The position is within range because getItemCount reports exactly the list size.
            WarehouseInfoModel m = mDatas.get(position);
            itemHolder.nameText.setText(m.getComdtyName());
        }
    }

    @Override
    public int getItemCount() {
        // Creating the list lazily means later getDatas callers and this count work on the same
        // object.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class VideoAreaItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public VideoAreaItemHolder(View itemView) {
            super(itemView);

            this.nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);

            // The listener is attached once per holder, not per bind, and reads getLayoutPosition
            // when the click happens rather than when the row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 11);
                    }
                }
            });
        }
    }
}
