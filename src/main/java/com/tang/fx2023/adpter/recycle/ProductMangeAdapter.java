/*
 * Lists WorkTypeEntity entries as product_manage_item rows inside a BaseLoadAdapter.
 * onBindBodyViewHolder puts each entry's name in the title view and forwards whole-row taps, with
 * the bound position, to the listener set by setOnItemClickListen. Taps do nothing while that
 * listener is null.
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
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.WorkTypeEntity;

import java.util.List;

public class ProductMangeAdapter extends BaseLoadAdapter<ProductMangeAdapter.ViewHold> {
    private Context context;
    /**
     * Read by reference; both getBodyItemCount and binding use the caller's list as it is at each
     * call.
     */
    private List<WorkTypeEntity> list;
    private onItemClickListen onItemClickListen;
    public ProductMangeAdapter(Context context, List<WorkTypeEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.title.setText(list.get(position).name);
        // itemView is the row's root view from RecyclerView.ViewHolder, so a tap anywhere on the
        // row counts.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen!=null){
                onItemClickListen.onItemClick(v,position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.product_manage_item,parent,false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }



    public  class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    public void setOnItemClickListen(onItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }
    public interface onItemClickListen{
        void onItemClick(View view,int position);
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row reports the same view type 0, so onCreateBodyViewHolder ignores viewType
        // and always builds a ViewHold.
        return 0;
    }
}
