/*
 * Lists JianGuanJuListEntity entries as jian_guan_ju_item rows that show only each entry's Ctext,
 * and passes row taps to an optional onItemClickListen. It extends RecyclerView.Adapter directly,
 * so RecyclerView itself calls onCreateViewHolder, onBindViewHolder and getItemCount, and the row
 * count equals the list size.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.city.JianGuanJuListEntity;

import java.util.List;

public class JianGuanJuAdapter extends RecyclerView.Adapter<JianGuanJuAdapter.ViewHold> {
    private Context context;
    private List<JianGuanJuListEntity> list;
    private onItemClickListen onItemClickListen;

    public JianGuanJuAdapter(Context context, List<JianGuanJuListEntity> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row, while passing the parent
        // still lets the XML layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.jian_guan_ju_item, viewGroup, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold viewHolder, int i) {
        viewHolder.tvAddressName.setText(list.get(i).Ctext);
        // Each bind of a recycled row replaces its earlier click listener. The lambda checks
        // onItemClickListen at tap time, so an unset listener leaves taps without effect.
        viewHolder.itemView.setOnClickListener(v -> {
            if(onItemClickListen != null){
                onItemClickListen.onItemClick(v,i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(JianGuanJuAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public class ViewHold extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_address_name)
        TextView tvAddressName;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListen {
        void onItemClick(View v, int position);
    }
}
