/*
 * Order-confirmation screen: it takes the chosen goods, a price string and an item count from the
 * launching Intent, shows them, and collects what is needed to submit one order. The single
 * AffirmOrderRequest held in request is shared state that fills up in pieces: receiptId comes from
 * the address lookup or an AddressChangeEventBus, payType and periodDate come from the store
 * lookup, picPath comes from an image upload, and the rest is read from the views when submit is
 * tapped. The image path runs from the camera dialog through
 * AffirmOrderActivityPermissionsDispatcher to the gallery or camera, then onActivityResult, then
 * uploadImage. A successful submit posts AffirmOrderSuccessEventBus and closes the screen.
 */
package com.tang.fx2023.ui.activity.order;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.AddressChangeEventBus;
import com.tang.fx2023.event_bus.AffirmOrderSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.ShopPayWayEntity;
import com.tang.fx2023.request.AffirmOrderRequest;
import com.tang.fx2023.shop.bean.FoodBean;
import com.tang.fx2023.shop.utils.ViewUtils;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.tools.time.TimeRangePickerDialog;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.address.AddressManageActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//确认下单
public class AffirmOrderActivity extends BaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.address_ly)
    LinearLayout addressLy;
    @BindView(R.id.location_ly)
    RelativeLayout locationLy;
    @BindView(R.id.no_address_text)
    TextView noAddressText;
    @BindView(R.id.area_text)
    TextView areaText;
    @BindView(R.id.detail_address)
    TextView detailAddress;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.all_number)
    TextView allNumber;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.zhi_fu_fang_shi_text)
    TextView zhiFuFangShiText;
    @BindView(R.id.zhi_fu_fang_shi_ly)
    RelativeLayout zhiFuFangShiLy;
    @BindView(R.id.bank_pay_ly)
    LinearLayout bankPayLy;
    @BindView(R.id.shou_kuan_ren_text)
    TextView shouKuanRenText;
    @BindView(R.id.shou_kuan_zhang_hao_text)
    TextView shouKuanZhangHaoText;
    @BindView(R.id.shou_kuan_kai_hu_hang_text)
    TextView shouKuanKaiHuHangText;
    @BindView(R.id.code_pay_ly)
    LinearLayout codePayLy;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.he_tong_text)
    TextView heTongText;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.pei_song_fang_shi_text)
    TextView peiSongFangShiText;
    @BindView(R.id.pei_song_fang_shi_ly)
    RelativeLayout peiSongFangShiLy;
    @BindView(R.id.cod_pay_image)
    ImageView codPayImage;
    @BindView(R.id.time_1_text)
    TextView time1Text;
    @BindView(R.id.time_1_place_text)
    TextView time1PlaceText;
    @BindView(R.id.time_2_text)
    TextView time2Text;
    @BindView(R.id.time_2_place_text)
    TextView time2PlaceText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.time_1_ly)
    RelativeLayout time1Ly;
    @BindView(R.id.time_2_ly)
    RelativeLayout time2Ly;
    /**
     * Goods from the DATA extra. Its first entry supplies the shop id for both the store lookup
     * and request.keyId. When it is null or empty, initViewModel shows a toast and finishes.
     */
    private List<FoodBean> list;
    private AffirmOrderFoodAdapter adapter;
    /**
     * One request object for the whole screen, so each handler writes into it and submit reads
     * what earlier steps stored.
     */
    private AffirmOrderRequest request;
    private List<String> payTypeList;
    private List<String> peiSongList;
    private ShopPayWayEntity entity = null;
    private String money;//最终价格
    private String number;//共多少件
    /**
     * Intent keys a caller must fill. MONEY must hold at least one character, because its first
     * character is stripped in init and resized in initView.
     */
    public static final String DATA = "DATA";
    public static final String MONEY = "MONEY";
    public static final String NUMBER = "NUMBER";
    private WorkViewModel workViewModel;
    private UserViewModel userViewModel;
    private UriToBaseTools uriToBaseTools;
    /**
     * Holds the picked or captured image. Each result in onActivityResult replaces it, and
     * uploadImage reads only element 0.
     */
    private List<Uri> uriList;
    private ChooseCameraDialog dialog;
    /**
     * Empty means no upload has finished yet. The submit handler refuses to send while it is
     * empty.
     */
    private String picPath = "";
    /**
     * Handed to the photo viewer when cod_pay_image is tapped. Nothing in this class adds entries
     * to it.
     */
    private ArrayList<String> codePayImageList;

    @Override
    protected void init() {
        // Sets up list, money and number, which initView reads, so this must run before initView.
        request = new AffirmOrderRequest();
        uriList = new ArrayList<>();
        list = (List<FoodBean>) getIntent().getSerializableExtra(DATA);
        money = getIntent().getStringExtra(MONEY);
        number = getIntent().getStringExtra(NUMBER);
        // For a MONEY value of "¥99.00", actualPay becomes "99.00". A null or empty MONEY throws
        // at this call.
        request.actualPay =money.substring(1);//去掉开头的第一个字符
        payTypeList = new ArrayList<>();
        payTypeList.add("普通支付");
        payTypeList.add("账期支付");
        peiSongList = new ArrayList<>();
        peiSongList.add("自取");
        peiSongList.add("运输");
        codePayImageList = new ArrayList<>();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_order);
        // Binding has to happen before initView, because initView touches the bound views.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Used by uploadImage to turn a picked Uri into the path string stored in picPath.
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("提交订单");
        // This default label matches payType "3", which the store lookup sets once it succeeds.
        zhiFuFangShiText.setText("账期支付");
        // The ScrollView takes focus ahead of its children and asks for it on touch, so touching
        // the page pulls focus away from any child view.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);//一开始focus onTouch捕获不了focus事件
        // Returning false leaves the touch unconsumed, so the ScrollView still scrolls normally.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();//.touch时来请求focus
            return false;
        });
        // Vertical scrolling is turned off and nested scrolling is disabled, so the RecyclerView
        // lays out every row and the outer ScrollView does all the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new AffirmOrderFoodAdapter(list);
        adapter.bindToRecyclerView(recyclerView);

        // Only the first character of money is drawn at 11sp. For "¥99.00", the "¥" is small and
        // "99.00" keeps the TextView's own size.
        SpannableString spanString = new SpannableString(money);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(ViewUtils.sp2px(context, 11.0F));
        spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        allPrice.setText(spanString);
        allNumber.setText("共" + number + "件，");

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Requests page 1 with 10 addresses per page. The observer may fire more than once, and it
        // acts only on SUCCESS.
        userViewModel.addressList(1, 10).observe(this, listBaseEntityResource -> {
            if (listBaseEntityResource.status == Status.SUCCESS) {
                // The first record is treated as the default address, and its id becomes the
                // order's receiptId.
                if (listBaseEntityResource.data != null && listBaseEntityResource.data.records.size() > 0) {//默认地址
                    addressLy.setVisibility(View.VISIBLE);
                    noAddressText.setVisibility(View.GONE);
                    areaText.setText(listBaseEntityResource.data.records.get(0).area);
                    detailAddress.setText(listBaseEntityResource.data.records.get(0).address);
                    name.setText(listBaseEntityResource.data.records.get(0).receivingName);
                    phone.setText(listBaseEntityResource.data.records.get(0).phone);
                    request.receiptId = listBaseEntityResource.data.records.get(0).id;
                } else {
                    addressLy.setVisibility(View.GONE);
                    noAddressText.setVisibility(View.VISIBLE);
                    // Clearing receiptId makes the submit handler stop with the empty-address
                    // toast.
                    request.receiptId = "";
                }
            }

            // An error changes nothing, so whatever address is already shown stays in place.
            if (listBaseEntityResource.status == Status.ERROR) {

            }
        });

        //获取店铺付款信息
        if (list != null && list.size() > 0) {
            // The loading dialog is dismissed on either SUCCESS or ERROR of the store lookup
            // below.
            showDialog();
            // The shop is looked up by the first item's shop id. On success with data, the screen
            // switches to period payment: both payment panels are hidden and payType becomes "3".
            workViewModel.storeInfoById(list.get(0).getShopId()).observe(this, storeInfoEntityResource -> {
                if (storeInfoEntityResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    if (storeInfoEntityResource.data != null) {
                        bankPayLy.setVisibility(View.GONE);
                        codePayLy.setVisibility(View.GONE);
                        request.payType = "3";
                        heTongText.setText("上传账期合同：");
                        // periodDate comes from today's date, formatted "yyyy-MM-dd", and the
                        // store's accountDays, which is run through Integer.parseInt and throws if
                        // it is not an integer string.
                        request.periodDate = TimeChange.getOldDateByDay(TimeChange.parseServerTime(TimeChange.SystemTimeToData3(), "yyyy-MM-dd"),
                                Integer.parseInt(storeInfoEntityResource.data.accountDays), "");

                        // The affirm_order_notice resource is filled with periodDate through
                        // String.format and then rendered as HTML.
                        noticeText.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.affirm_order_notice)
                                , request.periodDate)));
                    }
                }

                if (storeInfoEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        } else {
            // The address observer above is already registered, so its result can still arrive
            // after finish has been called.
            CustomToast.showToast("商品数据出错啦，请重新选择");
            finish();
        }


    }

    @OnClick({R.id.back_btn, R.id.cod_pay_image, R.id.pei_song_fang_shi_ly, R.id.submit_btn, R.id.time_2_ly, R.id.time_1_ly, R.id.location_ly, R.id.add_image, R.id.zhi_fu_fang_shi_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cod_pay_image:
                // Opens the photo viewer on codePayImageList, starting at index 0.
                startActivity(new Intent(this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", codePayImageList)
                        .putExtra("POSITION", 0));
                break;
            case R.id.add_image:
                showCameraDialog();
                break;
            case R.id.location_ly: //收货地址
                // IS_HAVE_ADDRESS is true when noAddressText is hidden, which means an address is
                // currently shown.
                startActivity(new Intent(this, AddressManageActivity.class)
                        .putExtra("COME_IN", "2")
                        .putExtra("IS_HAVE_ADDRESS",noAddressText.getVisibility() == View.GONE));
                break;
            case R.id.pei_song_fang_shi_ly: //配送方式 自取 运输
                // options1 indexes peiSongList: 0 is "自取" and 1 is "运输". Only the label texts
                // change here; takeType is worked out at submit from peiSongFangShiText.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        peiSongFangShiText.setText(peiSongList.get(options1));

                        // The field labels change to match: self-pickup shows pickup date and
                        // slot, and shipping shows expected receipt date and slot.
                        if(peiSongList.get(options1).equals("自取")){
                            time1PlaceText.setText("自取日期：");
                            time2PlaceText.setText("自取时间段：");
                        }else {
                            time1PlaceText.setText("期望收货日期：");
                            time2PlaceText.setText("期望收货时间段：");
                        }
                    }
                })
                        .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                        .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                        .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                        .setSubmitText("确认")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("配送方式")//标题
                        .isCenterLabel(true)
                        .build();
                pvOptions.setPicker(peiSongList);
                closeKeybord();
                pvOptions.show();
                break;
            // The checks run in a fixed order and stop at the first failure: address, goods,
            // image, date, then time slot. Request fields are written only as each check passes.
            case R.id.submit_btn: //提交订单

                if(TextUtils.isEmpty(request.receiptId)){
                    CustomToast.showToast("收货地址不能为空");
                    return;
                }

                if(list==null||list.size()<1){
                    CustomToast.showToast("商品数目出现问题啦，请重新选择商品");
                    return;
                }

                // picPath is only filled when uploadImage finishes, so an image that was picked but
                // not yet uploaded still counts as missing. The message depends on whether period
                // payment ("3") is active.
                if(TextUtils.isEmpty(picPath)){
                    if(request.payType.equals("3")){
                        CustomToast.showToast("账期合同图片不能为空");
                    }else {
                        CustomToast.showToast("支付凭证图片不能为空");
                    }
                    return;
                }

                // The date and the slot are trimmed, so text made only of spaces counts as empty.
                if(TextUtils.isEmpty(time1Text.getText().toString().trim())){
                    CustomToast.showToast("收货日期不能为空");
                    return;
                }else {
                    request.expectDate = time1Text.getText().toString().trim();
                }



                if(TextUtils.isEmpty(time2Text.getText().toString().trim())){
                    CustomToast.showToast("收货时间段不能为空");
                    return;
                }else {
                    request.expectTime = time2Text.getText().toString().trim();
                }

                // A label of exactly "自取" gives takeType "2". Any other text, including the layout
                // default, gives "1".
                if(peiSongFangShiText.getText().toString().trim().equals("自取")){
                    request.takeType = "2";
                }else {
                    request.takeType = "1";
                }

                // The line list is rebuilt on every tap, so submitting again does not double the
                // lines. Each line carries the pid, the selected count and the sell price of one
                // FoodBean.
                request.productOrderDetailTbList = new ArrayList<>();
                for(int i = 0;i<list.size();i++){
                    AffirmOrderRequest.ProductOrderDetailTbListBean productOrderDetailTbList = new AffirmOrderRequest.ProductOrderDetailTbListBean();
                    productOrderDetailTbList.pid = list.get(i).getFID();
                    productOrderDetailTbList.quantity = String.valueOf(list.get(i).getSelectCount());
                    productOrderDetailTbList.realPrice = list.get(i).getSellPrice().toString();
                    request.productOrderDetailTbList.add(productOrderDetailTbList);
                }

                // keyId comes from the first item, the same shop id the store lookup used.
                request.keyId = list.get(0).getShopId();

                // Maps payType to an index: "1" gives 0, "2" gives 1 and "3" gives 2. Any other
                // value leaves -1, which matches no case below.
                int index = -1;
                switch (request.payType){
                    case "1":
                        index =0;
                        break;
                    case "2":
                        index =1;
                        break;
                    case "3":
                        index =2;
                        break;
                }

                switch (index) {
                    case 0:
                        //普通支付
                        break;
                    case 1:
                        break;
                    // Only the period-payment branch attaches the uploaded image to the request. The
                    // other pay types send no photo field.
                    case 2:
                        //账期支付
                        request.payAgreePhotoPath = picPath;
                        break;
                }

                //提交订单
                showDialog();
                // The loading dialog closes on SUCCESS or ERROR. Only SUCCESS posts the event,
                // shows a toast and finishes.
                workViewModel.affirmOrder(request).observe(this, booleanResource -> {
                    if (booleanResource.status == Status.SUCCESS) {
                        // The success event is posted before finish, so its subscribers hear about
                        // the order before this screen closes.
                        EventBus.getDefault().post(new AffirmOrderSuccessEventBus());
                        dialogDismiss();
                        CustomToast.showToast("下单成功");
                        finish();
                    }

                    if (booleanResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            case R.id.time_1_ly: //收货日期

                // The chosen date string goes straight into time1Text, which submit later copies
                // into expectDate.
                PickviewUtils.getInstance().addDayTimePick(this, date -> time1Text.setText(date));
                break;
            case R.id.time_2_ly: //收货时间段
                // The dialog starts from the current slot text. The right-hand button writes the
                // choice back, and the left-hand button does nothing.
                new TimeRangePickerDialog(this, time2Text.getText().toString(), new TimeRangePickerDialog.ConfirmAction() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick(String startTime) {
                        time2Text.setText(startTime);
                    }
                }).show();
                break;
        }
    }
    //选择拍照或相册
    private void showCameraDialog() {
        // The dialog is dismissed after either choice has started its permission-checked action.
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                //拍照
                headOpenCamera();
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                updateHead();
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }
    void addIdeaBackImage() {
        // Each call makes a new UUID-named .jpg under SHARE_BITMAP_PATH, so no two calls share a
        // file. Matisse then allows one image with capture and crop turned off, and the result
        // comes back in onActivityResult under REQUEST_CODE_CHOOSE.
        Uri outImageFialUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        //打开相册选择图片
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropUri(outImageFialUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }
    //从相册获取
    private void updateHead() {
        //这里进行储存卡权限授予
        AffirmOrderActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    /**
     * 权限回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to the same dispatcher that updateHead and
        // headOpenCamera call, so it can continue or abandon the pending action.
        AffirmOrderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    //拍照权限授予

    private void headOpenCamera() {
        // Goes through the dispatcher rather than calling openCamera directly.
        AffirmOrderActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }
    void openCamera() {
        // The capture comes back in onActivityResult's camera branch, which reads
        // ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }

    void addIdeaBackImageWrong() {
        // Only a toast is shown; the image button remains usable.
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    //权限拒绝之后的回调
    public void askAgain() {
        // The dialog offers to open the system permission settings. Declining only shows a toast.
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(date);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(AffirmOrderActivity.this);
            }
        });
    }

    private void uploadImage() {
        // The dialog is dismissed only on SUCCESS with data or on ERROR.
        showDialog();
        // Uploads the first Uri and keeps the returned path. picPath changes only on success with
        // data; after an error it keeps any earlier value.
        uriToBaseTools.UriToUrl(uriList.get(0)).observe(this, uriResource -> {
            if (uriResource.status == Status.SUCCESS && uriResource.data != null) {
                dialogDismiss();
                picPath = uriResource.data;
            }

            if (uriResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }
    //相册和相机图片回调
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picked Uris replace uriList, the first one is previewed in addImage,
        // and it is uploaded.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            uriList = Matisse.obtainResult(data);
            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);
            uploadImage();
        }

        //相机
        if (resultCode == RESULT_OK && requestCode == 9) {
            // Camera result: uriList is rebuilt around ImgUtil.imageUri, so a photo taken later
            // replaces an image picked earlier.
            uriList = new ArrayList<>();
            uriList.add(ImgUtil.imageUri);
            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);
            uploadImage();
        }

        // Crop result: the Uri that UCrop.getOutput returns is previewed and uploaded the same way
        // as the other two.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            uriList = new ArrayList<>();
            uriList.add(UCrop.getOutput(data));
            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);
            uploadImage();
        }
    }
    //地址发生改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressChangeEventBus eventBus) {
        // Mirrors the address handling in initViewModel. A null entity hides the address and
        // clears receiptId, so submit is blocked until a new address arrives.
        if (eventBus.getEntity()!=null) {
            addressLy.setVisibility(View.VISIBLE);
            noAddressText.setVisibility(View.GONE);
            areaText.setText(eventBus.getEntity().area);
            detailAddress.setText(eventBus.getEntity().address);
            name.setText(eventBus.getEntity().receivingName);
            phone.setText(eventBus.getEntity().phone);
            request.receiptId = eventBus.getEntity().id;
        } else {
            addressLy.setVisibility(View.GONE);
            noAddressText.setVisibility(View.VISIBLE);
            request.receiptId = "";
        }
    }
}
