/*
 * Shows the detail lines of an out-store request (CyAddChuKuRequest.DetailDtoListBean) in a plain
 * RecyclerView, one item_store_out_record_info row per line. onCreateViewHolder inflates the row.
 * onBindViewHolder copies the name, specification, out-stock count and unit name of the item at
 * the given position into four of the holder's nine views. getItemCount follows the list, which
 * the adapter keeps by reference, so items the caller adds appear once the adapter is notified. No
 * click listener is offered.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.request.CyAddChuKuRequest;

import java.util.List;

/**
 * 出库商品详情 适配器
 *
 */
public class CYChuKuGoodAdapter extends RecyclerView.Adapter<CYChuKuGoodAdapter.ViewHold> {


    private Context context;
    /**
     * This is the caller's own list: it is neither copied nor checked here, so a null list fails
     * on the first getItemCount.
     */
    private List<CyAddChuKuRequest.DetailDtoListBean> list;

    public CYChuKuGoodAdapter(Context context, List<CyAddChuKuRequest.DetailDtoListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public CYChuKuGoodAdapter.ViewHold onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHold(LayoutInflater.from(context)
                .inflate(R.layout.item_store_out_record_info, parent, false));
    }

    @Override
    public void onBindViewHolder(CYChuKuGoodAdapter.ViewHold viewHold, int position) {
        // Only the name, specification, count and unit are written. The code, depot and clean
        // views keep whatever the inflated layout gives them.
        viewHold.storeOutRecordInfoItemNameTx.setText(list.get(position).productName);
        // The specification is shown after a fixed label prefix.
        viewHold.storeOutRecordInfoItemSpecificationTx.setText("规格："+list.get(position).productSpecification);

        viewHold.storeOutRecordInfoItemCountTx.setText(list.get(position).outStockNum);
        viewHold.storeOutRecordInfoItemUnitTx.setText(list.get(position).productUnitName);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.storeOutRecordInfoItem_nameTx)
        TextView storeOutRecordInfoItemNameTx;
        @BindView(R.id.storeOutRecordInfoItem_codeTx)
        TextView storeOutRecordInfoItemCodeTx;
        @BindView(R.id.storeOutRecordInfoItem_depotTx)
        TextView storeOutRecordInfoItemDepotTx;
        @BindView(R.id.storeOutRecordInfoItem_specificationTx)
        TextView storeOutRecordInfoItemSpecificationTx;
        @BindView(R.id.storeOutRecordInfoItem_countTx)
        TextView storeOutRecordInfoItemCountTx;
        @BindView(R.id.storeOutRecordInfoItem_unitTx)
        TextView storeOutRecordInfoItemUnitTx;
        @BindView(R.id.storeOutRecordInfoItem_cleanTx)
        TextView storeOutRecordInfoItemCleanTx;
        @BindView(R.id.storeOutRecordInfoItem_cleanLayout)
        LinearLayout storeOutRecordInfoItemCleanLayout;
        @BindView(R.id.storeOutRecordInfoItem_cleanGoneLayout)
        View storeOutRecordInfoItemCleanGoneLayout;

        public ViewHold(View itemView) {
            super(itemView);
            // Binding runs once per inflated row, and recycled holders keep reusing the same view
            // references.
            ButterKnife.bind(this, itemView);
        }
    }
}
