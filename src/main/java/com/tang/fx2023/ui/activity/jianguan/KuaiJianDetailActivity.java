/*
 * Shows one KuaiJianListEntity, received in the launching Intent under DATA, as a header plus two
 * ViewPager pages built by KuaiJianDetailViewPageAdapter from the codes in list. initView reads
 * entity and list, which init fills, so init must have run before onCreate calls initView. The two
 * tab texts and the pager stay in step both ways: tapping a tab recolours it and moves the pager,
 * and swiping fires onPageSelected, which recolours the tabs.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.viewpage.KuaiJianDetailViewPageAdapter;
import com.tang.fx2023.model.work.KuaiJianListEntity;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class KuaiJianDetailActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.he_ge_text)
    TextView heGeText;
    @BindView(R.id.bu_he_ge_text)
    TextView buHeGeText;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    private KuaiJianListEntity entity;
    /**
     * Callers put a Serializable KuaiJianListEntity under this key, and init reads it back.
     */
    public static final String DATA = "DATA";
    private KuaiJianDetailViewPageAdapter adapter;
    private List<String> list;

    @Override
    protected void init() {
        list = new ArrayList<>();
        // Page 0 gets "1" and page 1 gets "0", matching onClick, where he_ge_text selects page 0
        // and bu_he_ge_text selects page 1.
        list.add("1");
        list.add("0");
        // This is null when the extra is absent, and then entity.Ctext in initView throws
        // NullPointerException.
        entity = (KuaiJianListEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuai_jian_detail);
        // Binding has to follow setContentView so the annotated ids resolve inside the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText(entity.Ctext);
        storeName.setText("经营主体：" + entity.Ctext);
        // The adapter receives the same list and entity, one page per list entry, so two entries
        // give two pages.
        adapter = new KuaiJianDetailViewPageAdapter(getSupportFragmentManager(), list, entity);
        viewPage.setAdapter(adapter);

        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 highlights the right tab, which with two pages means
                // page 1.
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

    @OnClick({R.id.back_btn, R.id.bu_he_ge_text, R.id.he_ge_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.bu_he_ge_text:
                // Recolouring here as well as in onPageSelected covers a tap while the pager
                // already shows that page, when no new selection is reported.
                clickRight();
                viewPage.setCurrentItem(1);
                break;
            case R.id.he_ge_text:
                clickLeft();
                viewPage.setCurrentItem(0);
                break;
        }
    }

    /**
     * Left tab gets an app_color fill with white text, and the right tab is reset to a white fill
     * with app_color text.
     */
    private void clickLeft() {
        heGeText.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
        heGeText.setTextColor(ContextCompat.getColor(this, R.color.white));
        buHeGeText.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        buHeGeText.setTextColor(ContextCompat.getColor(this, R.color.app_color));
    }

    /**
     * The right tab is highlighted with FC7288 rather than app_color, and the left tab returns to
     * white with app_color text.
     */
    private void clickRight() {
        heGeText.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        heGeText.setTextColor(ContextCompat.getColor(this, R.color.app_color));
        buHeGeText.setBackgroundColor(ContextCompat.getColor(this, R.color.FC7288));
        buHeGeText.setTextColor(ContextCompat.getColor(this, R.color.white));
    }
}
