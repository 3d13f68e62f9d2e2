/*
 * Shows the image addresses from the intent in a ViewPager, opening at the given index. The title
 * reads "current/total" and updates on every page change. initView() depends on urlList and
 * currentPosition, which init() fills from the extras.
 */
package com.tang.fx2023.ui.activity.work;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.NetImageAdapter;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;

/**
 * Pages through the image addresses passed in the intent, starting at POSITION. Read-only: unlike
 * CirclePhotoPlayerActivity it has no delete action.
 */
public class NetPhotoPlayerActivity extends BaseActivity {
    /**
     * Intent extras: DATA is an ArrayList of image address strings, POSITION the start index
     * (default 0).
     */
    public static final String DATA = "DATA";
    public static final String POSITION = "POSITION";

    private ArrayList<String> urlList;
    private int currentPosition = 0;
    private TextView includeTitle;

    @Override
    protected void init() {
        urlList = getIntent().getStringArrayListExtra(DATA);
        // A missing extra becomes an empty list, so the adapter and the size in the title still
        // work; the title then reads "1/0".
        if (urlList == null) {
            urlList = new ArrayList<>();
        }
        currentPosition = getIntent().getIntExtra(POSITION, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the circle-photo layout, which provides include_title, include_right_text,
        // back_btn and view_page.
        setContentView(R.layout.activity_circle_photo_play);
        initView();
    }

    @Override
    protected void initView() {
        includeTitle = findViewById(R.id.include_title);
        findViewById(R.id.include_right_text).setVisibility(View.GONE);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        ViewPager viewPage = findViewById(R.id.view_page);
        viewPage.setAdapter(new NetImageAdapter(this, urlList));
        // Passing false skips the scroll animation, so the pager opens straight on the chosen
        // page.
        viewPage.setCurrentItem(currentPosition, false);
        // The arithmetic runs before the string join, and indexes start at 0: index 2 of 5 images
        // shows "3/5".
        includeTitle.setText(currentPosition + 1 + "/" + urlList.size());
        viewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Kept in step with the shown page so the title always matches it.
                currentPosition = position;
                includeTitle.setText(currentPosition + 1 + "/" + urlList.size());
            }
        });
    }

    @Override
    protected void initViewModel() {

    }
}
