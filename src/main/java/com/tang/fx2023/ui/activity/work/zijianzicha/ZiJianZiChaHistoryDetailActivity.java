/*
 * Displays one saved check record, fetched by ID through WorkViewModel, and lets permitted users
 * delete it. onCreate binds the views, gets the view model and calls initView. initView sets up
 * the header and the check-item list, then starts the fetch in initViewModel. When the record
 * arrives, its comma-separated photo paths fill a nine-image grid and its assessment code and
 * remark fill two text rows. initCheckDetail groups and tallies the check items. Deleting asks for
 * confirmation; on success it posts RefreshHistoryEventBus and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.zijianzicha;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CheckBaoBiaoAdapter;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZiJianZiChaHistoryDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the record ID that both the fetch and the delete use.
     */
    public static final String ID = "ID";

    public static final String DEP_ID = "DEP_ID";

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.include_right_text)
    TextView includeRightText;

    @BindView(R.id.include_title)
    TextView includeTitle;

    @BindView(R.id.include_head)
    RelativeLayout includeHead;

    @BindView(R.id.jian_cha_jie_guo)
    TextView jianChaJieGuo;

    @BindView(R.id.marks)
    TextView marks;

    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;

    @BindView(R.id.biao_recycler_view)
    RecyclerView biaoRecyclerView;

    @BindView(R.id.check_text_1)
    TextView checkText1;
    @BindView(R.id.check_text_2)
    TextView checkText2;
    @BindView(R.id.check_text_3)
    TextView checkText3;

    @BindView(R.id.bao_biao_view)
    RelativeLayout baoBiaoView;

    @BindView(R.id.issue_text)
    TextView issueText;

    private WorkViewModel workViewModel;

    private String id;

    private String depId;

    /**
     * Each inner list is one run of consecutive check items sharing a checkItemName. The adapter
     * holds this same list object, so filling it and notifying is enough to update the screen.
     */
    private List<List<CheckBaoBiaoEntity>> baoBiaoList;

    private CheckBaoBiaoAdapter baoBiaoAdapter;

    public ZiJianZiChaHistoryDetailActivity() {
    }

    @Override
    protected void init() {

        baoBiaoList = new ArrayList<>();

        id = getIntent().getStringExtra(ID);
        depId = getIntent().getStringExtra(DEP_ID);
        // Falls back to the logged-in user's department when the caller passed none or an empty
        // value.
        if (TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_jian_zi_cha_history_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        includeRightText.setText("删除");
        includeRightText.setVisibility(View.VISIBLE);
        // For users whose userPurview is "2" or "7", the delete action is hidden again right after
        // being shown.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7"))
            includeRightText.setVisibility(View.GONE);

        // Vertical scrolling and nested scrolling are turned off for the list, so it does not take
        // scroll gestures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        biaoRecyclerView.setLayoutManager(layoutManager);
        biaoRecyclerView.setHasFixedSize(true);
        biaoRecyclerView.setNestedScrollingEnabled(false);

        baoBiaoAdapter = new CheckBaoBiaoAdapter(context, baoBiaoList, "2");
        biaoRecyclerView.setAdapter(baoBiaoAdapter);

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Observes the fetch for this ID. On SUCCESS with data it dismisses the progress dialog
        // and fills the screen. On ERROR it only dismisses. Other states leave the dialog showing.
        workViewModel.ziJianZiChaHistory(id).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null){
                dialogDismiss();

                CanJuEntity data = resource.data;
                // split always yields at least one entry: an empty photoPath becomes a single
                // empty string, and "a,b" becomes two paths.
                ArrayList list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));

                nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        // Each grid cell loads its image path through MoHuGlide.
                        MoHuGlide.getInstance().glideImg(ZiJianZiChaHistoryDetailActivity.this,s,imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {

                        // Opens the photo player with the full path list and the tapped index, so
                        // the player can start at that photo and page through the rest.
                        startActivity(new Intent(ZiJianZiChaHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", index));

                    }
                });

                nvPhoto.setImagesData(list);


                // Assessment codes "1", "2" and "3" choose the pass, basic-pass and fail labels.
                // Any other code leaves the text as the layout set it.
                switch (data.assess){
                    case "1":
                        jianChaJieGuo.setText("检查结果:合格");
                        break;
                    case "2":
                        jianChaJieGuo.setText("检查结果:基本合格");
                        break;
                    case "3":
                        jianChaJieGuo.setText("检查结果:不合格");
                        break;
                }

                marks.setText((!TextUtils.isEmpty(data.assessText)) ? "备注：" + data.assessText : "备注：无");

                // The tally section is filled only when the record carries a check template.
                // Without one, baoBiaoView keeps its layout visibility.
                if (data.safetyCheckMouldVo != null){
                    initCheckDetail(data.safetyCheckMouldVo.foodSafetyCheckMouldDetailTbs);
                }
            }else if (resource.status == Status.ERROR){
                dialogDismiss();
            }
        });
    }

    /**
     * Fills baoBiaoList from the flat item list and writes three summary lines. It groups first
     * and counts second, because the counts are read back from the grouped list.
     */
    private void initCheckDetail(List<CheckBaoBiaoEntity> checkList) {

        List<CheckBaoBiaoEntity> tempList = new ArrayList<>();

        // Mark starred items and group consecutive entries by item name
        for (int i = 0; i < checkList.size(); i++){
            // Items whose content has a star are marked point "1", all others point "2". The tally
            // below reads this field.
            if (checkList.get(i).checkItemContent.contains("★")){
                checkList.get(i).point = "1";
            }else{
                checkList.get(i).point = "2";
            }

            if (tempList.size() > 0) {
                // Grouping compares only against the current run's first name, so it merges
                // consecutive items only. For names A, A, B, A the result is [[A, A], [B], [A]].
                if (tempList.get(0).checkItemName.equals(checkList.get(i).checkItemName)){
                    tempList.add(checkList.get(i));
                }else{
                    baoBiaoList.add(tempList);
                    tempList = new ArrayList<>();
                    tempList.add(checkList.get(i));
                }
            }else{
                tempList.add(checkList.get(i));
            }

            // The last run is added when the final index is reached. An empty checkList never
            // enters the loop and adds no group.
            if (i == checkList.size()-1){
                baoBiaoList.add(tempList);
            }
        }

        baoBiaoAdapter.notifyDataSetChanged();

        //统计
        int point1 = 0;
        int point2 = 0;
        int point1Flag1 = 0;
        int point1Flag2 = 0;
        int point2Flag1 = 0;
        int point2Flag2 = 0;
        for (int i = 0; i < baoBiaoList.size(); i++){
            for (int j = 0; j < baoBiaoList.get(i).size(); j++){
                // Items with an empty selectFlg or "-1" are left out of all counts. Any other flag
                // counts toward point1 or point2. Only "1" and "2" are also counted in the flag
                // totals.
                if (!TextUtils.isEmpty(baoBiaoList.get(i).get(j).selectFlg)){
                    if (!baoBiaoList.get(i).get(j).selectFlg.equals("-1")){
                        if (baoBiaoList.get(i).get(j).point.equals("1")){
                            point1++;
                            if (baoBiaoList.get(i).get(j).selectFlg.equals("2")){
                                //存在
                                point1Flag2++;
                            }else if (baoBiaoList.get(i).get(j).selectFlg.equals("1")){
                                //不存在
                                point1Flag1++;
                            }
                        }else{
                            point2++;
                            if (baoBiaoList.get(i).get(j).selectFlg.equals("2")){
                                //存在
                                point2Flag2++;
                            }else if (baoBiaoList.get(i).get(j).selectFlg.equals("1")){
                                //不存在
                                point2Flag1++;
                            }
                        }
                    }
                }
            }
        }

        // Example: three starred items flagged "2", "1" and "-1", plus one plain item flagged "1",
        // give point1 = 2 (one each for flag 1 and flag 2), point2 = 1 (flag 1) and a total of 3.
        int checkAllCount = point1 + point2;
        // The summary panel is only ever made visible here, never hidden, so a zero total leaves
        // it in its layout state.
        if (checkAllCount > 0){
            baoBiaoView.setVisibility(View.VISIBLE);
        }

        // Each count is turned into a string and put into its string resource, then parsed as HTML
        // so markup in those resources is rendered.
        checkText1.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_1), String.valueOf(checkAllCount))));
        checkText2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_2), String.valueOf(point1), String.valueOf(point1Flag1), String.valueOf(point1Flag2))));
        checkText3.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_3), String.valueOf(point2), String.valueOf(point2Flag1), String.valueOf(point2Flag2))));

    }

    /**
     * Back closes the screen. The right header text starts the delete confirmation.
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

                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
                fragment.show(getSupportFragmentManager(),"DELETE_HISTORY");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // Deletes the record by the same ID used for the fetch. On SUCCESS it
                        // notifies subscribers through EventBus before finishing. On ERROR it
                        // dismisses the progress dialog and keeps the screen open.
                        workViewModel.deleteZiJianZiCha(id).observe(ZiJianZiChaHistoryDetailActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS){
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (resource.status == Status.ERROR){
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
        }
    }
}
