/*
 * Binds each WorkIconEntity to a work_icon_item tile, choosing its image from a mipmap name, a web
 * address or the layout's default, and reports taps by position. Each tile's width is set on every
 * bind to a third of the phone width from AppInfo. The unread badge is hidden on every tile.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.WorkIconEntity;
import com.tang.fx2023.net.AppInfo;

import java.util.List;

/**
 * The work tab's module tiles: icon and module name, three to a row. The caller decides what a
 * tap opens from the tile's moduleCode.
 */
public class WorkIconAdapter extends RecyclerView.Adapter<WorkIconAdapter.ViewHold> {
    private Context context;
    private List<WorkIconEntity> list;
    private onItemClickListen onItemClickListen;

    public WorkIconAdapter(Context context, List<WorkIconEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.work_icon_item, viewGroup, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold viewHolder, int position) {
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        // Integer division, e.g. a phone width of 1080 gives 360 per tile, and 1081 also gives
        // 360.
        params.width = AppInfo.getInstance().getPhoneWidth() / 3;
        WorkIconEntity entity = list.get(position);
        // The icon is a mipmap name of the app (the local tiles) or an image address from the
        // server; anything else keeps the layout's default image.
        int resId = TextUtils.isEmpty(entity.icon) ? 0 : context.getResources().getIdentifier(entity.icon, "mipmap", context.getPackageName());
        // Cancels any Glide load still running for this image view, so a web image requested for
        // the tile's previous entity cannot land on the new one.
        Glide.with(context).clear(viewHolder.image);
        // getIdentifier returns 0 when no mipmap has that name, which passes the icon on to the
        // web-address check.
        if (resId != 0) {
            viewHolder.image.setImageResource(resId);
        } else if (!TextUtils.isEmpty(entity.icon) && entity.icon.startsWith("http")) {
            Glide.with(context).load(entity.icon).into(viewHolder.image);
        } else {
            // A recycled tile may still show another entity's image, so the drawable the layout
            // gave at creation is put back.
            viewHolder.image.setImageDrawable(viewHolder.defaultImage);
        }
        viewHolder.name.setText(entity.moduleName);
        // INVISIBLE rather than GONE keeps the badge's space, so every tile has the same layout.
        viewHolder.messageNumber.setVisibility(View.INVISIBLE);
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView messageNumber;
        Drawable defaultImage;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            // Read before any bind changes the image, so this is the layout's own drawable.
            defaultImage = image.getDrawable();
            name = itemView.findViewById(R.id.name);
            messageNumber = itemView.findViewById(R.id.message_number);
        }
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }
}
