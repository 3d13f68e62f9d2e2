/*
 * Lists the child steps of one process step inside a parent timeline row. The parent sets the list
 * and a type together through setDatas, and that type decides how each row lays out its title,
 * contents and time. There is a single view type and no placeholder, so a null or empty list shows
 * nothing.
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
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessChildBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductionProcessChildAdapter extends BaseRecycleAdapter {
    private List<ProcessChildBean> mDatas;
    /**
     * Layout switch that is set together with the data: -1 gives the two-field layout, any other
     * value the three-field one. It starts at 0.
     */
    private int type = 0;

    public ProductionProcessChildAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list by reference along with the type, then redraws every row, so a type change
     * also applies to rows already shown.
     */
    public void setDatas(List<ProcessChildBean> datas,int type){
        mDatas = datas;
        this.type = type;
        notifyDataSetChanged();
    }

    public List<ProcessChildBean> getDatas(){
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, since every row uses the same layout.
        return new CommodityChildItemHolder(mInflater.inflate(R.layout.item_production_process_child,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommodityChildItemHolder){
            ProcessChildBean bean = mDatas.get(position);
            // With type -1, the food name view is hidden and the title and contents move into the
            // name and time views, leaving getTime unused. Otherwise all three fields are shown.
            if(type == -1){
                ((CommodityChildItemHolder) holder).foodNameTx.setVisibility(View.GONE);
                ((CommodityChildItemHolder) holder).nameTx.setText(bean.getTitle());
                ((CommodityChildItemHolder) holder).timeTx.setText(bean.getContents());
            }else{
                ((CommodityChildItemHolder) holder).foodNameTx.setVisibility(View.VISIBLE);
                ((CommodityChildItemHolder) holder).foodNameTx.setText(bean.getTitle());
                ((CommodityChildItemHolder) holder).nameTx.setText(bean.getContents());
                ((CommodityChildItemHolder) holder).timeTx.setText(bean.getTime());
            }

        }
    }

    @Override
    public int getItemCount() {
        // Zero rows for null or empty data; the empty list is created on first use.
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas.size();
    }

    class CommodityChildItemHolder extends RecyclerView.ViewHolder{
        private TextView foodNameTx,nameTx,timeTx;
        public CommodityChildItemHolder(@NonNull View itemView) {
            super(itemView);
            foodNameTx = itemView.findViewById(R.id.productionChildProcessItem_foodNameTx);
            nameTx = itemView.findViewById(R.id.productionChildProcessItem_nameTx);
            timeTx = itemView.findViewById(R.id.productionChildProcessItem_timeTx);
        }
    }
}
