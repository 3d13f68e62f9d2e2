/*
 * Full-screen pager over image Uris passed in the intent, with an "n/total" title and an optional
 * delete action. Callers put the list under DATA, the start index under POSITION, an optional TYPE
 * tag and HIDE_DELETE. init() reads these into fields, then onCreate() binds views and calls
 * initView(), which sets up the delete button and builds the pager. Deleting posts a
 * DeletePicEventBus carrying the index (and the type, when given) so the listening screen can drop
 * the same item, then removes it here and rebuilds the pager.
 */
package com.tang.fx2023.ui.activity.work;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.ImageAdapter;
import com.tang.fx2023.control.ImageViewPager;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CirclePhotoPlayerActivity extends BaseActivity {
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.view_page)
    ImageViewPager viewPage;
    public static final String POSITION = "POSITION";

    public static final String DATA = "DATA";
    //选择的下标
    private int currentPosition = 0;
    //图片集合
    private ArrayList<Uri> uriList;

    public static final String TYPE = "TYPE";

    public static final String HIDE_DELETE = "HIDE_DELETE";
    private String type;
    private boolean hideDelete;
    private ImageAdapter imageAdapter;

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // An empty or absent TYPE extra sends the index-only form of the event.
                if (!TextUtils.isEmpty(type)) {
                    EventBus.getDefault().post(new DeletePicEventBus(currentPosition, type));
                } else {
                    EventBus.getDefault().post(new DeletePicEventBus(currentPosition));

                }
                // The event is posted before removal, so it carries the index as it was before
                // this delete.
                uriList.remove(currentPosition);
                imageAdapter.notifyDataSetChanged();

                if (uriList.size() > 0) {
                    // With 3 images, deleting index 2 leaves size 2 and currentPosition 2, so it
                    // steps back to 1, the new last image; deleting index 0 keeps 0, which now
                    // shows the former second image.
                    if (currentPosition == uriList.size()) {
                        currentPosition--;
                    }
                    initPageView();
                } else {
                    // Deleting the last remaining image closes the screen.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void init() {
        // DATA must hold an ArrayList of Uri, because initView() calls size() on it.
        uriList = getIntent().getParcelableArrayListExtra(DATA);
        currentPosition = getIntent().getIntExtra(POSITION, 0);
        type = getIntent().getStringExtra(TYPE);
        hideDelete = getIntent().getBooleanExtra(HIDE_DELETE, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_photo_play);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        if (hideDelete) {
            includeRightText.setVisibility(View.GONE);
        } else {
            includeRightText.setVisibility(View.VISIBLE);
            includeRightText.setText("删除");
        }
        // currentPosition is 0-based but shown 1-based: index 0 of 4 shows "1/4".
        includeTitle.setText(currentPosition + 1 + "/" + uriList.size());
        initPageView();
    }

    private void initPageView() {
        includeTitle.setText(currentPosition + 1 + "/" + uriList.size());
        // A fresh adapter over the shortened list is set after each delete, and setCurrentItem
        // with false jumps to the page without animation.
        imageAdapter = new ImageAdapter(this, uriList);
        viewPage.setAdapter(imageAdapter);
        viewPage.setCurrentItem(currentPosition, false);
        viewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Updated on every swipe so the title and the next delete use the page now shown.
                currentPosition = position;

                includeTitle.setText(currentPosition + 1 + "/" + uriList.size());
            }
        });
    }
}
