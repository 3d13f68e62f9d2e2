/*
 * Shows a list of groups, one card per outer list entry, each with a title and a nested child list
 * of checklist entries that can be folded away. onBindViewHolder builds a fresh child adapter for
 * the group and passes it the shared type and comeIn modes and the group's position. It relays the
 * child's photo clicks to the listener set here as onChildClick with both positions. Tapping the
 * title card toggles the nested list and swaps the arrow icon.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;

import java.util.List;

public class CheckBaoBiaoAdapter extends RecyclerView.Adapter<CheckBaoBiaoAdapter.VieHold> {
    private Context context;
    private List<List<CheckBaoBiaoEntity>> list;
    private String type;
    /**
     * Stays "1" when the three-argument constructor is used; the child adapter picks its labels
     * and the event it posts from this value.
     */
    private String comeIn="1";
    private CheckBaoBiaoChildAdapter adapter;
    public CheckBaoBiaoAdapter(Context context, List<List<CheckBaoBiaoEntity>> list, String type) {
        this.context = context;
        this.list = list;
        this.type=type;
    }
    public CheckBaoBiaoAdapter(Context context, List<List<CheckBaoBiaoEntity>> list, String type, String isComeIn) {
        this.context = context;
        this.list = list;
        this.type=type;
        this.comeIn=isComeIn;
    }
    @Override
    public VieHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VieHold(LayoutInflater.from(context).inflate(R.layout.check_bao_biao_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VieHold holder, int position) {
        // The group title is read from the first entry, so an empty inner list throws
        // IndexOutOfBoundsException here.
        holder.title.setText(list.get(position).get(0).checkItemName);
        // Vertical scrolling is turned off here and nested scrolling is disabled below, so the
        // child list lays out all its rows and the outer list does the scrolling.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.recycleView.setLayoutManager(linearLayoutManager);
        holder.recycleView.setHasFixedSize(true);
        holder.recycleView.setNestedScrollingEnabled(false);
        // Replaced on every bind, so the field holds the child adapter of the group bound most
        // recently.
        adapter = new CheckBaoBiaoChildAdapter(context, list.get(position),type,comeIn,position);
        adapter.setOnItemClickListen((view, childPosition) -> {
            if (onItemClickListen!=null){
                onItemClickListen.onChildClick(view,position,childPosition);
            }
        });
        holder.recycleView.setAdapter(adapter);
        // Each bind starts expanded with the up arrow, whatever state the recycled row had before.
        holder.recycleView.setVisibility(View.VISIBLE);
        holder.downImage.setImageResource(R.mipmap.up_icon);
        holder.titleLy.setOnClickListener(view -> {
            if (holder.recycleView.getVisibility()==View.VISIBLE){
                holder.recycleView.setVisibility(View.GONE);
                holder.downImage.setImageResource(R.mipmap.login_down_icon);
            }else {
                holder.recycleView.setVisibility(View.VISIBLE);
                holder.downImage.setImageResource(R.mipmap.up_icon);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class VieHold extends RecyclerView.ViewHolder{
     @BindView(R.id.title)
     TextView title;
     @BindView(R.id.down_image)
     ImageView downImage;
     @BindView(R.id.title_ly)
     CardView titleLy;
     @BindView(R.id.recycle_view)
     RecyclerView recycleView;
        public VieHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public onItemClickListen onItemClickListen;

    public void setOnItemClickListen(CheckBaoBiaoAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen{
        void onChildClick(View view,int parentPosition,int position);
    }
}
