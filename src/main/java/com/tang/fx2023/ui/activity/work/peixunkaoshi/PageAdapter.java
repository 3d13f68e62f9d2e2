/*
 * Feeds a ViewPager fragments and page titles that are set separately. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page being shown is resumed.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with a title each, for a ViewPager under a tab strip.
 */
public class PageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] titles;

    public PageAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragmentPage(List<Fragment> fragments) {
        // Keeps the caller's list itself, then notifies the pager so it reads getCount again.
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(String[] titles) {
        // Does not notify the pager by itself.
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount, or the list throws.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles, or fewer titles than pages, give null instead of an index error.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
