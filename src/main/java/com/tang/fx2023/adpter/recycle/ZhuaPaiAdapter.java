/*
 * Body rows for BaseLoadAdapter: one zhua_pai_item per ZhuaPaiListEntity with place, unit, a time
 * built from the savetime stamp, the photo loaded through MoHuGlide, and a status icon and label.
 * Taps on a row go by position to the listener set through setOmItemClickListen. The caller
 * switches the base class's no-data row when its list is empty.
 */
package com.tang.fx2023.adpter.recycle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.main.ZhuaPaiListEntity;

import java.util.List;

/**
 * AI 抓拍列表：抓拍场所、所属机构、抓拍时间、抓拍图片和处理状态（isReslove 为 "1" 时已处理）。
 */
public class ZhuaPaiAdapter extends BaseLoadAdapter<ZhuaPaiAdapter.ViewHold> {
    private Activity context;
    private List<ZhuaPaiListEntity> list;

    public ZhuaPaiAdapter(Activity context, List<ZhuaPaiListEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        ZhuaPaiListEntity entity = list.get(position);
        holder.name.setText("抓拍场所：" + entity.channelname);
        holder.place.setText("所属机构：" + entity.ctext);
        // savetime goes through TimeChange.timeStamp2Date, whose format decides the text after the
        // label.
        holder.time.setText("抓拍时间：" + TimeChange.timeStamp2Date(entity.savetime));
        // Only exactly "1" counts as handled; null, "0" or any other value shows "待处理" with the
        // waiting icon.
        boolean resolved = "1".equals(entity.isReslove);
        holder.statusImage.setImageResource(resolved ? R.mipmap.zhua_pai_success : R.mipmap.zhua_pai_wait);
        holder.stateText.setText(resolved ? "已处理" : "待处理");
        // The photo is loaded on every bind, so a recycled row is given the new entity's picpath.
        MoHuGlide.getInstance().glideImg(context, entity.picpath, holder.image);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.zhua_pai_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // All body rows share type 0, which stays clear of the base class's no-data type.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView place;
        TextView time;
        ImageView statusImage;
        TextView stateText;
        ImageView image;

        public ViewHold(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            place = view.findViewById(R.id.place);
            time = view.findViewById(R.id.time);
            statusImage = view.findViewById(R.id.status_image);
            stateText = view.findViewById(R.id.state_text);
            image = view.findViewById(R.id.image);
        }
    }

    //点击
    private OnItemClickListen onItemClickListen;

    /**
     * The listener is read when a row is tapped, so one set after the list is bound still receives
     * taps.
     */
    public void setOmItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void onItemClick(View v, int position);
    }
}
