/*
 * Shows picked photos for a circle post as cells, each with a delete button, followed by one add
 * cell unless exactly nine are held. getItemCount and getItemViewType together decide whether the
 * add cell exists and where it sits. onCreateViewHolder inflates a layout per type, and
 * onBindViewHolder loads the image or wires the add button. Every click goes to a single
 * onItemClickListen with the cell's position, and setDate swaps the list and redraws all cells.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class CirclePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * BODY_TYPE marks a photo cell and FOOT_TYPE the add cell; getItemViewType chooses between
     * them and onCreateViewHolder branches on them.
     */
    private static final int BODY_TYPE = 1;
    private static final int FOOT_TYPE = 2;
    private Context context;
    private List<Uri> list;
    private onItemClickListen onItemClickListen;

    public CirclePhotoAdapter(Context context, List<Uri> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than FOOT_TYPE gets a photo cell.
        if (type == FOOT_TYPE) {
            viewHolder = new footViewHold(LayoutInflater.from(context).inflate(R.layout.circle_photo_foot_view, viewGroup, false));
        } else {
            viewHolder = new bodyViewHold(LayoutInflater.from(context).inflate(R.layout.cirlce_photo_recycle_item, viewGroup, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof bodyViewHold) {
            // The photo's Uri at this position is loaded into the cell. Delete and item clicks
            // report this same position, which indexes into list.
            MoHuGlide.getInstance().glideImg(context, list.get(position), ((bodyViewHold) viewHolder).ideaBackImage);

            ((bodyViewHold) viewHolder).deleteIdeaBackImage.setOnClickListener((v) -> {
                if (onItemClickListen != null) {
                    onItemClickListen.deleteOnclick(((bodyViewHold) viewHolder).deleteIdeaBackImage, position);
                }
            });
            ((bodyViewHold) viewHolder).itemView.setOnClickListener((v) -> {
                if (onItemClickListen != null) {
                    onItemClickListen.itemClick(v, position);
                }
            });
        } else if (viewHolder instanceof footViewHold) {
            // The add cell is hidden when it sits at position 9 and shown otherwise. Visibility is
            // set in both branches because a recycled holder may arrive hidden.
            if(position == 9) {
                ((footViewHold) viewHolder).itemView.setVisibility(View.GONE);
            }
            else {
                ((footViewHold) viewHolder).itemView.setVisibility(View.VISIBLE);
                ((footViewHold) viewHolder).addIdeaBackImage.setOnClickListener((v) -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.addOnclick(((footViewHold) viewHolder).addIdeaBackImage, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        //满9张时不显示添加按钮
        if(list.size() == 9){
            return list.size() ;
        }
        else {
            return list.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields only the add cell at position 0. Otherwise the cell right after the
        // last photo, at position list.size(), is the add cell, and all earlier positions are
        // photos.
        if (list.size() == 0) {
            return FOOT_TYPE;
        }
        if (position == list.size()) {
            return FOOT_TYPE;
        } else {
            return BODY_TYPE;
        }
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Replaces the held list reference and rebinds every cell, so each click listener is set again
     * with its position in the new list.
     */
    public void setDate(List<Uri> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public class bodyViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.idea_back_image)
        ImageView ideaBackImage;
        @BindView(R.id.delete_idea_back_image)
        ImageView deleteIdeaBackImage;

        public bodyViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class footViewHold extends RecyclerView.ViewHolder {
        /**
         * Declares its own itemView field, set in the constructor to the same view passed to the
         * base holder. The bind code reads this field to toggle visibility.
         */
        public View itemView;
        @BindView(R.id.add_idea_back_image)
        ImageView addIdeaBackImage;

        public footViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /**
     * addOnclick receives the add cell's position, which equals the photo count. deleteOnclick and
     * itemClick receive the photo's index in the list.
     */
    public interface onItemClickListen {
        void addOnclick(View view, int position);

        void deleteOnclick(View view, int position);

        void itemClick(View view, int position);
    }
}
