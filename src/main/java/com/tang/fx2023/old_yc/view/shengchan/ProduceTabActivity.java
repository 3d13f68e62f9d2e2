/*
 * Shows a two-page production screen: a title bar with a back button, above a tab strip bound to a
 * view pager holding a pre-processing fragment and a production fragment. onCreate builds both
 * fragments and hands them, with their titles, to the shared PageAdapter, then links the tabs to
 * the pager. An event bus message with tag 28 later moves the pager to the production page. The
 * back button finishes the activity.
 */
package com.tang.fx2023.old_yc.view.shengchan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.PageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProduceTabActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleTx;
    private ImageView backImg;


    private ProduceCleanFragment cleanFragment;
    private ProduceCookFragment cookingFragment;


    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PageAdapter pageAdapter;
    private List<Fragment> childFragments;
    /**
     * Titles pair with childFragments by index: the first labels the clean fragment and the second
     * the cooking fragment. Adding a tab means adding to both lists in the same order.
     */
    private String[] childTitles = {"预加工", "生产制作"}; // tab标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);   //设置主布局

        titleTx = (TextView) findViewById(R.id.titleUI_titleTx);
        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleTx.setText("生产制作");



        /*初始化tab*/
        tabLayout = (TabLayout) findViewById(R.id.item_tabManagerUI_tabLayout);
        viewPager = (ViewPager) findViewById(R.id.item_tabManagerUI_viewpager);

        childFragments = new ArrayList<>();
        cleanFragment = ProduceCleanFragment.newInstance(0);
        cookingFragment = ProduceCookFragment.newInstance(1);

        childFragments.add(cleanFragment);  //添加初始切片
        childFragments.add(cookingFragment);  //添加初始切片

        pageAdapter = new PageAdapter(getSupportFragmentManager());
        pageAdapter.setFragmentPage(childFragments);
        pageAdapter.setTitles(childTitles);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the number of titles, so both pages stay created while the user swipes
        // and neither fragment is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(childTitles.length);
        viewPager.setCurrentItem(0);

        backImg.setOnClickListener(this);
    }

    /**
     * Left empty; all setup for this screen happens in onCreate.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        switch (messageEvent.getTag()) {
            case 28: // 跳转到生产制作
                viewPager.setCurrentItem(1);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
