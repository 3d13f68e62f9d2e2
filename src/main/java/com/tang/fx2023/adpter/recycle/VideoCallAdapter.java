/*
 * Binds each VideoCallEntity from the caller's list to a video_call_item row showing only its
 * UserName, and reports a tap on a row with that row's position to one listener set from outside.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.VideoCallEntity;

import java.util.List;

/**
 * 视频呼叫对象列表：每行一个可呼叫的人，点击即选中呼叫。
 */
public class VideoCallAdapter extends RecyclerView.Adapter<VideoCallAdapter.ViewHold> {
    private Context context;
    private List<VideoCallEntity> list;

    public VideoCallAdapter(Context context, List<VideoCallEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.video_call_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        holder.name.setText(list.get(position).UserName);
        // The position is captured at bind time, so it matches the list only while no rows are
        // inserted or removed without a rebind.
        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored until setOnItemClickListen has been called.
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list; an empty list shows no rows.
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHold(View view) {
            super(view);
            name = view.findViewById(R.id.name);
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
