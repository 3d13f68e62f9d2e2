/*
 * Body rows for BaseLoadAdapter, one suggest_product_item per product with its name, description,
 * photo and a delete button. The type field, set at construction or later through setType, decides
 * whether the button shows. setType does not refresh the list, so the caller notifies the adapter
 * afterwards. Taps on the delete button, not on the row, go to the listener with the row's
 * position.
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

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.SuggestProductEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

/**
 * Recommended dishes. type "1" is the edit mode: each row has a delete button that reports its
 * position to the item-click listener. type "2" is read-only and hides it.
 */
public class SuggestProductAdapter extends BaseLoadAdapter<SuggestProductAdapter.ViewHold> {
    private final Context context;
    private final List<SuggestProductEntity.Product> list;
    private String type;

    public SuggestProductAdapter(Context context, List<SuggestProductEntity.Product> list, String type) {
        super(context);
        this.context = context;
        // The list is kept by reference, so items the caller adds or removes show after it
        // notifies the adapter.
        this.list = list;
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.suggest_product_item, parent, false));
    }

    @Override
    public void onBindBodyViewHolder(@NonNull ViewHold holder, int position) {
        SuggestProductEntity.Product product = list.get(position);
        holder.name.setText(product.FoodName);
        holder.description.setText(product.Description);
        // FoodPhotoPath holds the server path, or the picked Uri of a dish added in this session.
        if (!TextUtils.isEmpty(product.FoodPhotoPath)) {
            MoHuGlide.getInstance().glideImg(context, product.FoodPhotoPath, holder.image);
        } else {
            // Holders are recycled, so without this clear a product with no photo could keep the
            // previous product's image or receive a load still in flight for it.
            Glide.with(context).clear(holder.image);
        }
        // Only "1" shows the button; "2", null or any other value hides it.
        holder.deleteBtn.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        // The listener is attached in every mode; when the button is GONE it cannot be tapped, so
        // read-only rows never report.
        holder.deleteBtn.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // All body rows share type 0, which stays clear of the base class's no-data type.
        return 0;
    }

    private SuggestProductAdapter.onItemClickListen onItemClickListen;

    public void setOnItemClickListen(SuggestProductAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView description;
        TextView deleteBtn;

        public ViewHold(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.product_image);
            name = itemView.findViewById(R.id.product_name);
            description = itemView.findViewById(R.id.product_description);
            deleteBtn = itemView.findViewById(R.id.delete_btn);
        }
    }
}
