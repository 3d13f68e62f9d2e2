/*
 * Shows the review steps of one outbound stock record as a RecyclerView list, one row per model
 * with its level heading, result, reviewer, time and reply. The caller hands over a list through
 * setDatas, which stores that reference and redraws every row. getItemCount and getDatas replace a
 * null list with an empty one on first use, so the list shows no rows before any data arrives.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordCheckModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreOutRecordCheckAdapter extends BaseRecycleAdapter {
    private List<OutStoreRecordCheckModel> mDatas;

    public StoreOutRecordCheckAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<OutStoreRecordCheckModel> datas) {
        this.mDatas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the very list the rows are drawn from, not a copy, so edits made through it appear
     * only after the caller notifies the adapter.
     */
    public List<OutStoreRecordCheckModel> getDatas() {
        if (mDatas == null) {mDatas = new ArrayList<>();}
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_store_out_check, parent, false);
        return new StoreOutHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreOutHolder) {
            StoreOutHolder checkHolder = (StoreOutHolder) holder;
            // position is bounded by getItemCount, which is the size of this same list, so get
            // stays in range.
            OutStoreRecordCheckModel model = mDatas.get(position);
            String check = model.getSendAprvd();
            // The heading wraps the serial number, e.g. serial 2 gives "第2级审核".
            checkHolder.nameTx.setText("第" + model.getSerial() + "级审核");
            // Only "3" and "2" map to a result; any other value, null included, falls to the "未知"
            // branch. Every branch sets both text and colour because holders are reused and would
            // otherwise keep the previous row's colour.
            if ("3".equals(check)) {
                checkHolder.stateTx.setText("同意");
                checkHolder.stateTx.setTextColor(ContextCompat.getColor(context, R.color.color_green));
            } else if ("2".equals(check)) {
                checkHolder.stateTx.setText("不同意");
                checkHolder.stateTx.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                checkHolder.stateTx.setText("未知");
                checkHolder.stateTx.setTextColor(ContextCompat.getColor(context, R.color.textColor));
            }
            checkHolder.userTx.setText("审核人：" + model.getCheckName());
            checkHolder.timeTx.setText(model.getAppDate());
            checkHolder.remarkEdit.setText(model.getReply());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {mDatas = new ArrayList<>();}
        return mDatas.size();
    }

    class StoreOutHolder extends RecyclerView.ViewHolder {
        private TextView nameTx, stateTx, userTx, timeTx, remarkEdit;

        public StoreOutHolder(View view) {
            super(view);
            nameTx = view.findViewById(R.id.storeOutCheckItem_nameTx);
            stateTx = view.findViewById(R.id.storeOutCheckItem_stateTx);
            userTx = view.findViewById(R.id.storeOutCheckItem_userTx);
            timeTx = view.findViewById(R.id.storeOutCheckItem_timeTx);
            remarkEdit = view.findViewById(R.id.storeOutCheckItem_remarkTx);
        }
    }
}
