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
 * Grid of WorkTypeEntity options with a radio mark. The adapter only shows each entity's isCheck;
 * the caller's click listener decides what a tap selects and then notifies the adapter.
 */
public class WorkTypeAdapter extends RecyclerView.Adapter<WorkTypeAdapter.ViewHold> {
    private Context context;
    private List<WorkTypeEntity> list;
    private OnItemClickListen onItemClickListen;

    public WorkTypeAdapter(Context context, List<WorkTypeEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.zheng_zhuang_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        holder.image.setImageResource(list.get(position).isCheck ? R.mipmap.radio_select : R.mipmap.radio_unselect);
        holder.name.setText(list.get(position).name);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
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

    public interface OnItemClickListen {
        void onItemClick(View view, int position);
    }
}
