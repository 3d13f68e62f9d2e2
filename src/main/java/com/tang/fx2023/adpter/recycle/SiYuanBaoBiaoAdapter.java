/*
 * Lists MoKuaiShiYongEntity records in a BaseLoadAdapter. Each row shows Ctext, InspectTime,
 * CheckContent and a label derived from CheckGrade. The label text comes from a case-sensitive
 * switch, while its colour comes from a separate test, so a change to the grades must touch both
 * steps. Rows have no click handling. ViewHold is package-private and gets its views through
 * ButterKnife.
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
import com.tang.fx2023.model.work.MoKuaiShiYongEntity;

import java.util.List;

public class SiYuanBaoBiaoAdapter extends BaseLoadAdapter<SiYuanBaoBiaoAdapter.ViewHold> {

    private Context context;
    private List<MoKuaiShiYongEntity> list;
    public SiYuanBaoBiaoAdapter(Context mContext, List<MoKuaiShiYongEntity> list) {
        super(mContext);
        this.context = mContext;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.text1.setText(list.get(position).Ctext);
        holder.text2.setText(list.get(position).InspectTime);
        holder.text3.setText(list.get(position).CheckContent);

        // Only upper-case A, B and C get a label. Any other grade, including lower case, clears
        // text4. CheckGrade must not be null, since switching on a null
        // String throws.
        switch (list.get(position).CheckGrade) {
            case "B":
                holder.text4.setText("一般");
                break;
            case "C":
                holder.text4.setText("上报监管所");
                break;
            case "A":
                holder.text4.setText("正常");
                break;
            default:
                holder.text4.setText("");
                break;
        }

        // The colour test accepts both "C" and "c", so a lower-case "c" row is coloured F95656 but
        // has empty text. Every other grade, including "A" and "B", gets app_color. Both branches
        // set a colour, so a reused holder does not keep the previous row's colour.
        if (list.get(position).CheckGrade.equals("C") || list.get(position).CheckGrade.equals("c")) {
            holder.text4.setTextColor(ContextCompat.getColor(context ,R.color.F95656));
        } else {
            holder.text4.setTextColor(ContextCompat.getColor(context ,R.color.app_color));
        }
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. parent only supplies
        // layout params.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.si_yuan_bao_biao_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }
    @Override
    public int getBodyItemViewType(int position) {
        // A single view type 0 lets any holder serve any row.
        return 0;
    }

    class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
