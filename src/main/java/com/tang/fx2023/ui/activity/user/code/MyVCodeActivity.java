/*
 * Shows the user's unit QR code card and lets the user save it as an image. initView binds the
 * views, routes btn_ok and iv_closeImg to onClick, and asks the presenter to load the code info.
 * When the data arrives, setMyCodeMsg fills in the unit name, the legal text, the risk grade with
 * its face icon, and a 400 px QR code built from codeUrl. Tapping btn_ok snapshots lin_pic through
 * its drawing cache, and savePicture writes it as code.png and registers it with the gallery.
 * Tapping iv_closeImg finishes the activity.
 */
package com.tang.fx2023.ui.activity.user.code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.zxing.WriterException;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.tools.EncodingHandler;
import com.tang.fx2023.tools.Tools;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyVCodeActivity extends BaseMvpActivity<MyVCodePresenter> implements IMyVCodeView, View.OnClickListener {

    private LinearLayout parent_ly, lin_pic,lin_code;
    private LinearLayout pay_ly_1, pay_ly_2;
    private ImageView bank_img;// 二维码背景
    private AppCompatTextView tv_unit_name;
    private TextView tv_level, tv_jgj;
    private TextView place_text_1, place_text_2;
    private ImageView iv_code;
    private ImageView iv_top_banner;
    private Button btn_ok;
    /**
     * Snapshot taken from lin_pic's drawing cache; it is compressed to disk before that cache is
     * destroyed.
     */
    private Bitmap bmp;
    /**
     * Created with the activity on the main thread, so the posted snapshot runnable also runs
     * there.
     */
    private Handler mHandler = new Handler();
    private ImageView iv_closeImg,place_image_1;

    @Override
    protected MyVCodePresenter createPresenter() {
        return new MyVCodePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or every findViewById would return null.
        setContentView(R.layout.activity_my_vcode);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vcode;
    }

    @Override
    protected void initView() {
        parent_ly = findViewById(R.id.parent_ly);
        lin_pic = findViewById(R.id.lin_pic);
        lin_code = findViewById(R.id.lin_code);
        pay_ly_1 = findViewById(R.id.pay_ly_1);
        pay_ly_2 = findViewById(R.id.pay_ly_2);
        bank_img = findViewById(R.id.bank_img);
        tv_unit_name = findViewById(R.id.tv_unit_name);
        tv_level = findViewById(R.id.tv_level);
        tv_jgj = findViewById(R.id.tv_jgj);
        place_text_1 = findViewById(R.id.place_text_1);
        place_text_2 = findViewById(R.id.place_text_2);
        iv_code = findViewById(R.id.iv_code);
        iv_top_banner = findViewById(R.id.iv_top_banner);
        btn_ok = findViewById(R.id.btn_ok);
        iv_closeImg = findViewById(R.id.iv_closeImg);
        place_image_1 = findViewById(R.id.place_image_1);
        btn_ok.setOnClickListener(this);
        iv_closeImg.setOnClickListener(this);
        // Passes true as isShow to the request. The views stay unfilled until the response reaches
        // setMyCodeMsg.
        presenter.getMyUintCodeInfo(true);
        iv_top_banner.setImageResource(R.mipmap.ic_top_banner);

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * 图片保存
     *
     * @param mView 保存的view
     */
    private void save(LinearLayout mView) {
        // Enabling and building the cache renders lin_pic's current contents into a bitmap that
        // getDrawingCache can return.
        mView.setDrawingCacheEnabled(true);
        mView.buildDrawingCache();
        // The cache is read 100 ms later on the main thread rather than right away.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bmp = mView.getDrawingCache();
                savePicture(bmp, "code.png");
                // Runs only after savePicture has finished compressing bmp, because bmp is the
                // cache's own bitmap.
                mView.destroyDrawingCache();
            }
        }, 100);
    }

    /**
     * 保存到相簿
     *
     * @param bm       要保存的图片
     * @param fileName 文件名
     */
    public void savePicture(Bitmap bm, String fileName) {
        Log.i("xing", "savePicture: ------------------------");
        if (bm == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        // Saves go to a zzp_sale folder at the root of external storage, created with any missing
        // parents.
        File foder = new File(Environment.getExternalStorageDirectory(),
                "zzp_sale");
        if (!foder.exists()) {
            foder.mkdirs();
        }
        // Every save uses code.png, and FileOutputStream truncates the file, so each save replaces
        // the previous image.
        File myCaptureFile = new File(foder, fileName);
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            // If writing fails, the exception is logged, a failure toast is shown and the
            // method returns before insertImage, the broadcast and the success toast.
            try (BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(myCaptureFile))) {
                // PNG is lossless, so the quality value of 100 has no effect here.
                bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Also copies the file into the MediaStore images collection. A FileNotFoundException
            // here is only printed, and the broadcast and the success toast still follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    myCaptureFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + myCaptureFile.getPath())));
        Toast.makeText(context, "已保存到图片相册!", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setMyCodeMsg(CodeMsgBean result) {
        tv_unit_name.setText(result.ctext);
        // Before the data is shown, the layout is reset to one state: both placeholders hidden,
        // pay_ly_1 shown, pay_ly_2 hidden, and the banner visible.
        place_text_1.setVisibility(View.GONE);
        place_text_2.setVisibility(View.GONE);
        pay_ly_1.setVisibility(View.VISIBLE);
        pay_ly_2.setVisibility(View.GONE);
        iv_top_banner.setVisibility(View.VISIBLE);
        Tools.setViewMargin(lin_code,true,44,44,0,0);
        // Matches exact strings. For example, "2" gives grade B with ic_face_2, while "5" or ""
        // falls through to grade D with ic_face_4.
        if (result.riskLevel.equals("1")){
            tv_level.setText("量化风险等级：A级");
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_face_1);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is given
            // its own minimum size.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            // The third argument is the right slot, so the face icon appears after the text.
            tv_level.setCompoundDrawables(null, null, drawableLeft, null);
        }else if(result.riskLevel.equals("2")){
            //初始化Drawable
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_face_2);
            //调用setBounds方法确定可绘制形状
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            //result.riskLevel	String	风险等级：1-A级，2-B级，3-C级，4-D级
            tv_level.setCompoundDrawables(null,null,drawableLeft,null);
            tv_level.setText("量化风险等级：B级");
        }else if(result.riskLevel.equals("3")){
            //初始化Drawable
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_face_3);
            //调用setBounds方法确定可绘制形状
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            //result.riskLevel	String	风险等级：1-A级，2-B级，3-C级，4-D级
            tv_level.setCompoundDrawables(null,null,drawableLeft,null);
            tv_level.setText("量化风险等级：C级");
        }else{
            //初始化Drawable
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_face_4);
            //调用setBounds方法确定可绘制形状
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            //result.riskLevel	String	风险等级：1-A级，2-B级，3-C级，4-D级
            tv_level.setCompoundDrawables(null,null,drawableLeft,null);
            tv_level.setText("量化风险等级：D级");
        }

        tv_jgj.setText(result.lawCtext);
        try {
            // Encodes codeUrl at size 400. If a WriterException is thrown, iv_code keeps its
            // previous image and a toast asks the user to reopen the page.
            iv_code.setImageBitmap(EncodingHandler.createQRCode(result.codeUrl, 400));
        } catch (WriterException e) {
            e.printStackTrace();
            CustomToast.showToast("生成二维码失败，请重新打开页面");
        }
    }

    @Override
    public void onClick(View view) {
        // The saved image is lin_pic, the whole card, rather than lin_code alone.
        if (view == btn_ok) {
            save(lin_pic);
        } else if (view == iv_closeImg) {
            finish();
        }
    }
}
