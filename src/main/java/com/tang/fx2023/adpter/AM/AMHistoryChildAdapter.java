/*
 * Shows a list of FoodChild records in a RecyclerView, one row of six text fields per record.
 * onCreateViewHolder inflates history_child_item, and ViewHold binds its TextViews through
 * ButterKnife. onBindViewHolder then copies one record's name, price, quantity, unit name, place
 * name and period days into them.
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

public class AMHistoryChildAdapter extends RecyclerView.Adapter<AMHistoryChildAdapter.ViewHold> {

    private Context context;
    private List<AMHistoryListEntity.FoodChild> list;

    /**
     * Both arguments must be non-null. context feeds LayoutInflater in onCreateViewHolder, and
     * list is read in getItemCount and onBindViewHolder. The list is held, not copied, so later
     * changes show only after the caller notifies the adapter.
     */
    public AMHistoryChildAdapter(Context context, List<AMHistoryListEntity.FoodChild> list) {
        this.context = context;
        this.list = list;
    }


    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.text5)
        TextView text5;

        @BindView(R.id.text6)
        TextView text6;

        @BindView(R.id.text7)
        TextView text7;

        @BindView(R.id.text8)
        TextView text8;

        @BindView(R.id.text9)
        TextView text9;

        @BindView(R.id.text10)
        TextView text10;


        public ViewHold(View view) {
            super(view);
            // Fills text5 to text10 through the matching ViewBinding class, which assigns the
            // fields directly, so they must not be private.
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.history_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, final int position) {
        holder.text5.setText(list.get(position).foodName);
        holder.text6.setText(list.get(position).foodPrice);
        holder.text7.setText(list.get(position).quantity);
        holder.text8.setText(list.get(position).foodUnitName);
        holder.text9.setText(list.get(position).foodPlaceName);
        holder.text10.setText(list.get(position).periodDays);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
