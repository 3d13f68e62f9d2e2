/*
 * Declares the HTTP endpoints the app calls for canteen stock-out, finished-product stock, lab
 * checks, inspections, analytics, notices, tracing, transport sign-off, exams and training, as one
 * Retrofit interface. Retrofit builds the implementation at runtime, and each method maps its
 * arguments to a request for the relative path in its annotation. Each call returns an RxJava
 * Observable for one response, parsed into the given model type. Arguments go out as URL query
 * parameters, form fields, a JSON-style body or multipart parts. The methods share no state, and
 * no order of calls is enforced here.
 */
package com.tang.fx2023.old_yc;

import com.tang.fx2023.model.request.CyAddChuKuRequest;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.old_yc.dialog.DayTaskBeanModel;
import com.tang.fx2023.old_yc.model.CookingFoodList;
import com.tang.fx2023.old_yc.model.EmployeeList;
import com.tang.fx2023.old_yc.model.FinishedProductBatchBeanModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedLabReslutsModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitAuditInfoBeanModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitInfoListBeanModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductInfoByFidBeanModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductOutStockListModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductWareHouseListModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedWhereListModel;
import com.tang.fx2023.old_yc.model.GetAppLabFinishedProductInfoByFidBeanModel;
import com.tang.fx2023.old_yc.model.GetAppLabMouldByProductIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppLabTimeBeanModel;
import com.tang.fx2023.old_yc.model.GetAppOutStoreAuditInfoModel;
import com.tang.fx2023.old_yc.model.GetAppOutStoreCodeAndTimeBeanModel;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyInfoByIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBeanModel;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonInfoByIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonListBeanModel;
import com.tang.fx2023.old_yc.model.GetAppWarehouseDropDownListModel;
import com.tang.fx2023.old_yc.model.GetCheckInfoByFidBeanModel;
import com.tang.fx2023.old_yc.model.GetFinishedProductToWareHouseListBeanModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeBean;
import com.tang.fx2023.old_yc.model.OutStoreProductAuditInfoBean;
import com.tang.fx2023.old_yc.model.OutStoreProductModelList;
import com.tang.fx2023.old_yc.model.OutStoreWhereList;
import com.tang.fx2023.old_yc.model.ProduceList;
import com.tang.fx2023.old_yc.model.ProductOutStockListBeanModel;
import com.tang.fx2023.old_yc.model.RepertoryOutDetailsBeanModel;
import com.tang.fx2023.old_yc.model.UnitList;
import com.tang.fx2023.old_yc.model.WarehouseList;
import com.tang.fx2023.old_yc.model.lingliaochuku.AMOutStoreModelList;
import com.tang.fx2023.old_yc.model.lingliaochuku.AgreeOutStoreNumberListModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.ApplyOutStoreDetailModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreAuditInfoBean;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreRecordBeanModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusListModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreAuditInfoBean;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreListModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModelList;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordCheckList;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordInfoBean;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordList;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProductionProcessBean;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TranReciveModel;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportDetailInfoBean;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportList;
import com.tang.fx2023.old_yc.model.zhuisu.BureauList;
import com.tang.fx2023.old_yc.model.zhuisu.CameraFileList;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppFinishedLabReslutsBeanModel;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppLabFinishedProductInfoByFidModel;
import com.tang.fx2023.old_yc.model.zhuisu.OutStoreInfoList;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerInfoList;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerNewList;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerTypeList;
import com.tang.fx2023.old_yc.model.zhuisu.TraceDeptList;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderInfoList;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderSimpleList;
import com.tang.fx2023.old_yc.model.zhuisu.WarehouseInfoList;
import com.tang.fx2023.old_yc.task.DaiBanBeanModel;
import com.tang.fx2023.old_yc.task.ShopWorkNumberModel;
import com.tang.fx2023.old_yc.task.SignInfoBeanModel;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamAuthorityList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamDeptList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamDeptStaffList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamPagerList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamPagerResultBean;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamPagerViewList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamTopicList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.ExamTypeList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.TrainingManagerInfoList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.TrainingManagerList;
import com.tang.fx2023.ui.activity.jianguan.zujuan.TrainingRangeModelList;
import com.tang.fx2023.ui.activity.siyuan.BusinessBeanModel;
import com.tang.fx2023.ui.activity.siyuan.FirstTableBeanModel;
import com.tang.fx2023.ui.activity.siyuan.LearnCodeBean;
import com.tang.fx2023.ui.activity.siyuan.NewTableBeanModel;
import com.tang.fx2023.ui.activity.siyuan.SecondTableBeanModel;
import com.tang.fx2023.ui.activity.siyuan.ThirdTableBeanModel;
import com.tang.fx2023.ui.activity.user.code.CodeMsgBeanModel;
import com.tang.fx2023.ui.activity.work.map.DeptList;
import com.tang.fx2023.ui.activity.work.map.MapRequest;
import com.tang.fx2023.ui.activity.work.shujufenxi.AccountDetailBeanModel;
import com.tang.fx2023.ui.activity.work.shujufenxi.CredBeanModel;
import com.tang.fx2023.ui.activity.work.shujufenxi.ElectronicAccountBeanModel;
import com.tang.fx2023.ui.activity.work.shujufenxi.FindTimeBeanModel;
import com.tang.fx2023.ui.activity.work.shujufenxi.FoodCountBeanModel;
import com.tang.fx2023.ui.activity.work.shujufenxi.SaleUnitBeanModel;
import com.tang.fx2023.ui.activity.work.shujufenxi.UserTaskIdBeanModel;
import com.tang.fx2023.ui.activity.work.shujufenxi.WarningBeanModel;
import com.tang.fx2023.ui.fragment.news.NewsBeanModel;
import com.tang.fx2023.ui.fragment.news.NoticeDetailBeanModel;
import com.tang.fx2023.ui.fragment.news.NoticeModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit can only create this interface if its Retrofit instance has an RxJava 2 call adapter,
 * because every method returns io.reactivex.Observable. With the usual adapter, each call's
 * request is sent when its Observable is subscribed. On a 2xx reply the Observable emits the
 * converted body; other status codes and I/O failures arrive as errors. Several paths are declared
 * more than once with different result types (for example GetCheckInfoByFid and
 * GetNetInspectRecordInfoByID). The chosen method alone decides which model the converter fills
 * from the same reply. Methods whose names end in DG mostly repeat their counterpart's path and
 * parameters. Overloads of one name must differ in parameter types.
 */
