/*
 * Lists ProduceModel production records, with one placeholder row when the list is null or empty.
 * In that case getItemCount reports 1, getItemViewType returns 0 and onBindViewHolder fills a
 * HeaderNullHolder with a "no data yet" text. Item rows reuse the item_produce layout but hide the
 * code field and put the maker's name and the production date into the count and shelf-life views.
 * setDatas replaces the list, and addDatas appends pages. A row click passes its layout position
 * and the fixed value 20 to the inherited mClickListener.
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
import com.tang.fx2023.realplay.ProduceModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProduceOperateAdapter extends BaseRecycleAdapter {
    private List<ProduceModel> mDatas;

    public ProduceOperateAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The list is taken by reference, so a later addDatas appends into the caller's own list
     * object.
     */
    public void setDatas(List<ProduceModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends a page. Null or empty input is ignored. With 8 existing rows and 4 new ones, the
     * inserted range starts at 8 and covers 4 items. With no rows before, the placeholder row
     * gives way to the new ones, so the whole list is redrawn.
     */
    public void addDatas(List<ProduceModel> datas) {
        if (datas == null) {
            return;
        }
        if (datas.size() == 0) {
            return;
        }
        // Lets addDatas work even when setDatas was never called.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int startPos = mDatas.size();
        mDatas.addAll(datas);
        if (startPos == 0) notifyDataSetChanged(); else notifyItemRangeInserted(startPos, datas.size());
    }

    public List<ProduceModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    /**
     * The type depends only on whether data exists: 0 for the placeholder, 1 for every item row.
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
            return new ProduceItemHolder(mInflater.inflate(R.layout.item_produce, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headHolder = (HeaderNullHolder) holder;
            headHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headHolder.headerNullText.setText("暂时还没有生产制作数据~");
        } else if (holder instanceof ProduceItemHolder) {
            ProduceItemHolder viewHolder = (ProduceItemHolder) holder;
            // position indexes mDatas directly, because the placeholder row exists only when the
            // list is empty.
            ProduceModel model = mDatas.get(position);
            viewHolder.nameTx.setText(model.getFoodName());
            // The shared item_produce layout has a code field that this list does not use. It is
            // hidden on every bind, so a recycled row never shows it.
            viewHolder.codeTx.setVisibility(View.GONE);
            // The count view holds the maker's name here, for example "制作人:" followed by the name.
            viewHolder.countTx.setText("制作人:" + model.getHelperName());
            // The shelf-life view holds the production date in this adapter.
            viewHolder.shelfLifeTx.setText("生产日期    " + model.getProductionDate());
            // Only -1 shows the view-playback label; any other value shows the playing label. Both
            // branches set text because holders are recycled.
            if (model.getPlayBackState() == -1) {
                viewHolder.stateTx.setText("查看回放");
            } else {
                viewHolder.stateTx.setText("回放中");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder shows. For example, 0
        // records give 1 row and 4 records give 4 rows.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ProduceItemHolder extends RecyclerView.ViewHolder {
        private TextView nameTx;
        private TextView codeTx;
        private TextView countTx;
        private TextView shelfLifeTx;
        private TextView stateTx;

        public ProduceItemHolder(@NonNull View itemView) {
            super(itemView);
            nameTx = itemView.findViewById(R.id.produceItem_nameTx);
            codeTx = itemView.findViewById(R.id.produceItem_codeTx);
            countTx = itemView.findViewById(R.id.produceItem_countTx);
            shelfLifeTx = itemView.findViewById(R.id.produceItem_shelfLifeTx);
            stateTx = itemView.findViewById(R.id.produceItem_stateTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The second argument is 20 for every item row; the placeholder row has no
                        // click handler here.
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                    }
                }
            });
        }
    }
}
