/*
 * Shows a rapid-test summary. The top of the screen has a pass-rate gauge with a grade and three
 * counts, and below it three pages (不合格, 合格, 汇总) sit in a ViewPager tied to a tab indicator. init
 * builds the titles list first, because the pager adapter and the navigator both read it. onCreate
 * binds the views and gets WorkViewModel. initView then sets up the pager and indicator, sets the
 * date label and starts the header request. Only the first record returned by kuaiJianHeadInfo is
 * shown: its Prev value, parsed as an integer, sets the grade, the colors and the gauge, and its
 * count strings fill the number labels.
 */
package com.tang.fx2023.ui.activity.jianguan;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.KuaiJianViewPageAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.tools.CircularProgressView;
import com.tang.fx2023.tools.HomeTitleView;
import com.tang.fx2023.tools.time.TimeChange;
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

public class KuaiJianActivity extends BaseActivity {

    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.level_progress)
    CircularProgressView levelProgress;
    @BindView(R.id.level_text)
    TextView levelText;
    @BindView(R.id.level_percent)
    TextView levelPercent;
    @BindView(R.id.he_ge_number)
    TextView heGeNumber;
    @BindView(R.id.bu_he_ge_number)
    TextView buHeGeNumber;
    @BindView(R.id.kuai_jian_number)
    TextView kuaiJianNumber;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.time)
    TextView time;

    // 适配器
    private KuaiJianViewPageAdapter viewPageAdapter;

    /**
     * 滚动条颜色
     */
    private int scrollLineColor = Color.argb(255, 33, 216, 170);

    /**
     * Replaced each time the navigator calls getIndicator.
     */
    private LinePagerIndicator indicator;

    // 标题数据列表
    private List<String> titles;

    private WorkViewModel workViewModel;


    @Override
    protected void init() {
        titles = new ArrayList<>();
        titles.add("不合格");
        titles.add("合格");
        titles.add("汇总");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuai_jian);
        ButterKnife.bind(this);

        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("快检公示");
        viewPageAdapter = new KuaiJianViewPageAdapter(getSupportFragmentManager(), titles);
        viewPage.setAdapter(viewPageAdapter);
        // The limit equals the page count, so pages are kept when the user switches between them
        // instead of being rebuilt.
        viewPage.setOffscreenPageLimit(titles.size());

        initMagicIndicator();

        // The label is the date text from TimeChange followed by "抽检".
        time.setText(TimeChange.SystemTimeToData3() + "抽检");
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The dialog closes on SUCCESS or ERROR. With SUCCESS but no data, the header keeps its
        // layout defaults.
        showDialog();
        workViewModel.kuaiJianHeadInfo().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (listResource.data != null && listResource.data.size() > 0) {
                    // The grade comes from integer thresholds: 90 or more gives 优, 80 to 89 gives
                    // 良, and lower gives 差. For example, Prev "85" fails the first test and passes
                    // the second, so the result is 良 in FFBE00. A Prev that is not an integer
                    // string, such as "85.5", makes parseInt throw NumberFormatException.
                    if (Integer.parseInt(listResource.data.get(0).Prev) >= 90) {
                        levelProgress.setProgColor(R.color.E5A3, R.color.D7CF);
                        levelText.setTextColor(ContextCompat.getColor(this, R.color.app_color));
                        levelText.setText("优");
                        levelPercent.setBackgroundResource(R.drawable.radius_10_color_border);
                    } else if (Integer.parseInt(listResource.data.get(0).Prev) >= 80) {
                        levelProgress.setProgColor(R.color.FFBE00);
                        levelText.setTextColor(ContextCompat.getColor(this, R.color.FFBE00));
                        levelText.setText("良");
                        levelPercent.setBackgroundResource(R.drawable.radius_10_liang_border);
                    } else {
                        levelProgress.setProgColor(R.color.FC6177);
                        levelText.setTextColor(ContextCompat.getColor(this, R.color.FC6177));
                        levelText.setText("差");
                        levelPercent.setBackgroundResource(R.drawable.radius_10_bad_border);
                    }
                    // The gauge uses the same parsed Prev. The percent label shows the raw string
                    // with "%" added, so "85" becomes "85%".
                    levelProgress.setProgress(Integer.parseInt(listResource.data.get(0).Prev), 1500L);
                    levelPercent.setText(listResource.data.get(0).Prev + "%");
                    // The qualified, unqualified and total counts come from the first record as
                    // given, with no further processing.
                    heGeNumber.setText(listResource.data.get(0).qualifiedCount);
                    buHeGeNumber.setText(listResource.data.get(0).unqualifiedCount);
                    kuaiJianNumber.setText(listResource.data.get(0).AllCount);
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the three tabs share the bar width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check returns zero tabs rather than failing if titles is not set yet.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new HomeTitleView(context, 16, 16);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(KuaiJianActivity.this, R.color.hint_9));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(KuaiJianActivity.this, R.color.hint_3));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The page changes without a scroll animation when a tab is tapped.
                        viewPage.setCurrentItem(index, false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line the fixed 20dp width set below instead of the
                // title's width. The line is 6dp tall, has a 3dp corner radius and is offset 2dp
                // in Y.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then catches up as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(scrollLineColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with swipes on the ViewPager as well as with tab
        // taps.
        ViewPagerHelper.bind(magicIndicator, viewPage);
        // The screen opens on page 1, 合格, not on the first tab.
        viewPage.setCurrentItem(1);
    }

    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
