/*
 * Shows one stored tableware or equipment disinfection record and lets users outside two purviews
 * delete it. init reads the record ids and an entry mode from the intent. onCreate inflates the
 * layout, binds the views, gets the WorkViewModel and calls initView. initView sets the header and
 * starts initViewModel, which loads the record into the photo grid, the text fields and an
 * optional signature image. The delete text asks for confirmation, deletes through the view model
 * and posts RefreshHistoryEventBus before closing.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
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

public class CanJuXiaoDuHistoryDetailActivity extends BaseActivity {
  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.include_title)
  TextView includeTitle;
  @BindView(R.id.include_right_text)
  TextView includeRightText;
  @BindView(R.id.include_head)
  RelativeLayout includeHead;
  @BindView(R.id.nv_photo)
  NineGridImageView nvPhoto;
  @BindView(R.id.company)
  TextView company;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.time)
  TextView time;
  @BindView(R.id.xiao_du_can_ju)
  TextView xiaoDuCanJu;
  @BindView(R.id.type)
  TextView type;
  @BindView(R.id.marks)
  TextView marks;
  @BindView(R.id.xiao_du_time)
  TextView xiaoDuTime;
  @BindView(R.id.xiao_du_can_ju_number)
  TextView xiaoDuCanJuNumber;
  @BindView(R.id.signInfoUI_signNewTitleLayout)
  LinearLayout signInfoUISignNewTitleLayout;
  @BindView(R.id.tv_sign_title_show)
  TextView tvSignTitleShow;
  @BindView(R.id.iv_sign_show)
  ImageView ivSignShow;
  @BindView(R.id.cl_sign_show)
  ConstraintLayout clSignShow;
  /**
   * Intent extra keys read in init: the record id goes under ID, a second key under KEY_ID and the
   * entry mode under COME_IN.
   */
  public static final String ID = "ID";

  public static final String KEY_ID = "KEY_ID";
  public static final String COME_IN = "COME_IN";

  @BindView(R.id.issue_text)
  TextView issueText;

  private WorkViewModel workViewModel;

  private String id;

  private String keyId;

  /**
   * Entry mode: "1" labels the record as tableware and any other value as equipment; init resets a
   * missing or empty extra to "1", so comeIn is not null after init.
   */
  private String comeIn = "1";


  @Override
  protected void init() {
    // id and keyId go unchecked to canJuHistory, and id alone goes to deleteCanJu, so init must
    // run before initView starts the load.
    id = getIntent().getStringExtra(ID);
    keyId = this.getIntent().getStringExtra(KEY_ID);
    comeIn = this.getIntent().getStringExtra(COME_IN);
    if (TextUtils.isEmpty(comeIn)) {
      comeIn = "1";
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_can_ju_xiao_du_history_detail);
    ButterKnife.bind(this);
    // The view model is scoped to this activity, so the history request and the delete request
    // below share one instance.
    workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
    initView();
  }

  @Override
  protected void initView() {
    setBarMargin(includeHead);
    // The title reads "history record" and the right header text "delete"; that text is made
    // visible here and hidden again below for restricted purviews.
    includeTitle.setText("历史记录");
    includeRightText.setText("删除");
    includeRightText.setVisibility(View.VISIBLE);
    initViewModel();
    // Users with purview "2" or "7" may not delete records
    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
      includeRightText.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initViewModel() {
    // The loading dialog opened here is dismissed when the record arrives with data or when the
    // request reports ERROR.
    showDialog();
    workViewModel.canJuHistory(id, keyId).observe(this, listResource -> {
      if (listResource.status == Status.SUCCESS) {
        if (listResource.data != null) {
          dialogDismiss();
          CanJuEntity data = listResource.data;
          // photoPath is a comma-separated list, so "a.jpg,b.jpg" gives two grid images; an empty
          // string gives one empty entry, and the value must not be null.
          ArrayList<String> list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
          NineGridImageViewAdapter<String> adapter =
              new NineGridImageViewAdapter<String>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, String s) {
                  MoHuGlide.getInstance().glideImg(CanJuXiaoDuHistoryDetailActivity.this, s, imageView);
                }

                @Override
                protected ImageView generateImageView(Context context) {
                  return super.generateImageView(context);
                }

                @Override
                protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                  // Tapping a cell opens the player with the whole list under DATA and the tapped
                  // index under POSITION, so tapping the second image passes POSITION 1.
                  startActivity(new Intent(CanJuXiaoDuHistoryDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list)
                          .putExtra("POSITION", index));
                }
              };
          nvPhoto.setAdapter(adapter);
          nvPhoto.setImagesData(list);
          time.setText("消毒时间：" + TimeChange.timeStamp2Date(data.makeDate));
          name.setText("消毒人：" + data.userName);
          company.setText("所属机构：" + data.ctext);
          // With comeIn "1" the name and count are labelled as tableware; any other mode labels
          // them as equipment.
          xiaoDuCanJu.setText(comeIn.equals("1") ? "消毒餐具：" + data.dsName : "消毒设备：" + data.dsName);
          xiaoDuCanJuNumber.setText(comeIn.equals("1") ? "餐具数量：" + data.dsNumber : "设备数量：" + data.dsNumber);
          xiaoDuTime.setText("消毒时间：" + data.dateRunName);
          type.setText("消毒方式：" + data.dsTypeName);
          // An empty or null remark shows the label followed by "none" instead of a blank.
          marks.setText(!TextUtils.isEmpty(data.remarks) ? "备注：" + data.remarks : "备注：" + "无");

          //显示签名图片
          if (!TextUtils.isEmpty(data.signPhotoPath)) {
            clSignShow.setVisibility(View.VISIBLE);
            MoHuGlide.getInstance().glideImg(CanJuXiaoDuHistoryDetailActivity.this, data.signPhotoPath, ivSignShow);
            // The viewer gets a one-item list captioned as the signature at position 0; the
            // Serializable cast works because ArrayList implements it.
            ivSignShow.setOnClickListener(v -> {
              Intent it = new Intent(CanJuXiaoDuHistoryDetailActivity.this, PhotoViewActivity.class);
              it.putExtra("position", 0);
              List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
              imageBaseList.add(new ImageBaseItemBean(data.signPhotoPath, "签名"));
              it.putExtra("imageBaseList", (Serializable) imageBaseList);
              startActivity(it);
            });
          } else {
            clSignShow.setVisibility(View.GONE);
          }

        }
      }
      if (listResource.status == Status.ERROR) {
        dialogDismiss();
      }
    });
  }

  /**
   * Handles the back button and the header delete text, both bound by ButterKnife in onCreate.
   */
  @OnClick({R.id.back_btn, R.id.include_right_text})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_btn:
        finish();
        break;
      case R.id.include_right_text:
        // Builds a confirmation dialog that asks whether to delete this record; nothing is deleted
        // until the dialog's ensure callback runs.
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("是否删除该条记录");
        toastDate.setCancelText("确定");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        dialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
        dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
          @Override
          public void onClickCancle() {
            dimiss();
          }

          @Override
          public void onClickEnsuer() {
            showDialog();
            // Deletes by id only. On SUCCESS the refresh event is posted before finish, so
            // subscribers are notified as this screen closes. On ERROR only the dialog is
            // dismissed and the screen stays open.
            workViewModel.deleteCanJu(id).observe(CanJuXiaoDuHistoryDetailActivity.this, listResource -> {
              if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                EventBus.getDefault().post(new RefreshHistoryEventBus());
                finish();
              }
              if (listResource.status == Status.ERROR) {
                dialogDismiss();
              }
            });
          }
        });
        break;
      default:
        break;
    }
  }
}
