package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.user.LoginEntity;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.HistoryBaseEntity;
import com.tang.fx2023.model.work.UnitTypeEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.model.work.YPSignInfo;
import com.tang.fx2023.model.work.ZhengZhuangEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.MRPCRequest;
import com.tang.fx2023.ui.activity.work.she_bei_dang_an.SpecailListEntity;
import com.tang.fx2023.ui.activity.work.yp_sign.FaceEntity;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Each method builds a new NetworkOnlyResource whose createCall goes through WorkService and hands
 * back its LiveData. Methods that start with checkDeptId return null instead of LiveData when that
 * check fails, so callers must null-check the result before observing it.
 */
public class WorkTask {

    private Context context;

    /**
     * Submits an MRPCRequest. Returns null when the department check fails.
     */
    public LiveData<Resource<Object>> addMRPC(MRPCRequest request){
        // Without a valid department id no request is built and null is returned. Callers that
        // observe the result directly would throw.
        if (!YCApp.getApplication().checkDeptId()){
            return null;
        }
        // The request object is captured by reference, not copied here. Changes the caller makes
        // before createCall runs go into the call.
        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addMRPC(request);
            }
        }.asLiveData();
    }



    /**
     * Same flow as addMRPC against the weekly endpoint. Returns null when the department check
     * fails.
     */
    public LiveData<Resource<Object>> addWeekCheck(MRPCRequest request){
        if (!YCApp.getApplication().checkDeptId()){
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addWeekCheck(request);
            }
        }.asLiveData();
    }



    /**
     * Same flow as addMRPC against the monthly endpoint. Returns null when the department check
     * fails.
     */
    public LiveData<Resource<Object>> addMonthCheck(MRPCRequest request){
        if (!YCApp.getApplication().checkDeptId()){
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addMonthCheck(request);
            }
        }.asLiveData();
    }



    /**
     * Same request type and guard as addMRPC, sent to the continue endpoint.
     */
    public LiveData<Resource<Object>> continueMRPC(MRPCRequest request){
        if (!YCApp.getApplication().checkDeptId()){
            return null;
        }
        return new NetworkOnlyResource<Object,Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).continueMRPC(request);
            }
        }.asLiveData();
    }




    public LiveData<Resource<HistoryBaseEntity>> chuFangJianGuanList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // The same page number fills both current and page. For example, page 3 gives current=3
        // and page=3. The date goes into a freshly created params object.
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chuFangJianGuanList(request);
            }
        }.asLiveData();
    }


    /**
     * The id is wrapped in an IdRequest with no other fields set. There is no department check.
     */
    public LiveData<Resource<CanJuEntity>> chuFangJianGuanDetail(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chuFangJianGuanDetail(request);
            }
        }.asLiveData();
    }

    /**
     * The id is wrapped in an IdRequest. There is no department check before the delete call.
     */
    public LiveData<Resource<Object>> deleteChuFangJianGuan(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteChuFangJianGuan(request);
            }
        }.asLiveData();
    }


    /**
     * Lookup call with no arguments and no department check, so it never returns null from this
     * method.
     */
    public LiveData<Resource<List<ZhengZhuangEntity>>> zhengZhuangType() {
        return new NetworkOnlyResource<List<ZhengZhuangEntity>, Result<List<ZhengZhuangEntity>>>() {
            @Override
            protected LiveData<Result<List<ZhengZhuangEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).zhengZhuangType();
            }
        }.asLiveData();
    }


    // 患者实名上传处方记录
    public LiveData<Resource<Object>> addShiMingGouYao(CanJuEntity entity1) {
        // Only these eight fields are copied into a fresh entity, so anything else set on the
        // argument stays off the object that is sent. Note that remark is filled from the source's
        // remarks field. entity1 is dereferenced before the department check, so a null argument
        // throws NullPointerException even when the check would have failed.
        CanJuEntity entity = new CanJuEntity();
        entity.card = entity1.card;
        entity.drugName = entity1.drugName;
        entity.photoPath = entity1.photoPath;
        entity.realName = entity1.realName;
        entity.remark = entity1.remarks;
        entity.sex = entity1.sex;
        entity.signPhotoPath = entity1.signPhotoPath;
        entity.symptom = entity1.symptom;
        // The check runs after the copy, so on failure the copied entity is dropped and null is
        // returned.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addShiMingGouYao(entity);
            }
        }.asLiveData();
    }


    public LiveData<Resource<HistoryBaseEntity>> shiMingGouYaoList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // Same paging layout as the other list calls: page fills both current and page, and the
        // date goes into params.
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shiMingGouYaoList(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<CanJuEntity>> shiMingGouYaoDetail(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shiMingGouYaoDetail(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Object>> deleteShiMingGouYao(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteShiMingGouYao(request);
            }
        }.asLiveData();
    }


    /**
     * Lookup with no department check, so the returned LiveData is never null.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> wenDuType() {
        return new NetworkOnlyResource<List<WorkTypeEntity>, Result<List<WorkTypeEntity>>>() {
            @Override
            protected LiveData<Result<List<WorkTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).wenDuType();
            }
        }.asLiveData();
    }

    /**
     * Lookup with no department check, so the returned LiveData is never null.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> shiDuType() {
        return new NetworkOnlyResource<List<WorkTypeEntity>, Result<List<WorkTypeEntity>>>() {
            @Override
            protected LiveData<Result<List<WorkTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shiDuType();
            }
        }.asLiveData();
    }

    /**
     * The caller's entity is sent as is, not copied as in addShiMingGouYao. Returns null when the
     * department check fails.
     */
    public LiveData<Resource<Object>> addWenShiDu(CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addWenShiDu(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<HistoryBaseEntity>> wenShiDuList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // page fills both current and page, and the date goes into a new params object.
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).wenShiDuList(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<CanJuEntity>> wenShiDuDetail(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).wenShiDuDetail(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Object>> deleteWenShiDu(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteWenShiDu(request);
            }
        }.asLiveData();
    }


    /**
     * The caller's entity is sent as is. Returns null when the department check fails.
     */
    public LiveData<Resource<Object>> addShouYingJianGuan(CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addShouYingJianGuan(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<HistoryBaseEntity>> shouYingJianGuanList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // page fills both current and page, and the date goes into a new params object.
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shouYingJianGuanList(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<CanJuEntity>> shouYingJianGuanDetail(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shouYingJianGuanDetail(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Object>> deleteShouYingJianGuan(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteShouYingJianGuan(request);
            }
        }.asLiveData();
    }


    /**
     * The caller's entity is sent as is. Returns null when the department check fails.
     */
    public LiveData<Resource<Object>> addYaoXueFuWu(CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addYaoXueFuWu(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<HistoryBaseEntity>> yaoXueFuWuList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // page fills both current and page, and the date goes into a new params object.
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoXueFuWuList(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<CanJuEntity>> yaoXueFuWuDetail(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoXueFuWuDetail(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Object>> deleteYaoXueFuWu(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteYaoXueFuWu(request);
            }
        }.asLiveData();
    }


    /**
     * Lookup with no department check, so the returned LiveData is never null.
     */
    public LiveData<Resource<List<UnitTypeEntity>>> getYangHuType() {
        return new NetworkOnlyResource<List<UnitTypeEntity>, Result<List<UnitTypeEntity>>>() {
            @Override
            protected LiveData<Result<List<UnitTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getYangHuType();
            }
        }.asLiveData();
    }


    /**
     * The caller's entity is sent as is. Returns null when the department check fails.
     */
    public LiveData<Resource<Object>> addYaoPinWeiHu(CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addYaoPinWeiHu(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<HistoryBaseEntity>> yaoPinWeiHuList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // page fills both current and page, and the date goes into a new params object.
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoPinWeiHuList(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<CanJuEntity>> yaoPinWeiHuDetail(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoPinWeiHuDetail(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<Object>> deleteYaoPinWeiHu(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteYaoPinWeiHu(request);
            }
        }.asLiveData();
    }


    //药品管理    签收部分
    public LiveData<Resource<List<YPSignInfo>>> ypSignInfo() {
        // Returns null when the department check fails. Otherwise the request carries the current
        // user's department and user ids.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<YPSignInfo>, Result<List<YPSignInfo>>>() {
            @Override
            protected LiveData<Result<List<YPSignInfo>>> createCall() {
                // deptId and userId are read from AppInfo's user info when createCall runs, not
                // when ypSignInfo is called. A change to the stored user in between is reflected
                // in the request.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).ypSignInfo(AppInfo.getInstance().getUserInfoEntity().deptId, AppInfo.getInstance().getUserInfoEntity().userId);
            }
        }.asLiveData();
    }


    /**
     * Only the request entity is passed to the service call. Returns null when the department
     * check fails.
     */
    public LiveData<Resource<Object>> addYaoPinSign(CanJuEntity request, String sign) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addYaoPinSign(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<HistoryBaseEntity>> yaoPinSignList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // page fills both current and page, and the date goes into a new params object.
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoPinSignList(request);
            }
        }.asLiveData();
    }


    public LiveData<Resource<List<YPSignInfo.SingInfo>>> yaoPinSignDetail(String date) {
        ListRequest request = new ListRequest();
        // Here the date goes on the top-level date field, not on params.date as in the list
        // methods. No page, current or pageSize is set.
        request.date = date;
        return new NetworkOnlyResource<List<YPSignInfo.SingInfo>, Result<List<YPSignInfo.SingInfo>>>() {
            @Override
            protected LiveData<Result<List<YPSignInfo.SingInfo>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoPinSignDetail(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<LoginEntity>>> fastLogin(String path){
        return new NetworkOnlyResource<List<LoginEntity>, Result<List<LoginEntity>>>(){
            @Override
            protected LiveData<Result<List<LoginEntity>>> createCall() {
                // Sends the stored userId and UserPass, the IMEI from AppInfo, and the caller's
                // path. The stored values are read when createCall runs. There is no department
                // check here.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).fastLogin(AppInfo.getInstance().getUserInfoEntity().userId,AppInfo.getInstance().getUserInfoEntity().UserPass,AppInfo.getInstance().getIMEI(),path);
            }
        }.asLiveData();
    }


//获取人脸布控列表
    public LiveData<Resource<List<FaceEntity>>> faceList() {
        // Returns null when the department check fails.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<FaceEntity>, Result<List<FaceEntity>>>() {
            @Override
            protected LiveData<Result<List<FaceEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).faceList();
            }
        }.asLiveData();
    }


    /**
     * Lookup with no department check, so the returned LiveData is never null.
     */
    public LiveData<Resource<List<StoreTypeListEntity>>> sheBeiTypeList() {
        return new NetworkOnlyResource<List<StoreTypeListEntity>, Result<List<StoreTypeListEntity>>>() {
            @Override
            protected LiveData<Result<List<StoreTypeListEntity>>> createCall() {
                // The ClassF value of the current user info is the only argument. It is read when
                // createCall runs.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).sheBeiTypeList(AppInfo.getInstance().getUserInfoEntity().ClassF);
            }
        }.asLiveData();
    }


    /**
     * Unlike the other list methods, this takes its paging as separate arguments rather than a
     * ListRequest.
     */
    public LiveData<Resource<List<SpecailListEntity>>> dangAnList(String clsf, int pageIndex, int pageSize){
        return new NetworkOnlyResource<List<SpecailListEntity>, Result<List<SpecailListEntity>>>(){
            @Override
            protected LiveData<Result<List<SpecailListEntity>>> createCall() {
                // Paging numbers are sent as strings. For example, pageIndex 1 and pageSize 20
                // become "1" and "20". clsf is passed through unchanged.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).dangAnList(clsf,String.valueOf(pageIndex),String.valueOf(pageSize));
            }
        }.asLiveData();
    }

}
