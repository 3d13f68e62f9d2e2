package com.tang.fx2023.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshOrderDetailEventBus;
import com.tang.fx2023.event_bus.RefreshOrderEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.model.work.OrderInfoEntity;
import com.tang.fx2023.model.work.TranEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.AddTransDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情界面
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.area_text)
    TextView areaText;
    @BindView(R.id.detail_address)
    TextView detailAddress;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.all_price_text)
    TextView allPriceText;
    @BindView(R.id.pay_image)
    ImageView payImage;
    @BindView(R.id.zhi_fu_fang_shi_text)
    TextView zhiFuFangShiText;
    @BindView(R.id.pei_song_fang_shi_text)
    TextView peiSongFangShiText;
    @BindView(R.id.ding_dan_bian_hao_text)
    TextView dingDanBianHaoText;
    @BindView(R.id.chuang_jian_shi_jian_text)
    TextView chuangJianShiJianText;
    @BindView(R.id.fa_huo_shi_jian_text)
    TextView faHuoShiJianText;
    @BindView(R.id.shou_huo_shi_jian_text)
    TextView shouHuoShiJianText;
    @BindView(R.id.buy_ly)
    LinearLayout buyLy;
    @BindView(R.id.sell_ly)
    LinearLayout sellLy;
    @BindView(R.id.buy_cancel_btn)
    TextView buyCancelBtn;
    @BindView(R.id.buy_pay_btn)
    TextView buyPayBtn;
    @BindView(R.id.buy_ju_qian_btn)
    TextView buyJuQianBtn;
    @BindView(R.id.buy_ru_ku_btn)
    TextView buyRuKuBtn;
    @BindView(R.id.buy_affirm_take_btn)
    TextView buyAffirmTakeBtn;
    @BindView(R.id.sell_cancel_btn)
    TextView sellCancelBtn;
    @BindView(R.id.sell_send_btn)
    TextView sellSendBtn;
    @BindView(R.id.sell_tui_ku_btn)
    TextView sellTuiKuBtn;
    @BindView(R.id.buy_watch_fa_piao_btn)
    TextView buyWatchFaPiaoBtn;
    @BindView(R.id.sell_watch_fa_piao_btn)
    TextView sellWatchFaPiaoBtn;
    @BindView(R.id.sell_kai_fa_piao_btn)
    TextView sellKaiFaPiaoBtn;
    @BindView(R.id.cui_fu_kuan_btn)
    TextView cuiFuKuanBtn;
    @BindView(R.id.pei_song_name_2)
    TextView peiSongName2;
    @BindView(R.id.pei_song_phone_2)
    TextView peiSongPhone2;
    @BindView(R.id.pei_song_ly)
    LinearLayout peiSongLy;
    @BindView(R.id.pei_song_name)
    TextView peiSongName;
    @BindView(R.id.pei_song_phone)
    TextView peiSongPhone;
    @BindView(R.id.pei_song_info_ly)
    LinearLayout peiSongInfoLy;

    @BindView(R.id.zhang_qi_he_tong_ly)
    LinearLayout zhangQiHeTongLy;
    @BindView(R.id.zhang_qi_sheng_yu_ly)
    LinearLayout zhangQiShengYuLy;
    @BindView(R.id.zhang_qi_sheng_yu_text)
    TextView zhangQiShengYuText;
    @BindView(R.id.he_tong_image)
    ImageView heTongImage;
    @BindView(R.id.zhi_fu_ping_zheng_ly)
    LinearLayout zhiFuPingZhengLy;
    @BindView(R.id.time_1_text)
    TextView time1Text;
    @BindView(R.id.time_2_text)
    TextView time2Text;
    @BindView(R.id.time_1_place_text)
    TextView time1PlaceText;
    @BindView(R.id.time_2_place_text)
    TextView time2PlaceText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;



    //传入的订单数据
    private OrderEntity entity;
    //订单来源，"2" 时显示买方操作，否则显示卖方操作
    private String comeIn;

    //订单详情实体
    private OrderInfoEntity request;

    //adapter
    private OrderDetailAdapter adapter;
    private List<OrderInfoEntity.ProductOrderDetailTbListBean> list;

    private ArrayList<String> contractPhotos;
    private ArrayList<String> photo2;

    //viewModel
    private WorkViewModel workViewModel;

    /**
     * These extra keys are shared with the screens started from here, such as the pay, invoice and
     * add-invoice screens.
     */
    public static final String DATA = "DATA";
    public static final String COME_IN = "COME_IN";

    /**
     * A refresh event reloads the whole detail and rebuilds every view from the new result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderDetailEventBus refreshOrderList) {
        initViewModel();
    }

    @Override
    protected void init() {
        // The order passed in under DATA and the source flag under COME_IN are read here. Both
        // lists start empty and are filled after loading or on tap.
        entity = (OrderEntity) getIntent().getSerializableExtra(DATA);
        comeIn = getIntent().getStringExtra(COME_IN);
        list = new ArrayList<>();
        contractPhotos = new ArrayList<>();
        photo2 = new ArrayList<>();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        // The ViewModel is scoped to this activity, so it is kept across configuration changes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // Letting the ScrollView take focus before its children keeps focus from landing on a
        // child, such as the RecyclerView, when the page is laid out.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);//去除默认焦点高亮
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the page moves focus back to the ScrollView. Returning false leaves the
                // touch unconsumed, so scrolling still works as usual.
                v.requestFocusFromTouch();
                return false;
            }
        });
        // The list never scrolls by itself and nested scrolling is off. All items are laid out at
        // full height, and only the outer ScrollView scrolls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter is built on the empty list. Later results replace its data through
        // setNewData.
        adapter = new OrderDetailAdapter(list);
        adapter.bindToRecyclerView(recyclerView);

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        //加载数据
        workViewModel.orderInfo(entity.fid, entity.fid).observe(this, new Observer<Resource<OrderInfoEntity>>() {
            @Override
            public void onChanged(Resource<OrderInfoEntity> resource) {
                // The loading dialog is dismissed only on SUCCESS or ERROR, so it stays up for any
                // other status. A SUCCESS with null data dismisses it but leaves every view as it
                // was.
                if (resource.status == Status.SUCCESS) {
                    dialogDismiss();
                    if (resource.data != null) {
                        // Every button and delivery block is hidden first because this callback
                        // runs again after each action and on refresh events. Without the reset,
                        // buttons from the previous trade state would stay visible next to the new
                        // ones.
                        buyLy.setVisibility(View.GONE);
                        sellLy.setVisibility(View.GONE);

                        buyCancelBtn.setVisibility(View.GONE);
                        buyPayBtn.setVisibility(View.GONE);
                        buyRuKuBtn.setVisibility(View.GONE);
                        buyJuQianBtn.setVisibility(View.GONE);
                        buyAffirmTakeBtn.setVisibility(View.GONE);
                        buyWatchFaPiaoBtn.setVisibility(View.GONE);

                        sellCancelBtn.setVisibility(View.GONE);
                        sellSendBtn.setVisibility(View.GONE);
                        sellTuiKuBtn.setVisibility(View.GONE);
                        sellWatchFaPiaoBtn.setVisibility(View.GONE);
                        sellKaiFaPiaoBtn.setVisibility(View.GONE);
                        peiSongLy.setVisibility(View.GONE);
                        peiSongInfoLy.setVisibility(View.GONE);

                        request = resource.data;

                        areaText.setText("发货地:" + request.hAddress);
                        detailAddress.setText(request.address);
                        name.setText(request.receivingName);
                        phone.setText(request.phone);
                        storeName.setText(request.buyCtext);
                        adapter.setNewData(request.productOrderDetailTbList);
                        // actualPay is shown as received, after a ￥ sign, with no rounding or
                        // formatting.
                        allPriceText.setText("￥" + request.actualPay);

                        // takeType "1" means 运输 and anything else means 自取. The same test decides
                        // at send time whether carrier details are asked for.
                        peiSongFangShiText.setText(request.takeType.equals("1") ? "运输" : "自取");
                        time1Text.setText(TimeChange.timeStamp2Date(request.expectDate));
                        time2Text.setText(request.expectTime);

                        // The payment method text is fixed. Only the contract block depends on the
                        // response.
                        zhiFuFangShiText.setText("账期支付");
                        // The contract block appears only when a contract photo path exists.
                        // Inside it, the remaining-days row is hidden only when approvalState is
                        // "3".
                        if (!TextUtils.isEmpty(request.payAgreePhotoPath)) {
                            zhangQiHeTongLy.setVisibility(View.VISIBLE);
                            MoHuGlide.getInstance().glideImg(OrderDetailActivity.this, request.payAgreePhotoPath, heTongImage);
                            // approvalState, takeType, tradeState, invoiceState and storageState
                            // are compared by calling equals on the field. A null value in the
                            // response throws here.
                            if (!request.approvalState.equals("3")) {
                                zhangQiShengYuLy.setVisibility(View.VISIBLE);
                                zhangQiShengYuText.setText(request.surplusDay + "天");
                            } else {
                                zhangQiShengYuLy.setVisibility(View.GONE);
                            }

                        } else {
                            zhangQiHeTongLy.setVisibility(View.GONE);
                        }


                        dingDanBianHaoText.setText("订单编号：" + request.fid);
                        chuangJianShiJianText.setText("创建时间：" + TimeChange.timeStamp2Date(request.orderDate));
                        // The ship and receive times are hidden when their stamps are empty, but
                        // the text is still set. Showing them again needs no new setText.
                        faHuoShiJianText.setVisibility(TextUtils.isEmpty(request.deliverDate) ? View.GONE : View.VISIBLE);
                        faHuoShiJianText.setText("发货时间：" + TimeChange.timeStamp2Date(request.deliverDate));
                        shouHuoShiJianText.setVisibility(TextUtils.isEmpty(request.signDate) ? View.GONE : View.VISIBLE);
                        shouHuoShiJianText.setText("收货时间：" + TimeChange.timeStamp2Date(request.signDate));

                        // An unlisted tradeState leaves the title and status text unchanged and
                        // the delivery blocks hidden from the reset above.
                        switch (request.tradeState) {
                            case "0":
                                includeTitle.setText("待发货");
                                peiSongInfoLy.setVisibility(View.GONE);
                                statusText.setText("待发货");
                                break;
                            // In transport, both the inline carrier line and the carrier info
                            // block show the same transportName and transportTele.
                            case "1":
                                includeTitle.setText("运输中");
                                statusText.setText("已发货");
                                peiSongInfoLy.setVisibility(View.VISIBLE);
                                peiSongName.setText(request.transportName);
                                peiSongPhone.setText(request.transportTele);
                                peiSongLy.setVisibility(View.VISIBLE);
                                peiSongName2.setText(request.transportName);
                                peiSongPhone2.setText(request.transportTele);
                                break;
                            case "2":
                                includeTitle.setText("已签收");
                                statusText.setText("已签收");
                                peiSongInfoLy.setVisibility(View.GONE);
                                break;
                            case "6":
                                includeTitle.setText("已完成");
                                peiSongInfoLy.setVisibility(View.GONE);
                                break;
                            case "3":
                                includeTitle.setText("已拒签");
                                statusText.setText("已拒签");
                                peiSongInfoLy.setVisibility(View.GONE);
                                break;
                            case "4":
                                includeTitle.setText("已关闭");
                                statusText.setText("已取消");
                                peiSongInfoLy.setVisibility(View.GONE);
                                break;
                        }

                        // The intent must carry COME_IN, because equals is called on it directly.
                        // "2" shows the buyer bar; any other value shows the seller bar.
                        if (comeIn.equals("2")) {
                            buyLy.setVisibility(View.VISIBLE);
                            switch (request.tradeState) {
                                case "0":
                                    buyCancelBtn.setVisibility(View.VISIBLE);
                                    break;
                                case "1":
                                    buyJuQianBtn.setVisibility(View.VISIBLE);
                                    buyAffirmTakeBtn.setVisibility(View.VISIBLE);
                                    // The buyer can view an invoice only when invoiceState is not
                                    // "0".
                                    if (request.invoiceState.equals("0")) {
                                        buyWatchFaPiaoBtn.setVisibility(View.GONE);
                                    } else {
                                        buyWatchFaPiaoBtn.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case "2":
                                    if (request.invoiceState.equals("0")) {
                                        buyWatchFaPiaoBtn.setVisibility(View.GONE);
                                    } else {
                                        buyWatchFaPiaoBtn.setVisibility(View.VISIBLE);
                                    }

                                    // The 入库 button appears only when userPurview is "4" and
                                    // storageState is "0". For other users it stays hidden from
                                    // the reset.
                                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
                                        if (request.storageState.equals("0")) {
                                            buyRuKuBtn.setVisibility(View.VISIBLE);
                                        } else {
                                            buyRuKuBtn.setVisibility(View.GONE);
                                        }
                                    }
                                    buyPayBtn.setVisibility(View.GONE);
                                    break;
                                case "3":
                                case "4":
                                    break;
                            }
                        } else {
                            sellLy.setVisibility(View.VISIBLE);
                            switch (request.tradeState) {
                                case "0":
                                    sellSendBtn.setVisibility(View.VISIBLE);
                                    sellCancelBtn.setVisibility(View.VISIBLE);
                                    break;
                                case "1":
                                case "2":
                                    // For a seller, invoiceState "0" offers issuing an invoice.
                                    // Any other value offers viewing it instead, so exactly one of
                                    // the two buttons shows.
                                    if (request.invoiceState.equals("0")) {
                                        sellKaiFaPiaoBtn.setVisibility(View.VISIBLE);
                                        sellWatchFaPiaoBtn.setVisibility(View.GONE);
                                    } else {
                                        sellKaiFaPiaoBtn.setVisibility(View.GONE);
                                        sellWatchFaPiaoBtn.setVisibility(View.VISIBLE);
                                    }

                                    break;
                                case "3":
                                    // Returning stock is offered on a rejected order unless
                                    // storageState is already "2".
                                    if (request.storageState.equals("2")) {
                                        sellTuiKuBtn.setVisibility(View.GONE);
                                    } else {
                                        sellTuiKuBtn.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case "4":
                                    break;
                                case "5":
                                    break;
                            }
                        }

                    }
                }

                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.buy_cancel_btn, R.id.buy_pay_btn,
            R.id.buy_ru_ku_btn, R.id.buy_ju_qian_btn, R.id.buy_affirm_take_btn, R.id.he_tong_image,
            R.id.buy_watch_fa_piao_btn, 2131362463, 2131363674,
            R.id.sell_cancel_btn, R.id.sell_tui_ku_btn, R.id.sell_send_btn, R.id.sell_watch_fa_piao_btn, R.id.sell_kai_fa_piao_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.buy_cancel_btn:
            case R.id.sell_cancel_btn:
                // The dialog's cancel text is set to "确定" and its point text to "取消". The action
                // runs from onClickEnsuer regardless of these labels.
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否取消订单?");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "CANCEL_ORDER");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        toastDialogFragment.dismiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        workViewModel.cancelOrder(request.fid).observe(OrderDetailActivity.this, new Observer<Resource<Object>>() {
                            @Override
                            public void onChanged(Resource<Object> resource) {
                                if (resource.status == Status.SUCCESS) {
                                    dialogDismiss();
                                    // RefreshOrderEventBus is posted so order lists elsewhere
                                    // reload too. This screen reloads itself through
                                    // initViewModel.
                                    EventBus.getDefault().post(new RefreshOrderEventBus());
                                    initViewModel();
                                }
                                if (resource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            }
                        });
                    }
                });
                break;

            case R.id.buy_pay_btn:
                //去支付
                startActivity(new Intent(OrderDetailActivity.this, OrderPayActivity.class).putExtra(DATA, entity));
                break;

            case R.id.buy_ru_ku_btn:

                showDialog();
                workViewModel.ruKu(request.fid).observe(this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(Resource<Object> resource) {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            EventBus.getDefault().post(new RefreshOrderEventBus());
                            initViewModel();
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    }
                });
                break;

            case R.id.buy_ju_qian_btn:
                ToastDate toastDate1 = new ToastDate();
                toastDate1.setTitle("是否确认拒签?");
                toastDate1.setCancelText("确定");
                toastDate1.setPointText("取消");
                toastDate1.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment1 = ToastDialogFragment.setToastMessage(toastDate1);
                toastDialogFragment1.show(getSupportFragmentManager(), "CANCEL_ORDER");
                toastDialogFragment1.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        toastDialogFragment1.dismiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // Rejecting sends "3" to qianShou, which matches tradeState "3" (已拒签) in
                        // the switch above.
                        workViewModel.qianShou(request.fid, "3").observe(OrderDetailActivity.this, new Observer<Resource<Object>>() {
                            @Override
                            public void onChanged(Resource<Object> resource) {
                                if (resource.status == Status.SUCCESS) {
                                    dialogDismiss();
                                    EventBus.getDefault().post(new RefreshOrderEventBus());
                                    initViewModel();
                                }
                                if (resource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            }
                        });
                    }
                });
                break;

            case R.id.buy_affirm_take_btn:
                showDialog();
                // Confirming receipt sends "2" with no confirmation dialog, which matches
                // tradeState "2" (已签收).
                workViewModel.qianShou(request.fid, "2").observe(this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(Resource<Object> resource) {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            EventBus.getDefault().post(new RefreshOrderEventBus());
                            initViewModel();
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    }
                });
                break;

            case R.id.sell_send_btn:
                // For transport, sending waits for the carrier name and phone from the dialog.
                // Closing the dialog sends nothing. Self-pickup sends at once with empty carrier
                // fields.
                if (request.takeType.equals("1")) {
                    AddTransDialog addTransDialog = new AddTransDialog();
                    addTransDialog.setOnClickListen(new AddTransDialog.onClickListen() {
                        @Override
                        public void dialogSubmit(String transportName, String transportTele) {
                            showDialog();
                            workViewModel.sendProduct(request.fid, transportName, transportTele).observe(OrderDetailActivity.this, new Observer<Resource<Object>>() {
                                @Override
                                public void onChanged(Resource<Object> resource) {
                                    if (resource.status == Status.SUCCESS) {
                                        dialogDismiss();
                                        initViewModel();
                                        EventBus.getDefault().post(new RefreshOrderEventBus());
                                    }
                                    if (resource.status == Status.ERROR) {
                                        dialogDismiss();
                                    }
                                }
                            });
                        }

                        @Override
                        public void dialogCancel() {
                        }
                    });
                    addTransDialog.show(getSupportFragmentManager(), "ADD_TRANS");
                } else {
                    showDialog();
                    workViewModel.sendProduct(request.fid, "", "").observe(OrderDetailActivity.this, new Observer<Resource<Object>>() {
                        @Override
                        public void onChanged(Resource<Object> resource) {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                initViewModel();
                                EventBus.getDefault().post(new RefreshOrderEventBus());
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        }
                    });
                }
                break;

            case R.id.sell_watch_fa_piao_btn:
            case R.id.buy_watch_fa_piao_btn:
                //查看发票
                startActivity(new Intent(OrderDetailActivity.this, WatchFaPiaoActivity.class).putExtra(DATA, request)
                        .putExtra(COME_IN, comeIn));
                break;

            case R.id.he_tong_image:
                // The contract image only shows when a path exists. The check still guards against
                // a tap before data loads, when request is null.
                if (TextUtils.isEmpty(request.payAgreePhotoPath)) {
                    return;
                }

                // contractPhotos is reused, so it is cleared to hold exactly the one contract path
                // that the viewer opens at position 0.
                contractPhotos.clear();
                contractPhotos.add(request.payAgreePhotoPath);
                startActivity(new Intent(OrderDetailActivity.this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", contractPhotos)
                        .putExtra("POSITION", 0));
                break;

            case R.id.sell_kai_fa_piao_btn:
                startActivity(new Intent(OrderDetailActivity.this,AddFaPiaoActivity.class).putExtra(DATA,entity));
                break;

            case R.id.sell_tui_ku_btn:
                showDialog();
                // takeType comes from the intent's OrderEntity here, while the send flow reads it
                // from the fetched detail.
                workViewModel.tuiKu(entity.takeType, request.fid).observe(OrderDetailActivity.this
                        , new Observer<Resource<Object>>() {
                            @Override
                            public void onChanged(Resource<Object> resource) {
                                if (resource.status == Status.SUCCESS) {
                                    dialogDismiss();
                                    EventBus.getDefault().post(new RefreshOrderEventBus());
                                    initViewModel();
                                }
                                if (resource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            }
                        });
                break;
        }
    }

    private void showTranList(List<TranEntity> list) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                showDialog();
                workViewModel.sendProduct(entity.takeType, request.fid, list.get(options1).IdCard).observe(OrderDetailActivity.this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(Resource<Object> resource) {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            initViewModel();
                            EventBus.getDefault().post(new RefreshOrderEventBus());
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    }
                });
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择配送员")//标题
                .isCenterLabel(true)//是否只显示中间的label
                .build();

        pvOptions.setPicker(list);
        closeKeybord();
        pvOptions.show();
    }
}
