package com.tang.fx2023.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

/**
 * Shows unread counts for two message categories. Each row opens MessageListActivity with TYPE "1"
 * or "2".
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.number_1)
    TextView number1;
    @BindView(R.id.message_ly_1)
    RelativeLayout messageLy1;
    @BindView(R.id.number_2)
    TextView number2;
    @BindView(R.id.message_ly_2)
    RelativeLayout messageLy2;
    private WorkViewModel workViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Scoped to this activity, so the view model outlives configuration changes but not
        // finish().
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("消息");
    }

    @Override
    protected void init() {

    }

    /**
     * Runs on every onResume, so the counts refresh after returning from a message list.
     */
    @Override
    protected void initViewModel() {
        workViewModel.messageHome().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // parseInt throws on a null or non-numeric count. A count of zero or less hides
                // the badge instead of showing "0".
                if (Integer.parseInt(resource.data.interactCount)>0){
                    number1.setVisibility(View.VISIBLE);
                    number1.setText(resource.data.interactCount);
                }else {
                    number1.setVisibility(View.GONE);
                }
                if (Integer.parseInt(resource.data.systemCount)>0){
                    number2.setVisibility(View.VISIBLE);
                    number2.setText(resource.data.systemCount);
                }else {
                    number2.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.message_ly_1, R.id.message_ly_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn://返回按钮
                finish();
                break;
            case R.id.message_ly_1:
                // Row 1 pairs with the interactCount badge and row 2 with systemCount, so the TYPE
                // values must keep that mapping.
                startActivity(new Intent(this, MessageListActivity.class).putExtra("TYPE", "1"));
                break;
            case R.id.message_ly_2:
                startActivity(new Intent(this, MessageListActivity.class).putExtra("TYPE", "2"));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initViewModel();
    }
}
