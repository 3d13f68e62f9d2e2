/*
 * Builds one KuaiJianDetailFragment per string in the list for a ViewPager, giving each page its
 * own string and the same KuaiJianListEntity; the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.model.work.KuaiJianListEntity;
import com.tang.fx2023.ui.activity.jianguan.KuaiJianDetailFragment;

import java.util.List;

public class KuaiJianDetailViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private KuaiJianListEntity data;

    public KuaiJianDetailViewPageAdapter(FragmentManager fm, List<String> list, KuaiJianListEntity data) {
        super(fm);
        this.list = list;
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page receives the single data reference held by this adapter; the adapter makes no
        // per-page copy.
        return KuaiJianDetailFragment.createKuaiJianDetailFragment(list.get(position), data);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
