/*
 * Shows OutStoreWhereModel.ListBean entries as one-line rows that display each entry's name, using
 * the item_video_area layout. setDatas replaces the list and redraws every row. getItemCount and
 * getDatas swap a null list for an empty one, so there are zero rows and no placeholder. context,
 * mInflater and mClickListener are inherited from BaseRecycleAdapter; the constructor must set the
 * first two before any holder is created. A row click passes its layout position and the fixed
 * value 10 to mClickListener.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class OutStoreWhereAdapter extends BaseRecycleAdapter {
    private List<OutStoreWhereModel.ListBean> mDatas;
    /**
     * Set once by the constructor and read in onBindViewHolder.
     */
    private int modeType;

    public OutStoreWhereAdapter(Context context,int type) {
        this.context = context;
        this.modeType = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The list is taken by reference. Passing null leaves zero rows, because getItemCount then
     * substitutes an empty list.
     */
    public void setDatas(List<OutStoreWhereModel.ListBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Never returns null. The lazily created empty list becomes the adapter's own list, so rows
     * added to it appear after a notify call.
     */
    public List<OutStoreWhereModel.ListBean> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        return new VideoAreaItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards the cast, since every holder this adapter creates is a VideoAreaItemHolder.
        if (holder instanceof VideoAreaItemHolder) {
            VideoAreaItemHolder viewHolder = (VideoAreaItemHolder) holder;
            OutStoreWhereModel.ListBean model = mDatas.get(position);
            if(modeType==0){
                viewHolder.nameText.setText(model.name);
            }else {
                viewHolder.nameText.setText(model.name);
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

    class VideoAreaItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public VideoAreaItemHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // getLayoutPosition is the row's place in the current layout. Every row in
                        // this adapter passes 10 as the second argument.
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
        }
    }
}
