/*
 * Shows a list of CircleEntity users in a RecyclerView in one of two row layouts, through
 * BaseLoadAdapter's body hooks. The type string passed to the constructor fixes the layout for the
 * whole list: getBodyItemViewType turns it into HOZ or VIT, onCreateBodyViewHolder inflates the
 * matching layout, and onBindBodyViewHolder fills in the user name and head image. Clicks are
 * forwarded with the row position to the listener set through setOnItemClickListen.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class FlowAdapter extends BaseLoadAdapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are returned by getBodyItemViewType and tested in
     * onCreateBodyViewHolder, where any value other than HOZ inflates the VIT layout.
     */
    private static final int HOZ = 10;
    private static final int VIT = 11;

    private List<CircleEntity> list;
    private onItemClickListen onItemClickListen;
    private Context context;
    /**
     * This selects the layout: "1" gives HOZ rows for every position and any other non-null value
     * gives VIT rows, while a null value throws when the first view type is requested.
     */
    private String type;

    public FlowAdapter(Context context, List<CircleEntity> list, String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HozViewHold) {
            HozViewHold holder1 = (HozViewHold) holder;
            holder1.userName.setText(list.get(position).UserName);
            MoHuGlide.getInstance().glideHeadImg(context, list.get(position).HeadPhotoPath, holder1.userHead);

        }

        if (holder instanceof VitViewHold) {
            VitViewHold holder1 = (VitViewHold) holder;
            holder1.userName.setText(list.get(position).UserName);
            MoHuGlide.getInstance().glideHeadImg(context, list.get(position).HeadPhotoPath, holder1.userHead);
            // Only VIT rows get this button listener, so deleteFlow is reported only in that
            // layout, with the position captured when the row was bound.
            holder1.flowBtn.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.deleteFlow(v, position);
                }
            });
        }

        //点击查看详情
        holder.itemView.setOnClickListener(v -> {
            // The listener field is read when the click happens, so a listener set after binding
            // still receives clicks, and with none set the click is ignored.
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HOZ) {
            return new HozViewHold(LayoutInflater.from(context).inflate(R.layout.flow_hoz_item, parent, false));
        } else {
            return new VitViewHold(LayoutInflater.from(context).inflate(R.layout.flow_vit_item, parent, false));
        }

    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        if (type.equals("1")) {
            return HOZ;
        } else {
            return VIT;
        }
    }

    public class HozViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        ImageView userHead;
        @BindView(R.id.user_name)
        TextView userName;

        HozViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class VitViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        ImageView userHead;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.location_text)
        TextView locationText;
        @BindView(R.id.flow_btn)
        TextView flowBtn;

        VitViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点击事件接口
     */
    public interface onItemClickListen {
        void onItemClick(View item, int position);

        void deleteFlow(View item, int position);
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
