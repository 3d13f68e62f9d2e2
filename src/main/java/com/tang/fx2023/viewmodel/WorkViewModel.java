/*
 * Exposes the app's work-related server operations to the UI as LiveData. Each public method calls
 * one WorkTask method per call and returns the result wrapped in a new SingleSourceLiveData. The
 * WorkTask is built once in the constructor from the Application and is the only state the class
 * holds, so every method shares it. Beyond wrapping, little logic lives here: cancelOrder,
 * sendProduct and qianShou assemble an UpdateOrderRequest for the shared updateOrderStatus call,
 * rtmpBackInfo supplies fixed paging values, and the name-first AMhistoryList picks one of two
 * WorkTask list calls from the current user's purview in AppInfo. Because each call builds a new
 * wrapper, calling a method twice gives the caller two distinct LiveData objects to observe.
 */
package com.tang.fx2023.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.model.canyin.CyCaiGouRuKuDetailEntity;
import com.tang.fx2023.model.request.CaiGouInitEntity;
import com.tang.fx2023.model.request.CyAddChuKuRequest;
import com.tang.fx2023.model.request.IdRequest;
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
import com.tang.fx2023.request.UpdateOrderRequest;
import com.tang.fx2023.request.UserExamInfoRequest;
import com.tang.fx2023.shop.bean.ListShopDetailEntity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.shop.bean.ShopProductEntity;
import com.tang.fx2023.task.WorkTask;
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
import com.tang.fx2023.utils.SingleSourceLiveData;

import java.util.List;
import java.util.Map;

/**
 * As an AndroidViewModel it is constructed with the Application, which it passes on to WorkTask.
 * Returned LiveData objects are not stored in fields, so nothing here caches or reuses a result
 * between calls; a screen that needs a fresh result simply calls the method again.
 */
public class WorkViewModel extends AndroidViewModel {

    /**
     * Created in the constructor and shared by every method below. Being final, it is never
     * replaced, so all requests from one view model instance go through the same WorkTask.
     */
    private final WorkTask workTask;

    /**
     * The Application arrives through the constructor, as AndroidViewModel requires, and is the
     * only input needed to build the view model.
     */
    public WorkViewModel(Application application) {
        super(application);
        // The same Application handed to super is passed to WorkTask, after super has run.
        workTask = new WorkTask(application);
    }

    /**
     * Takes no arguments, so any per-user or per-department choice of icons happens beyond this
     * layer. The three lines below are the pattern every method in the class repeats with a
     * different WorkTask call and result type.
     */
    public LiveData<Resource<List<WorkIconEntity>>> workList() {
        // A new SingleSourceLiveData is made on every call rather than kept in a field, so two
        // calls never share one observable.
        SingleSourceLiveData<Resource<List<WorkIconEntity>>> data = new SingleSourceLiveData<>();
        // The WorkTask result is attached through setSource before the object is returned. Callers
        // see it typed as plain LiveData, which hides setSource from them.
        data.setSource(workTask.workList());
        return data;
    }

