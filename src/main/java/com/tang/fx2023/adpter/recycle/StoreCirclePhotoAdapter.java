/*
 * Shows a list of photo Uris, with an add cell after them in edit mode. In edit mode, getItemCount
 * adds one cell unless there are exactly 9 photos, and getItemViewType marks position list.size()
 * as the add cell. onCreateViewHolder and onBindViewHolder then build photo cells with a visible
 * delete icon, or the add cell. Outside edit mode, only photo cells appear, with their delete
 * icons gone. Taps on a photo, its delete icon or the add icon go to the three callbacks of one
 * optional listener.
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

public class StoreCirclePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for photo cells, which take positions 0 to list.size() - 1.
     */
    private static final int BODY_TYPE = 1;
    /**
     * View type for the add cell, which exists only in edit mode.
     */
    private static final int FOOT_TYPE = 2;
    private Context context;
    private List<Uri> list;
    /**
     * Read by count, view type and bind, so it decides both the number of cells and the delete
     * icons.
     */
    private boolean isEdit;


    public StoreCirclePhotoAdapter(Context context, List<Uri> list, boolean isEdit) {
        this.context = context;
        this.list = list;
        this.isEdit = isEdit;
    }

    /**
     * Only stores the flag; cells already laid out keep their old count and types until the
     * adapter is notified.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other type, in practice BODY_TYPE, gets the photo layout.
        if (viewType == FOOT_TYPE) {
            return new footViewHold(LayoutInflater.from(context).inflate(R.layout.circle_photo_foot_view, parent, false));
        } else {
            return new bodyViewHold(LayoutInflater.from(context).inflate(R.layout.cirlce_photo_recycle_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof bodyViewHold) {
            // The delete icon is shown only in edit mode.
            if (!isEdit) {
                ((bodyViewHold) holder).deleteIdeaBackImage.setVisibility(View.GONE);
            } else {
                ((bodyViewHold) holder).deleteIdeaBackImage.setVisibility(View.VISIBLE);
            }

            // position indexes the list directly; this works because photo cells always come
            // before the add cell.
            MoHuGlide.getInstance().glideImg(context, list.get(position), ((bodyViewHold) holder).ideaBackImage);


            ((bodyViewHold) holder).deleteIdeaBackImage.setOnClickListener(view -> {
                // Reports the delete icon itself and the position captured at bind time.
                if (onItemClickListen != null) {
                    onItemClickListen.deleteOnclick(((bodyViewHold) holder).deleteIdeaBackImage, position);
                }
            });
            ((bodyViewHold) holder).itemView.setOnClickListener(view -> {
                // A tap anywhere on the photo cell reports itemClick with the bound position.
                if (onItemClickListen != null) {
                    onItemClickListen.itemClick(view, position);
                }
            });
        } else if (holder instanceof footViewHold) {
            //最多9张图片,满9张时隐藏添加按钮
            if (position == 9) {
                ((footViewHold) holder).itemView.setVisibility(View.GONE);
            } else {
                ((footViewHold) holder).itemView.setVisibility(View.VISIBLE);
                ((footViewHold) holder).addIdeaBackImage.setOnClickListener(view -> {
                    // In edit mode the add cell sits at position list.size(), so that is the
                    // position reported here.
                    if (onItemClickListen != null) {
                        onItemClickListen.addOnclick(((footViewHold) holder).addIdeaBackImage, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (!isEdit) {
            // Outside edit mode there is one cell per photo and no add cell.
            return list.size();
        } else {
            //最多9张图片,满9张时不显示添加按钮
            if (list.size() == 9) {
                // At exactly 9 photos the add cell is left out; e.g. 9 photos give 9 cells, while
                // 3 photos give 4 cells with the add cell at index 3.
                return list.size();
            } else {
                return list.size() + 1;
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        //为true 是编辑
        if (!isEdit) {
            // Outside edit mode, every position is a photo cell.
            return BODY_TYPE;
        } else {
            //做个保底
            if (list.size() == 0) {
                // With no photos, the count is 1 and that single cell at position 0 is the add
                // cell.
                return FOOT_TYPE;
            } else {
                // E.g. with 3 photos, positions 0 to 2 are BODY_TYPE and 3 is FOOT_TYPE.
                if (position == list.size()) {
                    return FOOT_TYPE;
                } else {
                    return BODY_TYPE;
                }
            }
        }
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
        @BindView(R.id.add_idea_back_image)
        ImageView addIdeaBackImage;
        /**
         * This public field hides the inherited itemView, and the constructor sets it to the same
         * view.
         */
        public View itemView;

        public footViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }


    /**
     * Optional; while null, all three kinds of tap do nothing.
     */
    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(StoreCirclePhotoAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * addOnclick comes from the add icon, itemClick from a photo cell, and deleteOnclick from a
     * photo's delete icon.
     */
    public interface onItemClickListen {
        void addOnclick(View view, int position);

        void itemClick(View view, int position);

        void deleteOnclick(View view, int position);
    }

    /**
     * Stores the given list object in place of the old one and rebinds every cell, so count and
     * view types are recomputed.
     */
    public void setDate(List<Uri> mPath) {
        list = mPath;
        notifyDataSetChanged();
    }
}