public interface ApiServer {

    /**获取当前晨午晚报的id*/
    @GET("GetAppIntegralTaskFromTop")
    Observable<SignInfoBeanModel> getAppIntegralTaskFromTop(@Query("DeptId") String DeptId);

    /**点击确定按钮完成今日提交任务*/
    @POST("HandReceiveIntegral")
    Observable<BaseModel> handReceiveIntegral(@Query("DeptId") String DeptId, @Query("ID") String ID);

    /**获取开台的食堂*/
    @POST("GetAppIntegralAgent")
    Observable<ShopWorkNumberModel> shopWorkList(@Query("DeptId") String DeptId);

    /**点击确定按钮提交本人或代办工作*/
    @POST("InsertIntoAppIntegralTask")
    Observable<BaseModel> insertIntoAppIntegralTask(@Query("DeptId") String DeptId);

    /**获取代办列表*/
    @POST("GetDeptIdAgentRecordList")
    Observable<DaiBanBeanModel> daiBanList(@Query("DeptId") String DeptId);

    /**登录forms表单获取中文UID*/
    @GET("GetMyCheckCtextList")
    Observable<BusinessBeanModel> getMyCheckCtextList(@Query("Ctext") String Ctext, @Query("UserId") String UserId, @Query("DeptId") String DeptId);

    /**获取四员培训码*/
    @GET("GetFourMemberTrainCode")
    Observable<LearnCodeBean> SiYuanCode(@Query("Ctext") String Ctext, @Query("KeyId") String KeyId, @Query("UserId") String UserId);

    /**获取岗位日记表表单内容*/
    @GET("GetInDeptCtextList")
    Observable<BusinessBeanModel> GetInDeptCtextList(@Query("Ctext") String Ctext, @Query("HTel") String HTel, @Query("UserId") String UserId, @Query("DeptId") String DeptId);

    /**获取今和日任务接口*/
    @GET("GetPerDayTaskList")
    Observable<DayTaskBeanModel> getPerDayTaskList(@Query("DeptId") String DeptId);

    /**停业*/
    @GET("CloseDownDeptIdInfoByKeyId")
    Observable<BaseModel> tingYe(@Query("KeyId") String KeyId,@Query("UserId") String UserId);

    /**获取积分任务列表*/
    @GET("GetIntegralTaskList")
    Observable<DayTaskBeanModel> getIntegralTaskList(@Query("DeptId") String DeptId);

    //-------------------------------------------最新食堂版本接口
    //获取库存数量
    @POST("FarmerOutstoreTb/selectAvailablePurchasePage")
    Observable<AMOutStoreModelList> getKuCunList(@Body ListRequest listRequest);

    /**分析电子台账详情*/
    @FormUrlEncoded
    @POST("GetAppElectronicAccountCountDetail")
    Observable<AccountDetailBeanModel> getAppElectronicAccountCountDetailDG(@FieldMap Map<String, String> stringMap);

    @POST("outStore/selectViewData")
    Observable<OutStoreWhereList> getOutStoreWhereList();
    //添加出库库存添加
    @POST("outStore/selectAvailablePurchasePage")
    Observable<OutStoreModelList> getOutStoreList(@Body ListRequest listRequest);

    /**
     * Shares its path with insertOrUpdateAPPFinishedProductExitInfo. Each map entry becomes a URL
     * query parameter, URL-encoded by Retrofit, and the POST body is empty. For example, a map
     * holding deptId=5 and exitNumber=A1 yields
     * InsertOrUpdateAPPFinishedProductExitInfo?deptId=5&exitNumber=A1, in the map's iteration
     * order. Retrofit rejects a null map, a null key or a null value with IllegalArgumentException
     * before sending. Large forms therefore lengthen the URL, not the body. The reply carries only
     * the generic BaseModel result.
     */
    @POST("InsertOrUpdateAPPFinishedProductExitInfo")
    Observable<BaseModel> updateOutProductStoreInfo(@QueryMap Map<String, String> stringMap);
    //添加点击领料出库生成详情
    @POST("GetAppFinishedCodeAndTime")
    Observable<OutStoreCodeAndTimeBean> getOutStoreProductCodeAndTime();
    //添加出库记录
    @POST("outStore/saveOutStoreData")
    Observable<BaseModel> updateOutStoreInfo(@Body CyAddChuKuRequest cyAddChuKuRequest);

    /**
     * Calls the same GetAppFinishedWhereList path as getAppFinishedWhereList, but converts the
     * reply into OutStoreWhereList instead of GetAppFinishedWhereListModel. Only fields that match
     * the chosen model's properties are filled. Changing either model class therefore changes what
     * only that caller sees. As with the other parameterless POSTs, the body Retrofit sends is
     * empty.
     */
    @POST("GetAppFinishedWhereList")
    Observable<OutStoreWhereList> getOutStoreProductWhereList();
    //出库明细列表
    @GET("GetAppFinishedProductOutStockList")
    Observable<OutStoreProductModelList> getOutStoreProductList(@QueryMap Map<String, String> stringMap);
    //添加出库明细审核
    @GET("GetAppFinishedProductExitAuditInfo")
    Observable<OutStoreProductAuditInfoBean> getOutStoreProductAuditInfo(@Query("deptId") String DeptId, @Query("exitNumber") String exitNumber);

