package com.tang.fx2023.liveroom.ui.anchor;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.trtc_login_model.ProfileManager;
import com.tang.fx2023.ui.BaseActivity;

/**
 * 主播开播：填写直播标题后开播。推流走腾讯直播服务（外部服务，未接入）：没有登录直播服务时不能开播。
 */
public class TCCameraAnchorActivity extends BaseActivity {
    private EditText roomTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_camera_anchor);
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.include_title)).setText("开始直播");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        roomTitle = findViewById(R.id.room_title);
        findViewById(R.id.start_btn).setOnClickListener(v -> {
            if (TextUtils.isEmpty(roomTitle.getText().toString().trim())) {
                CustomToast.showToast("请输入直播标题");
                return;
            }
            if (ProfileManager.getInstance().getUserModel() == null) {
                CustomToast.showToast("直播服务未登录，无法开播");
            }
        });
    }

    @Override
    protected void initViewModel() {

    }
}
