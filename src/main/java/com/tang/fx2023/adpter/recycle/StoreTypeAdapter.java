/*
 * Lists store types, one row per StoreTypeListEntity showing its classifyName, and reports row
 * taps with the position to an optional listener. The list passed to the constructor is stored as
 * it is and read on every bind and count.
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
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;

import java.util.List;

public class StoreTypeAdapter extends RecyclerView.Adapter<StoreTypeAdapter.ViewHold> {
    private Context context;
    private List<StoreTypeListEntity> list;

    /**
     * The parameter districtEntityList holds StoreTypeListEntity items and becomes the adapter's
     * list.
     */
    public StoreTypeAdapter(Context context, List<StoreTypeListEntity> districtEntityList) {
        this.context = context;
        this.list = districtEntityList;
    }


    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.jian_guan_ju_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        holder.tvAddressName.setText(list.get(position).classifyName);
        // The listener is read at click time; position is the one captured when the row was bound.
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
     * Its text field is filled by ButterKnife.bind in the constructor.
     */
    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; while null, row taps do nothing.
     */
    private StoreTypeAdapter.onItemClickListen onItemClickListen;

    public void setOnItemClickListen(StoreTypeAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }
}