    //添加点击领料出库生成详情
    @POST("GetAppOutStoreCodeAndTime")
    Observable<OutStoreCodeAndTimeBean> getOutStoreCodeAndTime();
    //添加申请生成列表
    @POST("GetAppReceivePartyList")
    Observable<EmployeeList> getReceivePersonList(@Query("deptId") String DeptId);
    //添加申请生成列表
    @POST("GetAPPReceivePartyList")
    Observable<EmployeeList> getReceivePersonListDG(@Query("deptId") String DeptId);
    //添加申请生成列表
    @POST("GetAppTransportPersonList")
    Observable<EmployeeList> getTransportPersonList(@Query("deptId") String DeptId);
    //添加申请生成列表
    @POST("GetAppTransportPersonList")
    Observable<EmployeeList> getTransportPersonListDG(@Query("deptId") String DeptId);
    //出库状态
    @POST("GetAppOutStoreStatusList")
    Observable<OutStoreRecordList> getOutStoreStatusList(@QueryMap Map<String, String> stringMap);
    //出库状态添加
    @POST("GetAppOutStoreAuditInfo1")
    Observable<OutStoreRecordInfoBean> getOutStoreInfo(@Query("OutStoreId") String OutStoreId);
    //出库验收
    @GET("GetCheckInfoByFid")
    Observable<OutStoreRecordCheckList> getOutStoreCheckList(@Query("Fid") String Fid,
                                                             @Query("IsOutStore") String IsOutStore,
                                                             @Query("mid") String mid);
    //出库验收
    @GET("GetCheckInfoByFid")
    Observable<OutStoreRecordCheckList> getOutStoreCheckListDG(@Query("Fid") String Fid,
                                                               @Query("IsOutStore") String IsOutStore,
                                                               @Query("mid") String mid);

    //获取出库列表
    @POST("GetDrugExitInfoList")
    Observable<DrugOutStoreRecordBeanModel> getOutStoreStatusListDG(@QueryMap Map<String, String> map);

    //获取出库的申领出库列表
    @POST("GetAppDrugExitCodeAndTime")
    Observable<OutStoreCodeAndTimeBean> getOutStoreProductCodeAndTimeDG();
    //获取出库的申领出库id
    @POST("GetAppDrugExitWhereList")
    Observable<OutStoreWhereList> getAppDrugExitWhereList();
    //获取出库的申领出库详情
    @POST("GetExportDrugExitInfo")
    Observable<DrugOutStoreAuditInfoBean> getOutStoreAuditInfoDG(@QueryMap Map<String, String> map);

    @POST("AppInsertOrUpdateDrugExitInfo")
    Observable<BaseModel> updateOutStoreInfoDG(@QueryMap Map<String, String> map);

    //获取领料出库记录
    @FormUrlEncoded
    @POST("GetAppDrugInStockPageList")
    Observable<DrugOutStoreModel> getOutStoreListDG(@FieldMap Map<String, String> stringMap);


    //快速跳转
    @GET("GetCheckInfoByFid")
    Observable<GetCheckInfoByFidBeanModel> getCheckInfoByFid(@Query("Fid") String Fid,
                                                             @Query("IsOutStore") String IsOutStore,
                                                             @Query("mid") String mid);

    //操作流程申请出库和审核出库
    @POST("GetAppOutStoreAuditInfo1")
    Observable<OutStoreAuditInfoBean> getOutStoreAuditInfo(@Query("OutStoreId") String OutStoreId);

    //点击同意出库按钮获取详情审核
    @POST("GetAppClaimApplication")
    Observable<OutStoreListModel> getAppClaimApplication(@Query("deptId") String DeptId,
                                                         @Query("page") int Page,
                                                         @Query("pageSize") int PageSize);

    //点击同意出库按钮获取详情审核
    @POST("GetAppAgreeOutStoreInfo")
    Observable<ApplyOutStoreDetailModel> getAppAgreeOutStoreInfo(@Query("OutStoreId") String OutStoreId);

    //获取同意出库的领料编号
    @POST("GetAppAgreeOutStoreNumberList")
    Observable<AgreeOutStoreNumberListModel> getAppAgreeOutStoreNumberList(@Query("OutStoreId") String OutStoreId);

    //点击同意出库--扫熟食盒--确定按钮
    @POST("UpdateAppSurplusNumber")
    Observable<BaseModel> updateAppSurplusNumber(@Query("outStoreList") String outStoreList,
                                                 @Query("OutStoreId") String OutStoreId);

    //修改入库的剩余数量
    @GET("UpdateAppFinishedProduct")
    Observable<BaseModel> updateAppFinishedProduct(@Query("ProductNumber") String ProductNumber,
                                                   @Query("FID") String FID,
                                                   @Query("Unit") String Unit,
                                                   @Query("Specifi") String Specifi,
                                                   @Query("WareId") String WareId);

    //提交出库审核
    @POST("SendAuditToOutStore")
    Observable<BaseModel> sendAuditToOutStore(@Query("OutStoreId") String OutStoreId);

    //点击领料出库获取列表
    @POST("GetAppOutStoreStatusList")
    Observable<GetAppOutStoreStatusListModel> getAppOutStoreStatusList(@QueryMap Map<String, String> queryMap);

    //点击领料出库获取列表
    @POST("GetAppOutStoreStatusList")
    Observable<GetAppOutStoreStatusListModel> getAppOutStoreStatusList(@Query("status") String status,
                                                                       @Query("deptId") String deptId,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize
                                                                       );

    //点击日常留样
    @FormUrlEncoded
    @POST("GetAppOutStorePageList")
    Observable<OutStoreListModel> getAppOutStorePageList(@FieldMap Map<String, String> stringMap);

    //点击添加点击领料出库生成详情
    @POST("GetAppFinishedProductCodeAndTime")
    Observable<OutStoreCodeAndTimeBean> getCookProductCodeAndTime();

    //点击添加申请生成列表
    @POST("GetAppFinishedWhereList")
    Observable<GetAppFinishedWhereListModel> getAppFinishedWhereList();

