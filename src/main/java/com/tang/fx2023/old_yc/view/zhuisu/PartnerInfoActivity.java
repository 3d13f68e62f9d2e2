/*
 * Shows one partner's details, which PartnerInfoPresenter loads using the FID and deptID intent
 * extras. initView reads the extras and binds the views and click listeners. initData starts a
 * request unless one is already running, guarded by isLoading. The presenter answers through
 * setPartnerInfo, which fills the texts, colors the status, builds the two-item image list and
 * loads both license thumbnails, and through finishPartnerInfoLoad, which clears the guard and
 * hides the loading indicator. Tapping a license opens PhotoViewActivity at that image;
 * ParnterDialog also calls the static fullPath.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.contract.zhuisu.IPartnerInfoView;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerInfoModel;
import com.tang.fx2023.old_yc.presenter.zhuisu.PartnerInfoPresenter;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartnerInfoActivity extends BaseMvpActivity<PartnerInfoPresenter> implements IPartnerInfoView, View.OnClickListener {

    private ImageView  backButton;
    private TextView titleTx,deptTx,stateTx,typeTx,contactTx,contactPositionTx,contactTelTx,addressTx;
    private LinearLayout license01Layout,license02Layout;
    private ImageView license01Img,license02Img;
    /**
     * True from the request in initData until finishPartnerInfoLoad, so a repeated initData does
     * not start a second request.
     */
    private boolean isLoading;
    private String fid,deptID;
    /**
     * Null until setPartnerInfo runs, so license taps do nothing before data arrives. Index 0 is
     * Photo1Path and index 1 PhotoDocuPath, the reverse of ParnterDialog's order.
     */
    private List<ImageBaseItemBean> imageBaseList;
    @Override
    protected PartnerInfoPresenter createPresenter() {
        return new PartnerInfoPresenter(this);
    }

    /**
     * Left empty, as are the next two overrides; this screen does its setup in initView(Bundle)
     * and initData.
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
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initData sends these ids to the presenter; a missing extra gives null.
        fid = getIntent().getStringExtra("FID");
        deptID = getIntent().getStringExtra("deptID");
        backButton = (ImageView)  findViewById(R.id.titleUI_backButton);
        titleTx = (TextView)  findViewById(R.id.titleUI_titleTx);
        deptTx= (TextView)  findViewById(R.id.partnerInfoUI_deptTx);
        stateTx= (TextView)  findViewById(R.id.partnerInfoUI_stateTx);
        typeTx= (TextView)  findViewById(R.id.partnerInfoUI_typeTx);
        contactTx= (TextView)  findViewById(R.id.partnerInfoUI_contactTx);
        contactPositionTx= (TextView)  findViewById(R.id.partnerInfoUI_contactPositionTx);
        contactTelTx= (TextView)  findViewById(R.id.partnerInfoUI_contactTelTx);
        addressTx= (TextView)  findViewById(R.id.partnerInfoUI_addressTx);
        license01Layout=findViewById(R.id.partnerInfoUI_license01Layout);
        license01Img=findViewById(R.id.partnerInfoUI_license01Img);
        license02Layout=findViewById(R.id.partnerInfoUI_license02Layout);
        license02Img=findViewById(R.id.partnerInfoUI_license02Img);
        backButton.setOnClickListener(this);
        license01Layout.setOnClickListener(this);
        license02Layout.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_info;
    }

    @Override
    public void initData() {
        super.initData();
        if(!isLoading){
            isLoading =true;
            presenter.getPartnerInfo(fid,deptID);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.partnerInfoUI_license01Layout:
                // Both layouts only check that the list is non-empty. Once setPartnerInfo has run,
                // the list always holds two items, so index 1 is in range.
                if(imageBaseList!=null&&imageBaseList.size()>0){
                    gotoPhotoViewActivity(0);
                }
                break;
            case R.id.partnerInfoUI_license02Layout:
                if(imageBaseList!=null&&imageBaseList.size()>0){
                    gotoPhotoViewActivity(1);
                }
                break;
        }
    }
    private void gotoPhotoViewActivity(int position) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("position", position);
        // The cast succeeds because the list is the ArrayList created in setPartnerInfo.
        intent.putExtra("imageBaseList", (Serializable) imageBaseList);
        startActivity(intent);
    }
    @Override
    public void setPartnerInfo(PartnerInfoModel partnerInfoModel) {
        // A null model leaves the screen and imageBaseList unchanged.
        if(partnerInfoModel!=null){
            titleTx.setText(partnerInfoModel.getCompanyName());
            // Each response gets a fresh list, which replaces the earlier images instead of adding
            // to them.
            imageBaseList = new ArrayList<>();
            deptTx.setText(partnerInfoModel.getCtext());
            // Case-sensitive match: only the exact string "True" gives the green label, while
            // "true", null or anything else shows the red one.
            if("True".equals(partnerInfoModel.getIsCooptv())){
                stateTx.setText("合作中");
                stateTx.setTextColor(ContextCompat.getColor(context, R.color.color_green));
            }else{
                stateTx.setText("已结束");
                stateTx.setTextColor(ContextCompat.getColor(context, R.color.color_red));
            }
            typeTx.setText(partnerInfoModel.getCompanyTypeValue());
            contactTx.setText(partnerInfoModel.getCompanyUser());
            contactPositionTx.setText(partnerInfoModel.getCompanyPosn());
            contactTelTx.setText(partnerInfoModel.getCompanyMob());
            addressTx.setText(partnerInfoModel.getCompanyAdres());
            ImageBaseItemBean image1Bean = new ImageBaseItemBean();
            ImageBaseItemBean image2Bean = new ImageBaseItemBean();
            image1Bean.setImgPath(partnerInfoModel.getPhoto1Path());
            imageBaseList.add(image1Bean);
            image2Bean.setImgPath(partnerInfoModel.getPhotoDocuPath());
            imageBaseList.add(image2Bean);
            // Default image while loading and on error, then center crop and corners rounded with
            // a radius from MyUtils.dpConvertpx(context, 6), matching ParnterDialog.
            Glide.with(context).load(fullPath(partnerInfoModel.getPhoto1Path())).error(R.mipmap.ic_default_image).placeholder(R.mipmap.ic_default_image).
                    apply(new RequestOptions().
                            transform(new CenterCrop(),
                                    new RoundedCorners(MyUtils.dpConvertpx(context, 6)))).dontAnimate().skipMemoryCache(false).into(license01Img);
            Glide.with(context).load(fullPath(partnerInfoModel.getPhotoDocuPath())).error(R.mipmap.ic_default_image).placeholder(R.mipmap.ic_default_image).
                    apply(new RequestOptions().
                            transform(new CenterCrop(),
                                    new RoundedCorners(MyUtils.dpConvertpx(context, 6)))).dontAnimate().skipMemoryCache(false).into(license02Img);

        }
    }
    /**
     * A stored path starting with "/" (an /upload path) is relative to the app's server and gets its
     * host, as the photo viewer (MyImageAdapter) loads it; a full URL passes unchanged.
     */
    static String fullPath(String path) {
        // Example: "/upload/a.jpg" gets the prefix, while "upload/a.jpg" and null fail the
        // leading-slash test and are returned unchanged.
        return path != null && path.startsWith("/") ? "http://203.0.113.10:11004" + path : path;
    }
    @Override
    public void finishPartnerInfoLoad() {
        // Reached when the request ends, so a later initData may load again.
        isLoading =false;
        hideLoading();
    }
}
