/*
 * Feeds device-record rows from a caller-owned list into a RecyclerView through BaseLoadAdapter's
 * body hooks. The item count is the list size, each row inflates the staff_item layout, and
 * binding writes the number, name and enable time into three of its TextViews. A row tap is handed
 * to an optional listener along with the row's position. The list is held by reference, so the
 * caller changes it in place and then notifies the adapter.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;

import java.util.List;

public class SpecailDangAnAdapter extends BaseLoadAdapter<SpecailDangAnAdapter.ViewHold> {


    private Context context;
    private List<SpecailListEntity> list;

    public SpecailDangAnAdapter(Context context, List<SpecailListEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    private onItemClickListen onItemClickListen;

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.name.setText("设备编号:"+list.get(position).EquipNo);
        holder.sex.setText("设备名称:"+list.get(position).EquipName);
        holder.workType.setText("启动时间:"+list.get(position).EnableTime);

        // The lambda captures the position at bind time, and a tap does nothing while no listener
        // is set.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.staff_item, parent, false));
    }


    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.sex)
        TextView sex;
        @BindView(R.id.work_type)
        TextView workType;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListen(SpecailDangAnAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }


    public interface onItemClickListen {
        public void onItemClick(View v, int pos);
    }

    /**
     * Every body row uses the same view type, 0.
     */
    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }
}
