package com.tang.fx2023.ui.activity.work;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for pictures on the server: "DATA" is the list of their addresses, "POSITION"
 * the one to open first. Swiping pages through them; the title shows which one is shown.
 */
public class NetPhotoPlayerActivity extends BaseActivity {

    public static final String DATA = "DATA";
    public static final String POSITION = "POSITION";

    private List<String> urls;
    private int position;
    private TextView includeTitle;

    @Override
    protected void init() {
        // Callers put the list as a Serializable ArrayList of addresses.
        urls = new ArrayList<>();
        Object data = getIntent().getSerializableExtra(DATA);
        if (data instanceof List) {
            for (Object url : (List<?>) data) {
                urls.add(String.valueOf(url));
            }
        }
        position = getIntent().getIntExtra(POSITION, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_photo_player);
        initView();
    }

    @Override
    protected void initView() {
        RelativeLayout includeHead = findViewById(R.id.include_head);
        setBarMargin(includeHead);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        includeTitle = findViewById(R.id.include_title);
        ViewPager viewPager = findViewById(R.id.view_page);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(NetPhotoPlayerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                MoHuGlide.getInstance().glideImg(NetPhotoPlayerActivity.this, urls.get(index), imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        if (position >= 0 && position < urls.size()) {
            viewPager.setCurrentItem(position, false);
        }
        showIndex(viewPager.getCurrentItem());
    }

    @Override
    protected void initViewModel() {

    }

    private void showIndex(int index) {
        includeTitle.setText(urls.isEmpty() ? "0/0" : (index + 1) + "/" + urls.size());
    }
}
