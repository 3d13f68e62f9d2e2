/*
 * Renders RenZhengListEntity records as RecyclerView rows, each showing a photo, an on-duty or
 * off-duty label, an address and a time. onBindViewHolder picks the label style, and which of the
 * two action areas (chuLiLy, messageLy) is visible, from IsAbnormal, IsResolve and the logged-in
 * user's userPurview. Taps on the photo and on those areas go to a single onItemClickListen
 * together with the row position. The list is held by reference, so the owner changes it in place
 * and then calls notifyDataSetChanged.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;

import java.util.List;

public class ZaiGangAdapter extends RecyclerView.Adapter<ZaiGangAdapter.ViewHold> {

    /**
     * Same list object the caller passed in. getItemCount and every bind read it directly, with no
     * copy.
     */
    private List<RenZhengListEntity> list;
    private Context context;

    public ZaiGangAdapter(Context context, List<RenZhengListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.zai_gang_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, final int position) {
        // Only the last row hides bottomView, and INVISIBLE keeps its space. Both branches set the
        // visibility because a reused holder would otherwise keep the previous row's value.
        if (position == list.size() - 1) {
            holder.bottomView.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomView.setVisibility(View.VISIBLE);
        }

        // A null or empty PicPath shows the store_place_img placeholder instead of loading an
        // image.
        if (!TextUtils.isEmpty(list.get(position).PicPath))
            MoHuGlide.getInstance().glideImg(context, list.get(position).PicPath, holder.image);
        else
            holder.image.setImageResource(R.mipmap.store_place_img);

        // IsAbnormal "0" gives the 在岗 (on duty) label and hides both action areas; any other value
        // gives 离岗 (off duty). Every path sets both chuLiLy and messageLy, so recycled rows never
        // keep stale visibility.
        if (list.get(position).IsAbnormal.equals("0")) {
            holder.chuLiLy.setVisibility(View.GONE);
            holder.messageLy.setVisibility(View.GONE);
            holder.signStatusText.setText("在岗");
            holder.signStatusText.setBackgroundResource(R.drawable.sign_in_2_border);
            holder.signStatusText.setTextColor(ContextCompat.getColor(context, R.color.DCA9E));
        } else {
            holder.signStatusText.setText("离岗");
            holder.signStatusText.setBackgroundResource(R.drawable.sign_out_2_border);
            holder.signStatusText.setTextColor(ContextCompat.getColor(context, R.color.F69F09));
            // For an unresolved record, only userPurview "3" sees the process area; other users
            // see neither area. For a resolved record, messageLy shows how many entries
            // ResolveList has.
            if (list.get(position).IsResolve.equals("0")) {
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                    holder.chuLiLy.setVisibility(View.VISIBLE);
                    holder.messageLy.setVisibility(View.GONE);
                } else {
                    holder.chuLiLy.setVisibility(View.GONE);
                    holder.messageLy.setVisibility(View.GONE);
                }
            } else {
                holder.chuLiLy.setVisibility(View.GONE);
                holder.messageLy.setVisibility(View.VISIBLE);
                // Appending "" turns the count into text. setText(int) would instead look up a
                // string resource with that id.
                holder.messageNumber.setText(list.get(position).ResolveList.size() + "");
            }
        }

        holder.locationText.setText(list.get(position).HAddress);
        // Keeps the last 8 characters of SaveTime; for example, a 19-character value becomes
        // substring(11).
        holder.time.setText(list.get(position).SaveTime.substring(list.get(position).SaveTime.length() - 8));

        //点击图片
        holder.imageCard.setOnClickListener(v -> {
            // Taps are ignored until a listener is set. The position is the one captured when this
            // row was bound.
            if (onItemClickListen != null)
                onItemClickListen.onItemClick(v, position);
        });

        //点击处理
        holder.chuLiLy.setOnClickListener(v -> {
            if (onItemClickListen != null)
                onItemClickListen.chuliClick(v, position);
        });

        //查看处理
        holder.messageLy.setOnClickListener(v -> {
            if (onItemClickListen != null)
                onItemClickListen.watchChuliClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.top_view)
        View topView;
        @BindView(R.id.bottom_view)
        View bottomView;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.image_card)
        CardView imageCard;
        @BindView(R.id.sign_status_image)
        View signStatusImage;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.sign_status_text)
        TextView signStatusText;
        @BindView(R.id.message_number)
        TextView messageNumber;
        @BindView(R.id.message_ly)
        LinearLayout messageLy;
        @BindView(R.id.chu_li_ly)
        CardView chuLiLy;
        @BindView(R.id.time_ly)
        LinearLayout timeLy;
        @BindView(R.id.location_text)
        TextView locationText;

        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Single callback target, null until setOnItemClickListen is called; setting it again replaces
     * the previous listener.
     */
    private onItemClickListen onItemClickListen;

    /**
     * Each callback receives the tapped view and the bound adapter position, which indexes the
     * list the adapter was built with.
     */
    public interface onItemClickListen {
        void onItemClick(View view, int position);

        void chuliClick(View view, int position);

        void watchChuliClick(View view, int position);
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
