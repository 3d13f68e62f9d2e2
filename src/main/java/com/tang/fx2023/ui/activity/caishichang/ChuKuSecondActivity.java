/*
 * Second step of a merchant stock-out: shows the items passed in the "outStore" intent extra as a
 * list, keeps a running total price in chooseNumber, lets the user pick or add a buyer, and posts
 * the stock-out order. getAllCoin recomputes the total after every change to the item list: a
 * deleted row, items appended by a BlueAddFoodEventBus event, or a ChangeNumberOrPriceEventBus
 * event. Choosing a buyer fills request.buyerId plus keHuType and RelateId, and apply reads these
 * to decide whether a customer call must run before the order is sent. After a successful submit
 * the screen opens PinZhengActivity with the returned id and closes itself.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.blue.BlueAddFoodEventBus;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.AddGYSSuccessEventBus;
import com.tang.fx2023.event_bus.ChangeNumberOrPriceEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.dialog.AddXiaoShouKeHuDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.ui.dialog.XiaoShouKeHuDialog;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuKuSecondActivity extends BaseActivity implements MRecyclerItemClickListener, MRecyclerChildItemClickListener,
        MTextWatcher {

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
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.gong_ying_shang_text)
    TextView gongYingShangText;
    @BindView(R.id.gong_ying_shang_ly)
    RelativeLayout gongYingShangLy;
    @BindView(R.id.add_gong_ying_shang)
    TextView addGongYingShang;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.choose_number)
    EditText chooseNumber;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    /**
     * Built from list in initView; every edit to list in this class is followed by
     * notifyDataSetChanged on it.
     */
    private ChuKuAdapter adapter;
    /**
     * Rows being shipped, loaded from the intent in init; it must be non-null before initView
     * builds the adapter and sums the total.
     */
    private List<OutStoreModel> list;
    private WorkViewModel workViewModel;
    /**
     * Order body filled in stages: buyerId when a buyer is picked or added, and the remaining
     * fields in submit just before posting.
     */
    private ChuKuRequest request;
    /**
     * Type of the picked customer; "2" makes apply call addXiaoShouKeHu with RelateId before
     * submitting. It is empty when no customer was picked or after one was newly added.
     */
    private String keHuType = "";
    private String RelateId = "";

    @Override
    protected void init() {
        // Unchecked cast of the serialized extra. A missing extra leaves list null, and
        // list.size() in getAllCoin then throws.
        list = (List<OutStoreModel>) getIntent().getSerializableExtra("outStore");
        request = new ChuKuRequest();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chu_ku_second);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // initView calls initViewModel in turn, so the first total appears as soon as the list is
        // bound.
        initView();
    }

    @Override
    protected void initView() {
        includeTitle.setText("商家出库");
        setBarMargin(includeHead);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setNestedScrollingEnabled(false);
        adapter = new ChuKuAdapter(this, list);
        adapter.setOnClickListen(new ChuKuAdapter.onClickListen() {
            @Override
            public void onDelete(View view, int position) {
                // Refuses to delete the last remaining row, so deletion here never empties the
                // list.
                if (list.size() < 2){
                    CustomToast.showToast("最少有一件商品哦");
                }else {
                    ToastDate date = new ToastDate();
                    date.setTitle("是否删除该条数据");
                    date.setCancelText("确定");
                    date.setPointText("取消");
                    date.setFragmentManager(getSupportFragmentManager());
                    ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                    fragment.show(getSupportFragmentManager(), "DELETE_CAI_GOU_ITEM");
                    // position is the one captured when delete was tapped. The ensure callback
                    // removes that row, refreshes the list and recomputes the total; the cancel
                    // callback only calls dimiss().
                    fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                        @Override
                        public void onClickCancle() {
                            dimiss();
                        }

                        @Override
                        public void onClickEnsuer() {
                            list.remove(position);
                            adapter.notifyDataSetChanged();
                            getAllCoin();
                        }
                    });
                }
            }
        });
        recycleView.setAdapter(adapter);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        getAllCoin();
    }

    @OnClick({R.id.back_btn, R.id.add_gong_ying_shang, R.id.next_btn, R.id.gong_ying_shang_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.gong_ying_shang_ly:
                chooseGYS();
                break;
            case R.id.add_gong_ying_shang:
                AddGongYingShang();
                break;
            case R.id.next_btn:
                apply();
                break;
        }
    }

    private void AddGongYingShang(){
        AddXiaoShouKeHuDialog dialog = AddXiaoShouKeHuDialog.createAddXiaoShouKeHuDialog(AppInfo.getInstance().getUserInfoEntity()
                .deptId, 0);
        dialog.show(getSupportFragmentManager(), "ADD_CHAN_DI");
    }

    private void chooseGYS() {
        XiaoShouKeHuDialog dialog = XiaoShouKeHuDialog.createXiaoShouKeHuDialog(AppInfo.getInstance().getUserInfoEntity().deptId);
        // Picking a customer sets the shown name and request.buyerId, and records its type and
        // relateId for apply.
        dialog.setOnClickListen(entity -> {
            gongYingShangText.setText(entity.customName);
            dialog.dismiss();
            request.buyerId = entity.id;
            keHuType = entity.type;
            RelateId = entity.relateId;
        });
        dialog.show(getSupportFragmentManager(), "GYS");
    }

    /**
     * The name and buyerId change here; keHuType and RelateId are cleared so an earlier pick does
     * not carry over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddGYSSuccessEventBus bus) {
        gongYingShangText.setText(bus.entity.customName);
        request.buyerId = bus.entity.id;
        keHuType = "";
        RelateId = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlueAddFoodEventBus bus) {
        // Appends the incoming items after the current rows, then refreshes the list and
        // recomputes the total.
        list.addAll(bus.outStoreModelList);
        adapter.notifyDataSetChanged();
        getAllCoin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeNumberOrPriceEventBus bus){
        // Only recomputes the total from the current list values; none of the event's fields are
        // read.
        getAllCoin();
    }

    /**
     * This override and the next two have empty bodies; they exist only to satisfy the implemented
     * listener interfaces.
     */
    @Override
    public void onItemClick(int position, int type, View... data) {

    }

    @Override
    public void onChildItemClick(int groupPosition, int childPosition, int type, View... data) {

    }

    @Override
    public void onTextChanged(int position, EditText editText, TextView add, ImageView minus) {

    }

    /**
     * Sums price times quantity over all rows with BigDecimal, rounds to two decimals with
     * HALF_DOWN and writes the result into chooseNumber as text. getsPrice must parse as a double,
     * or parseDouble throws. Example: rows (price "2.5", quantity 3) and (price "1.2", quantity 2)
     * give 7.50 + 2.40 = 9.90, shown as "9.9"; an empty list shows "0.0".
     */
    private void getAllCoin(){
        BigDecimal alNumber = BigDecimal.ZERO;
        BigDecimal alCoin = BigDecimal.ZERO;
        for (int i = 0 ; i < list.size(); i ++){
            double price = Double.parseDouble(list.get(i).getsPrice());
            float number = list.get(i).getAddNumber();
            alNumber = alNumber.add(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(number)));
        }
        // Passing through double drops trailing zeros, so 9.90 becomes "9.9" and 5.00 becomes
        // "5.0".
        double value = Double.valueOf(alNumber.setScale(2, BigDecimal.ROUND_HALF_DOWN).toPlainString());
        String coin = String.valueOf(value);
        chooseNumber.setText(coin);
    }

    /**
     * showDialog is matched by dialogDismiss on each SUCCESS or ERROR path below; any other status
     * leaves it showing.
     */
    private void apply(){
        showDialog();
        // For a customer of type "2", addXiaoShouKeHu is called with RelateId first, and the order
        // is submitted only after that call succeeds.
        if (keHuType.equals("2")){
            workViewModel.addXiaoShouKeHu("", RelateId, "", "", "").observe(this, liveDataResourceModel -> {
                if (liveDataResourceModel.status == Status.SUCCESS) {
                    submit();
                }
                if (liveDataResourceModel.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        }else {
            submit();
        }
    }

    private void submit(){
        // Rebuilt from scratch on each call, so a retried submit does not duplicate detail rows.
        request.farmerPurchaseDetailDtoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i ++){
            ChuKuRequest.FarmerPurchaseDetailDtoListBean bean = new ChuKuRequest.FarmerPurchaseDetailDtoListBean();
            bean.foodId = list.get(i).foodId;
            bean.id = list.get(i).id;
            bean.foodName = list.get(i).foodName;
            bean.foodPrice = list.get(i).getsPrice();
            // Quantity is sent as the float's string form, for example 3 becomes "3.0".
            bean.quantity = String.valueOf(list.get(i).getAddNumber());
            request.farmerPurchaseDetailDtoList.add(bean);
        }
        // The amount is whatever chooseNumber shows, which is the last getAllCoin result unless
        // the user edited it; blank text becomes "0".
        request.amount = TextUtils.isEmpty(chooseNumber.getText().toString().trim()) ? "0" : chooseNumber.getText().toString().trim();
        request.isContain = "1";
        request.sourceType = "5";
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        request.outDate = TimeChange.SystemTimeToData5();
        workViewModel.addChuKu(request).observe(this, liveDataResourceModel -> {
            if (liveDataResourceModel.status == Status.SUCCESS) {
                dialogDismiss();
                // The response data is passed on as the "id" extra and this screen closes, so
                // going back skips the submitted form.
                startActivity(new Intent(this, PinZhengActivity.class).putExtra("id", liveDataResourceModel.data));
                finish();
            }
            if (liveDataResourceModel.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }
}
