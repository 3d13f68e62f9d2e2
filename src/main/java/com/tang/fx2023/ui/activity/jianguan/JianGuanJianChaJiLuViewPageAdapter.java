/*
 * Feeds the pager a fresh list fragment for each tab label, built from the label at that position.
 * The page count is the size of the label list, read live from the list the activity passed in.
 */
package com.tang.fx2023.ui.activity.jianguan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class JianGuanJianChaJiLuViewPageAdapter extends FragmentStatePagerAdapter {

    private List<String>list;

    public JianGuanJianChaJiLuViewPageAdapter(FragmentManager fm, List<String>list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return JianGuanJianChaJiLuFragment.createJianGuanJianChaJiLuFragment(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
