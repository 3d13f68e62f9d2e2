/*
 * Lets the user create a delivery address, or edit or delete an existing one, depending on the
 * COME_IN extra. init reads the extras into comeIn and entity and creates the request; initView
 * then fills the form and the request from entity in edit mode. The area comes from
 * ChooseLocationActivity through onActivityResult, which also sets latitude and longitude. Submit
 * checks the fields and sends the request through UserViewModel. A successful save or delete posts
 * RefreshAddressEventBus and closes the screen.
 */
package com.tang.fx2023.ui.activity.address;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshAddressEventBus;
import com.tang.fx2023.model.city.LocationBean;
import com.tang.fx2023.model.user.AddressEntity;
import com.tang.fx2023.request.AddOrEditAddressRequest;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.UserViewModel;

import org.greenrobot.eventbus.EventBus;

public class AddOrEditAddressActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.area_text)
    TextView areaText;
    @BindView(R.id.area_ly)
    RelativeLayout areaLy;
    @BindView(R.id.detail_address_et)
    EditText detailAddressEt;
    @BindView(R.id.also_switch)
    Switch alsoSwitch;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Intent extra keys. COME_IN must hold ADD or EDIT, and DATA must hold an AddressEntity when
     * editing.
     */
    public static final String COME_IN = "COME_IN";
    public static final String ADD = "ADD";
    public static final String EDIT = "EDIT";
    private String comeIn;
    public static final String DATA = "DATA";
    private AddressEntity entity;

    /**
     * This value only has to match between startActivityForResult and the check in
     * onActivityResult.
     */
    private static final int CHOOSE_ADDRESS_RESULT = 0x88;
    private LocationBean locationBean;

    /**
     * Collects the values to send. It is filled in pieces by initView, the switch listener,
     * onActivityResult and the submit branch.
     */
    private AddOrEditAddressRequest request;

    private UserViewModel userViewModel;

    @Override
    protected void init() {
        request = new AddOrEditAddressRequest();
        comeIn = getIntent().getStringExtra(COME_IN);
        entity = (AddressEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_edit_address);
        // Views must be bound before initView writes into them.
        ButterKnife.bind(this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // comeIn must not be null. Any value other than ADD is treated as edit, which then needs a
        // DATA entity with a non-null defaultFlg.
        if (comeIn.equals(ADD)) {
            includeTitle.setText("新建收货地址");
            includeRightText.setVisibility(View.GONE);
            request.defaultFlg = "0";
        } else {
            includeTitle.setText("编辑收货地址");
            includeRightText.setText("删除");
            includeRightText.setVisibility(View.VISIBLE);
            // Copying id, lat and lng from the entity means an edit that does not pick a new area
            // resends the stored coordinates.
            request.id = entity.id;
            request.lat = entity.lat;
            request.lng = entity.lng;
            nameEt.setText(entity.receivingName);
            phoneEt.setText(entity.phone);
            areaText.setText(entity.area);
            detailAddressEt.setText(entity.address);
            // A defaultFlg of "1" marks the default address; any other value shows the switch off.
            alsoSwitch.setChecked(entity.defaultFlg.equals("1") ? true : false);
            request.defaultFlg = entity.defaultFlg;
        }

        // The listener is attached after setChecked, so the initial state is copied into the
        // request explicitly above rather than by this listener.
        alsoSwitch.setOnCheckedChangeListener((view, ischeck) -> {
            request.defaultFlg = ischeck ? "1" : "0";
        });
    }


    @OnClick({R.id.back_btn, R.id.area_ly, R.id.include_right_text, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;


            case R.id.include_right_text:
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该地址");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
                fragment.show(getSupportFragmentManager(), "DELETE_ADDRESS");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // The progress dialog is dismissed on SUCCESS or ERROR only; any other
                        // status leaves it showing. On success, RefreshAddressEventBus is posted
                        // so listening screens can reload, then the activity finishes.
                        userViewModel.deleteAddress(entity.id).observe(AddOrEditAddressActivity.this, resource -> {
                            if (resource.status == SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshAddressEventBus());
                                finish();
                            }
                            if (resource.status == ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;

            case R.id.area_ly:
                startActivityForResult(new Intent(this, ChooseLocationActivity.class), CHOOSE_ADDRESS_RESULT);
                break;

            case R.id.submit_btn:
                // Checks run in the order name, phone, area, detail. The first empty trimmed field
                // shows its toast and stops the submit, so nothing is sent.
                if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    CustomToast.showToast("收货人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    CustomToast.showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(areaText.getText().toString().trim())) {
                    CustomToast.showToast("地区不能为空");
                    return;
                }
                if (TextUtils.isEmpty(detailAddressEt.getText().toString().trim())) {
                    CustomToast.showToast("详细地址不能为空");
                    return;
                }
                // Trimmed values overwrite the request, including area, which onActivityResult may
                // already have set from the same text.
                request.receivingName = nameEt.getText().toString().trim();
                request.phone = phoneEt.getText().toString().trim();
                request.area = areaText.getText().toString().trim();
                request.address = detailAddressEt.getText().toString().trim();
                showDialog();
                userViewModel.addOrEditAddress(request).observe(AddOrEditAddressActivity.this, resource -> {
                    if (resource.status == SUCCESS) {
                        dialogDismiss();
                        EventBus.getDefault().post(new RefreshAddressEventBus());
                        finish();
                    }
                    if (resource.status == ERROR) {
                        dialogDismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the previous area and coordinates unchanged.
        if (requestCode == CHOOSE_ADDRESS_RESULT && resultCode == RESULT_OK) {
            if (data != null) {
                locationBean = (LocationBean) data.getSerializableExtra("address");
                if (locationBean != null) {
                    // Coordinates are stored as strings via String.valueOf, matching the string
                    // fields copied from the entity in edit mode.
                    request.lat = String.valueOf(locationBean.getLat());
                    request.lng = String.valueOf(locationBean.getLon());
                    request.area = locationBean.getArea();
                    areaText.setText(locationBean.getArea());
                }
            }
        }
    }

    /**
     * Left empty; userViewModel is obtained in onCreate instead.
     */
    @Override
    protected void initViewModel() {

    }
}
