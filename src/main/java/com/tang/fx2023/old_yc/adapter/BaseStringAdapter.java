/*
 * Shows a list of plain strings in a RecyclerView, one text row per string, on the item_video_area
 * layout. The caller supplies the list with setDatas, which redraws every row. getItemCount and
 * getDatas replace a null list with an empty one, so the view shows zero rows until data arrives.
 * A tap on a row goes to the inherited click listener with the row position and the clickType
 * given at construction, so instances built with different values report different types.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串列表的复用 适配器
 */
public class BaseStringAdapter extends BaseRecycleAdapter{

    //数据
    private List<String> mDatas;
    //点击标记
    private int clickType;

    /**
     * clickType is fixed for the adapter's lifetime, and every row's tap reports this same value.
     */
    public BaseStringAdapter(Context context, int clickType){
        this.context = context;
        this.clickType = clickType;
        mInflater = LayoutInflater.from(context);
    }

    //设置数据
    public void setDatas(List<String> datas) {
        // The caller's list is kept by reference, so later edits to that list only appear after
        // another notify call.
        this.mDatas = datas;
        this.notifyDataSetChanged();
    }

    //得到数据
    public List<String> getDatas(){
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            // There is no null check here because RecyclerView asks getItemCount before binding,
            // and that call has already swapped a null list for an empty one.
            viewHolder.nameText.setText(mDatas.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        //数据显示
        private TextView nameText;

        public ItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        // getLayoutPosition is read at tap time, so a recycled holder reports the
                        // row it currently shows rather than the row it was created for.
                        mClickListener.onItemClick(getLayoutPosition(), clickType);
                    }
                }
            });
        }
    }
}
