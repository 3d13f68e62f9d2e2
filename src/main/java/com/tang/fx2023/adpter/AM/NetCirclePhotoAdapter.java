/*
 * Shows photo paths as cells, each loaded through MoHuGlide with a delete button, followed by a
 * footer cell with an add button. getItemCount and getItemViewType together decide whether that
 * footer exists and where it sits. onCreateViewHolder inflates one layout per type, and
 * onBindViewHolder routes taps on add, delete and the photo to one onItemClickListen. setDate
 * swaps the path list and rebinds every cell.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class NetCirclePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> list;
    private Context context;
    private static final int BODY_TYPE = 1;
    private static final int FOOT_TYPE = 2;

    public NetCirclePhotoAdapter(Context mContext, List<String> list) {
        this.context = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOT_TYPE) {
            return new footViewHold(LayoutInflater.from(context).inflate(R.layout.circle_photo_foot_view, parent, false));
        } else {
            return new bodyViewHold(LayoutInflater.from(context).inflate(R.layout.cirlce_photo_recycle_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof bodyViewHold) {
            // Body cells exist only below list.size(), so list.get(position) stays in range. The
            // delete and item listeners report the position captured at this bind.
            MoHuGlide.getInstance().glideImg(context, list.get(position), ((bodyViewHold) holder).ideaBackImage);
            ((bodyViewHold) holder).deleteIdeaBackImage.setOnClickListener(view -> {
                if (onItemClickListen != null) {
                    onItemClickListen.deleteOnclick(((bodyViewHold) holder).deleteIdeaBackImage, position);
                }
            });
            ((bodyViewHold) holder).itemView.setOnClickListener(view -> {
                if (onItemClickListen != null) {
                    onItemClickListen.itemClick(view, position);
                }
            });
        } else if (holder instanceof footViewHold) {
            if (position==1){
                ((footViewHold) holder).itemView.setVisibility(View.GONE);
            }else{
                ((footViewHold) holder).itemView.setVisibility(View.VISIBLE);
                ((footViewHold) holder).addIdeaBackImage.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.addOnclick(((footViewHold) holder).addIdeaBackImage, position);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // With exactly one photo there is no footer; any other size adds one. For example, 0
        // photos give 1 cell (the footer), 1 photo gives 1 cell (the photo), and 2 photos give 3
        // cells with the footer at position 2.
        if (list.size() == 1) {
            return list.size();
        }
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list has only position 0, and that cell is the footer. Otherwise the footer is
        // the cell just past the last photo.
        if (list.size() == 0) {
            return FOOT_TYPE;
        } else if (position == list.size()) {
            return FOOT_TYPE;
        } else {
            return BODY_TYPE;
        }
    }

    public class bodyViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.idea_back_image)
        ImageView ideaBackImage;
        @BindView(R.id.delete_idea_back_image)
        ImageView deleteIdeaBackImage;

        public bodyViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class footViewHold extends RecyclerView.ViewHolder {

        /**
         * This field hides the inherited itemView. The constructor sets it to the same view, so
         * both names refer to one row.
         */
        public View itemView;
        @BindView(R.id.add_idea_back_image)
        ImageView addIdeaBackImage;

        public footViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void addOnclick(View view, int position);

        void itemClick(View view, int position);

        void deleteOnclick(View view, int position);
    }

    /**
     * Keeps the given list reference without copying it. notifyDataSetChanged then rebinds every
     * cell, so the count, the footer placement and the captured positions follow the new list.
     */
    public void setDate(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
