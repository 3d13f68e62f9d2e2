/*
 * Binds each YuJingEntity.Violation from the caller's list to a notice_item row, showing its
 * RemindType and OperatorTime without formatting; rows have no click handling.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.YuJingEntity;

import java.util.List;

/**
 * A plain RecyclerView adapter listing the reminders already sent for a warning: the kind of
 * reminder and when it was sent.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHold> {
    private Context context;
    private List<YuJingEntity.Violation> list;

    public NoticeAdapter(Context context, List<YuJingEntity.Violation> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notice_item, viewGroup, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold viewHolder, int position) {
        // Both strings are set unchanged; a null value leaves that TextView empty.
        viewHolder.type.setText(list.get(position).RemindType);
        viewHolder.time.setText(list.get(position).OperatorTime);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list; an empty list shows an empty RecyclerView, since this
        // adapter has no no-data row.
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView type;
        TextView time;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            time = itemView.findViewById(R.id.time);
        }
    }
}
