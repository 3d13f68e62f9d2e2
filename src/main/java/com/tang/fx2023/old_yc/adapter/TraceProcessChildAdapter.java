/*
 * Lists the child entries of one process step inside the nested list of a TraceProcessAdapter row.
 * The parent calls setDatas with the entries and the step type, and setMChildClickListener with
 * its own position. The type decides whether titles appear in blue with characters 2 to 4 masked,
 * or in the plain text colour. Clicks on a title report the stored parent position together with
 * the child's position.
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
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessChildBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TraceProcessChildAdapter extends BaseRecycleAdapter
{
    
    private List<ProcessChildBean> mDatas;
    /**
     * Step type from the parent; -1 switches titles to the masked, blue form.
     */
    private int type;
    protected MRecyclerChildItemClickListener mChildClickListener;
    /**
     * Position of the owning parent row. It is overwritten on each parent bind, so it follows the
     * row this adapter is currently attached to.
     */
    private int parentPosition;
    public void setMChildClickListener(int p, MRecyclerChildItemClickListener stringRecyclerViewChildItemClickListener) {
        this.parentPosition = p;
        this.mChildClickListener = stringRecyclerViewChildItemClickListener;
    }
    public TraceProcessChildAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }
    // 设置数据
    public void setDatas(List<ProcessChildBean> datas,int type) {
        this.mDatas = datas;
        this.type = type;
        notifyDataSetChanged();
    }
    public List<ProcessChildBean> getDatas() {
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }
    // 重写创建 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommodityChildItemHolder(mInflater.inflate(R.layout.item_trace_process_child, parent, false));
    }
    // 重写绑定 ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CommodityChildItemHolder){
            CommodityChildItemHolder commodityItemHolder = (CommodityChildItemHolder)holder;
            ProcessChildBean model = mDatas.get(position);
            commodityItemHolder.nameTx.setText(model.getContents());
            // Both branches set the colour because holders are recycled and would otherwise keep
            // the previous colour.
            if(type == -1){
                commodityItemHolder.telTx.setTextColor(ContextCompat.getColor(context,R.color.blue));
                commodityItemHolder.telTx.setText(hiddenName(model.getTitle()));
            }else {
                commodityItemHolder.telTx.setTextColor(ContextCompat.getColor(context,R.color.textColor));
                commodityItemHolder.telTx.setText(model.getTitle());
            }

        }
    }
    /**
     * Replaces each character at index 2, 3 or 4 with " * " and copies the rest, so "ABCDEFG"
     * becomes "AB *  *  * FG". Names of two characters or fewer come back unchanged, and the name
     * must not be null.
     */
    private String hiddenName(String name){
        StringBuffer buffer = new StringBuffer();
        for(int i=0; i<name.length();i++){
            if(i>=2 && i<=4){
                buffer.append(" * ");
            }else {
                buffer.append(name.charAt(i));
            }

        }
        return buffer.toString();
    }
    @Override
    public int getItemCount() {
        // Unlike the parent adapter, an empty list gives zero rows, with no placeholder.
        if(mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }
    class CommodityChildItemHolder extends RecyclerView.ViewHolder
    {
        private TextView nameTx;
        private TextView telTx;
        public CommodityChildItemHolder(View itemView) {
            super(itemView);
            this.nameTx = (TextView)itemView.findViewById(R.id.traceChildProcessItem_nameTx);
            this.telTx = (TextView)itemView.findViewById(R.id.traceChildProcessItem_telTx);
            // Only the title view listens for clicks, not the whole row. The call passes
            // parentPosition, the child's current layout position and the fixed value 31.
            telTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mChildClickListener != null){
                        mChildClickListener.onChildItemClick(parentPosition,getLayoutPosition(), 31);
                    }
                }
            });
        }
    }
}
