/*
 * Lists partner company type names, one row per PartnerTypeModel, reusing the item_video_area
 * layout and its name TextView. setDatas replaces the list and redraws. getItemCount and getDatas
 * swap a null list for an empty one, giving zero rows; this adapter has no placeholder row. A row
 * click passes its layout position and the fixed value 10 to the inherited mClickListener.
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
import com.tang.fx2023.old_yc.model.zhuisu.PartnerTypeModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartnerTypeAdapter extends BaseRecycleAdapter {
    private List<PartnerTypeModel> mDatas;

    public PartnerTypeAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Takes the list by reference and redraws all rows; null leads to zero rows.
     */
    public void setDatas(List<PartnerTypeModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Never returns null; the lazily created list becomes the one the adapter reads.
     */
    public List<PartnerTypeModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not checked.
        return new ItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            // position maps one-to-one onto mDatas, since there are no extra rows.
            PartnerTypeModel model = mDatas.get(position);
            viewHolder.nameText.setText(model.getCompanyTypeName());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The second argument is 10 for every row of this adapter.
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
        }
    }
}
