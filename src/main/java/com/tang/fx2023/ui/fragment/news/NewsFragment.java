/*
 * Builds a four-page ViewPager plus a row of text tabs in news_tab_ly that stay in step with it.
 * Tapping a tab selects its page, and every page change recolors the tabs. Pages and titles are
 * matched only by index, so TITLES and the fragment list must keep the same order and length.
 */
package com.tang.fx2023.ui.fragment.news;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.FragmentViewPagerAdapter;
import com.tang.fx2023.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * News page of MainActivity: hot news, policy news, latest notices and the exposure list, one tab
 * each. The list fragments load their pages themselves.
 */
public class NewsFragment extends BaseFragment {

    /**
     * Each title is the tab text for the page at the same index.
     */
    private static final String[] TITLES = {"热点新闻", "政策法规", "最新公告", "曝光台"};

    private LinearLayout tabLy;
    private ViewPager viewPager;

    /**
     * Empty because setup runs from onCreateView.
     */
    @Override
    public void init() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        tabLy = view.findViewById(R.id.news_tab_ly);
        viewPager = view.findViewById(R.id.news_view_pager);
        // Needs tabLy and viewPager to be assigned first, as they are just above.
        initView();
        return view;
    }

    private void initView() {
        // The order matches TITLES: "hot" and "news" are the two news lists, "1" notices and "2"
        // the exposure list.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NewsListFragment.newInstance("hot"));
        fragments.add(NewsListFragment.newInstance("news"));
        fragments.add(NoticeListFragment.newInstance("1"));
        fragments.add(NoticeListFragment.newInstance("2"));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of 4 with only 4 pages keeps every page alive, so no page is destroyed when the
        // user moves away from it.
        viewPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // The lambda needs an effectively final copy of i.
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 gives each tab an equal share, so four tabs take a quarter
            // each.
            tabLy.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires for swipes as well as tab taps.
                markTab(position);
            }
        });
        // onPageSelected is not called for the starting page, so tab 0 is colored by hand.
        markTab(0);
    }

    private void markTab(int position) {
        // Casts every child to TextView, so tabLy must hold only these tabs; the selected tab gets
        // app_color and the rest get black.
        for (int i = 0; i < tabLy.getChildCount(); i++) {
            ((TextView) tabLy.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.app_color : R.color.black));
        }
    }
}
