/*
 * Displays AddressEntity records as address cards. The card whose defaultFlg is "1" is marked as
 * the default. Taps on the edit icon and on the whole card go to a caller-supplied listener with
 * the row position. The adapter holds the caller's list directly and reads it again on every bind
 * and count.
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
import com.tang.fx2023.model.user.AddressEntity;

import java.util.List;

public class AddressManageAdapter extends RecyclerView.Adapter<AddressManageAdapter.ViewHold> {

    private Context context;
    /**
     * Caller-owned list. The caller must notify the adapter after changing it, because
     * getItemCount and each bind read it directly.
     */
    private List<AddressEntity> list;

    public AddressManageAdapter(Context context, List<AddressEntity> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Null until setOnItemClickListen is called. Both click handlers check it, so taps are ignored
     * until then.
     */
    private onItemClickListen onItemClickListen;
    @Override
    public AddressManageAdapter.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressManageAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.manage_address_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressManageAdapter.ViewHold holder, final int position) {
        // Visibility is set both ways on every bind, so a recycled row drops an earlier marker.
        // defaultFlg must be non-null: "1" shows the marker and, for example, "0" hides it.
        holder.alsoAddress.setVisibility(list.get(position).defaultFlg.equals("1") ? View.VISIBLE : View.GONE);
        holder.areaText.setText(list.get(position).area);
        holder.detailAddress.setText(list.get(position).address);
        holder.name.setText(list.get(position).receivingName);
        holder.phone.setText(list.get(position).phone);

        // The edit icon has its own listener, so a tap on it reports editClick rather than
        // itemClick.
        holder.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListen != null){
                    onItemClickListen.editClick(v,position);
                }
            }
        });

        // A tap anywhere else on the card reports itemClick with the bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListen != null){
                    onItemClickListen.itemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(AddressManageAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Both callbacks get the row's bind-time position, which the caller uses to index its own
     * list.
     */
    public interface onItemClickListen{
        void editClick(View view, int position);
        void itemClick(View view, int position);
    }

    public class ViewHold extends RecyclerView.ViewHolder{

        @BindView(R.id.also_address)
        TextView alsoAddress;
        @BindView(R.id.area_text)
        TextView areaText;
        @BindView(R.id.detail_address)
        TextView detailAddress;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.edit_address)
        ImageView editAddress;

        public ViewHold(View itemView) {
            super(itemView);
            // Fills the six annotated fields from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
