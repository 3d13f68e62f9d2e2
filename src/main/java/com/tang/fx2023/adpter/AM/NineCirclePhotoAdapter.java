/*
 * Shows a grid of picked image Uris followed by one add tile. getItemCount and getItemViewType
 * together place the foot at index list.size(), and drop it once the list holds nine.
 * onBindViewHolder loads each image and routes delete, add and item clicks to one
 * onItemClickListen, which is set by setOnItemClickListen. setDate swaps the list and redraws
 * every row.
 */
package com.tang.fx2023.adpter.AM;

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

public class NineCirclePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Uri> list;
    /**
     * Single receiver for all three click kinds; clicks are ignored while it is null.
     */
    private onItemClickListen onItemClickListen;

    private static final int BODY_TYPE = 1;
    private static final int FOOT_TYPE = 2;


    public NineCirclePhotoAdapter(Context context, List<Uri> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // FOOT_TYPE inflates the add tile; every other type inflates an image row with a delete
        // button.
        if (viewType == FOOT_TYPE) {
            return new footViewHold(LayoutInflater.from(context).inflate(R.layout.circle_photo_foot_view, parent, false));
        } else {
            return new bodyViewHold(LayoutInflater.from(context).inflate(R.layout.cirlce_photo_recycle_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof bodyViewHold) {
            // Positions below list.size() are body rows, so the position indexes the Uri directly.
            MoHuGlide.getInstance().glideImg(context,list.get(position),((bodyViewHold) holder).ideaBackImage);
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
            // A foot bound at position 9 is hidden; at any other position it is shown, and its add
            // click reports that position.
            if (position == 9) {
                ((footViewHold) holder).itemView.setVisibility(View.GONE);
            } else {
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
        // Nine images give nine rows and no foot; any other size adds one foot row. For example, 4
        // Uris give 5 rows with the foot at position 4, and an empty list gives a single foot row.
        if (list.size() == 9) {
            return list.size();
        } else {
            return list.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() == 0) {
            return FOOT_TYPE;
        } else if (position == list.size()) {
            return FOOT_TYPE;
        } else {
            return BODY_TYPE;
        }
    }

    public void setOnItemClickListen(NineCirclePhotoAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Stores the given list reference, then rebinds all rows so the count and foot position are
     * recomputed.
     */
    public void setDate(List<Uri> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface onItemClickListen {
        void deleteOnclick(View view, int position);

        void addOnclick(View view, int position);

        void itemClick(View view, int position);
    }


    public class bodyViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.idea_back_image)
        ImageView ideaBackImage;
        @BindView(R.id.delete_idea_back_image)
        ImageView deleteIdeaBackImage;

        public bodyViewHold(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class footViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.add_idea_back_image)
        ImageView addIdeaBackImage;

        /**
         * Public reference to the root view, assigned in the constructor and used to show or hide
         * the whole foot tile.
         */
        public View itemView;

        public footViewHold(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemView = v;
        }
    }
}
