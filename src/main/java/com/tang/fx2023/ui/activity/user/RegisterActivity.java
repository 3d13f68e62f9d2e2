/*
 * Registers a new account in two server steps and then returns to login. The code button checks
 * the number with isRegister, and only if that lookup ends in SUCCESS does it request an SMS and
 * start a 60-step countdown in UserViewModel. The observer set up in initView turns the countdown
 * values into the button text and re-enables the button when they reach zero. The confirm button
 * validates the form locally and checks the code with checkCode. Only on State "1" does it call
 * register, which opens LoginActivity with the phone and password and closes this screen.
 */
package com.tang.fx2023.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

/**
 * 注册：手机号 + 短信验证码 + 密码。号码已注册时不发验证码；验证码通过后注册，再带着手机号和密码回到登录页。
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout includeHead;
    private EditText phoneEt;
    private EditText codeEt;
    private TextView codeTimeText;
    private EditText passwordEt;
    private EditText affirmPasswordEt;

    /**
     * Supplies the SMS, countdown, code check and register calls; obtained through
     * ViewModelProviders, so it is scoped to this activity.
     */
    private UserViewModel userViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        includeHead = findViewById(R.id.include_head);
        phoneEt = findViewById(R.id.phone_et);
        codeEt = findViewById(R.id.code_et);
        codeTimeText = findViewById(R.id.code_time_text);
        passwordEt = findViewById(R.id.password_et);
        affirmPasswordEt = findViewById(R.id.affirm_password_et);
        ((TextView) findViewById(R.id.include_title)).setText("注册");
        findViewById(R.id.back_btn).setOnClickListener(this);
        codeTimeText.setOnClickListener(this);
        findViewById(R.id.affirm_btn).setOnClickListener(this);
        Tools.setViewMargin(includeHead, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Values above zero show as the remaining seconds, so 42 reads "42S重新获取". Zero or less
        // makes the button clickable again, restores its app colour and calls stopCodeCountDown.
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

    @Override
    public void onClick(View view) {
        String phone = phoneEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.code_time_text:
                // Only emptiness and length are checked: a 10-character entry is rejected, while
                // any entry of 11 or more characters passes, digits or not.
                if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                    CustomToast.showToast("请输入正确的手机号");
                    return;
                }
                // The dialog stays up across both requests and is closed by whichever step ends
                // the chain, on success or on error; other statuses leave it showing.
                showDialog();
                // 已注册的号码不再发送验证码
                userViewModel.isRegister(phone).observe(this, exist -> {
                    if (exist.status == Status.SUCCESS) {
                        // Only on SUCCESS is the button disabled and dimmed to half colour, so a
                        // failed send leaves it clickable for a retry; startCodeCountDown(60) then
                        // feeds the observer set up in initView.
                        userViewModel.sendSms(phone, "0").observe(this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                CustomToast.showToast("发送成功");
                                codeTimeText.setClickable(false);
                                codeTimeText.setBackgroundColor(ContextCompat.getColor(this, R.color.half_50_app_color));
                                userViewModel.startCodeCountDown(60);
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                    if (exist.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            case R.id.affirm_btn:
                String code = codeEt.getText().toString().trim();
                String password = passwordEt.getText().toString().trim();
                // Checks run in order and stop at the first failure, so only one toast shows; the
                // password must be at least 6 characters after trimming and must equal the trimmed
                // confirmation.
                if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                    CustomToast.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    CustomToast.showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    CustomToast.showToast("请输入正确的密码格式");
                    return;
                }
                if (!TextUtils.equals(password, affirmPasswordEt.getText().toString().trim())) {
                    CustomToast.showToast("两次密码不一致");
                    return;
                }
                showDialog();
                // checkCode answers a list, and only its first entry's State is read. "1" goes on
                // to register with the dialog still showing, "2" reports an expired code, and any
                // other value, or an empty or null list, reports a wrong code.
                userViewModel.checkCode(code, phone).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        if (resource.data != null && resource.data.size() > 0 && "1".equals(resource.data.get(0).State)) {
                            register(phone, password);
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

    /**
     * Second step after a valid code; it is responsible for closing the dialog that onClick
     * opened. On SUCCESS the phone and password go to LoginActivity as the "phone" and "password"
     * extras and this screen finishes, so back does not return to the filled form. On ERROR only
     * the dialog closes.
     */
    private void register(String phone, String password) {
        userViewModel.register(phone, password).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("注册成功");
                startActivity(new Intent(this, LoginActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("password", password));
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }
}
