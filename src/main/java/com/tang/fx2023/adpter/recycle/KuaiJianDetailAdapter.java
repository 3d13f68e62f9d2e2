/*
 * Shows a list of KuaiJianDetailEntity records as one card per record, all styled alike by the
 * type string given to the constructor. The BaseLoadAdapter body callbacks build a single kind of
 * holder from kuai_jian_detail_item. They fill it with the record's Ctext, Name, TestItemName and
 * DetectDate.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.KuaiJianDetailEntity;

import java.util.List;

public class KuaiJianDetailAdapter extends BaseLoadAdapter<KuaiJianDetailAdapter.ViewHold> {
    private Context context;
    private List<KuaiJianDetailEntity> list;
    private String type;

    public KuaiJianDetailAdapter(Context context, List<KuaiJianDetailEntity> list, String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold viewHold, int i) {
        // The result column comes from type, not from the record. "1" gives the R.color.EBDE card,
        // R.color.E6C3 text and "合格"; every other value gives the R.color.F9A6B4 card,
        // R.color.FF5660 text and "不合格". Both branches set colour and text, so recycled cards lose
        // their old state, and type must be non-null.
        if (type.equals("1")) {
            viewHold.parentLy.setCardBackgroundColor(ContextCompat.getColor(context, R.color.EBDE));
            viewHold.jianCeJieGuo.setTextColor(ContextCompat.getColor(context, R.color.E6C3));
            viewHold.jianCeJieGuo.setText("合格");
        } else {
            viewHold.parentLy.setCardBackgroundColor(ContextCompat.getColor(context, R.color.F9A6B4));
            viewHold.jianCeJieGuo.setTextColor(ContextCompat.getColor(context, R.color.FF5660));
            viewHold.jianCeJieGuo.setText("不合格");
        }

        // i indexes list directly, so it must stay below list.size().
        viewHold.dangKouMingCheng.setText(list.get(i).Ctext);
        viewHold.yangPinMingCheng.setText(list.get(i).Name);
        viewHold.jianCeXiangMu.setText(list.get(i).TestItemName);
        viewHold.jianCeRiQi.setText(list.get(i).DetectDate);
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.kuai_jian_detail_item, viewGroup, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int i) {
        return 0;
    }

    class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.dang_kou_ming_cheng)
        TextView dangKouMingCheng;

        @BindView(R.id.yang_pin_ming_cheng)
        TextView yangPinMingCheng;

        @BindView(R.id.jian_ce_xiang_mu)
        TextView jianCeXiangMu;

        @BindView(R.id.jian_ce_ri_qi)
        TextView jianCeRiQi;

        @BindView(R.id.jian_ce_jie_guo)
        TextView jianCeJieGuo;

        @BindView(R.id.parent_ly)
        CardView parentLy;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
