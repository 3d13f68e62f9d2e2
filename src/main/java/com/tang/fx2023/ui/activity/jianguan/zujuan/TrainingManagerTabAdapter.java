/*
 * Fills a RecyclerView with menu tiles built from TrainingManagerTabModel entries, one inflated
 * item_training_manager_tab row per tile. setDatas and setAuthority each store their input and
 * rebind every row, so tile text, icon and dimming always reflect the latest call. Rights are tied
 * to fixed positions rather than to the tiles' data, so the tile order in the list must match
 * positions 1, 2 and 3. Taps go to the click listener inherited from BaseRecycleAdapter.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tiles of the training management menu. A tap reports the tile's position with view id 10. Tiles whose
 * management right is missing (cloud class history, auto paper, exam management) are dimmed.
 */
public class TrainingManagerTabAdapter extends BaseRecycleAdapter {
    private List<TrainingManagerTabModel> mDatas = new ArrayList<>();
    private boolean isStartExam;
    private boolean isCloudClass;
    private boolean isAutoPaper;

    public TrainingManagerTabAdapter(Context context) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference; later changes to it show only after another notify.
     */
    public void setDatas(List<TrainingManagerTabModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setAuthority(boolean isStartExam, boolean isCloudClass, boolean isAutoPaper) {
        this.isStartExam = isStartExam;
        this.isCloudClass = isCloudClass;
        this.isAutoPaper = isAutoPaper;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_training_manager_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        TrainingManagerTabModel model = mDatas.get(position);
        itemHolder.name.setText(model.getName());
        itemHolder.icon.setImageResource(model.getIcon());
        // Position 1 follows isCloudClass, 2 isAutoPaper and 3 isStartExam; any other position is
        // allowed, since position != 3 is then true. Example: position 0 gives true, alpha 1;
        // position 3 with isStartExam false gives false, alpha 0.5.
        boolean allowed = position == 1 ? isCloudClass : position == 2 ? isAutoPaper : position != 3 || isStartExam;
        // Dimming changes only the look: the click listener stays set, so a dimmed tile still
        // reports taps.
        itemHolder.itemView.setAlpha(allowed ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon;

        ItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            icon = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(v -> {
                if (mClickListener != null) {
                    // getLayoutPosition gives the tile's position in the current layout; the
                    // second argument is always 10, whatever the tile.
                    mClickListener.onItemClick(getLayoutPosition(), 10);
                }
            });
        }
    }
}
