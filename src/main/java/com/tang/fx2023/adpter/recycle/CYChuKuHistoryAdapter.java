/*
 * Shows CYChuKuListEntity.RecordsBean out-store records as item_store_out_record rows with batch
 * number, department name and converted out date. It extends BaseLoadAdapter and fills its body
 * hooks: onCreateBodyViewHolder inflates a row, onBindBodyViewHolder fills it and wires the row
 * tap, getBodyItemCount returns the list size, and getBodyItemViewType always returns 0. Taps
 * reach the listener passed to setOnItemClickListen together with the bound position.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

/**
 * 出库历史记录 适配器
 */
public class CYChuKuHistoryAdapter extends BaseLoadAdapter<CYChuKuHistoryAdapter.ViewHold> {

    /**
     * Receives row taps with the tapped view and the position captured when that row was bound.
     */
    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }


    private Context context;
    private List<CYChuKuListEntity.RecordsBean> list;


    public CYChuKuHistoryAdapter(Context context, List<CYChuKuListEntity.RecordsBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.storeOutRecordItemCodeTx.setText(list.get(position).outBatchNo);
        holder.storeOutRecordItemDeptNameTx.setText(list.get(position).deptName);
        // outDate is passed to TimeChange.timeStamp2Date, and its result is shown as the date.
        holder.storeOutRecordItemDateTx.setText(TimeChange.timeStamp2Date(list.get(position).outDate));

        // Only the whole row gets a listener here. The out-store button gets none in this adapter,
        // so it is hidden, as the other adapters of this row hide it where they do not use it.
        holder.storeOutRecordItemOutStoreBtn.setVisibility(View.GONE);
        // A new listener replaces the old one on every bind, so a recycled row reports its current
        // position. While no listener is set, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context)
                .inflate(R.layout.item_store_out_record, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    /**
     * Starts null until setOnItemClickListen is called, and it can be set back to null to stop
     * reporting taps.
     */
    private CYChuKuHistoryAdapter.onItemClickListen onItemClickListen;

    public void setOnItemClickListen(CYChuKuHistoryAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @Override
    public int getBodyItemViewType(int position) {
        // All body rows share one layout, so every position gets the same type.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {


        @BindView(R.id.storeOutRecordItem_deptNameTx)
        TextView storeOutRecordItemDeptNameTx;
        @BindView(R.id.storeOutRecordItem_dateTx)
        TextView storeOutRecordItemDateTx;
        @BindView(R.id.storeOutRecordItem_outStoreBtn)
        Button storeOutRecordItemOutStoreBtn;
        @BindView(R.id.storeOutRecordItem_codeTx)
        TextView storeOutRecordItemCodeTx;

        public ViewHold(View itemView) {
            super(itemView);
            // ButterKnife.bind finds CYChuKuHistoryAdapter$ViewHold_ViewBinding for this holder
            // and fills the four fields, throwing if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
