package com.tang.fx2023.ui.activity.siyuan;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.SiYuanXunChaEventBus;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.dialog.AddShopDialog;
import com.tang.fx2023.ui.dialog.SiYuanLearnDialogFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NetworkSearchAddNewActivity extends BaseMvpActivity<NetworkSearchAddPresenter> implements INetworkSearchAddView, View.OnClickListener, AccessoryListener, MRecyclerItemClickListener {

    @BindView(R.id.ed_unit_name)
    EditText edUnitName;

    @BindView(R.id.rb_bad_ta1_10)
    RadioButton rbBadTa110;
    @BindView(R.id.rb_bad_ta2_8)
    RadioButton rbBadTa28;
    @BindView(R.id.rb_good_ta1_10)
    RadioButton rbGoodTa110;
    @BindView(R.id.rb_good_ta2_8)
    RadioButton rbGoodTa28;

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

    @BindView(R.id.rb_no_ta2_1)
    RadioButton rbNoTa21;
    @BindView(R.id.rb_no_ta2_10)
    RadioButton rbNoTa210;
    @BindView(R.id.rb_no_ta2_11)
    RadioButton rbNoTa211;
    @BindView(R.id.rb_no_ta2_12)
    RadioButton rbNoTa212;
    @BindView(R.id.rb_no_ta2_13)
    RadioButton rbNoTa213;
    @BindView(R.id.rb_no_ta2_14)
    RadioButton rbNoTa214;
    @BindView(R.id.rb_no_ta2_15)
    RadioButton rbNoTa215;

    @BindView(R.id.rb_no_ta2_2)
    RadioButton rbNoTa22;
    @BindView(R.id.rb_no_ta2_3)
    RadioButton rbNoTa23;
    @BindView(R.id.rb_no_ta2_4)
    RadioButton rbNoTa24;
    @BindView(R.id.rb_no_ta2_5)
    RadioButton rbNoTa25;
    @BindView(R.id.rb_no_ta2_6)
    RadioButton rbNoTa26;
    @BindView(R.id.rb_no_ta2_72)
    RadioButton rbNoTa272;
    @BindView(R.id.rb_no_ta2_74)
    RadioButton rbNoTa274;
    @BindView(R.id.rb_no_ta2_9)
    RadioButton rbNoTa29;
    @BindView(R.id.rb_normal_ta2_8)
    RadioButton rbNormalTa28;

    @BindView(R.id.rb_yes_ta2_71)
    RadioButton rbYesTa271;
    @BindView(R.id.rb_yes_ta2_73)
    RadioButton rbYesTa273;

    @BindView(R.id.rb_yes_ta2_1)
    RadioButton rbYesTa21;
    @BindView(R.id.rb_yes_ta2_10)
    RadioButton rbYesTa210;
    @BindView(R.id.rb_yes_ta2_11)
    RadioButton rbYesTa211;
    @BindView(R.id.rb_yes_ta2_12)
    RadioButton rbYesTa212;
    @BindView(R.id.rb_yes_ta2_13)
    RadioButton rbYesTa213;
    @BindView(R.id.rb_yes_ta2_14)
    RadioButton rbYesTa214;
    @BindView(R.id.rb_yes_ta2_15)
    RadioButton rbYesTa215;
    @BindView(R.id.rb_yes_ta2_2)
    RadioButton rbYesTa22;
    @BindView(R.id.rb_yes_ta2_3)
    RadioButton rbYesTa23;
    @BindView(R.id.rb_yes_ta2_4)
    RadioButton rbYesTa24;
    @BindView(R.id.rb_yes_ta2_5)
    RadioButton rbYesTa25;
    @BindView(R.id.rb_yes_ta2_6)
    RadioButton rbYesTa26;
    @BindView(R.id.rb_yes_ta2_9)
    RadioButton rbYesTa29;

    private String checkItemsAnswer = "";

    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;

    private void prepareTable2() {
        // There are fifteen slots, one per question. "0" means unanswered, "1" the first choice
        // and "2" the second; some slots use "3" or "4" for extra choices. In each chain the first
        // checked button wins.
        String[] answers = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
        if (rbYesTa21.isChecked()) {//作为勾选项
            answers[0] = "1";
        } else if (rbNoTa21.isChecked()) {
            answers[0] = "2";
        } else {
            answers[0] = "0";
        }

        // This question has four choices coded 1 to 4. Any other state stays "0".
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
        // The three-level rating is coded 1, 2 and 3 in button order.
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


        // checkItemsAnswer is cleared before the rebuild. Both tables write this field, so the
        // table prepared last decides what is stored.
        StringBuilder builder = new StringBuilder();
        checkItemsAnswer = "";
        for (String answer : answers) {
            builder.append(answer);
            builder.append(";");
        }


        // The answer array has a fixed length, so the builder is never empty here. Only the
        // trailing ";" is cut, so "1;0;2;" becomes "1;0;2".
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
            checkItemsAnswer = builder.toString();
        }
    }

    private void prepareTable1() {
        // There are seventeen slots, with the same codes as in prepareTable2. Slots 5 and 6 can
        // carry sub-answers after a ":".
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
            // indexs starts as "0" so every checked box adds ",n". If nothing was added, the item
            // is sent as a plain "1". Otherwise substring(2) drops the leading "0,", so cb1 and
            // cb3 give "1:1,3".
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
        if (rbYesTa14.isChecked()) {
            answers[6] = "1";
            // The plain "1" is always replaced by "1:1", "1:2" or "1:0", depending on the nested
            // pair.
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

    @Override
    public void sendSuccess() {
        showtoast("发布成功");
        // Outside the isZaiKu case the screen stays open until siYuanCode replies with a code.
        // With isZaiKu the result is reported and the screen closes at once.
        if (!isZaiKu) {
            presenter.siYuanCode(edUnitName.getText().toString().trim(), KeyId);
        } else {
            EventBus.getDefault().post(new SiYuanXunChaEventBus());
            // The result code 1 tells the caller that a record was sent. The same code is set on
            // every path that closes after success.
            setResult(1);
            finish();
        }
    }

    @Override
    public void tingYe() {
        showtoast("操作成功");
        EventBus.getDefault().post(new SiYuanXunChaEventBus());
        finish();
    }

    @Override
    public void sendFail() {
        showtoast("发布失败");
    }

    @Override
    public void successReply() {
        setResult(1);
        EventBus.getDefault().post(new SiYuanXunChaEventBus());
        finish();
    }

    @Override
    public void searchAddShop(List<BusinessBean> data) {
        if (data.size() > 0) {
            // The list must really be an ArrayList, or this cast throws ClassCastException.
            AddShopDialog dialog = AddShopDialog.createAddShopDialog((ArrayList<BusinessBean>) data);
            dialog.setOnClickListen(new AddShopDialog.onClickListen() {
                @Override
                public void dialogCancel() {
                    submit();
                }

                @Override
                public void dialogSubmit(BusinessBean businessBean) {
                    edUnitName.setText(businessBean.getCtext());
                    // currentName and KeyId switch to the chosen business, and the later
                    // siYuanCode request sends this KeyId.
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
            // An empty match list submits at once without showing a dialog.
            submit();
        }
    }

    @Override
    public void searchShopError() {
        // A failed lookup does not block the form. It submits as if nothing had matched.
        submit();
    }

    // Restores the selected patrol items (";"-separated, "item:child,child" for sub-options)
    // and the business yes/no answers (","-separated) from the saved strings.
    private void setStore(String salesNum, String uattribute) {
        // With no saved items, the item table is hidden and the adapter list is left untouched.
        if (TextUtils.isEmpty(salesNum)) {
            clTable0.setVisibility(View.GONE);
        } else {
            String[] args = salesNum.split(";");
            for (int i = 0; i < args.length; i++) {
                if (args[i].contains(":")) {
                    String[] split = args[i].split(":");
                    // Saved item numbers are one-based, so "7:..." marks adapter item 6. A
                    // non-numeric part throws NumberFormatException, and a number beyond the
                    // adapter list throws IndexOutOfBoundsException.
                    int po = Integer.valueOf(split[0]) - 1;
                    patrolContentAdapter.getData().get(po).setSelect(true);
                    if (po == 0) {
                        if (split[1].contains(",")) {
                            String[] childs = split[1].split(",");
                            // content1 starts with "0" and then holds the zero-based children, so
                            // "1:2,3" becomes "0,1,2" and "1:4" becomes "0,3".
                            content1 = "0";
                            for (String child : childs) {
                                int p = Integer.valueOf(child) - 1;
                                content1 = content1 + "," + p;
                            }
                        } else {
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
                                // A child number up to 47 goes to content3 made zero-based; a
                                // larger one is rebased past the first 47 for content4. For
                                // example "7:3,50" gives content3 "0,2" and content4 "0,2".
                                if (Integer.valueOf(child) <= 47) {
                                    int p3 = Integer.valueOf(child) - 1;
                                    content3 = content3 + "," + p3;
                                } else {
                                    int p4 = Integer.valueOf(child) - 1 - 47;
                                    content4 = content4 + "," + p4;
                                }
                            }
                        } else {
                            // A single child is appended to the current content3 or content4
                            // without first resetting it to "0".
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
                    // A part without ":" selects only the whole item, as a one-based number.
                    int p = Integer.valueOf(args[i]) - 1;
                    patrolContentAdapter.getData().get(p).setSelect(true);
                }
            }
            // Unselected items are removed only after every number has been marked, because the
            // saved numbers index the full list and earlier removals would shift positions.
            Iterator<PatrolContentBean> iterator = patrolContentAdapter.getData().iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isSelect()) {
                    iterator.remove();
                }
            }
            patrolContentAdapter.notifyDataSetChanged();
        }

        // The saved values map in order to groups 1, 2, 3, 5 and 6. A value other than "1" or "0",
        // or a missing entry, leaves that group unchecked.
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
            // With no saved business answers, that table is hidden.
            clTableBusiness.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNewTable(List<NewTableBean> data) {
        // Only the first record is read. An empty list throws on data.get(0) further down.
        if (data.get(0).getNetCheckList() != null && data.get(0).getNetCheckList().size() > 0) {
            // FEntry takes the ID of the last check entry, read before the list is replaced.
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

        rel_t1_unit_name.setVisibility(View.VISIBLE);

        tv_t1_unit_name.setText(data.get(0).getInspectedCtext());
        // Hints are cleared so an empty value from the record shows as blank rather than as a
        // placeholder.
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


        // The saved items and business answers are restored last, after the text fields have been
        // filled.
        setStore(data.get(0).getLegalDocumentsNum(), data.get(0).getUattribute());
    }

    @Override
    public void siYuanCode(String data) {
        codeUrl = data;
        // When isZaiKu is true this reply does nothing, because sendSuccess has already closed the
        // screen on that path.
        if (!isZaiKu) {
            if (!TextUtils.isEmpty(codeUrl)) {
                SiYuanLearnDialogFragment fragment = SiYuanLearnDialogFragment.createSiYuanLearnDialogFragment(codeUrl);
                // Closing is deferred until the code dialog is dismissed, so the event and result
                // go out only after the user has seen the code.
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

}
