/*
 * Loads one voucher record by the "id" intent extra and fills the price, batch number, out date,
 * item list and a 250-pixel QR code built from qrcodeContent. Once the QR code is set, a 1.5 s
 * delay runs submitPic, which waits another 0.5 s and then draws saveLy into a bitmap. apply
 * inserts that bitmap into the media store and passes its content URI to UriToBaseTools. It
 * deletes the gallery copy and sends the resulting string with entity.id to savePinZheng. Because
 * that chain starts only after entity is assigned, apply can read entity.id. The submit button
 * separately saves saveLy to the album through Tools.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.PinZhengAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.model.work.am.PinZhengEntity;
import com.tang.fx2023.tools.EncodingHandler;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 凭证页面：展示凭证信息与二维码，并上传凭证截图
 */
public class PinZhengActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.ding_dan_bian_hao_text)
    TextView dingDanBianHaoText;
    @BindView(R.id.ti_jiao_shi_jian)
    TextView tiJiaoShiJian;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.code_image)
    ImageView codeImage;
    @BindView(R.id.save_ly)
    LinearLayout saveLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;
    /**
     * Starts as an empty string; init overwrites it with the intent extra, which is null if the
     * extra is absent.
     */
    private String id = "";
    private Bitmap bmp = null;
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<AMHistoryListEntity.FoodChild> list;
    private PinZhengAdapter adapter;
    /**
     * Built on the thread that creates the activity, so both delayed runnables run there and may
     * touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null until a successful detail response carries data; apply dereferences it.
     */
    private PinZhengEntity entity = null;


    /**
     * Must run before initView, because initView builds the adapter around list.
     */
    @Override
    protected void init() {
        this.id = getIntent().getStringExtra("id");
        this.list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_zheng);
        // Views must be bound before initView touches them. The ViewModel and uriToBaseTools must
        // exist first too, since initView ends by calling initViewModel.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        backBtn.setImageResource(R.mipmap.shop_back);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PinZhengAdapter(this, list);
        recycleView.setAdapter(adapter);
        initViewModel();
    }

    /**
     * The loading dialog shown here is dismissed on SUCCESS or ERROR; any other status leaves it
     * up.
     */
    @Override
    protected void initViewModel() {
        showDialog();
        workViewModel.pinZhengDetail(id).observe(this, new Observer<Resource<PinZhengEntity>>() {
            @Override
            public void onChanged(Resource<PinZhengEntity> resource) {
                if (resource.status == Status.SUCCESS) {
                    dialogDismiss();
                    if (resource.data != null) {
                        entity = resource.data;
                        // Clearing before addAll means a second SUCCESS emission replaces the rows
                        // instead of appending duplicates.
                        list.clear();
                        list.addAll(resource.data.farmerOutStoreDetailVoList);
                        adapter.notifyDataSetChanged();
                        dingDanBianHaoText.setText(resource.data.batchNo);
                        tiJiaoShiJian.setText(TimeChange.timeStamp2Date(resource.data.outDate));
                        price.setText(resource.data.amount);
                        try {
                            codeImage.setImageBitmap(EncodingHandler.createQRCode(resource.data.qrcodeContent, 250));
                            // Bitmap.createBitmap in submitPic throws IllegalArgumentException for
                            // a zero width or height, so saveLy must be laid out when it runs. The
                            // capture happens about 2 s after this point: 1500 ms here plus 500 ms
                            // there.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    submitPic();
                                }
                            }, 1500);
                        } catch (WriterException e) {
                            dialogDismiss();
                            e.printStackTrace();
                            CustomToast.showToast("生成二维码失败，请重新打开页面");
                        }
                    }
                }
                // An error only closes the dialog; list, entity and the views keep their previous
                // contents.
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                Tools.KeepBitmapBackPath(saveLy, this);
                CustomToast.showToast("已保存到图片相册!");
                break;
        }
    }

    final void submitPic() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // ARGB_8888 takes 4 bytes per pixel; for example, a 1080 x 1600 layout needs 1080
                // * 1600 * 4 = 6,912,000 bytes.
                Bitmap bitmap = Bitmap.createBitmap(saveLy.getWidth(), saveLy.getHeight(), Bitmap.Config.ARGB_8888);
                //使用Canvas,调用自己view（就是这个layout）上的onDraw方法，绘制在bitmap上
                Canvas canvas = new Canvas(bitmap);
                saveLy.draw(canvas);
                apply(bitmap);
            }
        }, 500);
    }

    /**
     * Runs on the main thread from submitPic. It needs entity to be non-null and the bitmap to be
     * fully drawn.
     */
    public void apply(Bitmap bitmap) {
        ContentResolver cr = getContentResolver();
        // Each call adds a new gallery image titled with the current epoch millis. The upload then
        // reads that image back through the returned content URI and deletes it.
        String path = MediaStore.Images.Media.insertImage(cr, bitmap, String.valueOf(System.currentTimeMillis()), null);
        // insertImage returns null when the media store insert fails. The method then stops before
        // any URI is parsed or upload started.
        if (path == null) {
            dialogDismiss();
            CustomToast.showToast("签名文件上传失败，请重试");
            return;
        }
        Uri url = Uri.parse(path);
        uriToBaseTools.UriToUrl(url).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    // The temporary gallery entry is removed as soon as the read succeeds, even
                    // when no string came back.
                    getContentResolver().delete(url, null, null);
                    if (resource.data != null) {
                        // An upload error is reported to the user.
                        workViewModel.savePinZheng(entity.id, resource.data).observe(PinZhengActivity.this, new Observer<Resource<Object>>() {
                            @Override
                            public void onChanged(Resource<Object> resource) {
                                if (resource.status == Status.ERROR) {
                                    CustomToast.showToast("签名文件上传失败，请重试");
                                }
                            }
                        });
                    }
                }
                // A failure to read or upload the image is also reported to the user.
                if (resource.status == Status.ERROR) {
                    getContentResolver().delete(url, null, null);
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                }
            }
        });
    }

    /**
     * Compresses to JPEG at quality 100 and encodes with Base64.DEFAULT, whose output contains
     * line breaks. It returns null for a null bitmap or when an IOException is caught.
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
