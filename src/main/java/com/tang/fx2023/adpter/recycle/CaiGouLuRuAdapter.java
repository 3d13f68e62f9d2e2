/*
 * Lists CaiGouLuRuEntity records as rows whose look depends on the record's SendAprvd status.
 * Status "0" shows the send control and the entry date. Status "1" shows a pending label whose
 * wording depends on type. Statuses "2" and "3" show a colored result label with a date labelled
 * as a review date. Row taps go to onItemClick and send taps go to sendClick, both on the single
 * listener set with setOnItemClickListen. The adapter plugs into BaseLoadAdapter through its body
 * hooks, with one view type and the list size as the body count.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;

import java.util.List;

/**
 * 采购录入 适配器
 */
public class CaiGouLuRuAdapter extends BaseLoadAdapter<CaiGouLuRuAdapter.ViewHold> {

    /**
     * One listener serves both targets: onItemClick for a tap anywhere on the row and sendClick
     * for the send control. Each gets the position captured at bind time.
     */
    public interface onItemClickListen {
        void onItemClick(View view, int position);

        void sendClick(View view, int position);
    }


    private Context context;
    /**
     * Read only in the status "1" case, where it is compared with "2". It must be non-null by
     * then, because equals is called on it.
     */
    private String type;
    private List<CaiGouLuRuEntity> list;


    public CaiGouLuRuAdapter(Context context, List<CaiGouLuRuEntity> list, String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }


    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {

        // A null SendAprvd throws, as any switch on a null String does. A value outside "0" to "3"
        // matches no case, so sendLy, statusText and time keep what this holder showed for an
        // earlier row.
        switch (list.get(position).SendAprvd) {
            case "0":
                holder.sendLy.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.GONE);
                holder.time.setText("日期：" + list.get(position).DateIn);
                break;
            case "1":
                holder.sendLy.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                // type "2" gets one wording of the pending label and any other type gets the
                // other. The color set below is the same for both.
                if (type.equals("2")) {
                    holder.statusText.setText("待审核");
                } else {
                    holder.statusText.setText("审核中");
                }
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.FFCC66));
                holder.time.setText("日期：" + list.get(position).DateIn);
                break;
            case "2":
                holder.sendLy.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("未通过");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                // From status "2" on, the label reads as a review date, but the value shown is
                // DateIn in every case.
                holder.time.setText("审核日期：" + list.get(position).DateIn);
                break;
            case "3":
                holder.sendLy.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("已通过");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                holder.time.setText("审核日期：" + list.get(position).DateIn);
                break;
        }

        // The name and organization lines are set the same way whatever the status.
        holder.name.setText("名称：" + list.get(position).ComdtyName);
        holder.company.setText("机构：" + list.get(position).Ctext);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });

        // sendLy gets its listener on every bind, but it is visible, and so tappable, only for
        // status "0" rows.
        holder.sendLy.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.sendClick(v, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context)
                .inflate(R.layout.cai_gou_lu_ru_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(CaiGouLuRuAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row uses cai_gou_lu_ru_item, so one view type covers the whole list.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.company)
        TextView company;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.send_ly)
        TextView sendLy;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
