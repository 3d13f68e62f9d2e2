/*
 * Shows BaoBiaoParentEntity items as rows: each row has the entity's ReportName as its title, and
 * a watch icon that is visible only when IsLook is "0". The adapter plugs into BaseLoadAdapter
 * through the body hooks. onCreateBodyViewHolder inflates bao_biao_parent_item,
 * onBindBodyViewHolder fills the row, and getBodyItemCount reports the list size. The list is kept
 * by reference, so the caller's later changes show up on the next bind. A tap on a row goes to the
 * listener given to setOnItemClickListen.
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
import com.tang.fx2023.model.work.BaoBiaoParentEntity;

import java.util.List;

/**
 * 报表 父节点的 适配器
 */
public class BaoBiaoParentAdapter extends BaseLoadAdapter<BaoBiaoParentAdapter.ViewHold> {

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }


    private Context context;
    private List<BaoBiaoParentEntity> list;


    public BaoBiaoParentAdapter(Context context, List<BaoBiaoParentEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }


    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.title.setText(list.get(position).ReportName);

        //IsLook 为 "0" 时显示查看图标
        if(list.get(position).IsLook.equals("0")){
            // IsLook must be non-null, because equals is called on it. Any value other than "0"
            // takes the else branch, and GONE also removes the icon's space from the row.
            holder.watchIcon.setVisibility(View.VISIBLE);
        }else{
            holder.watchIcon.setVisibility(View.GONE);
        }

        // The lambda captures the position passed to this bind. While no listener is set, taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context)
                .inflate(R.layout.bao_biao_parent_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(BaoBiaoParentAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row uses one layout, so a single view type is enough.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.watch_icon)
        View watchIcon;

        public ViewHold(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up BaoBiaoParentAdapter$ViewHold_ViewBinding and fills title
            // and watchIcon. It throws if the layout lacks either id.
            ButterKnife.bind(this, itemView);
        }
    }
}
