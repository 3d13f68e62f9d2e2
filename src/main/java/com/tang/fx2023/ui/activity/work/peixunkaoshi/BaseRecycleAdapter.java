/*
 * Base RecyclerView adapter that shows no rows: getItemCount returns 0 and no holders are created
 * or bound. It holds a context, an inflater and an item click listener as protected fields for
 * subclasses to use. It also provides HeaderNullHolder, which looks up the empty-state image and
 * text in a row view.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

public class BaseRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected LayoutInflater mInflater;
    protected MRecyclerItemClickListener mClickListener;

    /**
     * 为每条组装数据
     * @param holder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With the item count at 0, RecyclerView never asks for a holder, so this null is reached
        // only if a subclass reports items without overriding this method.
        return null;
    }

    /**
     * Only stores the listener; nothing in this class calls it.
     */
    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public int getItemCount() {
        return 0;
    }
    /**
     * Inner (non-static) class, so an instance can only be created through an adapter instance;
     * the view must contain both empty-state ids, or the fields stay null.
     */
    public class HeaderNullHolder extends RecyclerView.ViewHolder {
        public ImageView headerNullImg;
        public TextView headerNullText;
        public HeaderNullHolder(View view) {
            super(view);
            headerNullImg = view.findViewById(R.id.item_header_emptyImg);
            headerNullText = view.findViewById(R.id.item_header_emptyText);
        }
    }


}
