/*
 * Shows a list of images full screen in a swipeable pager, with the same flow as PhotoViewActivity
 * but using SAMyImageAdapter for the pages. onCreate removes the title and sets fullscreen before
 * setting the layout, reads the "position" and "imageBaseList" extras, and keeps a 1-based
 * "current/total" counter updated as pages change. The back image finishes the activity.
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
import com.tang.fx2023.old_yc.adapter.PhotoViewPager;
import com.tang.fx2023.old_yc.adapter.SAMyImageAdapter;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.ui.BaseActivity;

import java.util.List;

public class PhotoViewSAActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Points to the activity itself and serves as the Context given to SAMyImageAdapter.
     */
    private Context context = this;

    private ImageView backImg;
    private PhotoViewPager mViewPager;
    private List<ImageBaseItemBean> imageBaseList;
    private int currentPosition;
    private TextView ccountText;
    private TextView nameText;
    private SAMyImageAdapter myImageAdapter;

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; requesting a window feature after content is added
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pager);

        //得到传值
        currentPosition = getIntent().getIntExtra("position", 0);
        // The list extra is required: if it is missing, imageBaseList is null and
        // imageBaseList.size() below throws.
        imageBaseList = (List<ImageBaseItemBean>) getIntent().getSerializableExtra("imageBaseList");

        backImg = findViewById(R.id.pagerUI_back);
        mViewPager = findViewById(R.id.pagerUI_viewPager);
        ccountText = findViewById(R.id.pagerUI_countTx);
        nameText = findViewById(R.id.pagerUI_nameTx);

        //设置适配器
        myImageAdapter = new SAMyImageAdapter(context, imageBaseList);
        mViewPager.setAdapter(myImageAdapter);
        // Passing false sets the starting page at once instead of scrolling to it.
        mViewPager.setCurrentItem(currentPosition, false);
        // For example, starting at position 0 with 4 images, the counter reads "1/4".
        ccountText.setText((currentPosition + 1) + "/" + imageBaseList.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stored so the counter text reflects the page the user swiped to.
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
        // The back image is the only view that uses this listener, so it alone finishes the
        // screen.
        if (v.getId() == R.id.pagerUI_back) {
            finish();
        }
    }

}
