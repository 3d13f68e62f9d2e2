/*
 * Drives the shopping-cart bar at the bottom of the shop screen: it shows the running total and
 * item badge, opens or closes a bottom-sheet cart list, and starts checkout. Its child views come
 * from the enclosing layout and are looked up once, on the first layout pass, which also records
 * the cart icon's window position. The bottom-sheet behavior must be handed in through setBehavior
 * before updateAmount or a cart-bar click runs, because both use it without a null check. The cart
 * contents are read from the static ShopMainActivity.carAdapter, which may still be null, so the
 * click handlers check for it.
 */
package com.tang.fx2023.shop.Views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.shop.bean.FoodBean;
import com.tang.fx2023.shop.utils.ViewUtils;
import com.tang.fx2023.ui.activity.order.AffirmOrderActivity;
import com.tang.fx2023.ui.activity.user.LoginActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShopCarView extends FrameLayout {

    /**
     * Also serves as the marker in onLayout that the child lookups have already run.
     */
    public ImageView iv_shop_car;

    public TextView car_badge;
    private TextView car_limit;
    private TextView tv_amount;

    /**
     * Null until setBehavior is called.
     */
    private BottomSheetBehavior behavior;
    /**
     * Window coordinates of the cart icon, set once in onLayout; x is moved toward the icon's
     * horizontal centre.
     */
    public int[] carLoc;

    /**
     * True from an onSlide callback until the next state change, so toggleCar ignores taps while
     * the sheet is moving.
     */
    public boolean sheetScrolling;

    public void setBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Links the sheet to a dimming overlay: the overlay's alpha follows the slide offset and a
     * touch on it collapses the sheet.
     */
    public void setBehavior(final BottomSheetBehavior behavior, final View blackView) {
        this.behavior = behavior;
        this.behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                sheetScrolling = false;
                // Hiding the overlay once the sheet rests collapsed or hidden stops it from
                // catching touches meant for the screen below.
                if (i == BottomSheetBehavior.STATE_HIDDEN || i == BottomSheetBehavior.STATE_COLLAPSED) {
                    blackView.setVisibility(GONE);
                }
            }
            @Override
            public void onSlide(View view, float v) {
                sheetScrolling = true;
                blackView.setVisibility(VISIBLE);
                // The slide offset runs from 0 when collapsed to 1 when expanded, so a half-open
                // sheet gives the overlay alpha 0.5.
                ViewCompat.setAlpha(blackView, v);
            }
        });
        blackView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch event, not only the first press, asks for collapse; returning true
                // consumes them so they never reach the views behind the overlay.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        });
    }

    /**
     * Neither constructor inflates anything; the ids looked up in onLayout must already be
     * children of this view.
     */
    public ShopCarView(Context context) {
        super(context);
    }

    public ShopCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View shoprl;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The lookups wait for the first layout because the children and their positions only
        // exist by then; the null check keeps later layouts from repeating them.
        if (iv_shop_car == null) {
            iv_shop_car = (ImageView)findViewById(R.id.iv_shop_car);
            car_badge = (TextView)findViewById(R.id.car_badge);
            car_limit = (TextView)findViewById(R.id.car_limit);
            tv_amount = (TextView)findViewById(R.id.tv_amount);

            shoprl = findViewById(R.id.car_rl);
            shoprl.setOnClickListener(new toggleCar());

            // Checkout goes to login if the user is signed out. Otherwise only the first cart
            // item's shop is compared with the user's deptId. The shown amount text, including its
            // "¥" prefix, and the badge text are passed on as extras.
            car_limit.setOnClickListener(v -> {
                if (ShopMainActivity.carAdapter == null) {
                    return;
                }
                if (ShopMainActivity.carAdapter.getItemCount() == 0) {
                    CustomToast.showToast("您还未选择商品");
                } else {
                    ArrayList<FoodBean> data = (ArrayList<FoodBean>)ShopMainActivity.carAdapter.getData();
                    if (AppInfo.getInstance().isLogin()) {
                        if (data.get(0).getShopId().equals(AppInfo.getInstance().getUserInfoEntity().deptId)) {
                            CustomToast.showToast("不能购买自己家的商品哦~");
                            return;
                        }
                        getContext().startActivity(new Intent(getContext(), AffirmOrderActivity.class)
                                .putExtra("DATA", data)
                                .putExtra("MONEY", tv_amount.getText().toString())
                                .putExtra("NUMBER", car_badge.getText().toString().trim())
                        );
                    }else {
                        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }
            });

            carLoc = new int[2];
            iv_shop_car.getLocationInWindow(carLoc);
            // Example: an icon 80 px wide with dip2px returning 20 moves x from its left edge by
            // 40 - 20 = 20 px.
            carLoc[0] += iv_shop_car.getWidth() / 2 - ViewUtils.dip2px(getContext(), 10);
        }
    }

    /**
     * compareTo is used because it treats 0 and 0.00 as equal, which BigDecimal.equals does not. A
     * zero total shows the empty state and collapses the sheet. Both positive branches show the
     * same checkout state. It needs onLayout to have run and the behavior to be set.
     */
    public void updateAmount(BigDecimal amount) {
        if (amount.compareTo(new BigDecimal(0)) == 0) {
            car_limit.setText("未选择");
            findViewById(R.id.car_nonselect).setVisibility(VISIBLE);
            findViewById(R.id.amount_container).setVisibility(GONE);
            iv_shop_car.setImageResource(R.mipmap.shop_car_empty);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            if (amount.compareTo(new BigDecimal(20)) < 0) {
                car_limit.setText("去结算");
                findViewById(R.id.car_nonselect).setVisibility(GONE);
                findViewById(R.id.amount_container).setVisibility(VISIBLE);
                iv_shop_car.setImageResource(R.mipmap.shop_car);
            } else {
                car_limit.setText("去结算");
                findViewById(R.id.car_nonselect).setVisibility(GONE);
                findViewById(R.id.amount_container).setVisibility(VISIBLE);
                iv_shop_car.setImageResource(R.mipmap.shop_car);
            }
        }
        // BigDecimal.toString keeps the scale, so 12.50 is shown as "¥12.50".
        tv_amount.setText("¥" + amount);
    }


    /**
     * INVISIBLE keeps the badge's layout space and leaves its last text in place; a count of zero
     * or less hides it.
     */
    public void showBadge(int count) {
        if (count > 0) {
            car_badge.setVisibility(VISIBLE);
            car_badge.setText(count + "");
        } else {
            car_badge.setVisibility(INVISIBLE);
        }
    }

    /**
     * Any state other than expanded, including hidden or settling, is switched to expanded. Taps
     * during a slide, with no adapter, or on an empty cart do nothing.
     */
    private class toggleCar implements OnClickListener {
        @Override
        public void onClick(View view) {
            if (sheetScrolling) {
                return;
            }
            if (ShopMainActivity.carAdapter == null) {
                return;
            }
            if (ShopMainActivity.carAdapter.getItemCount() == 0) {
                return;
            }
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
