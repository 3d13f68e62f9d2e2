/*
 * Shows an exam-pass certificate full screen: a certificate number, a heading and body text chosen
 * by the last chosen type in AppInfo, the holder's name and ID number, a seal image loaded with
 * Glide, the department and the date. The factory stores the bean under DATA, and
 * onCreateDialogView reads it, binds the views and runs initView. The close button dismisses the
 * dialog. Download saves cretLy as an image through Tools.KeepBitmapBackPath and dismisses only on
 * success.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.CustomImageView;
import com.tang.fx2023.tools.SaveListen;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTotalStatisticsModel;

public class CretDialogFragment extends AbstractCustomDialogFragment {


    /**
     * Public argument key, read back in onCreateDialogView.
     */
    public static final String DATA = "DATA";
    private ExamTotalStatisticsModel.ExamRecordVoListBean.ExamPassUserInfoVoBean data;

    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.company_text)
    TextView companyText;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.certUI_stampImg)
    ImageView certUIStampImg;
    @BindView(R.id.cret_ly)
    LinearLayout cretLy;
    @BindView(R.id.zheng_shu_hao_text)
    TextView zhengShuHaoText;
    @BindView(R.id.place_1)
    ImageView place1;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.close_dialog)
    ImageView closeDialog;
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent background and match_parent size make the layout cover the whole screen
        // with no dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        //设置宽度为全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置生效
        window.setAttributes(lp);
    }

    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        // data must arrive through the arguments, because initView reads its fields with no null
        // check.
        if (bundle != null) {
            data = (ExamTotalStatisticsModel.ExamRecordVoListBean.ExamPassUserInfoVoBean) bundle.getSerializable(DATA);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_cret, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        CustomImageView.getInstance().customView(getContext(),
                cretLy,
                40,
                40,
                1.414516129032258);
        // The number is shown after a fixed label.
        zhengShuHaoText.setText("证书编号:"+data.certificateNo);
        // Only types 1, 2 and 3 set the heading and body; any other value leaves place2 and
        // content as the layout defines them. Each body paragraph starts with the two_place
        // string, followed by the name, the ID number and the matching wording.
        switch (AppInfo.getInstance().getLastChooseType()) {
            case "1":
                place2.setText("食品安全管理员证书");
                content.setText(getText(R.string.two_place)+data.userName+"同志，身份证号:"+data.cards+"\n"+getText(R.string.two_place)+"您在我局组织开展的餐饮服务单位食品安全管理员考核中，成绩合格，特颁此证。");
                break;
            case "2":
                place2.setText("药品安全管理员证书");
                content.setText(getText(R.string.two_place)+data.userName+"同志，身份证号:"+data.cards+"\n"+getText(R.string.two_place)+"您在我局组织开展的药品服务单位药品安全管理员考核中，成绩合格，特颁此证。");
                break;
            case "3":
                place2.setText("特种设备安全管理员证书");
                content.setText(getText(R.string.two_place)+data.userName+"同志，身份证号:"+data.cards+"\n"+getText(R.string.two_place)+"您在我局组织开展的特种设备服务单位安全管理员考核中，成绩合格，特颁此证。");
                break;
        }
        // Paths starting with /upload are relative and get the server host added in front; any
        // other path is loaded as given, and commonSealPhotoPath must be non-null. The seal is
        // shown without a fade, and Glide's memory cache stays in use.
        Glide
                .with(this)
                .load(data.commonSealPhotoPath.startsWith("/upload")?"http://203.0.113.10:11004"+data.commonSealPhotoPath:data.commonSealPhotoPath)
                .dontAnimate()
                .skipMemoryCache(false)
                .into(certUIStampImg);
        companyText.setText(data.deptName);
        timeText.setText(data.certificateDate);


    }

    public static CretDialogFragment createCretDialogFragment(ExamTotalStatisticsModel.ExamRecordVoListBean.ExamPassUserInfoVoBean data) {
        CretDialogFragment fragment = new CretDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * One handler serves both buttons, told apart by view id.
     */
    @OnClick({R.id.close_dialog, R.id.download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_dialog:
               dismiss();
                break;
            case R.id.download:
                // On saveError only a toast appears, and the certificate stays open for another
                // try.
                Tools.KeepBitmapBackPath(cretLy, getContext(), new SaveListen() {
                    @Override
                    public void saveSuccess() {
                        CustomToast.showToast("保存成功");
                        dismiss();
                    }

                    @Override
                    public void saveError() {
                        CustomToast.showToast("保存失败");
                    }
                });
                break;
        }
    }
}
