/*
 * Lists outbound order records and shows a single placeholder row, "没有符合的订单", when the list is
 * null or empty. getItemViewType and getItemCount agree on this. With no data there is one row of
 * type 0, and otherwise one type-1 row per record. In viewMode 0 the out-store button appears only
 * for records whose SendAprvd is "0" or "4". Row taps report code 10 and button taps report code
 * 20, each with the layout position, through mClickListener.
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
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreRecordBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要：出库订单列表
 */
public class DrugStoreOutRecordAdapter extends BaseRecycleAdapter {

    private List<DrugOutStoreRecordBean> mDatas;

    /**
     * Only 0 lets the button appear. Any other mode hides it on every row.
     */
    private int viewMode;//0时可显示出库按钮

    public DrugStoreOutRecordAdapter(Context context, int viewMode) {
        super();
        this.context = context;
        this.viewMode = viewMode;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object and redraws everything, which also switches between the
     * placeholder and the records.
     */
    public void setDatas(List<DrugOutStoreRecordBean> datas) {
        this.mDatas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the list. Null or empty input is ignored. The new rows start at the old size: 10
     * existing plus 5 added are announced as inserted at positions 10 to 14. With no rows before,
     * the placeholder row gives way to the new ones, so the whole list is redrawn.
     */
    public void addDatas(List<DrugOutStoreRecordBean> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }

        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int startPosition = mDatas.size();
        mDatas.addAll(datas);
        if (startPosition == 0) notifyDataSetChanged(); else notifyItemRangeInserted(startPosition, datas.size());
    }

    /**
     * Never returns null; an empty list is created and kept.
     */
    public List<DrugOutStoreRecordBean> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the placeholder and type 1 is a record. With any data, every position is type
        // 1.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        }

        return new ChildItemHolder(mInflater.inflate(R.layout.item_store_out_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder gets a fixed image and message and reads no record data.
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder itemHolder = (HeaderNullHolder) holder;
            itemHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            itemHolder.headerNullText.setText("没有符合的订单");
        } else if (holder instanceof ChildItemHolder) {
            ChildItemHolder itemHolder = (ChildItemHolder) holder;
            DrugOutStoreRecordBean mData = mDatas.get(position);

            itemHolder.codeTx.setText(mData.getExitNo());
            itemHolder.deptTx.setText(mData.getCtext());
            itemHolder.dateTx.setText(mData.getEDate());

            if (viewMode == 0) {
                // For example, SendAprvd "0" or "4" shows the button, while "1" or null hides it.
                // Both branches set visibility because holders are reused.
                if ("0".equals(mData.getSendAprvd()) || "4".equals(mData.getSendAprvd())) {
                    itemHolder.outStoreBtn.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.outStoreBtn.setVisibility(View.GONE);
                }

            } else {
                itemHolder.outStoreBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data counts as 1 for the placeholder. For example, 3 records give 3 rows
        // and no placeholder.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }

        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ChildItemHolder extends RecyclerView.ViewHolder {

        private TextView codeTx;
        private TextView deptTx;
        private TextView dateTx;
        private Button outStoreBtn;

        public ChildItemHolder(View itemView) {
            super(itemView);
            codeTx = (TextView) itemView.findViewById(R.id.storeOutRecordItem_codeTx);
            deptTx = (TextView) itemView.findViewById(R.id.storeOutRecordItem_deptNameTx);
            dateTx = (TextView) itemView.findViewById(R.id.storeOutRecordItem_dateTx);
            outStoreBtn = (Button) itemView.findViewById(R.id.storeOutRecordItem_outStoreBtn);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 10 means the whole row was tapped.
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                }
            });
            outStoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 20 means the out-store button was tapped.
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                }
            });
        }
    }
}
