/*
 * Shows one food-additive usage history record and lets the user delete it. init() copies the
 * intent extras into id, keyId and comeIn, and these must be set before initViewModel runs,
 * because it sends id and keyId to the request. onCreate binds the views through ButterKnife, gets
 * WorkViewModel and calls initView, which sets up the header and starts initViewModel.
 * initViewModel observes tianJiaJiHistory(id, keyId) and fills the labels, the photo grid and the
 * signature block from the returned CanJuEntity. The delete button opens a confirmation dialog,
 * and confirming calls deleteTianJiaJi(id); on success it posts RefreshHistoryEventBus and closes
 * the screen.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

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
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShiPinTianJiaJiHistoryDetailActivity extends BaseActivity {
    /**
     * Intent extra keys. ID is used by both the history request and the delete request, KEY_ID
     * only by the history request, and COME_IN is read into comeIn.
     */
    public static final String ID="ID";
    public static final String KEY_ID="KEY_ID";
    public static final String COME_IN="COME_IN";
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.tian_jia_ji_name)
    TextView tianJiaJiName;
    @BindView(R.id.tian_jia_ji_number)
    TextView tianJiaJiNumber;
    @BindView(R.id.sheng_yu_number)
    TextView shengYuNumber;
    @BindView(R.id.bei_tian_jia_shi_pin)
    TextView beiTianJiaShiPin;
    @BindView(R.id.qi_ye_ming_cheng)
    TextView qiYeMingCheng;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.tian_jia_mu_di)
    TextView tianJiaMuDi;
    @BindView(R.id.guan_li_yuan_texts)
    TextView guanLiYuanTexts;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.bei_tian_jia_shi_pin_number)
    TextView beiTianJiaShiPinNumber;



    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    private String keyId;
    private WorkViewModel workViewModel;
    private String id;
    /**
     * Starts as "1", and init() sets it back to "1" when the extra is missing or empty, so comeIn
     * is not null after init.
     */
    private String comeIn = "1";


    @Override
    protected void init() {
        id=getIntent().getStringExtra(ID);
        keyId = getIntent().getStringExtra(KEY_ID);
        comeIn = getIntent().getStringExtra(COME_IN);
        if(TextUtils.isEmpty(comeIn) ){
            comeIn = "1";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_pin_tian_jia_ji_history_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        // The delete button is made visible here and then hidden again below for some permission
        // values, so the check must come after this line.
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();
        // Users whose userPurview is "2" or "7" get the delete button hidden and can only view the
        // record.
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViewModel() {
        // The loading dialog is dismissed by ERROR or SUCCESS; no data leaves the fields unfilled.
        showDialog();
        workViewModel.tianJiaJiHistory(id,keyId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                CanJuEntity data = resource.data;
                // photoPath is split on commas into a mutable list, so "a.jpg,b.jpg" gives two
                // grid cells; the same list backs the grid and the full-screen viewer.
                List<String> list=new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                NineGridImageViewAdapter<String> adapter=new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String url) {
                        // Each grid cell's url and ImageView are passed to MoHuGlide.glideImg with
                        // this activity as the context.
                        MoHuGlide.getInstance().glideImg(ShiPinTianJiaJiHistoryDetailActivity.this,url,imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                        // The whole list and the tapped index go to NetPhotoPlayerActivity as DATA
                        // and POSITION, so the viewer can open on the tapped photo; the cast to
                        // Serializable holds because list is an ArrayList.
                        startActivity(new Intent(ShiPinTianJiaJiHistoryDetailActivity.this,NetPhotoPlayerActivity.class).putExtra("DATA", (Serializable) list).putExtra("POSITION",index));
                    }
                };
                nvPhoto.setAdapter(adapter);
                nvPhoto.setImagesData(list);
                // makeDate is turned into a display string by TimeChange.timeStamp2Date.
                time.setText("操作日期："+ TimeChange.timeStamp2Date(data.makeDate));
                name.setText("操作人："+data.userName);
                company.setText("所属机构："+data.ctext);

                tianJiaJiName.setText("添加剂名称："+data.additiveName);
                // Quantity and unitName are joined with no separator, e.g. 5 and "g" show as "5g".
                tianJiaJiNumber.setText("添加数量："+data.additiveNumber+data.unitName);
                shengYuNumber.setText("剩余数量："+data.surplusNumber);
                beiTianJiaShiPin.setText("被添加食品："+data.objectName);
                // The weight of the food is always labelled in kilograms, whatever value
                // objectNumber holds.
                beiTianJiaShiPinNumber.setText("被添加食品重量："+data.objectNumber+"千克");
                tianJiaMuDi.setText("添加目的："+data.addPurpose);
                qiYeMingCheng.setText("企业名称："+data.partnerCtext);
                phoneText.setText("联系电话："+data.partnerTele);
                guanLiYuanTexts.setText("添加剂安全管理员："+data.checkName);
                // An empty or null remarks value shows the "none" text instead of an empty label.
                marks.setText(!TextUtils.isEmpty(data.remarks)?"备注："+data.remarks:"备注：无");
                // 有签名时显示签名图片
                if(!TextUtils.isEmpty(data.signPhotoPath)){
                    clSignShow.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(this,data.signPhotoPath,ivSignShow);
                    // Tapping the signature opens PhotoViewActivity on a one-item list at position
                    // 0, labelled as the signature.
                    ivSignShow.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            Intent intent =new Intent(ShiPinTianJiaJiHistoryDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                            imageBaseList.add(new ImageBaseItemBean(data.signPhotoPath,"签名"));
                            intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                            startActivity(intent);
                        }
                    });
                }else{
                    clSignShow.setVisibility(View.GONE);
                }
            }
            if (resource.status == Status.ERROR || (resource.status == Status.SUCCESS && resource.data == null)) {
                dialogDismiss();
            }
        });
    }


    /**
     * The generated binding routes taps on the back button and on the header's right text here.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Builds the confirmation dialog. Its onClickEnsuer callback runs the delete and
                // onClickCancle calls dimiss().
                ToastDate toastDate=new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // SUCCESS closes the loading dialog, posts RefreshHistoryEventBus so
                        // subscribers can reload, and finishes. ERROR only closes the dialog, so
                        // the user stays on this record.
                        workViewModel.deleteTianJiaJi(id).observe(ShiPinTianJiaJiHistoryDetailActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS ) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
        }
    }
}
