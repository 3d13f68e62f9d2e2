/*
 * Drives one inspection form screen with two modes. An empty TableSort extra starts a new
 * inspection. Any other value loads a saved record for viewing, and unless the reply extra is
 * exactly "0" a follow-up opinion can be added. The business type, from a passed BusinessBean or
 * from the popup list, sets tableSort to "0" to "4" and so picks which answer table is shown.
 * prepareTable1 to prepareTable4 pack the radio buttons into semicolon-separated CheckItemsAnswer
 * strings, and showHistory and setFirstTable unpack them by the same positions. A new submission
 * goes from btn_ok through an optional shop search to submit, which uploads the photos, sends the
 * request for the current table and saves a JSON copy that checkHistory offers on the next new
 * inspection.
 */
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
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import java.io.Serializable;
import androidx.core.content.ContextCompat;
import com.tang.fx2023.model.work.SiYuanSaveEntity;
import android.text.InputType;
import android.view.Gravity;
import android.widget.CompoundButton;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.old_yc.view.yunshuqianshou.PicToBase64;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.RuleDialogFragment;
import com.tang.fx2023.ui.dialog.SiYuanLearnDialogFragment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.event_bus.SiYuanXunChaEventBus;
import com.tang.fx2023.ui.dialog.AddShopDialog;
import java.util.Iterator;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import com.bumptech.glide.Glide;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import java.util.Arrays;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import java.util.Objects;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view interface the presenter calls back, the click listener for most buttons,
 * AccessoryListener for the three sub-item dialogs opened from the patrol list, and
 * MRecyclerItemClickListener for rows of the business-type popup.
 */
