/*
 * Builds the finished-product list screen in initData. It takes the department id from the intent
 * or the logged-in user, then fills fragments with either one RkjySQRListFragment per status 1 to
 * 4, or only the status-4 list with the tab strip hidden when the user's purview is 2 or 7. Tab
 * clicks, page swipes and FilterTimeBean events all go through setPointLine and vp.setCurrentItem,
 * so the marked tab and the shown page match. The tv_more button opens
 * CPOutStoresSQRFilterActivity, and a FilterTimeBean delivered to the @Subscribe method then jumps
 * to the page for its status.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.text.TextUtils;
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
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.model.FilterTimeBean;
import com.tang.fx2023.old_yc.presenter.SoresOutSubmitPresenter;
import com.tang.fx2023.old_yc.view.CPOutStoresSQRFilterActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the finished-product inbound list as a ViewPager with one RkjySQRListFragment per status. The
 * llStaticRiver tab strip selects pages, and setPointLine keeps its highlight in step.
 */
public class RkjySQRListActivity extends BaseMvpActivity<SoresOutSubmitPresenter> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_static_river)
    LinearLayout llStaticRiver;
    @BindView(R.id.tv_wfs)
    TextView tvWfs;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tv_yfs)
    TextView tvYfs;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.tv_wtg)
    TextView tvWtg;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.tv_ytg)
    TextView tvYtg;
    @BindView(R.id.line_4)
    View line4;
    /**
     * Pages in adapter order. When all four are built, status n sits at index n-1, under tab child
     * n-1.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Set in initData before any fragment is created, because every fragment is given it at
     * creation.
     */
    private String depId = "";
    /**
     * One field per status. In the purview 2/7 case only status4Fragment is set and the other
     * three stay null.
     */
    private RkjySQRListFragment status1Fragment;
    private RkjySQRListFragment status2Fragment;
    private RkjySQRListFragment status3Fragment;
    private RkjySQRListFragment status4Fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_out_sores_sqr_list;
    }

    /**
     * Left empty: all setup of this screen is done in initData.
     */
    @Override
    protected void init() {

    }

    @Override
    protected SoresOutSubmitPresenter createPresenter() {
        return new SoresOutSubmitPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initData() {
        super.initData();
        // A missing or empty deptID extra falls back to the logged-in user's department.
        depId = getIntent().getStringExtra("deptID");
        if (TextUtils.isEmpty(depId))
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        tvTitle.setText("成品信息");
        // The filter button is shown for every purview, including the single-page case.
        tvMore.setVisibility(View.VISIBLE);
        tvMore.setText("筛选");
        // Purview 2 or 7 sees only the status-4 list; every other purview gets all four status
        // pages and the tab strip.
        if(!AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")&&!AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            llStaticRiver.setVisibility(View.VISIBLE);
            status1Fragment = RkjySQRListFragment.getApplyStoresFragment(depId);
            status1Fragment.setStatus(1);
            fragments.add(status1Fragment);
            status2Fragment = RkjySQRListFragment.getApplyStoresFragment(depId);
            status2Fragment.setStatus(2);
            fragments.add(status2Fragment);
            status3Fragment = RkjySQRListFragment.getApplyStoresFragment(depId);
            status3Fragment.setStatus(3);
            fragments.add(status3Fragment);
            status4Fragment = RkjySQRListFragment.getApplyStoresFragment(depId);
            status4Fragment.setStatus(4);
            fragments.add(status4Fragment);
            FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
            vp.setAdapter(adapter);
        }else {
            llStaticRiver.setVisibility(View.GONE);
            // Single page: position 0 of vp holds the status-4 list here, not status 1.
            status4Fragment = RkjySQRListFragment.getApplyStoresFragment(depId);
            status4Fragment.setStatus(4);
            fragments.add(status4Fragment);
            FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
            vp.setAdapter(adapter);
        }
        // Tab child i is wired to page i, so the first four children of llStaticRiver must stay in
        // the same order as the fragments.
        // the first page shows first: only its tab marked
        setPointLine(0);
        for (int i = 0; i < 4; i++) {
            // Copied into an effectively final local so the lambda captures this loop's index
            // rather than the changing i.
            int finalI = i;
            llStaticRiver.getChildAt(i).setOnClickListener(view -> {
                // The direct call sets the highlight even when the tapped page is already current,
                // since ViewPager fires no page change in that case.
                setPointLine(finalI);
                vp.setCurrentItem(finalI);
            });
        }
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step with swipes; for example, swiping from page 0 to page 1
                // marks line2 and tvYfs.
                setPointLine(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Marks tab pos: its underline becomes VISIBLE and its text color_20D3B3, while the other
     * three underlines become INVISIBLE (keeping their space) and their text color_444444.
     * Positions 0 to 3 map to line1/tvWfs, line2/tvYfs, line3/tvWtg and line4/tvYtg; any other pos
     * changes nothing.
     */
    private void setPointLine(int pos) {
        if (pos == 0) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);
            line4.setVisibility(View.INVISIBLE);
            tvWfs.setTextColor(getResources().getColor(R.color.color_20D3B3));
            tvYfs.setTextColor(getResources().getColor(R.color.color_444444));
            tvWtg.setTextColor(getResources().getColor(R.color.color_444444));
            tvYtg.setTextColor(getResources().getColor(R.color.color_444444));
        } else if (pos == 1) {
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.INVISIBLE);
            line4.setVisibility(View.INVISIBLE);
            tvYfs.setTextColor(getResources().getColor(R.color.color_20D3B3));
            tvWfs.setTextColor(getResources().getColor(R.color.color_444444));
            tvWtg.setTextColor(getResources().getColor(R.color.color_444444));
            tvYtg.setTextColor(getResources().getColor(R.color.color_444444));
        } else if (pos == 2) {
            line1.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line4.setVisibility(View.INVISIBLE);
            tvWtg.setTextColor(getResources().getColor(R.color.color_20D3B3));
            tvWfs.setTextColor(getResources().getColor(R.color.color_444444));
            tvYfs.setTextColor(getResources().getColor(R.color.color_444444));
            tvYtg.setTextColor(getResources().getColor(R.color.color_444444));
        } else if (pos == 3) {
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);
            line4.setVisibility(View.VISIBLE);
            tvYtg.setTextColor(getResources().getColor(R.color.color_20D3B3));
            tvWfs.setTextColor(getResources().getColor(R.color.color_444444));
            tvWtg.setTextColor(getResources().getColor(R.color.color_444444));
            tvYfs.setTextColor(getResources().getColor(R.color.color_444444));
        }
    }

    /**
     * tv_more opens the filter screen; back only closes this activity.
     */
    @OnClick({R.id.iv_back, R.id.tv_more})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_more) {
            doActivity(CPOutStoresSQRFilterActivity.class);
        }
    }

    /**
     * Status n (1 to 4) maps to page n-1: a bean with status 3 marks line3/tvWtg and shows page 2.
     */
    @Subscribe
    public void getFilterTimeBean(FilterTimeBean bean) {
        setPointLine(bean.getStatus() - 1);
        vp.setCurrentItem(bean.getStatus() - 1);
    }
}
