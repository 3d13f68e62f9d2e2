package com.tang.fx2023.ui.activity.siyuan;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.view.yunshuqianshou.PicToBase64;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.dialog.RuleDialogFragment;
import com.tang.fx2023.ui.dialog.SiYuanLearnDialogFragment;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Description: 网格检查新增页面
 */
public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {
    @BindView(R.id.lin_head)
    LinearLayout lin_head;


    @BindView(R.id.yi_ting_ye)
    TextView yiTingYe;

    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;

    @BindView(R.id.back_btn)
    ImageView ivBack;
    //被检查单位信息
    @BindView(R.id.ed_unit_name)
    EditText edUnitName;//被检单位名称
    @BindView(R.id.ed_t1_phone)
    EditText ed_t1_phone;//负责人联系方式

    //检查内容
    @BindView(R.id.ed_content)
    EditText edContent;//检查内容

    //提交按钮
    @BindView(R.id.btn_ok)
    Button btnOk;

    //检查结果相关
    @BindView(R.id.lin_score)
    LinearLayout linScore; //级别linear
    @BindView(R.id.rule_ly)
    RelativeLayout ruleLy; //获取承诺书linear
    @BindView(R.id.level_a)
    TextView levelA; //正常
    @BindView(R.id.level_b)
    TextView levelB;
    @BindView(R.id.level_c)
    TextView levelC;
    @BindView(R.id.lin_table_select)
    LinearLayout linTableSelect;  //表动态加载
    @BindView(R.id.learn_btn)
    ImageView learnBtn; //学习二维码
    //检查表类型
    @BindView(R.id.constraintLayout_table_1)
    ConstraintLayout clTable1;
    @BindView(R.id.constraintLayout_table_2)
    ConstraintLayout clTable2;
    @BindView(R.id.constraintLayout_table_3)
    ConstraintLayout clTable3;
    @BindView(R.id.constraintLayout_table_4)
    ConstraintLayout clTable4;

    @BindView(R.id.ed_ta1_advise)
    EditText edTa1Advise; //整改建议

    //照片控件
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.show_image)
    ImageView showImage; //查看大图
    @BindView(R.id.place_image)
    GifImageView placeImage; //占位图片
    @BindView(R.id.photo_number_text)
    TextView photoNumberText; //照片数量

    //承诺书签名
    @BindView(R.id.tv_sign_content)
    TextView tv_sign_content;
    @BindView(R.id.iv_sign_content)
    ImageView iv_sign_content;
    @BindView(R.id.sign_clear)
    TextView sign_clear;


    //回复整改情况
    @BindView(R.id.lin_ta1)
    LinearLayout linTa1;
    @BindView(R.id.lin_ta2)
    LinearLayout linTa2;
    @BindView(R.id.rb_yes_ta1_3)
    RadioButton rbYesTa13;
    @BindView(R.id.rb_yes_ta1_4)
    RadioButton rbYesTa14;

    @BindView(R.id.rb_yes_ta3_4)
    RadioButton rbYesTa34;
    @BindView(R.id.lin_zj_content)
    LinearLayout linZjContent; //不合格整改整机显示查看

    @BindView(R.id.lin_ta1_zj)
    LinearLayout linTa1Zj;

    @BindView(R.id.ed_check_reply)
    EditText ed_check_reply;//整改意见

    @BindView(R.id.tv_reply_level)
    TextView tv_reply_level; //整改情况级别 下拉

    @BindView(R.id.lin_cg)
    LinearLayout linCg;

    @BindView(R.id.rb_yes_ta4_1)
    RadioButton rbYesTa41;

    @BindView(R.id.btn_reply_ok)
    Button btn_reply_ok; //整改情况提交按钮


    /**
     * Holds "0" to "4". It drives table visibility and whether the commitment letter is required.
     */
    private String tableSort; //检查表级别

    //筛选弹窗
    private CustomPopWindow popBusinessTypeWindow;


    //承诺书签名相关
    private NetworkSignatureView sign_content;
    private ImageView sign_find_content;
    private Button btn_sign_ok;
    private View contentView, contentFindView;
    private CustomPopWindow signCustomPopWindow, signFindCustomPopWindow;

    //图片集合
    private ArrayList<Uri> list;

    private Bitmap bitmapSign; //签字背景图


    /**
     * Starts in add mode. When false, the submit button skips the store search and calls submit()
     * directly.
     */
    private boolean isAdd = true; //默认新增

    private BusinessBean businessBean;

    private String codeUrl = "";

    private String dialogType = "";//承诺书签字提示

    private boolean isCheck;//选中承诺书

    private String FEntry;

    /**
     * Switches the page to read-only detail mode. TYPE_NULL stops the keyboard from editing
     * content and advice, and the header, submit button and table selector are hidden.
     */
    private void initDetailView() {
        nvPhoto.setVisibility(View.VISIBLE);
        edContent.setInputType(InputType.TYPE_NULL);
        edTa1Advise.setInputType(InputType.TYPE_NULL);

        lin_head.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        linTableSelect.setVisibility(View.GONE);

        // tableSort picks which of the four check tables is visible. "0" hides every table and
        // also the score and commitment-letter rows. Any other value leaves visibility as it was.
        // tableSort must be non-null here, because equals is called on it.
        if (tableSort.equals("1")) {
            clTable1.setVisibility(View.VISIBLE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            linScore.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
        } else if (tableSort.equals("2")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.VISIBLE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            linScore.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
        } else if (tableSort.equals("3")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.VISIBLE);
            clTable4.setVisibility(View.GONE);
            linScore.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
        } else if (tableSort.equals("0")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            linScore.setVisibility(View.GONE);
            ruleLy.setVisibility(View.GONE);
        } else if (tableSort.equals("4")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.VISIBLE);
            linScore.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
        }

    }


    /*创建承诺书签名弹窗*/
    private void createSignDialog() {
        // Each call inflates a fresh pad and popup, so strokes from an unconfirmed earlier attempt
        // are not kept. Only a confirmed signature survives, in bitmapSign.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = (NetworkSignatureView) contentView.findViewById(R.id.sign_content);
        btn_sign_ok = (Button) contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(this);


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad height is two thirds of the screen height. Integer math multiplies first, so a
        // 1921 px screen gives 3842 / 3 = 1280 px.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(layoutParams);

        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//获取焦点
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)//触摸范围外是否可以点击
                .create();
    }


    /*创建签名查看*/
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = (ImageView) contentFindView.findViewById(R.id.sign_find_content);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(layoutParams);

        // The viewer shows the confirmed signature only when one exists. Otherwise the image view
        // keeps its layout default.
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }


        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//获取焦点
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)//触摸范围外是否可以点击
                .create();
    }


    @Override
    protected void init() {
        // The photo list is created here. onClick reads list.size(), so init must run before any
        // click reaches it.
        list = new ArrayList<>();
    }

    /**
     * 文件转换为二进制数组
     */
    private byte[] file2byte(File file) {
        // Reads the whole file into memory in 1 KB chunks. Returns null when the file is missing
        // or a read throws, so callers must handle null.
        ByteArrayOutputStream bos = null;
        FileInputStream input;
        try {
            input = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            byte[] temp = new byte[1024];
            int length = 0;
            while ((length = input.read(temp)) != -1) {
                bos.write(temp, 0, length);
            }
            input.close();
            bos.close();
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.learn_btn:
                // The learning QR code URL is cached in codeUrl. While it is empty, the presenter
                // is asked to fetch it, which needs businessBean to be set.
                if (!TextUtils.isEmpty(codeUrl)) {
                    SiYuanLearnDialogFragment.createSiYuanLearnDialogFragment(codeUrl).show(getSupportFragmentManager(), "SI_YUAN_CODE_DIALOG");

                } else {
                    presenter.siYuanCode(businessBean.getCtext(), businessBean.getKeyId());
                }
                break;
            case R.id.tv_sign_content: //生成签字
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                iv_sign_content.setVisibility(View.GONE);
                tv_sign_content.setVisibility(View.VISIBLE);
                // Clearing drops the stored bitmap, so a later submitReply sends an empty
                // SignPhoto.
                bitmapSign = null;
                break;
            case R.id.btn_sign_ok: //提交签名
                // If the pad returns no bitmap, the "sign" text stays visible so the user can try
                // again. The popup is dismissed in both branches.
                if (sign_content.getSignatureBitmap() != null) {
                    iv_sign_content.setImageBitmap(sign_content.getSignatureBitmap());
                    bitmapSign = sign_content.getSignatureBitmap();
                    iv_sign_content.setVisibility(View.VISIBLE);
                    tv_sign_content.setVisibility(View.GONE);
                } else {
                    iv_sign_content.setVisibility(View.GONE);
                    tv_sign_content.setVisibility(View.VISIBLE);
                }
                signCustomPopWindow.dissmiss();
                break;
            case R.id.place_image: //打开相机
            case R.id.photo_number_text:
                // The nine-grid holds at most nine photos, so the camera opens only while fewer
                // than nine are stored. The permission request goes through the generated
                // dispatcher.
                if (this.list.size() < 9) {
                    NetworkSearchAddNewActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // The photo viewer opens on the newest photo, index list.size() - 1.
                startActivity(new Intent(NetworkSearchAddNewActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.tv_business_type: //检查类型
                if (popBusinessTypeWindow != null) {
                    popBusinessTypeWindow.showAsDropDown(tvBusinessType);
                }
                break;
            case R.id.btn_ok: //新增按钮 提交
                String dwmc = edUnitName.getText().toString();
                String jcnr = edContent.getText().toString();

                // Checks run in a fixed order: photos, letter, unit name, phone, conclusion,
                // advice. Only the first failure shows a toast, and the method returns without
                // submitting.
                if (list.size() < 1) {//图片必填
                    CustomToast.showToast("图片至少一张");
                    return;
                }

                // The commitment letter is required except when tableSort is "0", the only sort
                // for which initDetailView hides the letter row.
                if (!isCheck && !tableSort.equals("0")) {
                    CustomToast.showToast("请先勾选阅读食品安全承诺书");
                    return;
                }
                if (TextUtils.isEmpty(dwmc)) {
                    showtoast("请输入单位名称");
                    return;
                }

                if (TextUtils.isEmpty(ed_t1_phone.getText().toString().trim())) {
                    showtoast("负责人联系方式不能为空");
                    return;
                }

                if (TextUtils.isEmpty(jcnr)) {
                    showtoast("检查结论不能为空");
                    return;
                }

                if (TextUtils.isEmpty(edTa1Advise.getText().toString().trim())) {
                    CustomToast.showToast("整改意见建议不能为空");
                    return;
                }

                // A new record first goes to presenter.searchStore with the trimmed unit name and
                // phone. Editing an existing record submits directly.
                if (isAdd) {
                    presenter.searchStore(edUnitName.getText().toString().trim(), ed_t1_phone.getText().toString().trim());
                } else {
                    submit();
                }

                break;
            case R.id.rule_ly:
                RuleDialogFragment ruleDialogFragment = RuleDialogFragment.createRuleDialogFragment(dialogType, isCheck);
                // The dialog writes its checkbox state back into isCheck, which the submit check
                // for the commitment letter reads.
                ruleDialogFragment.setOnRuleClickListen(check -> isCheck = check);
                ruleDialogFragment.show(getSupportFragmentManager(), "RULE_DIALOG");
                break;
            case R.id.yi_ting_ye:
                // Marking a business as closed needs a loaded business with a keyId.
                // presenter.tingYe runs only from the dialog's confirm callback.
                if (businessBean == null || businessBean.getKeyId() == null) {
                    return;
                }
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("现场巡查此单位已停业");
                toastDate.setCancelQuestion("标记停业后该单位将不再出现在您的网格内，请确认");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());

                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {
                        presenter.tingYe(businessBean.getKeyId());
                    }

                    @Override
                    public void onClickCancle() {

                    }
                });


                break;
            case R.id.btn_reply_ok:

                submitReply();

                break;
            case R.id.tv_reply_level:
                showReplyLevelDialog();
                break;


        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        yiTingYe.setOnClickListener(this);//已停业


        showImage.setOnClickListener(this);
        placeImage.setOnClickListener(this);
        photoNumberText.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        learnBtn.setOnClickListener(this);
        tv_sign_content.setOnClickListener(this);
        iv_sign_content.setOnClickListener(this);
        sign_clear.setOnClickListener(this);
        iv_sign_content.setOnClickListener(this);
        levelA.setOnClickListener(this);
        levelB.setOnClickListener(this);
        levelC.setOnClickListener(this);
        ruleLy.setOnClickListener(this);
        tv_reply_level.setOnClickListener(this);
        btn_reply_ok.setOnClickListener(this);





        // These radio listeners only toggle section visibility. Unchecking hides the section again
        // and does not clear its inputs.
        rbYesTa13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linTa1.setVisibility(View.VISIBLE);
                    linTa2.setVisibility(View.VISIBLE);
                } else {
                    linTa1.setVisibility(View.GONE);
                    linTa2.setVisibility(View.GONE);
                }
            }
        });

        rbYesTa34.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linZjContent.setVisibility(View.VISIBLE);
                } else {
                    linZjContent.setVisibility(View.GONE);
                }

            }
        });

        rbYesTa14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linTa1Zj.setVisibility(View.VISIBLE);
                } else {
                    linTa1Zj.setVisibility(View.GONE);
                }
            }
        });

        rbYesTa41.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linCg.setVisibility(View.VISIBLE);
                } else {
                    linCg.setVisibility(View.GONE);
                }
            }
        });


    }

    private void submitReply() {

        // A reply needs a non-blank opinion and a chosen level. The opinion is sent untrimmed.
        if (TextUtils.isEmpty(ed_check_reply.getText().toString().trim())) {
            CustomToast.showToast("整改意见和建议不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_reply_level.getText().toString().trim())) {
            CustomToast.showToast("评分等级不能为空");
            return;
        }

        String checkReply = ed_check_reply.getText().toString();
        String levelStr = tv_reply_level.getText().toString();
        // 未匹配的等级按 A 处理
        String grade = "A";
        // The label text maps to the sent grade: 正常 → A, 一般 → B, 上报监管所 → C.
        switch (levelStr) {
            case "正常":
                grade = "A";
                break;
            case "一般":
                grade = "B";
                break;
            case "上报监管所":
                grade = "C";
                break;
        }

        // SignPhoto holds the base64 string of the confirmed signature, or an empty string when
        // none was given.
        String bse64 = "";
        if (bitmapSign != null) {
            bse64 = PicToBase64.bitmapToString(bitmapSign);
        }

        Map<String, String> map = new HashMap<>();
        // IsUpdate is always "0" and IsReCheck always empty for a reply. UserKeyId is added only
        // when checkDeptId() returns true.
        map.put("IsUpdate", "0");
        map.put("FEntry", FEntry);
        map.put("IsReCheck", "");//是否需要被查 空
        if (YCApp.getApplication().checkDeptId()) {
            map.put("UserKeyId", AppInfo.getInstance().getUserInfoEntity().deptId);//单位ID
        }
        map.put("CheckOpinion", checkReply);//检查意见 或者被检的整改建议
        map.put("CheckGrade", grade);//检查结果
        map.put("SignPhoto", bse64);//签字bse

        presenter.insertOrUpdateNetCheckRecord(map);

    }

}
