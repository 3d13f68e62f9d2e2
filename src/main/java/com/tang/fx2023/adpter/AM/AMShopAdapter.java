/*
 * Lists AMShopEntity records in a RecyclerView and reports row taps through a listener. A type
 * string chosen at construction decides which entity fields fill the title and phone views, so one
 * row layout serves three kinds of record. Taps go to the onItemClickListen set by
 * setOnItemClickListen, and with none set they are ignored.
 */
package com.tang.fx2023.adpter.AM;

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
import com.tang.fx2023.model.work.am.AMShopEntity;

import java.util.List;

public class AMShopAdapter extends RecyclerView.Adapter<AMShopAdapter.ViewHold> {

    private Context context;
    private List<AMShopEntity> list;

    /**
     * Read on every bind. "3" and "2" pick their own fields, and any other value, including this
     * default, uses the company fields. Must be non-null, since equals is called on it.
     */
    private String type = "1";

    public AMShopAdapter(Context context, List<AMShopEntity> list) {
        this.context = context;
        this.list = list;
    }

    public AMShopAdapter(Context context, List<AMShopEntity> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }


    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.have_child_text)
        TextView haveChildText;
        @BindView(R.id.phone_text)
        TextView phoneText;

        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.am_shop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, final int position) {
        if (type.equals("3")) {
            holder.title.setText(list.get(position).ctext);
            holder.phoneText.setText(list.get(position).htel);
        } else if (type.equals("2")) {
            holder.title.setText(list.get(position).customName);
            holder.phoneText.setText(list.get(position).tel);
        } else {
            // Only this default mode changes haveChildText: it shows when isParent is "1" and is
            // hidden otherwise, so isParent must be non-null here. In modes "2" and "3" the view
            // keeps the visibility the layout gives it.
            if (list.get(position).isParent.equals("1")) {
                holder.haveChildText.setVisibility(View.VISIBLE);
            } else {
                holder.haveChildText.setVisibility(View.GONE);
            }
            holder.title.setText(list.get(position).companyName);
            holder.phoneText.setText(list.get(position).contactNumber);
        }

        // The listener field is read at tap time, not at bind time, so setting it after rows are
        // bound still takes effect. The position passed is the one captured when the row was
        // bound.
        holder.itemView.setOnClickListener((View view) -> {
            if (null != onItemClickListen) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(AMShopAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
