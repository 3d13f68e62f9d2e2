/*
 * Binds each certificate entity to a row that shows its photo, loaded through MoHuGlide, and its
 * name. A tap on a row is passed with its position to the listener set through
 * setOnItemClickListen, if there is one. The list is kept by reference, so changes to it show only
 * after the caller notifies the adapter.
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
import com.tang.fx2023.model.work.ZiZhiEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

/**
 * Horizontal list of a shop's certificates: the certificate photo with its name. The type ("1" or
 * "2") tells which of the two lists of ZiZhiFragment this adapter feeds.
 */
public class ZiZhiAdapter extends RecyclerView.Adapter<ZiZhiAdapter.ViewHold> {
    private Context context;
    private List<ZiZhiEntity> list;
    private String type;
    private onItemClickListen onItemClickListen;

    public ZiZhiAdapter(Context context, List<ZiZhiEntity> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.zi_zhi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // Each bind sets a new click listener that captures this bind's position, so a tap reports
        // the position the row had when it was last bound.
        holder.name.setText(list.get(position).endowmentName);
        MoHuGlide.getInstance().glideImg(context, list.get(position).endowmentPhoto, holder.image);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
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

    /**
     * Finds the two child views once for each inflated row, so binding never searches the layout
     * again.
     */
    static class ViewHold extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        ViewHold(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
        }
    }
}
