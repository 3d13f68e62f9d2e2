/*
 * Declares the Retrofit endpoints behind the app's work screens. Retrofit generates the
 * implementation, and every method returns LiveData<Result<...>>, so callers observe a response
 * instead of blocking. Arguments marked @Body are serialized by the registered converter, @Field
 * and @FieldMap become a form-encoded body, and @Query values are appended to the URL. Each path
 * is relative and resolves against the base URL of the Retrofit instance that creates the
 * interface; that instance must also register a call adapter able to produce LiveData. The methods
 * share no state, and related endpoints form families of list, detail, save and delete calls under
 * one path prefix.
 */
package com.tang.fx2023.net.service;

import androidx.lifecycle.LiveData;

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
import com.tang.fx2023.model.work.am.PinZhengEntity;
import com.tang.fx2023.model.work.am.QuYangRequest;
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
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.shop.bean.ShopProductEntity;
import com.tang.fx2023.ui.activity.caishichang.ChuKuRequest;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiDetailEntity;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiListEntity;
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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WorkService {
    //档案维护
    @POST("dept/selectAppOperatorDeptPage")
    LiveData<Result<ListShopDetailEntity>> jianGuanShopList(@Body ListRequest entity);

    //检测
    @POST("farmerQuickInspectRecordTb/getFarmerSampleBeforeAppInfo")
    LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> yiQuYangList(@Body ListRequest entity);

    //查询代取样商户
    @POST("farmerQuickInspectRecordTb/getPageQuickInspectRecordTbList")
    LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> daiQuYangList(@Body ListRequest entity);

    //查询不合食品商户
    @POST("farmerSampleInspectAfterApp/getUnqualifiedList")
    LiveData<Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>> unQualifiedList(@Body ListRequest entity);

    @POST("farmerSampleInspectAfterApp/getPageQuickInspectRecordTbList")
    LiveData<Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>> quYangGoodList(@Body ListRequest entity);

    //取样
    @POST("farmerQuickInspectRecordTb/insertFarmerSampleBeforeByIds")
    LiveData<Result<Object>> quYang(@Body QuYangRequest entity);

    /**
     * Detail read for the list calls above. The identifier travels inside the IdRequest JSON body,
     * and the reply is parsed into a single AMHistoryListEntity, the same type yiQuYangList and
     * daiQuYangList return per row.
     */
    @POST("farmerQuickInspectRecordTb/getFarmerSampleBeforeInfo")
    LiveData<Result<AMHistoryListEntity>> quYangDetail(@Body IdRequest entity);

    //未取样采购单
    @POST("farmerSampleInspectAfterApp/getYesterdayAfterList")
    LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> mRQuYangList(@Body ListRequest entity);

    //手动取样
    @POST("farmerSampleInspectAfterApp/insertFarmerSampleInspectAfter")
    LiveData<Result<Object>> mRQuYang(@Body QuYangRequest entity);

    //入库
    @POST("purchase/selectViewData")
    LiveData<Result<CaiGouInitEntity>> getCaiGouInit();

    /**
     * The form body is built entirely from the map, one name=value pair per entry, so the map must
     * already hold every field the server reads. For example, a map holding DeptId→5 is sent as
     * DeptId=5. Retrofit throws IllegalArgumentException if the map, any key or any value is null,
     * so an absent value has to be left out of the map rather than stored as null.
     */
    @FormUrlEncoded
    @POST("GetInvertStockInfoList")
    LiveData<Result<List<OutStoreModel>>> getKuCunList(@FieldMap Map<String, String> map);

    /**
     * Saves a record as JSON. The payload is declared as Object, so nothing typed comes back
     * beyond the Result wrapper; caiGouInfo and cyCaiGouList read records back from the same
     * purchase prefix.
     */
    @POST("purchase/savePurchaseData")
    LiveData<Result<Object>> addDbInvert(@Body AddDbInvertRequest entity);

    /**
     * Fetches one purchase record by IdRequest and parses it into CyCaiGouRuKuDetailEntity, a
     * different type from the HistoryBaseEntity returned by cyCaiGouList.
     */
    @POST("purchase/selectPurchaseDetailById")
    LiveData<Result<CyCaiGouRuKuDetailEntity>> caiGouInfo(@Body IdRequest entity);

    /**
     * Returns the whole HistoryBaseEntity wrapper rather than a List. The chenJian, canJu,
     * liuYang, feiQiWu and other history-list calls in this interface use the same wrapper, so
     * they can be rendered the same way.
     */
    @POST("purchase/selectPurchaseProdPage")
    LiveData<Result<HistoryBaseEntity>> cyCaiGouList(@Body ListRequest entity);

    /**
     * Takes no arguments, so repeated calls send identical requests. Anything the reply varies on
     * comes from the server side or from headers added outside this interface.
     */
    @GET("GetCodeAndTime")
    LiveData<Result<AddCaiGouTimeEntity>> getCodeAndTime();

    /**
     * One of two AMaddCaiGou overloads. This one sends a form body built from the map to a bare
     * path; the other sends an AMRuKuRequest as JSON to FarmerPurchaseTb. Java picks the overload
     * from the static argument type, so passing a Map selects this endpoint. A null map, key or
     * value makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("InsertOrUpdatePreDBInvetr")
    LiveData<Result<Object>> AMaddCaiGou(@FieldMap Map<String, String> map);

    //采购农产品入库
    @GET("FarmerPurchaseTb/getFarmerMerchantDeptClassList")
    LiveData<Result<List<AMTypeListEntity>>> AMfoodTypeList();

    /**
     * Same path as AMfoodTypeList above, but sent as a POST carrying an IdRequest body instead of
     * a bodiless GET. The server sees two different requests, and both replies parse into
     * List<AMTypeListEntity>.
     */
    @POST("FarmerPurchaseTb/getFarmerMerchantDeptClassList")
    LiveData<Result<List<AMTypeListEntity>>> AMtypeList(@Body IdRequest entity);

    //选择单位
    @POST("GetUnitTypeDropDownList")
    LiveData<Result<List<AMUnitTypeEntity>>> AMunitList(@Body IdRequest entity);

    //采购农产品入库
    @POST("FarmerPurchaseTb/getFarmerMerchantDeptList")
    LiveData<Result<ListBaseEntity<AMShopListEntity>>> AMshopList(@Body ListRequest entity);

    //商户搜索
    @POST("FarmerPurchaseTb/getFarmerPurchaseSupplierList")
    LiveData<Result<ListBaseEntity<AMShopEntity>>> AMshopSearch(@Body ListRequest entity);

    /**
     * Looks up an AMCarInfoEntity by IdRequest. The identifier is part of the JSON body, not the
     * URL.
     */
    @POST("FarmerPurchaseTb/getFarmerPurchaseDriverInfo")
    LiveData<Result<AMCarInfoEntity>> AMcarInfo(@Body IdRequest entity);

    //产地
    @POST("FarmerFoodPlaceConfigTb/getFarmerFoodPlaceConfigList")
    LiveData<Result<List<AMChanDiEntity>>> AMchanDiList(@Body IdRequest entity);

    /**
     * Saves a place entry using the generic IdRequest as its body, so every value the server needs
     * must be set on IdRequest's fields. AMchanDiList reads the entries back from the same
     * FarmerFoodPlaceConfigTb prefix.
     */
    @POST("FarmerFoodPlaceConfigTb/insertOrUpdateFarmerFoodPlaceConfig")
    LiveData<Result<Object>> AMaddChanDi(@Body IdRequest entity);

    //新增食品

    @POST("FarmerFoodBasicTb/getFarmerFoodBasicList")
    LiveData<Result<ListBaseEntity<AMFoodListEntity>>> AMfoodList(@Body ListRequest entity);

    @FormUrlEncoded
    @POST("InsertOrUpdateFoodBasicInfo")
    LiveData<Result<Object>> AMaddFoodName(@Field("FoodName") String foodName,
                                           @Field("DeptId") String deptId, @Field("MakeUserId") String makeUserId,
                                           @Field("FoodClass") String FoodClass);

    /**
     * JSON overload of AMaddCaiGou. yiJianRuKu takes the same AMRuKuRequest body type, so one
     * built request object can be passed to either endpoint.
     */
    @POST("FarmerPurchaseTb/insertOrUpdateFarmerPurchase")
    LiveData<Result<Object>> AMaddCaiGou(@Body AMRuKuRequest entity);

    //添加商户
    @FormUrlEncoded
    @POST("InsertOrUpdatDeptPartnerInfo")
    LiveData<Result<List<AMShopEntity>>> AMAddGongYingShang(@Field("IsUpdate") String isUpdate, @Field("FID") String fid,
                                                            @Field("CompanyName") String companyName, @Field("CompanyUser") String companyUser,
                                                            @Field("CompanyMobile") String companyMobile, @Field("LicensePhoto") String photo,
                                                            @Field("IsDele") String isDele, @Field("MakeUserId") String makeUserId,
                                                            @Field("DeptId") String deptId, @Field("Addr") String addr, @Field("SourceType") String sourceType);

    @FormUrlEncoded
    @POST("GetPhotoPath")
    LiveData<Result<AMTakePhotoEntity>> AMkeepPhoto(@Field("DeptId") String deptId,
                                                    @Field("CertificatePhoto") String photo);

    //一键入库
    @POST("FarmerPurchaseTb/oneClickFarmerPurchaseStock")
    LiveData<Result<Object>> yiJianRuKu(@Body AMRuKuRequest entity);

    /**
     * Lists FundApplyTb records as a ListBaseEntity of ShenHeListEntity. jianGuanShenHeList
     * requests getLawFundApplyList under the same prefix and parses into the same type, so both
     * lists can feed one adapter.
     */
    @POST("FundApplyTb/getFundApplyList")
    LiveData<Result<ListBaseEntity<ShenHeListEntity>>> schoolShenHeList(@Body ListRequest entity);


    //获取员工列表
    @POST("helper/selectHelperPage")
    LiveData<Result<StaffListEntity>> staffList(@Body ListRequest entity);


    //添加或编辑员工
    @POST("helper/saveHelperData")
    LiveData<Result<Object>> addStaff(@Body AddStaffRequest entity);

    //添加或编辑员工 同行互助专用上传健康证
    @FormUrlEncoded
    @POST("helper/saveHelperData")
    LiveData<Result<Object>> specialAddStaff(@Query("SelectHelperId") String selectHelperId,
                                             @Query("DeptId") String deptId, @Query("HelperId") String helperId, @Query("HelperName") String helperName,
                                             @Query("Position") String position, @Query("Sex") String sex, @Query("Tele") String tele,
                                             @Query("Cards") String cards, @Query("isActiv") String isActiv,
                                             @Field("HealthPhoto") String healthPhoto, @Query("healthExpire") String healthExpire, @Query("EntryDate") String entryDate,
                                             @Query("QuitDate") String quitDate, @Field("HeadPhoto") String headPhoto, @Field("WorkType") String WorkType,
                                             @Field("OldCertificateNo") String OldCertificateNo, @Field("CertificateNo") String CertificateNo,
                                             @Field("HIssuing") String HIssuing, @Field("ApprovalDate") String ApprovalDate, @Field("EmployProject") String EmployProject,
                                             @Field("ZipCode") String ZipCode, @Field("FileNumber") String FileNumber, @Field("ExamInstitution") String ExamInstitution,
                                             @Field("TrainInstitution") String TrainInstitution, @Field("TAScore") String TAScore, @Field("PracticalScore") String PracticalScore,
                                             @Field("BatchName") String BatchName, @Field("ExamMode") String ExamMode, @Field("AuditDate") String AuditDate);

    /**
     * Mixed request: FID goes into the query string, while every other argument is a form field in
     * the body. Null arguments are dropped one by one, so passing null for a field sends no value
     * for it at all rather than an empty one.
     */
    @FormUrlEncoded
    @POST("UpdateDBInvetr")
    LiveData<Result<Object>> updataDbInvert(@Query("FID") String FID,
                                            @Field("ComdtyName") String ComdtyName,
                                            @Field("ComdtyType") String ComdtyType,
                                            @Field("ComdtyPlace") String ComdtyPlace,
                                            @Field("ComdtyNumber") String ComdtyNumber,
                                            @Field("Unit") String Unit,
                                            @Field("Specifi") String Specifi,
                                            @Field("DateProdction") String DateProdction,
                                            @Field("DateIn") String DateIn,
                                            @Field("LifeType") String LifeType,
                                            @Field("LifeNumber") String LifeNumber,
                                            @Field("Price") String Price,
                                            @Field("WareId") String WareId,
                                            @Field("Temperature") String Temperature,
                                            @Field("Humidity") String Humidity,
                                            @Field("ProductOriginalCode") String ProductOriginalCode,
                                            @Field("PartnerFid") String PartnerFid,
                                            @Field("OutDate") String OutDate,
                                            @Field("OutgoingPlace") String OutgoingPlace,
                                            @Field("OutgoingPerson") String OutgoingPerson,
                                            @Field("Qualifi") String Qualifi,
                                            @Field("Docu") String Docu,
                                            @Field("Voucher") String Voucher,
                                            @Field("PhotoDocu") String PhotoDocu,
                                            @Field("PhotoVoucher") String PhotoVoucher,
                                            @Field("Buyer") String Buyer,
                                            @Field("Checker") String Checker,
                                            @Field("ReMark") String ReMark,
                                            @Field("MakeUser") String MakeUser,
                                            @Field("DateMake") String DateMake,
                                            @Field("DeptId") String DeptId);

    /**
     * Posts an IdRequest to productOrder. tuiKu posts the same body type to another productOrder
     * path, and both return an untyped Object payload.
     */
    @POST("productOrder/productOrderInsertPurchaseTb")
    LiveData<Result<Object>> ruKu(@Body IdRequest request);

    /**
     * Returns the same StaffInfoEntity type as staffInfoById, but is driven by a
     * SearchStaffRequest sent to a different helper path. The two calls differ in the lookup they
     * send, not in what they return.
     */
    @POST("helper/searchOneHelper")
    LiveData<Result<StaffInfoEntity>> searchStaffInfo(@Body SearchStaffRequest entity);

    /**
     * Sends a DeleteStaffRequest to the helper prefix's disable path. The Object payload carries
     * nothing typed, so callers can act only on the Result wrapper.
     */
    @POST("helper/disableHelper")
    LiveData<Result<Object>> deleteStaff(@Body DeleteStaffRequest entity);

    @POST("helper/findHelperDetail")
    LiveData<Result<StaffInfoEntity>> staffInfoById(@Body StaffDetailRequest request);

    /**
     * A POST with no body parameter. Retrofit still sends a zero-length body, so the request
     * carries no arguments of its own.
     */
    @POST("AiMonitorTrainRecordTb/selectExamData")
    LiveData<Result<ExamClassroomModel>> clientExamInitiateInfo();//进入考场


    /**
     * Fetches an ExamPagerViewModel by IdRequest from selectExamQuestionList. The
     * selectExamPaperDetail methods that follow return the same model type from a different path.
     */
    @POST("AiMonitorTrainRecordTb/selectExamQuestionList")
    LiveData<Result<ExamPagerViewModel>> getPaperUserDetail(@Body IdRequest entity);//进入考试详情

    /**
     * Submits an ExamSubmitRequest. Unlike the Object-typed saves, the payload is declared as
     * String, so the converter must be able to read the response data as a string or parsing
     * fails.
     */
    @POST("AiMonitorTrainRecordTb/submitExamPaper")
    LiveData<Result<String>> examSubmit(@Body ExamSubmitRequest entity);

    /***************************************my exam************************************************/

    /**
     * 考试结果详情
     *
     * @param id
     * @return
     */
    @POST("AiMonitorTrainRecordTb/selectExamPaperDetail")
    LiveData<Result<ExamPagerViewModel>> getExamResultInfo(@Body IdRequest id);

    /**
     * 考试证书详情
     *
     * @param id
     * @return
     */
    @POST("AiMonitorTrainRecordTb/selectExamPaperDetail")
    LiveData<Result<ExamPagerViewModel>> getExamineeCertInfo(@Body IdRequest id);

    /**
     * 考生试卷详情
     *
     * @param id
     * @return
     */
    @POST("AiMonitorTrainRecordTb/selectExamPaperDetail")
    LiveData<Result<ExamPagerViewModel>> getExamineePaperCard(@Body IdRequest id);

    /**
     * 考试总数
     *
     * @return
     */
    @POST("AiMonitorTrainRecordTb/selectExamRecord")
    LiveData<Result<ExamTotalStatisticsModel>> getExamineeEaxmRecordCount(@Body ListRequest request);

    /**
     * 考试记录列表
     *
     * @return
     */
    @GET("GetExamineeEaxmRecordInfoList")
    LiveData<Result<List<ExamRecordModel>>> getExamineeEaxmRecordInfoList(@Query("Page") String page,
                                                                          @Query("PageSize") String pageSize);

    /**
     * 考试汇总统计
     *
     * @return
     */
    @POST("GetExamineeExamRecordCountInfo")
    LiveData<Result<List<ExamStatisticsModel>>> getExamineeExamRecordCountInfo(@Query("ID") String id,
                                                                               @Query("UserId") String userId);

    /**
     * 待考试列表
     *
     * @return
     */
    @GET("GetClientWaitExamInfo")
    LiveData<Result<List<ExamModel>>> getClientWaitExamInfo(@Query("ID") String id);

    /***********************************end*****************************************************/

    @POST("AiMonitorTrainRecordTb/selectExamConfirmData")
    LiveData<Result<ExamUserModel>> getUserExamInfo();//用户考试信息

    /**
     * Writes user data from a UserExamInfoRequest through the user prefix. getUserExamInfo, just
     * above, reads the ExamUserModel with no arguments from AiMonitorTrainRecordTb.
     */
    @POST("user/editAppUserData")
    LiveData<Result<Object>> updateUserExamInfo(@Body UserExamInfoRequest entity);//修改用户信息

    /**
     * 登录
     *
     * @param LoginName    账号
     * @param PWord        密码
     * @param MAC
     * @param IndustryType
     * @return
     */
    @FormUrlEncoded
    @POST("getQuikLoginUser")
    LiveData<Result<List<LoginEntity>>> fastLogin(@Query("LoginName") String LoginName, @Field("PWord") String PWord,
                                                  @Query("MAC") String MAC, @Query("IndustryType") String IndustryType);

    /********************************S（fastBox）************************************************/

    /**
     * 员工列表下拉框
     *
     * @return
     */
    @POST("helper/selectAvailableHelperList")
    LiveData<Result<List<WorkTypeEntity>>> staffPhoneList();

    /**
     * Reads a CloudAndDataEntity by IdRequest. The AiMonitorTrainRecordTb prefix also serves the
     * exam calls above and saveTrainRecord further down.
     */
    @POST("AiMonitorTrainRecordTb/selectDataById")
    LiveData<Result<CloudAndDataEntity>> getLiveTrainVideoAddress(@Body IdRequest id);

    /**
     * Lists TrainingManagerModel items from the cloudClassRoomLaunch prefix rather than the
     * AiMonitorTrainRecordTb prefix used by the neighbouring training calls. The rows come wrapped
     * in ListBaseEntity, like the other ListRequest pages.
     */
    @POST("cloudClassRoomLaunch/selectCloudClassPage")
    LiveData<Result<ListBaseEntity<TrainingManagerModel>>> getLocationLiveRcordList(@Body ListRequest request);

    @POST("AiMonitorTrainRecordTb/selectMaterialsPage")
    LiveData<Result<ListBaseEntity<TrainingDocumentFileModel>>> getKnowledgeTrainingList(@Body ListRequest request);

    /**
     * Bodiless POST returning one TrainingClassroomModel. As with clientExamInitiateInfo, Retrofit
     * sends an empty body.
     */
    @POST("AiMonitorTrainRecordTb/homeStatistics")
    LiveData<Result<TrainingClassroomModel>> getLiveTrainingContent();


    /**
     * 档案维护
     */
    @POST("dept/selectAppOperatorDeptPage")
    LiveData<Result<ListShopDetailEntity>> jianGuanSearchShopList(@Body ListRequest request);

    /**********************************卡场采购***********************************************/
    @GET("GetWarehouseDropDownList")
    LiveData<Result<List<CangKuEntity>>> getWareHouseDrop(@Query("DeptId") String deptId);

    /**
     * GET with a single DeptId query parameter. A deptId of 12 produces GetTransportList?DeptId=12
     * relative to the base URL, and a null deptId drops the parameter entirely.
     */
    @GET("GetTransportList")
    LiveData<Result<List<TranEntity>>> tranList(@Query("DeptId") String deptId);

    /**
     * Query keys are sent in declaration order, and the Java parameter type is bound to SendAprvd.
     * page and pageSize are lower-case here, unlike the Page and PageSize keys of calls such as
     * caiShiShopList, and the server receives exactly these spellings. For example, caiGouList(d,
     * "1", "5", "1", "20") requests ?Date=d&SendAprvd=1&DeptId=5&page=1&pageSize=20.
     */
    @GET("GetWarehouseStatusList")
    LiveData<Result<List<CaiGouLuRuEntity>>> caiGouList(@Query("Date") String date, @Query("SendAprvd") String type,
                                                        @Query("DeptId") String deptId, @Query("page") String page,
                                                        @Query("pageSize") String pageSize);

    /**
     * 头像上传
     *
     * @param DeptId
     * @param Photo
     * @return
     */
    @FormUrlEncoded
    @POST("file/upload")
    LiveData<Result<List<ImageUploadModel>>> uploadImage(@Query("DeptId") String DeptId,
                                                         @Field("Photo") String Photo);


    /**
     * Mixed encoding: the two photo paths travel as form fields in the body, while the other
     * eleven values are query parameters, so the URL grows with every text value.
     * companyFangYiInfo reads records back by KeyId.
     */
    @FormUrlEncoded
    @POST("InsertOrUpdateResumeWorkRecord")
    LiveData<Result<Object>> changeCompanyFangYiInfo(@Query("IsUpdate") String IsUpdate,
                                                     @Query("KeyId") String KeyId,
                                                     @Query("AntiepidemicPer") String AntiepidemicPer,
                                                     @Query("AntiepidemiContact") String AntiepidemiContact,
                                                     @Query("AllHealthSate") String AllHealthSate,
                                                     @Query("MaskNumber") String MaskNumber,
                                                     @Query("IrDANumber") String IrDANumber,
                                                     @Query("DisinfectantNumber") String DisinfectantNumber,
                                                     @Query("ResumeWorkDate") String ResumeWorkDate,
                                                     @Field("PromisePhotoPath") String PromisePhotoPath,
                                                     @Field("LawerResumePhotoPath") String LawerResumePhotoPath,
                                                     @Query("BusinessScope") String BusinessScope,
                                                     @Query("BusinessTime") String BusinessTime);

    /**
     * Returns a List even though the lookup uses one KeyId, so callers must handle an empty list
     * as well as several entries.
     */
    @GET("GetResumeWorkRecordByKeyId")
    LiveData<Result<List<CompanyFangYiInfoEntity>>> companyFangYiInfo(@Query("KeyId") String KeyId);


    /**
     * The Java parameter named type is sent as userPurview, the same query key used by
     * messageHome, readAllMessage and the watch-people lists.
     */
    @GET("GetAppLoginAndSignCount")
    LiveData<Result<List<LoginNumberEntity>>> loginNumber(@Query("UserId") String UserId, @Query("DeptId") String DeptId,
                                                          @Query("userPurview") String type);


    /**
     * Returns the ZhuaPaiBaseEntity wrapper. zhuaPaiDetail below and chuLiZhuaPai, under the
     * safety comment, act on single records from the same HumanDetect prefix.
     */
    @POST("HumanDetect/selectPageHumanDetectList")
    LiveData<Result<ZhuaPaiBaseEntity>> zhuaPaiList(@Body ListRequest request);

    @POST("HumanDetect/selectHumanDetectInfo")
    LiveData<Result<ZhuaPaiDetailEntity>> zhuaPaiDetail(@Body IdRequest request);

    //相关失信名单列表
    @GET("GetLawOrderFlowRecordInfoList")
    LiveData<Result<List<HistoryEntity>>> shiZeXianList(@Query("DeptId") String DeptId, @Query("UserId") String UserId,
                                                        @Query("Date") String Date, @Query("Page") String Page, @Query("PageSize") String pageSize,
                                                        @Query("ShowSort") String code);

    //局商户详情
    @GET("GetLawDeptInfoList")
    LiveData<Result<List<ShopDetailEntity>>> caiShiList(@Query("UserId") String UserId,
                                                        @Query("DeptId") String DeptId,
                                                        @Query("Ctext") String Ctext,
                                                        @Query("Page") String Page,
                                                        @Query("PageSize") String PageSize
    );

    /**
     * Query parameters are sent in declaration order, and null ones are skipped. For example,
     * caiShiShopList("a", "5", null, "1", "20") yields ShopName=a&DeptId=5&Page=1&PageSize=20,
     * with CodeColorS omitted.
     */
    @GET("GetSmallMerchantInfoList")
    LiveData<Result<List<ShopDetailEntity>>> caiShiShopList(@Query("ShopName") String ShopName,
                                                            @Query("DeptId") String DeptId,
                                                            @Query("CodeColorS") String CodeColorS,
                                                            @Query("Page") String Page,
                                                            @Query("PageSize") String PageSize
    );

    /**
     * Returns the same ShopDetailEntity row type as caiShiList and caiShiShopList, so all three
     * lists can share display code; only the query keys and the path differ.
     */
    @GET("GetLawDeliveryDeptInfoList")
    LiveData<Result<List<ShopDetailEntity>>> jiSongList(@Query("Ctext") String Ctext,
                                                        @Query("UserId") String UserId,
                                                        @Query("DeptId") String DeptId,
                                                        @Query("ShowSort") String ShowSort,
                                                        @Query("Page") String Page,
                                                        @Query("PageSize") String PageSize
    );

    /**
     * Returns List<TaskDetailEntity>, a type from the old_yc package, for a single UserId query.
     */
    @GET("GetAppIntegralsPointsDetails")
    LiveData<Result<List<TaskDetailEntity>>> jiFenDetailList(@Query("UserId") String userId);

    /**
     * Eight query parameters, including a StartDate and EndDate range. siYuanBaoBiaoList returns
     * the same MoKuaiShiYongEntity rows for a similar range with Page and PageSize.
     */
    @GET("GetLawAppModualDeptInfoList")
    LiveData<Result<List<MoKuaiShiYongEntity>>> moKuaiShiYongList(@Query("Ctext") String ctext,
                                                                  @Query("UserId") String userId,
                                                                  @Query("DeptId") String deptId,
                                                                  @Query("ShowSort") String showSort,
                                                                  @Query("Page") String page,
                                                                  @Query("PageSize") String pageSize,
                                                                  @Query("StartDate") String startDate,
                                                                  @Query("EndDate") String endDate);

    /**
     * Returns MoKuaiEntity rows for a DeptId and date range. jianGuanMokuaiList and
     * siYuanMokuaiList return the same type from other paths, with UserId added to the keys.
     */
    @GET("GetAppModualUseInfo")
    LiveData<Result<List<MoKuaiEntity>>> mokuaiList(@Query("DeptId") String DeptId,
                                                    @Query("StartDate") String StartDate, @Query("EndDate") String EndDate);

    /**
     * Detail read under warningFood by IdRequest. CY_JG_YJ_list pages the same prefix, and the
     * shiCai methods further down read and handle other warningFood records using the same
     * YuJingEntity type.
     */
    @POST("warningFood/findLawWarnDetail")
    LiveData<Result<YuJingEntity>> CY_JG_YJ_detail(@Body IdRequest entity);

    /**
     * Takes the same DeptId, StartDate and EndDate triple as mokuaiList, but returns ZhouBaoEntity
     * rows from a different path.
     */
    @GET("GetAppModualMothlyUseInfo")
    LiveData<Result<List<ZhouBaoEntity>>> zhouBaoList(@Query("DeptId") String DeptId, @Query("StartDate") String startDate,
                                                      @Query("EndDate") String endDate);

    /**
     * 局消息
     *
     * @param userId
     * @param showSort
     * @param page
     * @param pageSize
     * @return
     */
    @GET("SelectAllMessages")
    LiveData<Result<List<MessageListEntity>>> messageList(@Query("UserId") String userId, @Query("Type") String showSort,
                                                          @Query("ShowSort") String type, @Query("Page") String page,
                                                          @Query("PageSize") String pageSize);

    /**
     * JSON save of a full FaPiaoRequest. affirmFaPiao later posts only an IdRequest to the
     * neighbouring invoice status path under productOrder.
     */
    @POST("productOrder/updateProductOrderInvoice")
    LiveData<Result<Object>> shangChuanFaPiao(@Body FaPiaoRequest request);

    /**
     * Parameterless drop-down read. productTypeList returns the same ProductTypeEntity type from a
     * separate endpoint, GetShopProductTypeDropDownList.
     */
    @GET("GetProductTypeDropDownList")
    LiveData<Result<List<ProductTypeEntity>>> getProductType();

    /**
     * Same path as AMunitList, but sent as a bodiless GET and parsed into UnitTypeEntity, rather
     * than a POST with an IdRequest parsed into AMUnitTypeEntity.
     */
    @GET("GetUnitTypeDropDownList")
    LiveData<Result<List<UnitTypeEntity>>> getUnitType();

    /**
     * Identifies a record by tableName and FID query keys. checkShenHe uses TableName and FID,
     * while shenHe, shenHeInfo and fanShenHe use Fid with Table or mid, so each call must be given
     * the spellings it declares.
     */
    @GET("SendAuditByTableName")
    LiveData<Result<Object>> sendShenHe(@Query("tableName") String tableName, @Query("FID") String FID);

    //B端未读消息数
    @GET("GetMessagesCount")
    LiveData<Result<MessageEntity>> messageHome(@Query("DeptId") String DeptId,
                                                @Query("UserId") String UserId,
                                                @Query("userPurview") String userPurview);


    //B端诉求类别
    @POST("dictionary/getDicDetail")
    LiveData<Result<List<WorkTypeEntity>>> dictionarySearch(@Body DictionaryRequest request);

    //执法查询各环节查询列表
    @POST("user/selectLawJurisdiction")
    LiveData<Result<UserJurisdictionEntity>> jianGuanWorkList(@Body IdRequest entity);

    /**
     * Posts a form body of nine fields. shengDoUnQualified below sends the identical field set to
     * the province path, so switching between the two needs no change in arguments. Null fields
     * are left out rather than sent empty.
     */
    @FormUrlEncoded
    @POST("UpdateResloveQuickInfo")
    LiveData<Result<Object>> doUnQualified(@Field("QuickID") String QuickID,
                                           @Field("KeyId") String KeyId,
                                           @Field("Treatment") String Treatment,
                                           @Field("ResolveDate") String ResolveDate,
                                           @Field("ResolveUserId") String ResolveUserId,
                                           @Field("ResolveOption") String ResolveOption,
                                           @Field("ResolvePhoto") String ResolvePhoto,
                                           @Field("SignPhoto") String SignPhoto,
                                           @Field("ID") String ID
    );

    /****************************省级不合格：********************************************/
    @GET("GetProvinceUnqualifiedQuickList")
    LiveData<Result<List<AMHistoryListEntity.FoodChild>>> shengUnQualifiedList(@Query("FoodName") String FoodName,
                                                                               @Query("Date") String Date,
                                                                               @Query("Type") String Type,
                                                                               @Query("DeptId") String DeptId,
                                                                               @Query("Page") String Page,
                                                                               @Query("PageSize") String pageSize);

    /**
     * Same nine form fields and null handling as doUnQualified; only the path differs.
     */
    @FormUrlEncoded
    @POST("UpdateProvinceResloveQuickInfo")
    LiveData<Result<Object>> shengDoUnQualified(@Field("QuickID") String QuickID,
                                                @Field("KeyId") String KeyId,
                                                @Field("Treatment") String Treatment,
                                                @Field("ResolveDate") String ResolveDate,
                                                @Field("ResolveUserId") String ResolveUserId,
                                                @Field("ResolveOption") String ResolveOption,
                                                @Field("ResolvePhoto") String ResolvePhoto,
                                                @Field("SignPhoto") String SignPhoto,
                                                @Field("ID") String ID
    );

    /**
     * Returns a List even for a single QuickID. shengUnQualifiedList rows use the same
     * AMHistoryListEntity.FoodChild type, so a row and its detail bind the same way.
     */
    @GET("GetProvinceUnqualifiedQuickInfo")
    LiveData<Result<List<AMHistoryListEntity.FoodChild>>> shengUnQualifiedDetail(@Query("QuickID") String QuickID);
    /**********end省级不合格***********/

    //采购记录查询
    @POST("FarmerPurchaseTb/getPageFarmerPurchaseList")
    LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> AMhistoryList(@Body ListRequest entity);

    //采购记录详情
    @POST("FarmerPurchaseTb/getFarmerPurchaseInfo")
    LiveData<Result<AMHistoryDetailEntity>> AMhistoryDetail(@Body IdRequest entity);

    @GET("UpdateExperienceTimes")
    LiveData<Result<List<WatchTimeEntity>>> watchTime(@Query("UserId") String UserId);

    /**
     * Returns the ProductBaseEntity wrapper. productInfo, addProduct, updateProduct and
     * deleteProduct all address the same productInformation prefix.
     */
    @POST("productInformation/getPageProductInformationList")
    LiveData<Result<ProductBaseEntity>> editProductList(@Body ListRequest request);

    /**
     * The reply is parsed into AddProductRequest, the type addProduct sends, so a fetched record
     * has the same shape as a save body. shopDetail requests this same path but parses the reply
     * into ShopDetailEntity.
     */
    @POST("productInformation/getProductInformationInfo")
    LiveData<Result<AddProductRequest>> productInfo(@Body IdRequest request);

    /**
     * Posts the AddProductRequest model, the same type productInfo returns.
     */
    @POST("productInformation/insertOrUpdateProductInformation")
    LiveData<Result<Object>> addProduct(@Body AddProductRequest request);

    /**
     * Unlike addProduct, this update sends only an IdRequest, so whatever it changes must be
     * carried in IdRequest's fields.
     */
    @POST("productInformation/updateProductInformation")
    LiveData<Result<Object>> updateProduct(@Body IdRequest request);

    /**
     * JSON save of a CanJuEntity. The rest of this family uses GET query parameters:
     * shaChongHistory and deleteShaChong by FID, and shaChongList by DeptId, Date and paging.
     */
    @POST("InsertOrUpdateHazardousSubstanceRecord")
    LiveData<Result<Object>> addShaChong(@Body CanJuEntity entity);

    /**
     * Deletes with a GET carrying a single query value. A null argument drops the parameter, and
     * the request goes out with no FID.
     */
    @GET("DeleteHazardousSubstanceRecordByFID")
    LiveData<Result<Object>> deleteShaChong(@Query("FID") String ID);

    /**
     * CanJuEntity is also the body of addTouJu, addJinHuoChaYan, addCanJu and the other record
     * saves further down, so a field added to that class is serialized to all of those endpoints.
     */
    @POST("InsertOrUpdateFoodSourcesRecord")
    LiveData<Result<Object>> addLaiYuan(@Body CanJuEntity entity);

    /**
     * History comes back as a List<CanJuEntity>, the same type the save sends, so a list of one or
     * zero entries has to be handled.
     */
    @GET("GetFoodSourcesRecordByFID")
    LiveData<Result<List<CanJuEntity>>> laiYuanHistory(@Query("FID") String FID);

    @GET("DeleteFoodSourcesRecordByFID")
    LiveData<Result<Object>> deleteLaiYuan(@Query("FID") String FID);

    /**
     * Saves with the same CanJuEntity body. touJuHistory and deleteTouJu act by FID, and touJuList
     * pages by DeptId and Date.
     */
    @POST("InsertOrUpdateDisposalInformationRecord")
    LiveData<Result<Object>> addTouJu(@Body CanJuEntity entity);

    /**
     * JSON save. jinHuoChaYanHistory and deleteJinHuoChaYan take an FID query, and
     * jinHuoChaYanList pages by DeptId and Date.
     */
    @POST("InsertOrUpdateIntakeInspectionRecord")
    LiveData<Result<Object>> addJinHuoChaYan(@Body CanJuEntity entity);

    /**
     * POST with query parameters only: Retrofit sends a zero-length body, and both identifiers go
     * in the URL. gongYingShangInfoByFid posts a GongYingShangRequest body to the same path
     * instead; that reply parses into a single GongYingShangDetailEntity rather than this list of
     * SearchGongYingShangEntity.
     */
    @POST("partner/getPartnerInfoById")
    LiveData<Result<List<SearchGongYingShangEntity>>> searchGongYingShangInfo(@Query("BusinessNo") String BusinessCode,
                                                                              @Query("PermitNo") String PermitNo);

    /**
     * Two query keys, FID and FEntry; if either argument is null, Retrofit leaves it out of the
     * URL. tianJiaJiNameList returns the same TianJiaJiEntity rows from the additive prefix.
     */
    @GET("GetAdditiveOutStoreInfo")
    LiveData<Result<List<TianJiaJiEntity>>> tianJiaJiInfo(@Query("FID") String FID,@Query("FEntry") String FEntry);

    //安全检查部分
    @POST("HumanDetect/solveHumanDetect")
    LiveData<Result<Object>> chuLiZhuaPai(@Body ChuLiRequest entity);

    @GET("GetIntakeInspectionRecordInfoByFid")
    LiveData<Result<List<CanJuEntity>>> jinHuoChaYanHistory(@Query("FID") String FID);

    /**
     * Returns the YuJingBaseEntity wrapper. gysYjList and the qiYe, shiCai and yuanGong list calls
     * return the same wrapper, so their pages can be rendered by the same code.
     */
    @POST("warningFood/selectWarnPage")
    LiveData<Result<YuJingBaseEntity>> CY_JG_YJ_list(@Body ListRequest request);

    /**
     * Same path and body type as AMshopList, so the server receives identical requests from both.
     * This method parses the rows as AMShopEntity instead of AMShopListEntity.
     */
    @POST("FarmerPurchaseTb/getFarmerMerchantDeptList")
    LiveData<Result<ListBaseEntity<AMShopEntity>>> GSYChildList(@Body ListRequest request);

    /**
     * Posts a whole YuJingEntity, the type gysYjInfo returns, so a fetched warning can be
     * completed and sent back without conversion.
     */
    @POST("DrugPartnerWarnTb/addData")
    LiveData<Result<Object>> GYSYuJingChuLi(@Body YuJingEntity entity);

    /**
     * The SC_ and YP_ groups mirror the unprefixed partner calls (addGongYingShang,
     * deleteGongYingShang, getPartnerDrop, gongYingShangInfoByFid, gongYingShangList,
     * searchGongYingShangInfo) method for method. They keep the same request and response types
     * and change only the path prefix, to producePartner or drugPartner.
     */
    @POST("producePartner/insertOrUpdatePartnerInfo")
    LiveData<Result<Object>> SC_addGongYingShang(@Body AddGongYingShangRequest request);

    @POST("producePartner/delePartner")
    LiveData<Result<Object>> SC_deleteGongYingShang(@Body GongYingShangRequest request);

    @POST("producePartner/selectFollowPartnerList")
    LiveData<Result<List<HeZuoDanWeiEntity>>> SC_getPartnerDrop(@Body ListRequest request);

    @POST("producePartner/getPartnerInfoById")
    LiveData<Result<GongYingShangDetailEntity>> SC_gongYingShangInfoByFid(@Body GongYingShangRequest request);

    @POST("producePartner/selectPagePartnerFollowList")
    LiveData<Result<GongYingShangEntity>> SC_gongYingShangList(@Body ListRequest request);

    /**
     * Like searchGongYingShangInfo, this is a POST with only query parameters, so an empty body is
     * sent and both keys appear in the URL.
     */
    @POST("producePartner/getPartnerInfoById")
    LiveData<Result<List<SearchGongYingShangEntity>>> SC_searchGongYingShangInfo(@Query("BusinessNo") String businessNo,
                                                                                 @Query("PermitNo") String permitNo);

    /**
     * drugPartner counterpart of SC_addGongYingShang, with the same AddGongYingShangRequest body.
     */
    @POST("drugPartner/insertOrUpdatePartnerInfo")
    LiveData<Result<Object>> YP_addGongYingShang(@Body AddGongYingShangRequest request);

    @POST("drugPartner/delePartner")
    LiveData<Result<Object>> YP_deleteGongYingShang(@Body GongYingShangRequest request);

    @POST("drugPartner/selectFollowPartnerList")
    LiveData<Result<List<HeZuoDanWeiEntity>>> YP_getPartnerDrop(@Body ListRequest request);

    @POST("drugPartner/getPartnerInfoById")
    LiveData<Result<GongYingShangDetailEntity>> YP_gongYingShangInfoByFid(@Body GongYingShangRequest request);

    @POST("drugPartner/selectPagePartnerFollowList")
    LiveData<Result<GongYingShangEntity>> YP_gongYingShangList(@Body ListRequest request);

    /**
     * Also a query-only POST sent with an empty body, mirroring SC_searchGongYingShangInfo under
     * drugPartner.
     */
    @POST("drugPartner/getPartnerInfoById")
    LiveData<Result<List<SearchGongYingShangEntity>>> YP_searchGongYingShangInfo(@Query("BusinessNo") String businessNo,
                                                                                 @Query("PermitNo") String permitNo);

    /**
     * Saves a CanJuEntity to the disinfect prefix. canJuHistory returns a single CanJuEntity, not
     * the List returned by bare-path history reads such as laiYuanHistory, and canJuList and
     * deleteCanJu complete the family.
     */
    @POST("disinfect/insertOrUpdateDisinfect")
    LiveData<Result<Object>> addCanJu(@Body CanJuEntity entity);

    /**
     * chenJianHistory returns AddChenJianRequest, the same type this call sends, so a stored check
     * reloads directly into a postable body.
     */
    @POST("morningCheck/insertOrUpdateMorningCheck")
    LiveData<Result<Object>> addChenJian(@Body AddChenJianRequest request);

    /**
     * Returns a String payload rather than Object. chuKuHistoryList and pinZhengDetail read
     * records from the same FarmerOutstoreTb prefix.
     */
    @POST("FarmerOutstoreTb/saveFarmerOutStoreData")
    LiveData<Result<String>> addChuKu(@Body ChuKuRequest request);

    /**
     * POST with UserId and Tele as query parameters and an empty body. deleteCooperation removes
     * an entry by UserId alone.
     */
    @POST("InsertInviteCollaboraUser")
    LiveData<Result<Object>> addCooperation(@Query("UserId") String userId, @Query("Tele") String tele);

    /**
     * WasteTb family: feiQiWuHistory, feiQiWuList and deleteFeiQiWu address the same prefix.
     */
    @POST("WasteTb/insertOrUpdateWastel")
    LiveData<Result<Object>> addFeiQiWu(@Body CanJuEntity entity);

    /**
     * Uses the same AddGongYingShangRequest as SC_addGongYingShang and YP_addGongYingShang, so one
     * form model serves all three prefixes.
     */
    @POST("partner/insertOrUpdatePartnerInfo")
    LiveData<Result<Object>> addGongYingShang(@Body AddGongYingShangRequest request);

    /**
     * Saves a YPManageEntity, the type huoWeiInfo returns. huoWeiList reads the same prefix as a
     * plain List of YPListEntity.Data, and huoWeiListPage reads it as the whole YPListEntity.
     */
    @POST("DrugGoodsYardTb/insertOrUpdateDrugGoodsYard")
    LiveData<Result<Object>> addHuoWei(@Body YPManageEntity entity);

    /**
     * environmentDisinfection family: kongQiHistory, kongQiList and deleteKongQi address the same
     * prefix.
     */
    @POST("environmentDisinfection/insertOrUpdateEnvironmentDisinfect")
    LiveData<Result<Object>> addKongQi(@Body CanJuEntity entity);

    /**
     * sample family: liuYangHistory, liuYangList and deleteLiuYang address the same prefix.
     */
    @POST("sample/insertOrUpdateSample")
    LiveData<Result<Object>> addLiuYang(@Body CanJuEntity entity);

    /**
     * addMRPC, addMonthCheck, addWeekCheck and continueMRPC all post an MRPCRequest to
     * MainDutyCheckTb, so the path chosen, not the body type, decides which call the server
     * handles.
     */
    @POST("MainDutyCheckTb/saveData")
    LiveData<Result<Object>> addMRPC(@Body MRPCRequest request);

    @POST("MainDutyCheckTb/saveMonthCheckData")
    LiveData<Result<Object>> addMonthCheck(@Body MRPCRequest request);

    /**
     * GET carrying six query parameters, each dropped when null; for example, a call with mobile
     * null omits Mobile from the URL.
     */
    @GET("InsertIntoViolationRemindInfo")
    LiveData<Result<Object>> addNotice(@Query("Type") String type, @Query("DeptId") String deptId, @Query("FID") String fid,
                                       @Query("UserId") String userId, @Query("RemindType") String remindType,
                                       @Query("Mobile") String mobile);

    /**
     * accomMealRecord family: peiCanHistory, peiCanList and deletePeiCan address the same prefix.
     */
    @POST("accomMealRecord/insertOrUpdateSample")
    LiveData<Result<Object>> addPeiCan(@Body CanJuEntity entity);

    /**
     * Saves an AddZiJinShenPiRequest, the type shenPiInfo returns. changeShenPi, deleteShenPi,
     * shenHeLevel and shenHeShenPi post IdRequest bodies to other FundApplyTb paths.
     */
    @POST("FundApplyTb/insertOrUpdateFundApply")
    LiveData<Result<Object>> addShenPi(@Body AddZiJinShenPiRequest request);

    /**
     * drugRealPurchase family: shiMingGouYaoDetail, shiMingGouYaoList and deleteShiMingGouYao
     * address the same prefix.
     */
    @POST("drugRealPurchase/saveData")
    LiveData<Result<Object>> addShiMingGouYao(@Body CanJuEntity entity);

    /**
     * drugInvert family: shouYingJianGuanDetail, shouYingJianGuanList and deleteShouYingJianGuan
     * address the same prefix.
     */
    @POST("drugInvert/saveData")
    LiveData<Result<Object>> addShouYingJianGuan(@Body CanJuEntity entity);

    /**
     * Mixed encoding: CookerPhoto and FoodInfo go in the form body, while Mid, DeptId and
     * CookerIntro go in the query string. suggestProductInfo reads SuggestProductEntity rows for a
     * DeptId.
     */
    @FormUrlEncoded
    @POST("FoodPush")
    LiveData<Result<Object>> addSuggestProduct(@Query("Mid") String mid, @Query("DeptId") String deptId,
                                               @Field("CookerPhoto") String cookerPhoto, @Query("CookerIntro") String cookerIntro,
                                               @Field("FoodInfo") String foodInfo);

    /**
     * additive family. tianJiaJiHistory and tianJiaJiList read records, deleteTianJiaJi removes
     * them, and tianJiaJiNameList returns TianJiaJiEntity rows.
     */
    @POST("additive/insertOrUpdateAdditive")
    LiveData<Result<Object>> addTianJiaJi(@Body CanJuEntity entity);

    /**
     * addVideoXunCha, addXianChangXunCha and addZiJianZiCha post the same CanJuEntity to the same
     * path. The server can tell them apart only by field values in the body.
     */
    @POST("safety/insertOrUpdateSafety")
    LiveData<Result<Object>> addVideoXunCha(@Body CanJuEntity entity);

    @POST("MainDutyCheckTb/saveWeekCheckData")
    LiveData<Result<Object>> addWeekCheck(@Body MRPCRequest request);

    /**
     * tempHumSupervise family: wenShiDuDetail, wenShiDuList and deleteWenShiDu address the same
     * prefix.
     */
    @POST("tempHumSupervise/saveData")
    LiveData<Result<Object>> addWenShiDu(@Body CanJuEntity entity);

    @POST("safety/insertOrUpdateSafety")
    LiveData<Result<Object>> addXianChangXunCha(@Body CanJuEntity entity);

    /**
     * Returns a typed AMShopEntity, the same type as the xiaoShouSearch rows, so the saved
     * customer can be used directly after the call.
     */
    @POST("FarmerSaleCustomerTb/saveData")
    LiveData<Result<AMShopEntity>> addXiaoShouKeHu(@Body IdRequest request);

    /**
     * Saved as JSON, but read back and deleted through bare GET paths by FID (xiaoXiHistory,
     * deleteXiaoXi) and listed by DeptId and Date (xiaoXiList).
     */
    @POST("InsertOrUpdateDeviceCheckRecord")
    LiveData<Result<Object>> addXiaoXi(@Body CanJuEntity entity);

    /**
     * drugPharmSignRecord family. yaoPinSignDetail lists YPSignInfo.SingInfo rows, yaoPinSignList
     * returns HistoryBaseEntity, and faceList returns FaceEntity rows from a bodiless POST.
     */
    @POST("drugPharmSignRecord/saveData")
    LiveData<Result<Object>> addYaoPinSign(@Body CanJuEntity entity);

    /**
     * drugMaintain family: yaoPinWeiHuDetail, yaoPinWeiHuList and deleteYaoPinWeiHu address the
     * same prefix.
     */
    @POST("drugMaintain/saveData")
    LiveData<Result<Object>> addYaoPinWeiHu(@Body CanJuEntity entity);

    /**
     * drugService family: yaoXueFuWuDetail, yaoXueFuWuList and deleteYaoXueFuWu address the same
     * prefix.
     */
    @POST("drugService/saveData")
    LiveData<Result<Object>> addYaoXueFuWu(@Body CanJuEntity entity);

    @POST("safety/insertOrUpdateSafety")
    LiveData<Result<Object>> addZiJianZiCha(@Body CanJuEntity entity);

    /**
     * prescriptionSupervision family. chuFangJianGuanDanHao fetches a DanHaoEntity from a bare
     * path with no parameters, and the detail, list and delete calls use this prefix.
     */
    @POST("prescriptionSupervision/saveData")
    LiveData<Result<Object>> addchuFangJianGuan(@Body CanJuEntity entity);

    /**
     * Carries only an IdRequest to the invoice status path, unlike shangChuanFaPiao, which sends a
     * full FaPiaoRequest.
     */
    @POST("productOrder/updateProductOrderInvoiceStatus")
    LiveData<Result<Object>> affirmFaPiao(@Body IdRequest request);

    /**
     * productOrder calls: orderInfo and orderList read, updateOrderStatus posts an
     * UpdateOrderRequest, and cancelOrder, qianShou, sendProduct and zhangQiPay use bare paths
     * that take a POID query.
     */
    @POST("productOrder/insertProductOrder")
    LiveData<Result<Object>> affirmOrder(@Body AffirmOrderRequest request);

    /**
     * Same FarmerPurchaseTb prefix as AMshopList. The detail parses into ShopDetailEntity from the
     * shop bean package.
     */
    @POST("FarmerPurchaseTb/getFarmerMerchantDeptInfo")
    LiveData<Result<ShopDetailEntity>> amShopDetail(@Body IdRequest request);

    /**
     * Returns a List for one FID. checkBaoBei sends its update for an FID through a form-encoded
     * POST.
     */
    @GET("GetGroupDinnerInfoByFID")
    LiveData<Result<List<BaoBeiDetailEntity>>> baoBeiDetail(@Query("FID") String fid);

    /**
     * Six query parameters sent in declaration order. readBaoBiao takes a single ID.
     */
    @GET("GetAllReportList")
    LiveData<Result<List<BaoBiaoParentEntity>>> baoBiaoList(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                            @Query("userPurview") String userPurview, @Query("ReportType") String reportType,
                                                            @Query("Page") String page, @Query("PageSize") String pageSize);

    /**
     * Rows are parsed as a plain List<OrderEntity>, unlike orderList, which returns the
     * OrderBaseEntity wrapper.
     */
    @GET("GetMyShopProductOrderList")
    LiveData<Result<List<OrderEntity>>> buyOrderList(@Query("TradeState") String tradeState, @Query("DeptId") String deptId,
                                                     @Query("UserId") String userId, @Query("Page") String page,
                                                     @Query("PageSize") String pageSize);

    @POST("disinfect/getDisinfectInfo")
    LiveData<Result<CanJuEntity>> canJuHistory(@Body IdRequest request);

    @POST("disinfect/getPageDisinfectList")
    LiveData<Result<HistoryBaseEntity>> canJuList(@Body ListRequest request);

    /**
     * Sends POID as a GET query; a null poid sends the request with no POID.
     */
    @GET("CancelOrder")
    LiveData<Result<Object>> cancelOrder(@Query("POID") String poid);

    /**
     * VideoBaseRequest is also the body of jianKongList and shopJianKongList, which return
     * JianKongEntity and VideoPlayModel lists from the same device prefix.
     */
    @POST("device/updateDevice")
    LiveData<Result<Object>> changeJianKong(@Body VideoBaseRequest request);

    @POST("FundApplyTb/updateFundApplyAuditStatus")
    LiveData<Result<Object>> changeShenPi(@Body IdRequest request);

    /**
     * All eleven values travel as form fields. Nulls are omitted one by one, so a call sends only
     * the non-null fields.
     */
    @FormUrlEncoded
    @POST("UpdateGroupDinnerInfoByFID")
    LiveData<Result<Object>> checkBaoBei(@Field("FID") String fid, @Field("Status") String status,
                                         @Field("Opinions") String opinions, @Field("UserId") String userId,
                                         @Field("ScenePhoto") String scenePhoto, @Field("CheckSignPhoto") String checkSignPhoto,
                                         @Field("GuidanceItem") String guidanceItem, @Field("CookSymptom") String cookSymptom,
                                         @Field("HealthNum") String healthNum, @Field("TrainNum") String trainNum,
                                         @Field("OtherQuestion") String otherQuestion);

    /**
     * Returns a CheckBaoBiaoBaseEntity by IdRequest. mrpcBiao returns a List of the same type from
     * MainDutyCheckTb, while checkBaoBiaoDetail and fxDaiChuLiList return CheckBaoBiaoEntity rows.
     */
    @POST("safety/getFoodSafetyCheckMouldDetail")
    LiveData<Result<CheckBaoBiaoBaseEntity>> checkBaoBiao(@Body IdRequest request);

    @GET("GetCheckFoodSafetyDetailInfo")
    LiveData<Result<List<CheckBaoBiaoEntity>>> checkBaoBiaoDetail(@Query("FID") String fid, @Query("KeyId") String keyId);

    @POST("productInformation/getDeptIsShop")
    LiveData<Result<StoreInfoEntity>> checkIsShop(@Body IdRequest request);

    @GET("JudgingModifyandDeleteJurisdiction")
    LiveData<Result<Object>> checkShenHe(@Query("UserId") String userId, @Query("TableName") String tableName,
                                         @Query("FID") String fid);

    @POST("morningCheck/getMorningCheckInfo")
    LiveData<Result<AddChenJianRequest>> chenJianHistory(@Body IdRequest request);

    @POST("morningCheck/getPageMorningCheckList")
    LiveData<Result<HistoryBaseEntity>> chenJianList(@Body ListRequest request);

    /**
     * Posts a DeptIdRequest. The reply parses into StaffListEntity.RecordsBean, the type nested in
     * StaffListEntity, which staffList and getEmployeeList return whole.
     */
    @POST("morningCheck/getMorningCheckNoHelperList")
    LiveData<Result<List<StaffListEntity.RecordsBean>>> chenJianPeopleList(@Body DeptIdRequest request);

    /**
     * Bodiless GET returning one DanHaoEntity.
     */
    @GET("GetPresDrugSaleCodeAndTime")
    LiveData<Result<DanHaoEntity>> chuFangJianGuanDanHao();

    @POST("prescriptionSupervision/selectDetailById")
    LiveData<Result<CanJuEntity>> chuFangJianGuanDetail(@Body IdRequest request);

    @POST("prescriptionSupervision/selectPrePage")
    LiveData<Result<HistoryBaseEntity>> chuFangJianGuanList(@Body ListRequest request);

    @POST("FarmerOutstoreTb/selectAppOutStorePage")
    LiveData<Result<ListBaseEntity<AMHistoryListEntity>>> chuKuHistoryList(@Body ListRequest request);

    /**
     * FID goes in the form body and ResolveContext in the query string. chuLiZaiGang below adds
     * ResolveUserId as another query value with the same split.
     */
    @FormUrlEncoded
    @POST("InsertHumanResolveInfo")
    LiveData<Result<Object>> chuLiRenZheng(@Field("FID") String fid, @Query("ResolveContext") String resolveContext);

    @FormUrlEncoded
    @POST("InsertOnTheJobResolveInfo")
    LiveData<Result<Object>> chuLiZaiGang(@Field("FID") String fid, @Query("ResolveContext") String resolveContext,
                                          @Query("ResolveUserId") String resolveUserId);

    /**
     * Shares MRPCRequest with the three MainDutyCheckTb saves; only the path distinguishes this
     * call.
     */
    @POST("MainDutyCheckTb/mainDutyCheck")
    LiveData<Result<Object>> continueMRPC(@Body MRPCRequest request);

    /**
     * The detail is parsed into the request model CyAddChuKuRequest rather than a separate entity
     * type.
     */
    @POST("outStore/selectDetailById")
    LiveData<Result<CyAddChuKuRequest>> cyChuKuDetailInfo(@Body IdRequest request);

    @POST("outStore/selectOutStorePageForApp")
    LiveData<Result<CYChuKuListEntity>> cyChuKuHistoryList(@Body ListRequest request);

    /**
     * Fourteen form fields, each omitted when null. dangAnDetail and dangAnDelete address a record
     * by FID, and dangAnList pages by DeptId.
     */
    @FormUrlEncoded
    @POST("InsertIntoEquipmentArchivesInfo")
    LiveData<Result<Object>> dangAnAdd(@Field("FID") String fid, @Field("DeptId") String deptId,
                                       @Field("EquipNo") String equipNo, @Field("EquipName") String equipName,
                                       @Field("EquipType") String equipType, @Field("EquipBrand") String equipBrand,
                                       @Field("UseStatus") String useStatus, @Field("EnableTime") String enableTime,
                                       @Field("NextInspectDate") String nextInspectDate,
                                       @Field("InspectReportPhoto") String inspectReportPhoto,
                                       @Field("Supplier") String supplier, @Field("SupplierTele") String supplierTele,
                                       @Field("QualificatePhoto") String qualificatePhoto, @Field("Remarks") String remarks);

    @GET("DeleteEquipmentArchivesById")
    LiveData<Result<Object>> dangAnDelete(@Query("FID") String fid);

    @GET("getEquipmentArchivesById")
    LiveData<Result<List<DangAnEntity>>> dangAnDetail(@Query("FID") String fid);

    /**
     * Page and PageSize are strings; dangAnList("5", "2", "10") requests
     * getEquipmentArchivesList?DeptId=5&Page=2&PageSize=10.
     */
    @GET("getEquipmentArchivesList")
    LiveData<Result<List<SpecailListEntity>>> dangAnList(@Query("DeptId") String deptId, @Query("Page") String page,
                                                         @Query("PageSize") String pageSize);

    /**
     * GET delete keyed by an FID query, in the same style as deleteJinHuoChaYan, deleteTouJu and
     * deleteXiaoXi.
     */
    @GET("DeleteInvetrInfoByFID")
    LiveData<Result<Object>> deleteCaiGou(@Query("FID") String fid);

    /**
     * The JSON deletes from here on each post an IdRequest to their family's prefix. The bare-path
     * deletes instead send an FID query on a GET, and deleteGongYingShang posts a
     * GongYingShangRequest.
     */
    @POST("disinfect/deleDisinfect")
    LiveData<Result<Object>> deleteCanJu(@Body IdRequest request);

    @POST("morningCheck/deleMorningCheck")
    LiveData<Result<Object>> deleteChenJian(@Body IdRequest request);

    @POST("prescriptionSupervision/delData")
    LiveData<Result<Object>> deleteChuFangJianGuan(@Body IdRequest request);

    /**
     * POST with only a UserId query; Retrofit sends an empty body.
     */
    @POST("DeleteInviteCollaboraUser")
    LiveData<Result<Object>> deleteCooperation(@Query("UserId") String userId);

    @POST("WasteTb/deleWaste")
    LiveData<Result<Object>> deleteFeiQiWu(@Body IdRequest request);

    @POST("partner/delePartner")
    LiveData<Result<Object>> deleteGongYingShang(@Body GongYingShangRequest request);

    @POST("DrugGoodsYardTb/deleDrugGoodsYard")
    LiveData<Result<Object>> deleteHuoWei(@Body IdRequest request);

    @GET("DeleteIntakeInspectionRecordByFID")
    LiveData<Result<Object>> deleteJinHuoChaYan(@Query("FID") String fid);

    @POST("environmentDisinfection/deleEnvironmentDisinfect")
    LiveData<Result<Object>> deleteKongQi(@Body IdRequest request);

    @POST("sample/deleSample")
    LiveData<Result<Object>> deleteLiuYang(@Body IdRequest request);

    @POST("accomMealRecord/deleAccompanyMeal")
    LiveData<Result<Object>> deletePeiCan(@Body IdRequest request);

    @POST("productInformation/deleteProductInformation")
    LiveData<Result<Object>> deleteProduct(@Body IdRequest request);

    @POST("FundApplyTb/deleFundApply")
    LiveData<Result<Object>> deleteShenPi(@Body IdRequest request);

    @POST("drugRealPurchase/delData")
    LiveData<Result<Object>> deleteShiMingGouYao(@Body IdRequest request);

    @POST("drugInvert/delData")
    LiveData<Result<Object>> deleteShouYingJianGuan(@Body IdRequest request);

    @POST("additive/deleAdditive")
    LiveData<Result<Object>> deleteTianJiaJi(@Body IdRequest request);

    @GET("DeleteDisposalInformationRecordByFID")
    LiveData<Result<Object>> deleteTouJu(@Query("FID") String fid);

    @POST("tempHumSupervise/delData")
    LiveData<Result<Object>> deleteWenShiDu(@Body IdRequest request);

    @GET("DeleteDeviceCheckRecordByFID")
    LiveData<Result<Object>> deleteXiaoXi(@Query("FID") String fid);

    @POST("drugMaintain/delData")
    LiveData<Result<Object>> deleteYaoPinWeiHu(@Body IdRequest request);

    @POST("drugService/delData")
    LiveData<Result<Object>> deleteYaoXueFuWu(@Body IdRequest request);

    @POST("safety/deleteSafety")
    LiveData<Result<Object>> deleteZiJianZiCha(@Body IdRequest request);

    /**
     * Saves a StoreInfoEntity, the type getStoreInfo and storeInfoById return. ypEditStoreInfo and
     * ypGetStoreInfo do the same against the drug shop paths.
     */
    @POST("hotelbase/saveCredData")
    LiveData<Result<Object>> editStoreInfo(@Body StoreInfoEntity entity);

    @POST("drugPharmSignRecord/selectSignHelperList")
    LiveData<Result<List<FaceEntity>>> faceList();

    /**
     * Uses the query keys Fid, IsOutStore and Table, which match shenHe and shenHeInfo rather than
     * the FID and tableName spellings of sendShenHe.
     */
    @GET("AntiAuditFood")
    LiveData<Result<Object>> fanShenHe(@Query("Fid") String fid, @Query("IsOutStore") String isOutStore,
                                       @Query("Table") String table);

    @POST("WasteTb/getWasteInfo")
    LiveData<Result<CanJuEntity>> feiQiWuHistory(@Body IdRequest request);

    @POST("WasteTb/getPageWasteList")
    LiveData<Result<HistoryBaseEntity>> feiQiWuList(@Body ListRequest request);

    /**
     * Posts an IdRequest to PartnerFollowTb. The follow lists returned by gongYingShangList and
     * its SC_ and YP_ counterparts come from selectPagePartnerFollowList paths.
     */
    @POST("PartnerFollowTb/addOrCancel")
    LiveData<Result<Object>> fllowGys(@Body IdRequest request);

    /**
     * Returns a List for one ID; foodPoisonList rows use the same FoodPoisoningEntity type.
     */
    @GET("GetLawFoodPoisonRecordInfo")
    LiveData<Result<List<FoodPoisoningEntity>>> foodPoisonDetail(@Query("ID") String id);

    /**
     * Uses lower-case page and pageSize keys, like caiGouList.
     */
    @GET("GetLawFoodPoisonRecordList")
    LiveData<Result<List<FoodPoisoningEntity>>> foodPoisonList(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                                               @Query("userPurview") String userPurview, @Query("Date") String date,
                                                               @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Bodiless POST returning CheckBaoBiaoEntity rows; Retrofit sends an empty body.
     */
    @POST("MainDutyCheckTb/selectUnCheckList")
    LiveData<Result<List<CheckBaoBiaoEntity>>> fxDaiChuLiList();

    /**
     * Returns one CameraFileModel from a GBVideoBackRequest body. rtmpBackInfo returns a List of
     * the same type from a GET with query parameters.
     */
    @POST("device/selectGbPlayBack")
    LiveData<Result<CameraFileModel>> gbBackInfo(@Body GBVideoBackRequest request);

    @GET("GetEmployeeListByDeptId")
    LiveData<Result<StaffListEntity>> getEmployeeList(@Query("DeptId") String deptId);

    @POST("partner/selectFollowPartnerList")
    LiveData<Result<List<HeZuoDanWeiEntity>>> getPartnerDrop(@Body ListRequest request);

    @GET("GetAppPartnerInfo")
    LiveData<Result<List<HeZuoDanWeiEntity>>> getPartnerInfo(@Query("FID") String fid, @Query("DeptId") String deptId);

    @GET("GetAuditNodePowerAndCheckGradeCount")
    LiveData<Result<List<ShenHeLevel>>> getShenHeLevel(@Query("UserId") String userId, @Query("Mid") String mid);

    @GET("GetShopTypeDropDownList")
    LiveData<Result<List<ShopTypeEntity>>> getShopType();

    @POST("hotelbase/findShopCredDataDetail")
    LiveData<Result<StoreInfoEntity>> getStoreInfo();

    @GET("GetCuringTypeDropDownList")
    LiveData<Result<List<UnitTypeEntity>>> getYangHuType();

    @POST("partner/getPartnerInfoById")
    LiveData<Result<GongYingShangDetailEntity>> gongYingShangInfoByFid(@Body GongYingShangRequest request);

    /**
     * Returns a single GongYingShangEntity for a ListRequest, while gongYingShangListNoPage below
     * returns a List<GongYingShangEntity> for a DeptId. The same class is therefore the whole
     * reply here and a list element there.
     */
    @POST("partner/selectPagePartnerFollowList")
    LiveData<Result<GongYingShangEntity>> gongYingShangList(@Body ListRequest request);

    @GET("GetPartnerListByDeptId")
    LiveData<Result<List<GongYingShangEntity>>> gongYingShangListNoPage(@Query("DeptId") String deptId);

    @POST("DrugPartnerWarnTb/findPartnerWarnAppDetail")
    LiveData<Result<YuJingEntity>> gysYjInfo(@Body IdRequest request);

    @POST("DrugPartnerWarnTb/selectUnHandlePartnerWarnAppPage")
    LiveData<Result<YuJingBaseEntity>> gysYjList(@Body ListRequest request);

    @POST("DrugGoodsYardTb/getDrugGoodsYardInfo")
    LiveData<Result<YPManageEntity>> huoWeiInfo(@Body IdRequest request);

    /**
     * Same prefix and body type as huoWeiListPage. The rows arrive as a bare List of
     * YPListEntity.Data instead of inside YPListEntity.
     */
    @POST("DrugGoodsYardTb/getDrugGoodsYardList")
    LiveData<Result<List<YPListEntity.Data>>> huoWeiList(@Body ListRequest request);

    @POST("DrugGoodsYardTb/getPageDrugGoodsYardList")
    LiveData<Result<YPListEntity>> huoWeiListPage(@Body ListRequest request);

    /**
     * getPageSafetyList and getLawPageSafetyList below both parse into ListJianChaJiLuEntity, so
     * either reply can feed the same adapter.
     */
    @POST("safety/getPageSafetyList")
    LiveData<Result<ListJianChaJiLuEntity>> jianChaJiLuList(@Body ListRequest request);

    @POST("safety/getLawPageSafetyList")
    LiveData<Result<ListJianChaJiLuEntity>> jianGuanJianChaJiLuList(@Body ListRequest request);

    @GET("GetLawAppModualUseInfo")
    LiveData<Result<List<MoKuaiEntity>>> jianGuanMokuaiList(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                            @Query("StartDate") String startDate, @Query("EndDate") String endDate,
                                                            @Query("ShowSort") String showSort);

    @POST("FundApplyTb/getLawFundApplyList")
    LiveData<Result<ListBaseEntity<ShenHeListEntity>>> jianGuanShenHeList(@Body ListRequest request);

    /**
     * Same path and query keys as watchPeopleList, so the two send identical requests. This method
     * parses the rows as WatchPeopleEntity.WatchData instead of WatchPeopleEntity.
     */
    @GET("GetMyBrowsHistoryAndToMeList")
    LiveData<Result<List<WatchPeopleEntity.WatchData>>> jianGuanWatchPeopleList(@Query("UserId") String userId,
                                                                                @Query("DeptId") String deptId,
                                                                                @Query("userPurview") String userPurview);

    /**
     * safety/getSafetyInfo is bound three times, here, by xunChaInfo and by ziJianZiChaHistory,
     * each with an IdRequest body and a CanJuEntity reply.
     */
    @POST("safety/getSafetyInfo")
    LiveData<Result<CanJuEntity>> jianGuanXunChaInfo(@Body IdRequest request);

    /**
     * Seven query parameters in declaration order; with tfid null, Tfid is left out and the other
     * six are sent.
     */
    @GET("GetAPPRegulatorAIInfoList")
    LiveData<Result<List<ZhuaPaiListEntity>>> jianGuanZhuaPaiList(@Query("DeptId") String deptId, @Query("Date") String date,
                                                                  @Query("Page") String page, @Query("PageSize") String pageSize,
                                                                  @Query("Tfid") String tfid, @Query("ShowSort") String showSort,
                                                                  @Query("UserId") String userId);

    @POST("device/selectChannelNameList")
    LiveData<Result<List<JianKongEntity>>> jianKongList(@Body VideoBaseRequest request);

    /**
     * The jianYan over detail is keyed by EFID rather than FID, while jianYanOverList and
     * jianYanWaitList page by DeptId.
     */
    @GET("GetEquipmentInspectResolveInfo")
    LiveData<Result<List<YuJingEntity>>> jianYanOverInfo(@Query("EFID") String efid);

    @GET("GetEquipmentInspectResolveList")
    LiveData<Result<List<YuJingEntity>>> jianYanOverList(@Query("DeptId") String deptId, @Query("Page") String page,
                                                         @Query("PageSize") String pageSize);

    @GET("GetEquipmentInspectWarningList")
    LiveData<Result<List<YuJingEntity>>> jianYanWaitList(@Query("DeptId") String deptId, @Query("Page") String page,
                                                         @Query("PageSize") String pageSize);

    /**
     * OExpire is a form field, while FID, DeptId and NExpire are query parameters, so the request
     * carries both a body and a query string.
     */
    @FormUrlEncoded
    @POST("UpdateEquipmentInspectWarningInfo")
    LiveData<Result<Object>> jianYanYuJingChuLi(@Query("FID") String fid, @Query("DeptId") String deptId,
                                                @Field("OExpire") String oExpire, @Query("NExpire") String nExpire);

    @GET("GetIntakeInspectionRecordList")
    LiveData<Result<List<HistoryEntity>>> jinHuoChaYanList(@Query("DeptId") String deptId, @Query("Date") String date,
                                                           @Query("Page") String page, @Query("PageSize") String pageSize);

    /**
     * Bodiless GET parsed into MessageEntity, the type messageHome also returns.
     */
    @GET("GetGroupDinnerReportCode")
    LiveData<Result<MessageEntity>> juCanCode();

    @GET("GetGroupDinnerInfoList")
    LiveData<Result<List<BaoBeiListEntity>>> juCanShopList(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                           @Query("Status") String status, @Query("Page") String page,
                                                           @Query("PageSize") String pageSize);

    @POST("environmentDisinfection/getEnvironmentDisinfectInfo")
    LiveData<Result<CanJuEntity>> kongQiHistory(@Body IdRequest request);

    @POST("environmentDisinfection/getPageEnvironmentDisinfectList")
    LiveData<Result<HistoryBaseEntity>> kongQiList(@Body ListRequest request);

    /**
     * kuaiJianDetailList is keyed by KeyId with an IsQualify value. The other kuaiJian reads take
     * UserId, DeptId and ShowSort, and kuaiJianList adds IsQualify.
     */
    @GET("GetLawQuickRecordLatelyList")
    LiveData<Result<List<KuaiJianDetailEntity>>> kuaiJianDetailList(@Query("KeyId") String keyId,
                                                                    @Query("IsQualify") String isQualify);

    @GET("GetLawQuickRecordTopInfo")
    LiveData<Result<List<KuaiJianHeadInfo>>> kuaiJianHeadInfo(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                              @Query("ShowSort") String showSort);

    @GET("GetLawAllQuickRecordInfoList")
    LiveData<Result<List<KuaiJianListEntity>>> kuaiJianHuiZongList(@Query("UserId") String userId,
                                                                   @Query("DeptId") String deptId,
                                                                   @Query("ShowSort") String showSort);

    @GET("GetLawQuickRecordInfoList")
    LiveData<Result<List<KuaiJianListEntity>>> kuaiJianList(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                            @Query("ShowSort") String showSort, @Query("IsQualify") String isQualify);

    @GET("GetFoodSourcesRecordList")
    LiveData<Result<List<HistoryEntity>>> laiYuanList(@Query("DeptId") String deptId, @Query("Date") String date,
                                                      @Query("Page") String page, @Query("PageSize") String pageSize);

    @POST("sample/getSampleInfo")
    LiveData<Result<CanJuEntity>> liuYangHistory(@Body IdRequest request);

    @POST("sample/getPageSampleList")
    LiveData<Result<HistoryBaseEntity>> liuYangList(@Body ListRequest request);

    /**
     * Rows are AMHistoryListEntity.FoodChild, as in unQualifiedList and quYangGoodList under the
     * same farmerSampleInspectAfterApp prefix.
     */
    @POST("farmerSampleInspectAfterApp/getFarmerSampleInspectAfterList")
    LiveData<Result<ListBaseEntity<AMHistoryListEntity.FoodChild>>> mRYiQuYangList(@Body ListRequest request);

    @GET("GetLawFoodPoisonRecordCount")
    LiveData<Result<List<SiYuanMsgEntity>>> messageSiYuan(@Query("DeptId") String deptId, @Query("UserId") String userId);

    /**
     * monthCheckList and weekCheckList read MonthCheckEntity and WeekCheckEntity views from
     * MainDutyCheckTb by ListRequest.
     */
    @POST("MainDutyCheckTb/selectMonthCheckView")
    LiveData<Result<MonthCheckEntity>> monthCheckList(@Body ListRequest request);

    /**
     * Bodiless POST; Retrofit still sends an empty body.
     */
    @POST("MainDutyCheckTb/selectCheckModule")
    LiveData<Result<List<CheckBaoBiaoBaseEntity>>> mrpcBiao();

    @POST("MainDutyCheckTb/selectDetail")
    LiveData<Result<MRPCDetailEntity>> mrpcHistory(@Body IdRequest request);

    @POST("MainDutyCheckTb/selectMainDutyCheckPage")
    LiveData<Result<HistoryBaseEntity>> mrpcList(@Body ListRequest request);

    @POST("productOrder/getProductOrderInfo")
    LiveData<Result<OrderInfoEntity>> orderInfo(@Body IdRequest request);

    @POST("productOrder/getProductOrderList")
    LiveData<Result<OrderBaseEntity>> orderList(@Body ListRequest request);

    @POST("accomMealRecord/getSampleInfo")
    LiveData<Result<CanJuEntity>> peiCanHistory(@Body IdRequest request);

    @POST("accomMealRecord/getPageAccompanyMealList")
    LiveData<Result<HistoryBaseEntity>> peiCanList(@Body ListRequest request);

    @GET("GetTrainFileTypeDropDownList")
    LiveData<Result<List<DocumentModel>>> peiXunType();

    @POST("FarmerOutstoreTb/selectAppOutStoreDetail")
    LiveData<Result<PinZhengEntity>> pinZhengDetail(@Body IdRequest request);

    @GET("GetShopStockInfoList")
    LiveData<Result<List<ProductEntity>>> productList(@Query("DeptId") String deptId, @Query("Page") String page,
                                                      @Query("PageSize") String pageSize);

    @POST("productInformation/getProductInfoProductTypeList")
    LiveData<Result<List<ProductManageEntity>>> productManageList(@Body IdRequest request);

    @GET("GetShopProductTypeDropDownList")
    LiveData<Result<List<ProductTypeEntity>>> productTypeList();

    /**
     * The qiYe calls under credWarningHistory mirror the yuanGong calls further down: handled and
     * unhandled pages, detail reads for each by IdRequest, and a handle call that posts a
     * YuJingEntity.
     */
    @POST("credWarningHistory/selectHandledCompCredPage")
    LiveData<Result<YuJingBaseEntity>> qiYeOverList(@Body ListRequest request);

    @POST("credWarningHistory/selectUnHandleCompCredPage")
    LiveData<Result<YuJingBaseEntity>> qiYeWaitList(@Body ListRequest request);

    @POST("credWarningHistory/toHandleCompWarn")
    LiveData<Result<Object>> qiYeYuJingChuLi(@Body YuJingEntity entity);

    @POST("credWarningHistory/findCompHandledWarnDetailById")
    LiveData<Result<YuJingEntity>> qiYeYuJingOverInfo(@Body IdRequest request);

    @POST("credWarningHistory/findCompWarnDetailByCredId")
    LiveData<Result<YuJingEntity>> qiYeYuJingWaitInfo(@Body IdRequest request);

    /**
     * Three query values. POID is also the key for cancelOrder, sendProduct and zhangQiPay.
     */
    @GET("UpdateMyProductGroundInfo")
    LiveData<Result<Object>> qianShou(@Query("POID") String poid, @Query("state") String state, @Query("UserId") String userId);

    @GET("BatchUpdateIsRead")
    LiveData<Result<Object>> readAllMessage(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                            @Query("userPurview") String userPurview, @Query("Type") String type);

    @GET("UpdateReportLookInfoByID")
    LiveData<Result<Object>> readBaoBiao(@Query("ID") String id);

    /**
     * readMessage takes a single Fid, while readAllMessage takes DeptId, UserId, userPurview and
     * Type.
     */
    @GET("UpdateIsRead")
    LiveData<Result<Object>> readMessage(@Query("Fid") String fid);

    /**
     * renZhengDetail and renZhengInfo are keyed by FID on different paths. renZhengDuiBiList pages
     * by DeptId and Date, and the law lists add UserId and ShowSort. All of them parse into
     * RenZhengListEntity, as do several zaiGang lists.
     */
    @GET("getFaceContrastInfoByFID")
    LiveData<Result<List<RenZhengListEntity>>> renZhengDetail(@Query("FID") String fid);

    @GET("getFaceContrastList")
    LiveData<Result<List<RenZhengListEntity>>> renZhengDuiBiList(@Query("DeptId") String deptId, @Query("Date") String date,
                                                                 @Query("Page") String page, @Query("PageSize") String pageSize);

    @GET("getLawFaceContrastInfoByFID")
    LiveData<Result<List<RenZhengListEntity>>> renZhengInfo(@Query("FID") String fid);

    @GET("GetLawFaceContrastResolveList")
    LiveData<Result<List<RenZhengListEntity>>> renZhengOverList(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                                                @Query("ShowSort") String showSort, @Query("Page") String page,
                                                                @Query("PageSize") String pageSize);

    @GET("GetLawFaceContrastWarnList")
    LiveData<Result<List<RenZhengListEntity>>> renZhengWaitList(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                                                @Query("ShowSort") String showSort, @Query("Page") String page,
                                                                @Query("PageSize") String pageSize);

    /**
     * The only method here with int parameters. Retrofit converts them with toString, so a page of
     * 2 and a pageSize of 20 become Page=2&PageSize=20 in the URL.
     */
    @GET("GetTencentPlayBackInfoToJava")
    LiveData<Result<List<CameraFileModel>>> rtmpBackInfo(@Query("ID") String id, @Query("DeviceId") String deviceId,
                                                         @Query("StartTime") String startTime, @Query("EndTime") String endTime,
                                                         @Query("Page") int page, @Query("PageSize") int pageSize);

    /**
     * Posts an IdRequest to FarmerOutstoreTb's update path. pinZhengDetail reads from the same
     * prefix and returns a PinZhengEntity.
     */
    @POST("FarmerOutstoreTb/updateOutStoreData")
    LiveData<Result<Object>> savePinZheng(@Body IdRequest request);

    @GET("UpdateProductOrderInfo")
    LiveData<Result<Object>> sendProduct(@Query("Type") String type, @Query("POID") String poid,
                                         @Query("DistributorId") String distributorId, @Query("DeptId") String deptId);

    /**
     * Sends the same AddStaffRequest as addStaff, but to saveSystemHelperData instead of
     * saveHelperData.
     */
    @POST("helper/saveSystemHelperData")
    LiveData<Result<Object>> serviceAddStaff(@Body AddStaffRequest request);

    @GET("GetHazardousSubstanceRecordInfoByFID")
    LiveData<Result<List<CanJuEntity>>> shaChongHistory(@Query("FID") String fid);

    @GET("GetHazardousSubstanceRecordList")
    LiveData<Result<List<HistoryEntity>>> shaChongList(@Query("DeptId") String deptId, @Query("Date") String date,
                                                       @Query("Page") String page, @Query("PageSize") String pageSize);

    @GET("GetEquipmentArchivesDropDownList")
    LiveData<Result<List<StoreTypeListEntity>>> sheBeiTypeList(@Query("ClassF") String classF);

    /**
     * Eight query parameters, sent in declaration order and each dropped if null. shenHeInfo reads
     * entries using the same Fid, IsOutStore and mid keys.
     */
    @GET("CreateFoodCheckInfo")
    LiveData<Result<Object>> shenHe(@Query("Fid") String fid, @Query("SendAprvd") String sendAprvd,
                                    @Query("UserId") String userId, @Query("Reply") String reply,
                                    @Query("IsOutStore") String isOutStore, @Query("IsLastCheck") String isLastCheck,
                                    @Query("Table") String table, @Query("mid") String mid);

    @GET("GetCheckInfoByFid")
    LiveData<Result<List<ShenHeInfo>>> shenHeInfo(@Query("Fid") String fid, @Query("IsOutStore") String isOutStore,
                                                  @Query("mid") String mid);

    @POST("FundApplyTb/getUserAuditLevel")
    LiveData<Result<ShenHeLevelEntity>> shenHeLevel(@Body IdRequest request);

    @POST("FundApplyTb/insertFundAuditRecord")
    LiveData<Result<Object>> shenHeShenPi(@Body IdRequest request);

    /**
     * Orders come from FundApplyTb wrapped in the same OrderBaseEntity that productOrder's
     * orderList returns.
     */
    @POST("FundApplyTb/getProductOrderList")
    LiveData<Result<OrderBaseEntity>> shenPiChooseOrderList(@Body ListRequest request);

    @POST("FundApplyTb/getFundApplyInfo")
    LiveData<Result<AddZiJinShenPiRequest>> shenPiInfo(@Body IdRequest request);

    /**
     * The shiCai calls follow the qiYe pattern under warningFood: handled and unhandled pages,
     * detail reads for each, and a handle call that posts a YuJingEntity.
     */
    @POST("warningFood/findHandledFoodWarnDetail")
    LiveData<Result<YuJingEntity>> shiCaiInfo(@Body IdRequest request);

    @POST("warningFood/selectHandledFoodWarnPage")
    LiveData<Result<YuJingBaseEntity>> shiCaiOverList(@Body ListRequest request);

    @POST("warningFood/findUnhandleFoodWarnDetail")
    LiveData<Result<YuJingEntity>> shiCaiWaitInfo(@Body IdRequest request);

    @POST("warningFood/selectUnhandleFoodWarnPage")
    LiveData<Result<YuJingBaseEntity>> shiCaiWaitList(@Body ListRequest request);

    @POST("warningFood/toHandleFoodWarn")
    LiveData<Result<Object>> shiCaiYuJingChuLi(@Body YuJingEntity entity);

    @GET("GetHumidityTypeDropDownList")
    LiveData<Result<List<WorkTypeEntity>>> shiDuType();

    @POST("drugRealPurchase/selectDetailById")
    LiveData<Result<CanJuEntity>> shiMingGouYaoDetail(@Body IdRequest request);

    @POST("drugRealPurchase/selectDrugRealPurchasePage")
    LiveData<Result<HistoryBaseEntity>> shiMingGouYaoList(@Body ListRequest request);

    /**
     * Same path and body type as productInfo. The reply is parsed into ShopDetailEntity here and
     * into AddProductRequest there.
     */
    @POST("productInformation/getProductInformationInfo")
    LiveData<Result<ShopDetailEntity>> shopDetail(@Body IdRequest request);

    @POST("device/selectDeviceAppList")
    LiveData<Result<List<VideoPlayModel>>> shopJianKongList(@Body VideoBaseRequest request);

    @POST("dept/selectAppShopDeptList")
    LiveData<Result<ListBaseEntity<ShopDetailEntity>>> shopList(@Body ListRequest request);

    @GET("GetPayInfoList")
    LiveData<Result<List<ShopPayWayEntity>>> shopPayWayList(@Query("DeptId") String deptId);

    @GET("GetShoppingDetailInfo")
    LiveData<Result<List<ShopProductEntity>>> shopProductList(@Query("DeptId") String deptId, @Query("UserId") String userId);

    @POST("productInformation/getPageOnSaleProductInfoList")
    LiveData<Result<ListBaseEntity<ProductEntity>>> shopProductRightList(@Body ListRequest request);

    @POST("drugInvert/selectDetailById")
    LiveData<Result<CanJuEntity>> shouYingJianGuanDetail(@Body IdRequest request);

    @POST("drugInvert/selectDrugInvertPage")
    LiveData<Result<HistoryBaseEntity>> shouYingJianGuanList(@Body ListRequest request);

    /**
     * Six query parameters. The rows share MoKuaiShiYongEntity with moKuaiShiYongList.
     */
    @GET("GetFourMembersCheckInfoList")
    LiveData<Result<List<MoKuaiShiYongEntity>>> siYuanBaoBiaoList(@Query("UserId") String userId,
                                                                  @Query("DeptId") String deptId,
                                                                  @Query("StartDate") String startDate,
                                                                  @Query("EndDate") String endDate,
                                                                  @Query("Page") String page,
                                                                  @Query("PageSize") String pageSize);

    @GET("GetTotalNumFourMembersTask")
    LiveData<Result<List<AllCheckEntity>>> siYuanCheckAll(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                          @Query("ShowSort") String showSort);

    /**
     * siYuanCheckList and siYuanShopList take the same seven query keys in the same order and
     * return BusinessBean rows from different paths.
     */
    @GET("GetFourMembersTaskDeptList")
    LiveData<Result<List<BusinessBean>>> siYuanCheckList(@Query("Type") String type, @Query("UserId") String userId,
                                                         @Query("DeptId") String deptId, @Query("ShowSort") String showSort,
                                                         @Query("Page") String page, @Query("PageSize") String pageSize,
                                                         @Query("Ctext") String ctext);

    @GET("GetFourMembersCheckInfo")
    LiveData<Result<List<MoKuaiEntity>>> siYuanMokuaiList(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                          @Query("StartDate") String startDate, @Query("EndDate") String endDate);

    @GET("GetFourMembersCtextList")
    LiveData<Result<List<BusinessBean>>> siYuanSearchShopList(@Query("Ctext") String ctext, @Query("UserId") String userId,
                                                              @Query("DeptId") String deptId);

    @GET("GetFourMembersDeptList")
    LiveData<Result<List<BusinessBean>>> siYuanShopList(@Query("Type") String type, @Query("UserId") String userId,
                                                        @Query("DeptId") String deptId, @Query("ShowSort") String showSort,
                                                        @Query("Page") String page, @Query("PageSize") String pageSize,
                                                        @Query("Ctext") String ctext);

    /**
     * Adds CheckGrade and Date to the UserId, DeptId and ShowSort keys; the rows are still
     * BusinessBean.
     */
    @GET("GetMyFourMembersDeptList")
    LiveData<Result<List<BusinessBean>>> siYuanXunChaHistoryList(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                                 @Query("ShowSort") String showSort,
                                                                 @Query("CheckGrade") String checkGrade,
                                                                 @Query("Date") String date, @Query("Page") String page,
                                                                 @Query("PageSize") String pageSize);

    @POST("hotelbase/findShopCredDataDetailByKeyId")
    LiveData<Result<StoreInfoEntity>> storeInfoById(@Body IdRequest request);

    @GET("SelectFoodAndCookerByDeptId")
    LiveData<Result<List<SuggestProductEntity>>> suggestProductInfo(@Query("DeptId") String deptId);

    @POST("additive/geAdditiveInfo")
    LiveData<Result<CanJuEntity>> tianJiaJiHistory(@Body IdRequest request);

    @POST("additive/getPageAdditiveList")
    LiveData<Result<HistoryBaseEntity>> tianJiaJiList(@Body ListRequest request);

    @POST("additive/getAdditiveSourceInfoList")
    LiveData<Result<List<TianJiaJiEntity>>> tianJiaJiNameList(@Body IdRequest request);

    @GET("GetDisposalInformationRecordByFID")
    LiveData<Result<List<CanJuEntity>>> touJuHistory(@Query("FID") String fid);

    @GET("GetDisposalInformationRecordList")
    LiveData<Result<List<HistoryEntity>>> touJuList(@Query("DeptId") String deptId, @Query("Date") String date,
                                                    @Query("Page") String page, @Query("PageSize") String pageSize);

    @POST("productOrder/productOrderReturnProductInformation")
    LiveData<Result<Object>> tuiKu(@Body IdRequest request);

    /**
     * The form body is built from the map, so the same rules as getKuCunList apply: a null map,
     * key or value throws before sending.
     */
    @FormUrlEncoded
    @POST("UpdateOrInsertClinetExamRecord")
    LiveData<Result<Object>> updateOrInsertClinetExamRecord(@FieldMap Map<String, String> map);

    /**
     * Posts the generic IdRequest to saveTrainRecord, so the record's data has to fit IdRequest's
     * fields.
     */
    @POST("AiMonitorTrainRecordTb/saveTrainRecord")
    LiveData<Result<Object>> updateOrInsertClinetTrainingRecord(@Body IdRequest request);

    @POST("productOrder/updateProductOrderStatus")
    LiveData<Result<Object>> updateOrderStatus(@Body UpdateOrderRequest request);

    /**
     * GET with two query values; deptId "5" and manageStatus "1" produce
     * UpdateDeptManageStatus?DeptId=5&ManageStatus=1.
     */
    @GET("UpdateDeptManageStatus")
    LiveData<Result<Object>> updateShopStatus(@Query("DeptId") String deptId, @Query("ManageStatus") String manageStatus);

    @GET("GetDeptIPCVideoCallInfo")
    LiveData<Result<List<VideoCallEntity>>> videoCallList(@Query("DeptId") String deptId,
                                                          @Query("IndustryType") String industryType);

    @GET("GetMyBrowsHistoryAndToMeList")
    LiveData<Result<List<WatchPeopleEntity>>> watchPeopleList(@Query("UserId") String userId, @Query("DeptId") String deptId,
                                                              @Query("userPurview") String userPurview);

    @POST("MainDutyCheckTb/selectWeekCheckView")
    LiveData<Result<WeekCheckEntity>> weekCheckList(@Body ListRequest request);

    /**
     * weiGuShiCaiWaitInfo is keyed by FID. The zhengJian wait detail uses Type and FID, and the
     * over detail uses Type and CHID. The lists share the DeptId, UserId, ShowSort, Page and
     * PageSize keys, and all of them parse into YuJingEntity lists.
     */
    @GET("GetLawNoResolveFoodInfoByFID")
    LiveData<Result<List<YuJingEntity>>> weiGuShiCaiWaitInfo(@Query("FID") String fid);

    @GET("GetLawFoodWarningNoSend")
    LiveData<Result<List<YuJingEntity>>> weiGuiShiCaiOverList(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                                              @Query("ShowSort") String showSort, @Query("Page") String page,
                                                              @Query("PageSize") String pageSize);

    @GET("GetLawAllResolveWarnCertInfo")
    LiveData<Result<List<YuJingEntity>>> weiGuiZhengJianOverInfo(@Query("Type") String type, @Query("CHID") String chid);

    @GET("GetLawAllResolveCretList")
    LiveData<Result<List<YuJingEntity>>> weiGuiZhengJianOverList(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                                                 @Query("ShowSort") String showSort, @Query("Page") String page,
                                                                 @Query("PageSize") String pageSize);

    @GET("GetLawWarnCertDealBasicInfo")
    LiveData<Result<List<YuJingEntity>>> weiGuiZhengJianWaitInfo(@Query("Type") String type, @Query("FID") String fid);

    @GET("GetLawCretList")
    LiveData<Result<List<YuJingEntity>>> weiGuiZhengJianWaitList(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                                                 @Query("ShowSort") String showSort, @Query("Page") String page,
                                                                 @Query("PageSize") String pageSize);

    @GET("GetTemperatureTypeDropDownList")
    LiveData<Result<List<WorkTypeEntity>>> wenDuType();

    @POST("tempHumSupervise/selectDetailById")
    LiveData<Result<CanJuEntity>> wenShiDuDetail(@Body IdRequest request);

    @POST("tempHumSupervise/selectTempHumPage")
    LiveData<Result<HistoryBaseEntity>> wenShiDuList(@Body ListRequest request);

    @GET("GetPcModulSet")
    LiveData<Result<List<WorkIconEntity>>> workList();

    @POST("FarmerSaleCustomerTb/searchSaleCustomerList")
    LiveData<Result<ListBaseEntity<AMShopEntity>>> xiaoShouSearch(@Body ListRequest request);

    @GET("GetDeviceCheckRecordInfoByFID")
    LiveData<Result<List<CanJuEntity>>> xiaoXiHistory(@Query("FID") String fid);

    @GET("GetDeviceCheckRecordList")
    LiveData<Result<List<HistoryEntity>>> xiaoXiList(@Query("DeptId") String deptId, @Query("Date") String date,
                                                     @Query("Page") String page, @Query("PageSize") String pageSize);

    /**
     * Posts the same ChuLiRequest type as chuLiZhuaPai, but to the safety prefix.
     */
    @POST("safety/resolveSafety")
    LiveData<Result<Object>> xunChaChuLi(@Body ChuLiRequest request);

    @POST("safety/getSafetyInfo")
    LiveData<Result<CanJuEntity>> xunChaInfo(@Body IdRequest request);

    @POST("drugPharmSignRecord/selectSignList")
    LiveData<Result<List<YPSignInfo.SingInfo>>> yaoPinSignDetail(@Body ListRequest request);

    @POST("drugPharmSignRecord/selectSignRecordPage")
    LiveData<Result<HistoryBaseEntity>> yaoPinSignList(@Body ListRequest request);

    @POST("drugMaintain/selectDetailById")
    LiveData<Result<CanJuEntity>> yaoPinWeiHuDetail(@Body IdRequest request);

    @POST("drugMaintain/selectDrugMaintainPage")
    LiveData<Result<HistoryBaseEntity>> yaoPinWeiHuList(@Body ListRequest request);

    @POST("drugService/selectDetailById")
    LiveData<Result<CanJuEntity>> yaoXueFuWuDetail(@Body IdRequest request);

    @POST("drugService/selectDrugServicePage")
    LiveData<Result<HistoryBaseEntity>> yaoXueFuWuList(@Body ListRequest request);

    /**
     * A third binding of helper/saveHelperData, form-encoded like specialAddStaff. HealthPhoto,
     * PharmacistPhoto and HeadPhoto are body fields, and the other values are query parameters.
     * addStaff posts JSON to the same path, so the server receives differently encoded requests at
     * one URL depending on which method is called.
     */
    @FormUrlEncoded
    @POST("helper/saveHelperData")
    LiveData<Result<Object>> ypAddStaff(@Query("SelectHelperId") String selectHelperId, @Query("DeptId") String deptId,
                                        @Query("HelperId") String helperId, @Query("HelperName") String helperName,
                                        @Query("Position") String position, @Query("Sex") String sex,
                                        @Query("Tele") String tele, @Query("Cards") String cards,
                                        @Query("isActiv") String isActiv, @Field("HealthPhoto") String healthPhoto,
                                        @Query("healthExpire") String healthExpire, @Query("EntryDate") String entryDate,
                                        @Query("QuitDate") String quitDate, @Query("ExamState") String examState,
                                        @Query("HealthNo") String healthNo, @Query("IsInoculate") String isInoculate,
                                        @Query("InoculateDepart") String inoculateDepart,
                                        @Query("FirstInjection") String firstInjection,
                                        @Query("SecondInjection") String secondInjection,
                                        @Query("ThirdInjection") String thirdInjection,
                                        @Field("PharmacistPhoto") String pharmacistPhoto, @Query("PExpire") String pExpire,
                                        @Query("IsPharmacist") String isPharmacist, @Field("HeadPhoto") String headPhoto);

    @POST("hotelbase/saveDrugShopData")
    LiveData<Result<Object>> ypEditStoreInfo(@Body StoreInfoEntity entity);

    @POST("hotelbase/findDrugShopDataDetail")
    LiveData<Result<StoreInfoEntity>> ypGetStoreInfo();

    @GET("GetDrugPharmSignInfo")
    LiveData<Result<List<YPSignInfo>>> ypSignInfo(@Query("DeptId") String deptId, @Query("UserId") String userId);

    @POST("warningFood/selectHandleTypeList")
    LiveData<Result<List<WorkTypeEntity>>> yuJingType();

    /**
     * Form-encoded POST that sends the FID in the body. The detail comes back as a
     * List<AMHistoryDetailEntity>, whereas AMhistoryDetail returns a single one.
     */
    @FormUrlEncoded
    @POST("GetPreInvertInfoByFID")
    LiveData<Result<List<AMHistoryDetailEntity>>> yuRuKuDetail(@Field("FID") String fid);

    @POST("credWarningHistory/selectHandledCredPage")
    LiveData<Result<YuJingBaseEntity>> yuanGongOverList(@Body ListRequest request);

    @POST("credWarningHistory/selectUnHandleCredPage")
    LiveData<Result<YuJingBaseEntity>> yuanGongWaitList(@Body ListRequest request);

    @POST("credWarningHistory/toHandle")
    LiveData<Result<Object>> yuanGongYuJingChuLi(@Body YuJingEntity entity);

    @POST("credWarningHistory/findHelperWarnHandledDetail")
    LiveData<Result<YuJingEntity>> yuanGongYuJingOverInfo(@Body IdRequest request);

    @POST("credWarningHistory/findHelperDetail")
    LiveData<Result<YuJingEntity>> yuanGongYuJingWaitInfo(@Body IdRequest request);

    /**
     * zaiGangDetail and zaiGangInfo take the same HelperId and SaveTime keys on two paths. The
     * first parses RenZhengListEntity rows and the second YuJingEntity.Violation rows.
     */
    @GET("getOnTheJobMonitorInfoByFID")
    LiveData<Result<List<RenZhengListEntity>>> zaiGangDetail(@Query("HelperId") String helperId,
                                                             @Query("SaveTime") String saveTime);

    @GET("GetLawOnTheJobMonitorRemindinfo")
    LiveData<Result<List<YuJingEntity.Violation>>> zaiGangInfo(@Query("HelperId") String helperId,
                                                               @Query("SaveTime") String saveTime);

    @GET("getOnTheJobMonitorList")
    LiveData<Result<List<RenZhengListEntity>>> zaiGangJianCeList(@Query("DeptId") String deptId, @Query("Date") String date,
                                                                 @Query("Page") String page, @Query("PageSize") String pageSize);

    @GET("GetLawOnTheJobMonitorResloveList")
    LiveData<Result<List<RenZhengListEntity>>> zaiGangOverList(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                                               @Query("ShowSort") String showSort, @Query("Page") String page,
                                                               @Query("PageSize") String pageSize);

    @GET("GetLawOnTheJobMonitorList")
    LiveData<Result<List<RenZhengListEntity>>> zaiGangWaitList(@Query("DeptId") String deptId, @Query("UserId") String userId,
                                                               @Query("ShowSort") String showSort, @Query("Page") String page,
                                                               @Query("PageSize") String pageSize);

    /**
     * Mixed encoding: TradeCertificatePhoto goes in the form body, while POID, DeptId and
     * SparePayType go in the query string.
     */
    @FormUrlEncoded
    @POST("AccountPeriodSettle")
    LiveData<Result<Object>> zhangQiPay(@Query("POID") String poid, @Query("DeptId") String deptId,
                                        @Field("TradeCertificatePhoto") String tradeCertificatePhoto,
                                        @Query("SparePayType") String sparePayType);

    @GET("GetSymptomTypeDropDownList")
    LiveData<Result<List<ZhengZhuangEntity>>> zhengZhuangType();

    @POST("safety/getSafetyInfo")
    LiveData<Result<CanJuEntity>> ziJianZiChaHistory(@Body IdRequest request);

    @POST("safety/getSelfPageSafetyList")
    LiveData<Result<HistoryBaseEntity>> ziJianZiChaList(@Body ListRequest request);

    /**
     * Bodiless GET returning ZuoYeTypeEntity rows; like the other drop-down reads, it takes no
     * arguments.
     */
    @GET("GeWorkType")
    LiveData<Result<List<ZuoYeTypeEntity>>> zuoYeTypeList();
}
