/*
 * Builds one fragment per string in the list for a ViewPager, every page sharing id. The fragment
 * class depends on the last chosen type in AppInfo, and the page count is the list size.
 */
package com.tang.fx2023.adpter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.activity.jianguan.SpecailWeiGuiFragment;
import com.tang.fx2023.ui.activity.jianguan.WeiGuiFragment;

import java.util.List;

public class WeiGuiViewPageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private String id;

    public WeiGuiViewPageAdapter(FragmentManager fm, List<String> list, String id) {
        super(fm);
        this.list = list;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        // The type is read on every getItem call, so only pages created after it changes use the
        // other class. A null type throws here.
        if (AppInfo.getInstance().getLastChooseType().equals("3")) {
            return SpecailWeiGuiFragment.createWeiGuiFragment(list.get(position), id);

        } else {
            return WeiGuiFragment.createWeiGuiFragment(list.get(position), id);

        }
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
