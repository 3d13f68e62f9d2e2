/*
 * Binds each ZhouBaoEntity from the caller's list to a zhou_bao_item row with a name and a use
 * count; rows have no click handling.
 */
package com.tang.fx2023.adpter.recycle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.ZhouBaoEntity;

import java.util.List;

/**
 * A unit's module use over a period: module name and count.
 */
public class ZhouBaoAdapter extends RecyclerView.Adapter<ZhouBaoAdapter.ViewHold> {
    /**
     * Used only as the context for inflating rows.
     */
    private final Activity context;
    private final List<ZhouBaoEntity> list;

    public ZhouBaoAdapter(Activity context, List<ZhouBaoEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.zhou_bao_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        ZhouBaoEntity entity = list.get(position);
        // Name is the module; content is used when a row carries no name.
        holder.name.setText(entity.Name != null ? entity.Name : entity.content);
        // A null count shows "0次"; otherwise the value is shown as it comes, e.g. 5 gives "5次".
        holder.count.setText((entity.count == null ? "0" : entity.count) + "次");
    }

    @Override
    public int getItemCount() {
        // Row count follows the list; an empty list shows nothing, as this adapter has no no-data
        // row.
        return list.size();
    }

    static class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView count;

        ViewHold(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.zhou_bao_name);
            count = itemView.findViewById(R.id.zhou_bao_count);
        }
    }
}
