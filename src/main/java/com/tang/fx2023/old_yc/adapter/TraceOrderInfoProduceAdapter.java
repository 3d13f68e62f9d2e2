/*
 * Lists the finished food names of one trace order in a RecyclerView, binding only
 * getFinishFoodName of each model into the single-text row layout. setDatas replaces the list
 * reference and redraws. A null list is swapped for an empty one in getItemCount and getDatas, so
 * nothing is drawn before data arrives. Taps report the row position with the value 11 to the
 * inherited click listener.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderInfoModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class TraceOrderInfoProduceAdapter extends BaseRecycleAdapter {

    private List<TraceOrderInfoModel> mDatas;

    public TraceOrderInfoProduceAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<TraceOrderInfoModel> videoList) {
        this.mDatas = videoList;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter draws from, not a copy.
     */
    public List<TraceOrderInfoModel> getDatas() {
        if (mDatas == null) {mDatas = new ArrayList<>();}
        return mDatas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_video_area, parent, false);
        return new VideoAreaItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoAreaItemHolder) {
            VideoAreaItemHolder itemHolder = (VideoAreaItemHolder) holder;
            TraceOrderInfoModel model = mDatas.get(position);
            itemHolder.nameText.setText(model.getFinishFoodName());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {mDatas = new ArrayList<>();}
        return mDatas.size();
    }


    class VideoAreaItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText;


        public VideoAreaItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        // The position comes from the last layout pass and may be
                        // RecyclerView.NO_POSITION while the row is being removed or is not yet
                        // laid out.
                        mClickListener.onItemClick(getLayoutPosition(), 11);
                    }
                }
            });
        }
    }
}
