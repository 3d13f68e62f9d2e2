/*
 * Lists orders to pick from, one row per OrderEntity, inside BaseLoadAdapter's body section. Each
 * row shows a selection icon whose form depends on comeIn and on the order's isUse and isCheck
 * flags. It also shows a horizontal strip of product photos and the order's number, seller, date,
 * paid amount and line count. Taps on the row and taps on a photo both report the row's position
 * to one listener, set through setOnItemClickListen.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.adpter.recycle.OrderChildAdapter;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodAdapter extends BaseLoadAdapter<ChooseGoodAdapter.ViewHold> {
    private Context context;
    private List<OrderEntity> list;
    /**
     * "2" hides the selection icon and the placeholder on every row. Any other value, "1" by
     * default, shows them according to the order's flags. It must not be null, since bind calls
     * equals on it.
     */
    private String comeIn = "1";

    public ChooseGoodAdapter(Context context, List<OrderEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    public ChooseGoodAdapter(Context context, List<OrderEntity> list,String comeIn) {
        super(context);
        this.context = context;
        this.list = list;
        this.comeIn = comeIn;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        if (comeIn.equals("2")){
            holder.image.setVisibility(View.GONE);
            holder.placeView.setVisibility(View.GONE);
        }else {
            // An order with isUse set shows the placeholder instead of the icon, and further down
            // it ignores taps on the row itself.
            if (list.get(position).isUse){
                holder.image.setVisibility(View.GONE);
                holder.placeView.setVisibility(View.VISIBLE);
            }else {
                holder.image.setVisibility(View.VISIBLE);
                holder.placeView.setVisibility(View.GONE);
                if (list.get(position).isCheck){
                    holder.image.setImageResource(R.mipmap.radio_select);
                } else {
                    holder.image.setImageResource(R.mipmap.radio_unselect);

                }
            }
        }


        // A new layout manager and child adapter are built on every bind, so a recycled holder
        // never keeps another order's photos.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        List<String> urlList = new ArrayList<>();
        // Adds one photo path per detail entry; productOrderDetailTbList must not be null here or
        // in the count below.
        for (OrderEntity.ProductOrderDetailTbListBean bean : list.get(position).productOrderDetailTbList
        ) {
            urlList.add(bean.showPhotoPath);
        }
        OrderChildAdapter adapter = new OrderChildAdapter(context, urlList);
        // Photo taps report the outer row position captured at bind time, not the photo index po,
        // and isUse does not block them.
        adapter.setOnItemClickListen((view, po) -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
        holder.recyclerView.setAdapter(adapter);

        holder.codeText.setText(list.get(position).fid);
        holder.storeName.setText("卖家:" + list.get(position).ctext);

        holder.statusText.setText(TimeChange.timeStamp2Date(list.get(position).orderDate));
        holder.price.setText("￥" + list.get(position).actualPay);
        // Counts detail entries: an order with three entries in productOrderDetailTbList shows
        // 共3件.
        holder.number.setText("共" + list.get(position).productOrderDetailTbList.size() + "件");

        // Only orders without isUse reach the listener; with no listener set, the tap does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                if (!list.get(position).isUse){
                    onItemClickListen.onItemClick(v, position);

                }
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.choose_good_item,
                parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // All body rows share one view type, so any holder can be reused for any row.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.code_text)
        TextView codeText;
        @BindView(R.id.store_name)
        TextView storeName;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.order_price_ly)
        LinearLayout orderPriceLy;
        @BindView(R.id.palce_ly)
        LinearLayout palceLy;
        @BindView(R.id.place_view)
        View placeView;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //点击事件
    private onItemClickListen onItemClickListen;

    /**
     * Replaces any earlier listener; passing null turns off both row and photo clicks.
     */
    public void setOnItemClickListen(ChooseGoodAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

}
