package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The circle pages (同城, 饭圈, 关注, or the manage screen's pages), in the order of the list. The
 * pages are kept once made, and each one is told through setUserVisibleHint when it shows.
 */
public class CircleViewPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public CircleViewPageAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
