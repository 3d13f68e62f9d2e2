/*
 * Shows StoreAuthNameEntity search results, one row each with its Ctext, and reports row taps with
 * the row position to an optional listener. The list passed in is stored as it is and read on
 * every bind and count.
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
import com.tang.fx2023.model.user.StoreAuthNameEntity;

import java.util.List;

public class StoreAuthNameSearchAdapter extends RecyclerView.Adapter<StoreAuthNameSearchAdapter.ViewHold> {
    private Context context;
    private List<StoreAuthNameEntity> list;
    public StoreAuthNameSearchAdapter(Context context, List<StoreAuthNameEntity> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached; RecyclerView adds the row.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.store_auth_name_search_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        holder.name.setText(list.get(position).Ctext);
        // The listener is read at click time; position is fixed at bind time, so a row moved
        // without rebinding reports its old index.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its name field is filled by ButterKnife.bind in the constructor.
     */
    class ViewHold extends RecyclerView.ViewHolder{

        @BindView(R.id.name)
        TextView name;
        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Optional; while null, row taps do nothing.
     */
    private StoreAuthNameSearchAdapter.onItemClickListen onItemClickListen;

    public void setOnItemClickListen(StoreAuthNameSearchAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }
}
