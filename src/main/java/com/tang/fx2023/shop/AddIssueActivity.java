/*
 * Lets the user type a suggestion about a shop and submit it through CircleViewModel. The shop
 * arrives as a serialized ShopDetailEntity in the launching Intent and is read in init(). onCreate
 * binds the views with ButterKnife, gets the view model and sets the title. A submit click rejects
 * blank text, shows a progress dialog and observes the result of addSuggest. On success it closes
 * the dialog, posts an AddIssueSuccessEventBus on the default EventBus and finishes; on error it
 * only closes the dialog.
 */
package com.tang.fx2023.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.AddIssueSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.CircleViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 建议意见
 */
public class AddIssueActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller must put the ShopDetailEntity; submit later reads
     * its KeyId, so the extra has to be present.
     */
    public static final String DATA = "DATA";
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
    @BindView(R.id.issue_et)
    EditText issueEt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    private CircleViewModel circleViewModel;
    /**
     * Shop this suggestion belongs to; only its KeyId is sent with the text.
     */
    private ShopDetailEntity entity;

    @Override
    protected void init() {
        entity = (ShopDetailEntity) getIntent().getSerializableExtra(DATA);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        ButterKnife.bind(this);
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        initView();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("建议意见");
    }

    /**
     * One handler for both buttons; the view id picks the branch.
     */
    @OnClick({R.id.back_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                // The text is trimmed before the check, so input of only spaces counts as empty: "
                // " shows the toast and nothing is sent.
                if (TextUtils.isEmpty(issueEt.getText().toString().trim())) {
                    CustomToast.showToast("意见建议不能为空");
                    return;
                }
                // The dialog stays up until the observer sees SUCCESS or ERROR; any other status
                // leaves it showing.
                showDialog();
                // The same trimmed text checked above is what gets sent. The observer is tied to
                // this activity's lifecycle, so it stops receiving results once the activity is
                // finished.
                circleViewModel.addSuggest(entity.KeyId, issueEt.getText().toString().trim()).observe(this, (resource) -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();

                        // The event is posted before finish() so that subscribers are told about
                        // the new suggestion while this screen closes.
                        EventBus.getDefault().post(new AddIssueSuccessEventBus());
                        finish();
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
        }
    }
}
