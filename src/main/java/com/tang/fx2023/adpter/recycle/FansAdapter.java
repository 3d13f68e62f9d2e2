/*
 * Supplies the body hooks of BaseLoadAdapter for a list of FansEntity, drawing each as an avatar
 * and user name in a fans_item row. onCreateBodyViewHolder inflates the row, ViewHold binds its
 * two views with ButterKnife, and onBindBodyViewHolder fills them from the entity at that body
 * position. The caller's list is kept by reference, and getBodyItemCount reads its size on every
 * call.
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
import com.tang.fx2023.model.user.FansEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class FansAdapter extends BaseLoadAdapter<FansAdapter.ViewHold>
{
    private Context context;
    private List<FansEntity> list;

    public FansAdapter(Context context,
                       List<FansEntity> list)
    {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position)
    {
        // The avatar is loaded through the MoHuGlide singleton from HeadPhotoPath, while the user
        // name is set on the TextView directly.
        MoHuGlide.getInstance().glideHeadImg(context, list.get(position).HeadPhotoPath, holder.userHead);
        holder.name.setText(list.get(position).UserName);
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType)
    {
        return new FansAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.fans_item, parent, false));
    }

    @Override
    public int getBodyItemCount()
    {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position)
    {
        // Every body row returns the single type 0, because only the fans_item layout is used.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder
    {
        @BindView(R.id.user_head)
        ImageView userHead;
        @BindView(R.id.name)
        TextView name;

        public ViewHold(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
