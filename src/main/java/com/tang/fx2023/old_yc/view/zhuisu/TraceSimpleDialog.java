/*
 * Shows a bottom-anchored dialog that lists the trace steps of one stock-out record. newInstance
 * packs the record, a whereOut string and a mode number into the arguments, and onCreate reads
 * them back. onViewCreated then builds a list of ProcessBean rows from whichever record fields
 * that mode and whereOut select, and hands the list to ProductionProcessAdapter. onStart sizes the
 * window to full width and 70% of the screen height, which needs the dialog window that exists by
 * then. The layout comes from the setLayoutID override.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.adapter.ProductionProcessAdapter;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessBean;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProcessChildBean;
import com.tang.fx2023.old_yc.model.zhuisu.OutStoreInfoModel;
import com.tang.fx2023.old_yc.view.yunshuqianshou.BaseDialogFragment;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TraceSimpleDialog extends BaseDialogFragment {

    /**
     * These keys are shared by newInstance, which writes them, and onCreate, which reads them, so
     * both sides must use the same constants.
     */
    private static final String ARG_PARAM = "outStoreInfoModel";
    private static final String ARG_WHEREOUT = "whereOut";
    private static final String ARG_MODETYPE = "modeType";

    private OutStoreInfoModel outStoreInfoModel;
    private String whereOut;
    /**
     * Only 1 and 2 build rows; any other value, including the default 0, leaves the list empty and
     * the title text unchanged.
     */
    private int modeType;//1领料出库 //2成品出库
    private ProductionProcessAdapter mAdapter;


    private TextView titleTx;
    private RecyclerView mRecyclerView;

    /**
     * Passing the values as arguments rather than fields lets Android restore them when the
     * fragment is recreated; the model must be Serializable for putSerializable.
     */
    public static TraceSimpleDialog newInstance(OutStoreInfoModel model, String WHEREOUT, int MODETYPE) {
        TraceSimpleDialog dialog = new TraceSimpleDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, model);
        args.putString(ARG_WHEREOUT, WHEREOUT);
        args.putInt(ARG_MODETYPE, MODETYPE);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate rather than later.
        setStyle(STYLE_NO_TITLE, R.style.traceDialog);
        // With no arguments, the fields keep their defaults (null model, null whereOut, modeType
        // 0), so initView adds no rows.
        if (getArguments() != null) {
            outStoreInfoModel = (OutStoreInfoModel) getArguments().getSerializable(ARG_PARAM);
            whereOut = getArguments().getString(ARG_WHEREOUT);
            modeType = getArguments().getInt(ARG_MODETYPE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        titleTx = (TextView) view.findViewById(R.id.tabBaseLayoutUI_titleTx);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.baseRecyclerView);
        // A fresh adapter is made each time the view is created, and the rows are rebuilt from the
        // fields below.
        mAdapter = new ProductionProcessAdapter(getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(mAdapter);


        // Rows show in the order they are appended, and each timed row is appended only when its
        // date string is non-empty; TextUtils.isEmpty treats both null and "" as empty.
        List<ProcessBean> datas = new ArrayList<>();
        if (modeType == 1) {
            titleTx.setText("领料出库");
            if (outStoreInfoModel != null) {
                // whereOut "1" or "2" reads the multi-item comdty list and uses dateOut,
                // collarDate and outDate for the three timed rows. Any other value reads the
                // single comdtyName/comdtyNumber pair and uses outDate, dateOut and dateMake
                // instead. For example, the first row's time is dateOut when whereOut is "1" but
                // outDate when it is "3".
                if (whereOut.equals("1") || whereOut.equals("2")) {
                    if (!TextUtils.isEmpty(outStoreInfoModel.getDateOut())) {
                        ProcessBean chuKu = new ProcessBean();
                        chuKu.setTitle("领料出库");
                        chuKu.setTime(outStoreInfoModel.getDateOut());
                        chuKu.setContents("领料出库");
                        datas.add(chuKu);
                    }
                    // Each ComdtyBean becomes one child of a single product row, so two items give
                    // one "产品信息" row with two children. A null or empty list adds no product row
                    // at all.
                    if (outStoreInfoModel.getComdty() != null && outStoreInfoModel.getComdty().size() > 0) {
                        ProcessBean chanpin = new ProcessBean();
                        chanpin.setTitle("产品信息");
                        List<ProcessChildBean> childBeans = new ArrayList<>();
                        for (int i = 0; i < outStoreInfoModel.getComdty().size(); i++) {
                            OutStoreInfoModel.ComdtyBean bean = outStoreInfoModel.getComdty().get(i);
                            ProcessChildBean chanpinChild = new ProcessChildBean();
                            chanpinChild.setTitle("产品名称："+bean.getComdtyName());
                            chanpinChild.setContents("数量：" + bean.getComdtyNumber());
                            childBeans.add(chanpinChild);
                        }

                        // Only rows that carry a child list get type -1; the timed rows never call
                        // setType.
                        chanpin.setType(-1);
                        chanpin.setChlidProcess(childBeans);
                        datas.add(chanpin);
                    }

                    if (!TextUtils.isEmpty(outStoreInfoModel.getCollarDate())) {
                        ProcessBean lingliao = new ProcessBean();
                        lingliao.setTitle("领料");
                        lingliao.setTime(outStoreInfoModel.getCollarDate());
                        // The collar row pairs collarDate with collarUserName, while the next row
                        // pairs outDate with outUserName.
                        lingliao.setContents(outStoreInfoModel.getCollarUserName());
                        datas.add(lingliao);
                    }

                    if (!TextUtils.isEmpty(outStoreInfoModel.getOutDate())) {
                        ProcessBean shenqing = new ProcessBean();
                        shenqing.setTitle("申请");
                        shenqing.setTime(outStoreInfoModel.getOutDate());
                        shenqing.setContents(outStoreInfoModel.getOutUserName());
                        datas.add(shenqing);
                    }

                } else {

                    if (!TextUtils.isEmpty(outStoreInfoModel.getOutDate())) {
                        ProcessBean chuKu = new ProcessBean();
                        chuKu.setTitle("领料出库");
                        chuKu.setTime(outStoreInfoModel.getOutDate());
                        chuKu.setContents("领料出库");
                        datas.add(chuKu);
                    }

                    // Both name and number must be non-empty. The loop runs exactly once, so this
                    // branch always yields one child.
                    if (!TextUtils.isEmpty(outStoreInfoModel.getComdtyName())
                            && !TextUtils.isEmpty(outStoreInfoModel.getComdtyNumber())) {
                        ProcessBean chanpin = new ProcessBean();
                        chanpin.setTitle("产品信息");
                        List<ProcessChildBean> childBeans = new ArrayList<>();
                        for (int i = 0; i < 1; i++) {
                            ProcessChildBean chanpinChild = new ProcessChildBean();
                            chanpinChild.setTitle("产品名称："+outStoreInfoModel.getComdtyName());
                            chanpinChild.setContents("数量：" + outStoreInfoModel.getComdtyNumber());
                            childBeans.add(chanpinChild);
                        }

                        chanpin.setType(-1);
                        chanpin.setChlidProcess(childBeans);
                        datas.add(chanpin);
                    }

                    // In this branch the collar row takes its time from dateOut but still shows
                    // collarUserName.
                    if (!TextUtils.isEmpty(outStoreInfoModel.getDateOut())) {
                        ProcessBean lingliao = new ProcessBean();
                        lingliao.setTitle("领料");
                        lingliao.setTime(outStoreInfoModel.getDateOut());
                        lingliao.setContents(outStoreInfoModel.getCollarUserName());
                        datas.add(lingliao);
                    }

                    if (!TextUtils.isEmpty(outStoreInfoModel.getDateMake())) {
                        ProcessBean shenqing = new ProcessBean();
                        shenqing.setTitle("申请");
                        shenqing.setTime(outStoreInfoModel.getDateMake());
                        shenqing.setContents(outStoreInfoModel.getOutUserName());
                        datas.add(shenqing);
                    }

                }
            }
        } else if (modeType == 2) {
            titleTx.setText("成品出库");
            // The finished-goods mode uses dateAprvd for its first row, and its four rows are
            // built without the model null check that mode 1 performs.
            if (!TextUtils.isEmpty(outStoreInfoModel.getDateAprvd())) {
                ProcessBean chuKu = new ProcessBean();
                chuKu.setTitle("成品出库");
                chuKu.setTime(outStoreInfoModel.getDateAprvd());
                chuKu.setContents("成品出库");
                datas.add(chuKu);
            }
            if (!TextUtils.isEmpty(outStoreInfoModel.getFoodName()) && !TextUtils.isEmpty(outStoreInfoModel.getNumber())) {
                ProcessBean chanpin = new ProcessBean();
                chanpin.setTitle("成品信息");
                List<ProcessChildBean> childBeans = new ArrayList<>();
                for (int i = 0; i < 1; i++) {
                    ProcessChildBean chanpinChild = new ProcessChildBean();
                    // Unlike mode 1, the child title and contents are the raw food name and
                    // number, with no "产品名称："/"数量：" prefix.
                    chanpinChild.setTitle(outStoreInfoModel.getFoodName());
                    chanpinChild.setContents( outStoreInfoModel.getNumber());
                    childBeans.add(chanpinChild);
                }
                chanpin.setType(-1);
                chanpin.setChlidProcess(childBeans);
                datas.add(chanpin);
            }

            // Here the "出库" row pairs dateOut with outUserName, and the "申请" row below pairs
            // collarDate with collarUserName, the reverse of mode 1's name pairing.
            if (!TextUtils.isEmpty(outStoreInfoModel.getDateOut())) {
                ProcessBean shenqing = new ProcessBean();
                shenqing.setTitle("出库");
                shenqing.setTime(outStoreInfoModel.getDateOut());
                shenqing.setContents(outStoreInfoModel.getOutUserName());
                datas.add(shenqing);
            }

            if (!TextUtils.isEmpty(outStoreInfoModel.getCollarDate())) {
                ProcessBean lingliao = new ProcessBean();
                lingliao.setTitle("申请");
                lingliao.setTime(outStoreInfoModel.getCollarDate());
                lingliao.setContents(outStoreInfoModel.getCollarUserName());
                datas.add(lingliao);
            }

        }
        // The list is handed over once per view creation; notifyDataSetChanged then makes the
        // RecyclerView redraw every row.
        mAdapter.setDatas(datas);
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here rather than in onCreate because the dialog and its window
        // exist by onStart.
        initParams();
    }

    private void initParams() {
        final Window window = getDialog().getWindow();

        if (window != null) {
            final WindowManager.LayoutParams params = window.getAttributes();

            //显示在屏幕底部
            params.gravity = Gravity.BOTTOM;


            //设置dialog宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is a fraction of the full screen: a 1920 px screen gives 0.7 × 1920 =
            // 1344 px, and the int cast truncates any fractional part.
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            params.height = (int) (0.7 * screenHeight);

            //设置Dialog的效果
            window.setAttributes(params);
        }
    }

    @Override
    public int setLayoutID() {
        // This layout must contain the tabBaseLayoutUI_titleTx and baseRecyclerView ids that
        // initView looks up.
        return R.layout.activity_recycler_layout;
    }

}
