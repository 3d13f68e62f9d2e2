/*
 * Screen for recording the entry inspection of one finished-product record. On start it reads the
 * FID and ProductCode extras and makes three presenter requests: product details, the inspection
 * items for that product, and the inspection time. The presenter's callbacks fill the text views
 * and the item list. The user may attach one photo from the camera or the gallery; it is
 * compressed and kept in backFile. onActivityResult depends on type and on mCurrentPhotoPath or
 * urlImg, which are set before the picker opens. Submitting builds a parameter map with a Base64
 * photo and the FIDs of the flagged items; on the presenter's success code 2 the screen posts
 * EventBus events and closes.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.MessageEventJK;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.JYRWaitCheckTopAdapter;
import com.tang.fx2023.old_yc.contract.IJYRWaitCheckView;
import com.tang.fx2023.old_yc.model.GetAppLabFinishedProductInfoByFidBean;
import com.tang.fx2023.old_yc.model.GetAppLabMouldByProductIdBean;
import com.tang.fx2023.old_yc.model.GetAppLabTimeBean;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.model.SPUtil;
import com.tang.fx2023.old_yc.model.SendCheckBean;
import com.tang.fx2023.old_yc.presenter.JYRWaitCheckPresenter;
import com.tang.fx2023.old_yc.view.ActionSheetDialog;
import com.tang.fx2023.old_yc.view.OnOperItemClickL;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.Common;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * View side of the MVP pair: the presenter reports back through the IJYRWaitCheckView callbacks,
 * and the activity is also the click listener for the three photo views registered in
 * initView(Bundle).
 */
