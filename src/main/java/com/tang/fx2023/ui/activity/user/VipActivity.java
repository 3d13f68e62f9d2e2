/*
 * Lets a user pick one VIP package from a three-column grid, order it, pay, and then close with a
 * result once the server confirms the payment. Packages load in initViewModel and the first one is
 * preselected. Item taps keep exactly one isCheck flag set and track that item's id in selectId.
 * Submitting sends selectId with a user or department id, stores the returned trade number in
 * TradeNo and hands the returned url to PayTools. The pay callback, registered on the shared
 * PayTools instance, reads TradeNo and selectId later and is cleared in onDestroy.
 */
package com.tang.fx2023.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.VipAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.PaySuccessEventBus;
import com.tang.fx2023.event_bus.RefreshUserInfoEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.VipEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.pay.PayTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.vip_place)
    LinearLayout vipPlace;
    @BindView(R.id.mine_vip)
    TextView mineVip;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    private UserViewModel userViewModel;

    private List<VipEntity> list;
    private VipAdapter adapter;

    /**
     * Empty means no package is chosen, and submit checks for this; item taps and each successful
     * load overwrite it.
     */
    private String selectId = "";

    /**
     * Set from the order response just before payment starts, and read back in the success
     * callback to confirm that trade.
     */
    private String TradeNo = "";

    public static final int PAY_RESULT = 10010;

    @Override
    protected void init() {
        // initView and the load callback use list without null checks, and this is the only place
        // it is assigned.
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // initView also starts the package load and registers the pay callback, so it has to
        // follow bind and the view model lookup.
        initView();
    }

    @Override
    protected void onDestroy() {
        // PayTools is a shared instance, so clearing the callback keeps it from calling into this
        // destroyed activity.
        PayTools.getInstance().setPayCallBack(null);
        super.onDestroy();
    }


    @Override
    protected void initView() {
        recycleView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        adapter = new VipAdapter(this, list);
        // Sets isCheck only on the tapped item; for example, tapping position 2 of three items
        // gives false, false, true, and then the whole grid is redrawn.
        adapter.setOnItemClickListen((view, position) -> {
            selectId = list.get(position).id;
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).isCheck = true;
                } else {
                    list.get(i).isCheck = false;
                }
            }
            adapter.notifyDataSetChanged();
        });
        recycleView.setAdapter(adapter);
        initViewModel();
        PayTools.getInstance().setPayCallBack(new PayTools.PayCallBack() {
            @Override
            public void paySuccessCallBack() {
                showDialog();
                String userId;
                // Sends userId when userPurview is "7" or "10" and deptId otherwise; onClick
                // repeats this rule, and the two copies must stay in step.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("10")) {
                    userId = AppInfo.getInstance().getUserInfoEntity().userId;
                } else {
                    userId = AppInfo.getInstance().getUserInfoEntity().deptId;
                }
                // Confirms the stored trade with the server, and only on success reloads the
                // profile; the progress dialog stays up until getUserInfo finishes.
                userViewModel.payResult(TradeNo, userId, selectId).observe(VipActivity.this, stringResource -> {
                    if (stringResource.status == Status.SUCCESS) {
                        getUserInfo();
                    }
                    if (stringResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }

            @Override
            public void payErrorCallBack() {
                // Only shows a toast; TradeNo and the selection are left as they are, so the user
                // can submit again.
                CustomToast.showToast("支付失败");
            }
        });
    }

    /**
     * Refreshes the cached user info, posts both events and returns RESULT_OK with payResult true
     * before closing. If the request succeeds with null data, only the dialog closes.
     */
    private void getUserInfo() {
        showDialog();
        userViewModel.getUserInfo().observe(VipActivity.this, stringResource -> {
            if (stringResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (stringResource.data != null) {
                    AppInfo.getInstance().setUserInfoEntity(stringResource.data);
                    CustomToast.showToast("支付成功");
                    EventBus.getDefault().post(new PaySuccessEventBus());
                    EventBus.getDefault().post(new RefreshUserInfoEventBus());
                    Intent intent = new Intent();
                    intent.putExtra("payResult", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
            if (stringResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // A non-empty result replaces the list and preselects item 0. An empty or null result
        // leaves the old list and selection untouched.
        userViewModel.vipType().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    list.get(0).isCheck = true;
                    selectId = list.get(0).id;
                    adapter.notifyDataSetChanged();
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }


    @OnClick({R.id.back_btn, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                // selectId is empty here only when no packages have loaded yet.
                if (TextUtils.isEmpty(selectId)) {
                    CustomToast.showToast("未选中充值套餐");
                } else {
                    showDialog();
                    String userId;
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("10")) {
                        userId = AppInfo.getInstance().getUserInfoEntity().userId;
                    } else {
                        userId = AppInfo.getInstance().getUserInfoEntity().deptId;
                    }
                    userViewModel.payOrderInfo(selectId, userId).observe(this, stringResource -> {
                        if (stringResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            if (stringResource.data != null) {
                                // Payment starts only when the response carries a url; otherwise
                                // the dialog has already closed and nothing else happens.
                                if (stringResource.data.url != null) {
                                    TradeNo = stringResource.data.tradeNo;
                                    PayTools.getInstance().pay(1, stringResource.data.url, this);
                                }
                            }
                        }
                        if (stringResource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
                break;
        }
    }
}
