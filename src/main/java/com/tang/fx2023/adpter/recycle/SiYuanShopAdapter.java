/*
 * Lists BusinessBean shops in a BaseLoadAdapter, showing name, address, logo and an inspection
 * status derived from getIsCheck. Binding resets the status text before deciding it, so reused
 * holders start blank. Taps go to an optional listener, set through setOnItemClickListen, together
 * with the bound position.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;

import java.util.List;

public class SiYuanShopAdapter extends BaseLoadAdapter<SiYuanShopAdapter.ViewHold> {
    private Context context;
    private List<BusinessBean> list;
    private onItemClickListen onItemClickListen;
    public SiYuanShopAdapter(Context mContext, List<BusinessBean> list) {
        super(mContext);
        this.context = mContext;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.name.setText(list.get(position).getCtext());
        holder.locationText.setText(list.get(position).getHAddress());
        MoHuGlide.getInstance().glideStoreImg(context,list.get(position).getLogoPhotoPath(),holder.image);
        // TextUtils.isEmpty covers both null and "". Rows without a status skip this block and
        // show an empty status text.
        holder.statusText.setText("");
        if (!TextUtils.isEmpty(list.get(position).getIsCheck())) {
            // "0" and "2" share the orange colour, and "1" uses the app colour. Any other value
            // leaves the status text empty.
            if (list.get(position).getIsCheck().equals("0")) {
                holder.statusText.setText("未巡查");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.FF834D));
            } else if (list.get(position).getIsCheck().equals("1")) {
                holder.statusText.setText("已巡查");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
            }
            // This check stands apart from the else-if chain above. Since "2" fails both earlier
            // tests, the outcome matches a single chain. For example, "2" sets 待复查 in FF834D, and
            // "1" sets 已巡查 in app_color.
            if (list.get(position).getIsCheck().equals("2")) {
                holder.statusText.setText("待复查");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.FF834D));
            }
        }
        // The lambda captures the position passed to this bind. Without a listener, a tap does
        // nothing.
        holder.itemView.setOnClickListener(v->{
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v,position);
            }
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the view, and parent still supplies
        // layout params.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.si_yuan_shop_item, parent, false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }
    @Override
    public int getBodyItemViewType(int position) {
        // Every body row uses view type 0.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.location_text)
        TextView locationText;
        @BindView(R.id.status_text)
        TextView statusText;
        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Replaces any earlier listener. Passing null turns taps off.
     */
    public void setOnItemClickListen(onItemClickListen listen) {
        this.onItemClickListen = listen;
    }
    public interface onItemClickListen {
        void onItemClick(View view,int position);
    }
}
