/*
 * Shows a list of WorkTypeEntity items as selectable text tiles in a RecyclerView. Each row
 * inflates food_type_item, and ButterKnife binds the ViewHold's title. Binding writes the entry's
 * name and picks text color and border from its isCheck flag. Taps go to the optional
 * onItemClickListen with the row position. The adapter only reads isCheck, so for a tap to show as
 * a selection the caller has to change the flags in the shared list and refresh the adapter.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.WorkTypeEntity;

import java.util.List;

public class AMFoodTypeAdapter extends RecyclerView.Adapter<AMFoodTypeAdapter.ViewHold> {

    private Context context;
    private List<WorkTypeEntity> list;

    public AMFoodTypeAdapter(Context context, List<WorkTypeEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.food_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        holder.title.setText(list.get(position).name);

        // isCheck true gives app_color text with select_color_border, and false gives hint_3 text
        // with un_select_border. Both are set on every bind, so a reused holder does not keep the
        // look of its earlier row.
        holder.title.setTextColor(list.get(position).isCheck ? ContextCompat.getColor(context, R.color.app_color) : ContextCompat.getColor(context, R.color.hint_3));
        holder.title.setBackgroundResource(list.get(position).isCheck ? R.drawable.select_color_border : R.drawable.un_select_border);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private onItemClickListen onItemClickListen;

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
