package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.city.LocationBean;

import java.util.List;

/**
 * Places near the map centre or found by search: name, address and distance.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHold> {
    private Context context;
    private List<LocationBean> list;
    private OnItemClickListen onItemClickListen;

    public LocationAdapter(Context context, List<LocationBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        LocationBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getAddress());
        holder.distance.setText(String.format("%.2fkm", bean.getDistance()));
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

    public void setOnItemClickListen(OnItemClickListen listen) {
        this.onItemClickListen = listen;
    }

    public interface OnItemClickListen {
        void onItemClick(View v, int position);
    }

    static class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView distance;

        ViewHold(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
            distance = itemView.findViewById(R.id.distance);
        }
    }
}
