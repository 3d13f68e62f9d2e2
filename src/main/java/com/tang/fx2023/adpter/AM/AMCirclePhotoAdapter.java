/*
 * Shows a list of picked photo Uris followed by one trailing add tile, and reports taps to a
 * registered listener. getItemCount adds a foot slot unless nine photos are held, getItemViewType
 * marks the slot at list.size() as the foot, and onCreateViewHolder and onBindViewHolder build and
 * fill the matching holder. The list is held by reference and replaced through setDate, which
 * redraws everything. Each click reads the listener field when it fires, so setOnItemClickListen
 * may be called before or after binding.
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

public class AMCirclePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds a foot for FOOT_TYPE
     * and a body holder for any other value.
     */
    private final static int BODY_TYPE = 1;
    private final static int FOOT_TYPE = 2;
    private Context context;
    private List<Uri> list;
    private onItemClickListen onItemClickListen;

    public AMCirclePhotoAdapter(Context context, List<Uri> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==FOOT_TYPE){
            return new footViewHold(LayoutInflater.from(context).inflate(R.layout.circle_photo_foot_view,parent,false));
        }else {
            return  new bodyViewHold(LayoutInflater.from(context).inflate(R.layout.cirlce_photo_recycle_item,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof bodyViewHold){
            // Loads the Uri at this index into the item image through the shared MoHuGlide
            // instance.
            MoHuGlide.getInstance().glideImg(context,list.get(position),((bodyViewHold)holder).ideaBackImage);



            ((bodyViewHold) holder).deleteIdeaBackImage.setOnClickListener(v -> {
                // The listener is read at click time; with none set, the tap does nothing.
                if (onItemClickListen!=null){
                    onItemClickListen.deleteOnclick(((bodyViewHold) holder).deleteIdeaBackImage,position);
                }
            });

            ((bodyViewHold) holder).itemView.setOnClickListener(v -> {
                if (onItemClickListen!=null){
                    onItemClickListen.itemClick(v,position);
                }
            });

        }else if (holder instanceof footViewHold){
            // The foot is at position 9 only when nine photos are listed. It is hidden there in
            // case that slot is ever bound.
            if (position==9){
                ((footViewHold) holder).itemView.setVisibility(View.GONE);
            }else {
                ((footViewHold) holder).itemView.setVisibility(View.VISIBLE);
                ((footViewHold) holder).addIdeaBackImage.setOnClickListener(v -> {
                    if (onItemClickListen!=null){
                        // The foot passes its own position, which equals the photo count; for
                        // example, with two photos it reports 2.
                        onItemClickListen.addOnclick(((footViewHold) holder).addIdeaBackImage,position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // With exactly nine photos the count equals the list size, so there is no foot slot.
        // Otherwise one extra slot holds the foot; for example, 2 photos give 3 items with the
        // foot at position 2.
        if (list.size()==9){
            return list.size();
        }else {
            return list.size()+1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list has only the foot, at position 0.
        if (list.size()==0){
            return FOOT_TYPE;
        }else {
            // For example, with 3 photos positions 0 to 2 are body items and 3 is the foot; with 9
            // photos the count is 9, so position 9 is never asked for.
            if (position==list.size()){
                return FOOT_TYPE;
            }else {
                return BODY_TYPE;
            }
        }
    }

    public class bodyViewHold extends RecyclerView.ViewHolder{

        @BindView(R.id.idea_back_image)
        ImageView ideaBackImage;
        @BindView(R.id.delete_idea_back_image)
        ImageView deleteIdeaBackImage;
        public bodyViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class footViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.add_idea_back_image)
        ImageView addIdeaBackImage;
        /**
         * Public field holding the inflated root, assigned after binding; onBindViewHolder uses it
         * to show or hide the foot.
         */
        public View itemView;
        public footViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Callbacks for the three tap targets; each receives the tapped view and the position the
     * holder was bound at.
     */
    public interface onItemClickListen{
        void deleteOnclick(View view,int position);

        void addOnclick(View view,int position);

        void itemClick(View view,int position);

    }

    public void setOnItemClickListen(AMCirclePhotoAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Replaces the list reference and rebinds all items, so the count and the foot slot follow the
     * new size.
     */
    public void setDate(List<Uri> list){
        this.list = list;
        notifyDataSetChanged();
    }
}
