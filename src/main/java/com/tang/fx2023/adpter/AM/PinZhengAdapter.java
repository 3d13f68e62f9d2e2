/*
 * Lists FoodChild entries as rows of four text columns: food name, quantity, unit name and price,
 * in that order, read from the list at bind time. The list field is public and read directly by
 * getItemCount, so changing it without a notify call leaves the shown rows out of step with the
 * data.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;

import java.util.List;

public class PinZhengAdapter extends RecyclerView.Adapter<PinZhengAdapter.ViewHold> {
    public List<AMHistoryListEntity.FoodChild> list;
    private Context context;
    /**
     * Stays "1" when the two-argument constructor is used; only the three-argument constructor
     * sets it.
     */
    private String type = "1";


    public PinZhengAdapter(Context context, List<AMHistoryListEntity.FoodChild> list) {
        this.context = context;
        this.list = list;
    }

    public PinZhengAdapter(Context context, List<AMHistoryListEntity.FoodChild> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // One layout, pin_zheng_item, serves every view type.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.pin_zheng_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // Each row indexes the list by position, so the position must be below list.size().
        holder.text1.setText(list.get(position).foodName);
        holder.text2.setText(list.get(position).quantity);
        holder.text3.setText(list.get(position).foodUnitName);
        if (type.equals("2")) {
            holder.text4.setText(list.get(position).foodPrice);
        } else {
            holder.text4.setText(list.get(position).foodPrice);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.text_2)
        TextView text2;
        @BindView(R.id.text_3)
        TextView text3;
        @BindView(R.id.text_4)
        TextView text4;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from the row view.
            ButterKnife.bind(this, itemView);

        }
    }
}
