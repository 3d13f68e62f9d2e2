/*
 * Lists FoodPoisoningEntity records in a RecyclerView with a single row layout, supplying
 * BaseLoadAdapter's body count, creation and binding hooks. Each bound row shows fields of its
 * entity and reports whole-row clicks, with their position, to the listener registered through
 * setOnItemClickListen.
 */
package com.tang.fx2023.adpter.recycle;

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
import com.tang.fx2023.model.work.FoodPoisoningEntity;

import java.util.List;

public class FoodPoisoningAdapter extends BaseLoadAdapter<FoodPoisoningAdapter.ViewHold> {
    private List<FoodPoisoningEntity> list;
    private Context context;
    private onItemClickListen onItemClickListen;

    public FoodPoisoningAdapter(Context context, List<FoodPoisoningEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        // Ctext goes into the time view, UserName into name and DataMake into xiaoDuTime, each
        // read from the entry at this position.
        holder.time.setText(list.get(position).Ctext);
        holder.name.setText(list.get(position).UserName);
        holder.xiaoDuTime.setText(list.get(position).DataMake);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        // The count comes straight from the list given to the constructor, so that list must be
        // non-null, and changes to it appear only after the adapter is notified.
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点击事件接口
     */
    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    /**
     * 点击事件
     */
    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row reports type 0, so onCreateBodyViewHolder ignores viewType and always
        // builds a ViewHold.
        return 0;
    }
}
