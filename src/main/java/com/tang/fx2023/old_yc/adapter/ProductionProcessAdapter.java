/*
 * Shows a vertical timeline of ProcessBean steps, with a single placeholder row when the list is
 * null or empty. Each step row draws connector lines above and below its marker according to where
 * it sits in the list. The row then either shows the step's own contents and time or, when the
 * step has child steps, hands them to a nested ProductionProcessChildAdapter. Every step holder
 * owns one nested list and child adapter created with the holder, and each bind replaces that
 * adapter's data together with the step's type.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

// 货运签收订单的查看的货运流程信息
public class ProductionProcessAdapter extends BaseRecycleAdapter {
    /**
     * Kept by reference from setDatas; null and empty both give the placeholder row.
     */
    private List<ProcessBean> mDatas;

    public ProductionProcessAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list without copying it and redraws all rows.
     */
    public void setDatas(List<ProcessBean> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, creating it on first use; changes made through it are not announced.
     */
    public List<ProcessBean> getDatas(){
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas;
    }

    /**
     * Position is ignored: 0 for the placeholder, 1 for every step row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDatas == null || mDatas.size() == 0){
            return 0;
        }else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            return new NoDataHolder(mInflater.inflate(R.layout.item_no_data_head,parent,false));
        }else {
            return new CommodityItemInfoHolder(mInflater.inflate(R.layout.item_production_process,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoDataHolder){
            // 没有货运流程
            ((NoDataHolder) holder).messageText.setText("数据加载中，请您稍候");
        }else if (holder instanceof CommodityItemInfoHolder){
            // Type 1 rows exist only when the list has entries, so the position indexes a real
            // step. Hidden lines use INVISIBLE rather than GONE, so they keep their space in the
            // row layout.
            final ProcessBean bean = mDatas.get(position);
            // 设置连线样式：
            // case1:mDatas.size() > 1:
            // 数组首位的top是透明，bottom是gray
            // 中间项的 top 与 bottom 都是gray
            // 数组尾位的top是gray，bottom是透明
            // case2: mDatas.size() <= 1
            // top、bottom都是透明
            if (mDatas.size() > 1){
                if (position == 0){
                    // 第一项
                    ((CommodityItemInfoHolder) holder).topLineView.setVisibility(View.INVISIBLE);
                    ((CommodityItemInfoHolder) holder).bottomLineView.setVisibility(View.VISIBLE);
                }else if (position == mDatas.size()-1){
                    // 最后一项
                    ((CommodityItemInfoHolder) holder).topLineView.setVisibility(View.VISIBLE);
                    ((CommodityItemInfoHolder) holder).bottomLineView.setVisibility(View.INVISIBLE);
                }else {
                    // 中间项
                    ((CommodityItemInfoHolder) holder).topLineView.setVisibility(View.VISIBLE);
                    ((CommodityItemInfoHolder) holder).bottomLineView.setVisibility(View.VISIBLE);
                }
            }else {
                // 只有一项
                ((CommodityItemInfoHolder) holder).topLineView.setVisibility(View.INVISIBLE);
                ((CommodityItemInfoHolder) holder).bottomLineView.setVisibility(View.INVISIBLE);
            }

            ((CommodityItemInfoHolder) holder).actionTx.setText(bean.getTitle());
            // A non-empty child list takes the place of the step's own contents and time. The
            // nested list also receives the step's type, which selects its row layout. Holders are
            // reused, so both branches set the visibility of both views.
            if (bean.getChlidProcess()!=null&&bean.getChlidProcess().size()>0){
                ((CommodityItemInfoHolder) holder).parentTxView.setVisibility(View.GONE);
                ((CommodityItemInfoHolder) holder).mRecyclerView.setVisibility(View.VISIBLE);
                ((CommodityItemInfoHolder) holder).childAdapter.setDatas(bean.getChlidProcess(),bean.getType());
            }else {
                ((CommodityItemInfoHolder) holder).parentTxView.setVisibility(View.VISIBLE);
                ((CommodityItemInfoHolder) holder).mRecyclerView.setVisibility(View.GONE);
                ((CommodityItemInfoHolder) holder).nameTx.setText(bean.getContents());
                ((CommodityItemInfoHolder) holder).timeTx.setText(bean.getTime());
            }
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row when there is no data, otherwise one row per step.
        if (mDatas == null || mDatas.size() == 0){
            return 1;
        }else {
            return mDatas.size();
        }
    }

    /**
     * Holds the message text of the placeholder row.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        TextView messageText;
        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.noDataHeadItem_msgText);
        }
    }

    // 内部嵌套竖向 RecyclerView 显示子流程
    class CommodityItemInfoHolder extends RecyclerView.ViewHolder{
        private TextView actionTx,nameTx,timeTx;
        private View topLineView,bottomLineView,parentTxView;
        private RecyclerView mRecyclerView;
        private ProductionProcessChildAdapter childAdapter;
        /**
         * Builds the nested vertical list once per holder, with its own child adapter, using the
         * outer adapter's context field; later binds only swap the child data.
         */
        public CommodityItemInfoHolder(@NonNull View itemView) {
            super(itemView);
            actionTx = itemView.findViewById(R.id.productionProcessItem_actionTx);
            topLineView = itemView.findViewById(R.id.productionProcessItem_topLineView);
            bottomLineView = itemView.findViewById(R.id.productionProcessItem_bottomLineView);
            parentTxView = itemView.findViewById(R.id.productionProcessItem_parentTxView);
            nameTx = itemView.findViewById(R.id.productionProcessItem_nameTx);
            timeTx = itemView.findViewById(R.id.productionProcessItem_timeTx);
            mRecyclerView = itemView.findViewById(R.id.productionProcessItem_recyclerView);
            // 设置布局管理器
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            // 创建Adapter，并指定数据集
            childAdapter = new ProductionProcessChildAdapter(context);
            // 设置Adapter
            mRecyclerView.setAdapter(childAdapter);
        }
    }
}
