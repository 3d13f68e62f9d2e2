/*
 * Changes the logged-in user's password. The user can request an SMS code to the cached mobile
 * number, which starts a 60-second countdown on the code button through UserViewModel's countdown
 * LiveData. Confirm checks the old password and the new password's length and confirmation, then
 * calls changePassword. On success it logs out through AppInfo and returns to LoginActivity.
 * userViewModel is created in initView, which onCreate runs before any click can arrive.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

public class ChangePasswordActivity extends BaseActivity {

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
    @BindView(R.id.old_password_et)
    EditText oldPasswordEt;
    @BindView(R.id.phone_text)
    TextView phoneText;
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
    private UserViewModel userViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("修改密码");
        // The view model is obtained here, not in onCreate, so the click handler depends on
        // initView having run first.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each tick above zero shows the remaining seconds. For example, after
                // startCodeCountDown(60) the text reads "60S..." and counts down.
                if (integer > 0) {
                    codeTimeText.setText(integer + "S重新获取");
                } else {
                    // At zero or below the button is made clickable again and restored to the full
                    // app colour, and the countdown is stopped so no more ticks arrive.
                    codeTimeText.setClickable(true);
                    codeTimeText.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.app_color));
                    userViewModel.stopCodeCountDown();
                    codeTimeText.setText("重新获取验证码");
                }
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
                showDialog();
                // The code is sent to the cached Mobile of the current user, not to a typed
                // number. The progress dialog closes on SUCCESS or ERROR only.
                userViewModel.sendSms(AppInfo.getInstance().getUserInfoEntity().Mobile, "0").observe(this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Object> stringResource) {
                        if (stringResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            CustomToast.showToast("发送成功");
                            codeTimeText.setClickable(false);
                            codeTimeText.setBackgroundColor(ContextCompat.getColor(ChangePasswordActivity.this, R.color.half_50_app_color));
                            // The button is disabled and dimmed only after a successful send, so a
                            // failed send leaves it tappable for a retry.
                            userViewModel.startCodeCountDown(60);
                        }
                        if (stringResource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    }
                });
                break;
            case R.id.affirm_btn:
                if (TextUtils.isEmpty(oldPasswordEt.getText().toString().trim())) {
                    CustomToast.showToast("原密码不能为空");
                    return;
                }
                // Lengths are measured after trimming. For example, "abc12" or "  abc12 " (5
                // characters) is rejected, while "abc123" passes.
                if (TextUtils.isEmpty(passwordEt.getText().toString().trim()) || passwordEt.getText().toString().trim().length() < 6) {
                    CustomToast.showToast("请输入正确的密码格式");
                    return;
                }
                // The confirmation must match the trimmed new password exactly. The old password
                // is checked only for being non-empty here.
                if (!TextUtils.equals(passwordEt.getText().toString().trim(), affirmPasswordEt.getText().toString().trim())) {
                    CustomToast.showToast("两次密码不一致");
                    return;
                }
                showDialog();
                userViewModel.changePassword(oldPasswordEt.getText().toString().trim(), passwordEt.getText().toString().trim()).observe(this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(Resource<Object> booleanResource) {
                        if (booleanResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            CustomToast.showToast("密码修改成功");
                            // After the change the current session is ended and the login screen
                            // opened, so the user must sign in again with the new password.
                            AppInfo.getInstance().loginOut();
                            startActivity(new Intent(ChangePasswordActivity.this,LoginActivity.class));
                            finish();
                        }
                        if (booleanResource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    }
                });
                break;
        }
    }
}
