/*
 * Shows each Cook of the given list as one chu_shi_item row with name, ID card number and a
 * health-certificate label. The list is kept by reference, so the row count follows it, and
 * changes appear only after the caller notifies the adapter.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import java.util.List;

/**
 * Cooks of a group dinner: name, ID card number and whether they hold a health certificate (IsHealth "1").
 */
public class ChuShiAdapter extends RecyclerView.Adapter<ChuShiAdapter.ViewHold> {
    private Context context;
    private List<BaoBeiDetailEntity.Cook> list;

    public ChuShiAdapter(Context context, List<BaoBeiDetailEntity.Cook> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.chu_shi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        BaoBeiDetailEntity.Cook cook = list.get(position);
        holder.name.setText(cook.CookName);
        holder.cardNo.setText(cook.CookCardNo);
        // Calling equals on the constant means a null IsHealth gives the "no certificate" label
        // instead of throwing; only the exact string "1" gives the other label.
        holder.health.setText("1".equals(cook.IsHealth) ? "有健康证" : "无健康证");
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView name;
        TextView cardNo;
        TextView health;

        public ViewHold(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            cardNo = view.findViewById(R.id.card_no);
            health = view.findViewById(R.id.health);
        }
    }
}
