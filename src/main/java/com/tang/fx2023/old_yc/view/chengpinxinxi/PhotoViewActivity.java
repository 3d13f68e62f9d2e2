/*
 * Shows a list of images full screen in a swipeable pager, opening on a chosen image and showing a
 * "current/total" counter. onCreate removes the title and sets fullscreen before setting the
 * layout. It then reads the "position" and "imageBaseList" extras, hands the list to
 * MyImageAdapter, and keeps the counter in step with page changes. The back image closes the
 * screen; init, initView and initViewModel do nothing here.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.adapter.MyImageAdapter;
import com.tang.fx2023.old_yc.adapter.PhotoViewPager;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.ui.BaseActivity;

import java.util.List;

public class PhotoViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Points to the activity itself and serves as the Context given to the adapter.
     */
    private Context context = this;

    private ImageView backImg;
    private PhotoViewPager mViewPager;
    private List<ImageBaseItemBean> imageBaseList;
    private int currentPosition;
    private TextView ccountText;
    private TextView nameText;
    private MyImageAdapter myImageAdapter;

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView below; Android throws if
        // content is already present.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pager);

        //得到传值
        currentPosition = getIntent().getIntExtra("position", 0);
        // Callers must pass this extra: if it is absent the list is null and the size() call below
        // throws NullPointerException.
        imageBaseList = (List<ImageBaseItemBean>) getIntent().getSerializableExtra("imageBaseList");

        backImg = findViewById(R.id.pagerUI_back);
        mViewPager = findViewById(R.id.pagerUI_viewPager);
        ccountText = findViewById(R.id.pagerUI_countTx);
        nameText = findViewById(R.id.pagerUI_nameTx);

        //设置适配器
        myImageAdapter = new MyImageAdapter(context, imageBaseList);
        mViewPager.setAdapter(myImageAdapter);
        // Passing false jumps straight to the starting page without a scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // The counter is 1-based: position 2 in a list of 5 images shows "3/5".
        ccountText.setText((currentPosition + 1) + "/" + imageBaseList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps currentPosition equal to the selected page, so the counter follows swipes.
                currentPosition = position;

                ccountText.setText((currentPosition + 1) + "/" + imageBaseList.size());
            }
        });

        backImg.setOnClickListener(this);
    }


    @Override
    protected void initViewModel() {

    }


    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so any other id is ignored.
        if (v.getId() == R.id.pagerUI_back) {
            finish();
        }
    }

}
