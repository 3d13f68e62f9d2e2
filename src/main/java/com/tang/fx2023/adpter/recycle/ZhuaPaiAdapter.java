package com.tang.fx2023.adpter.recycle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.main.ZhuaPaiListEntity;

import java.util.List;

/**
 * AI violation captures: capture type, place (channel), time, photo and whether the capture has
 * been handled ("1") or is still waiting.
 */
public class ZhuaPaiAdapter extends BaseLoadAdapter<ZhuaPaiAdapter.ViewHold> {
    private Activity context;
    private List<ZhuaPaiListEntity> list;
    private omItemClickListen omItemClickListen;

    public ZhuaPaiAdapter(Activity context, List<ZhuaPaiListEntity> list) {
        super(context, "暂无抓拍数据");
        this.context = context;
        this.list = list;
    }

    public void setOmItemClickListen(omItemClickListen omItemClickListen) {
        this.omItemClickListen = omItemClickListen;
    }

    public interface omItemClickListen {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        ZhuaPaiListEntity entity = list.get(position);
        holder.name.setText(entity.capturetype);
        holder.place.setText(entity.channelname);
        holder.time.setText(entity.savetime);
        MoHuGlide.getInstance().glideImg(context, entity.picpath, holder.image);
        if ("1".equals(entity.isReslove)) {
            holder.statusImage.setImageResource(R.mipmap.ciecle_chuli);
            holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.ee4b9));
            holder.stateText.setText("已处理");
        } else {
            holder.statusImage.setImageResource(R.mipmap.ciecle_weichuli);
            holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.fa4a5a));
            holder.stateText.setText("未处理");
        }
        holder.itemView.setOnClickListener(v -> {
            if (omItemClickListen != null) {
                omItemClickListen.onItemClick(v, position);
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
        return 0;
    }

    class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView place;
        TextView time;
        ImageView statusImage;
        TextView stateText;
        ImageView image;

        ViewHold(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            place = itemView.findViewById(R.id.place);
            time = itemView.findViewById(R.id.time);
            statusImage = itemView.findViewById(R.id.status_image);
            stateText = itemView.findViewById(R.id.state_text);
            image = itemView.findViewById(R.id.image);
        }
    }
}