    /**
     * Unlike workList, which takes nothing and yields a List of WorkIconEntity, this is scoped by
     * deptId and yields a single UserJurisdictionEntity.
     */
    public LiveData<Resource<UserJurisdictionEntity>> jianGuanWorkList(String deptId) {
        SingleSourceLiveData<Resource<UserJurisdictionEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanWorkList(deptId));
        return data;
    }

    /**
     * businessNo comes first, then passPermitNoword, and both are forwarded in that order. The
     * result is a list, so a search can come back with zero, one or several
     * SearchGongYingShangEntity rows.
     */
    public LiveData<Resource<List<SearchGongYingShangEntity>>> searchGongYingShangInfo(String businessNo, String passPermitNoword) {
        SingleSourceLiveData<Resource<List<SearchGongYingShangEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.searchGongYingShangInfo(businessNo, passPermitNoword));
        return data;
    }

    /**
     * The request object is handed over as is. The payload type is Object, so callers get nothing
     * typed back beyond what Resource itself carries.
     */
    public LiveData<Resource<Object>> addGongYingShang(AddGongYingShangRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addGongYingShang(request));
        return data;
    }

    /**
     * Five arguments forwarded in order: followType, deptId, pageNum, pageSize, name. The paging
     * ints sit between the Strings and name trails them. A no-argument overload further down
     * returns a plain List of GongYingShangEntity instead of one GongYingShangEntity, so the
     * argument count decides the result shape.
     */
    public LiveData<Resource<GongYingShangEntity>> gongYingShangList(String followType, String deptId, int pageNum, int pageSize, String name) {
        SingleSourceLiveData<Resource<GongYingShangEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.gongYingShangList(followType, deptId, pageNum, pageSize, name));
        return data;
    }

    /**
     * Keyed by fid. deleteGongYingShang takes the same fid, so a detail screen can pass its key
     * straight to the delete call.
     */
    public LiveData<Resource<GongYingShangDetailEntity>> gongYingShangInfoByFid(String fid) {
        SingleSourceLiveData<Resource<GongYingShangDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.gongYingShangInfoByFid(fid));
        return data;
    }

    public LiveData<Resource<Object>> deleteGongYingShang(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteGongYingShang(fid));
        return data;
    }

    /**
     * Keyed by storeKey. It returns the same StoreInfoEntity type that editStoreInfo accepts, so a
     * loaded entity can be changed and sent back.
     */
    public LiveData<Resource<StoreInfoEntity>> getStoreInfo(String storeKey) {
        SingleSourceLiveData<Resource<StoreInfoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getStoreInfo(storeKey));
        return data;
    }

    /**
     * Takes a full StoreInfoEntity rather than separate fields, so anything the caller leaves
     * unset on the entity travels as it is.
     */
    public LiveData<Resource<Object>> editStoreInfo(StoreInfoEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.editStoreInfo(request));
        return data;
    }

    /**
     * Same signature and result type as getStoreInfo; only the WorkTask method differs, so calling
     * the wrong one of the two still compiles.
     */
    public LiveData<Resource<StoreInfoEntity>> ypGetStoreInfo(String storeKey) {
        SingleSourceLiveData<Resource<StoreInfoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.ypGetStoreInfo(storeKey));
        return data;
    }

    /**
     * Mirrors editStoreInfo with an identical parameter type and routes to ypEditStoreInfo on
     * WorkTask.
     */
    public LiveData<Resource<Object>> ypEditStoreInfo(StoreInfoEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.ypEditStoreInfo(request));
        return data;
    }


    /**
     * userId comes first, then tele. deleteCooperation below needs only the userId.
     */
    public LiveData<Resource<Object>> addCooperation(String userId, String tele) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addCooperation(userId, tele));
        return data;
    }

    /**
     * Only userId is forwarded; no phone number is needed to remove the link.
     */
    public LiveData<Resource<Object>> deleteCooperation(String userId) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteCooperation(userId));
        return data;
    }

    /**
     * addStaff, serviceAddStaff, ypAddStaff and specialAddStaff share one signature taking a
     * StaffInfoEntity. Each goes to a differently named WorkTask method, so the caller's choice of
     * method alone decides where the entity is sent.
     */
    public LiveData<Resource<Object>> addStaff(StaffInfoEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addStaff(request));
        return data;
    }

    /**
     * Same StaffInfoEntity parameter as addStaff; routed to serviceAddStaff on WorkTask.
     */
    public LiveData<Resource<Object>> serviceAddStaff(StaffInfoEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.serviceAddStaff(request));
        return data;
    }

    /**
     * Same StaffInfoEntity parameter as addStaff; routed to ypAddStaff on WorkTask.
     */
    public LiveData<Resource<Object>> ypAddStaff(StaffInfoEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.ypAddStaff(request));
        return data;
    }

    /**
     * Same StaffInfoEntity parameter as addStaff; routed to specialAddStaff on WorkTask.
     */
    public LiveData<Resource<Object>> specialAddStaff(StaffInfoEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.specialAddStaff(request));
        return data;
    }

    /**
     * pageNum and pageSize follow deptId. The result is one StaffListEntity for the requested
     * page, the same type getEmployeeList returns without paging.
     */
    public LiveData<Resource<StaffListEntity>> staffList(String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<StaffListEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.staffList(deptId, pageNum, pageSize));
        return data;
    }

    /**
     * Looks up a single StaffInfoEntity, the type the add-staff methods accept, from the cards
     * string.
     */
    public LiveData<Resource<StaffInfoEntity>> searchStaffInfo(String cards) {
        SingleSourceLiveData<Resource<StaffInfoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.searchStaffInfo(cards));
        return data;
    }

    /**
     * Keyed by helperId rather than fid. deleteStaff below uses the same key.
     */
    public LiveData<Resource<StaffInfoEntity>> staffInfoById(String helperId) {
        SingleSourceLiveData<Resource<StaffInfoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.staffInfoById(helperId));
        return data;
    }

    /**
     * Removal is keyed by helperId, the same value staffInfoById takes.
     */
    public LiveData<Resource<Object>> deleteStaff(String helperId) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteStaff(helperId));
        return data;
    }

    /**
     * Takes no arguments and yields WorkTypeEntity items, the same element type that
     * dictionarySearch, yuJingType, wenDuType and shiDuType return.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> staffPhoneList() {
        SingleSourceLiveData<Resource<List<WorkTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.staffPhoneList());
        return data;
    }

    /**
     * Returns a list of CompanyFangYiInfoEntity, while changeCompanyFangYiInfo below sends back a
     * single entity of that type.
     */
    public LiveData<Resource<List<CompanyFangYiInfoEntity>>> companyFangYiInfoEntity() {
        SingleSourceLiveData<Resource<List<CompanyFangYiInfoEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.companyFangYiInfoEntity());
        return data;
    }

    /**
     * Takes one CompanyFangYiInfoEntity. A caller editing an item from the list above passes that
     * item back here.
     */
    public LiveData<Resource<Object>> changeCompanyFangYiInfo(CompanyFangYiInfoEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.changeCompanyFangYiInfo(request));
        return data;
    }


    /**
     * Yields StaffListEntity.RecordsBean items directly, not the paged StaffListEntity wrapper
     * that staffList returns.
     */
    public LiveData<Resource<List<StaffListEntity.RecordsBean>>> chenJianPeopleList() {
        SingleSourceLiveData<Resource<List<StaffListEntity.RecordsBean>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chenJianPeopleList());
        return data;
    }

    /**
     * The request type is the same AddChenJianRequest that chenJianHistory returns, so a loaded
     * record has the shape this method accepts.
     */
    public LiveData<Resource<Object>> addChenJian(AddChenJianRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addChenJian(request));
        return data;
    }

    /**
     * month is a String, forwarded without parsing, ahead of the paging ints. The result is a
     * HistoryBaseEntity page.
     */
    public LiveData<Resource<HistoryBaseEntity>> chenJianList(String deptId, String month, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chenJianList(deptId, month, pageNum, pageSize));
        return data;
    }

    /**
     * Like chenJianList, with checkType inserted between month and the paging ints. mrpcHistory
     * takes a checkType as well.
     */
    public LiveData<Resource<HistoryBaseEntity>> mrpcList(String deptId, String month, String checkType, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.mrpcList(deptId, month, checkType, pageNum, pageSize));
        return data;
    }

    /**
     * Takes no arguments and yields CheckBaoBiaoEntity items, the same element type
     * checkBaoBiaoDetail returns.
     */
    public LiveData<Resource<List<CheckBaoBiaoEntity>>> fxDaiChuLiList() {
        SingleSourceLiveData<Resource<List<CheckBaoBiaoEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.fxDaiChuLiList());
        return data;
    }

    /**
     * Only weekType is forwarded. monthCheckList below has the same shape with monthType.
     */
    public LiveData<Resource<WeekCheckEntity>> weekCheckList(String weekType) {
        SingleSourceLiveData<Resource<WeekCheckEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.weekCheckList(weekType));
        return data;
    }

    /**
     * Only monthType is forwarded; the result is a MonthCheckEntity rather than WeekCheckEntity.
     */
    public LiveData<Resource<MonthCheckEntity>> monthCheckList(String monthType) {
        SingleSourceLiveData<Resource<MonthCheckEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.monthCheckList(monthType));
        return data;
    }

    /**
     * deptId is forwarded with id. The result is an AddChenJianRequest, which is the request
     * type that addChenJian accepts.
     */
    public LiveData<Resource<AddChenJianRequest>> chenJianHistory(String id, String deptId) {
        // deleteChenJian takes a single fid, while this lookup needs both id and deptId.
        SingleSourceLiveData<Resource<AddChenJianRequest>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chenJianHistory(id, deptId));
        return data;
    }

    /**
     * Adds checkType after id and deptId, matching the filter mrpcList takes. The result is an
     * MRPCDetailEntity, a different type from the MRPCRequest accepted by addMRPC and
     * continueMRPC.
     */
    public LiveData<Resource<MRPCDetailEntity>> mrpcHistory(String id, String deptId, String checkType) {
        SingleSourceLiveData<Resource<MRPCDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.mrpcHistory(id, deptId, checkType));
        return data;
    }

    /**
     * Keyed by fid only; no deptId is sent for deletion.
     */
    public LiveData<Resource<Object>> deleteChenJian(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteChenJian(fid));
        return data;
    }

    /**
     * Takes no arguments and yields a TrainingClassroomModel.
     */
    public LiveData<Resource<TrainingClassroomModel>> getLiveTrainingContent() {
        SingleSourceLiveData<Resource<TrainingClassroomModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getLiveTrainingContent());
        return data;
    }

    /**
     * Takes no arguments and yields an ExamClassroomModel.
     */
    public LiveData<Resource<ExamClassroomModel>> clientExamInitiateInfo() {
        SingleSourceLiveData<Resource<ExamClassroomModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.clientExamInitiateInfo());
        return data;
    }

    /**
     * fid comes first, then type, and both are forwarded as given.
     */
    public LiveData<Resource<CloudAndDataEntity>> getLiveTrainVideoAddress(String fid, String type) {
        SingleSourceLiveData<Resource<CloudAndDataEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getLiveTrainVideoAddress(fid, type));
        return data;
    }

    /**
     * isOnline is a primitive boolean, so it is never null. trainDuration is forwarded even when null or
     * empty; this layer does not choose between an update and an insert.
     */
    public LiveData<Resource<Object>> updateOrInsertClinetTrainingRecord(String businessId, String businessType, boolean isOnline, String trainDuration) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updateOrInsertClinetTrainingRecord(businessId, businessType, isOnline, trainDuration));
        return data;
    }

    /**
     * Paged with page and rows instead of pageNum and pageSize. The result is a ListBaseEntity of
     * TrainingManagerModel.
     */
    public LiveData<Resource<ListBaseEntity<TrainingManagerModel>>> getLocationLiveRcordList(int page, int rows) {
        SingleSourceLiveData<Resource<ListBaseEntity<TrainingManagerModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getLocationLiveRcordList(page, rows));
        return data;
    }

    /**
     * The primitive isFinish flag sits between type and the paging ints and is forwarded
     * unchanged.
     */
    public LiveData<Resource<ListBaseEntity<TrainingDocumentFileModel>>> getKnowledgeTrainingList(String type, boolean isFinish, int page, int rows) {
        SingleSourceLiveData<Resource<ListBaseEntity<TrainingDocumentFileModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getKnowledgeTrainingList(type, isFinish, page, rows));
        return data;
    }

    /**
     * Only a photo path string crosses this layer. No file existence or readability check is made here
     * before WorkTask is called.
     */
    public LiveData<Resource<List<ImageUploadModel>>> uploadImage(String photo) {
        SingleSourceLiveData<Resource<List<ImageUploadModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.uploadImage(photo));
        return data;
    }


    /**
     * Returns an ExamUserModel, while updateUserExamInfo below takes a separate
     * UserExamInfoRequest type, so a loaded model is not passed back unchanged.
     */
    public LiveData<Resource<ExamUserModel>> getUserExamInfo() {
        SingleSourceLiveData<Resource<ExamUserModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getUserExamInfo());
        return data;
    }

    /**
     * Keyed by examId; the result is a list, so several ExamModel entries can come back for one
     * exam.
     */
    public LiveData<Resource<List<ExamModel>>> getClientWaitExamInfo(String examId) {
        SingleSourceLiveData<Resource<List<ExamModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getClientWaitExamInfo(examId));
        return data;
    }

    /**
     * The request is forwarded as is; the result carries no typed payload.
     */
    public LiveData<Resource<Object>> updateUserExamInfo(UserExamInfoRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updateUserExamInfo(request));
        return data;
    }


    /**
     * getPaperUserDetail, getExamineePaperCard, getExamResultInfo and getExamineeCertInfo all
     * yield ExamPagerViewModel and each takes two Strings. The identifying pair a caller passes,
     * here aiExamId then paperId, is what tells them apart.
     */
    public LiveData<Resource<ExamPagerViewModel>> getPaperUserDetail(String aiExamId, String paperId) {
        SingleSourceLiveData<Resource<ExamPagerViewModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getPaperUserDetail(aiExamId, paperId));
        return data;
    }

    /**
     * The caller's map reference is passed on without being read here, so whatever keys and values
     * it holds are what reach WorkTask.
     */
    public LiveData<Resource<Object>> updateOrInsertClinetExamRecord(Map<String, String> params) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updateOrInsertClinetExamRecord(params));
        return data;
    }

    /**
     * Its payload is a String rather than Object; addChuKu is the only other method in the class
     * with a String payload.
     */
    public LiveData<Resource<String>> examSubmit(ExamSubmitRequest request) {
        SingleSourceLiveData<Resource<String>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.examSubmit(request));
        return data;
    }

    /**
     * id then certId are forwarded in that order.
     */
    public LiveData<Resource<ExamPagerViewModel>> getExamineePaperCard(String id, String certId) {
        SingleSourceLiveData<Resource<ExamPagerViewModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getExamineePaperCard(id, certId));
        return data;
    }

    /**
     * paperId then paperName; the name travels along with the id.
     */
    public LiveData<Resource<ExamPagerViewModel>> getExamResultInfo(String paperId, String paperName) {
        SingleSourceLiveData<Resource<ExamPagerViewModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getExamResultInfo(paperId, paperName));
        return data;
    }

    /**
     * id then recordid, forwarded in that order.
     */
    public LiveData<Resource<ExamPagerViewModel>> getExamineeCertInfo(String id, String recordid) {
        SingleSourceLiveData<Resource<ExamPagerViewModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getExamineeCertInfo(id, recordid));
        return data;
    }

    /**
     * paperId then userId. The result is a list of ExamStatisticsModel for that pair.
     */
    public LiveData<Resource<List<ExamStatisticsModel>>> getExamineeExamRecordCountInfo(String paperId, String userId) {
        SingleSourceLiveData<Resource<List<ExamStatisticsModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getExamineeExamRecordCountInfo(paperId, userId));
        return data;
    }

    /**
     * Paged with page and rows. It yields one ExamTotalStatisticsModel, while
     * getExamineeEaxmRecordInfoList below uses the same paging and yields a list.
     */
    public LiveData<Resource<ExamTotalStatisticsModel>> getExamineeEaxmRecordCount(int page, int rows) {
        SingleSourceLiveData<Resource<ExamTotalStatisticsModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getExamineeEaxmRecordCount(page, rows));
        return data;
    }

    /**
     * Same page and rows inputs as getExamineeEaxmRecordCount, with a list of ExamRecordModel as
     * the result.
     */
    public LiveData<Resource<List<ExamRecordModel>>> getExamineeEaxmRecordInfoList(int page, int rows) {
        SingleSourceLiveData<Resource<List<ExamRecordModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getExamineeEaxmRecordInfoList(page, rows));
        return data;
    }


    /**
     * A single name String is forwarded. The result is a list, so an empty list is a valid outcome
     * for a name with no match.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> dictionarySearch(String name) {
        SingleSourceLiveData<Resource<List<WorkTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.dictionarySearch(name));
        return data;
    }

    /**
     * CanJuEntity is the shared request type for many record kinds below, including kongQi,
     * liuYang, feiQiWu, jinHuoChaYan, peiCan, xiaoXi, shaChong, touJu, laiYuan, tianJiaJi,
     * ziJianZiCha, chuFangJianGuan and the pharmacy records. The compiler cannot tell which kind
     * an entity was filled for, so the method name alone picks the WorkTask call.
     */
    public LiveData<Resource<Object>> addCanJu(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addCanJu(request));
        return data;
    }

    /**
     * Returns a HistoryBaseEntity page. Sibling list methods such as jinHuoChaYanList, xiaoXiList,
     * shaChongList, touJuList and laiYuanList take the same four parameters but return a plain
     * List of HistoryEntity instead.
     */
    public LiveData<Resource<HistoryBaseEntity>> canJuList(String deptId, String month, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.canJuList(deptId, month, pageNum, pageSize));
        return data;
    }

    /**
     * Same four parameters as canJuList, but the page type is ZhuaPaiBaseEntity.
     */
    public LiveData<Resource<ZhuaPaiBaseEntity>> zhuaPaiList(String deptId, String month, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ZhuaPaiBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zhuaPaiList(deptId, month, pageNum, pageSize));
        return data;
    }

    /**
     * tfid trails the paging ints. The result is a plain List of ZhuaPaiListEntity, not the
     * ZhuaPaiBaseEntity page that zhuaPaiList returns.
     */
    public LiveData<Resource<List<ZhuaPaiListEntity>>> jianGuanZhuaPaiList(String deptId, String date, int pageNum, int pageSize, String tfid) {
        SingleSourceLiveData<Resource<List<ZhuaPaiListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanZhuaPaiList(deptId, date, pageNum, pageSize, tfid));
        return data;
    }

    /**
     * Needs id and deptId and yields one CanJuEntity, the same type addCanJu accepts.
     */
    public LiveData<Resource<CanJuEntity>> canJuHistory(String id, String deptId) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.canJuHistory(id, deptId));
        return data;
    }

    /**
     * Keyed by fid; chuLiZhuaPai further down takes the same fid together with remarks.
     */
    public LiveData<Resource<ZhuaPaiDetailEntity>> zhuaPaiDetail(String fid) {
        SingleSourceLiveData<Resource<ZhuaPaiDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zhuaPaiDetail(fid));
        return data;
    }

    /**
     * Keyed by fid; no deptId is sent.
     */
    public LiveData<Resource<Object>> deleteCanJu(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteCanJu(fid));
        return data;
    }

    /**
     * Same CanJuEntity request type as addCanJu; routed to addKongQi on WorkTask.
     */
    public LiveData<Resource<Object>> addKongQi(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addKongQi(request));
        return data;
    }

    /**
     * date takes the position that month has in canJuList. Both are Strings, so the call shape is
     * identical.
     */
    public LiveData<Resource<HistoryBaseEntity>> kongQiList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.kongQiList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * productName, start, end, then the paging ints. start and end are forwarded as given, with no
     * check that start precedes end.
     */
    public LiveData<Resource<CYChuKuListEntity>> cyChuKuHistoryList(String productName, String start, String end, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<CYChuKuListEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.cyChuKuHistoryList(productName, start, end, pageNum, pageSize));
        return data;
    }

    /**
     * The detail comes back as a CyAddChuKuRequest, which is a request type rather than a separate
     * detail entity.
     */
    public LiveData<Resource<CyAddChuKuRequest>> cyChuKuDetailInfo(String fid) {
        SingleSourceLiveData<Resource<CyAddChuKuRequest>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.cyChuKuDetailInfo(fid));
        return data;
    }

    /**
     * Same four-parameter shape as kongQiList, with a HistoryBaseEntity page as the result.
     */
    public LiveData<Resource<HistoryBaseEntity>> cyCaiGouList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.cyCaiGouList(deptId, date, pageNum, pageSize));
        return data;
    }


    /**
     * Needs id and deptId, like canJuHistory, and returns a single CanJuEntity.
     */
    public LiveData<Resource<CanJuEntity>> kongQiHistory(String id, String deptId) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.kongQiHistory(id, deptId));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteKongQi(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteKongQi(fid));
        return data;
    }


    /**
     * The liuYang group follows the kongQi shape: the list returns a HistoryBaseEntity page, the
     * history takes id and deptId and returns one CanJuEntity, and the delete takes fid.
     */
    public LiveData<Resource<Object>> addLiuYang(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addLiuYang(request));
        return data;
    }

    /**
     * date is a String forwarded between deptId and the paging ints.
     */
    public LiveData<Resource<HistoryBaseEntity>> liuYangList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.liuYangList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Returns one CanJuEntity for the id and deptId pair.
     */
    public LiveData<Resource<CanJuEntity>> liuYangHistory(String id, String deptId) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.liuYangHistory(id, deptId));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteLiuYang(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteLiuYang(fid));
        return data;
    }


    /**
     * The feiQiWu group has the same add, list, history and delete shape as kongQi and liuYang.
     */
    public LiveData<Resource<Object>> addFeiQiWu(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addFeiQiWu(request));
        return data;
    }

    /**
     * Same four parameters as liuYangList; the result is a HistoryBaseEntity page.
     */
    public LiveData<Resource<HistoryBaseEntity>> feiQiWuList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.feiQiWuList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Looks up by id and deptId and returns one CanJuEntity.
     */
    public LiveData<Resource<CanJuEntity>> feiQiWuHistory(String id, String deptId) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.feiQiWuHistory(id, deptId));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteFeiQiWu(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteFeiQiWu(fid));
        return data;
    }


    /**
     * This group has a different shape from kongQi: its list returns a List of HistoryEntity, and
     * its history takes only id and returns a List of CanJuEntity. xiaoXi, shaChong and touJu
     * share this shape.
     */
    public LiveData<Resource<Object>> addJinHuoChaYan(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addJinHuoChaYan(request));
        return data;
    }

    /**
     * The result is a plain list with no page wrapper, although pageNum and pageSize are still
     * forwarded.
     */
    public LiveData<Resource<List<HistoryEntity>>> jinHuoChaYanList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<HistoryEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jinHuoChaYanList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * No deptId here. A list is returned, so one id can yield several CanJuEntity entries.
     */
    public LiveData<Resource<List<CanJuEntity>>> jinHuoChaYanHistory(String id) {
        SingleSourceLiveData<Resource<List<CanJuEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jinHuoChaYanHistory(id));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteJinHuoChaYan(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteJinHuoChaYan(fid));
        return data;
    }


    /**
     * The peiCan group returns to the kongQi shape: a HistoryBaseEntity page and a single-entity
     * history keyed by id and deptId.
     */
    public LiveData<Resource<Object>> addPeiCan(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addPeiCan(request));
        return data;
    }

    /**
     * Same parameter order as the other date-filtered lists: deptId, date, pageNum, pageSize.
     */
    public LiveData<Resource<HistoryBaseEntity>> peiCanList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.peiCanList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * id and deptId together select one CanJuEntity.
     */
    public LiveData<Resource<CanJuEntity>> peiCanHistory(String id, String deptId) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.peiCanHistory(id, deptId));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deletePeiCan(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deletePeiCan(fid));
        return data;
    }

    /**
     * Shares the jinHuoChaYan shape: a plain HistoryEntity list and a list-valued history keyed by
     * id.
     */
    public LiveData<Resource<Object>> addXiaoXi(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addXiaoXi(request));
        return data;
    }

    /**
     * Returns a List of HistoryEntity, not a HistoryBaseEntity page.
     */
    public LiveData<Resource<List<HistoryEntity>>> xiaoXiList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<HistoryEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.xiaoXiList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Only id is forwarded; a list of CanJuEntity comes back.
     */
    public LiveData<Resource<List<CanJuEntity>>> xiaoXiHistory(String id) {
        SingleSourceLiveData<Resource<List<CanJuEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.xiaoXiHistory(id));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteXiaoXi(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteXiaoXi(fid));
        return data;
    }

    /**
     * Same shape as the xiaoXi group, routed to the shaChong methods on WorkTask.
     */
    public LiveData<Resource<Object>> addShaChong(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addShaChong(request));
        return data;
    }

    /**
     * Returns a plain List of HistoryEntity for the four forwarded arguments.
     */
    public LiveData<Resource<List<HistoryEntity>>> shaChongList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<HistoryEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shaChongList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Takes only id and returns a list.
     */
    public LiveData<Resource<List<CanJuEntity>>> shaChongHistory(String id) {
        SingleSourceLiveData<Resource<List<CanJuEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shaChongHistory(id));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteShaChong(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteShaChong(fid));
        return data;
    }


    /**
     * Same shape as the shaChong group, routed to the touJu methods on WorkTask.
     */
    public LiveData<Resource<Object>> addTouJu(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addTouJu(request));
        return data;
    }

    /**
     * Returns a plain List of HistoryEntity.
     */
    public LiveData<Resource<List<HistoryEntity>>> touJuList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<HistoryEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.touJuList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Takes only id and returns a list of CanJuEntity.
     */
    public LiveData<Resource<List<CanJuEntity>>> touJuHistory(String id) {
        SingleSourceLiveData<Resource<List<CanJuEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.touJuHistory(id));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteTouJu(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteTouJu(fid));
        return data;
    }

    /**
     * No-argument overload of gongYingShangList. It returns a List of GongYingShangEntity rather
     * than the single GongYingShangEntity of the five-argument version, so the argument count
     * decides the result shape.
     */
    public LiveData<Resource<List<GongYingShangEntity>>> gongYingShangList() {
        SingleSourceLiveData<Resource<List<GongYingShangEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.gongYingShangList());
        return data;
    }

    /**
     * isFollow is a primitive, so it can only be true or false. It is forwarded along with partnerId.
     */
    public LiveData<Resource<Object>> fllowGys(String partnerId, boolean isFollow) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.fllowGys(partnerId, isFollow));
        return data;
    }


    /**
     * The laiYuan group calls its filter time instead of date and keys its history by fid. Its
     * history returns a List of CanJuEntity, like jinHuoChaYan.
     */
    public LiveData<Resource<Object>> addLaiYuan(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addLaiYuan(request));
        return data;
    }

    /**
     * time is a String in the position that date holds in the other lists.
     */
    public LiveData<Resource<List<HistoryEntity>>> laiYuanList(String deptId, String time, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<HistoryEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.laiYuanList(deptId, time, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid rather than id; a list is returned.
     */
    public LiveData<Resource<List<CanJuEntity>>> laiYuanHistory(String fid) {
        SingleSourceLiveData<Resource<List<CanJuEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.laiYuanHistory(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteLaiYuan(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteLaiYuan(fid));
        return data;
    }

    /**
     * Takes no arguments; any code or time it yields is produced beyond this layer.
     */
    public LiveData<Resource<AddCaiGouTimeEntity>> getCodeAndTime() {
        SingleSourceLiveData<Resource<AddCaiGouTimeEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getCodeAndTime());
        return data;
    }

    /**
     * Takes no arguments and yields a CaiGouInitEntity.
     */
    public LiveData<Resource<CaiGouInitEntity>> getCaiGouInit() {
        SingleSourceLiveData<Resource<CaiGouInitEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getCaiGouInit());
        return data;
    }

    /**
     * Takes no arguments and yields the warehouse entries as a list.
     */
    public LiveData<Resource<List<CangKuEntity>>> getWareHouseDrop() {
        SingleSourceLiveData<Resource<List<CangKuEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getWareHouseDrop());
        return data;
    }

    /**
     * getPartnerDrop, YP_getPartnerDrop and SC_getPartnerDrop take no arguments and share one
     * result type; only the WorkTask method differs.
     */
    public LiveData<Resource<List<HeZuoDanWeiEntity>>> getPartnerDrop() {
        SingleSourceLiveData<Resource<List<HeZuoDanWeiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getPartnerDrop());
        return data;
    }

    /**
     * Same result type as getPartnerDrop; routed to YP_getPartnerDrop.
     */
    public LiveData<Resource<List<HeZuoDanWeiEntity>>> YP_getPartnerDrop() {
        SingleSourceLiveData<Resource<List<HeZuoDanWeiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.YP_getPartnerDrop());
        return data;
    }

    /**
     * Same result type as getPartnerDrop; routed to SC_getPartnerDrop.
     */
    public LiveData<Resource<List<HeZuoDanWeiEntity>>> SC_getPartnerDrop() {
        SingleSourceLiveData<Resource<List<HeZuoDanWeiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.SC_getPartnerDrop());
        return data;
    }

    /**
     * Keyed by fid, yet the result is a list of HeZuoDanWeiEntity rather than one entity.
     */
    public LiveData<Resource<List<HeZuoDanWeiEntity>>> getPartnerInfo(String fid) {
        SingleSourceLiveData<Resource<List<HeZuoDanWeiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getPartnerInfo(fid));
        return data;
    }


    /**
     * Returns the same StaffListEntity type as staffList, but without deptId or paging arguments.
     */
    public LiveData<Resource<StaffListEntity>> getEmployeeList() {
        SingleSourceLiveData<Resource<StaffListEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getEmployeeList());
        return data;
    }

    /**
     * getProductType and productTypeList further down both yield a List of ProductTypeEntity with
     * no arguments; they reach different WorkTask methods.
     */
    public LiveData<Resource<List<ProductTypeEntity>>> getProductType() {
        SingleSourceLiveData<Resource<List<ProductTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getProductType());
        return data;
    }

    /**
     * Takes no arguments; getYangHuType further down yields the same UnitTypeEntity list type from
     * a different WorkTask method.
     */
    public LiveData<Resource<List<UnitTypeEntity>>> getUnitType() {
        SingleSourceLiveData<Resource<List<UnitTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getUnitType());
        return data;
    }

    /**
     * Adding uses AddDbInvertRequest, while updataDbInvert below takes a CaiGouLuRuEntity, the
     * element type caiGouList returns.
     */
    public LiveData<Resource<Object>> addDbInvert(AddDbInvertRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addDbInvert(request));
        return data;
    }

    /**
     * Takes the list entity type rather than the add request type, so a row from caiGouList
     * matches this parameter.
     */
    public LiveData<Resource<Object>> updataDbInvert(CaiGouLuRuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updataDbInvert(request));
        return data;
    }

    /**
     * sendAprvd sits between time and the paging ints. All five arguments are forwarded in order.
     */
    public LiveData<Resource<List<CaiGouLuRuEntity>>> caiGouList(String deptId, String time, String sendAprvd, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<CaiGouLuRuEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.caiGouList(deptId, time, sendAprvd, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid and returns a CyCaiGouRuKuDetailEntity, a different type from the
     * CaiGouLuRuEntity rows of caiGouList.
     */
    public LiveData<Resource<CyCaiGouRuKuDetailEntity>> caiGouInfo(String fid) {
        SingleSourceLiveData<Resource<CyCaiGouRuKuDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.caiGouInfo(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteCaiGou(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteCaiGou(fid));
        return data;
    }

    /**
     * table and fid are forwarded as given. No check here ties them to the levels returned by
     * getShenHeLevel.
     */
    public LiveData<Resource<Object>> sendShenHe(String table, String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.sendShenHe(table, fid));
        return data;
    }

    /**
     * Takes no arguments, unlike shenHeLevel further down, which takes mid and returns a
     * ShenHeLevelEntity.
     */
    public LiveData<Resource<List<ShenHeLevel>>> getShenHeLevel() {
        SingleSourceLiveData<Resource<List<ShenHeLevel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getShenHeLevel());
        return data;
    }

    /**
     * table and fid are free-form Strings; no set of allowed values is enforced in this layer.
     */
    public LiveData<Resource<Object>> checkShenHe(String table, String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.checkShenHe(table, fid));
        return data;
    }

    /**
     * Keyed by fid only; no table argument is sent, unlike sendShenHe and checkShenHe.
     */
    public LiveData<Resource<List<ShenHeInfo>>> shenHeInfo(String fid) {
        SingleSourceLiveData<Resource<List<ShenHeInfo>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shenHeInfo(fid));
        return data;
    }

    /**
     * The five String arguments (fid, sendAprvd, reply, isLastCheck, table) are
     * forwarded positionally, so swapping two of them compiles silently. fanShenHe takes only fid
     * and sendAprvd.
     */
    public LiveData<Resource<Object>> shenHe(String fid, String sendAprvd, String reply, String isLastCheck, String table) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shenHe(fid, sendAprvd, reply, isLastCheck, table));
        return data;
    }

    /**
     * The second parameter is table, forwarded after fid; no sendAprvd or reply values are sent.
     */
    public LiveData<Resource<Object>> fanShenHe(String fid, String table) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.fanShenHe(fid, table));
        return data;
    }

    /**
     * Takes no arguments and lists TianJiaJiEntity items.
     */
    public LiveData<Resource<List<TianJiaJiEntity>>> tianJiaJiNameList() {
        SingleSourceLiveData<Resource<List<TianJiaJiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.tianJiaJiNameList());
        return data;
    }

    /**
     * fid then keyId; a list of TianJiaJiEntity comes back, the same type as tianJiaJiNameList.
     */
    public LiveData<Resource<List<TianJiaJiEntity>>> tianJiaJiInfo(String fid, String keyId) {
        SingleSourceLiveData<Resource<List<TianJiaJiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.tianJiaJiInfo(fid, keyId));
        return data;
    }

    /**
     * Same CanJuEntity request type as the other add methods; routed to addTianJiaJi.
     */
    public LiveData<Resource<Object>> addTianJiaJi(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addTianJiaJi(request));
        return data;
    }

    /**
     * Filtered by time like laiYuanList, but the result is a HistoryBaseEntity page.
     */
    public LiveData<Resource<HistoryBaseEntity>> tianJiaJiList(String deptId, String time, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.tianJiaJiList(deptId, time, pageNum, pageSize));
        return data;
    }

    /**
     * fid and deptId select one CanJuEntity.
     */
    public LiveData<Resource<CanJuEntity>> tianJiaJiHistory(String fid, String deptId) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.tianJiaJiHistory(fid, deptId));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteTianJiaJi(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteTianJiaJi(fid));
        return data;
    }

    /**
     * Takes no arguments and yields ShopTypeEntity items.
     */
    public LiveData<Resource<List<ShopTypeEntity>>> getShopType() {
        SingleSourceLiveData<Resource<List<ShopTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getShopType());
        return data;
    }

    /**
     * Only manageStatus is forwarded; no shop or department id is passed from here.
     */
    public LiveData<Resource<Object>> updateShopStatus(String manageStatus) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updateShopStatus(manageStatus));
        return data;
    }

    /**
     * Same CanJuEntity request type; routed to addZiJianZiCha.
     */
    public LiveData<Resource<Object>> addZiJianZiCha(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addZiJianZiCha(request));
        return data;
    }

    /**
     * deptId, date, pageNum, pageSize in that order, yielding a HistoryBaseEntity page.
     */
    public LiveData<Resource<HistoryBaseEntity>> ziJianZiChaList(String deptId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.ziJianZiChaList(deptId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Returns a plain List of HistoryEntity; the department parameter is named depId here.
     */
    public LiveData<Resource<List<HistoryEntity>>> shiZeXianList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<HistoryEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiZeXianList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * renZhengDuiBiList and zaiGangJianCeList have identical parameter lists and result types, so
     * only the method chosen separates them.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengDuiBiList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.renZhengDuiBiList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Same signature and result as renZhengDuiBiList; routed to zaiGangJianCeList.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangJianCeList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zaiGangJianCeList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by id alone, with no deptId, yet it still yields one CanJuEntity.
     */
    public LiveData<Resource<CanJuEntity>> ziJianZiChaHistory(String id) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.ziJianZiChaHistory(id));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteZiJianZiCha(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteZiJianZiCha(fid));
        return data;
    }

    /**
     * Keyed by fid; renZhengInfo further down has the same signature and result type.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengDetail(String fid) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.renZhengDetail(fid));
        return data;
    }


    /**
     * saveTime is forwarded with helperId. zaiGangInfo takes the same pair but yields
     * YuJingEntity.Violation items instead of RenZhengListEntity.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangDetail(String helperId, String saveTime) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zaiGangDetail(helperId, saveTime));
        return data;
    }

    /**
     * chuLiRenZheng and chuLiZaiGang take the same (fid, remark) pair; remark is forwarded as free
     * text.
     */
    public LiveData<Resource<Object>> chuLiRenZheng(String fid, String remark) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chuLiRenZheng(fid, remark));
        return data;
    }

    /**
     * Same pair as chuLiRenZheng; routed to chuLiZaiGang.
     */
    public LiveData<Resource<Object>> chuLiZaiGang(String fid, String remark) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chuLiZaiGang(fid, remark));
        return data;
    }

    /**
     * Takes no arguments and yields WorkTypeEntity items.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> yuJingType() {
        SingleSourceLiveData<Resource<List<WorkTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yuJingType());
        return data;
    }

    /**
     * Paired with shiCaiOverList: both take deptId and paging and return a YuJingBaseEntity page.
     * The same pairing holds for yuanGong and qiYe.
     */
    public LiveData<Resource<YuJingBaseEntity>> shiCaiWaitList(String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YuJingBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiCaiWaitList(deptId, pageNum, pageSize));
        return data;
    }

    /**
     * The boolean isHandle is forwarded as the first argument, ahead of term. CY_JG_YJ_detail,
     * gysYjList and gysYjInfo take the same leading flag, and each forwards it unchanged.
     */
    public LiveData<Resource<YuJingBaseEntity>> CY_JG_YJ_list(boolean isHandle, String term, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YuJingBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.CY_JG_YJ_list(isHandle, term, pageNum, pageSize));
        return data;
    }

    /**
     * Takes isHandle but no term String, unlike CY_JG_YJ_list.
     */
    public LiveData<Resource<YuJingBaseEntity>> gysYjList(boolean isHandle, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YuJingBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.gysYjList(isHandle, pageNum, pageSize));
        return data;
    }

    /**
     * YuJingEntity is the request type for every handling call here: shiCai, yuanGong, GYS, qiYe
     * and jianYan. The method chosen decides which WorkTask handler receives it.
     */
    public LiveData<Resource<Object>> shiCaiYuJingChuLi(YuJingEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiCaiYuJingChuLi(request));
        return data;
    }

    /**
     * The counterpart of shiCaiWaitList with the same parameters and result type.
     */
    public LiveData<Resource<YuJingBaseEntity>> shiCaiOverList(String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YuJingBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiCaiOverList(deptId, pageNum, pageSize));
        return data;
    }

    public LiveData<Resource<List<YuJingEntity>>> weiGuiShiCaiOverList(String userFid, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.weiGuiShiCaiOverList(pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid, returning one YuJingEntity.
     */
    public LiveData<Resource<YuJingEntity>> shiCaiInfo(String fid) {
        SingleSourceLiveData<Resource<YuJingEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiCaiInfo(fid));
        return data;
    }

    /**
     * Same signature and result as shiCaiInfo; routed to shiCaiWaitInfo.
     */
    public LiveData<Resource<YuJingEntity>> shiCaiWaitInfo(String fid) {
        SingleSourceLiveData<Resource<YuJingEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiCaiWaitInfo(fid));
        return data;
    }

    /**
     * Keyed by fid, but the result is a list of YuJingEntity rather than one.
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuShiCaiWaitInfo(String fid) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.weiGuShiCaiWaitInfo(fid));
        return data;
    }

    /**
     * isHandle is followed by three Strings that are forwarded positionally: term, fid,
     * credType.
     */
    public LiveData<Resource<YuJingEntity>> CY_JG_YJ_detail(boolean isHandle, String term, String fid, String credType) {
        SingleSourceLiveData<Resource<YuJingEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.CY_JG_YJ_detail(isHandle, term, fid, credType));
        return data;
    }

    /**
     * Same shape as shiCaiWaitList; routed to yuanGongWaitList.
     */
    public LiveData<Resource<YuJingBaseEntity>> yuanGongWaitList(String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YuJingBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yuanGongWaitList(deptId, pageNum, pageSize));
        return data;
    }

    /**
     * Same shape as shiCaiWaitList; routed to qiYeWaitList.
     */
    public LiveData<Resource<YuJingBaseEntity>> qiYeWaitList(String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YuJingBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.qiYeWaitList(deptId, pageNum, pageSize));
        return data;
    }

    /**
     * Returns a plain List of YuJingEntity, not a YuJingBaseEntity page.
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianWaitList(String depId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.weiGuiZhengJianWaitList(depId, pageNum, pageSize));
        return data;
    }

    /**
     * Callers pass type first, followed by helperId and credType.
     */
    public LiveData<Resource<YuJingEntity>> yuanGongYuJingWaitInfo(String type, String helperId, String credType) {
        SingleSourceLiveData<Resource<YuJingEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yuanGongYuJingWaitInfo(type, helperId, credType));
        return data;
    }

    /**
     * Takes only type and id; there is no credType, unlike
     * yuanGongYuJingWaitInfo.
     */
    public LiveData<Resource<YuJingEntity>> qiYeYuJingWaitInfo(String type, String id) {
        SingleSourceLiveData<Resource<YuJingEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.qiYeYuJingWaitInfo(type, id));
        return data;
    }

    /**
     * renZhengWaitList and renZhengOverList share the same parameters and result type.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengWaitList(String depId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.renZhengWaitList(depId, pageNum, pageSize));
        return data;
    }

    /**
     * The counterpart of renZhengWaitList.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengOverList(String depId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.renZhengOverList(depId, pageNum, pageSize));
        return data;
    }

    /**
     * Same signature and result as renZhengDetail; routed to renZhengInfo.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> renZhengInfo(String fid) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.renZhengInfo(fid));
        return data;
    }

    /**
     * zaiGangWaitList and zaiGangOverList share parameters and result type with the renZheng pair.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangWaitList(String depId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zaiGangWaitList(depId, pageNum, pageSize));
        return data;
    }

    /**
     * The counterpart of zaiGangWaitList.
     */
    public LiveData<Resource<List<RenZhengListEntity>>> zaiGangOverList(String depId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<RenZhengListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zaiGangOverList(depId, pageNum, pageSize));
        return data;
    }

    /**
     * The same (helperId, saveTime) pair as zaiGangDetail, with a different result element type.
     */
    public LiveData<Resource<List<YuJingEntity.Violation>>> zaiGangInfo(String helperId, String saveTime) {
        SingleSourceLiveData<Resource<List<YuJingEntity.Violation>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zaiGangInfo(helperId, saveTime));
        return data;
    }

    /**
     * id is forwarded second, unchanged.
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianWaitInfo(String methodType, String id) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.weiGuiZhengJianWaitInfo(methodType, id));
        return data;
    }

    /**
     * YuJingEntity handler routed to yuanGongYuJingChuLi.
     */
    public LiveData<Resource<Object>> yuanGongYuJingChuLi(YuJingEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yuanGongYuJingChuLi(request));
        return data;
    }

    /**
     * YuJingEntity handler routed to GYSYuJingChuLi.
     */
    public LiveData<Resource<Object>> GYSYuJingChuLi(YuJingEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.GYSYuJingChuLi(request));
        return data;
    }

    /**
     * YuJingEntity handler routed to qiYeYuJingChuLi.
     */
    public LiveData<Resource<Object>> qiYeYuJingChuLi(YuJingEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.qiYeYuJingChuLi(request));
        return data;
    }

    /**
     * One of two addNotice overloads. Java picks this one at compile time when the first
     * argument's static type is YuJingEntity.
     */
    public LiveData<Resource<Object>> addNotice(YuJingEntity request, String remindType) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addNotice(request, remindType));
        return data;
    }

    /**
     * Overload taking a RenZhengListEntity. It forwards to the WorkTask overload with the same
     * parameter types. remindType is passed through unchanged in both overloads.
     */
    public LiveData<Resource<Object>> addNotice(RenZhengListEntity request, String remindType) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addNotice(request, remindType));
        return data;
    }

    /**
     * The counterpart of yuanGongWaitList.
     */
    public LiveData<Resource<YuJingBaseEntity>> yuanGongOverList(String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YuJingBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yuanGongOverList(deptId, pageNum, pageSize));
        return data;
    }

    /**
     * The counterpart of qiYeWaitList.
     */
    public LiveData<Resource<YuJingBaseEntity>> qiYeOverList(String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YuJingBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.qiYeOverList(deptId, pageNum, pageSize));
        return data;
    }

    /**
     * The counterpart of weiGuiZhengJianWaitList, also returning a plain list.
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianOverList(String depId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.weiGuiZhengJianOverList(depId, pageNum, pageSize));
        return data;
    }

    /**
     * deptId then keyId; returns one YuJingEntity.
     */
    public LiveData<Resource<YuJingEntity>> yuanGongYuJingOverInfo(String deptId, String keyId) {
        SingleSourceLiveData<Resource<YuJingEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yuanGongYuJingOverInfo(deptId, keyId));
        return data;
    }

    /**
     * The query is a whole YuJingEntity rather than an id, preceded by the isHandle flag.
     */
    public LiveData<Resource<YuJingEntity>> gysYjInfo(boolean isHandle, YuJingEntity request) {
        SingleSourceLiveData<Resource<YuJingEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.gysYjInfo(isHandle, request));
        return data;
    }

    /**
     * deptId then fid; returns one YuJingEntity.
     */
    public LiveData<Resource<YuJingEntity>> qiYeYuJingOverInfo(String deptId, String fid) {
        SingleSourceLiveData<Resource<YuJingEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.qiYeYuJingOverInfo(deptId, fid));
        return data;
    }

    /**
     * type then fid; returns a list of YuJingEntity.
     */
    public LiveData<Resource<List<YuJingEntity>>> weiGuiZhengJianOverInfo(String type, String fid) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.weiGuiZhengJianOverInfo(type, fid));
        return data;
    }

    /**
     * Takes no arguments and lists JianKongEntity items.
     */
    public LiveData<Resource<List<JianKongEntity>>> jianKongList() {
        SingleSourceLiveData<Resource<List<JianKongEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianKongList());
        return data;
    }


    /**
     * isShow is forwarded as a raw String.
     */
    public LiveData<Resource<Object>> changeJianKong(String fid, String isShow) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.changeJianKong(fid, isShow));
        return data;
    }

    /**
     * Only keyId is forwarded.
     */
    public LiveData<Resource<List<ProductManageEntity>>> productManageList(String keyId) {
        SingleSourceLiveData<Resource<List<ProductManageEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.productManageList(keyId));
        return data;
    }

    /**
     * Paging only, with no filter strings.
     */
    public LiveData<Resource<List<ProductEntity>>> productList(int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<ProductEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.productList(pageNum, pageSize));
        return data;
    }

    /**
     * Same result type as getProductType; routed to productTypeList.
     */
    public LiveData<Resource<List<ProductTypeEntity>>> productTypeList() {
        SingleSourceLiveData<Resource<List<ProductTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.productTypeList());
        return data;
    }

    /**
     * productInfo further down returns this same AddProductRequest type, so a loaded product has
     * the shape this method accepts.
     */
    public LiveData<Resource<Object>> addProduct(AddProductRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addProduct(request));
        return data;
    }

    /**
     * stateFlg then productType, then paging. The result is a ProductBaseEntity page.
     */
    public LiveData<Resource<ProductBaseEntity>> editProductList(String stateFlg, String productType, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ProductBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.editProductList(stateFlg, productType, pageNum, pageSize));
        return data;
    }


    /**
     * fid then type. The result type is the AddProductRequest used by addProduct.
     */
    public LiveData<Resource<AddProductRequest>> productInfo(String fid, String type) {
        SingleSourceLiveData<Resource<AddProductRequest>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.productInfo(fid, type));
        return data;
    }

    /**
     * fid then type, the same order as productInfo.
     */
    public LiveData<Resource<Object>> deleteProduct(String fid, String type) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteProduct(fid, type));
        return data;
    }

    /**
     * fid then stateFlg; only the state value accompanies the id.
     */
    public LiveData<Resource<Object>> updateProduct(String fid, String stateFlg) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updateProduct(fid, stateFlg));
        return data;
    }

    /**
     * The int parameters are page and then pageSize. Both ints are
     * forwarded positionally, so passing them in the wrong order still compiles.
     */
    public LiveData<Resource<ListBaseEntity<ShopDetailEntity>>> shopList(String province, String city, String deptName, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<ShopDetailEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shopList(province, city, deptName, page, pageSize));
        return data;
    }

    /**
     * deptId then fid. amShopDetail below returns the same type from fid alone.
     */
    public LiveData<Resource<ShopDetailEntity>> shopDetail(String deptId, String fid) {
        SingleSourceLiveData<Resource<ShopDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shopDetail(deptId, fid));
        return data;
    }

    /**
     * Same ShopDetailEntity result as shopDetail, without deptId.
     */
    public LiveData<Resource<ShopDetailEntity>> amShopDetail(String fid) {
        SingleSourceLiveData<Resource<ShopDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.amShopDetail(fid));
        return data;
    }


    /**
     * Returns a StoreInfoEntity like getStoreInfo, but keyed by deptId instead of storeKey.
     */
    public LiveData<Resource<StoreInfoEntity>> storeInfoById(String deptId) {
        SingleSourceLiveData<Resource<StoreInfoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.storeInfoById(deptId));
        return data;
    }


    /**
     * Keyed by deptId; a list of ShopProductEntity comes back.
     */
    public LiveData<Resource<List<ShopProductEntity>>> shopProductList(String deptId) {
        SingleSourceLiveData<Resource<List<ShopProductEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shopProductList(deptId));
        return data;
    }

    /**
     * productType, keyId, then paging; the result is a ListBaseEntity of ProductEntity.
     */
    public LiveData<Resource<ListBaseEntity<ProductEntity>>> shopProductRightList(String productType, String keyId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<ProductEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shopProductRightList(productType, keyId, pageNum, pageSize));
        return data;
    }


    /**
     * keyId then deptId; yields VideoPlayModel items.
     */
    public LiveData<Resource<List<VideoPlayModel>>> shopJianKongList(String keyId, String deptId) {
        SingleSourceLiveData<Resource<List<VideoPlayModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shopJianKongList(keyId, deptId));
        return data;
    }

    /**
     * Keyed by shopId.
     */
    public LiveData<Resource<List<ShopPayWayEntity>>> shopPayWayList(String shopId) {
        SingleSourceLiveData<Resource<List<ShopPayWayEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shopPayWayList(shopId));
        return data;
    }

    /**
     * Takes no arguments and yields a StoreInfoEntity.
     */
    public LiveData<Resource<StoreInfoEntity>> checkIsShop() {
        SingleSourceLiveData<Resource<StoreInfoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.checkIsShop());
        return data;
    }

    /**
     * The request is forwarded as is; order state changes elsewhere in the class go through
     * updateOrderStatus instead.
     */
    public LiveData<Resource<Object>> affirmOrder(AffirmOrderRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.affirmOrder(request));
        return data;
    }

    /**
     * tradeState is placed between queryType and the paging ints.
     */
    public LiveData<Resource<OrderBaseEntity>> orderList(String queryType, String tradeState, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<OrderBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.orderList(queryType, tradeState, pageNum, pageSize));
        return data;
    }

    /**
     * Six arguments: four Strings (keyId, mid, level, detailId) and then the two paging
     * ints, all forwarded in order.
     */
    public LiveData<Resource<OrderBaseEntity>> shenPiChooseOrderList(String keyId, String mid, String level, String detailId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<OrderBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shenPiChooseOrderList(keyId, mid, level, detailId, pageNum, pageSize));
        return data;
    }

    /**
     * tradeState then paging; a plain list of OrderEntity is returned.
     */
    public LiveData<Resource<List<OrderEntity>>> buyOrderList(String tradeState, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<OrderEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.buyOrderList(tradeState, pageNum, pageSize));
        return data;
    }

    /**
     * fid then flag; one OrderInfoEntity comes back.
     */
    public LiveData<Resource<OrderInfoEntity>> orderInfo(String fid, String flag) {
        SingleSourceLiveData<Resource<OrderInfoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.orderInfo(fid, flag));
        return data;
    }

    /**
     * Builds the request here instead of taking one. Only fid and tradeState are assigned, with
     * tradeState fixed to the literal "4". sendProduct and qianShou reuse the same
     * updateOrderStatus call with other tradeState values, so that string is what tells the three
     * actions apart.
     */
    public LiveData<Resource<Object>> cancelOrder(String fid) {
        UpdateOrderRequest request = new UpdateOrderRequest();
        request.fid = fid;
        // Fixed here rather than passed in, so every cancel sends the same state value.
        request.tradeState = "4";
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updateOrderStatus(request));
        return data;
    }


    /**
     * Takes no arguments and lists TranEntity items.
     */
    public LiveData<Resource<List<TranEntity>>> tranList() {
        SingleSourceLiveData<Resource<List<TranEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.tranList());
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> ruKu(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.ruKu(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> affirmFaPiao(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.affirmFaPiao(fid));
        return data;
    }

    /**
     * Three ids and then money, all Strings. money is never parsed here, so no rounding or numeric
     * check happens before it is forwarded.
     */
    public LiveData<Resource<Object>> zhangQiPay(String invoiceFid, String userTimelyPaymentsFid, String singleTimelyPaymentsFid, String money) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zhangQiPay(invoiceFid, userTimelyPaymentsFid, singleTimelyPaymentsFid, money));
        return data;
    }

    /**
     * Same request shape as cancelOrder, but tradeState is "1" and the two transport fields are
     * filled from the arguments. transportName and transportTele are assigned nowhere else in this
     * class.
     */
    public LiveData<Resource<Object>> sendProduct(String fid, String transportName, String transportTele) {
        UpdateOrderRequest request = new UpdateOrderRequest();
        request.fid = fid;
        request.tradeState = "1";
        request.transportName = transportName;
        request.transportTele = transportTele;
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updateOrderStatus(request));
        return data;
    }

    /**
     * type comes before fid here, the reverse of deleteProduct and productInfo.
     */
    public LiveData<Resource<Object>> tuiKu(String type, String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.tuiKu(type, fid));
        return data;
    }

    /**
     * Five string parameters in a fixed positional order: fid, invoiceNo, express, expressNo,
     * expressPhotoPath. Swapping two of them still compiles. express and expressPhotoPath are
     * both forwarded as text, and neither is compared with the other here.
     */
    public LiveData<Resource<Object>> shangChuanFaPiao(String fid, String invoiceNo, String express, String expressNo, String expressPhotoPath) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shangChuanFaPiao(fid, invoiceNo, express, expressNo, expressPhotoPath));
        return data;
    }

    /**
     * The only one of the three order-state helpers whose tradeState comes from the caller. target
     * is copied unchecked, so a target of "4" builds the same request cancelOrder builds for that
     * fid.
     */
    public LiveData<Resource<Object>> qianShou(String fid, String target) {
        UpdateOrderRequest request = new UpdateOrderRequest();
        request.fid = fid;
        request.tradeState = target;
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.updateOrderStatus(request));
        return data;
    }


    /**
     * Takes no arguments and yields TaskDetailEntity items.
     */
    public LiveData<Resource<List<TaskDetailEntity>>> jiFenDetailList() {
        SingleSourceLiveData<Resource<List<TaskDetailEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jiFenDetailList());
        return data;
    }

    /**
     * deptId, date, handleFlg, then paging. jianGuanJianChaJiLuList below drops deptId and keeps
     * the rest in the same order.
     */
    public LiveData<Resource<ListJianChaJiLuEntity>> jianChaJiLuList(String deptId, String date, String handleFlg, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ListJianChaJiLuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianChaJiLuList(deptId, date, handleFlg, pageNum, pageSize));
        return data;
    }

    /**
     * Same as jianChaJiLuList without the leading deptId.
     */
    public LiveData<Resource<ListJianChaJiLuEntity>> jianGuanJianChaJiLuList(String date, String handleFlg, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ListJianChaJiLuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanJianChaJiLuList(date, handleFlg, pageNum, pageSize));
        return data;
    }


    /**
     * Takes no arguments; juCanCode further down returns the same MessageEntity type.
     */
    public LiveData<Resource<MessageEntity>> messageHome() {
        SingleSourceLiveData<Resource<MessageEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.messageHome());
        return data;
    }

    /**
     * Takes no arguments and yields SiYuanMsgEntity items.
     */
    public LiveData<Resource<List<SiYuanMsgEntity>>> messageSiYuan() {
        SingleSourceLiveData<Resource<List<SiYuanMsgEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.messageSiYuan());
        return data;
    }

    /**
     * Same MessageEntity result as messageHome from a different WorkTask method.
     */
    public LiveData<Resource<MessageEntity>> juCanCode() {
        SingleSourceLiveData<Resource<MessageEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.juCanCode());
        return data;
    }

    /**
     * Keyed by fid, returning a list of BaoBeiDetailEntity.
     */
    public LiveData<Resource<List<BaoBeiDetailEntity>>> baoBeiDetail(String fid) {
        SingleSourceLiveData<Resource<List<BaoBeiDetailEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.baoBeiDetail(fid));
        return data;
    }

    /**
     * The BaoBeiRequest is forwarded as is.
     */
    public LiveData<Resource<Object>> checkBaoBei(BaoBeiRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.checkBaoBei(request));
        return data;
    }

    /**
     * type and showSort precede the paging ints.
     */
    public LiveData<Resource<List<MessageListEntity>>> messageList(String type, String showSort, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<MessageListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.messageList(type, showSort, pageNum, pageSize));
        return data;
    }

    /**
     * Marks one message by fid, while readAllMessage below works by type.
     */
    public LiveData<Resource<Object>> readMessage(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.readMessage(fid));
        return data;
    }

    /**
     * Only the type is sent, so the scope is set by that value rather than by ids.
     */
    public LiveData<Resource<Object>> readAllMessage(String type) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.readAllMessage(type));
        return data;
    }


    /**
     * Four Strings (classify, isState, tabIndex, position) and then the paging ints, all forwarded
     * in order.
     */
    public LiveData<Resource<ListShopDetailEntity>> jianGuanShopList(String classify, String isState, String tabIndex, String position, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ListShopDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanShopList(classify, isState, tabIndex, position, pageNum, pageSize));
        return data;
    }


    /**
     * isState then deptName, then paging, yielding the same ListShopDetailEntity type as
     * jianGuanShopList.
     */
    public LiveData<Resource<ListShopDetailEntity>> jianGuanSearchShopList(String isState, String deptName, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ListShopDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanSearchShopList(isState, deptName, pageNum, pageSize));
        return data;
    }

    /**
     * ctext then paging; a plain list of ShopDetailEntity comes back.
     */
    public LiveData<Resource<List<ShopDetailEntity>>> jiSongList(String ctext, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<ShopDetailEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jiSongList(ctext, pageNum, pageSize));
        return data;
    }

    /**
     * siYuanShopList and siYuanCheckList have identical signatures and result types.
     */
    public LiveData<Resource<List<BusinessBean>>> siYuanShopList(String type, String ctext, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<BusinessBean>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.siYuanShopList(type, ctext, pageNum, pageSize));
        return data;
    }

    /**
     * Takes no arguments and yields AllCheckEntity items.
     */
    public LiveData<Resource<List<AllCheckEntity>>> siYuanCheckAll() {
        SingleSourceLiveData<Resource<List<AllCheckEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.siYuanCheckAll());
        return data;
    }

    /**
     * Same signature and result as siYuanShopList; routed to siYuanCheckList.
     */
    public LiveData<Resource<List<BusinessBean>>> siYuanCheckList(String type, String ctext, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<BusinessBean>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.siYuanCheckList(type, ctext, pageNum, pageSize));
        return data;
    }

    /**
     * status then paging.
     */
    public LiveData<Resource<List<BaoBeiListEntity>>> juCanShopList(String status, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<BaoBeiListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.juCanShopList(status, pageNum, pageSize));
        return data;
    }

    /**
     * deptId then industryType.
     */
    public LiveData<Resource<List<VideoCallEntity>>> videoCallList(String deptId, String industryType) {
        SingleSourceLiveData<Resource<List<VideoCallEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.videoCallList(deptId, industryType));
        return data;
    }

    /**
     * Three String arguments in a fixed order (keyId, assess, assessText). Swapping them
     * still compiles.
     */
    public LiveData<Resource<Object>> addVideoXunCha(String keyId, String assess,
                                                     String assessText) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addVideoXunCha( keyId, assess, assessText));
        return data;
    }

    /**
     * Nine Strings forwarded in order: mid, keyId, assess, assessText, photoPath, signPhotoPath,
     * checkGrade, nextDays, checkJson. checkGrade and nextDays stay Strings and checkJson is not
     * parsed here. keyId, assess and assessText keep the order addVideoXunCha uses, with mid
     * placed ahead of them.
     */
    public LiveData<Resource<Object>> addXianChangXunCha(String mid, String keyId,
                                                         String assess, String assessText, String photoPath,
                                                         String signPhotoPath, String checkGrade, String nextDays, String checkJson
    ) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addXianChangXunCha(mid, keyId, assess, assessText, photoPath, signPhotoPath, checkGrade, nextDays, checkJson));
        return data;
    }

    /**
     * xunChaInfo and jianGuanXunChaInfo share a signature and return one CanJuEntity each.
     */
    public LiveData<Resource<CanJuEntity>> xunChaInfo(String fid) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.xunChaInfo(fid));
        return data;
    }

    /**
     * Same signature and result as xunChaInfo; routed to jianGuanXunChaInfo.
     */
    public LiveData<Resource<CanJuEntity>> jianGuanXunChaInfo(String fid) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanXunChaInfo(fid));
        return data;
    }

    /**
     * remarks and photoPath are both free-form Strings, forwarded after fid in that order.
     */
    public LiveData<Resource<Object>> xunChaChuLi(String fid, String remarks, String photoPath) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.xunChaChuLi(fid, remarks, photoPath));
        return data;
    }

    /**
     * Only businessName is forwarded, with no paging.
     */
    public LiveData<Resource<List<BusinessBean>>> siYuanSearchShopList(String businessName) {
        SingleSourceLiveData<Resource<List<BusinessBean>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.siYuanSearchShopList(businessName));
        return data;
    }

    /**
     * date then checkGrade, then paging.
     */
    public LiveData<Resource<List<BusinessBean>>> siYuanXunChaHistoryList(String date, String checkGrade, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<BusinessBean>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.siYuanXunChaHistoryList(date, checkGrade, pageNum, pageSize));
        return data;
    }

    /**
     * reportType then paging; readBaoBiao below marks one entry by fid.
     */
    public LiveData<Resource<List<BaoBiaoParentEntity>>> baoBiaoList(String reportType, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<BaoBiaoParentEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.baoBiaoList(reportType, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> readBaoBiao(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.readBaoBiao(fid));
        return data;
    }


    /**
     * Takes no arguments and yields WatchPeopleEntity items.
     */
    public LiveData<Resource<List<WatchPeopleEntity>>> watchPeopleList() {
        SingleSourceLiveData<Resource<List<WatchPeopleEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.watchPeopleList());
        return data;
    }

    /**
     * Yields the nested WatchPeopleEntity.WatchData items directly rather than WatchPeopleEntity.
     */
    public LiveData<Resource<List<WatchPeopleEntity.WatchData>>> jianGuanWatchPeopleList() {
        SingleSourceLiveData<Resource<List<WatchPeopleEntity.WatchData>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanWatchPeopleList());
        return data;
    }

    /**
     * Takes no arguments and yields LoginNumberEntity items.
     */
    public LiveData<Resource<List<LoginNumberEntity>>> loginNumber() {
        SingleSourceLiveData<Resource<List<LoginNumberEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.loginNumber());
        return data;
    }


    /**
     * startDate and endDate are explicit arguments to this method and to siYuanMokuaiList, not
     * read from AppInfo here. The caller decides which dates travel with the request.
     */
    public LiveData<Resource<List<MoKuaiEntity>>> mokuaiList(String depId, String startDate, String endDate) {
        SingleSourceLiveData<Resource<List<MoKuaiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.mokuaiList(depId, startDate, endDate));
        return data;
    }

    /**
     * Filtered by startDate and endDate rather than paged by page number.
     */
    public LiveData<Resource<List<MoKuaiEntity>>> jianGuanMokuaiList(String startDate, String endDate) {
        SingleSourceLiveData<Resource<List<MoKuaiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanMokuaiList(startDate, endDate));
        return data;
    }

    /**
     * Here the paging ints come before the two dates; siYuanBaoBiaoList puts the dates first, so
     * the two orders must not be mixed up.
     */
    public LiveData<Resource<List<MoKuaiShiYongEntity>>> moKuaiShiYongList(String ctext, int pageNum, int pageSize, String startDate, String endDate) {
        SingleSourceLiveData<Resource<List<MoKuaiShiYongEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.moKuaiShiYongList(ctext, pageNum, pageSize, startDate, endDate));
        return data;
    }


    /**
     * Like jianGuanMokuaiList, it takes startDate and endDate; depId comes first.
     */
    public LiveData<Resource<List<ZhouBaoEntity>>> zhouBaoList(String depId, String startDate, String endDate) {
        SingleSourceLiveData<Resource<List<ZhouBaoEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zhouBaoList(depId, startDate, endDate));
        return data;
    }


    /**
     * Like mokuaiList, it takes the dates from the caller instead of looking them up.
     */
    public LiveData<Resource<List<MoKuaiEntity>>> siYuanMokuaiList(String startDate, String endDate) {
        SingleSourceLiveData<Resource<List<MoKuaiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.siYuanMokuaiList(startDate, endDate));
        return data;
    }


    /**
     * startDate and endDate come first, then paging, the reverse of moKuaiShiYongList.
     */
    public LiveData<Resource<List<MoKuaiShiYongEntity>>> siYuanBaoBiaoList(String startDate, String endDate, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<MoKuaiShiYongEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.siYuanBaoBiaoList(startDate, endDate, pageNum, pageSize));
        return data;
    }


    /**
     * Keyed by deptId and returns one CheckBaoBiaoBaseEntity; mrpcBiao below returns a list of the
     * same type without arguments.
     */
    public LiveData<Resource<CheckBaoBiaoBaseEntity>> checkBaoBiao(String deptId) {
        SingleSourceLiveData<Resource<CheckBaoBiaoBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.checkBaoBiao(deptId));
        return data;
    }


    /**
     * Takes no arguments and returns a list of CheckBaoBiaoBaseEntity.
     */
    public LiveData<Resource<List<CheckBaoBiaoBaseEntity>>> mrpcBiao() {
        SingleSourceLiveData<Resource<List<CheckBaoBiaoBaseEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.mrpcBiao());
        return data;
    }

    /**
     * fid then keyId, yielding CheckBaoBiaoEntity items.
     */
    public LiveData<Resource<List<CheckBaoBiaoEntity>>> checkBaoBiaoDetail(String fid, String keyId) {
        SingleSourceLiveData<Resource<List<CheckBaoBiaoEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.checkBaoBiaoDetail(fid, keyId));
        return data;
    }

    /**
     * foodInfo is a String and, like the other four arguments, is forwarded without parsing.
     */
    public LiveData<Resource<Object>> addSuggestProduct(String mid, String deptId, String cookerPhoto, String cookerIntro, String foodInfo) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addSuggestProduct(mid, deptId, cookerPhoto, cookerIntro, foodInfo));
        return data;
    }

    /**
     * Keyed by depId, returning a list.
     */
    public LiveData<Resource<List<SuggestProductEntity>>> suggestProductInfo(String depId) {
        SingleSourceLiveData<Resource<List<SuggestProductEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.suggestProductInfo(depId));
        return data;
    }


    /**
     * date then paging.
     */
    public LiveData<Resource<List<FoodPoisoningEntity>>> foodPoisonList(String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<FoodPoisoningEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.foodPoisonList(date, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by id; the result is still a list of FoodPoisoningEntity.
     */
    public LiveData<Resource<List<FoodPoisoningEntity>>> foodPoisonDetail(String id) {
        SingleSourceLiveData<Resource<List<FoodPoisoningEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.foodPoisonDetail(id));
        return data;
    }


    /**
     * Unlike gbBackInfo, which yields one CameraFileModel for an fid, this takes a deviceId and
     * yields a list.
     */
    public LiveData<Resource<List<CameraFileModel>>> rtmpBackInfo(String deviceId, String startTime, String endTime) {
        SingleSourceLiveData<Resource<List<CameraFileModel>>> data = new SingleSourceLiveData<>();
        // The trailing 1 and 20 are the page number and page size, passed positionally after
        // endTime. With startTime and endTime forwarded as given, the same three arguments always
        // request the same first page.
        data.setSource(workTask.rtmpBackInfo(deviceId, startTime, endTime, 1, 20));
        return data;
    }

    /**
     * Three Strings forwarded positionally: fid, startTime, endTime.
     */
    public LiveData<Resource<CameraFileModel>> gbBackInfo(String fid, String startTime, String endTime) {
        SingleSourceLiveData<Resource<CameraFileModel>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.gbBackInfo(fid, startTime, endTime));
        return data;
    }

    /**
     * Takes no arguments and lists KuaiJianHeadInfo items.
     */
    public LiveData<Resource<List<KuaiJianHeadInfo>>> kuaiJianHeadInfo() {
        SingleSourceLiveData<Resource<List<KuaiJianHeadInfo>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.kuaiJianHeadInfo());
        return data;
    }

    /**
     * isQualify is a String, forwarded as given.
     */
    public LiveData<Resource<List<KuaiJianListEntity>>> kuaiJianList(String isQualify) {
        SingleSourceLiveData<Resource<List<KuaiJianListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.kuaiJianList(isQualify));
        return data;
    }

    /**
     * Takes no arguments and yields the same KuaiJianListEntity type as kuaiJianList.
     */
    public LiveData<Resource<List<KuaiJianListEntity>>> kuaiJianHuiZongList() {
        SingleSourceLiveData<Resource<List<KuaiJianListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.kuaiJianHuiZongList());
        return data;
    }


    /**
     * keyId then isQualify.
     */
    public LiveData<Resource<List<KuaiJianDetailEntity>>> kuaiJianDetailList(String keyId, String isQualify) {
        SingleSourceLiveData<Resource<List<KuaiJianDetailEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.kuaiJianDetailList(keyId, isQualify));
        return data;
    }

    /**
     * Takes no arguments and yields DocumentModel items.
     */
    public LiveData<Resource<List<DocumentModel>>> peiXunType() {
        SingleSourceLiveData<Resource<List<DocumentModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.peiXunType());
        return data;
    }

    /**
     * Takes no arguments and yields WatchTimeEntity items.
     */
    public LiveData<Resource<List<WatchTimeEntity>>> watchTime() {
        SingleSourceLiveData<Resource<List<WatchTimeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.watchTime());
        return data;
    }

    /**
     * remarks is passed through as a String with no check.
     */
    public LiveData<Resource<Object>> chuLiZhuaPai(String fid, String remarks) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chuLiZhuaPai(fid, remarks));
        return data;
    }

    /**
     * Takes no arguments and yields a DanHaoEntity.
     */
    public LiveData<Resource<DanHaoEntity>> chuFangJianGuanDanHao() {
        SingleSourceLiveData<Resource<DanHaoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chuFangJianGuanDanHao());
        return data;
    }

    /**
     * Same CanJuEntity request type; routed to addchuFangJianGuan.
     */
    public LiveData<Resource<Object>> addchuFangJianGuan(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addchuFangJianGuan(request));
        return data;
    }

    /**
     * addMRPC, addWeekCheck, addMonthCheck and continueMRPC accept the same MRPCRequest type.
     * Nothing in this class marks which of them a request was built for.
     */
    public LiveData<Resource<Object>> addMRPC(MRPCRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addMRPC(request));
        return data;
    }

    /**
     * Same MRPCRequest type as addMRPC; routed to addWeekCheck.
     */
    public LiveData<Resource<Object>> addWeekCheck(MRPCRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addWeekCheck(request));
        return data;
    }

    /**
     * Same MRPCRequest type as addMRPC; routed to addMonthCheck.
     */
    public LiveData<Resource<Object>> addMonthCheck(MRPCRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addMonthCheck(request));
        return data;
    }

    /**
     * Same MRPCRequest type as addMRPC; routed to continueMRPC.
     */
    public LiveData<Resource<Object>> continueMRPC(MRPCRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.continueMRPC(request));
        return data;
    }

    /**
     * depId, date, then paging, yielding a HistoryBaseEntity page.
     */
    public LiveData<Resource<HistoryBaseEntity>> chuFangJianGuanList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chuFangJianGuanList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * The detail is keyed by fid alone and returns one CanJuEntity.
     */
    public LiveData<Resource<CanJuEntity>> chuFangJianGuanDetail(String fid) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chuFangJianGuanDetail(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteChuFangJianGuan(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteChuFangJianGuan(fid));
        return data;
    }


    /**
     * Takes no arguments and yields ZhengZhuangEntity items.
     */
    public LiveData<Resource<List<ZhengZhuangEntity>>> zhengZhuangType() {
        SingleSourceLiveData<Resource<List<ZhengZhuangEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zhengZhuangType());
        return data;
    }

    /**
     * Same CanJuEntity request type; routed to addShiMingGouYao.
     */
    public LiveData<Resource<Object>> addShiMingGouYao(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addShiMingGouYao(request));
        return data;
    }

    /**
     * depId, date, then paging.
     */
    public LiveData<Resource<HistoryBaseEntity>> shiMingGouYaoList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiMingGouYaoList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid; one CanJuEntity comes back.
     */
    public LiveData<Resource<CanJuEntity>> shiMingGouYaoDetail(String fid) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiMingGouYaoDetail(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteShiMingGouYao(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteShiMingGouYao(fid));
        return data;
    }

    /**
     * wenDuType and shiDuType take no arguments and return the same WorkTypeEntity list type.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> wenDuType() {
        SingleSourceLiveData<Resource<List<WorkTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.wenDuType());
        return data;
    }

    /**
     * Same result type as wenDuType; routed to shiDuType.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> shiDuType() {
        SingleSourceLiveData<Resource<List<WorkTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shiDuType());
        return data;
    }

    /**
     * Same CanJuEntity request type; routed to addWenShiDu.
     */
    public LiveData<Resource<Object>> addWenShiDu(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addWenShiDu(request));
        return data;
    }

    /**
     * depId, date, then paging.
     */
    public LiveData<Resource<HistoryBaseEntity>> wenShiDuList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.wenShiDuList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid; one CanJuEntity comes back.
     */
    public LiveData<Resource<CanJuEntity>> wenShiDuDetail(String fid) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.wenShiDuDetail(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteWenShiDu(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteWenShiDu(fid));
        return data;
    }

    /**
     * Same CanJuEntity request type; routed to addShouYingJianGuan.
     */
    public LiveData<Resource<Object>> addShouYingJianGuan(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addShouYingJianGuan(request));
        return data;
    }

    /**
     * depId, date, then paging.
     */
    public LiveData<Resource<HistoryBaseEntity>> shouYingJianGuanList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shouYingJianGuanList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid; one CanJuEntity comes back.
     */
    public LiveData<Resource<CanJuEntity>> shouYingJianGuanDetail(String fid) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shouYingJianGuanDetail(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteShouYingJianGuan(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteShouYingJianGuan(fid));
        return data;
    }

    /**
     * Same CanJuEntity request type; routed to addYaoXueFuWu.
     */
    public LiveData<Resource<Object>> addYaoXueFuWu(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addYaoXueFuWu(request));
        return data;
    }

    /**
     * depId, date, then paging.
     */
    public LiveData<Resource<HistoryBaseEntity>> yaoXueFuWuList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yaoXueFuWuList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid; one CanJuEntity comes back.
     */
    public LiveData<Resource<CanJuEntity>> yaoXueFuWuDetail(String fid) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yaoXueFuWuDetail(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteYaoXueFuWu(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteYaoXueFuWu(fid));
        return data;
    }

    /**
     * Returns the same UnitTypeEntity list type as getUnitType, from a different WorkTask method.
     */
    public LiveData<Resource<List<UnitTypeEntity>>> getYangHuType() {
        SingleSourceLiveData<Resource<List<UnitTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getYangHuType());
        return data;
    }

    /**
     * Same CanJuEntity request type; routed to addYaoPinWeiHu.
     */
    public LiveData<Resource<Object>> addYaoPinWeiHu(CanJuEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addYaoPinWeiHu(request));
        return data;
    }

    /**
     * depId, date, then paging.
     */
    public LiveData<Resource<HistoryBaseEntity>> yaoPinWeiHuList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yaoPinWeiHuList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid; one CanJuEntity comes back.
     */
    public LiveData<Resource<CanJuEntity>> yaoPinWeiHuDetail(String fid) {
        SingleSourceLiveData<Resource<CanJuEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yaoPinWeiHuDetail(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteYaoPinWeiHu(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteYaoPinWeiHu(fid));
        return data;
    }

    /**
     * Takes no arguments and yields YPSignInfo items.
     */
    public LiveData<Resource<List<YPSignInfo>>> ypSignInfo() {
        SingleSourceLiveData<Resource<List<YPSignInfo>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.ypSignInfo());
        return data;
    }

    /**
     * The only CanJuEntity add method that also takes a String, recordFid, forwarded after the
     * entity.
     */
    public LiveData<Resource<Object>> addYaoPinSign(CanJuEntity request, String recordFid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addYaoPinSign(request, recordFid));
        return data;
    }

    /**
     * depId, date, then paging.
     */
    public LiveData<Resource<HistoryBaseEntity>> yaoPinSignList(String depId, String date, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<HistoryBaseEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yaoPinSignList(depId, date, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by date rather than fid, yielding the nested YPSignInfo.SingInfo items.
     */
    public LiveData<Resource<List<YPSignInfo.SingInfo>>> yaoPinSignDetail(String date) {
        SingleSourceLiveData<Resource<List<YPSignInfo.SingInfo>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yaoPinSignDetail(date));
        return data;
    }

    /**
     * industryType is forwarded unchanged. The result is a List of LoginEntity, so more than one entry
     * can come back for a single value.
     */
    public LiveData<Resource<List<LoginEntity>>> fastLogin(String industryType) {
        SingleSourceLiveData<Resource<List<LoginEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.fastLogin(industryType));
        return data;
    }

    /**
     * Takes no arguments and yields FaceEntity items.
     */
    public LiveData<Resource<List<FaceEntity>>> faceList() {
        SingleSourceLiveData<Resource<List<FaceEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.faceList());
        return data;
    }

    /**
     * Takes no arguments and yields StoreTypeListEntity items.
     */
    public LiveData<Resource<List<StoreTypeListEntity>>> sheBeiTypeList() {
        SingleSourceLiveData<Resource<List<StoreTypeListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.sheBeiTypeList());
        return data;
    }

    /**
     * Takes a DangAnEntity, the same element type dangAnDetail returns.
     */
    public LiveData<Resource<Object>> dangAnAdd(DangAnEntity entity) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.dangAnAdd(entity));
        return data;
    }

    /**
     * deptId then paging; the rows are SpecailListEntity, not DangAnEntity.
     */
    public LiveData<Resource<List<SpecailListEntity>>> dangAnList(String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<SpecailListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.dangAnList(deptId, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid, yet a list of DangAnEntity comes back.
     */
    public LiveData<Resource<List<DangAnEntity>>> dangAnDetail(String fid) {
        SingleSourceLiveData<Resource<List<DangAnEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.dangAnDetail(fid));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> dangAnDelete(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.dangAnDelete(fid));
        return data;
    }


    /**
     * jianYanWaitList and jianYanOverList share parameters and return plain lists of YuJingEntity.
     */
    public LiveData<Resource<List<YuJingEntity>>> jianYanWaitList(String depId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianYanWaitList(depId, pageNum, pageSize));
        return data;
    }

    /**
     * The counterpart of jianYanWaitList.
     */
    public LiveData<Resource<List<YuJingEntity>>> jianYanOverList(String depId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianYanOverList(depId, pageNum, pageSize));
        return data;
    }

    /**
     * Keyed by fid, returning a list.
     */
    public LiveData<Resource<List<YuJingEntity>>> jianYanOverInfo(String fid) {
        SingleSourceLiveData<Resource<List<YuJingEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianYanOverInfo(fid));
        return data;
    }

    /**
     * Takes no arguments and yields ZuoYeTypeEntity items.
     */
    public LiveData<Resource<List<ZuoYeTypeEntity>>> zuoYeTypeList() {
        SingleSourceLiveData<Resource<List<ZuoYeTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.zuoYeTypeList());
        return data;
    }

    /**
     * YuJingEntity handler routed to jianYanYuJingChuLi.
     */
    public LiveData<Resource<Object>> jianYanYuJingChuLi(YuJingEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianYanYuJingChuLi(request));
        return data;
    }

    /**
     * Keyed by mid, unlike getShenHeLevel, which takes nothing and returns a list of ShenHeLevel.
     */
    public LiveData<Resource<ShenHeLevelEntity>> shenHeLevel(String mid) {
        SingleSourceLiveData<Resource<ShenHeLevelEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shenHeLevel(mid));
        return data;
    }

    /**
     * mid and level come after the paging ints, in that order, and are forwarded
     * positionally. jianGuanShenHeList takes the same parameter list, so a call sent to the wrong
     * one of the two still compiles.
     */
    public LiveData<Resource<ListBaseEntity<ShenHeListEntity>>> schoolShenHeList(String type, int pageNum, int pageSize, String mid, String level) {
        SingleSourceLiveData<Resource<ListBaseEntity<ShenHeListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.schoolShenHeList(type, pageNum, pageSize, mid, level));
        return data;
    }

    /**
     * Same parameter list and result as schoolShenHeList; routed to jianGuanShenHeList.
     */
    public LiveData<Resource<ListBaseEntity<ShenHeListEntity>>> jianGuanShenHeList(String type, int pageNum, int pageSize, String mid, String level) {
        SingleSourceLiveData<Resource<ListBaseEntity<ShenHeListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.jianGuanShenHeList(type, pageNum, pageSize, mid, level));
        return data;
    }

    /**
     * shenPiInfo below returns this same AddZiJinShenPiRequest type.
     */
    public LiveData<Resource<Object>> addShenPi(AddZiJinShenPiRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addShenPi(request));
        return data;
    }

    /**
     * Takes an IdRequest and returns the AddZiJinShenPiRequest type that addShenPi accepts.
     */
    public LiveData<Resource<AddZiJinShenPiRequest>> shenPiInfo(IdRequest request) {
        SingleSourceLiveData<Resource<AddZiJinShenPiRequest>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shenPiInfo(request));
        return data;
    }

    /**
     * deleteShenPi, changeShenPi and shenHeShenPi all take an IdRequest; the method called, not
     * the request, decides the action.
     */
    public LiveData<Resource<Object>> deleteShenPi(IdRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteShenPi(request));
        return data;
    }

    /**
     * Same IdRequest input as deleteShenPi; routed to changeShenPi.
     */
    public LiveData<Resource<Object>> changeShenPi(IdRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.changeShenPi(request));
        return data;
    }

    /**
     * Same IdRequest input as deleteShenPi; routed to shenHeShenPi.
     */
    public LiveData<Resource<Object>> shenHeShenPi(IdRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shenHeShenPi(request));
        return data;
    }

    /**
     * Takes a YPManageEntity, the type huoWeiInfo returns.
     */
    public LiveData<Resource<Object>> addHuoWei(YPManageEntity request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addHuoWei(request));
        return data;
    }

    /**
     * Returns only the YPListEntity.Data items, while huoWeiListPage below takes the same
     * arguments and returns the whole YPListEntity.
     */
    public LiveData<Resource<List<YPListEntity.Data>>> huoWeiList(String deptId, String name, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<List<YPListEntity.Data>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.huoWeiList(deptId, name, pageNum, pageSize));
        return data;
    }

    /**
     * Same four arguments as huoWeiList, with the full YPListEntity as the result.
     */
    public LiveData<Resource<YPListEntity>> huoWeiListPage(String deptId, String name, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<YPListEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.huoWeiListPage(deptId, name, pageNum, pageSize));
        return data;
    }

    /**
     * deptId is forwarded with fid, so the same fid can yield a different entity depending on
     * deptId.
     */
    public LiveData<Resource<YPManageEntity>> huoWeiInfo(String fid, String deptId) {
        SingleSourceLiveData<Resource<YPManageEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.huoWeiInfo(fid, deptId));
        return data;
    }

    /**
     * Keyed by fid only.
     */
    public LiveData<Resource<Object>> deleteHuoWei(String fid) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.deleteHuoWei(fid));
        return data;
    }

    /**
     * AMtypeList and AMfoodTypeList take no arguments and return the same AMTypeListEntity list
     * type.
     */
    public LiveData<Resource<List<AMTypeListEntity>>> AMtypeList() {
        SingleSourceLiveData<Resource<List<AMTypeListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMtypeList());
        return data;
    }

    /**
     * Same result type as AMtypeList; routed to AMfoodTypeList.
     */
    public LiveData<Resource<List<AMTypeListEntity>>> AMfoodTypeList() {
        SingleSourceLiveData<Resource<List<AMTypeListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMfoodTypeList());
        return data;
    }

    /**
     * Takes no arguments and yields AMUnitTypeEntity items.
     */
    public LiveData<Resource<List<AMUnitTypeEntity>>> AMunitList() {
        SingleSourceLiveData<Resource<List<AMUnitTypeEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMunitList());
        return data;
    }

    /**
     * Takes no arguments and yields AMChanDiEntity items.
     */
    public LiveData<Resource<List<AMChanDiEntity>>> AMchanDiList() {
        SingleSourceLiveData<Resource<List<AMChanDiEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMchanDiList());
        return data;
    }

    /**
     * name, deptId, foodClass, then paging.
     */
    public LiveData<Resource<ListBaseEntity<AMShopListEntity>>> AMshopList(String name, String deptId, String foodClass, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMShopListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMshopList(name, deptId, foodClass, pageNum, pageSize));
        return data;
    }

    /**
     * name, deptId, then paging, yielding a ListBaseEntity of AMShopEntity.
     */
    public LiveData<Resource<ListBaseEntity<AMShopEntity>>> GYSChildList(String name, String deptId, int pageNum, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMShopEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.GYSChildList(name, deptId, pageNum, pageSize));
        return data;
    }

    /**
     * Seven arguments with name first and operatType last. The target endpoint depends on the
     * signed-in user, read from AppInfo on every call.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> AMhistoryList(String name, String deptId, String startDate, String endDate, int pageNum, int pageSize, String operatType) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> data = new SingleSourceLiveData<>();
        // Reading AppInfo on each call makes the branch follow whichever user is stored at that
        // moment. getUserInfoEntity() and its trueUserPurview must be non-null, because equals is
        // invoked on the field. Only the exact string "13" selects AMShophistoryList; any other
        // value, including one with extra spaces, goes to AMhistoryList.
        if (AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("13")) {
            // In this branch operatType is not sent: AMShophistoryList fixes the status.
            data.setSource(workTask.AMShophistoryList(name, deptId, startDate, endDate, pageNum, pageSize, operatType));
        } else {
            // Every parameter is forwarded in this branch, including name.
            data.setSource(workTask.AMhistoryList(name, deptId, startDate, endDate, pageNum, pageSize, operatType));
        }
        return data;
    }

    /**
     * Overload of AMhistoryList, selected by its signature with name last. Unlike the version
     * with name first it never checks the user's purview: it always uses the
     * AMShophistoryList endpoint. Its second string, startDate, lands in the same position as
     * startDate in the branch above.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> AMhistoryList(String deptId, String startDate, String endDate, int pageNum, int pageSize, String operatType, String name) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMShophistoryList(name, deptId, startDate, endDate, pageNum, pageSize, operatType));
        return data;
    }

    /**
     * Two ints sit among the Strings here: pageNum and then pageSize. Both are forwarded
     * positionally after endDate and before operatType.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> chuKuHistoryList(String deptId, String startDate, String endDate, int pageNum, int pageSize, String operatType) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.chuKuHistoryList(deptId, startDate, endDate, pageNum, pageSize, operatType));
        return data;
    }

    /**
     * current and pageSize are the paging inputs, forwarded after name and deptId.
     */
    public LiveData<Resource<ListBaseEntity<AMFoodListEntity>>> AMfoodList(String name, String deptId, int current, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMFoodListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMfoodList(name, deptId, current, pageSize));
        return data;
    }

    /**
     * Three Strings are followed by two ints, page and then pageSize, all forwarded in order.
     */
    public LiveData<Resource<ListBaseEntity<AMShopEntity>>> AMshopSearch(String supplierType, String keyId, String name, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMShopEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMshopSearch(supplierType, keyId, name, page, pageSize));
        return data;
    }

    /**
     * search, customName, then current and pageSize.
     */
    public LiveData<Resource<ListBaseEntity<AMShopEntity>>> xiaoShouSearch(String search, String customName, int current, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMShopEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.xiaoShouSearch(search, customName, current, pageSize));
        return data;
    }

    /**
     * Keyed by fid; savePinZheng below takes the same fid with a photo path.
     */
    public LiveData<Resource<PinZhengEntity>> pinZhengDetail(String fid) {
        SingleSourceLiveData<Resource<PinZhengEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.pinZhengDetail(fid));
        return data;
    }

    /**
     * fid then ticketPhotoPath, both forwarded as given.
     */
    public LiveData<Resource<Object>> savePinZheng(String fid, String ticketPhotoPath) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.savePinZheng(fid, ticketPhotoPath));
        return data;
    }

    /**
     * Keyed by fid and yields an AMCarInfoEntity.
     */
    public LiveData<Resource<AMCarInfoEntity>> AMcarInfo(String fid) {
        SingleSourceLiveData<Resource<AMCarInfoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMcarInfo(fid));
        return data;
    }

    /**
     * Keyed by fid and returns one AMHistoryDetailEntity, while yuRuKuDetail further down returns
     * a list of the same type.
     */
    public LiveData<Resource<AMHistoryDetailEntity>> AMhistoryDetail(String fid) {
        SingleSourceLiveData<Resource<AMHistoryDetailEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMhistoryDetail(fid));
        return data;
    }

    /**
     * Takes the same AMRuKuRequest type as yiJianRuKu further down.
     */
    public LiveData<Resource<Object>> AMaddCaiGou(AMRuKuRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMaddCaiGou(request));
        return data;
    }

    /**
     * Both arguments are forwarded as given; the order is foodName first, then foodClass.
     */
    public LiveData<Resource<Object>> AMaddFoodName(String foodName, String foodClass) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMaddFoodName(foodName, foodClass));
        return data;
    }

    /**
     * placeName comes first, then placeAreaName.
     */
    public LiveData<Resource<Object>> AMaddChanDi(String placeName, String placeAreaName) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMaddChanDi(placeName, placeAreaName));
        return data;
    }

    /**
     * name, keyId, startDate, endDate, then page and pageSize.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> AMyuRuKuList(String name, String keyId, String startDate, String endDate, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMyuRuKuList(name, keyId, startDate, endDate, page, pageSize));
        return data;
    }

    /**
     * photo is forwarded after depId as given.
     */
    public LiveData<Resource<AMTakePhotoEntity>> AMkeepPhoto(String depId, String photo) {
        SingleSourceLiveData<Resource<AMTakePhotoEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMkeepPhoto(depId, photo));
        return data;
    }

    /**
     * Only page and pageSize are forwarded after keyWord.
     */
    public LiveData<Resource<List<ShopDetailEntity>>> caiShiList(String keyWord, int page, int pageSize) {
        SingleSourceLiveData<Resource<List<ShopDetailEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.caiShiList(keyWord, page, pageSize));
        return data;
    }

    /**
     * depId, codeColorS, then paging.
     */
    public LiveData<Resource<List<ShopDetailEntity>>> caiShiShopList(String depId, String codeColorS, int page, int pageSize) {
        SingleSourceLiveData<Resource<List<ShopDetailEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.caiShiShopList(depId, codeColorS, page, pageSize));
        return data;
    }

    /**
     * keyId, userName, then paging. Its rows are AMHistoryListEntity, the type quYangDetail
     * returns.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> daiQuYangList(String keyId, String userName, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.daiQuYangList(keyId, userName, page, pageSize));
        return data;
    }

    /**
     * keyId, date, then paging. The rows are the nested AMHistoryListEntity.FoodChild items.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> quYangGoodList(String keyId, String date, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.quYangGoodList(keyId, date, page, pageSize));
        return data;
    }

    /**
     * page is an int. It is forwarded between type and pageSize.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> mRQuYangList(String deptId, String name, String type, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.mRQuYangList(deptId, name, type, page, pageSize));
        return data;
    }

    /**
     * page is an int and comes between date and pageSize.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> yiQuYangList(String deptId, String date, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yiQuYangList(deptId, date, page, pageSize));
        return data;
    }

    /**
     * page is an int. unQualifiedList and shengUnQualifiedList take it in the same position,
     * just before pageSize.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> mRYiQuYangList(String deptId, String date, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.mRYiQuYangList(deptId, date, page, pageSize));
        return data;
    }

    /**
     * Keyed by fid, returning a list of AMHistoryDetailEntity.
     */
    public LiveData<Resource<List<AMHistoryDetailEntity>>> yuRuKuDetail(String fid) {
        SingleSourceLiveData<Resource<List<AMHistoryDetailEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yuRuKuDetail(fid));
        return data;
    }

    /**
     * Same AMRuKuRequest type as AMaddCaiGou; routed to yiJianRuKu.
     */
    public LiveData<Resource<Object>> yiJianRuKu(AMRuKuRequest rukuRequests) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.yiJianRuKu(rukuRequests));
        return data;
    }

    /**
     * name, deptId, date, then paging, returning a ListBaseEntity page.
     */
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> unQualifiedList(String name, String deptId, String date, int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AMHistoryListEntity.FoodChild>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.unQualifiedList(name, deptId, date, page, pageSize));
        return data;
    }

    /**
     * Similar arguments to unQualifiedList with time in place of date, but it returns a plain list
     * rather than a ListBaseEntity.
     */
    public LiveData<Resource<List<AMHistoryListEntity.FoodChild>>> shengUnQualifiedList(String name, String depId, String time, int page, int pageSize) {
        SingleSourceLiveData<Resource<List<AMHistoryListEntity.FoodChild>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shengUnQualifiedList(name, depId, time, page, pageSize));
        return data;
    }

    /**
     * Keyed by fid and returns FoodChild items.
     */
    public LiveData<Resource<List<AMHistoryListEntity.FoodChild>>> shengUnQualifiedDetail(String fid) {
        SingleSourceLiveData<Resource<List<AMHistoryListEntity.FoodChild>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shengUnQualifiedDetail(fid));
        return data;
    }

    /**
     * Takes only current and pageSize; no filter string is passed.
     */
    public LiveData<Resource<List<OutStoreModel>>> getKuCunList(int current, int pageSize) {
        SingleSourceLiveData<Resource<List<OutStoreModel>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.getKuCunList(current, pageSize));
        return data;
    }


    /**
     * Six String parameters forwarded in order: name, user, tel, pathPhoto, address,
     * depId.
     */
    public LiveData<Resource<List<AMShopEntity>>> AMAddGongYingShang(String name, String user, String tel, String pathPhoto, String address, String depId) {
        SingleSourceLiveData<Resource<List<AMShopEntity>>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.AMAddGongYingShang(name, user, tel, pathPhoto, address, depId));
        return data;
    }

    /**
     * Five Strings in order: customName, relateId, tel, addr, customId. It returns one
     * AMShopEntity, whereas AMAddGongYingShang returns a list.
     */
    public LiveData<Resource<AMShopEntity>> addXiaoShouKeHu(String customName, String relateId, String tel, String addr, String customId) {
        SingleSourceLiveData<Resource<AMShopEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addXiaoShouKeHu(customName, relateId, tel, addr, customId));
        return data;
    }

    /**
     * Its payload is a String, like examSubmit.
     */
    public LiveData<Resource<String>> addChuKu(ChuKuRequest request) {
        SingleSourceLiveData<Resource<String>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.addChuKu(request));
        return data;
    }

    /**
     * doUnQualified and shengDoUnQualified take the same DoUnQualifiedRequest; only the WorkTask
     * method differs.
     */
    public LiveData<Resource<Object>> doUnQualified(DoUnQualifiedRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.doUnQualified(request));
        return data;
    }

    /**
     * Same request type as doUnQualified; routed to shengDoUnQualified.
     */
    public LiveData<Resource<Object>> shengDoUnQualified(DoUnQualifiedRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.shengDoUnQualified(request));
        return data;
    }

    /**
     * quYang and mRQuYang take the same QuYangRequest type.
     */
    public LiveData<Resource<Object>> quYang(QuYangRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.quYang(request));
        return data;
    }

    /**
     * Keyed by fid and returns an AMHistoryListEntity, the row type of daiQuYangList.
     */
    public LiveData<Resource<AMHistoryListEntity>> quYangDetail(String fid) {
        SingleSourceLiveData<Resource<AMHistoryListEntity>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.quYangDetail(fid));
        return data;
    }

    /**
     * Same QuYangRequest type as quYang; routed to mRQuYang.
     */
    public LiveData<Resource<Object>> mRQuYang(QuYangRequest request) {
        SingleSourceLiveData<Resource<Object>> data = new SingleSourceLiveData<>();
        data.setSource(workTask.mRQuYang(request));
        return data;
    }
}
