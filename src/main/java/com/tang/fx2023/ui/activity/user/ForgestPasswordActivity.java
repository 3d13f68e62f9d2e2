/*
 * Password-reset screen: the user asks for an SMS code for a phone number, then sets a new
 * password once that code checks out. A successful send disables the code button and starts a
 * 60-second countdown in UserViewModel, and the observer set up in initView shows the remaining
 * seconds and re-enables the button when it ends. On confirm, the inputs are validated, the code
 * is checked with checkCode, and only a matching code leads to changePassword. After that the
 * screen opens LoginActivity with the phone and password as extras and closes itself.
 */
package com.tang.fx2023.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

public class ForgestPasswordActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_time_text)
    TextView codeTimeText;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.affirm_password_et)
    EditText affirmPasswordEt;
    @BindView(R.id.affirm_btn)
    TextView affirmBtn;

    /**
     * Assigned in initView, which onCreate calls after binding views, so it exists before any
     * click handler can run.
     */
    private UserViewModel userViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_passwrod);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        Tools.setViewMargin(includeHead, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Each tick reports the seconds left; when it reaches zero or less, the button is
        // clickable again with the normal colour and the countdown is stopped.
        userViewModel.getCodeCountDown().observe(this, state -> {
            if (state > 0) {
                codeTimeText.setText(state + "S重新获取");
            } else {
                codeTimeText.setClickable(true);
                codeTimeText.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
                userViewModel.stopCodeCountDown();
                codeTimeText.setText("重新获取验证码");
            }
        });
    }

    @Override
    protected void initViewModel() {

    }


    @OnClick({R.id.back_btn, R.id.code_time_text, R.id.affirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.code_time_text:
                // The phone number must have at least 11 characters after trimming, so a 10-digit
                // entry is rejected before any request is made.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim()) || phoneEt.getText().toString().trim().length() < 11) {
                    CustomToast.showToast("请输入正确的手机号");
                    return;
                }
                showDialog();
                userViewModel.sendSms(phoneEt.getText().toString().trim(), "0").observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("发送成功");
                        // The button stays unclickable with a faded colour until the countdown
                        // observer reaches zero.
                        codeTimeText.setClickable(false);
                        codeTimeText.setBackgroundColor(ContextCompat.getColor(this, R.color.half_50_app_color));
                        userViewModel.startCodeCountDown(60);
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            case R.id.affirm_btn:
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    CustomToast.showToast("原始密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(codeEt.getText().toString().trim())) {
                    CustomToast.showToast("验证码不能为空");
                    return;
                }
                // The password needs at least 6 characters after trimming, and the confirmation is
                // compared only after it passes this check.
                if (TextUtils.isEmpty(passwordEt.getText().toString().trim()) || passwordEt.getText().toString().trim().length() < 6) {
                    CustomToast.showToast("请输入正确的密码格式");
                    return;
                }
                if (!TextUtils.equals(passwordEt.getText().toString().trim(), affirmPasswordEt.getText().toString().trim())) {
                    CustomToast.showToast("两次密码不一致");
                    return;
                }
                showDialog();
                // The progress dialog stays open from here through the nested changePassword call
                // and is dismissed in whichever callback ends the flow.
                userViewModel.checkCode(codeEt.getText().toString().trim(), phoneEt.getText().toString().trim()).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        // The first row's State decides the outcome: "1" goes on to change the
                        // password, "2" shows the expired-code message, and any other value, or no
                        // rows at all, is treated as a wrong code.
                        if (resource.data != null && resource.data.size() > 0 && "1".equals(resource.data.get(0).State)) {
                            userViewModel.changePassword(phoneEt.getText().toString().trim(), passwordEt.getText().toString().trim()).observe(this, stringResource -> {
                                if (stringResource.status == Status.SUCCESS) {
                                    dialogDismiss();
                                    CustomToast.showToast("密码设置成功");
                                    // The trimmed phone and new password are passed to
                                    // LoginActivity as the "phone" and "password" extras.
                                    startActivity(new Intent(this, LoginActivity.class)
                                            .putExtra("phone", phoneEt.getText().toString().trim())
                                            .putExtra("password", passwordEt.getText().toString().trim()));
                                    finish();
                                }
                                if (stringResource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            });
                        } else if (resource.data != null && resource.data.size() > 0 && "2".equals(resource.data.get(0).State)) {
                            dialogDismiss();
                            CustomToast.showToast("验证码已失效");
                        } else {
                            dialogDismiss();
                            CustomToast.showToast("验证码错误");
                        }
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
        }
    }
}
