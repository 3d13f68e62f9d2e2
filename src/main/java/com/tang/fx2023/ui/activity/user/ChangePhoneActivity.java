/*
 * Screen that either binds a first phone number to the account or replaces the existing one,
 * chosen by whether the cached user info has an empty Mobile. onCreate sets the layout, binds the
 * views, obtains the UserViewModel and then runs initView, which picks the mode and subscribes to
 * two code-countdown streams. Every click lands in onViewClicked. The two code buttons request an
 * SMS and start their own 60-step countdown on success. The confirm button validates input and
 * chains checkCode and bindPhone calls, posting a RefreshUserInfoEventBus and closing the screen
 * on success.
 */
package com.tang.fx2023.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.RefreshUserInfoEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneActivity extends BaseActivity {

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
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_time_text)
    TextView codeTimeText;
    @BindView(R.id.old_phone_ly)
    LinearLayout oldPhoneLy;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.code_et_2)
    EditText codeEt2;
    @BindView(R.id.code_time_text_2)
    TextView codeTimeText2;
    @BindView(R.id.new_phone_ly)
    LinearLayout newPhoneLy;
    @BindView(R.id.affirm_btn)
    TextView affirmBtn;


    /**
     * Serves the SMS, code-check, bind and countdown calls. It is obtained in onCreate before
     * initView, which needs it.
     */
    private UserViewModel userViewModel;

    /**
     * True when the account has no phone yet. It is set in initView and read by the confirm button
     * to choose between the one-check bind flow and the two-check change flow.
     */
    private boolean isBind = false;

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        // Must come before initView, since initView subscribes to this view model's countdowns.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // An empty or null Mobile means bind mode, where only the new-phone section is shown.
        // Otherwise both sections show and the current number is displayed masked.
        if (TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().Mobile)){
            includeTitle.setText("绑定手机号");
            isBind = true;
            oldPhoneLy.setVisibility(View.GONE);
            newPhoneLy.setVisibility(View.VISIBLE);
            phoneEt.setHint("请输入绑定手机号");
        }else{
            isBind = false;
            includeTitle.setText("修改手机号");
            oldPhoneLy.setVisibility(View.VISIBLE);
            newPhoneLy.setVisibility(View.VISIBLE);
            String phone = AppInfo.getInstance().getUserInfoEntity().Mobile;
            int length = phone.length();
            // Keeps the first three and last four characters, e.g. 12345678901 becomes
            // 123****8901.
            phone = phone.substring(0,3) + "****" + phone.substring(length-4,length);
            phoneText.setText(phone);
            phoneEt.setHint("请输入新手机号");
        }
        // Countdown for the current-phone code button. While the value is above zero the button
        // shows the remaining seconds. At zero it becomes clickable again, regains the full app
        // color, and the countdown is stopped in the view model.
        userViewModel.getCodeCountDown().observe(this,integer -> {
            if (integer > 0) {
                codeTimeText.setText(integer+"S重新获取");
            } else {
                codeTimeText.setClickable(true);
                codeTimeText.setBackgroundColor(ContextCompat.getColor(this,R.color.app_color));
                userViewModel.stopCodeCountDown();
                codeTimeText.setText("重新获取验证码");
            }
        });

        // Same handling for the new-phone code button, using the view model's second, independent
        // countdown so both buttons can run at once.
        userViewModel.getCodeCountDown2().observe(this,integer -> {
            if (integer > 0) {
                codeTimeText2.setText(integer+"S重新获取");
            } else {
                codeTimeText2.setClickable(true);
                codeTimeText2.setBackgroundColor(ContextCompat.getColor(this,R.color.app_color));
                userViewModel.stopCodeCountDown2();
                codeTimeText2.setText("重新获取验证码");
            }
        });
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.back_btn, R.id.code_time_text,R.id.code_time_text_2, R.id.affirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Sends the code to the stored current number, so no input check is done here.
            case R.id.code_time_text:
                showDialog();
                // Each click registers a new observer tied to this activity's lifecycle. Only
                // SUCCESS disables the button, dims it and starts a count of 60. ERROR just
                // dismisses the dialog and leaves the button usable. Any other status keeps the
                // dialog showing.
                userViewModel.sendSms(AppInfo.getInstance().getUserInfoEntity().Mobile,"0").observe(this,resource -> {
                    if (resource.status == Status.SUCCESS){
                        dialogDismiss();
                        CustomToast.showToast("发送成功");
                        codeTimeText.setClickable(false);
                        codeTimeText.setBackgroundColor(ContextCompat.getColor(this,R.color.half_50_app_color));
                        userViewModel.startCodeCountDown(60);
                    }
                    if (resource.status == Status.ERROR){
                        dialogDismiss();
                    }
                });
                break;
            case R.id.code_time_text_2:
                // Rejects an empty number or one shorter than 11 characters after trimming; longer
                // input passes this check.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())
                        || phoneEt.getText().toString().trim().length() < 11) {
                    CustomToast.showToast("请输入正确的手机号");
                    return;
                }
                showDialog();
                userViewModel.sendSms(phoneEt.getText().toString().trim(),"0").observe(this,resource -> {
                    if (resource.status == Status.SUCCESS){
                        dialogDismiss();
                        CustomToast.showToast("发送成功");
                        codeTimeText2.setClickable(false);
                        codeTimeText2.setBackgroundColor(ContextCompat.getColor(this,R.color.half_50_app_color));
                        userViewModel.startCodeCountDown2(60);
                    }
                    if (resource.status == Status.ERROR){
                        dialogDismiss();
                    }
                });
                break;
            // In bind mode only the new number and its code are checked. In change mode the
            // current number's code is verified first.
            case R.id.affirm_btn:
                if (isBind){
                    if (TextUtils.isEmpty(phoneEt.getText().toString().trim())
                            || phoneEt.getText().toString().trim().length() < 11) {
                        CustomToast.showToast("请输入正确的手机号");
                        return;
                    }
                    // The length test cannot fail once the empty test has passed, so together they
                    // reject only empty trimmed input.
                    if (TextUtils.isEmpty(codeEt2.getText().toString().trim())
                            || codeEt2.getText().toString().trim().length() < 1) {
                        CustomToast.showToast("验证码不能为空");
                        return;
                    }
                    showDialog();
                    // The first item of the returned list decides the outcome through its State.
                    // "1" continues to bindPhone, "2" shows the expired-code toast, and any other
                    // value or an empty or null list shows the wrong-code toast. The dialog stays
                    // up across the chained call and is dismissed by whichever step ends the flow.
                    userViewModel.checkCode(codeEt2.getText().toString().trim(),phoneEt.getText().toString().trim()).observe(this,resource -> {
                        if (resource.status == Status.SUCCESS){
                            if (resource.data != null && resource.data.size()>0){
                                if (resource.data.get(0).State.equals("1")){
                                    userViewModel.bindPhone(phoneEt.getText().toString().trim()).observe(this,resource1 -> {
                                        if (resource1.status == Status.SUCCESS){
                                            dialogDismiss();
                                            CustomToast.showToast("绑定成功");
                                            // Posted before finish so that listeners elsewhere can
                                            // reload the user info.
                                            EventBus.getDefault().post(new RefreshUserInfoEventBus());
                                            finish();
                                        }
                                        if (resource1.status == Status.ERROR){
                                            dialogDismiss();
                                        }
                                    });
                                }else if(resource.data.get(0).State.equals("2")){
                                    CustomToast.showToast("验证码已失效");
                                    dialogDismiss();
                                }else{
                                    CustomToast.showToast("验证码错误");
                                    dialogDismiss();
                                }
                            }else{
                                CustomToast.showToast("验证码错误");
                                dialogDismiss();
                            }
                        }
                        if (resource.status == Status.ERROR){
                            dialogDismiss();
                        }
                    });

                }else{
                    // Change mode needs the new number plus both codes: codeEt for the current
                    // phone and codeEt2 for the new one.
                    if (TextUtils.isEmpty(phoneEt.getText().toString().trim())
                            || phoneEt.getText().toString().trim().length() < 11) {
                        CustomToast.showToast("请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(codeEt.getText().toString().trim())
                            || codeEt.getText().toString().trim().length() < 1) {
                        CustomToast.showToast("验证码不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(codeEt2.getText().toString().trim())
                            || codeEt2.getText().toString().trim().length() < 1) {
                        CustomToast.showToast("验证码不能为空");
                        return;
                    }

                    showDialog();
                    // Verify the old phone's code, then the new phone's code, then bind the new phone
                    userViewModel.checkCode(codeEt.getText().toString().trim(), AppInfo.getInstance().getUserInfoEntity().Mobile).observe(this,resource -> {
                        if (resource.status == Status.SUCCESS){
                            if (resource.data != null && resource.data.size()>0){
                                if (resource.data.get(0).State.equals("1")){
                                    // Runs only after the current phone's code is accepted. A
                                    // rejection at either check ends the flow before bindPhone is
                                    // called.
                                    userViewModel.checkCode(codeEt2.getText().toString().trim(),phoneEt.getText().toString().trim()).observe(this,resource1 -> {
                                        if (resource1.status == Status.SUCCESS){
                                            if (resource1.data != null && resource1.data.size()>0){
                                                if (resource1.data.get(0).State.equals("1")){
                                                    userViewModel.bindPhone(phoneEt.getText().toString().trim()).observe(this,resource2 -> {
                                                        if (resource2.status == Status.SUCCESS){
                                                            dialogDismiss();
                                                            CustomToast.showToast("绑定成功");
                                                            EventBus.getDefault().post(new RefreshUserInfoEventBus());
                                                            finish();
                                                        }
                                                        if (resource2.status == Status.ERROR){
                                                            dialogDismiss();
                                                        }
                                                    });
                                                }else if(resource1.data.get(0).State.equals("2")){
                                                    CustomToast.showToast("验证码已失效");
                                                    dialogDismiss();
                                                }else{
                                                    CustomToast.showToast("验证码错误");
                                                    dialogDismiss();
                                                }
                                            }else{
                                                CustomToast.showToast("验证码错误");
                                                dialogDismiss();
                                            }}
                                        // ERROR at any step only dismisses the dialog; the entered
                                        // values stay in place for a retry.
                                        if (resource1.status == Status.ERROR){
                                            dialogDismiss();
                                        }
                                    });
                                }else if(resource.data.get(0).State.equals("2")){
                                    CustomToast.showToast("验证码已失效");
                                    dialogDismiss();
                                }else{
                                    CustomToast.showToast("验证码错误");
                                    dialogDismiss();
                                }
                            }else{
                                CustomToast.showToast("验证码错误");
                                dialogDismiss();
                            }
                        }
                        if (resource.status == Status.ERROR){
                            dialogDismiss();
                        }
                    });
                }

                break;
        }
    }
}
