/*
 * Shows a choice screen for an AMShopListEntity passed in under DATA. Each of two form rows opens
 * OneActivity with the same entity and a COME_IN value of "1" or "2", then closes this screen. The
 * header's right text, labelled as history, opens YuRuKuActivity with the entity under ENTITY and
 * keeps this screen open. A later intent carrying exit=true closes the screen.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

public class ChooseFromActivity extends BaseActivity {

    /**
     * The same key is used both to read the incoming entity and to pass it on to OneActivity.
     */
    public static final String DATA = "DATA";
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.form_1)
    RelativeLayout form1;
    @BindView(R.id.form_2)
    RelativeLayout form2;
    @BindView(R.id.yuluru_btn)
    TextView yuluruBtn;
    @BindView(R.id.yuluru_btn_ly)
    LinearLayout yuluruBtnLy;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_title)
    TextView includeTitle;

    private AMShopListEntity entity;
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        // Null when the starting intent has no DATA extra, and that null is then forwarded as it
        // is.
        entity = (AMShopListEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, which looks views up in it.
        // initView uses the bound fields, so it has to come after bind.
        setContentView(R.layout.activity_choose_from);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        includeTitle.setText("录入");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        initViewModel();
    }

    @Override
    protected void initViewModel() {
    }


    @OnClick({R.id.back_btn, R.id.form_1, R.id.form_2, R.id.include_right_text, R.id.yuluru_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.form_1:
                // Finishing right after starting means going back from OneActivity skips this
                // choice screen.
                startActivity(new Intent(ChooseFromActivity.this, OneActivity.class).putExtra(DATA, entity).putExtra("COME_IN", "1"));
                finish();
                break;
            case R.id.form_2:
                startActivity(new Intent(ChooseFromActivity.this, OneActivity.class).putExtra(DATA, entity).putExtra("COME_IN", "2"));
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, YuRuKuActivity.class).putExtra("ENTITY", entity));
                break;
            case R.id.yuluru_btn:
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // The extra defaults to false, so only an explicit true closes the screen; other new
        // intents leave it open.
        boolean exit = intent.getBooleanExtra("exit", false);
        if (exit) {
            finish();
        }
    }
}
