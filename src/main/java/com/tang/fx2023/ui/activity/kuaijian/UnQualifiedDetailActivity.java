/*
 * Shows one failed quick-test record and how it was handled, opened with a FoodChild under the
 * "data" extra and a "comeIn" flag. init reads both extras into fields, and initView reads those
 * fields; onCreate binds the views and creates workViewModel before calling initView. When comeIn
 * is "2" the detail is fetched by QuickID through WorkViewModel and the first returned record
 * fills the screen; otherwise the passed entity fills it directly. In both paths the handling
 * section shows only when ResolveDate is non-empty. That section holds a nine-grid of photos that
 * opens NetPhotoPlayerActivity and a signature image that opens PhotoViewActivity.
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
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 不合格处理详情
 */
public class UnQualifiedDetailActivity extends BaseActivity {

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
    @BindView(R.id.ming_cheng_text)
    TextView mingChengText;
    @BindView(R.id.shang_pin_name)
    TextView shangPinName;
    @BindView(R.id.jian_ce_ri_qi)
    TextView jianCeRiQi;
    @BindView(R.id.jian_ce_xiang_mu)
    TextView jianCeXiangMu;
    @BindView(R.id.biao_zhun_zhi)
    TextView biaoZhunZhi;
    @BindView(R.id.jian_ce_jie_guo)
    TextView jianCeJieGuo;
    @BindView(R.id.chu_li_time)
    TextView chuLiTime;
    @BindView(R.id.chu_li_fang_shi)
    TextView chuLiFangShi;
    @BindView(R.id.chu_li_text)
    TextView chuLiText;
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
    @BindView(R.id.chu_li_ly)
    LinearLayout chuLiLy;

    /**
     * Stays null when the "data" extra is missing, and then initView sets only the two title
     * texts.
     */
    private AMHistoryListEntity.FoodChild entity = null;
    private WorkViewModel workViewModel;
    /**
     * init overwrites this with the "comeIn" extra, which is null when that extra is absent; any
     * value other than "2", null included, selects the local display path.
     */
    private String comeIn = "1";

