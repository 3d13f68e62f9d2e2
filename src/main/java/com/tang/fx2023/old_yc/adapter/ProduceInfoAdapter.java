/*
 * Shows ProduceModel records in item_produce_out_info rows with the commodity name, FID,
 * shelf-life date and an "x"-prefixed quantity. There is no placeholder row: a null or empty list
 * shows nothing, because getItemCount and getDatas swap null for an empty list. No row sets a
 * click listener.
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

public class ProduceInfoAdapter extends BaseRecycleAdapter {
    private List<ProduceModel> mDatas;

    public ProduceInfoAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Unlike the other setters this one does not notify, so the caller must call
     * notifyDataSetChanged, or set data before the list is shown, for the rows to update.
     */
    public void setDatas(List<ProduceModel> datas) {
        mDatas = datas;
    }

    /**
     * Never returns null; the lazily created list becomes the adapter's own list.
     */
    public List<ProduceModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        return new StoreOutHolder(mInflater.inflate(R.layout.item_produce_out_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreOutHolder) {
            StoreOutHolder viewHolder = (StoreOutHolder) holder;
            // position maps directly onto mDatas, since there are no extra rows.
            ProduceModel model = mDatas.get(position);
            viewHolder.nameTx.setText(model.getComdtyName());
            viewHolder.codeTx.setText(model.getFID());
            viewHolder.timeTx.setText(model.getDateLife());
            // Prefixes the quantity with "x", so an add number of 3 shows as "x3".
            viewHolder.countTx.setText("x" + model.getAddNumber());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class StoreOutHolder extends RecyclerView.ViewHolder {
        private TextView nameTx;
        private TextView codeTx;
        private TextView timeTx;
        private TextView countTx;

        /**
         * Only looks up the text views; the row does not report clicks to mClickListener.
         */
        public StoreOutHolder(@NonNull View itemView) {
            super(itemView);
            nameTx = itemView.findViewById(R.id.produceOutInfoItem_nameTx);
            codeTx = itemView.findViewById(R.id.produceOutInfoItem_codeTx);
            timeTx = itemView.findViewById(R.id.produceOutInfoItem_timeTx);
            countTx = itemView.findViewById(R.id.produceOutInfoItem_countTx);
        }
    }
}
