/*
 * Shows a read-only list of photos given as strings, reusing the circle photo item layout with its
 * delete icon hidden. Every position is a body item, so the count is simply the list size. A tap
 * on an item is passed, with its position, to the listener set through setOnItemClickListen.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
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

public class AMCirclePhotoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> list;
    private onItemClickListen onItemClickListen;

    public AMCirclePhotoAdapter2(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored.
        return  new bodyViewHold(LayoutInflater.from(context).inflate(R.layout.cirlce_photo_recycle_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The string at this position is handed to MoHuGlide as the image source; the layout's
        // delete icon is then hidden, and the listener interface has no delete callback.
        MoHuGlide.getInstance().glideImg(context,list.get(position),((bodyViewHold)holder).ideaBackImage);

        ((bodyViewHold) holder).deleteIdeaBackImage.setVisibility(View.GONE);


        ((bodyViewHold) holder).itemView.setOnClickListener(v -> {
            // With no listener set, the tap is ignored.
            if (onItemClickListen!=null){
                onItemClickListen.itemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
            // One item per string; an empty list shows nothing.
            return list.size();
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

    public interface onItemClickListen{

        void itemClick(View view,int position);

    }

    public void setOnItemClickListen(AMCirclePhotoAdapter2.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Swaps in a new list and redraws every item; the adapter keeps the caller's list, so later
     * edits to it show only after a notify.
     */
    public void setDate(List<String> list){
        this.list = list;
        notifyDataSetChanged();
    }
}
