/*
 * Builds one KuaiJianFragment per string in the list for a ViewPager, passing just that string;
 * the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.ui.activity.jianguan.KuaiJianFragment;

import java.util.List;

public class KuaiJianViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;

    public KuaiJianViewPageAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment only when the pager holds no saved one for this position.
        return KuaiJianFragment.createKuaiJianFragment(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
