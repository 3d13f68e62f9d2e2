/*
 * Lets the user enter and submit a handling note for a record, or view an earlier note read-only.
 * The starting intent supplies COME_IN, which picks the mode; ID, which is sent on submit; and
 * DATA, a serialized list of earlier notes shown in detail mode. onCreate binds the layout,
 * obtains WorkViewModel and calls initView. A successful submit posts a RefreshHistoryEventBus
 * event and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChuLiActivity extends BaseActivity {
    public static final String ID = "ID";
    public static final String DATA = "DATA";
    /**
     * Intent extra keys that init reads.
     */
    public static final String COME_IN = "COME_IN";
    /**
     * 从哪个界面过来的，1-去处理，其他-处理详情
     */
    private String comeIn;
    private String id;
    private WorkViewModel workViewModel;
    private List<RenZhengListEntity.Resolve> list;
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
    @BindView(R.id.chu_li_time_text)
    TextView chuLiTimeText;
    @BindView(R.id.chu_li_ren_text)
    TextView chuLiRenText;
    @BindView(R.id.chu_li_et)
    EditText chuLiEt;
    @BindView(R.id.zheng_gai_ly)
    LinearLayout zhengGaiLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * The cast of DATA is unchecked: the extra must hold a List of RenZhengListEntity.Resolve, or
     * the failure shows up only when an element is read.
     */
    @Override
    protected void init() {
        comeIn = getIntent().getStringExtra(COME_IN);
        id = getIntent().getStringExtra(ID);
        list = (List<RenZhengListEntity.Resolve>) getIntent().getSerializableExtra(DATA);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zai_gang_chu_li);
        // Binding must follow setContentView, because the lookups search the window for the ids.
        // It must also come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // comeIn must be non-null, because equals is called on it; a start without COME_IN throws
        // here. Only "1" opens handling mode, which fills in the current time and the logged-in
        // user's name.
        if (comeIn.equals("1")) {//去处理
            chuLiEt.setEnabled(true);
            includeTitle.setText("去处理");
            chuLiTimeText.setText(TimeChange.SystemTimeToData3());
            chuLiRenText.setText(AppInfo.getInstance().getUserInfoEntity().userName);
            submitBtn.setVisibility(View.VISIBLE);
        } else {
            chuLiEt.setEnabled(false);
            includeTitle.setText("处理详情");
            submitBtn.setVisibility(View.GONE);
            // Only the first entry is shown; a null or empty list leaves the fields as the layout
            // defines them.
            if (list != null && list.size() > 0) {
                chuLiEt.setText(list.get(0).ResolveContext);
                chuLiTimeText.setText(list.get(0).ResolveTime);
                chuLiRenText.setText(list.get(0).UserName);
            }
        }


    }

    @OnClick({R.id.back_btn, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                // The text is trimmed before both the emptiness check and the request, so a note
                // of only spaces is rejected and the text sent has no surrounding whitespace.
                if (TextUtils.isEmpty(chuLiEt.getText().toString().trim())) {
                    CustomToast.showToast("处理内容不能为空");
                    return;
                }
                showDialog();
                // The dialog closes only on SUCCESS or ERROR; any other status leaves it showing
                // while the observer keeps waiting.
                workViewModel.chuLiZaiGang(id, chuLiEt.getText().toString().trim()).observe(this,(resource) ->{ 
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        EventBus.getDefault().post(new RefreshHistoryEventBus());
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
