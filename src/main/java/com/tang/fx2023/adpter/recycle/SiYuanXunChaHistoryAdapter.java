/*
 * Lists BusinessBean records as history rows in a BaseLoadAdapter, showing getInspectTime as time
 * and getCtext as title in si_yuan_xun_cha_history_item. It uses the same bean type as
 * SiYuanShopAdapter but reads other getters. Taps go to an optional listener together with the
 * bound position.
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
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;

import java.util.List;

public class SiYuanXunChaHistoryAdapter extends BaseLoadAdapter<SiYuanXunChaHistoryAdapter.ViewHold> {
    private Context context;
    private List<BusinessBean> list;
    private onItemClickListen onItemClickListen;
    public SiYuanXunChaHistoryAdapter(Context mContext, List<BusinessBean> list) {
        super(mContext);
        this.context = mContext;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.time.setText(list.get(position).getInspectTime());
        holder.title.setText(list.get(position).getCtext());
        // The position captured here is the one given to this bind. With no listener set, a tap
        // does nothing.
        holder.itemView.setOnClickListener(v->{
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v,position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.si_yuan_xun_cha_history_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        // The list passed to the constructor must not be null, since its size is read here.
        return list.size();
    }
    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Replaces any earlier listener. Passing null turns tap callbacks off.
     */
    public void setOnItemClickListen(onItemClickListen listen) {
        this.onItemClickListen = listen;
    }
    public interface onItemClickListen {
        void onItemClick(View view,int position);
    }
}
