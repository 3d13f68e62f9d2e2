/*
 * Shows a list of type entries as rows of text. The checked entry gets white text on the app
 * colour, and the others get the hint and grey colours. The adapter keeps the caller's list rather
 * than a copy of it, so changing isCheck there and then notifying the adapter repaints the rows.
 * Taps are passed on by position to a single optional listener set through setOnItemClickListen.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;

import java.util.List;

public class WeiGuiTypeAdapter extends RecyclerView.Adapter<WeiGuiTypeAdapter.ViewHold>{
    private Context context;
    private List<WeiGuiTypeEntity> list  ;
    public WeiGuiTypeAdapter(Context context , List<WeiGuiTypeEntity> list ){
        this.context=context;
        this.list = list ;
    }
    @Override
    public WeiGuiTypeAdapter.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new  WeiGuiTypeAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.wei_gui_type_item, parent, false));
    }
    @Override
    public void onBindViewHolder(final  WeiGuiTypeAdapter.ViewHold holder, final int position) {
        // Both branches set the text colour and the background, because a recycled holder would
        // otherwise keep the colours of the row it showed before.
        if (list.get(position).isCheck){
            holder.name.setTextColor(ContextCompat.getColor(context , R.color.white));
            holder.name.setBackgroundColor(ContextCompat.getColor(context , R.color.app_color));
        }else {
            holder.name.setTextColor(ContextCompat.getColor(context , R.color.hint_6));
            holder.name.setBackgroundColor(ContextCompat.getColor(context , R.color.C9C9C9));
        }
        holder.name.setText(list.get(position).name);
        // The listener field is read when the tap happens, not at bind time. A listener set after
        // the rows are bound still receives taps, and with none set, taps do nothing.
        holder.name.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    public  class  ViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.name)
        TextView name;
        public ViewHold(View itemView) {
            super(itemView);
            // Fills name from the inflated row through the holder's binding class, so the row
            // layout must contain a TextView with that id.
            ButterKnife.bind(this,itemView);
        }
    }
    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }
    private onItemClickListen onItemClickListen;
    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;

    }}
