package com.tang.fx2023.ui.activity.siyuan;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.SiYuanSaveEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.view.yunshuqianshou.PicToBase64;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Form for one inspection record. tableSort picks which checklist is packed into CheckItemsAnswer
 * and which presenter call sends it; "0" sends no checklist.
 */
public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {


    @BindView(R.id.cb_zj_address)
    CheckBox cbZjAddress;
    @BindView(R.id.cb_zj_date)
    CheckBox cbZjDate;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.other_error_content_1)
    EditText otherErrorContent1;
    @BindView(R.id.other_error_content_2)
    EditText otherErrorContent2;
    @BindView(R.id.other_error_content_3)
    EditText otherErrorContent3;
    @BindView(R.id.other_error_content_4)
    EditText otherErrorContent4;
    @BindView(R.id.ed_ta1_advise)
    EditText edTa1Advise;
    @BindView(R.id.ed_unit_name)
    EditText edUnitName;
    @BindView(R.id.ed_cg)
    EditText edCg;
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

    @BindView(R.id.rb_bad_ta3_10)
    RadioButton rbBadTa310;
    @BindView(R.id.rb_good_ta3_10)
    RadioButton rbGoodTa310;
    @BindView(R.id.rb_normal_ta3_10)
    RadioButton rbNormalTa310;
    @BindView(R.id.rb_no_ta3_1)
    RadioButton rbNoTa31;
    @BindView(R.id.rb_no_ta3_11)
    RadioButton rbNoTa311;
    @BindView(R.id.rb_no_ta3_12)
    RadioButton rbNoTa312;
    @BindView(R.id.rb_no_ta3_13)
    RadioButton rbNoTa313;
    @BindView(R.id.rb_no_ta3_14)
    RadioButton rbNoTa314;
    @BindView(R.id.rb_no_ta3_15)
    RadioButton rbNoTa315;
    @BindView(R.id.rb_no_ta3_16)
    RadioButton rbNoTa316;
    @BindView(R.id.rb_no_ta3_17)
    RadioButton rbNoTa317;
    @BindView(R.id.rb_no_ta3_2)
    RadioButton rbNoTa32;
    @BindView(R.id.rb_no_ta3_3)
    RadioButton rbNoTa33;
    @BindView(R.id.rb_no_ta3_4)
    RadioButton rbNoTa34;
    @BindView(R.id.rb_no_ta3_5)
    RadioButton rbNoTa35;
    @BindView(R.id.rb_no_ta3_6)
    RadioButton rbNoTa36;
    @BindView(R.id.rb_no_ta3_72)
    RadioButton rbNoTa372;
    @BindView(R.id.rb_no_ta3_73)
    RadioButton rbNoTa373;
    @BindView(R.id.rb_no_ta3_74)
    RadioButton rbNoTa374;
    @BindView(R.id.rb_no_ta3_8)
    RadioButton rbNoTa38;
    @BindView(R.id.rb_no_ta3_9)
    RadioButton rbNoTa39;
    @BindView(R.id.rb_yes_ta3_1)
    RadioButton rbYesTa31;
    @BindView(R.id.rb_yes_ta3_11)
    RadioButton rbYesTa311;
    @BindView(R.id.rb_yes_ta3_12)
    RadioButton rbYesTa312;
    @BindView(R.id.rb_yes_ta3_13)
    RadioButton rbYesTa313;
    @BindView(R.id.rb_yes_ta3_14)
    RadioButton rbYesTa314;
    @BindView(R.id.rb_yes_ta3_15)
    RadioButton rbYesTa315;
    @BindView(R.id.rb_yes_ta3_16)
    RadioButton rbYesTa316;
    @BindView(R.id.rb_yes_ta3_17)
    RadioButton rbYesTa317;
    @BindView(R.id.rb_yes_ta3_2)
    RadioButton rbYesTa32;
    @BindView(R.id.rb_yes_ta3_3)
    RadioButton rbYesTa33;
    @BindView(R.id.rb_yes_ta3_4)
    RadioButton rbYesTa34;


    private String photo;

    private UriToBaseTools uriToBaseTools;

    private ArrayList<Uri> list;

    private String signPhoto = "";
    private Bitmap bitmapSign;
    private Gson gson;
    private SharedpreferencesHelper sharedpreferencesHelper;

    /**
     * Seeded with "0" so the substring(2) at send time can remove "0;" and leave the bare list.
     */
    private String legalDocumentsNum = "0";

    private String tableSort;

    private String checkItemsAnswer = "";

    /**
     * Checks run in order and the first failure shows a toast and returns. The images are then
     * encoded asynchronously, and the request and saved history are built only inside the
     * callback.
     */
    private void submit() {

        String currentName = edUnitName.getText().toString();
        String checkContent = edContent.getText().toString();
        String checkAddress = AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress();


        // The image check runs before any text check, so a form with no images reports that first,
        // whatever else is empty.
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


        // With no signature bitmap, signPhoto keeps its last value, which starts as "".
        if (bitmapSign != null) {
            signPhoto = PicToBase64.bitmapToString(bitmapSign);
        }

        // 单位名称变更时清空已选单位的KeyId
        if (!currentName.equals(this.currentName)) {
            KeyId = "";
        }

        // Appends one entry per selected item to legalDocumentsNum, as ";n" or, for items 1, 2 and
        // 7, ";n:detail". Detail is the contents string minus its first two characters. Example:
        // contents1 "0,3,5" gives ";1:3,5", so "0" becomes "0;1:3,5".
        for (int i = 0; i < patrolContentAdapter.getData().size(); i++) {
            if (patrolContentAdapter.getData().get(i).isSelect()) {
                if (i == 0) {
                    legalDocumentsNum += (";" + 1 + ":" + contents1.substring(2));
                } else if (i == 1) {
                    legalDocumentsNum += (";" + 2 + ":" + contents2.substring(2));
                } else if (i == 6) {
                    // Item 7 draws detail from contents3 and contents4 and uses only those
                    // containing ",". If neither does, nothing is appended for item 7 even though
                    // it is selected.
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

        // Only a SUCCESS status with non-null data sends the record. ERROR dismisses the dialog
        // and asks for a retry, and any other status is ignored.
        uriToBaseTools.ListUriToBase64(list).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    StringBuilder s = new StringBuilder();

                    for (int i = 0; i < listResource.data.size(); i++) {
                        s.append(listResource.data.get(i)).append(",");
                    }
                    // Drops the trailing comma. This needs at least one encoded image, because an
                    // empty result would make deleteCharAt(-1) throw.
                    photo = s.deleteCharAt(s.length() - 1).toString();


                    Map<String, String> params = new HashMap<>();

                    params.put("Uattribute", getProperty());

                    // substring(2) strips the leading "0;" seed, so "0;1:3,5;4" is sent as
                    // "1:3,5;4". If nothing was selected the seed stays "0" and an empty string is
                    // sent.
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
                    params.put("CheckGrade", currentLevel);//评级
                    params.put("TableSort", tableSort);
                    params.put("Lat", AppInfo.getInstance().getLat());
                    params.put("Lng", AppInfo.getInstance().getLng());
                    // UserKeyId is added only when checkDeptId() passes, so the key is otherwise
                    // absent rather than empty.
                    if (YCApp.getApplication().checkDeptId()) {
                        params.put("UserKeyId", AppInfo.getInstance().getUserInfoEntity().deptId);
                    }

                    // Each branch must call its prepareTable method before reading
                    // checkItemsAnswer, because that field holds whatever the last prepare call
                    // left. A tableSort outside "0"–"4" sends nothing but still saves history
                    // below.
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

            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });


    }

    private String KeyId = "";
    private String currentName = "";
    /**
     * Sent as CheckGrade unchanged when no other level has been chosen.
     */
    private String currentLevel = "A";
    private PatrolContentAdapter patrolContentAdapter;
    private String contents1 = "0";
    private String contents2 = "0";
    private String contents3 = "0";
    private String contents4 = "0";


    /**
     * Builds 17 ";"-separated answers, one fixed position per question. Positions do not follow
     * the button numbering: index 1 reads the 7x buttons, and indices 5–6 read 8 and 9 before 5
     * and 6. Moving a block therefore changes what each stored position means.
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

        // This question has four outcomes, 1 to 4, instead of yes/no.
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
            // cb1 and cb2 start from "0" so substring(2) can remove "0,". Both boxes checked gives
            // "0,1,2" and then "1:1,2". Only the date box gives "1:2", and neither box gives plain
            // "1".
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

        // Three-level rating: good, normal and bad map to 1, 2 and 3, and none checked gives 0.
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


        // The array is never empty, so the guard always passes and only the trailing ";" is
        // removed. Example: "1;4;2;0;1:2;...".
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
     * Builds 12 ";"-separated answers. Index 4 reads the 41 buttons after 42–45, so positions must
     * stay in this order. Index 10 is the only entry in "a:b" form.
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


        // Rating as in table 3: good 1, normal 2, bad 3, none 0.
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


        // Combines the yes/no answer (1, 2 or 0) with the rbCanJu choice (1–3 or 0) as
        // "answer:choice". For example, yes with rbCanJu2 gives "1:2". The choice is kept even
        // when neither yes nor no is checked, giving "0:n".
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


}
