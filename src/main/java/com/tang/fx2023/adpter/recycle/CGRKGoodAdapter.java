/*
 * Lists the products of a HistoryEntity as plain RecyclerView rows, each showing the product name
 * and a converted guarantee end date. onCreateViewHolder inflates c_g_r_k_child_item,
 * onBindViewHolder fills name and time from the item at that position, and getItemCount follows
 * the list size. No click handling is offered.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

/**
 * 采购入库 - 商品 的 适配器
 *
 */
public class CGRKGoodAdapter extends RecyclerView.Adapter<CGRKGoodAdapter.ViewHold> {

    private Context context;
    private List<HistoryEntity.ProdListBean> list;


    public CGRKGoodAdapter(Context context, List<HistoryEntity.ProdListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context)
                .inflate(R.layout.c_g_r_k_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        holder.name.setText(list.get(position).productName);
        // guaranteePeriodEndDate goes through TimeChange.timeStamp2Date, and the result is placed
        // after a fixed label, so the row reads the label followed by the converted date.
        holder.time.setText("过期时间:" + TimeChange.timeStamp2Date(list.get(position).guaranteePeriodEndDate));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.time)
        TextView time;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
