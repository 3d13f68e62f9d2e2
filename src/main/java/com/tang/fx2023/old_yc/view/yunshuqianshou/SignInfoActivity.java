/*
 * Shows the details of one delivery order in either a signed or a refused form, chosen by the
 * integer extra signTransportMode. initView(Bundle) reads the extras, binds the views and sets the
 * layout that depends on the mode. initData asks the presenter for the order once; the presenter
 * answers through setTransportInfo, which fills the texts, commodity list and signature image, and
 * then finishSignInfoLoad clears the loading flag. Clicks close the screen, open a TraceDialog
 * with the commodity list, or dial the receiver or courier after a CALL_PHONE permission check.
 * setUpdateInfo posts a MessageEvent over EventBus and closes the activity.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.SignInfoCommodityAdapter;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.ISignInfoView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportDetailInfoModel;
import com.tang.fx2023.old_yc.presenter.yunshuqianshou.SignInfoPresenter;
import com.tang.fx2023.old_yc.tool.PermissionUtils;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import org.greenrobot.eventbus.EventBus;

public class SignInfoActivity extends BaseMvpActivity<SignInfoPresenter> implements ISignInfoView, View.OnClickListener {

    private ImageView backImg;
    private TextView titleText;
    private TextView orderNumberTx;
    private TextView statusTx;
    private View point02RightLineView;
    private View point03LeftLineView;
    private View point03View;
    private TextView pointNode03Tx;
    private TextView pointTime01Tx;
    private TextView pointTime02Tx;
    private TextView pointTime03Tx;
    private TextView receiverTx;
    private TextView receivePhoneTx;
    private TextView receiveAddressTx;
    private TextView receiveRefuseSignTx;
    private TextView courierTx;
    private TextView courierPhoneTx;
    private TextView courierCarNumber;
    private ImageView signImg;
    private RecyclerView mRecyclerView;
    private SignInfoCommodityAdapter mAdapter;
    private String exitNumberStr;
    private String tableNameStr;
    /**
     * The only permission requested before dialing. ACTION_CALL places the call directly, which
     * Android allows only when CALL_PHONE has been granted.
     */
    private static final String[] permissionArrs = new String[]{Manifest.permission.CALL_PHONE};
    private TextView commodityMoreBtn;
    /**
     * isTransportInfoLoading blocks a second detail request while one is running; initData sets it
     * and finishSignInfoLoad clears it.
     */
    private boolean isTransportInfoLoading, isLoading;
    /**
     * Display mode from the intent: 11 and 21 show the signed view, 12 and 22 the refused view,
     * and only 11 and 12 also enable the commodity "more" button.
     */
    private int signTransportMode;
    private View signLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_info;
    }

    @Override
    protected SignInfoPresenter createPresenter() {
        return new SignInfoPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void init() {

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        exitNumberStr = getIntent().getStringExtra("ExitNumber");
        tableNameStr = getIntent().getStringExtra("TableName");
        // A missing extra falls back to 11, the signed mode with the "more" button enabled.
        signTransportMode = getIntent().getIntExtra("signTransportMode", 11);
        backImg = findViewById(R.id.titleUI_backButton);
        titleText = findViewById(R.id.titleUI_titleTx);
        orderNumberTx = findViewById(R.id.signInfoUI_orderNumberTx);
        statusTx = findViewById(R.id.signInfoUI_statusTx);
        point02RightLineView = findViewById(R.id.signInfoUI_point02RightLineView);
        point03LeftLineView = findViewById(R.id.signInfoUI_point03LeftLineView);
        point03View = findViewById(R.id.signInfoUI_point03);
        pointTime01Tx = findViewById(R.id.signInfoUI_pointTime01Tx);
        pointTime02Tx = findViewById(R.id.signInfoUI_pointTime02Tx);
        pointTime03Tx = findViewById(R.id.signInfoUI_pointTime03Tx);
        pointNode03Tx = findViewById(R.id.signInfoUI_pointNode03Tx);
        receiverTx = findViewById(R.id.signInfoUI_receiverTx);
        receivePhoneTx = findViewById(R.id.signInfoUI_receivePhoneTx);
        receiveAddressTx = findViewById(R.id.signInfoUI_receiveAddressTx);
        receiveRefuseSignTx = findViewById(R.id.signInfoUI_refuseSignTx);
        commodityMoreBtn = findViewById(R.id.signInfoUI_commodityMoreBtn);
        courierTx = findViewById(R.id.signInfoUI_courierTx);
        courierPhoneTx = findViewById(R.id.signInfoUI_courierPhoneTx);
        courierCarNumber = findViewById(R.id.signInfoUI_courierCarNumber);
        signLayout = findViewById(R.id.signInfoUI_signLayout);
        signImg = findViewById(R.id.signInfoUI_signImage);
        mRecyclerView = findViewById(R.id.signInfoUI_commodityRecyclerView);
        // 11、21 为已签收模式，12、22 为拒签模式
        if (signTransportMode == 11 || signTransportMode == 21) {
            // Both branches show the third progress node with its line segments. They differ only
            // in the title, the node label, and whether the signature layout or the refusal reason
            // is visible. A mode outside the four values, such as 13, takes neither branch and
            // leaves these views as the layout declares them.
            point02RightLineView.setVisibility(View.VISIBLE);
            point03LeftLineView.setVisibility(View.VISIBLE);
            point03View.setVisibility(View.VISIBLE);
            pointNode03Tx.setVisibility(View.VISIBLE);
            pointTime03Tx.setVisibility(View.VISIBLE);
            titleText.setText("已签收详情");
            pointNode03Tx.setText("已签收");
            signLayout.setVisibility(View.VISIBLE);
            receiveRefuseSignTx.setVisibility(View.GONE);
        } else if (signTransportMode == 12 || signTransportMode == 22) {
            point02RightLineView.setVisibility(View.VISIBLE);
            point03LeftLineView.setVisibility(View.VISIBLE);
            point03View.setVisibility(View.VISIBLE);
            pointNode03Tx.setVisibility(View.VISIBLE);
            pointTime03Tx.setVisibility(View.VISIBLE);
            titleText.setText("拒签详情");
            pointNode03Tx.setText("拒签");
            signLayout.setVisibility(View.GONE);
            receiveRefuseSignTx.setVisibility(View.VISIBLE);
        }
        mAdapter = new SignInfoCommodityAdapter(SignInfoActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SignInfoActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        backImg.setOnClickListener(this);
        commodityMoreBtn.setOnClickListener(this);
        receivePhoneTx.setOnClickListener(this);
        courierPhoneTx.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The guard keeps a repeated initData call from starting a second request until
        // finishSignInfoLoad resets the flag.
        if (!isTransportInfoLoading) {
            isTransportInfoLoading = true;
            presenter.getDetailInfo(exitNumberStr, tableNameStr);
        }
    }

    /**
     * Fills every field from the model in one pass. It uses the views bound in initView(Bundle),
     * so that method must have run first. A null model leaves the screen unchanged.
     */
    @Override
    public void setTransportInfo(TransportDetailInfoModel model) {
        if (model != null) {
            // An empty exit number shows a placeholder text instead of a blank field; the licence
            // plate below is handled the same way.
            if (TextUtils.isEmpty(model.getExitNumber())) {
                orderNumberTx.setText("暂无");
            } else {
                orderNumberTx.setText(model.getExitNumber());
            }
            statusTx.setText(model.getState());
            pointTime01Tx.setText(model.getDateOut());
            pointTime02Tx.setText(model.getDateMake());
            pointTime03Tx.setText(model.getSignForDate());
            receiverTx.setText(model.getReceiviName());
            receivePhoneTx.setText(model.getRMobilePhone().trim());
            receiveAddressTx.setText(model.getRAddress());
            // The refusal text is always filled in, but it is visible only in the refused modes,
            // as set in initView(Bundle).
            receiveRefuseSignTx.setText("拒签原因：" + model.getRefuseSignReson());
            courierTx.setText(model.getTransPerName());
            courierPhoneTx.setText(model.getTMobilePhone().trim());
            if (TextUtils.isEmpty(model.getLicenPlateNum())) {
                courierCarNumber.setText("暂无");
            } else {
                courierCarNumber.setText(model.getLicenPlateNum());
            }
            // Example: with a three-item list in mode 21 the items are shown but the "more" button
            // is hidden, while in mode 11 the button is shown. An empty or null list hides the
            // button in every mode and keeps the adapter's previous items.
            if (model.getArrayList() != null && model.getArrayList().size() > 0) {
                mAdapter.setDatas(model.getArrayList());
                if (signTransportMode == 11 || signTransportMode == 12) {
                    commodityMoreBtn.setVisibility(View.VISIBLE);
                } else {
                    commodityMoreBtn.setVisibility(View.GONE);
                }
            } else {
                commodityMoreBtn.setVisibility(View.GONE);
            }
            // The signature arrives as a Base64 string. Its decoded bytes go to Glide, which fits
            // the image inside the view and rounds its corners by 6 dp converted to pixels.
            Glide.with(context).load(Base64.decode(model.getSignPic(), Base64.DEFAULT))
                    .apply(new RequestOptions().transform(new CenterInside(), new RoundedCorners(MyUtils.dpConvertpx(context, 6)))).dontAnimate().skipMemoryCache(false)
                    .into(signImg);
        }
    }

    /**
     * Called when the detail request ends; it releases the guard taken in initData and dismisses
     * the loading indicator.
     */
    @Override
    public void finishSignInfoLoad() {
        isTransportInfoLoading = false;
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.signInfoUI_commodityMoreBtn:
                // This check repeats the visibility rule, so the dialog opens only in modes 11 and
                // 12. It receives the adapter's current items plus the exit number and table name.
                if (signTransportMode == 11 || signTransportMode == 12) {
                    TraceDialog fragment = TraceDialog.newInstance(mAdapter.getDatas(), exitNumberStr,tableNameStr);
                    fragment.show(getSupportFragmentManager(), "traceDialog");
                }
                break;
            case R.id.signInfoUI_receivePhoneTx:
                // The number is read back from the displayed text, which setTransportInfo trimmed;
                // an empty number does nothing.
                final String receiverPhoneStr = receivePhoneTx.getText().toString();
                if (!TextUtils.isEmpty(receiverPhoneStr)) {
                    callPhone(receiverPhoneStr);
                }
                break;
            case R.id.signInfoUI_courierPhoneTx:
                final String phoneStr = courierPhoneTx.getText().toString();
                if (!TextUtils.isEmpty(phoneStr)) {
                    callPhone(phoneStr);
                }
                break;
        }
    }

    private void callPhone(final String phoneNum) {
        // PermissionUtils picks one of the two callbacks. On grant, the number becomes a tel: URI
        // and is dialed at once; on denial, a short toast is shown.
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

    /**
     * Posts event code 50 with an empty payload so subscribers refresh their data, then closes
     * this screen. isSuccess is not checked, so this happens on success and failure alike.
     */
    @Override
    public void setUpdateInfo(boolean isSuccess) {
        // 发送消息，刷新数据
        EventBus.getDefault().post(new MessageEvent(50, ""));
        finish();
    }

    @Override
    public void finishUpdateInfo() {
        isLoading = false;
        hideLoading();
    }
}
