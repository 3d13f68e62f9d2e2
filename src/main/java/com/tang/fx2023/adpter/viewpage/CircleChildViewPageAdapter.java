/*
 * Builds one CircleChildFragment per string in the list for a ViewPager, passing each page its own
 * string plus the type and city shared by every page; the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.fragment.circle.CircleChildFragment;

import java.util.List;

public class CircleChildViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String type;
    private String city;

    public CircleChildViewPageAdapter(FragmentManager fm, List<String> list, String type, String city) {
        super(fm);
        this.list = list;
        this.type = type;
        this.city = city;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment; FragmentStatePagerAdapter itself saves and restores
        // the fragment's state as pages leave and return.
        return CircleChildFragment.createCircleChildFragment(list.get(position), type, city);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
