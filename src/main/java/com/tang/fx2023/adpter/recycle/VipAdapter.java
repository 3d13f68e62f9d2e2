package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.user.VipEntity;

import java.util.List;

/**
 * VIP packages: name, months and price; the checked one is marked.
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHold> {
    private Context context;
    private List<VipEntity> list;
    private onItemClickListen onItemClickListen;

    public VipAdapter(Context context, List<VipEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.vip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        VipEntity entity = list.get(position);
        holder.name.setText(entity.name);
        holder.mouth.setText(entity.mouth + "个月");
        holder.amount.setText("¥" + entity.amount);
        holder.itemView.setSelected(entity.isCheck);
        holder.itemView.setBackgroundResource(entity.isCheck ? R.color.app_color : android.R.color.transparent);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(onItemClickListen listen) {
        this.onItemClickListen = listen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    static class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView mouth;
        TextView amount;

        ViewHold(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            mouth = itemView.findViewById(R.id.mouth);
            amount = itemView.findViewById(R.id.amount);
        }
    }
}
