/*
 * Invites a partner by phone number, with both the current user and the invitee confirming SMS
 * codes. Each of the two "get code" links has its own countdown, which disables the link for 60
 * seconds after a successful send. Submit runs a chain of requests: the user's code is checked
 * against the account's own number, then the invitee's code against the typed number. Only then is
 * the cooperation created. On success the activity posts RefreshStoreInfoEventBus and closes; a
 * failure at any step stops the chain and dismisses the progress dialog.
 */
package com.tang.fx2023.ui.activity.work.store_info;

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
import com.tang.fx2023.event_bus.RefreshStoreInfoEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;

import org.greenrobot.eventbus.EventBus;

public class InviteCooPerationActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.code_et1)
    EditText codeEt1;
    @BindView(R.id.code_time_text1)
    TextView codeTimeText1;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et2)
    EditText codeEt2;
    @BindView(R.id.code_time_text2)
    TextView codeTimeText2;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;

    /**
     * Two separate UserViewModel instances hold independent countdowns, so starting one link's
     * timer leaves the other untouched.
     */
    private UserViewModel userViewModel, userViewModel2;

    private WorkViewModel workViewModel;

    /**
     * Setup is done in onCreate, which calls initView directly, so these base hooks have nothing
     * to do.
     */
    @Override
    protected void init() {
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_cooperation);
        ButterKnife.bind(this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // 被邀请人的倒计时需要独立的实例
        userViewModel2 = ViewModelProviders.of(this).get(InviteCooPerationActivity.class.getName() + ":invitee", UserViewModel.class);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("邀请");

        // Masks the account number, e.g. "12345678901" becomes "123****8901". The number must be
        // non-null with at least 4 characters, or substring throws.
        String mobile = AppInfo.getInstance().getUserInfoEntity().Mobile;
        int length = mobile.length();
        String prefix = mobile.substring(0, 3);
        String suffix = mobile.substring(length - 4, length);

        String maskedPhone = prefix + "****" + suffix;

        phone.setText(maskedPhone);

        // While the count is positive the label shows the seconds left; once it reaches zero the
        // link is re-enabled, recoloured and reset. This undoes the disabling done after a
        // successful send.
        userViewModel.getCodeCountDown().observe(this, integer -> {
            if (integer > 0) {
                codeTimeText1.setText("重新获取(" + integer + ")");
            } else {
                codeTimeText1.setClickable(true);
                codeTimeText1.setTextColor(ContextCompat.getColor(this, R.color.app_color));
                userViewModel.stopCodeCountDown();
                codeTimeText1.setText("重新获取验证码");
            }
        });

        userViewModel2.getCodeCountDown().observe(this, integer -> {
            if (integer > 0) {
                codeTimeText2.setText("重新获取(" + integer + ")");
            } else {
                codeTimeText2.setClickable(true);
                codeTimeText2.setTextColor(ContextCompat.getColor(this, R.color.app_color));
                userViewModel2.stopCodeCountDown();
                codeTimeText2.setText("重新获取验证码");
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.code_time_text1, R.id.code_time_text2, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.code_time_text1:
                showDialog();
                String ownPhone = AppInfo.getInstance().getUserInfoEntity().Mobile;
                // Only SUCCESS and ERROR are acted on, so any other status leaves the progress
                // dialog showing until one of those arrives.
                userViewModel.sendSms(ownPhone, "0").observe(this, res -> {
                    if (res.status == Status.SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("发送成功");
                        // Disabled and greyed until the countdown observer re-enables it at zero,
                        // which blocks resending during the 60 seconds.
                        codeTimeText1.setClickable(false);
                        codeTimeText1.setTextColor(ContextCompat.getColor(this, R.color.C9C9C9));
                        userViewModel.startCodeCountDown(60);
                    }
                    if (res.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            case R.id.code_time_text2:
                // Requires at least 11 characters after trimming, e.g. "1380013" is rejected;
                // longer input and non-digits pass this check.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim()) || phoneEt.getText().toString().trim().length() < 11) {
                    CustomToast.showToast("请输入正确的手机号");
                    return;
                }
                showDialog();
                String inviteePhone = phoneEt.getText().toString().trim();
                userViewModel2.sendSms(inviteePhone, "0").observe(this, res -> {
                    if (res.status == Status.SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("发送成功");
                        codeTimeText2.setClickable(false);
                        codeTimeText2.setTextColor(ContextCompat.getColor(this, R.color.C9C9C9));
                        userViewModel2.startCodeCountDown(60);
                    }
                    if (res.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            case R.id.submit_btn:
                // Submit checks only that the invitee number is present, not its length, so a
                // number accepted here may still fail the later code check.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    CustomToast.showToast("被邀请人手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(codeEt1.getText().toString().trim()) || TextUtils.isEmpty(codeEt2.getText().toString().trim())) {
                    CustomToast.showToast("验证码不能为空");
                    return;
                }

                showDialog();

                // State "1" moves on to the invitee's check, "2" reports an expired code, and any
                // other value reports a wrong code. Each failure dismisses the dialog and stops
                // the chain.
                userViewModel.checkCode(codeEt1.getText().toString().trim(), AppInfo.getInstance().getUserInfoEntity().Mobile).observe(this, res1 -> {
                    if (res1.status == Status.SUCCESS && res1.data != null && res1.data.size() > 0) {
                        if (res1.data.get(0).State.equals("1")) {
                            // The invitee's code is also checked through userViewModel; the second
                            // instance exists only for the separate countdown.
                            userViewModel.checkCode(codeEt2.getText().toString().trim(), phoneEt.getText().toString().trim()).observe(this, res2 -> {
                                if (res2.status == Status.SUCCESS && res2.data != null && res2.data.size() > 0) {
                                    if (res2.data.get(0).State.equals("1")) {
                                        // Sends the current user's id with the invitee's number.
                                        // Success notifies subscribers through EventBus so store
                                        // info can reload, then closes this screen.
                                        workViewModel.addCooperation(AppInfo.getInstance().getUserInfoEntity().userId, phoneEt.getText().toString().trim()).observe(this, res3 -> {
                                            if (res3.status == Status.SUCCESS) {
                                                dialogDismiss();
                                                EventBus.getDefault().post(new RefreshStoreInfoEventBus());
                                                finish();
                                            }
                                            if (res3.status == Status.ERROR) {
                                                dialogDismiss();
                                            }
                                        });
                                    } else if (res2.data.get(0).State.equals("2")) {
                                        CustomToast.showToast("邀请人验证码已失效");
                                        dialogDismiss();
                                    } else {
                                        CustomToast.showToast("邀请人验证码错误");
                                        dialogDismiss();
                                    }
                                } else if (res2.status == Status.SUCCESS || res2.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            });
                        } else if (res1.data.get(0).State.equals("2")) {
                            CustomToast.showToast("验证码已失效");
                            dialogDismiss();
                        } else {
                            CustomToast.showToast("验证码错误");
                            dialogDismiss();
                        }
                    } else if (res1.status == Status.SUCCESS || res1.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
        }
    }
}
