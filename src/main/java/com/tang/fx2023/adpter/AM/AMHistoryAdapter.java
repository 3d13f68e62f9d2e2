/*
 * Lists history records, each shown as a card with header text and a nested list of detail rows.
 * It extends BaseLoadAdapter and supplies that class's body hooks for count, view type, holder
 * creation and binding. The type string chosen at construction, "1" by default, decides which
 * detail list feeds the nested AMHistoryChildAdapter and which header fields are shown. Taps on
 * the card or on the nested list's parent both report the row position to onItemClickListen.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class AMHistoryAdapter extends BaseLoadAdapter<AMHistoryAdapter.ViewHold> {


    private List<AMHistoryListEntity> list;

    public Context context;
    private String type = "1";

    public AMHistoryAdapter(Context context, List<AMHistoryListEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    /**
     * Passing "2" switches each record to outDate and farmerOutStoreDetailVoList.
     */
    public AMHistoryAdapter(Context context, List<AMHistoryListEntity> list, String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row shares view type 0, so one history_item layout serves all of them.
        return 0;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        // Vertical scrolling is turned off for the nested list, together with nested scrolling
        // below, so its rows move with the outer list instead of scrolling inside the card.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.recyclerview.setLayoutManager(layoutManager);
        holder.recyclerview.setHasFixedSize(true);
        holder.recyclerview.setNestedScrollingEnabled(false);

        // Type "2" shows farmerOutStoreDetailVoList; any other type, including the default "1",
        // shows farmerPurchaseDetailVoList.
        if (type.equals("2")) {
            adapter = new AMHistoryChildAdapter(context, list.get(position).farmerOutStoreDetailVoList);
        } else {
            adapter = new AMHistoryChildAdapter(context, list.get(position).farmerPurchaseDetailVoList);
        }

        // A new layout manager and a new child adapter are made on every bind, and the adapter
        // field keeps only the last one created.
        holder.recyclerview.setAdapter(adapter);

        // For type "2", only text3 is filled, from outDate.
        if (type.equals("2")) {
            holder.text3.setText(TimeChange.timeStamp2Date(list.get(position).outDate));
        } else {
            holder.text1.setText(list.get(position).id);
            holder.text2.setText(list.get(position).ctext);
            holder.text3.setText(TimeChange.timeStamp2Date(list.get(position).purchaseDate));
            holder.text4.setText(list.get(position).makeUserName);
        }
        // type "2" fills only the date, so its number, shop and maker rows (label and value) are hidden
        int others = type.equals("2") ? View.GONE : View.VISIBLE;
        ((View) holder.text1.getParent()).setVisibility(others);
        ((View) holder.text2.getParent()).setVisibility(others);
        ((View) holder.text4.getParent()).setVisibility(others);

        // The card and recyclerviewParent both report the same bind-time position, so taps over
        // the detail area also count as item taps.
        holder.cardLy.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });

        holder.recyclerviewParent.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.history_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.text3)
        TextView text3;
        @BindView(R.id.text4)
        TextView text4;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.recyclerview_parent)
        View recyclerviewParent;
        @BindView(R.id.card_ly)
        CardView cardLy;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Public and may be null, in which case taps do nothing.
     */
    public onItemClickListen onItemClickListen;

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    private AMHistoryChildAdapter adapter;
}
