/*
 * Builds one HomeChildFragment per StoreTypeListEntity for a ViewPager, passing that entity's id
 * and the city shared by every page; the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.ui.fragment.HomeChildFragment;

import java.util.List;

public class HomeViewPageAdapter extends FragmentStatePagerAdapter {
    private List<StoreTypeListEntity> list;
    private String city;

    public HomeViewPageAdapter(FragmentManager fm, List<StoreTypeListEntity> list, String city) {
        super(fm);
        this.list = list;
        this.city = city;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the entity's id reaches the fragment; a null entry in the list throws here.
        return HomeChildFragment.createHomeChildFragment(list.get(position).id, city);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
