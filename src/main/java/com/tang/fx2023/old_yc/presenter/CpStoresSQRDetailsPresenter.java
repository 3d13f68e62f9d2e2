/*
 * Backs the finished-product outbound detail and audit screen. Each public method fires one
 * apiServer request through addDisposable and routes the unwrapped data to the
 * ICpStoresOutDetailsView in iView. Department and user ids come from the logged-in user in
 * AppInfo rather than from SPUtil. Besides the form lookups, it covers the audit cycle:
 * createFoodCheckInfo submits for audit, getCheckInfoByFid reads the audit records, and
 * antiAuditFood anti-audits. The first two share the fixed form id "frmCleanProduce". Selections
 * from bottomDialog reach the screen via EventBus.
 */
package com.tang.fx2023.old_yc.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.ICpStoresOutDetailsView;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitAuditInfoBeanModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedWhereListModel;
import com.tang.fx2023.old_yc.model.GetAppOutStoreCodeAndTimeBeanModel;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyInfoByIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBeanModel;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonInfoByIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonListBeanModel;
import com.tang.fx2023.old_yc.model.GetCheckInfoByFidBeanModel;
import com.tang.fx2023.old_yc.model.SelectBean;
import com.tang.fx2023.old_yc.tool.ListUtil;
import com.tang.fx2023.old_yc.view.ActionSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CpStoresSQRDetailsPresenter extends BasePresenter<ICpStoresOutDetailsView> {
    private ICpStoresOutDetailsView iView;

    public CpStoresSQRDetailsPresenter(ICpStoresOutDetailsView view) {
        this.iView = view;
    }

    /**
     * The audit results in the order the detail screens index them: passed, not passed,
     * anti-audit. A new list each time, since callers remove entries.
     */
    public List<String> getPF() {
        // Wrapping in a new ArrayList is what makes removal possible, because the list from
        // Arrays.asList alone is fixed-size and throws on remove.
        return new ArrayList<>(Arrays.asList("审核通过", "审核未通过", "反审核"));
    }

    @Override
    public void onDestroy() {
    }

    //获取作业部门列表
    public void getAppOutStoreWhereList() {

        // Empty results and errors leave the view unchanged.
        addDisposable(apiServer.getAppFinishedWhereList(), new BaseObserver<GetAppFinishedWhereListModel>(iView, true) {
            @Override
            public void onSuccess(GetAppFinishedWhereListModel model) {
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppOutStoreWhereList(model.getData());
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //获取出库部门人员信息
    public void getAppEmployeeFinishedListByDeptId(boolean isShowLoading) {
        // The department is read from AppInfo's user info each time the method is called.
        // isShowLoading is the only observer flag in this class that a caller can set.
        addDisposable(apiServer.getAppEmployeeFinishedListByDeptId(AppInfo.getInstance().getUserInfoEntity().deptId), new BaseObserver<EmployeeList>(iView, isShowLoading) {
            @Override
            public void onSuccess(EmployeeList list) {
                if (!ListUtil.isListEmpty(list.getData())) {
                    iView.setAppEmployeeList(list.getData());
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //根据作业部门获取出库部门人员信息
    public void getAppEmployeeByOutWhere(String outWhere) {
        // Narrows the lookup by outWhere on top of the user's department. Empty data and errors
        // are ignored.
        addDisposable(apiServer.getAppEmployeeByOutWhere(AppInfo.getInstance().getUserInfoEntity().deptId, outWhere), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList list) {
                if (!ListUtil.isListEmpty(list.getData())) {
                    iView.setAppEmployeeByOutWhere(list.getData());
                }

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //获取出库编号和出库日期
    public void getAppOutStoreCodeAndTime() {
        // The data goes to the view unchecked; a failure shows noData.
        addDisposable(apiServer.getAppOutStoreCodeAndTime(), new BaseObserver<GetAppOutStoreCodeAndTimeBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppOutStoreCodeAndTimeBeanModel model) {
                iView.setAppOutStoreCodeAndTime(model.getData());
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //获取出库去向列表
    public void getAppReceivePartyList() {
        addDisposable(apiServer.getAppReceivePartyList(AppInfo.getInstance().getUserInfoEntity().deptId), new BaseObserver<GetAppReceivePartyListBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppReceivePartyListBeanModel model) {
                // Here an empty list is reported through noData instead of being handed over as an
                // empty list.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppReceivePartyList(model.getData());
                } else {
                    iView.noData();
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //获取出库运输人员列表
    public void getAppTransportPersonList() {
        addDisposable(apiServer.getAppTransportPersonList(AppInfo.getInstance().getUserInfoEntity().deptId), new BaseObserver<GetAppTransportPersonListBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppTransportPersonListBeanModel model) {
                // Same empty-list rule as the receive-party list.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppTransportPersonList(model.getData());
                } else {
                    iView.noData();
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //添加或修改成品出库信息
    public void insertOrUpdateAPPFinishedProductExitInfo(Map<String, String> dates) {
        // Success only signals upSuccess without reading the returned model, and the error
        // callback is empty, so the view is not notified of a failure.
        addDisposable(apiServer.insertOrUpdateAPPFinishedProductExitInfo(dates), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel model) {
                iView.upSuccess();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    //创建成品出库审核信息(送审)
    public void createFoodCheckInfo(String fid, String sendAprvd, String reply, String isOutStore, String isLastCheck, String table) {
        // Builds the request body by hand. The keys are sent exactly as spelled here, and every
        // argument except reply goes in unchanged.
        Map<String, String> dates = new HashMap<>();
        dates.put("Fid", fid);
        dates.put("SendAprvd", sendAprvd);
        // TextUtils.isEmpty is true for null too, so a null or empty reply is sent as "".
        dates.put("Reply", TextUtils.isEmpty(reply) ? "" : reply);
        // The submitting user is always the logged-in user from AppInfo, not a parameter.
        dates.put("UserId", AppInfo.getInstance().getUserInfoEntity().userId);
        dates.put("IsOutStore", isOutStore);
        dates.put("IsLastCheck", isLastCheck);
        dates.put("Table", table);
        // getCheckInfoByFid sends the same fixed value, so the two should change together.
        dates.put("mid", "frmCleanProduce");
        // A failure calls setCheckFaile rather than noData, so the view can handle a failed
        // submission separately.
        addDisposable(apiServer.createFoodCheckInfo(dates), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel model) {
                iView.sendSHSuccess();
            }

            @Override
            public void onError(String msg) {
                iView.setCheckFaile();
            }
        });
    }

    //根据运输去向id获取运输去向信息
    public void getAppReceivePartyInfoById(String id) {
        addDisposable(apiServer.getAppReceivePartyInfoById(id), new BaseObserver<GetAppReceivePartyInfoByIdBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppReceivePartyInfoByIdBeanModel model) {
                // Only the first record is used; an empty list is handled like an error.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppReceivePartyInfo(model.getData().get(0));
                } else {
                    iView.noData();
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //根据ID获取运输人员信息
    public void getAppTransportPersonInfoById(String id) {
        addDisposable(apiServer.getAppTransportPersonInfoById(id), new BaseObserver<GetAppTransportPersonInfoByIdBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppTransportPersonInfoByIdBeanModel model) {
                // Same first-record rule as the receive-party lookup.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setAppTransportPersonInfo(model.getData().get(0));
                } else {
                    iView.noData();
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //获取成品出库审核详情
    public void getAppFinishedProductExitAuditInfo(String deptId, String exitNumber) {
        // deptId and exitNumber are passed through unchanged, and the data goes to the view without a null
        // or empty check.
        addDisposable(apiServer.getAppFinishedProductExitAuditInfo(deptId, exitNumber), new BaseObserver<GetAppFinishedProductExitAuditInfoBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppFinishedProductExitAuditInfoBeanModel model) {
                iView.successData(model.getData());
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //根据Fid获取成品出库审核信息
    public void getCheckInfoByFid(String fid) {
        // The "1" and "frmCleanProduce" arguments are fixed; the latter matches the mid that
        // createFoodCheckInfo sends.
        addDisposable(apiServer.getCheckInfoByFid(fid, "1", "frmCleanProduce"), new BaseObserver<GetCheckInfoByFidBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetCheckInfoByFidBeanModel model) {
                // An empty audit history is reported through noData.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setCheckInfoList(model.getData());
                } else {
                    iView.noData();
                }
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    //反审核成品出库单
    public void antiAuditFood(String fid, String tableName) {
        // The caller supplies the table name, while the second argument is fixed at "1". An error
        // reaches the view only as noData, and the message is dropped.
        addDisposable(apiServer.antiAuditFood(fid, "1", tableName), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel model) {
                iView.antiAuditFoodSuccess();
            }

            @Override
            public void onError(String msg) {
                iView.noData();
            }
        });
    }

    public void bottomDialog(Context context, String[] lists, String title) {
        // Lists the options under a title sized 14.5sp; the third constructor argument is null.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context, lists,
                null);
        actionSheetDialog.title(title).titleTextSize_SP(14.5f).show();
        // The selection is delivered, after the sheet is dismissed, as a SelectBean of index and
        // text on the default EventBus; nothing is returned to the caller.
        actionSheetDialog.setOnOperItemClickL((parent, view, position, id) -> {
            actionSheetDialog.dismiss();
            EventBus.getDefault().post(new SelectBean(position, lists[position]));
        });
    }
}
