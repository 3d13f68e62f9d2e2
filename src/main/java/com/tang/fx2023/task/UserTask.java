/*
 * Every public method follows one pattern: it builds any request object up front, then returns the
 * LiveData of an anonymous NetworkOnlyResource. That resource's createCall gets the client from
 * the HttpClientManager singleton, creates a UserService proxy and invokes one endpoint. The data
 * type inside the endpoint's Result is the type carried by the returned Resource. Values read from
 * AppInfo inside createCall are taken whenever NetworkOnlyResource calls it, while changeHead,
 * changeSex and changeName read userId as soon as they are invoked. Each call builds a new
 * resource and a new service proxy.
 */
package com.tang.fx2023.task;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.auth_store.SearchStoreInfoEntity;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.model.city.AreaParentEntity;
import com.tang.fx2023.model.city.JianGuanJuListEntity;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.request.LoginRequest;
import com.tang.fx2023.model.user.AddressEntity;
import com.tang.fx2023.model.user.CheckCodeEntity;
import com.tang.fx2023.model.user.DaHuaEntity;
import com.tang.fx2023.model.user.FangYiDialogEntity;
import com.tang.fx2023.model.user.FansEntity;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.user.LoginEntity;
import com.tang.fx2023.model.user.OrderEntity;
import com.tang.fx2023.model.user.PasswordRequest;
import com.tang.fx2023.model.user.ShopWorkNumberEntity;
import com.tang.fx2023.model.user.SignInfoBean;
import com.tang.fx2023.model.user.StoreAuthNameEntity;
import com.tang.fx2023.model.user.UserExam;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.model.user.UserJurisdictionEntity;
import com.tang.fx2023.model.user.VipEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.UserService;
import com.tang.fx2023.request.AddOrEditAddressRequest;
import com.tang.fx2023.request.ApplyStoreRequest;
import com.tang.fx2023.request.EditUserInfoRequest;
import com.tang.fx2023.request.PayRequest;
import com.tang.fx2023.ui.fragment.news.NewsDetailEntity;
import com.tang.fx2023.utils.NetworkOnlyResource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Wraps each UserService endpoint as network-only LiveData. Ids of the logged-in user and unit
 * are read from AppInfo when the request is built.
 */
public class UserTask {
    /**
     * Holds the Application passed in; it is the only context any method hands to
     * HttpClientManager.getInstance.
     */
    private Context context;

    /**
     * Takes an Application, whose context lives as long as the process, so holding it here ties
     * the task to no single screen.
     */
    public UserTask(Application application) {
        this.context = application;
    }

