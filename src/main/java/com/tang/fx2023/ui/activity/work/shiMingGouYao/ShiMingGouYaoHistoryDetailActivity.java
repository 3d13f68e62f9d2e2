/*
 * Shows one history record, chosen by the id in the launching Intent: a photo grid, the person's
 * name, sex and ID card number, the drug name, optional symptoms, a remark and a signature image.
 * Permitted users can also delete it. onCreate binds the views and gets WorkViewModel, then
 * initView sets up the header and the symptom grid and calls initViewModel. initViewModel observes
 * the detail request and, when the record lists symptom ids, a second dictionary request whose
 * entries are flagged against those ids. zhengZhuangList is shared with ZhengZhuangAdapter, so it
 * is refilled in place and then announced with notifyDataSetChanged. Deleting goes through a
 * confirmation dialog, then posts RefreshHistoryEventBus and closes the screen on success.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ZhengZhuangAdapter;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShiMingGouYaoHistoryDetailActivity extends BaseActivity {

    /**
     * Obtained in onCreate after binding; the detail, symptom dictionary and delete requests all
     * go through it and are observed against this activity's lifecycle.
     */
    private WorkViewModel workViewModel;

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
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.fei_qi_wu_name)
    TextView feiQiWuName;
    @BindView(R.id.fei_qi_wu_number)
    TextView feiQiWuNumber;
    @BindView(R.id.fei_qi_wu_type)
    TextView feiQiWuType;
    @BindView(R.id.third_company)
    TextView thirdCompany;
    @BindView(R.id.third_lian_xi_ren)
    TextView thirdLianXiRen;
    @BindView(R.id.third_phone)
    TextView thirdPhone;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.zheng_zhuang_ly)
    LinearLayout zhengZhuangLy;

    /**
     * Intent extra key whose String value is the record id used by both the detail request and the
     * delete request.
     */
    public static final String ID = "ID";
    private String id;

    private ZhengZhuangAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; it is only cleared and refilled, never
     * replaced, so the adapter keeps seeing the same object.
     */
    private ArrayList<WorkTypeEntity> zhengZhuangList;

    @Override
    protected void init() {
        // getStringExtra yields null if the launcher did not put this extra.
        id = getIntent().getStringExtra(ID);
        zhengZhuangList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_ming_gou_yao_history_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Must follow ButterKnife.bind, because initView writes to the bound views and starts the
        // requests whose callbacks fill them.
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        // Shown by default; the permission check below may hide it again.
        includeRightText.setVisibility(View.VISIBLE);

        // Four symptom cells per row, scrolling vertically and not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4, RecyclerView.VERTICAL,false));
        // Passing the field itself lets the dictionary callback update the grid just by mutating
        // zhengZhuangList.
        adapter = new ZhengZhuangAdapter(this,zhengZhuangList);
        recyclerView.setAdapter(adapter);

        // Runs only after the adapter is attached, since the symptom callback calls
        // adapter.notifyDataSetChanged.
        initViewModel();

        // 权限为 2 或 7 的用户不显示删除按钮
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initViewModel() {
        // The loading dialog is dismissed only by a success that carries data or by an error.
        showDialog();
        workViewModel.shiMingGouYaoDetail(id).observe(this, resource -> {
            if(resource.status == Status.SUCCESS){
                if(resource.data!=null){
                    dialogDismiss();
                    CanJuEntity data = resource.data;
                    // photoPath holds comma-separated image paths, e.g. "a.jpg,b.jpg" becomes two
                    // grid cells in that order; ArrayList is Serializable, which the putExtra in
                    // the click handler relies on.
                    ArrayList<String> strings = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                    NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView,  String s) {
                            // Each cell is loaded through MoHuGlide with the activity as context,
                            // not the context the grid supplies.
                            MoHuGlide.getInstance().glideImg(ShiMingGouYaoHistoryDetailActivity.this,s,imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            // Keeps the default ImageView; the override changes nothing.
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                            // Opens the player on the whole path list, starting at the tapped
                            // cell's index.
                            startActivity(new Intent(ShiMingGouYaoHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA",strings).putExtra("POSITION",index));
                        }
                    };
                    nvPhoto.setAdapter(mAdapter);
                    nvPhoto.setImagesData(strings);
                    // These views show other data than their names suggest: time shows the name,
                    // company the sex, feiQiWuName the ID card number and feiQiWuNumber the drug
                    // name, while name is hidden.
                    time.setText("姓名：" + data.realName);
                    company.setText("性别：" + data.sex);
                    feiQiWuName.setText("身份证号：" + data.card);

                    name.setVisibility(View.GONE);
                    feiQiWuNumber.setText("药品名称：" + data.drugName);
                    // With no symptom ids the section is hidden and the dictionary is never
                    // requested.
                    if (TextUtils.isEmpty(data.symptom)){
                        zhengZhuangLy.setVisibility(View.GONE);
                    }else {
                        // symptom holds comma-separated dictionary ids, compared as strings
                        // against WorkTypeEntity.id.
                        ArrayList<String> symptomIds = new ArrayList<>(Arrays.asList(data.symptom.split(",")));
                        // Fetches every symptom-type dictionary entry, so the grid lists all
                        // symptoms with the recorded ones checked.
                        workViewModel.dictionarySearch("症状类型").observe(this,resource1 -> {
                            if(resource1.status == Status.SUCCESS){
                                if(resource1.data!=null){
                                    zhengZhuangLy.setVisibility(View.VISIBLE);
                                    // Clearing before addAll keeps a repeated emission from
                                    // duplicating entries.
                                    zhengZhuangList.clear();
                                    zhengZhuangList.addAll((Collection<? extends WorkTypeEntity>) resource1.data);

                                    // Flags each dictionary entry whose id equals any recorded id.
                                    // For example, symptom "2,5" against entries with ids 1 to 6
                                    // checks the entries with ids 2 and 5. Ids missing from the
                                    // dictionary are ignored, and a repeated id only sets the same
                                    // flag again.
                                    for (int i=0;i<symptomIds.size();i++){
                                        for (int j=0;j<zhengZhuangList.size();j++){
                                            if(zhengZhuangList.get(j).id.equals(symptomIds.get(i))){
                                                zhengZhuangList.get(j).isCheck = true;
                                            }
                                        }
                                    }

                                    // Needed because the list was changed in place behind the
                                    // adapter.
                                    adapter.notifyDataSetChanged();
                                }else {
                                    zhengZhuangLy.setVisibility(View.GONE);
                                }
                            }
                            // A failed dictionary request hides the whole symptom section rather
                            // than showing it empty.
                            if(resource1.status == Status.ERROR){
                                zhengZhuangLy.setVisibility(View.GONE);
                            }
                        });
                    }

                    // Fields this record type does not use stay hidden.
                    feiQiWuType.setVisibility(View.GONE);
                    thirdCompany.setVisibility(View.GONE);
                    thirdLianXiRen.setVisibility(View.GONE);
                    thirdPhone.setVisibility(View.GONE);

                    // Falls back to a "none" label when the remark is null or empty.
                    marks.setText(!TextUtils.isEmpty(data.remark) ? "备注：" + data.remark : "备注：无");
                    // The signature block appears only when a signature path exists.
                    if (!TextUtils.isEmpty(data.signPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, data.signPhotoPath, ivSignShow);
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ShiMingGouYaoHistoryDetailActivity.this, PhotoViewActivity.class);
                                // The viewer gets a one-item list, so 0 is the only valid starting
                                // position.
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> itemBeanList = new ArrayList<>();
                                itemBeanList.add(new ImageBaseItemBean(data.signPhotoPath,"签名"));
                                // The cast selects the Serializable overload of putExtra for the
                                // list.
                                intent.putExtra("imageBaseList", (Serializable) itemBeanList);
                                startActivity(intent);
                            }
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                }
            }
            // An error only closes the loading dialog; the views keep their layout defaults.
            if(resource.status == Status.ERROR){
                dialogDismiss();
            }
        });
    }

    /**
     * Click routing for both header views, wired up by the binding class.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:

                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // Deletes the record with the same id that this screen displays.
                        showDialog();
                        workViewModel.deleteShiMingGouYao(id).observe(ShiMingGouYaoHistoryDetailActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                ShiMingGouYaoHistoryDetailActivity.this.dialogDismiss();
                                // Posted on the default EventBus so any RefreshHistoryEventBus
                                // subscriber can reload before this screen finishes.
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();


                            }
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
