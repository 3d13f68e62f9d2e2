/*
 * Renders the icon list as grid cells and reports taps to one optional listener by position. Each
 * cell shows the entry's label and an icon looked up by name among the mipmap resources. The list
 * reference is stored as given, so the activity indexes the same list when a tap arrives. type is
 * set at construction and picks the icon-name prefix.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang;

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
import com.tang.fx2023.net.AppInfo;

import java.util.List;

public class ShiAnTaiZhangAdapter extends RecyclerView.Adapter<ShiAnTaiZhangAdapter.ViewHold> {
    private Context context;
    private List<ShiAnTaiZhangIconEntity> list;
    private onItemClickListen onItemClickListen;
    // 图标前缀类型：1 shian_，2 shengchan_，其他 yp_
    private String type;

    public ShiAnTaiZhangAdapter(Context context, List<ShiAnTaiZhangIconEntity> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.shi_an_tai_zhang_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHold viewHold, int i) {
        // Each cell is forced to a third of the phone width from AppInfo, matching the three grid
        // columns; for a 1080-pixel width that is 360.
        viewHold.itemView.getLayoutParams().width = AppInfo.getInstance().getPhoneWidth() / 3;
        if (type.equals("1")) {
            // getIdentifier resolves a name such as shian_11 to a mipmap resource id, and it
            // returns 0 when no resource by that name exists.
            viewHold.image.setImageResource(context.getResources().getIdentifier("shian_" + list.get(i).id, "mipmap", context.getPackageName()));
        } else if (type.equals("2")) {
            viewHold.image.setImageResource(context.getResources().getIdentifier("shengchan_" + list.get(i).id, "mipmap", context.getPackageName()));
        } else {
            viewHold.image.setImageResource(context.getResources().getIdentifier("yp_" + list.get(i).id, "mipmap", context.getPackageName()));
        }
        viewHold.title.setText(list.get(i).name);
        // The listener is looked up at click time, so one set after binding still receives taps.
        // The position passed is the index i that this cell was bound with.
        viewHold.itemView.setOnClickListener(v -> {
            if (null != onItemClickListen) {
                onItemClickListen.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(ShiAnTaiZhangAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }


    /**
     * Callback that receives the clicked cell view and its index in the list.
     */
    public interface onItemClickListen {
        void onItemClick(View v, int pos);
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;

        public ViewHold(View itemView) {
            super(itemView);
            // Fills image and title through the generated
            // ShiAnTaiZhangAdapter$ViewHold_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
