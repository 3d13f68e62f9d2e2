/*
 * Exposes the server's business endpoints, declared on WorkService, as LiveData<Resource<T>>
 * streams that screens observe. Each public method fills a request object, a map or a positional
 * argument list from its own parameters and from the AppInfo session singleton (deptId, userId,
 * userPurview, the last chosen type and id). It then returns an anonymous NetworkOnlyResource
 * whose createCall gets a WorkService from HttpClientManager.getInstance(context) and makes one
 * endpoint call, handed out through asLiveData(). Many methods first test
 * YCApp.getApplication().checkDeptId() and return null instead of a LiveData when it is false, so
 * callers must check the result before observing it. Supplier methods choose between YP_, SC_ and
 * default endpoint families from userPurview and sometimes the last chosen type. An instance keeps
 * only its Context; every other input is read from AppInfo, either when the method runs or later,
 * when createCall runs.
 */
package com.tang.fx2023.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.model.canyin.CyCaiGouRuKuDetailEntity;
import com.tang.fx2023.model.request.AddStaffRequest;
import com.tang.fx2023.model.request.CaiGouInitEntity;
import com.tang.fx2023.model.request.ChuLiRequest;
import com.tang.fx2023.model.request.CyAddChuKuRequest;
import com.tang.fx2023.model.request.DeleteStaffRequest;
import com.tang.fx2023.model.request.DeptIdRequest;
import com.tang.fx2023.model.request.DictionaryRequest;
import com.tang.fx2023.model.request.GBVideoBackRequest;
import com.tang.fx2023.model.request.GongYingShangRequest;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.request.SearchStaffRequest;
import com.tang.fx2023.model.request.StaffDetailRequest;
import com.tang.fx2023.model.request.VideoBaseRequest;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.user.LoginEntity;
import com.tang.fx2023.model.user.UserJurisdictionEntity;
import com.tang.fx2023.model.work.AddCaiGouTimeEntity;
import com.tang.fx2023.model.work.BaoBiaoParentEntity;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.CangKuEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoBaseEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.model.work.CompanyFangYiInfoEntity;
import com.tang.fx2023.model.work.DanHaoEntity;
import com.tang.fx2023.model.work.FoodPoisoningEntity;
import com.tang.fx2023.model.work.GongYingShangDetailEntity;
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.model.work.HeZuoDanWeiEntity;
import com.tang.fx2023.model.work.HistoryBaseEntity;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.model.work.JianKongEntity;
import com.tang.fx2023.model.work.KuaiJianDetailEntity;
import com.tang.fx2023.model.work.KuaiJianHeadInfo;
import com.tang.fx2023.model.work.KuaiJianListEntity;
import com.tang.fx2023.model.work.LoginNumberEntity;
import com.tang.fx2023.model.work.MoKuaiEntity;
import com.tang.fx2023.model.work.MoKuaiShiYongEntity;
import com.tang.fx2023.model.work.OrderBaseEntity;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.model.work.OrderInfoEntity;
import com.tang.fx2023.model.work.ProductBaseEntity;
import com.tang.fx2023.model.work.ProductEntity;
import com.tang.fx2023.model.work.ProductManageEntity;
import com.tang.fx2023.model.work.ProductTypeEntity;
import com.tang.fx2023.model.work.SearchGongYingShangEntity;
import com.tang.fx2023.model.work.ShenHeInfo;
import com.tang.fx2023.model.work.ShenHeLevel;
import com.tang.fx2023.model.work.ShopPayWayEntity;
import com.tang.fx2023.model.work.ShopTypeEntity;
import com.tang.fx2023.model.work.StaffInfoEntity;
import com.tang.fx2023.model.work.StaffListEntity;
import com.tang.fx2023.model.work.StoreInfoEntity;
import com.tang.fx2023.model.work.SuggestProductEntity;
import com.tang.fx2023.model.work.TianJiaJiEntity;
import com.tang.fx2023.model.work.TranEntity;
import com.tang.fx2023.model.work.UnitTypeEntity;
import com.tang.fx2023.model.work.VideoCallEntity;
import com.tang.fx2023.model.work.WatchPeopleEntity;
import com.tang.fx2023.model.work.WatchTimeEntity;
import com.tang.fx2023.model.work.WorkIconEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.model.work.YPSignInfo;
import com.tang.fx2023.model.work.YuJingBaseEntity;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.model.work.ZhengZhuangEntity;
import com.tang.fx2023.model.work.ZhouBaoEntity;
import com.tang.fx2023.model.work.am.AMCarInfoEntity;
import com.tang.fx2023.model.work.am.AMChanDiEntity;
import com.tang.fx2023.model.work.am.AMFoodListEntity;
import com.tang.fx2023.model.work.am.AMHistoryDetailEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.model.work.am.AMRuKuRequest;
import com.tang.fx2023.model.work.am.AMShopEntity;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.model.work.am.AMTakePhotoEntity;
import com.tang.fx2023.model.work.am.AMTypeListEntity;
import com.tang.fx2023.model.work.am.AMUnitTypeEntity;
import com.tang.fx2023.model.work.am.DoUnQualifiedRequest;
import com.tang.fx2023.model.work.am.PinZhengEntity;
import com.tang.fx2023.model.work.am.QuYangRequest;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.old_yc.model.zhuisu.CameraFileModel;
import com.tang.fx2023.old_yc.task.TaskDetailEntity;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.request.AddChenJianRequest;
import com.tang.fx2023.request.AddDbInvertRequest;
import com.tang.fx2023.request.AddGongYingShangRequest;
import com.tang.fx2023.request.AddProductRequest;
import com.tang.fx2023.request.AffirmOrderRequest;
import com.tang.fx2023.request.ExamSubmitRequest;
import com.tang.fx2023.request.FaPiaoRequest;
import com.tang.fx2023.request.UpdateOrderRequest;
import com.tang.fx2023.request.UserExamInfoRequest;
import com.tang.fx2023.shop.bean.ListShopDetailEntity;
import com.tang.fx2023.shop.bean.ShopProductEntity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.caishichang.ChuKuRequest;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiDetailEntity;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiListEntity;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiRequest;
import com.tang.fx2023.ui.activity.jucanbaobei.SiYuanMsgEntity;
import com.tang.fx2023.ui.activity.main.MessageEntity;
import com.tang.fx2023.ui.activity.main.MessageListEntity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiBaseEntity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiDetailEntity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiListEntity;
import com.tang.fx2023.ui.activity.siyuan.AllCheckEntity;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.MRPCDetailEntity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.MRPCRequest;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.MonthCheckEntity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.WeekCheckEntity;
import com.tang.fx2023.ui.activity.work.jianchajilu.ListJianChaJiLuEntity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.CloudAndDataEntity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.DocumentModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamClassroomModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamPagerViewModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamRecordModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamStatisticsModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTotalStatisticsModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamUserModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ImageUploadModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingClassroomModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingDocumentFileModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingManagerModel;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;
import com.tang.fx2023.ui.activity.work.she_bei_dang_an.DangAnEntity;
import com.tang.fx2023.ui.activity.work.she_bei_dang_an.SpecailListEntity;
import com.tang.fx2023.ui.activity.work.staff.ZuoYeTypeEntity;
import com.tang.fx2023.ui.activity.work.yp_manage.YPListEntity;
import com.tang.fx2023.ui.activity.work.yp_manage.YPManageEntity;
import com.tang.fx2023.ui.activity.work.yp_sign.FaceEntity;
import com.tang.fx2023.ui.activity.work.zi_jin_shen_pi.AddZiJinShenPiRequest;
import com.tang.fx2023.ui.activity.work.zi_jin_shen_pi.ShenHeLevelEntity;
import com.tang.fx2023.ui.activity.work.zi_jin_shen_pi.ShenHeListEntity;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances keep no per-request state. Each method call builds its own request and its own
 * NetworkOnlyResource, so calling one method twice gives two separate resource objects, and one
 * WorkTask can be reused for any number of calls.
 */
public class WorkTask {

    /**
     * Passed to HttpClientManager.getInstance inside every createCall. Later methods reach the
     * same field as WorkTask.this.context, which is only a longer spelling, because the anonymous
     * NetworkOnlyResource subclasses declare no field of that name.
     */
    private Context context;

    private WorkService workService;

    public WorkTask(Context context){
        this.context = context;
        // context is assigned before this lookup because getInstance is given this.context. A
        // WorkService built here reflects whatever client HttpClientManager holds at construction
        // time.
        workService = HttpClientManager.getInstance(this.context).getClient().createService(WorkService.class);
    }

    /*
     * 业务列表
     *
     */

