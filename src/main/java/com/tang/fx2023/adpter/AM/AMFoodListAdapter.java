package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.am.AMFoodListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

/**
 * Lists food entries as fixed-width tiles, three across the screen, each showing a name, a photo
 * and a checked mark, through the body hooks of BaseLoadAdapter. onCreateBodyViewHolder inflates
 * food_list_item, and onBindBodyViewHolder sizes the tile and fills it from the entry at that
 * position. Taps go to the listener together with the position.
 */
public class AMFoodListAdapter extends BaseLoadAdapter<AMFoodListAdapter.ViewHold> {
    private Context context;
    private List<AMFoodListEntity> list;
    private onItemClickListen onItemClickListen;
    public AMFoodListAdapter(Context context, List<AMFoodListEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(@NonNull AMFoodListAdapter.ViewHold holder, int position) {
        // The width is the screen width minus 15dp, split in three with integer division; for
        // example, a 1080px screen where 15dp is 45px gives (1080-45)/3 = 345px per tile.
        holder.itemView.getLayoutParams().width = (AppInfo.getInstance().getPhoneWidth()- DpUtil.dp2px(15))/3;
        holder.title.setText(list.get(position).foodName);
        MoHuGlide.getInstance().glideImg(context,list.get(position).photoPath,holder.image);
        // Visibility is set in both branches, so a recycled tile never keeps the previous entry's
        // mark.
        if (list.get(position).isCheck){
            holder.selectImage.setVisibility(View.VISIBLE);
        }else {
            holder.selectImage.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen!=null){
                // The position passed is the one this holder was bound at; without a listener the
                // tap is ignored.
                onItemClickListen.onItemClick(v,position);
            }
        });
    }

    @NonNull
    @Override
    public AMFoodListAdapter.ViewHold onCreateBodyViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new ViewHold(LayoutInflater.from(context).inflate(R.layout.food_list_item,parent,false));
    }

    @Override
    public int getBodyItemCount() {
        // One tile per food entry.
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // All tiles share one body view type.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.place)
        CardView place;
        @BindView(R.id.select_image)
        ImageView selectImage;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface onItemClickListen{
        void onItemClick(View view,int position);
    }

    public void setOnItemClickListen(AMFoodListAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