public class JYRWaitCheckActivity extends BaseMvpActivity<JYRWaitCheckPresenter> implements IJYRWaitCheckView, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_count)
    TextView tvProductCount;
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_nickname)
    TextView tvProductNickname;
    @BindView(R.id.tv_mfid)
    TextView tv_mfid;
    @BindView(R.id.tv_product_out_name)
    TextView tvProductOutName;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_check_method_title)
    TextView tvCheckMethodTitle;
    @BindView(R.id.rv_check_top)
    RecyclerView rvCheckTop;
    @BindView(R.id.iv_back_p)
    ImageView iv_back_p;
    @BindView(R.id.rel_back)
    RelativeLayout rel_back;
    @BindView(R.id.rel_back_im)
    RelativeLayout rel_back_im;
    @BindView(R.id.iv_back_del)
    ImageView iv_back_del;

    @BindView(R.id.et_check_method)
    EditText etCheckMethod;
    @BindView(R.id.rg_check_result)
    RadioGroup rgCheckResult;
    @BindView(R.id.rb_check_bhg)
    RadioButton rbCheckBhg;
    @BindView(R.id.rb_check_hg)
    RadioButton rbCheckHg;
    @BindView(R.id.tv_check_result_title2)
    TextView tvCheckResultTitle2;
    @BindView(R.id.et_input_all_result)
    EditText etInputAllResult;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.tv_check_people_title)
    TextView tvCheckPeopleTitle;
    @BindView(R.id.tv_check_people)
    TextView tvCheckPeople;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_check_bottom)
    RecyclerView rvCheckBottom;

    @BindView(R.id.btn_agree)
    Button btnAgree;
    /**
     * Pass/fail state mirrored from the radio group; it starts as true, so a user who never
     * touches the group submits checkState 3 (pass).
     */
    private boolean isHg = true;
    /**
     * Photo slot that the pending capture belongs to; CompressFile acts only on "Back". It is
     * saved and restored so the slot survives if the activity is recreated while the camera is
     * open.
     */
    private String type;
    /**
     * Record id from the "FID" extra, used both to load the product and as the "fid" field on
     * submit.
     */
    private String fid;
    /**
     * Value of the "ProductCode" extra, used only to request the inspection items.
     */
    private String stringExtra;
    private ActionSheetDialog actionSheetDialog;
    /**
     * Compressed photo to upload; null means no photo, and then checkPhoto is sent as an empty
     * string.
     */
    private File backFile;
    /**
     * Read only by the preview in onClick, and only when pathBack is empty.
     */
    private String backUrl;
    /**
     * Path of the uncompressed source image, used for the full-size preview.
     */
    private String pathBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_check;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected JYRWaitCheckPresenter createPresenter() {
        return new JYRWaitCheckPresenter(this);
    }

    /**
     * The three requests are issued before the adapter is built; the adapter wraps
     * checkBeanTopList, the same list that setAppLabMouldByProductId later refills.
     */
    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("入库检验");
        fid = getIntent().getStringExtra("FID");
        stringExtra = getIntent().getStringExtra("ProductCode");
        presenter.getAppLabFinishedProductInfoByFid(fid);
        presenter.getAppLabMouldByProductId(stringExtra);
        presenter.getAppLabTime();

        rvCheckTopAdapter = new JYRWaitCheckTopAdapter(checkBeanTopList);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };//禁止滚动
        rvCheckTop.setLayoutManager(layoutManager3);
        rvCheckTop.setHasFixedSize(true);//如果Item够简单，高度是确定的，打开FixSize将提高性能。(每个子项view高度统一时才可加此属性)
        rvCheckTop.setAdapter(rvCheckTopAdapter);

        // Only the displayed name comes from the logged-in user info; the checkerId sent on submit
        // comes from SPUtil.getMakeUserId instead.
        tvCheckPeople.setText(AppInfo.getInstance().getUserInfoEntity().userName);//质检员-默认登录人员

        // Keeps isHg in step with the radio group; any other checked id leaves isHg unchanged.
        rgCheckResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_check_bhg) {//不合格
                    isHg = false;
                } else if (checkedId == R.id.rb_check_hg) {//合格
                    isHg = true;
                }
            }
        });


    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rel_back.setOnClickListener(this);
        iv_back_p.setOnClickListener(this);
        iv_back_del.setOnClickListener(this);
    }

    //列表适配器
    List<GetAppLabMouldByProductIdBean> checkBeanTopList = new ArrayList<>();
    /**
     * Position i in checkBeanTopList lines up with position i of the adapter's getBhgSelects(),
     * which the submit code uses to pick item FIDs.
     */
    JYRWaitCheckTopAdapter rvCheckTopAdapter;


    /**
     * Codes 0, 1 and -1 only show a no-data toast, and other codes are ignored. Code 2 is the
     * successful submission: it posts SendCheckBean("", 0), then MessageEventJK(30, "0") for pass
     * or "1" for fail, and closes the screen.
     */
    @Override
    public void noData(int i) {
        if (i == 0) {
            CustomToast.showToast("暂无数据");
        } else if (i == 1) {
            CustomToast.showToast("暂无数据");
        } else if (i == 2) {
            CustomToast.showToast("检验成功");
            EventBus.getDefault().post(new SendCheckBean("", 0));
            if (isHg) {
                EventBus.getDefault().post(new MessageEventJK(30, "0"));
            } else {
                EventBus.getDefault().post(new MessageEventJK(30, "1"));
            }
            finish();
        } else if (i == -1) {
            CustomToast.showToast("暂无数据");
        }
    }

    @Override
    public void errorMessage(String str) {
        showtoast(str);
    }

    /**
     * Only the first element is read, so the list must hold at least one record.
     */
    @Override
    public void successData(List<GetAppLabFinishedProductInfoByFidBean> getAppLabFinishedProductInfoByFidBeans) {
        //产品信息
        GetAppLabFinishedProductInfoByFidBean getAppLabFinishedProductInfoByFidBean = getAppLabFinishedProductInfoByFidBeans.get(0);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getFoodName(), tvProductName);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getProductNumber(), tvProductCount);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getUnits(), tvProductUnit);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getSpecifi(), tv_unit);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getProductionDate(), tvProductTime);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getFID(), tvProductNum);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getWareName(), tvProductNickname);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getMakeFoodName(), tvProductOutName);
        presenter.setTextContent(getAppLabFinishedProductInfoByFidBean.getMFID(), tv_mfid);//流水批号
    }

    /**
     * The list is cleared and refilled in place rather than replaced, so the index alignment with
     * the adapter's selection array used on submit still holds.
     */
    @Override
    public void setAppLabMouldByProductId(List<GetAppLabMouldByProductIdBean> getAppLabMouldByProductIdBeans) {
        checkBeanTopList.clear();
        checkBeanTopList.addAll(getAppLabMouldByProductIdBeans);
        rvCheckTopAdapter.setGetAppLabMouldByProductIdBeanList(checkBeanTopList);
        rvCheckTopAdapter.notifyDataSetChanged();
    }


    //加载检验时间
    @Override
    public void setAppLabTime(GetAppLabTimeBean getAppLabTimeBean) {
        // The time shown here is read back from tvTime as checkDate on submit.
        tvTime.setText(presenter.getString(getAppLabTimeBean.getCheckDate()));
    }

    @OnClick({R.id.iv_back, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_agree:
                // An empty verdict stops the submit before any file reading or encoding takes
                // place.
                if (TextUtils.isEmpty(etInputAllResult.getText().toString())) {
                    CustomToast.showToast("请输入检验结果");
                    return;
                }
                StringBuffer base64Img = new StringBuffer();
                if (backFile != null) {//有文件图片
                    // The whole photo is read into memory and encoded with Base64.DEFAULT, which
                    // inserts line breaks into the output.
                    base64Img.append(Base64.encodeToString(file2byte(backFile), Base64.DEFAULT));//放base64
                }
                Map<String, String> map = new HashMap<>();
                map.put("fid", fid);
                map.put("checkerId", SPUtil.getMakeUserId());//质检员-默认登录人员
                map.put("checkVerdict", presenter.getString(etInputAllResult));
                map.put("checkDate", presenter.getString(tvTime));
                // 3 marks pass and 2 marks fail.
                map.put("checkState", String.valueOf(isHg ? 3 : 2));
                map.put("checkPhoto", base64Img.toString());
                // Builds a bracketed list of the flagged item FIDs. Example: selections [true,
                // false, true] over FIDs A, B, C build "[A,C,"; the trailing comma is cut and "]"
                // added, giving "[A,C]". With nothing flagged the buffer stays "[", and an empty
                // string is sent instead.
                StringBuffer mouldIdStr = new StringBuffer();
                mouldIdStr.append("[");
                if (rvCheckTopAdapter.getBhgSelects().length > 0) {
                    for (int i = 0; i < rvCheckTopAdapter.getBhgSelects().length; i++) {
                        if (rvCheckTopAdapter.getBhgSelects()[i]) {
                            mouldIdStr.append(checkBeanTopList.get(i).getFID());
                            mouldIdStr.append(",");
                        }
                    }
                }
                if ("[".equals(mouldIdStr.toString())) {
                    map.put("mouldId", "");
                } else {
                    map.put("mouldId", mouldIdStr.toString().substring(0, mouldIdStr.toString().length() - 1) + "]");
                }
                // The outcome comes back through noData; code 2 is the path that closes the
                // screen.
                presenter.updateAppLabFinishedProductInfo(map);
                break;
        }
    }

    //转为字节流
    private byte[] file2byte(File fileName) {
        FileInputStream input = null;
        byte[] data = null;
        try {
            input = new FileInputStream(fileName);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n = 0;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            input.close();
            output.close();
            data = output.toByteArray();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Static so it outlives the activity instance. It is set by createTakePhotoFile just before
     * the camera starts, and onActivityResult reads it on API 24 and above.
     */
    public static String mCurrentPhotoPath;
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result.
     */
    public static final int TAKE_PHOTO_CODE = 501;
    public static final int TAKE_GALLERY_CODE = 502;
    /**
     * Capture URI from Common.captureImage, used below API 24 and turned into a file path when the
     * result arrives.
     */
    public static Uri urlImg;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_back:
                // type is set before the picker opens so that CompressFile later knows which slot
                // to fill.
                type = "Back";
                imgSheetDialog("添加照片", "Back");
                break;
            case R.id.iv_back_p:
                // The preview prefers the local path and falls back to backUrl; if both are empty,
                // the viewer gets an empty list.
                List<ImageBaseItemBean> list = new ArrayList<>();
                ImageBaseItemBean i1 = new ImageBaseItemBean();
                if (!TextUtils.isEmpty(pathBack)) {
                    i1.setImgPath(pathBack);
                    list.add(i1);
                } else {
                    if (!TextUtils.isEmpty(backUrl)) {
                        i1.setImgName(backUrl);
                        list.add(i1);
                    }
                }
                gotoPhotoViewActivity(0, list);//点击图片
                break;
            // Clearing backFile is what drops the photo from the next submit; pathBack keeps its
            // old value.
            case R.id.iv_back_del:
                rel_back.setVisibility(View.VISIBLE);
                rel_back_im.setVisibility(View.GONE);
                backFile = null;
                break;
        }
    }

    //点击看大图
    private void gotoPhotoViewActivity(int position, List<ImageBaseItemBean> imageBaseList) {
        Intent intent = new Intent(this, PhotoViewSAActivity.class);
        intent.putExtra("position", position);
        // The ArrayList built by the caller is Serializable, so the cast holds for it.
        intent.putExtra("imageBaseList", (Serializable) imageBaseList);
        startActivity(intent);
    }

    //点击添加图片，弹出选择框
    private void imgSheetDialog(String title, String string) {
        String[] stringItems = {"拍照", "从相册选择"};
        actionSheetDialog = new ActionSheetDialog(this.context, stringItems, null);
        actionSheetDialog.title(title).titleTextSize_SP(14.5f)
                .show();

        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                actionSheetDialog.dismiss();
                switch (position) {
                    case 0:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            doTakePhoto(context, string);
                        } else {
                            urlImg = Common.captureImage(context, TAKE_PHOTO_CODE, string);
                        }
                        break;
                    case 1:
                        Log.e("TAG", "PICK");
                        Common.pickImage(context, TAKE_GALLERY_CODE);
                        break;
                }
            }
        });
    }


    //拍照
    private void doTakePhoto(Context context, String string) {
        // If no app handles ACTION_IMAGE_CAPTURE, nothing happens and no file is created.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 指定调用相机拍照-Action
        if (takePhotoIntent.resolveActivity(context.getPackageManager()) != null) {
            // createTakePhotoFile runs only here, so mCurrentPhotoPath is updated only when a
            // camera app exists.
            Uri uri = FileProvider.getUriForFile(context, "com.tang.yc2023.fileProvider", createTakePhotoFile());//通过FileProvider创建一个content类型的Uri
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(takePhotoIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                // A content URI carries no access by itself, so each matching camera package is
                // granted write permission to save the picture into it.
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 设置拍照后图片保存到的文件Uri路径
            // The facing extra is a plain string key, not a MediaStore constant; "Front" asks for
            // 1 and "Back" for 0, and only camera apps that read the key honour it.
            if (string.equals("Front")) {
                takePhotoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            } else if (string.equals("Back")) {
                takePhotoIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            }
            ((Activity) context).startActivityForResult(takePhotoIntent, TAKE_PHOTO_CODE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the slot so the camera result can still be routed after the activity is
        // recreated.
        outState.putString("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        type = savedInstanceState.getString("type");
    }

    //回调-拍照，从相册选择
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String fileSrc = null;
        // When EXTRA_OUTPUT is supplied, the camera writes straight to the file, so the path is
        // taken from the stored field instead of from data. A cancelled camera does nothing, while
        // a cancelled gallery pick shows a toast.
        if (requestCode == TAKE_PHOTO_CODE) {
            if (resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileSrc = mCurrentPhotoPath;
                } else {
                    fileSrc = MyUtils.getRealFilePath(context, urlImg);
                    if (fileSrc == null) {
                        Toast.makeText(context, "获取图片失败,请使用选择相册方式上传!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                CompressFile(fileSrc);//去压缩
            }
        } else if (requestCode == TAKE_GALLERY_CODE) {
            if (resultCode == RESULT_OK) {
                Map<String, String> map = new HashMap<>();
                Uri uri = data.getData();//拿到图片数据
                // A gallery result can only be used if the URI resolves to a real file path; a
                // null path aborts with a toast.
                fileSrc = MyUtils.getRealFilePath(context, uri);
                map.put("itemImage", fileSrc);
                fileSrc = MyUtils.getRealFilePath(context, uri);//拿到图片路径
                if (fileSrc == null) {
                    Toast.makeText(context, "获取图片失败!", Toast.LENGTH_SHORT).show();
                    return;
                }
                CompressFile(fileSrc);//去压缩
            } else {
                Toast.makeText(context, "获取图片失败!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //压缩图片再发送服务器
    private void CompressFile(String fileSrc) {
        File file = new File(fileSrc);
        // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed. The result arrives
        // asynchronously in onSuccess, and a failure shows a toast without changing the stored
        // photo.
        Luban.with(this.context).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Only the "Back" slot is stored: the picker area is swapped for the thumbnail,
                // and the compressed file and the source path are kept for submit and preview.
                if (type.equals("Back")) {
                    rel_back.setVisibility(View.GONE);
                    rel_back_im.setVisibility(View.VISIBLE);
                    Glide.with(context).load(file).into(iv_back_p);
                    backFile = file;//记录file，用于最后传服务器
                    pathBack = fileSrc;
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "图片压缩失败!", Toast.LENGTH_SHORT).show();
            }
        }).launch();
    }

    //照相获取图片
    private File createTakePhotoFile() {
        // Photos go into a take_photo folder under the app's external pictures directory, which is
        // created on first use.
        File filesDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "take_photo");
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        // Names follow yyyyMMdd_HHmmss.jpg, so two shots taken in the same second get the same
        // name and the second overwrites the first.
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File takePhotoFile = new File(filesDir, imageName);
        mCurrentPhotoPath = takePhotoFile.getPath();
        return takePhotoFile;
    }
}
