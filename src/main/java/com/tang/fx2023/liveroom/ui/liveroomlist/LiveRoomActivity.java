/*
 * Hosts two pages, keyed "1" and "2", in a ViewPager under a header with two tab labels. The
 * highlighted tab stays in step with the page both ways: a tap restyles the tab and moves the
 * pager, and a swipe reaches onPageSelected, which restyles it. initBottom resets both tabs before
 * one is highlighted, so only one tab is ever styled as selected.
 */
package com.tang.fx2023.liveroom.ui.liveroomlist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.LiveAndRecordViewPageAdapter;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.live_btn)
    TextView liveBtn;
    @BindView(R.id.live_back_btn)
    TextView liveBackBtn;
    @BindView(R.id.head_ly)
    RelativeLayout headLy;
    @BindView(R.id.view_page)
    ViewPager viewPage;

    private LiveAndRecordViewPageAdapter adapter;
    private List<String> list;

    @Override
    protected void init() {
        // The order of this list sets the page order: index 0 is "1" and index 1 is "2", matching
        // the positions used in onViewClicked and onPageSelected.
        list = new ArrayList<>();
        list.add("1");
        list.add("2");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(headLy);
        adapter = new LiveAndRecordViewPageAdapter(getSupportFragmentManager(), list);
        viewPage.setAdapter(adapter);
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild the other page's fragment.
        viewPage.setOffscreenPageLimit(list.size());
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every position other than 0 counts as the right-hand tab.
                if (position == 0) {
                    clickLeft();
                } else {
                    clickRight();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViewModel() {

    }


    @OnClick({R.id.back_btn, R.id.live_btn, R.id.live_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.live_btn:
                // setCurrentItem only fires onPageSelected when the page actually changes, so
                // restyling here also covers a tap on the tab already shown.
                clickLeft();
                viewPage.setCurrentItem(0);
                break;
            case R.id.live_back_btn:
                clickRight();
                viewPage.setCurrentItem(1);
                break;
        }
    }

    private void clickLeft() {
        // Resets both tabs first; without this the previously chosen tab would stay highlighted as
        // well.
        initBottom();
        liveBtn.setBackgroundResource(R.drawable.left_radius_16_select_border);
        liveBtn.setTextColor(ContextCompat.getColor(LiveRoomActivity.this, R.color.app_color));
    }

    private void clickRight() {
        initBottom();
        liveBackBtn.setBackgroundResource(R.drawable.right_radius_16_select_border);
        liveBackBtn.setTextColor(ContextCompat.getColor(LiveRoomActivity.this, R.color.app_color));
    }

    private void initBottom() {
        liveBtn.setBackgroundResource(R.drawable.left_radius_16_un_select_border);
        liveBtn.setTextColor(ContextCompat.getColor(LiveRoomActivity.this, R.color.white));
        liveBackBtn.setBackgroundResource(R.drawable.right_radius_16_un_select_border);
        liveBackBtn.setTextColor(ContextCompat.getColor(LiveRoomActivity.this, R.color.white));
    }
}
