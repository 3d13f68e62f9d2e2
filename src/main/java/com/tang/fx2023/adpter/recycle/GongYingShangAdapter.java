/*
 * Lists GongYingShangEntity.RecordsBean entries in a RecyclerView through BaseLoadAdapter's body
 * hooks, using one row layout for all of them. Each row shows the company name and contact
 * address, and its button is styled and labelled from the entry's isFollow flag. Row clicks go to
 * onItemClick and button clicks to submitClick, both with the bound position, through the listener
 * from setOnItemClickListen.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.GongYingShangEntity;

import java.util.List;

public class GongYingShangAdapter extends BaseLoadAdapter<GongYingShangAdapter.ViewHold> {
    private List<GongYingShangEntity.RecordsBean> list;
    private Context context;
    private onItemClickListen onItemClickListen;

    public GongYingShangAdapter(Context context, List<GongYingShangEntity.RecordsBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        // Background, text colour and label all depend on isFollow and are reset on every bind, so
        // a recycled row never mixes two states, and a changed isFollow shows once the row is
        // rebound.
        holder.submitBtn.setBackgroundResource(list.get(position).isFollow ?
                R.drawable.radius_10_stoke_hit_border : R.drawable.radius_10_color_border);
        holder.submitBtn.setTextColor(ContextCompat.getColor(context, list.get(position).isFollow ?
                R.color.hint_3 : R.color.white));
        holder.submitBtn.setText(list.get(position).isFollow ? "解除供应商" : "设为供应商");
        holder.title.setText(list.get(position).companyName);
        // An empty or null address is shown as the fixed placeholder text instead of a blank line.
        holder.content.setText(TextUtils.isEmpty(list.get(position).contactAddress) ? "暂无"
            : list.get(position).contactAddress);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });

        // This listener sits on the button itself, so a tap on the button goes to submitClick and
        // not to the row's onItemClick.
        holder.submitBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.submitClick(v, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.gong_ying_shang_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.submit_btn)
        TextView submitBtn;

        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点击事件接口
     */
    public interface onItemClickListen {
        void onItemClick(View view, int position);
        void submitClick(View view, int position);
    }

    /**
     * 点击事件
     */
    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }
}
