/*
 * Supplies one page per string in the list, each a MRQuYangFragment built from that string and the
 * search text. getItem makes a new fragment whenever the pager asks for a page. The search text is
 * set only in the constructor, so different search text needs a new adapter.
 */
package com.tang.fx2023.adpter.AM;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.fragment.MRQuYangFragment;

import java.util.List;

public class MRQuYangViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String searchString;

    public MRQuYangViewPageAdapter(FragmentManager fm, List<String> list, String str) {
        super(fm);
        this.list = list;
        this.searchString = str;
    }

    @Override
    public Fragment getItem(int position) {
        return MRQuYangFragment.createMRQuYangFragment((list.get(position)),searchString);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