    //点击添加申请生成列表
    @GET("GetAppEmployeeByOutWhere")
    Observable<EmployeeList> getAppEmployeeByOutWhere(@Query("DeptId") String DeptId,
                                                      @Query("Where") String Where);

    //出库明细列表
    @GET("GetAppFinishedProductOutStockList")
    Observable<GetAppFinishedProductOutStockListModel> getAppFinishedProductOutStockList(@QueryMap Map<String, String> stringMap);

    //出库明细列表
    @GET("GetAppFinishedProductExitInfoList")
    Observable<GetAppFinishedProductExitInfoListBeanModel> getAppFinishedProductExitInfoList(@QueryMap Map<String, String> stringMap);

    //出库明细列表
    @GET("GetAppFinishedProductInfoByFid")
    Observable<GetAppFinishedProductInfoByFidBeanModel> getAppFinishedProductInfoByFid(@Query("deptId") String deptId, @Query("fid") String fid);
    //获取入库列表
    @GET("GetAppFinishedProductWareHouseList")
    Observable<GetAppFinishedProductWareHouseListModel> getAppFinishedProductWareHouseList(@QueryMap Map<String, String> stringMap);

    //点击入库初始化数据
    @GET("GetAppEmployeeFinishedListByDeptId")
    Observable<EmployeeList> getAppEmployeeFinishedListByDeptId(@Query("deptId") String DeptId);

    //获取成品出库编号和时间
    @POST("GetAppFinishedCodeAndTime")
    Observable<GetAppFinishedCodeAndTimeModel> getAppFinishedCodeAndTime();

    //获取成品出库审核详情
    @GET("GetAppFinishedProductExitAuditInfo")
    Observable<GetAppFinishedProductExitAuditInfoBeanModel> getAppFinishedProductExitAuditInfo(@Query("deptId") String deptId,
                                                                                               @Query("exitNumber") String exitNumber);

    //添加成品出库信息
    @POST("InsertAPPFinishedProductExitInfo")
    Observable<BaseModel> insertAPPFinishedProductExitInfo(@QueryMap Map<String, String> stringMap);

    //添加或修改成品出库信息
    @POST("InsertOrUpdateAPPFinishedProductExitInfo")
    Observable<BaseModel> insertOrUpdateAPPFinishedProductExitInfo(@QueryMap Map<String, String> stringMap);

    //根据成品名称获取批次
    @POST("GetFinishedProductBatchByfinishFoodName")
    Observable<FinishedProductBatchBeanModel> getFinishedProductBatchByfinishFoodName(@Query("finishFoodName") String finishFoodName,
                                                                                      @Query("deptId") String deptId);

    //根据成品名称获取库存明细
    @POST("GetFinishedProductByfinishFoodName")
    Observable<RepertoryOutDetailsBeanModel> getFinishedProductByfinishFoodName(@Query("finishFoodName") String finishFoodName,
                                                                                @Query("deptId") String deptId);

    //获取成品出库列表
    @POST("GetFinishedProductOutStockList")
    Observable<ProductOutStockListBeanModel> getFinishedProductOutStockList(@Query("state") String state,
                                                                           @Query("deptID") String deptID,
                                                                           @Query("page") int page,
                                                                           @Query("pageSize") int pageSize);

    //获取成品入库列表
    @POST("GetFinishedProductToWareHouseList")
    Observable<GetFinishedProductToWareHouseListBeanModel> getFinishedProductToWareHouseList(@Query("deptID") String deptID,
                                                                                             @Query("page") int page,
                                                                                             @Query("pageSize") int pageSize);

    //获取领料出库审核详情
    @POST("GetAppOutStoreAuditInfo1")
    Observable<GetAppOutStoreAuditInfoModel> getAppOutStoreAuditInfo(@Query("OutStoreId") String OutStoreId);

    //获取领料出库编号和时间
    @POST("GetAppOutStoreCodeAndTime")
    Observable<GetAppOutStoreCodeAndTimeBeanModel> getAppOutStoreCodeAndTime();

    //获取成品检测结果
    @GET("GetAppFinishedLabResluts")
    Observable<GetAppFinishedLabReslutsModel> getAppFinishedLabResluts(@Query("deptId") String deptId,
                                                                       @Query("fid") String fid);

    //获取成品检测信息
    @GET("GetAppLabFinishedProductInfoByFid")
    Observable<GetAppLabFinishedProductInfoByFidBeanModel> getAppLabFinishedProductInfoByFid(@Query("deptId") String deptId,
                                                                                             @Query("fid") String fid);

    //根据产品获取检测模板
    @GET("GetAppLabMouldByProductId")
    Observable<GetAppLabMouldByProductIdBeanModel> getAppLabMouldByProductId(@Query("deptId") String deptId,
                                                                             @Query("productCode") String productCode);

    //获取检测时间
    @POST("GetAppLabTime")
    Observable<GetAppLabTimeBeanModel> getAppLabTime();

    //修改成品检测信息
    @FormUrlEncoded
    @POST("UpdateAppLabFinishedProductInfo")
    Observable<BaseModel> updateAppLabFinishedProductInfo(@FieldMap Map<String, String> stringMap);

    //获取接收方详情
    @POST("GetAppReceivePartyInfoById")
    Observable<GetAppReceivePartyInfoByIdBeanModel> getAppReceivePartyInfoById(@Query("receiviId") String receiviId);

    //获取接收方列表
    @POST("GetAppReceivePartyList")
    Observable<GetAppReceivePartyListBeanModel> getAppReceivePartyList(@Query("deptId") String deptId);

    //获取运输人详情
    @POST("GetAppTransportPersonInfoById")
    Observable<GetAppTransportPersonInfoByIdBeanModel> getAppTransportPersonInfoById(@Query("transPerId") String transPerId);

    //获取运输人列表
    @POST("GetAppTransportPersonList")
    Observable<GetAppTransportPersonListBeanModel> getAppTransportPersonList(@Query("deptId") String deptId);

