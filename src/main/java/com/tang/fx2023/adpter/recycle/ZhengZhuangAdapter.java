/*
 * Shows WorkTypeEntity items as cells a quarter of the phone width wide, each with a selected or
 * unselected radio image and a name. Tapping a cell flips that entity's isCheck in the caller's
 * list and redraws every row. No other item is cleared, so any number of items can be checked at
 * once.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;

import java.util.List;

public class ZhengZhuangAdapter extends RecyclerView.Adapter<ZhengZhuangAdapter.ViewHold> {
    private Context context;
    private List<WorkTypeEntity> list;

    public ZhengZhuangAdapter(Context context, List<WorkTypeEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.zheng_zhuang_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, final int position) {
        // Uses integer division, so a reported width of 1080 gives 270 per cell and 1081 also
        // gives 270; the row's own layout params object is changed on every bind.
        holder.itemView.getLayoutParams().width = AppInfo.getInstance().getPhoneWidth() / 4;
        if (list.get(position).isCheck) {
            holder.image.setImageResource(R.mipmap.radio_select);
        } else {
            holder.image.setImageResource(R.mipmap.radio_unselect);
        }
        holder.name.setText(list.get(position).name);
        holder.itemView.setOnClickListener(view -> {
            list.get(position).isCheck = !list.get(position).isCheck;
            // Redraws all rows so the toggled item's image matches its new isCheck.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