    public LiveData<Resource<List<WorkIconEntity>>> workList() {
         // No parameters and no AppInfo values are sent. The WorkService proxy is obtained inside
         // createCall, so the client used is whatever HttpClientManager returns at the moment the
         // call is created, not at the moment workList() was invoked.
         return new NetworkOnlyResource<List<WorkIconEntity>, Result<List<WorkIconEntity>>>() {
             @Override
             protected LiveData<Result<List<WorkIconEntity>>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).workList();
             }
         }.asLiveData();
     }


     /*
     * 监管业务列表
     *
     */

    public LiveData<Resource<UserJurisdictionEntity>> jianGuanWorkList(String deptId) {

        // deptId comes from the caller. unitClassId is read from AppInfo.getLastChooseId() now,
        // before the resource exists, so if the user changes the chosen unit class after this
        // method returns, this request still carries the earlier id.
        IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.unitClassId = AppInfo.getInstance().getLastChooseId();

         return new NetworkOnlyResource<UserJurisdictionEntity, Result<UserJurisdictionEntity>>() {
             @Override
             protected LiveData<Result<UserJurisdictionEntity>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).jianGuanWorkList(request);
             }
         }.asLiveData();
     }


    /*
     *
     * 输入证件查询供应商信息
     *
     */

    public LiveData<Resource<List<SearchGongYingShangEntity>>> searchGongYingShangInfo(String BusinessNo, String passPermitNoword) {

        // Routing happens inside createCall, so userPurview is read when the call is made rather
        // than when this method runs. The same two arguments go to every branch: purview "6" uses
        // YP_searchGongYingShangInfo, "3" uses SC_searchGongYingShangInfo, and any other value
        // uses the default searchGongYingShangInfo. getLastChooseType() is not consulted here,
        // unlike in gongYingShangList.
        return new NetworkOnlyResource<List<SearchGongYingShangEntity>, Result<List<SearchGongYingShangEntity>>>() {
            @Override
            protected LiveData<Result<List<SearchGongYingShangEntity>>> createCall() {
                //仓库
                if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_searchGongYingShangInfo(BusinessNo, passPermitNoword);
                }else if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_searchGongYingShangInfo(BusinessNo, passPermitNoword);
                }else {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).searchGongYingShangInfo(BusinessNo, passPermitNoword);
                }

            }
        }.asLiveData();
    }

    /*
     *
     * 添加供应商
     *
     */
    public LiveData<Resource<Object>> addGongYingShang(AddGongYingShangRequest request) {

        // Uses the same purview test as searchGongYingShangInfo: "6" sends the request to
        // YP_addGongYingShang, "3" to SC_addGongYingShang, anything else to addGongYingShang. Only
        // userPurview decides; the last chosen type plays no part. The request object is passed
        // without changes, so the form must fill every field the chosen endpoint needs.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                //仓库

                if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_addGongYingShang(request);
                }else if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_addGongYingShang(request);
                }else {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addGongYingShang(request);
                }


            }
        }.asLiveData();
    }

    /*
     *
     * 供应商列表
     *
     */
    public LiveData<Resource<GongYingShangEntity>> gongYingShangList(String followType, String deptId, int page, int pageSize, String name) {

        // Paging goes through page, not current. disState is fixed at 0 for every call.
        // followType, deptId and name are passed through exactly as given, including null or empty
        // values, so filtering by name is left to the server.
        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.disState = 0;
        request.deptId = deptId;
        request.name = name;
        request.followType = followType;

        // The three-way route is tested in order inside createCall. YP_ wins when userPurview is
        // "6", or when the last chosen type is "2" and userPurview is also "2". Otherwise SC_ is
        // used when userPurview is "3" or the last chosen type is "5". Anything left goes to the
        // default list. Example: userPurview "2" with last type "5" fails the first test (type is
        // not "2") and passes the second, so SC_gongYingShangList is called. userPurview "6" with
        // last type "5" stops at the first test and gets YP_.
        return new NetworkOnlyResource<GongYingShangEntity, Result<GongYingShangEntity>>() {
            @Override
            protected LiveData<Result<GongYingShangEntity>> createCall() {
                //仓库   Drug_Store
                if((AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) ||(AppInfo.getInstance().getLastChooseType().equals("2") && AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2"))){
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_gongYingShangList(request);
                }else {
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || (AppInfo.getInstance().getLastChooseType().equals("5"))){
                        // Reached only when the first test failed. A purview of "3" or a last
                        // chosen type of "5" is enough on its own here, because the purview "6"
                        // case has already been taken above.
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_gongYingShangList(request);
                    }else {
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).gongYingShangList(request);
                    }

                }



            }
        }.asLiveData();
    }

    /*
     *
     * 供应商详情
     *
     */
    public LiveData<Resource<GongYingShangDetailEntity>> gongYingShangInfoByFid(String id) {

        // The id is wrapped in a GongYingShangRequest before the resource is built. The routing
        // below repeats gongYingShangList's tests in the same order. As long as userPurview and
        // the last chosen type have not changed in between, a detail is fetched from the same YP_,
        // SC_ or default family that the list came from.
        GongYingShangRequest request = new GongYingShangRequest();
        request.id = id;

        return new NetworkOnlyResource<GongYingShangDetailEntity, Result<GongYingShangDetailEntity>>() {
            @Override
            protected LiveData<Result<GongYingShangDetailEntity>> createCall() {

                //仓库  Drug_Store
                if ((AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) ||(AppInfo.getInstance().getLastChooseType().equals("2") && AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2"))) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_gongYingShangInfoByFid(request);
                }else{
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getLastChooseType().equals("5")){
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_gongYingShangInfoByFid(request);
                    }else {
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).gongYingShangInfoByFid(request);
                    }

                }
            }
        }.asLiveData();
    }


    /*
     *
     * 供应商删除
     *
     */
    public LiveData<Resource<Object>> deleteGongYingShang(String id) {

        // The request is built once here. createCall below only chooses which endpoint receives
        // it, so every branch deletes by the same id.
        GongYingShangRequest request = new GongYingShangRequest();
        request.id = id;

        // This uses the same three-way routing as gongYingShangList and gongYingShangInfoByFid,
        // tested in the same order, so a supplier is deleted through the endpoint family it was
        // listed from.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                //仓库
                if((AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) ||(AppInfo.getInstance().getLastChooseType().equals("2") && AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2"))) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_deleteGongYingShang(request);
                }else if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getLastChooseType().equals("5")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_deleteGongYingShang(request);
                }else{
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteGongYingShang(request);
                }


            }
        }.asLiveData();
    }

     /*
     * 获取门店信息
     *
     */
    public LiveData<Resource<StoreInfoEntity>> getStoreInfo(String storeKey) {

         // No request object is built and no AppInfo value is read. getStoreInfo is called with no
         // arguments.
         return new NetworkOnlyResource<StoreInfoEntity, Result<StoreInfoEntity>>() {
             @Override
             protected LiveData<Result<StoreInfoEntity>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getStoreInfo();
             }
         }.asLiveData();
     }

     /*
     * 修改门店信息
     *
     */
    public LiveData<Resource<Object>> editStoreInfo(StoreInfoEntity request) {

        // When checkDeptId() is false, no call is set up and null is returned, so the caller must
        // null-check before observing. Otherwise the StoreInfoEntity is sent as given; nothing on
        // it is filled in from the session.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).editStoreInfo(request);
                }
            }.asLiveData();
        }else{
            return null;
        }
     }

      /*
     * 获取仓库信息
     *
     */
    public LiveData<Resource<StoreInfoEntity>> ypGetStoreInfo(String storeKey) {

         // Same shape as getStoreInfo, but against ypGetStoreInfo. Again no argument reaches the
         // service.
         return new NetworkOnlyResource<StoreInfoEntity, Result<StoreInfoEntity>>() {
             @Override
             protected LiveData<Result<StoreInfoEntity>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).ypGetStoreInfo();

             }
         }.asLiveData();
     }

     /*
     * 仓库编辑
     *
     */
    public LiveData<Resource<Object>> ypEditStoreInfo(StoreInfoEntity request) {
        // Returns null when checkDeptId() is false. Otherwise the entity goes to ypEditStoreInfo
        // unchanged, so the caller is responsible for every field, including any department id it
        // carries.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).ypEditStoreInfo(request);

                }
            }.asLiveData();
        }else{
            return null;
        }
     }


    /*
     * 仓库 药店 店员添加
     *
     */
    public LiveData<Resource<Object>> addCooperation(String userId,String tele) {

        // userId and tele are passed positionally, in that order. Both are Strings, so swapped
        // arguments at a call site would compile and reach the server in the wrong slots.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addCooperation(userId,tele);
            }
        }.asLiveData();
    }


    /*
     * 仓库 药店 店员删除
     *
     */
    public LiveData<Resource<Object>> deleteCooperation(String userId) {

        // Only userId identifies the member to remove; no department, purview or phone number
        // accompanies it.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteCooperation(userId);
            }
        }.asLiveData();
    }

    /*
     * 员工列表添加店员
     *
     */
    public LiveData<Resource<Object>> addStaff(StaffInfoEntity entity) {

        // A fresh AddStaffRequest is filled from the entity instead of sending the entity itself,
        // so only the fields copied below reach the server. These thirteen common fields are
        // copied for every user, whatever their purview.
        AddStaffRequest request = new AddStaffRequest();
        request.cards = entity.cards;
        request.entryDate = entity.entryDate;
        request.examState = entity.examState;
        request.healthExpire = entity.healthExpire;
        request.healthNo = entity.healthNo;
        request.healthPhotoPath = entity.healthPhotoPath;
        request.helperId = entity.helperId;
        request.helperName = entity.helperName;
        request.isActiv = entity.isActiv;
        request.position = entity.position;
        request.quitDate = entity.quitDate;
        request.sex = entity.sex;
        request.tele = entity.tele;


        //不构建药师参数时，传递空
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")){

            // The ten pharmacist and qualification fields are copied only when userPurview is "6".
            // For any other purview they keep whatever value a new AddStaffRequest starts with.
            // The purview is read here, when the method runs, not later inside createCall.
            request.isPharmacist =  entity.isPharmacist;
            request.qualifyExpire = entity.qualifyExpire;
            request.qualifyNo = entity.qualifyNo;
            request.qualifyPhotoPath = entity.qualifyPhotoPath;
            request.headPhotoPath = entity.headPhotoPath;
            request.majorType = entity.majorType;
            request.birthDate = entity.birthDate;
            request.qualifyRatifyDate = entity.qualifyRatifyDate;
            request.qualifySignDate = entity.qualifySignDate;
            request.qualifySignUnit = entity.qualifySignUnit;
        }
        // createCall captures the request filled above. Because the values were copied out of the
        // entity, reassigning the entity's fields after this method returns does not change what
        // is sent.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addStaff(request);
            }
        }.asLiveData();
    }


    /*
     * 员工列表添加店员
     *
     */
    public LiveData<Resource<Object>> serviceAddStaff(StaffInfoEntity entity) {

        // Copies the same thirteen fields as addStaff, but the request is sent to serviceAddStaff
        // instead.
        AddStaffRequest request = new AddStaffRequest();
        request.cards = entity.cards;
        request.entryDate = entity.entryDate;
        request.examState = entity.examState;
        request.healthExpire = entity.healthExpire;
        request.healthNo = entity.healthNo;
        request.healthPhotoPath = entity.healthPhotoPath;
        request.helperId = entity.helperId;
        request.helperName = entity.helperName;
        request.isActiv = entity.isActiv;
        request.position = entity.position;
        request.quitDate = entity.quitDate;
        request.sex = entity.sex;
        request.tele = entity.tele;

        //不构建药师参数时，传递空
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")){
            // Unlike addStaff, only five pharmacist fields are copied for userPurview "6".
            // majorType, birthDate and the qualification ratify date, sign date and sign unit stay
            // unset on this path.
            request.isPharmacist =  entity.isPharmacist;
            request.qualifyExpire = entity.qualifyExpire;
            request.qualifyNo = entity.qualifyNo;
            request.qualifyPhotoPath = entity.qualifyPhotoPath;
            request.headPhotoPath = entity.headPhotoPath;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).serviceAddStaff(request);
            }
        }.asLiveData();
    }

      /*
     * 仓储员工列表添加店员
     *
     */
    public LiveData<Resource<Object>> ypAddStaff(StaffInfoEntity request) {

        // Returns null when checkDeptId() is false. The staff entity is not sent as an object:
        // selected fields are passed one by one, and the booleans are first turned into "1"/"0"
        // strings.
        if(YCApp.getApplication().checkDeptId()) {
            String active;
            // isActiv true becomes "1" and false becomes "0", so the endpoint receives text rather
            // than a boolean.
            if (request.isActiv) {
                active = "1";
            } else {
                active = "0";
            }
            String IsInoculate;
            // The inoculation flag uses the same mapping: IsInoculate true is sent as "1", false
            // as "0".
            if (request.IsInoculate) {
                IsInoculate = "1";
            } else {
                IsInoculate = "0";
            }

            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // Twenty-four positional arguments whose order must match
                    // WorkService.ypAddStaff exactly. deptId is read from AppInfo when createCall
                    // runs. isPharmacist is converted inline, so true becomes "1". A reordered
                    // parameter on either side would still compile and would silently send values
                    // into the wrong slots.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).ypAddStaff(request.SelectHelperId, AppInfo.getInstance().getUserInfoEntity().deptId, request.helperId, request.helperName, request.position, request.sex, request.tele, request.cards, active, request.healthPhotoPath, request.healthExpire, request.entryDate, request.quitDate, request.examState, request.healthNo, IsInoculate, request.InoculateDepart, request.FirstInjection, request.SecondInjection, request.ThirdInjection, request.qualifyPhotoPath, request.qualifyExpire, request.isPharmacist ? "1" : "0", request.headPhotoPath);
                }
            }.asLiveData();
        }else {
            return null;
        }

    }

    /*
     * 特殊人员添加
     *
     */
    public LiveData<Resource<Object>> specialAddStaff(StaffInfoEntity request) {

        // Returns null when checkDeptId() is false. Only isActiv needs converting here; the
        // special-worker fields are passed exactly as the entity holds them.
        if(YCApp.getApplication().checkDeptId()) {
            String active;
            if (request.isActiv) {
                active = "1";
            } else {
                active = "0";
            }

            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // Twenty-nine positional arguments in the order WorkService.specialAddStaff
                    // declares. The first thirteen follow the same order as ypAddStaff, from
                    // SelectHelperId through quitDate. After them come headPhotoPath and the
                    // certificate, training and exam fields, ending with AuditDate.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).specialAddStaff(request.SelectHelperId, AppInfo.getInstance().getUserInfoEntity().deptId, request.helperId, request.helperName, request.position, request.sex, request.tele, request.cards, active, request.healthPhotoPath, request.healthExpire, request.entryDate, request.quitDate,request.headPhotoPath,request.WorkType,request.OldCertificateNo, request.CertificateNo, request.HIssuing, request.ApprovalDate,request.EmployProject,request.ZipCode,request.FileNumber,request.ExamInstitution,request.TrainInstitution,request.TAScore,request.PracticalScore,request.BatchName,request.ExamMode,request.AuditDate);
                }
            }.asLiveData();
        }else {
            return null;
        }

    }


     /*
     * 员工列表
     *
     */
    public LiveData<Resource<StaffListEntity>> staffList(String deptId, int current, int pageSize) {

        // Paging goes through current, not page. params.isDele is sent as false, the same flag
        // that deleteStaff sends as true. deptId comes from the caller rather than from AppInfo.
        ListRequest request = new ListRequest();
        request.current  = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.isDele = false;
        request.deptId = deptId; // the unit whose staff is listed (a supervisor opens a unit's)

        return new NetworkOnlyResource<StaffListEntity, Result<StaffListEntity>>() {
            @Override
            protected LiveData<Result<StaffListEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).staffList(request);
            }
        }.asLiveData();
    }


    /*
     *
     * 输入证件查询雇员信息
     *
     */

    public LiveData<Resource<StaffInfoEntity>> searchStaffInfo(String cards) {

        // Looks a person up by ID card number alone. No department is sent in this request, so
        // nothing here limits the lookup to the current unit.
        SearchStaffRequest request = new SearchStaffRequest();
        request.cards = cards;

        return new NetworkOnlyResource<StaffInfoEntity, Result<StaffInfoEntity>>() {
            @Override
            protected LiveData<Result<StaffInfoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).searchStaffInfo(request);
            }
        }.asLiveData();
    }

    /*
     * 雇员详情
     *
     */
    public LiveData<Resource<StaffInfoEntity>> staffInfoById(String helperId) {

        // helperId is wrapped in a StaffDetailRequest; nothing from AppInfo is added.
        StaffDetailRequest request = new StaffDetailRequest();
        request.helperId = helperId;

        return new NetworkOnlyResource<StaffInfoEntity, Result<StaffInfoEntity>>() {
            @Override
            protected LiveData<Result<StaffInfoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).staffInfoById(request);
            }
        }.asLiveData();
    }

    /*
     *删除员工
     *
     */
    public LiveData<Resource<Object>> deleteStaff(String helperId) {

         // Deletion is expressed as isDele = true next to the helperId; only these two fields are
         // set on the request.
         DeleteStaffRequest request = new DeleteStaffRequest();
         request.helperId = helperId;
         request.isDele = true;

         return new NetworkOnlyResource<Object, Result<Object>>() {
             @Override
             protected LiveData<Result<Object>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteStaff(request);
             }
         }.asLiveData();
     }

    /*
     *员工列表
     *
     */
    public LiveData<Resource<List<WorkTypeEntity>>> staffPhoneList() {

        // Returns null when checkDeptId() is false. Otherwise staffPhoneList is called with no
        // arguments.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<WorkTypeEntity>, Result<List<WorkTypeEntity>>>() {
                @Override
                protected LiveData<Result<List<WorkTypeEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).staffPhoneList();
                }
            }.asLiveData();
        }else {
            return null;
        }

    }

     /*
     *晨检相关信息
     *
     */
    public LiveData<Resource<List<CompanyFangYiInfoEntity>>>  companyFangYiInfoEntity() {

        // Returns null when checkDeptId() is false. The deptId is read from AppInfo inside
        // createCall, so it is the value current when the call is made.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<CompanyFangYiInfoEntity>, Result<List<CompanyFangYiInfoEntity>>>() {
                @Override
                protected LiveData<Result<List<CompanyFangYiInfoEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).companyFangYiInfo(AppInfo.getInstance().getUserInfoEntity().deptId);
                }
            }.asLiveData();
        }else {
            return null;
        }

    }

    /*晨检信息修改

     */
    public LiveData<Resource<Object>> changeCompanyFangYiInfo(CompanyFangYiInfoEntity request) {
        // This update is sent as separate arguments rather than as an object, and there is no
        // checkDeptId() gate. AllHealthSate true becomes "1", false becomes "0".
        String AllHealthSate;
        if(request.AllHealthSate) {
             AllHealthSate = "1";
        } else {
             AllHealthSate = "0";
        }

        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // Thirteen arguments in WorkService.changeCompanyFangYiInfo order. AntiepidemicPer
                // and AntiepidemiContact go through String.valueOf, so whatever their declared
                // type they reach the endpoint as text. The other fields pass unchanged, IsUpdate
                // first.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).changeCompanyFangYiInfo(request.IsUpdate,request.KeyId,String.valueOf(request.AntiepidemicPer),String.valueOf(request.AntiepidemiContact),AllHealthSate,request.MaskNumber,request.IrDANumber,request.DisinfectantNumber,request.ResumeWorkDate,request.PromisePhotoPath,request.LawerResumePhotoPath,request.BusinessScope,request.BusinessTime);
            }
        }.asLiveData();
    }

     /*
     *获取晨检人员列表
     *
     */
    public LiveData<Resource<List<StaffListEntity.RecordsBean>>> chenJianPeopleList() {

        // The request is built only after checkDeptId() passes, with deptId copied from AppInfo at
        // that moment. Otherwise null is returned and no request exists.
        if(YCApp.getApplication().checkDeptId()) {
            DeptIdRequest request = new DeptIdRequest();
            request.deptId =  AppInfo.getInstance().getUserInfoEntity().deptId;

            return new NetworkOnlyResource<List<StaffListEntity.RecordsBean>, Result<List<StaffListEntity.RecordsBean>>>() {
                @Override
                protected LiveData<Result<List<StaffListEntity.RecordsBean>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chenJianPeopleList(request);
                }
            }.asLiveData();

        }else {
            return null;
        }
    }

     /*
     * 添加晨检
     *
     */
    public LiveData<Resource<Object>> addChenJian(AddChenJianRequest request) {

        // keyId is overwritten with the session deptId before the check, so the caller's request
        // object is changed even when this method goes on to return null.
        request.keyId =  AppInfo.getInstance().getUserInfoEntity().deptId;

        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addChenJian(request);
                }
            }.asLiveData();
        }else {
            return null;
        }
    }

    /**
     * Paging uses page only; current is not set on this request. Both date bounds are derived from
     * the same value, and each is written four ways, so whichever field the server reads sees one
     * consistent range.
     */
    public LiveData<Resource<HistoryBaseEntity>> chenJianList(String depID, String value, int current, int pageSize) {
        ListRequest request = new ListRequest();
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = depID;
        // TimeChange.getFirstMonthDay gives the lower bound and TimeChange.getLastDay the upper
        // bound. Both are called again for params below, so each bound is computed more than once
        // from the same input string.
        request.startTime = TimeChange.getFirstMonthDay(value);
        request.endTime = TimeChange.getLastDay(value);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(value);
        request.params.startTime = TimeChange.getFirstMonthDay(value);
        request.params.endDate = TimeChange.getLastDay(value);
        request.params.endTime = TimeChange.getLastDay(value);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {

            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chenJianList(request);
            }
        }.asLiveData();
    }

    /**
     * Same date handling as chenJianList, but current and page both carry the page index.
     * checkType is sent twice, at the top level and in params, so either field can be read.
     */
    public LiveData<Resource<HistoryBaseEntity>> mrpcList(String depID, String value, String checkType, int current, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.checkType = checkType;
        request.pageSize = pageSize;
        request.deptId = depID;
        request.startTime = TimeChange.getFirstMonthDay(value);
        request.endTime = TimeChange.getLastDay(value);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(value);
        request.params.startTime = TimeChange.getFirstMonthDay(value);
        request.params.endDate = TimeChange.getLastDay(value);
        request.params.endTime = TimeChange.getLastDay(value);
        request.params.checkType = checkType;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {

            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).mrpcList(request);
            }
        }.asLiveData();
    }

    /**
     * Record id plus a deptId that comes from the caller, not from AppInfo.
     */
    public LiveData<Resource<AddChenJianRequest>> chenJianHistory(String id, String deptId) {
        IdRequest request = new IdRequest();
        request.id = id;
        request.deptId = deptId;
        return new NetworkOnlyResource<AddChenJianRequest, Result<AddChenJianRequest>>() {

            @Override
            protected LiveData<Result<AddChenJianRequest>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chenJianHistory(request);
            }
        }.asLiveData();
    }

    /**
     * No arguments are sent; the list is whatever fxDaiChuLiList returns.
     */
    public LiveData<Resource<List<CheckBaoBiaoEntity>>> fxDaiChuLiList() {
        return new NetworkOnlyResource<List<CheckBaoBiaoEntity>, Result<List<CheckBaoBiaoEntity>>>() {

            @Override
            protected LiveData<Result<List<CheckBaoBiaoEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).fxDaiChuLiList();
            }
        }.asLiveData();
    }

    /**
     * checkType is fixed at "2" and the caller's value goes in weekType. No deptId, date range or
     * paging is set on this request.
     */
    public LiveData<Resource<WeekCheckEntity>> weekCheckList(String value) {
        ListRequest request = new ListRequest();
        request.checkType = "2";
        request.weekType = value;

        return new NetworkOnlyResource<WeekCheckEntity, Result<WeekCheckEntity>>() {

            @Override
            protected LiveData<Result<WeekCheckEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).weekCheckList(request);
            }
        }.asLiveData();
    }

    /**
     * The monthly counterpart of weekCheckList: checkType is fixed at "3" and the value goes in
     * monthType.
     */
    public LiveData<Resource<MonthCheckEntity>> monthCheckList(String value) {
        ListRequest request = new ListRequest();
        request.checkType = "3";
        request.monthType = value;

        return new NetworkOnlyResource<MonthCheckEntity, Result<MonthCheckEntity>>() {

            @Override
            protected LiveData<Result<MonthCheckEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).monthCheckList(request);
            }
        }.asLiveData();
    }

    /**
     * checkType is added to id and deptId, so the one mrpcHistory endpoint can serve each kind of
     * check that mrpcList lists with the same checkType.
     */
    public LiveData<Resource<MRPCDetailEntity>> mrpcHistory(String id, String deptId, String checkType) {
        IdRequest request = new IdRequest();
        request.id = id;
        request.deptId = deptId;
        request.checkType = checkType;
        return new NetworkOnlyResource<MRPCDetailEntity, Result<MRPCDetailEntity>>() {

            @Override
            protected LiveData<Result<MRPCDetailEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).mrpcHistory(request);
            }
        }.asLiveData();
    }

    /**
     * Only the id is put in the request.
     */
    public LiveData<Resource<Object>> deleteChenJian(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteChenJian(request);
            }
        }.asLiveData();
    }

    /**
     * No arguments. The service proxy is obtained lazily, inside createCall.
     */
    public LiveData<Resource<TrainingClassroomModel>> getLiveTrainingContent() {
        return new NetworkOnlyResource<TrainingClassroomModel, Result<TrainingClassroomModel>>() {
            @Override
            protected LiveData<Result<TrainingClassroomModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getLiveTrainingContent();
            }
        }.asLiveData();
    }

    /**
     * No arguments are sent.
     */
    public LiveData<Resource<ExamClassroomModel>> clientExamInitiateInfo() {
        return new NetworkOnlyResource<ExamClassroomModel, Result<ExamClassroomModel>>() {
            @Override
            protected LiveData<Result<ExamClassroomModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).clientExamInitiateInfo();
            }
        }.asLiveData();
    }

    /**
     * id and type travel together in one IdRequest; no other field is set.
     */
    public LiveData<Resource<CloudAndDataEntity>> getLiveTrainVideoAddress(String id, String type) {
        IdRequest request = new IdRequest();
        request.id = id;
        request.type = type;
        return new NetworkOnlyResource<CloudAndDataEntity, Result<CloudAndDataEntity>>() {
            @Override
            protected LiveData<Result<CloudAndDataEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getLiveTrainVideoAddress(request);
            }
        }.asLiveData();
    }

    /**
     * Sends the business id and type together with isOnline and trainDuration. The duration is
     * passed as the caller formatted it; nothing here parses or converts it.
     */
    public LiveData<Resource<Object>> updateOrInsertClinetTrainingRecord(String businessId, String businessType, boolean isOnline, String trainDuration) {
        IdRequest request = new IdRequest();
        request.businessId = businessId;
        request.businessType = businessType;
        request.isOnline = isOnline;
        request.trainDuration = trainDuration;

        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).updateOrInsertClinetTrainingRecord(request);
            }
        }.asLiveData();
    }

    /**
     * Paging goes in both current and page. params.type and params.state are both fixed at "2" for
     * every call, so the caller can only choose the page.
     */
    public LiveData<Resource<ListBaseEntity<TrainingManagerModel>>> getLocationLiveRcordList(int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.type = "2";
        request.params.state = "2";

        return new NetworkOnlyResource<ListBaseEntity<TrainingManagerModel>, Result<ListBaseEntity<TrainingManagerModel>>>() {

            @Override
            protected LiveData<Result<ListBaseEntity<TrainingManagerModel>>> createCall() {

                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getLocationLiveRcordList(request);
            }
        }.asLiveData();
    }

    /**
     * params.materialsModuleType is read from AppInfo.getLastChooseType() now, when this method
     * runs. dataType and isFinished come from the caller, and paging goes in both current and
     * page.
     */
    public LiveData<Resource<ListBaseEntity<TrainingDocumentFileModel>>> getKnowledgeTrainingList(String type, boolean isFinish, int current, int pagesize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pagesize;
        request.params = new ListRequest.Param();
        request.params.dataType = type;
        request.params.isFinished = isFinish;
        request.params.materialsModuleType = AppInfo.getInstance().getLastChooseType();

        return new NetworkOnlyResource<ListBaseEntity<TrainingDocumentFileModel>, Result<ListBaseEntity<TrainingDocumentFileModel>>>() {

            @Override
            protected LiveData<Result<ListBaseEntity<TrainingDocumentFileModel>>> createCall() {

                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getKnowledgeTrainingList(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. Otherwise the session deptId and the Photo string
     * are passed positionally, deptId first, with deptId read inside createCall.
     */
    public LiveData<Resource<List<ImageUploadModel>>> uploadImage(String Photo) {
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<ImageUploadModel>, Result<List<ImageUploadModel>>>() {
                @Override
                protected LiveData<Result<List<ImageUploadModel>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).uploadImage(AppInfo.getInstance().getUserInfoEntity().deptId, Photo);
                }
            }.asLiveData();
        } else {
            return null;
        }
    }

    /**
     * No arguments are sent.
     */
    public LiveData<Resource<ExamUserModel>> getUserExamInfo() {
        return new NetworkOnlyResource<ExamUserModel, Result<ExamUserModel>>() {
            @Override
            protected LiveData<Result<ExamUserModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getUserExamInfo();
            }
        }.asLiveData();
    }

    /**
     * examID is passed straight through as the only argument.
     */
    public LiveData<Resource<List<ExamModel>>> getClientWaitExamInfo(String examID) {
        return new NetworkOnlyResource<List<ExamModel>, Result<List<ExamModel>>>() {
            @Override
            protected LiveData<Result<List<ExamModel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getClientWaitExamInfo(examID);
            }
        }.asLiveData();
    }

    /**
     * The request is sent as given.
     */
    public LiveData<Resource<Object>> updateUserExamInfo(UserExamInfoRequest userExamInfoRequest) {

        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).updateUserExamInfo(userExamInfoRequest);
            }
        }.asLiveData();
    }

    /**
     * The id is sent in the aiExamId field rather than in id, and no other field of the IdRequest
     * is set.
     */
    public LiveData<Resource<ExamPagerViewModel>> getPaperUserDetail(String id, String name) {
        IdRequest request = new IdRequest();
        request.aiExamId = id;
        return new NetworkOnlyResource<ExamPagerViewModel, Result<ExamPagerViewModel>>() {
            @Override
            protected LiveData<Result<ExamPagerViewModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getPaperUserDetail(request);
            }
        }.asLiveData();
    }

    /**
     * The map is handed to the service unchanged. Its keys, and the string values under them, are
     * entirely the caller's responsibility.
     */
    public LiveData<Resource<Object>> updateOrInsertClinetExamRecord(Map<String, String> map) {

        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).updateOrInsertClinetExamRecord(map);
            }
        }.asLiveData();
    }

    /**
     * The result type is String, unlike most write calls in this class, which return Object.
     */
    public LiveData<Resource<String>> examSubmit(ExamSubmitRequest request) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).examSubmit(request);
            }
        }.asLiveData();
    }

    /**
     * Only id is put in the request.
     */
    public LiveData<Resource<ExamPagerViewModel>> getExamineePaperCard(String id, String certID) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<ExamPagerViewModel, Result<ExamPagerViewModel>>() {
            @Override
            protected LiveData<Result<ExamPagerViewModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineePaperCard(request);
            }
        }.asLiveData();
    }

    /**
     * The IdRequest is created inside createCall, so each call creation gets a new request holding
     * pagerID, instead of sharing one request built up front as the neighbouring methods do.
     */
    public LiveData<Resource<ExamPagerViewModel>> getExamResultInfo(String pagerID, String pagerName) {

        return new NetworkOnlyResource<ExamPagerViewModel, Result<ExamPagerViewModel>>() {
            @Override
            protected LiveData<Result<ExamPagerViewModel>> createCall() {
                IdRequest request = new IdRequest();
                request.id = pagerID;
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamResultInfo(request);
            }
        }.asLiveData();
    }

    /**
     * Only id is put in the request.
     */
    public LiveData<Resource<ExamPagerViewModel>> getExamineeCertInfo(String id, String s) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<ExamPagerViewModel, Result<ExamPagerViewModel>>() {
            @Override
            protected LiveData<Result<ExamPagerViewModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineeCertInfo(request);
            }
        }.asLiveData();
    }

    /**
     * Both ids are passed positionally, exam paper id first and user id second.
     */
    public LiveData<Resource<List<ExamStatisticsModel>>> getExamineeExamRecordCountInfo(String examPagerID, String userID) {

        return new NetworkOnlyResource<List<ExamStatisticsModel>, Result<List<ExamStatisticsModel>>>() {
            @Override
            protected LiveData<Result<List<ExamStatisticsModel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineeExamRecordCountInfo(examPagerID, userID);
            }
        }.asLiveData();
    }

    /**
     * current and page both carry the page index; no other filter is set.
     */
    public LiveData<Resource<ExamTotalStatisticsModel>> getExamineeEaxmRecordCount(int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;

        return new NetworkOnlyResource<ExamTotalStatisticsModel, Result<ExamTotalStatisticsModel>>() {
            @Override
            protected LiveData<Result<ExamTotalStatisticsModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineeEaxmRecordCount(request);
            }
        }.asLiveData();
    }

    /**
     * Paging numbers are sent as strings: page 3 with size 10 becomes "3" and "10".
     */
    public LiveData<Resource<List<ExamRecordModel>>> getExamineeEaxmRecordInfoList(int pageCurrent, int pageSize) {

        return new NetworkOnlyResource<List<ExamRecordModel>, Result<List<ExamRecordModel>>>() {
            @Override
            protected LiveData<Result<List<ExamRecordModel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineeEaxmRecordInfoList(String.valueOf(pageCurrent), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * The search text goes in DictionaryRequest.name; no other field is set.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> dictionarySearch(String text) {
        DictionaryRequest request = new DictionaryRequest();
        request.name = text;
        return new NetworkOnlyResource<List<WorkTypeEntity>, Result<List<WorkTypeEntity>>>() {

            @Override
            protected LiveData<Result<List<WorkTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).dictionarySearch(request);
            }
        }.asLiveData();
    }


    /**
     * checkDeptId() is tested before keyId is overwritten, so when null is returned the caller's
     * entity is left unchanged. addChenJian does these two steps in the opposite order.
     */
    public LiveData<Resource<Object>> addCanJu(CanJuEntity request) {

        if (YCApp.getApplication().checkDeptId()) {
            request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<Object, Result<Object>>() {

                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addCanJu(request);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * Same request shape as chenJianList, with current also set alongside page.
     */
    public LiveData<Resource<HistoryBaseEntity>> canJuList(String deptId, String value, int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(value);
        request.endTime = TimeChange.getLastDay(value);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(value);
        request.params.startTime = TimeChange.getFirstMonthDay(value);
        request.params.endDate = TimeChange.getLastDay(value);
        request.params.endTime = TimeChange.getLastDay(value);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {

            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {

                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).canJuList(request);
            }
        }.asLiveData();
    }

    /**
     * Same month-range and paging request as canJuList, sent to zhuaPaiList.
     */
    public LiveData<Resource<ZhuaPaiBaseEntity>> zhuaPaiList(String deptId, String value, int current, int pageSize) {


        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(value);
        request.endTime = TimeChange.getLastDay(value);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(value);
        request.params.startTime = TimeChange.getFirstMonthDay(value);
        request.params.endDate = TimeChange.getLastDay(value);
        request.params.endTime = TimeChange.getLastDay(value);

        return new NetworkOnlyResource<ZhuaPaiBaseEntity, Result<ZhuaPaiBaseEntity>>() {
            @Override
            protected LiveData<Result<ZhuaPaiBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).zhuaPaiList(request);
            }
        }.asLiveData();
    }

    /**
     * Seven positional arguments: deptId, date, current and pageSize as strings, tfid, then the
     * last chosen type and the userId. The last two are read inside createCall.
     */
    public LiveData<Resource<List<ZhuaPaiListEntity>>> jianGuanZhuaPaiList(String deptId, String date, int current, int pageSize, String tfid) {

        return new NetworkOnlyResource<List<ZhuaPaiListEntity>, Result<List<ZhuaPaiListEntity>>>() {
            @Override
            protected LiveData<Result<List<ZhuaPaiListEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).jianGuanZhuaPaiList(deptId, date, String.valueOf(current),
                                String.valueOf(pageSize), tfid, AppInfo.getInstance().getLastChooseType(),
                                AppInfo.getInstance().getUserInfoEntity().userId);
            }
        }.asLiveData();
    }

    /**
     * id plus a deptId supplied by the caller.
     */
    public LiveData<Resource<CanJuEntity>> canJuHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.id = id;
        request.deptId = deptId;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).canJuHistory(request);
            }
        }.asLiveData();
    }
    /**
     * Only id is put in the request.
     */
    public LiveData<Resource<ZhuaPaiDetailEntity>> zhuaPaiDetail(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<ZhuaPaiDetailEntity, Result<ZhuaPaiDetailEntity>>() {
            @Override
            protected LiveData<Result<ZhuaPaiDetailEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).zhuaPaiDetail(request);
            }
        }.asLiveData();
    }
    /**
     * Only id is put in the request.
     */
    public LiveData<Resource<Object>> deleteCanJu(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteCanJu(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null early when checkDeptId() is false. Otherwise keyId is set to the session deptId
     * before the entity is sent, so any keyId the caller set is replaced.
     */
    public LiveData<Resource<Object>> addKongQi(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addKongQi(request);
            }
        }.asLiveData();
    }

    /**
     * Same month-range and paging layout as canJuList: both bounds go into the top-level fields
     * and into params.
     */
    public LiveData<Resource<HistoryBaseEntity>> kongQiList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).kongQiList(request);
            }
        }.asLiveData();
    }

    /**
     * start and end are sent as given, with no TimeChange conversion, and no deptId is set.
     * productName is put in params as a filter.
     */
    public LiveData<Resource<CYChuKuListEntity>> cyChuKuHistoryList(String productName, String start, String end, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.startTime = start;
        request.endTime = end;

        request.params = new ListRequest.Param();
        request.params.startDate = start;
        request.params.startTime = start;
        request.params.endDate = end;
        request.params.endTime = end;
        request.params.productName = productName;
        return new NetworkOnlyResource<CYChuKuListEntity, Result<CYChuKuListEntity>>() {
            @Override
            protected LiveData<Result<CYChuKuListEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).cyChuKuHistoryList(request);
            }
        }.asLiveData();
    }
    /**
     * Only id is sent; the detail comes back typed as CyAddChuKuRequest.
     */
    public LiveData<Resource<CyAddChuKuRequest>> cyChuKuDetailInfo(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CyAddChuKuRequest, Result<CyAddChuKuRequest>>() {
            @Override
            protected LiveData<Result<CyAddChuKuRequest>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).cyChuKuDetailInfo(request);
            }
        }.asLiveData();
    }
    /**
     * Month range derived from date, with page and current sharing the index, as in canJuList.
     */
    public LiveData<Resource<HistoryBaseEntity>> cyCaiGouList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).cyCaiGouList(request);
            }
        }.asLiveData();
    }
    /**
     * Record id plus the caller's deptId.
     */
    public LiveData<Resource<CanJuEntity>> kongQiHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).kongQiHistory(request);
            }
        }.asLiveData();
    }

    /**
     * Only id is sent.
     */
    public LiveData<Resource<Object>> deleteKongQi(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteKongQi(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null early when checkDeptId() is false, then stamps keyId with the session deptId.
     */
    public LiveData<Resource<Object>> addLiuYang(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addLiuYang(request);
            }
        }.asLiveData();
    }

    /**
     * Month range and paging laid out as in canJuList.
     */
    public LiveData<Resource<HistoryBaseEntity>> liuYangList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).liuYangList(request);
            }
        }.asLiveData();
    }

    /**
     * Record id plus the caller's deptId.
     */
    public LiveData<Resource<CanJuEntity>> liuYangHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).liuYangHistory(request);
            }
        }.asLiveData();
    }

    /**
     * Only id is sent.
     */
    public LiveData<Resource<Object>> deleteLiuYang(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteLiuYang(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. keyId is replaced with the session deptId before
     * sending.
     */
    public LiveData<Resource<Object>> addFeiQiWu(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addFeiQiWu(request);
            }
        }.asLiveData();
    }

    /**
     * Month range and paging laid out as in canJuList.
     */
    public LiveData<Resource<HistoryBaseEntity>> feiQiWuList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).feiQiWuList(request);
            }
        }.asLiveData();
    }

    /**
     * Record id plus the caller's deptId.
     */
    public LiveData<Resource<CanJuEntity>> feiQiWuHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).feiQiWuHistory(request);
            }
        }.asLiveData();
    }

    /**
     * Only id is sent.
     */
    public LiveData<Resource<Object>> deleteFeiQiWu(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteFeiQiWu(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. Unlike addKongQi, keyId is not stamped here, so
     * the entity goes out exactly as the caller filled it.
     */
    public LiveData<Resource<Object>> addJinHuoChaYan(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        boolean licence = request.Licence;
        boolean business = request.Business;
        boolean inspectionReport = request.InspectionReport;
        boolean other = request.Other;
        boolean warehousingInspection = request.WarehousingInspection;
        boolean inUse = request.InUse;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addJinHuoChaYan(request);
            }
        }.asLiveData();
    }

    /**
     * Unlike the ListRequest-based lists, these arguments go to the service directly. Page index
     * and size are sent as decimal strings, for example 2 becomes "2". No date range is derived,
     * so date is passed through as given.
     */
    public LiveData<Resource<List<HistoryEntity>>> jinHuoChaYanList(final String depID, final String date, final int pageIndex, final int pageSize) {
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).jinHuoChaYanList(depID, date, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * The raw id string is passed, with no IdRequest wrapper. The result is a list, even though a
     * single record is asked for.
     */
    public LiveData<Resource<List<CanJuEntity>>> jinHuoChaYanHistory(final String id) {
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>() {
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).jinHuoChaYanHistory(id);
            }
        }.asLiveData();
    }

    /**
     * Raw id string; no request object is built.
     */
    public LiveData<Resource<Object>> deleteJinHuoChaYan(final String id) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteJinHuoChaYan(id);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. keyId is stamped with the session deptId after the
     * check.
     */
    public LiveData<Resource<Object>> addPeiCan(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addPeiCan(request);
            }
        }.asLiveData();
    }

    /**
     * Month range and paging laid out as in canJuList.
     */
    public LiveData<Resource<HistoryBaseEntity>> peiCanList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).peiCanList(request);
            }
        }.asLiveData();
    }

    /**
     * Record id plus the caller's deptId.
     */
    public LiveData<Resource<CanJuEntity>> peiCanHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.id = id;
        request.deptId = deptId;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).peiCanHistory(request);
            }
        }.asLiveData();
    }

    /**
     * Only id is sent.
     */
    public LiveData<Resource<Object>> deletePeiCan(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deletePeiCan(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. The entity is sent as the caller filled it; no
     * keyId is added.
     */
    public LiveData<Resource<Object>> addXiaoXi(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addXiaoXi(request);
            }
        }.asLiveData();
    }

    /**
     * Positional strings: depID and date as given, then page and size through String.valueOf, so 1
     * and 15 become "1" and "15".
     */
    public LiveData<Resource<List<HistoryEntity>>> xiaoXiList(final String depID, final String date, final int pageIndex, final int pageSize) {
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).xiaoXiList(depID, date, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Raw id string; the result is a list.
     */
    public LiveData<Resource<List<CanJuEntity>>> xiaoXiHistory(final String id) {
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>() {
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).xiaoXiHistory(id);
            }
        }.asLiveData();
    }

    /**
     * Raw id string, no request object.
     */
    public LiveData<Resource<Object>> deleteXiaoXi(final String id) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteXiaoXi(id);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. The entity is sent as filled, with no keyId
     * stamped.
     */
    public LiveData<Resource<Object>> addShaChong(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addShaChong(request);
            }
        }.asLiveData();
    }

    /**
     * depID and date as given, paging converted to strings.
     */
    public LiveData<Resource<List<HistoryEntity>>> shaChongList(final String depID, final String date, final int pageIndex, final int pageSize) {
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shaChongList(depID, date, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Raw id string; the result is a list.
     */
    public LiveData<Resource<List<CanJuEntity>>> shaChongHistory(final String id) {
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>() {
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shaChongHistory(id);
            }
        }.asLiveData();
    }

    /**
     * Raw id string.
     */
    public LiveData<Resource<Object>> deleteShaChong(final String id) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteShaChong(id);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. The entity goes out exactly as the caller filled
     * it.
     */
    public LiveData<Resource<Object>> addTouJu(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        boolean isDisposed = request.IsDisposed;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addTouJu(request);
            }
        }.asLiveData();
    }

    /**
     * depID and date as given, paging converted to strings.
     */
    public LiveData<Resource<List<HistoryEntity>>> touJuList(final String depID, final String date, final int pageIndex, final int pageSize) {
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).touJuList(depID, date, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Raw id string; the result is a list.
     */
    public LiveData<Resource<List<CanJuEntity>>> touJuHistory(final String id) {
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>() {
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).touJuHistory(id);
            }
        }.asLiveData();
    }

    /**
     * FIDs is passed as one string. Any separator used to hold several ids inside it is chosen by
     * the caller.
     */
    public LiveData<Resource<Object>> deleteTouJu(String FIDs){
        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteTouJu(FIDs);
            }
        }.asLiveData();
    }

    /**
     * 关注供应商
     * @param partnerId 单位id
     * @return Object
     */
    public LiveData<Resource<Object>> fllowGys(String partnerId,boolean isFollow){
        // partnerType follows userPurview: "6" gives "3", "3" gives "2", any other value gives
        // "1". type encodes the follow flag: isFollow true sends "2", false sends "1". The purview
        // is read now, before the resource exists.
        IdRequest request = new IdRequest();
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")){
            request.partnerType="3";
        }else if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")){
            request.partnerType="2";
        }else{
            request.partnerType = "1";
        }
        request.partnerId = partnerId;
        request.type = isFollow?"2":"1";
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).fllowGys(request);
            }
        }.asLiveData();
    }

    /**
     * 供应商关注列表
     * @return List<GongYingShangEntity>
     */
    public LiveData<Resource<List<GongYingShangEntity>>> gongYingShangList(){
        // The unpaged overload of gongYingShangList, told apart by taking no parameters. Returns
        // null when checkDeptId() is false. The deptId is read inside createCall.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<GongYingShangEntity>, Result<List<GongYingShangEntity>>>() {
                @Override
                protected LiveData<Result<List<GongYingShangEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).gongYingShangListNoPage(AppInfo.getInstance().getUserInfoEntity().deptId);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 添加来源记录
     * @return Object
     */
    public LiveData<Resource<Object>> addLaiYuan(CanJuEntity request){
        // Returns null when checkDeptId() is false. No keyId is stamped; the entity is sent as
        // given.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addLaiYuan(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Paging is converted to strings, and time is passed as given, without any TimeChange range.
     */
    public LiveData<Resource<List<HistoryEntity>>> laiYuanList(String deptId,String time,int current,int pageSize){
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>(){
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).laiYuanList(deptId,time,String.valueOf(current),String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Raw fid string; the result is a list.
     */
    public LiveData<Resource<List<CanJuEntity>>> laiYuanHistory(String fid){
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>(){
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).laiYuanHistory(fid);
            }
        }.asLiveData();
    }

    /**
     * Raw fid string.
     */
    public LiveData<Resource<Object>> deleteLaiYuan(String fid){
        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteLaiYuan(fid);
            }
        }.asLiveData();
    }

    /**
     * 获取单号  日期
     * @return AddCaiGouTimeEntity
     */
    public LiveData<Resource<AddCaiGouTimeEntity>> getCodeAndTime(){
        // No arguments are sent.
        return new NetworkOnlyResource<AddCaiGouTimeEntity, Result<AddCaiGouTimeEntity>>(){
            @Override
            protected LiveData<Result<AddCaiGouTimeEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getCodeAndTime();
            }
        }.asLiveData();
    }

    /**
     * No arguments are sent.
     */
    public LiveData<Resource<CaiGouInitEntity>> getCaiGouInit(){
        return new NetworkOnlyResource<CaiGouInitEntity, Result<CaiGouInitEntity>>(){
            @Override
            protected LiveData<Result<CaiGouInitEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getCaiGouInit();
            }
        }.asLiveData();
    }

    /**
     * 下拉获取仓库
     * @return
     */
    public LiveData<Resource<List<CangKuEntity>>> getWareHouseDrop(){
        // Returns null when checkDeptId() is false. The deptId is read inside createCall.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<CangKuEntity>, Result<List<CangKuEntity>>>() {
                @Override
                protected LiveData<Result<List<CangKuEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getWareHouseDrop(AppInfo.getInstance().getUserInfoEntity().deptId);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 菜品表或者使用供应商列表下拉获取
     * @return
     */
    public LiveData<Resource<List<HeZuoDanWeiEntity>>> getPartnerDrop(){
        // The request is built before the check, with an empty name and followType "1", and is
        // simply dropped when null is returned. Inside createCall, userPurview "6" picks
        // YP_getPartnerDrop, "3" picks SC_getPartnerDrop, and any other value picks the default.
        // The last chosen type is not consulted.
        ListRequest request = new ListRequest();
        request.name = "";
        request.followType ="1";
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<HeZuoDanWeiEntity>, Result<List<HeZuoDanWeiEntity>>>() {
                @Override
                protected LiveData<Result<List<HeZuoDanWeiEntity>>> createCall() {
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")){
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_getPartnerDrop(request);
                    }else if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")){
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_getPartnerDrop(request);
                    }else{
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getPartnerDrop(request);
                    }
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 菜品表或者使用供应商列表下拉获取
     * @return
     */
    public LiveData<Resource<List<HeZuoDanWeiEntity>>> YP_getPartnerDrop(){
        // Builds the same request as getPartnerDrop, but always calls YP_getPartnerDrop, whatever
        // the userPurview.
        ListRequest request = new ListRequest();
        request.name = "";
        request.followType ="1";
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<HeZuoDanWeiEntity>, Result<List<HeZuoDanWeiEntity>>>() {
                @Override
                protected LiveData<Result<List<HeZuoDanWeiEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_getPartnerDrop(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 菜品表或者使用供应商列表下拉获取
     * @return
     */
    public LiveData<Resource<List<HeZuoDanWeiEntity>>> SC_getPartnerDrop(){
        // Builds the same request, but always calls SC_getPartnerDrop, whatever the userPurview.
        ListRequest request = new ListRequest();
        request.name = "";
        request.followType ="1";
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<HeZuoDanWeiEntity>, Result<List<HeZuoDanWeiEntity>>>() {
                @Override
                protected LiveData<Result<List<HeZuoDanWeiEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_getPartnerDrop(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 收货单位 获取详情
     * @param id 单位Id
     * @return  List<HeZuoDanWeiEntity>
     */
    public LiveData<Resource<List<HeZuoDanWeiEntity>>> getPartnerInfo(String id){
        // Returns null when checkDeptId() is false. Otherwise sends id first, then the session
        // deptId, which is read inside createCall.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<HeZuoDanWeiEntity>, Result<List<HeZuoDanWeiEntity>>>() {
                @Override
                protected LiveData<Result<List<HeZuoDanWeiEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getPartnerInfo(id, AppInfo.getInstance().getUserInfoEntity().deptId);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 获取员工列表
     * @return
     */
    public LiveData<Resource<StaffListEntity>> getEmployeeList(){
        // Returns null when checkDeptId() is false. The session deptId is read when the call is
        // created.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<StaffListEntity, Result<StaffListEntity>>() {
                @Override
                protected LiveData<Result<StaffListEntity>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getEmployeeList(AppInfo.getInstance().getUserInfoEntity().deptId);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 获取商品类型下拉
     * @return
     */
    public LiveData<Resource<List<ProductTypeEntity>>> getProductType(){
        // No arguments are sent.
        return new NetworkOnlyResource<List<ProductTypeEntity>,Result<List<ProductTypeEntity>>>(){
            @Override
            protected LiveData<Result<List<ProductTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getProductType();
            }
        }.asLiveData();
    }

    /**
     * 获取单位下拉
     * @return
     */
    public LiveData<Resource<List<UnitTypeEntity>>> getUnitType(){
        // No arguments are sent.
        return new NetworkOnlyResource<List<UnitTypeEntity>,Result<List<UnitTypeEntity>>>(){
            @Override
            protected LiveData<Result<List<UnitTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getUnitType();
            }
        }.asLiveData();
    }

    /**
     * 添加物资采购入库订单
     * @return
     */
    public LiveData<Resource<Object>> addDbInvert(AddDbInvertRequest request){
        // Returns null when checkDeptId() is false. The request is sent as given.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addDbInvert(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 物资采购入库修改提交
     * @return
     */
    public LiveData<Resource<Object>> updataDbInvert(CaiGouLuRuEntity request){
        // Returns null when checkDeptId() is false. The three booleans are first turned into
        // strings: for example, Qualifi true, Docu false and Voucher true become "1", "0" and "1".
        if(YCApp.getApplication().checkDeptId()) {
            String Qualifi = request.Qualifi?"1":"0";
            String Docu = request.Docu?"1":"0";
            String Voucher = request.Voucher?"1":"0";
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // Thirty-one positional arguments that must stay in WorkService.updataDbInvert
                    // order. BuyId and CheckId pass through String.valueOf, the converted flags
                    // sit after OutgoingPerson, and the session deptId comes last.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).updataDbInvert(
                            request.FID,
                            request.ComdtyName,
                            request.ComdtyType,
                            request.ComdtyPlace,
                            request.ComdtyNumber,
                            request.UID,
                            request.Specifi,
                            request.DateProdction,
                            request.DateIn,
                            request.LifeType,
                            request.LifeNumber,
                            request.Price,
                            request.WareId,
                            request.Temperature,
                            request.Humidity,
                            request.ProductOriginalCode,
                            request.PartnerFID,
                            request.OutDate,
                            request.OutgoingPlace,
                            request.OutgoingPerson,
                            Qualifi,
                            Docu,
                            Voucher,
                            request.PhotoDocuPath,
                            request.PhotoVoucherPath,
                            String.valueOf(request.BuyId),
                            String.valueOf(request.CheckId),
                            request.ReMark,
                            request.MakeUser,
                            request.DateMake,
                            AppInfo.getInstance().getUserInfoEntity().deptId
                    );
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 获取采购入库列表
     * @return List<CaiGouLuRuEntity>
     */
    public LiveData<Resource<List<CaiGouLuRuEntity>>> caiGouList(String deptId,String time,String sendAprvd,int current,int pageSize){
        return new NetworkOnlyResource<List<CaiGouLuRuEntity>,Result<List<CaiGouLuRuEntity>>>(){
            @Override
            protected LiveData<Result<List<CaiGouLuRuEntity>>> createCall() {
                // The service takes time, sendAprvd and deptId in that order, which differs from this
                // method's parameter order. Passing them in the method's order would send deptId
                // as time. current and pageSize are sent as strings.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).caiGouList(time, sendAprvd, deptId,String.valueOf(current),String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 获取采购入库详情
     * @param id String
     * @return CyCaiGouRuKuDetailEntity
     */
    public LiveData<Resource<CyCaiGouRuKuDetailEntity>> caiGouInfo(String id){
        // The id is sent as purchaseId, not as id.
        IdRequest request = new IdRequest();
        request.purchaseId = id;
        return new NetworkOnlyResource<CyCaiGouRuKuDetailEntity,Result<CyCaiGouRuKuDetailEntity>>(){
            @Override
            protected LiveData<Result<CyCaiGouRuKuDetailEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).caiGouInfo(request);
            }
        }.asLiveData();
    }

    /**
     * 删除采购入库
     * @param id String
     * @return Object
     */
    public LiveData<Resource<Object>> deleteCaiGou(String id){
        // Raw id string, no request object.
        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteCaiGou(id);
            }
        }.asLiveData();
    }

    /**
     * 发送送审
     * @param table 表名 String
     * @param fid fid
     * @return Object
     */
    public LiveData<Resource<Object>> sendShenHe(String table,String fid){
        // table and fid are both positional, table first; no session value is added.
        return new NetworkOnlyResource<Object,Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).sendShenHe(table,fid);
            }
        }.asLiveData();
    }

    /**
     * 获取审核级别列表
     * @return
     */
    public LiveData<Resource<List<ShenHeLevel>>> getShenHeLevel(){
        // userId is read from AppInfo inside createCall. The second argument is the fixed literal
        // "frmCleanProduce", the same literal that shenHeInfo and shenHe send.
        return new NetworkOnlyResource<List<ShenHeLevel>,Result<List<ShenHeLevel>>>(){
            @Override
            protected LiveData<Result<List<ShenHeLevel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getShenHeLevel(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        "frmCleanProduce"
                );
            }
        }.asLiveData();
    }

    /**
     * 查看我是否在审核列表
     * @return
     */
    public LiveData<Resource<Object>> checkShenHe(String table,String fid){
        // The session userId goes first, followed by the caller's table and fid.
        return new NetworkOnlyResource<Object,Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).checkShenHe(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        table, fid
                );
            }
        }.asLiveData();
    }

    /**
     * id, then a fixed "0", then the fixed "frmCleanProduce".
     */
    public LiveData<Resource<List<ShenHeInfo>>> shenHeInfo(String id){
        return new NetworkOnlyResource<List<ShenHeInfo>,Result<List<ShenHeInfo>>>(){
            @Override
            protected LiveData<Result<List<ShenHeInfo>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shenHeInfo(
                        id,"0","frmCleanProduce"
                );
            }
        }.asLiveData();
    }

    /**
     * 我的待办_提交审核
     * @return
     */
    public LiveData<Resource<Object>> shenHe(String fid, String SendAprvd, String Reply, String IsLastCheck,String table){
        // Eight positional arguments: the caller's fid and SendAprvd, the session userId, Reply, a
        // fixed "0", IsLastCheck, table and the fixed "frmCleanProduce". Keep this order in step
        // with WorkService.shenHe, since every argument is a String.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shenHe(
                        fid,
                        SendAprvd,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        Reply,
                        "0",
                        IsLastCheck,
                        table,
                        "frmCleanProduce"
                );
            }
        }.asLiveData();
    }

    /**
     * 反审核
     * @return
     */
    public LiveData<Resource<Object>> fanShenHe(String fid,String table){
        // fid, a fixed "0", then table.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).fanShenHe(
                        fid,
                        "0",
                        table
                );
            }
        }.asLiveData();
    }

    /**
     * 获取添加剂名称列表
     * @return List<TianJiaJiEntity>
     */
    public LiveData<Resource<List<TianJiaJiEntity>>> tianJiaJiNameList(){
        // Returns null when checkDeptId() is false. Otherwise the deptId is copied into the
        // request at that moment.
        if(YCApp.getApplication().checkDeptId()) {
            IdRequest request = new IdRequest();
            request.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<List<TianJiaJiEntity>,Result<List<TianJiaJiEntity>>>(){
                @Override
                protected LiveData<Result<List<TianJiaJiEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).tianJiaJiNameList(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Both ids are positional, id first and keyId second.
     */
    public LiveData<Resource<List<TianJiaJiEntity>>> tianJiaJiInfo(String id,String keyId){
        return new NetworkOnlyResource<List<TianJiaJiEntity>,Result<List<TianJiaJiEntity>>>(){
            @Override
            protected LiveData<Result<List<TianJiaJiEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).tianJiaJiInfo(id, keyId);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. keyId is stamped with the session deptId after the
     * check.
     */
    public LiveData<Resource<Object>> addTianJiaJi(CanJuEntity request){
        if(YCApp.getApplication().checkDeptId()) {
            request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<Object,Result<Object>>(){
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addTianJiaJi(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Month range and paging laid out as in canJuList.
     */
    public LiveData<Resource<HistoryBaseEntity>> tianJiaJiList(String deptId,String time,int curent,int pageSize){
        ListRequest request = new ListRequest();
        request.current = curent;
        request.page = curent;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(time);
        request.endTime = TimeChange.getLastDay(time);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(time);
        request.params.startTime = TimeChange.getFirstMonthDay(time);
        request.params.endDate = TimeChange.getLastDay(time);
        request.params.endTime = TimeChange.getLastDay(time);
        return new NetworkOnlyResource<HistoryBaseEntity,Result<HistoryBaseEntity>>(){
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).tianJiaJiList(request);
            }
        }.asLiveData();
    }

    /**
     * Record fid plus the caller's deptId.
     */
    public LiveData<Resource<CanJuEntity>> tianJiaJiHistory(String fid,String deptId){
        IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.id = fid;
        return new NetworkOnlyResource<CanJuEntity,Result<CanJuEntity>>(){
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).tianJiaJiHistory(request);
            }
        }.asLiveData();
    }

    /**
     * Only the fid is sent, as id.
     */
    public LiveData<Resource<Object>> deleteTianJiaJi(String fid){
        IdRequest request = new IdRequest();
        request.id = fid;
        return new NetworkOnlyResource<Object,Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteTianJiaJi(request);
            }
        }.asLiveData();
    }

    /**
     * 收货单位-品牌档案信息下拉
     * @return
     */
    public LiveData<Resource<List<ShopTypeEntity>>> getShopType(){
        // No arguments are sent.
        return new NetworkOnlyResource<List<ShopTypeEntity>, Result<List<ShopTypeEntity>>>() {
            @Override
            protected LiveData<Result<List<ShopTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getShopType();
            }
        }.asLiveData();
    }

    /***********************************厨房检查***********************************/

    /**
     * 厨房检查更新门店状态
     */
    public LiveData<Resource<Object>> updateShopStatus(String ManageStatus) {
        // Returns null when checkDeptId() is false. Otherwise sends the session deptId together
        // with the caller's ManageStatus.
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                // From here on, the service is held in a local variable before the call. This is
                // only a layout difference from the one-line form used above.
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.updateShopStatus(AppInfo.getInstance().getUserInfoEntity().deptId, ManageStatus);
            }
        }.asLiveData();
    }

    /**
     * 餐具自检自查——留样自检
     * @param request 参照实体类
     */
    public LiveData<Resource<Object>> addZiJianZiCha(final CanJuEntity request) {
        // Returns null when checkDeptId() is false. keyId is stamped with the session deptId
        // before the entity is sent.
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.addZiJianZiCha(request);
            }
        }.asLiveData();
    }

    /**
     * 餐具自检自查——历史列表
     */
    public LiveData<Resource<HistoryBaseEntity>> ziJianZiChaList(String deptId, String date, int current, int pageSize) {
        // Month range and paging laid out as in canJuList.
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = deptId;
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
        // Returns null when checkDeptId() is false. Six positional arguments: depId from the
        // caller, the session userId, date, page and size as strings, and the last chosen type.
        // The AppInfo values are read inside createCall.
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
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengDuiBiList(String depId, String date, int current, int pageSize) {
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // No AppInfo values are added here; depId and date are sent exactly as the caller
                // gave them.
                return service.renZhengDuiBiList(depId,
                        date,
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——在岗检测 首页列表
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangJianCeList(String depId, String date, int current, int pageSize) {
        // Takes the same four arguments as renZhengDuiBiList, sent to zaiGangJianCeList.
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.zaiGangJianCeList(depId,
                        date,
                        String.valueOf(current),
                        String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 餐具自检自查——历史详情
     */
    public LiveData<Resource<CanJuEntity>> ziJianZiChaHistory(String id) {
        // Only id is put in the request.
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
        // Only id is put in the request.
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
        // Raw id string.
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
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangDetail(String helperId, String saveTime) {
        // helperId and saveTime are passed together, in that order.
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.zaiGangDetail(helperId,saveTime);
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——认证对比/查看 提交
     */
    public LiveData<Resource<Object>> chuLiRenZheng(String id, String text) {
        // Sends id and text only. chuLiZaiGang below also sends the userId.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.chuLiRenZheng(id,text);
            }
        }.asLiveData();
    }

    /**
     * 厨房检查——在岗检测 提交
     */
    public LiveData<Resource<Object>> chuLiZaiGang(String id, String text) {
        // The session userId is added as a third argument, read inside createCall.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.chuLiZaiGang(id,text, AppInfo.getInstance().getUserInfoEntity().userId);
            }
        }.asLiveData();
    }

    /***********************************预警预测***********************************/

    /**
     * 预警预测——获取所有预警左边列表
     */
    public LiveData<Resource<List<WorkTypeEntity>>> yuJingType() {
        // No arguments are sent.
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
    public LiveData<Resource<YuJingBaseEntity>> shiCaiWaitList(String deptId, int current, int pageSize) {
        // Only the paging fields and the unit (deptId) are set, and params is sent as a new empty Param.
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.deptId = deptId; // the unit whose warnings are asked (a supervisor opens a unit's)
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
        // Returns null when checkDeptId() is false. All filters go in params: isHandle, the
        // session deptId, the last chosen id as unitClassId, and the caller's term as type. The
        // top-level deptId stays unset.
        if(!YCApp.getApplication().checkDeptId()){
            return null;
        }
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.isHandle = isHandle;
        request.params.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        request.params.unitClassId = AppInfo.getInstance().getLastChooseId();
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
        // The entity is passed through without changes and without a checkDeptId() gate.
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
    public LiveData<Resource<YuJingBaseEntity>> shiCaiOverList(String deptId, int current, int pageSize) {
        // The request carries paging and the unit (deptId); params is a new empty Param.
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.deptId = deptId; // the unit whose warnings are asked (a supervisor opens a unit's)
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
        // Returns null when checkDeptId() is false. Five positional strings: session deptId,
        // userId and last chosen type, then page and size.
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
        // Only id is put in the request.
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
        // Only id is put in the request.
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
        // Raw id string; the result is a list.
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
        // unitClassId is read from AppInfo.getLastChooseId() when this method runs. isHandle, term
        // (sent as type), fid (sent as id) and credType come from the caller.
        final IdRequest request = new IdRequest();
        request.id = fid;
        request.isHandle = isHandle;
        request.type = term;
        request.credType = credType;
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
    public LiveData<Resource<YuJingBaseEntity>> yuanGongWaitList(String deptId, int current, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        // The request carries paging and the unit (deptId); params is a new empty Param.
        request.params = new ListRequest.Param();
        request.deptId = deptId; // the unit whose warnings are asked (a supervisor opens a unit's)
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
    public LiveData<Resource<YuJingBaseEntity>> qiYeWaitList(String deptId, int current, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        // The request carries paging and the unit (deptId); params is a new empty Param.
        request.params = new ListRequest.Param();
        request.deptId = deptId; // the unit whose warnings are asked (a supervisor opens a unit's)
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
        // Only paging and params.isHandle are set; no deptId is sent in this request.
        final ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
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
        // No checkDeptId() gate. depId comes from the caller, while userId and the last chosen
        // type are read inside createCall.
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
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
        // Only helperId and credType are put in the request.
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
        // Only id is put in the request.
        final IdRequest request = new IdRequest();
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
        // Positional arguments: depId, session userId, last chosen type, then page and size as
        // strings.
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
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
        // Same arguments as renZhengWaitList, sent to renZhengOverList.
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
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
        // Raw id string.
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
        // Same five-argument shape as renZhengWaitList, sent to zaiGangWaitList.
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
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
        // Same five-argument shape, sent to zaiGangOverList.
        return new NetworkOnlyResource<List<RenZhengListEntity>, Result<List<RenZhengListEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<RenZhengListEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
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
    public LiveData<Resource<List<YuJingEntity.Violation>>> zaiGangInfo(String helperId, String saveTime) {
        // The result is a list of YuJingEntity.Violation, not whole YuJingEntity objects.
        return new NetworkOnlyResource<List<YuJingEntity.Violation>, Result<List<YuJingEntity.Violation>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity.Violation>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                // helperId and saveTime are sent as given, with no AppInfo values.
                return service.zaiGangInfo(helperId,saveTime);
            }
        }.asLiveData();
    }

    /**
     * 历史预警(待处理)(已处理也可以用)
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianWaitInfo(String methodType, String id){
        // methodType first, then id.
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                WorkService service = HttpClientManager.getInstance(context)
                        .getClient()
                        .createService(WorkService.class);
                return service.weiGuiZhengJianWaitInfo(methodType,id);
            }
        }.asLiveData();
    }

    /**
     * 员工预警处理
     * @param v 实体类
     */
    public LiveData<Resource<Object>> yuanGongYuJingChuLi(YuJingEntity v) {
        // Returns null when checkDeptId() is false. The entity is sent as given.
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
                return service.yuanGongYuJingChuLi(entity);
            }
        }.asLiveData();
    }

    /**
     * 供应商预警处理
     */
    public LiveData<Resource<Object>> GYSYuJingChuLi(YuJingEntity bean) {
        // Returns null when checkDeptId() is false. The bean is sent as given.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @NonNull
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).GYSYuJingChuLi(bean);
                }
            }.asLiveData();
        }
        return null;


    }

    /**
     * 企业预警处理
     */
    public LiveData<Resource<Object>> qiYeYuJingChuLi(YuJingEntity bean) {
        // Returns null when checkDeptId() is false. The bean is sent as given.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @NonNull
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).qiYeYuJingChuLi(bean);
                }
            }.asLiveData();
        }
        return null;


    }

    /**
     * 预警 转发通知
     */
    public LiveData<Resource<Object>> addNotice(YuJingEntity bean, String remindType) {
        // Overloaded with the RenZhengListEntity version below. This one sends bean.Type,
        // bean.KeyId and bean.id, then the session userId, the caller's remindType and
        // bean.Mobile. Java picks the overload from the bean's declared type.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class)
                        .addNotice(bean.Type, bean.KeyId, bean.id
                                , AppInfo.getInstance().getUserInfoEntity().userId
                                , remindType, bean.Mobile
                        );
            }
        }.asLiveData();
    }

    /**
     * 认证对比 转发通知
     */
    public LiveData<Resource<Object>> addNotice(RenZhengListEntity bean, String remindType) {
        // Fills the same six slots from a different bean: DeptId goes where KeyId went, and FID
        // where id went.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class)
                        .addNotice(bean.Type, bean.DeptId, bean.FID
                                , AppInfo.getInstance().getUserInfoEntity().userId
                                , remindType, bean.Mobile
                        );
            }
        }.asLiveData();
    }


    /**
     * 员工是否处理处理列表
     */
    public LiveData<Resource<YuJingBaseEntity>> yuanGongOverList(String deptId, int page, int pageSize) {
        // current and page both carry the page index. params is sent as a new, empty Param.
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.deptId = deptId; // the unit whose warnings are asked (a supervisor opens a unit's)
        return new NetworkOnlyResource<YuJingBaseEntity, Result<YuJingBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).yuanGongOverList(request);
            }
        }.asLiveData();
    }

    /**
     * 企业是否处理处理列表
     */
    public LiveData<Resource<YuJingBaseEntity>> qiYeOverList(String deptId, int page, int pageSize) {
        // Same layout as yuanGongOverList, sent to qiYeOverList.
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;

        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.deptId = deptId; // the unit whose warnings are asked (a supervisor opens a unit's)
        return new NetworkOnlyResource<YuJingBaseEntity, Result<YuJingBaseEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).qiYeOverList(request);
            }
        }.asLiveData();
    }

    /**
     * 违规整件是否处理处理列表
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianOverList(String depId, int page, int pageSize) {
        // No checkDeptId() gate. depId comes from the caller; userId and the last chosen type are
        // read inside createCall.
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).weiGuiZhengJianOverList(depId,
                                AppInfo.getInstance().getUserInfoEntity().userId, AppInfo.getInstance().getLastChooseType(),
                                String.valueOf(page),
                                String.valueOf(pageSize)
                        );
            }
        }.asLiveData();
    }

    /**
     * 员工预警是否处理详情
     */
    public LiveData<Resource<YuJingEntity>> yuanGongYuJingOverInfo(String deptId, String keyid) {
        // Only keyid is sent, in the id field.
        IdRequest fidResult = new IdRequest();
        fidResult.id = keyid;
        return new NetworkOnlyResource<YuJingEntity, Result<YuJingEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingEntity>> createCall() {

                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).yuanGongYuJingOverInfo(fidResult);
            }
        }.asLiveData();
    }

    /**
     * 获取供应商预警详情
     */
    public LiveData<Resource<YuJingEntity>> gysYjInfo(boolean isHandle, YuJingEntity bean) {
        // credType and id are copied from the bean now, together with the caller's isHandle.
        IdRequest request = new IdRequest();
        request.credType = bean.credType;
        request.id = bean.id;
        request.isHandle = isHandle;
        return new NetworkOnlyResource<YuJingEntity, Result<YuJingEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingEntity>> createCall() {

                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).gysYjInfo(request);
            }
        }.asLiveData();
    }

    /**
     * 企业预警是否处理详情
     */
    public LiveData<Resource<YuJingEntity>> qiYeYuJingOverInfo(String deptId, String keyid) {
        // Only keyid is sent, in the id field.
        IdRequest fidResult = new IdRequest();
        fidResult.id = keyid;
        return new NetworkOnlyResource<YuJingEntity, Result<YuJingEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<YuJingEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).qiYeYuJingOverInfo(fidResult);
            }
        }.asLiveData();
    }

    /**
     * 违规整件是否处理详情
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianOverInfo(String Type, String FID) {
        // Type then FID, both positional.
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {

                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).weiGuiZhengJianOverInfo(Type, FID);
            }
        }.asLiveData();
    }

    /**
     * 当前企业的监控列表
     */
    public LiveData<Resource<List<JianKongEntity>>> jianKongList() {
        // Returns null when checkDeptId() is false. Otherwise keyId is set to the session deptId
        // at that moment.
        if (YCApp.getApplication().checkDeptId()) {
            VideoBaseRequest request = new VideoBaseRequest();
            request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<List<JianKongEntity>, Result<List<JianKongEntity>>>() {
                @NonNull
                @Override
                protected LiveData<Result<List<JianKongEntity>>> createCall() {

                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).jianKongList(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 切换画面
     */
    public LiveData<Resource<Object>> changeJianKong(String keyid, String isshow) {
        // deviceId and isShow are set from the two strings. There is no checkDeptId() gate.
        VideoBaseRequest request = new VideoBaseRequest();
        request.deviceId = keyid;
        request.isShow = isshow;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {

                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).changeJianKong(request);
            }
        }.asLiveData();
    }


    /**
     * 商品管理列表
     */
    public LiveData<Resource<List<ProductManageEntity>>> productManageList(String keyId) {
        // Gated by checkDeptId(), but keyId comes from the caller, not from AppInfo.
        if (YCApp.getApplication().checkDeptId()) {
            IdRequest request = new IdRequest();
            request.keyId = keyId;
            return new NetworkOnlyResource<List<ProductManageEntity>, Result<List<ProductManageEntity>>>() {
                @NonNull
                @Override
                protected LiveData<Result<List<ProductManageEntity>>> createCall() {

                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).productManageList(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 当前企业的商品列表
     */
    public LiveData<Resource<List<ProductEntity>>> productList(int page, int pageSzie) {
        // Returns null when checkDeptId() is false. Sends the session deptId, read inside
        // createCall, and the paging numbers as strings.
        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<List<ProductEntity>, Result<List<ProductEntity>>>() {
                @NonNull
                @Override
                protected LiveData<Result<List<ProductEntity>>> createCall() {

                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).productList(AppInfo.getInstance().getUserInfoEntity().deptId,
                                    String.valueOf(page),
                                    String.valueOf(pageSzie)
                            );
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 获取分类
     */
    public LiveData<Resource<List<ProductTypeEntity>>> productTypeList() {
        // No arguments are sent.
        return new NetworkOnlyResource<List<ProductTypeEntity>, Result<List<ProductTypeEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<ProductTypeEntity>>> createCall() {

                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).productTypeList();
            }
        }.asLiveData();
    }

    /**
     * 添加商品到当前企业
     */
    public LiveData<Resource<Object>> addProduct(AddProductRequest request) {
        // Returns null when checkDeptId() is false. keyId is stamped with the session deptId after
        // the check.
        if (YCApp.getApplication().checkDeptId()) {
            request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @NonNull
                @Override
                protected LiveData<Result<Object>> createCall() {

                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).addProduct(request);
                }
            }.asLiveData();
        }
        return null;
    }


    /**
     * 编辑商品列表
     */
    public LiveData<Resource<ProductBaseEntity>> editProductList(String stateFlg, String productType, int page, int pageSzie) {
        // Returns null when checkDeptId() is false. page and current carry the same index,
        // stateFlg and productType act as filters, and params is empty.
        if (YCApp.getApplication().checkDeptId()) {
            ListRequest listRequest = new ListRequest();
            listRequest.page = page;
            listRequest.pageSize = pageSzie;
            listRequest.current = page;
            listRequest.stateFlg = stateFlg;
            listRequest.productType = productType;
            listRequest.params = new ListRequest.Param();
            return new NetworkOnlyResource<ProductBaseEntity, Result<ProductBaseEntity>>() {
                @NonNull
                @Override
                protected LiveData<Result<ProductBaseEntity>> createCall() {

                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).editProductList(listRequest);
                }
            }.asLiveData();
        }
        return null;
    }


    /**
     * 商品详情
     */
    public LiveData<Resource<AddProductRequest>> productInfo(String asid, String keyid) {
        // Only keyid is sent, in the id field.
        IdRequest fidResult = new IdRequest();
        fidResult.id = keyid;
        return new NetworkOnlyResource<AddProductRequest, Result<AddProductRequest>>() {
            @NonNull
            @Override
            protected LiveData<Result<AddProductRequest>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).productInfo(fidResult);
            }
        }.asLiveData();
    }

    /**
     * 删除
     */
    public LiveData<Resource<Object>> deleteProduct(String keyid, String type) {
        // Returns null when checkDeptId() is false. Only keyid is put in the request.
        if (YCApp.getApplication().checkDeptId()) {
            IdRequest fidResult = new IdRequest();
            fidResult.id = keyid;
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @NonNull
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).deleteProduct(fidResult);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 上架下架
     */
    public LiveData<Resource<Object>> updateProduct(String keyid, String stateFlg) {
        // Returns null when checkDeptId() is false.
        if (YCApp.getApplication().checkDeptId()) {
            IdRequest fidResult = new IdRequest();
            fidResult.id = keyid;
            // stateFlg is what distinguishes putting a product up
            // from taking it down.
            fidResult.stateFlg = stateFlg;
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @NonNull
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).updateProduct(fidResult);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Paging goes in current only. The filters are in params: the caller's deptName and the
     * session deptId, read now. Province and City are not put in the request.
     */
    public LiveData<Resource<ListBaseEntity<ShopDetailEntity>>> shopList(String Province, String City, String deptName, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.deptName = deptName;
        request.params.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;

        return new NetworkOnlyResource<ListBaseEntity<ShopDetailEntity>, Result<ListBaseEntity<ShopDetailEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<ListBaseEntity<ShopDetailEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).shopList(request);
            }
        }.asLiveData();
    }

    /**
     * deptId and id both come from the caller.
     */
    public LiveData<Resource<ShopDetailEntity>> shopDetail(String deptiD, String fid) {
        IdRequest fidResult = new IdRequest();
        fidResult.deptId = deptiD;
        fidResult.id = fid;
        return new NetworkOnlyResource<ShopDetailEntity, Result<ShopDetailEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<ShopDetailEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).shopDetail(fidResult);
            }
        }.asLiveData();
    }

    /**
     * The fid is sent in keyId, not in id.
     */
    public LiveData<Resource<ShopDetailEntity>> amShopDetail(String fid) {
        IdRequest fidResult = new IdRequest();
        fidResult.keyId = fid;
        return new NetworkOnlyResource<ShopDetailEntity, Result<ShopDetailEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<ShopDetailEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).amShopDetail(fidResult);
            }
        }.asLiveData();
    }

    /**
     * deptId is sent as keyId.
     */
    public LiveData<Resource<StoreInfoEntity>> storeInfoById(String deptId) {
        IdRequest fidResult = new IdRequest();
        fidResult.keyId = deptId;
        return new NetworkOnlyResource<StoreInfoEntity, Result<StoreInfoEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<StoreInfoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).storeInfoById(fidResult);
            }
        }.asLiveData();
    }

    /**
     * page and current both carry the index; productType and keyId act as filters.
     */
    public LiveData<Resource<ListBaseEntity<ProductEntity>>> shopProductRightList(String productType, String keyId, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.productType = productType;
        request.keyId = keyId;
        return new NetworkOnlyResource<ListBaseEntity<ProductEntity>, Result<ListBaseEntity<ProductEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<ListBaseEntity<ProductEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).shopProductRightList(request);
            }
        }.asLiveData();
    }

    /**
     * The shop's goods by their kinds (the shop page's goods tab); the visitor, when logged in, goes as UserId.
     */
    public LiveData<Resource<List<ShopProductEntity>>> shopProductList(String deptId) {
        // A logged-out visitor sends an empty userId. getUserInfoEntity() is read only when
        // isLogin() is true.
        String userId = AppInfo.getInstance().isLogin() ? AppInfo.getInstance().getUserInfoEntity().userId : "";
        return new NetworkOnlyResource<List<ShopProductEntity>, Result<List<ShopProductEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<ShopProductEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).shopProductList(deptId, userId);
            }
        }.asLiveData();
    }

    /**
     * 获取企业开启监控
     */
    public LiveData<Resource<List<VideoPlayModel>>> shopJianKongList(String keyId, String deptId) {
        // Only keyId is set.
        VideoBaseRequest request = new VideoBaseRequest();
        request.keyId = keyId;
        return new NetworkOnlyResource<List<VideoPlayModel>, Result<List<VideoPlayModel>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<VideoPlayModel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).shopJianKongList(request);
            }
        }.asLiveData();
    }

    /**
     * 获取企业开启的支付方式
     */
    public LiveData<Resource<List<ShopPayWayEntity>>> shopPayWayList(String shopId) {
        // shopId is passed straight through.
        return new NetworkOnlyResource<List<ShopPayWayEntity>, Result<List<ShopPayWayEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<ShopPayWayEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).shopPayWayList(shopId);
            }
        }.asLiveData();
    }

    /**
     * 店铺 用户是否开店
     */
    public LiveData<Resource<StoreInfoEntity>> checkIsShop() {
        // keyId is the session deptId, read now. There is no checkDeptId() gate on this method.
        IdRequest fidResult = new IdRequest();
        fidResult.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<StoreInfoEntity, Result<StoreInfoEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<StoreInfoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).checkIsShop(fidResult);
            }
        }.asLiveData();
    }

    /**
     * 店铺 确认订单
     */
    public LiveData<Resource<Object>> affirmOrder(AffirmOrderRequest request) {
        // The request is sent as given.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).affirmOrder(request);
            }
        }.asLiveData();
    }

    /**
     * 商品 订单列表
     */
    public LiveData<Resource<OrderBaseEntity>> orderList(String queryType, String tradeState, int curren, int pageSize) {
        // The request, including the session deptId as keyId, is built before the check and
        // dropped when null is returned.
        ListRequest request = new ListRequest();
        request.page = curren;
        request.pageSize = pageSize;
        request.current = curren;
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        request.tradeState = tradeState;
        request.queryType = queryType;
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<OrderBaseEntity, Result<OrderBaseEntity>>() {
                @NonNull
                @Override
                protected LiveData<Result<OrderBaseEntity>> createCall() {
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).orderList(request);
                }
            }.asLiveData();
        }
        return null;

    }

    /**
     * 商品 购买订单列表
     */
    public LiveData<Resource<List<OrderEntity>>> buyOrderList(String tradeState, int page, int pageSize) {
        // Returns null when checkDeptId() is false.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<OrderEntity>, Result<List<OrderEntity>>>() {
                @NonNull
                @Override
                protected LiveData<Result<List<OrderEntity>>> createCall() {
                    // tradeState, deptId, userId, page and pageSize are passed positionally. Their order
                    // must match WorkService.buyOrderList. deptId and userId are read when the
                    // call is created.
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class)
                            .buyOrderList(
                                    tradeState,
                                    AppInfo.getInstance().getUserInfoEntity().deptId,
                                    AppInfo.getInstance().getUserInfoEntity().userId,
                                    String.valueOf(page),
                                    String.valueOf(pageSize)
                            );
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 商品 订单详情
     */
    public LiveData<Resource<OrderInfoEntity>> orderInfo(String keyid, String fid) {
        // Only fid is sent.
        IdRequest request = new IdRequest();
        request.fid = fid;
        return new NetworkOnlyResource<OrderInfoEntity, Result<OrderInfoEntity>>() {
            @NonNull
            @Override
            protected LiveData<Result<OrderInfoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).orderInfo(request);
            }
        }.asLiveData();
    }


    /**
     * 商品 取消订单
     */
    public LiveData<Resource<Object>> cancelOrder(String POID) {

        // POID is passed raw.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).cancelOrder(POID);
            }
        }.asLiveData();
    }

    /**
     * 物流列表
     */
    public LiveData<Resource<List<TranEntity>>> tranList() {
        // Returns null when checkDeptId() is false. The deptId is read inside createCall.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<TranEntity>, Result<List<TranEntity>>>() {
                @NonNull
                @Override
                protected LiveData<Result<List<TranEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).tranList(
                                    AppInfo.getInstance().getUserInfoEntity().deptId
                            );
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 入库
     */
    public LiveData<Resource<Object>> ruKu(String fid) {
        // The fid goes in IdRequest.fid.
        IdRequest fidResult = new IdRequest();
        fidResult.fid = fid;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).ruKu(fidResult);
            }
        }.asLiveData();
    }

    /**
     * 确认发票
     */
    public LiveData<Resource<Object>> affirmFaPiao(String fid) {
        // The fid goes in IdRequest.fid.
        IdRequest fidResult = new IdRequest();
        fidResult.fid = fid;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).affirmFaPiao(fidResult);
            }
        }.asLiveData();
    }

    /**
     * Four positional strings from the caller, including DeptId; nothing here comes from AppInfo.
     */
    public LiveData<Resource<Object>> zhangQiPay(String POID, String DeptId, String TradeCertificatePhoto, String SparePayType){
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .zhangQiPay(POID , DeptId , TradeCertificatePhoto , SparePayType);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. The session deptId is appended after the caller's
     * three arguments.
     */
    public LiveData<Resource<Object>> sendProduct(String Type, String POID, String DistributorId){
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .sendProduct(Type , POID , DistributorId , AppInfo.getInstance().getUserInfoEntity().deptId );
                }
            }.asLiveData();
        }
        return null;
    }
    /**
     * Returns null when checkDeptId() is false. The request is sent as given.
     */
    public LiveData<Resource<Object>> updateOrderStatus(UpdateOrderRequest request){
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .updateOrderStatus( request );
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Only fid is put in the request.
     */
    public LiveData<Resource<Object>> tuiKu(String type, String fid){
        IdRequest request = new IdRequest();
        request.fid = fid;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .tuiKu( request );
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. Otherwise the five arguments are moved into a
     * FaPiaoRequest.
     */
    public LiveData<Resource<Object>> shangChuanFaPiao(String fid, String invoiceNo, String express, String expressNo, String expressPhotoPath){
        if(YCApp.getApplication().checkDeptId()){
            FaPiaoRequest request = new FaPiaoRequest();
            request.fid = fid;
            request.express = express;
            request.expressNo = expressNo;
            request.expressPhotoPath = expressPhotoPath;
            request.invoiceNo = invoiceNo;
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .shangChuanFaPiao( request );
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * POID and state, then the session userId.
     */
    public LiveData<Resource<Object>> qianShou(String POID , String state){
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .qianShou(POID , state , AppInfo.getInstance().getUserInfoEntity().userId );
            }
        }.asLiveData();
    }

    /**
     * Sends only the session userId.
     */
    public LiveData<Resource<List<TaskDetailEntity>>> jiFenDetailList(){
        return new NetworkOnlyResource<List<TaskDetailEntity>, Result<List<TaskDetailEntity>>>() {
            @Override
            protected LiveData<Result<List<TaskDetailEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .jiFenDetailList(AppInfo.getInstance().getUserInfoEntity().userId );
            }
        }.asLiveData();
    }

    /**
     * Month range and paging laid out as in canJuList, with handleFlg as a filter.
     */
    public LiveData<Resource<ListJianChaJiLuEntity>> jianChaJiLuList(String deptId , String date , String handleFlg , int page , int pageSize){
        ListRequest request = new ListRequest();
        request.deptId = deptId;
        request.page = page;
        request.pageSize = pageSize;
        request.current = page;
        request.handleFlg = handleFlg;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime  = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<ListJianChaJiLuEntity, Result<ListJianChaJiLuEntity>>() {
            @Override
            protected LiveData<Result<ListJianChaJiLuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .jianChaJiLuList( request );
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. deptId and unitClassId are read from AppInfo now;
     * unitClassId goes both at the top level and in params, next to the same month range that
     * jianChaJiLuList uses.
     */
    public LiveData<Resource<ListJianChaJiLuEntity>> jianGuanJianChaJiLuList(String date , String handleFlg , int page , int pageSize){
        if(YCApp.getApplication().checkDeptId()){
            ListRequest request = new ListRequest();
            request.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
            request.page = page;
            request.pageSize = pageSize;
            request.current = page;
            request.handleFlg = handleFlg;
            request.unitClassId = AppInfo.getInstance().getLastChooseId();
            request.startTime = TimeChange.getFirstMonthDay(date);
            request.endTime  = TimeChange.getLastDay(date);
            request.params = new ListRequest.Param();
            request.params.startDate = TimeChange.getFirstMonthDay(date);
            request.params.startTime = TimeChange.getFirstMonthDay(date);
            request.params.endDate = TimeChange.getLastDay(date);
            request.params.endTime = TimeChange.getLastDay(date);
            request.params.unitClassId = AppInfo.getInstance().getLastChooseId();
            return new NetworkOnlyResource<ListJianChaJiLuEntity, Result<ListJianChaJiLuEntity>>() {
                @Override
                protected LiveData<Result<ListJianChaJiLuEntity>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .jianGuanJianChaJiLuList( request );
                }
            }.asLiveData();
        }
        return null;
    }

    //消息首页
    public LiveData<Resource<MessageEntity>> messageHome(){
        // Returns null when checkDeptId() is false. deptId, userId and userPurview are read inside
        // createCall.
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<MessageEntity, Result<MessageEntity>>() {
                @Override
                protected LiveData<Result<MessageEntity>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .messageHome(AppInfo.getInstance().getUserInfoEntity().deptId,
                                    AppInfo.getInstance().getUserInfoEntity().userId,
                                    AppInfo.getInstance().getUserInfoEntity().userPurview);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Returns null when checkDeptId() is false. Sends the session deptId and userId.
     */
    public LiveData<Resource<List<SiYuanMsgEntity>>> messageSiYuan(){
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<List<SiYuanMsgEntity>, Result<List<SiYuanMsgEntity>>>() {
                @Override
                protected LiveData<Result<List<SiYuanMsgEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .messageSiYuan(AppInfo.getInstance().getUserInfoEntity().deptId ,
                                    AppInfo.getInstance().getUserInfoEntity().userId);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * No arguments are sent.
     */
    public LiveData<Resource<MessageEntity>> juCanCode(){
        return new NetworkOnlyResource<MessageEntity, Result<MessageEntity>>() {
            @Override
            protected LiveData<Result<MessageEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .juCanCode();
            }
        }.asLiveData();
    }

    /**
     * Raw id string.
     */
    public LiveData<Resource<List<BaoBeiDetailEntity>>> baoBeiDetail(String id){
        return new NetworkOnlyResource<List<BaoBeiDetailEntity>, Result<List<BaoBeiDetailEntity>>>() {
            @Override
            protected LiveData<Result<List<BaoBeiDetailEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .baoBeiDetail(id);
            }
        }.asLiveData();
    }

    /**
     * Eleven fields of the BaoBeiRequest are passed positionally, in WorkService.checkBaoBei
     * order. UserId comes from the request, not from AppInfo.
     */
    public LiveData<Resource<Object>> checkBaoBei(BaoBeiRequest request){
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .checkBaoBei( request.FID,
                                request.Status,
                                request.Opinions,
                                request.UserId,
                                request.ScenePhoto,
                                request.CheckSignPhoto,
                                request.GuidanceItem,
                                request.CookSymptom,
                                request.HealthNum,
                                request.TrainNum,
                                request.OtherQuestion);
            }
        }.asLiveData();
    }

    /**
     * The session userId goes first, then Type, ShowSort and the paging strings.
     */
    public LiveData<Resource<List<MessageListEntity>>> messageList(String Type, String ShowSort, int page, int pageSize){
        return new NetworkOnlyResource<List<MessageListEntity>, Result<List<MessageListEntity>>>() {
            @Override
            protected LiveData<Result<List<MessageListEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .messageList(AppInfo.getInstance().getUserInfoEntity().userId , Type , ShowSort , String.valueOf(page) , String.valueOf(pageSize) );
            }
        }.asLiveData();
    }

    /**
     * Raw Fid string.
     */
    public LiveData<Resource<Object>> readMessage(String Fid){
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .readMessage( Fid );
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. Sends the session deptId, userId and userPurview,
     * plus the caller's Type.
     */
    public LiveData<Resource<Object>> readAllMessage(String Type){
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .readAllMessage(AppInfo.getInstance().getUserInfoEntity().deptId, AppInfo.getInstance().getUserInfoEntity().userId, AppInfo.getInstance().getUserInfoEntity().userPurview,Type );
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Returns null when checkDeptId() is false. params.classF takes the last chosen id and
     * params.deptId the session deptId, both read now. The other four filters come from the
     * caller.
     */
    public LiveData<Resource<ListShopDetailEntity>> jianGuanShopList(String classify,String isState,String tabIndex,String position,int current, int pageSize){
        if(YCApp.getApplication().checkDeptId()){
            ListRequest request = new ListRequest();
            request.current = current;
            request.pageSize = pageSize;
            request.params = new ListRequest.Param();
            request.params.classF = AppInfo.getInstance().getLastChooseId();
            request.params.isState = isState;
            request.params.tabIndex = tabIndex;
            request.params.position = position;
            request.params.classify = classify;
            request.params.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<ListShopDetailEntity, Result<ListShopDetailEntity>>() {
                @Override
                protected LiveData<Result<ListShopDetailEntity>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .jianGuanShopList(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Search variant of jianGuanShopList: tabIndex is fixed at "1", position and classify are
     * empty, and deptName carries the search text.
     */
    public LiveData<Resource<ListShopDetailEntity>> jianGuanSearchShopList(String isState , String deptName , int current, int pageSize){
        if(YCApp.getApplication().checkDeptId()){
            ListRequest request = new ListRequest();
            request.current = current;
            request.pageSize = pageSize;
            request.params = new ListRequest.Param();
            request.params.classF = AppInfo.getInstance().getLastChooseId();
            request.params.isState = isState;
            request.params.tabIndex = "1";
            request.params.position = "";
            request.params.classify = "";
            request.params.deptName = deptName;
            request.params.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<ListShopDetailEntity, Result<ListShopDetailEntity>>() {
                @Override
                protected LiveData<Result<ListShopDetailEntity>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .jianGuanSearchShopList(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * Returns null when checkDeptId() is false. Ctext first, then the session userId, deptId and
     * last chosen type, then the paging strings.
     */
    public LiveData<Resource<List<ShopDetailEntity>>> jiSongList(String Ctext, int page, int pageSize){
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<List<ShopDetailEntity>, Result<List<ShopDetailEntity>>>() {
                @Override
                protected LiveData<Result<List<ShopDetailEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .jiSongList(Ctext,
                                    AppInfo.getInstance().getUserInfoEntity().userId,
                                    AppInfo.getInstance().getUserInfoEntity().deptId,
                                    AppInfo.getInstance().getLastChooseType(),
                                    String.valueOf(page), String.valueOf(pageSize));
                }
            }.asLiveData();
        }
        return null;
    }

    //思源管理
    public LiveData<Resource<List<BusinessBean>>> siYuanShopList(String Type, String Ctext, int page, int pageSize){
        // Returns null when checkDeptId() is false. Type goes first and Ctext last, with the
        // session values and paging strings between them.
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<List<BusinessBean>, Result<List<BusinessBean>>>() {
                @Override
                protected LiveData<Result<List<BusinessBean>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .siYuanShopList(Type, AppInfo.getInstance().getUserInfoEntity().userId ,
                                    AppInfo.getInstance().getUserInfoEntity().deptId ,
                                    AppInfo.getInstance().getLastChooseType(),
                                    String.valueOf(page), String.valueOf(pageSize) , Ctext );
                }
            }.asLiveData();
        }
        return null;
    }

    //被盘点门店
    public LiveData<Resource<List<AllCheckEntity>>> siYuanCheckAll(){
        // Returns null when checkDeptId() is false. Sends three session values: userId, deptId and
        // the last chosen type.
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<List<AllCheckEntity>, Result<List<AllCheckEntity>>>() {
                @Override
                protected LiveData<Result<List<AllCheckEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .siYuanCheckAll(AppInfo.getInstance().getUserInfoEntity().userId,
                                    AppInfo.getInstance().getUserInfoEntity().deptId,
                                    AppInfo.getInstance().getLastChooseType() );
                }
            }.asLiveData();
        }
        return null;
    }

    //思源盘点
    public LiveData<Resource<List<BusinessBean>>> siYuanCheckList(String Type, String Ctext, int page, int pageSize){
        // Same seven arguments, in the same order, as siYuanShopList.
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<List<BusinessBean>, Result<List<BusinessBean>>>() {
                @Override
                protected LiveData<Result<List<BusinessBean>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .siYuanCheckList(Type, AppInfo.getInstance().getUserInfoEntity().userId,
                                    AppInfo.getInstance().getUserInfoEntity().deptId,
                                    AppInfo.getInstance().getLastChooseType(),
                                    String.valueOf(page), String.valueOf(pageSize) , Ctext );
                }
            }.asLiveData();
        }
        return null;
    }

    //门店列表
    public LiveData<Resource<List<BaoBeiListEntity>>> juCanShopList(String status, int page, int pageSize){
        // Returns null when checkDeptId() fails. The last chosen type is not sent here; status comes
        // from the caller.
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<List<BaoBeiListEntity>, Result<List<BaoBeiListEntity>>>() {
                @Override
                protected LiveData<Result<List<BaoBeiListEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .juCanShopList(AppInfo.getInstance().getUserInfoEntity().userId,
                                    AppInfo.getInstance().getUserInfoEntity().deptId,
                                    status, String.valueOf(page), String.valueOf(pageSize));
                }
            }.asLiveData();
        }
        return null;
    }

    //视频通话列表
    public LiveData<Resource<List<VideoCallEntity>>> videoCallList(String deptId, String industryType){
        // deptId and industryType come from the caller. There is no checkDeptId() gate.
        return new NetworkOnlyResource<List<VideoCallEntity>, Result<List<VideoCallEntity>>>() {
            @Override
            protected LiveData<Result<List<VideoCallEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .videoCallList(deptId, industryType);
            }
        }.asLiveData();
    }

    //视频巡查
    public LiveData<Resource<Object>> addVideoXunCha(String keyId, String assess, String assessText){
        // A new entity is built for this call. checkType is fixed at "3", and checkDate is taken
        // from TimeChange.SystemTimeToData2() when this method runs, not when the request is sent.
        CanJuEntity entity = new CanJuEntity();
        entity.assess = assess;
        entity.keyId = keyId;
        entity.checkType = "3";
        entity.assessText = assessText;
        entity.checkDate = TimeChange.SystemTimeToData2();
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .addVideoXunCha(entity);
            }
        }.asLiveData();
    }

    //现场巡查
    public LiveData<Resource<Object>> addXianChangXunCha(String mid, String keyId, String assess, String assessText, String photoPath
            ,String signPhotoPath, String checkGrade, String nextDays, String checkJson){
        // Built the same way as addVideoXunCha, but with checkType "2" and the extra on-site
        // fields; checkDate is again stamped at method time.
        CanJuEntity entity = new CanJuEntity();
        entity.mid = mid;
        entity.keyId = keyId;
        entity.checkType = "2";
        entity.assess = assess;
        entity.assessText = assessText;
        entity.photoPath = photoPath;
        entity.signPhotoPath = signPhotoPath;
        entity.checkGrade = checkGrade;
        entity.nextDays = nextDays;
        entity.checkJson = checkJson;
        entity.checkDate = TimeChange.SystemTimeToData2();
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .addXianChangXunCha(entity);
            }
        }.asLiveData();
    }

    //巡查详情
    public LiveData<Resource<CanJuEntity>> xunChaInfo(String id){
        // Only id is put in the request.
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .xunChaInfo( request );
            }
        }.asLiveData();
    }

    //监管巡查详情
    public LiveData<Resource<CanJuEntity>> jianGuanXunChaInfo(String id){
        // Only id is put in the request.
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .jianGuanXunChaInfo( request );
            }
        }.asLiveData();
    }

    //巡查处理
    public LiveData<Resource<Object>> xunChaChuLi(String fid, String remarks, String photoPath){
        // Returns null when checkDeptId() is false. Otherwise the three strings are moved into a
        // ChuLiRequest.
        if(YCApp.getApplication().checkDeptId()) {
            ChuLiRequest request = new ChuLiRequest();
            request.fid = fid;
            request.remarks = remarks;
            request.photoPath = photoPath;
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .xunChaChuLi(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 思源管理-店铺查询
     */
    public LiveData<Resource<List<BusinessBean>>> siYuanSearchShopList(String text) {
        // Returns null when checkDeptId() is false. Sends text, then the session userId and
        // deptId.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<BusinessBean>, Result<List<BusinessBean>>>() {
            @Override
            protected LiveData<Result<List<BusinessBean>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).siYuanSearchShopList(text,
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId);
            }
        }.asLiveData();
    }

    /**
     * 思源管理-巡查历史
     */
    public LiveData<Resource<List<BusinessBean>>> siYuanXunChaHistoryList(String date, String CheckGrade, int pageIndex, int pageSize) {
        // Returns null when checkDeptId() is false.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<BusinessBean>, Result<List<BusinessBean>>>() {
            @Override
            protected LiveData<Result<List<BusinessBean>>> createCall() {
                // The service takes CheckGrade before date, which is the reverse of this method's
                // parameter order. A fixed empty string fills the slot between deptId and
                // CheckGrade. Keep this order if either signature changes.
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).siYuanXunChaHistoryList(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId,
                        "", CheckGrade, date, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 报表列表
     */
    public LiveData<Resource<List<BaoBiaoParentEntity>>> baoBiaoList(String ReportType, int pageIndex, int pageSize) {
        // Returns null when checkDeptId() is false. Sends the session userId, deptId and
        // userPurview, then ReportType and the paging strings.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<BaoBiaoParentEntity>, Result<List<BaoBiaoParentEntity>>>() {
            @Override
            protected LiveData<Result<List<BaoBiaoParentEntity>>> createCall() {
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
        // Raw id string.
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
        // Returns null when checkDeptId() is false. Sends three session values: userId, deptId and
        // userPurview.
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
        // Same arguments as watchPeopleList; the result is a list of WatchPeopleEntity.WatchData.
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
        // Returns null when checkDeptId() is false. Sends three session values: userId, deptId and
        // userPurview.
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
        // No checkDeptId() gate. The three strings pass straight through.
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
        // Returns null when checkDeptId() is false. Sends the session userId and deptId, the two
        // dates, then the last chosen type.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<MoKuaiEntity>, Result<List<MoKuaiEntity>>>() {
            @Override
            protected LiveData<Result<List<MoKuaiEntity>>> createCall() {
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
        // Returns null when checkDeptId() is false. Sends Ctext, three session values, the paging
        // strings, then the two dates.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<MoKuaiShiYongEntity>, Result<List<MoKuaiShiYongEntity>>>() {
            @Override
            protected LiveData<Result<List<MoKuaiShiYongEntity>>> createCall() {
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
        // Same arguments as mokuaiList, sent to zhouBaoList.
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
        // Returns null when checkDeptId() is false. Sends the session userId and deptId, then the
        // two dates.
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
        // Returns null when checkDeptId() is false. Sends the session userId and deptId, the
        // dates, then the paging strings.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<MoKuaiShiYongEntity>, Result<List<MoKuaiShiYongEntity>>>() {
            @Override
            protected LiveData<Result<List<MoKuaiShiYongEntity>>> createCall() {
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
        // Only deptId is set.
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
        // No arguments are sent.
        return new NetworkOnlyResource<List<CheckBaoBiaoBaseEntity>, Result<List<CheckBaoBiaoBaseEntity>>>() {
            @Override
            protected LiveData<Result<List<CheckBaoBiaoBaseEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).mrpcBiao();
            }
        }.asLiveData();
    }

    /**
     * 思源管理-报表明细信息查询
     */
    public LiveData<Resource<List<CheckBaoBiaoEntity>>> checkBaoBiaoDetail(final String fid, final String keyId) {
        // fid then keyId.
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
        // Five strings passed in order; nothing is read from AppInfo.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).addSuggestProduct(Mid,
                        DeptId, CookerPhoto, CookerIntro, FoodInfo);
            }
        }.asLiveData();
    }

    /**
     * 根据部门Id获取推荐产品信息
     */
    public LiveData<Resource<List<SuggestProductEntity>>> suggestProductInfo(final String depId) {
        // depId is passed straight through.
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
        // Returns null when checkDeptId() is false. Sends the session deptId, userId and
        // userPurview, then Date and the paging strings.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<FoodPoisoningEntity>, Result<List<FoodPoisoningEntity>>>() {
            @Override
            protected LiveData<Result<List<FoodPoisoningEntity>>> createCall() {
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
        // Raw ID string.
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
        // page and pageSize are passed as ints here, not converted to strings as in most other
        // list calls.
        return new NetworkOnlyResource<List<CameraFileModel>, Result<List<CameraFileModel>>>() {
            @Override
            protected LiveData<Result<List<CameraFileModel>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).rtmpBackInfo(DeviceId,
                        DeviceId, StartTime, EndTime, page, pageSize);
            }
        }.asLiveData();
    }

    /**
     * GB视频回放
     */
    public LiveData<Resource<CameraFileModel>> gbBackInfo(final String id, final String startTime, final String endTime) {
        // id and the two times go into a GBVideoBackRequest; the times are passed as given.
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
        // Returns null when checkDeptId() is false. Sends three session values.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<KuaiJianHeadInfo>, Result<List<KuaiJianHeadInfo>>>() {
            @Override
            protected LiveData<Result<List<KuaiJianHeadInfo>>> createCall() {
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
        // Returns null when checkDeptId() is false. Sends three session values plus IsQualify.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<KuaiJianListEntity>, Result<List<KuaiJianListEntity>>>() {
            @Override
            protected LiveData<Result<List<KuaiJianListEntity>>> createCall() {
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
        // Returns null when checkDeptId() is false. Sends three session values.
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
        // keyId and IsQualify come from the caller.
        return new NetworkOnlyResource<List<KuaiJianDetailEntity>, Result<List<KuaiJianDetailEntity>>>() {
            @Override
            protected LiveData<Result<List<KuaiJianDetailEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).kuaiJianDetailList(keyId, IsQualify);
            }
        }.asLiveData();
    }

    /**
     * 获取培训类型列表
     */
    public LiveData<Resource<List<DocumentModel>>> peiXunType() {
        // No arguments are sent.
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
        // Sends only the session userId.
        return new NetworkOnlyResource<List<WatchTimeEntity>, Result<List<WatchTimeEntity>>>() {
            @Override
            protected LiveData<Result<List<WatchTimeEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).watchTime(
                        AppInfo.getInstance().getUserInfoEntity().userId);
            }
        }.asLiveData();
    }

    /**
     * 处理抓拍
     */
    public LiveData<Resource<Object>> chuLiZhuaPai(final String fid, final String remarks) {
        // resolveFlg is fixed at "1". fid and remarks come from the caller.
        final ChuLiRequest request = new ChuLiRequest();
        request.fid = fid;
        request.remarks = remarks;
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
        // No arguments are sent.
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
        // Returns null when checkDeptId() is false.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        // A fresh entity carries only four fields. source.remarks is written into entity.remark, a
        // differently named field, and no other field of source is sent.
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

    /**
     * Returns null when checkDeptId() is false. The request is sent as given.
     */
    public LiveData<Resource<Object>> addMRPC(MRPCRequest request){
        if (!YCApp.getApplication().checkDeptId()){
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addMRPC(request);
            }
        }.asLiveData();
    }



    /**
     * Returns null when checkDeptId() is false. The request is sent to addWeekCheck.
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
     * Returns null when checkDeptId() is false. The request is sent to addMonthCheck.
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
     * Returns null when checkDeptId() is false. The request is sent to continueMRPC.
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




    /**
     * params.date carries the raw date, with no TimeChange range. current and page share the
     * index.
     */
    public LiveData<Resource<HistoryBaseEntity>> chuFangJianGuanList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        request.deptId = depId; // the store whose records are listed (a supervisor opens a store's)
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chuFangJianGuanList(request);
            }
        }.asLiveData();
    }


    /**
     * Only id is put in the request.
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
     * Only id is put in the request.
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
     * No arguments are sent.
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
        // Eight fields are copied into a new entity before the checkDeptId() test. remarks on the
        // source becomes remark on the copy.
        CanJuEntity entity = new CanJuEntity();
        entity.card = entity1.card;
        entity.drugName = entity1.drugName;
        entity.photoPath = entity1.photoPath;
        entity.realName = entity1.realName;
        entity.remark = entity1.remarks;
        entity.sex = entity1.sex;
        entity.signPhotoPath = entity1.signPhotoPath;
        entity.symptom = entity1.symptom;
        // When this returns null, the copy built above is discarded.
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


    /**
     * params.date carries the raw date. current and page share the index.
     */
    public LiveData<Resource<HistoryBaseEntity>> shiMingGouYaoList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        request.deptId = depId; // the store whose records are listed (a supervisor opens a store's)
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shiMingGouYaoList(request);
            }
        }.asLiveData();
    }


    /**
     * Only id is put in the request.
     */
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


    /**
     * Only id is put in the request.
     */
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
     * No arguments are sent.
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
     * No arguments are sent.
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
     * Returns null when checkDeptId() is false. The entity is sent as given.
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


    /**
     * params.date carries the raw date. current and page share the index.
     */
    public LiveData<Resource<HistoryBaseEntity>> wenShiDuList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        request.deptId = depId; // the store whose records are listed (a supervisor opens a store's)
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).wenShiDuList(request);
            }
        }.asLiveData();
    }


    /**
     * Only id is put in the request.
     */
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


    /**
     * Only id is put in the request.
     */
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
     * Returns null when checkDeptId() is false. The entity is sent as given.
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

    /**
     * params.date carries the raw date. current and page share the index.
     */
    public LiveData<Resource<HistoryBaseEntity>> shouYingJianGuanList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        request.deptId = depId; // the store whose records are listed (a supervisor opens a store's)
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shouYingJianGuanList(request);
            }
        }.asLiveData();
    }


    /**
     * Only id is put in the request.
     */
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


    /**
     * Only id is put in the request.
     */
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
     * Returns null when checkDeptId() is false. The entity is sent as given.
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


    /**
     * params.date carries the raw date. current and page share the index.
     */
    public LiveData<Resource<HistoryBaseEntity>> yaoXueFuWuList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        request.deptId = depId; // the store whose records are listed (a supervisor opens a store's)
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoXueFuWuList(request);
            }
        }.asLiveData();
    }


    /**
     * Only id is put in the request.
     */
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


    /**
     * Only id is put in the request.
     */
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
     * No arguments are sent.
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
     * Returns null when checkDeptId() is false. The entity is sent as given.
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


    /**
     * params.date carries the raw date. current and page share the index.
     */
    public LiveData<Resource<HistoryBaseEntity>> yaoPinWeiHuList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        request.deptId = depId; // the store whose records are listed (a supervisor opens a store's)
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoPinWeiHuList(request);
            }
        }.asLiveData();
    }


    /**
     * Only id is put in the request.
     */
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


    /**
     * Only id is put in the request.
     */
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
        // Returns null when checkDeptId() is false. Sends the session deptId, then userId.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<List<YPSignInfo>, Result<List<YPSignInfo>>>() {
            @Override
            protected LiveData<Result<List<YPSignInfo>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).ypSignInfo(AppInfo.getInstance().getUserInfoEntity().deptId, AppInfo.getInstance().getUserInfoEntity().userId);
            }
        }.asLiveData();
    }


    /**
     * Returns null when checkDeptId() is false. Only request is passed to addYaoPinSign.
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

    /**
     * params.date carries the raw date. current and page share the index.
     */
    public LiveData<Resource<HistoryBaseEntity>> yaoPinSignList(String depId, String date, int page, int pageSize) {
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.date = date;
        request.deptId = depId; // the store whose sign-ins are listed (a supervisor opens a store's)
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoPinSignList(request);
            }
        }.asLiveData();
    }


    /**
     * date is set at the top level. No paging is set.
     */
    public LiveData<Resource<List<YPSignInfo.SingInfo>>> yaoPinSignDetail(String date) {
        ListRequest request = new ListRequest();
        request.date = date;
        return new NetworkOnlyResource<List<YPSignInfo.SingInfo>, Result<List<YPSignInfo.SingInfo>>>() {
            @Override
            protected LiveData<Result<List<YPSignInfo.SingInfo>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).yaoPinSignDetail(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<LoginEntity>>> fastLogin(String industryType){
        return new NetworkOnlyResource<List<LoginEntity>, Result<List<LoginEntity>>>(){
            @Override
            protected LiveData<Result<List<LoginEntity>>> createCall() {
                // Sends the stored userId and UserPass, the IMEI from AppInfo, and the caller's
                // industryType. The stored values are read when createCall runs. There is no department
                // check here.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).fastLogin(AppInfo.getInstance().getUserInfoEntity().userId,AppInfo.getInstance().getUserInfoEntity().UserPass,AppInfo.getInstance().getIMEI(),industryType);
            }
        }.asLiveData();
    }


//获取人脸布控列表
    public LiveData<Resource<List<FaceEntity>>> faceList() {
        // Returns null when checkDeptId() is false. Otherwise faceList is called with no
        // arguments.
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
     * Sends the user's ClassF from AppInfo, read inside createCall.
     */
    public LiveData<Resource<List<StoreTypeListEntity>>> sheBeiTypeList() {
        return new NetworkOnlyResource<List<StoreTypeListEntity>, Result<List<StoreTypeListEntity>>>() {
            @Override
            protected LiveData<Result<List<StoreTypeListEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).sheBeiTypeList(AppInfo.getInstance().getUserInfoEntity().ClassF);
            }
        }.asLiveData();
    }


    public LiveData<Resource<List<SpecailListEntity>>> dangAnList(String deptId, int pageIndex, int pageSize){
        return new NetworkOnlyResource<List<SpecailListEntity>, Result<List<SpecailListEntity>>>(){
            @Override
            protected LiveData<Result<List<SpecailListEntity>>> createCall() {
                // Paging numbers are sent as strings. For example, pageIndex 1 and pageSize 20
                // become "1" and "20". deptId is passed through unchanged.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).dangAnList(deptId,String.valueOf(pageIndex),String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Raw id string; the result is a list.
     */
    public LiveData<Resource<List<DangAnEntity>>> dangAnDetail(String id) {

        return new NetworkOnlyResource<List<DangAnEntity>, Result<List<DangAnEntity>>>(){

            @Override
            protected LiveData<Result<List<DangAnEntity>>> createCall() {
                return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).dangAnDetail(id);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() is false. Fourteen positional arguments, with the session
     * deptId second.
     */
    public LiveData<Resource<Object>> dangAnAdd(DangAnEntity request) {

        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(WorkTask.this.context).getClient().createService(WorkService.class).dangAnAdd(request.FID, AppInfo.getInstance().getUserInfoEntity().deptId, request.EquipNo,
                            request.EquipName, request.EquipType, request.EquipBrand, request.UseStatus,
                            request.EnableTime, request.NextInspectDate, request.InspectReportPhotoPath, request.Supplier,
                            request.SupplierTele, request.QualificatePhotoPath, request.Remarks);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * Raw id string.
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
     * depId, then the paging strings.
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
     * Same arguments as jianYanWaitList, sent to jianYanOverList.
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
     * Raw FID string.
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
     * No arguments are sent.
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
     * Returns null when checkDeptId() is false. Sends id, the session deptId, NextInspectDate and
     * NExpire.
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
     * Only mid is put in the request.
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
     * The request, with the session deptId as keyId, is built before the check. page and current
     * share the index.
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
     * Builds the same request as schoolShenHeList, sent to jianGuanShenHeList.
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
     * keyId comes from the caller here, along with mid, level and detailId.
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
     * Returns null when checkDeptId() is false. The request is sent as given.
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
     * The caller builds the IdRequest; this method only gates it on checkDeptId() and forwards it.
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
     * The caller builds the IdRequest. Returns null when checkDeptId() is false.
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

    /**
     * The caller builds the IdRequest. Returns null when checkDeptId() is false.
     */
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

    /**
     * The caller builds the IdRequest. Returns null when checkDeptId() is false.
     */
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

    /**
     * Returns null when checkDeptId() is false. keyId is stamped with the session deptId inside
     * the check.
     */
    public LiveData<Resource<Object>> addHuoWei(YPManageEntity request) {

        if (YCApp.getApplication().checkDeptId()) {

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
     * The request carries paging and deptId only.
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
     * Builds the same request as huoWeiList; this endpoint returns the YPListEntity wrapper
     * instead of the bare list.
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
     * deptId and id both come from the caller.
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
     * Only id is put in the request.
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
     * keyId is the session deptId, read now.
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
     * No arguments are sent.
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
     * keyId is the session deptId, read now.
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
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("5")) {

            deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        } else {
            deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }

        // keyId takes the deptId read above from the session.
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
     * page (not current) carries the index. name, deptId and foodClass act as filters.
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
     * deptId is sent as keyId. The endpoint is named GSYChildList on WorkService.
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
     * operatType goes into status, and queryType is fixed at "1". AMShophistoryList and
     * AMyuRuKuList use the same endpoint with other fixed values.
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
     * This shares the AMhistoryList endpoint. status is fixed at "1" and queryType at "2".
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> AMShophistoryList(String name, String deptId, String startDate, String endDate, int pageNum, int pageSize, String operatType) {

        // name, deptId (as keyId), the dates and the paging values come from the caller.
        ListRequest request = new ListRequest();
        request.name = name;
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
     * Paging goes in current. The dates and operatType (as sourceType) go in params.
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
     * keyId is the session deptId, read now, not the deptId argument.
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
     * Sends keyId, name, paging and supplierType.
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

    /**
     * 销售客户搜索（ok）
     *
     * @param customName 客户名称
     * @return ListLiveData
     */
    public LiveData<Resource<ListBaseEntity<AMShopEntity>>> xiaoShouSearch(String search, String customName, int current, int pageSize) {
        // Only customName goes into params. Paging goes in current.
        ListRequest request = new ListRequest();
        request.current = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.customName = customName;
        return new NetworkOnlyResource<ListBaseEntity<AMShopEntity>, Result<ListBaseEntity<AMShopEntity>>>() {
            @Override
            protected LiveData<Result<ListBaseEntity<AMShopEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .xiaoShouSearch(request);
            }
        }.asLiveData();
    }

    /**
     * 凭证详情（OK）
     *
     * @return LiveData
     */
    public LiveData<Resource<PinZhengEntity>> pinZhengDetail(String id) {
        // Only id is put in the request.
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<PinZhengEntity, Result<PinZhengEntity>>() {
            @Override
            protected LiveData<Result<PinZhengEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .pinZhengDetail(request);
            }
        }.asLiveData();
    }

    /**
     * 保存凭证（OK）
     *
     * @return LiveData
     */
    public LiveData<Resource<Object>> savePinZheng(String id, String ticketPhotoPath) {
        // id and ticketPhotoPath.
        IdRequest request = new IdRequest();
        request.id = id;
        request.ticketPhotoPath = ticketPhotoPath;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .savePinZheng(request);
            }
        }.asLiveData();
    }

    /**
     * 获取车辆信息（OK）
     *
     * @return LiveData
     */
    public LiveData<Resource<AMCarInfoEntity>> AMcarInfo(String keyId) {
        // Only keyId is set.
        IdRequest request = new IdRequest();
        request.keyId = keyId;
        return new NetworkOnlyResource<AMCarInfoEntity, Result<AMCarInfoEntity>>() {
            @Override
            protected LiveData<Result<AMCarInfoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMcarInfo(request);
            }
        }.asLiveData();
    }

    /**
     * 获取车辆历史采购记录信息
     *
     * @return LiveData
     */
    public LiveData<Resource<AMHistoryDetailEntity>> AMhistoryDetail(String id) {
        // Only id is put in the request.
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<AMHistoryDetailEntity, Result<AMHistoryDetailEntity>>() {
            @Override
            protected LiveData<Result<AMHistoryDetailEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMhistoryDetail(request);
            }
        }.asLiveData();
    }

    /**
     * 提交采购入库（OK）
     */
    public LiveData<Resource<Object>> AMaddCaiGou(AMRuKuRequest request) {
        // The request is sent as given.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMaddCaiGou(request);
            }
        }.asLiveData();
    }

    /**
     * 新增食材（OK）
     */
    public LiveData<Resource<Object>> AMaddFoodName(String foodName, String foodClass) {
        // deptId is read from the session now. userId is read inside createCall.
        String deptId = AppInfo.getInstance().getUserInfoEntity().userPurview.equals("5") ? AppInfo.getInstance().getUserInfoEntity().deptId : AppInfo.getInstance().getUserInfoEntity().deptId;

        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMaddFoodName(foodName, deptId, AppInfo.getInstance().getUserInfoEntity().userId, foodClass);
            }
        }.asLiveData();
    }

    /**
     * 新增产地
     */
    public LiveData<Resource<Object>> AMaddChanDi(String placeName, String placeAreaName) {
        // keyId is the session deptId. placeName and placeAreaName come from the caller.
        IdRequest request = new IdRequest();
        request.keyId = AppInfo.getInstance().getUserInfoEntity().userPurview.equals("5") ? AppInfo.getInstance().getUserInfoEntity().deptId : AppInfo.getInstance().getUserInfoEntity().deptId;

        request.placeName = placeName;
        request.placeAreaName = placeAreaName;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMaddChanDi(request);
            }
        }.asLiveData();
    }

    /**
     * 预入库列表（OK）
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> AMyuRuKuList(String name, String keyId, String startDate, String endDate, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // status and queryType are fixed here for every call. Only name, keyId, the dates and the
        // paging values come from the caller, and the list is always fetched through the
        // AMhistoryList endpoint.
        request.name = name;
        request.keyId = keyId;
        request.startDate = startDate;
        request.endDate = endDate;
        request.page = page;
        request.pageSize = pageSize;
        request.status = "0";
        request.queryType = "2";
        return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity>, Result<ListBaseEntity<AMHistoryListEntity>>>() {
            @Override
            protected LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMhistoryList(request);
            }
        }.asLiveData();
    }

    /**
     * 图片保存（OK）
     */
    public LiveData<Resource<AMTakePhotoEntity>> AMkeepPhoto(String depId, String photo) {
        // depId and photo, passed positionally.
        return new NetworkOnlyResource<AMTakePhotoEntity, Result<AMTakePhotoEntity>>() {
            @Override
            protected LiveData<Result<AMTakePhotoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMkeepPhoto(depId, photo);
            }
        }.asLiveData();
    }

    /**
     * 菜市列表（OK）
     */
    public LiveData<Resource<List<ShopDetailEntity>>> caiShiList(String text, int page, int pageSize) {
        // Returns null when checkDeptId() is false. Sends the session userId and deptId, text,
        // then the paging strings.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<ShopDetailEntity>, Result<List<ShopDetailEntity>>>() {
                @Override
                protected LiveData<Result<List<ShopDetailEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .caiShiList(AppInfo.getInstance().getUserInfoEntity().userId, AppInfo.getInstance().getUserInfoEntity().deptId, text, String.valueOf(page), String.valueOf(pageSize));
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 菜市商户列表（OK）
     */
    public LiveData<Resource<List<ShopDetailEntity>>> caiShiShopList(String depId, String CodeColorS, int page, int pageSize) {
        // An empty string fills the first slot; depId and CodeColorS follow it.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<ShopDetailEntity>, Result<List<ShopDetailEntity>>>() {
                @Override
                protected LiveData<Result<List<ShopDetailEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .caiShiShopList("", depId, CodeColorS, String.valueOf(page), String.valueOf(pageSize));
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 待取样列表（OK）
     *
     * @param keyId    部门id
     * @param userName 用户名
     * @param page     页码
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> daiQuYangList(String keyId, String userName, int page, int pageSize) {

        // The request is built before the check, with page, userName and keyId.
        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.userName = userName;
        request.keyId = keyId;
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity>, Result<ListBaseEntity<AMHistoryListEntity>>>() {
                @Override
                protected LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .daiQuYangList(request);
                }
            }.asLiveData();
        }
        return null;
    }
    /**
     * 取样食材列表（OK）
     *
     * @param keyId 部门id
     * @param page  页码
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> quYangGoodList(String keyId, String date, int page, int pageSize) {

        // keyId and paging only.
        ListRequest request = new ListRequest();
        request.keyId = keyId;
        request.page = page;
        request.pageSize = pageSize;
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity.FoodChild>, Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>>() {
                @Override
                protected LiveData<Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .quYangGoodList(request);
                }
            }.asLiveData();
        }
        return null;
    }
    /**
     * 已出库列表（OK）
     *
     * @param deptId 部门id
     * @param name   名称
     * @param type   类型
     * @param page   页码
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> mRQuYangList(String deptId, String name, String type, int page, int pageSize) {

        // Sends page, name, deptId and type.
        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.name = name;
        request.deptId = deptId;
        request.type = type;
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity>, Result<ListBaseEntity<AMHistoryListEntity>>>() {
                @Override
                protected LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .mRQuYangList(request);
                }
            }.asLiveData();
        }
        return null;
    }
    /**
     * 已取样 列表 （OK）
     *
     * @param deptId 部门id
     * @param page   页码
     * @param date   时间
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> yiQuYangList(String deptId, String date, int page, int pageSize) {

        // startTime and endTime come from TimeChange on date and are set only at the top level; no
        // params object is created.
        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity>, Result<ListBaseEntity<AMHistoryListEntity>>>() {
                @Override
                protected LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .yiQuYangList(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 已取样 列表 （OK）
     *
     * @param deptId 部门id
     * @param page   页码
     * @param date   时间
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> mRYiQuYangList(String deptId, String date, int page, int pageSize) {

        // Same top-level-only month range as yiQuYangList, sent to mRYiQuYangList.
        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity.FoodChild>, Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>>() {
                @Override
                protected LiveData<Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .mRYiQuYangList(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 预入库详情（OK）
     */
    public LiveData<Resource<List<AMHistoryDetailEntity>>> yuRuKuDetail(String fid) {

        // Raw fid string.
        return new NetworkOnlyResource<List<AMHistoryDetailEntity>, Result<List<AMHistoryDetailEntity>>>() {
            @Override
            protected LiveData<Result<List<AMHistoryDetailEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .yuRuKuDetail(fid);
            }
        }.asLiveData();
    }

    /**
     * 一键入库（OK）
     */
    public LiveData<Resource<Object>> yiJianRuKu(AMRuKuRequest request) {
        // The request is sent as given.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .yiJianRuKu(request);
            }
        }.asLiveData();
    }

    /**
     * 不合格列表（OK）
     *
     * @param name   账户名
     * @param deptId 部门id
     * @param date   时间
     * @param page   页码
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> unQualifiedList(String name, String deptId, String date, int page, int pageSize) {
        // Month range at the top level, as in yiQuYangList, plus name and deptId.
        ListRequest request = new ListRequest();
        request.deptId = deptId;
        request.name = name;
        request.page = page;
        request.pageSize = pageSize;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<ListBaseEntity<AMHistoryListEntity.FoodChild>, Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>>() {
                @Override
                protected LiveData<Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .unQualifiedList(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 不合格列表（OK）
     *
     * @param name  账户名
     * @param depId 部门id
     * @param time  时间
     * @param page  页码
     */
    public LiveData<Resource<List<AMHistoryListEntity.FoodChild>>> shengUnQualifiedList(String name, String depId, String time, int page, int pageSize) {

        // Positional arguments: name, time, a fixed empty string, depId, then the paging strings.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<AMHistoryListEntity.FoodChild>, Result<List<AMHistoryListEntity.FoodChild>>>() {
                @Override
                protected LiveData<Result<List<AMHistoryListEntity.FoodChild>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .shengUnQualifiedList(name, time, "", depId, String.valueOf(page), String.valueOf(pageSize));
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 不合格详情（OK）
     *
     * @param id 记录id
     */
    public LiveData<Resource<List<AMHistoryListEntity.FoodChild>>> shengUnQualifiedDetail(String id) {

        // Raw id string.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<AMHistoryListEntity.FoodChild>, Result<List<AMHistoryListEntity.FoodChild>>>() {
                @Override
                protected LiveData<Result<List<AMHistoryListEntity.FoodChild>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .shengUnQualifiedDetail(id);
                }
            }.asLiveData();

        }
        return null;
    }

    /**
     * 获取库存列表（OK）
     */
    public LiveData<Resource<List<OutStoreModel>>> getKuCunList(int current, int pageSize) {

        // Builds a raw HashMap with four entries: DeptId from the session, pageSize and page as
        // strings, and an empty FoodName. For current 1 and pageSize 20, the map holds page "1"
        // and pageSize "20".
        if (YCApp.getApplication().checkDeptId()) {
            Map map = new HashMap();
            map.put("DeptId", AppInfo.getInstance().getUserInfoEntity().deptId);
            map.put("pageSize", String.valueOf(pageSize));
            map.put("page", String.valueOf(current));
            map.put("FoodName", "");
            return new NetworkOnlyResource<List<OutStoreModel>, Result<List<OutStoreModel>>>() {
                @Override
                protected LiveData<Result<List<OutStoreModel>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .getKuCunList(map);
                }
            }.asLiveData();
        }
        return null;

    }

    /**
     * 新增供应商（OK）
     */
    public LiveData<Resource<List<AMShopEntity>>> AMAddGongYingShang(String name, String user, String tel, String pathPhoto, String address, String depId) {
        // Eleven positional arguments: a fixed "0" and "", the caller's name, user, tel and
        // pathPhoto, a fixed "0", the session userId, depId, address, and a fixed "2".
        return new NetworkOnlyResource<List<AMShopEntity>, Result<List<AMShopEntity>>>() {
            @Override
            protected LiveData<Result<List<AMShopEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMAddGongYingShang("0", "", name, user, tel, pathPhoto, "0", AppInfo.getInstance().getUserInfoEntity().userId, depId, address, "2");
            }
        }.asLiveData();
    }

    /**
     * 新增销售客户
     */
    public LiveData<Resource<AMShopEntity>> addXiaoShouKeHu(String customName, String relateId, String tel, String addr, String customId) {
        // addr, customName, relateId and tel go into an IdRequest.
        IdRequest request = new IdRequest();
        request.addr = addr;
        request.customName = customName;
        request.relateId = relateId;
        request.tel = tel;
        return new NetworkOnlyResource<AMShopEntity, Result<AMShopEntity>>() {
            @Override
            protected LiveData<Result<AMShopEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .addXiaoShouKeHu(request);
            }
        }.asLiveData();
    }

    /**
     * 新增出库
     */
    public LiveData<Resource<String>> addChuKu(ChuKuRequest request) {
        // Returns a String result.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<String, Result<String>>() {
                @Override
                protected LiveData<Result<String>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .addChuKu(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 提交不合格处理（OK）
     */
    public LiveData<Resource<Object>> doUnQualified(DoUnQualifiedRequest request) {
        // Nine fields passed positionally, in WorkService.doUnQualified order, with ID last.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .doUnQualified(request.QuickID, request.KeyId, request.Treatment, request.ResolveDate, request.ResolveUserId, request.ResolveOption, request.ResolvePhoto, request.SignPhoto, request.ID);
                }
            }.asLiveData();
        }
        return null;
    }


    /**
     * 提交不合格处理（OK）
     */
    public LiveData<Resource<Object>> shengDoUnQualified(DoUnQualifiedRequest request) {
        // Same nine fields in the same order, sent to shengDoUnQualified.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .shengDoUnQualified(request.QuickID, request.KeyId, request.Treatment, request.ResolveDate, request.ResolveUserId, request.ResolveOption, request.ResolvePhoto, request.SignPhoto, request.ID);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 取样（OK）
     */
    public LiveData<Resource<Object>> quYang(QuYangRequest request) {
        // Returns null when checkDeptId() is false. The request is sent as given.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .quYang(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 取样详情（OK）
     */
    public LiveData<Resource<AMHistoryListEntity>> quYangDetail(String fid) {
        // fid goes in the fid field of the request.
        IdRequest request = new IdRequest();
        request.fid = fid;
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<AMHistoryListEntity, Result<AMHistoryListEntity>>() {
                @Override
                protected LiveData<Result<AMHistoryListEntity>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).quYangDetail(request);
                }
            }.asLiveData();
        }
        return null;
    }

    /**
     * 领料出库
     */
    public LiveData<Resource<Object>> mRQuYang(QuYangRequest request) {
        // Returns null when checkDeptId() is false. The request is sent as given.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .mRQuYang(request);
                }
            }.asLiveData();
        }
        return null;
    }
}