    /** 食药  食品进货*/

    /**添加食品*/
    @FormUrlEncoded
    @POST("InsertAppFinishedProduct")
    Observable<BaseModel> insertAppFinishedProduct(@FieldMap Map<String, String> stringMap);

    /**获取自己的部门编号 GetAPPDeptIsAudit */
    @GET("GetAPPDeptIsAudit")
    Observable<BaseModel> getDeptIsAudit(@Query("deptId") String deptId);

    /**获取自己的部门编号 GetAPPDeptIsAudit */
    @GET("GetAPPDeptIsAudit")
    Observable<BaseModel> getDeptIsAuditDG(@Query("deptId") String deptId);

    /**反审核*/
    @GET("AntiAuditFood")
    Observable<BaseModel> antiAuditFood(@Query("Fid") String Fid, @Query("IsOutStore") String IsOutStore, @Query("Table") String Table);

    /**反审核*/
    @GET("AntiAuditFood")
    Observable<BaseModel> antiAuditFoodDG(@Query("Fid") String Fid, @Query("IsOutStore") String IsOutStore, @Query("Table") String Table);

    /**添加食品验收信息*/
    @POST("CreateFoodCheckInfo")
    Observable<BaseModel> createFoodCheckInfo(@QueryMap Map<String, String> stringMap);

    /**添加食品验收信息*/
    @POST("CreateFoodCheckInfo")
    Observable<BaseModel> createFoodCheckInfoDG(@QueryMap Map<String, String> stringMap);

    /**获取单位下拉列表*/
    @POST("GetAppUnitTypeDropDownList")
    Observable<UnitList> getUnitList();



    /**食堂   待加工*/

    /**获取所有人*/
    @GET("GetAppEmployeeListByDeptId")
    Observable<EmployeeList> getEmployeeList(@Query("deptId") String deptId);
    /**获取所有人*/
    @GET("GetAppEmployeeListByDeptId")
    Observable<EmployeeList> getEmployeeListDG(@Query("deptId") String deptId);

    /**获取待加工数据*/
    @GET("GetCleanningListByID")
    Observable<ProduceList> cleanningList(@Query("FID") String FID);



    /**食堂  加工流程控制列表*/

    /**获取已加工列表*/
    @POST("GetAppOperatingList")
    Observable<ProduceList> getOperatingFoodList(@Query("deptId") String deptId,@Query("page") int page,@Query("pageSize") int pageSize);
    /**获取已加工详情*/
    @GET("GetApp1OperatingInfo")
    Observable<ProduceList> operatingList(@Query("FID") String FID);
    /**获取炊事用品数据 ProcessingUtensils */
    @POST("GetAppFinishedFoodList")
    Observable<CookingFoodList> getCookingFoodList(@Query("DeptId") String deptId);

    /**获取未处理炊具食品数据 UnprocessedUtensils */
    @POST("GetAppUncleanedFoodList")
    Observable<ProduceList> getUncleanedFoodList(@Query("DeptId") String deptId);



    /**生产经营人员健康信息登记表  patrol*/


    /**获取巡查记录详情*/
    @GET("GetNetInspectRecordInfoByID")
    Observable<NewTableBeanModel> getNetInspectRecordInfoByID(@Query("ID") String ID,@Query("TableSort") String TableSort);
    /**获取巡查记录详情*/
    @GET("GetNetInspectRecordInfoByID")
    Observable<FirstTableBeanModel> getNetInspectRecordInfoByIDTable1(@Query("ID") String ID,@Query("TableSort") String TableSort);

    /**获取巡查记录详情*/
    @GET("GetNetInspectRecordInfoByID")
    Observable<SecondTableBeanModel> getNetInspectRecordInfoByIDTable2(@Query("ID") String ID,@Query("TableSort") String TableSort);

    /**获取巡查记录详情*/
    @GET("GetNetInspectRecordInfoByID")
    Observable<ThirdTableBeanModel> getNetInspectRecordInfoByIDTable3(@Query("ID") String ID,@Query("TableSort") String TableSort);

    /**提交巡查记录*/
    @FormUrlEncoded
    @POST("InsertOrUpdateNetInspectRecord")
    Observable<BaseModel> insertOrUpdateNetInspectRecord(@FieldMap Map<String, String> stringMap);

    /**提交巡查记录*/
    @FormUrlEncoded
    @POST("InsertOrUpdateNetInspectNoTableRecord")
    Observable<BaseModel> insertOrUpdateNetInspectNoTableRecord(@FieldMap Map<String, String> stringMap);

    /**提交检查记录*/
    @FormUrlEncoded
    @POST("InsertOrUpdateNetCheckRecord")
    Observable<BaseModel> insertOrUpdateNetCheckRecord(@FieldMap Map<String, String> stringMap);

    /**提交车间巡查记录*/
    @FormUrlEncoded
    @POST("InsertOrUpdateNetInspectWorkShopRecord")
    Observable<BaseModel> insertOrUpdateNetInspectWorkShopRecord(@FieldMap Map<String, String> stringMap);

    /**提交摊贩巡查记录*/
    @FormUrlEncoded
    @POST("InsertOrUpdateNetInspectPeddlerRecord")
    Observable<BaseModel> insertOrUpdateNetInspectPeddlerRecord(@FieldMap Map<String, String> stringMap);

    /**提交商超巡查记录*/
    @FormUrlEncoded
    @POST("InsertOrUpdateNetInspectShoppingRecord")
    Observable<BaseModel> insertOrUpdateNetInspectShoppingRecord(@FieldMap Map<String, String> stringMap);

    /**分析部分  home*/

    /**分析统计今日领料使用人数*/
    @FormUrlEncoded
    @POST("AppStatistic")
    Observable<SaleUnitBeanModel> appStatistic(@Query("ShowSort") String ShowSort,@Query("UserId") String UserId,@Query("DeptId") String DeptId,@Field("UserTaskId") String UserTaskId);

