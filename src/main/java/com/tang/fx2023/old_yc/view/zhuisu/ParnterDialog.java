/*
 * Shows a partner's company name, phone and address with two rounded thumbnails in a centered
 * dialog that spans the screen width. newInstance stores the PartnerModel in the fragment
 * arguments, and onCreate reads it back. onViewCreated then calls initView, which fills the texts,
 * builds the two-item image list and loads the thumbnails. Tapping a thumbnail opens
 * PhotoViewActivity at that item's index in the shared list, and the close button dismisses.
 * onStart sizes the dialog window each time the fragment starts.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerModel;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.old_yc.view.yunshuqianshou.BaseDialogFragment;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParnterDialog extends BaseDialogFragment implements View.OnClickListener {


    private TextView nameTx, telTx, addressTx;
    private ImageView img01, img02, closeBtn;
    /**
     * Built in initView in the same order as the thumbnails: index 0 is the document photo shown
     * in img01 and index 1 the second photo in img02, and onClick(View) relies on that order.
     */
    private List<ImageBaseItemBean> itemArrays;
    private static final String ARG_PARAM = "partnerModel";
    private PartnerModel partnerModel;

    public static ParnterDialog newInstance(PartnerModel f1ResModel) {
        ParnterDialog fragment = new ParnterDialog();
        Bundle args = new Bundle();
        // Kept in the arguments bundle as Serializable so the model comes back when the fragment
        // is recreated, not only while this instance lives.
        args.putSerializable(ARG_PARAM, f1ResModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only has effect before the dialog is created, which DialogFragment does after
        // onCreate, so it belongs here.
        setStyle(STYLE_NO_TITLE, R.style.traceDialog);
        if (getArguments() != null) {
            partnerModel = (PartnerModel) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }


    @Override
    public int setLayoutID() {
        return R.layout.dialog_supplier;
    }

    public void initView(View view) {
        nameTx = view.findViewById(R.id.supplierDialogUI_nameTx);
        telTx = view.findViewById(R.id.supplierDialogUI_telTx);
        addressTx = view.findViewById(R.id.supplierDialogUI_addressTx);
        img01 = view.findViewById(R.id.supplierDialogUI_img01);
        img02 = view.findViewById(R.id.supplierDialogUI_img02);
        closeBtn = view.findViewById(R.id.supplierDialogUI_closeBtn);
        // Appending an empty string turns a null field into the text "null" instead of passing
        // null to setText.
        nameTx.setText(partnerModel.getCompanyName()+"");
        telTx.setText(partnerModel.getCompanyMob()+"");
        addressTx.setText(partnerModel.getCompanyAdres()+"");
        itemArrays = new ArrayList<>();
        ImageBaseItemBean itemBean01 = new ImageBaseItemBean();
        ImageBaseItemBean itemBean02 = new ImageBaseItemBean();
        itemBean01.setImgPath(partnerModel.getPhotoDocuPath());
        itemArrays.add(itemBean01);
        itemBean02.setImgPath(partnerModel.getPhoto1Path());
        itemArrays.add(itemBean02);

        // fullPath gives a server-relative path its host prefix. The default image shows while
        // loading and on failure, and the picture is center-cropped before its corners are rounded
        // with a radius from MyUtils.dpConvertpx(getContext(), 6).
        Glide.with(getContext()).load(PartnerInfoActivity.fullPath(partnerModel.getPhotoDocuPath())).error(R.mipmap.ic_default_image).placeholder(R.mipmap.ic_default_image).


                apply(new RequestOptions().
                        transform(new CenterCrop(),
                                new RoundedCorners(MyUtils.dpConvertpx(getContext(), 6)))).dontAnimate().skipMemoryCache(false).into(img01);
        Glide.with(getContext()).load(PartnerInfoActivity.fullPath(partnerModel.getPhoto1Path())).error(R.mipmap.ic_default_image).placeholder(R.mipmap.ic_default_image).

                apply(new RequestOptions().
                        transform(new CenterCrop(),
                                new RoundedCorners(MyUtils.dpConvertpx(getContext(), 6)))).dontAnimate().skipMemoryCache(false).into(img02);
        img01.setOnClickListener(this);
        img02.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    /**
     * ParnterDialog_ViewBinding binds this to the view with id iv_cancel, separately from the
     * close button handled in onClick(View).
     */
    @OnClick(R.id.iv_cancel)
    public void onClick() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.supplierDialogUI_closeBtn:
                // Unlike dismiss(), this does not throw when the fragment's state has already been
                // saved.
                dismissAllowingStateLoss();
                break;
            case R.id.supplierDialogUI_img01:
                gotoPhotoViewActivity(0, itemArrays);
                break;
            case R.id.supplierDialogUI_img02:
                gotoPhotoViewActivity(1, itemArrays);
                break;
        }
    }

    /**
     * The cast works because itemArrays is an ArrayList. The viewer gets the start index and the
     * whole list, so it can page between both photos.
     */
    private void gotoPhotoViewActivity(int position, List<ImageBaseItemBean> itemArrays) {
        Intent intent = new Intent(getContext(), PhotoViewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("imageBaseList", (Serializable) itemArrays);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so the window size is applied here rather
        // than in onCreate.
        initParams();
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // A full-width, content-height window centered on screen, replacing the width that the
            // dialog theme would give.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }


}
