/*
 * Builds one ProductFragment per string in the list for a ViewPager, giving each page its own
 * string and the id shared by every page; the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.activity.work.product_manage.ProductFragment;

import java.util.List;

public class ProductManageViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String id;

    public ProductManageViewPageAdapter(FragmentManager fm, List<String> list, String id) {
        super(fm);
        this.list = list;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment only when the pager has no saved one for this position.
        return ProductFragment.createProductFragment(list.get(position), id);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
