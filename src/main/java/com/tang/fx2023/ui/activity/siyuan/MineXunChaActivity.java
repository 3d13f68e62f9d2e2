/*
 * Builds a three-tab inspection screen. A ViewPager shows one page per entry in titles, and a
 * MagicIndicator tab strip drives it and follows it. A header label shows a count that arrives
 * from WorkViewModel through LiveData. Setup has to run in order: init fills titles, onCreate
 * binds the views and creates the view model, then initView wires the pager, the tab strip and the
 * observer. The back button closes the screen, and the right header text opens the history screen.
 */
package com.tang.fx2023.ui.activity.siyuan;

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
import com.tang.fx2023.adpter.viewpage.SiYuanViewPageAdapter;
import com.tang.fx2023.model.Status;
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

public class MineXunChaActivity extends BaseActivity {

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
    @BindView(R.id.shop_number)
    TextView shopNumber;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    /**
     * Tab labels, in page order: a position in this list is the page index used by the adapter,
     * the navigator count, the title clicks and the offscreen limit.
     */
    private List<String> titles;
    private SiYuanViewPageAdapter viewPageAdapter;
    private WorkViewModel workViewModel;
    private LinePagerIndicator indicator;
    /**
     * Opaque colour (alpha 255) painted on the sliding underline beneath the selected tab.
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);

    /**
     * Fills titles with three labels; initView reads this list, so it has to be populated before
     * initView runs or the adapter and limit calls would hit a null list.
     */
    @Override
    protected void init() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("未巡查");
        titles.add("待复查");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_xun_cha);
        ButterKnife.bind(this);
        // Scoped to this activity, so the same WorkViewModel instance survives configuration
        // changes; it must exist before initView because initViewModel observes it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("我的巡查");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("巡查记录");
        // The adapter takes the shared titles list plus the value "2"; how many pages it creates
        // is decided by the adapter.
        viewPageAdapter = new SiYuanViewPageAdapter(getSupportFragmentManager(), titles, "2");
        viewPage.setAdapter(viewPageAdapter);
        // A limit equal to the page count (3) keeps every page alive, so switching tabs never
        // destroys and recreates a page.
        viewPage.setOffscreenPageLimit(titles.size());
        // The tab strip is wired before the observer starts, so the strip is in place before any
        // data result arrives.
        initMagicIndicator();
        initViewModel();
    }


    @Override
    protected void initViewModel() {
        // Only a SUCCESS result with non-empty data changes the label, and it uses the first
        // element's num alone: a num of 12 puts 12 inside the parentheses. Loading, error or empty
        // results leave the previous text.
        workViewModel.siYuanCheckAll().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null && !resource.data.isEmpty()) {
                    shopNumber.setText("上级交办任务（" + resource.data.get(0).num + "家）");
                }
            }
        });

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode divides the strip width evenly among the tabs instead of sizing each tab to
        // its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting zero tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context, 16, 16);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MineXunChaActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MineXunChaActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false jumps straight to the page with no scroll animation; the
                        // indicator still moves because it is bound to the pager.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Each call replaces the indicator field, so the field always holds the most
                // recently created indicator.
                indicator = new LinePagerIndicator(context);
                // Exact mode draws the line at the fixed 20dp width instead of the title width; a
                // 3dp radius on a 6dp-high line gives fully rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // An accelerating start edge and a decelerating end edge make the line stretch and
                // then shrink as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the highlighted title
        // and the line follow swipes as well as clicks.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onClick(View view) {
        // Both header controls share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, SiYuanXunChaHistoryActivity.class));
                break;
            default:
                break;
        }
    }
}
