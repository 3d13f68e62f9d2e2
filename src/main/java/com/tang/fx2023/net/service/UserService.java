/*
 * Declares Retrofit endpoints for the user account and related data: login, profile and
 * permissions, SMS codes and registration, passwords, region and regulator lookups, store
 * settlement applications, VIP purchase, file upload, shipping addresses, sign-in tasks and news
 * details. Each method returns LiveData of Result, so the Retrofit instance that creates it must
 * have a call adapter producing LiveData. Paths such as user/... and MemberRecordTb/... take a
 * request object as the body. The capitalised paths pass plain strings as query parameters, which
 * Retrofit drops when null. The payment calls all take a PayRequest: vipType lists packages,
 * payOrderInfo creates the trade, and payResult checks it by order number.
 */
package com.tang.fx2023.net.service;

import androidx.lifecycle.LiveData;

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
import com.tang.fx2023.request.AddOrEditAddressRequest;
import com.tang.fx2023.request.EditUserInfoRequest;
import com.tang.fx2023.request.PayRequest;
import com.tang.fx2023.tools.file.UploadImageEntity;
import com.tang.fx2023.tools.file.UploadTokenResult;
import com.tang.fx2023.ui.fragment.news.NewsDetailEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Several calls differ only in what the caller puts in the request. changeHead, changeName and
 * changeSex all post an EditUserInfoRequest to user/editAppUserData. getImageUploadToken's path
 * starts with a slash, so it resolves from the host root and drops any path in the base URL. The
 * second uploadImage overload puts a quote-delimited filename into its part name, so the part's
 * Content-Disposition header carries filename image.png. updateUserTrainingObjectInfo sends its
 * map as form fields, and Retrofit throws if the map, a key or a value is null. applyStoreAuth
 * sends only its two photo fields in the form body and everything else in the query string.
 */
public interface UserService {
    //登录
    @POST("user/login")
    LiveData<Result<LoginEntity>> login(
            @Body LoginRequest request
    );

    /**
     * loginLiveData posts to the same user/login path as login. It sends username and password as
     * form fields instead of a serialised LoginRequest, and it reads the reply as UserInfoEntity
     * rather than LoginEntity, so each type must match whatever the server returns for that
     * encoding. checkCode, sendSms, register and resetPassword are POSTs whose values all travel
     * in the query string, and Retrofit sends them with an empty body.
     */
    @FormUrlEncoded
    @POST("user/login")
    LiveData<Result<UserInfoEntity>> loginLiveData(
            @Field("username")String userName,
            @Field("password") String password
    );
    //获取用户信息
    @POST("user/userBaseInfo")
    LiveData<Result<UserInfoEntity>> getUserInfo();

    //大华插件获取直播信息
    @POST("device/selectDhDeviceInfo")
    LiveData<Result<List<DaHuaEntity>>> daHuaInfo();

    //验证验证码
    @POST("CheckVerificationCode")
    LiveData<Result<List<CheckCodeEntity>>> checkCode(
        @Query("VerificationCode") String VerificationCode,
        @Query("Phonenum") String Phonenum
    );

    //查询是否注册过
    @GET("GetMobileNumIsExist")
    LiveData<Result<Object>> isRegister(
        @Query("Num") String Num
    );

    //发送验证码
    @POST("SendMessage")
    LiveData<Result<Object>> sendSms(
        @Query("phonenum") String Phone,
        @Query("type") String type
    );

    //注册
    @POST("RegisterUserInfo")
    LiveData<Result<Object>> register(
        @Query("Tele") String Tele,
        @Query("Pword") String Pword
    );

    //获取省市区&街道
    @GET("GetAeraTreeInfo")
    LiveData<Result<List<AreaParentEntity>>> areaData();

    //获取监管局列表
    @GET("GetJGAreaInfo")
    LiveData<Result<List<JianGuanJuListEntity>>> jianGuanJuList(
        @Query("KeyId") String KeyId
    );

    //申请入驻-查询商家证照
    @POST("GetBusinessSettlementInfo")
    LiveData<Result<List<SearchStoreInfoEntity>>> searchStoreInfo(
        @Query("BusinessNo") String BusinessNo,
        @Query("PermitNo") String PermitNo,
        @Query("KeyId") String KeyId
    );

    //申请入驻提交
    @FormUrlEncoded
    @POST("InsertOrUpdateBusinessSettlementInfo")
    LiveData<Result<Object>> applyStoreAuth(
            @Query("KeyId") String KeyId,
            @Query("Ctext") String Ctext,
            @Query("HTel") String HTel,
            @Query("HAddress") String HAddress,
            @Query("Area") String Area,
            @Query("IndustryType") String IndustryType,
            @Query("ClassF") String ClassF,
            @Query("Classify") String Classify,
            @Query("LegalPerson") String LegalPerson,
            @Query("BusinessLicenseNo") String BusinessLicenseNo,
            @Query("PermitNo") String PermitNo,
            @Query("LExpire") String LExpire,
            @Query("BExpire") String BExpire,
            @Query("JGKeyId") String JGKeyId,
            @Field("LicensePhoto") String LicensePhoto,
            @Field("BusnsPhoto") String BusnsPhoto,
            @Query("UserId") String UserId,
            @Query("Lng") String Lng,
            @Query("Lat") String Lat
    );

    //获取入驻名称列表
    @GET("GetSelectDeptInfoByCtext")
    LiveData<Result<List<StoreAuthNameEntity>>> storeAuthNameSearch(
        @Query("Ctext") String Ctext
    );

