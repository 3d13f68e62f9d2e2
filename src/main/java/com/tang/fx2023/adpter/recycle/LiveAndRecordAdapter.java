/*
 * Shows LiveAndRecordEntity items as half-width tiles with a cover image, a user name, a title
 * and, for type "2", a Time line. onBindBodyViewHolder sizes each tile and toggles the delete area
 * and the Time line. It also wires two click handlers to the listener set through
 * setOnItemClickListen. A tile tap passes the bound position to onItemClick, and a delete tap
 * passes it to deleteVideo.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.text.TextUtils;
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
import com.tang.fx2023.model.circle.LiveAndRecordEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.DpUtil;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class LiveAndRecordAdapter extends BaseLoadAdapter<LiveAndRecordAdapter.ViewHold> {
    private Context context;
    private List<LiveAndRecordEntity> list;
    private String type;
    private String comeIn;

    public LiveAndRecordAdapter(Context context, List<LiveAndRecordEntity> list, String type, String comeIn) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
        this.comeIn = comeIn;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold viewHold, int position) {
        // Subtracts a 7dp gap from the screen width and halves the rest, so two tiles fit side by
        // side. With getPhoneWidth() at 1080 and dp2px(7) at 21, the width is (1080 - 21) / 2 =
        // 529 after integer division. This relies on itemView already having layout params from
        // being inflated with its parent.
        viewHold.itemView.getLayoutParams().width = (AppInfo.getInstance().getPhoneWidth() - DpUtil.dp2px(7)) / 2;

        // The isEmpty check lets comeIn be null. Only "1" shows the delete area, and the else
        // branch hides it again on recycled tiles.
        if(!TextUtils.isEmpty(comeIn) && comeIn.equals("1")){
            viewHold.deleteLy.setVisibility(View.VISIBLE);
        }else{
            viewHold.deleteLy.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so that they report the current position; taps are
        // ignored while no listener is set.
        viewHold.deleteLy.setOnClickListener(view -> {
            if (onItemClickListen != null){
                onItemClickListen.deleteVideo(view, position);
            }
        });

        viewHold.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null){
                onItemClickListen.onItemClick(view, position);
            }
        });

        MoHuGlide.getInstance().glideImg(context, list.get(position).LiveCoverPhotoPath, viewHold.image);
        viewHold.name.setText(list.get(position).UserName);
        viewHold.title.setText(list.get(position).LiveContext);
        // Unlike comeIn, type must be non-null here; only "2" shows content with the item's Time.
        if(type.equals("2")){
            viewHold.content.setVisibility(View.VISIBLE);
            viewHold.content.setText(list.get(position).Time);
        }else{
            viewHold.content.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.live_and_record_item, viewGroup, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int i) {
        return 0;
    }

    private onItemClickListen onItemClickListen;
    public void setOnItemClickListen(LiveAndRecordAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
    public interface onItemClickListen {
        void onItemClick(View view, int position);
        void deleteVideo(View view, int position);
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.delete_ly)
        LinearLayout deleteLy;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.title)
        TextView title;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
