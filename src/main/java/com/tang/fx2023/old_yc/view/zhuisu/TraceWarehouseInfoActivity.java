/*
 * Shows the purchase warehousing trace details for the record id passed in the "FID" intent extra.
 * initView binds the views and builds the commodity drop-down, initData asks the presenter for the
 * entries, and setWarehouseInfo shows the first one; picking another entry in the drop-down fills
 * the same fields again through initDataSource. Each fill starts two background threads that
 * render a bar code from the entry's FID and a QR code from its getImageQR value, and mHandler
 * applies a result only if it still matches the selected entry. Tapping the photo rows opens
 * PhotoViewActivity, and tapping the phone number dials it once the CALL_PHONE permission check
 * passes.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.TraceWarehouseAdapter;
import com.tang.fx2023.old_yc.contract.zhuisu.IWarehouseInfoView;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.model.zhuisu.WarehouseInfoModel;
import com.tang.fx2023.old_yc.presenter.zhuisu.WarehouseInfoPresenter;
import com.tang.fx2023.old_yc.tool.PermissionUtils;
import com.tang.fx2023.old_yc.tool.RxBarCode;
import com.tang.fx2023.old_yc.tool.RxQRCode;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * name：追溯   采购入库详情
 */
public class TraceWarehouseInfoActivity extends BaseMvpActivity<WarehouseInfoPresenter> implements IWarehouseInfoView, View.OnClickListener, MRecyclerItemClickListener {
    /**
     * ACTION_CALL dials at once instead of opening the dialer, so callPhone asks PermissionUtils
     * for CALL_PHONE before starting it.
     */
    private static final String[] permissionArrs = new String[]{Manifest.permission.CALL_PHONE};


    //UI
    private ImageView backImg;
    private TextView titleTx;
    //标题栏（品种）
    private LinearLayout titleCommodityLayout;
    private TextView titleCommodityTx;
    //商品信息
    private TextView productCodeTx;//商品代码
    private TextView productCountTx;//商品数量
    private TextView productNormTx;//商品规格
    private TextView productDateTx;//生产日期
    private TextView productPurchaseDateTx;//入库日期
    private TextView productShelfLifeTx;//保质期
    private TextView productHumidityTx;//温湿度
    private TextView productDepotTx;//库房

    private TextView supplierNameTx;//供应商名称
    private TextView supplierPhoneTx;//供应商电话
    private TextView supplierAddressTx;//供应商地址
    private LinearLayout supplierQualificationLayout;//供应商相关证件
    private ImageView supplierQualificationImg;

    private TextView outgoingPlaceTx;//出库发起地点
    private TextView outgoingTimeTx;//出库发起时间
    private TextView outgoingPersonTx;//出库发起人

    private TextView originalCodeTx;//原始代码
    private TextView buyNameTx;//采购入库名称
    private TextView checkNameTx;//采购入库审核
    private TextView remarksTx;//采购入库备注

    private TextView userNameTx;//用户名
    private TextView dateMakeTx;//日期
    private LinearLayout certificateLayout;//单据
    private ImageView certificateImg;
    private ImageView barCodeImg;//条形码
    private ImageView qrCodeImg;//二维码
    //弹出框
    private CustomPopWindow popProduceWindow;
    private RecyclerView produceRecyclerView;
    private TraceWarehouseAdapter produceAdapter;


    /**
     * Read from the "FID" extra in initView and passed unchanged to the presenter in initData;
     * getStringExtra gives null when the extra is absent.
     */
    private String fidStr;
    /**
     * Stays null until setWarehouseInfo runs, which is why mHandler and the photo clicks check it
     * before indexing.
     */
    private List<WarehouseInfoModel> warehouseInfoList;
    /**
     * Index of the entry on screen, in both warehouseInfoList and the adapter; -1 means nothing
     * has been shown yet and blocks the handler and photo clicks.
     */
    private int selectModelPostion = -1;
    /**
     * True from the request in initData until the presenter calls finishWarehouseInfoLoad.
     */
    private boolean isLoading;
    /**
     * The bitmaps currently shown; this activity recycles each one when a newer code replaces it
     * and again in onDestroy.
     */
    private Bitmap barBitmap, qrBitmap;