public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {
    /**
     * Same text as the shared-preferences key that checkHistory, its dialog callbacks and submit
     * pass as a string literal; changing the key means changing those literals as well.
     */
    private static final String History = "com.tang.yc2023si_yuan_history";

    /**
     * Selects the answer table as a string. "0" means no table; "1" to "4" pick clTable1 to
     * clTable4, the matching prepareTable method and the matching presenter call in submit. It is
     * set from the intent, from BusinessBean.getClassF, from the popup or from saved history.
     */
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

    /**
     * Place and coordinate views are filled only on the new-inspection path of initData, from the
     * values AppInfo holds at that moment.
     */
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

    /**
     * The three grade labels only display the grade. calcLevel, showHistory and setFirstTable
     * switch their backgrounds and text colours, while currentLevel holds the value that submit
     * actually sends.
     */
    @BindView(R.id.level_a)
    TextView levelA;
    @BindView(R.id.level_b)
    TextView levelB;
    @BindView(R.id.level_c)
    TextView levelC;

    /**
     * Inspection conclusion. Its input type is TYPE_NULL so tapping it opens no soft keyboard, and
     * each calcLevel method overwrites it with a fixed text for the computed grade.
     */
    @BindView(R.id.ed_content)
    EditText edContent;
    /**
     * Procurement source; only table 4 sends it, as ProcurementSource, and setFirstTable disables
     * it when showing a record.
     */
    @BindView(R.id.ed_cg)
    EditText edCg;
    /**
     * Unit name typed or taken from businessBean or AddShopDialog; submit compares it with
     * currentName to decide whether KeyId is kept.
     */
    @BindView(R.id.ed_unit_name)
    EditText edUnitName;

    @BindView(R.id.jie_lun_ly)
    LinearLayout jieLunLy;
    @BindView(R.id.jian_yi_ly)
    LinearLayout jianYiLy;


    /**
     * Sub-options of table 1 item 3. prepareTable1 reads them only while rbYesTa13 is checked, and
     * restore code ticks them from the digits 1 to 4 after the colon.
     */
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;
    /**
     * Table selector row, hidden by initDetailView when a saved record is shown.
     */
    @BindView(R.id.lin_table_select)
    LinearLayout linTableSelect;
    @BindView(R.id.lin_cg)
    LinearLayout linCg;
    @BindView(R.id.lin_score)
    LinearLayout linScore;

    /**
     * Yes/no pairs of the business section. getProperty writes the pairs numbered 1, 2, 3, 5 and 6
     * as five comma-separated flags, and setStore reads them back in that order.
     */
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

    /**
     * Option buttons of table 4 item 11; prepareTable4 always appends the chosen one, or 0, after
     * a colon.
     */
    @BindView(R.id.rb_can_ju_1)
    RadioButton rbCanJu1;
    @BindView(R.id.rb_can_ju_2)
    RadioButton rbCanJu2;
    @BindView(R.id.rb_can_ju_3)
    RadioButton rbCanJu3;

    /**
     * Three-way item 6 of table 4, coded 1 good, 2 normal, 3 bad in the answer string.
     */
    @BindView(R.id.rb_good_ta4_6)
    RadioButton rbGoodTa46;
    @BindView(R.id.rb_bad_ta4_6)
    RadioButton rbBadTa46;
    @BindView(R.id.rb_nomal_ta4_6)
    RadioButton rbNomalTa46;

    /**
     * Sub-answer of table 1 item 4, shown in linTa1Zj; prepareTable1 reads it only while rbYesTa14
     * is checked.
     */
    @BindView(R.id.rb_yes_ta1_zj)
    RadioButton rbYesTa1Zj;
    @BindView(R.id.rb_no_ta1_zj)
    RadioButton rbNoTa1Zj;

    /**
     * Checkboxes of table 3 item 4; prepareTable3 encodes the address box as 1 and the date box as
     * 2, and reads them only while rbYesTa34 is checked.
     */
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

    /**
     * ID of the last entry in the loaded record's NetCheckList, set by setFirstTable or
     * setNewTable. submitReply sends it as FEntry, and it stays null until one of those callbacks
     * gets a non-empty list.
     */
    private String FEntry;
    /**
     * Record ID from the intent extras, used to request the record in detail mode.
     */
    private String ID;

    /**
     * Patrol checklist; in detail mode setStore removes the unselected rows so the list shows only
     * recorded items.
     */
    @BindView(R.id.rv_patrol)
    RecyclerView rvPatrol;

    /**
     * Earlier follow-up entries of a loaded record; tapping a row's law-file or signature image
     * opens it in PhotoViewActivity.
     */
    @BindView(R.id.rv_reply)
    RecyclerView rv_reply;


    /**
     * Photo grid, made visible by initDetailView and filled by setFirstTable from the
     * comma-separated photo paths.
     */
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;


    /**
     * Free-text nonstandard description per table, sent as NonStandard. Each one is visible only
     * while the single button that forces grade C in its calcLevel method is checked.
     */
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


    /**
     * Follow-up section, shown in detail mode unless the reply extra is exactly "0".
     */
    @BindView(R.id.constraintLayout_table_reply)
    ConstraintLayout clReply;

    /**
     * Follow-up opinion text; submitReply requires it to be non-blank and sends it as
     * CheckOpinion.
     */
    @BindView(R.id.ed_check_reply)
    EditText ed_check_reply;

    @BindView(R.id.btn_reply_ok)
    Button btn_reply_ok;

    @BindView(R.id.lin_check_reply)
    LinearLayout lin_check_reply;

    /**
     * Business-type popup created once in initData through createBusinessTypePop; tv_business_type
     * shows it under the label.
     */
    private CustomPopWindow popBusinessTypeWindow;

    /**
     * Signature pad inside the popup built by createSignDialog. It is null until that popup is
     * first built, and each rebuild replaces it with a fresh pad that btn_sign_ok reads.
     */
    private NetworkSignatureView sign_content;

    /**
     * linTa1 and linTa2 are shown and hidden together by the listener on rbYesTa13, and they hold
     * table 1 item 3's sub-options.
     */
    @BindView(R.id.lin_ta2)
    LinearLayout linTa2;

    @BindView(R.id.lin_ta1)
    LinearLayout linTa1;

    /**
     * Submit button; initDetailView hides it, so btn_ok only acts in new-inspection mode.
     */
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.lin_head)
    LinearLayout lin_head;


    /**
     * Table 1's radio pairs. prepareTable1 stores them by position in the answer string, not by
     * the number in the id; for example, the item 8 pair is at position 3 and the item 3 pair at
     * position 5.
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
    /**
     * Table 2's radio pairs, read by prepareTable2 and calcLevel2 and restored by showHistory and
     * setFirstTable through the positions prepareTable2 uses.
     */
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
    /**
     * Table 3's radio pairs; prepareTable3 writes item 4 at position 4 and items 8, 9, 5 and 6 at
     * positions 5 to 8.
     */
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
    /**
     * Table 4's radio pairs; item 6 has no yes/no pair because it is the three-way rbGoodTa46
     * group, and item 1 is written at position 4.
     */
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

    /**
     * The ed_t1_* unit fields are filled from businessBean, AddShopDialog or the loaded record.
     * submit sends them as Addr, LegalPerson, Tel, CardNo, HealthCredCount and PPCount, and
     * setFirstTable disables them.
     */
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

    /**
     * Holds the sub-answer of table 1 item 4; it is visible while rbYesTa14 is checked and is also
     * set visible directly when a saved yes answer is restored.
     */
    @BindView(R.id.lin_ta1_zj)
    LinearLayout linTa1Zj;


    /**
     * Three-way item 10 of table 1, coded 1 good, 2 normal, 3 bad; normal gives grade B and bad
     * gives C in calcLevel.
     */
    @BindView(R.id.rb_normal_ta1_10)
    RadioButton rbNormalTa110;

    @BindView(R.id.rb_good_ta1_10)
    RadioButton rbGoodTa110;

    @BindView(R.id.rb_bad_ta1_10)
    RadioButton rbBadTa110;

    /**
     * Three-way item 8 of table 2 with the same 1 to 3 coding; calcLevel2 turns normal into B and
     * bad into C.
     */
    @BindView(R.id.rb_good_ta2_8)
    RadioButton rbGoodTa28;

    @BindView(R.id.rb_normal_ta2_8)
    RadioButton rbNormalTa28;

    @BindView(R.id.rb_bad_ta2_8)
    RadioButton rbBadTa28;

    /**
     * Rectification advice. submit sends it as both OtherQuestion and Opinion, and the calcLevel
     * methods overwrite it with the same fixed text they put in edContent.
     */
    @BindView(R.id.ed_ta1_advise)
    EditText edTa1Advise;

    /**
     * Every place that sets tableSort to "1" to "4" shows the matching one of these four tables
     * and hides the others; "0" hides all four.
     */
    @BindView(R.id.constraintLayout_table_1)
    ConstraintLayout clTable1;
    @BindView(R.id.constraintLayout_table_2)
    ConstraintLayout clTable2;
    @BindView(R.id.constraintLayout_table_3)
    ConstraintLayout clTable3;
    @BindView(R.id.constraintLayout_table_4)
    ConstraintLayout clTable4;
    /**
     * Business yes/no section; setStore hides it when the record has no Uattribute string.
     */
    @BindView(R.id.constraintLayout_table_business)
    ConstraintLayout clTableBusiness;
    /**
     * Popup row list and its adapter, built in createBusinessTypePop.
     */
    private RecyclerView businessTypeRecyclerView;
    private BaseStringAdapter businessTypeAdapter;
    /**
     * Whether the commitment was confirmed in RuleDialogFragment, stored by its callback. btn_ok
     * refuses to submit while it is false unless tableSort is "0".
     */
    private boolean isCheck;
    /**
     * Confirm button and enlarged view inside the two signature popups; each is reassigned when
     * its popup is rebuilt.
     */
    private Button btn_sign_ok;
    private ImageView sign_find_content;

    @BindView(R.id.sign_clear)
    TextView sign_clear;
    /**
     * Adapter over patrolContentBeanList; each bean's id is its index in the newTable string
     * array, and that id is what the click handler and setStore rely on.
     */
    private PatrolContentAdapter patrolContentAdapter;
    /**
     * Adapter for the follow-up entries; setFirstTable and setNewTable replace its data with the
     * record's NetCheckList.
     */
    private ReplyAdapter replyAdapter;
    private List<PatrolContentBean> patrolContentBeanList;
    private List<NetCheckListBean> netCheckListBeanList;
    /**
     * Unit passed in by the caller; null when the inspection starts without a known unit. When
     * present it fixes the name, KeyId, table type and the unit fields.
     */
    private BusinessBean businessBean;


    /**
     * Comma-joined list of uploaded image references, built in submit's upload callback and sent
     * as ContentPhoto.
     */
    private String photo;
    /**
     * Photo Uris captured through CirclePhotoActivity, in capture order. The camera buttons open
     * the camera only while it holds fewer than 9, and both btn_ok and submit require at least
     * one.
     */
    private ArrayList<Uri> list;
    /**
     * Signature drawn in the popup, or null after sign_clear. submit and submitReply convert it to
     * a base64 string and send an empty string when it is null.
     */
    private Bitmap bitmapSign;

    /**
     * Draw and view popups, rebuilt by createSignDialog and findSignDialog on every tap.
     */
    private CustomPopWindow signCustomPopWindow, signFindCustomPopWindow;

    //-----------------------------------------------------------------------

    private AccessoryFragment accessoryFragment;
    /**
     * Created in initData; used to serialize SiYuanSaveEntity in submit and to parse it back in
     * showHistory.
     */
    private Gson gson;


    private TextWatcher textWatcher;// 文本监听器

    /**
     * Shared-preferences helper for the saved history entry; obtained in initData, so checkHistory
     * and submit depend on initData having run.
     */
    private SharedpreferencesHelper sharedpreferencesHelper;

    /**
     * Root views of the two signature popups, also used as the anchor when each popup is shown.
     */
    private View contentView, contentFindView;


    /**
     * Clock timer and its task; startTimer creates them only when the timer is null, and stopTimer
     * cancels both and clears the timer reference.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    //----------------------------------------------------------------------
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Patrol section; setStore hides it when the record has no LegalDocumentsNum.
     */
    @BindView(R.id.constraintLayout_table_0)
    ConstraintLayout clTable0;

    /**
     * Signature drawing area. It is shown for tables 1 to 4 and for the follow-up, and hidden for
     * table "0" on the new-inspection path.
     */
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    /**
     * Stored signature of a loaded record; setFirstTable shows it only when a signature path
     * exists, and the follow-up branch of initData hides it.
     */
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
        @Override
        public void run() {
            // TimerTask.run executes on the Timer's own background thread, so the text update is
            // posted to the main thread; touching workTime directly from here would throw on
            // Android.
            NetworkSearchAddNewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }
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
    /**
     * Shows the current time; on the new-inspection path the timer rewrites it once per second.
     */
    @BindView(R.id.work_time)
    TextView workTime;
    /**
     * Button for marking the unit as out of business; initData shows it only when comeIn is "2",
     * which is also the default.
     */
    @BindView(R.id.yi_ting_ye)
    TextView yiTingYe;
    private String type;
    /**
     * Converts the photo Uris into uploaded references; created in onCreate with this Activity as
     * both arguments and used by submit.
     */
    private UriToBaseTools uriToBaseTools;
    /**
     * True for a new inspection and false when a record is shown. It decides whether btn_ok first
     * runs the shop search, whether checkHistory runs, and what initFrag passes to
     * AccessoryFragment.
     */
    private boolean isAdd = true;
    /**
     * Key of the unit the inspection belongs to, from businessBean or AddShopDialog; submit clears
     * it when the typed name no longer equals currentName.
     */
    private String KeyId = "";
    /**
     * Name of the unit that KeyId belongs to; submit compares the typed name with it.
     */
    private String currentName = "";
    /**
     * Follow-up switch from the intent; only the exact value "0" hides the follow-up section.
     */
    private String reply="0";
    /**
     * Grade sent as CheckGrade; starts at "A" and is set by the calcLevel methods and by
     * showHistory.
     */
    private String currentLevel="A";
    /**
     * content1 to content4 hold zero-based indexes prefixed with "0", such as "0,0,2", and are
     * passed to AccessoryFragment to preselect items when a row is reopened.
     */
    private String content1 = "0";
    private String content2 = "0";
    private String content3 = "0";
    private String content4 = "0";
    /**
     * contents1 to contents4 hold the one-based numbers submit puts into LegalDocumentsNum.
     * contents4 is offset by 47 so its numbers follow the first list of row 6.
     */
    private String contents1 = "0";
    private String contents2 = "0";
    private String contents3 = "0";
    private String contents4 = "0";
    /**
     * Result of the last prepareTable call; submit copies it into CheckItemsAnswer immediately
     * after the call.
     */
    private String checkItemsAnswer = "";
    /**
     * Reset to "0" and rebuilt by submit; the leading "0;" is stripped before sending.
     */
    private String legalDocumentsNum = "0";
    private String signPhoto="";
    /**
     * Origin flag from the intent, defaulting to "2"; only "2" shows yiTingYe.
     */
    private String comeIn="2";
    //获取参数
    private String CheckGrade = "";
    /**
     * Set by initTable1Data when a BusinessBean was passed in. With it true, sendSuccess finishes
     * at once and siYuanCode only stores the URL.
     */
    private boolean isZaiKu=false;
    /**
     * URL delivered by siYuanCode; learn_btn shows it when non-empty and asks the presenter again
     * otherwise.
     */
    private String codeUrl="";

    /**
     * "0" on the new-inspection path and "2" in detail mode; passed to RuleDialogFragment.
     */
    private String dialogType="";
    /**
     * JSON read from preferences by checkHistory and parsed by showHistory.
     */
    private String saveData="";

    @Override
    protected NetworkSearchAddPresenter createPresenter() {
        return new NetworkSearchAddPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the clock before teardown so the task stops posting updates to a destroyed
        // screen; stopTimer does nothing when the timer was never started.
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field; code that touches those views must run after this line.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
    }

    /**
     * Builds the business-type popup once. Its five labels are in the same order as the positions
     * onItemClick maps to tableSort "0" to "4", so reordering the list changes which table each
     * label opens.
     */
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
        strings.add("请选择");
        strings.add("餐饮服务单位(小餐饮)");
        strings.add("销售单位(小卖部)");
        strings.add("食品生产企业(小作坊)");
        strings.add("餐饮小摊贩");
        //把数据设置进去
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        businessTypeRecyclerView.setLayoutManager(linearLayoutManager);
        // 71 is the type value the adapter passes back to onItemClick, where case 71 handles these
        // rows.
        businessTypeAdapter = new BaseStringAdapter(this, 71);
        businessTypeAdapter.setMClickListener(this);
        businessTypeRecyclerView.setAdapter(businessTypeAdapter);
        businessTypeAdapter.setDatas(strings);
    }

    /**
     * Copies the passed unit's details into the unit fields and sets isZaiKu, so sendSuccess later
     * finishes directly. It is called only from initData when businessBean is non-null.
     */
    private void initTable1Data() {
        ed_t1_address.setText(businessBean.getHAddress());
        ed_t1_fzr_name.setText(businessBean.getChargePerson());
        ed_t1_phone.setText(businessBean.getHTel());
        ed_t1_id_card.setText(businessBean.getIdCard());
        ed_t1_cyry.setText(businessBean.getPPCount());
        ed_t1_jkzm.setText(businessBean.getHealthCredCount());
        ed_t1_address.setText(businessBean.getHAddress());
        isZaiKu=true;
        learnBtn.setVisibility(View.VISIBLE);
        // The reply lands in siYuanCode; with isZaiKu already true there, it only stores codeUrl,
        // ready for learn_btn.
        presenter.siYuanCode(businessBean.getCtext(), businessBean.getKeyId());
    }

    //检查内容
    private void initPatrol() {
        patrolContentBeanList = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.newTable);
        for (int i = 0; i < strings.length; i++) {
            patrolContentBeanList.add(new PatrolContentBean(strings[i], false,i));
        }
        patrolContentAdapter = new PatrolContentAdapter(patrolContentBeanList);
        patrolContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows with id 0, 1 and 6 open an AccessoryFragment, and their selection is set
                // later by accessory1, accessory2 or accessory3; all other rows just toggle.
                // Comparing getId() rather than position keeps this correct after setStore removes
                // rows and shifts positions.
                if (patrolContentAdapter.getData().get(position).getId() == 0) {
                    initFrag("1", content1, "",isAdd);
                } else if (patrolContentAdapter.getData().get(position).getId() == 1) {
                    initFrag("2", content2, "",isAdd);
                } else if (patrolContentAdapter.getData().get(position).getId() == 6) {
                    // Row 6 passes both content3 and content4 because its result comes back as two
                    // lists in accessory3.
                    initFrag("3", content3, content4,isAdd);
                } else {
                    if (patrolContentAdapter.getData().get(position).isSelect()) {
                        patrolContentAdapter.getData().get(position).setSelect(false);
                    } else {
                        patrolContentAdapter.getData().get(position).setSelect(true);
                    }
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
     * Wraps the arguments in an AccessoryParam and shows AccessoryFragment, with this Activity as
     * listener so the picks come back through accessory1, accessory2 or accessory3. type says
     * which row opened it, and the content strings carry zero-based indexes such as "0,0,2" to
     * preselect.
     */
    private void initFrag(String type, String selectContent,String selectContent2,boolean isAdd) {
        AccessoryParam tt = new AccessoryParam();
        tt.setType(type);
        tt.setSelectContent(selectContent);
        tt.setSelectContent2(selectContent2);
        tt.setAdd(isAdd);
        accessoryFragment = AccessoryFragment.newInstance(tt);
        accessoryFragment.setAccessoryListener(this);
        accessoryFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Sets up Gson, preferences, the patrol and follow-up lists and the popup, then reads the
     * intent to choose between the new-inspection path and detail mode. getIntent().getExtras()
     * must be non-null, since every extra is read through it.
     */
    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        sharedpreferencesHelper = SharedpreferencesHelper.getInstance();
        initPatrol();
        createBusinessTypePop();
        clSign.setVisibility(View.GONE);
        tvBusinessType.setOnClickListener(this);

        // A fresh list for the follow-up adapter; setFirstTable and setNewTable later swap in the
        // record's list.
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
                // Both images open PhotoViewActivity with a one-item list at position 0, holding
                // either the row's law-file photo path or its signature photo path.
                if (i == R.id.iv_law_book) {
                    //法律文书
                    Intent intent = new Intent(NetworkSearchAddNewActivity.this, PhotoViewActivity.class);
                    List<ImageBaseItemBean> imageBaseItemBeanList = new ArrayList<>();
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
        ID = getIntent().getExtras().getString("ID", "");
        tableSort = getIntent().getExtras().getString("TableSort", "");
        CheckGrade = getIntent().getExtras().getString("CheckGrade","");
        // An absent reply extra yields "", which is not "0", so in detail mode the follow-up
        // section is shown unless the caller passes exactly "0".
        reply = getIntent().getExtras().getString("reply","");
        businessBean = (BusinessBean) getIntent().getSerializableExtra("BusinessBean");
        comeIn=getIntent().getExtras().getString("comeIn", "2");
        // TYPE_NULL stops the soft keyboard from opening when the field is tapped.
        edContent.setInputType(InputType.TYPE_NULL);//点击输入框不弹出软键盘
        //使清单默认在上面
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // Letting the scroll view take focus before its descendants, and be focusable in touch
        // mode, stops a child EditText from taking focus first.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // Each touch moves focus back to the scroll view; returning false leaves the touch to be
        // handled normally.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // An empty TableSort extra means a new inspection; any other value is the table of an
        // existing record opened for viewing.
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
            // A new inspection starts with no table; the businessBean block below replaces this
            // when the unit carries a type.
            tableSort="0";
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
            workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
            workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
            // The place and time start from the values AppInfo holds now. startTimer then
            // refreshes workTime every second, and the startLocation callback rewrites the
            // coordinates and address once new location values arrive.
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
            //更新时间
            startTimer();
            //重新定位
            startLocation(() -> {
                jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
                workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
            });
        } else {
            // Detail mode: the form becomes read-only through initDetailView, and the record is
            // requested by ID and table.
            dialogType="2";
            if(comeIn.equals("2")){
                yiTingYe.setVisibility(View.VISIBLE);
            }
            isAdd = false;
            // Runs before the record arrives and uses the tableSort taken from the intent.
            this.initDetailView();
            nameEtLy.setVisibility(View.GONE);

            includeTitle.setText("巡查记录表");

            // The loaded record comes back later through one of the view callbacks, such as
            // setFirstTable, which fills the form.
            presenter.getNetInspectRecordInfoByIDTable1(ID,tableSort);
            if(reply.equals("0")){
                clReply.setVisibility(View.GONE);
            }else{
                // The follow-up branch shows the opinion input and its button, swaps the stored
                // signature for an empty drawing area and relabels the signature row.
                clReply.setVisibility(View.VISIBLE);
                lin_check_reply.setVisibility(View.VISIBLE);

                btn_reply_ok.setVisibility(View.VISIBLE);
                cl_sign_show.setVisibility(View.GONE);
                clSign.setVisibility(View.VISIBLE);
                tv_sign_name.setText("被复查单位负责人/检查人员");
            }
        }
        // A passed BusinessBean fixes the unit. Its name and KeyId become currentName and KeyId,
        // so submit keeps that KeyId unless the name is edited.
        if (businessBean != null) {
            edUnitName.setText(businessBean.getCtext());
            currentName =businessBean.getCtext();
            KeyId=businessBean.getKeyId();

            // classF maps to tableSort differently from the popup: "1" gives "3", "2" gives "2",
            // "3" gives "1", "4" gives "4", and empty or "0" gives "0". Any other value leaves
            // tableSort and the views as they were. This runs in detail mode too, where it
            // replaces the tableSort read from the intent.
            String classF =businessBean.getClassF();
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

            initTable1Data();
        }
        if(isAdd){//检查是否出现历史记录,只检查新增的，修改的不检查
            checkHistory();
        }
    }

    /**
     * Offers to restore the last saved submission when preferences hold a non-empty entry under
     * the history key. Both dialog callbacks clear the entry, so the offer comes up once for each
     * saved submission.
     */
    private void checkHistory() {
        // Kept in saveData because showHistory parses this copy instead of reading preferences
        // again.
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
            dialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickCancle() {
                    // This callback only discards the saved entry; the form stays empty.
                    sharedpreferencesHelper.write("com.tang.yc2023si_yuan_history", "");
                }

                @Override
                public void onClickEnsuer() {
                    // Restores the form from saveData first, then clears the stored entry.
                    showHistory();
                    sharedpreferencesHelper.write("com.tang.yc2023si_yuan_history", "");
                }
            });
        }
    }

    /**
     * Rebuilds a new form from the JSON saved by submit: grade, business type, visible table and
     * every radio button. CheckItemsAnswer is split on ";" and read by the positions prepareTable1
     * to prepareTable4 wrote. Only a saved tableSort of "1" to "4" reads CheckItemsAnswer, and
     * submit always stores one for those tables.
     */
    private void showHistory() {
        SiYuanSaveEntity siYuanSaveEntity = gson.fromJson(saveData, SiYuanSaveEntity.class);
        tableSort = siYuanSaveEntity.TableSort;
        edTa1Advise.setText(siYuanSaveEntity.OtherQuestion);
        edContent.setText(siYuanSaveEntity.CheckContent);
        // The grade also goes into currentLevel, so a restored form submitted untouched sends the
        // saved grade.
        CheckGrade = siYuanSaveEntity.CheckGrade;
        currentLevel = siYuanSaveEntity.CheckGrade;
        // The selected grade gets the filled background with white text and the other two the
        // outlined background with hint_3 text; setFirstTable and the calcLevel methods use the
        // same three states.
        switch (CheckGrade) {
            case "A":
                levelA.setBackgroundResource(R.drawable.radius_14_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "B":
                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "C":
                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
        // Sets the type label and, for tables 1 to 4, shows the signature area and rule entry; "0"
        // hides the rule entry and leaves clSign as it is.
        switch (tableSort) {
            case "0":
                tvBusinessType.setText("请选择");
                ruleLy.setVisibility(View.GONE);
                break;
            case "1":
                tvBusinessType.setText("餐饮服务单位(小餐饮)");
                clSign.setVisibility(View.VISIBLE);
                ruleLy.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvBusinessType.setText("销售单位(小卖部)");
                clSign.setVisibility(View.VISIBLE);
                ruleLy.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvBusinessType.setText("食品生产企业(小作坊)");
                clSign.setVisibility(View.VISIBLE);
                ruleLy.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvBusinessType.setText("餐饮小摊贩");
                clSign.setVisibility(View.VISIBLE);
                ruleLy.setVisibility(View.VISIBLE);
                break;
        }
        if (tableSort.equals("0")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
        } else if (tableSort.equals("1")) {
            clTable1.setVisibility(View.VISIBLE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            String answer = siYuanSaveEntity.CheckItemsAnswer;
            // Positions follow prepareTable1, not the numbers in the button names: [0] item 1, [1]
            // the four-way item 7, [2] item 2, [3] item 8, [4] item 9, [5] item 3, [6] item 4, [7]
            // item 5, [8] item 6, [9] item 10, and [10] to [16] items 11 to 17.
            String[] one = answer.split(";");
            if (one[0].equals("1")) {
                rbYesTa11.setChecked(true);
            } else if (one[0].equals("2")) {
                rbNoTa11.setChecked(true);
            }
            // Item 7 is one of four buttons coded 1 to 4, with 1 the yes button and 2 to 4 the
            // three no buttons; "0" leaves all four unchecked.
            switch (one[1]) {
                case "1":
                    rbYesTa171.setChecked(true);
                    break;
                case "2":
                    rbNoTa172.setChecked(true);
                    break;
                case "3":
                    rbNoTa173.setChecked(true);
                    break;
                case "4":
                    rbNoTa174.setChecked(true);
                    break;
            }
            if (one[2].equals("1")) {
                rbYesTa12.setChecked(true);
            } else if (one[2].equals("2")) {
                rbNoTa12.setChecked(true);
            }
            if (one[3].equals("1")) {
                rbYesTa18.setChecked(true);
            } else if (one[3].equals("2")) {
                rbNoTa18.setChecked(true);
            }
            if (one[4].equals("1")) {
                rbYesTa19.setChecked(true);
            } else if (one[4].equals("2")) {
                rbNoTa19.setChecked(true);
            }
            // Item 3 is "0", "1", "2" or "1:" followed by checkbox numbers. For example, "1:1,3"
            // checks yes plus cb1 and cb3. contains works here because the numbers are the single
            // digits 1 to 4.
            if (one[5].contains(":")) {
                // Checking rbYesTa13 fires its listener from initView, which also shows linTa1 and
                // linTa2 for the restored checkboxes.
                rbYesTa13.setChecked(true);
                String[] answer7 = one[5].split(":");
                String answer7Content = answer7[1];
                if (answer7Content.contains("1")) {
                    cb1.setChecked(true);
                }
                if (answer7Content.contains("2")) {
                    cb2.setChecked(true);
                }
                if (answer7Content.contains("3")) {
                    cb3.setChecked(true);
                }
                if (answer7Content.contains("4")) {
                    cb4.setChecked(true);
                }
            } else {
                if (one[5].equals("1")) {
                    rbYesTa13.setChecked(true);
                } else if (one[5].equals("2")) {
                    rbNoTa13.setChecked(true);
                }
            }
            // prepareTable1 writes item 4 as "0", "2" or "1:" plus a sub-answer, so a yes always
            // has the colon that split(":")[1] reads. For example, "1:2" checks yes, shows
            // linTa1Zj and checks rbNoTa1Zj.
            if (!one[6].equals("0")) {
                if (one[6].equals("2")) {
                    rbNoTa14.setChecked(true);
                } else {
                    rbYesTa14.setChecked(true);
                    linTa1Zj.setVisibility(View.VISIBLE);
                    String[] answer9 = one[6].split(":");
                    if (answer9[1].equals("1")) {
                        rbYesTa1Zj.setChecked(true);
                    } else if (answer9[1].equals("2")) {
                        rbNoTa1Zj.setChecked(true);
                    }
                }
            }
            if (one[7].equals("1")) {
                rbYesTa15.setChecked(true);
            } else if (one[7].equals("2")) {
                rbNoTa15.setChecked(true);
            }
            // Item 6 has a third answer, rbWuTa16, coded 3.
            switch (one[8]) {
                case "1":
                    rbYesTa16.setChecked(true);
                    break;
                case "2":
                    rbNoTa16.setChecked(true);
                    break;
                case "3":
                    rbWuTa16.setChecked(true);
                    break;
            }
            // Item 10 is the three-way good, normal, bad group coded 1 to 3.
            switch (one[9]) {
                case "1":
                    rbGoodTa110.setChecked(true);
                    break;
                case "2":
                    rbNormalTa110.setChecked(true);
                    break;
                case "3":
                    rbBadTa110.setChecked(true);
                    break;
            }
            if (one[10].equals("1")) {
                rbYesTa111.setChecked(true);
            } else if (one[10].equals("2")) {
                rbNoTa111.setChecked(true);
            }
            if (one[11].equals("1")) {
                rbYesTa112.setChecked(true);
            } else if (one[11].equals("2")) {
                rbNoTa112.setChecked(true);
            }
            if (one[12].equals("1")) {
                rbYesTa113.setChecked(true);
            } else if (one[12].equals("2")) {
                rbNoTa113.setChecked(true);
            }
            if (one[13].equals("1")) {
                rbYesTa114.setChecked(true);
            } else if (one[13].equals("2")) {
                rbNoTa114.setChecked(true);
            }
            if (one[14].equals("1")) {
                rbYesTa115.setChecked(true);
            } else if (one[14].equals("2")) {
                rbNoTa115.setChecked(true);
            }
            if (one[15].equals("1")) {
                rbYesTa116.setChecked(true);
            } else if (one[15].equals("2")) {
                rbNoTa116.setChecked(true);
            }
            if (one[16].equals("1")) {
                rbYesTa117.setChecked(true);
            } else if (one[16].equals("2")) {
                rbNoTa117.setChecked(true);
            }
            // otherErrorContent1 is shown only when item 11 is yes, matching calcLevel; the saved
            // NonStandard text is filled in either way.
            if (rbYesTa111.isChecked()) {
                otherErrorContent1.setVisibility(View.VISIBLE);
            } else {
                otherErrorContent1.setVisibility(View.GONE);
            }
            otherErrorContent1.setText(siYuanSaveEntity.NonStandard);
        } else if (tableSort.equals("2")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.VISIBLE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            String answer = siYuanSaveEntity.CheckItemsAnswer;
            // Table 2 positions, as prepareTable2 writes them: [0] item 1, [1] the four-way item
            // 7, [2] to [6] items 2 to 6, [7] the three-way item 8, and [8] to [14] items 9 to 15.
            String[] two = answer.split(";");
            if (two[0].equals("1")) {
                rbYesTa21.setChecked(true);
            } else if (two[0].equals("2")) {
                rbNoTa21.setChecked(true);
            }
            // Item 7 here mixes yes and no buttons: 1 is rbYesTa271, 2 rbNoTa272, 3 rbYesTa273, 4
            // rbNoTa274.
            if (two[1].equals("1")) {
                rbYesTa271.setChecked(true);
            } else if (two[1].equals("2")) {
                rbNoTa272.setChecked(true);
            } else if (two[1].equals("3")) {
                rbYesTa273.setChecked(true);
            } else if (two[1].equals("4")) {
                rbNoTa274.setChecked(true);
            }
            if (two[2].equals("1")) {
                rbYesTa22.setChecked(true);
            } else if (two[2].equals("2")) {
                rbNoTa22.setChecked(true);
            }
            if (two[3].equals("1")) {
                rbYesTa23.setChecked(true);
            } else if (two[3].equals("2")) {
                rbNoTa23.setChecked(true);
            }
            if (two[4].equals("1")) {
                rbYesTa24.setChecked(true);
            } else if (two[4].equals("2")) {
                rbNoTa24.setChecked(true);
            }
            if (two[5].equals("1")) {
                rbYesTa25.setChecked(true);
            } else if (two[5].equals("2")) {
                rbNoTa25.setChecked(true);
            }
            if (two[6].equals("1")) {
                rbYesTa26.setChecked(true);
            } else if (two[6].equals("2")) {
                rbNoTa26.setChecked(true);
            }
            switch (two[7]) {
                case "1":
                    rbGoodTa28.setChecked(true);
                    break;
                case "2":
                    rbNormalTa28.setChecked(true);
                    break;
                case "3":
                    rbBadTa28.setChecked(true);
                    break;
            }
            if (two[8].equals("1")) {
                rbYesTa29.setChecked(true);
            } else if (two[8].equals("2")) {
                rbNoTa29.setChecked(true);
            }
            if (two[9].equals("1")) {
                rbYesTa210.setChecked(true);
            } else if (two[9].equals("2")) {
                rbNoTa210.setChecked(true);
            }
            if (two[10].equals("1")) {
                rbYesTa211.setChecked(true);
            } else if (two[10].equals("2")) {
                rbNoTa211.setChecked(true);
            }
            if (two[11].equals("1")) {
                rbYesTa212.setChecked(true);
            } else if (two[11].equals("2")) {
                rbNoTa212.setChecked(true);
            }
            if (two[12].equals("1")) {
                rbYesTa213.setChecked(true);
            } else if (two[12].equals("2")) {
                rbNoTa213.setChecked(true);
            }
            if (two[13].equals("1")) {
                rbYesTa214.setChecked(true);
            } else if (two[13].equals("2")) {
                rbNoTa214.setChecked(true);
            }
            if (two[14].equals("1")) {
                rbYesTa215.setChecked(true);
            } else if (two[14].equals("2")) {
                rbNoTa215.setChecked(true);
            }
            // The nonstandard text for table 2 belongs to item 9, the yes answer that calcLevel2
            // treats as grade C.
            if (rbYesTa29.isChecked()) {
                otherErrorContent2.setVisibility(View.VISIBLE);
            } else {
                otherErrorContent2.setVisibility(View.GONE);
            }
            otherErrorContent2.setText(siYuanSaveEntity.NonStandard);
        } else if (tableSort.equals("3")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.VISIBLE);
            clTable4.setVisibility(View.GONE);
            String answer = siYuanSaveEntity.CheckItemsAnswer;
            // Table 3 positions: [0] item 1, [1] the four-way item 7, [2] item 2, [3] item 3, [4]
            // item 4 with its checkboxes, [5] item 8, [6] item 9, [7] item 5, [8] item 6, [9] the
            // three-way item 10, and [10] to [16] items 11 to 17.
            String[] three = answer.split(";");
            if (three[0].equals("1")) {
                rbYesTa31.setChecked(true);
            } else if (three[0].equals("2")) {
                rbNoTa31.setChecked(true);
            }
            if (three[1].equals("1")) {
                rbYesTa371.setChecked(true);
            } else if (three[1].equals("2")) {
                rbNoTa372.setChecked(true);
            } else if (three[1].equals("3")) {
                rbNoTa373.setChecked(true);
            } else if (three[1].equals("4")) {
                rbNoTa374.setChecked(true);
            }
            if (three[2].equals("1")) {
                rbYesTa32.setChecked(true);
            } else if (three[2].equals("2")) {
                rbNoTa32.setChecked(true);
            }
            if (three[3].equals("1")) {
                rbYesTa33.setChecked(true);
            } else if (three[3].equals("2")) {
                rbNoTa33.setChecked(true);
            }
            // A colon form here restores the two checkboxes as prepareTable3 wrote them: digit "1"
            // checks cbZjAddress and digit "2" checks cbZjDate. For example, "1:12" checks both. As
            // with table 1, the part after the colon must be non-empty.
            if (three[4].contains(":")) {
                // Checking rbYesTa34 fires its listener from initView, which shows linZjContent
                // for the restored checkboxes.
                rbYesTa34.setChecked(true);
                String[] answer4 = three[4].split(":");
                String answer4Content = answer4[1];
                if (answer4Content.contains("1")) {
                    cbZjAddress.setChecked(true);
                }
                if (answer4Content.contains("2")) {
                    cbZjDate.setChecked(true);
                }
            } else {
                if (three[4].equals("1")) {
                    rbYesTa34.setChecked(true);
                } else if (three[4].equals("2")) {
                    rbNoTa34.setChecked(true);
                }
            }
            if (three[5].equals("1")) {
                rbYesTa38.setChecked(true);
            } else if (three[5].equals("2")) {
                rbNoTa38.setChecked(true);
            }
            if (three[6].equals("1")) {
                rbYesTa39.setChecked(true);
            } else if (three[6].equals("2")) {
                rbNoTa39.setChecked(true);
            }
            if (three[7].equals("1")) {
                rbYesTa35.setChecked(true);
            } else if (three[7].equals("2")) {
                rbNoTa35.setChecked(true);
            }
            if (three[8].equals("1")) {
                rbYesTa36.setChecked(true);
            } else if (three[8].equals("2")) {
                rbNoTa36.setChecked(true);
            }
            if (three[9].equals("1")) {
                rbGoodTa310.setChecked(true);
            } else if (three[9].equals("2")) {
                rbNormalTa310.setChecked(true);
            } else if (three[9].equals("3")) {
                rbBadTa310.setChecked(true);
            }
            if (three[10].equals("1")) {
                rbYesTa311.setChecked(true);
            } else if (three[10].equals("2")) {
                rbNoTa311.setChecked(true);
            }
            if (three[11].equals("1")) {
                rbYesTa312.setChecked(true);
            } else if (three[11].equals("2")) {
                rbNoTa312.setChecked(true);
            }
            if (three[12].equals("1")) {
                rbYesTa313.setChecked(true);
            } else if (three[12].equals("2")) {
                rbNoTa313.setChecked(true);
            }
            if (three[13].equals("1")) {
                rbYesTa314.setChecked(true);
            } else if (three[13].equals("2")) {
                rbNoTa314.setChecked(true);
            }
            if (three[14].equals("1")) {
                rbYesTa315.setChecked(true);
            } else if (three[14].equals("2")) {
                rbNoTa315.setChecked(true);
            }
            if (three[15].equals("1")) {
                rbYesTa316.setChecked(true);
            } else if (three[15].equals("2")) {
                rbNoTa316.setChecked(true);
            }
            if (three[16].equals("1")) {
                rbYesTa317.setChecked(true);
            } else if (three[16].equals("2")) {
                rbNoTa317.setChecked(true);
            }
            // For table 3 the nonstandard text follows item 11's yes, the answer that calcLevel3
            // treats as grade C.
            if (rbYesTa311.isChecked()) {
                otherErrorContent3.setVisibility(View.VISIBLE);
            } else {
                otherErrorContent3.setVisibility(View.GONE);
            }
            otherErrorContent3.setText(siYuanSaveEntity.NonStandard);
        } else if (tableSort.equals("4")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.VISIBLE);
            String answer = siYuanSaveEntity.CheckItemsAnswer;
            // Table 4 positions: [0] to [3] items 2 to 5, [4] item 1, [5] the three-way item 6,
            // [6] to [9] items 7 to 10, [10] item 11 with its option, and [11] item 12.
            String[] four = answer.split(";");
            if (four[0].equals("1")) {
                rbYesTa42.setChecked(true);
            } else if (four[0].equals("2")) {
                rbNoTa42.setChecked(true);
            }
            if (four[1].equals("1")) {
                rbYesTa43.setChecked(true);
            } else if (four[1].equals("2")) {
                rbNoTa43.setChecked(true);
            }
            if (four[2].equals("1")) {
                rbYesTa44.setChecked(true);
            } else if (four[2].equals("2")) {
                rbNoTa44.setChecked(true);
            }
            if (four[3].equals("1")) {
                rbYesTa45.setChecked(true);
            } else if (four[3].equals("2")) {
                rbNoTa45.setChecked(true);
            }
            if (four[4].equals("1")) {
                // Checking rbYesTa41 fires its listener, which shows linCg holding the procurement
                // source.
                rbYesTa41.setChecked(true);
            } else if (four[4].equals("2")) {
                rbNoTa41.setChecked(true);
            }
            switch (four[5]) {
                case "1":
                    rbGoodTa46.setChecked(true);
                    break;
                case "2":
                    rbNomalTa46.setChecked(true);
                    break;
                case "3":
                    rbBadTa46.setChecked(true);
                    break;
            }
            if (four[6].equals("1")) {
                rbYesTa47.setChecked(true);
            } else if (four[6].equals("2")) {
                rbNoTa47.setChecked(true);
            }
            if (four[7].equals("1")) {
                rbYesTa48.setChecked(true);
            } else if (four[7].equals("2")) {
                rbNoTa48.setChecked(true);
            }
            if (four[8].equals("1")) {
                rbYesTa49.setChecked(true);
            } else if (four[8].equals("2")) {
                rbNoTa49.setChecked(true);
            }
            if (four[9].equals("1")) {
                rbYesTa410.setChecked(true);
            } else if (four[9].equals("2")) {
                rbNoTa410.setChecked(true);
            }
            // Item 11 always has two parts, "answer:option", because prepareTable4 writes "0:0" to
            // "2:3". For example, "2:3" checks rbNoTa411 and rbCanJu3.
            String[] answer11 = four[10].split(":");
            if (answer11[0].equals("1")) {
                rbYesTa411.setChecked(true);
            } else if (answer11[0].equals("2")) {
                rbNoTa411.setChecked(true);
            }
            switch (answer11[1]) {
                case "1":
                    rbCanJu1.setChecked(true);
                    break;
                case "2":
                    rbCanJu2.setChecked(true);
                    break;
                case "3":
                    rbCanJu3.setChecked(true);
                    break;
            }
            if (four[11].equals("1")) {
                rbYesTa412.setChecked(true);
            } else if (four[11].equals("2")) {
                rbNoTa412.setChecked(true);
            }
            // For table 4 the nonstandard text follows item 7's yes, which calcLevel4 treats as
            // grade C.
            if (rbYesTa47.isChecked()) {
                otherErrorContent4.setVisibility(View.VISIBLE);
            } else {
                otherErrorContent4.setVisibility(View.GONE);
            }
            otherErrorContent4.setText(siYuanSaveEntity.NonStandard);
            // Only table 4 stores a procurement source; for other tables the saved value is null
            // and the field is not touched.
            edCg.setText(siYuanSaveEntity.ProcurementSource);
        }
    }



    /**
     * Turns the screen into a viewer before the record arrives. It shows the photo grid, blocks
     * the soft keyboard on the two text fields, hides the header, submit button and table
     * selector, and shows the table, score row and rule entry for tableSort. A tableSort outside
     * "0" to "4" leaves the table views untouched.
     */
    private void initDetailView() {
        nvPhoto.setVisibility(View.VISIBLE);
        edContent.setInputType(InputType.TYPE_NULL);
        edTa1Advise.setInputType(InputType.TYPE_NULL);

        lin_head.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        linTableSelect.setVisibility(View.GONE);

        if (tableSort.equals("1")) {
            clTable1.setVisibility(View.VISIBLE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            linScore.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
        } else if (tableSort.equals("2")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.VISIBLE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            linScore.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
        } else if (tableSort.equals("3")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.VISIBLE);
            clTable4.setVisibility(View.GONE);
            linScore.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
        } else if (tableSort.equals("0")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            linScore.setVisibility(View.GONE);
            ruleLy.setVisibility(View.GONE);
        } else if (tableSort.equals("4")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.VISIBLE);
            linScore.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
        }

    }


    /*创建承诺书签名弹窗*/
    private void createSignDialog() {
        // A new layout and pad are inflated on every call, so the popup opens blank and
        // sign_content points at the newest pad, which btn_sign_ok reads.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = (NetworkSignatureView) contentView.findViewById(R.id.sign_content);
        btn_sign_ok = (Button) contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(this);


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad takes two thirds of the display height, multiplied before dividing in integer
        // math; a 2400-pixel display gives 1600 pixels.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(layoutParams);

        // Full width, focusable, dims the background and closes on an outside touch; btn_sign_ok
        // dismisses it after taking the bitmap.
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//获取焦点
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)//触摸范围外是否可以点击
                .create();
    }


    /*创建签名查看*/
    private void findSignDialog() {
        // Shows bitmapSign enlarged in a newly built popup at the same two-thirds height; with no
        // signature the image stays empty.
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = (ImageView) contentFindView.findViewById(R.id.sign_find_content);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(layoutParams);

        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }


        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//获取焦点
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)//触摸范围外是否可以点击
                .create();
    }


    @Override
    protected void init() {
        // Creates the photo list used by onClick, onActivityResult, onMessageEvent and submit;
        // those handlers expect it to be non-null.
        list = new ArrayList<>();
    }

    /**
     * 文件转换为二进制数组
     */
    private byte[] file2byte(File file) {
        ByteArrayOutputStream bos = null;
        FileInputStream input;
        try {
            input = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            byte[] temp = new byte[1024];
            int length = 0;
            while ((length = input.read(temp)) != -1) {
                bos.write(temp, 0, length);
            }
            input.close();
            bos.close();
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Dispatches by view id for every button registered in initView and for the confirm button
     * inside the signature popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.learn_btn:
                // Shows the code dialog when codeUrl is already known; otherwise it asks the
                // presenter again and the answer lands in siYuanCode. This branch reads
                // businessBean, and learnBtn is made visible only by initTable1Data, which runs
                // only when businessBean is non-null.
                if (!TextUtils.isEmpty(codeUrl)) {
                    SiYuanLearnDialogFragment.createSiYuanLearnDialogFragment(codeUrl).show(getSupportFragmentManager(), "SI_YUAN_CODE_DIALOG");

                } else {
                    presenter.siYuanCode(businessBean.getCtext(), businessBean.getKeyId());
                }
                break;
            case R.id.tv_sign_content: //生成签字
                // The popup is rebuilt before showing, so each tap starts a blank pad.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // Clearing drops bitmapSign, so the next submit sends an empty SignPhoto, and
                // shows the prompt text again.
                iv_sign_content.setVisibility(View.GONE);
                tv_sign_content.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.btn_sign_ok: //提交签名
                // The bitmap is taken before the popup is dismissed; a null result shows the
                // prompt text again instead of an image.
                if (sign_content.getSignatureBitmap() != null) {
                    iv_sign_content.setImageBitmap(sign_content.getSignatureBitmap());
                    bitmapSign = sign_content.getSignatureBitmap();
                    iv_sign_content.setVisibility(View.VISIBLE);
                    tv_sign_content.setVisibility(View.GONE);
                } else {
                    iv_sign_content.setVisibility(View.GONE);
                    tv_sign_content.setVisibility(View.VISIBLE);
                }
                signCustomPopWindow.dissmiss();
                break;
            case R.id.place_image: //打开相机
            case R.id.photo_number_text:
                // The count is checked before opening the camera, using the number of photos held
                // at that moment; the camera starts only after the permission check in the
                // dispatcher class.
                if (this.list.size() < 9) {
                    NetworkSearchAddNewActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // showImage is visible only while list holds photos, so POSITION is the index of
                // the newest one.
                startActivity(new Intent(NetworkSearchAddNewActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.tv_business_type: //检查类型
                if (popBusinessTypeWindow != null) {
                    popBusinessTypeWindow.showAsDropDown(tvBusinessType);
                }
                break;
            case R.id.btn_ok: //新增按钮 提交
                // Checks run in this order and stop at the first failure: at least one photo, the
                // commitment when a table is chosen, the unit name, the contact phone, the
                // conclusion and the rectification advice.
                String dwmc = edUnitName.getText().toString();
                String jcnr = edContent.getText().toString();

                if (list.size() < 1) {//图片必填
                    CustomToast.showToast("图片至少一张");
                    return;
                }

                // The commitment is required only when a table is chosen; with tableSort "0" the
                // rule entry is hidden and isCheck is not needed.
                if (!isCheck && !tableSort.equals("0")) {
                    CustomToast.showToast("请先勾选阅读食品安全承诺书");
                    return;
                }
                if (TextUtils.isEmpty(dwmc)) {
                    showtoast("请输入单位名称");
                    return;
                }

                if (TextUtils.isEmpty(ed_t1_phone.getText().toString().trim())) {
                    showtoast("负责人联系方式不能为空");
                    return;
                }

                if (TextUtils.isEmpty(jcnr)) {
                    showtoast("检查结论不能为空");
                    return;
                }

                if (TextUtils.isEmpty(edTa1Advise.getText().toString().trim())) {
                    CustomToast.showToast("整改意见建议不能为空");
                    return;
                }

                // A new inspection first asks the presenter to look up shops by name and phone,
                // and searchAddShop or searchShopError then calls submit; an existing record goes
                // straight to submit.
                if (isAdd) {
                    presenter.searchStore(edUnitName.getText().toString().trim(), ed_t1_phone.getText().toString().trim());
                } else {
                    submit();
                }

                break;
            case R.id.rule_ly:
                // The dialog gets the mode and the current confirmation, and its callback
                // overwrites isCheck with the user's choice.
                RuleDialogFragment ruleDialogFragment = RuleDialogFragment.createRuleDialogFragment(dialogType, isCheck);
                ruleDialogFragment.setOnRuleClickListen(check -> isCheck = check);
                ruleDialogFragment.show(getSupportFragmentManager(), "RULE_DIALOG");
                break;
            case R.id.yi_ting_ye:
                // Marking a unit as closed needs a known unit key, so it does nothing when no
                // BusinessBean or KeyId was passed.
                if (businessBean == null || businessBean.getKeyId() == null) {
                    return;
                }
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("现场巡查此单位已停业");
                toastDate.setCancelQuestion("标记停业后该单位将不再出现在您的网格内，请确认");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());

                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {
                        // The presenter reports success through tingYe, which posts the refresh
                        // event and finishes the screen.
                        presenter.tingYe(businessBean.getKeyId());
                    }

                    @Override
                    public void onClickCancle() {

                    }
                });


                break;
            case R.id.btn_reply_ok:

                submitReply();

                break;
            case R.id.tv_reply_level:
                showReplyLevelDialog();
                break;


        }
    }

    /**
     * Registers this Activity as click listener and adds the listeners that show or hide follow-up
     * sections when a yes button changes. These listeners also fire when showHistory or
     * setFirstTable check buttons, so restored records show the same sections.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        yiTingYe.setOnClickListener(this);//已停业


        showImage.setOnClickListener(this);
        placeImage.setOnClickListener(this);
        photoNumberText.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        learnBtn.setOnClickListener(this);
        tv_sign_content.setOnClickListener(this);
        iv_sign_content.setOnClickListener(this);
        sign_clear.setOnClickListener(this);
        iv_sign_content.setOnClickListener(this);
        levelA.setOnClickListener(this);
        levelB.setOnClickListener(this);
        levelC.setOnClickListener(this);
        ruleLy.setOnClickListener(this);
        tv_reply_level.setOnClickListener(this);
        btn_reply_ok.setOnClickListener(this);





        // Shows linTa1 and linTa2 only while table 1 item 3 is yes. Hiding them keeps the checkbox
        // states, but prepareTable1 reads those boxes only under yes.
        rbYesTa13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linTa1.setVisibility(View.VISIBLE);
                    linTa2.setVisibility(View.VISIBLE);
                } else {
                    linTa1.setVisibility(View.GONE);
                    linTa2.setVisibility(View.GONE);
                }
            }
        });

        // Shows linZjContent only while table 3 item 4 is yes; prepareTable3 reads cbZjAddress and
        // cbZjDate only under yes.
        rbYesTa34.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linZjContent.setVisibility(View.VISIBLE);
                } else {
                    linZjContent.setVisibility(View.GONE);
                }

            }
        });

        // Shows linTa1Zj only while table 1 item 4 is yes; prepareTable1 reads rbYesTa1Zj and
        // rbNoTa1Zj only under yes.
        rbYesTa14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linTa1Zj.setVisibility(View.VISIBLE);
                } else {
                    linTa1Zj.setVisibility(View.GONE);
                }
            }
        });

        // Shows linCg only while table 4 item 1 is yes; submit still sends the edCg text for table
        // 4 whether or not it is visible.
        rbYesTa41.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linCg.setVisibility(View.VISIBLE);
                } else {
                    linCg.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Sends a follow-up on the loaded record: opinion, grade and optional signature, tied to the
     * record through FEntry. tv_reply_level stays empty until a choice is made in
     * showReplyLevelDialog, so the second check rejects an unchosen grade.
     */
    private void submitReply() {

        if (TextUtils.isEmpty(ed_check_reply.getText().toString().trim())) {
            CustomToast.showToast("整改意见和建议不能为空");
            return;
        }
        if (TextUtils.isEmpty(tv_reply_level.getText().toString().trim())) {
            CustomToast.showToast("评分等级不能为空");
            return;
        }

        String checkReply = ed_check_reply.getText().toString();
        String levelStr = tv_reply_level.getText().toString();
        // 未匹配的等级按 A 处理
        String grade = "A";
        // The labels come from showReplyLevelDialog: "正常" gives A, "一般" gives B and "上报监管所" gives
        // C.
        switch (levelStr) {
            case "正常":
                grade = "A";
                break;
            case "一般":
                grade = "B";
                break;
            case "上报监管所":
                grade = "C";
                break;
        }

        String bse64 = "";
        // The signature is optional here; without one SignPhoto is sent as an empty string.
        if (bitmapSign != null) {
            bse64 = PicToBase64.bitmapToString(bitmapSign);
        }

        Map<String, String> map = new HashMap<>();
        map.put("IsUpdate", "0");
        map.put("FEntry", FEntry);
        map.put("IsReCheck", "");//是否需要被查 空
        // UserKeyId is added only when the application's checkDeptId reports true; otherwise the
        // map has no such key.
        if (YCApp.getApplication().checkDeptId()) {
            map.put("UserKeyId", AppInfo.getInstance().getUserInfoEntity().deptId);//单位ID
        }
        map.put("CheckOpinion", checkReply);//检查意见 或者被检的整改建议
        map.put("CheckGrade", grade);//检查结果
        map.put("SignPhoto", bse64);//签字bse

        // Success comes back through successReply, which sets result 1, posts the refresh event
        // and finishes.
        presenter.insertOrUpdateNetCheckRecord(map);

    }


    /**
     * Checks run in order and the first failure shows a toast and returns. The images are then
     * uploaded asynchronously, and the request and saved history are built only inside the
     * callback.
     */
    private void submit() {

        // This local currentName holds the edited text and shadows the field, which still holds
        // the name that KeyId belongs to.
        String currentName = edUnitName.getText().toString();
        String checkContent = edContent.getText().toString();
        String checkAddress = AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress();


        // These checks repeat btn_ok's because submit is also reached from searchAddShop and
        // searchShopError after the asynchronous shop search.
        if (list.size() < 1) {
            CustomToast.showToast("图片至少一张");
            return;
        }
        if (TextUtils.isEmpty(currentName)) {
            showtoast("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(ed_t1_phone.getText().toString().trim())) {
            showtoast("负责人联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(checkContent)) {
            showtoast("检查结论不能为空");
            return;
        }
        if (TextUtils.isEmpty(edTa1Advise.getText().toString().trim())) {
            CustomToast.showToast("整改意见建议不能为空");
            return;
        }


        // With no signature bitmap, signPhoto is sent as an empty string.
        if (bitmapSign != null) {
            signPhoto = PicToBase64.bitmapToString(bitmapSign);
        } else {
            signPhoto = "";
        }

        // 单位名称变更时清空已选单位的KeyId
        if (!currentName.equals(this.currentName)) {
            // The comparison is exact and untrimmed, so any edit to the chosen unit's name, even
            // an added space, sends KeyId as an empty string.
            KeyId = "";
        }

        // Rebuilt from "0" on each submit. Each selected row adds ";" and its one-based number,
        // and rows 0, 1 and 6 add ":" and their sub-item numbers from contents1, contents2 or
        // contents3 and contents4 after the leading "0,". For example, rows 0 and 3 with contents1
        // "0,1,3" give "0;1:1,3;4".
        legalDocumentsNum = "0";
        for (int i = 0; i < patrolContentAdapter.getData().size(); i++) {
            if (patrolContentAdapter.getData().get(i).isSelect()) {
                if (i == 0) {
                    legalDocumentsNum += (";" + 1 + ":" + contents1.substring(2));
                } else if (i == 1) {
                    legalDocumentsNum += (";" + 2 + ":" + contents2.substring(2));
                } else if (i == 6) {
                    // Row 6 takes whichever lists hold a comma; for example, contents3 "0,2" and
                    // contents4 "0,48" give ";7:2,48". accessory3 marks row 6 selected only when
                    // at least one list has a pick.
                    if (contents3.contains(",") && !contents4.contains(",")) {
                        legalDocumentsNum += (";" + 7 + ":" + contents3.substring(2));
                    } else if (!contents3.contains(",") && contents4.contains(",")) {
                        legalDocumentsNum += (";" + 7 + ":" + contents4.substring(2));
                    } else if (contents3.contains(",") && contents4.contains(",")) {
                        legalDocumentsNum += (";" + 7 + ":" + contents3.substring(2) + "," + contents4.substring(2));
                    }
                } else {
                    legalDocumentsNum += (";" + (i + 1));
                }
            }
        }

        // The upload result arrives through an observer bound to this Activity's lifecycle. Only
        // SUCCESS and ERROR are handled; any other status leaves the screen waiting.
        uriToBaseTools.ListUriToUrl(list).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    StringBuilder s = new StringBuilder();

                    // Joins the uploaded references with commas; for example, two results give
                    // "a,b," before the trailing comma is removed.
                    for (int i = 0; i < listResource.data.size(); i++) {
                        s.append(listResource.data.get(i)).append(",");
                    }
                    // Drops the trailing comma. This needs at least one uploaded image, because an
                    // empty result would make deleteCharAt(-1) throw.
                    photo = s.deleteCharAt(s.length() - 1).toString();


                    Map<String, String> params = new HashMap<>();

                    // Business flags from getProperty, for example "1,0,2,2,1".
                    params.put("Uattribute", getProperty());

                    // Strips the leading "0;": "0;1:1,3;4" is sent as "1:1,3;4", and with no row
                    // selected the value stays "0" and "" is sent.
                    if (legalDocumentsNum.contains(";")) {
                        params.put("LegalDocumentsNum", legalDocumentsNum.substring(2));
                    } else {
                        params.put("LegalDocumentsNum", "");
                    }
                    params.put("IsUpdate", "0");
                    params.put("ID", "");
                    params.put("CheckContent", checkContent);
                    params.put("ContentPhoto", photo);
                    params.put("SignPhoto", signPhoto);
                    params.put("ContentVideoPath", "");
                    params.put("UploadSite", checkAddress);
                    params.put("Ctext", currentName);
                    params.put("KeyId", KeyId);
                    params.put("Addr", ed_t1_address.getText().toString());
                    params.put("LegalPerson", ed_t1_fzr_name.getText().toString());
                    params.put("Tel", ed_t1_phone.getText().toString());
                    params.put("CardNo", ed_t1_id_card.getText().toString());
                    params.put("HealthCredCount", ed_t1_jkzm.getText().toString());
                    params.put("PPCount", ed_t1_cyry.getText().toString());
                    // The grade sent is currentLevel, which stays "A" unless a calcLevel method or
                    // showHistory changed it.
                    params.put("CheckGrade", currentLevel);//评级
                    params.put("TableSort", tableSort);
                    params.put("Lat", AppInfo.getInstance().getLat());
                    params.put("Lng", AppInfo.getInstance().getLng());
                    if (YCApp.getApplication().checkDeptId()) {
                        params.put("UserKeyId", AppInfo.getInstance().getUserInfoEntity().deptId);
                    }

                    // Each table has its own presenter call. Table "0" sends no CheckItemsAnswer
                    // or NonStandard, and only table 4 sends ProcurementSource. Each prepareTable
                    // call must run before its put, because it refreshes the checkItemsAnswer
                    // field the put reads.
                    if (tableSort.equals("0")) {
                        params.put("OtherQuestion", edTa1Advise.getText().toString());
                        params.put("Opinion", edTa1Advise.getText().toString());
                        presenter.insertOrUpdateNetInspectNoTableRecord(params);
                    } else if (tableSort.equals("1")) {
                        prepareTable1();
                        params.put("CheckItemsAnswer", checkItemsAnswer);
                        params.put("OtherQuestion", edTa1Advise.getText().toString());
                        params.put("Opinion", edTa1Advise.getText().toString());
                        params.put("NonStandard", otherErrorContent1.getText().toString().trim());
                        presenter.sendRecord(params);
                    } else if (tableSort.equals("2")) {
                        prepareTable2();
                        params.put("CheckItemsAnswer", checkItemsAnswer);
                        params.put("OtherQuestion", edTa1Advise.getText().toString());
                        params.put("Opinion", edTa1Advise.getText().toString());
                        params.put("NonStandard", otherErrorContent2.getText().toString().trim());
                        presenter.insertOrUpdateNetInspectShoppingRecord(params);
                    } else if (tableSort.equals("3")) {
                        prepareTable3();
                        params.put("CheckItemsAnswer", checkItemsAnswer);
                        params.put("OtherQuestion", edTa1Advise.getText().toString());
                        params.put("Opinion", edTa1Advise.getText().toString());
                        params.put("NonStandard", otherErrorContent3.getText().toString().trim());
                        presenter.insertOrUpdateNetInspectWorkShopRecord(params);
                    } else if (tableSort.equals("4")) {
                        prepareTable4();
                        params.put("CheckItemsAnswer", checkItemsAnswer);
                        params.put("ProcurementSource", edCg.getText().toString());//采购来源
                        params.put("OtherQuestion", edTa1Advise.getText().toString());
                        params.put("Opinion", edTa1Advise.getText().toString());
                        params.put("NonStandard", otherErrorContent4.getText().toString().trim());
                        presenter.insertOrUpdateNetInspectPeddlerRecord(params);
                    }


                    //保存历史记录
                    SiYuanSaveEntity siYuanSaveEntity = new SiYuanSaveEntity();
                    // The history is written as soon as the request is handed to the presenter,
                    // before any server reply, so checkHistory can offer it on the next new
                    // inspection. Values absent from params, such as ProcurementSource for tables
                    // 1 to 3 or every answer field for table "0", are saved as null.
                    siYuanSaveEntity.TableSort = tableSort;
                    siYuanSaveEntity.CheckContent = checkContent;//检查结论
                    siYuanSaveEntity.CheckGrade = currentLevel;//评级
                    siYuanSaveEntity.OtherQuestion = edTa1Advise.getText().toString();//建议
                    siYuanSaveEntity.NonStandard = params.get("NonStandard");
                    siYuanSaveEntity.CheckItemsAnswer = params.get("CheckItemsAnswer");   //检查项答案,用;分隔
                    siYuanSaveEntity.ProcurementSource = params.get("ProcurementSource"); //采购来源
                    String saveString = gson.toJson(siYuanSaveEntity);
                    sharedpreferencesHelper.write("com.tang.yc2023si_yuan_history", saveString);
                }
            }

            // A failed upload closes the loading dialog through dialogDismiss and shows a retry
            // message; no request is sent and no history is saved.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });


    }


    /**
     * Reads table 3's seventeen answers into checkItemsAnswer in the order showHistory and
     * setFirstTable expect: item 1, the four-way item 7, items 2, 3, 4, 8, 9, 5, 6, the three-way
     * item 10, then items 11 to 17.
     */
    private void prepareTable3() {
        // 每项答案: 0未答题, 1是, 2否 (部分项有更多选项)
        String[] str = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};

        if (rbYesTa31.isChecked()) {
            str[0] = "1";
        } else if (rbNoTa31.isChecked()) {
            str[0] = "2";
        } else {
            str[0] = "0";
        }

        // Item 7 records which of four buttons is checked: 1 for rbYesTa371 and 2 to 4 for
        // rbNoTa372 to rbNoTa374.
        if (rbYesTa371.isChecked()) {
            str[1] = "1";
        } else if (rbNoTa372.isChecked()) {
            str[1] = "2";
        } else if (rbNoTa373.isChecked()) {
            str[1] = "3";
        } else if (rbNoTa374.isChecked()) {
            str[1] = "4";
        } else {
            str[1] = "0";
        }

        if (rbYesTa32.isChecked()) {
            str[2] = "1";
        } else if (rbNoTa32.isChecked()) {
            str[2] = "2";
        } else {
            str[2] = "0";
        }

        if (rbYesTa33.isChecked()) {
            str[3] = "1";
        } else if (rbNoTa33.isChecked()) {
            str[3] = "2";
        } else {
            str[3] = "0";
        }

        if (rbYesTa34.isChecked()) {
            str[4] = "1";
            // 选"是"时附加勾选的凭证项, 形如 "1:1,2"
            String voucherStr;
            String cb1;
            String cb2;
            // Built on a "0" prefix that substring(2) strips. Address only gives "0,1" and then
            // "1:1", date only "0,2" and "1:2", both "0,1,2" and "1:1,2", and neither stays "0"
            // and gives plain "1".
            if (cbZjAddress.isChecked()) {
                cb1 = "0" + ",1";
            } else {
                cb1 = "0";
            }
            if (cbZjDate.isChecked()) {
                cb2 = cb1 + ",2";
            } else {
                cb2 = cb1;
            }
            if (!cb2.equals("0")) {
                voucherStr = "1:" + cb2.substring(2);
            } else {
                voucherStr = "1";
            }
            str[4] = voucherStr;
        } else if (rbNoTa34.isChecked()) {
            str[4] = "2";
        } else {
            str[4] = "0";
        }

        if (rbYesTa38.isChecked()) {
            str[5] = "1";
        } else if (rbNoTa38.isChecked()) {
            str[5] = "2";
        } else {
            str[5] = "0";
        }

        if (rbYesTa39.isChecked()) {
            str[6] = "1";
        } else if (rbNoTa39.isChecked()) {
            str[6] = "2";
        } else {
            str[6] = "0";
        }


        if (rbYesTa35.isChecked()) {
            str[7] = "1";
        } else if (rbNoTa35.isChecked()) {
            str[7] = "2";
        } else {
            str[7] = "0";
        }


        if (rbYesTa36.isChecked()) {
            str[8] = "1";
        } else if (rbNoTa36.isChecked()) {
            str[8] = "2";
        } else {
            str[8] = "0";
        }

        // Item 10 is coded 1 good, 2 normal, 3 bad, matching the switch in the restore code.
        if (rbGoodTa310.isChecked()) {
            str[9] = "1";
        } else if (rbNormalTa310.isChecked()) {
            str[9] = "2";
        } else if (rbBadTa310.isChecked()) {
            str[9] = "3";
        } else {
            str[9] = "0";
        }


        if (rbYesTa311.isChecked()) {
            str[10] = "1";
        } else if (rbNoTa311.isChecked()) {
            str[10] = "2";
        } else {
            str[10] = "0";
        }

        if (rbYesTa312.isChecked()) {
            str[11] = "1";
        } else if (rbNoTa312.isChecked()) {
            str[11] = "2";
        } else {
            str[11] = "0";
        }

        if (rbYesTa313.isChecked()) {
            str[12] = "1";
        } else if (rbNoTa313.isChecked()) {
            str[12] = "2";
        } else {
            str[12] = "0";
        }

        if (rbYesTa314.isChecked()) {
            str[13] = "1";
        } else if (rbNoTa314.isChecked()) {
            str[13] = "2";
        } else {
            str[13] = "0";
        }

        if (rbYesTa315.isChecked()) {
            str[14] = "1";
        } else if (rbNoTa315.isChecked()) {
            str[14] = "2";
        } else {
            str[14] = "0";
        }

        if (rbYesTa316.isChecked()) {
            str[15] = "1";
        } else if (rbNoTa316.isChecked()) {
            str[15] = "2";
        } else {
            str[15] = "0";
        }

        if (rbYesTa317.isChecked()) {
            str[16] = "1";
        } else if (rbNoTa317.isChecked()) {
            str[16] = "2";
        } else {
            str[16] = "0";
        }


        // Joins with ";" and drops the last separator; for example, an untouched table gives
        // seventeen "0" values separated by sixteen semicolons.
        StringBuilder stringBuilder = new StringBuilder();
        checkItemsAnswer = "";
        for (String value : str) {
            stringBuilder.append(value).append(";");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            checkItemsAnswer = stringBuilder.toString();
        }
    }

    /**
     * Reads table 4's twelve answers in the order item 2, 3, 4, 5, 1, the three-way item 6, items
     * 7 to 10, item 11 with its option, and item 12.
     */
    private void prepareTable4() {
        // 每项答案: 0未答题, 1是, 2否; 第11项附加 ":" 后的选项
        String[] str = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0:0", "0"};
        if (rbYesTa42.isChecked()) {
            str[0] = "1";
        } else if (rbNoTa42.isChecked()) {
            str[0] = "2";
        } else {
            str[0] = "0";
        }

        if (rbYesTa43.isChecked()) {
            str[1] = "1";
        } else if (rbNoTa43.isChecked()) {
            str[1] = "2";
        } else {
            str[1] = "0";
        }

        if (rbYesTa44.isChecked()) {
            str[2] = "1";
        } else if (rbNoTa44.isChecked()) {
            str[2] = "2";
        } else {
            str[2] = "0";
        }

        if (rbYesTa45.isChecked()) {
            str[3] = "1";
        } else if (rbNoTa45.isChecked()) {
            str[3] = "2";
        } else {
            str[3] = "0";
        }

        if (rbYesTa41.isChecked()) {
            str[4] = "1";
        } else if (rbNoTa41.isChecked()) {
            str[4] = "2";
        } else {
            str[4] = "0";
        }


        if (rbGoodTa46.isChecked()) {
            str[5] = "1";
        } else if (rbNomalTa46.isChecked()) {
            str[5] = "2";
        } else if (rbBadTa46.isChecked()) {
            str[5] = "3";
        } else {
            str[5] = "0";
        }

        if (rbYesTa47.isChecked()) {
            str[6] = "1";
        } else if (rbNoTa47.isChecked()) {
            str[6] = "2";
        } else {
            str[6] = "0";
        }


        if (rbYesTa48.isChecked()) {
            str[7] = "1";
        } else if (rbNoTa48.isChecked()) {
            str[7] = "2";
        } else {
            str[7] = "0";
        }

        if (rbYesTa49.isChecked()) {
            str[8] = "1";
        } else if (rbNoTa49.isChecked()) {
            str[8] = "2";
        } else {
            str[8] = "0";
        }

        if (rbYesTa410.isChecked()) {
            str[9] = "1";
        } else if (rbNoTa410.isChecked()) {
            str[9] = "2";
        } else {
            str[9] = "0";
        }


        // Item 11 always combines the yes/no code with the chosen option, so any pair from "0:0"
        // to "2:3" can occur; no with option 2 gives "2:2". The restore code relies on that colon
        // being present.
        if (rbYesTa411.isChecked()) {
            if (rbCanJu1.isChecked()) {
                str[10] = "1:1";
            } else if (rbCanJu2.isChecked()) {
                str[10] = "1:2";
            } else if (rbCanJu3.isChecked()) {
                str[10] = "1:3";
            } else {
                str[10] = "1:0";
            }
        } else if (rbNoTa411.isChecked()) {
            if (rbCanJu1.isChecked()) {
                str[10] = "2:1";
            } else if (rbCanJu2.isChecked()) {
                str[10] = "2:2";
            } else if (rbCanJu3.isChecked()) {
                str[10] = "2:3";
            } else {
                str[10] = "2:0";
            }
        } else {
            if (rbCanJu1.isChecked()) {
                str[10] = "0:1";
            } else if (rbCanJu2.isChecked()) {
                str[10] = "0:2";
            } else if (rbCanJu3.isChecked()) {
                str[10] = "0:3";
            } else {
                str[10] = "0:0";
            }
        }



        if (rbYesTa412.isChecked()) {
            str[11] = "1";
        } else if (rbNoTa412.isChecked()) {
            str[11] = "2";
        } else {
            str[11] = "0";
        }

        // Joins the twelve values with ";" and drops the trailing separator before storing the
        // result.
        StringBuilder stringBuilder = new StringBuilder();
        checkItemsAnswer = "";
        for (String value : str) {
            stringBuilder.append(value).append(";");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            checkItemsAnswer = stringBuilder.toString();
        }
    }

    /**
     * Collects table 2's fifteen answers into checkItemsAnswer: "1" yes, "2" no, "0" unanswered.
     * The four-way item 7 is coded 1 to 4 and the three-way item 8 is coded 1 good, 2 normal, 3
     * bad.
     */
    private void prepareTable2() {
        String[] answers = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
        if (rbYesTa21.isChecked()) {//作为勾选项
            answers[0] = "1";
        } else if (rbNoTa21.isChecked()) {
            answers[0] = "2";
        } else {
            answers[0] = "0";
        }

        // Item 7's four buttons mix yes and no ids, in the order 271, 272, 273, 274 for codes 1 to
        // 4.
        if (rbYesTa271.isChecked()) {
            answers[1] = "1";
        } else if (rbNoTa272.isChecked()) {
            answers[1] = "2";
        } else if (rbYesTa273.isChecked()) {
            answers[1] = "3";
        } else if (rbNoTa274.isChecked()) {
            answers[1] = "4";
        } else {
            answers[1] = "0";
        }
        if (rbYesTa22.isChecked()) {
            answers[2] = "1";
        } else if (rbNoTa22.isChecked()) {
            answers[2] = "2";
        } else {
            answers[2] = "0";
        }
        if (rbYesTa23.isChecked()) {
            answers[3] = "1";
        } else if (rbNoTa23.isChecked()) {
            answers[3] = "2";
        } else {
            answers[3] = "0";
        }
        if (rbYesTa24.isChecked()) {
            answers[4] = "1";
        } else if (rbNoTa24.isChecked()) {
            answers[4] = "2";
        } else {
            answers[4] = "0";
        }
        if (rbYesTa25.isChecked()) {
            answers[5] = "1";
        } else if (rbNoTa25.isChecked()) {
            answers[5] = "2";
        } else {
            answers[5] = "0";
        }
        if (rbYesTa26.isChecked()) {
            answers[6] = "1";
        } else if (rbNoTa26.isChecked()) {
            answers[6] = "2";
        } else {
            answers[6] = "0";
        }
        // Item 8 is written at position 7, so items 9 to 15 follow at positions 8 to 14.
        if (rbGoodTa28.isChecked()) {
            answers[7] = "1";
        } else if (rbNormalTa28.isChecked()) {
            answers[7] = "2";
        } else if (rbBadTa28.isChecked()) {
            answers[7] = "3";
        } else {
            answers[7] = "0";
        }
        if (rbYesTa29.isChecked()) {
            answers[8] = "1";
        } else if (rbNoTa29.isChecked()) {
            answers[8] = "2";
        } else {
            answers[8] = "0";
        }

        if (rbYesTa210.isChecked()) {
            answers[9] = "1";
        } else if (rbNoTa210.isChecked()) {
            answers[9] = "2";
        } else {
            answers[9] = "0";
        }
        if (rbYesTa211.isChecked()) {
            answers[10] = "1";
        } else if (rbNoTa211.isChecked()) {
            answers[10] = "2";
        } else {
            answers[10] = "0";
        }
        if (rbYesTa212.isChecked()) {
            answers[11] = "1";
        } else if (rbNoTa212.isChecked()) {
            answers[11] = "2";
        } else {
            answers[11] = "0";
        }
        if (rbYesTa213.isChecked()) {
            answers[12] = "1";
        } else if (rbNoTa213.isChecked()) {
            answers[12] = "2";
        } else {
            answers[12] = "0";
        }
        if (rbYesTa214.isChecked()) {
            answers[13] = "1";
        } else if (rbNoTa214.isChecked()) {
            answers[13] = "2";
        } else {
            answers[13] = "0";
        }
        if (rbYesTa215.isChecked()) {
            answers[14] = "1";
        } else if (rbNoTa215.isChecked()) {
            answers[14] = "2";
        } else {
            answers[14] = "0";
        }


        // Example result: "1;3;2;0;..." for yes on item 1, rbYesTa273 on item 7 and no on item 2.
        StringBuilder builder = new StringBuilder();
        checkItemsAnswer = "";
        for (String answer : answers) {
            builder.append(answer);
            builder.append(";");
        }


        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
            checkItemsAnswer = builder.toString();
        }
    }

    /**
     * Collects table 1's seventeen answers into checkItemsAnswer in the order showHistory and
     * setFirstTable read them. Codes follow prepareTable2, and item 6 also allows "3" for
     * rbWuTa16.
     */
    private void prepareTable1() {
        String[] answers = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
        if (rbYesTa11.isChecked()) {//作为勾选项
            answers[0] = "1";
        } else if (rbNoTa11.isChecked()) {
            answers[0] = "2";
        } else {
            answers[0] = "0";
        }

        if (rbYesTa171.isChecked()) {
            answers[1] = "1";
        } else if (rbNoTa172.isChecked()) {
            answers[1] = "2";
        } else if (rbNoTa173.isChecked()) {
            answers[1] = "3";
        } else if (rbNoTa174.isChecked()) {
            answers[1] = "4";
        } else {
            answers[1] = "0";
        }

        if (rbYesTa12.isChecked()) {
            answers[2] = "1";
        } else if (rbNoTa12.isChecked()) {
            answers[2] = "2";
        } else {
            answers[2] = "0";
        }
        if (rbYesTa18.isChecked()) {
            answers[3] = "1";
        } else if (rbNoTa18.isChecked()) {
            answers[3] = "2";
        } else {
            answers[3] = "0";
        }
        if (rbYesTa19.isChecked()) {
            answers[4] = "1";
        } else if (rbNoTa19.isChecked()) {
            answers[4] = "2";
        } else {
            answers[4] = "0";
        }
        // Ticked boxes are appended to a "0" prefix that substring(2) removes: cb1 and cb3 give
        // "0,1,3" and then "1:1,3".
        if (rbYesTa13.isChecked()) {
            String indexs = "0";
            if (cb1.isChecked()) {
                indexs += ",1";
            }
            if (cb2.isChecked()) {
                indexs += ",2";
            }
            if (cb3.isChecked()) {
                indexs += ",3";
            }
            if (cb4.isChecked()) {
                indexs += ",4";
            }
            if (indexs.equals("0")) {
                answers[5] = "1";//整个节点选中，没有子选项
            } else {
                answers[5] = "1:" + indexs.substring(2);
            }
        } else if (rbNoTa13.isChecked()) {
            answers[5] = "2";
        } else {
            answers[5] = "0";
        }
        // A yes on item 4 always carries a sub-answer after a colon, "1:1", "1:2" or "1:0", which
        // the restore code needs for its split.
        if (rbYesTa14.isChecked()) {
            answers[6] = "1";
            if (rbYesTa1Zj.isChecked()) {
                answers[6] = "1:1";
            } else if (rbNoTa1Zj.isChecked()) {
                answers[6] = "1:2";
            } else {
                answers[6] = "1:0";
            }
        } else if (rbNoTa14.isChecked()) {
            answers[6] = "2";
        } else {
            answers[6] = "0";
        }

        if (rbYesTa15.isChecked()) {
            answers[7] = "1";
        } else if (rbNoTa15.isChecked()) {
            answers[7] = "2";
        } else {
            answers[7] = "0";
        }
        // Item 6 has three answers: yes 1, no 2, rbWuTa16 3.
        if (rbYesTa16.isChecked()) {
            answers[8] = "1";
        } else if (rbNoTa16.isChecked()) {
            answers[8] = "2";
        } else if (rbWuTa16.isChecked()) {
            answers[8] = "3";
        } else {
            answers[8] = "0";
        }
        if (rbGoodTa110.isChecked()) {
            answers[9] = "1";
        } else if (rbNormalTa110.isChecked()) {
            answers[9] = "2";
        } else if (rbBadTa110.isChecked()) {
            answers[9] = "3";
        } else {
            answers[9] = "0";
        }
        if (rbYesTa111.isChecked()) {
            answers[10] = "1";
        } else if (rbNoTa111.isChecked()) {
            answers[10] = "2";
        } else {
            answers[10] = "0";
        }
        if (rbYesTa112.isChecked()) {
            answers[11] = "1";
        } else if (rbNoTa112.isChecked()) {
            answers[11] = "2";
        } else {
            answers[11] = "0";
        }
        if (rbYesTa113.isChecked()) {
            answers[12] = "1";
        } else if (rbNoTa113.isChecked()) {
            answers[12] = "2";
        } else {
            answers[12] = "0";
        }
        if (rbYesTa114.isChecked()) {
            answers[13] = "1";
        } else if (rbNoTa114.isChecked()) {
            answers[13] = "2";
        } else {
            answers[13] = "0";
        }
        if (rbYesTa115.isChecked()) {
            answers[14] = "1";
        } else if (rbNoTa115.isChecked()) {
            answers[14] = "2";
        } else {
            answers[14] = "0";
        }
        if (rbYesTa116.isChecked()) {
            answers[15] = "1";
        } else if (rbNoTa116.isChecked()) {
            answers[15] = "2";
        } else {
            answers[15] = "0";
        }
        if (rbYesTa117.isChecked()) {
            answers[16] = "1";
        } else if (rbNoTa117.isChecked()) {
            answers[16] = "2";
        } else {
            answers[16] = "0";
        }


        // Joins the seventeen values with ";" and drops the trailing separator before storing the
        // result.
        StringBuilder builder = new StringBuilder();
        checkItemsAnswer = "";
        for (String answer : answers) {
            builder.append(answer);
            builder.append(";");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
            checkItemsAnswer = builder.toString();
        }
    }

    /**
     * Called after the presenter reports a successful submit. Without a passed unit (isZaiKu
     * false) the code URL is requested with the typed name and current KeyId, and siYuanCode
     * finishes the screen; otherwise the refresh event is posted, result 1 is set and the screen
     * closes.
     */
    @Override
    public void sendSuccess() {
        showtoast("发布成功");
        if (!isZaiKu) {
            presenter.siYuanCode(edUnitName.getText().toString().trim(), KeyId);
        } else {
            EventBus.getDefault().post(new SiYuanXunChaEventBus());
            setResult(1);
            finish();
        }
    }

    /**
     * The closed-business call succeeded: the refresh event is posted and the screen closes
     * without setting a result.
     */
    @Override
    public void tingYe() {
        showtoast("操作成功");
        EventBus.getDefault().post(new SiYuanXunChaEventBus());
        finish();
    }

    /**
     * Only a message is shown; the form stays filled for another try, and the history entry has
     * already been saved by submit.
     */
    @Override
    public void sendFail() {
        showtoast("发布失败");
    }

    /**
     * Sets result 1 and posts the refresh event before closing, as sendSuccess does for a passed
     * unit.
     */
    @Override
    public void successReply() {
        setResult(1);
        EventBus.getDefault().post(new SiYuanXunChaEventBus());
        finish();
    }

    /**
     * Receives the shops matching the typed name and phone. With matches, AddShopDialog lets the
     * user keep the typed unit (dialogCancel) or adopt one of the shops (dialogSubmit); both paths
     * end in submit, and no match submits directly.
     */
    @Override
    public void searchAddShop(List<BusinessBean> data) {
        if (data.size() > 0) {
            AddShopDialog dialog = AddShopDialog.createAddShopDialog((ArrayList<BusinessBean>) data);
            dialog.setOnClickListen(new AddShopDialog.onClickListen() {
                @Override
                public void dialogCancel() {
                    submit();
                }

                @Override
                public void dialogSubmit(BusinessBean businessBean) {
                    // Adopting a shop sets both currentName and KeyId before submit, so submit's
                    // name comparison keeps this KeyId.
                    edUnitName.setText(businessBean.getCtext());
                    currentName = businessBean.getCtext();
                    KeyId = businessBean.getKeyId();
                    ed_t1_address.setText(businessBean.getHAddress());
                    ed_t1_fzr_name.setText(businessBean.getChargePerson());
                    ed_t1_phone.setText(businessBean.getHTel());
                    ed_t1_cyry.setText(businessBean.getPPCount());
                    ed_t1_jkzm.setText(businessBean.getHealthCredCount());
                    submit();
                }
            });
            dialog.show(getSupportFragmentManager(), "ADD_SHOP_DIALOG");
        } else {
            submit();
        }
    }

    /**
     * A failed search still submits, using whatever KeyId is current.
     */
    @Override
    public void searchShopError() {
        submit();
    }

    // Restores the selected patrol items (";"-separated, "item:child,child" for sub-options)
    // and the business yes/no answers (","-separated) from the saved strings.
    private void setStore(String salesNum, String uattribute) {
        // An empty LegalDocumentsNum hides the patrol section altogether and leaves the list
        // untouched.
        if (TextUtils.isEmpty(salesNum)) {
            clTable0.setVisibility(View.GONE);
        } else {
            // Each part is a one-based row number, optionally followed by ":" and one-based
            // sub-items; for example, "1:2,3;4" selects rows 0 and 3 and sets content1 to "0,1,2".
            String[] args = salesNum.split(";");
            for (int i = 0; i < args.length; i++) {
                if (args[i].contains(":")) {
                    String[] split = args[i].split(":");
                    // Converts to the zero-based adapter position; the number must lie within the
                    // list, which still holds every row at this point.
                    int po = Integer.valueOf(split[0]) - 1;
                    patrolContentAdapter.getData().get(po).setSelect(true);
                    if (po == 0) {
                        if (split[1].contains(",")) {
                            String[] childs = split[1].split(",");
                            content1 = "0";
                            for (String child : childs) {
                                int p = Integer.valueOf(child) - 1;
                                content1 = content1 + "," + p;
                            }
                        } else {
                            // A single sub-item such as "1:5" gives content1 "0,4".
                            int p = Integer.valueOf(split[1]) - 1;
                            content1 = "0," + p;
                        }
                    } else if (po == 1) {
                        if (split[1].contains(",")) {
                            String[] childs = split[1].split(",");
                            content2 = "0";
                            for (String child : childs) {
                                int p = Integer.valueOf(child) - 1;
                                content2 = content2 + "," + p;
                            }
                        } else {
                            int p = Integer.valueOf(split[1]) - 1;
                            content2 = "0," + p;
                        }
                    } else if (po == 6) {
                        // children up to 47 belong to content3, the rest to content4
                        if (split[1].contains(",")) {
                            String[] childs = split[1].split(",");
                            content3 = "0";
                            content4 = "0";
                            for (String child : childs) {
                                // For example, "7:2,48" gives content3 "0,1" and content4 "0,0",
                                // undoing the +47 offset that accessory3 adds.
                                if (Integer.valueOf(child) <= 47) {
                                    int p3 = Integer.valueOf(child) - 1;
                                    content3 = content3 + "," + p3;
                                } else {
                                    int p4 = Integer.valueOf(child) - 1 - 47;
                                    content4 = content4 + "," + p4;
                                }
                            }
                        } else {
                            if (Integer.valueOf(split[1]) <= 47) {
                                int p3 = Integer.valueOf(split[1]) - 1;
                                content3 = content3 + "," + p3;
                            } else {
                                int p4 = Integer.valueOf(split[1]) - 1 - 47;
                                content4 = content4 + "," + p4;
                            }
                        }
                    }
                } else {
                    int p = Integer.valueOf(args[i]) - 1;
                    patrolContentAdapter.getData().get(p).setSelect(true);
                }
            }
            // Removes the unselected rows so the viewer lists only recorded items; the beans keep
            // their ids, which the click handler compares.
            Iterator<PatrolContentBean> iterator = patrolContentAdapter.getData().iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isSelect()) {
                    iterator.remove();
                }
            }
            patrolContentAdapter.notifyDataSetChanged();
        }

        // Reverses getProperty: five comma-separated flags for the pairs numbered 1, 2, 3, 5 and
        // 6, where "1" checks yes, "0" checks no and any other value such as "2" leaves both
        // unchecked. The length checks skip positions a shorter string does not have.
        if (!TextUtils.isEmpty(uattribute)) {
            String[] arrs = uattribute.split(",");
            if (arrs.length > 0) {
                if (arrs[0].equals("1")) {
                    rbYes1.setChecked(true);
                } else if (arrs[0].equals("0")) {
                    rbNo1.setChecked(true);
                }
            }
            if (arrs.length > 1) {
                if (arrs[1].equals("1")) {
                    rbYes2.setChecked(true);
                } else if (arrs[1].equals("0")) {
                    rbNo2.setChecked(true);
                }
            }
            if (arrs.length > 2) {
                if (arrs[2].equals("1")) {
                    rbYes3.setChecked(true);
                } else if (arrs[2].equals("0")) {
                    rbNo3.setChecked(true);
                }
            }
            if (arrs.length > 3) {
                if (arrs[3].equals("1")) {
                    rbYes5.setChecked(true);
                } else if (arrs[3].equals("0")) {
                    rbNo5.setChecked(true);
                }
            }
            if (arrs.length > 4) {
                if (arrs[4].equals("1")) {
                    rbYes6.setChecked(true);
                } else if (arrs[4].equals("0")) {
                    rbNo6.setChecked(true);
                }
            }

        } else {
            // No Uattribute string hides the business section instead of showing unanswered pairs.
            clTableBusiness.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the follow-up list, unit details and patrol and business sections from data.get(0), so
     * the list must be non-empty. It does not restore answers, grade, photos or signature as
     * setFirstTable does.
     */
    @Override
    public void setNewTable(List<NewTableBean> data) {
        if (data.get(0).getNetCheckList() != null && data.get(0).getNetCheckList().size() > 0) {
            // The newest follow-up entry is the last element; its ID is what submitReply sends as
            // FEntry.
            FEntry = data.get(0).getNetCheckList().get(data.get(0).getNetCheckList().size() - 1).getID();
            netCheckListBeanList.clear();
            netCheckListBeanList = data.get(0).getNetCheckList();
            Iterator<NetCheckListBean> iterator = netCheckListBeanList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals("确认")) {
                    netCheckListBeanList.remove(iterator);
                }
            }
            replyAdapter.replaceData(netCheckListBeanList);
            replyAdapter.notifyDataSetChanged();
        }

        // Shows the unit name row and clears each hint, so an empty value shows as blank instead
        // of as a placeholder.
        rel_t1_unit_name.setVisibility(View.VISIBLE);

        tv_t1_unit_name.setText(data.get(0).getInspectedCtext());
        tv_t1_unit_name.setHint("");

        ed_t1_address.setText(data.get(0).getAddr1());
        ed_t1_address.setHint("");
        ed_t1_fzr_name.setText(data.get(0).getLegalPerson1());
        ed_t1_fzr_name.setHint("");
        ed_t1_phone.setText(data.get(0).getTel1());
        ed_t1_phone.setHint("");

        ed_t1_id_card.setText(data.get(0).getIdCard());
        ed_t1_id_card.setHint("");

        ed_t1_cyry.setText(data.get(0).getPPCount1());
        ed_t1_cyry.setHint("");
        ed_t1_jkzm.setText(data.get(0).getHealthCredCount1());
        ed_t1_jkzm.setHint("");


        setStore(data.get(0).getLegalDocumentsNum(), data.get(0).getUattribute());
    }

    /**
     * Stores the code URL whenever it arrives. With a passed unit (isZaiKu) nothing else happens,
     * leaving it for learn_btn. Otherwise this is the last step after sendSuccess: a non-empty URL
     * is shown in a dialog whose dismissal posts the event, sets result 1 and finishes, and an
     * empty one finishes at once.
     */
    @Override
    public void siYuanCode(String data) {
        codeUrl = data;
        if (!isZaiKu) {
            if (!TextUtils.isEmpty(codeUrl)) {
                SiYuanLearnDialogFragment fragment = SiYuanLearnDialogFragment.createSiYuanLearnDialogFragment(codeUrl);
                fragment.setOnDismissListen(() -> {
                    EventBus.getDefault().post(new SiYuanXunChaEventBus());
                    setResult(1);
                    finish();
                });
                fragment.show(getSupportFragmentManager(), "NO_ZAI_KU_DIALOG");
            } else {
                EventBus.getDefault().post(new SiYuanXunChaEventBus());
                setResult(1);
                finish();
            }
        }

    }

    /**
     * Fills the read-only view from the first record in the list: follow-up entries, patrol and
     * business sections, conclusion, advice, photos, unit details, grade, answers for the current
     * tableSort and signature. The list must hold at least one element.
     */
    @Override
    public void setFirstTable(List<FirstTableBean> firstTableBeanList) {
        if (firstTableBeanList.get(0).getNetCheckList() != null && firstTableBeanList.get(0).getNetCheckList().size() > 0) {
            // The last NetCheckList entry supplies FEntry, the link submitReply sends.
            FEntry = firstTableBeanList.get(0).getNetCheckList().get(firstTableBeanList.get(0).getNetCheckList().size() - 1).getID();

            netCheckListBeanList.clear();
            netCheckListBeanList = firstTableBeanList.get(0).getNetCheckList();
            for (Iterator<NetCheckListBean> iterator = netCheckListBeanList.iterator(); iterator.hasNext(); ) {
                NetCheckListBean next = iterator.next();
                if (next.equals("确认")) {
                    netCheckListBeanList.remove(iterator);
                }
            }
            replyAdapter.replaceData(netCheckListBeanList);
            replyAdapter.notifyDataSetChanged();
        }
        //执法依据
        setStore(firstTableBeanList.get(0).getLegalDocumentsNum(), firstTableBeanList.get(0).getUattribute());
        //检查内容
        edContent.setText(firstTableBeanList.get(0).getCheckContent());
        //整改建议
        edTa1Advise.setText(TextUtils.isEmpty(firstTableBeanList.get(0).getOtherQuestion()) ? "无" : firstTableBeanList.get(0).getOtherQuestion());
        //检查图片
        ArrayList<String> urls;
        // Splits the stored paths on commas; for example, "a,b" gives two grid images, and the
        // same list is handed to the full-screen viewer.
        urls = new ArrayList<>(Arrays.asList(firstTableBeanList.get(0).getContentPhotoPath().split(",")));
        // Images load through MoHuGlide; a tap opens NetPhotoPlayerActivity with the whole url
        // list, positioned at the tapped index.
        NineGridImageViewAdapter mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                MoHuGlide.getInstance().glideImg(NetworkSearchAddNewActivity.this, s, imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                startActivity(new Intent(NetworkSearchAddNewActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", urls).putExtra("POSITION", index));
            }
        };
        nvPhoto.setAdapter(mAdapter);
        nvPhoto.setImagesData(urls);
        //单位信息
        rel_t1_unit_name.setVisibility(View.VISIBLE);
        tv_t1_unit_name.setText(firstTableBeanList.get(0).getInspectedCtext());
        tv_t1_unit_name.setHint("");
        ed_t1_address.setText(firstTableBeanList.get(0).getAddr());
        ed_t1_address.setHint("");
        ed_t1_fzr_name.setText(firstTableBeanList.get(0).getLegalPerson());
        ed_t1_fzr_name.setHint("");
        ed_t1_phone.setText(firstTableBeanList.get(0).getTel());
        ed_t1_phone.setHint("");
        ed_t1_id_card.setText(firstTableBeanList.get(0).getIdCard());
        ed_t1_id_card.setHint("");
        ed_t1_cyry.setText(firstTableBeanList.get(0).getPPCount());
        ed_t1_cyry.setHint("");
        ed_t1_jkzm.setText(firstTableBeanList.get(0).getHealthCredCount());
        ed_t1_jkzm.setHint("");
        // The unit fields become read-only once a record is shown.
        ed_t1_fzr_name.setEnabled(false);
        ed_t1_phone.setEnabled(false);
        ed_t1_id_card.setEnabled(false);
        ed_t1_cyry.setEnabled(false);
        ed_t1_jkzm.setEnabled(false);
        ed_t1_address.setEnabled(false);
        // The record's grade drives the label highlighting; unlike showHistory, currentLevel is
        // not changed here.
        CheckGrade = firstTableBeanList.get(0).getCheckGrade();
        //分级
        switch (CheckGrade) {
            case "A":
                levelA.setBackgroundResource(R.drawable.radius_14_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "B":
                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "C":
                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
        //检查表
        if (tableSort.equals("0")) {
            // The branch follows the current tableSort field; in detail mode initData may already
            // have replaced the intent's value with one mapped from the BusinessBean's classF. "0"
            // shows no table and no rule entry.
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            ruleLy.setVisibility(View.GONE);
        } else if (tableSort.equals("1")) {
            clTable1.setVisibility(View.VISIBLE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            ruleLy.setVisibility(View.VISIBLE);
            // Positions are read as prepareTable1 writes them, the same mapping showHistory uses.
            String[] ss = firstTableBeanList.get(0).getCheckItemsAnswer().split(";");
            if (ss[0].equals("1")) {
                rbYesTa11.setChecked(true);
            } else if (ss[0].equals("2")) {
                rbNoTa11.setChecked(true);
            }
            switch (ss[1]) {
                case "1":
                    rbYesTa171.setChecked(true);
                    break;
                case "2":
                    rbNoTa172.setChecked(true);
                    break;
                case "3":
                    rbNoTa173.setChecked(true);
                    break;
                case "4":
                    rbNoTa174.setChecked(true);
                    break;
            }
            if (ss[2].equals("1")) {
                rbYesTa12.setChecked(true);
            } else if (ss[2].equals("2")) {
                rbNoTa12.setChecked(true);
            }
            if (ss[3].equals("1")) {
                rbYesTa18.setChecked(true);
            } else if (ss[3].equals("2")) {
                rbNoTa18.setChecked(true);
            }
            if (ss[4].equals("1")) {
                rbYesTa19.setChecked(true);
            } else if (ss[4].equals("2")) {
                rbNoTa19.setChecked(true);
            }
            // "1:<digits>" means yes, with the ticked options listed after the colon
            if (ss[5].contains(":")) {
                rbYesTa13.setChecked(true);
                String[] ss1 = ss[5].split(":");
                if (ss1[1].contains("1")) {
                    cb1.setChecked(true);
                }
                if (ss1[1].contains("2")) {
                    cb2.setChecked(true);
                }
                if (ss1[1].contains("3")) {
                    cb3.setChecked(true);
                }
                if (ss1[1].contains("4")) {
                    cb4.setChecked(true);
                }
            } else if (ss[5].equals("1")) {
                rbYesTa13.setChecked(true);
            } else if (ss[5].equals("2")) {
                rbNoTa13.setChecked(true);
            }
            // A yes on item 4 is stored with a colon part, "1:1", "1:2" or "1:0", which the split
            // below reads.
            if (!ss[6].equals("0")) {
                if (ss[6].equals("2")) {
                    rbNoTa14.setChecked(true);
                } else {
                    rbYesTa14.setChecked(true);
                    linTa1Zj.setVisibility(View.VISIBLE);
                    String[] ss1 = ss[6].split(":");
                    if (ss1[1].equals("1")) {
                        rbYesTa1Zj.setChecked(true);
                    } else if (ss1[1].equals("2")) {
                        rbNoTa1Zj.setChecked(true);
                    }
                }
            }
            if (ss[7].equals("1")) {
                rbYesTa15.setChecked(true);
            } else if (ss[7].equals("2")) {
                rbNoTa15.setChecked(true);
            }
            switch (ss[8]) {
                case "1":
                    rbYesTa16.setChecked(true);
                    break;
                case "2":
                    rbNoTa16.setChecked(true);
                    break;
                case "3":
                    rbWuTa16.setChecked(true);
                    break;
            }
            switch (ss[9]) {
                case "1":
                    rbGoodTa110.setChecked(true);
                    break;
                case "2":
                    rbNormalTa110.setChecked(true);
                    break;
                case "3":
                    rbBadTa110.setChecked(true);
                    break;
            }
            if (ss[10].equals("1")) {
                rbYesTa111.setChecked(true);
            } else if (ss[10].equals("2")) {
                rbNoTa111.setChecked(true);
            }
            if (ss[11].equals("1")) {
                rbYesTa112.setChecked(true);
            } else if (ss[11].equals("2")) {
                rbNoTa112.setChecked(true);
            }
            if (ss[12].equals("1")) {
                rbYesTa113.setChecked(true);
            } else if (ss[12].equals("2")) {
                rbNoTa113.setChecked(true);
            }
            if (ss[13].equals("1")) {
                rbYesTa114.setChecked(true);
            } else if (ss[13].equals("2")) {
                rbNoTa114.setChecked(true);
            }
            if (ss[14].equals("1")) {
                rbYesTa115.setChecked(true);
            } else if (ss[14].equals("2")) {
                rbNoTa115.setChecked(true);
            }
            if (ss[15].equals("1")) {
                rbYesTa116.setChecked(true);
            } else if (ss[15].equals("2")) {
                rbNoTa116.setChecked(true);
            }
            if (ss[16].equals("1")) {
                rbYesTa117.setChecked(true);
            } else if (ss[16].equals("2")) {
                rbNoTa117.setChecked(true);
            }
            // Shows the nonstandard text only when item 11 is yes, and disables it, as the other
            // three tables do.
            otherErrorContent1.setVisibility(rbYesTa111.isChecked() ? View.VISIBLE : View.GONE);
            otherErrorContent1.setText(firstTableBeanList.get(0).getNonStandard());
            otherErrorContent1.setHint("");
            otherErrorContent1.setEnabled(false);
        } else if (tableSort.equals("2")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.VISIBLE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            ruleLy.setVisibility(View.VISIBLE);
            // Table 2 positions as prepareTable2 writes them: four-way item 7 at [1], three-way
            // item 8 at [7].
            String[] ss = firstTableBeanList.get(0).getCheckItemsAnswer().split(";");
            if (ss[0].equals("1")) {
                rbYesTa21.setChecked(true);
            } else if (ss[0].equals("2")) {
                rbNoTa21.setChecked(true);
            }
            if (ss[1].equals("1")) {
                rbYesTa271.setChecked(true);
            } else if (ss[1].equals("2")) {
                rbNoTa272.setChecked(true);
            } else if (ss[1].equals("3")) {
                rbYesTa273.setChecked(true);
            } else if (ss[1].equals("4")) {
                rbNoTa274.setChecked(true);
            }
            if (ss[2].equals("1")) {
                rbYesTa22.setChecked(true);
            } else if (ss[2].equals("2")) {
                rbNoTa22.setChecked(true);
            }
            if (ss[3].equals("1")) {
                rbYesTa23.setChecked(true);
            } else if (ss[3].equals("2")) {
                rbNoTa23.setChecked(true);
            }
            if (ss[4].equals("1")) {
                rbYesTa24.setChecked(true);
            } else if (ss[4].equals("2")) {
                rbNoTa24.setChecked(true);
            }
            if (ss[5].equals("1")) {
                rbYesTa25.setChecked(true);
            } else if (ss[5].equals("2")) {
                rbNoTa25.setChecked(true);
            }
            if (ss[6].equals("1")) {
                rbYesTa26.setChecked(true);
            } else if (ss[6].equals("2")) {
                rbNoTa26.setChecked(true);
            }
            switch (ss[7]) {
                case "1":
                    rbGoodTa28.setChecked(true);
                    break;
                case "2":
                    rbNormalTa28.setChecked(true);
                    break;
                case "3":
                    rbBadTa28.setChecked(true);
                    break;
            }
            if (ss[8].equals("1")) {
                rbYesTa29.setChecked(true);
            } else if (ss[8].equals("2")) {
                rbNoTa29.setChecked(true);
            }
            if (ss[9].equals("1")) {
                rbYesTa210.setChecked(true);
            } else if (ss[9].equals("2")) {
                rbNoTa210.setChecked(true);
            }
            if (ss[10].equals("1")) {
                rbYesTa211.setChecked(true);
            } else if (ss[10].equals("2")) {
                rbNoTa211.setChecked(true);
            }
            if (ss[11].equals("1")) {
                rbYesTa212.setChecked(true);
            } else if (ss[11].equals("2")) {
                rbNoTa212.setChecked(true);
            }
            if (ss[12].equals("1")) {
                rbYesTa213.setChecked(true);
            } else if (ss[12].equals("2")) {
                rbNoTa213.setChecked(true);
            }
            if (ss[13].equals("1")) {
                rbYesTa214.setChecked(true);
            } else if (ss[13].equals("2")) {
                rbNoTa214.setChecked(true);
            }
            if (ss[14].equals("1")) {
                rbYesTa215.setChecked(true);
            } else if (ss[14].equals("2")) {
                rbNoTa215.setChecked(true);
            }
            otherErrorContent2.setVisibility(rbYesTa29.isChecked() ? View.VISIBLE : View.GONE);
            otherErrorContent2.setText(firstTableBeanList.get(0).getNonStandard());
            otherErrorContent2.setHint("");
            otherErrorContent2.setEnabled(false);
        } else if (tableSort.equals("3")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.VISIBLE);
            clTable4.setVisibility(View.GONE);
            ruleLy.setVisibility(View.VISIBLE);
            // Table 3 positions as prepareTable3 writes them: item 4 with its checkboxes at [4],
            // the three-way item 10 at [9].
            String[] ss = firstTableBeanList.get(0).getCheckItemsAnswer().split(";");
            if (ss[0].equals("1")) {
                rbYesTa31.setChecked(true);
            } else if (ss[0].equals("2")) {
                rbNoTa31.setChecked(true);
            }
            if (ss[1].equals("1")) {
                rbYesTa371.setChecked(true);
            } else if (ss[1].equals("2")) {
                rbNoTa372.setChecked(true);
            } else if (ss[1].equals("3")) {
                rbNoTa373.setChecked(true);
            } else if (ss[1].equals("4")) {
                rbNoTa374.setChecked(true);
            }
            if (ss[2].equals("1")) {
                rbYesTa32.setChecked(true);
            } else if (ss[2].equals("2")) {
                rbNoTa32.setChecked(true);
            }
            if (ss[3].equals("1")) {
                rbYesTa33.setChecked(true);
            } else if (ss[3].equals("2")) {
                rbNoTa33.setChecked(true);
            }
            // Same colon form as table 1. After the colon, "1" ticks the address box and "2" ticks
            // the date box (as prepareTable3 writes them), so "1:21" ticks both.
            if (ss[4].contains(":")) {
                // Checking rbYesTa34 triggers its listener, so linZjContent becomes visible with
                // the restored boxes.
                rbYesTa34.setChecked(true);
                String[] ss1 = ss[4].split(":");
                if (ss1[1].contains("1")) {
                    cbZjAddress.setChecked(true);
                }
                if (ss1[1].contains("2")) {
                    cbZjDate.setChecked(true);
                }
            } else if (ss[4].equals("1")) {
                rbYesTa34.setChecked(true);
            } else if (ss[4].equals("2")) {
                rbNoTa34.setChecked(true);
            }
            if (ss[5].equals("1")) {
                rbYesTa38.setChecked(true);
            } else if (ss[5].equals("2")) {
                rbNoTa38.setChecked(true);
            }
            if (ss[6].equals("1")) {
                rbYesTa39.setChecked(true);
            } else if (ss[6].equals("2")) {
                rbNoTa39.setChecked(true);
            }
            if (ss[7].equals("1")) {
                rbYesTa35.setChecked(true);
            } else if (ss[7].equals("2")) {
                rbNoTa35.setChecked(true);
            }
            if (ss[8].equals("1")) {
                rbYesTa36.setChecked(true);
            } else if (ss[8].equals("2")) {
                rbNoTa36.setChecked(true);
            }
            switch (ss[9]) {
                case "1":
                    rbGoodTa310.setChecked(true);
                    break;
                case "2":
                    rbNormalTa310.setChecked(true);
                    break;
                case "3":
                    rbBadTa310.setChecked(true);
                    break;
            }
            if (ss[10].equals("1")) {
                rbYesTa311.setChecked(true);
            } else if (ss[10].equals("2")) {
                rbNoTa311.setChecked(true);
            }
            if (ss[11].equals("1")) {
                rbYesTa312.setChecked(true);
            } else if (ss[11].equals("2")) {
                rbNoTa312.setChecked(true);
            }
            if (ss[12].equals("1")) {
                rbYesTa313.setChecked(true);
            } else if (ss[12].equals("2")) {
                rbNoTa313.setChecked(true);
            }
            if (ss[13].equals("1")) {
                rbYesTa314.setChecked(true);
            } else if (ss[13].equals("2")) {
                rbNoTa314.setChecked(true);
            }
            if (ss[14].equals("1")) {
                rbYesTa315.setChecked(true);
            } else if (ss[14].equals("2")) {
                rbNoTa315.setChecked(true);
            }
            if (ss[15].equals("1")) {
                rbYesTa316.setChecked(true);
            } else if (ss[15].equals("2")) {
                rbNoTa316.setChecked(true);
            }
            if (ss[16].equals("1")) {
                rbYesTa317.setChecked(true);
            } else if (ss[16].equals("2")) {
                rbNoTa317.setChecked(true);
            }
            otherErrorContent3.setVisibility(rbYesTa311.isChecked() ? View.VISIBLE : View.GONE);
            otherErrorContent3.setText(firstTableBeanList.get(0).getNonStandard());
            otherErrorContent3.setHint("");
            otherErrorContent3.setEnabled(false);
        } else if (tableSort.equals("4")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.GONE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.VISIBLE);
            ruleLy.setVisibility(View.VISIBLE);
            // Table 4 positions as prepareTable4 writes them: item 1 at [4], the three-way item 6
            // at [5], item 11 as a colon pair at [10].
            String[] ss = firstTableBeanList.get(0).getCheckItemsAnswer().split(";");
            if (ss[0].equals("1")) {
                rbYesTa42.setChecked(true);
            } else if (ss[0].equals("2")) {
                rbNoTa42.setChecked(true);
            }
            if (ss[1].equals("1")) {
                rbYesTa43.setChecked(true);
            } else if (ss[1].equals("2")) {
                rbNoTa43.setChecked(true);
            }
            if (ss[2].equals("1")) {
                rbYesTa44.setChecked(true);
            } else if (ss[2].equals("2")) {
                rbNoTa44.setChecked(true);
            }
            if (ss[3].equals("1")) {
                rbYesTa45.setChecked(true);
            } else if (ss[3].equals("2")) {
                rbNoTa45.setChecked(true);
            }
            if (ss[4].equals("1")) {
                rbYesTa41.setChecked(true);
            } else if (ss[4].equals("2")) {
                rbNoTa41.setChecked(true);
            }
            switch (ss[5]) {
                case "1":
                    rbGoodTa46.setChecked(true);
                    break;
                case "2":
                    rbNomalTa46.setChecked(true);
                    break;
                case "3":
                    rbBadTa46.setChecked(true);
                    break;
            }
            if (ss[6].equals("1")) {
                rbYesTa47.setChecked(true);
            } else if (ss[6].equals("2")) {
                rbNoTa47.setChecked(true);
            }
            if (ss[7].equals("1")) {
                rbYesTa48.setChecked(true);
            } else if (ss[7].equals("2")) {
                rbNoTa48.setChecked(true);
            }
            if (ss[8].equals("1")) {
                rbYesTa49.setChecked(true);
            } else if (ss[8].equals("2")) {
                rbNoTa49.setChecked(true);
            }
            if (ss[9].equals("1")) {
                rbYesTa410.setChecked(true);
            } else if (ss[9].equals("2")) {
                rbNoTa410.setChecked(true);
            }
            // "<yes/no>:<option>" pair
            String[] ss1 = ss[10].split(":");
            if (ss1[0].equals("1")) {
                rbYesTa411.setChecked(true);
            } else if (ss1[0].equals("2")) {
                rbNoTa411.setChecked(true);
            }
            switch (ss1[1]) {
                case "1":
                    rbCanJu1.setChecked(true);
                    break;
                case "2":
                    rbCanJu2.setChecked(true);
                    break;
                case "3":
                    rbCanJu3.setChecked(true);
                    break;
            }
            if (ss[11].equals("1")) {
                rbYesTa412.setChecked(true);
            } else if (ss[11].equals("2")) {
                rbNoTa412.setChecked(true);
            }
            otherErrorContent4.setVisibility(rbYesTa47.isChecked() ? View.VISIBLE : View.GONE);
            otherErrorContent4.setText(firstTableBeanList.get(0).getNonStandard());
            otherErrorContent4.setHint("");
            otherErrorContent4.setEnabled(false);
            // Only table 4 has a procurement source to show; it is disabled like the other
            // restored fields.
            edCg.setText(firstTableBeanList.get(0).getProcurementSource());
            edCg.setEnabled(false);
        }
        // The stored signature loads with Glide, and a tap opens it in PhotoViewActivity labelled
        // "签名".
        if (!TextUtils.isEmpty(firstTableBeanList.get(0).getSignPhotoPath())) {
            cl_sign_show.setVisibility(View.VISIBLE);
            Glide.with(context).load(firstTableBeanList.get(0).getSignPhotoPath()).into(iv_sign_show);
            iv_sign_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NetworkSearchAddNewActivity.this, PhotoViewActivity.class);
                    intent.putExtra("position", 0);
                    List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                    imageBaseList.add(new ImageBaseItemBean(firstTableBeanList.get(0).getSignPhotoPath(), "签名"));
                    intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                    startActivity(intent);
                }
            });
        } else {
            cl_sign_show.setVisibility(View.GONE);
        }
    }


    /**
     * Offers three grades with none preselected (-1). Picking one writes its label to
     * tv_reply_level, which submitReply maps to A, B or C, and closes the dialog.
     */
    private void showReplyLevelDialog() {
        final String[] items = { "正常", "一般", "上报监管所"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择评分等级");
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                switch (i) {
                    case 0:
                        tv_reply_level.setText(items[0]);
                        di.dismiss();
                        break;
                    case 1:
                        tv_reply_level.setText(items[1]);
                        di.dismiss();
                        break;

                    case 2:
                        tv_reply_level.setText(items[2]);
                        di.dismiss();
                        break;
                }
            }
        });
        builder.show();
    }




    // Level C if any severe item is checked, B if any minor item is checked, otherwise A.
    public void calcLevel(View view){

        // The View argument is not read; the grade comes only from table 1's buttons. It restarts
        // at "A" each call, so clearing the last problem answer brings the grade back to A.
        currentLevel = "A";

        // For items 11, 14 and 16 a yes answer counts against the unit, so rbYesTa111 gives C and
        // rbYesTa114 and rbYesTa116 give B; for the other items it is the no answer.
        if (rbNoTa172.isChecked() || rbBadTa110.isChecked() || rbYesTa111.isChecked()){
            currentLevel = "C";
        }else if (rbNoTa11.isChecked() || rbNoTa12.isChecked() || rbNoTa18.isChecked() ||
                rbNoTa19.isChecked() || rbNoTa13.isChecked() || rbNoTa15.isChecked() ||
                rbNoTa16.isChecked() || rbNoTa112.isChecked() || rbNoTa113.isChecked() ||
                rbYesTa114.isChecked() || rbNoTa115.isChecked() || rbYesTa116.isChecked() ||
                rbNoTa117.isChecked() || rbNoTa173.isChecked() || rbNoTa174.isChecked() ||
                rbNormalTa110.isChecked()){
            currentLevel = "B";
        }

        // Each grade overwrites both edContent and edTa1Advise with a fixed text, replacing
        // whatever was typed; for example, only rbNormalTa110 checked gives B and "不符合，责令整改" in
        // both.
        switch (currentLevel) {
            case "A":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("符合");
                edTa1Advise.setText("符合");

                levelA.setBackgroundResource(R.drawable.radius_14_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "B":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("不符合，责令整改");
                edTa1Advise.setText("不符合，责令整改");

                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "C":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("存在较严重问题，上报监管所查处");
                edTa1Advise.setText("存在较严重问题，上报监管所查处");

                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;

        }

        // The nonstandard text follows rbYesTa111, the same button that forces grade C above.
        if (rbYesTa111.isChecked()){
            otherErrorContent1.setVisibility(View.VISIBLE);
        }else {
            otherErrorContent1.setVisibility(View.GONE);
        }

    }

    public void calcLevel2(View view){

        // Same scheme for table 2. C comes from rbYesTa29, rbNoTa272 or rbBadTa28. Among the B
        // answers, items 4, 5, 11 and 14 count on yes, and item 7 on rbYesTa273 or rbNoTa274.
        currentLevel = "A";
        if (rbYesTa29.isChecked() || rbNoTa272.isChecked() || rbBadTa28.isChecked()){
            currentLevel = "C";
        }else if (rbNoTa21.isChecked() || rbNoTa22.isChecked() ||
                rbNoTa23.isChecked() || rbYesTa24.isChecked() || rbYesTa25.isChecked()||
                rbNoTa26.isChecked() || rbNoTa210.isChecked() || rbYesTa211.isChecked()||
                rbNoTa212.isChecked() || rbNoTa213.isChecked() || rbYesTa214.isChecked()||
                rbNoTa215.isChecked()|| rbYesTa273.isChecked() || rbNoTa274.isChecked() ||
                rbNormalTa28.isChecked()){
            currentLevel = "B";
        }

        switch (currentLevel) {
            case "A":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("符合");
                edTa1Advise.setText("符合");

                levelA.setBackgroundResource(R.drawable.radius_14_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "B":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("不符合，责令整改");
                edTa1Advise.setText("不符合，责令整改");

                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "C":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("存在较严重问题，上报监管所查处");
                edTa1Advise.setText("存在较严重问题，上报监管所查处");

                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;

        }

        // For table 2 the nonstandard text follows rbYesTa29, which also forces grade C.
        if (rbYesTa29.isChecked()){
            otherErrorContent2.setVisibility(View.VISIBLE);
        }else {
            otherErrorContent2.setVisibility(View.GONE);
        }

    }

    public void calcLevel3(View view){

        // Table 3 gets C from rbYesTa311, rbNoTa372 or rbBadTa310. A yes on item 4 or item 15
        // gives B, as do the listed no answers, rbNormalTa310, rbNoTa373 and rbNoTa374.
        currentLevel = "A";
        if (rbYesTa311.isChecked() || rbNoTa372.isChecked() || rbBadTa310.isChecked()){
            currentLevel = "C";
        }else if (rbNoTa31.isChecked() || rbNoTa32.isChecked() ||
                rbNoTa33.isChecked() || rbYesTa34.isChecked() || rbNoTa38.isChecked()||
                rbNoTa39.isChecked() || rbNoTa35.isChecked() || rbNoTa36.isChecked()||
                rbNoTa312.isChecked() || rbNoTa313.isChecked() || rbNoTa314.isChecked()||
                rbYesTa315.isChecked()|| rbNoTa316.isChecked() || rbNoTa317.isChecked() ||
                rbNormalTa310.isChecked() || rbNoTa373.isChecked() || rbNoTa374.isChecked()){
            currentLevel = "B";
        }

        switch (currentLevel) {
            case "A":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("符合");
                edTa1Advise.setText("符合");

                levelA.setBackgroundResource(R.drawable.radius_14_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "B":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("不符合，责令整改");
                edTa1Advise.setText("不符合，责令整改");

                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "C":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("存在较严重问题，上报监管所查处");
                edTa1Advise.setText("存在较严重问题，上报监管所查处");

                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;

        }

        // For table 3 the nonstandard text follows rbYesTa311, which also forces grade C.
        if (rbYesTa311.isChecked()){
            otherErrorContent3.setVisibility(View.VISIBLE);
        }else {
            otherErrorContent3.setVisibility(View.GONE);
        }

    }

    public void calcLevel4(View view){

        // Table 4 gets C from rbYesTa47 or rbBadTa46, and B from no on items 2, 3, 4, 5, 8, 9, 11
        // and 12, yes on item 10, or rbNomalTa46. Item 1 affects the grade with neither answer.
        currentLevel = "A";
        if (rbYesTa47.isChecked() || rbBadTa46.isChecked()){
            currentLevel = "C";
        }else if (rbNoTa42.isChecked() || rbNoTa43.isChecked() ||
                rbNoTa44.isChecked() || rbNoTa45.isChecked() || rbNoTa48.isChecked()||
                rbNoTa49.isChecked() || rbYesTa410.isChecked() || rbNoTa411.isChecked()||
                rbNoTa412.isChecked() || rbNomalTa46.isChecked()){
            currentLevel = "B";
        }

        switch (currentLevel) {
            case "A":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("符合");
                edTa1Advise.setText("符合");

                levelA.setBackgroundResource(R.drawable.radius_14_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "B":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("不符合，责令整改");
                edTa1Advise.setText("不符合，责令整改");

                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.white));
                levelC.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                break;
            case "C":
                edContent.setInputType(InputType.TYPE_NULL);
                edContent.setText("存在较严重问题，上报监管所查处");
                edTa1Advise.setText("存在较严重问题，上报监管所查处");

                levelA.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelA.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelB.setBackgroundResource(R.drawable.radius_14_storke_color_border);
                levelB.setTextColor(ContextCompat.getColor(this, R.color.hint_3));
                levelC.setBackgroundResource(R.drawable.radius_14_color_border);
                levelC.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;

        }

        // For table 4 the nonstandard text follows rbYesTa47, which also forces grade C.
        if (rbYesTa47.isChecked()){
            otherErrorContent4.setVisibility(View.VISIBLE);
        }else {
            otherErrorContent4.setVisibility(View.GONE);
        }

    }

    /**
     * Receives the picks from the dialog opened for row 0. content1 keeps zero-based indexes for
     * reopening the dialog and contents1 one-based numbers for submit; picks at 0 and 2 give
     * "0,0,2" and "0,1,3". Row 0 is marked selected only when something was picked.
     */
    @Override
    public void accessory1(List<PesticideBean> list) {
        // 处理准备的农药信息的数据
        content1 = "0";
        contents1 = "0";
        boolean isSelected = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()){
                content1 = content1 + "," + i;
                isSelected = true;

                contents1 = contents1 + "," + (i+1);
            }
        }
        // Position 0 in the adapter is row id 0 while the list still holds every row, as it does
        // for a new inspection.
        patrolContentAdapter.getData().get(0).setSelect(isSelected);
        patrolContentAdapter.notifyDataSetChanged();
    }

    /**
     * Same as accessory1 for row 1: content2 keeps zero-based indexes, contents2 one-based
     * numbers, and the row stays selected only when something was picked.
     */
    @Override
    public void accessory2(List<AnimalDrugBean> list) {
        // 处理准备的兽药信息的数据
        content2 = "0";
        contents2 = "0";
        boolean isSelected = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()){
                content2 = content2 + "," + i;
                isSelected = true;
                contents2 = contents2 + "," + (i+1);
            }
        }

        patrolContentAdapter.getData().get(1).setSelect(isSelected);
        patrolContentAdapter.notifyDataSetChanged();
    }
