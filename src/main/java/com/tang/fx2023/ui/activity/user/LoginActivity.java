/*
 * Runs the sign-in screen, with two modes: user name and password, or phone number and SMS code.
 * Both modes call the view models' login, then fetch the user profile, possibly fetch industry and
 * category lists, sign into the profile service and IM, start the RTM connection, open
 * MainActivity and finish. Accounts that signed in with a password are kept as JSON in shared
 * preferences under one key, stored oldest first. They are shown newest first in a drop-down list
 * that can fill in the fields or delete entries. A shared loading dialog stays open across the
 * chained calls, and each failure branch closes it.
 */
package com.tang.fx2023.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tang.fx2023.BuildConfig;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.PhoneAdapter;
import com.tang.fx2023.control.ActivityStack;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.model.user.LoginBean;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.trtc_login_model.ProfileManager;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.main.MainActivity;
import com.tang.fx2023.viewmodel.MainViewModel;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

/**
 * The view fields are bound by ButterKnife in onCreate, so none of them may be touched before bind
 * runs. The plain fields hold the mode flags, the saved-account list and the helpers that persist
 * it.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Extra keys read by onNewIntent to prefill the name and password fields when another screen
     * brings this activity back.
     */
    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.yc_login_title)
    TextView ycLoginTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.choose_other_phone_image)
    ImageView chooseOtherPhoneImage;
    @BindView(R.id.choose_other_phone)
    LinearLayout chooseOtherPhone;
    @BindView(R.id.show_password_image)
    ImageView showPasswordImage;
    @BindView(R.id.show_password)
    LinearLayout showPassword;
    @BindView(R.id.name_login_ly)
    RelativeLayout nameLoginLy;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_time_text)
    TextView codeTimeText;
    @BindView(R.id.phone_login_ly)
    LinearLayout phoneLoginLy;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.forget_password_btn)
    TextView forgetPasswordBtn;
    @BindView(R.id.title_1)
    TextView title1;
    @BindView(R.id.title_2)
    TextView title2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.ly2)
    LinearLayout ly2;
    @BindView(R.id.ly3)
    LinearLayout ly3;
    private UserViewModel userViewModel;
    private MainViewModel mainViewModel;
    /**
     * True while the phone and code layout is shown; it decides which validation and login path
     * the login button takes.
     */
    private boolean isPhoneLogin = false;
    /**
     * Whether the password is shown in plain text; the eye toggle flips it together with the
     * field's transformation method.
     */
    private boolean isShow = false;
    /**
     * Whether the saved-account drop-down is open; the arrow icon is kept in step with it in every
     * place that changes it.
     */
    private boolean isShowPhone = false;
    private SharedpreferencesHelper sharedpreferencesHelper;
    /**
     * The parsed preferences object. It stays null until the first password login creates it.
     */
    private LoginBean loginBean;
    private Gson gson;
    /**
     * The saved accounts in display order, newest first, which is the reverse of the stored JSON
     * order.
     */
    private List<LoginBean.Bean> phoneList;
    private PhoneAdapter adapter;
    @BindView(R.id.other_head_ly)
    LinearLayout otherHeadLy;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.recycle_view_ly)
    RelativeLayout recycleViewLy;

    @Override
    protected void initViewModel() {

    }

    /**
     * Loads the saved accounts before the views are set up, because initView reads phoneList to
     * decide whether the account chooser is shown.
     */
    @Override
    protected void init() {
        sharedpreferencesHelper = SharedpreferencesHelper.getInstance();
        gson = new Gson();
        phoneList = new ArrayList<>();
        // If nothing is stored under the key, Gson gives null and the list stays empty.
        loginBean = gson.fromJson(sharedpreferencesHelper.getString("YC_2023phonePassword"), LoginBean.class);
        if (loginBean != null) {
            phoneList.addAll(loginBean.getLoginList());
            // The stored order is oldest first; reversing it puts the newest account at the top.
            // For example, stored [A, B, C] is shown as [C, B, A].
            Collections.reverse(phoneList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setSwipeBackEnable(false);
        //绑定初始化ButterKnife
        ButterKnife.bind(this);
        // initView builds the view models and observers here, so it has to run after
        // ButterKnife.bind has filled the view fields.
        initView();

    }

    /**
     * Picks the header style from the application id, pushes the header below the status bar,
     * starts with the login button unclickable, and wires the countdown observer, the text
     * watchers and the account list.
     */
    @Override
    protected void initView() {
        //判断使用版本进行UI适配
        ycLoginTitle.setVisibility(View.GONE);
        image.setVisibility(View.GONE);
        otherHeadLy.setVisibility(View.VISIBLE);
        //按应用包名选择标题样式
        int titleIndex;
        // Only two values come out of this mapping: 2 for the listed package, and -1 for any
        // other, which keeps the layout's default header.
        switch (BuildConfig.APPLICATION_ID) {
            case "com.tang.yc2023":
                titleIndex = 2;
                break;
            default:
                titleIndex = -1;
                break;
        }
        // Index 2 swaps the generic header for the image and title header and sets both title
        // lines. Index -1 falls to default and changes nothing.
        switch (titleIndex) {
            case 0:
                title1.setText("甲县市场监督管理局");
                title2.setText("食品药品智慧监管平台");
                break;
            case 1:
                title1.setText("乙市市场监督管理局");
                title2.setText("校园智慧监管平台");
                break;
            case 2:
                ycLoginTitle.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                otherHeadLy.setVisibility(View.GONE);
                title1.setText("丙地智慧监管");
                title2.setText("食品药品智慧监管平台");
                break;
            case 3:
                title1.setText("丁地智慧监管");
                title2.setText("食品药品智慧监管平台");
                break;
            case 4:
                title1.setText("戊地智慧监管");
                title2.setText("食品药品智慧监管平台");
                break;
            case 5:
                ycLoginTitle.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                otherHeadLy.setVisibility(View.GONE);
                title1.setText("己地智慧监管");
                title2.setText("食品药品智慧监管平台");
                break;
            default:
                break;
        }

        backBtn.setVisibility(View.GONE);
        // Sets the top margin to the status bar height so the header is not drawn under it.
        Tools.setViewMargin(includeHead, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);
        includeRightText.setVisibility(View.GONE);
        includeRightText.setText("验证码登录");
        // The button stays disabled until a text watcher sees both fields of the active mode
        // filled.
        loginBtn.setClickable(false);
        loginBtn.setBackgroundResource(R.drawable.radius_10_half_50_color_border);
        //初始化viewmodel
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // Each countdown tick rewrites the button text. At zero or below, the button becomes
        // clickable again, the countdown is stopped and the text resets, so a new code can be
        // requested.
        userViewModel.getCodeCountDown().observe(this, integer -> {
                    if (integer > 0) {
                        codeTimeText.setText(integer + "S" + "重新获取");
                    } else {
                        codeTimeText.setClickable(true);
                        codeTimeText.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
                        userViewModel.stopCodeCountDown();
                        codeTimeText.setText("重新获取验证码");
                    }
                }
        );

        // The two name-mode fields share one watcher class and the two phone-mode fields share the
        // other. Each watcher checks both fields of its pair, not only the field that changed.
        nameEt.addTextChangedListener(new nameLoginTextWatch());
        passwordEt.addTextChangedListener(new nameLoginTextWatch());
        phoneEt.addTextChangedListener(new phoneLoginTextWatch());
        codeEt.addTextChangedListener(new phoneLoginTextWatch());

        // The drop-down toggle is shown only when at least one saved account exists.
        if (phoneList.size() > 0) {
            chooseOtherPhone.setVisibility(View.VISIBLE);
        } else {
            chooseOtherPhone.setVisibility(View.GONE);
        }

        //初始化Recycleview
        initRecycle();


        //初始化底部UI
        initBottom();
    }

    /**
     * 初始化列表
     */
    private void initRecycle() {
        // The adapter holds this same phoneList, so removing from the list and calling
        // notifyDataSetChanged keeps the rows in step.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        adapter = new PhoneAdapter(this, phoneList);
        // Picking an account fills both fields and closes the drop-down. Filling the fields also
        // fires the name watcher, which refreshes the button's clickable state and background.
        adapter.setOnItemClickListen((view, position) -> {
            nameEt.setText(phoneList.get(position).getPhone());
            passwordEt.setText(phoneList.get(position).getPassword());
            chooseOtherPhoneImage.setImageResource(R.mipmap.login_down_icon);
            isShowPhone = false;
            loginBtn.setEnabled(true);
            recycleViewLy.setVisibility(View.GONE);
        });
        // Deletes by display position, then saves a reversed copy so the stored JSON keeps its
        // oldest-first order while phoneList stays newest first.
        adapter.setOnDeleteListen((view, position) -> {
            phoneList.remove(position);
            // A copy is reversed rather than phoneList itself, because the adapter is still
            // showing phoneList.
            List<LoginBean.Bean> saveList = new ArrayList<>(phoneList);
            Collections.reverse(saveList);
            loginBean.setLoginList(saveList);
            String stringLogin = gson.toJson(loginBean);
            sharedpreferencesHelper.write("YC_2023phonePassword", stringLogin);
            adapter.notifyDataSetChanged();
            // When the last account is removed, the toggle is hidden and the drop-down is closed
            // and reset, so an empty list cannot stay open.
            if (phoneList.size() < 1) {
                chooseOtherPhone.setVisibility(View.GONE);
                chooseOtherPhoneImage.setImageResource(R.mipmap.login_down_icon);
                isShowPhone = false;
                recycleViewLy.setVisibility(View.GONE);
            }
        });
        recycleView.setAdapter(adapter);
        // The drop-down starts closed; the choose_other_phone click opens it.
        recycleViewLy.setVisibility(View.GONE);
    }

    /**
     * One click handler for all bound buttons, dispatched by view id. The back button and ly1 to
     * ly3 are bound but fall through to default.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.code_time_text, R.id.forget_password_btn, R.id.register_btn
            , R.id.login_btn, R.id.show_password, R.id.choose_other_phone, R.id.ly1, R.id.ly2, R.id.ly3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches between the two input layouts and sets the toggle label to name the other
            // mode. The label starts as the code-login text and the toggle view is hidden in
            // initView.
            case R.id.include_right_text: //切换登录方式
                if (isPhoneLogin) {
                    isPhoneLogin = false;
                    includeRightText.setText("验证码登录");
                    nameLoginLy.setVisibility(View.VISIBLE);
                    phoneLoginLy.setVisibility(View.GONE);
                } else {
                    isPhoneLogin = true;
                    includeRightText.setText("用户名登录");
                    nameLoginLy.setVisibility(View.GONE);
                    phoneLoginLy.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.choose_other_phone: //选择其他手机号
                // Ignored while the list is empty, so the drop-down never opens with no rows.
                if (phoneList.size() > 0) {
                    if (isShowPhone) {
                        recycleViewLy.setVisibility(View.GONE);
                        chooseOtherPhoneImage.setImageResource(R.mipmap.login_down_icon);
                        isShowPhone = false;
                    } else {
                        recycleViewLy.setVisibility(View.VISIBLE);
                        chooseOtherPhoneImage.setImageResource(R.mipmap.up_icon);
                        isShowPhone = true;
                    }
                }
                break;
            case R.id.show_password: //显示密码
                if (isShow) {
                    showPasswordImage.setImageResource(R.mipmap.close_eyes);
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method moves the caret, so it is put back at the
                    // end of the text.
                    passwordEt.setSelection(passwordEt.getText().length());
                    isShow = false;
                } else {
                    showPasswordImage.setImageResource(R.mipmap.open_eyes);
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordEt.setSelection(passwordEt.getText().length());
                    isShow = true;
                }
                break;
            case R.id.code_time_text: //获取验证码
                // Only a trimmed length of 11 or more counts as a phone number. A 10-character
                // entry gets the error toast and no SMS request is sent.
                if (!TextUtils.isEmpty(phoneEt.getText().toString().trim()) && phoneEt.getText().toString().trim().length() >= 11) {
                    showDialog();
                    userViewModel.sendSms(phoneEt.getText().toString().trim(), "0").observe(this, resource -> {
                        if (resource.status == SUCCESS) {
                            dialogDismiss();
                            CustomToast.showToast("发送成功");
                            codeTimeText.setClickable(false);
                            codeTimeText.setBackgroundColor(ContextCompat.getColor(this, R.color.half_50_app_color));
                            // The button is disabled and dimmed first; the observer in initView
                            // re-enables it when the 60-step countdown reaches zero.
                            userViewModel.startCodeCountDown(60);
                        }
                        // On error only the dialog is closed, so the button stays clickable and no
                        // countdown starts.
                        if (resource.status == ERROR) {
                            dialogDismiss();
                        }
                    });
                } else {
                    CustomToast.showToast("请输入正确的手机号");
                }
                break;
            case R.id.login_btn: //登录
                // Phone mode checks the number with the same rule used for sending the code, then
                // requires a non-empty code before showing the dialog.
                if (isPhoneLogin) {
                    if (!TextUtils.isEmpty(phoneEt.getText().toString().trim()) && phoneEt.getText().toString().trim().length() >= 11) {
                        if (!TextUtils.isEmpty(codeEt.getText().toString().trim())) {
                            showDialog();
                            // Verifies the code first. On a match it logs in with the phone number
                            // and an empty password. The dialog stays open on that path until
                            // getUserInfo's chain closes it.
                            userViewModel.checkCode(codeEt.getText().toString().trim(), phoneEt.getText().toString().trim()).observe(this, resource -> {
                                if (resource.status == SUCCESS && resource.data != null && resource.data.size() > 0) {
                                    // The first entry's State decides the case: "1" means the code
                                    // matched, "2" gives the expired toast, and any other value
                                    // gives the wrong-code toast.
                                    if (resource.data.get(0).State.equals("1")) {
                                        // A phone login does not add the account to the saved
                                        // list. Only the name and password path below does that.
                                        userViewModel.login(phoneEt.getText().toString().trim(), "").observe(this, resource1 -> {
                                            if (resource1.status == SUCCESS && resource1.data != null) {
                                                AppInfo.getInstance().setToken(resource1.data.token);
                                                getUserInfo();
                                            }
                                            if (resource1.status == ERROR) {
                                                dialogDismiss();
                                            }
                                        });
                                    } else if (resource.data.get(0).State.equals("2")) {
                                        dialogDismiss();
                                        CustomToast.showToast("验证码已失效");
                                    } else {
                                        dialogDismiss();
                                        CustomToast.showToast("验证码错误");
                                    }
                                } else if (resource.status == SUCCESS) {
                                    dialogDismiss();
                                    CustomToast.showToast("验证码错误");
                                }
                                if (resource.status == ERROR) {
                                    dialogDismiss();
                                }
                            });
                        } else {
                            CustomToast.showToast("验证码不能为空");
                        }
                    } else {
                        CustomToast.showToast("请输入正确的手机号");
                    }

                } else {
                    // Name mode requires both trimmed fields to be non-empty. Each empty field
                    // gets its own toast and no request is sent.
                    if (!TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(passwordEt.getText().toString().trim())) {
                            showDialog();
                            // On success the token is stored and the account is saved before the
                            // profile is fetched. An error only closes the dialog.
                            userViewModel.login(nameEt.getText().toString().trim(), passwordEt.getText().toString().trim()).observe(this, resource -> {
                                if (resource.status == SUCCESS && resource.data != null) {
                                    AppInfo.getInstance().setToken(resource.data.token);
                                    LoginBean.Bean bean = new LoginBean.Bean();
                                    bean.setPhone(nameEt.getText().toString().trim());
                                    bean.setPassword(passwordEt.getText().toString().trim());
                                    // If loginBean exists, any earlier entry with the same name is
                                    // removed, the list is turned back to stored order, and the
                                    // new entry is appended as the newest. For example, displayed
                                    // [C, B, A] with login B becomes [C, A], then [A, C], then [A,
                                    // C, B] is saved; the next launch shows [B, C, A].
                                    if (loginBean != null) {
                                        for (int i = 0; i < phoneList.size(); i++) {
                                            if (bean.getPhone().equals(phoneList.get(i).getPhone())) {
                                                phoneList.remove(i);
                                            }
                                        }
                                        Collections.reverse(phoneList);
                                        phoneList.add(bean);
                                        loginBean.setLoginList(phoneList);
                                        String stringLogin = gson.toJson(loginBean);
                                        SharedpreferencesHelper.getInstance().write("YC_2023phonePassword", stringLogin);
                                    } else {
                                        // First saved account: the list is empty, so its order
                                        // does not matter, and a new LoginBean is created to hold
                                        // it.
                                        phoneList.add(bean);
                                        loginBean = new LoginBean();
                                        loginBean.setLoginList(phoneList);
                                        String stringLogin = gson.toJson(loginBean);
                                        SharedpreferencesHelper.getInstance().write("YC_2023phonePassword", stringLogin);
                                    }
                                    // getUserInfo continues the chain and is the step that
                                    // eventually closes the dialog.
                                    getUserInfo();
                                }
                                if (resource.status == ERROR) {
                                    dialogDismiss();
                                }
                            });
                        } else {
                            CustomToast.showToast("密码不能为空");
                        }
                    } else {
                        CustomToast.showToast("用户名不能为空");
                    }

                }
                break;
            case R.id.register_btn: //注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forget_password_btn: //忘记密码
                startActivity(new Intent(this, ForgestPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    private void getJurisdiction() {

    }

    /**
     * 初始化底部UI
     */
    private void initBottom() {

        // Hides the three underline views and gives the three bottom labels the same hint color,
        // so no label looks selected.
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        text1.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
        text2.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
        text3.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {

        // Stores the fetched profile, then branches on userPurview. Only "2" needs the industry
        // list and category list before moving on; any other value goes straight to getImSign.
        userViewModel.getUserInfo().observe(this, resource -> {
            if (resource.status == SUCCESS && resource.data != null) {
                AppInfo.getInstance().setUserInfoEntity(resource.data);
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
                    // The first industry id becomes the last chosen type. The category request
                    // then reads it back through getLastChooseId, so these two calls must stay in
                    // this order.
                    mainViewModel.systemNet().observe(this, resource1 -> {
                        if (resource1.status == SUCCESS) {
                            if (resource1.data != null && resource1.data.size() > 0) {
                                AppInfo.getInstance().setHangYeTypeEntityList(resource1.data);
                                AppInfo.getInstance().setLastChooseType(resource1.data.get(0).id);
                                userViewModel.storeTypeList2(AppInfo.getInstance().getLastChooseId()).observe(this, resource2 -> {
                                    if (resource2.status == SUCCESS) {
                                        dialogDismiss();
                                        // An empty category list is not an error: the chain still
                                        // moves on to getImSign, just without storing categories.
                                        if (resource2.data != null && resource2.data.size() > 0) {
                                            AppInfo.getInstance().setFenLeiList(resource2.data);
                                        }
                                        dialogDismiss();
                                        getImSign();
                                    }
                                    // A category error leaves the user on this screen with the
                                    // no-permission toast.
                                    if (resource2.status == ERROR) {
                                        dialogDismiss();
                                        CustomToast.showToast("暂未分配权限");
                                    }
                                });
                            } else {
                                // A successful but empty industry list also stops here with the
                                // no-permission toast instead of moving on.
                                dialogDismiss();
                                CustomToast.showToast("暂未分配权限");
                            }
                        }
                        if (resource1.status == ERROR) {
                            dialogDismiss();
                        }
                    });
                } else {
                    dialogDismiss();
                    getImSign();
                }
            }
            if (resource.status == ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * 获取IM签名，成功后登录IM
     */
    private void getImSign() {
        // Both callbacks lead on to the main screen. Success first goes through loginIM, while
        // failure skips IM login and goes straight to the RTM step and MainActivity.
        ProfileManager.getInstance().login(AppInfo.getInstance().getUserInfoEntity(), "", new ProfileManager.ActionCallback() {
            @Override
            public void onSuccess() {
                loginIM();
            }

            @Override
            public void onFailed(int code, String msg) {
                loginAgoraRtm();
                // The success event is posted after MainActivity is started, and this screen is
                // then finished, so back does not return to it.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                EventBus.getDefault().post(new LoginSuccessEventBus());
                finish();
            }
        });
    }

    /**
     * 登录IM
     */
    private void loginIM() {
        // Logs into IM with the profile's userId and userSig. An IM failure still opens the main
        // screen; only success sets the IM login flag.
        V2TIMManager.getInstance().login(AppInfo.getInstance().getUserInfoEntity().userId, AppInfo.getInstance().getUserInfoEntity().userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // The error path hands its work to runOnUiThread before starting activities and
                // finishing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginAgoraRtm();
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        EventBus.getDefault().post(new LoginSuccessEventBus());
                        finish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                //设置标记
                AppInfo.getInstance().setLoginIM(true);
                loginAgoraRtm();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                EventBus.getDefault().post(new LoginSuccessEventBus());
                finish();
            }
        });
    }

    /**
     * 声网登录入口：以用户ID登录声网RTM
     */
    private void loginAgoraRtm() {
        // Reads the userId from the stored profile, so it must only run after getUserInfo has set
        // it.
        String userId = AppInfo.getInstance().getUserInfoEntity().userId;
        getAgWorkerThread().connectToRtmService(userId);
    }

    /**
     * Called when this activity is brought back with a new intent. It forces name mode, prefills
     * both fields from the PHONE and PASSWORD extras, puts each caret at the end of its text, and
     * sets the button with the same rule as the name watcher.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isPhoneLogin = false;
        nameLoginLy.setVisibility(View.VISIBLE);
        phoneLoginLy.setVisibility(View.GONE);
        nameEt.setText(intent.getStringExtra(PHONE));
        nameEt.setSelection(nameEt.getText().toString().trim().length());

        passwordEt.setText(intent.getStringExtra(PASSWORD));
        passwordEt.setSelection(passwordEt.getText().toString().trim().length());
        if (nameEt.getText().toString().trim().length() > 0 && passwordEt.getText().toString().trim().length() > 0) {
            loginBtn.setClickable(true);
            loginBtn.setBackgroundResource(R.drawable.radius_10_color_border);
        } else {
            loginBtn.setClickable(false);
            loginBtn.setBackgroundResource(R.drawable.radius_10_half_50_color_border);
        }

    }

    /**
     * Back needs two presses within 2000 ms to leave. exitTime starts at 0, so the first press
     * always shows the toast. For example, a first press at t and a second at t+1500 gives 1500,
     * which is not over 2000, so exit runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //按返回键时触发的时间
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                exit();
            }
            // Returning true consumes the back key, so the default back action never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //这里保存按返回键触发相应事件的时间记录
    private long exitTime = 0;

    /**
     * If the activity stack holds a MainActivity, it is started with the "exit" extra set to true.
     * If the stack is empty or has no MainActivity, the home screen is launched instead.
     */
    protected void exit() {
        //如果当前Activity有栈，就关闭到主页，否则就退到后台
        if (ActivityStack.getInstance().getActivities().size() > 0) {
            boolean hasHomePage = false;
            // Scans the whole stack; finding one MainActivity is enough to choose the first
            // branch.
            for (int i = 0; i < ActivityStack.getInstance().getActivities().size(); i++) {
                if (ActivityStack.getInstance().getActivities().get(i) instanceof MainActivity) {
                    hasHomePage = true;
                }
            }
            if (hasHomePage) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("exit", true);
                startActivity(intent);
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
        } else {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }

    //根据输入内容切换登录按钮状态
    public class nameLoginTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses trimmed lengths, so fields that hold only spaces keep the button disabled.
            if (nameEt.getText().toString().trim().length() > 0 && passwordEt.getText().toString().trim().length() > 0) {
                loginBtn.setClickable(true);
                loginBtn.setBackgroundResource(R.drawable.radius_10_color_border);
            } else {
                loginBtn.setClickable(false);
                loginBtn.setBackgroundResource(R.drawable.radius_10_half_50_color_border);
            }

        }
    }

    /**
     * Same rule as the name watcher, but for the phone and code pair. Each watcher sets the button
     * whenever its own fields change, whichever mode is showing.
     */
    public class phoneLoginTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (phoneEt.getText().toString().trim().length() > 0 && codeEt.getText().toString().trim().length() > 0) {
                loginBtn.setClickable(true);
                loginBtn.setBackgroundResource(R.drawable.radius_10_color_border);
            } else {
                loginBtn.setClickable(false);
                loginBtn.setBackgroundResource(R.drawable.radius_10_half_50_color_border);
            }

        }
    }
}
