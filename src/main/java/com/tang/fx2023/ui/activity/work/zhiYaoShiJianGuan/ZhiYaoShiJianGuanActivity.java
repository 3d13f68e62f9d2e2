/*
 * Runs a screen where the signed-in user checks in with a photo at their store. On start it loads
 * the store's coordinates and business hours, today's sign records and the face records through
 * WorkViewModel, and saves each face's head photo to app storage on a background thread. A tap on
 * the camera area or the sign button first requires the device to be within 200 metres of the
 * store, then goes through the permission dispatcher to a photo activity under request 1002. The
 * returned photo URIs are uploaded, joined into request.photoPath and submitted, and then the data
 * is reloaded. A one-second timer keeps the clock text current until onDestroy.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.SignAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.FaceInitErrorEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.StoreInfoEntity;
import com.tang.fx2023.model.work.YPSignInfo;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.yp_sign.FaceEntity;
import com.tang.fx2023.ui.activity.work.yp_sign.SelfSignPhotoActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ZhiYaoShiJianGuanActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.sign_button)
    LinearLayout signButton;
    @BindView(R.id.work_time_text)
    TextView workTimeText;
    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.place_view)
    RelativeLayout placeView;
    @BindView(R.id.sign_status)
    TextView signStatus;
    @BindView(R.id.sign_time)
    TextView signTime;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Store sign info set by getStoreInfo; its lat and lng strings are the centre of the 200-metre
     * check in onViewClicked.
     */
    private StoreInfoEntity ypSignInfo;

    /**
     * Earth radius in metres, the WGS-84 equatorial value, which turns gps2m's central angle into
     * a distance.
     */
    private final double EARTH_RADIUS = 6378137.0;

    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;

    // 照片
    private ArrayList<Uri> list;

    /**
     * One request object is reused for every attempt: onViewClicked fills lat, lng and state, and
     * sign fills address, userId and photoPath before submitting.
     */
    private CanJuEntity request;
    private SignAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is refilled in place and then followed by
     * notifyDataSetChanged.
     */
    private List<YPSignInfo.SingInfo> signList;
    /**
     * Face records from faceList, handed to SelfSignPhotoActivity as the FACE_URL extra.
     */
    private ArrayList<FaceEntity> faceEntityList;
    /**
     * The timer and its task are created together by startTimer and cancelled together by
     * stopTimer.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;

    /**
     * Creates the collections shared by initView and the observers; signList must exist before the
     * adapter is built on it.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
        signList = new ArrayList<>();
        faceEntityList = new ArrayList<>();
    }

    /**
     * ButterKnife must bind before initView touches any view. startLocation is given a callback
     * that rewrites the coordinate and address text from AppInfo whenever it runs, refreshing what
     * initView first set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_yao_shi_jian_guan);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        startLocation(() -> {
            jingWeiText.setText("东经" +
                    AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    /**
     * Fills the header and user fields from AppInfo, starts the clock, sets up the sign list,
     * starts the data loads and registers the location listener with the shared manager.
     */
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("执药师监管");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" +
                AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());

        startTimer();

        // The ScrollView takes focus before its children and requests it again on each touch,
        // which keeps focus off child views; the listener returns false so the touch still scrolls
        // normally.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });

        // Vertical scrolling is turned off and nested scrolling is disabled so the list lays out
        // at full height inside the ScrollView and moves with it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleView.setLayoutManager(layoutManager);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);

        adapter = new SignAdapter(this, signList, "1");
        // Opens only the tapped record's photo in PhotoViewActivity; because the list holds one
        // item, the start position is 0.
        adapter.setOnItemClickListen((view, position) -> {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("position", 0);
            List<ImageBaseItemBean> list = new ArrayList<>();
            list.add(new ImageBaseItemBean(signList.get(position).photoPath, "签到照片"));
            intent.putExtra("imageBaseList", (Serializable) list);
            startActivity(intent);
        });
        recycleView.setAdapter(adapter);
        initViewModel();

        new LocationChangeListenManager(this);
        // The manager holds one listener for the whole process, so this activity's listener
        // replaces any earlier one, and later locationChange calls update locationText.
        LocationChangeListenManager.getInstance(this).setLocationChangeListen(new MyLocationChangeListener(this));
    }

    /**
     * Starts three independent loads. Store info is required: a null result or an error closes the
     * screen, and only this load dismisses the loading dialog. Today's records, fetched with the
     * value from TimeChange.SystemTimeToData3(), replace signList; when there are none, placeView
     * becomes INVISIBLE, which keeps its space, rather than GONE. sign calls this method again
     * after a successful submit to refresh everything.
     */
    @Override
    protected void initViewModel() {
        showDialog();
        workViewModel.getStoreInfo(AppInfo.getInstance().getUserInfoEntity().deptId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null) {
                    ypSignInfo = resource.data;
                    workTimeText.setText("工作时间：" + ypSignInfo.businessTime);
                } else {
                    CustomToast.showToast("签到信息获取失败，请重试");
                    finish();
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("签到信息获取失败，请重试");
                finish();
            }
        });
        workViewModel.yaoPinSignDetail(TimeChange.SystemTimeToData3()).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null && resource.data.size() > 0) {
                    signList.clear();
                    signList.addAll(resource.data);
                    adapter.notifyDataSetChanged();
                    placeView.setVisibility(View.GONE);
                } else {
                    placeView.setVisibility(View.INVISIBLE);
                }
            }
            if (resource.status == Status.ERROR) {
                CustomToast.showToast("签到信息获取失败，请重试");
                finish();
            }
        });
        // For each face record, the head photo is downloaded on its own thread into the app's
        // external files directory, named after helperId; for example, helperId 7 is saved as
        // DocHead_7.jpeg.
        workViewModel.faceList().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    faceEntityList.addAll(resource.data);
                    for (int i = 0; i < faceEntityList.size(); i++) {
                        String fileName = "DocHead_" + faceEntityList.get(i).helperId + ".jpeg";
                        String filePath = getExternalFilesDir(null).getAbsolutePath() + "/" + fileName;
                        getBitmap("http://203.0.113.10:11004" + faceEntityList.get(i).headPhotoPath, filePath);
                    }
                }
            }
        });
    }


    /**
     * Runs the download on a new thread because Android forbids network calls on the main thread.
     * If the stream decodes to a null bitmap, nothing is saved. An IOException shows a toast
     * posted back to the UI thread, and the connection is disconnected in every case through
     * finally.
     */
    public void getBitmap(final String url, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    if (bitmap != null) {
                        saveBitmap(bitmap, filePath);
                    }
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.showToast("保存失败");
                        }
                    });
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Deletes any existing file at filePath, then writes the bitmap as a JPEG at quality 90; a
     * null bitmap returns at once. Errors are only printed.
     */
    public static void saveBitmap(Bitmap bm, String filePath) {
        if (bm == null) return;
        File f = new File(filePath);
        if (f.exists())
            f.delete();
        try {
            FileOutputStream out = new FileOutputStream(f);
            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A daemon timer, so it never keeps the process alive; the first tick comes after one second
     * and then every second. The null check makes repeat calls do nothing.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels both the task and the timer. onDestroy calls this so the task stops posting updates
     * to the views of a destroyed activity.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn, R.id.place_image, R.id.show_image, R.id.photo_number_text, R.id.sign_button, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // Stores the current position on request and rejects it when it lies more than 200
                // metres from the store's coordinates; for example, a 0.002° latitude offset at
                // the same longitude is about 222.6 m and is refused.
                request.lat = AppInfo.getInstance().getLat();
                request.lng = AppInfo.getInstance().getLng();
                if (gps2m(
                        Double.parseDouble(ypSignInfo.lat),
                        Double.parseDouble(ypSignInfo.lng),
                        Double.parseDouble(request.lat),
                        Double.parseDouble(request.lng)) > 200
                ) {
                    CustomToast.showToast("当前位置不在打卡范围内");
                    return;
                }
                // State "1" marks an attempt started from the photo area, and the sign button uses
                // "2". Both reach openCamera only through the permission check.
                request.state = "1";
                ZhiYaoShiJianGuanActivityPermissionsDispatcher.openCameraWithPermissionCheck(ZhiYaoShiJianGuanActivity.this);
                break;
            case R.id.show_image:
                // Opens the player at list's last index, which is the photo shown in showImage.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1));
                break;
            case R.id.sign_button:
                // 判断是否在打卡范围内
                request.lat = AppInfo.getInstance().getLat();
                request.lng = AppInfo.getInstance().getLng();
                if (gps2m(
                        Double.parseDouble(ypSignInfo.lat),
                        Double.parseDouble(ypSignInfo.lng),
                        Double.parseDouble(request.lat),
                        Double.parseDouble(request.lng)) > 200
                ) {
                    CustomToast.showToast("当前位置不在打卡范围内");
                    return;
                }
                request.state = "2";
                ZhiYaoShiJianGuanActivityPermissionsDispatcher.openCameraWithPermissionCheck(ZhiYaoShiJianGuanActivity.this);
                break;
            case R.id.include_right_text:
                // 查看历史记录
                startActivity(new Intent(this, ZhiYaoShiJianGuanHistotyListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    /**
     * Runs on the timer's thread, so the view updates are posted to the UI thread. signTime shows
     * the same time string without its first 11 characters.
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String time = TimeChange.SystemTimeToData();
                    workTime.setText(time);
                    signTime.setText(time.substring(11));
                }
            });
        }
    }

    /**
     * Handles request 1002 from both openCamera and the face-init fallback. The returned URIS list
     * replaces the current photos (requireNonNull throws if that extra is absent), and SIGN_ID
     * becomes the user id passed to sign.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            intent.getBooleanExtra("FACE_CHECK_SUCCESS", false);
            String userId = intent.getStringExtra("SIGN_ID");
            list.clear();
            list.addAll(Objects.requireNonNull(intent.getParcelableArrayListExtra("URIS")));
            sign(userId);
        }
    }

    /**
     * Removes the deleted photo by its position. showImage then shows the new last photo, or the
     * camera placeholder comes back when no photos remain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(DeletePicEventBus event) {
        list.remove(event.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            MoHuGlide.getInstance().glideImg(ZhiYaoShiJianGuanActivity.this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    /**
     * When face setup fails, falls back to CirclePhotoActivity with video disabled under the same
     * request code 1002, so onActivityResult handles its result the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaceInitErrorEventBus s) {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * The dispatcher calls this once all four permissions are held; it passes faceEntityList as
     * FACE_URL.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, SelfSignPhotoActivity.class)
                .putExtra("FACE_URL", faceEntityList), 1002);
    }

    /**
     * Dispatcher callback for a denial when the system can still show a rationale.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Dispatcher callback for a denial when the system will no longer show a rationale. In the
     * dialog, onClickEnsuer opens the app's permission settings through XXPermissions, and
     * onClickCancle only shows a toast.
     */
    void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(date);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ZhiYaoShiJianGuanActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher, which acts only on its own request code.
        ZhiYaoShiJianGuanActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * @param lat_a 纬度1
     * @param lng_a 经度1
     * @param lat_b 纬度2
     * @param lng_b 经度2
     * @return 结果单位：米
     */
    private double gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // becomes the central angle, which is then scaled by EARTH_RADIUS. For example, points
        // 0.001° apart in latitude give a ≈ 1.7453e-5 rad and s ≈ 111.3195 m.
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places, so 111.31949… becomes 111.3195.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * Copies the current address and the returned user id into request, uploads the photos through
     * uriToBaseTools, stores the joined URLs in photoPath and submits with addYaoPinSign. The
     * loading dialog is dismissed on an upload error or when the submit succeeds or fails; a
     * successful submit reloads the screen's data through initViewModel.
     */
    private void sign(String userId) {
        request.address = AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress();
        request.userId = userId;
        showDialog();
        if (list.size() > 0) {
            uriToBaseTools.ListUriToUrl(list).observe(this, photoResource -> {
                if (photoResource.status == Status.SUCCESS) {
                    if (photoResource.data != null) {
                        // Joins the photo addresses with commas and drops the last comma, e.g. A,
                        // B, C → "A,B,C". An empty result makes deleteCharAt(-1) throw.
                        StringBuilder photo = new StringBuilder();
                        for (int i = 0; i < photoResource.data.size(); i++) {
                            photo.append(photoResource.data.get(i)).append(",");
                        }
                        request.photoPath = photo.deleteCharAt(photo.length() - 1).toString();

                        workViewModel.addYaoPinSign(request, userId).observe(this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                initViewModel();
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                }
                if (photoResource.status == Status.ERROR) {
                    dialogDismiss();
                    CustomToast.showToast("图片上传失败，请重试");
                }
            });
        }
    }

    /**
     * Registered with LocationChangeListenManager; each locationChange call writes AppInfo's area
     * and address into locationText.
     */
    class MyLocationChangeListener implements LocationChangeListen {
        private WeakReference<Activity> mWeakReference;

        public MyLocationChangeListener(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void locationChange() {
            locationText.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        }
    }
}
