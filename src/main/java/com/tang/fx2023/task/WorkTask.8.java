package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.ChuLiRequest;
import com.tang.fx2023.model.request.GBVideoBackRequest;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.work.BaoBiaoParentEntity;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoBaseEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.model.work.DanHaoEntity;
import com.tang.fx2023.model.work.FoodPoisoningEntity;
import com.tang.fx2023.model.work.KuaiJianDetailEntity;
import com.tang.fx2023.model.work.KuaiJianHeadInfo;
import com.tang.fx2023.model.work.KuaiJianListEntity;
import com.tang.fx2023.model.work.LoginNumberEntity;
import com.tang.fx2023.model.work.MoKuaiEntity;
import com.tang.fx2023.model.work.MoKuaiShiYongEntity;
import com.tang.fx2023.model.work.SuggestProductEntity;
import com.tang.fx2023.model.work.WatchPeopleEntity;
import com.tang.fx2023.model.work.WatchTimeEntity;
import com.tang.fx2023.model.work.ZhouBaoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.old_yc.model.zhuisu.CameraFileModel;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.DocumentModel;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Work-related data requests that build live-data lookups for shop lists, reports,
 * monitoring, food safety, camera playback, quick checks and training.
 */
public class WorkTask {

    /**
     * Handed to HttpClientManager.getInstance on every request.
     */
    private Context context;

