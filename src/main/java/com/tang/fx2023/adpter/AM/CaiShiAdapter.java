/*
 * Shows a list of ShopDetailEntity shops as RecyclerView rows through the body hooks of
 * BaseLoadAdapter. onCreateBodyViewHolder inflates cai_shi_item and ViewHold binds its views.
 * onBindBodyViewHolder writes the row entity's Ctext, ChargePerson and HTel into the name, people
 * and phone views. A click on a row goes to the listener set by setOnItemClickListen, if there is
 * one.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.shop.bean.ShopDetailEntity;

import java.util.List;

//采食adapter
public class CaiShiAdapter extends BaseLoadAdapter<CaiShiAdapter.ViewHold> {
    private Context context;
    /**
     * The caller's list object is kept, not copied, so its size sets the row count, and later
     * edits to it show once rows are bound again.
     */
    private List<ShopDetailEntity> list;//商家

    public CaiShiAdapter(Context context, List<ShopDetailEntity> list){
        super(context);
        this.context = context;
        this.list = list;
    }

    //绑定数据
    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.name.setText(list.get(position).Ctext);
        holder.people.setText(list.get(position).ChargePerson);
        holder.phone.setText(list.get(position).HTel);
        // The lambda captures the position passed to this bind, so the listener gets that index;
        // with no listener set the click does nothing.
        holder.itemView.setOnClickListener(v->{
            if(onItemClickListen!=null){
                onItemClickListen.onItemClick(v,position);
            }
        });
    }

    //创建视图
    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.cai_shi_item,parent,false));
    }

    //创建item数量
    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    //正常的视图
    @Override
    public int getBodyItemViewType(int position) {
        // Every row has type 0, so onCreateBodyViewHolder never needs to look at viewType.
        return 0;
    }

    //点击
    private onItemClickListen onItemClickListen;
    public void setOnItemClickListen(onItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }
    public interface onItemClickListen{
        void onItemClick(View v, int position);
    }

    //视图
    public class ViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.name) TextView name;
        @BindView(R.id.lin_image) ImageView linImage;
        @BindView(R.id.status_image) ImageView statusImage;
        @BindView(R.id.people) TextView people;
        @BindView(R.id.phone) TextView phone;
        @BindView(R.id.place) LinearLayout place;
        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
