/*
 * Puts a one-row empty state in front of a subclass's own rows. The noData flag decides every
 * count, view type and bind: while it is set, the list reports one item of type TYPE_NO_DATA,
 * builds a centred TextView for it in code and skips binding. While it is clear, each call passes
 * to the subclass's body methods. setNoData does not notify the RecyclerView, so callers refresh
 * after changing it.
 */
package com.tang.fx2023.adpter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

/**
 * Adapter base for lists that may come back empty. Subclasses give the rows through the *Body*
 * methods; after setNoData(true) the list shows one row with the no-data text instead.
 */
public abstract class BaseLoadAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the no-data row; body view types must not use it.
     */
    private static final int TYPE_NO_DATA = -100;

    /**
     * Used only to build the no-data row and to look up its colour and screen density.
     */
    private Context context;
    private String noDataText;
    private boolean noData = false;

    public BaseLoadAdapter(Context context) {
        this(context, "暂无数据");
    }

    public BaseLoadAdapter(Context context, String noDataText) {
        this.context = context;
        this.noDataText = noDataText;
    }

    /**
     * Call notifyDataSetChanged afterwards to show the change.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public int getItemCount() {
        // With noData set, the body count is ignored, so body items are never bound even if the
        // subclass's list still holds them.
        return noData ? 1 : getBodyItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return noData ? TYPE_NO_DATA : getBodyItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 40dp converted to pixels, e.g. at density 2.0 this gives 80 px above and below the
            // text.
            int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(context, R.color.hint_9));
            textView.setText(noDataText);
            // An anonymous subclass because RecyclerView.ViewHolder is abstract; the no-data row
            // needs no fields of its own.
            return new RecyclerView.ViewHolder(textView) {
            };
        }
        return onCreateBodyViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checks the view type before the cast, because the no-data holder is not a T and would
        // fail in the subclass's bind.
        if (getItemViewType(position) != TYPE_NO_DATA) {
            onBindBodyViewHolder((T) holder, position);
        }
    }

    public abstract T onCreateBodyViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBodyViewHolder(T holder, int position);

    public abstract int getBodyItemCount();

    public abstract int getBodyItemViewType(int position);
}
