package com.tang.fx2023.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.request.VideoBaseRequest;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.JianKongEntity;
import com.tang.fx2023.model.work.OrderBaseEntity;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.model.work.OrderInfoEntity;
import com.tang.fx2023.model.work.ProductBaseEntity;
import com.tang.fx2023.model.work.ProductEntity;
import com.tang.fx2023.model.work.ProductManageEntity;
import com.tang.fx2023.model.work.ProductTypeEntity;
import com.tang.fx2023.model.work.ShopPayWayEntity;
import com.tang.fx2023.model.work.StoreInfoEntity;
import com.tang.fx2023.model.work.TranEntity;
import com.tang.fx2023.model.work.YuJingBaseEntity;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.realplay.VideoPlayModel;
import com.tang.fx2023.request.AddProductRequest;
import com.tang.fx2023.request.AffirmOrderRequest;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Builds one NetworkOnlyResource per call around a WorkService endpoint and hands back its
 * asLiveData(). Nothing is shared between calls, so each invocation yields an independent
 * LiveData.
 */
public class WorkTask {
    private Context context;

    /**
     * 供应商预警处理
     */
    public LiveData<Resource<Object>> GYSYuJingChuLi(YuJingEntity bean) {
        // Returns null rather than a LiveData when checkDeptId() is false, so callers must check
        // for null before observing. The same guard-then-null pattern recurs in every method that
        // calls checkDeptId().
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @NonNull
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // The bean itself is captured, not copied, so any change made to it before
                    // createCall runs is what gets sent.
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
        // Returns null when checkDeptId() is false.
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
    public LiveData<Resource<Object>> addNotice(YuJingEntity bean, String Forwarder) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                // Sends the logged-in user's userId alongside the forwarder. The userId is read
                // when the call is created, so a user switch in between changes who is recorded.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class)
                        .addNotice(bean.Type, bean.KeyId, bean.id
                                , AppInfo.getInstance().getUserInfoEntity().userId
                                , Forwarder, bean.Mobile
                        );
            }
        }.asLiveData();
    }

    /**
     * 认证对比 转发通知
     */
    public LiveData<Resource<Object>> addNotice(RenZhengListEntity bean, String Forwarder) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                // Same endpoint as the warning overload, but DeptId and FID fill the slots that
                // KeyId and id fill there. Argument order must stay in step with
                // WorkService.addNotice.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class)
                        .addNotice(bean.Type, bean.DeptId, bean.FID
                                , AppInfo.getInstance().getUserInfoEntity().userId
                                , Forwarder, bean.Mobile
                        );
            }
        }.asLiveData();
    }


    /**
     * 员工是否处理处理列表
     */
    public LiveData<Resource<YuJingBaseEntity>> yuanGongOverList(String deptId, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // current and page both carry the same value, so page 3 sends current=3 and page=3. params
        // is always a fresh empty Param, never null.
        request.current = page;
        request.page = page;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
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
        ListRequest request = new ListRequest();
        request.current = page;
        request.page = page;

        request.pageSize = pageSize;
        // params is a fresh empty Param, as in yuanGongOverList.
        request.params = new ListRequest.Param();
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
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {
                // userId and getLastChooseType() are read inside createCall, so they reflect
                // AppInfo when the call is created, not when this method was entered. Page numbers
                // go as strings: page 2, size 20 become "2" and "20".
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
        // Only the key id is sent, in the id field.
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
        // These fields are copied from the bean at call time. Later reassignment of bean.id or
        // bean.credType does not reach the request, unlike the methods that pass the bean through
        // whole.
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
        // Mirrors yuanGongYuJingOverInfo: keyid travels as id.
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
        return new NetworkOnlyResource<List<YuJingEntity>, Result<List<YuJingEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<YuJingEntity>>> createCall() {

                // Type and FID are passed straight through as strings.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).weiGuiZhengJianOverInfo(Type, FID);
            }
        }.asLiveData();
    }

    /**
     * 当前企业的监控列表
     */
    public LiveData<Resource<List<JianKongEntity>>> jianKongList() {
        if (YCApp.getApplication().checkDeptId()) {
            VideoBaseRequest request = new VideoBaseRequest();
            // The monitor list is always for the current user's deptId, read once here before the
            // resource is built.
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
        VideoBaseRequest request = new VideoBaseRequest();
        // keyid is sent as deviceId and isshow as isShow, both as strings exactly as given.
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
        if (YCApp.getApplication().checkDeptId()) {
            IdRequest request = new IdRequest();
            // keyId is taken from the argument, while the dept guard still checks the current
            // user.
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
        if (YCApp.getApplication().checkDeptId()) {

            return new NetworkOnlyResource<List<ProductEntity>, Result<List<ProductEntity>>>() {
                @NonNull
                @Override
                protected LiveData<Result<List<ProductEntity>>> createCall() {

                    // deptId is read inside createCall. Page and size are sent as decimal strings,
                    // for example 1 and 10 become "1" and "10".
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
        return new NetworkOnlyResource<List<ProductTypeEntity>, Result<List<ProductTypeEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<ProductTypeEntity>>> createCall() {

                // Not gated by checkDeptId(), so categories load even without a dept.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).productTypeList();
            }
        }.asLiveData();
    }

    /**
     * 添加商品到当前企业
     */
    public LiveData<Resource<Object>> addProduct(AddProductRequest request) {
        if (YCApp.getApplication().checkDeptId()) {
            // Overwrites any keyId the caller put on the passed request, so the product is always
            // filed under the current user's deptId. The caller's object is changed in place.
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
        if (YCApp.getApplication().checkDeptId()) {
            ListRequest listRequest = new ListRequest();
            // page and current carry the same number. stateFlg and productType pass through
            // unchanged, so a null filter reaches the request as null.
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
        IdRequest fidResult = new IdRequest();
        fidResult.id = keyid;
        return new NetworkOnlyResource<AddProductRequest, Result<AddProductRequest>>() {
            @NonNull
            @Override
            protected LiveData<Result<AddProductRequest>> createCall() {
                // keyid travels as id.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).productInfo(fidResult);
            }
        }.asLiveData();
    }

    /**
     * 删除
     */
    public LiveData<Resource<Object>> deleteProduct(String keyid, String type) {
        if (YCApp.getApplication().checkDeptId()) {
            // Only the id is put on the request.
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
    public LiveData<Resource<Object>> updateProduct(String keyid, String type) {
        if (YCApp.getApplication().checkDeptId()) {
            IdRequest fidResult = new IdRequest();
            fidResult.id = keyid;
            // The type string becomes stateFlg, which is what distinguishes putting a product up
            // from taking it down.
            fidResult.stateFlg = type;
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

    public LiveData<Resource<ListBaseEntity<ShopDetailEntity>>> shopList(String Province, String City, String deptName, int page, int pageSize) {
        ListRequest request = new ListRequest();
        // Only current is set here, not page. params carries deptName and the current user's
        // deptId, and the Province and City arguments are not copied into the request.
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

    public LiveData<Resource<ShopDetailEntity>> shopDetail(String deptiD, String fid) {
        IdRequest fidResult = new IdRequest();
        // Both deptId and id are sent.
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

    public LiveData<Resource<ShopDetailEntity>> amShopDetail(String fid) {
        IdRequest fidResult = new IdRequest();
        // The argument is sent as keyId, not id, so this looks up by a different field than
        // shopDetail.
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

    public LiveData<Resource<StoreInfoEntity>> storeInfoById(String deptId) {
        IdRequest fidResult = new IdRequest();
        // The dept id travels in keyId.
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

    public LiveData<Resource<ListBaseEntity<ProductEntity>>> shopProductRightList(String productType, String keyId, int page, int pageSize) {
        // current and page mirror each other. Unlike the list requests above, params is left unset
        // and keyId comes from the argument rather than from the current user.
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
     * 获取企业开启监控
     */
    public LiveData<Resource<List<VideoPlayModel>>> shopJianKongList(String keyId, String deptId) {
        // keyId comes from the argument, not from the current user, so this can list another
        // enterprise's monitors.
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
        return new NetworkOnlyResource<List<ShopPayWayEntity>, Result<List<ShopPayWayEntity>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<ShopPayWayEntity>>> createCall() {
                // shopId is passed straight through.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).shopPayWayList(shopId);
            }
        }.asLiveData();
    }

    /**
     * 店铺 用户是否开店
     */
    public LiveData<Resource<StoreInfoEntity>> checkIsShop() {
        IdRequest fidResult = new IdRequest();
        // Asks whether the current user's dept has a shop, keyed by that user's deptId read here.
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
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                // The request is sent as given.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).affirmOrder(request);
            }
        }.asLiveData();
    }

    /**
     * 商品 订单列表
     */
    public LiveData<Resource<OrderBaseEntity>> orderList(String queryType, String tradeState, int curren, int pageSize) {
        ListRequest request = new ListRequest();
        request.page = curren;
        request.pageSize = pageSize;
        request.current = curren;
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        request.tradeState = tradeState;
        request.queryType = queryType;
        // The request is built above this check, so getUserInfoEntity() is dereferenced even when
        // the method goes on to return null. A user entity must exist before this is called.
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
    public LiveData<Resource<List<OrderEntity>>> buyOrderList(String Type, int page, int pageSize) {
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<OrderEntity>, Result<List<OrderEntity>>>() {
                @NonNull
                @Override
                protected LiveData<Result<List<OrderEntity>>> createCall() {
                    // Type, deptId, userId, page and pageSize are passed positionally. Their order
                    // must match WorkService.buyOrderList. deptId and userId are read when the
                    // call is created.
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class)
                            .buyOrderList(
                                    Type,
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
        IdRequest request = new IdRequest();
        // Only fid is sent.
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

        return new NetworkOnlyResource<Object, Result<Object>>() {
            @NonNull
            @Override
            protected LiveData<Result<Object>> createCall() {
                // POID is passed straight through as the only argument.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).cancelOrder(POID);
            }
        }.asLiveData();
    }

    /**
     * 物流列表
     */
    public LiveData<Resource<List<TranEntity>>> tranList() {
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<TranEntity>, Result<List<TranEntity>>>() {
                @NonNull
                @Override
                protected LiveData<Result<List<TranEntity>>> createCall() {
                    // Logistics are always listed for the current user's deptId.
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
        IdRequest fidResult = new IdRequest();
        // The id is placed in fid, not id, matching orderInfo.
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
        IdRequest fidResult = new IdRequest();
        // The id goes in fid, as in ruKu.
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
}
