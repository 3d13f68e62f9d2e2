package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.OrderBaseEntity;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.model.work.am.AMChanDiEntity;
import com.tang.fx2023.model.work.am.AMFoodListEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.model.work.am.AMShopEntity;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.model.work.am.AMTypeListEntity;
import com.tang.fx2023.model.work.am.AMUnitTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.ui.activity.work.she_bei_dang_an.DangAnEntity;
import com.tang.fx2023.ui.activity.work.staff.ZuoYeTypeEntity;
import com.tang.fx2023.ui.activity.work.yp_manage.YPListEntity;
import com.tang.fx2023.ui.activity.work.yp_manage.YPManageEntity;
import com.tang.fx2023.ui.activity.work.zi_jin_shen_pi.AddZiJinShenPiRequest;
import com.tang.fx2023.ui.activity.work.zi_jin_shen_pi.ShenHeLevelEntity;
import com.tang.fx2023.ui.activity.work.zi_jin_shen_pi.ShenHeListEntity;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Network-backed work task methods, each returning live data built from
 * the shared HTTP client's work service.
 */
public class WorkTask {

    /**
     * Every method passes this to HttpClientManager.getInstance when it builds its WorkService.
     */
    private Context context;


    /**
     * Returns the DangAnEntity list for the given id. No dept gate is applied, so the result is
     * never null.
     */
    public LiveData<Resource<List<DangAnEntity>>> dangAnDetail(String id) {

        return new NetworkOnlyResource<List<DangAnEntity>, Result<List<DangAnEntity>>>(){

            @Override
            protected LiveData<Result<List<DangAnEntity>>> createCall() {
                // The WorkService is obtained anew through the shared client each time a call is
                // created.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).dangAnDetail(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> dangAnAdd(DangAnEntity request) {

        // Every write method here uses this gate. When checkDeptId() is false, no request is built
        // and the method returns null, so callers must check for null before observing the result.
        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // deptId comes from the logged-in user inside createCall, not from the entity.
                    // The other entity fields go out as separate arguments in this fixed order, so
                    // any change to WorkService.dangAnAdd must keep the same order.
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).dangAnAdd(request.FID, AppInfo.getInstance().getUserInfoEntity().deptId, request.EquipNo,
                            request.EquipName, request.EquipType, request.EquipBrand, request.UseStatus,
                            request.EnableTime, request.NextInspectDate, request.InspectReportPhotoPath, request.Supplier,
                            request.SupplierTele, request.QualificatePhotoPath, request.Remarks);
                }
            }.asLiveData();
        }

        // Reached only when checkDeptId() is false. Nothing is sent in that case.
        return null;
    }

    /**
     * Sends only the id. Like the other ungated methods, this always returns live data.
     */
    public LiveData<Resource<Object>> dangAnDelete(String id) {

        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).dangAnDelete(id);
            }
        }.asLiveData();
    }

    /**
     * Lists pending items for one department, one page at a time. page and pageSize are sent as
     * strings, so page 3 with pageSize 20 goes out as "3" and "20".
     */
    public LiveData<Resource<List<YuJingEntity>>> jianYanWaitList(String depId, int page, int pageSize) {

        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>(){

            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).jianYanWaitList(depId, String.valueOf(page), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Uses the same paging and string conversion as jianYanWaitList, against the over-list
     * endpoint.
     */
    public LiveData<Resource<List<YuJingEntity>>> jianYanOverList(String depId, int page, int pageSize) {

        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>(){

            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).jianYanOverList(depId, String.valueOf(page), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Looks up by FID alone. No department or paging is sent.
     */
    public LiveData<Resource<List<YuJingEntity>>> jianYanOverInfo(String FID) {

        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>(){

            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).jianYanOverInfo(FID);
            }
        }.asLiveData();
    }

    /**
     * Takes no arguments and sends no department.
     */
    public LiveData<Resource<List<ZuoYeTypeEntity>>> zuoYeTypeList() {

        return new NetworkOnlyResource<List<ZuoYeTypeEntity>, Result<List<ZuoYeTypeEntity>>>(){

            @Override
            protected LiveData<Result<List<ZuoYeTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).zuoYeTypeList();
            }
        }.asLiveData();
    }

    /**
     * Only id, NextInspectDate and NExpire are read from the entity. deptId always comes from the
     * logged-in user.
     */
    public LiveData<Resource<Object>> jianYanYuJingChuLi(YuJingEntity request) {

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<Object, Result<Object>>(){

                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).jianYanYuJingChuLi(request.id, AppInfo.getInstance().getUserInfoEntity().deptId, request.NextInspectDate, request.NExpire);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * Wraps mid in a new IdRequest. Every other IdRequest field is left at its default.
     */
    public LiveData<Resource<ShenHeLevelEntity>> shenHeLevel(String mid) {

        IdRequest request = new IdRequest();
        request.mid = mid;

        return new NetworkOnlyResource<ShenHeLevelEntity, Result<ShenHeLevelEntity>>(){
            @Override
            protected LiveData<Result<ShenHeLevelEntity>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).shenHeLevel(request);
            }
        }.asLiveData();
    }

    /**
     * current goes into both page and current. For example, current 2 sends page=2 and current=2.
     * keyId is read from the logged-in user before the gate, so the user info is read even when
     * null is returned.
     */
    public LiveData<Resource<ListBaseEntity<ShenHeListEntity>>> schoolShenHeList(String type, int current, int pageSize, String mid, String level) {

        ListRequest request = new ListRequest();
        request.page = current;
        request.pageSize = pageSize;
        request.current = current;
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        request.type = type;
        request.mid = mid;
        request.level = level;

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<ListBaseEntity<ShenHeListEntity>, Result<ListBaseEntity<ShenHeListEntity>>>(){

                @Override
                protected LiveData<Result<ListBaseEntity<ShenHeListEntity>>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).schoolShenHeList(request);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * Builds the same request as schoolShenHeList, including the double use of current. Only the
     * endpoint differs.
     */
    public LiveData<Resource<ListBaseEntity<ShenHeListEntity>>> jianGuanShenHeList(String type, int current, int pageSize, String mid, String level) {

        ListRequest request = new ListRequest();
        request.page = current;
        request.pageSize = pageSize;
        request.current = current;
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        request.type = type;
        request.mid = mid;
        request.level = level;

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<ListBaseEntity<ShenHeListEntity>, Result<ListBaseEntity<ShenHeListEntity>>>(){

                @Override
                protected LiveData<Result<ListBaseEntity<ShenHeListEntity>>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).jianGuanShenHeList(request);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * Unlike the two lists above, keyId comes from the caller rather than the logged-in user, and
     * detailId is also sent.
     */
    public LiveData<Resource<OrderBaseEntity>> shenPiChooseOrderList(String keyId, String mid, String level, String detailId, int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.page = current;
        request.pageSize = pageSize;
        request.current = current;
        request.keyId = keyId;
        request.mid = mid;
        request.level = level;
        request.detailId = detailId;

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<OrderBaseEntity, Result<OrderBaseEntity>>(){

                @Override
                protected LiveData<Result<OrderBaseEntity>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).shenPiChooseOrderList(request);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * The caller's request is sent as is, with no fields filled in here.
     */
    public LiveData<Resource<Object>> addShenPi(AddZiJinShenPiRequest request) {

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<Object, Result<Object>>(){

                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).addShenPi(request);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * Sends the caller's IdRequest unchanged. Returns null when checkDeptId() is false.
     */
    public LiveData<Resource<AddZiJinShenPiRequest>> shenPiInfo(IdRequest request) {

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<AddZiJinShenPiRequest, Result<AddZiJinShenPiRequest>>(){

                @Override
                protected LiveData<Result<AddZiJinShenPiRequest>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).shenPiInfo(request);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * deleteShenPi, changeShenPi and shenHeShenPi all send the caller's IdRequest as is, behind
     * the same gate, and differ only in endpoint.
     */
    public LiveData<Resource<Object>> deleteShenPi(IdRequest request) {

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<Object, Result<Object>>(){

                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).deleteShenPi(request);
                }
            }.asLiveData();
        }

        return null;
    }

    public LiveData<Resource<Object>> changeShenPi(IdRequest request) {

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<Object, Result<Object>>(){

                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).changeShenPi(request);
                }
            }.asLiveData();
        }

        return null;
    }

    public LiveData<Resource<Object>> shenHeShenPi(IdRequest request) {

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<Object, Result<Object>>(){

                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).shenHeShenPi(request);
                }
            }.asLiveData();
        }

        return null;
    }

    public LiveData<Resource<Object>> addHuoWei(YPManageEntity request) {

        if (YCApp.getApplication().checkDeptId()) {

            // This overwrites keyId on the caller's own entity with the user's deptId, so the
            // object the caller holds also changes. It happens only when the gate passes.
            request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<Object, Result<Object>>(){

                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).addHuoWei(request);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * deptId is sent as deptId here, not as keyId. current fills both page and current.
     */
    public LiveData<Resource<List<YPListEntity.Data>>> huoWeiList(String deptId, String name, int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = deptId;

        return new NetworkOnlyResource<List<YPListEntity.Data>, Result<List<YPListEntity.Data>>>() {
            @Override
            protected LiveData<Result<List<YPListEntity.Data>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).huoWeiList(request);
            }
        }.asLiveData();
    }


    /**
     * Builds the same request as huoWeiList, but returns the paged YPListEntity wrapper instead of
     * only its Data list.
     */
    public LiveData<Resource<YPListEntity>> huoWeiListPage(String deptId, String name, int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = deptId;

        return new NetworkOnlyResource<YPListEntity, Result<YPListEntity>>() {
            @Override
            protected LiveData<Result<YPListEntity>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).huoWeiListPage(request);
            }
        }.asLiveData();
    }

    /**
     * Both id and deptId go into the IdRequest.
     */
    public LiveData<Resource<YPManageEntity>> huoWeiInfo(String id, String deptId) {

        IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.id = id;

        return new NetworkOnlyResource<YPManageEntity, Result<YPManageEntity>>(){

            @Override
            protected LiveData<Result<YPManageEntity>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).huoWeiInfo(request);
            }
        }.asLiveData();
    }

    /**
     * Sends only the id. Unlike deleteShenPi, no dept gate is applied.
     */
    public LiveData<Resource<Object>> deleteHuoWei(String id) {

        IdRequest request = new IdRequest();
        request.id = id;

        return new NetworkOnlyResource<Object, Result<Object>>(){

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).deleteHuoWei(request);
            }
        }.asLiveData();
    }

    /**
     * keyId is the logged-in user's deptId. There is no gate, so this always returns live data.
     */
    public LiveData<Resource<List<AMTypeListEntity>>> AMtypeList() {

        IdRequest request = new IdRequest();
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;

        return new NetworkOnlyResource<List<AMTypeListEntity>, Result<List<AMTypeListEntity>>>(){

            @Override
            protected LiveData<Result<List<AMTypeListEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMtypeList(request);
            }
        }.asLiveData();
    }

    /**
     * Takes no arguments and sends no department, unlike AMtypeList.
     */
    public LiveData<Resource<List<AMTypeListEntity>>> AMfoodTypeList() {

        return new NetworkOnlyResource<List<AMTypeListEntity>, Result<List<AMTypeListEntity>>>(){

            @Override
            protected LiveData<Result<List<AMTypeListEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMfoodTypeList();
            }
        }.asLiveData();
    }

    /**
     * keyId is the logged-in user's deptId, as in AMtypeList.
     */
    public LiveData<Resource<List<AMUnitTypeEntity>>> AMunitList() {

        IdRequest request = new IdRequest();
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;

        return new NetworkOnlyResource<List<AMUnitTypeEntity>, Result<List<AMUnitTypeEntity>>>(){

            @Override
            protected LiveData<Result<List<AMUnitTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMunitList(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<AMChanDiEntity>>> AMchanDiList() {

        String deptId;
        // equals is called on userPurview, so it must be non-null here. Both branches set deptId
        // from the logged-in user.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("5")) {

            deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        } else {
            deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }

        IdRequest request = new IdRequest();
        request.keyId = deptId;

        return new NetworkOnlyResource<List<AMChanDiEntity>, Result<List<AMChanDiEntity>>>(){

            @Override
            protected LiveData<Result<List<AMChanDiEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMchanDiList(request);
            }
        }.asLiveData();
    }

    /**
     * deptId is sent as deptId here. Only page is set; current is left at its default.
     */
    public LiveData<Resource<ListBaseEntity<AMShopListEntity>>> AMshopList(String name, String deptId, String foodClass, int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.name = name;
        request.deptId = deptId;
        request.foodClass = foodClass;
        request.page = current;
        request.pageSize = pageSize;

        return new NetworkOnlyResource<ListBaseEntity<AMShopListEntity>, Result<ListBaseEntity<AMShopListEntity>>>(){

            @Override
            protected LiveData<Result<ListBaseEntity<AMShopListEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMshopList(request);
            }
        }.asLiveData();
    }

    /**
     * The deptId argument is sent as keyId.
     */
    public LiveData<Resource<ListBaseEntity<AMShopEntity>>> GYSChildList(String name, String deptId, int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.name = name;
        request.keyId = deptId;
        request.page = current;
        request.pageSize = pageSize;

        return new NetworkOnlyResource<ListBaseEntity<AMShopEntity>, Result<ListBaseEntity<AMShopEntity>>>(){

            @Override
            protected LiveData<Result<ListBaseEntity<AMShopEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).GSYChildList(request);
            }
        }.asLiveData();
    }

    /**
     * operatType is sent as status, and queryType is fixed at "1". AMShophistoryList uses the same
     * endpoint with queryType "2", which is what tells the two requests apart.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> AMhistoryList(String name, String deptId, String startDate, String endDate, int pageNum, int pageSize, String operatType) {

        ListRequest request = new ListRequest();
        request.name = name;
        request.keyId = deptId;
        request.startDate = startDate;
        request.endDate = endDate;
        request.page = pageNum;
        request.pageSize = pageSize;
        request.status = operatType;
        request.queryType = "1";

        return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity>, Result<ListBaseEntity<AMHistoryListEntity>>>(){

            @Override
            protected LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMhistoryList(request);
            }
        }.asLiveData();
    }

    /**
     * This shares the AMhistoryList endpoint. name is sent as an empty string, status is fixed at
     * "1" and queryType at "2".
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> AMShophistoryList(String deptId, String startDate, String endDate, int pageNum, int pageSize, String operatType) {

        ListRequest request = new ListRequest();
        request.name = "";
        request.keyId = deptId;
        request.startDate = startDate;
        request.endDate = endDate;
        request.page = pageNum;
        request.pageSize = pageSize;
        request.status = "1";
        request.queryType = "2";

        return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity>, Result<ListBaseEntity<AMHistoryListEntity>>>(){

            @Override
            protected LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMhistoryList(request);
            }
        }.asLiveData();
    }

    /**
     * Paging here uses current rather than page, and the filters go into a nested params object.
     * The Param has to be created before its fields are set, or the writes below would throw
     * NullPointerException.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> chuKuHistoryList(String deptId, String startDate, String endDate, int pageNum, int pageSize, String operatType) {

        ListRequest request = new ListRequest();
        request.current = pageNum;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.startDate = startDate;
        request.params.endDate = endDate;
        request.params.sourceType = operatType;

        return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity>, Result<ListBaseEntity<AMHistoryListEntity>>>(){

            @Override
            protected LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).chuKuHistoryList(request);
            }
        }.asLiveData();
    }

    /**
     * keyId comes from the logged-in user, not from the deptId argument.
     */
    public LiveData<Resource<ListBaseEntity<AMFoodListEntity>>> AMfoodList(String name, String deptId, int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        request.name = name;
        request.page = current;
        request.pageSize = pageSize;

        return new NetworkOnlyResource<ListBaseEntity<AMFoodListEntity>, Result<ListBaseEntity<AMFoodListEntity>>>(){

            @Override
            protected LiveData<Result<ListBaseEntity<AMFoodListEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMfoodList(request);
            }
        }.asLiveData();
    }

    /**
     * keyId comes from the caller, and supplierType is passed through unchanged.
     */
    public LiveData<Resource<ListBaseEntity<AMShopEntity>>> AMshopSearch(String supplierType, String keyId, String name, int page, int pageSize) {

        ListRequest request = new ListRequest();
        request.keyId = keyId;
        request.name = name;
        request.page = page;
        request.pageSize = pageSize;
        request.supplierType = supplierType;

        return new NetworkOnlyResource<ListBaseEntity<AMShopEntity>, Result<ListBaseEntity<AMShopEntity>>>(){

            @Override
            protected LiveData<Result<ListBaseEntity<AMShopEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).AMshopSearch(request);
            }
        }.asLiveData();
    }
}