    /**查看用户代办信息*/
    @GET("GetMyTempUserTask")
    Observable<UserTaskIdBeanModel> getTempUserTask(@Query("ShowSort") String ShowSort, @Query("UserId") String UserId, @Query("DeptId") String DeptId);

    /**分析统计今日空台*/
    @FormUrlEncoded
    @POST("AppMakeFoodCount")
    Observable<FoodCountBeanModel> makeFoodCount(@Query("ShowSort") String ShowSort,@Query("UserId") String UserId,@Query("DeptId") String DeptId,@Query("Days") String Days,@Field("UserTaskId") String UserTaskId);


    /**分析统计今日空台*/
    @FormUrlEncoded
    @POST("SelectAppLookCountByDeptId")
    Observable<FindTimeBeanModel> selectAppLookCountByDeptId(@Query("ShowSort") String ShowSort, @Query("UserId") String UserId, @Query("DeptId") String DeptId, @Query("Days") String Days, @Field("UserTaskId") String UserTaskId);

    /**分析证照使用人数*/
    @FormUrlEncoded
    @POST("RetCredUploadCount")
    Observable<CredBeanModel> retCredUploadCount(@Query("ShowSort") String ShowSort,@Query("UserId") String UserId,@Query("DeptId") String DeptId,@Field("UserTaskId") String UserTaskId);

    /**分析设备使用人数*/
    @FormUrlEncoded
    @POST("RetCredUploadCount")
    Observable<CredBeanModel> retCredUploadCountEquipment(@Query("ShowSort") String ShowSort,@Query("UserId") String UserId,@Query("DeptId") String DeptId,@Field("UserTaskId") String UserTaskId);

    /**分析电子台账提交人数*/
    @FormUrlEncoded
    @POST("RetAppElectronicAccountCount")
    Observable<ElectronicAccountBeanModel> getRetAppElectronicAccountCount(@Query("UserId") String UserId, @Query("DeptId") String DeptId, @Query("ShowSort") String ShowSort, @Query("StartTime") String StartTime, @Query("EndTime") String EndTime, @Field("UserTaskId") String UserTaskId);

    /**分析电子台账提交人数*/
    @FormUrlEncoded
    @POST("RetAppElectronicAccountCount")
    Observable<ElectronicAccountBeanModel> getRetAppElectronicAccountCountDG(@Query("UserId") String UserId, @Query("DeptId") String DeptId, @Query("ShowSort") String ShowSort, @Query("StartTime") String StartTime, @Query("EndTime") String EndTime, @Field("UserTaskId") String UserTaskId);

    /**分析电子台账详情*/
    @FormUrlEncoded
    @POST("GetAppElectronicAccountCountDetail")
    Observable<AccountDetailBeanModel> getAppElectronicAccountCountDetail(@FieldMap Map<String, String> stringMap);

    /**分析证照详情*/
    @FormUrlEncoded
    @POST("GetCredUploadCountDetial")
    Observable<AccountDetailBeanModel> getCredUploadCountDetial(@FieldMap Map<String, String> stringMap);

    /**报警数量*/
    @FormUrlEncoded
    @POST("AppExceptRecordCount")
    Observable<WarningBeanModel> appExceptRaecordCount(@Query("ShowSort") String ShowSort,@Query("UserId") String UserId,@Query("DeptId") String DeptId,@Field("UserTaskId") String UserTaskId);

    /** 公告页*/
    /**轮播图接口*/
    @POST("UrlPolicyNews")
    Observable<NewsBeanModel> getUrlPolicyNews(@Query("page") int page,@Query("pageSize") int pageSize);

    /**新闻接口*/
    @POST("UrlNews")
    Observable<NewsBeanModel> getUrlNews(@Query("page") int page,@Query("pageSize") int pageSize);

    /**获取公告列表*/
    @POST("GetNoticesList")
    Observable<NoticeModel> getNoticeList(@Query("Title") String Title, @Query("page") int page, @Query("pageSize") int pageSize,@Query("Type") String Type);

    /**获取公告详情*/
    @GET("GetNoticeInfo")
    Observable<NoticeDetailBeanModel> getNoticeInfo(@Query("ID") String ID);

    /**大屏*/
    /**获取部门*/
    @POST("dept/selectAppDeptMapList")
    Observable<DeptList> getDept(@Body MapRequest mapRequest);

    /**大屏获取一级部门查看用户*/
    @GET("GetWebMapLLToFourMember")
    Observable<BusinessBeanModel> getDept2(@Query("UserId") String UserId,@Query("DeptId") String DeptId,@Query("ShowSort") String ShowSort,@Query("Gis1") String Gis1,@Query("Gis2") String Gis2);

    /**获取区县*/
    @POST("GetBureauAndInstituteList1")
    Observable<BureauList> getBureauList(@Query("AreaName") String AreaName);

    /**获取区县下的街道信息*/
    @POST("GetInstituteList")
    Observable<BureauList> getBureauSecList(@Query("BureauId") String BureauId);

    /**追溯码获取溯源信息*/
    @POST("GetAppSourceList")
    Observable<TraceOrderInfoList> getTraceOrderInfoList(@Query("ExitNumber") String ExitNumber, @Query("WhereOut") String whereOut);

    /**获取追溯企业列表*/
    @POST("GetAppBusinessList")
    Observable<TraceDeptList> getTraceDeptList(@QueryMap Map<String, String> stringMap);

    /**获取追溯企业列表*/
    @POST("GetAppBusinessList")
    Observable<TraceDeptList> getTraceDeptListDG(@QueryMap Map<String, String> stringMap);

    /**获取企业运输历史*/
    @POST("GetAPPTransportHistoryByDeptId")
    Observable<TraceOrderSimpleList> getTraceOrderSimpleList(@QueryMap Map<String, String> stringMap);

    /**获取食品出库信息*/
    @POST("GetAppFoodOutStoreInfo")
    Observable<OutStoreInfoList> getFoodOutStoreInfoList(@Query("whereOut") String whereOut, @Query("FID") String FID);

