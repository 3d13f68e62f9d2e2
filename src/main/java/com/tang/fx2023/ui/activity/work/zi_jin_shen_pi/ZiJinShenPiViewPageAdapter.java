/*
 * Supplies one ZiJinShenPiFragment per tab title, each built from the title plus the id and level
 * given at construction. The title list is held by reference, so the count is the list's size
 * whenever the pager asks.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ZiJinShenPiViewPageAdapter extends FragmentStatePagerAdapter {

    private List<String> list;
    private String modeId;
    private String level;

    public ZiJinShenPiViewPageAdapter(FragmentManager fm, List<String> lists, String modeId, String level) {
        super(fm);
        list = lists;
        this.modeId = modeId;
        this.level = level;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new page each call, since the state adapter may destroy and rebuild offscreen
        // pages.
        return ZiJinShenPiFragment.createZiJinShenPiFragment(list.get(position), modeId, level);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
