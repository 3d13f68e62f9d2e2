/*
 * Lists partner companies, or one placeholder row when the list is null or empty. In that case
 * getItemCount reports 1 and getItemViewType returns 0, so onCreateViewHolder builds a
 * HeaderNullHolder, which onBindViewHolder fills with an image and the "no matching partner" text.
 * Otherwise every position has type 1 and is bound from mDatas with the company name, type,
 * cooperation state and address. A row click passes its layout position and the fixed value 20 to
 * the inherited mClickListener.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerNewModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartnerAdapter extends BaseRecycleAdapter {
    private List<PartnerNewModel> mDatas;

    public PartnerAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A full redraw is needed because going from empty to non-empty changes the row type from
     * placeholder to item.
     */
    public void setDatas(List<PartnerNewModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Never returns null; a lazily created list becomes the adapter's own list.
     */
    public List<PartnerNewModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    /**
     * The type depends on the list state, not on position: all rows share one type. An empty or
     * null list gives 0 (placeholder); otherwise every row gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 only occurs for the single placeholder row.
        if (viewType == 0) {
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        } else {
            return new ItemHolder(mInflater.inflate(R.layout.item_partner, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // HeaderNullHolder and its headerNullImg and headerNullText fields come from the base
        // adapter.
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headHolder = (HeaderNullHolder) holder;
            headHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headHolder.headerNullText.setText("没有符合的合作商");
        } else if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            // position indexes mDatas directly, because the placeholder exists only when there is
            // no data, so no offset is needed.
            PartnerNewModel model = mDatas.get(position);
            viewHolder.nameText.setText(model.getCompanyName());
            viewHolder.typeTx.setText(model.getCompanyTypeName());
            // The match is exact and case-sensitive. Only "True" shows the green in-cooperation
            // label; "true", null or any other value shows the red ended label. Calling equals on
            // the literal makes null fall to the else branch.
            if ("True".equals(model.getIsCooptv())) {
                viewHolder.cooperationTx.setText("合作中");
                // ContextCompat resolves the colour resource through the context set in the
                // constructor.
                viewHolder.cooperationTx.setTextColor(ContextCompat.getColor(context,R.color.color_green));
            } else {
                viewHolder.cooperationTx.setText("已结束");
                viewHolder.cooperationTx.setTextColor(ContextCompat.getColor(context,R.color.red));
            }
            viewHolder.addressTx.setText(model.getCompanyAdres());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder appears. For example, 0
        // partners gives 1 row and 3 partners give 3 rows.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText, typeTx;
        private TextView cooperationTx;
        private TextView addressTx;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.partnerListItem_nameTx);
            typeTx = itemView.findViewById(R.id.partnerListItem_typeTx);
            cooperationTx = itemView.findViewById(R.id.partnerListItem_cooperationTx);
            addressTx = itemView.findViewById(R.id.partnerListItem_addressTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                    }
                }
            });
        }
    }
}
