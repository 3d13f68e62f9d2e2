/*
 * Binds each WorkTypeEntity to a work_type_item row with a radio mark from isCheck and the
 * entity's name. The adapter never changes isCheck itself: it passes taps by position to the
 * listener and only redraws what the entities hold on the next bind.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.WorkTypeEntity;

import java.util.List;

/**
 * A list of choices, each with a check mark from its isCheck. The caller's click listener sets
 * isCheck (single or multiple choice) and refreshes the adapter.
 */
public class WorkTypeAdapter extends RecyclerView.Adapter<WorkTypeAdapter.ViewHold> {
    private Context context;
    private List<WorkTypeEntity> list;
    private onItemClickListen onItemClickListen;

    public WorkTypeAdapter(Context context, List<WorkTypeEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.work_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // Both branches set an image, so a recycled row never keeps the previous row's mark.
        if (list.get(position).isCheck) {
            holder.image.setImageResource(R.mipmap.radio_select);
        } else {
            holder.image.setImageResource(R.mipmap.radio_unselect);
        }
        holder.name.setText(list.get(position).name);
        // The position is captured at bind time; the listener is read when the row is tapped.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list; an empty list shows no choices.
        return list.size();
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }
}
