/*
 * Lists units by name in the shared item_video_area layout, one row per UnitModel, with no
 * empty-state row. setDatas swaps the list and redraws, and getDatas hands out the same list,
 * creating it on first use. Clicks on a row call the inherited mClickListener with the row
 * position and the fixed value 32.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.UnitModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnitAdapter extends BaseRecycleAdapter {

    /**
     * Kept by reference, so edits made through getDatas need a notify call from the caller before
     * they show.
     */
    private List<UnitModel> mDatas;


    public UnitAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }
    // 设置数据
    public void setDatas(List<UnitModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public List<UnitModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    // 重写创建 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // The index is within range because getItemCount reports exactly the list size.
            UnitModel m = mDatas.get(position);
            itemHolder.nameText.setText(m.getUnitName());
        }
    }

    @Override
    public int getItemCount() {
        // Null becomes an empty list, so an adapter without data shows no rows.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    /**
     * Non-static, so the click handler reads the outer adapter's current mClickListener at click
     * time rather than a copy taken at creation.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public ItemHolder(View itemView) {
            super(itemView);

            this.nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 32);
                    }
                }
            });
        }
    }
}
