/*
 * Shows one row per YPSignInfo.SingInfo: a photo, a sign-in or sign-out label, the address, and
 * the date followed by a name. Each row has a view above and below it. The first row hides the top
 * view. On the last row, the bottom view and the place marker depend on type: with "1" both show,
 * otherwise the bottom view is invisible and the marker is gone. Taps on the photo card go to an
 * optional listener set through setOnItemClickListen.
 */
package com.tang.fx2023.adpter.recycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.YPSignInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

@SuppressLint("SetTextI18n")
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHold> {
    private Context context;
    /**
     * The same list object the caller passed, read on every bind and every count.
     */
    private List<YPSignInfo.SingInfo> list;
    /**
     * Compared with "1" only when binding the last row; it must be non-null, or that bind throws
     * NullPointerException.
     */
    private String type;

    public SignAdapter(Context context, List<YPSignInfo.SingInfo> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }


    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.sign_adpter_item, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {

        // INVISIBLE keeps the view's space, so the first row stays the same height as the others,
        // unlike with GONE.
        if (position == 0) {
            holder.topView.setVisibility(View.INVISIBLE);
        } else {
            holder.topView.setVisibility(View.VISIBLE);
        }

        // In a one-item list, position 0 is both first and last, so the top view is hidden and the
        // bottom rule follows type.
        if (position == list.size() - 1) {
            if (type.equals("1")) {
                holder.bottomView.setVisibility(View.VISIBLE);
                holder.placeStatusImage.setVisibility(View.VISIBLE);
            } else {
                holder.bottomView.setVisibility(View.INVISIBLE);
                // The marker is GONE and frees its space, while bottomView is only INVISIBLE and
                // keeps its height.
                holder.placeStatusImage.setVisibility(View.GONE);
            }
        } else {
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.placeStatusImage.setVisibility(View.GONE);
        }
         MoHuGlide.getInstance().glideImg(context, list.get(position).photoPath, holder.image);
         // state "1" gives 签到 with its border and colour; any other value gives 签退. A null state
         // throws here.
         if (list.get(position).state.equals("1")) {
          holder.signStatusText.setText("签到");
          holder.signStatusText.setBackgroundResource(R.drawable.sign_in_2_border);
          holder.signStatusText.setTextColor(ContextCompat.getColor(context, R.color.DCA9E));
         } else {
          holder.signStatusText.setText("签退");
          holder.signStatusText.setBackgroundResource(R.drawable.sign_out_2_border);
          holder.signStatusText.setTextColor(ContextCompat.getColor(context, R.color.F69F09));
         }
        holder.locationText.setText(list.get(position).address);
         // Builds the formatted signDate, two spaces, then helperName, or 未知 when the name is null
         // or empty; e.g. an empty name gives "<date>  未知".
         holder.time.setText(TimeChange.timeStamp2Date(list.get(position).signDate) + "  " + (TextUtils.isEmpty(list.get(position).helperName) ? "未知" : list.get(position).helperName));

        // The listener is read at click time, so setting it after binding still works; position is
        // the one captured when the row was bound.
        holder.imageCard.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching binding class.
     */
    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.top_view)
        View topView;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.image_card)
        CardView imageCard;
        @BindView(R.id.sign_status_image)
        View signStatusImage;
        @BindView(R.id.sign_status_text)
        TextView signStatusText;
        @BindView(R.id.bottom_view)
        View bottomView;
        @BindView(R.id.place_status_image)
        View placeStatusImage;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.time_ly)
        LinearLayout timeLy;
        @BindView(R.id.location_text)
        TextView locationText;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; while null, photo taps do nothing.
     */
    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(SignAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

}
