package com.tang.fx2023.ui.activity.siyuan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.SiYuanSaveEntity;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

/**
 * Holds the four check-table variants. One is picked by tableSort, and saved answers come back as
 * a ";"-separated CheckItemsAnswer string whose field positions are fixed per table.
 */
public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {
    //餐饮服务
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;
    @BindView(R.id.rb_no_ta1_1)
    RadioButton rbNoTa11;
    @BindView(R.id.rb_no_ta1_72)
    RadioButton rbNoTa172;
    @BindView(R.id.rb_no_ta1_73)
    RadioButton rbNoTa173;
    @BindView(R.id.rb_no_ta1_74)
    RadioButton rbNoTa174;
    @BindView(R.id.rb_no_ta1_2)
    RadioButton rbNoTa12;
    @BindView(R.id.rb_no_ta1_8)
    RadioButton rbNoTa18;
    @BindView(R.id.rb_no_ta1_9)
    RadioButton rbNoTa19;
    @BindView(R.id.rb_no_ta1_3)
    RadioButton rbNoTa13;
    @BindView(R.id.rb_no_ta1_4)
    RadioButton rbNoTa14;
    @BindView(R.id.rb_no_ta1_zj)
    RadioButton rbNoTa1Zj;
    @BindView(R.id.rb_no_ta1_5)
    RadioButton rbNoTa15;
    @BindView(R.id.rb_no_ta1_6)
    RadioButton rbNoTa16;
    @BindView(R.id.rb_good_ta1_10)
    RadioButton rbGoodTa110;
    @BindView(R.id.rb_bad_ta1_10)
    RadioButton rbBadTa110;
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
    @BindView(R.id.other_error_content_1)
    EditText otherErrorContent1;
    @BindView(R.id.ed_ta1_advise)
    EditText edTa1Advise;

    @BindView(R.id.rb_no_ta2_1)
    RadioButton rbNoTa21;
    @BindView(R.id.rb_good_ta2_8)
    RadioButton rbGoodTa28;
    @BindView(R.id.rb_bad_ta2_8)
    RadioButton rbBadTa28;
    @BindView(R.id.rb_no_ta2_10)
    RadioButton rbNoTa210;
    @BindView(R.id.rb_no_ta2_11)
    RadioButton rbNoTa211;
    @BindView(R.id.rb_no_ta2_12)
    RadioButton rbNoTa212;
    @BindView(R.id.other_error_content_2)
    EditText otherErrorContent2;
    @BindView(R.id.rb_good_ta3_10)
    RadioButton rbGoodTa310;
    @BindView(R.id.rb_bad_ta3_10)
    RadioButton rbBadTa310;
    @BindView(R.id.other_error_content_3)
    EditText otherErrorContent3;
    @BindView(R.id.rb_good_ta4_6)
    RadioButton rbGoodTa46;
    @BindView(R.id.rb_bad_ta4_6)
    RadioButton rbBadTa46;
    @BindView(R.id.ed_cg)
    EditText edCg;
    @BindView(R.id.other_error_content_4)
    EditText otherErrorContent4;
    /**
     * The three rbCanJu buttons are restored from the part after the colon in field 10 of table 4.
     */
    @BindView(R.id.rb_can_ju_1)
    RadioButton rbCanJu1;
    @BindView(R.id.rb_can_ju_2)
    RadioButton rbCanJu2;
    @BindView(R.id.rb_can_ju_3)
    RadioButton rbCanJu3;
    /**
     * This layout is shown only when field 6 of table 1 holds a yes answer.
     */
    @BindView(R.id.lin_ta1_zj)
    LinearLayout linTa1Zj;
    @BindView(R.id.level_a)
    TextView levelA;
    @BindView(R.id.level_b)
    TextView levelB;
    @BindView(R.id.level_c)
    TextView levelC;
    @BindView(R.id.rule_ly)
    RelativeLayout ruleLy;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.constraintLayout_table_1)
    ConstraintLayout clTable1;
    @BindView(R.id.constraintLayout_table_2)
    ConstraintLayout clTable2;
    @BindView(R.id.constraintLayout_table_3)
    ConstraintLayout clTable3;
    @BindView(R.id.constraintLayout_table_4)
    ConstraintLayout clTable4;
    /**
     * These two checkboxes are restored from the digits after the colon in field 4 of table 3.
     */
    @BindView(R.id.cb_zj_date)
    CheckBox cbZjDate;
    @BindView(R.id.cb_zj_address)
    CheckBox cbZjAddress;
    /**
     * Must be set before showHistory runs, since it is used there without a null check.
     */
    private Gson gson;

    /**
     * Rebuilds the form from the JSON in saveData. It only ever calls setChecked(true) and never
     * unchecks, so widgets that are already checked stay checked. The result is only right on a
     * form that has not been filled yet.
     */
    private void showHistory() {
        // The entity and its TableSort and CheckGrade are dereferenced directly, so all of them
        // must be non-null. A switch on a null String throws a NullPointerException.
        SiYuanSaveEntity siYuanSaveEntity = gson.fromJson(saveData, SiYuanSaveEntity.class);
        tableSort = siYuanSaveEntity.TableSort;
        edTa1Advise.setText(siYuanSaveEntity.OtherQuestion);
        edContent.setText(siYuanSaveEntity.CheckContent);
        // CheckGrade and currentLevel both start from the saved grade.
        CheckGrade = siYuanSaveEntity.CheckGrade;
        currentLevel = siYuanSaveEntity.CheckGrade;
        // Only "A", "B" and "C" restyle the level buttons, with the chosen one filled and the
        // others outlined. Any other grade leaves all three as they were.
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
        // "0" means no business type was chosen and hides the rule layout, but it does not touch
        // clSign. Values "1" to "4" show both the rule layout and clSign. Any other value changes
        // nothing here or in the table block below.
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
        // Exactly one of the four tables is shown, matching tableSort, and only that table's
        // answers are parsed.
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
            // String.split drops trailing empty strings, so "1;2;;" yields only two fields. Table
            // 1 reads indices 0 to 16, so CheckItemsAnswer must hold at least 17
            // non-trailing-empty fields, or an ArrayIndexOutOfBoundsException is thrown.
            String[] one = answer.split(";");
            // Throughout these answers, "1" checks the yes button and "2" checks the no button.
            // Any other value, such as an empty field, leaves both unchecked.
            if (one[0].equals("1")) {
                rbYesTa11.setChecked(true);
            } else if (one[0].equals("2")) {
                rbNoTa11.setChecked(true);
            }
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
            // A field with ":" means the answer is yes, and the digits after the colon pick the
            // sub-options. "1:" splits to ["1"], so something must follow the colon or answer7[1]
            // throws.
            if (one[5].contains(":")) {
                rbYesTa13.setChecked(true);
                String[] answer7 = one[5].split(":");
                String answer7Content = answer7[1];
                // Each digit is tested with contains, so order and repeats do not matter. For
                // example, "1:13" checks cb1 and cb3 and leaves cb2 and cb4 untouched.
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
            // "0" leaves both buttons and linTa1Zj as they were. "2" means no. Any other value
            // counts as yes and must have the form "x:y", because answer9[1] is read without a
            // length check.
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
            // This item has a third choice: "3" selects rbWuTa16.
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
            // Rating items use "1" for good, "2" for normal and "3" for bad. The same coding is
            // used in tables 2, 3 and 4.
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
            // Visibility is decided after the radios are restored, so the free-text box follows
            // the saved yes answer of field 10.
            if (rbYesTa111.isChecked()) {
                otherErrorContent1.setVisibility(View.VISIBLE);
            } else {
                otherErrorContent1.setVisibility(View.GONE);
            }
            // The text is restored even when the box is hidden, so it reappears if the box is
            // shown later.
            otherErrorContent1.setText(siYuanSaveEntity.NonStandard);
        } else if (tableSort.equals("2")) {
            clTable1.setVisibility(View.GONE);
            clTable2.setVisibility(View.VISIBLE);
            clTable3.setVisibility(View.GONE);
            clTable4.setVisibility(View.GONE);
            String answer = siYuanSaveEntity.CheckItemsAnswer;
            // Table 2 reads indices 0 to 14, so it needs at least 15 fields.
            String[] two = answer.split(";");
            if (two[0].equals("1")) {
                rbYesTa21.setChecked(true);
            } else if (two[0].equals("2")) {
                rbNoTa21.setChecked(true);
            }
            // Values "1" to "4" each select one of four buttons for this item.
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
            // In table 2 the free-text box follows field 8.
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
            // Table 3 reads indices 0 to 16, so it needs at least 17 fields.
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
            // A colon form here restores the two checkboxes: digit "1" checks cbZjDate and digit
            // "2" checks cbZjAddress. For example, "1:12" checks both. As with table 1, the part
            // after the colon must be non-empty.
            if (three[4].contains(":")) {
                rbYesTa34.setChecked(true);
                String[] answer4 = three[4].split(":");
                String answer4Content = answer4[1];
                if (answer4Content.contains("1")) {
                    cbZjDate.setChecked(true);
                }
                if (answer4Content.contains("2")) {
                    cbZjAddress.setChecked(true);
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
            // In table 3 the free-text box follows field 10.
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
            // Table 4 reads indices 0 to 11, so it needs at least 12 fields.
            String[] four = answer.split(";");
            // Field order here does not follow the widget numbering. Field 0 restores the Ta42
            // pair and field 4 restores Ta41, so the writer of CheckItemsAnswer must keep this
            // same order.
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
            // Field 10 of table 4 is always read as "answer:canju". A plain "1" without a colon
            // makes answer11[1] throw, while "1:2" checks rbYesTa411 and rbCanJu2.
            String[] answer11 = four[10].split(":");
            if (answer11[0].equals("1")) {
                rbYesTa411.setChecked(true);
            } else if (answer11[0].equals("2")) {
                rbNoTa411.setChecked(true);
            }
            // The second part selects one of three rbCanJu buttons. Any other value leaves them
            // all unchecked.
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
            // In table 4 the free-text box follows field 6.
            if (rbYesTa47.isChecked()) {
                otherErrorContent4.setVisibility(View.VISIBLE);
            } else {
                otherErrorContent4.setVisibility(View.GONE);
            }
            otherErrorContent4.setText(siYuanSaveEntity.NonStandard);
            // The procurement source is only restored for table 4.
            edCg.setText(siYuanSaveEntity.ProcurementSource);
        }
    }

}
