/*
 * Feeds a RecyclerView with filing list rows, each showing Ctext as the name, DataMake on the
 * second line, a logo loaded through MoHuGlide, and a status label. The adapter reads straight
 * from the list it was given, so the owner changes that list and then calls notifyDataSetChanged.
 * The type string passed in picks how the status label is drawn, and row clicks go to the one
 * listener set through setOnItemClickListen.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.content.Context;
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

import java.util.List;

/*
 *备案适配器
 */
public class BaoBeiAdapter extends BaseLoadAdapter<BaoBeiAdapter.ViewHold> {

    private Context context;
    private List<BaoBeiListEntity> list;
    private onItemClickListen onItemClickListen;
    /**
     * Compared with "0" in onBindBodyViewHolder; any other value shows every row as completed.
     */
    private String type;


    public BaoBeiAdapter(Context context, List<BaoBeiListEntity> list,String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.ju_can_bao_beo_item, viewGroup, false));
    }

    @Override
    public void onBindBodyViewHolder(ViewHold viewHold, int position) {
        viewHold.name.setText(list.get(position).Ctext);
        viewHold.locationText.setText(list.get(position).DataMake);
        MoHuGlide.getInstance().glideStoreImg(context, list.get(position).LogoPhotoPath, viewHold.image);
        // For type "0" the label follows IsLook: "0" shows 未查看 (not viewed) and anything else 已查看
        // (viewed), both in app_color; other types show 已完成 (completed) in hint_9.
        if (type.equals("0")){
            if (list.get(position).IsLook.equals("0")){
                viewHold.statusText.setText("未查看");

            }else {
                viewHold.statusText.setText("已查看");

            }
            viewHold.statusText.setTextColor(ContextCompat.getColor(context,R.color.app_color));
        }else {
            viewHold.statusText.setText("已完成");
            viewHold.statusText.setTextColor(ContextCompat.getColor(context,R.color.hint_9));

        }

        // The listener field is read at click time, so one set after binding still receives
        // clicks; with none set the click does nothing.
        viewHold.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @Override
    public int getBodyItemViewType(int position) {
        // All body rows share one view type because they all use ju_can_bao_beo_item.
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

    public interface onItemClickListen {
        void onItemClick(View v, int position);
    }
}
