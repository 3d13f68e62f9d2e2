/*
 * Fetches the summary figures for the data analysis screen: pie chart counts, electronic ledger
 * counts, upload counts, anomaly counts, inspection frequency, purchased food counts and the list
 * of inspection tasks. Each public method sends one request tagged with the logged-in user's id,
 * department id and the last chosen type from AppInfo, and two of them pick their endpoint by that
 * type. Results reach IDataAnalysisView through one setter per request, only when the returned
 * list is non-empty, and failures show a toast. The methods keep no state between calls, so they
 * can be called in any order.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.text.TextUtils;
import android.util.Log;

import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.tool.ListUtil;

public class DataAnalysisPresenter extends BasePresenter<IDataAnalysisView> {
    /**
     * View that receives every result; the same object is given to each BaseObserver.
     */
    private IDataAnalysisView iView;
    
    public DataAnalysisPresenter(IDataAnalysisView iView) {
        this.iView = iView;
    }
    
    /**
     * Has no cleanup of its own.
     */
    @Override
    public void onDestroy() {
    
    }
    
    /**
     * 饼状图统计
     */
    public void getStatisticPie(String ChartType) {
        // The chosen type is the first argument here, but the third in the ledger count endpoints,
        // so argument order differs between endpoints.
        addDisposable(apiServer.appStatistic(AppInfo.getInstance()
                        .getLastChooseType(), AppInfo.getInstance()
                        .getUserInfoEntity().userId,
                AppInfo.getInstance().getUserInfoEntity().deptId, ChartType), new BaseObserver<SaleUnitBeanModel>(iView, false) {
            @Override
            public void onSuccess(SaleUnitBeanModel model) {
                // An empty or missing list produces no view call at all.
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setSaleUnitData(model.getData());
                }
            }
            
            @Override
            public void onError(String errorMsg) {
                CustomToast.showToast(errorMsg);
            }
        });
    }
    
    /**
     * 分析电子台账
     */
    public void getElectronicAccountCount(String startTime, String endTime, boolean showLoading, String type) {
        // An empty stored type falls back to 1 for the endpoint choice only; the request itself
        // still carries the raw stored value, and types other than 1 and 2 send nothing.
        String ShowSort = "1";
        if (!TextUtils.isEmpty(AppInfo.getInstance().getLastChooseType())) {
            ShowSort = AppInfo.getInstance().getLastChooseType();
        }
        if (ShowSort.equals("1")) {
            // Type 1 uses the plain endpoint; showLoading is passed straight to the observer.
            addDisposable(apiServer.getRetAppElectronicAccountCount(AppInfo.getInstance()
                            .getUserInfoEntity().userId,
                    AppInfo.getInstance().getUserInfoEntity().deptId,
                    AppInfo.getInstance().getLastChooseType(), startTime
                    , endTime, type), new BaseObserver<ElectronicAccountBeanModel>(iView, showLoading) {
                @Override
                public void onSuccess(ElectronicAccountBeanModel model) {
                    if (!ListUtil.isListEmpty(model.getData())) {
                        iView.setElectronicAccountCount(model.getData());
                    }
                }
        
                @Override
                public void onError(String errorMsg) {
                    CustomToast.showToast(errorMsg);
                }
            });
        } else if (ShowSort.equals("2")) {
            // Type 2 uses the DG endpoint with the same arguments and the same result handling.
            addDisposable(apiServer.getRetAppElectronicAccountCountDG(AppInfo.getInstance()
                            .getUserInfoEntity().userId,
                    AppInfo.getInstance().getUserInfoEntity().deptId,
                    AppInfo.getInstance().getLastChooseType(), startTime
                    , endTime, type), new BaseObserver<ElectronicAccountBeanModel>(iView, showLoading) {
                @Override
                public void onSuccess(ElectronicAccountBeanModel model) {
                    if (!ListUtil.isListEmpty(model.getData())) {
                        iView.setElectronicAccountCount(model.getData());
                    }
                }
        
                @Override
                public void onError(String errorMsg) {
                    CustomToast.showToast(errorMsg);
                }
            });
        }

        
    }
    
    /**
     * 电子台账数据上传情况分析
     */
    public void retCredUploadCount(String chartType) {
        // Here the default only matters for the comparison below: an empty type, 1, 2 or anything
        // but 3 all take the general endpoint.
        String ShowSort = "1";
        if (!TextUtils.isEmpty(AppInfo.getInstance().getLastChooseType())) {
            ShowSort = AppInfo.getInstance().getLastChooseType();
        }
        if (ShowSort.equals("3")) {
            // Type 3 uses the equipment endpoint; both branches send the same four arguments and
            // feed setCredUploadCount.
            addDisposable(apiServer.retCredUploadCountEquipment(AppInfo.getInstance().getLastChooseType(),
                    AppInfo.getInstance().getUserInfoEntity().userId,
                    AppInfo.getInstance().getUserInfoEntity().deptId, chartType), new BaseObserver<CredBeanModel>(iView, false) {
                @Override
                public void onSuccess(CredBeanModel model) {
                    if (!ListUtil.isListEmpty(model.getData())) {
                        iView.setCredUploadCount(model.getData());
                    }
                }
        
                @Override
                public void onError(String errorMsg) {
                    CustomToast.showToast(errorMsg);
                }
            });
        } else {
            addDisposable(apiServer.retCredUploadCount(AppInfo.getInstance().getLastChooseType(),
                    AppInfo.getInstance().getUserInfoEntity().userId,
                    AppInfo.getInstance().getUserInfoEntity().deptId, chartType), new BaseObserver<CredBeanModel>(iView, false) {
                @Override
                public void onSuccess(CredBeanModel model) {
                    if (!ListUtil.isListEmpty(model.getData())) {
                        iView.setCredUploadCount(model.getData());
                    }
                }
        
                @Override
                public void onError(String errorMsg) {
                    CustomToast.showToast(errorMsg);
                }
            });
        }

        
    }
    
    /**
     * 异常状况分析
     */
    public void appExceptRaecordCount(String chartType) {
        // One endpoint whatever the chosen type; the observer flag is fixed to false here, where
        // other methods take it from showLoading.
        addDisposable(apiServer.appExceptRaecordCount(AppInfo.getInstance().getLastChooseType(),
                AppInfo.getInstance().getUserInfoEntity().userId,
                AppInfo.getInstance().getUserInfoEntity().deptId, chartType), new BaseObserver<WarningBeanModel>(iView, false) {
            @Override
            public void onSuccess(WarningBeanModel model) {
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setExceptRaecordCount(model.getData());
                }
            }
            
            @Override
            public void onError(String errorMsg) {
                CustomToast.showToast(errorMsg);
            }
        });
    }
    
    /**
     * 现场巡查频率统考
     */
    public void selectAppLookCountByDeptId(String ChartType, boolean showLoading, String userTaskId) {
        // Sends userTaskId as a fifth argument after ChartType; the result goes to the view method
        // of the same name.
        addDisposable(apiServer.selectAppLookCountByDeptId(AppInfo.getInstance().getLastChooseType(),
                AppInfo.getInstance().getUserInfoEntity().userId,
                AppInfo.getInstance().getUserInfoEntity().deptId, ChartType, userTaskId)
                , new BaseObserver<FindTimeBeanModel>(iView, showLoading) {
            @Override
            public void onSuccess(FindTimeBeanModel model) {
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.selectAppLookCountByDeptId(model.getData());
                }
            }
            
            @Override
            public void onError(String errorMsg) {
                Log.i("TAG", "");
                CustomToast.showToast(errorMsg);
            }
        });
    }
    
    /***
     * 采购食品统计
     */
    public void makeFoodCount(String ChartType, boolean showLoading, String userTaskId) {
        // Same argument shape as selectAppLookCountByDeptId; the food rows go to
        // setFoodCountBeanModel.
        addDisposable(apiServer.makeFoodCount(AppInfo.getInstance().getLastChooseType(),
                AppInfo.getInstance().getUserInfoEntity().userId,
                AppInfo.getInstance().getUserInfoEntity().deptId, ChartType, userTaskId), new BaseObserver<FoodCountBeanModel>(iView, showLoading) {
            @Override
            public void onSuccess(FoodCountBeanModel model) {
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setFoodCountBeanModel(model.getData());
                }
            }
            
            @Override
            public void onError(String errorMsg) {
                Log.i("TAG", "");
                CustomToast.showToast(errorMsg);
            }
        });
    }
    
    /**
     * 获取检查任务
     */
    public void getTempUserTask(boolean showLoading) {
        // Needs no chart type or task id, only the chosen type and the user's ids; the returned
        // task list goes to setUserTaskId.
        addDisposable(apiServer.getTempUserTask(
                AppInfo.getInstance().getLastChooseType(),
                AppInfo.getInstance().getUserInfoEntity().userId,
                AppInfo.getInstance().getUserInfoEntity().deptId), new BaseObserver<UserTaskIdBeanModel>(iView, showLoading) {
            @Override
            public void onSuccess(UserTaskIdBeanModel model) {
                if (!ListUtil.isListEmpty(model.getData())) {
                    iView.setUserTaskId(model.getData());
                }
            }
            
            @Override
            public void onError(String errorMsg) {
                CustomToast.showToast(errorMsg);
            }
        });
    }
    
    
}
