package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.canyin.CyCaiGouRuKuDetailEntity;
import com.tang.fx2023.model.request.CaiGouInitEntity;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.work.AddCaiGouTimeEntity;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.CangKuEntity;
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.model.work.HeZuoDanWeiEntity;
import com.tang.fx2023.model.work.HistoryBaseEntity;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.model.work.ProductTypeEntity;
import com.tang.fx2023.model.work.ShenHeInfo;
import com.tang.fx2023.model.work.ShenHeLevel;
import com.tang.fx2023.model.work.ShopTypeEntity;
import com.tang.fx2023.model.work.StaffListEntity;
import com.tang.fx2023.model.work.TianJiaJiEntity;
import com.tang.fx2023.model.work.UnitTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.request.AddDbInvertRequest;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Wraps each WorkService endpoint in a NetworkOnlyResource and returns its LiveData. Methods
 * guarded by YCApp.getApplication().checkDeptId() return null, not a LiveData, when that check
 * fails, so callers must null-check before observing. A request object built before the anonymous
 * class is captured, and the same instance is used by createCall.
 */
public class WorkTask {

    /**
     * Handed to HttpClientManager.getInstance in every createCall below.
     */
    private Context context;

    public LiveData<Resource<Object>> deleteTouJu(String FIDs){
        return new NetworkOnlyResource<Object, Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                // FIDs is forwarded to the service as a single string, unchanged.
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
        IdRequest request = new IdRequest();
        // Partner type follows the user's role: userPurview "6" sends "3", "3" sends "2", and any
        // other value sends "1". userPurview must not be null, since equals is called on it.
        // getPartnerDrop branches on the same two role values.
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")){
            request.partnerType="3";
        }else if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")){
            request.partnerType="2";
        }else{
            request.partnerType = "1";
        }
        request.partnerId = partnerId;
        // isFollow true sends type "2" and false sends "1". Callers pass the flag exactly as the
        // server should receive it.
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
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<GongYingShangEntity>, Result<List<GongYingShangEntity>>>() {
                @Override
                protected LiveData<Result<List<GongYingShangEntity>>> createCall() {
                    // deptId is read when createCall runs, not when this method is called.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).gongYingShangListNoPage(AppInfo.getInstance().getUserInfoEntity().deptId);
                }
            }.asLiveData();
        }
        // Returned when checkDeptId fails. No request is made, and the caller gets null.
        return null;
    }

    /**
     * 添加来源记录
     * @return Object
     */
    public LiveData<Resource<Object>> addLaiYuan(CanJuEntity request){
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

    public LiveData<Resource<List<HistoryEntity>>> laiYuanList(String deptId,String time,int current,int pageSize){
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>(){
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                // Paging numbers go out as strings, so page 2 of size 20 becomes "2" and "20". The
                // service takes deptId first, then time.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).laiYuanList(deptId,time,String.valueOf(current),String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CanJuEntity>>> laiYuanHistory(String fid){
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>(){
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).laiYuanHistory(fid);
            }
        }.asLiveData();
    }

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
        return new NetworkOnlyResource<AddCaiGouTimeEntity, Result<AddCaiGouTimeEntity>>(){
            @Override
            protected LiveData<Result<AddCaiGouTimeEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getCodeAndTime();
            }
        }.asLiveData();
    }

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
        // Fixed filter: an empty name and followType "1". The YP_ and SC_ variants below use the
        // same filter.
        ListRequest request = new ListRequest();
        request.name = "";
        request.followType ="1";
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<HeZuoDanWeiEntity>, Result<List<HeZuoDanWeiEntity>>>() {
                @Override
                protected LiveData<Result<List<HeZuoDanWeiEntity>>> createCall() {
                    // The role is checked inside createCall, so the endpoint is chosen when the
                    // call is created. "6" uses the YP_ endpoint, "3" uses the SC_ endpoint, and
                    // every other role uses the generic one. This is the same mapping as in
                    // fllowGys.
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
        // Always calls the YP_ endpoint, whatever the user's role.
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
        // Always calls the SC_ endpoint, whatever the user's role.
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
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<HeZuoDanWeiEntity>, Result<List<HeZuoDanWeiEntity>>>() {
                @Override
                protected LiveData<Result<List<HeZuoDanWeiEntity>>> createCall() {
                    // Sends the partner id together with the logged-in user's deptId.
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
        if(YCApp.getApplication().checkDeptId()) {
            // Boolean flags are turned into "1"/"0" strings once, before createCall. For example,
            // Qualifi true becomes "1".
            String Qualifi = request.Qualifi?"1":"0";
            String Docu = request.Docu?"1":"0";
            String Voucher = request.Voucher?"1":"0";
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // Arguments are positional and must stay in the same order as the parameters
                    // of WorkService.updataDbInvert. BuyId and CheckId go out through
                    // String.valueOf, and the current user's deptId goes last.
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
    public LiveData<Resource<List<CaiGouLuRuEntity>>> caiGouList(String deptId,String time,String type,int current,int pageSize){
        return new NetworkOnlyResource<List<CaiGouLuRuEntity>,Result<List<CaiGouLuRuEntity>>>(){
            @Override
            protected LiveData<Result<List<CaiGouLuRuEntity>>> createCall() {
                // The service takes time, type and deptId in that order, which differs from this
                // method's parameter order. Passing them in the method's order would send deptId
                // as time. current and pageSize are sent as strings.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).caiGouList(time, type, deptId,String.valueOf(current),String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 获取采购入库详情
     * @param id String
     * @return CyCaiGouRuKuDetailEntity
     */
    public LiveData<Resource<CyCaiGouRuKuDetailEntity>> caiGouInfo(String id){
        IdRequest request = new IdRequest();
        // The id travels in the purchaseId field, not in id.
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
        return new NetworkOnlyResource<List<ShenHeLevel>,Result<List<ShenHeLevel>>>(){
            @Override
            protected LiveData<Result<List<ShenHeLevel>>> createCall() {
                // Levels are looked up for the logged-in user under the fixed form name
                // "frmCleanProduce". No table argument is sent here.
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
        return new NetworkOnlyResource<Object,Result<Object>>(){
            @Override
            protected LiveData<Result<Object>> createCall() {
                // The logged-in user's id is added in front of table and fid.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).checkShenHe(
                        AppInfo.getInstance().getUserInfoEntity().userId,
                        table, fid
                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ShenHeInfo>>> shenHeInfo(String id){
        return new NetworkOnlyResource<List<ShenHeInfo>,Result<List<ShenHeInfo>>>(){
            @Override
            protected LiveData<Result<List<ShenHeInfo>>> createCall() {
                // id is sent with a fixed "0" and the same fixed form name used by getShenHeLevel
                // and shenHe.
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
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // Positional arguments: the logged-in user's id goes third, a fixed "0" goes
                // fifth, and table and the fixed form name go last. Keep this order in step with
                // WorkService.shenHe.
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
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // A fixed "0" sits between fid and table.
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
        if(YCApp.getApplication().checkDeptId()) {
            // deptId is read once when this method is called, not inside createCall.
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

    public LiveData<Resource<List<TianJiaJiEntity>>> tianJiaJiInfo(String id,String keyId){
        return new NetworkOnlyResource<List<TianJiaJiEntity>,Result<List<TianJiaJiEntity>>>(){
            @Override
            protected LiveData<Result<List<TianJiaJiEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).tianJiaJiInfo(id, keyId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> addTianJiaJi(CanJuEntity request){
        if(YCApp.getApplication().checkDeptId()) {
            // Overwrites keyId on the caller's object, so that instance keeps the current deptId
            // afterwards.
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

    public LiveData<Resource<HistoryBaseEntity>> tianJiaJiList(String deptId,String time,int curent,int pageSize){
        ListRequest request = new ListRequest();
        // current and page both carry the same page number.
        request.current = curent;
        request.page = curent;
        request.pageSize = pageSize;
        request.deptId = deptId;
        // The date bounds are derived from time. The same start and end values are sent twice: at
        // the top level as startTime/endTime, and in params as startDate/startTime and
        // endDate/endTime. Each TimeChange call is repeated, so any change to how a bound is
        // computed must be made in every place it appears.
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

    public LiveData<Resource<CanJuEntity>> tianJiaJiHistory(String fid,String deptId){
        IdRequest request = new IdRequest();
        // deptId comes from the caller here, not from the logged-in user.
        request.deptId = deptId;
        request.id = fid;
        return new NetworkOnlyResource<CanJuEntity,Result<CanJuEntity>>(){
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).tianJiaJiHistory(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteTianJiaJi(String fid){
        IdRequest request = new IdRequest();
        // fid is sent in the id field.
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
        return new NetworkOnlyResource<List<ShopTypeEntity>, Result<List<ShopTypeEntity>>>() {
            @Override
            protected LiveData<Result<List<ShopTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getShopType();
            }
        }.asLiveData();
    }

}
