/*
 * Shows JianKongEntity entries as jian_kong_manage_item rows through BaseLoadAdapter's body hooks;
 * each row is a title and a Switch whose state comes from isShow. When the user flips a switch,
 * the row position and the new checked state go to an optional onItemClickListen. The adapter
 * itself does not write the new state back into the entity.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.JianKongEntity;

import java.util.List;

public class JianKongAdapter extends BaseLoadAdapter<JianKongAdapter.ViewHold> {
    private Context context;
    private List<JianKongEntity> list;
    private onItemClickListen onItemClickListen;

    public JianKongAdapter(Context context, List<JianKongEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        // An isShow of "0" unchecks the switch and any other value, for example "1", checks it.
        // One branch runs on every bind, so a recycled row drops the previous entry's state.
        if (list.get(position).isShow.equals("0")) {
            holder.jianKongSwitch.setChecked(false);
        } else {
            holder.jianKongSwitch.setChecked(true);
        }
        holder.title.setText(list.get(position).channelName);
        // The setChecked call above runs while a recycled row still carries the listener from its
        // previous bind. The isPressed check keeps that programmatic change from reaching
        // onItemClickListen with the old position.
        holder.jianKongSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only react to changes made by the user, not programmatic setChecked calls
            if (!buttonView.isPressed()) {
                return;
            }
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(position, isChecked);
            }
        });
    }

    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }


    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.jian_kong_manage_item, viewGroup, false);
        return new ViewHold(view);
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(JianKongAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.jian_kong_switch)
        Switch jianKongSwitch;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListen {
        void onItemClick(int position, boolean isChecked);
    }
}
