/*
 * Builds the rows of a RecyclerView from a list of RenZhengListEntity records, on top of
 * BaseLoadAdapter. Each row shows two texts, an image loaded through MoHuGlide, and a status icon
 * and label. The status is chosen from the record's IsAbnormal and ID fields. The type string
 * picks which fields fill the texts and which labels the status uses. A row tap is passed to the
 * optional omItemClickListen with the row's position.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class RenZhengAdapter extends BaseLoadAdapter<RenZhengAdapter.ViewHold> {
    private Context context;

    public void setOmItemClickListen(RenZhengAdapter.omItemClickListen omItemClickListen) {
        this.omItemClickListen = omItemClickListen;
    }

    public interface omItemClickListen {
        void onItemClick(View view, int position);
    }

    /**
     * Optional; taps are silently ignored while it is null.
     */
    private omItemClickListen omItemClickListen;


    private List<RenZhengListEntity> list;

    /**
     * "2" selects the first layout; any other value, including this default, takes the else
     * branch.
     */
    private String type = "1";

    public RenZhengAdapter(Context context, List<RenZhengListEntity> list) {
        // Message handed to BaseLoadAdapter ("no capture data yet").
        super(context, "暂无抓拍数据");
        this.context = context;
        this.list = list;
    }

    public RenZhengAdapter(Context context, List<RenZhengListEntity> list, String type) {
        super(context, "暂无抓拍数据");
        this.context = context;
        this.list = list;
        // A null type here makes every bind throw at type.equals.
        this.type = type;
    }


    @Override
    public void onBindBodyViewHolder(ViewHold bodyViewHolder, int position) {
        if (type.equals("2")) {
            bodyViewHolder.name.setText(list.get(position).Ctext);
            bodyViewHolder.time.setText(list.get(position).SaveTime);
            MoHuGlide.getInstance().glideHeadImg(context, list.get(position).PicPath, bodyViewHolder.image);
            // The lambda captures the position from bind time. If items move without a rebind, the
            // listener still reports the old index.
            bodyViewHolder.itemView.setOnClickListener(v -> {
                if (omItemClickListen != null) {
                    omItemClickListen.onItemClick(v, position);
                }
            });

            // IsAbnormal "0" shows "comparison normal". Otherwise an empty or null ID shows "not
            // rectified" in fa4a5a, and any other ID shows "rectified". A null IsAbnormal throws
            // here.
            if (list.get(position).IsAbnormal.equals("0")) {
                bodyViewHolder.statusImage.setImageResource(R.mipmap.ciecle_chuli);
                bodyViewHolder.stateText.setTextColor(ContextCompat.getColor(context,R.color.ee4b9));
                bodyViewHolder.stateText.setText("比对正常");
            } else {
                if (TextUtils.isEmpty(list.get(position).ID)) {
                    bodyViewHolder.statusImage.setImageResource(R.mipmap.ciecle_weichuli);
                    bodyViewHolder.stateText.setTextColor(ContextCompat.getColor(context,R.color.fa4a5a));
                    bodyViewHolder.stateText.setText("未整改");
                }else {
                    bodyViewHolder.statusImage.setImageResource(R.mipmap.ciecle_chuli);
                    bodyViewHolder.stateText.setTextColor(ContextCompat.getColor(context,R.color.ee4b9));
                    bodyViewHolder.stateText.setText("已整改");
                }
            }



        } else {

            // In this branch the name view shows SaveTime, and the time view shows "Name:"
            // followed by HelperName.
            bodyViewHolder.name.setText(list.get(position).SaveTime);
            bodyViewHolder.time.setText("姓名:" + list.get(position).HelperName);
            MoHuGlide.getInstance().glideImg(context, list.get(position).PicPath, bodyViewHolder.image);
            bodyViewHolder.itemView.setOnClickListener(v -> {
                if (omItemClickListen != null) {
                    omItemClickListen.onItemClick(v, position);
                }
            });


            // Example: IsAbnormal "1" with ID "" gives ciecle_weichuli in fa4a5a. IsAbnormal "1"
            // with ID "5" gives radius_6_hint_border in AEAEAE. Both read "comparison abnormal",
            // so only the icon and colour differ.
            if (list.get(position).IsAbnormal.equals("0")) {
                bodyViewHolder.statusImage.setImageResource(R.mipmap.ciecle_chuli);
                bodyViewHolder.stateText.setTextColor(ContextCompat.getColor(context,R.color.ee4b9));
                bodyViewHolder.stateText.setText("比对正常");
            } else {
                if (TextUtils.isEmpty(list.get(position).ID)) {
                    bodyViewHolder.statusImage.setImageResource(R.mipmap.ciecle_weichuli);
                    bodyViewHolder.stateText.setTextColor(ContextCompat.getColor(context,R.color.fa4a5a));
                    bodyViewHolder.stateText.setText("比对异常");
                }else {
                    bodyViewHolder.statusImage.setImageResource(R.drawable.radius_6_hint_border);
                    bodyViewHolder.stateText.setTextColor(ContextCompat.getColor(context,R.color.AEAEAE));
                    bodyViewHolder.stateText.setText("比对异常");
                }
            }

        }


    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int bodyViewType) {
        // Passing parent with false takes layout params from the list but leaves attaching to
        // RecyclerView.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.zhua_pai_item, parent, false));
    }

    @Override
    public int getBodyItemViewType(int position) {
        // All body rows share one view type, so holders from either type branch can be reused for
        // any row.
        return 0;
    }

    @Override
    public int getBodyItemCount() {
        // Reads the held list on each call, so items the caller adds show up once the adapter is
        // notified.
        return list.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills them through
     * RenZhengAdapter$ViewHold_ViewBinding.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.place)
        TextView place;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.status_image)
        ImageView statusImage;
        @BindView(R.id.state_text)
        TextView stateText;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.image_parent)
        CardView imageParent;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
