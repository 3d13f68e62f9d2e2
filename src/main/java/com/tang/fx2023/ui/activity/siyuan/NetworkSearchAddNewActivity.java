package com.tang.fx2023.ui.activity.siyuan;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.BaseStringAdapter;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {
    private static final String History = "com.tang.yc2023si_yuan_history";

    private String tableSort;

    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.back_btn)
    ImageView ivBack;
    @BindView(R.id.learn_btn)
    ImageView learnBtn;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;

    @BindView(R.id.place_1)
    TextView place1;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;

    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.place_view)
    LinearLayout placeView;

    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.name_et_ly)
    RelativeLayout nameEtLy;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.rule_ly)
    RelativeLayout ruleLy;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;

    @BindView(R.id.level_a)
    TextView levelA;
    @BindView(R.id.level_b)
    TextView levelB;
    @BindView(R.id.level_c)
    TextView levelC;

    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ed_cg)
    EditText edCg;
    @BindView(R.id.ed_unit_name)
    EditText edUnitName;

    @BindView(R.id.jie_lun_ly)
    LinearLayout jieLunLy;
    @BindView(R.id.jian_yi_ly)
    LinearLayout jianYiLy;


    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;
    @BindView(R.id.lin_table_select)
    LinearLayout linTableSelect;
    @BindView(R.id.lin_cg)
    LinearLayout linCg;
    @BindView(R.id.lin_score)
    LinearLayout linScore;

    @BindView(R.id.rb_yes_1)
    RadioButton rbYes1;

    @BindView(R.id.rb_no_1)
    RadioButton rbNo1;

    @BindView(R.id.rb_yes_2)
    RadioButton rbYes2;
    @BindView(R.id.rb_no_2)
    RadioButton rbNo2;

    @BindView(R.id.rb_no_3)
    RadioButton rbNo3;

    @BindView(R.id.rb_yes_3)
    RadioButton rbYes3;

    @BindView(R.id.rb_no_4)
    RadioButton rbNo4;

    @BindView(R.id.rb_yes_4)
    RadioButton rbYes4;

    @BindView(R.id.rb_yes_5)
    RadioButton rbYes5;
    @BindView(R.id.rb_no_5)
    RadioButton rbNo5;
    @BindView(R.id.rb_yes_6)
    RadioButton rbYes6;
    @BindView(R.id.rb_no_6)
    RadioButton rbNo6;

    @BindView(R.id.rb_can_ju_1)
    RadioButton rbCanJu1;
    @BindView(R.id.rb_can_ju_2)
    RadioButton rbCanJu2;
    @BindView(R.id.rb_can_ju_3)
    RadioButton rbCanJu3;

    /**
     * Item 6 of ta4 is a three-level item, so it has no rb_yes_ta4_6 / rb_no_ta4_6 pair.
     */
    @BindView(R.id.rb_good_ta4_6)
    RadioButton rbGoodTa46;
    @BindView(R.id.rb_bad_ta4_6)
    RadioButton rbBadTa46;
    @BindView(R.id.rb_nomal_ta4_6)
    RadioButton rbNomalTa46;

    @BindView(R.id.rb_yes_ta1_zj)
    RadioButton rbYesTa1Zj;
    @BindView(R.id.rb_no_ta1_zj)
    RadioButton rbNoTa1Zj;

    @BindView(R.id.cb_zj_date)
    CheckBox cbZjDate;
    @BindView(R.id.cb_zj_address)
    CheckBox cbZjAddress;
    @BindView(R.id.lin_zj_content)
    LinearLayout linZjContent;

    @BindView(R.id.lin_business_1)
    LinearLayout lin_business_1;
    @BindView(R.id.lin_business_2)
    LinearLayout lin_business_2;
    @BindView(R.id.lin_business_3)
    LinearLayout lin_business_3;
    @BindView(R.id.lin_business_4)
    LinearLayout lin_business_4;
    @BindView(R.id.lin_business_5)
    LinearLayout linBusiness5;
    @BindView(R.id.lin_business_6)
    LinearLayout linBusiness6;

    private String FEntry;
    private String ID;

    @BindView(R.id.rv_patrol)
    RecyclerView rvPatrol;

    @BindView(R.id.rv_reply)
    RecyclerView rv_reply;


    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;


    @BindView(R.id.other_error_content_1)
    EditText otherErrorContent1;

    @BindView(R.id.other_error_content_2)
    EditText otherErrorContent2;

    @BindView(R.id.other_error_content_3)
    EditText otherErrorContent3;

    @BindView(R.id.other_error_content_4)
    EditText otherErrorContent4;

    @BindView(R.id.rel_t1_unit_name)
    RelativeLayout rel_t1_unit_name;


    @BindView(R.id.lin_table4_content)
    LinearLayout linTable4Content;


    @BindView(R.id.constraintLayout_table_reply)
    ConstraintLayout clReply;

    @BindView(R.id.ed_check_reply)
    EditText ed_check_reply;

    @BindView(R.id.btn_reply_ok)
    Button btn_reply_ok;

    @BindView(R.id.lin_check_reply)
    LinearLayout lin_check_reply;

    private CustomPopWindow popBusinessTypeWindow;

    private NetworkSignatureView sign_content;

    @BindView(R.id.lin_ta2)
    LinearLayout linTa2;

    @BindView(R.id.lin_ta1)
    LinearLayout linTa1;

    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.lin_head)
    LinearLayout lin_head;


    /**
     * Each numbered item binds to the matching rb_yes_taN_M / rb_no_taN_M ids, and the field names
     * repeat the table and item numbers. When a layout id changes, update both the annotation and
     * the name.
     */
    @BindView(R.id.rb_yes_ta1_1)
    RadioButton rbYesTa11; // 1-是

    @BindView(R.id.rb_no_ta1_1)
    RadioButton rbNoTa11; // (1-否）

    @BindView(R.id.rb_yes_ta1_2)
    RadioButton rbYesTa12; // 2-是

    @BindView(R.id.rb_no_ta1_2)
    RadioButton rbNoTa12; // （2-否）

    @BindView(R.id.rb_yes_ta1_3)
    RadioButton rbYesTa13; // 3-是

    @BindView(R.id.rb_no_ta1_3)
    RadioButton rbNoTa13; // (3-否）

    @BindView(R.id.rb_yes_ta1_4)
    RadioButton rbYesTa14; // 4-是

    @BindView(R.id.rb_no_ta1_4)
    RadioButton rbNoTa14; // （4-否）

    @BindView(R.id.rb_yes_ta1_5)
    RadioButton rbYesTa15; // 5-是

    @BindView(R.id.rb_no_ta1_5)
    RadioButton rbNoTa15; // （5-否）


    @BindView(R.id.rb_yes_ta1_6) // 6-是
    RadioButton rbYesTa16;

    @BindView(R.id.rb_no_ta1_6)
    RadioButton rbNoTa16; // （6-否）

    /**
     * Item 7 is split into buttons numbered 71 to 74, not a single yes/no pair. The yes/no split
     * differs between tables, so read each table's ids as they stand.
     */
    @BindView(R.id.rb_yes_ta1_71) // 7-1-是
    RadioButton rbYesTa171;

    @BindView(R.id.rb_no_ta1_72)
    RadioButton rbNoTa172; // 7-2 否
    @BindView(R.id.rb_no_ta1_73)
    RadioButton rbNoTa173; // 7-3 否
    @BindView(R.id.rb_no_ta1_74)
    RadioButton rbNoTa174; // 7-4 否

    @BindView(R.id.rb_yes_ta1_8) // 8-是
    RadioButton rbYesTa18;

    @BindView(R.id.rb_no_ta1_8)
    RadioButton rbNoTa18; // （8-否）

    @BindView(R.id.rb_yes_ta1_9) // 9-是
    RadioButton rbYesTa19;

    @BindView(R.id.rb_no_ta1_9)
    RadioButton rbNoTa19; // (9-否）

    @BindView(R.id.rb_yes_ta1_11) // 11-是
    RadioButton rbYesTa111;

    @BindView(R.id.rb_no_ta1_11)
    RadioButton rbNoTa111; // (11-否）

    /**
     * Item 6 of ta1 has this third button beside its yes/no pair, so a check of that item must
     * cover three states.
     */
    @BindView(R.id.rb_wu_ta1_6)
    RadioButton rbWuTa16;


    @BindView(R.id.rb_yes_ta1_12) // 12-是
    RadioButton rbYesTa112;

    @BindView(R.id.rb_no_ta1_12)
    RadioButton rbNoTa112; // (12-否）

    @BindView(R.id.rb_yes_ta1_13) // 13-是
    RadioButton rbYesTa113;

    @BindView(R.id.rb_no_ta1_13)
    RadioButton rbNoTa113; // （13-否）

    @BindView(R.id.rb_yes_ta1_14) // 14-是
    RadioButton rbYesTa114;

    @BindView(R.id.rb_no_ta1_14)
    RadioButton rbNoTa114; // (14-否）

    @BindView(R.id.rb_yes_ta1_15) // 15-是
    RadioButton rbYesTa115;

    @BindView(R.id.rb_no_ta1_15)
    RadioButton rbNoTa115; // (15-否）

    @BindView(R.id.rb_yes_ta1_16) // 16-是
    RadioButton rbYesTa116;

    @BindView(R.id.rb_no_ta1_16)
    RadioButton rbNoTa116; // (16-否）

    @BindView(R.id.rb_yes_ta1_17) // 17-是
    RadioButton rbYesTa117;

    @BindView(R.id.rb_no_ta1_17)
    RadioButton rbNoTa117; // (17-否）

    //------------------------------------------------------------------------------------------
    @BindView(R.id.rb_yes_ta2_1) // 1-是
    RadioButton rbYesTa21;
    @BindView(R.id.rb_no_ta2_1)
    RadioButton rbNoTa21; // (1-否）

    @BindView(R.id.rb_yes_ta2_2) // 2-是
    RadioButton rbYesTa22;
    @BindView(R.id.rb_no_ta2_2)
    RadioButton rbNoTa22; // (2-否）

    @BindView(R.id.rb_yes_ta2_3) // 3-是
    RadioButton rbYesTa23;
    @BindView(R.id.rb_no_ta2_3)
    RadioButton rbNoTa23; // (3-否）

    @BindView(R.id.rb_yes_ta2_4) // 4-是
    RadioButton rbYesTa24;
    @BindView(R.id.rb_no_ta2_4)
    RadioButton rbNoTa24; // (4-否）

    @BindView(R.id.rb_yes_ta2_5) // 5-是
    RadioButton rbYesTa25;
    @BindView(R.id.rb_no_ta2_5)
    RadioButton rbNoTa25; // (5-否）

    @BindView(R.id.rb_yes_ta2_6) // 6-是
    RadioButton rbYesTa26;
    @BindView(R.id.rb_no_ta2_6)
    RadioButton rbNoTa26; // (6-否）

    @BindView(R.id.rb_yes_ta2_71) // 7-1-是
    RadioButton rbYesTa271;

    @BindView(R.id.rb_no_ta2_72)
    RadioButton rbNoTa272; // (7-2否）

    @BindView(R.id.rb_yes_ta2_73) // 7-3-是
    RadioButton rbYesTa273;

    @BindView(R.id.rb_no_ta2_74)
    RadioButton rbNoTa274; // (7-4否）

    @BindView(R.id.rb_yes_ta2_9) // 9-是
    RadioButton rbYesTa29;

    @BindView(R.id.rb_no_ta2_9)
    RadioButton rbNoTa29; // (9-否）

    @BindView(R.id.rb_yes_ta2_10) // 10-是
    RadioButton rbYesTa210;

    @BindView(R.id.rb_no_ta2_10)
    RadioButton rbNoTa210; // (10-否）

    @BindView(R.id.rb_yes_ta2_11) // 11-是
    RadioButton rbYesTa211;

    @BindView(R.id.rb_no_ta2_11)
    RadioButton rbNoTa211; // (11-否）

    @BindView(R.id.rb_yes_ta2_12) // 12-是
    RadioButton rbYesTa212;

    @BindView(R.id.rb_no_ta2_12)
    RadioButton rbNoTa212; // (12-否）

    @BindView(R.id.rb_yes_ta2_13) // 13-是
    RadioButton rbYesTa213;

    @BindView(R.id.rb_no_ta2_13)
    RadioButton rbNoTa213; // （13-否）

    @BindView(R.id.rb_yes_ta2_14) // 14-是
    RadioButton rbYesTa214;

    @BindView(R.id.rb_no_ta2_14)
    RadioButton rbNoTa214; // (14-否）

    @BindView(R.id.rb_yes_ta2_15) // 15-是
    RadioButton rbYesTa215;

    @BindView(R.id.rb_no_ta2_15)
    RadioButton rbNoTa215; // (15-否）


    //------------------------------------------------------------------------------------------
    @BindView(R.id.rb_yes_ta3_1)
    RadioButton rbYesTa31; // 1-是
    @BindView(R.id.rb_no_ta3_1)
    RadioButton rbNoTa31; // (1-否）

    @BindView(R.id.rb_yes_ta3_2)
    RadioButton rbYesTa32; // 2-是
    @BindView(R.id.rb_no_ta3_2)
    RadioButton rbNoTa32; // (2-否）

    @BindView(R.id.rb_yes_ta3_3)
    RadioButton rbYesTa33; // 3-是
    @BindView(R.id.rb_no_ta3_3)
    RadioButton rbNoTa33; // (3-否）

    @BindView(R.id.rb_yes_ta3_4)
    RadioButton rbYesTa34; // 4-是
    @BindView(R.id.rb_no_ta3_4)
    RadioButton rbNoTa34; // (4-否）

    @BindView(R.id.rb_yes_ta3_5) // 5-是
    RadioButton rbYesTa35;
    @BindView(R.id.rb_no_ta3_5)
    RadioButton rbNoTa35; // (5-否）

    @BindView(R.id.rb_yes_ta3_6) // 6-是
    RadioButton rbYesTa36;
    @BindView(R.id.rb_no_ta3_6)
    RadioButton rbNoTa36; // (6-否）

    @BindView(R.id.rb_yes_ta3_71) // 7-1-是
    RadioButton rbYesTa371;

    @BindView(R.id.rb_no_ta3_72)
    RadioButton rbNoTa372; // (7-2否）

    @BindView(R.id.rb_no_ta3_73)
    RadioButton rbNoTa373; // (7-3否）

    @BindView(R.id.rb_no_ta3_74)
    RadioButton rbNoTa374; // (7-4否）


    @BindView(R.id.rb_yes_ta3_8) // 8-是
    RadioButton rbYesTa38;

    @BindView(R.id.rb_no_ta3_8)
    RadioButton rbNoTa38; // (8-否）

    @BindView(R.id.rb_yes_ta3_9) // 9-是
    RadioButton rbYesTa39;

    @BindView(R.id.rb_no_ta3_9)
    RadioButton rbNoTa39; // (9-否）

    @BindView(R.id.rb_good_ta3_10)
    RadioButton rbGoodTa310;

    @BindView(R.id.rb_normal_ta3_10)
    RadioButton rbNormalTa310;

    @BindView(R.id.rb_bad_ta3_10)
    RadioButton rbBadTa310;

    @BindView(R.id.rb_yes_ta3_11) // 11-是
    RadioButton rbYesTa311;

    @BindView(R.id.rb_no_ta3_11)
    RadioButton rbNoTa311; // (11-否）

    @BindView(R.id.rb_yes_ta3_12) // 12-是
    RadioButton rbYesTa312;

    @BindView(R.id.rb_no_ta3_12)
    RadioButton rbNoTa312; // (12-否）

    @BindView(R.id.rb_yes_ta3_13) // 13-是
    RadioButton rbYesTa313;

    @BindView(R.id.rb_no_ta3_13)
    RadioButton rbNoTa313; // (13-否）

    @BindView(R.id.rb_yes_ta3_14) // 14-是
    RadioButton rbYesTa314;

    @BindView(R.id.rb_no_ta3_14)
    RadioButton rbNoTa314; // (14-否）

    @BindView(R.id.rb_yes_ta3_15)  // (15-是）
    RadioButton rbYesTa315;

    @BindView(R.id.rb_no_ta3_15)
    RadioButton rbNoTa315; // (15-否）

    @BindView(R.id.rb_yes_ta3_16) // (16-是）
    RadioButton rbYesTa316;

    @BindView(R.id.rb_no_ta3_16)
    RadioButton rbNoTa316; // (16-否）

    @BindView(R.id.rb_yes_ta3_17) // (17-是）
    RadioButton rbYesTa317;

    @BindView(R.id.rb_no_ta3_17)
    RadioButton rbNoTa317; // (17-否）


    //------------------------------------------------------------------------------------------
    @BindView(R.id.rb_yes_ta4_1)
    RadioButton rbYesTa41;
    @BindView(R.id.rb_no_ta4_1)
    RadioButton rbNoTa41;

    @BindView(R.id.rb_yes_ta4_2)
    RadioButton rbYesTa42;  // 2是
    @BindView(R.id.rb_no_ta4_2)
    RadioButton rbNoTa42; // （2否）

    @BindView(R.id.rb_yes_ta4_3)
    RadioButton rbYesTa43;
    @BindView(R.id.rb_no_ta4_3)
    RadioButton rbNoTa43; // (3否）

    @BindView(R.id.rb_yes_ta4_4)
    RadioButton rbYesTa44;  // 4是
    @BindView(R.id.rb_no_ta4_4)
    RadioButton rbNoTa44; // （4否）

    @BindView(R.id.rb_yes_ta4_5)
    RadioButton rbYesTa45;
    @BindView(R.id.rb_no_ta4_5)
    RadioButton rbNoTa45; // (5否）

    @BindView(R.id.rb_yes_ta4_7)
    RadioButton rbYesTa47;
    @BindView(R.id.rb_no_ta4_7)
    RadioButton rbNoTa47; // (7否）

    @BindView(R.id.rb_yes_ta4_8)
    RadioButton rbYesTa48;
    @BindView(R.id.rb_no_ta4_8)
    RadioButton rbNoTa48; // (8否）
    @BindView(R.id.rb_yes_ta4_9)
    RadioButton rbYesTa49;
    @BindView(R.id.rb_no_ta4_9)
    RadioButton rbNoTa49; // (9否）
    @BindView(R.id.rb_yes_ta4_10)
    RadioButton rbYesTa410;
    @BindView(R.id.rb_no_ta4_10)
    RadioButton rbNoTa410; // (10否）
    @BindView(R.id.rb_yes_ta4_11)
    RadioButton rbYesTa411;
    @BindView(R.id.rb_no_ta4_11)
    RadioButton rbNoTa411; // (11否）
    @BindView(R.id.rb_yes_ta4_12)
    RadioButton rbYesTa412;
    @BindView(R.id.rb_no_ta4_12)
    RadioButton rbNoTa412; // (12否）
