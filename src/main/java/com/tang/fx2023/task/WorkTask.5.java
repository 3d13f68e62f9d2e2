package com.tang.fx2023.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.HistoryBaseEntity;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.model.work.YuJingBaseEntity;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Entry points for the kitchen-inspection and warning screens. Each method builds at most one
 * request object. It returns the LiveData of a NetworkOnlyResource whose createCall creates a
 * WorkService through HttpClientManager and makes one WorkService call. Nothing is cached in this
 * class.
 */
public class WorkTask {

    private Context context;

    /***********************************厨房检查***********************************/

    /**
     * 厨房检查更新门店状态
     */
    public LiveData<Resource<Object>> updateShopStatus(String ManageStatus) {
        // When checkDeptId fails, this returns null and sends no request, so callers must
        // null-check before observing. The same guard appears in addZiJianZiCha, shiZeXianList,
        // CY_JG_YJ_list, weiGuiShiCaiOverList and yuanGongYuJingChuLi. The other methods send
        // without it.
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                // A WorkService is created anew each time createCall runs; none is kept on this
                // class.
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // deptId is read inside createCall, so it is whatever AppInfo holds when the call
                // is built, not when this method was entered.
                return service.updateShopStatus(AppInfo.getInstance().getUserInfoEntity().deptId, ManageStatus);
            }
        }.asLiveData();
    }

    /**
     * 餐具自检自查——留样自检
     * @param request 参照实体类
     */
    public LiveData<Resource<Object>> addZiJianZiCha(final CanJuEntity request) {
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        // This writes the current deptId into the caller's entity, so the object passed in is
        // changed even if the returned LiveData is never observed.
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // The request sent is the caller's own instance, so any change the caller makes to
                // it before createCall runs is sent as well.
                return service.addZiJianZiCha(request);
            }
        }.asLiveData();
    }

    /**
     * 餐具自检自查——历史列表
     */
    public LiveData<Resource<HistoryBaseEntity>> ziJianZiChaList(String deptId, String date, int current, int pageSize) {
        // deptId here comes from the caller, not from AppInfo, and this method has no checkDeptId
        // guard.
        final ListRequest request = new ListRequest();
        request.current = current;
        // The page number is written to both current and page, so the two fields always match in
        // requests built here.
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = deptId;
        // The range spans the month of date, from TimeChange.getFirstMonthDay(date) to
        // TimeChange.getLastDay(date). The same pair is repeated in startTime/endTime and in
        // params under both the Date and the Time names, so a change to the range must update all
        // six fields.
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.ziJianZiChaList(request);
            }
        }.asLiveData();
    }

    /**
     * 食在线自查列表
     */
    public LiveData<Resource<List<HistoryEntity>>> shiZeXianList(String depId, String date, int current, int pageSize) {
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // userId and lastChooseType are read from AppInfo when the call is built. The
                // paging ints are sent as decimal strings, so current 2 and pageSize 10 become "2"
                // and "10".
                return service.shiZeXianList(depId,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        date,
                        String.valueOf(current),
                        String.valueOf(pageSize),
                        AppInfo.getInstance().getLastChooseType());
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——认证对比 && 综合查看 首页列表
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengDuiBiList(String depId, String data, int current, int pageSize) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // No AppInfo values are added here; depId and data are sent exactly as the caller
                // gave them.
                return service.renZhengDuiBiList(depId,
                        data,
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——在岗检测 首页列表
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangJianCeList(String depId, String data, int current, int pageSize) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.zaiGangJianCeList(depId,
                        data,
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 餐具自检自查——历史详情
     */
    public LiveData<Resource<CanJuEntity>> ziJianZiChaHistory(String id) {
        // The id travels inside an IdRequest body here, while renZhengDetail and renZhengInfo pass
        // the id as a plain argument.
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.ziJianZiChaHistory(request);
            }
        }.asLiveData();
    }

    /**
     * 餐具自检自查——删除记录
     * @param id 记录id
     */
    public LiveData<Resource<Object>> deleteZiJianZiCha(String id) {
        final IdRequest request =  new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.deleteZiJianZiCha(request);
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——认证对比 /查看 数据
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengDetail(String id) {
        // The id is passed as a plain argument, not wrapped in IdRequest.
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.renZhengDetail(id);
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——在岗检测 数据
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangDetail(String id, String date) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.zaiGangDetail(id,date);
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——认证对比/查看 提交
     */
    public LiveData<Resource<Object>> chuLiRenZheng(String id, String text) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // Only id and text are sent. chuLiZaiGang also sends the current userId.
                return service.chuLiRenZheng(id,text);
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——在岗检测 提交
     */
    public LiveData<Resource<Object>> chuLiZaiGang(String id, String text) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // userId is taken from AppInfo when createCall runs.
                return service.chuLiZaiGang(id,text, AppInfo.getInstance().getUserInfoEntity().userId);
            }
        }.asLiveData();
    }

    /***********************************预警预测***********************************/

    /**
     * 预警预测——获取所有预警左边列表
     */
    public LiveData<Resource<List<WorkTypeEntity>>> yuJingType() {
        return new NetworkOnlyResource<List<WorkTypeEntity>, Result<List<WorkTypeEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<WorkTypeEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.yuJingType();
            }
        }.asLiveData();
    }

    /**
     * 食材预警——待处理列表
     */
    public LiveData<Resource<YuJingBaseEntity>> shiCaiWaitList(String type, int current, int pageSize) {
        // Only the paging fields are set, and params is sent as a new empty Param.
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        return new NetworkOnlyResource<YuJingBaseEntity, Result<YuJingBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingBaseEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.shiCaiWaitList(request);
            }
        }.asLiveData();
    }

    //综合预警新列表（食材、员工、证检、在岗）（待处理false和已处理true）
    public LiveData<Resource<YuJingBaseEntity>> CY_JG_YJ_list(boolean isHandle, String term, int current, int pageSize){
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        // The ListRequest, including deptId and unitClassId from AppInfo, is filled now, when this
        // method runs, so a later change in AppInfo does not reach this request.
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        // isHandle picks the pending (false) or handled (true) list, per the method's own comment.
        request.params.isHandle = isHandle;
        request.params.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        request.params.unitClassId = AppInfo.getInstance().getLastChooseId();
        // term is sent as the type field inside params.
        request.params.type = term;
        return new NetworkOnlyResource<YuJingBaseEntity, Result<YuJingBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingBaseEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.CY_JG_YJ_list(request);
            }
        }.asLiveData();
    }

    /**
     * 食材预警——处理（待处理数据）
     * @param v 实体类
     */
    public LiveData<Resource<Object>> shiCaiYuJingChuLi(YuJingEntity v) {
        // The caller's entity is sent as is; no field is filled in here.
        final YuJingEntity entity = v;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.shiCaiYuJingChuLi(entity);
            }
        }.asLiveData();
    }

    /**
     * 已处理——列表
     */
    public LiveData<Resource<YuJingBaseEntity>> shiCaiOverList(String type, int current, int pageSize) {
        // The request carries paging only; params is a new empty Param.
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        return new NetworkOnlyResource<YuJingBaseEntity, Result<YuJingBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingBaseEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.shiCaiOverList(request);
            }
        }.asLiveData();
    }


    /**
     * 职检预警——已处理列表
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiShiCaiOverList(int current, int pageSize) {
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // deptId, userId and type all come from AppInfo rather than from parameters, so
                // the list follows the signed-in user and the last chosen type.
                return service.weiGuiShiCaiOverList(AppInfo.getInstance().getUserInfoEntity().deptId,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getLastChooseType(),
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 食材预警——处理（已处理数据）
     */
    public LiveData<Resource<YuJingEntity>> shiCaiInfo(String id) {
        // The request is built the same way as in shiCaiWaitInfo, with only the id set.
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<YuJingEntity, Result<YuJingEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.shiCaiInfo(request);
            }
        }.asLiveData();
    }

    /** 历史预警(待处理)
     */
    public LiveData<Resource<YuJingEntity>> shiCaiWaitInfo(String id){
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<YuJingEntity, Result<YuJingEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.shiCaiWaitInfo(request);
            }
        }.asLiveData();
    }

    /** 厨师违规操作预警——详情数据
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuShiCaiWaitInfo(String id){
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.weiGuShiCaiWaitInfo(id);
            }
        }.asLiveData();
    }

    /**
     * 综合预警（证检、员工、食材、在岗）详情（需要选择isHandle false，true）
     */
    public LiveData<Resource<YuJingEntity>> CY_JG_YJ_detail(boolean isHandle, String term, String fid, String credType) {
        // fid is sent as the id field. isHandle, term and credType are copied as given.
        final IdRequest request = new IdRequest();
        request.id = fid;
        request.isHandle = isHandle;
        request.type = term;
        request.credType = credType;
        // unitClassId is captured from AppInfo when this method runs, not when the call is made.
        request.unitClassId = AppInfo.getInstance().getLastChooseId();
        return new NetworkOnlyResource<YuJingEntity, Result<YuJingEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.CY_JG_YJ_detail(request);
            }
        }.asLiveData();
    }

    /**
     * 员工预警——待处理列表
     */
    public LiveData<Resource<YuJingBaseEntity>> yuanGongWaitList(String type, int current, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        // The request carries paging only; params is a new empty Param.
        request.params = new ListRequest.Param();
        return new NetworkOnlyResource<YuJingBaseEntity, Result<YuJingBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingBaseEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.yuanGongWaitList(request);
            }
        }.asLiveData();
    }

    /**
     * 企业预警——待处理列表
     */
    public LiveData<Resource<YuJingBaseEntity>> qiYeWaitList(String type, int current, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        // The request carries paging only; params is a new empty Param.
        request.params = new ListRequest.Param();
        return new NetworkOnlyResource<YuJingBaseEntity, Result<YuJingBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingBaseEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.qiYeWaitList(request);
            }
        }.asLiveData();
    }

    /**
     * 供应商预警
     */
    public LiveData<Resource<YuJingBaseEntity>> gysYjList(boolean isHandle, int current, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        // isHandle is the only field set in params. This list gets no deptId or unitClassId from
        // AppInfo.
        request.params.isHandle = isHandle;
        return new NetworkOnlyResource<YuJingBaseEntity, Result<YuJingBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingBaseEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.gysYjList(request);
            }
        }.asLiveData();
    }

    /**
     * 证检预警——未处理列表
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianWaitList(String depId, int current, int pageSize) {
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // depId comes from the caller, while userId and type are read from AppInfo when
                // the call is built.
                return service.weiGuiZhengJianWaitList(depId,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getLastChooseType(),
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 员工预警——详情
     */
    public LiveData<Resource<YuJingEntity>> yuanGongYuJingWaitInfo(String type, String helperId, String credType) {
        // Only helperId and credType are set, and the id field is left as IdRequest leaves it.
        final IdRequest request = new IdRequest();
        request.helperId = helperId;
        request.credType = credType;
        return new NetworkOnlyResource<YuJingEntity, Result<YuJingEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.yuanGongYuJingWaitInfo(request);
            }
        }.asLiveData();
    }

    /**
     * 企业预警——详情
     */
    public LiveData<Resource<YuJingEntity>> qiYeYuJingWaitInfo(String type, String id) {
        final IdRequest request = new IdRequest();
        // Only the id is placed in the request.
        request.id = id;
        return new NetworkOnlyResource<YuJingEntity, Result<YuJingEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingEntity>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.qiYeYuJingWaitInfo(request);
            }
        }.asLiveData();
    }

    /**
     * 证检预警——列表（待处理）
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengWaitList(String depId, int current, int pageSize) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // depId comes from the caller; userId and lastChooseType are taken from AppInfo.
                return service.renZhengWaitList(depId,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getLastChooseType(),
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 证检预警——列表（已处理）
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengOverList(String depId, int current, int pageSize) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // This is the same argument set as renZhengWaitList; only the WorkService method
                // differs.
                return service.renZhengOverList(depId,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getLastChooseType(),
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 证检预警——详情
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengInfo(String id) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.renZhengInfo(id);
            }
        }.asLiveData();
    }

    /**
     * 在岗预警——列表（待处理）
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangWaitList(String depId, int current, int pageSize) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // depId comes from the caller; userId and lastChooseType are taken from AppInfo.
                return service.zaiGangWaitList(depId,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getLastChooseType(),
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 在岗预警——列表（已处理）
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangOverList(String depId, int current, int pageSize) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // This is the same argument set as zaiGangWaitList; only the WorkService method
                // differs.
                return service.zaiGangOverList(depId,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getLastChooseType(),
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 在岗预警——详情
     */
    public LiveData<Resource<List<YuJingEntity.Violation>>> zaiGangInfo(String id, String date) {
        // The result type is the nested YuJingEntity.Violation list, not YuJingEntity, so
        // observers read a different shape than the other warning details.
        return new NetworkOnlyResource<List<YuJingEntity.Violation>, Result<List<YuJingEntity.Violation>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity.Violation>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // id and date are sent as given, with no AppInfo values.
                return service.zaiGangInfo(id,date);
            }
        }.asLiveData();
    }

    /**
     * 历史预警(待处理)(已处理也可以用)
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianWaitInfo(String methodType, String id){
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // methodType is sent as given. Per the method's own comment, the same call serves
                // pending and handled records.
                return service.weiGuiZhengJianWaitInfo(methodType,id);
            }
        }.asLiveData();
    }

    /**
     * 员工预警处理
     * @param v 实体类
     */
    public LiveData<Resource<Object>> yuanGongYuJingChuLi(YuJingEntity v) {
        // This returns null like the other guarded methods, so a caller that calls observe on the
        // result without a null check will throw a NullPointerException.
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        final YuJingEntity entity = v;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // The caller's entity is sent unchanged; unlike addZiJianZiCha, no deptId is
                // written into it.
                return service.yuanGongYuJingChuLi(entity);
            }
        }.asLiveData();
    }
}
