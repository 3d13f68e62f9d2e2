/*
 * Fills list rows with food-sample records and reports row taps to a listener. Each row shows the
 * record's merchant name, a date, the food name and one status line. The type string chosen at
 * construction picks between two layouts: "1" shows the sample date converted from a timestamp and
 * the sample weight, and any other value shows the quick-test date as given plus whether the
 * record was resolved. onCreateBodyViewHolder inflates row holders, which get their views through
 * ButterKnife, and onBindBodyViewHolder writes one list element into a holder.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class MRGoodAdapter extends BaseLoadAdapter<MRGoodAdapter.ViewHold> {

    private Context context;
    private List<AMHistoryListEntity.FoodChild> list;
    public MRGoodAdapter.onItemClickListen onItemClickListen;
    /**
     * Defaults to "1". It is compared with equals on every bind, so it must not be null.
     */
    private String type = "1";

    public MRGoodAdapter(Context context, List<AMHistoryListEntity.FoodChild> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    public MRGoodAdapter(Context context, List<AMHistoryListEntity.FoodChild> list, String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.danHao.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
        // Type "1": a sampleWeight of 50 gives 取样重量:50g (sample weight) on the phone view, and the
        // time view shows sampleDate after TimeChange.timeStamp2Date.
        if (type.equals("1")) {
            holder.danHao.setText("商家名称:"+list.get(position).name);
            holder.time.setText(TimeChange.timeStamp2Date(list.get(position).sampleDate));
            holder.submitBtn.setVisibility(View.GONE);
            holder.phone.setVisibility(View.GONE);
            holder.name.setText(list.get(position).foodName);
            holder.rightIcon.setVisibility(View.GONE);
            holder.phone.setVisibility(View.VISIBLE);
            holder.phone.setText("取样重量:" + list.get(position).sampleWeight + "g");
        } else {
            holder.danHao.setText("商家名称:"+list.get(position).name);
            holder.time.setText(list.get(position).QuickDate);
            holder.submitBtn.setVisibility(View.GONE);
            holder.phone.setVisibility(View.GONE);
            holder.name.setText(list.get(position).foodName);
            holder.rightIcon.setVisibility(View.GONE);
            holder.phone.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for null or empty text. A record without ResolveDate shows
            // 未处理 (not handled) in color F95656, and any other record shows 已处理 (handled) in
            // app_color.
            holder.phone.setTextColor(ContextCompat.getColor(context, TextUtils.isEmpty(list.get(position).ResolveDate) ? R.color.F95656 : R.color.app_color));
            holder.phone.setText(TextUtils.isEmpty(list.get(position).ResolveDate) ? "未处理" : "已处理");
        }
        // The lambda keeps the position from this bind. Taps are dropped while no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getBodyItemViewType(int position) {
        // There is only one view type, so every body row is inflated from kj_good_item.
        return 0;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.kj_good_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.dan_hao)
        TextView danHao;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.right_icon)
        ImageView rightIcon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.submit_btn)
        TextView submitBtn;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }
}
