/*
 * Shows a list of LoginBean.Bean entries in a RecyclerView, one phone number per row.
 * onCreateViewHolder inflates phone_adapter_item into a ViewHold, whose constructor binds the
 * phone and delete views through ButterKnife. onBindViewHolder then sets the text and wires two
 * clicks. Row taps go to the listener set by setOnItemClickListen and delete-icon taps go to the
 * one set by setOnDeleteListen; each click is skipped while its listener is null.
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
import com.tang.fx2023.model.user.LoginBean;

import java.util.List;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.ViewHold> {
    private Context context;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    private List<LoginBean.Bean> list;
    private OnItemClickListen onItemClickListen;
    private OnDeleteListen onDeleteListen;
    public PhoneAdapter(Context context, List<LoginBean.Bean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.phone_adapter_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        holder.phone.setText(list.get(position).getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListen!=null){
                    // Reports the position captured when this row was bound, not one looked up at
                    // click time.
                    onItemClickListen.itemClick(v,position);
                }
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (onDeleteListen!=null){
                onDeleteListen.delete(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends  RecyclerView.ViewHolder {

        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.delete)
        ImageView delete;
        private View itemView;
        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.itemView = itemView;
        }
    }
    public interface OnItemClickListen{
        void itemClick(View itemView,int position);
    }
    public void setOnItemClickListen(OnItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }
    public interface OnDeleteListen{
        void delete(View itemView,int position);
    }

    public void setOnDeleteListen(OnDeleteListen onDeleteListen) {
        this.onDeleteListen = onDeleteListen;
    }
}
