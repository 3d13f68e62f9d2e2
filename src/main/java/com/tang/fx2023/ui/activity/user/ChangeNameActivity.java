/*
 * Lets the user change their display name. The field's hint shows the current name from the cached
 * user entity. Confirm rejects a blank trimmed name, then shows a progress dialog and calls
 * UserViewModel.changeName. On success it posts RefreshUserInfoEventBus so other screens reload
 * user info, and closes.
 */
package com.tang.fx2023.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.RefreshUserInfoEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

import org.greenrobot.eventbus.EventBus;

public class ChangeNameActivity extends BaseActivity {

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
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.affirm_btn)
    TextView affirmBtn;
    private UserViewModel userViewModel;

    @Override
    protected void init() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        ButterKnife.bind(this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("修改用户名");
        // The current name is set as a hint, not as text, so confirming without typing fails the
        // empty check below.
        nameEt.setHint(AppInfo.getInstance().getUserInfoEntity().userName);
    }

    @Override
    protected void initViewModel() {

    }

    @OnClick({R.id.back_btn, R.id.affirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.affirm_btn:
                // Trimming first means input made only of spaces counts as empty and is not sent.
                if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    CustomToast.showToast("昵称不能为空");
                    return;
                }
                showDialog();
                // The same trimmed text that passed the check is sent. The dialog shown just
                // before is dismissed only on SUCCESS or ERROR, so any other status leaves it
                // showing.
                userViewModel.changeName(nameEt.getText().toString().trim()).observe(this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(Resource<Object> booleanResource) {
                        if (booleanResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            // The new name is not written into AppInfo here. Listeners of this
                            // event are relied on to refresh what they display.
                            EventBus.getDefault().post(new RefreshUserInfoEventBus());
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
