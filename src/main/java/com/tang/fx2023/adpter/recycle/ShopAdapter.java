/*
 * Shows ShopDetailEntity records as shop rows in a BaseLoadAdapter. Each body row inflates
 * shop_item and is filled with the name, address and logo of the entity at its position. ViewHold
 * gets its views through ButterKnife. An optional listener set with setOnItemClickListen receives
 * row taps. The list passed to the constructor is stored as given, and getBodyItemCount reads its
 * size on each call.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class ShopAdapter extends BaseLoadAdapter<ShopAdapter.ViewHold> {
    private Context context;
    private List<ShopDetailEntity> list;
    private onItemClickListen onItemClickListen;
    private String type;
    public ShopAdapter(Context mContext, List<ShopDetailEntity> list,String type) {
        super(mContext);
        this.context = mContext;
        this.list = list;
        this.type = type;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.name.setText(list.get(position).deptName);
        holder.locationText.setText(list.get(position).address);
        holder.xinYongImage.setVisibility(View.GONE);
        holder.jianKongStatus.setVisibility(View.GONE);
        MoHuGlide.getInstance().glideStoreImg(context,list.get(position).logoPhotoPath,holder.image);

        // The lambda captures the position given to this bind and reports that value. A tap does
        // nothing until a listener has been set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null){
                onItemClickListen.onItemClick(v,position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the view itself, while parent still
        // supplies the layout params for shop_item.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.shop_item, parent, false));
    }
    @Override
    public int getBodyItemCount() {
        return list.size();
    }
    @Override
    public int getBodyItemViewType(int position) {
        // Every body row shares view type 0, so any holder can be reused for any row.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.jian_kong_status)
        TextView jianKongStatus;
        @BindView(R.id.location_text)
        TextView locationText;
        @BindView(R.id.check_num)
        TextView checkNum;
        @BindView(R.id.check_time)
        TextView checkTime;
        @BindView(R.id.jian_guan_ly)
        LinearLayout jianGuanLy;
        @BindView(R.id.xin_yong_image)
        ImageView xinYongImage;
        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Replaces any earlier listener. Passing null turns tap callbacks off.
     */
    public void setOnItemClickListen(onItemClickListen listen) {
        this.onItemClickListen = listen;
    }
    public interface onItemClickListen {
        void onItemClick(View view,int position);
    }
}
