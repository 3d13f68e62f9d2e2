/*
 * Builds one JianGuanChildFragment per string in the list for a ViewPager, passing only that
 * string; the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.activity.jianguan.JianGuanChildFragment;

import java.util.List;

public class JianGuanViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String type;

    public JianGuanViewPageAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives nothing but its list string; a new one is made whenever the pager
        // has no saved fragment here.
        return JianGuanChildFragment.createJianGuanChildFragment(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
