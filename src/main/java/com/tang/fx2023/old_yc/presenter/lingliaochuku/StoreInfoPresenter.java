/*
 * Feeds the out-store editing form: it checks whether a department needs an audit, loads an
 * existing request, the destination list, three person lists, and a new document number and time,
 * and sends the edited request back. Each loader calls its finished...Load method first, on both
 * success and error. It then passes the data or a fallback to its setter on success, or the error
 * message to showError on error. Single objects fall back to null. The destination and person
 * lists fall back to an empty value when data is missing, but a null response skips their setter.
 * The loaders share no state and may run in any order.
 */
package com.tang.fx2023.old_yc.presenter.lingliaochuku;

import com.tang.fx2023.model.request.CyAddChuKuRequest;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreInfoView;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeBean;
import com.tang.fx2023.old_yc.model.OutStoreWhereList;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreAuditInfoBean;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoPresenter extends BasePresenter<IStoreInfoView> {
    private IStoreInfoView iView;

    public StoreInfoPresenter(IStoreInfoView iView) {
        this.iView = iView;
    }

    @Override
    public void onDestroy() {

    }


    // 查询部门是否需要审核

    public void getDeptIsAudit(String deptId) {
        // Reports to the view whether deptId needs an audit, as the string "0" or "1".
        addDisposable(apiServer.getDeptIsAudit(deptId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                iView.finishDeptIsAuditLoad();
                if (baseModel != null && baseModel.getData() != null) {
                    // The data field is turned into text and parsed as a double, so 0, 0.0 and "0"
                    // all give "0" while 1 or 2 give "1"; text that is not a number makes
                    // Double.valueOf throw NumberFormatException.
                    if (Double.valueOf(String.valueOf(baseModel.getData())) == 0) {
                        iView.setDeptIsAudit("0"); // 不需要审核
                    } else {
                        iView.setDeptIsAudit("1"); // 需要审核
                    }

                } else {
                    // A missing response or missing data defaults to requiring an audit.
                    iView.setDeptIsAudit("1"); // 需要审核
                }
            }

            @Override
            public void onError(String message) {
                iView.finishDeptIsAuditLoad();
                iView.showError(message);
            }
        });
    }



    //获取出库申请详情

    public void getOutStoreAuditInfo(String outStoreId) {
        // Loads an existing request by id; setOutStoreAuditInfo receives null when the body or its
        // data is absent, so the view has to accept null.
        addDisposable(apiServer.getOutStoreAuditInfo(outStoreId), new BaseObserver<OutStoreAuditInfoBean>(iView, true) {
            @Override
            public void onSuccess(OutStoreAuditInfoBean outStoreAuditInfoBean) {
                iView.finisheOutStoreAuditInfoLoad();
                if (outStoreAuditInfoBean != null && outStoreAuditInfoBean.getData() != null) {
                    iView.setOutStoreAuditInfo(outStoreAuditInfoBean.getData());
                } else {
                    iView.setOutStoreAuditInfo(null);
                }

            }

            @Override
            public void onError(String message) {
                iView.finisheOutStoreAuditInfoLoad();
                iView.showError(message);
            }
        });
    }


    /***
     * 获取出库单出库去向列表
     */
    public void getOutStoreWhereList() {
        // A response without data yields an empty OutStoreWhereModel so the view still gets an
        // object, but a null response calls no setter and leaves only the finished callback.
        addDisposable(apiServer.getOutStoreWhereList(), new BaseObserver<OutStoreWhereList>(iView, true) {
            @Override
            public void onSuccess(OutStoreWhereList outStoreWhereList) {
                iView.finishedOutStoreWhereListLoad();

                if (outStoreWhereList != null) {

                    if (outStoreWhereList.getData() != null) {
                        iView.setOutStoreWhereList(outStoreWhereList.getData());
                    } else {
                        iView.setOutStoreWhereList(new OutStoreWhereModel());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishedOutStoreWhereListLoad();
                iView.showError(message);

            }
        });

    }

    /***
     *  获取被申请人
     */

    public void getEmployeeList(String deptId) {
        // Loads the people who can be applied to in deptId; null data becomes an empty ArrayList,
        // and a null response calls no setter.
        addDisposable(apiServer.getEmployeeList(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList employeeList) {
                iView.finishedEmployeeListLoad();
                if (employeeList != null) {

                    if (employeeList.getData() != null) {
                        iView.setEmployeeList(employeeList.getData());
                    } else {
                        iView.setEmployeeList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishedEmployeeListLoad();
                iView.showError(message);
            }
        });

    }

    /***
     * 获得接收人
     */

    public void getReceivePersonList(String deptId) {
        // Same pattern as getEmployeeList, with the results going to setReceivePersonList.
        addDisposable(apiServer.getReceivePersonList(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList employeeList) {
                iView.finishedReceivePersonListLoad();
                if (employeeList != null) {

                    if (employeeList.getData() != null) {
                        iView.setReceivePersonList(employeeList.getData());
                    } else {
                        iView.setReceivePersonList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishedReceivePersonListLoad();
                iView.showError(message);
            }
        });
    }

    /***
     * 获得运送人
     */

    public void getTransportPersonList(String deptId) {
        // Same pattern again, with the results going to setTransportPersonList.
        addDisposable(apiServer.getTransportPersonList(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList employeeList) {
                iView.finishedTransportPersonListLoad();
                if (employeeList != null) {

                    if (employeeList.getData() != null) {
                        iView.setTransportPersonList(employeeList.getData());
                    } else {
                        iView.setTransportPersonList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishedTransportPersonListLoad();
                iView.showError(message);
            }
        });
    }

    /**
     * 获取出库单号和时间
     */

    public void getOutStoreCodeAndTime() {
        // Fetches a new document number and time; null is passed to the view when the body or its
        // data is missing.
        addDisposable(apiServer.getOutStoreCodeAndTime(), new BaseObserver<OutStoreCodeAndTimeBean>(iView, true) {
            @Override
            public void onSuccess(OutStoreCodeAndTimeBean outStoreCodeAndTimeBean) {
                iView.finishedOutStoreCodeAndTimeLoad();
                if (outStoreCodeAndTimeBean != null && outStoreCodeAndTimeBean.getData() != null) {
                    iView.setOutStoreCodeAndTime(outStoreCodeAndTimeBean.getData());
                } else {
                    iView.setOutStoreCodeAndTime(null);
                }
            }

            @Override
            public void onError(String message) {
                iView.finishedOutStoreCodeAndTimeLoad();
                iView.showError(message);
            }
        });
    }


    /**
     * 更新出库信息
     */

    public void updateOutStoreInfo(CyAddChuKuRequest request) {
        // Sends the edited request. The whole BaseModel goes to updateOutStoreInfo, so the view
        // reads the server's answer itself. No finished callback runs here, and errors go only to
        // errorOutStoreInfo.
        addDisposable(apiServer.updateOutStoreInfo(request), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                iView.updateOutStoreInfo(baseModel);
            }

            @Override
            public void onError(String message) {
                iView.errorOutStoreInfo(message);
            }
        });
    }

}
