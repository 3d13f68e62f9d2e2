/*
 * Robolectric test for the icon with code 7 on the supervisor work page. It finds the
 * JianGuanWorkFragment attached to the main activity, adds an icon entity to its private list
 * through reflection and redraws its adapter. It then taps the icon twice: first with no package
 * installed, expecting a toast, then after registering a package and its launcher activity in
 * Robolectric's package manager, expecting that activity to start.
 */
package com.tang.fx2023.ui.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.work.shiantaizhang.ShiAnTaiZhangIconEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JianGuanProvincialAppTest {

    /**
     * This is the package name the icon looks for, and the launcher component below is built from
     * it.
     */
    private static final String APP = "com.ustcsoft.liaction.ah.yjj";

    /**
     * JG:7 opens the provincial supervision app. No icon list ever holds it, so the test puts the icon into the
     * supervisor page's list: without the app a toast says so; with it installed its launcher screen starts.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void provincialAppOnlyWhenInstalled() throws Exception {
        Activity main = mainAs("jianguan01");
        JianGuanWorkFragment page = null;
        // The loop keeps the last JianGuanWorkFragment it finds. If none is attached, page stays
        // null and the reflective list.get(page) below throws.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            page = f instanceof JianGuanWorkFragment ? (JianGuanWorkFragment) f : page;
        }
        // The fields are read by their declared names, so renaming list or adapter in the fragment
        // breaks this test at getDeclaredField.
        Field list = JianGuanWorkFragment.class.getDeclaredField("list");
        list.setAccessible(true);
        ((List<ShiAnTaiZhangIconEntity>) list.get(page)).add(new ShiAnTaiZhangIconEntity("省局监管", "7"));
        Field adapter = JianGuanWorkFragment.class.getDeclaredField("adapter");
        adapter.setAccessible(true);
        ((RecyclerView.Adapter<?>) adapter.get(page)).notifyDataSetChanged();
        idle();

        tapText(main, "省局监管");
        waitFor("the not-installed toast", () -> ShadowToast.getLatestToast() != null
                && Screens.texts(ShadowToast.getLatestToast().getView()).contains("您还未安装省局监管app"));

        // Besides the package, the activity and a MAIN/LAUNCHER filter are registered, so a
        // launcher query for the package can resolve to that component.
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = APP;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = APP;
        pm.installPackage(app);
        ComponentName launcher = new ComponentName(APP, APP + ".MainActivity");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        tapText(main, "省局监管");
        // The second tap must start exactly the registered launcher component.
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
    }
}
