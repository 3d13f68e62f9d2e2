/*
 * Builds one BaoBiaoParentFragment per string in the list for a ViewPager, giving each page its
 * own string and the comeIn value shared by every page; the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.activity.baobiao.BaoBiaoParentFragment;

import java.util.List;

public class BiaoBaoParentViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String comeIn;

    public BiaoBaoParentViewPageAdapter(FragmentManager fm, List<String> list, String comeIn) {
        super(fm);
        this.list = list;
        this.comeIn = comeIn;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment on each call; the pager calls this only when it holds no saved
        // fragment for that position.
        return BaoBiaoParentFragment.createBaoBiaoParentFragment(list.get(position), comeIn);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