//--------------------------------------------------------------------------------------

    @BindView(R.id.ed_t1_fzr_name)
    EditText ed_t1_fzr_name; // 负责人姓名

    @BindView(R.id.ed_t1_cyry)
    EditText ed_t1_cyry;

    @BindView(R.id.ed_t1_id_card)
    EditText ed_t1_id_card; // 身份证号

    @BindView(R.id.ed_t1_phone)
    EditText ed_t1_phone; // 电话

    @BindView(R.id.ed_t1_address)
    EditText ed_t1_address; // 地址

    @BindView(R.id.ed_t1_jkzm)
    EditText ed_t1_jkzm;

    @BindView(R.id.lin_ta1_zj)
    LinearLayout linTa1Zj;


    /**
     * Items rated on three levels use good, normal and bad buttons instead of a yes/no pair. That
     * is why the yes/no numbering skips those items: ta1 skips 10 here, ta2 skips 8, ta3 skips 10
     * and ta4 skips 6.
     */
    @BindView(R.id.rb_normal_ta1_10)
    RadioButton rbNormalTa110;

    @BindView(R.id.rb_good_ta1_10)
    RadioButton rbGoodTa110;

    @BindView(R.id.rb_bad_ta1_10)
    RadioButton rbBadTa110;

    @BindView(R.id.rb_good_ta2_8)
    RadioButton rbGoodTa28;

    @BindView(R.id.rb_normal_ta2_8)
    RadioButton rbNormalTa28;

    @BindView(R.id.rb_bad_ta2_8)
    RadioButton rbBadTa28;

    @BindView(R.id.ed_ta1_advise)
    EditText edTa1Advise;

    @BindView(R.id.constraintLayout_table_1)
    ConstraintLayout clTable1;
    @BindView(R.id.constraintLayout_table_2)
    ConstraintLayout clTable2;
    @BindView(R.id.constraintLayout_table_3)
    ConstraintLayout clTable3;
    @BindView(R.id.constraintLayout_table_4)
    ConstraintLayout clTable4;
    @BindView(R.id.constraintLayout_table_business)
    ConstraintLayout clTableBusiness;
    /**
     * Not bound from the layout, so these are null until assigned.
     */
    private RecyclerView businessTypeRecyclerView;
    private BaseStringAdapter businessTypeAdapter;
    /**
     * Starts false, the Java default for boolean fields, until assigned.
     */
    private boolean isCheck;
    /**
     * Not bound from the layout, so these are null until assigned.
     */
    private Button btn_sign_ok;
    private ImageView sign_find_content;

    @BindView(R.id.sign_clear)
    TextView sign_clear;
    private PatrolContentAdapter patrolContentAdapter;
    private ReplyAdapter replyAdapter;
    private List<PatrolContentBean> patrolContentBeanList;
    private List<NetCheckListBean> netCheckListBeanList;
    private BusinessBean businessBean;


    private String photo;
    /**
     * Starts as null, not as an empty list, until assigned.
     */
    private ArrayList<Uri> list;
    private Bitmap bitmapSign;

    /**
     * Both popup windows are declared here and start as null.
     */
    private CustomPopWindow signCustomPopWindow, signFindCustomPopWindow;

    //-----------------------------------------------------------------------

    private AccessoryFragment accessoryFragment;
    private Gson gson;


    private TextWatcher textWatcher;// 文本监听器

    private SharedpreferencesHelper sharedpreferencesHelper;

    private View contentView, contentFindView;


    /**
     * A cancelled java.util.Timer accepts no new tasks, and a TimerTask can be scheduled only
     * once. Restarting the refresh needs a new Timer and a new BroadcastTimerTask, otherwise
     * schedule throws IllegalStateException.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    //----------------------------------------------------------------------
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.constraintLayout_table_0)
    ConstraintLayout clTable0;

    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout cl_sign_show;
    @BindView(R.id.iv_sign_content)
    ImageView iv_sign_content;
    @BindView(R.id.iv_sign_show)
    ImageView iv_sign_show;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    // 定时刷新工作时间显示
    private class BroadcastTimerTask extends TimerTask {
        /**
         * This inner task holds NetworkSearchAddNewActivity.this, so while the timer keeps it
         * scheduled the activity stays reachable. Cancelling mBroadcastTimer ends both the updates
         * and that reference.
         */
        @Override
        public void run() {
            // Timer runs run() on its own background thread, and Android views may only be changed
            // on the main thread, so the text update is posted with runOnUiThread instead of being
            // set here.
            NetworkSearchAddNewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The label is rebuilt from the current system time on every tick, so a late
                    // or skipped tick only delays one refresh and never makes the shown time
                    // drift.
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

}
