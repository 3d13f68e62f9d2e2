/*
 * Serves the finished-product stock-out screen with one method per request: audit flag, audit
 * details, destinations, employee, receiver and transporter lists, a generated order number with
 * time, and the final submit. Each load method keeps the same order on both success and error: the
 * view's matching finished/finish callback runs first, then the data setter on success or
 * showError on error. Missing payloads become an empty list or null before reaching the view. In
 * the list loaders, a null response bean calls no setter at all. The submit method reports instead
 * through updateOutStoreInfo or errorOutStoreInfo.
 */
package com.tang.fx2023.old_yc.presenter;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IStoreProductInfoView;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeBean;
import com.tang.fx2023.old_yc.model.OutStoreProductAuditInfoBean;
import com.tang.fx2023.old_yc.model.OutStoreWhereList;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreProductInfoPresenter extends BasePresenter<IStoreProductInfoView> {
    private IStoreProductInfoView iView;

    public StoreProductInfoPresenter(IStoreProductInfoView iView) {
        this.iView = iView;
    }

    //获取审核

    /**
     * 获取当前是否需要审核
     *
     * @param deptId
     */
    public void getDeptIsAudit(String deptId) {
        // The flag arrives in an untyped data field, so it is turned into text and parsed as a
        // double to compare with 0.
        addDisposable(apiServer.getDeptIsAudit(deptId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel bean) {
                iView.finishDeptIsAuditLoad();
                if (bean != null && bean.getData() != null) {
                    // Any form of zero, such as 0 or 0.0, gives "0"; any other number gives "1".
                    if (Double.valueOf(String.valueOf(bean.getData())) == 0) {
                        iView.setDeptIsAudit("0");
                    } else {
                        iView.setDeptIsAudit("1");
                    }
                } else {
                    // A missing response or data field is treated the same as a non-zero flag,
                    // giving "1".
                    iView.setDeptIsAudit("1");
                }
            }

            @Override
            public void onError(String res) {
                iView.finishDeptIsAuditLoad();
                iView.showError(res);
            }
        });
    }


    //获取详情

    /**
     * 获取成品出库审核信息
     */
    public void getOutStoreAuditInfo(String deptId, String exitNumber) {
        addDisposable(apiServer.getOutStoreProductAuditInfo(deptId, exitNumber), new BaseObserver<OutStoreProductAuditInfoBean>(iView, true) {
            @Override
            public void onSuccess(OutStoreProductAuditInfoBean bean) {
                iView.finisheOutStoreAuditInfoLoad();
                if (bean != null && bean.getData() != null) {
                    iView.setOutStoreAuditInfo(bean.getData());
                } else {
                    // A missing payload is passed on as null, so the view's setter receives null.
                    iView.setOutStoreAuditInfo(null);
                }
            }

            @Override
            public void onError(String res) {
                iView.finisheOutStoreAuditInfoLoad();
                iView.showError(res);
            }
        });
    }

    /**
     * 获取成品出库去处
     */
    public void getOutStoreWhereList() {
        addDisposable(apiServer.getOutStoreProductWhereList(), new BaseObserver<OutStoreWhereList>(iView, true) {
            @Override
            public void onSuccess(OutStoreWhereList bean) {
                iView.finishedOutStoreWhereListLoad();
                if (bean != null) {
                    if (bean.getData() != null) {
                        // The response carries one destination object rather than a list, so it is
                        // wrapped in a single-element list to fit the view's list setter.
                        List<OutStoreWhereModel> tempList = new ArrayList<>();
                        tempList.add(bean.getData());
                        iView.setOutStoreWhereList(tempList);
                    } else {
                        // A response without data yields an empty list rather than null.
                        iView.setOutStoreWhereList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String res) {
                iView.finishedOutStoreWhereListLoad();
                iView.showError(res);
            }
        });
    }

    /**
     * 获取员工列表
     *
     * @param deptId 班组Id
     */
    public void getEmployeeList(String deptId) {
        addDisposable(apiServer.getEmployeeList(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList bean) {
                iView.finishedEmployeeListLoad();
                // When the whole bean is null, only the finished callback above runs and no list
                // is set.
                if (bean != null) {
                    if (bean.getData() != null) {
                        iView.setEmployeeList(bean.getData());
                    } else {
                        iView.setEmployeeList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String res) {
                iView.finishedEmployeeListLoad();
                iView.showError(res);
            }
        });
    }

    /**
     * 获取接收人员列表
     *
     * @param deptId
     */
    public void getReceivePersonList(String deptId) {
        // Follows the same call order and null handling as getEmployeeList, but calls the receiver
        // endpoint and reports through the receiver callbacks.
        addDisposable(apiServer.getReceivePersonList(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList bean) {
                iView.finishedReceivePersonListLoad();
                if (bean != null) {
                    if (bean.getData() != null) {
                        iView.setReceivePersonList(bean.getData());
                    } else {
                        iView.setReceivePersonList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String res) {
                iView.finishedReceivePersonListLoad();
                iView.showError(res);
            }
        });
    }

    /**
     * 获取运输人员列表
     *
     * @param deptId
     */
    public void getTransportPersonList(String deptId) {
        // Follows the same call order and null handling as getEmployeeList, but calls the
        // transporter endpoint and reports through the transporter callbacks.
        addDisposable(apiServer.getTransportPersonList(deptId), new BaseObserver<EmployeeList>(iView, true) {
            @Override
            public void onSuccess(EmployeeList bean) {
                iView.finishedTransportPersonListLoad();
                if (bean != null) {
                    if (bean.getData() != null) {
                        iView.setTransportPersonList(bean.getData());
                    } else {
                        iView.setTransportPersonList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String res) {
                iView.finishedTransportPersonListLoad();
                iView.showError(res);
            }
        });
    }

    /**
     * 获取出库单号和点击提交时间
     */
    public void getOutStoreCodeAndTime() {
        addDisposable(apiServer.getOutStoreProductCodeAndTime(), new BaseObserver<OutStoreCodeAndTimeBean>(iView, true) {
            @Override
            public void onSuccess(OutStoreCodeAndTimeBean bean) {
                iView.finishedOutStoreCodeAndTimeLoad();
                if (bean != null && bean.getData() != null) {
                    // On a missing payload the view receives null instead of a code and time.
                    iView.setOutStoreCodeAndTime(bean.getData());
                } else {
                    iView.setOutStoreCodeAndTime(null);
                }
            }

            @Override
            public void onError(String res) {
                iView.finishedOutStoreCodeAndTimeLoad();
                iView.showError(res);
            }
        });
    }

    /**
     * 提交出库信息
     *
     * @param paramsMap
     */
    public void updateOutStoreInfo(Map<String, String> paramsMap) {
        // Every key and value of the submitted map is written to the error-level log under the tag
        // "updateOutStoreInfo" before the request is sent.
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            Log.e("updateOutStoreInfo", entry.getKey() + "---" + entry.getValue());
        }
        addDisposable(apiServer.updateOutProductStoreInfo(paramsMap), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel bean) {
                // The whole response bean is handed to the view, which decides how to read its
                // contents.
                iView.updateOutStoreInfo(bean);
            }

            @Override
            public void onError(String res) {
                iView.errorOutStoreInfo(res);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
