/*
 * Shows three lists in a ViewPager, each a CPOutStoresSHRFragment with its own status code, under
 * a row of three tabs whose underline and text colour mark the current page. initData builds the
 * fragments and the adapter, then keeps tabs and pages in step from both sides: a tab click moves
 * the pager, and a page change re-marks the tabs. A FilterTimeBean delivered through EventBus
 * jumps to a page chosen by its status, and the more button opens the filter screen.
 */
package com.tang.fx2023.old_yc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.FragmentViewPagerAdapter;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.model.FilterTimeBean;
import com.tang.fx2023.old_yc.presenter.SoresOutSubmitPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CPOutSoresSHRListActivity extends BaseMvpActivity<SoresOutSubmitPresenter> {
    @Override
    protected SoresOutSubmitPresenter createPresenter() {
        return new SoresOutSubmitPresenter();
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_wfs)
    TextView tvWfs;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tv_wtg)
    TextView tvWtg;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.tv_ytg)
    TextView tvYtg;
    @BindView(R.id.line_4)
    View line4;
    @BindView(R.id.ll_static_river)
    LinearLayout llStaticRiver;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Pages come in the order initData adds them: daiShenHeFragment is page 0, tongGuoFragment
     * page 1, weiTongGuoFragment page 2.
     */
    private CPOutStoresSHRFragment daiShenHeFragment, tongGuoFragment, weiTongGuoFragment;
    /**
     * Handed to FragmentViewPagerAdapter in initData; its order is the page order that the tab
     * loop and setPointLine assume.
     */
    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void init() {

    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("出库审核");
        tvMore.setVisibility(View.VISIBLE);

        tvMore.setText("筛选");


        // Each page gets its own fragment instance with a different status code; the codes run 2,
        // 4, 3 across pages 0, 1, 2, so a page index is not its status code.
        daiShenHeFragment = CPOutStoresSHRFragment.getApplyStoresFragment();
        daiShenHeFragment.setStatus(2);
        fragments.add(daiShenHeFragment);

        tongGuoFragment = CPOutStoresSHRFragment.getApplyStoresFragment();
        tongGuoFragment.setStatus(4);
        fragments.add(tongGuoFragment);

        weiTongGuoFragment = CPOutStoresSHRFragment.getApplyStoresFragment();
        weiTongGuoFragment.setStatus(3);
        fragments.add(weiTongGuoFragment);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        vp.setAdapter(adapter);

        // Child i of llStaticRiver opens page i. The layout therefore needs at least three
        // children, in page order; with fewer, getChildAt returns null and this throws.
        // the first page shows first: only its tab marked
        setPointLine(0);
        // The bound 3 matches the three fragments; fi copies i because a lambda can only capture
        // an effectively final local.
        for (int i = 0; i < 3; i++) {
            int fi = i;
            llStaticRiver.getChildAt(i).setOnClickListener(v -> {
                setPointLine(fi);
                vp.setCurrentItem(fi);
            });
        }

        // Swipes reach setPointLine only through onPageSelected; scroll offsets and scroll states
        // are ignored.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setPointLine(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows one tab's line and colours its text color_20D3B3, and greys the other two with
     * color_444444; any index other than 0, 1 or 2 changes nothing. The mapping is not in
     * view-name order: page 1 marks tvYtg with line4, and page 2 marks tvWtg with line3.
     */
    private void setPointLine(int index) {
        if (index == 0) {
            line1.setVisibility(View.VISIBLE);
            line3.setVisibility(View.INVISIBLE);
            line4.setVisibility(View.INVISIBLE);

            tvWfs.setTextColor(getResources().getColor(R.color.color_20D3B3));
            tvWtg.setTextColor(getResources().getColor(R.color.color_444444));
            tvYtg.setTextColor(getResources().getColor(R.color.color_444444));

        } else if (index == 1) {
            line1.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);
            line4.setVisibility(View.VISIBLE);

            tvYtg.setTextColor(getResources().getColor(R.color.color_20D3B3));
            tvWfs.setTextColor(getResources().getColor(R.color.color_444444));
            tvWtg.setTextColor(getResources().getColor(R.color.color_444444));

        } else if (index == 2) {
            line1.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.INVISIBLE);


            tvWtg.setTextColor(getResources().getColor(R.color.color_20D3B3));
            tvWfs.setTextColor(getResources().getColor(R.color.color_444444));
            tvYtg.setTextColor(getResources().getColor(R.color.color_444444));
        }

    }

    /**
     * The generated binding routes clicks on both iv_back and tv_more here, so the view id decides
     * the action: back finishes the activity, and more opens CpOutStoresSHRFilterActivity through
     * doActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_more})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_more) {
            doActivity(CpOutStoresSHRFilterActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs when EventBus delivers a FilterTimeBean to this activity. Status is one-based here, so
     * status 1 selects page 0 and status 3 selects page 2; a status outside 1 to 3 leaves the tab
     * marks as they were. This status is separate from the codes 2, 4, 3 given to the fragments.
     */
    @Subscribe
    public void getFilterTimeBean(FilterTimeBean bean) {

        setPointLine(bean.getStatus() - 1);
        vp.setCurrentItem(bean.getStatus() - 1);


    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every id the view binding looks up, and ll_static_river must hold
        // at least three children.
        return R.layout.activity_cp_out_sores_shr_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }
}
