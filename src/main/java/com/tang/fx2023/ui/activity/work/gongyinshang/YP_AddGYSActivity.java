/*
 * Extends the supplier add/edit form with drug-supplier fields and a quality-certificate photo by
 * overriding the base form's hooks. fillExtra copies an entity's extra fields into the views, and
 * collectExtra copies the edited text back into the request object held by the base class. The
 * in-use flag skips the views: setKeYong writes it straight into request.isDele and only mirrors
 * it as 是/否 text. Date rows are filled through a date picker, and the certificate photo is routed
 * by the ZLRZZS type key through showCameraDialog, picView and setPicPath.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.request.AddGongYingShangRequest;

import java.util.Calendar;
import java.util.Locale;

/**
 * 新增 / 编辑药品供应商：在餐饮供应商表单上多出编号、法人代表、是否可用、发证机关、质量认证证书、
 * 经营许可证、质量保证协议和委托期限。
 */
public class YP_AddGYSActivity extends AddGongYingShangActivity {

    /**
     * Picture-type key for the quality certificate photo. onViewClicked, picView and setPicPath
     * all match this same value, so a photo for it ends up in zlrzzsPic and
     * qualityCertificatePath.
     */
    private static final String ZLRZZS = "ZLRZZS";

    @BindView(R.id.place_bian_hao)
    TextView placeBianHao;
    /**
     * The supplier number is display only: fillExtra sets it from partnerNo, and collectExtra does
     * not read it back.
     */
    @BindView(R.id.bian_hao_text)
    TextView bianHaoText;
    @BindView(R.id.place_fa_ren_dai_biao)
    TextView placeFaRenDaiBiao;
    @BindView(R.id.fa_ren_dai_biao_et)
    EditText faRenDaiBiaoEt;
    @BindView(R.id.place_ke_yong)
    TextView placeKeYong;
    @BindView(R.id.shi_fou_ke_yong_text)
    TextView shiFouKeYongText;
    @BindView(R.id.shi_fou_ke_yong_ly)
    RelativeLayout shiFouKeYongLy;
    @BindView(R.id.place_fzjg)
    TextView placeFzjg;
    @BindView(R.id.fzjg_et)
    EditText fzjgEt;
    @BindView(R.id.place_zlrzzs_time)
    TextView placeZlrzzsTime;
    @BindView(R.id.zlrzzs_time_text)
    TextView zlrzzsTimeText;
    @BindView(R.id.zlrzzs_time_ly)
    RelativeLayout zlrzzsTimeLy;
    @BindView(R.id.place_jyxkzyxq_time)
    TextView placeJyxkzyxqTime;
    @BindView(R.id.jyxkzyxq_time_text)
    TextView jyxkzyxqTimeText;
    @BindView(R.id.jyxkzyxq_time_ly)
    RelativeLayout jyxkzyxqTimeLy;
    @BindView(R.id.place_zlbzxyyxq_time)
    TextView placeZlbzxyyxqTime;
    @BindView(R.id.zlbzxyyxq_time_text)
    TextView zlbzxyyxqTimeText;
    @BindView(R.id.zlbzxyyxq_time_ly)
    RelativeLayout zlbzxyyxqTimeLy;
    @BindView(R.id.zlrzzs_pic)
    ImageView zlrzzsPic;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.place_wtqx_time)
    TextView placeWtqxTime;
    @BindView(R.id.wtqx_time_text)
    TextView wtqxTimeText;
    @BindView(R.id.wtqx_time_ly)
    RelativeLayout wtqxTimeLy;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.nv_photo_ly)
    RelativeLayout nvPhotoLy;
    @BindView(R.id.nv_photo_2)
    NineGridImageView nvPhoto2;
    @BindView(R.id.nv_photo_2_ly)
    RelativeLayout nvPhoto2Ly;
    @BindView(R.id.right_2)
    ImageView right2;
    @BindView(R.id.right_3)
    ImageView right3;
    @BindView(R.id.right_4)
    ImageView right4;
    @BindView(R.id.right_5)
    ImageView right5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yp_add_gys;
    }

    @Override
    protected void initView() {
        super.initView();
        // Other photos are shown in the list screens; this form edits the certificates only.
        recyclerView.setVisibility(View.GONE);
        recyclerView2.setVisibility(View.GONE);
        nvPhotoLy.setVisibility(View.GONE);
        nvPhoto2Ly.setVisibility(View.GONE);
        // A request with no in-use value, null or empty, gets "0", so a new supplier starts as 是.
        // A value already present is left unchanged.
        if (TextUtils.isEmpty(request.isDele)) {
            setKeYong("0");
        }
    }

    @Override
    protected void fillExtra(GongYingShangEntity.RecordsBean bean) {
        // Expiry and entrust dates are shown exactly as stored in the bean, and collectExtra later
        // sends back whatever text these views hold.
        bianHaoText.setText(bean.partnerNo);
        faRenDaiBiaoEt.setText(bean.juridicalPerson);
        fzjgEt.setText(bean.licenceIssuing);
        zlrzzsTimeText.setText(bean.qualityCertificateExpire);
        jyxkzyxqTimeText.setText(bean.businessLicenseExpire);
        zlbzxyyxqTimeText.setText(bean.qualityAssuranceExpire);
        wtqxTimeText.setText(bean.entrustDate);
        setKeYong(bean.isDele);
        showPic(bean.qualityCertificatePath, zlrzzsPic);
    }

    @Override
    protected void collectExtra(AddGongYingShangRequest request) {
        // Free-text fields are trimmed, but date fields are taken as they are, because in this
        // class only pickDate and fillExtra fill them. A date that was never set is sent as an
        // empty string.
        request.juridicalPerson = faRenDaiBiaoEt.getText().toString().trim();
        request.licenceIssuing = fzjgEt.getText().toString().trim();
        request.qualityCertificateExpire = zlrzzsTimeText.getText().toString();
        request.businessLicenseExpire = jyxkzyxqTimeText.getText().toString();
        request.qualityAssuranceExpire = zlbzxyyxqTimeText.getText().toString();
        request.entrustDate = wtqxTimeText.getText().toString();
    }

    /**
     * isDele "0" is a supplier in use (可用), "1" one set aside.
     */
    private void setKeYong(String isDele) {
        // The request and the label are updated together, so the shown choice matches the value in
        // the request. Any value other than "1", including null, displays 是.
        request.isDele = isDele;
        shiFouKeYongText.setText("1".equals(isDele) ? "否" : "是");
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shi_fou_ke_yong_ly:
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"是", "否"}, (d, which) -> setKeYong(which == 0 ? "0" : "1"))
                        .show();
                break;
            case R.id.zlrzzs_time_ly:
                pickDate(zlrzzsTimeText);
                break;
            case R.id.jyxkzyxq_time_ly:
                pickDate(jyxkzyxqTimeText);
                break;
            case R.id.zlbzxyyxq_time_ly:
                pickDate(zlbzxyyxqTimeText);
                break;
            case R.id.wtqx_time_ly:
                pickDate(wtqxTimeText);
                break;
            case R.id.zlrzzs_pic:
                showCameraDialog(ZLRZZS);
                break;
            default:
                // Any other view, such as the shared form rows, falls through to the base handler.
                super.onViewClicked(view);
                break;
        }
    }

    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date and writes yyyy-MM-dd into the row. The callback's month runs from
        // 0 to 11, hence the +1, so index 0 prints as 01 and index 11 as 12. The fixed locale
        // keeps the formatted digits independent of the device setting.
        new DatePickerDialog(this, (picker, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected ImageView picView(String type) {
        // Unknown keys go to the base class so its own photo types keep working.
        return ZLRZZS.equals(type) ? zlrzzsPic : super.picView(type);
    }

    @Override
    protected void setPicPath(String type, String path) {
        if (ZLRZZS.equals(type)) {
            // Stores the certificate path on the request. Other keys keep the base class handling.
            request.qualityCertificatePath = path;
        } else {
            super.setPicPath(type, path);
        }
    }
}
