/*
 * Shows one row per fund-apply detail bean in a RecyclerView, filling in price, item name and
 * remarks, and shows the order block only when orderCost is set. Taps on the name view are passed,
 * with the row position, to an optional onClickListen. The adapter keeps the caller's list
 * reference, so the caller changes that list and then notifies the adapter.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;

import java.util.List;

public class DetailShenPiAdapter extends RecyclerView.Adapter<DetailShenPiAdapter.ViewHold> {
    /**
     * Shared with the caller rather than held separately; getItemCount reads its size directly.
     */
    private List<AddZiJinShenPiRequest.FundApplyDetailTbListBean> list;
    private Context context;
    private onClickListen onClickListen;

    public DetailShenPiAdapter(Context context, List<AddZiJinShenPiRequest.FundApplyDetailTbListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DetailShenPiAdapter.ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.detail_shen_pi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailShenPiAdapter.ViewHold holder, int position) {
        // Both branches set visibility because holders are recycled: a row without orderCost must
        // hide views that an earlier row may have shown. An empty or null orderCost hides both the
        // name view and the order layout.
        if (TextUtils.isEmpty(list.get(position).orderCost)) {
            holder.name.setVisibility(View.GONE);
            holder.dingDanLy.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.dingDanLy.setVisibility(View.VISIBLE);
            holder.dingDanText.setText(list.get(position).orderCost);
        }
        holder.priceEt.setText(list.get(position).applyCost);
        holder.xiangMuText.setText(list.get(position).applyItemName);
        // Empty or null remarks show the placeholder 无 instead.
        holder.marksEt.setText(TextUtils.isEmpty(list.get(position).remarks) ? "无" : list.get(position).remarks);
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps; position is the value captured at bind time.
        holder.name.setOnClickListener(view -> {
            if (onClickListen != null) {
                onClickListen.watchGood(view, position);
            }

        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListen(DetailShenPiAdapter.onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * Implemented by the host to react to a tap on a row's name view.
     */
    public interface onClickListen {
        void watchGood(View view, int position);
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so they are ready as soon as the
     * holder exists.
     */
    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.head_ly)
        LinearLayout headLy;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.place_5)
        TextView place5;
        @BindView(R.id.price_et)
        TextView priceEt;
        @BindView(R.id.place_9)
        TextView place9;
        @BindView(R.id.ding_dan_text)
        TextView dingDanText;
        @BindView(R.id.ding_dan_ly)
        RelativeLayout dingDanLy;
        @BindView(R.id.place_4)
        TextView place4;
        @BindView(R.id.xiang_mu_text)
        TextView xiangMuText;
        @BindView(R.id.xiang_mu_ly)
        RelativeLayout xiangMuLy;
        @BindView(R.id.place_15)
        TextView place15;
        @BindView(R.id.marks_et)
        TextView marksEt;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
