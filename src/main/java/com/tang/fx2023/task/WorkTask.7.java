package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.ChuLiRequest;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.VideoCallEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.old_yc.task.TaskDetailEntity;
import com.tang.fx2023.request.FaPiaoRequest;
import com.tang.fx2023.request.UpdateOrderRequest;
import com.tang.fx2023.shop.bean.ListShopDetailEntity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiDetailEntity;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiListEntity;
import com.tang.fx2023.ui.activity.jucanbaobei.BaoBeiRequest;
import com.tang.fx2023.ui.activity.jucanbaobei.SiYuanMsgEntity;
import com.tang.fx2023.ui.activity.main.MessageEntity;
import com.tang.fx2023.ui.activity.main.MessageListEntity;
import com.tang.fx2023.ui.activity.siyuan.AllCheckEntity;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;
import com.tang.fx2023.ui.activity.work.jianchajilu.ListJianChaJiLuEntity;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Repository for work, message, shop and inspection endpoints. Each public method builds a new
 * NetworkOnlyResource and returns its LiveData, so results reach the caller only through that
 * LiveData.
 */
public class WorkTask {
    /**
     * This context is what every call passes to HttpClientManager.getInstance, so all requests
     * here use the client that manager returns for it.
     */
    private Context context;

    /**
     * Sends all four arguments exactly as given, with no checkDeptId guard and nothing added from
     * AppInfo.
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

    public LiveData<Resource<Object>> sendProduct(String Type, String POID, String DistributorId){
        // When checkDeptId() fails, no request is built and the method returns null. Callers must
        // null-check before observing.
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // The deptId from AppInfo is read inside createCall, not when this method is
                    // entered.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .sendProduct(Type , POID , DistributorId , AppInfo.getInstance().getUserInfoEntity().deptId );
                }
            }.asLiveData();
        }
        // Null, not an empty LiveData, is what callers get when the dept check fails.
        return null;
    }
    /**
     * The request object is passed through unchanged. It is guarded by the same dept check, and
     * returns null when that check fails.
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
     * The request carries only fid; the type argument is not put into it.
     */
    public LiveData<Resource<Object>> tuiKu(String type, String fid){
        // The request is built before the resource and captured by the anonymous class, so it must
        // stay effectively final.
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
     * Returns null when checkDeptId() fails. Otherwise the five arguments are copied one to one
     * into a FaPiaoRequest.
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
     * The signing user is always the current AppInfo user, never a caller-supplied id.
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
     * Takes no arguments: the list is always fetched for the current AppInfo userId.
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
     * Unlike jianGuanJianChaJiLuList, this uses the caller's deptId, has no dept check, and never
     * returns null.
     */
    public LiveData<Resource<ListJianChaJiLuEntity>> jianChaJiLuList(String deptId , String date , String handleFlg , int page , int pageSize){
        ListRequest request = new ListRequest();
        request.deptId = deptId;
        request.page = page;
        request.pageSize = pageSize;
        // The same page number is sent as both page and current.
        request.current = page;
        request.handleFlg = handleFlg;
        // Both range bounds come from the single date argument, through
        // TimeChange.getFirstMonthDay and TimeChange.getLastDay.
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime  = TimeChange.getLastDay(date);
        // The same two bounds are repeated inside params, each under both a Date name and a Time
        // name. All six fields therefore hold only two distinct values.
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
     * This builds the same request shape as jianChaJiLuList, but deptId comes from the logged-in
     * user and unitClassId from the last chosen id. Returns null when checkDeptId() fails.
     */
    public LiveData<Resource<ListJianChaJiLuEntity>> jianGuanJianChaJiLuList(String date , String handleFlg , int page , int pageSize){
        if(YCApp.getApplication().checkDeptId()){
            ListRequest request = new ListRequest();
            request.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
            request.page = page;
            request.pageSize = pageSize;
            request.current = page;
            request.handleFlg = handleFlg;
            // unitClassId is read from AppInfo now, while the request is built, and is set at top
            // level and again in params.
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
        // Returns null when checkDeptId() fails. deptId, userId and userPurview are all read from
        // AppInfo inside createCall.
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
     * Returns null when checkDeptId() fails. The list is scoped by the current user's deptId and
     * userId.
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
     * Sends no user or dept identity and is not dept-guarded.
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
     * The id is passed straight through, and the result is a list even though it is fetched by a
     * single id.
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
     * The request fields are read inside createCall, not when this method is entered. Any change
     * to the request before the call is created therefore changes what is sent.
     */
    public LiveData<Resource<Object>> checkBaoBei(BaoBeiRequest request){
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // The fields go out as separate arguments in this fixed order, which must match
                // the WorkService.checkBaoBei signature position by position.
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
     * Paging ints are sent as decimal strings, for example page 2 and pageSize 20 become "2" and
     * "20".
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
     * Returns null when checkDeptId() fails. Type is appended after the three AppInfo identity
     * values.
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
     * Paging goes in the top-level fields, while all filters go into params.
     */
    public LiveData<Resource<ListShopDetailEntity>> jianGuanShopList(String classify,String isState,String tabIndex,String position,int current, int pageSize){
        if(YCApp.getApplication().checkDeptId()){
            ListRequest request = new ListRequest();
            request.current = current;
            request.pageSize = pageSize;
            request.params = new ListRequest.Param();
            // classF takes the last chosen id from AppInfo, not a caller argument.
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
     * This is a search variant of jianGuanShopList. Returns null when checkDeptId() fails.
     */
    public LiveData<Resource<ListShopDetailEntity>> jianGuanSearchShopList(String isState , String deptName , int current, int pageSize){
        if(YCApp.getApplication().checkDeptId()){
            ListRequest request = new ListRequest();
            request.current = current;
            request.pageSize = pageSize;
            request.params = new ListRequest.Param();
            request.params.classF = AppInfo.getInstance().getLastChooseId();
            request.params.isState = isState;
            // The tab is fixed to "1", and position and classify are sent as empty strings. Only
            // isState and deptName vary between searches.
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
     * Returns null when checkDeptId() fails. The search text goes first, followed by user, dept,
     * last chosen type and string paging.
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
        // Returns null when checkDeptId() fails. Ctext is sent last here, whereas jiSongList sends
        // it first.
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
        // Returns null when checkDeptId() fails. This call takes no paging or filter: user, dept
        // and last chosen type are the only inputs.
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
        // This has the same argument order and guard as siYuanShopList, but calls a different
        // endpoint.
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
    public LiveData<Resource<List<BaoBeiListEntity>>> juCanShopList(String Type, int page, int pageSize){
        // Returns null when checkDeptId() fails. The last chosen type is not sent here; Type comes
        // from the caller.
        if(YCApp.getApplication().checkDeptId()){
            return new NetworkOnlyResource<List<BaoBeiListEntity>, Result<List<BaoBeiListEntity>>>() {
                @Override
                protected LiveData<Result<List<BaoBeiListEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .juCanShopList(AppInfo.getInstance().getUserInfoEntity().userId,
                                    AppInfo.getInstance().getUserInfoEntity().deptId,
                                    Type, String.valueOf(page), String.valueOf(pageSize));
                }
            }.asLiveData();
        }
        return null;
    }

    //视频通话列表
    public LiveData<Resource<List<VideoCallEntity>>> videoCallList(String id, String industryType){
        // Both arguments are passed straight through, with no dept check.
        return new NetworkOnlyResource<List<VideoCallEntity>, Result<List<VideoCallEntity>>>() {
            @Override
            protected LiveData<Result<List<VideoCallEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .videoCallList(id, industryType);
            }
        }.asLiveData();
    }

    //视频巡查
    public LiveData<Resource<Object>> addVideoXunCha(String keyId, String assess, String assessText){
        // The entity is filled before the resource is created. Only the fields set here are
        // assigned in this method.
        CanJuEntity entity = new CanJuEntity();
        entity.assess = assess;
        entity.keyId = keyId;
        // checkType "3" marks a video inspection, while addXianChangXunCha uses "2".
        entity.checkType = "3";
        entity.assessText = assessText;
        // checkDate is the device time when this method runs, not when the request is sent.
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
        // This on-site variant sets every field that the video variant sets, plus mid, photos,
        // grade, nextDays and checkJson.
        CanJuEntity entity = new CanJuEntity();
        entity.mid = mid;
        entity.keyId = keyId;
        // checkType "2" marks an on-site inspection, while addVideoXunCha uses "3".
        entity.checkType = "2";
        entity.assess = assess;
        entity.assessText = assessText;
        entity.photoPath = photoPath;
        entity.signPhotoPath = signPhotoPath;
        entity.checkGrade = checkGrade;
        entity.nextDays = nextDays;
        entity.checkJson = checkJson;
        // Like the video variant, checkDate is taken from the device clock when this method runs.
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
        // The value goes into id, whereas tuiKu and the ChuLi and FaPiao requests key on fid.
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
        // This builds the same id-only request as xunChaInfo but calls the supervision endpoint.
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
        // Returns null when checkDeptId() fails, so callers must null-check before observing.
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
}
