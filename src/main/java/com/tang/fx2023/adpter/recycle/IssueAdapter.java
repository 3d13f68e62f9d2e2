/*
 * Shows CommentBean entries as issue_item rows through the body hooks of BaseLoadAdapter.
 * getBodyItemCount gives the list size, onCreateBodyViewHolder inflates a row whose holder binds
 * its views, and onBindBodyViewHolder copies one entry's fields into them. The list object passed
 * to the constructor is kept as is, not copied, so later changes to it reach the rows on the next
 * rebind.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.shop.bean.CommentBean;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class IssueAdapter extends BaseLoadAdapter<IssueAdapter.ViewHold> {
    private List<CommentBean> list;
    private Context context;

    public IssueAdapter(Context context, List<CommentBean> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        // The photo path and the target view go to MoHuGlide's glideHeadImg, and the three texts
        // below come straight from the same entry.
        MoHuGlide.getInstance().glideHeadImg(context, list.get(position).HeadPhotoPath, holder.userHead);
        holder.name.setText(list.get(position).UserName);
        holder.time.setText(list.get(position).DateMake);
        holder.content.setText(list.get(position).Content);
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every row uses view type 0, so all rows share one holder layout.
        return 0;
    }


    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.issue_item, viewGroup, false);
        return new ViewHold(view);
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }


    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.user_head)
        ImageView userHead;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
