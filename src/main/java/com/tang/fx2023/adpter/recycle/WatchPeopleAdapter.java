/*
 * Binds each WatchPeopleEntity.WatchData from the caller's list to a watch_people_item row: a head
 * photo loaded through MoHuGlide, the user name and a view count. Rows have no click handling.
 */
package com.tang.fx2023.adpter.recycle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.WatchPeopleEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

/**
 * A horizontal strip of users who looked at (or were looked at by) the unit: head photo, name and
 * number of views.
 */
public class WatchPeopleAdapter extends RecyclerView.Adapter<WatchPeopleAdapter.ViewHold> {
    private final Activity context;
    private final List<WatchPeopleEntity.WatchData> list;

    public WatchPeopleAdapter(Activity context, List<WatchPeopleEntity.WatchData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.watch_people_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        WatchPeopleEntity.WatchData data = list.get(position);
        // The head-photo method of MoHuGlide gets the activity as its context; what shows for a
        // missing path is decided there.
        MoHuGlide.getInstance().glideHeadImg(context, data.HeadPhotoPath, holder.headImage);
        holder.userName.setText(data.UserName);
        // A null TotalCount shows "0次"; otherwise the value is shown as it comes, e.g. 7 gives
        // "7次".
        holder.watchCount.setText((data.TotalCount == null ? "0" : data.TotalCount) + "次");
    }

    @Override
    public int getItemCount() {
        // Row count follows the list; an empty list leaves the strip blank.
        return list.size();
    }

    static class ViewHold extends RecyclerView.ViewHolder {
        ImageView headImage;
        TextView userName;
        TextView watchCount;

        ViewHold(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.head_image);
            userName = itemView.findViewById(R.id.user_name);
            watchCount = itemView.findViewById(R.id.watch_count);
        }
    }
}
