/*
 * Builds one SiYuanChildFragment per string in the list for a ViewPager, giving each page its own
 * string and the type shared by every page; the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.activity.siyuan.SiYuanChildFragment;

import java.util.List;

public class SiYuanViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String type;

    public SiYuanViewPageAdapter(FragmentManager fm, List<String> list, String type) {
        super(fm);
        this.list = list;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment only when the pager has no saved one for this position.
        return SiYuanChildFragment.createSiYuanChildFragment(list.get(position), type);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
