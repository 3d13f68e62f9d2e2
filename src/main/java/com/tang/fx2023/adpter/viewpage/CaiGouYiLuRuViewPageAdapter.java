/*
 * Builds one YiLuRuFragment per string in the list for a ViewPager, giving each page its own
 * string and the depId shared by every page; the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.activity.work.shengchan.caigouruku.YiLuRuFragment;

import java.util.List;

public class CaiGouYiLuRuViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String depId;

    public CaiGouYiLuRuViewPageAdapter(FragmentManager fm, List<String> list, String depId) {
        super(fm);
        this.list = list;
        this.depId = depId;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment only when the pager has no saved one for this position.
        return YiLuRuFragment.createYiLuRuFragment(list.get(position), depId);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
