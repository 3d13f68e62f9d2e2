/*
 * Lists the goods of one outbound stock record as RecyclerView rows showing name, code, warehouse,
 * specification, unit and count. setDatas takes the list and a status code together and redraws
 * all rows. That status code is shared by every row and decides whether the per-item isClean value
 * or its alternate layout is shown. A null list counts as empty, giving no rows.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreOutRecordInfoAdapter extends BaseRecycleAdapter {

    private List<OutStoreModel> mDatas;
    /**
     * Status for the whole list, set only by setDatas; only "2" and "3" reveal the isClean column.
     */
    private String statusCode;

    public StoreOutRecordInfoAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list reference itself and the status in one step, so rows and the clean column
     * are redrawn together.
     */
    public void setDatas(List<OutStoreModel> datas,String statusCode) {
        this.mDatas = datas;
        this.statusCode = statusCode;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, created empty if none was set, not a copy.
     */
    public List<OutStoreModel> getDatas() {
        if (mDatas == null) {mDatas = new ArrayList<>();}
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_store_out_record_info, parent, false);
        return new StoreOutHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreOutHolder) {
            StoreOutHolder infoHolder = (StoreOutHolder) holder;
            OutStoreModel model = mDatas.get(position);
            infoHolder.nameTx.setText(model.getComdtyName());
            infoHolder.codeTx.setText(model.getFID());
            infoHolder.depotTx.setText(model.getWareName());
            infoHolder.specificationTx.setText("规格：" + model.getSpecifi());
            infoHolder.unitTx.setText(model.getUnit());
            // Both layouts get a visibility in each branch, since a recycled holder may carry the
            // other state. Example: status "3" shows cleanLayout and hides cleanGoneLayout; status
            // "1" or null does the reverse.
            if (statusCode != null && ("2".equals(statusCode) || "3".equals(statusCode))) {
                infoHolder.cleanLayout.setVisibility(View.VISIBLE);
                infoHolder.cleanGoneLayout.setVisibility(View.GONE);
                // Only "0" reads as "否"; any other flag, null included, shows "是".
                if ("0".equals(model.getIsClean())) {
                    infoHolder.cleanTx.setText("否");
                } else {
                    infoHolder.cleanTx.setText("是");
                }
            } else {
                infoHolder.cleanLayout.setVisibility(View.GONE);
                infoHolder.cleanGoneLayout.setVisibility(View.VISIBLE);
            }
            // Joining with "" hands setText a CharSequence, keeping the count away from the int
            // overload of setText, which takes a string resource id.
            infoHolder.countTx.setText("" + model.getAddNumber());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {mDatas = new ArrayList<>();}
        return mDatas.size();
    }

    class StoreOutHolder extends RecyclerView.ViewHolder {
        private TextView nameTx, codeTx, depotTx, specificationTx, countTx, unitTx, cleanTx;
        private LinearLayout cleanLayout;
        private View cleanGoneLayout;

        public StoreOutHolder(View view) {
            super(view);
            nameTx = view.findViewById(R.id.storeOutRecordInfoItem_nameTx);
            codeTx = view.findViewById(R.id.storeOutRecordInfoItem_codeTx);
            depotTx = view.findViewById(R.id.storeOutRecordInfoItem_depotTx);
            specificationTx = view.findViewById(R.id.storeOutRecordInfoItem_specificationTx);
            countTx = view.findViewById(R.id.storeOutRecordInfoItem_countTx);
            unitTx = view.findViewById(R.id.storeOutRecordInfoItem_unitTx);
            cleanLayout = view.findViewById(R.id.storeOutRecordInfoItem_cleanLayout);
            cleanGoneLayout = view.findViewById(R.id.storeOutRecordInfoItem_cleanGoneLayout);
            cleanTx = view.findViewById(R.id.storeOutRecordInfoItem_cleanTx);
        }
    }
}
