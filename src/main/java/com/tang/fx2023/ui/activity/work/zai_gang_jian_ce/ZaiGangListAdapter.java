/*
 * Draws each RenZhengListEntity as a row with text fields, a head photo and a status badge, and
 * reports row taps to an optional listener. It reads the list passed in by reference, so callers
 * change that list and call notifyDataSetChanged to update the rows. The badge follows the type
 * field when type is non-empty; otherwise it follows the entity's IsAbnormal and IsResolve flags.
 * Empty-state display comes from BaseLoadAdapter, which receives the empty-state text here.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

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
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengAdapter;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;

import java.util.List;

public class ZaiGangListAdapter extends BaseLoadAdapter<ZaiGangListAdapter.ViewHold> {
    private Context context;
    private List<RenZhengListEntity> list;
    private RenZhengAdapter.omItemClickListen omItemClickListen;
    /**
     * Empty by default, which makes each row's badge come from its entity's flags instead of a
     * fixed state.
     */
    private String type="";
    public ZaiGangListAdapter(Context context, List<RenZhengListEntity> list) {
        // The base class receives the text it shows when there are no rows.
        super(context,"暂无抓拍数据");
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold viewHold, int i) {

        // The data does not follow the view names: name shows SaveTime, time1 shows HelperName and
        // time shows Position.
        viewHold.name.setText(list.get(i).SaveTime);
        viewHold.time1.setText(list.get(i).HelperName);
        viewHold.time.setText(list.get(i).Position);
        MoHuGlide.getInstance().glideStoreImg(context, list.get(i).HeadPhotoPath, viewHold.image);
        // The listener is set again on every bind and reports the bound position i; with no
        // listener set, taps do nothing.
        viewHold.itemView.setOnClickListener(view -> {
            if (omItemClickListen != null) {
                omItemClickListen.onItemClick(view, i);
            }
        });
        // With a non-empty type every row gets the same badge: type "1" gives the red 未整改 state,
        // and any other value gives the green 已整改 state.
        if(!TextUtils.isEmpty(type)){
            if(type.equals("1")){
                viewHold.statusImage.setImageResource(R.mipmap.ciecle_weichuli);
                viewHold.stateText.setTextColor(ContextCompat.getColor(context, R.color.fa4a5a));
                viewHold.stateText.setText("未整改");

            }
            else{
                viewHold.statusImage.setImageResource(R.mipmap.ciecle_chuli);
                viewHold.stateText.setTextColor(ContextCompat.getColor(context, R.color.ee4b9));
                viewHold.stateText.setText("已整改");

            }
        }
        else{
            // IsAbnormal, and IsResolve on abnormal rows, must be non-null because equals is
            // called on them. Example: IsAbnormal "0" gives green 正常; IsAbnormal "1" with
            // IsResolve "0" gives the red 异常 badge; IsAbnormal "1" with any other IsResolve gives
            // the grey bordered 异常 badge.
            if(list.get(i).IsAbnormal.equals("0"))
            {
                //正常
                viewHold.statusImage.setImageResource(R.mipmap.ciecle_chuli);
                viewHold.stateText.setTextColor(ContextCompat.getColor(context, R.color.ee4b9));
                viewHold.stateText.setText("正常");
            }
            else
            {
                if(list.get(i).IsResolve.equals("0"))
                {
                    //异常隐患未整改
                    viewHold.statusImage.setImageResource(R.mipmap.ciecle_weichuli);
                    viewHold.stateText.setTextColor(ContextCompat.getColor(context, R.color.fa4a5a));
                    viewHold.stateText.setText("异常");
                }
                else
                {
                    viewHold.statusImage.setImageResource(R.drawable.radius_6_hint_border);
                    viewHold.stateText.setTextColor(ContextCompat.getColor(context, R.color.AEAEAE));
                    viewHold.stateText.setText("异常");
                }
            }

        }
    }

    /**
     * Each row inflates zai_gang_list_item without attaching it, because RecyclerView attaches
     * rows itself.
     */
    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.zai_gang_list_item, viewGroup, false)) ;
    }

    @Override
    public int getBodyItemCount() {
        // Only the rows in the shared list count as body items.
        return list.size();
    }
    public void setOmItemClickListen(RenZhengAdapter.omItemClickListen omItemClickListen) {
        this.omItemClickListen = omItemClickListen;
    }
    public void setType(String type) {
        this.type = type;
    }
    class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.image_parent)
        CardView imageParent;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.place)
        TextView place;
        @BindView(R.id.time1)
        TextView time1;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.status_image)
        ImageView statusImage;
        @BindView(R.id.state_text)
        TextView stateText;
        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * All body rows share one view type, so any row can be reused for any position.
     */
    @Override
    public int getBodyItemViewType(int i) {
        return 0;
    }

    public interface omItemClickListen {
        void onItemClick(View v, int position);
    }
}