    /**获取成品出库信息*/
    @POST("GetAppFinisheSFoodOutStoreInfo")
    Observable<OutStoreInfoList> getProductOutStoreInfo(@Query("ExitNumber") String ExitNumber, @Query("FID") String FID);

    /**获取合作方详情*/
    @POST("GetAppPartnerInfo")
    Observable<PartnerInfoList> getPartnerInfo(@Query("FID") String FID, @Query("DeptId") String DeptId);

    /**获取合作方详情*/
    @POST("GetAppPartnerInfo")
    Observable<PartnerInfoList> getPartnerInfoDG(@Query("FID") String FID, @Query("DeptId") String DeptId);

    /**获取合作方列表*/
    @POST("GetAppPartnerList")
    Observable<PartnerNewList> getPartnerList(@Query("CompanyType") String CompanyType, @Query("IsCooptv") String IsCooptv, @Query("DeptId") String DeptId);

    /**获取合作方列表*/
    @POST("GetAppPartnerList")
    Observable<PartnerNewList> getPartnerListDG(@Query("CompanyType") String CompanyType, @Query("IsCooptv") String IsCooptv, @Query("DeptId") String DeptId);

    /**获取合作方类型*/
    @POST("GetAppPartnerTypeList")
    Observable<PartnerTypeList> getPartnerTypeList();

    /**获取合作方类型*/
    @POST("GetAppPartnerTypeList")
    Observable<PartnerTypeList> getPartnerTypeListDG();

    /**获取企业成品检测结果*/
    @GET("GetDeptAppFinishedLabResluts")
    Observable<GetDeptAppFinishedLabReslutsBeanModel> getDeptAppFinishedLabResluts(@Query("deptId") String deptId, @Query("fid") String fid);

    /**获取企业成品检测信息*/
    @GET("GetDeptAppLabFinishedProductInfoByFid")
    Observable<GetDeptAppLabFinishedProductInfoByFidModel> getDeptAppLabFinishedProductInfoByFid(@Query("deptId") String deptId, @Query("fid") String fid);

    /**获取上传的入库信息*/
    @POST("GetAppInvetrInfoByFID")
    Observable<WarehouseInfoList> getWarehouseInfoList(@Query("FID") String FID);

    /**登录绑定仓库名称*/
    @POST("GetAppWarehouseDropDownList")
    Observable<WarehouseList> getWarehouseList(@Query("DeptId") String DeptId);
    /**登录绑定仓库名称  食药添加登录方法*/
    @POST("GetAppWarehouseDropDownList")
    Observable<GetAppWarehouseDropDownListModel> getAppWarehouseDropDownList(@Query("DeptId") String DeptId);

    /**获取单位码信息*/
    @POST("CodeColorCashTb/getAppCodeUrl")
    Observable<CodeMsgBeanModel> getMyUintCodeInfo(@Body IdRequest idRequest);

    /**上传食材污染*/
    @FormUrlEncoded
    @POST("InsertFoodPoisoningRecord")
    Observable<BaseModel> insertFoodPoisoningRecord(@FieldMap Map<String, String> stringMap);

    /**运输签收*/
    /**获取生产流程信息*/
    @POST("GetAppProductionProcessInfo")
    Observable<ProductionProcessBean> getProductionProcessInfo(@Query("FID") String FID, @Query("exitNumber") String exitNumber, @Query("table") String table);

    /**获取运输接收权限*/
    @POST("GetTransPerUserPrivilegesInfo")
    Observable<TranReciveModel> getTransPerUserPrivilegesInfo();

    /**获取运输详情*/
    @POST("GetAppTransportDetailInfo")
    Observable<TransportDetailInfoBean> getTransportDetailInfo(@Query("exitNumber") String exitNumber, @Query("table") String table);

    /**获取运输列表*/
    @POST("GetAPPTransportPageList")
    Observable<TransportList> getTransportList(@Query("deptId") String deptId, @Query("transPerId") String transPerId, @Query("state") String state, @Query("page") int page, @Query("pageSize") int pageSize);