    /**
     * Created on the thread that builds the activity, so handleMessage runs on the UI thread and
     * may touch views; CreateBitmap sends it what 1 for a bar code and 2 for a QR code.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            String content = bundle.getString("content");
            switch (msg.what) {
                case 1://条码
                    if (selectModelPostion != -1) {
                        if (warehouseInfoList != null) {
                            // The selection can change while a thread is still rendering, so the
                            // content check drops stale results; for example, if entry 0's bar
                            // code arrives after entry 2 was picked, entry 0's FID differs from
                            // entry 2's and the bitmap is ignored.
                            WarehouseInfoModel tempModel = warehouseInfoList.get(selectModelPostion);
                            if (tempModel.getFID().equals(content)) {
                                // The old bitmap is recycled only after the new result has
                                // matched, so a discarded stale result leaves the current image in
                                // place.
                                if (barBitmap != null) {
                                    barBitmap.recycle();
                                    barBitmap = null;
                                }
                                barBitmap = bundle.getParcelable("bitmap");
                                barCodeImg.setImageBitmap(barBitmap);
                            }
                        }
                    }
                    break;
                case 2://二维码

                    if (selectModelPostion != -1) {
                        if (warehouseInfoList != null) {
                            WarehouseInfoModel tempModel = warehouseInfoList.get(selectModelPostion);
                            // QR results are matched on getImageQR rather than FID because that is
                            // the text CreateBitmap encoded for type 2.
                            if (tempModel.getImageQR().equals(content)) {
                                if (qrBitmap != null) {
                                    qrBitmap.recycle();
                                    qrBitmap = null;
                                }
                                qrBitmap = bundle.getParcelable("bitmap");
                                qrCodeImg.setImageBitmap(qrBitmap);
                            }
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_info;
    }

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
    protected WarehouseInfoPresenter createPresenter() {
        return new WarehouseInfoPresenter(this);
    }

    /**
     * setWarehouseInfo writes to produceAdapter and these views, so all of them and the popup must
     * be set up here before the presenter answers.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        fidStr = intent.getStringExtra("FID");
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx = findViewById(R.id.titleUI_titleTx);
        titleTx.setText("采购入库详情");

        titleCommodityLayout = findViewById(R.id.warehouseInfoUI_titleCommodityLayout);
        titleCommodityTx = findViewById(R.id.warehouseInfoUI_titleCommodityTx);

        productCodeTx = findViewById(R.id.warehouseInfoUI_productCodeTx);
        productCountTx = findViewById(R.id.warehouseInfoUI_productCountTx);
        productNormTx = findViewById(R.id.warehouseInfoUI_productNormTx);
        productDateTx = findViewById(R.id.warehouseInfoUI_productDateTx);
        productPurchaseDateTx = findViewById(R.id.warehouseInfoUI_productPurchaseDateTx);
        productShelfLifeTx = findViewById(R.id.warehouseInfoUI_productShelfLifeTx);
        productHumidityTx = findViewById(R.id.warehouseInfoUI_productHumidityTx);
        productDepotTx = findViewById(R.id.warehouseInfoUI_productDepotTx);

        supplierNameTx = findViewById(R.id.warehouseInfoUI_supplierNameTx);
        supplierPhoneTx = findViewById(R.id.warehouseInfoUI_supplierPhoneTx);
        supplierAddressTx = findViewById(R.id.warehouseInfoUI_supplierAddressTx);
        supplierQualificationLayout = findViewById(R.id.warehouseInfoUI_supplierQualificationLayout);
        supplierQualificationImg = findViewById(R.id.warehouseInfoUI_supplierQualificationImg);

        outgoingPlaceTx = findViewById(R.id.warehouseInfoUI_outgoingPlaceTx);
        outgoingTimeTx = findViewById(R.id.warehouseInfoUI_outgoingTimeTx);
        outgoingPersonTx = findViewById(R.id.warehouseInfoUI_outgoingPersonTx);

        originalCodeTx = findViewById(R.id.warehouseInfoUI_originalCodeTx);
        buyNameTx = findViewById(R.id.warehouseInfoUI_buyNameTx);
        checkNameTx = findViewById(R.id.warehouseInfoUI_checkNameTx);
        remarksTx = findViewById(R.id.warehouseInfoUI_remarksTx);

        userNameTx = findViewById(R.id.warehouseInfoUI_userNameTx);
        dateMakeTx = findViewById(R.id.warehouseInfoUI_dateMakeTx);
        certificateLayout = findViewById(R.id.warehouseInfoUI_certificateLayout);
        certificateImg = findViewById(R.id.warehouseInfoUI_certificateImg);
        barCodeImg = findViewById(R.id.warehouseInfoUI_barCodeImg);
        qrCodeImg = findViewById(R.id.warehouseInfoUI_qrCodeImg);

        // Every clickable view routes to onClick, which branches on the view id.
        backImg.setOnClickListener(this);
        titleCommodityLayout.setOnClickListener(this);
        supplierQualificationLayout.setOnClickListener(this);
        certificateLayout.setOnClickListener(this);
        supplierPhoneTx.setOnClickListener(this);

        // The popup and its adapter are built once and reused; later data only replaces the
        // adapter contents.
        createProducePop();
    }

    @Override
    public void initData() {
        super.initData();
        // Marks the load as in progress; the presenter later reports back through setWarehouseInfo
        // and finishWarehouseInfoLoad.
        isLoading = true;
        presenter.getWarehouseInfoList(fidStr);
    }


    /**
     * Builds a full-width popup whose height wraps its list; it takes focus and closes on an
     * outside touch, and its adapter reports row taps to onItemClick.
     */
    private void createProducePop() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popProduceWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow以外触摸dissmiss
                .create();

