/*
 * Adapter over a list of YPListEntity.Data. It overrides BaseLoadAdapter's body hooks to inflate
 * huo_wei_item and fill four labelled text fields per row. A tap is passed by position to the
 * listener set with setOnItemClickListen. The list is held by reference, not copied. Changes the
 * caller makes to it appear once the adapter is notified.
 */
package com.tang.fx2023.ui.activity.work.yp_manage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

/**
 * 货位列表：货位名称、位置、登记人和登记时间，点击一行编辑该货位。
 */
public class HuoWeiAdapter extends BaseLoadAdapter<HuoWeiAdapter.ViewHold> {
    private Activity context;
    private List<YPListEntity.Data> list;
    private String type;

    public HuoWeiAdapter(Activity context, List<YPListEntity.Data> list, String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        YPListEntity.Data data = list.get(position);
        // String concatenation prints a null field as the word null, for example 货位名称：null.
        holder.name.setText("货位名称：" + data.goodsName);
        holder.address.setText("货位位置：" + data.goodsAddress);
        holder.people.setText("登记人：" + data.userName);
        holder.time.setText(TimeChange.timeStamp2Date(data.makeDate));
        // The position is the one captured when the row was bound. With no listener set, a tap
        // does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.huo_wei_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every row uses the same view type, so one layout serves all rows.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView people;
        TextView time;

        public ViewHold(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            address = view.findViewById(R.id.address);
            people = view.findViewById(R.id.people);
            time = view.findViewById(R.id.time);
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
