package com.tang.fx2023.ui.activity.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;

import java.util.List;

/**
 * Shows MessageListEntity rows. The caller's list is stored, not copied, so later changes need a
 * notify call to appear.
 */
public class MessageAdapter extends BaseLoadAdapter<MessageAdapter.ViewHold> {
    private List<MessageListEntity> list;
    private Context context;

    public MessageAdapter(Context context, List<MessageListEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row uses the same layout, so one view type is enough.
        return 0;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.time.setText(list.get(position).OperatorTime);
        holder.title.setText(list.get(position).OperatorCtext);
        // equals is called on the field, so a null UserCheck throws. "0" shows the unread dot.
        if (list.get(position).UserCheck.equals("0")) {
            holder.noticeView.setVisibility(View.VISIBLE);
        } else {
            holder.noticeView.setVisibility(View.GONE);
        }
        // Rows of Type "4" hide the "watch more" label. A null Type throws here.
        if (list.get(position).Type.equals("4")) {
            holder.watchMore.setVisibility(View.GONE);
        } else {
            holder.watchMore.setVisibility(View.VISIBLE);
        }
        // The position is captured at bind time. If rows move without a rebind, the click reports
        // the old index.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.message_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.watch_more)
        TextView watchMore;
        @BindView(R.id.notice_view)
        View noticeView;

        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until set, and clicks are ignored while it is null.
     */
    private MessageAdapter.onItemClickListen onItemClickListen;

    public void setOnItemClickListen(MessageAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