        produceRecyclerView = contentView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        produceRecyclerView.setLayoutManager(mLayoutManager);
        produceAdapter = new TraceWarehouseAdapter(context);
        produceAdapter.setMClickListener(this);
        produceRecyclerView.setAdapter(produceAdapter);
    }

    //adapterItem点击事件
    @Override
    public void onItemClick(int position, int type, View... view) {
        //品种点击
        if (type == 11) {
            if (popProduceWindow != null) {
                popProduceWindow.dissmiss();
            }
            // The adapter received warehouseInfoList in setWarehouseInfo, so the same position is
            // stored and later used as an index into that list.
            WarehouseInfoModel model = produceAdapter.getDatas().get(position);
            titleCommodityTx.setText(model.getComdtyName());
            selectModelPostion = position;
            initDataSource(model);
        }
    }

    @Override
    public void onClick(View v) {
        // Each photo row opens the viewer with a single-image list at index 0, holding the
        // selected entry's document or voucher path.
        List<ImageBaseItemBean> photoList = null;
        ImageBaseItemBean item = null;
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.warehouseInfoUI_titleCommodityLayout:
                if (popProduceWindow != null) {
                    popProduceWindow.showAsDropDown(titleCommodityLayout);
                }
                break;
            case R.id.warehouseInfoUI_supplierQualificationLayout:
                if (warehouseInfoList != null && selectModelPostion != -1) {
                    photoList = new ArrayList<>();
                    item = new ImageBaseItemBean();
                    item.setImgPath(warehouseInfoList.get(selectModelPostion).getPhotoDocuPath());
                    photoList.add(item);
                    gotoPhotoViewActivity(0, photoList);
                }
                break;
            case R.id.warehouseInfoUI_certificateLayout:
                if (warehouseInfoList != null && selectModelPostion != -1) {
                    photoList = new ArrayList<>();
                    item = new ImageBaseItemBean();
                    item.setImgPath(warehouseInfoList.get(selectModelPostion).getPhotoVoucherPath());
                    photoList.add(item);
                    gotoPhotoViewActivity(0, photoList);
                }
                break;
            case R.id.warehouseInfoUI_supplierPhoneTx:
                // The number is read from the shown text, which initDataSource fills from
                // getCompanyMob; empty text starts no call.
                String phoneNumStr = supplierPhoneTx.getText().toString();
                if (!TextUtils.isEmpty(phoneNumStr)) {
                    callPhone(phoneNumStr);
                }

                break;
            default:
                break;
        }
    }

    /**
     * index becomes the "position" extra, the image the viewer opens on; the list goes as a
     * Serializable extra, which works for the ArrayList built in onClick.
     */
    private void gotoPhotoViewActivity(int index, List<ImageBaseItemBean> photoList) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("imageBaseList", (Serializable) photoList);
        startActivity(intent);
    }

    @Override
    public void setWarehouseInfo(List<WarehouseInfoModel> warehouseInfoList) {
        this.warehouseInfoList = warehouseInfoList;
        produceAdapter.setDatas(warehouseInfoList);
        if (warehouseInfoList.size() > 0) {
            WarehouseInfoModel model = warehouseInfoList.get(0);
            titleCommodityTx.setText(model.getComdtyName());
            selectModelPostion = 0;
            initDataSource(model);
        }
    }

    @Override
    public void finishWarehouseInfoLoad() {
        // Called by the presenter when the load ends; it clears the loading flag and hides the
        // indicator.
        isLoading = false;
        hideLoading();
    }

    /**
     * Overwrites every detail field with the given entry, reloads both photos and starts rendering
     * new codes, so the screen always reflects one entry at a time.
     */
    private void initDataSource(WarehouseInfoModel model) {
        productCodeTx.setText(model.getFID());
        productCountTx.setText(model.getComdtyNumber() + model.getUnit());
        productNormTx.setText(model.getSpecifi());
        productDateTx.setText(model.getDateProdction());
        productPurchaseDateTx.setText(model.getDateIn());
        productShelfLifeTx.setText(model.getLifeNumber() + model.getLifeType());
        // Builds a label from fixed text, e.g. temperature 25 and humidity 60 give "温度：25度
        // 湿度：60度".
        productHumidityTx.setText("温度："+model.getTemperature()+"度  湿度："+model.getHumidity()+"度");
        productDepotTx.setText(model.getWareName());
        supplierNameTx.setText(model.getCompanyName());
        supplierPhoneTx.setText(model.getCompanyMob());
        supplierAddressTx.setText(model.getCompanyAdres());
        outgoingPlaceTx.setText(model.getOutgoingPlace());
        outgoingTimeTx.setText(model.getOutDate());
        outgoingPersonTx.setText(model.getOutgoingPerson());
        originalCodeTx.setText(model.getProductOriginalCode());
        buyNameTx.setText(model.getBuyName());
        checkNameTx.setText(model.getCheckName());
        remarksTx.setText(model.getRemarks());
        userNameTx.setText(model.getUserName());
        dateMakeTx.setText(model.getDateMake());

        // Both photos use the default image as placeholder and on error, are center-cropped with 6
        // dp rounded corners, and skip the fade-in.
        Glide.with(context).load(model.getPhotoDocuPath())
                .error(R.mipmap.ic_default_image)
                .placeholder(R.mipmap.ic_default_image)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(MyUtils.dpConvertpx(context, 6.0F))))
                .dontAnimate()
                .skipMemoryCache(false)
                .into(supplierQualificationImg);
        Glide.with(context).load(model.getPhotoVoucherPath())
                .error(R.mipmap.ic_default_image)
                .placeholder(R.mipmap.ic_default_image)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(MyUtils.dpConvertpx(context, 6.0F))))
                .dontAnimate()
                .skipMemoryCache(false)
                .into(certificateImg);
        // New threads start on every selection; earlier threads still finish, but mHandler
        // discards their results by comparing content.
        new CreateBitmap(model.getFID(), 1).start();
        new CreateBitmap(model.getImageQR(), 2).start();

    }

    /**
     * On grant it starts ACTION_CALL with a "tel:" URI built from the shown number; on denial it
     * only shows a toast.
     */
    private void callPhone(String phoneNum){
        PermissionUtils.requestPermissionsResult(this, permissionArrs, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(context, "确少必要权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Bitmaps shown by this activity are recycled here as the activity is destroyed.
        if (barBitmap != null) {
            barBitmap.recycle();
            barBitmap = null;
        }

        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }

        // Drops handler messages still queued so no queued code result is applied to a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // Builds a bar code (type 1) or QR code (type 2) off the UI thread and posts it to mHandler
    private class CreateBitmap extends Thread {
        /**
         * The text to encode; it is also sent back in the message so mHandler can match it against
         * the selected entry.
         */
        private String content;
        private int type;
        private Bitmap bitmap;

        public CreateBitmap(String content, int type) {
            this.content = content;
            this.type = type;
        }

        @Override
        public void run() {
            // Type 1 renders a bar code; any other type renders a QR code.
            if (type == 1) {
                bitmap = RxBarCode.createBarCode(content);
            } else {
                bitmap = RxQRCode.createQRCode(content);
            }
            // The message's what carries the type so mHandler picks the matching branch; the
            // bundle carries the encoded text and the Parcelable bitmap.
            Message message = Message.obtain();
            message.what = type;
            Bundle bundle = new Bundle();
            bundle.putString("content", content);
            bundle.putParcelable("bitmap", bitmap);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }

    }
}