    /**
     * 思源管理-店铺查询
     */
    public LiveData<Resource<List<BusinessBean>>> siYuanSearchShopList(String text) {
        // Returns null rather than a LiveData when checkDeptId fails, so callers must null-check
        // before observing. Every method here that reads deptId from AppInfo has this same guard.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<BusinessBean>, Result<List<BusinessBean>>>() {
            @Override
            protected LiveData<Result<List<BusinessBean>>> createCall() {
                // The user fields are read inside createCall. They therefore come from whatever
                // AppInfo holds when the resource issues the request, not from when this method
                // was called.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).siYuanSearchShopList(text,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId);
            }
        }.asLiveData();
    }

    /**
     * 思源管理-巡查历史
     */
    public LiveData<Resource<List<BusinessBean>>> siYuanXunChaHistoryList(String data, String CheckGrade, int pageIndex, int pageSize) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<BusinessBean>, Result<List<BusinessBean>>>() {
            @Override
            protected LiveData<Result<List<BusinessBean>>> createCall() {
                // The service takes CheckGrade before data, which is the reverse of this method's
                // parameter order. A fixed empty string fills the slot between deptId and
                // CheckGrade. Keep this order if either signature changes.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).siYuanXunChaHistoryList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        "", CheckGrade, data, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 报表列表
     */
    public LiveData<Resource<List<BaoBiaoParentEntity>>> baoBiaoList(String ReportType, int pageIndex, int pageSize) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<BaoBiaoParentEntity>, Result<List<BaoBiaoParentEntity>>>() {
            @Override
            protected LiveData<Result<List<BaoBiaoParentEntity>>> createCall() {
                // Also sends userPurview. pageIndex and pageSize go as decimal strings, so page 2
                // of size 20 is sent as "2" and "20".
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).baoBiaoList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getUserInfoEntity().userPurview,
                        ReportType, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 阅读报表
     */
    public LiveData<Resource<Object>> readBaoBiao(String id) {
        // Sends only the report id with no dept check, so this method never returns null.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).readBaoBiao(id);
            }
        }.asLiveData();
    }

    /**
     * 布控人员列表
     */
    public LiveData<Resource<List<WatchPeopleEntity>>> watchPeopleList() {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<WatchPeopleEntity>, Result<List<WatchPeopleEntity>>>() {
            @Override
            protected LiveData<Result<List<WatchPeopleEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).watchPeopleList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getUserInfoEntity().userPurview);
            }
        }.asLiveData();
    }

    /**
     * 监管布控人员列表
     */
    public LiveData<Resource<List<WatchPeopleEntity.WatchData>>> jianGuanWatchPeopleList() {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<WatchPeopleEntity.WatchData>, Result<List<WatchPeopleEntity.WatchData>>>() {
            @Override
            protected LiveData<Result<List<WatchPeopleEntity.WatchData>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).jianGuanWatchPeopleList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getUserInfoEntity().userPurview);
            }
        }.asLiveData();
    }

    /**
     * 登录次数统计
     */
    public LiveData<Resource<List<LoginNumberEntity>>> loginNumber() {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<LoginNumberEntity>, Result<List<LoginNumberEntity>>>() {
            @Override
            protected LiveData<Result<List<LoginNumberEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).loginNumber(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getUserInfoEntity().userPurview);
            }
        }.asLiveData();
    }

    /**
     * 模块统计
     */
    public LiveData<Resource<List<MoKuaiEntity>>> mokuaiList(String depId, String StartDate, String EndDate) {
        // depId comes from the caller and there is no checkDeptId guard, so this method never
        // returns null.
        return new NetworkOnlyResource<List<MoKuaiEntity>, Result<List<MoKuaiEntity>>>() {
            @Override
            protected LiveData<Result<List<MoKuaiEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).mokuaiList(depId, StartDate, EndDate);
            }
        }.asLiveData();
    }

    /**
     * 监管模块统计
     */
    public LiveData<Resource<List<MoKuaiEntity>>> jianGuanMokuaiList(String StartDate, String EndDate) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<MoKuaiEntity>, Result<List<MoKuaiEntity>>>() {
            @Override
            protected LiveData<Result<List<MoKuaiEntity>>> createCall() {
                // Sends the current getLastChooseType value after the date range. It is read when
                // the request is made, like the user fields.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).jianGuanMokuaiList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        StartDate, EndDate, AppInfo.getInstance().getLastChooseType());
            }
        }.asLiveData();
    }

    /**
     * 模块使用列表
     */
    public LiveData<Resource<List<MoKuaiShiYongEntity>>> moKuaiShiYongList(String Ctext, int page, int pageSize,
                                                                           String StartDate, String EndDate) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<MoKuaiShiYongEntity>, Result<List<MoKuaiShiYongEntity>>>() {
            @Override
            protected LiveData<Result<List<MoKuaiShiYongEntity>>> createCall() {
                // Ctext goes ahead of the user fields. page and pageSize follow getLastChooseType
                // as strings, and the date range comes last.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).moKuaiShiYongList(
                        Ctext,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getLastChooseType(),
                        String.valueOf(page), String.valueOf(pageSize), StartDate, EndDate);
            }
        }.asLiveData();
    }

    /**
     * 周报表
     */
    public LiveData<Resource<List<ZhouBaoEntity>>> zhouBaoList(String depId, String StartDate, String EndDate) {
        // Like mokuaiList, this takes depId from the caller, has no guard and never returns null.
        return new NetworkOnlyResource<List<ZhouBaoEntity>, Result<List<ZhouBaoEntity>>>() {
            @Override
            protected LiveData<Result<List<ZhouBaoEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).zhouBaoList(depId, StartDate, EndDate);
            }
        }.asLiveData();
    }

    /**
     * 思源管理模块统计
     */
    public LiveData<Resource<List<MoKuaiEntity>>> siYuanMokuaiList(String StartDate, String EndDate) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<MoKuaiEntity>, Result<List<MoKuaiEntity>>>() {
            @Override
            protected LiveData<Result<List<MoKuaiEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).siYuanMokuaiList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        StartDate, EndDate);
            }
        }.asLiveData();
    }

    /**
     * 思源报表统计
     */
    public LiveData<Resource<List<MoKuaiShiYongEntity>>> siYuanBaoBiaoList(String StartDate, String EndDate, int page, int pageSize) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<MoKuaiShiYongEntity>, Result<List<MoKuaiShiYongEntity>>>() {
            @Override
            protected LiveData<Result<List<MoKuaiShiYongEntity>>> createCall() {
                // The date range precedes page and pageSize here, the reverse of the parameter
                // order.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).siYuanBaoBiaoList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        StartDate, EndDate,
                        String.valueOf(page), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 按部门查询报表
     */
    public LiveData<Resource<CheckBaoBiaoBaseEntity>> checkBaoBiao(final String deptId) {
        // The request is built once and captured, so each call the resource makes sends the same
        // deptId.
        final IdRequest request = new IdRequest();
        request.deptId = deptId;
        return new NetworkOnlyResource<CheckBaoBiaoBaseEntity, Result<CheckBaoBiaoBaseEntity>>() {
            @Override
            protected LiveData<Result<CheckBaoBiaoBaseEntity>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).checkBaoBiao(request);
            }
        }.asLiveData();
    }

    /**
     * 思源管理-每日排查报表
     */
    public LiveData<Resource<List<CheckBaoBiaoBaseEntity>>> mrpcBiao() {
        return new NetworkOnlyResource<List<CheckBaoBiaoBaseEntity>, Result<List<CheckBaoBiaoBaseEntity>>>() {
            @Override
            protected LiveData<Result<List<CheckBaoBiaoBaseEntity>>> createCall() {
                // Takes no arguments, so the same request is sent for every user.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).mrpcBiao();
            }
        }.asLiveData();
    }

    /**
     * 思源管理-报表明细信息查询
     */
    public LiveData<Resource<List<CheckBaoBiaoEntity>>> checkBaoBiaoDetail(final String fid, final String keyId) {
        return new NetworkOnlyResource<List<CheckBaoBiaoEntity>, Result<List<CheckBaoBiaoEntity>>>() {
            @Override
            protected LiveData<Result<List<CheckBaoBiaoEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).checkBaoBiaoDetail(fid, keyId);
            }
        }.asLiveData();
    }

    /**
     * 添加推荐产品
     */
    public LiveData<Resource<Object>> addSuggestProduct(final String Mid, final String DeptId, final String CookerPhoto,
                                                        final String CookerIntro, final String FoodInfo) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // All five values are passed through unchanged, with no dept check.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).addSuggestProduct(Mid,
                        DeptId, CookerPhoto, CookerIntro, FoodInfo);
            }
        }.asLiveData();
    }

    /**
     * 根据部门Id获取推荐产品信息
     */
    public LiveData<Resource<List<SuggestProductEntity>>> suggestProductInfo(final String depId) {
        return new NetworkOnlyResource<List<SuggestProductEntity>, Result<List<SuggestProductEntity>>>() {
            @Override
            protected LiveData<Result<List<SuggestProductEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).suggestProductInfo(depId);
            }
        }.asLiveData();
    }

    /**
     * 食物中毒分页历史列表
     */
    public LiveData<Resource<List<FoodPoisoningEntity>>> foodPoisonList(final String Date,
                                                                        final int page, final int pageSize) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<FoodPoisoningEntity>, Result<List<FoodPoisoningEntity>>>() {
            @Override
            protected LiveData<Result<List<FoodPoisoningEntity>>> createCall() {
                // Unlike the other lookups, this service takes deptId before userId. Swapping them
                // would put each value in the other's slot.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).foodPoisonList(
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().userPurview,
                        Date, String.valueOf(page), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 食物中毒具体内容
     */
    public LiveData<Resource<List<FoodPoisoningEntity>>> foodPoisonDetail(final String ID) {
        return new NetworkOnlyResource<List<FoodPoisoningEntity>, Result<List<FoodPoisoningEntity>>>() {
            @Override
            protected LiveData<Result<List<FoodPoisoningEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).foodPoisonDetail(ID);
            }
        }.asLiveData();
    }

    /**
     * rtmp视频回放列表
     */
    public LiveData<Resource<List<CameraFileModel>>> rtmpBackInfo(final String DeviceId, final String StartTime,
                                                                  final String EndTime, final int page, final int pageSize) {
        return new NetworkOnlyResource<List<CameraFileModel>, Result<List<CameraFileModel>>>() {
            @Override
            protected LiveData<Result<List<CameraFileModel>>> createCall() {
                // DeviceId is passed in both of the first two slots. page and pageSize go as ints
                // here, while the other paged lookups send them as strings.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).rtmpBackInfo(DeviceId,
                        DeviceId, StartTime, EndTime, page, pageSize);
            }
        }.asLiveData();
    }

    /**
     * GB视频回放
     */
    public LiveData<Resource<CameraFileModel>> gbBackInfo(final String id, final String startTime, final String endTime) {
        // The request is built once and captured, so every call sends the same id and time range.
        final GBVideoBackRequest request = new GBVideoBackRequest();
        request.id = id;
        request.startTime = startTime;
        request.endTime = endTime;
        return new NetworkOnlyResource<CameraFileModel, Result<CameraFileModel>>() {
            @Override
            protected LiveData<Result<CameraFileModel>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).gbBackInfo(request);
            }
        }.asLiveData();
    }

    /**
     * 获取快检头部信息
     */
    public LiveData<Resource<List<KuaiJianHeadInfo>>> kuaiJianHeadInfo() {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<KuaiJianHeadInfo>, Result<List<KuaiJianHeadInfo>>>() {
            @Override
            protected LiveData<Result<List<KuaiJianHeadInfo>>> createCall() {
                // Sends userId, deptId and getLastChooseType, with no paging.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).kuaiJianHeadInfo(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getLastChooseType());
            }
        }.asLiveData();
    }

    /**
     * 获取快检列表
     */
    public LiveData<Resource<List<KuaiJianListEntity>>> kuaiJianList(final String IsQualify) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<KuaiJianListEntity>, Result<List<KuaiJianListEntity>>>() {
            @Override
            protected LiveData<Result<List<KuaiJianListEntity>>> createCall() {
                // IsQualify is passed through unchanged after the user fields.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).kuaiJianList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getLastChooseType(), IsQualify);
            }
        }.asLiveData();
    }

    /**
     * 获取快检汇总列表
     */
    public LiveData<Resource<List<KuaiJianListEntity>>> kuaiJianHuiZongList() {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<KuaiJianListEntity>, Result<List<KuaiJianListEntity>>>() {
            @Override
            protected LiveData<Result<List<KuaiJianListEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).kuaiJianHuiZongList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getLastChooseType());
            }
        }.asLiveData();
    }

    /**
     * 获取快检详情列表
     */
    public LiveData<Resource<List<KuaiJianDetailEntity>>> kuaiJianDetailList(final String keyId, final String IsQualify) {
        return new NetworkOnlyResource<List<KuaiJianDetailEntity>, Result<List<KuaiJianDetailEntity>>>() {
            @Override
            protected LiveData<Result<List<KuaiJianDetailEntity>>> createCall() {
                // Needs no user fields: keyId and IsQualify come straight from the caller.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).kuaiJianDetailList(keyId, IsQualify);
            }
        }.asLiveData();
    }

    /**
     * 获取培训类型列表
     */
    public LiveData<Resource<List<DocumentModel>>> peiXunType() {
        return new NetworkOnlyResource<List<DocumentModel>, Result<List<DocumentModel>>>() {
            @Override
            protected LiveData<Result<List<DocumentModel>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).peiXunType();
            }
        }.asLiveData();
    }

    /**
     * 获取当前用户的布控时间
     */
    public LiveData<Resource<List<WatchTimeEntity>>> watchTime() {
        return new NetworkOnlyResource<List<WatchTimeEntity>, Result<List<WatchTimeEntity>>>() {
            @Override
            protected LiveData<Result<List<WatchTimeEntity>>> createCall() {
                // Reads only userId and has no checkDeptId guard, so it returns a LiveData even
                // for a user whose dept check would fail.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).watchTime(
                        AppInfo.getInstance().getUserInfoEntity().userId);
            }
        }.asLiveData();
    }

    /**
     * 处理抓拍
     */
    public LiveData<Resource<Object>> chuLiZhuaPai(final String fid, final String remarks) {
        // The request is built once, outside createCall. Every call the resource makes sends these
        // same fid and remarks values.
        final ChuLiRequest request = new ChuLiRequest();
        request.fid = fid;
        request.remarks = remarks;
        // resolveFlg is fixed to "1" here, so callers cannot send any other value for it through
        // this method.
        request.resolveFlg = "1";
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).chuLiZhuaPai(request);
            }
        }.asLiveData();
    }

    /**
     * 获取监管单号
     */
    public LiveData<Resource<DanHaoEntity>> chuFangJianGuanDanHao() {
        return new NetworkOnlyResource<DanHaoEntity, Result<DanHaoEntity>>() {
            @Override
            protected LiveData<Result<DanHaoEntity>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).chuFangJianGuanDanHao();
            }
        }.asLiveData();
    }

    /**
     * 创建监管记录
     */
    public LiveData<Resource<Object>> addchuFangJianGuan(CanJuEntity source) {
        // The dept check runs before source is read. When the check fails, a null source returns
        // null without error. Once the check passes, a null source throws a NullPointerException.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        // Only four fields are copied into a fresh entity, and source.remarks is sent as remark.
        // Any other field set on source is left out of the request.
        CanJuEntity entity = new CanJuEntity();
        entity.photoPath = source.photoPath;
        entity.remark = source.remarks;
        entity.saleDate = source.saleDate;
        entity.signPhotoPath = source.signPhotoPath;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).addchuFangJianGuan(entity);
            }
        }.asLiveData();
    }
}
