/*
 * Shows one sampling record passed in the data extra. It displays the record's title, its child
 * rows in a RecyclerView, its sample photos in a nine-image grid, and a signature image when one
 * exists. init copies the child rows into foodlist and keeps entity, and initView builds
 * everything from those two fields. Nothing is fetched; initViewModel is empty. Tapping a photo or
 * the signature opens a viewer activity with the image list.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.QuYangAdapter;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuYangHistoryDetailActivity extends BaseActivity {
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
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    public QuYangAdapter adapter;
    /**
     * The record received from the history list; read by initView and by the signature click
     * handler.
     */
    public AMHistoryListEntity entity;

    /**
     * Rows given to QuYangAdapter, filled once from farmerSampleBeforeDtoList.
     */
    private List<AMHistoryListEntity.FoodChild> foodlist;

    @Override
    protected void init() {
        foodlist = new ArrayList<>();

        // The data extra must hold an AMHistoryListEntity with a non-null
        // farmerSampleBeforeDtoList; QuYangHistoryActivity opens this screen with one.
        entity = (AMHistoryListEntity) getIntent().getSerializableExtra("data");
        foodlist.addAll(entity.farmerSampleBeforeDtoList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qu_yang_history_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText(entity.ctext);

        tvSignTitleShow.setText("签名");

        // The list does not take part in nested scrolling with its parent.
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The edit and click listeners set just below have empty bodies.
        adapter = new QuYangAdapter(this, foodlist, entity.batchNo, "2");
        adapter.setSaveEditListener((position, addInfo) -> {
        });
        adapter.setOnClickListen((view, i) -> {
        });
        recycleView.setAdapter(adapter);
        // Photo paths arrive as one comma-separated string, so "a,b" gives two grid cells. A null
        // or empty string leaves the grid with no images.
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.samplePhotoPath)) {
            list.addAll(Arrays.asList(entity.samplePhotoPath.split(",")));
        }
        // This local adapter shadows the adapter field, which still holds the QuYangAdapter.
        NineGridImageViewAdapter adapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                MoHuGlide.getInstance().glideImg(QuYangHistoryDetailActivity.this, s, imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                // The viewer gets the whole path list and the tapped index, so it can start at
                // that photo.
                startActivity(new Intent(QuYangHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", list).putExtra("POSITION", index));
            }

        };
        nvPhoto.setAdapter(adapter);
        nvPhoto.setImagesData(list);

        //签名显示
        if (!TextUtils.isEmpty(entity.signPhotoPath)) {
            clSignShow.setVisibility(View.VISIBLE);
            MoHuGlide.getInstance().glideImg(this, entity.signPhotoPath, ivSignShow);
            ivSignShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(QuYangHistoryDetailActivity.this, PhotoViewActivity.class);
                    intent.putExtra("position", 0);
                    // PhotoViewActivity takes a list of ImageBaseItemBean, so the single signature
                    // is wrapped in a one-item list and shown at position 0.
                    List<ImageBaseItemBean> list = new ArrayList<>();
                    list.add(new ImageBaseItemBean(entity.signPhotoPath, "签名"));
                    intent.putExtra("imageBaseList", (Serializable) list);
                    startActivity(intent);
                }
            });
        } else clSignShow.setVisibility(View.GONE);
    }

    /**
     * Nothing to load here; all data comes from the intent.
     */
    @Override
    protected void initViewModel() {

    }

    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
