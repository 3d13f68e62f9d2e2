package com.tang.fx2023.ui.activity.siyuan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.BaseStringAdapter;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a new patrol record or an existing one. An empty "TableSort" extra means a new
 * record. Otherwise the record is loaded by ID and TableSort.
 */
public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {
    @BindView(R.id.rv_patrol)
    RecyclerView rvPatrol;
    @BindView(R.id.constraintLayout_table_1)
    ConstraintLayout clTable1;
    @BindView(R.id.constraintLayout_table_2)
    ConstraintLayout clTable2;
    @BindView(R.id.constraintLayout_table_3)
    ConstraintLayout clTable3;
    @BindView(R.id.constraintLayout_table_4)
    ConstraintLayout clTable4;
    @BindView(R.id.ed_t1_address)//经营地址
    EditText ed_t1_address;
    @BindView(R.id.ed_t1_fzr_name)
    EditText ed_t1_fzr_name;//负责人姓名
    @BindView(R.id.ed_t1_phone)
    EditText ed_t1_phone;
    @BindView(R.id.ed_t1_id_card)
    EditText ed_t1_id_card;//身份证号
    @BindView(R.id.ed_t1_cyry)
    EditText ed_t1_cyry;//从业人员
    @BindView(R.id.ed_t1_jkzm)
    EditText ed_t1_jkzm;//健康证明
    private AccessoryFragment accessoryFragment;
    @BindView(R.id.learn_btn)
    ImageView learnBtn;
    @BindView(R.id.btn_reply_ok)
    Button btn_reply_ok;
    @BindView(R.id.ed_unit_name)
    EditText edUnitName;
    @BindView(R.id.constraintLayout_table_reply)
    ConstraintLayout clReply;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout cl_sign_show;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.iv_sign_content)
    ImageView iv_sign_content;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.lin_check_reply)
    LinearLayout lin_check_reply;
    @BindView(R.id.name_et_ly)
    RelativeLayout nameEtLy;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.rule_ly)
    RelativeLayout ruleLy;
    @BindView(R.id.rv_reply)
    RecyclerView rv_reply;
    @BindView(R.id.tv_business)
    LinearLayout tvBusiness;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.tv_cyry)
    TextView tvCyry;
    @BindView(R.id.tv_fr_name_title)
    TextView tvFrNameTitle;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_jkzm)
    TextView tvJkzm;
    @BindView(R.id.tv_level_result)
    TextView tvLevelResult;
    @BindView(R.id.tv_patrol)
    LinearLayout tvPatrol;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.tv_t1_unit)
    TextView tvT1Unit;
    @BindView(R.id.tv_title_table_1)
    LinearLayout tvTitleTable1;
    @BindView(R.id.tv_title_table_2)
    LinearLayout tvTitleTable2;
    @BindView(R.id.tv_title_table_3)
    LinearLayout tvTitleTable3;
    @BindView(R.id.tv_title_table_4)
    LinearLayout tvTitleTable4;
    @BindView(R.id.tv_reply_level)
    TextView tv_reply_level;
    @BindView(R.id.tv_sign_content)
    TextView tv_sign_content;
    @BindView(R.id.tv_sign_name)
    TextView tv_sign_name;
    @BindView(R.id.tv_t1_unit_name)
    TextView tv_t1_unit_name;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.yi_ting_ye)
    TextView yiTingYe;
    private BaseStringAdapter businessTypeAdapter;
    private RecyclerView businessTypeRecyclerView;
    private ArrayList<Uri> list;
    private PatrolContentAdapter patrolContentAdapter;
    private List<PatrolContentBean> patrolContentBeanList;
    private ReplyAdapter replyAdapter;
    private SharedpreferencesHelper sharedpreferencesHelper;
    private String type;
    private UriToBaseTools uriToBaseTools;
    private boolean isAdd = true;
    private String KeyId = "";
    private String currentName = "";
    /**
     * Overwritten by the "reply" extra in initData.
     */
    private String reply="0";
    private String currentLevel="A";
    private String content1 = "0";
    private String content2 = "0";
    private String content3 = "0";
    private String content4 = "0";
    private String contents1 = "0";
    private String contents2 = "0";
    private String contents3 = "0";
    private String contents4 = "0";
    private String checkItemsAnswer = "";
    private String legalDocumentsNum = "0";
    private String signPhoto="";
    /**
     * Overwritten by the "comeIn" extra in initData. "2" is both this default and the value that
     * shows yiTingYe.
     */
    private String comeIn="2";
    private Gson gson;
    //获取参数
    private String ID,tableSort,CheckGrade = "";
    private List<NetCheckListBean> netCheckListBeanList;
    private CustomPopWindow popBusinessTypeWindow;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private BusinessBean businessBean;
    private boolean isZaiKu=false;
    private String codeUrl="";

    private String dialogType="";
    private String saveData="";

    @Override
    protected NetworkSearchAddPresenter createPresenter() {
        return new NetworkSearchAddPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is started only for new records. It is stopped here before the base class
        // tears the activity down.
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
    }

    private void createBusinessTypePop() {
        View popBusinessTypeView = LayoutInflater.from(this).inflate(R.layout.pop_recycler_view_new, null);
        popBusinessTypeWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popBusinessTypeView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)
                .create();
        businessTypeRecyclerView = (RecyclerView) popBusinessTypeView.findViewById(R.id.popUI_recyclerView_new);

        List<String> strings = new ArrayList<>();
        // Entry 0 is the "请选择" placeholder. The four unit types follow it.
        strings.add("请选择");
        strings.add("餐饮服务单位(小餐饮)");
        strings.add("销售单位(小卖部)");
        strings.add("食品生产企业(小作坊)");
        strings.add("餐饮小摊贩");
        //把数据设置进去
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        businessTypeRecyclerView.setLayoutManager(linearLayoutManager);
        businessTypeAdapter = new BaseStringAdapter(this, 71);
        businessTypeAdapter.setMClickListener(this);
        businessTypeRecyclerView.setAdapter(businessTypeAdapter);
        businessTypeAdapter.setDatas(strings);
    }

    private void initTable1Data() {
        ed_t1_address.setText(businessBean.getHAddress());
        ed_t1_fzr_name.setText(businessBean.getChargePerson());
        ed_t1_phone.setText(businessBean.getHTel());
        ed_t1_id_card.setText(businessBean.getIdCard());
        ed_t1_cyry.setText(businessBean.getPPCount());
        ed_t1_jkzm.setText(businessBean.getHealthCredCount());
        ed_t1_address.setText(businessBean.getHAddress());
        // Set only here, so it is true only when a BusinessBean came with the intent.
        isZaiKu=true;
        learnBtn.setVisibility(View.VISIBLE);
        // Sends the unit name and KeyId from the same bean used to fill the form.
        presenter.siYuanCode(businessBean.getCtext(), businessBean.getKeyId());
    }

    //检查内容
    private void initPatrol() {
        patrolContentBeanList = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.newTable);
        // Each bean's id is its index in the string array. The click handler below matches on
        // these ids, not on adapter positions.
        for (int i = 0; i < strings.length; i++) {
            patrolContentBeanList.add(new PatrolContentBean(strings[i], false,i));
        }
        patrolContentAdapter = new PatrolContentAdapter(patrolContentBeanList);
        patrolContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Items with id 0, 1 and 6 open an AccessoryFragment of type "1", "2" and "3"
                // instead of toggling. Only id 6 passes a second value (content4). These ids are
                // indexes into R.array.newTable, so reordering that array changes which rows open
                // a dialog.
                if (patrolContentAdapter.getData().get(position).getId() == 0) {
                    initFrag("1", content1, "",isAdd);
                } else if (patrolContentAdapter.getData().get(position).getId() == 1) {
                    initFrag("2", content2, "",isAdd);
                } else if (patrolContentAdapter.getData().get(position).getId() == 6) {
                    initFrag("3", content3, content4,isAdd);
                } else {
                    if (patrolContentAdapter.getData().get(position).isSelect()) {
                        patrolContentAdapter.getData().get(position).setSelect(false);
                    } else {
                        patrolContentAdapter.getData().get(position).setSelect(true);
                    }
                    // The selection flag lives in the bean, so the list must be refreshed to
                    // redraw the checkbox state.
                    patrolContentAdapter.notifyDataSetChanged();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPatrol.setLayoutManager(manager);
        rvPatrol.setAdapter(patrolContentAdapter);
    }

    /**
     * The isAdd parameter shadows the field. Callers pass the field's current value, so a fragment
     * opened for an existing record gets false.
     */
    private void initFrag(String type, String selectContent,String selectContent2,boolean isAdd) {
        AccessoryParam tt = new AccessoryParam();
        tt.setType(type);
        tt.setSelectContent(selectContent);
        tt.setSelectContent2(selectContent2);
        tt.setAdd(isAdd);
        // A new fragment is built on every call. The listener is set again each time so results
        // reach this activity.
        accessoryFragment = AccessoryFragment.newInstance(tt);
        accessoryFragment.setAccessoryListener(this);
        accessoryFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        sharedpreferencesHelper = SharedpreferencesHelper.getInstance();
        initPatrol();
        createBusinessTypePop();
        clSign.setVisibility(View.GONE);
        tvBusinessType.setOnClickListener(this);

        // Starts empty. The reply rows are added to this list later, so the adapter must keep this
        // same instance.
        netCheckListBeanList=new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        replyAdapter = new ReplyAdapter(netCheckListBeanList);
        rv_reply.setLayoutManager(linearLayoutManager);
        rv_reply.setAdapter(replyAdapter);
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int i=view.getId();
                if (i == R.id.iv_law_book) {
                    //法律文书
                    Intent intent = new Intent(NetworkSearchAddNewActivity.this, PhotoViewActivity.class);
                    List<ImageBaseItemBean> imageBaseItemBeanList = new ArrayList<>();
                    // The viewer gets a one-image list, so position 0 is always the only valid
                    // index.
                    imageBaseItemBeanList.add(new ImageBaseItemBean(replyAdapter.getData().get(position).getLawFilePhotoPath(), ""));
                    intent.putExtra("position", 0);
                    intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeanList);
                    startActivity(intent);
                } else if (i == R.id.iv_sign_content) {
                    //签名
                    Intent intent = new Intent(NetworkSearchAddNewActivity.this, PhotoViewActivity.class);
                    List<ImageBaseItemBean> imageBaseItemBeanList = new ArrayList<>();
                    imageBaseItemBeanList.add(new ImageBaseItemBean(replyAdapter.getData().get(position).getSignPhotoPath(), ""));
                    intent.putExtra("position", 0);
                    intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeanList);
                    startActivity(intent);
                }
            }
        });
        // The launching intent must carry extras. getExtras() returns null otherwise, and this
        // line throws.
        ID = getIntent().getExtras().getString("ID", "");
        tableSort = getIntent().getExtras().getString("TableSort", "");
        CheckGrade = getIntent().getExtras().getString("CheckGrade","");
        // A missing extra gives "", not the field default "0". So reply.equals("0") is false and
        // the reply section is shown.
        reply = getIntent().getExtras().getString("reply","");
        businessBean = (BusinessBean) getIntent().getSerializableExtra("BusinessBean");
        comeIn=getIntent().getExtras().getString("comeIn", "2");
        // Input type 0 stops the soft keyboard from opening when the field is tapped.
        edContent.setInputType(0);//点击输入框不弹出软键盘
        //使清单默认在上面
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // Returning false lets the touch go on to normal scrolling. The handler only moves focus
        // to the scroll view.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // A new record gets tableSort "0" and dialogType "0". An existing one gets dialogType "2".
        if (TextUtils.isEmpty(tableSort)) {
            dialogType="0";
            if(comeIn.equals("2")){
                yiTingYe.setVisibility(View.VISIBLE);
            }
            noticeText.setVisibility(View.VISIBLE);
            //如果是新增
            includeTitle.setText("巡查");
            tv_sign_name.setText("单位/巡查人签名");
            isAdd = true;
            // From here on a new record is treated as table "0" until a unit type is chosen.
            tableSort="0";
            jingWeiText.setText("东经" + AppInfo.getInstance().getLat() + "北纬" + AppInfo.getInstance().getLng());
            workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
            workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
            workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
            //更新时间
            startTimer();
            //重新定位
            startLocation(() -> {
                jingWeiText.setText("东经" + AppInfo.getInstance().getLat() + "北纬" + AppInfo.getInstance().getLng());
                workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
            });
        } else {
            dialogType="2";
            if(comeIn.equals("2")){
                yiTingYe.setVisibility(View.VISIBLE);
            }
            // Existing records are opened read-only. The name input row is hidden, since the name
            // comes from the loaded record.
            isAdd = false;
            this.initDetailView();
            nameEtLy.setVisibility(View.GONE);

            includeTitle.setText("巡查记录表");

            // This request uses the tableSort from the intent. It must come before the
            // businessBean block, which can overwrite tableSort.
            presenter.getNetInspectRecordInfoByIDTable1(ID,tableSort);
            // With reply "0" the whole reply block stays hidden. Otherwise the signature area is
            // switched from display to input for the reviewer.
            if(reply.equals("0")){
                clReply.setVisibility(View.GONE);
            }else{
                clReply.setVisibility(View.VISIBLE);
                lin_check_reply.setVisibility(View.VISIBLE);

                btn_reply_ok.setVisibility(View.VISIBLE);
                cl_sign_show.setVisibility(View.GONE);
                clSign.setVisibility(View.VISIBLE);
                tv_sign_name.setText("被复查单位负责人/检查人员");
            }
        }
        // The classF to tableSort mapping is not the identity: "1"→"3", "2"→"2", "3"→"1", "4"→"4",
        // and empty or "0"→"0". The visible clTable number always equals the resulting tableSort.
        // Any other classF leaves tableSort and all visibilities as set above.
        if (businessBean != null) {
            edUnitName.setText(businessBean.getCtext());
            currentName =businessBean.getCtext();
            KeyId=businessBean.getKeyId();

            String classF =businessBean.getClassF();
            // Without a type, no table, signature or rule row is shown until the user picks one
            // from the popup.
            if (TextUtils.isEmpty(classF)) {
                tableSort = "0";
                tvBusinessType.setText("请选择");
                clTable1.setVisibility(View.GONE);
                clTable2.setVisibility(View.GONE);
                clTable3.setVisibility(View.GONE);
                clTable4.setVisibility(View.GONE);
                tvBusinessType.setClickable(true);
                clSign.setVisibility(View.GONE);
                ruleLy.setVisibility(View.GONE);
            } else if (classF.equals("1")) {
                tableSort = "3";
                tvBusinessType.setText("食品生产企业(小作坊)");
                clTable1.setVisibility(View.GONE);
                clTable2.setVisibility(View.GONE);
                clTable3.setVisibility(View.VISIBLE);
                clTable4.setVisibility(View.GONE);
                tvBusinessType.setClickable(true);
                clSign.setVisibility(View.VISIBLE);
                ruleLy.setVisibility(View.VISIBLE);
            } else if (classF.equals("2")) {
                tableSort = "2";
                tvBusinessType.setText("销售单位(小卖部)");
                clTable1.setVisibility(View.GONE);
                clTable2.setVisibility(View.VISIBLE);
                clTable3.setVisibility(View.GONE);
                clTable4.setVisibility(View.GONE);
                tvBusinessType.setClickable(true);
                clSign.setVisibility(View.VISIBLE);
                ruleLy.setVisibility(View.VISIBLE);
            } else if (classF.equals("3")) {
                tableSort = "1";
                tvBusinessType.setText("餐饮服务单位(小餐饮)");
                clTable1.setVisibility(View.VISIBLE);
                clTable2.setVisibility(View.GONE);
                clTable3.setVisibility(View.GONE);
                clTable4.setVisibility(View.GONE);
                tvBusinessType.setClickable(true);
                clSign.setVisibility(View.VISIBLE);
                ruleLy.setVisibility(View.VISIBLE);
            } else if (classF.equals("4")) {
                tableSort = "4";
                tvBusinessType.setText("餐饮小摊贩");
                clTable1.setVisibility(View.GONE);
                clTable2.setVisibility(View.GONE);
                clTable3.setVisibility(View.GONE);
                clTable4.setVisibility(View.VISIBLE);
                tvBusinessType.setClickable(true);
                clSign.setVisibility(View.VISIBLE);
                ruleLy.setVisibility(View.VISIBLE);
            } else if (classF.equals("0")) {//没类型
                tableSort = "0";
                tvBusinessType.setText("请选择");
                clTable1.setVisibility(View.GONE);
                clTable2.setVisibility(View.GONE);
                clTable3.setVisibility(View.GONE);
                clTable4.setVisibility(View.GONE);
                tvBusinessType.setClickable(true);
                clSign.setVisibility(View.GONE);
                ruleLy.setVisibility(View.GONE);
            }

            // Only reached with a non-null businessBean, which initTable1Data reads without a
            // check. It also marks the unit as existing (isZaiKu).
            initTable1Data();
        }
        // Stored history is offered only for new records. Editing an existing record never reads
        // it.
        if(isAdd){//检查是否出现历史记录,只检查新增的，修改的不检查
            checkHistory();
        }
    }

    private void checkHistory() {
        // Any non-empty stored value triggers the import prompt. Null or "" skips it.
        saveData=sharedpreferencesHelper.getString("com.tang.yc2023si_yuan_history");
        if(saveData!=null&&!saveData.equals("")){
            ToastDate toastDate = new ToastDate();
            toastDate.setTitle("历史记录");
            toastDate.setCancelQuestion("有历史录入记录，是否直接导入？");
            toastDate.setCancelText("确定");
            toastDate.setPointText("取消");
            toastDate.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment dialog = ToastDialogFragment.setToastMessage(toastDate);
            dialog.show(getSupportFragmentManager(), "DELETE_HISTORY");
            // Both buttons clear the stored history, so a saved entry is offered only once. On
            // import, showHistory runs before the value is cleared.
            dialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickCancle() {
                    sharedpreferencesHelper.write("com.tang.yc2023si_yuan_history", "");
                }

                @Override
                public void onClickEnsuer() {
                    showHistory();
                    sharedpreferencesHelper.write("com.tang.yc2023si_yuan_history", "");
                }
            });
        }
    }
}
