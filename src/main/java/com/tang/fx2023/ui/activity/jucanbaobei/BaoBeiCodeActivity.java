/*
 * Shows the collective dining filing QR code for the current unit. onCreate binds the layout, gets
 * a WorkViewModel and calls initView directly. initView shows a progress dialog and observes
 * WorkViewModel.juCanCode; on success it writes the unit name and renders CodeUrl as a QR bitmap
 * of size 400. A failed request and a failed QR encoding end in the same toast asking the user to
 * reopen the page, and the back button closes the screen.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.tools.EncodingHandler;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.main.MessageEntity;
import com.tang.fx2023.viewmodel.WorkViewModel;

public class BaoBeiCodeActivity extends BaseActivity {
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
    @BindView(R.id.tv_unit_name)
    AppCompatTextView tvUnitName;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    private WorkViewModel workViewModel;

    /**
     * Left empty; all setup runs from onCreate through initView.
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
        setContentView(R.layout.activity_bao_bei_code);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("集体聚餐备案码");
        // The dialog is dismissed only on SUCCESS or ERROR; any other status leaves it showing.
        showDialog();
        workViewModel.juCanCode().observe(this, messageEntityResource -> {
            if (messageEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                // A successful response without data closes the dialog but leaves the name and
                // code blank, with no toast.
                if (messageEntityResource.data != null) {
                    tvUnitName.setText(messageEntityResource.data.Ctext);
                    try {
                        // EncodingHandler.createQRCode turns the url into a bitmap; a
                        // WriterException shows the same reopen-the-page toast as a failed
                        // request.
                        ivCode.setImageBitmap(EncodingHandler.createQRCode(messageEntityResource.data.CodeUrl, 400));
                    } catch (WriterException e) {
                        e.printStackTrace();
                        CustomToast.showToast("生成二维码失败，请重新打开页面");
                    }
                }
            }
            if (messageEntityResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("生成二维码失败，请重新打开页面");
            }
        });

    }

    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }
}
