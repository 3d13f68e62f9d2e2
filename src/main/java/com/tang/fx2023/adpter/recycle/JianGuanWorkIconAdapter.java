/*
 * Shows ShiAnTaiZhangIconEntity entries as work_icon_item tiles, each one third of the screen
 * width, with an icon chosen by the entry's id, its name and a count badge. Taps go to an optional
 * onItemClickListen set through setOnItemClickListen, which is read at tap time.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.text.TextUtils;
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
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangIconEntity;

import java.util.List;

public class JianGuanWorkIconAdapter extends RecyclerView.Adapter<JianGuanWorkIconAdapter.ViewHold> {
    private Context context;
    private List<ShiAnTaiZhangIconEntity> list;
    private JianGuanWorkIconAdapter.onItemClickListen onItemClickListen;

    public JianGuanWorkIconAdapter(Context context, List<ShiAnTaiZhangIconEntity> list) {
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
        // This is integer division by 3: a 1080-pixel width from AppInfo gives 360 per tile, and a
        // 1081-pixel width still gives 360.
        params.width = AppInfo.getInstance().getPhoneWidth() / 3;
        // The icon is looked up by name at run time, so id 5 resolves to the mipmap named
        // jianguan_5 in this package. getIdentifier returns 0 when no such resource exists.
        viewHolder.image.setImageResource(context.getResources().getIdentifier("jianguan_" + list.get(position).id, "mipmap", context.getPackageName()));
        viewHolder.name.setText(list.get(position).name);
        // A null, empty or "0" number hides the badge with INVISIBLE, which keeps its space in the
        // layout, while a value such as "3" shows the badge with that text. Both branches set
        // visibility because a recycled tile may arrive in either state.
        if (TextUtils.isEmpty(list.get(position).number) || list.get(position).number.equals("0")) {
            viewHolder.messageNumber.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.messageNumber.setVisibility(View.VISIBLE);
            viewHolder.messageNumber.setText(list.get(position).number);
        }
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


        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.message_number)
        TextView messageNumber;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

}
