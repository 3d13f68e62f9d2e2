/*
 * Pager adapter that creates one ChuKuFragment per string in list, passing that string to
 * createChuKuFragment. The page count is the list size, so the list must not change without
 * notifying the adapter.
 */
package com.tang.fx2023.ui.activity.caishichang;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ChuKuViewPageAdapter extends FragmentStatePagerAdapter {

    private List<String> list;

    public ChuKuViewPageAdapter(@NonNull FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ChuKuFragment.createChuKuFragment(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
