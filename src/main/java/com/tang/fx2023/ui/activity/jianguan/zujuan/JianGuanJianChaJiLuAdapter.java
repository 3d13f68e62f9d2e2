/*
 * Shows a list of JianChaJiLuEntity rows in a RecyclerView through BaseLoadAdapter's body hooks:
 * each row gets a formatted checkDate as time, ctext as title, and a status label and colour
 * chosen from assess and handleFlg. There is one view type, the count is the size of the list
 * given to the constructor, and the adapter keeps that same list reference, so changes to it show
 * after the caller refreshes the adapter. Row clicks go to an optional listener with the row's
 * bound position.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.text.TextUtils;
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
import com.tang.fx2023.ui.activity.work.jianchajilu.JianChaJiLuEntity;

import java.util.List;

public class JianGuanJianChaJiLuAdapter extends BaseLoadAdapter<JianGuanJianChaJiLuAdapter.ViewHolde> {
    private Context context;
    private List<JianChaJiLuEntity> list;

    public JianGuanJianChaJiLuAdapter(Context context, List<JianChaJiLuEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHolde holder, int position) {
        // Values of assess other than "1", "2" or "3", including null, clear statusText so a
        // recycled row does not show the previous row's status.
        switch (String.valueOf(list.get(position).assess)) {
            case "1":
                holder.statusText.setText("合格");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                break;
            case "2":
                holder.statusText.setText("基本合格");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                break;
            case "3":
                // With assess "3", a handleFlg that is non-empty and not "0" shows 已反馈 in the app
                // colour; "0", null or "" show 不合格 in F95656. For example, handleFlg "1" gives
                // 已反馈, "0" gives 不合格.
                if (!TextUtils.isEmpty(list.get(position).handleFlg) && !list.get(position).handleFlg.equals("0")) {
                    holder.statusText.setText("已反馈");
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                } else {
                    holder.statusText.setText("不合格");
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                }
                break;
            default:
                holder.statusText.setText("");
                break;
        }

        holder.time.setText(TimeChange.timeStamp2Date(list.get(position).checkDate));
        holder.title.setText(list.get(position).ctext);

        // The listener field is read at click time, so one set after binding still receives
        // clicks; the position passed is the one this row was bound with.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });

    }

    @Override
    public ViewHolde onCreateBodyViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolde(LayoutInflater.from(context).inflate(R.layout.jian_guan_jian_cha_ji_lu_item, parent, false));
    }

    @Override
    public int getBodyItemViewType(int position) {
        // All body rows share one layout, so a single type is enough.
        return 0;
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    public class ViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.status_text)
        TextView statusText;


        public ViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    /**
     * Passing null, or never calling this, makes row clicks do nothing.
     */
    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    private onItemClickListen onItemClickListen;
}
