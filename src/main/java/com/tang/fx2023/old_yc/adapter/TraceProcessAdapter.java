/*
 * Shows a vertical timeline of process steps, and each row can host a nested list of child
 * entries. setDatas swaps the list and redraws. While the list is null or empty, getItemCount
 * reports one row and getItemViewType returns 0, so onCreateViewHolder builds a single message row
 * instead of step rows. Each step row owns its own TraceProcessChildAdapter, created once per
 * holder, and onBindViewHolder feeds it the step's children, its type and the step's position for
 * child clicks. Row clicks go to the inherited mClickListener and child clicks to
 * mChildClickListener, which must be set before rows are bound if it is to reach the child
 * adapters.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TraceProcessAdapter extends BaseRecycleAdapter
{
    
    /**
     * Backing list kept by reference, not copied. It is null until setDatas, and getDatas replaces
     * null with an empty list.
     */
    private List<ProcessBean> mDatas;
    /**
     * Receiver for clicks on child rows. It is handed to each child adapter during binding,
     * together with the parent row's position.
     */
    protected MRecyclerChildItemClickListener mChildClickListener;
    public void setMChildClickListener(MRecyclerChildItemClickListener stringRecyclerViewChildItemClickListener) {
        this.mChildClickListener = stringRecyclerViewChildItemClickListener;
    }
    public TraceProcessAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }
    // 设置数据
    public void setDatas(List<ProcessBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, so changes a caller makes appear only after a notify call; creating
     * the empty list here does not trigger a redraw.
     */
    public List<ProcessBean> getDatas() {
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }
    @Override
    public int getItemViewType(int position) {
        if(mDatas != null && mDatas.size() != 0){
            return 1;
        }else {
            return 0;
        }
    }
    // 重写创建 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 pairs with the placeholder count of one from getItemCount.
        if(viewType == 0){
            return new NoDataHolder(mInflater.inflate(R.layout.item_no_data_head, parent, false));
        }else {
            return new CommodityItemInfoHolder(mInflater.inflate(R.layout.item_trace_process, parent, false));
        }
    }
    // 重写绑定 ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NoDataHolder) {
            ((NoDataHolder)holder).messageText.setText("数据加载中，请您稍候");
        }else if(holder instanceof CommodityItemInfoHolder){
            CommodityItemInfoHolder commodityItemHolder = (CommodityItemInfoHolder)holder;
            // Indexing relies on CommodityItemInfoHolder being created only while the list is
            // non-empty, so position stays within its size.
            ProcessBean model = mDatas.get(position);
            // Connector lines join neighbouring steps. With three steps, row 0 hides its top line,
            // row 1 shows both and row 2 hides its bottom line; a single step shows neither. Every
            // branch sets both lines because recycled holders keep their last visibility.
            if(mDatas.size() > 1){
                if(position == 0){
                    commodityItemHolder.topLineView.setVisibility(View.INVISIBLE);
                    commodityItemHolder.bottomLineView.setVisibility(View.VISIBLE);
                }else if(position == mDatas.size() -1){
                    commodityItemHolder.topLineView.setVisibility(View.VISIBLE);
                    commodityItemHolder.bottomLineView.setVisibility(View.INVISIBLE);
                }else {
                    commodityItemHolder.topLineView.setVisibility(View.VISIBLE);
                    commodityItemHolder.bottomLineView.setVisibility(View.VISIBLE);
                }
            }else {
                commodityItemHolder.topLineView.setVisibility(View.INVISIBLE);
                commodityItemHolder.bottomLineView.setVisibility(View.INVISIBLE);
            }
            commodityItemHolder.actionTx.setText(model.getTime());
            commodityItemHolder.nameTx.setText(model.getTitle());
            // A type of -1 hides the time view. The same type reaches the child adapter, which
            // then masks and colours the child titles.
            if(model.getType() == -1){
                commodityItemHolder.timeTx.setVisibility(View.GONE);
            }else {
                commodityItemHolder.timeTx.setVisibility(View.VISIBLE);
            }
            // Rows without children collapse the nested list, so a recycled holder does not keep
            // showing another step's children.
            if(model.getChlidProcess() != null && model.getChlidProcess().size() > 0){
                commodityItemHolder.mRecyclerView.setVisibility(View.VISIBLE);
                commodityItemHolder.childAdapter.setDatas(model.getChlidProcess(),model.getType());
                if(mChildClickListener != null) {
                    // The position recorded here is the one at bind time, and it is what child
                    // clicks report as the parent position.
                    commodityItemHolder.childAdapter.setMChildClickListener(position,mChildClickListener);
                }
            }else {
                commodityItemHolder.mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Placeholder row shown while there is no data. It is non-static, so it shares the outer
     * adapter's state.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        TextView messageText;
        public NoDataHolder(View itemView) {
            super(itemView);
            this.messageText = itemView.findViewById(R.id.noDataHeadItem_msgText);
        }
    }
    @Override
    public int getItemCount() {
        if(mDatas == null || mDatas.size() == 0){
            return 1;
        }else {
            return mDatas.size();
        }
    }
    /**
     * Step row. Each holder builds its own nested RecyclerView, with a vertical
     * LinearLayoutManager and a child adapter, once; binding only swaps the data.
     */
    class CommodityItemInfoHolder extends RecyclerView.ViewHolder
    {
        private TextView actionTx;
        private View topLineView;
        private View bottomLineView;
        private TextView nameTx;
        private TextView timeTx;
        private RecyclerView mRecyclerView;
        private TraceProcessChildAdapter childAdapter;
        public CommodityItemInfoHolder(View itemView) {
            super(itemView);
            this.actionTx = (TextView)itemView.findViewById(R.id.traceProcessItem_actionTx);
            this.topLineView = itemView.findViewById(R.id.traceProcessItem_topLineView);
            this.bottomLineView = itemView.findViewById(R.id.traceProcessItem_bottomLineView);
            this.nameTx = (TextView)itemView.findViewById(R.id.traceProcessItem_nameTx);
            this.timeTx = (TextView)itemView.findViewById(R.id.traceProcessItem_timeTx);
            this.mRecyclerView = (RecyclerView)itemView.findViewById(R.id.traceProcessItem_recyclerView);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            childAdapter = new TraceProcessChildAdapter(context);
            mRecyclerView.setAdapter(childAdapter);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mClickListener != null){
                        // getLayoutPosition is read at click time, so the reported index matches
                        // the row's current layout position. The second argument is the fixed
                        // value 10.
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
        }
    }
}
