/*
 * Shows WorkTypeEntity items as a three-per-row list of radio-style entries, each drawing its icon
 * from the item's isCheck flag. Taps flip isCheck directly in the list passed to the constructor,
 * but only after setCanSelect(true). Each tap triggers a full redraw. The caller can read the
 * selection back from that same list.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;

import java.util.List;

public class FanWeiAdapter extends RecyclerView.Adapter<FanWeiAdapter.ViewHold> {
    private Context context;
    private List<WorkTypeEntity> list;
    /**
     * Starts false, so taps are ignored and the list acts as read-only until setCanSelect(true) is
     * called.
     */
    private boolean canSelect = false;

    public FanWeiAdapter(Context context, List<WorkTypeEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.choose_chen_jian_people_item, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // 设置每个 item 的宽度为屏幕宽度的三分之一
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Integer division of the screen width, e.g. 1080 / 3 = 360 px per item. Any remainder
        // pixels are left unused.
        layoutParams.width = AppInfo.getInstance().getPhoneWidth() / 3;

        if (list.get(position).isCheck) {
            holder.image.setImageResource(R.mipmap.radio_select);
        } else {
            holder.image.setImageResource(R.mipmap.radio_unselect);
        }

        holder.name.setText(list.get(position).name);

        // The listener captures the position this holder was bound at; the full
        // notifyDataSetChanged below rebinds every holder, so the captured positions are refreshed
        // after each toggle.
        holder.itemView.setOnClickListener(v -> {
            if (canSelect) {
                // Flips the flag on the caller's own list entry, not a copy, so the change is
                // visible to whoever holds the list.
                list.get(position).isCheck = !list.get(position).isCheck;
                notifyDataSetChanged();
            }
        });
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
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

        public ViewHold(View itemView) {
            super(itemView);
            // Runs the generated ViewHold binding, which fills image and name or throws if the
            // item layout lacks them.
            ButterKnife.bind(this, itemView);
        }
    }
}
