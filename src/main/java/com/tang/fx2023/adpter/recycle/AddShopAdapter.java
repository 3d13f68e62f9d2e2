/*
 * Lists BusinessBean entries as selectable rows, each showing a radio icon, a title and an
 * address. Each bean's isClick flag holds the selection state; the adapter only draws that state.
 * A tap on a row passes the row position to the caller's listener, which can change the flags and
 * refresh the list.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;

import java.util.List;

public class AddShopAdapter extends RecyclerView.Adapter<AddShopAdapter.ViewHold> {

    private Context context;
    private List<BusinessBean> list;

    public AddShopAdapter(Context context, List<BusinessBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Null until setOnItemClickListen is called, and taps are ignored until then.
     */
    private onItemClickListen onItemClickListen;

    @Override
    public AddShopAdapter.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddShopAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.add_shop_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AddShopAdapter.ViewHold holder, final int position) {
        // Both branches set an image, so a recycled row never keeps the previous item's radio
        // state.
        if (list.get(position).isClick()){
            holder.image.setImageResource(R.mipmap.radio_select);
        }else {
            holder.image.setImageResource(R.mipmap.radio_unselect);
        }
        holder.title.setText(list.get(position).getCtext());
        holder.content.setText(list.get(position).getHAddress());
        // Each bind sets a new listener that replaces the old one, so the captured position
        // matches the row's latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListen != null){
                    onItemClickListen.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(AddShopAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * The callback receives the tapped row view and its bind-time position.
     */
    public interface onItemClickListen{
        void onItemClick(View view,int position);
    }

    public class ViewHold extends RecyclerView.ViewHolder{

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;

        public ViewHold(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
