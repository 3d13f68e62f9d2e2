/*
 * Hosts the order tabs: a ViewPager of per-status pages under a scrollable title strip with a
 * sliding line indicator. init fixes the titles and reads the entry value and starting tab from
 * the intent. initView hands the titles and entry value to OrderViewPageAdapter and then builds
 * the strip. ViewPagerHelper keeps pager and strip in step, whether the user swipes or taps a
 * title.
 */
package com.tang.fx2023.ui.activity.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.OrderViewPageAdapter;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderManagerActivity extends BaseActivity {

    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;

    private OrderViewPageAdapter adapter;

    /**
     * 接收的参数
     */
    public static final String COME_IN = "COME_IN";
    /**
     * Index of the tab to open first; when the extra is absent it is 0, the first title.
     */
    public static final String POSITION = "POSITION";

    private LinePagerIndicator mLinePagerIndicator;
    /**
     * Fully opaque colour used for the indicator line.
     */
    private int mScrollLineColor = Color.argb(255, 33, 216, 170);

    public int position;

    /**
     * TAB标题
     */
    List<String> mTitleDataList;

    private String comeIn;

    @Override
    protected void init() {
        // Order and text must match the titles OrderFragment turns into status filters; any other
        // title shows the unfiltered list.
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("全部");
        mTitleDataList.add("待发货");
        mTitleDataList.add("运输中");
        mTitleDataList.add("已签收");
        mTitleDataList.add("已拒签");
        mTitleDataList.add("已关闭");
        comeIn = getIntent().getStringExtra(COME_IN);
        position = getIntent().getIntExtra(POSITION, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager);
        ButterKnife.bind(this);
        // initView relies on mTitleDataList and comeIn from init and on the views bound just
        // before it.
        initView();
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("订单管理");
        adapter = new OrderViewPageAdapter(getSupportFragmentManager(), mTitleDataList, comeIn);
        viewPage.setAdapter(adapter);
        // A limit equal to the page count keeps every tab's page alive. Tabs already shown keep
        // their loaded lists and stay able to react to refresh events while the user is elsewhere.
        viewPage.setOffscreenPageLimit(mTitleDataList.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // Non-adjust mode keeps each title at its own width, so the six titles scroll instead of
        // being squeezed to the screen width.
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomeTitleView commonPagerTitleView = new HomeTitleView(context);
                commonPagerTitleView.setText(mTitleDataList.get(index));
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(OrderManagerActivity.this, R.color.hint_9));
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(OrderManagerActivity.this, R.color.hint_3));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Passing false jumps straight to the tapped page without the swipe
                        // animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                mLinePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title width. The line is 6dp high, with a 3dp corner radius and a 2dp vertical
                // offset.
                mLinePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                mLinePagerIndicator.setLineHeight(UIUtil.dip2px(context, 6));
                mLinePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                mLinePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                mLinePagerIndicator.setYOffset(UIUtil.dip2px(context, 2));
                // Separate interpolators for the line's start and end make it stretch and then
                // shrink as it moves between tabs.
                mLinePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                mLinePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                mLinePagerIndicator.setColors(mScrollLineColor);
                return mLinePagerIndicator;
            }
        });
        magicIndicator.setNavigator(mCommonNavigator);
        // The initial tab is selected only after binding, so the indicator receives that selection
        // too.
        ViewPagerHelper.bind(magicIndicator, viewPage);
        viewPage.setCurrentItem(position);
    }

    @OnClick(R.id.include_right_text)
    public void onViewClicked() {
        finish();
    }
}