    /**获取运输历史列表*/
    @POST("GetAPPTransportHistoryInfo")
    Observable<TransportList> getTransportHistoryList(@Query("deptId") String deptId, @Query("transPerId") String transPerId, @Query("receiviId") String receiviId, @Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    /**获取签收列表*/
    @POST("GetAPPRecivePageList")
    Observable<TransportList> getReceiveList(@Query("deptId") String deptId, @Query("receiviId") String receiviId, @Query("state") String state, @Query("page") int page, @Query("pageSize") int pageSize);

    /**提交运输信息*/
    @POST("UpdateAPPTransportInfo")
    Observable<BaseModel> updateTransportInfo(@Query("deptId") String deptId, @Query("transPerId") String transPerId, @Query("table") String table, @Query("exitNumber") String exitNumber);

    /**提交签收信息*/
    @Multipart
    @POST("UpdateAPPReciveInfo")
    Observable<BaseModel> updateReceiveInfo(@PartMap Map<String, RequestBody> partMap);

    @FormUrlEncoded
    @POST("InsertOrUpdateAIExamination")
    Observable<BaseModel> insertOrUpdateAIExamination(@FieldMap Map<String, String> stringMap);


    /**获取选中的培训课程*/
    @GET("GetExaminationListByID")
    Observable<ExamTopicList> getExaminationListByID(@Query("ID") String ID);

    /** 后台分类*/
    @GET("GetExaminationCategoryType")
    Observable<ExamTypeList> getExaminationCategoryType();

    /**考试结果类型*/
    @GET("GetExamResultType")
    Observable<ExamTypeList> getExamResultType();

    /**AI*/
    /**获取随机试题*/
    @FormUrlEncoded
    @POST("GetRandomExaminationList")
    Observable<ExamTopicList> getRandomExaminationList(@FieldMap Map<String, String> stringMap);

    /**AI警告页选择人群页*/
    @POST("GetTwoDropDownListSUBList")
    Observable<ExamDeptList> getTwoDropDownListSUBList(@Query("KeyId") String KeyId,@Query("ID") String ID,@Query("Page") String Page,@Query("PageSize") String PageSize);

    /**获取部门下的人员*/
    @POST("GetSUBTrainLiveInfoByDepId")
    Observable<ExamDeptStaffList> getSUBTrainLiveInfoByDepId(@Query("KeyId") String KeyId,@Query("ID") String ID,@Query("Type") String Type);

    /**人工智能历史页历史考试*/
    @FormUrlEncoded
    @POST("GetAIExaminationList")
    Observable<ExamPagerList> getAIExaminationList(@FieldMap Map<String, String> stringMap);

    /**获取试卷列表*/
    @GET("GetPaperList")
    Observable<ExamPagerList> getPaperList(@Query("StartTime") String StartTime,@Query("EndTime") String EndTime);

    /**获取试卷详情*/
    @GET("GetPaperOjbDetail")
    Observable<ExamPagerViewList> getPaperOjbDetail(@Query("PaperId") String PaperId);

    /**微服务 后台管理*/
    /**修改后台管理-培训管理*/
    @FormUrlEncoded
    @POST("AddOrUpdateInitiateTrainingInfo")
    Observable<BaseModel> addOrUpdateInitiateTrainingInfo(@FieldMap Map<String, String> stringMap);

    /**获取培训列表*/
    @POST("GetInitiateTrainingInfoList")
    Observable<TrainingManagerList> getInitiateTrainingInfoList(@Query("Page") String Page,@Query("PageSize") String PageSize,@Query("StartTime") String StartTime,@Query("EndTime") String EndTime);

    /**获取培训详情*/
    @POST("GetInitiateTrainingInfoBy")
    Observable<TrainingManagerInfoList> getInitiateTrainingInfoBy(@Query("ID") String ID);

    /**确认发起培训*/
    @POST("ClickComfirmInitiateTraining")
    Observable<BaseModel> clickComfirmInitiateTraining(@Query("ID") String ID);

    /**删除培训数据*/
    @POST("DelInitiateTrainingInfoBy")
    Observable<BaseModel> delInitiateTrainingInfoBy(@Query("ID") String ID);

    /**获取学员类型*/
    @GET("GetTraineeTypeValue")
    Observable<EmployeeList> getTraineeTypeValue(@Query("valueType") String valueType);

    /**
     * Follows the same form-encoded pattern as addOrUpdateInitiateTrainingInfo. The whole exam
     * record travels as map entries in the POST body, not in the URL. The map's keys become the
     * form field names exactly as given, so they must match what the endpoint reads. Retrofit does
     * not check them. A null map or value fails with IllegalArgumentException before sending.
     */
    @FormUrlEncoded
    @POST("AddOrUpdateInitiateExamInfo")
    Observable<BaseModel> addOrUpdateInitiateExamInfo(@FieldMap Map<String, String> stringMap);
    @GET("GetInitiateExamTwoInfo")
    Observable<ExamList> getInitiateExamTwoInfo(@Query("Page") String Page,@Query("PageSize") String PageSize);

    /**获取考试列表*/
    @POST("GetInitiateExamInfoList")
    Observable<ExamList> getInitiateExamInfoList(@Query("ExamName") String ExamName,@Query("StartTime") String StartTime,@Query("EndTime") String EndTime,@Query("Page") String Page,@Query("PageSize") String PageSize,@Query("DeptId") String DeptId);

    /**获取考试详情*/
    @POST("GetInitiateExamInfoBy")
    Observable<ExamList> getInitiateExamInfoBy(@Query("ID") String ID);

    /**确认发起考试*/
    @POST("ClickComfirmInitiateExam")
    Observable<BaseModel> clickComfirmInitiateExam(@Query("ID") String ID);

    /**撤回考试*/
    @POST("RecallInitiateExam")
    Observable<BaseModel> recallInitiateExam(@Query("ID") String ID);

    /**获取培训管理权限*/
    @GET("GetExaminationPower")
    Observable<BaseModel> getExaminationPower();

    /**删除考试数据*/
    @POST("DelInitiateExamInfoBy")
    Observable<BaseModel> delInitiateExamInfoBy(@Query("ID") String ID);

    /**AI考试获取考试结果*/
    @GET("GetAIExaminationInfoByID")
    Observable<ExamPagerResultBean> getAIExaminationInfoByID(@Query("ID") String ID);

    /**获取操作权限*/
    @POST("GetOperateConmonRoleToJava")
    Observable<ExamAuthorityList> getOperateConmonRoleToJava(@Query("MId") String MId);

    /**获取权限范围树*/
    @POST("GetLimitsTreeInfo")
    Observable<TrainingRangeModelList> GetLimitsTreeInfo(@Query("DeptId") String DeptId);

    @FormUrlEncoded
    @POST("AppSaveCleanInfo")
    Observable<BaseModel> appSaveCleanInfo(@FieldMap Map<String, String> stringMap);

    /** 逐级审核*/
    /**逐级审核查验收*/
    @POST("ConsentTestByTableName")
    Observable<BaseModel> consentTestByTableName(@Query("tableName") String tableName,@Query("FID") String FID);

    /**逐级审核审核*/
    @POST("SendAuditByTableName")
    Observable<BaseModel> sendAuditByTableName(@Query("tableName") String tableName,@Query("FID") String FID);

    /**逐级审核审核*/
    @POST("SendAuditByTableName")
    Observable<BaseModel> sendAuditByTableNameDG(@Query("tableName") String tableName,@Query("FID") String FID);


    /**腾讯云获取回放信息*/
    @GET("GetTencentPlayBackInfoToJava")
    Observable<CameraFileList> getCameraFileList(@Query("DeviceId") String DeviceId,@Query("StartTime") String StartTime,@Query("EndTime") String EndTime,@Query("Page") int Page,@Query("PageSize") int PageSize);
}
