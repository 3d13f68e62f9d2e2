/*
 * Supplies one UnQualifiedListFragment per tab label in list, each built with the same comeIn and
 * depId. The page count equals the list size.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class UnQualifiedViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String comeIn;
    private String depId;

    public UnQualifiedViewPageAdapter(FragmentManager fm, List<String> list, String comeIn, String depId) {
        super(fm);
        this.list = list;
        this.comeIn = comeIn;
        this.depId = depId;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time the pager needs this page, with the label at this
        // position as its type.
        return UnQualifiedListFragment.createUnQualifiedListFragment(list.get(position), comeIn, depId);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
