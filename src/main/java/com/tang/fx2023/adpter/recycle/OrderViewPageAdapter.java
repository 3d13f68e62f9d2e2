/*
 * Builds one OrderFragment per string in list, passing that string and the shared comeIn, for a
 * pager whose page count is the list size. FragmentStatePagerAdapter can destroy pages that are
 * off screen and ask for them again.
 */
package com.tang.fx2023.adpter.recycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.activity.order.OrderFragment;

import java.util.List;

public class OrderViewPageAdapter extends FragmentStatePagerAdapter {

    private List<String> list;
    private String comeIn;

    public OrderViewPageAdapter(FragmentManager fm, List<String> list, String comeIn) {
        super(fm);
        this.list = list;
        this.comeIn = comeIn;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call, which the state-saving pager needs when it
        // rebuilds a page.
        return OrderFragment.createOrderFragment(list.get(position), comeIn);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
