/*
 * Single-select list of BureauModel institutions in which each row shows its Ctext. A click sends
 * the layout position with the fixed code 32 through mClickListener.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.zhuisu.BureauModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要：机构单选列表
 */
public class InstituteAdapter extends BaseRecycleAdapter {

    private List<BureauModel> mDatas;

    public InstituteAdapter(Context context) {
        super();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object and redraws every row.
     */
    public void setDatas(List<BureauModel> datas) {
        this.mDatas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Never returns null; an empty list is created and kept.
     */
    public List<BureauModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoAreaItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VideoAreaItemHolder) {
            VideoAreaItemHolder itemHolder = (VideoAreaItemHolder) holder;

            // Position maps straight to the list index.
            BureauModel model = mDatas.get(position);
            itemHolder.nameText.setText(model.getCtext());
        }
    }

    @Override
    public int getItemCount() {
        // Creating the list lazily makes the count 0 instead of failing on null.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class VideoAreaItemHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public VideoAreaItemHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.videoAreaItem_nameTx);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 32 lets a shared listener tell an institute pick apart from other
                    // events.
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), 32);
                }
            });
        }
    }
}
