/*
 * Binds each VipEntity to a vip_item row and colours the row from its isCheck flag. The adapter
 * only draws those flags: a tap gives the listener the row's position, and the highlight moves
 * only when the caller changes isCheck on the entities and refreshes the adapter.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.user.VipEntity;

import java.util.List;

/**
 * 会员套餐：名称、月数和价格；选中的套餐高亮。
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHold> {
    private Context context;
    private List<VipEntity> list;

    public VipAdapter(Context context, List<VipEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.vip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        VipEntity entity = list.get(position);
        holder.name.setText(entity.name);
        // Plain concatenation, e.g. mouth 12 shows "12个月" and amount 98 shows "¥98"; no number
        // formatting is applied.
        holder.mouth.setText(entity.mouth + "个月");
        holder.amount.setText("¥" + entity.amount);
        // The background is set on every bind, in both cases, so a recycled row that was
        // highlighted goes back to white.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, entity.isCheck ? R.color.app_color : R.color.white));
        // The listener is read when the row is tapped, so one set after binding still receives
        // taps.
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

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView mouth;
        TextView amount;

        public ViewHold(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            mouth = view.findViewById(R.id.mouth);
            amount = view.findViewById(R.id.amount);
        }
    }

    //点击
    private OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void onItemClick(View v, int position);
    }
}
