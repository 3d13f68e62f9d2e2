/*
 * Shows a list of image path strings, one ImageView per entry, and loads each image through
 * MoHuGlide. Item taps are reported with their position to an optional listener. OrderAdapter
 * builds one of these for each order row and turns its taps into a tap on the whole row.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class OrderChildAdapter extends RecyclerView.Adapter<OrderChildAdapter.ViewHold> {

    private Context context;
    private List<String> list;
    private onItemClickListen onItemClickListen;


    public OrderChildAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false; RecyclerView attaches the item itself.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.order_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // The path string is passed unchanged to MoHuGlide, together with the target ImageView.
        MoHuGlide.getInstance().glideImg(context, list.get(position), holder.image);
        // The handler is replaced on every bind and reads the listener field at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    public interface onItemClickListen {
        void onItemClick(View v, int position);
    }

    /**
     * May be called after binding; null makes taps do nothing.
     */
    public void setOnItemClickListen(onItemClickListen m) {
        this.onItemClickListen = m;
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which OrderAdapter builds fresh for
        // each bind.
        return list.size();
    }


    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
