/*
 * Binds each LocationBean from the caller's list to a location_item row and passes taps on a row
 * to one listener set from outside. The adapter reads the same list it was given, so the caller
 * changes that list and then notifies the adapter.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.city.LocationBean;

import java.util.List;

/**
 * 选择位置的候选地点：名称、地址和距离（公里），点击一行选中该地点。
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHold> {
    private Context context;
    private List<LocationBean> list;

    public LocationAdapter(Context context, List<LocationBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        LocationBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getAddress());
        // One decimal place, e.g. a distance of 1.26 shows as "1.3km"; String.format uses the
        // device's default locale, so the decimal mark can differ between locales.
        holder.distance.setText(String.format("%.1fkm", bean.getDistance()));
        // The position is captured at bind time; if rows are inserted or removed without a rebind,
        // the listener gets the old index.
        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing until setOnItemClickListen has been called.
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
        TextView address;
        TextView distance;

        public ViewHold(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            address = view.findViewById(R.id.address);
            distance = view.findViewById(R.id.distance);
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
