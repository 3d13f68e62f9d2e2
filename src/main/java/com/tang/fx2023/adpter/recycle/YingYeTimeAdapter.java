/*
 * Shows a list of YingYeTimeEntity rows in a RecyclerView, each with its name and a checked or
 * unchecked image chosen from isCheck. Row clicks go to an optional listener along with the row
 * position. The adapter never changes isCheck itself, so the listener must update the entity and
 * notify the adapter for the image to change.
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
import com.tang.fx2023.model.work.YingYeTimeEntity;

import java.util.List;

public class YingYeTimeAdapter extends RecyclerView.Adapter<YingYeTimeAdapter.ViewHold> {

    private List<YingYeTimeEntity> list;
    private Context context;

    /**
     * Keeps the caller's list by reference, so later changes to it show only after a notify call.
     */
    public YingYeTimeAdapter(Context context, List<YingYeTimeEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.ying_ye_shi_jian_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, final int position) {
        holder.title.setText(list.get(position).name);
        if (list.get(position).isCheck) {
            holder.checkImage.setImageResource(R.mipmap.rule_check);
        } else {
            holder.checkImage.setImageResource(R.mipmap.rule_un_check);
        }
        // A new click listener is set on every bind and replaces the one left from the holder's
        // previous row; with no listener registered, clicks do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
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
        @BindView(R.id.check_image)
        ImageView checkImage;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListen is called.
     */
    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(com.tang.fx2023.adpter.recycle.YingYeTimeAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
