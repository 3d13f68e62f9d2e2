/*
 * Shop-page header that shows a blurred background, the shop image, the name, the rating and the
 * monthly sales. Its views are declared with ButterKnife annotations and bound by the two-argument
 * constructor after it inflates view_shopinfo. setWgAlpha fades part of the header, for example
 * while the page scrolls.
 */
package com.tang.fx2023.shop.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tang.fx2023.R;
import com.tang.fx2023.shop.utils.ViewUtils;

public class ShopInfoContainer extends RelativeLayout {

    @BindView(R.id.iv_shop_bg)
    SimpleDraweeView ivShopBg;
    @BindView(R.id.iv_shop)
    SimpleDraweeView ivShop;
    @BindView(R.id.flow_btn)
    TextView flowBtn;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.rating_level)
    TextView ratingLevel;
    @BindView(R.id.month_sell)
    TextView monthSell;
    @BindView(R.id.name_container)
    RelativeLayout nameContainer;

    private Context context;

    /**
     * This constructor neither inflates the layout nor binds, so every bound field stays null.
     */
    public ShopInfoContainer(Context context) {
        super(context);
        this.context = context;
    }

    public ShopInfoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.view_shopinfo, this);
        //绑定控件
        ButterKnife.bind(this);
    }
    //给商铺页头像高斯模糊背景填充
    public void setShopDate() {
        ViewUtils.getBlurFresco(context, ivShopBg, "res:///" + R.mipmap.shop5bg);
        tvShopName.setText("华联超市华联超市（蜀南庭苑店）");
    }

    /**
     * Expects alpha from 0 to 1; the name, background and name container keep their own alpha.
     */
    public void setWgAlpha(float alpha) {
        ivShop.setAlpha(alpha);
        flowBtn.setAlpha(alpha);
        ratingLevel.setAlpha(alpha);
        monthSell.setAlpha(alpha);
    }
}
