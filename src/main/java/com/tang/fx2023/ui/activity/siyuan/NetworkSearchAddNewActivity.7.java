package com.tang.fx2023.ui.activity.siyuan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Screen that shows one stored inspection record. setFirstTable fills the form from the server
 * data and disables the editable fields, so the screen is for display only.
 */
public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {

    @BindView(R.id.other_error_content_1)
    EditText otherErrorContent1;
    @BindView(R.id.other_error_content_2)
    EditText otherErrorContent2;
    @BindView(R.id.other_error_content_3)
    EditText otherErrorContent3;
    @BindView(R.id.other_error_content_4)
    EditText otherErrorContent4;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.ed_cg)
    EditText edCg;
    @BindView(R.id.lin_ta1_zj)
    LinearLayout linTa1Zj;
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;
    @BindView(R.id.ed_ta1_advise)
    EditText edTa1Advise;
    /**
     * Holds the ID of the last entry in the check list, and is set only when that list is
     * non-empty.
     */
    private String FEntry;
    @BindView(R.id.cb_zj_address)
    CheckBox cbZjAddress;
    @BindView(R.id.cb_zj_date)
    CheckBox cbZjDate;
    @BindView(R.id.constraintLayout_table_1)
    ConstraintLayout clTable1;
    @BindView(R.id.constraintLayout_table_2)
    ConstraintLayout clTable2;
    @BindView(R.id.constraintLayout_table_3)
    ConstraintLayout clTable3;
    @BindView(R.id.constraintLayout_table_4)
    ConstraintLayout clTable4;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout cl_sign_show;
    @BindView(R.id.ed_t1_address)
    EditText ed_t1_address;
    @BindView(R.id.ed_t1_cyry)
    EditText ed_t1_cyry;
    @BindView(R.id.ed_t1_fzr_name)
    EditText ed_t1_fzr_name;
    @BindView(R.id.ed_t1_id_card)
    EditText ed_t1_id_card;
    @BindView(R.id.ed_t1_jkzm)
    EditText ed_t1_jkzm;
    @BindView(R.id.ed_t1_phone)
    EditText ed_t1_phone;
    @BindView(R.id.iv_sign_show)
    ImageView iv_sign_show;
    @BindView(R.id.level_a)
    TextView levelA;
    @BindView(R.id.level_b)
    TextView levelB;
    @BindView(R.id.level_c)
    TextView levelC;
    /**
     * Must be non-null before setFirstTable runs, because clear() is called on it there.
     */
    private List<NetCheckListBean> netCheckListBeanList;
    @BindView(R.id.rb_bad_ta1_10)
    RadioButton rbBadTa110;
    @BindView(R.id.rb_bad_ta2_8)
    RadioButton rbBadTa28;
    @BindView(R.id.rb_bad_ta3_10)
    RadioButton rbBadTa310;
    @BindView(R.id.rb_bad_ta4_6)
    RadioButton rbBadTa46;
    @BindView(R.id.rb_can_ju_1)
    RadioButton rbCanJu1;
    @BindView(R.id.rb_can_ju_2)
    RadioButton rbCanJu2;
    @BindView(R.id.rb_can_ju_3)
    RadioButton rbCanJu3;
    @BindView(R.id.rb_good_ta1_10)
    RadioButton rbGoodTa110;
    @BindView(R.id.rb_good_ta2_8)
    RadioButton rbGoodTa28;
    @BindView(R.id.rb_good_ta3_10)
    RadioButton rbGoodTa310;
    @BindView(R.id.rb_good_ta4_6)
    RadioButton rbGoodTa46;
    @BindView(R.id.rb_no_ta1_1)
    RadioButton rbNoTa11;
    @BindView(R.id.rb_no_ta1_11)
    RadioButton rbNoTa111;
    @BindView(R.id.rb_no_ta1_12)
    RadioButton rbNoTa112;
    @BindView(R.id.rb_no_ta1_13)
    RadioButton rbNoTa113;
    @BindView(R.id.rb_no_ta1_14)
    RadioButton rbNoTa114;
    @BindView(R.id.rb_no_ta1_15)
    RadioButton rbNoTa115;
    @BindView(R.id.rb_no_ta1_16)
    RadioButton rbNoTa116;
    @BindView(R.id.rb_no_ta1_17)
    RadioButton rbNoTa117;
    @BindView(R.id.rb_no_ta1_2)
    RadioButton rbNoTa12;
    @BindView(R.id.rb_no_ta1_3)
    RadioButton rbNoTa13;
    @BindView(R.id.rb_no_ta1_4)
    RadioButton rbNoTa14;
    @BindView(R.id.rb_no_ta1_5)
    RadioButton rbNoTa15;
    @BindView(R.id.rb_no_ta1_6)
    RadioButton rbNoTa16;
    @BindView(R.id.rb_no_ta1_72)
    RadioButton rbNoTa172;
    @BindView(R.id.rb_no_ta1_73)
    RadioButton rbNoTa173;
    private ReplyAdapter replyAdapter;

    /**
     * Uses only element 0 of the list. An empty list throws IndexOutOfBoundsException on the first
     * get(0).
     */
    @Override
    public void setFirstTable(List<FirstTableBean> firstTableBeanList) {
        if (firstTableBeanList.get(0).getNetCheckList() != null && firstTableBeanList.get(0).getNetCheckList().size() > 0) {
            // FEntry takes the ID of the last check-list entry. With three entries, that is the ID
            // at index 2.
            FEntry = firstTableBeanList.get(0).getNetCheckList().get(firstTableBeanList.get(0).getNetCheckList().size() - 1).getID();

            netCheckListBeanList.clear();
            netCheckListBeanList = firstTableBeanList.get(0).getNetCheckList();
            for (Iterator<NetCheckListBean> iterator = netCheckListBeanList.iterator(); iterator.hasNext(); ) {
                NetCheckListBean next = iterator.next();
                if (next.equals("确认")) {
                    netCheckListBeanList.remove(iterator);
                }
            }
            // After replaceData, notifyDataSetChanged redraws every row of the reply list.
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
        // Photo paths arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two grid
        // tiles. A null path throws here.
        urls = new ArrayList<>(Arrays.asList(firstTableBeanList.get(0).getContentPhotoPath().split(",")));
        NineGridImageViewAdapter mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                MoHuGlide.getInstance().glideImg(NetworkSearchAddNewActivity.this, s, imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                // Uses the library's default tile view unchanged.
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                // urls is an ArrayList, so it can travel as a Serializable extra. POSITION is the
                // tapped tile's index in that same list, so the viewer opens on the tapped photo.
                startActivity(new Intent(NetworkSearchAddNewActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", urls).putExtra("POSITION", index));
            }
        };
        nvPhoto.setAdapter(mAdapter);
        nvPhoto.setImagesData(urls);
        //单位信息
        rel_t1_unit_name.setVisibility(View.VISIBLE);
        tv_t1_unit_name.setText(firstTableBeanList.get(0).getInspectedCtext());
        // Clearing the hint keeps a missing value from showing placeholder text in this
        // display-only form.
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
        // The unit fields only display the record. They are disabled so they cannot be edited, and
        // their hints were cleared above so an empty value shows nothing.
        ed_t1_fzr_name.setEnabled(false);
        ed_t1_phone.setEnabled(false);
        ed_t1_id_card.setEnabled(false);
        ed_t1_cyry.setEnabled(false);
        ed_t1_jkzm.setEnabled(false);
        ed_t1_address.setEnabled(false);
        CheckGrade = firstTableBeanList.get(0).getCheckGrade();
        //分级
        switch (CheckGrade) {
            case "A":
                // Each case sets all three labels. The chosen grade gets the filled background
                // with white text, and the other two get the outline with hint text, so an earlier
                // selection is always overwritten.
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
            // CheckItemsAnswer is a positional list split on ";" and read by index with no length
            // check. Table 1 reads ss[0] to ss[16], so it needs at least 17 fields; fewer throws
            // ArrayIndexOutOfBoundsException. String.split drops trailing empty fields, so "1;2;;"
            // yields only two elements.
            String[] ss = firstTableBeanList.get(0).getCheckItemsAnswer().split(";");
            // In these yes/no fields, "1" checks yes and "2" checks no. Any other value leaves
            // both buttons unchecked.
            if (ss[0].equals("1")) {
                rbYesTa11.setChecked(true);
            } else if (ss[0].equals("2")) {
                rbNoTa11.setChecked(true);
            }
            // A four-way answer: "1" is the yes option and "2" to "4" are the separate no options.
            // An unlisted value checks nothing.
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
                // Each option is matched with contains, so order and repeats do not matter. "1:31"
                // ticks cb1 and cb3, and "1:24" ticks cb2 and cb4. There must be at least one
                // character after the colon, because "1:" splits to a single element.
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
            // "0" leaves both buttons unchecked and "2" means no. Any other value counts as yes
            // and must have the form "<x>:<y>". For example, "1:2" checks yes, shows linTa1Zj and
            // checks rbNoTa1Zj. A plain "1" has no colon, so ss1 has one element and ss1[1]
            // throws.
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
            // A three-way answer: "1" yes, "2" no, "3" the third option.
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
            // Rating field: "1" good, "2" normal, "3" bad.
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
            // This must run after ss[10] is parsed above. Visibility follows the radio state that
            // parsing just set, so the text is shown only when item 11 was answered "1".
            otherErrorContent1.setVisibility(rbYesTa111.isChecked() ? View.VISIBLE : View.GONE);
            otherErrorContent1.setText(firstTableBeanList.get(0).getNonStandard());
            otherErrorContent1.setHint("");
            // The text is display-only, so the field is disabled and its hint cleared.
            otherErrorContent1.setEnabled(false);
        } else if (tableSort.equals("2")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.VISIBLE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            ruleLy.setVisibility(View.VISIBLE);
            // Table 2 reads ss[0] to ss[14], so the answer string needs at least 15 fields.
            String[] ss = firstTableBeanList.get(0).getCheckItemsAnswer().split(";");
            if (ss[0].equals("1")) {
                rbYesTa21.setChecked(true);
            } else if (ss[0].equals("2")) {
                rbNoTa21.setChecked(true);
            }
            // Same four-way answer as table 1, mapped to this table's buttons.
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
            // Depends on ss[8] having already set rbYesTa29. Keep this after the parsing block.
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
            // Table 3 reads ss[0] to ss[16], so the answer string needs at least 17 fields.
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
            // Same colon form as table 1. After the colon, "1" ticks the date box and "2" ticks
            // the address box, so "1:21" ticks both.
            if (ss[4].contains(":")) {
                rbYesTa34.setChecked(true);
                String[] ss1 = ss[4].split(":");
                if (ss1[1].contains("1")) {
                    cbZjDate.setChecked(true);
                }
                if (ss1[1].contains("2")) {
                    cbZjAddress.setChecked(true);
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
            // Depends on ss[10] having already set rbYesTa311. Keep this after the parsing block.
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
            // Table 4 reads ss[0] to ss[11], so the answer string needs at least 12 fields.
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
            // Rating field: "1" good, "2" normal, "3" bad.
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
            // Depends on ss[6] having already set rbYesTa47. Keep this after the parsing block.
            otherErrorContent4.setVisibility(rbYesTa47.isChecked() ? View.VISIBLE : View.GONE);
            otherErrorContent4.setText(firstTableBeanList.get(0).getNonStandard());
            otherErrorContent4.setHint("");
            otherErrorContent4.setEnabled(false);
            // Only table 4 carries a procurement source. It is filled and then locked like the
            // other display fields.
            edCg.setText(firstTableBeanList.get(0).getProcurementSource());
            edCg.setEnabled(false);
        }
        // TextUtils.isEmpty treats both null and "" as no signature, and in that case the
        // signature block is hidden.
        if (!TextUtils.isEmpty(firstTableBeanList.get(0).getSignPhotoPath())) {
            cl_sign_show.setVisibility(View.VISIBLE);
            Glide.with(context).load(firstTableBeanList.get(0).getSignPhotoPath()).into(iv_sign_show);
            iv_sign_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NetworkSearchAddNewActivity.this, PhotoViewActivity.class);
                    // The viewer gets a list with one image, so its start index is always 0.
                    intent.putExtra("position", 0);
                    List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                    imageBaseList.add(new ImageBaseItemBean(firstTableBeanList.get(0).getSignPhotoPath(), "签名"));
                    // The list is declared as List, so it is cast to pick the Serializable
                    // overload of putExtra. The concrete ArrayList is Serializable.
                    intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                    startActivity(intent);
                }
            });
        } else {
            cl_sign_show.setVisibility(View.GONE);
        }
    }
}