    /**
     * 发送验证码
     */
    public LiveData<Resource<Object>> sendSms(String phone, String type) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // No checking of phone or type is done here; both go to UserService.sendSms
                // exactly as given.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).sendSms(phone, type);
            }
        }.asLiveData();
    }

    /**
     * 查询手机号是否注册过
     */
    public LiveData<Resource<Object>> isRegister(String phone) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // The data type is Object, so callers get no typed body and must judge the answer
                // from the Resource itself.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).isRegister(phone);
            }
        }.asLiveData();
    }

    /**
     * 验证验证码
     */
    public LiveData<Resource<List<CheckCodeEntity>>> checkCode(String verificationCode, String phone) {
        return new NetworkOnlyResource<List<CheckCodeEntity>, Result<List<CheckCodeEntity>>>() {
            @Override
            protected LiveData<Result<List<CheckCodeEntity>>> createCall() {
                // The argument order differs from sendSms: the code comes first and the phone
                // second, matching UserService.checkCode.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).checkCode(verificationCode, phone);
            }
        }.asLiveData();
    }

    /**
     * 注册
     */
    public LiveData<Resource<Object>> register(String phone, String password) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // phone and password go to the endpoint as plain parameters; no request object is
                // built.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).register(phone, password);
            }
        }.asLiveData();
    }

    /**
     * 登录
     */
    public LiveData<Resource<LoginEntity>> login(String userName, String password) {
        // The credentials are packed into a LoginRequest before the resource exists, so createCall
        // reuses that same object each time it runs.
        final LoginRequest request = new LoginRequest();
        request.userName = userName;
        request.password = password;
        return new NetworkOnlyResource<LoginEntity, Result<LoginEntity>>() {
            @Override
            protected LiveData<Result<LoginEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).login(request);
            }
        }.asLiveData();
    }

    /**
     * 获取用户信息
     */
    public LiveData<Resource<UserInfoEntity>> getUserInfo() {
        return new NetworkOnlyResource<UserInfoEntity, Result<UserInfoEntity>>() {
            @Override
            protected LiveData<Result<UserInfoEntity>> createCall() {
                // Sends nothing from AppInfo, so unlike the methods that read getUserInfoEntity it
                // does not depend on a user entity being stored there.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).getUserInfo();
            }
        }.asLiveData();
    }

    /**
     * 用户权限与首页菜单
     */
    public LiveData<Resource<UserJurisdictionEntity>> userJurisdiction() {
        return new NetworkOnlyResource<UserJurisdictionEntity, Result<UserJurisdictionEntity>>() {
            @Override
            protected LiveData<Result<UserJurisdictionEntity>> createCall() {
                // Like getUserInfo it sends no ids and reads nothing from AppInfo; the result is a
                // single entity, not a list.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).userJurisdiction();
            }
        }.asLiveData();
    }

    /**
     * 用户的动态菜单列表
     */
    public LiveData<Resource<List<HangYeTypeEntity>>> getShopType() {
        return new NetworkOnlyResource<List<HangYeTypeEntity>, Result<List<HangYeTypeEntity>>>() {
            @Override
            protected LiveData<Result<List<HangYeTypeEntity>>> createCall() {
                // userId and deptId are read from AppInfo inside createCall; if getUserInfoEntity
                // returns null at that moment, the call throws NullPointerException.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).getShopType(AppInfo.getInstance().getUserInfoEntity().userId,
                        AppInfo.getInstance().getUserInfoEntity().deptId);
            }
        }.asLiveData();
    }

    /**
     * 重置密码
     */
    public LiveData<Resource<Object>> resetPassword(String loginName, String newPassword) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // Identifies the account by loginName and reads nothing from AppInfo, so it can be
                // used before any user is logged in.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).resetPassword(loginName, newPassword);
            }
        }.asLiveData();
    }

    /**
     * 申请入驻-查询商家证照
     */
    public LiveData<Resource<List<SearchStoreInfoEntity>>> searchStoreInfo(String businessNo, String permitNo, String keyId) {
        return new NetworkOnlyResource<List<SearchStoreInfoEntity>, Result<List<SearchStoreInfoEntity>>>() {
            @Override
            protected LiveData<Result<List<SearchStoreInfoEntity>>> createCall() {
                // All three filters are forwarded as given, in the order businessNo, permitNo,
                // keyId.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).searchStoreInfo(businessNo, permitNo, keyId);
            }
        }.asLiveData();
    }

    /**
     * 申请入驻提交
     */
    public LiveData<Resource<Object>> applyStoreAuth(final ApplyStoreRequest request) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // Spreads the request's fields into separate endpoint arguments. The order must
                // match UserService.applyStoreAuth's parameter list, since swapping two fields of
                // the same type would still compile. UserId comes from the caller's request, not
                // from AppInfo.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).applyStoreAuth(request.KeyId, request.Ctext, request.HTel,
                        request.HAddress, request.Area, request.IndustryType, request.ClassF, request.Classify,
                        request.LegalPerson, request.BusinessLicenseNo, request.PermitNo, request.LExpire,
                        request.BExpire, request.JGKeyId, request.LicensePhoto, request.BusnsPhoto, request.UserId,
                        request.Lng, request.Lat);
            }
        }.asLiveData();
    }

    /**
     * 监管局列表
     */
    public LiveData<Resource<List<JianGuanJuListEntity>>> jianGuanJuList(String keyId) {
        return new NetworkOnlyResource<List<JianGuanJuListEntity>, Result<List<JianGuanJuListEntity>>>() {
            @Override
            protected LiveData<Result<List<JianGuanJuListEntity>>> createCall() {
                // keyId is the only argument and is forwarded without any check.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).jianGuanJuList(keyId);
            }
        }.asLiveData();
    }

    /**
     * 省市区&街道
     */
    public LiveData<Resource<List<AreaParentEntity>>> areaData() {
        return new NetworkOnlyResource<List<AreaParentEntity>, Result<List<AreaParentEntity>>>() {
            @Override
            protected LiveData<Result<List<AreaParentEntity>>> createCall() {
                // Takes no parameter and reads nothing from AppInfo; each call requests the full
                // list again.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).areaData();
            }
        }.asLiveData();
    }

    /**
     * 营业类别1
     */
    public LiveData<Resource<List<StoreTypeListEntity>>> storeTypeList1() {
        return new NetworkOnlyResource<List<StoreTypeListEntity>, Result<List<StoreTypeListEntity>>>() {
            @Override
            protected LiveData<Result<List<StoreTypeListEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).storeTypeList1();
            }
        }.asLiveData();
    }

    /**
     * 营业类别2
     */
    public LiveData<Resource<List<StoreTypeListEntity>>> storeTypeList2(String parentId) {
        // Level two wraps its parent id in an IdRequest, while level one takes nothing and level
        // three passes classF as a plain argument.
        final IdRequest request = new IdRequest();
        request.id = parentId;
        return new NetworkOnlyResource<List<StoreTypeListEntity>, Result<List<StoreTypeListEntity>>>() {
            @Override
            protected LiveData<Result<List<StoreTypeListEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).storeTypeList2(request);
            }
        }.asLiveData();
    }

    /**
     * 营业类别3
     */
    public LiveData<Resource<List<StoreTypeListEntity>>> storeTypeList3(String classF) {
        return new NetworkOnlyResource<List<StoreTypeListEntity>, Result<List<StoreTypeListEntity>>>() {
            @Override
            protected LiveData<Result<List<StoreTypeListEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).storeTypeList3(classF);
            }
        }.asLiveData();
    }

    /**
     * 新增或编辑收货地址
     */
    public LiveData<Resource<Object>> addOrEditAddress(final AddOrEditAddressRequest request) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // The request is sent as the caller filled it; this method sets none of its
                // fields.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).addOrEditAddress(request);
            }
        }.asLiveData();
    }

    /**
     * 收货地址列表
     */
    public LiveData<Resource<ListBaseEntity<AddressEntity>>> addressList(int page, int pageSize) {
        // page is stored in ListRequest.current; compare fansList, which sends its paging values
        // as strings.
        final ListRequest request = new ListRequest();
        request.current = page;
        request.pageSize = pageSize;
        // The result type is the ListBaseEntity wrapper around the addresses, not the bare List
        // that fansList gets.
        return new NetworkOnlyResource<ListBaseEntity<AddressEntity>, Result<ListBaseEntity<AddressEntity>>>() {
            @Override
            protected LiveData<Result<ListBaseEntity<AddressEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).addressList(request);
            }
        }.asLiveData();
    }

    /**
     * 删除收货地址
     */
    public LiveData<Resource<Object>> deleteAddress(String id) {
        // The address id is wrapped in an IdRequest, the same request type storeTypeList2 uses for
        // its parent id.
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).deleteAddress(request);
            }
        }.asLiveData();
    }

    /**
     * 培训对象类型列表
     */
    public LiveData<Resource<List<UserExam>>> getTrainingObjectType() {
        return new NetworkOnlyResource<List<UserExam>, Result<List<UserExam>>>() {
            @Override
            protected LiveData<Result<List<UserExam>>> createCall() {
                // Sends no arguments and reads nothing from AppInfo.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).getTrainingObjectType();
            }
        }.asLiveData();
    }

    /**
     * 提交培训对象信息
     */
    public LiveData<Resource<Object>> updateUserTrainingObjectInfo(final Map<String, String> map) {
        // The map is sent as the caller built it; no keys, such as the user id, are added here.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).updateUserTrainingObjectInfo(map);
            }
        }.asLiveData();
    }

    /**
     * 修改头像
     */
    public LiveData<Resource<Object>> changeHead(String headPhotoPath) {
        final EditUserInfoRequest request = new EditUserInfoRequest();
        // userId is read from AppInfo now, at call time, not inside createCall; only headPhotoPath
        // is set beside it, so the other EditUserInfoRequest fields keep their defaults.
        request.userId = AppInfo.getInstance().getUserInfoEntity().userId;
        request.headPhotoPath = headPhotoPath;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).changeHead(request);
            }
        }.asLiveData();
    }

    /**
     * 修改性别
     */
    public LiveData<Resource<Object>> changeSex(String sex) {
        // Uses the same request type as changeHead and changeName: each sets userId plus one field
        // and sends it to its own endpoint.
        final EditUserInfoRequest request = new EditUserInfoRequest();
        request.userId = AppInfo.getInstance().getUserInfoEntity().userId;
        request.sex = sex;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).changeSex(request);
            }
        }.asLiveData();
    }

    /**
     * 修改昵称
     */
    public LiveData<Resource<Object>> changeName(String userName) {
        final EditUserInfoRequest request = new EditUserInfoRequest();
        request.userId = AppInfo.getInstance().getUserInfoEntity().userId;
        // This userName is the new nickname placed in EditUserInfoRequest; login's userName is a
        // separate LoginRequest field.
        request.userName = userName;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).changeName(request);
            }
        }.asLiveData();
    }

    /**
     * 修改密码
     */
    public LiveData<Resource<Object>> changePassword(String oldPassword, String newPassword) {
        final PasswordRequest request = new PasswordRequest();
        request.password = oldPassword;
        request.newPassword = newPassword;
        // confirmPassword always equals newPassword here, so any check that the user typed the new
        // password twice must happen before this call.
        request.confirmPassword = newPassword;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).changePassword(request);
            }
        }.asLiveData();
    }

    /**
     * 绑定手机号
     */
    public LiveData<Resource<Object>> bindPhone(String phone) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // userId comes from AppInfo inside createCall, unlike changeHead, which reads it
                // before the resource is built.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).bindPhone(AppInfo.getInstance().getUserInfoEntity().userId, phone);
            }
        }.asLiveData();
    }

    /**
     * 签到信息
     */
    public LiveData<Resource<List<SignInfoBean>>> getAppIntegralTaskFromTop() {
        return new NetworkOnlyResource<List<SignInfoBean>, Result<List<SignInfoBean>>>() {
            @Override
            protected LiveData<Result<List<SignInfoBean>>> createCall() {
                // Keyed by deptId, not userId, as are isShowFangYiDialog, signIn and
                // shopWorkNumber below; each reads it inside createCall.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).getAppIntegralTaskFromTop(AppInfo.getInstance().getUserInfoEntity().deptId);
            }
        }.asLiveData();
    }

    /**
     * 是否显示接种疫苗弹窗
     */
    public LiveData<Resource<List<FangYiDialogEntity>>> isShowFangYiDialog() {
        return new NetworkOnlyResource<List<FangYiDialogEntity>, Result<List<FangYiDialogEntity>>>() {
            @Override
            protected LiveData<Result<List<FangYiDialogEntity>>> createCall() {
                // The result is a list of FangYiDialogEntity rather than a flag, so the caller
                // decides from its contents.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).isShowFangYiDialog(AppInfo.getInstance().getUserInfoEntity().deptId);
            }
        }.asLiveData();
    }

    /**
     * 签到
     */
    public LiveData<Resource<Object>> signIn() {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // Each call sends a fresh request; this wrapper keeps no record of an earlier
                // sign-in.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).signIn(AppInfo.getInstance().getUserInfoEntity().deptId);
            }
        }.asLiveData();
    }

    /**
     * 店员数量
     */
    public LiveData<Resource<List<ShopWorkNumberEntity>>> shopWorkNumber() {
        return new NetworkOnlyResource<List<ShopWorkNumberEntity>, Result<List<ShopWorkNumberEntity>>>() {
            @Override
            protected LiveData<Result<List<ShopWorkNumberEntity>>> createCall() {
                // The count arrives wrapped in a list of ShopWorkNumberEntity, keyed by the deptId
                // read inside createCall.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).shopWorkNumber(AppInfo.getInstance().getUserInfoEntity().deptId);
            }
        }.asLiveData();
    }

    /**
     * 政策新闻详情
     */
    public LiveData<Resource<List<NewsDetailEntity>>> zhengCeDetail(String url) {
        return new NetworkOnlyResource<List<NewsDetailEntity>, Result<List<NewsDetailEntity>>>() {
            @Override
            protected LiveData<Result<List<NewsDetailEntity>>> createCall() {
                // The url argument is forwarded as is; hotDetail calls a separate endpoint with
                // the same shape.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).zhengCeDetail(url);
            }
        }.asLiveData();
    }

    /**
     * 热点新闻详情
     */
    public LiveData<Resource<List<NewsDetailEntity>>> hotDetail(String url) {
        return new NetworkOnlyResource<List<NewsDetailEntity>, Result<List<NewsDetailEntity>>>() {
            @Override
            protected LiveData<Result<List<NewsDetailEntity>>> createCall() {
                // Same shape as zhengCeDetail but a different UserService method, so the two are
                // not interchangeable.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).hotDetail(url);
            }
        }.asLiveData();
    }

    /**
     * 我的粉丝列表（不按名称筛选）
     */
    public LiveData<Resource<List<FansEntity>>> fansList(int page, int pageSize) {
        return new NetworkOnlyResource<List<FansEntity>, Result<List<FansEntity>>>() {
            @Override
            protected LiveData<Result<List<FansEntity>>> createCall() {
                // page and pageSize are sent as decimal strings: 2 and 20 become "2" and "20".
                // userId comes from AppInfo inside createCall.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).fansList("", AppInfo.getInstance().getUserInfoEntity().userId,
                        String.valueOf(page), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * 入驻名称列表
     */
    public LiveData<Resource<List<StoreAuthNameEntity>>> storeAuthNameSearch(String ctext) {
        return new NetworkOnlyResource<List<StoreAuthNameEntity>, Result<List<StoreAuthNameEntity>>>() {
            @Override
            protected LiveData<Result<List<StoreAuthNameEntity>>> createCall() {
                // ctext is forwarded untouched, with no trimming or emptiness check here.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).storeAuthNameSearch(ctext);
            }
        }.asLiveData();
    }

    /**
     * 大华设备直播信息
     */
    public LiveData<Resource<List<DaHuaEntity>>> daHuaInfo() {
        return new NetworkOnlyResource<List<DaHuaEntity>, Result<List<DaHuaEntity>>>() {
            @Override
            protected LiveData<Result<List<DaHuaEntity>>> createCall() {
                // Takes no parameters and reads nothing from AppInfo.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).daHuaInfo();
            }
        }.asLiveData();
    }

    /**
     * VIP套餐类型
     */
    public LiveData<Resource<List<VipEntity>>> vipType() {
        // Sends a PayRequest with no fields set by this method, so every field keeps its default
        // value.
        final PayRequest request = new PayRequest();
        return new NetworkOnlyResource<List<VipEntity>, Result<List<VipEntity>>>() {
            @Override
            protected LiveData<Result<List<VipEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).vipType(request);
            }
        }.asLiveData();
    }

    /**
     * 创建交易订单：vipId 为所选套餐，userP 为付款的用户或单位
     */
    public LiveData<Resource<OrderEntity>> payOrderInfo(String vipId, String userP) {
        // Only vipId and userP are set here; payResult sends these same two fields together with a
        // tradeNo.
        final PayRequest request = new PayRequest();
        request.vipId = vipId;
        request.userP = userP;
        // The result is a single OrderEntity, the only non-list typed result among the three
        // payment calls.
        return new NetworkOnlyResource<OrderEntity, Result<OrderEntity>>() {
            @Override
            protected LiveData<Result<OrderEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).payOrderInfo(request);
            }
        }.asLiveData();
    }

    /**
     * 按订单号查询交易是否成功
     */
    public LiveData<Resource<Object>> payResult(String tradeNo, String userP, String vipId) {
        final PayRequest request = new PayRequest();
        request.tradeNo = tradeNo;
        request.userP = userP;
        request.vipId = vipId;
        // The data type is Object, so success is read from the Resource itself rather than from a
        // typed body.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).payResult(request);
            }
        }.asLiveData();
    }

    /**
     * 更新最后登录时间
     */
    public LiveData<Resource<Object>> updateLastLogin() {
        // The time is formatted once, when this method runs, in the default time zone with a
        // 24-hour clock, so 2:05:09 PM gives 14:05:09; Locale.CHINA fixes the formatting symbols.
        final String loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // userId is read here inside createCall, later than loginTime, which was fixed
                // when the method ran.
                return HttpClientManager.getInstance(context).getClient().createService(UserService.class).updateLastLogin(AppInfo.getInstance().getUserInfoEntity().userId, loginTime);
            }
        }.asLiveData();
    }
}
