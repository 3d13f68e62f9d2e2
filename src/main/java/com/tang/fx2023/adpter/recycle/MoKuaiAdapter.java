/*
 * Builds one mo_kuai_item row per MoKuaiEntity, with no click handling. The type string given at
 * construction fixes the count wording for every row and cannot be changed afterwards.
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
import com.tang.fx2023.model.work.MoKuaiEntity;

import java.util.List;

/**
 * Module use of a report: one row per module with its name and how often it was used. type "0"
 * is a unit's own report, "1" a supervisor's, whose rows count units.
 */
public class MoKuaiAdapter extends RecyclerView.Adapter<MoKuaiAdapter.ViewHold> {
    private final Activity context;
    private final List<MoKuaiEntity> list;
    private final String type;

    public MoKuaiAdapter(Activity context, List<MoKuaiEntity> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.mo_kuai_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        MoKuaiEntity entity = list.get(position);
        holder.name.setText(entity.content);
        // For type "1" a num of 12 shows "12家"; any other type shows "使用12次". A null num shows as
        // 0, e.g. "使用0次". Because equals is called on the constant, a null type takes the "使用…次"
        // wording.
        holder.num.setText(("1".equals(type) ? "" : "使用") + (entity.num == null ? "0" : entity.num) + ("1".equals(type) ? "家" : "次"));
    }

    @Override
    public int getItemCount() {
        // Row count follows the list; an empty list shows nothing, as this adapter has no
        // empty-state row.
        return list.size();
    }

    static class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView num;

        ViewHold(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.mo_kuai_name);
            num = itemView.findViewById(R.id.mo_kuai_num);
        }
    }
}
