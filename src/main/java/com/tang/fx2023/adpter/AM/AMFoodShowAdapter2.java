/*
 * Shows the foods of a history entry as read-only rows, one per AMHistoryListEntity.FoodChild,
 * each giving the name, price, quantity, unit, period days and place. It inflates food_show_item_2
 * and fills six TextViews from the child at each position. There is no click listener and no
 * setter, so the list passed to the constructor is the one shown.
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

public class AMFoodShowAdapter2 extends RecyclerView.Adapter<AMFoodShowAdapter2.ViewHold> {
    private Context context;
    private List<AMHistoryListEntity.FoodChild> list;

    public AMFoodShowAdapter2(Context context, List<AMHistoryListEntity.FoodChild> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AMFoodShowAdapter2.ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored.
        return  new ViewHold(LayoutInflater.from(context).inflate(R.layout.food_show_item_2,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AMFoodShowAdapter2.ViewHold holder, int position) {
        // The fields map to views as in AMFoodShowAdapter, but this layout has no text6 and no
        // view reacts to taps.
        holder.text1.setText(list.get(position).foodName);
        holder.text2.setText(list.get(position).foodPrice);
        holder.text3.setText(list.get(position).quantity);
        holder.text4.setText(list.get(position).foodUnitName);
        holder.text5.setText(list.get(position).periodDays);
        holder.text7.setText(list.get(position).foodPlaceName);
    }

    @Override
    public int getItemCount() {
        // The row count equals the size of the child list, so an empty list shows no rows.
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text_4)
        TextView text4;
        @BindView(R.id.text5)
        TextView text5;
        @BindView(R.id.text7)
        TextView text7;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