    @Override
    protected void init() {
        comeIn = getIntent().getStringExtra("comeIn");
        // The cast requires the extra to be a FoodChild; a missing extra yields null rather than
        // an exception.
        entity = (AMHistoryListEntity.FoodChild) getIntent().getSerializableExtra("data");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView writes to any view, and workViewModel
        // must exist before the remote path in initView uses it.
        setContentView(R.layout.activity_kj_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    /**
     * Left empty because the ViewModel is created directly in onCreate.
     */
    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("不合格详情");
        tvSignTitleShow.setText("签名");
        if (entity != null) {
            // Remote path: the detail is looked up by the passed record's QuickID and observed
            // with this activity as lifecycle owner, so the screen fills in only when a SUCCESS
            // result arrives.
            if ("2".equals(comeIn)) {
                workViewModel.shengUnQualifiedDetail(entity.QuickID).observe(UnQualifiedDetailActivity.this, resource -> {
                    switch (resource.status) {
                        case SUCCESS:
                            // Only the first returned record is used; null or empty data leaves
                            // every field as the layout defines it.
                            if ((resource.data != null) && (resource.data.size() > 0)) {
                                mingChengText.setText(resource.data.get(0).name);
                                shangPinName.setText(resource.data.get(0).foodName);
                                jianCeRiQi.setText(resource.data.get(0).QuickDate);
                                jianCeXiangMu.setText(resource.data.get(0).testName);
                                biaoZhunZhi.setText(resource.data.get(0).Standardalue);
                                // The result always gets the (不合格) suffix, e.g. "0.5mg/kg"
                                // displays as "0.5mg/kg(不合格)"; a null TestContentUnit displays as
                                // "null(不合格)" by string concatenation.
                                jianCeJieGuo.setText(resource.data.get(0).TestContentUnit + "(不合格)");
                                // ResolveDate alone decides whether the handling section, photos
                                // and signature appear; null or empty hides all of them.
                                if (!TextUtils.isEmpty(resource.data.get(0).ResolveDate)) {
                                    chuLiLy.setVisibility(View.VISIBLE);
                                    chuLiTime.setText(resource.data.get(0).ResolveDate);
                                    // The handling method text is fixed and does not come from the
                                    // record.
                                    chuLiFangShi.setText("销毁");
                                    chuLiText.setText(resource.data.get(0).ResolveOption);
                                    // Photo paths come as one comma-separated string, e.g.
                                    // "a.jpg,b.jpg" gives 2 images. Trailing empty parts are
                                    // dropped, so "a.jpg," gives 1. Empty items are removed, so an
                                    // empty string gives no images.
                                    ArrayList<String> photoList = new ArrayList<>(Arrays.asList(resource.data.get(0).ResolvePhotoPath.split(",")));
                                    photoList.removeAll(Arrays.asList(""));
                                    NineGridImageViewAdapter<String> photoAdapter = new NineGridImageViewAdapter<String>() {
                                        @Override
                                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                                            // Each grid cell loads its own path string through
                                            // MoHuGlide.
                                            MoHuGlide.getInstance().glideImg(UnQualifiedDetailActivity.this, s, imageView);
                                        }

                                        @Override
                                        protected ImageView generateImageView(Context context) {
                                            return super.generateImageView(context);
                                        }

                                        @Override
                                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                            // Ignores the adapter's list argument and passes the
                                            // captured photoList under "DATA" with the tapped
                                            // index under "POSITION", e.g. tapping the second
                                            // photo sends 1.
                                            startActivity(new Intent(UnQualifiedDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", photoList).putExtra("POSITION", index));
                                        }
                                    };
                                    nvPhoto.setAdapter(photoAdapter);
                                    nvPhoto.setImagesData(photoList);

                                    // The signature block shows only for a non-empty signature
                                    // path; otherwise it is hidden.
                                    if (!TextUtils.isEmpty(resource.data.get(0).ResloveSignPhotoPath)) {
                                        clSignShow.setVisibility(View.VISIBLE);
                                        MoHuGlide.getInstance().glideImg(UnQualifiedDetailActivity.this, resource.data.get(0).ResloveSignPhotoPath, ivSignShow);

                                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(UnQualifiedDetailActivity.this, PhotoViewActivity.class);
                                                // PhotoViewActivity receives a one-item list, so
                                                // position 0 is always the signature.
                                                intent.putExtra("position", 0);
                                                List<ImageBaseItemBean> undoDetectImgList = new ArrayList<>();
                                                // The path is read from the observed result when the
                                                // click happens, labelled 签名.
                                                undoDetectImgList.add(new ImageBaseItemBean(resource.data.get(0).ResloveSignPhotoPath, "签名"));
                                                // The cast selects the Serializable overload of
                                                // putExtra; the list is an ArrayList, which is
                                                // Serializable.
                                                intent.putExtra("imageBaseList", (Serializable) undoDetectImgList);
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        clSignShow.setVisibility(View.GONE);
                                    }
                                } else {
                                    chuLiLy.setVisibility(View.GONE);
                                }
                            }
                            break;
                        // Errors leave the screen as the layout defines it; statuses with no case
                        // here also change nothing.
                        case ERROR:
                            break;

                    }
                });
            } else {
                // Local path: the same fields are filled straight from the passed record, with no
                // network request.
                mingChengText.setText(entity.name);
                shangPinName.setText(entity.foodName);
                jianCeRiQi.setText(entity.QuickDate);
                jianCeXiangMu.setText(entity.testName);
                biaoZhunZhi.setText(entity.Standardalue);
                jianCeJieGuo.setText(entity.TestContentUnit + "(不合格)");
                if (!TextUtils.isEmpty(entity.ResolveDate)) {
                    chuLiLy.setVisibility(View.VISIBLE);
                    chuLiTime.setText(entity.ResolveDate);
                    chuLiFangShi.setText("销毁");
                    chuLiText.setText(entity.ResolveOption);
                    // The split result is used as is, so "a.jpg,b.jpg" gives two cells.
                    ArrayList<String> photoList = new ArrayList<>(Arrays.asList(entity.ResolvePhotoPath.split(",")));
                    NineGridImageViewAdapter<String> photoAdapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(UnQualifiedDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                            // Same viewer launch as the remote path: the whole list plus the
                            // tapped index.
                            startActivity(new Intent(UnQualifiedDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", photoList).putExtra("POSITION", index));
                        }
                    };
                    nvPhoto.setAdapter(photoAdapter);
                    nvPhoto.setImagesData(photoList);

                    if (!TextUtils.isEmpty(entity.ResloveSignPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(context, entity.ResloveSignPhotoPath, ivSignShow);

                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(UnQualifiedDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> undoDetectImgList = new ArrayList<>();
                                // Reads the signature path from the entity field at click time.
                                undoDetectImgList.add(new ImageBaseItemBean(entity.ResloveSignPhotoPath, "签名"));
                                intent.putExtra("imageBaseList", (Serializable) undoDetectImgList);
                                startActivity(intent);
                            }
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                } else {
                    chuLiLy.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Reached through the debounced listener that the generated binding puts on back_btn, and
     * closes this screen.
     */
    @OnClick(R.id.back_btn)
    public void onClick() {
        //返回
        finish();
    }


}
