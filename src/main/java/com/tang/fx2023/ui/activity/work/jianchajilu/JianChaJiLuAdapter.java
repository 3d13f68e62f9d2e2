/*
 * RecyclerView adapter built on BaseLoadAdapter that shows one inspection record per row. It turns
 * checkType codes into a title and assess codes into a status label, a colour and a result line.
 * It keeps the caller's list reference rather than a copy, so the fragment clears or appends
 * entries there and then calls notifyDataSetChanged. Row taps go to an optional onItemClickListen
 * along with the row position.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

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

import java.util.List;

public class JianChaJiLuAdapter extends BaseLoadAdapter<JianChaJiLuAdapter.ViewHold> {

    private Context context;
    private List<JianChaJiLuEntity> list;
    public JianChaJiLuAdapter(Context context, List<JianChaJiLuEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, final int position) {
        // Codes "1", "2" and "3" map to self-check, on-site patrol and video patrol. Any other
        // code leaves the title text unchanged.
        switch (list.get(position).checkType){
            case "1":
                holder.title.setText("自检自查");
                break;
            case "2":
                holder.title.setText("现场巡查");
                break;
            case "3":
                holder.title.setText("视频巡查");
                break;
        }

        // Codes "1" and "2" are passing results shown in the app colour. Code "3" fails, and its
        // status label depends on handleFlg.
        switch (list.get(position).assess){
            case "1":
                holder.statusText.setText("合格");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                holder.content.setText("巡查结果：合格");
                break;
            case "2":
                holder.statusText.setText("基本合格");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                holder.content.setText("巡查结果：基本合格");
                break;
            case "3":
                holder.content.setText("巡查结果：不合格");
                // A handleFlg of null, empty or "0" shows pending in the FA9D39 colour. Any other
                // value, for example "1", shows handled in the app colour.
                if (!TextUtils.isEmpty(list.get(position).handleFlg) && !list.get(position).handleFlg.equals("0")){
                    holder.statusText.setText("已处理");
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                }else {
                    holder.statusText.setText("待处理");
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.FA9D39));
                }
                break;
        }
        // checkDate holds a timestamp string that TimeChange turns into a readable date.
        holder.time.setText(TimeChange.timeStamp2Date(list.get(position).checkDate));
        // The position is captured when the row is bound. Taps before setOnItemClickListen has
        // been called are ignored by the null check.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null){
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row uses the same view type and layout.
        return 0;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jian_cha_ji_lu_item, parent, false);
        return new ViewHold(view);
    }

    @Override
    public int getBodyItemCount() {
        // The list must not be null; it is read directly.
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder{

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(JianChaJiLuAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen{
        void onItemClick(View view, int position);
    }
}
