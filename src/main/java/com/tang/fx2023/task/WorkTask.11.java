package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.am.AMCarInfoEntity;
import com.tang.fx2023.model.work.am.AMHistoryDetailEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.model.work.am.AMRuKuRequest;
import com.tang.fx2023.model.work.am.AMShopEntity;
import com.tang.fx2023.model.work.am.AMTakePhotoEntity;
import com.tang.fx2023.model.work.am.DoUnQualifiedRequest;
import com.tang.fx2023.model.work.am.PinZhengEntity;
import com.tang.fx2023.model.work.am.QuYangRequest;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.caishichang.ChuKuRequest;
import com.tang.fx2023.utils.NetworkOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method here follows one pattern. It fills a request, wraps a single WorkService call in an
 * anonymous NetworkOnlyResource, and returns its asLiveData(). The service call itself is made
 * only inside createCall.
 */
public class WorkTask {
    /**
     * This field is read inside every createCall to get the HttpClientManager instance, so it is
     * read when the call is built, not when the method is entered.
     */
    private Context context;

    /**
     * 销售客户搜索（ok）
     *
     * @param customName 客户名称
     * @return ListLiveData
     */
    public LiveData<Resource<ListBaseEntity<AMShopEntity>>> xiaoShouSearch(String search, String customName, int current, int pageSize) {
        ListRequest request = new ListRequest();
        // This endpoint pages with current rather than page, and the customer name travels inside
        // the nested params object, not on the request itself.
        request.current = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.customName = customName;
        return new NetworkOnlyResource<ListBaseEntity<AMShopEntity>, Result<ListBaseEntity<AMShopEntity>>>() {
            @Override
            protected LiveData<Result<ListBaseEntity<AMShopEntity>>> createCall() {
                // A WorkService proxy is created inside each createCall through HttpClientManager
                // rather than being held in a field of this class.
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
        IdRequest request = new IdRequest();
        request.id = id;
        // The same IdRequest carries both the record id and the photo path, so both must be set
        // for one save.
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
        IdRequest request = new IdRequest();
        // The car lookup sends its key in keyId. pinZhengDetail and AMhistoryDetail put their key
        // in id instead.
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
        // The caller-built request is passed through unchanged. No fields are added or checked
        // here.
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
        String deptId = AppInfo.getInstance().getUserInfoEntity().userPurview.equals("5") ? AppInfo.getInstance().getUserInfoEntity().deptId : AppInfo.getInstance().getUserInfoEntity().deptId;

        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // deptId was read once, when the method was called, but userId is read here inside
                // createCall. So the user info is looked up again at the moment the request is
                // built.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .AMaddFoodName(foodName, deptId, AppInfo.getInstance().getUserInfoEntity().userId, foodClass);
            }
        }.asLiveData();
    }

    /**
     * 新增产地
     */
    public LiveData<Resource<Object>> AMaddChanDi(String placeName, String placeAreaName) {
        IdRequest request = new IdRequest();
        // keyId here holds the user's deptId, not a record key. It is taken from AppInfo when the
        // method is called.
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
    public LiveData<Resource<ListBaseEntity<AMHistoryListEntity>>> AMyuRuKuList(String keyId, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // name, status and queryType are fixed here for every call. Only keyId and the paging
        // values come from the caller, and the list is always fetched through the AMhistoryList
        // endpoint.
        request.name = "";
        request.keyId = keyId;
        // This request pages with the page field, while xiaoShouSearch uses current. Each endpoint
        // reads its own paging field, so setting the other one has no effect on which page comes
        // back.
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
        // Unlike most calls here, no request object is built. depId and photo go to the service as
        // separate arguments.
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
        // When YCApp.getApplication().checkDeptId() is false, this method and every other method
        // guarded the same way return null instead of a LiveData. Callers must null-check before
        // they observe.
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<ShopDetailEntity>, Result<List<ShopDetailEntity>>>() {
                @Override
                protected LiveData<Result<List<ShopDetailEntity>>> createCall() {
                    // page and pageSize are sent as decimal strings, so page 2 with pageSize 20
                    // goes out as "2" and "20".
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

        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.userName = userName;
        request.keyId = keyId;
        // The request is filled in before the check, so when checkDeptId fails it is built and
        // then dropped, and the method returns null.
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

        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.deptId = deptId;
        // Both ends of the range are derived from the same date string through TimeChange. They
        // are computed before the checkDeptId guard, so they run even when the method ends up
        // returning null.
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

        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.deptId = deptId;
        // This uses the same range construction as yiQuYangList, but the call goes to
        // mRYiQuYangList and the rows are FoodChild items rather than whole AMHistoryListEntity
        // records.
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

        return new NetworkOnlyResource<List<AMHistoryDetailEntity>, Result<List<AMHistoryDetailEntity>>>() {
            @Override
            protected LiveData<Result<List<AMHistoryDetailEntity>>> createCall() {
                // fid is passed straight through as a single argument. quYangDetail instead wraps
                // its fid in an IdRequest.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                        .yuRuKuDetail(fid);
            }
        }.asLiveData();
    }

    /**
     * 一键入库（OK）
     */
    public LiveData<Resource<Object>> yiJianRuKu(AMRuKuRequest request) {
        // As with AMaddCaiGou, the caller's AMRuKuRequest goes to the service untouched, but to
        // the yiJianRuKu endpoint.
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
        ListRequest request = new ListRequest();
        request.deptId = deptId;
        request.name = name;
        request.page = page;
        request.pageSize = pageSize;
        // startTime and endTime come from one date argument. Passing a different date changes both
        // bounds together.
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

        if (YCApp.getApplication().checkDeptId()) {
            // The raw map is sent as-is, so its keys must match what the endpoint expects letter
            // for letter, including the capitals in "DeptId" and "FoodName". The caller's current
            // page goes under the key "page", so current 3 becomes "page" = "3".
            Map map = new HashMap();
            map.put("DeptId", AppInfo.getInstance().getUserInfoEntity().deptId);
            map.put("pageSize", String.valueOf(pageSize));
            map.put("page", String.valueOf(current));
            // FoodName is always sent as an empty string. The caller cannot filter by food name
            // here.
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
        // Only these four fields of the IdRequest are set. All others keep the values IdRequest
        // gives them by default.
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
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<String, Result<String>>() {
                @Override
                protected LiveData<Result<String>> createCall() {
                    // Unlike the other submit calls, this one returns a String payload rather than
                    // Object.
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
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // The QuYangRequest is sent as built by the caller. Only the checkDeptId guard
                    // stands before it.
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
        IdRequest request = new IdRequest();
        // The record key goes in the fid field, not id or keyId, for this endpoint.
        request.fid = fid;
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<AMHistoryListEntity, Result<AMHistoryListEntity>>() {
                @Override
                protected LiveData<Result<AMHistoryListEntity>> createCall() {
                    // The service call is chained on one line here. It is the same pattern as the
                    // other methods.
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
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // This takes the same QuYangRequest type as quYang but sends it to mRQuYang,
                    // so one request shape serves both endpoints.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class)
                            .mRQuYang(request);
                }
            }.asLiveData();
        }
        return null;
    }
}
