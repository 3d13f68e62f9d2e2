/*
 * Creates a storage location or edits an existing one, chosen by the COME_IN extra. init() must
 * run before initView(), because the title and the EDIT-mode load both read comeIn. In EDIT mode,
 * initViewModel() loads the record for ID and KEY_ID into the three fields. In either mode,
 * submit() sends a YPManageEntity through WorkViewModel.addHuoWei. On success it posts
 * RefreshHistoryEventBus and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.yp_manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增或编辑货位（"COME_IN" 为 "ADD" 或 "EDIT"）：货位名称、位置、备注。编辑时先读出 "ID" 所指的货位；
 * "KEY_ID" 是所属单位。保存后通知列表刷新。
 */
public class AddEditHuoWeiActivity extends BaseActivity {
    /**
     * Taken from the ID extra. It is only put back into the saved entity in EDIT mode.
     */
    private String id;
    private String comeIn;
    /**
     * Passed to both the load and the save.
     */
    private String keyId;
    private EditText nameEt;
    private EditText addressEt;
    private EditText remarksEt;
    private WorkViewModel workViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_huo_wei);
        // Obtained before initView(), so the EDIT load there has a model to call.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        init();
        initView();
    }

    @Override
    protected void init() {
        id = getIntent().getStringExtra("ID");
        comeIn = getIntent().getStringExtra("COME_IN");
        keyId = getIntent().getStringExtra("KEY_ID");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.include_title)).setText("EDIT".equals(comeIn) ? "编辑货位" : "新增货位");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        nameEt = findViewById(R.id.goods_name_et);
        addressEt = findViewById(R.id.goods_address_et);
        remarksEt = findViewById(R.id.remarks_et);
        findViewById(R.id.submit_btn).setOnClickListener(v -> submit());
        // Any other COME_IN value, including a missing extra (null), counts as ADD. The title then
        // reads 新增货位 and nothing is loaded.
        if ("EDIT".equals(comeIn)) {
            initViewModel();
        }
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // The loading dialog stays up until a SUCCESS or ERROR result arrives. If SUCCESS comes
        // with null data, the fields stay empty and the user can still fill them in.
        workViewModel.huoWeiInfo(id, keyId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null) {
                    nameEt.setText(resource.data.goodsName);
                    addressEt.setText(resource.data.goodsAddress);
                    remarksEt.setText(resource.data.remarks);
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    private void submit() {
        // Only the name is required. It is trimmed before the check, so a name made of spaces is
        // rejected. Location and remarks may be empty.
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
            CustomToast.showToast("请输入货位名称");
            return;
        }
        YPManageEntity entity = new YPManageEntity();
        // In ADD mode the entity carries no id. In EDIT mode it carries the ID extra.
        entity.id = "EDIT".equals(comeIn) ? id : null;
        entity.keyId = keyId;
        entity.goodsName = nameEt.getText().toString().trim();
        entity.goodsAddress = addressEt.getText().toString().trim();
        entity.remarks = remarksEt.getText().toString().trim();
        showDialog();
        // Each tap observes a new result. Only SUCCESS finishes the screen. ERROR just hides the
        // dialog and keeps the typed values so the user can try again.
        workViewModel.addHuoWei(entity).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("保存成功");
                EventBus.getDefault().post(new RefreshHistoryEventBus());
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }
}