    //营业类别1
    @GET("GetHXUnitClassFList")
    LiveData<Result<List<StoreTypeListEntity>>> storeTypeList1();
    //营业类别2
    @POST("unitClass/listitem")
    LiveData<Result<List<StoreTypeListEntity>>> storeTypeList2(
            @Body IdRequest idRequest
    );
    //营业类别3
    @GET("GetRegistUnitClassify")
    LiveData<Result<List<StoreTypeListEntity>>> storeTypeList3(
        @Query("ClassF") String ClassF
    );

    //根据用户登录获取用户权限信息与APP首页菜单树形数据
    @POST("user/userJurisdiction")
    LiveData<Result<UserJurisdictionEntity>> userJurisdiction();

    //绑定手机号
    @GET("UpdateUserMobile")
    LiveData<Result<Object>> bindPhone(
        @Query("UserId") String UserId,
        @Query("Mobile") String Mobile
    );

    //更新用户最后登录时间
    @GET("UpdateLastLogin")
    LiveData<Result<Object>> updateLastLogin(
        @Query("UserId") String UserId,
        @Query("LoginTime") String LoginTime
    );

    //我的粉丝列表
    @GET("GetAttendedMyRecordList")
    LiveData<Result<List<FansEntity>>> fansList(
          @Query("Name") String Name,
          @Query("UserId") String UserId,
          @Query("page") String page,
          @Query("pageSize") String pageSize
    );

    //VIP套餐类型
    @POST("MemberRecordTb/selectAppVipTypeList")
    LiveData<Result<List<VipEntity>>> vipType(
        @Body PayRequest request
    );

    //创建交易订单
    @POST("MemberRecordTb/createTradeInfo")
    LiveData<Result<OrderEntity>> payOrderInfo(
        @Body PayRequest request
    );

    //根据订单号查询交易是否成功
    @POST("MemberRecordTb/getAppPayResult")
    LiveData<Result<Object>> payResult(
        @Body PayRequest request
    );

    //获取用户全局动态菜单列表
    @GET("APPMenuClassTypeDropDownList")
    LiveData<Result<List<HangYeTypeEntity>>> getShopType(
        @Query("UserId") String UserId,
        @Query("DeptId") String DeptId
    );

    //修改密码
    @POST("user/updateUserPwd")
    LiveData<Result<Object>> changePassword(
        @Body PasswordRequest request
    );

    //忘记密码/重置密码
    @POST("ResetPassword")
    LiveData<Result<Object>> resetPassword(
        @Query("loginName") String loginName,
        @Query("pWord") String pWord
    );

    //用户填写的培训对象信息提交
    @FormUrlEncoded
    @POST("UpdateUserTrainingObjectInfo")
    LiveData<Result<Object>> updateUserTrainingObjectInfo(
            @FieldMap Map<String,String> map
    );

    //获取培训对象类型信息列表
    @GET("GetTrainingObjectType")
    LiveData<Result<List<UserExam>>> getTrainingObjectType();

    //编辑用户头像
    @POST("user/editAppUserData")
    LiveData<Result<Object>> changeHead(
        @Body EditUserInfoRequest request
    );

    //编辑用户昵称
    @POST("user/editAppUserData")
    LiveData<Result<Object>> changeName(
        @Body EditUserInfoRequest request
    );

    //编辑用户性别
    @POST("user/editAppUserData")
    LiveData<Result<Object>> changeSex(
            @Body EditUserInfoRequest body
    );

    //获取图片上传凭证
    @GET("/oauth/upload/token")
    LiveData<Result<UploadTokenResult>> getImageUploadToken(
            @Query("uploadType") String uploadType);

    // 图片上传
    @Multipart
    @POST("file/upload")
    LiveData<Result<List<String>>> uploadImage(@Part List<MultipartBody.Part> parts);

    //图片上传
    @Multipart
    @POST("file/upload")
    LiveData<Result<UploadImageEntity>> uploadImage(@Part("dirname") String dirname, @Part("image\"; filename=\"image.png\"") RequestBody body);

    //新增收货地址
    @POST("shippingAddress/insertOrUpdateShippingAddress")
    LiveData<Result<Object>> addOrEditAddress(
        @Body AddOrEditAddressRequest request
    );

    // 收货地址
    @POST("shippingAddress/getPageShippingAddressList")
    LiveData<Result<ListBaseEntity<AddressEntity>>> addressList(
            @Body ListRequest listRequest
    );

    // 删除收货地址
    @POST("shippingAddress/deleteShippingAddress")
    LiveData<Result<Object>> deleteAddress(
        @Body IdRequest idRequest
    );

    //获取签到信息
    @GET("GetAppIntegralTaskFromTop")
    LiveData<Result<List<SignInfoBean>>> getAppIntegralTaskFromTop(
        @Query("DeptId") String DeptId
    );

    //签到
    @GET("InsertIntoAppIntegralTask")
    LiveData<Result<Object>> signIn(
        @Query("DeptId") String DeptId
    );

    //获取店员数量
    @GET("GetAppIntegralAgent")
    LiveData<Result<List<ShopWorkNumberEntity>>> shopWorkNumber(
        @Query("DeptId") String DeptId
    );

    //是否显示接种疫苗弹窗
    @GET("GetIsInoculateTask")
    LiveData<Result<List<FangYiDialogEntity>>> isShowFangYiDialog(
        @Query("DeptId") String DeptId
    );

    //热点新闻详情列表数据
    @GET("NewsInfoByUrl")
    LiveData<Result<List<NewsDetailEntity>>> hotDetail(
        @Query("url") String url
    );

    //政策新闻详情列表数据
    @GET("PolicyNewsByUrl")
    LiveData<Result<List<NewsDetailEntity>>> zhengCeDetail(
        @Query("url") String url
    );

}
