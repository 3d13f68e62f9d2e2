package com.tang.fx2023.ui.activity.siyuan;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class NetworkSearchAddNewActivity
        extends BaseMvpActivity<NetworkSearchAddPresenter>
        implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener{

    private Timer mBroadcastTimer;//通过Timer每隔一秒刷新一次工作时间,startTimer开启，stopTimer关闭

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_search_add_new;
    }

    @Override
    protected void initView() {

    }

    /**
     * 根据两组选择结果拼接选中的序号，并更新第7项的选中状态
     */
    @Override
    public void accessory3(List<FoodAddBean> namesList, List<FoodAddBean> namesList1) {
        // Each string restarts from a leading "0" on every call, so earlier selections never carry
        // over. For example, if items 2 and 5 of namesList are selected, content3 becomes "0,2,5"
        // and contents3 becomes "0,3,6".
        content3 = "0";
        content4 = "0";
        contents3 = "0";
        contents4 = "0";
        boolean flag = false;
        for (int i = 0; i < namesList.size(); i++) {
            if (namesList.get(i).isSelect()) {
                content3 = content3 + "," + i;
                contents3 = contents3 + "," + (i + 1);
                flag = true;
            }
        }
        for (int i = 0; i < namesList1.size(); i++) {
            if (namesList1.get(i).isSelect()) {
                content4 = content4 + "," + i;
                // Numbers from the second list are shifted by 47 on top of the one-based index.
                // Index 0 gives 48 and index 2 gives 50, so contents4 never repeats a number used
                // in contents3.
                contents4 = contents4 + "," + (i + 1 + 47);
                flag = true;
            }
        }

        // The seventh row is marked selected when at least one item in either list is selected,
        // and cleared otherwise. The adapter must already hold at least seven rows here.
        patrolContentAdapter.getData().get(6).setSelect(flag);
        patrolContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSecondTabe(List<SecondTableBean> dataList2) {

    }

    @Override
    public void setThirdTable(List<ThirdTableBean> dataList3) {

    }

    /**
     * 根据是/否单选按钮拼接属性值，1 是，0 否，2 未选
     */
    private String getProperty() {
        // Every answer defaults to "2", meaning unanswered. The No checks run after the Yes
        // checks, so a checked No always overwrites a Yes at the same slot.
        String[] strings = new String[]{"2", "2", "2", "2", "2"};

        if (rbYes1.isChecked()) {
            strings[0] = "1";
        }
        if (rbYes2.isChecked()) {
            strings[1] = "1";
        }
        if (rbYes3.isChecked()) {
            strings[2] = "1";
        }
        if (rbYes5.isChecked()) {
            strings[3] = "1";
        }
        if (rbYes5.isChecked()) {
            strings[4] = "1";
        }

        if (rbNo1.isChecked()) {
            strings[0] = "0";
        }
        if (rbNo2.isChecked()) {
            strings[1] = "0";
        }
        if (rbNo3.isChecked()) {
            strings[2] = "0";
        }
        if (rbNo5.isChecked()) {
            strings[3] = "0";
        }
        if (rbNo6.isChecked()) {
            strings[4] = "0";
        }
        // The result is always five values in a fixed slot order, for example "1,0,2,2,2".
        return strings[0] + "," + strings[1] + "," + strings[2] + "," + strings[3] + "," + strings[4];
    }

    // ------------------------------ 基础信息 ------------------------------
    @BindView(R.id.constraintLayout_table_3)
    ConstraintLayout clTable3;
    @BindView(R.id.constraintLayout_table_4)
    ConstraintLayout clTable4;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.rule_ly)
    RelativeLayout ruleLy;

    @Override
    public void onItemClick(int position, int type, View... vi) {
        switch (type) {
            // Type 71 is the business type picker. The popup is dismissed before the form is
            // switched, and positions outside 0 to 4 only close it.
            case 71: {  //经营类型选择
                if (popBusinessTypeWindow != null) {
                    popBusinessTypeWindow.dissmiss();
                }
                switch (position) {
                    // Position 0 means nothing is chosen. It hides every table along with the
                    // signature and rule blocks.
                    case 0: {
                        tableSort = "0";
                        tvBusinessType.setText("请选择");
                        clTable1.setVisibility(View.GONE);
                        clTable2.setVisibility(View.GONE);
                        clTable3.setVisibility(View.GONE);
                        clTable4.setVisibility(View.GONE);
                        clSign.setVisibility(View.GONE);
                        ruleLy.setVisibility(View.GONE);
                        return;
                    }
                    // Positions 1 to 4 show exactly one of the four tables together with the
                    // signature and rule blocks. The text written to tableSort matches the
                    // position.
                    case 1: {
                        tableSort = "1";
                        tvBusinessType.setText("餐饮服务单位(小餐饮)");
                        clTable1.setVisibility(View.VISIBLE);
                        clTable2.setVisibility(View.GONE);
                        clTable3.setVisibility(View.GONE);
                        clTable4.setVisibility(View.GONE);
                        clSign.setVisibility(View.VISIBLE);
                        ruleLy.setVisibility(View.VISIBLE);
                        return;
                    }
                    case 2: {
                        tableSort = "2";
                        tvBusinessType.setText("销售单位(小卖部)");
                        clTable1.setVisibility(View.GONE);
                        clTable2.setVisibility(View.VISIBLE);
                        clTable3.setVisibility(View.GONE);
                        clTable4.setVisibility(View.GONE);
                        clSign.setVisibility(View.VISIBLE);
                        ruleLy.setVisibility(View.VISIBLE);
                        return;
                    }
                    case 3: {
                        tableSort = "3";
                        tvBusinessType.setText("食品生产企业(小作坊)");
                        clTable1.setVisibility(View.GONE);
                        clTable2.setVisibility(View.GONE);
                        clTable3.setVisibility(View.VISIBLE);
                        clTable4.setVisibility(View.GONE);
                        clSign.setVisibility(View.VISIBLE);
                        ruleLy.setVisibility(View.VISIBLE);
                        return;
                    }
                    case 4: {
                        tableSort = "4";
                        tvBusinessType.setText("餐饮小摊贩");
                        clTable1.setVisibility(View.GONE);
                        clTable2.setVisibility(View.GONE);
                        clTable3.setVisibility(View.GONE);
                        clTable4.setVisibility(View.VISIBLE);
                        clSign.setVisibility(View.VISIBLE);
                        ruleLy.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
    }

    // ------------------------------ 刷新时间 ------------------------------
    private void startTimer() {
        // The null check stops a second timer from being scheduled. Timer(true) runs on a daemon
        // thread, and the first tick comes one second after start and then every second.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
        }
    }

    private BroadcastTimerTask mBroadcastTimerTask;

    /**
     * 在主线程中把当前系统时间显示到工作时间上
     */
    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {
            // TimerTask runs on the timer thread, so the view update is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

    // ------------------------------ 拍照 ------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1002 must match the request code used in openCamera. requireNonNull throws if the result
        // carries no "URIS" list.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            //拍照结果返回
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            // The preview always shows the most recently added photo, and the counter shows the
            // total out of 9.
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    // ------------------------------ 删除图片 ------------------------------
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // The photo is removed by the position carried in the event. The preview then falls back
        // to the last remaining photo, or to the placeholder when the list is empty.
        list.remove(event.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    void openCamera() {
        // The request code 1002 is checked again in onActivityResult.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Shows a dialog with two actions: one only shows a toast, and the other opens the app's
     * permission settings. A toast with the same text is shown at once, together with the dialog.
     */
    void askAgain() {
        ToastDate anotherPeron = new ToastDate();
        anotherPeron.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        anotherPeron.setCancelText("去设置");
        anotherPeron.setPointText("取消");
        anotherPeron.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment setDate = ToastDialogFragment.setToastMessage(anotherPeron);
        setDate.show(getSupportFragmentManager(), "");
        setDate.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(NetworkSearchAddNewActivity.this));  //跳转到权限设置界面
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        NetworkSearchAddNewActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // ------------------------------ 基础信息 ------------------------------
    @BindView(R.id.constraintLayout_table_2)
    ConstraintLayout clTable2;

    @BindView(R.id.constraintLayout_table_1)
    ConstraintLayout clTable1;

    //  tableSort 0 请选择 1 餐饮服务单位 2 销售单位(小卖部) 3 食品生产企业(小作坊) 4 餐饮小摊贩
    private String tableSort;

    private ArrayList<Uri> list;

    /**
     * The content fields hold zero-based indices and the contents fields hold the numbers built in
     * accessory3. All four begin with "0" even when nothing is selected.
     */
    private String content3 = "0";
    private String content4 = "0";
    private String contents3 = "0";
    private String contents4 = "0";
    private CustomPopWindow popBusinessTypeWindow;

    private PatrolContentAdapter patrolContentAdapter;


    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.work_time)
    TextView workTime;

    @BindView(R.id.place_image)
    GifImageView placeImage;

    @BindView(R.id.photo_number_text)
    TextView photoNumberText;

    @BindView(R.id.show_image)
    ImageView showImage;

    @BindView(R.id.rb_yes_1)
    RadioButton rbYes1;
    @BindView(R.id.rb_no_1)
    RadioButton rbNo1;
    @BindView(R.id.rb_yes_2)
    RadioButton rbYes2;
    @BindView(R.id.rb_no_2)
    RadioButton rbNo2;
    @BindView(R.id.rb_yes_3)
    RadioButton rbYes3;
    @BindView(R.id.rb_no_3)
    RadioButton rbNo3;
    @BindView(R.id.rb_yes_5)
    RadioButton rbYes5;
    @BindView(R.id.rb_no_5)
    RadioButton rbNo5;
    @BindView(R.id.rb_no_6)
    RadioButton rbNo6;
}
