/*
 * Shows the purchase-receipt list screen as swipeable pages with a tab strip above them. init
 * reads the depId and TYPE extras and builds the tab titles from the user's purview. onCreate then
 * inflates the layout, binds views and calls initView, which hands the same titles list and
 * department id to the page adapter and builds the tab navigator from that list. The titles must
 * therefore be filled before initView runs, and tabs and pages match because both read one list.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tang.fx2023.adpter.viewpage.CaiGouYiLuRuViewPageAdapter;
import com.tang.fx2023.net.AppInfo;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CaiGouYiLuRuActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private CaiGouYiLuRuViewPageAdapter adapter;
    private LinePagerIndicator indicator;
    private List<String> titles;
    /**
     * Department whose records are shown. init fills it from the "depId" extra, or from the
     * logged-in user's deptId when that extra is missing or empty.
     */
    private String depId = "";
    /**
     * Fully opaque color for the sliding underline under the selected tab.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);
    private String type;
    /**
     * Intent extra key for the list type. A value of "1" selects the four-tab layout and any other
     * value the two-tab one.
     */
    public static final String TYPE = "TYPE";

    @Override
    protected void init() {
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        type = getIntent().getStringExtra(TYPE);
        titles = new ArrayList<>();
        titles.clear();
        // Purview "2" or "7" gets a single title whatever TYPE is. For example, purview "5" with
        // TYPE "1" gets four titles, and with TYPE "0" gets two.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            titles.add("已通过");
        } else {
            if (type.equals("1")) {
                titles.add("未发送审核");
                titles.add("已发送审核");
                titles.add("审核未通过");
                titles.add("已通过");
            } else {
                titles.add("待审核");
                titles.add("已审核");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_gou_yi_lu_ru);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        // Same purview test as in init: with only one page the tab strip is hidden, otherwise it
        // is shown.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }


        setBarMargin(includeHead);
        includeTitle.setText("采购入库");
        adapter = new CaiGouYiLuRuViewPageAdapter(getSupportFragmentManager(), titles, depId);
        viewPage.setAdapter(adapter);
        // The limit equals the page count, so with four titles every page stays alive while
        // swiping instead of being rebuilt.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their natural width and the strip can scroll, instead of
        // the tabs being stretched to share it equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the titles list and falls back to zero tabs if the list was
                // never built.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(CaiGouYiLuRuActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CaiGouYiLuRuActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps straight to the tapped page without the scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // A new indicator is created on each call and stored in the field, so the field
                // holds the most recently built one.
                indicator = new LinePagerIndicator(context);
                // 滚动线使用固定宽度
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 设置滚动线的高度
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // 设置滚动条的宽度
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                // 圆角半径
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // y 偏移量
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // 起点的插值器
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // 终点的插值器
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // 线的颜色
                indicator.setColors(scrollLineColor);

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // tab colors follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }


    /**
     * The back arrow closes the screen.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }


}
