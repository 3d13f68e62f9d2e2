/*
 * Builds three TextViews in a row when constructed: minus, count and plus. A tap on plus or minus
 * changes the bound FoodBean's selectCount by one in place, redraws the count and then calls the
 * OnAddClick listener, so the listener sees the bean already updated. setData must run before any
 * tap has an effect, because both click handlers return early while no bean is bound.
 */
package com.tang.fx2023.shop.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tang.fx2023.shop.bean.FoodBean;

/**
 * The "- count +" control of a cart row. It changes the item's selectCount and tells the
 * OnAddClick listener, which updates the cart.
 */
public class AddWidget extends LinearLayout {

    private TextView subText;
    private TextView countText;
    private TextView addText;
    private OnAddClick onAddClick;
    private FoodBean foodBean;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subText = newButton(context, "-");
        countText = newButton(context, "0");
        addText = newButton(context, "+");
        subText.setOnClickListener(v -> {
            // Stops at zero so selectCount never goes negative; with no bean bound the tap is
            // ignored.
            if (foodBean == null || foodBean.getSelectCount() == 0) {
                return;
            }
            foodBean.setSelectCount(foodBean.getSelectCount() - 1);
            showCount();
            if (onAddClick != null) {
                onAddClick.onSubClick(foodBean);
            }
        });
        addText.setOnClickListener(v -> {
            if (foodBean == null) {
                return;
            }
            foodBean.setSelectCount(foodBean.getSelectCount() + 1);
            showCount();
            if (onAddClick != null) {
                onAddClick.onAddClick(v, foodBean);
            }
        });
    }

    private TextView newButton(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Side padding of 8dp converted to pixels: at density 2 this gives 16px.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        addView(view);
        return view;
    }

    public void setData(OnAddClick onAddClick, FoodBean foodBean) {
        this.onAddClick = onAddClick;
        this.foodBean = foodBean;
        showCount();
    }

    /**
     * The minus button is hidden at zero but keeps its space (INVISIBLE, not GONE), so the count
     * and plus do not shift when it reappears.
     */
    private void showCount() {
        countText.setText(String.valueOf(foodBean.getSelectCount()));
        subText.setVisibility(foodBean.getSelectCount() > 0 ? VISIBLE : INVISIBLE);
    }

    public interface OnAddClick {
        void onAddClick(View view, FoodBean foodBean);

        void onSubClick(FoodBean foodBean);
    }
}