//通过Timer每隔一秒刷新一次工作时间,startTimer开启，stopTimer关闭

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
        // Picks from the second list are numbered after the first list's 47, so its first entry is
        // sent as 48 and setStore subtracts 47 again. For example, index 1 in namesList and index
        // 0 in namesList1 give content3 "0,1", contents3 "0,2", content4 "0,0" and contents4
        // "0,48".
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
                contents4 = contents4 + "," + (i + 1 + 47);
                flag = true;
            }
        }

        // Row 6 is selected when either list has a pick and cleared when neither does.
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
        // Every flag starts at "2" so an unanswered pair stays "2", and the no checks run after
        // the yes checks. Yes on 1 and 6 and no on 2 gives "1,0,2,2,1"; rbYes4 and rbNo4 are not
        // part of the string.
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
        if (rbYes6.isChecked()) {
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
        return strings[0] + "," + strings[1] + "," + strings[2] + "," + strings[3] + "," + strings[4];
    }

    /**
     * Handles taps in the business-type popup, identified by the type 71 given to its adapter; the
     * popup closes before the table changes.
     */
    @Override
    public void onItemClick(int position, int type, View... vi) {
        switch (type) {
            case 71: {  //经营类型选择
                if (popBusinessTypeWindow != null) {
                    popBusinessTypeWindow.dissmiss();
                }
                // The position in createBusinessTypePop's list becomes tableSort directly, unlike
                // the classF mapping in initData. Position 0 hides every table, the signature area
                // and the rule entry.
                switch (position) {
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
        // The null check keeps a second call from starting another timer. Timer(true) runs on a
        // daemon thread, and the task first fires after 1000 ms, then every 1000 ms.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    private void stopTimer() {
        // Cancels the task and the timer and clears the reference so startTimer could create a new
        // one; with no timer it does nothing.
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    // ------------------------------ 拍照 ------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the capture started by openCamera, with request code 1002 and RESULT_OK.
        // The URIS extra must be present, or requireNonNull throws.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            //拍照结果返回
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            // New photos are appended, the newest is shown, and the counter reads "继续拍(3/9)" for
            // three photos.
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
        // Removes the photo at the event's position, which must be a valid index into list. It
        // then shows the newest remaining photo and count, or the camera placeholder when none
        // remain.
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
        // Opens the capture screen for photos only (CAN_VIDEO false); request code 1002 routes its
        // result to onActivityResult.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    void openCameraWrong() {
        // Shown when camera permission could not be obtained; the photo list is unchanged.
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    void askAgain() {
        // Explains that permission is needed; one callback opens the system permission settings
        // for this app through XXPermissions and the other only shows a message. A toast with the
        // same text is shown as well.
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

}
