package com.tang.fx2023.ui.activity.siyuan;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import java.util.List;

/**
 * Form screen that grades several groups of radio-button answers into levels A, B or C and fills
 * the result text. It also receives the items picked from the two accessory lists.
 */
public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {

    @BindView(R.id.rb_bad_ta1_10)
    RadioButton rbBadTa110;
    @BindView(R.id.rb_no_ta1_1)
    RadioButton rbNoTa11;
    @BindView(R.id.rb_no_ta1_12)
    RadioButton rbNoTa112;
    @BindView(R.id.rb_no_ta1_13)
    RadioButton rbNoTa113;
    @BindView(R.id.rb_no_ta1_15)
    RadioButton rbNoTa115;
    @BindView(R.id.rb_no_ta1_17)
    RadioButton rbNoTa117;
    @BindView(R.id.rb_no_ta1_2)
    RadioButton rbNoTa12;
    @BindView(R.id.rb_no_ta1_3)
    RadioButton rbNoTa13;
    @BindView(R.id.rb_no_ta1_5)
    RadioButton rbNoTa15;
    @BindView(R.id.rb_no_ta1_6)
    RadioButton rbNoTa16;
    @BindView(R.id.rb_no_ta1_72)
    RadioButton rbNoTa172;
    @BindView(R.id.rb_no_ta1_73)
    RadioButton rbNoTa173;
    @BindView(R.id.rb_no_ta1_74)
    RadioButton rbNoTa174;
    @BindView(R.id.rb_no_ta1_8)
    RadioButton rbNoTa18;
    @BindView(R.id.rb_no_ta1_9)
    RadioButton rbNoTa19;
    @BindView(R.id.rb_normal_ta1_10)
    RadioButton rbNormalTa110;
    @BindView(R.id.rb_yes_ta1_11)
    RadioButton rbYesTa111;
    @BindView(R.id.rb_yes_ta1_14)
    RadioButton rbYesTa114;
    @BindView(R.id.rb_yes_ta1_16)
    RadioButton rbYesTa116;
    @BindView(R.id.rb_bad_ta3_10)
    RadioButton rbBadTa310;
    @BindView(R.id.rb_no_ta3_1)
    RadioButton rbNoTa31;
    @BindView(R.id.rb_no_ta3_2)
    RadioButton rbNoTa32;
    @BindView(R.id.rb_no_ta3_12)
    RadioButton rbNoTa312;
    @BindView(R.id.rb_no_ta3_13)
    RadioButton rbNoTa313;
    @BindView(R.id.rb_no_ta3_14)
    RadioButton rbNoTa314;
    @BindView(R.id.rb_no_ta3_16)
    RadioButton rbNoTa316;
    @BindView(R.id.rb_no_ta3_17)
    RadioButton rbNoTa317;
    @BindView(R.id.rb_yes_ta2_4)
    RadioButton rbYesTa24;
    @BindView(R.id.rb_yes_ta2_5)
    RadioButton rbYesTa25;
    @BindView(R.id.rb_no_ta2_6)
    RadioButton rbNoTa26;
    @BindView(R.id.rb_no_ta2_72)
    RadioButton rbNoTa272;
    @BindView(R.id.rb_yes_ta2_73)
    RadioButton rbYesTa273;
    @BindView(R.id.rb_no_ta2_74)
    RadioButton rbNoTa274;
    @BindView(R.id.rb_yes_ta2_9)
    RadioButton rbYesTa29;
    @BindView(R.id.rb_bad_ta2_8)
    RadioButton rbBadTa28;
    @BindView(R.id.rb_normal_ta2_8)
    RadioButton rbNormalTa28;
    @BindView(R.id.rb_no_ta2_1)
    RadioButton rbNoTa21;
    @BindView(R.id.rb_no_ta2_2)
    RadioButton rbNoTa22;
    @BindView(R.id.rb_no_ta2_3)
    RadioButton rbNoTa23;
    @BindView(R.id.rb_no_ta2_10)
    RadioButton rbNoTa210;
    @BindView(R.id.rb_yes_ta2_11)
    RadioButton rbYesTa211;
    @BindView(R.id.rb_no_ta2_12)
    RadioButton rbNoTa212;
    @BindView(R.id.rb_no_ta2_13)
    RadioButton rbNoTa213;
    @BindView(R.id.rb_yes_ta2_14)
    RadioButton rbYesTa214;
    @BindView(R.id.rb_no_ta2_15)
    RadioButton rbNoTa215;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ed_ta1_advise)
    EditText edTa1Advise;
    @BindView(R.id.tv_reply_level)
    TextView tv_reply_level;

    @BindView(R.id.level_a)
    TextView levelA;
    @BindView(R.id.level_b)
    TextView levelB;
    @BindView(R.id.level_c)
    TextView levelC;
    @BindView(R.id.other_error_content_1)
    EditText otherErrorContent1;
    @BindView(R.id.other_error_content_2)
    EditText otherErrorContent2;
    @BindView(R.id.other_error_content_3)
    EditText otherErrorContent3;
    @BindView(R.id.other_error_content_4)
    EditText otherErrorContent4;

    /**
     * This is only the starting value. Every calcLevel method resets it to "A" before grading.
     */
    private String currentLevel = "A";


    /**
     * The three labels match cases 0 to 2 below. Passing -1 as checkedItem leaves nothing
     * preselected.
     */
    private void showReplyLevelDialog() {
        final String[] items = { "正常", "一般", "上报监管所"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择评分等级");
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                // Picking an item both sets the label and closes the dialog, as there is no
                // confirm button. Cancelling with back or outside touch leaves tv_reply_level
                // unchanged.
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

        // Each call starts again from A, so unchecking every flagged answer brings the level back
        // down instead of keeping an earlier B or C.
        currentLevel = "A";

        // The severe check runs before the minor one, so a single severe answer gives C even when
        // minor answers are also checked. For example, rbNoTa11 and rbYesTa111 both checked gives
        // C, not B.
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

        // Exactly one of levelA, levelB and levelC gets the filled background with white text; the
        // other two get the stroke background with hint_3 text. The branches below follow this
        // same rule, so a new level must restyle all three views.
        switch (currentLevel) {
            case "A":
                // TYPE_NULL stops the soft keyboard for edContent, but setText still replaces its
                // content. The level text therefore overwrites anything typed there earlier.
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

        // The extra error field is shown only while rbYesTa111 is checked. It is hidden again on
        // the next call once that button is cleared, and any text typed into it stays in the view.
        if (rbYesTa111.isChecked()){
            otherErrorContent1.setVisibility(View.VISIBLE);
        }else {
            otherErrorContent1.setVisibility(View.GONE);
        }

    }

    /**
     * Same rules as calcLevel for the ta2 buttons. It writes the same shared fields and views, so
     * whichever calcLevel method ran last decides the level and text on screen.
     */
    public void calcLevel2(View view){

        currentLevel = "A";
        // rbBadTa28 counts as severe here and rbNormalTa28 as minor, so the two answers for ta2_8
        // lead to different levels.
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

        // otherErrorContent2 follows rbYesTa29 only, which is also one of the severe answers
        // above.
        if (rbYesTa29.isChecked()){
            otherErrorContent2.setVisibility(View.VISIBLE);
        }else {
            otherErrorContent2.setVisibility(View.GONE);
        }

    }

    /**
     * Same rules as calcLevel for the ta3 buttons. It writes the shared level views and text
     * fields.
     */
    public void calcLevel3(View view){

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

        // otherErrorContent3 follows rbYesTa311 only.
        if (rbYesTa311.isChecked()){
            otherErrorContent3.setVisibility(View.VISIBLE);
        }else {
            otherErrorContent3.setVisibility(View.GONE);
        }

    }

    /**
     * Same rules for the ta4 buttons. Only two answers lead to C here.
     */
    public void calcLevel4(View view){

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

        // otherErrorContent4 follows rbYesTa47 only.
        if (rbYesTa47.isChecked()){
            otherErrorContent4.setVisibility(View.VISIBLE);
        }else {
            otherErrorContent4.setVisibility(View.GONE);
        }

    }

    /**
     * Called with the pesticide list after selection. It rebuilds content1 and contents1 from
     * scratch rather than adding to earlier values.
     */
    @Override
    public void accessory1(List<PesticideBean> list) {
        // 处理准备的农药信息的数据
        content1 = "0";
        // Both strings start with "0", so they are never empty and their first element is that
        // leading 0, not a selection. content1 collects 0-based positions and contents1 1-based
        // ones. For example, items 0 and 2 selected gives content1 "0,0,2" and contents1 "0,1,3".
        // An empty list, or one with nothing selected, leaves both as "0".
        contents1 = "0";
        boolean isSelected = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()){
                content1 = content1 + "," + i;
                isSelected = true;

                contents1 = contents1 + "," + (i+1);
            }
        }
        // Row 0 of patrolContentAdapter shows whether any pesticide entry was picked. get(0) needs
        // the adapter to hold at least one row, or it throws.
        patrolContentAdapter.getData().get(0).setSelect(isSelected);
        // The adapter is refreshed in full, since only the select flag of one row changed and no
        // position is passed.
        patrolContentAdapter.notifyDataSetChanged();
    }

    /**
     * Called with the animal drug list. It rebuilds content2 and contents2 the same way as
     * accessory1, and marks row 1 instead of row 0.
     */
    @Override
    public void accessory2(List<AnimalDrugBean> list) {
        // 处理准备的兽药信息的数据
        content2 = "0";
        // Same format as contents1. Items 1 and 3 selected gives content2 "0,1,3" and contents2
        // "0,2,4".
        contents2 = "0";
        boolean isSelected = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()){
                content2 = content2 + "," + i;
                isSelected = true;
                contents2 = contents2 + "," + (i+1);
            }
        }

        // Row 1 stands for the animal drug entries, so the adapter must hold at least two rows
        // here.
        patrolContentAdapter.getData().get(1).setSelect(isSelected);
        patrolContentAdapter.notifyDataSetChanged();
    }
}
