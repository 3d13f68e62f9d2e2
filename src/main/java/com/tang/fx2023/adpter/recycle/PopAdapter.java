/*
 * Lists plain strings in a RecyclerView using pop_item rows, with each ViewHold binding a text
 * view and a popType container through ButterKnife. onBindViewHolder sets the string and forwards
 * taps on popType, with the bound position, to the single listener set by setOnItemClickListen.
 * With no listener set, a tap does nothing.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;

import java.util.List;

public class PopAdapter extends RecyclerView.Adapter<PopAdapter.ViewHold> {
    private Context context;
    private List<String> list;
    private onItemClickListen onItemClickListen;
    public PopAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.pop_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        holder.text.setText(list.get(position));
        // The listener sits on popType rather than on itemView, so only taps inside that container
        // are reported.
        holder.popType.setOnClickListener(v -> {
            if (onItemClickListen!=null){
                onItemClickListen.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows list.size() on every call, so the list passed to the constructor
        // must not be null.
        return list.size();
    }
    class ViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.pop_type)
        RelativeLayout popType;
        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    public interface onItemClickListen{
        void onItemClick(View view,int position);
    }
    public void setOnItemClickListen(onItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }
}
