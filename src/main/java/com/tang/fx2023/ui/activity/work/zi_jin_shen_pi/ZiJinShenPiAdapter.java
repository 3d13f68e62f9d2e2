/*
 * Adapts a list of ShenHeListEntity approval records to RecyclerView rows through the body hooks
 * of BaseLoadAdapter. The adapter keeps the caller's list by reference, and the body count is that
 * list's size, with a single view type. Each bound row shows the apply number, a status label and
 * color chosen from the audit status code, the amount prefixed with ¥, the formatted apply date,
 * and the department and applicant. Tapping a row passes the view and its bound position to the
 * registered listener, if one is set.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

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
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class ZiJinShenPiAdapter extends BaseLoadAdapter<ZiJinShenPiAdapter.ViewHold> {
    private Context context;
    /**
     * Not copied, so callers change this list and then notify the adapter.
     */
    private List<ShenHeListEntity> list;
    private ZiJinShenPiAdapter.onItemClickListen onItemClickListen;

    public ZiJinShenPiAdapter(Context context, List<ShenHeListEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ZiJinShenPiAdapter.ViewHold holder, final int position) {
        holder.codeText.setText(list.get(position).applyNo);
        // Codes "0" to "4" each set a label and a color; any other code leaves the holder's old
        // text and color, which on a recycled row belong to an earlier item.
        switch (list.get(position).auditStatus) {
            case "0":
                holder.status.setText("待发送");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.DC6FF));
                break;

            case "1":
                holder.status.setText("审核中");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.FF834D));
                break;

            case "2":
                holder.status.setText("未通过");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                break;

            case "3":
                holder.status.setText("已通过");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                break;

            case "4":
                holder.status.setText("已撤销");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.hint_c));
                break;
        }
        // An applyAmount of 120.5 displays as "¥120.5".
        holder.price.setText("¥" + list.get(position).applyAmount);
        holder.time.setText(TimeChange.timeStamp2Date(list.get(position).applyDate));
        holder.bumenText.setText("申请部门:" + list.get(position).applyDepartName);
        holder.peopleText.setText("申请人:" + list.get(position).applyUserIdName);

        // The position is captured at bind time, and the listener is looked up at click time, so
        // it can be set after rows are bound.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) onItemClickListen.onItemClick(view, position);
        });
    }

    @Override
    public ZiJinShenPiAdapter.ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but the row is not attached, since RecyclerView
        // attaches it itself.
        return new ZiJinShenPiAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.zi_zhi_shen_pi_item, parent, false));
    }

    public void setOnItemClickListen(ZiJinShenPiAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View v, int position);
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every row uses the same layout, so one view type suffices.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.code_text)
        TextView codeText;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.bumen_text)
        TextView bumenText;
        @BindView(R.id.people_text)
        TextView peopleText;

        public ViewHold(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class; it throws if any
            // id is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
