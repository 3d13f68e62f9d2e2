/*
 * Supplies the body rows for BaseLoadAdapter: one mo_kuai_shi_yong_item per MoKuaiShiYongEntity,
 * all with a single view type. Taps on a row go to the listener set by the caller, together with
 * the row's position. The caller switches the base class's no-data row through setNoData when its
 * list is empty.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.MoKuaiShiYongEntity;

import java.util.List;

/**
 * Units with how often they used the modules in the chosen period, shown through BaseLoadAdapter
 * (which adds the no-data row).
 */
public class MoKuaiShiYongAdapter extends BaseLoadAdapter<MoKuaiShiYongAdapter.ViewHold> {
    private final Context context;
    private final List<MoKuaiShiYongEntity> list;

    public MoKuaiShiYongAdapter(Context context, List<MoKuaiShiYongEntity> list) {
        super(context);
        // The context is kept here as well because the base class's copy is private.
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.mo_kuai_shi_yong_item, parent, false));
    }

    @Override
    public void onBindBodyViewHolder(@NonNull ViewHold holder, int position) {
        MoKuaiShiYongEntity entity = list.get(position);
        holder.deptName.setText(entity.HAddress);
        // A null Count shows "0次"; otherwise the value is shown as it comes, e.g. "15次".
        holder.useCount.setText((entity.Count == null ? "0" : entity.Count) + "次");
        // The position is captured at bind, but the listener is read at tap time, so a listener
        // set after binding still receives taps.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row has type 0, which never clashes with the base class's no-data type of
        // -100.
        return 0;
    }

    private MoKuaiShiYongAdapter.onItemClickListen onItemClickListen;

    public void setOnItemClickListen(MoKuaiShiYongAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView deptName;
        TextView useCount;

        public ViewHold(View itemView) {
            super(itemView);
            deptName = itemView.findViewById(R.id.dept_name);
            useCount = itemView.findViewById(R.id.use_count);
        }
    }
}
