/*
 * Shows ShopDetailEntity entries as shop_item rows through BaseLoadAdapter's body hooks, and
 * reports row taps to an optional onItemClickListen set through setOnItemClickListen.
 * onBindBodyViewHolder fills in the name, the address, the image and a two-state label driven by
 * IsOpen. It also attaches a click handler that reads the listener only at tap time, so the
 * listener may be set before or after rows are bound.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class JiSongAdapter extends BaseLoadAdapter<JiSongAdapter.ViewHold> {
    private Context context;
    private List<ShopDetailEntity> list;
    private onItemClickListen onItemClickListen;

    public JiSongAdapter(Context context, List<ShopDetailEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.name.setText(list.get(position).Ctext);
        holder.locationText.setText(list.get(position).HAddress);
        // When IsOpen equals "0", the row gets the 暂无监控 text and the radius_10_hit_border
        // background. Any other value, for example "1", gets 监控开放 and radius_10_color_border, so
        // this line and the background line must keep the same test.
        holder.jianKongStatus.setText(list.get(position).IsOpen.equals("0") ? "暂无监控" : "监控开放");
        // Both visibilities are set on each bind, so every row hides xinYongImage and shows
        // jianGuanLy whatever the layout XML declares.
        holder.xinYongImage.setVisibility(View.GONE);
        holder.jianGuanLy.setVisibility(View.VISIBLE);
        MoHuGlide.getInstance().glideStoreImg(context, list.get(position).LogoPhotoPath, holder.image);
        holder.jianKongStatus.setBackgroundResource(list.get(position).IsOpen.equals("0") ? R.drawable.radius_10_hit_border : R.drawable.radius_10_color_border);
        // The handler reads onItemClickListen when tapped, so taps do nothing while no listener is
        // set. The position passed is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }


    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_item, viewGroup, false);
        return new ViewHold(view);
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(JiSongAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.xin_yong_image)
        ImageView xinYongImage;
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

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListen {
        void onItemClick(View v, int position);
    }
}
