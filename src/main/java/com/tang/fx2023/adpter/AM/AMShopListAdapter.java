/*
 * Shows AMShopListEntity records as shop rows through BaseLoadAdapter's body hooks rather than the
 * plain RecyclerView ones. Each row shows the shop name, contact, business scope and an
 * open-or-closed status. A tap goes to the listener set with setOnItemClickListen.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.am.AMShopListEntity;

import java.util.List;

public class AMShopListAdapter extends BaseLoadAdapter<AMShopListAdapter.ViewHold> {

    private Context context;
    private List<AMShopListEntity> list;

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.jing_ying_lei_xing)
        TextView jingYingLeiXing;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.join_btn)
        TextView joinBtn;

        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public AMShopListAdapter(Context context, List<AMShopListEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    /**
     * Every body row uses one layout, so type 0 is returned for all positions.
     */
    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindBodyViewHolder(@NonNull AMShopListAdapter.ViewHold holder, final int position) {
        holder.name.setText(list.get(position).ctext);
        holder.phone.setText("联系人:" + list.get(position).htel);
        holder.jingYingLeiXing.setText("经营范围:" + list.get(position).classifyName);
        // businesState must be non-null. "1" gives the in-business text, and any other value, such
        // as "0", gives the closed text.
        if (list.get(position).businesState.equals("1")) {
            holder.statusText.setText("状态:营业中");
        } else {
            holder.statusText.setText("状态:停业");
        }
        // Taps report the position captured when this row was bound; nothing is sent while no
        // listener is set.
        holder.itemView.setOnClickListener((View view) -> {
            if (null != onItemClickListen) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from shop_list_item against parent without attaching, which leaves
        // attachment to the RecyclerView.
        return new AMShopListAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.shop_list_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        // Counts only the entities. list is the caller's own list, so additions appear only after
        // the adapter is notified.
        return list.size();
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(AMShopListAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
