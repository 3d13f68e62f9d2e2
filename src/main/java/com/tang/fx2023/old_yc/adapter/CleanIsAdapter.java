/*
 * Offers a fixed two-choice list, "是" and "否", as a child list inside a row of some parent list.
 * The caller records which parent row it belongs to with setParentPosition. A tap then reports
 * that parent position, the tapped child row and the fixed type 11 to the child-click listener.
 * The inherited single-item click listener is not used by this adapter.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;

/**
 * 层级的适配器
 */
public class CleanIsAdapter extends BaseRecycleAdapter{

    //数据
    private String[] mDatas = {"是","否"};

    //父级Item的位置
    private int parentPosition;
    /**
     * This listener is separate from the inherited mClickListener and is the only one the rows
     * call; while it is null, taps do nothing.
     */
    protected MRecyclerChildItemClickListener mChildClickListener;

    public void setMChildClickListener(MRecyclerChildItemClickListener mChildClickListener) {
        this.mChildClickListener = mChildClickListener;
    }

    public CleanIsAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    // 得到数据
    public String[] getDatas(){
        // The internal array itself is returned, so a caller can map the reported child position
        // straight to its label; writing into it changes what the next bind shows.
        return mDatas;
    }

    //设置父级Item的位置
    public void setParentPosition(int position) {
        // The value is read at tap time, not at bind time, so it must be updated whenever this
        // adapter is reused for another parent row.
        this.parentPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoAreaItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof VideoAreaItemHolder) {
            VideoAreaItemHolder viewHolder = (VideoAreaItemHolder) holder;
            viewHolder.nameText.setText(mDatas[position]);
        }
    }

    @Override
    public int getItemCount() {
        // The array always has two entries, so the list always has two rows.
        return mDatas.length;
    }


    class VideoAreaItemHolder extends RecyclerView.ViewHolder{
        //数据显示
        private TextView nameText;

        public VideoAreaItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mChildClickListener != null){
                        // For example, tapping "否" under parent row 4 reports (4, 1, 11).
                        mChildClickListener.onChildItemClick(parentPosition,getLayoutPosition(), 11);
                    }
                }
            });


        }
    }
}
