/*
 * Lets the user edit their ID card number and pick one or more training/exam types, then saves
 * both to the server. Exam types come from UserViewModel.getTrainingObjectType into examList,
 * which the RecyclerView adapter shows in a panel (frameWindow plus the dimmed
 * frameLayoutOutside). Tapping a row flips its state between "0" and "1", and tapping OK runs
 * setExamData, which turns the checked rows into the label text and the comma-joined examCode.
 * save validates the card and examCode, then sends them. On success it updates the cached user
 * entity in AppInfo and posts RefreshUserInfoEventBus.
 */
package com.tang.fx2023.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ExamSelectAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.RefreshUserInfoEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.UserExam;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.IdcardValidator;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingTabActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlertUserInfoActivity extends BaseActivity {

    @BindView(R.id.iv_closeImg)
    ImageView ivCloseImg;
    @BindView(R.id.ed_id_card)
    EditText edIdCard;
    @BindView(R.id.tv_exam_type)
    TextView tvExamType;
    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.frameLayout_outside)
    FrameLayout frameLayoutOutside;
    @BindView(R.id.tv_exam_hint)
    TextView tvExamHint;
    @BindView(R.id.tv_exam_ok)
    TextView tvExamOk;
    @BindView(R.id.rel_exam)
    RelativeLayout relExam;
    @BindView(R.id.rv_exam)
    RecyclerView rvExam;
    @BindView(R.id.frame_window)
    FrameLayout frameWindow;
    private UserViewModel userViewModel;
    private ExamSelectAdapter examSelectAdapter;
    /**
     * Comma-joined codes of the checked rows. It is rebuilt only by setExamData and stays null
     * until OK is first tapped. TextUtils.isEmpty in save treats null as empty, so save asks for a
     * type before anything is sent.
     */
    private StringBuffer examCode;
    private List<UserExam> examList;
    /**
     * Replaced in init by the "type" intent extra. Only the value "0" changes behaviour: after a
     * successful save it opens TrainingTabActivity before finishing.
     */
    private String type = "1";
    private String idCard;

    @Override
    protected void init() {
        examList = new ArrayList<>();
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_info);
        ButterKnife.bind(this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        // Prefills the field from the cached user entity only when a card is already stored, so
        // the hint stays visible otherwise.
        if (!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().Cards)) {
            edIdCard.setText(AppInfo.getInstance().getUserInfoEntity().Cards);
        }
        examSelectAdapter = new ExamSelectAdapter(examList);
        examSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any state other than "0" becomes "0", so a row with an unexpected state is
                // treated as checked and is unchecked on the first tap.
                if (((UserExam) adapter.getData().get(position)).state.equals("0")) {
                    examList.get(position).state = "1";
                } else {
                    examList.get(position).state = "0";
                }
                // Hands examList back to the adapter so the toggled row redraws with its new
                // state.
                examSelectAdapter.setNewData(examList);
                examSelectAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager simpleLinearLayoutManager = new LinearLayoutManager(context.getApplicationContext());
        rvExam.setLayoutManager(simpleLinearLayoutManager);
        rvExam.setAdapter(examSelectAdapter);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        userViewModel.getTrainingObjectType().observe(this, new Observer<Resource<List<UserExam>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<UserExam>> listResource) {
                // Only a successful, non-empty result replaces the rows. An empty or failed result
                // leaves the current list in place.
                if (listResource.status == Status.SUCCESS) {
                    if (listResource.data != null && listResource.data.size() > 0) {
                        examList.clear();
                        examList.addAll(listResource.data);
                        examSelectAdapter.replaceData(examList);
                        examSelectAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }


    @OnClick({R.id.iv_closeImg, R.id.tv_exam_type, R.id.btn_save, R.id.frameLayout_outside, R.id.tv_exam_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closeImg:
                finish();
                break;
            case R.id.tv_exam_type:
                closeKeybord();
                showBootmWindow();
                break;
            case R.id.btn_save:
                save();
                break;
            // Tapping outside hides the panel without calling setExamData. Rows toggled meanwhile
            // stay toggled in examList, but examCode and the label keep their last values until OK
            // is tapped.
            case R.id.frameLayout_outside:
                hideBootmWindow();
                break;
            case R.id.tv_exam_ok:
                hideBootmWindow();
                setExamData();
                break;
        }
    }

    //保存
    private void save() {
        // The checks run in order and each failure shows a toast and returns: card present, card
        // format valid, a type chosen, and no mixing of code 0 with 1 or 2.
        idCard = edIdCard.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            showtoast("请输入身份证号");
            return;
        }
        if (!IdcardValidator.getInstance().isValidatedAllIdcard(idCard)) {
            showtoast("身份证号输入不正确");
            return;
        }
        if (TextUtils.isEmpty(examCode)) {
            showtoast("请选择培训考试类型");
            return;
        }
        // Codes are tested as substrings of the joined text. For example "0,2" contains "0" and
        // "2", so it is rejected, while "0" alone or "1,2" passes.
        if (examCode.toString().contains("0"))
            if (examCode.toString().contains("1") || examCode.toString().contains("2")){
                showtoast("您已经选择执法者，不能选择其他类型了");
                return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("UserId", AppInfo.getInstance().getUserInfoEntity().userId);
        map.put("Cards", idCard);
        map.put("TrainingObject", examCode.toString());
        userViewModel.updateUserTrainingObjectInfo(map).observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(@Nullable Resource<Object> booleanResource) {
                if (booleanResource.status == Status.SUCCESS) {
                    CustomToast.showToast("操作成功");
                    // The cache is written only after the server reports success. TrainObjectName
                    // takes the label text that setExamData built from the same selection as
                    // examCode.
                    AppInfo.getInstance().getUserInfoEntity().Cards = idCard;
                    AppInfo.getInstance().getUserInfoEntity().TrainingObject = examCode.toString();
                    AppInfo.getInstance().getUserInfoEntity().TrainObjectName = tvExamType.getText().toString();
                    EventBus.getDefault().post(new RefreshUserInfoEventBus());
                    if ("0".equals(type)) {
                        startActivity(new Intent(AlertUserInfoActivity.this, TrainingTabActivity.class));
                    }
                    finish();

                }
            }
        });
    }

    private void setExamData() {
        String s = "";
        // A fresh buffer on each call means that unchecking every row leaves examCode empty, so
        // save will then ask for a type again.
        examCode = new StringBuffer();
        if (examList != null && examList.size() > 0) {
            boolean isfirst = true;
            for (UserExam userExam : examList) {
                // Only rows in state "1" are joined, in list order. For example, checked rows (A,
                // code 1) and (B, code 2) give label "A,B" and examCode "1,2".
                if (userExam.state.equals("1")) {
                    if (isfirst) {
                        isfirst = false;
                        s = s + userExam.name;
                        examCode.append(userExam.code);
                    } else {
                        s = s + "," + userExam.name;
                        examCode.append("," + userExam.code);
                    }
                }
            }
        }
        tvExamType.setText(s);
    }

    private void showBootmWindow() {
        frameWindow.setVisibility(View.VISIBLE);
        frameLayoutOutside.setVisibility(View.VISIBLE);

    }

    private void hideBootmWindow() {
        frameWindow.setVisibility(View.GONE);
        frameLayoutOutside.setVisibility(View.GONE);
    }
}
