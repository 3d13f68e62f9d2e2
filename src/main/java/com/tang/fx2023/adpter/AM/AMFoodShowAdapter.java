/*
 * Shows a list of food entries, each row giving the name, price, quantity, unit, period days and
 * place. onBindViewHolder copies those fields from the AMFoodListEntity at the row's position, and
 * a tap on the text6 view reports that position to the listener set by setOnItemClickListen. The
 * list is held by reference and has no setter here, so the caller must notify the adapter after
 * changing it.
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
import com.tang.fx2023.model.work.am.AMFoodListEntity;

import java.util.List;

public class AMFoodShowAdapter extends RecyclerView.Adapter<AMFoodShowAdapter.ViewHold> {
    private Context context;
    private List<AMFoodListEntity> list;
    private onItemClickListen onItemClickListen;

    public AMFoodShowAdapter(Context context, List<AMFoodListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AMFoodShowAdapter.ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new ViewHold(LayoutInflater.from(context).inflate(R.layout.food_show_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AMFoodShowAdapter.ViewHold holder, int position) {
        // Each entry field goes to its own TextView; text6 gets no text here and keeps what the
        // layout defines.
        holder.text1.setText(list.get(position).foodName);
        holder.text2.setText(list.get(position).foodPrice);
        holder.text3.setText(list.get(position).quantity);
        holder.text4.setText(list.get(position).foodUnitName);
        holder.text5.setText(list.get(position).periodDays);
        holder.text7.setText(list.get(position).foodPlaceName);

        // Only text6 reacts to taps; the position passed is the one this holder was bound at, and
        // with no listener the tap is ignored.
        holder.text6.setOnClickListener(v -> {
            if (onItemClickListen!=null){
                onItemClickListen.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows nothing.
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
        @BindView(R.id.text6)
        TextView text6;
        @BindView(R.id.text7)
        TextView text7;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface onItemClickListen{
        void onItemClick(View view,int position);
    }

    public void setOnItemClickListen(AMFoodShowAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
