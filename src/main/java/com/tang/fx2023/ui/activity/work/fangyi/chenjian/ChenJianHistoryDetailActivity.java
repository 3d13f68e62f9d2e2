/*
 * Shows one saved inspection record as a read-only form and lets permitted users delete it. init
 * copies the ID and KEY_ID extras into id and keyId, which the fetch and delete calls need.
 * onCreate binds the views, creates the WorkViewModel and calls initView. initView sets up the
 * title bar, starts the fetch through initViewModel and locks every radio button. On success the
 * record's photos, yes/no answers, text fields and optional signature are written into the views;
 * deleting asks for confirmation, calls deleteChenJian, posts a RefreshHistoryEventBus event and
 * closes the screen.
 */
package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.request.AddChenJianRequest;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChenJianHistoryDetailActivity extends BaseActivity {

  /**
   * Intent extra key for the record id. The same id is passed to both chenJianHistory and
   * deleteChenJian.
   */
  public static final String ID = "ID";
  /**
   * Intent extra key for the second argument of chenJianHistory. The delete call does not use it.
   */
  public static final String KEY_ID = "KEY_ID";
  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.include_title)
  TextView includeTitle;
  @BindView(R.id.include_right_text)
  TextView includeRightText;
  @BindView(R.id.include_head)
  RelativeLayout includeHead;
  /**
   * Each question has a pair of radio buttons, and the first question has three. The _1 button is
   * checked when the matching state field equals "1", and the _2 button is checked otherwise.
   */
  @BindView(R.id.radio_one_1)
  RadioButton radioOne1;
  @BindView(R.id.radio_one_2)
  RadioButton radioOne2;
  @BindView(R.id.radio_one_3)
  RadioButton radioOne3;
  @BindView(R.id.radio_two_1)
  RadioButton radioTwo1;
  @BindView(R.id.radio_two_2)
  RadioButton radioTwo2;
  @BindView(R.id.radio_three_1)
  RadioButton radioThree1;
  @BindView(R.id.radio_three_2)
  RadioButton radioThree2;
  @BindView(R.id.radio_four_1)
  RadioButton radioFour1;
  @BindView(R.id.radio_four_2)
  RadioButton radioFour2;
  @BindView(R.id.radio_five_1)
  RadioButton radioFive1;
  @BindView(R.id.radio_five_2)
  RadioButton radioFive2;
  @BindView(R.id.radio_six_1)
  RadioButton radioSix1;
  @BindView(R.id.radio_six_2)
  RadioButton radioSix2;
  @BindView(R.id.jichu_one_1)
  RadioButton jichuOne1;
  @BindView(R.id.jichu_one_2)
  RadioButton jichuOne2;
  @BindView(R.id.jichu_two_1)
  RadioButton jichuTwo1;
  @BindView(R.id.jichu_two_2)
  RadioButton jichuTwo2;
  @BindView(R.id.jichu_three_1)
  RadioButton jichuThree1;
  @BindView(R.id.jichu_three_2)
  RadioButton jichuThree2;
  @BindView(R.id.jichu_four_1)
  RadioButton jichuFour1;
  @BindView(R.id.jichu_four_2)
  RadioButton jichuFour2;
  @BindView(R.id.jichu_five_1)
  RadioButton jichuFive1;
  @BindView(R.id.jichu_five_2)
  RadioButton jichuFive2;
  @BindView(R.id.geren_one_1)
  RadioButton gerenOne1;
  @BindView(R.id.geren_one_2)
  RadioButton gerenOne2;
  @BindView(R.id.geren_two_1)
  RadioButton gerenTwo1;
  @BindView(R.id.geren_two_2)
  RadioButton gerenTwo2;
  @BindView(R.id.geren_three_1)
  RadioButton gerenThree1;
  @BindView(R.id.geren_three_2)
  RadioButton gerenThree2;
  @BindView(R.id.geren_four_1)
  RadioButton gerenFour1;
  @BindView(R.id.geren_four_2)
  RadioButton gerenFour2;
  @BindView(R.id.marks)
  TextView marks;
  @BindView(R.id.time)
  TextView time;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.check_people_text)
  TextView checkPeopleText;
  @BindView(R.id.ji_gou_text)
  TextView jiGouText;
  @BindView(R.id.issue_text)
  TextView issueText;
  @BindView(R.id.nv_photo)
  NineGridImageView nvPhoto;
  @BindView(R.id.scroll_view)
  ScrollView scrollView;
  /**
   * Read from the intent in init. If the caller left an extra out, the value is null and is passed
   * on unchanged.
   */
  private String id;
  private String keyId;
  private WorkViewModel workViewModel;
  @BindView(R.id.iv_sign_show)
  ImageView ivSignShow;
  @BindView(R.id.tv_sign_title_show)
  TextView tvSignTitleShow;
  @BindView(R.id.cl_sign_show)
  ConstraintLayout clSignShow;
  @BindView(R.id.signInfoUI_signNewTitleLayout)
  LinearLayout signInfoUISignNewTitleLayout;


  @Override
  protected void init() {
    id = getIntent().getStringExtra(ID);
    keyId = getIntent().getStringExtra(KEY_ID);

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chen_jian_history_detail);
    ButterKnife.bind(this);
    // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
    // survives configuration changes.
    workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
    // Called only after ButterKnife.bind, because initView and the observer touch the bound view
    // fields, which are null before binding.
    initView();
  }

  @Override
  protected void initView() {
    setBarMargin(includeHead);
    includeTitle.setText("历史记录");
    // The delete action is visible by default and is hidden just below for restricted purview
    // values.
    includeRightText.setText("删除");
    includeRightText.setVisibility(View.VISIBLE);
    initViewModel();
    // Disabling clicks makes the form read-only for the user. The observer's programmatic
    // setChecked calls still work.
    radioOne1.setClickable(false);
    radioOne2.setClickable(false);
    radioOne3.setClickable(false);
    radioTwo1.setClickable(false);
    radioTwo2.setClickable(false);
    radioThree1.setClickable(false);
    radioThree2.setClickable(false);
    radioFour1.setClickable(false);
    radioFour2.setClickable(false);
    radioFive1.setClickable(false);
    radioFive2.setClickable(false);
    radioSix1.setClickable(false);
    radioSix2.setClickable(false);
    jichuOne1.setClickable(false);
    jichuOne2.setClickable(false);
    jichuTwo1.setClickable(false);
    jichuTwo2.setClickable(false);
    jichuThree1.setClickable(false);
    jichuThree2.setClickable(false);
    jichuFour1.setClickable(false);
    jichuFour2.setClickable(false);
    jichuFive1.setClickable(false);
    jichuFive2.setClickable(false);
    gerenOne1.setClickable(false);
    gerenOne2.setClickable(false);
    gerenTwo1.setClickable(false);
    gerenTwo2.setClickable(false);
    gerenThree1.setClickable(false);
    gerenThree2.setClickable(false);
    gerenFour1.setClickable(false);
    gerenFour2.setClickable(false);

    // Users whose userPurview is "2" or "7" can view the record but get no delete action.
    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
      includeRightText.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initViewModel() {
    // The progress dialog is dismissed only in the SUCCESS-with-data branch and the ERROR branch
    // below; any other status leaves it showing.
    showDialog();
    workViewModel.chenJianHistory(id,keyId).observe(this, resource -> {
      if (resource.status == Status.SUCCESS && resource.data != null) {
        dialogDismiss();
        AddChenJianRequest data = resource.data;
        // photoPath holds comma-separated paths, so "a.jpg,b.jpg" becomes a two-entry list. The
        // list is wrapped in an ArrayList so it can be put into an Intent extra on tap.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
        NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {

          @Override
          protected void onDisplayImage(Context context, ImageView imageView, String s) {
            // Each grid cell loads its path through MoHuGlide, using the activity as the context.
            MoHuGlide.getInstance().glideImg(ChenJianHistoryDetailActivity.this, s, imageView);
          }

          @Override
          protected ImageView generateImageView(Context context) {
            return super.generateImageView(context);
          }

          @Override
          protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
            // Passes the whole list together with the tapped index, so the player opens on the
            // photo that was touched.
            startActivity(new Intent(ChenJianHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                    .putExtra("DATA", list)
                    .putExtra("POSITION", index));
          }
        };
        nvPhoto.setAdapter(mAdapter);
        nvPhoto.setImagesData(list);
        // healthyState has three values: "1" checks radioOne1, "0" checks radioOne2 and "2" checks
        // radioOne3. Any other value leaves all three unchecked.
        switch (data.healthyState) {
          case "0":
            radioOne2.setChecked(true);
            break;
          case "1":
            radioOne1.setChecked(true);
            break;
          case "2":
            radioOne3.setChecked(true);
            break;
        }
        // For every remaining yes/no field only "1" selects the first button. Any other value,
        // including "0", selects the second.
        if (data.patientState.equals("1")) {
          radioTwo1.setChecked(true);
        } else radioTwo2.setChecked(true);

        if (data.suspectedState.equals("1")) {
          radioThree1.setChecked(true);
        } else radioThree2.setChecked(true);

        if (data.temperatureState.equals("1")) {
          radioFour1.setChecked(true);
        } else radioFour2.setChecked(true);

        if (data.hospitalState.equals("1")) {
          radioFive1.setChecked(true);
        } else radioFive2.setChecked(true);

        if (data.coldState.equals("1")) {
          radioSix1.setChecked(true);
        } else radioSix2.setChecked(true);

        if (data.diarrheaState.equals("1")) {
          jichuOne1.setChecked(true);
        } else jichuOne2.setChecked(true);

        if (data.coughState.equals("1")) {
          jichuTwo1.setChecked(true);
        } else jichuTwo2.setChecked(true);

        if (data.feverState.equals("1")) {
          jichuThree1.setChecked(true);
        } else jichuThree2.setChecked(true);

        if (data.vomitState.equals("1")) {
          jichuFour1.setChecked(true);
        } else jichuFour2.setChecked(true);

        if (data.traumaState.equals("1")) {
          jichuFive1.setChecked(true);
        } else jichuFive2.setChecked(true);

        if (data.fingernailState.equals("1")) {
          gerenOne1.setChecked(true);
        } else gerenOne2.setChecked(true);

        if (data.coverallState.equals("1")) {
          gerenTwo1.setChecked(true);
        } else gerenTwo2.setChecked(true);

        if (data.hairState.equals("1")) {
          gerenThree1.setChecked(true);
        } else gerenThree2.setChecked(true);

        if (data.jewelryState.equals("1")) {
          gerenFour1.setChecked(true);
        } else gerenFour2.setChecked(true);

        // Null or empty remarks are shown as "无" rather than as a blank field.
        marks.setText(TextUtils.isEmpty(data.remarks) ? "无" : data.remarks);
        // makeDate is turned into readable text by TimeChange.timeStamp2Date.
        time.setText(TimeChange.timeStamp2Date(data.makeDate));
        name.setText(data.userName);
        checkPeopleText.setText(data.helperName);
        jiGouText.setText(data.ctext);
        //签名
        if (!TextUtils.isEmpty(data.signPhotoPath)) {
          clSignShow.setVisibility(View.VISIBLE);
          MoHuGlide.getInstance().glideImg(this, data.signPhotoPath, ivSignShow);
          ivSignShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Opens the signature full-screen as a one-item list at position 0, labelled "签名".
              Intent intent = new Intent(ChenJianHistoryDetailActivity.this, PhotoViewActivity.class);
              intent.putExtra("position", 0);
              List<ImageBaseItemBean> imageBaseItemBeans = new ArrayList<>();
              ImageBaseItemBean imageBaseItemBean = new ImageBaseItemBean(data.signPhotoPath, "签名");
              imageBaseItemBeans.add(imageBaseItemBean);
              // The cast selects the Serializable overload of putExtra. The list is an ArrayList,
              // which is serializable.
              intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeans);
              startActivity(intent);

            }
          });
        } else {
          clSignShow.setVisibility(View.GONE);
        }
      }
      // On error the loading dialog is only closed. The form keeps its unset state and no message
      // is shown here.
      if (resource.status == Status.ERROR) {
        dialogDismiss();
      }

    });
  }


  /**
   * ButterKnife routes both the back button and the delete text to this handler, which tells them
   * apart by view id.
   */
  @OnClick({R.id.back_btn, R.id.include_right_text})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_btn:
        finish();
        break;
      case R.id.include_right_text:
        // ToastDate carries the dialog's title, button texts and fragment manager into
        // ToastDialogFragment.setToastMessage.
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("是否删除该条记录");
        toastDate.setCancelText("确定");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment mToastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        mToastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
        // onClickEnsuer is the callback that performs the deletion, and onClickCancle only closes
        // the dialog. Which visible button fires which callback is decided inside
        // ToastDialogFragment.
        mToastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
          @Override
          public void onClickCancle() {
            dimiss();
          }

          @Override
          public void onClickEnsuer() {
            // The loading dialog stays up until the delete reports SUCCESS or ERROR.
            showDialog();
            // Deletion needs only the record id; keyId plays no part here.
            workViewModel.deleteChenJian(id).observe(ChenJianHistoryDetailActivity.this,resource -> {
              if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                // The refresh event is posted before finish() so subscribed history lists reload
                // without the deleted record when the user returns to them.
                EventBus.getDefault().post(new RefreshHistoryEventBus());
                finish();
              }
              // On failure the screen stays open with the record still shown, so the user can try
              // again.
              if (resource.status == Status.ERROR) {
                dialogDismiss();
              }
            });
          }
        });
        break;
    }
  }
}
