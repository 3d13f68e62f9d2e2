/*
 * Lists outbound records, each row showing the record id, the ctext value and the out date. When
 * there are no records, it shows a single placeholder row instead. The viewMode given to the
 * constructor, together with each record's approval field, decides whether a row offers the
 * out-store button. Row taps send action code 10 to the inherited mClickListener, and button taps
 * send 20. setDatas replaces the list, and addDatas appends to it.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库记录列表适配器
 */
public class StoreOutRecordAdapter extends BaseRecycleAdapter {

    private List<OutStoreRecordModel> mDatas;
    /**
     * Set only in the constructor; the out-store button can appear only when it is 0.
     */
    private int viewMode;

    public StoreOutRecordAdapter(Context context, int mode) {
        this.context = context;
        this.viewMode = mode;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null or empty list shows the placeholder row.
     */
    public void setDatas(List<OutStoreRecordModel> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place; a null or empty batch changes nothing. 5 existing plus 2 new are inserted
     * at positions 5 to 6. With no items before, the placeholder row gives way to the new ones, so
     * the whole list is redrawn.
     */
    public void addDatas(List<OutStoreRecordModel> list){
        if (list == null || list.size() == 0) return;
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int positionStart = mDatas.size();
        mDatas.addAll(list);
        if (positionStart == 0) notifyDataSetChanged(); else notifyItemRangeInserted(positionStart, list.size());
    }

    public List<OutStoreRecordModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows whether any record exists: 0 for the placeholder and 1 for every
        // real row.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 only arises while getItemCount reports its single placeholder item.
        if (viewType == 0) {
            view = mInflater.inflate(R.layout.item_header_none, parent, false);
            return new HeaderNullHolder(view);
        }
        view = mInflater.inflate(R.layout.item_store_out_record, parent, false);
        return new ChildItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder nullHolder = (HeaderNullHolder) holder;
            nullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            nullHolder.headerNullText.setText("没有符合的订单");
        } else if (holder instanceof ChildItemHolder) {
            ChildItemHolder itemHolder = (ChildItemHolder) holder;
            OutStoreRecordModel model = mDatas.get(position);
            itemHolder.codeTx.setText(model.getOutStoreId());
            itemHolder.deptTx.setText(model.getCtext());
            itemHolder.dateTx.setText(model.getDateOut());
            // The button shows only when viewMode is 0 and getSendAprvd equals "0" or "4". In any
            // other mode, or with another value or null, it is hidden. The string is compared from
            // the literal's side, so a null value counts as a mismatch.
            if (viewMode == 0 && ("0".equals(model.getSendAprvd()) || "4".equals(model.getSendAprvd()))) {
                itemHolder.outStoreBtn.setVisibility(View.VISIBLE);
            } else {
                itemHolder.outStoreBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list, so the placeholder is an ordinary row.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        } else {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            return mDatas.size();
        }
    }

    /**
     * Finds one record row's views and wires its listeners. The position is read with
     * getLayoutPosition when a tap happens, so recycled views report their current record.
     */
    class ChildItemHolder extends RecyclerView.ViewHolder {
        private TextView codeTx;
        private TextView deptTx;
        private TextView dateTx;
        private Button outStoreBtn;

        public ChildItemHolder(View view) {
            super(view);
            codeTx = view.findViewById(R.id.storeOutRecordItem_codeTx);
            deptTx = view.findViewById(R.id.storeOutRecordItem_deptNameTx);
            dateTx = view.findViewById(R.id.storeOutRecordItem_dateTx);
            outStoreBtn = view.findViewById(R.id.storeOutRecordItem_outStoreBtn);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        int position = getLayoutPosition();
                        // A tap on the row sends action code 10 with the row position.
                        mClickListener.onItemClick(position, 10);
                    }
                }
            });

            outStoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        int position = getLayoutPosition();
                        // A tap on the out-store button sends code 20, which keeps it apart from a
                        // tap on the row.
                        mClickListener.onItemClick(position, 20);
                    }
                }
            });
        }
    }
}
