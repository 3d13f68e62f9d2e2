/*
 * Shows the fund-approval list as a tab strip over a pager whose tabs depend on a server lookup.
 * onCreate binds views and asks the view model for the approval level of the id passed in the
 * intent. The tab titles, the pager adapter and the strip-to-pager link are built only when that
 * lookup succeeds. A non-null result gives three tabs and stores its serialNo as the level, while
 * a null result gives one tab and hides the strip. The id and level then go to every page and to
 * the add-approval screen opened from the header.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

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

/**
 * 资金审批列表
 */
public class ZiJinShenPiListActivity extends BaseActivity {
    public static final String COME_IN = "COME_IN";
    /**
     * Intent extra key for the index of the tab to show first.
     */
    public static final String POSITION = "POSITION";
    public int position;
    /**
     * Read from the "id" extra and sent to the level lookup, to every page and to the add screen.
     */
    private String modeId = "";
    /**
     * Set from the lookup's serialNo only when it returns data. Pages and the add screen get
     * whatever value it holds when they are created.
     */
    private String level = "";
    private ZiJinShenPiViewPageAdapter adapter;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private WorkViewModel workViewModel;
    private LinePagerIndicator indicator;
    /**
     * Fully opaque colour for the sliding bar under the selected tab.
     */
    private int scrollLineColor = Color.argb(0xFF, 0x21, 0xD8, 0xAA);
    /**
     * Tab titles. The adapter keeps this same list object, so its size sets the page count.
     */
    List<String> titles;

    /**
     * Reads the start tab, which defaults to 0, and the id. The titles list starts empty until the
     * lookup answers.
     */
    @Override
    protected void init() {
        titles = new ArrayList<>();
        position = getIntent().getIntExtra(POSITION, 0);
        modeId = getIntent().getStringExtra("id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Runs after binding because it writes to bound views and needs the view model fetched on
        // the line above.
        initViewModel();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        adapter = new ZiJinShenPiViewPageAdapter(getSupportFragmentManager(), titles, modeId, level);
        viewPage.setAdapter(adapter);
        // Keeping titles.size() pages offscreen holds every tab alive: three tabs, or one.
        viewPage.setOffscreenPageLimit(titles.size());
        initMagicIndicator();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        includeTitle.setText("资金审批");
        // Only users whose userPurview equals "4" see the add link. For everyone else it is
        // removed from the layout.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
            includeRightText.setVisibility(View.VISIBLE);
            includeRightText.setText("新增审批");
        } else {
            includeRightText.setVisibility(View.GONE);
        }
        workViewModel.shenHeLevel(modeId).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                // A SUCCESS result with null data is still a success and builds the single-tab
                // layout.
                dialogDismiss();
                if (listResource.data != null) {
                    titles.add("全部");
                    titles.add("待我审批");
                    titles.add("我已审批");
                    level = listResource.data.serialNo;
                    magicIndicator.setVisibility(View.VISIBLE);
                } else {
                    titles.add("全部");
                    magicIndicator.setVisibility(View.GONE);
                }
                initView();
            }
            // On error the dialog closes, but no adapter or strip is built, so the pager stays
            // empty.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });

    }

    /**
     * 处理滑动指示器
     */
    private void initMagicIndicator() {
        // Adjust mode spreads the titles evenly across the strip's width.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(ZiJinShenPiListActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ZiJinShenPiListActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps straight to the tapped page without a scroll animation.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a fixed bar 20dp wide and 6dp tall, placed 2dp off the edge. A 3dp radius,
                // half the height, fully rounds its ends. Its two edges follow different
                // interpolators, so the bar stretches while it moves.
                indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the strip follow pager scrolls and selection. The start tab is selected
        // after binding so the strip shows it too, and with one tab ViewPager clamps any larger
        // index to that page.
        ViewPagerHelper.bind(magicIndicator, viewPage);
        viewPage.setCurrentItem(position);
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Passes the id as "mid" along with the current level.
                startActivity(new Intent(this, AddZiJinShenPiActivity.class).putExtra("mid", modeId).putExtra("level", level));
                break;
        }
    }
}
