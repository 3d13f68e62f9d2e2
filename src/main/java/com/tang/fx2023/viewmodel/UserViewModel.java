/*
 * Exposes user-account, store, address, profile, content and payment requests to the UI as
 * LiveData, and runs two independent verification-code countdowns. Every request method builds a
 * new SingleSourceLiveData, sets the LiveData returned by the matching UserTask call as its
 * source, and returns it. No request result is held in a field, so each call gets its own
 * observable. Each countdown pairs a CountDownTimer field with a MutableLiveData of remaining
 * seconds. A start call rebuilds the timer through its init method and starts it; ticks post the
 * seconds left, finish posts 0, and onCleared cancels both timers.
 */
package com.tang.fx2023.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.auth_store.SearchStoreInfoEntity;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.model.city.AreaParentEntity;
import com.tang.fx2023.model.city.JianGuanJuListEntity;
import com.tang.fx2023.model.user.AddressEntity;
import com.tang.fx2023.model.user.CheckCodeEntity;
import com.tang.fx2023.model.user.DaHuaEntity;
import com.tang.fx2023.model.user.FangYiDialogEntity;
import com.tang.fx2023.model.user.FansEntity;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.user.LoginEntity;
import com.tang.fx2023.model.user.OrderEntity;
import com.tang.fx2023.model.user.ShopWorkNumberEntity;
import com.tang.fx2023.model.user.SignInfoBean;
import com.tang.fx2023.model.user.StoreAuthNameEntity;
import com.tang.fx2023.model.user.UserExam;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.model.user.UserJurisdictionEntity;
import com.tang.fx2023.model.user.VipEntity;
import com.tang.fx2023.request.AddOrEditAddressRequest;
import com.tang.fx2023.request.ApplyStoreRequest;
import com.tang.fx2023.task.UserTask;
import com.tang.fx2023.ui.fragment.news.NewsDetailEntity;
import com.tang.fx2023.utils.SingleSourceLiveData;

import java.util.List;
import java.util.Map;

public class UserViewModel extends AndroidViewModel {

    /**
     * Built once in the constructor from the Application and shared by every request method below;
     * the ViewModel adds no logic of its own to the requests.
     */
    private final UserTask userTask;

    /**
     * Null until initCountDownTimer first runs, which is why the stop and start paths check for
     * null. Each init replaces it with a new instance.
     */
    private CountDownTimer countDownTimer;

    /**
     * Backs the second countdown, which runs apart from the first, so two screens or two code
     * fields can count down at the same time.
     */
    private CountDownTimer countDownTimer2;

    /**
     * Receives seconds from countDownTimer only. It has no value until the first tick, so
     * observers see nothing before a countdown starts.
     */
    private MutableLiveData<Integer> codeCountDown = new MutableLiveData<>();

    private MutableLiveData<Integer> codeCountDown2 = new MutableLiveData<>();

    /**
     * Returned as LiveData rather than MutableLiveData so observers can read the count but only
     * the timer can post to it.
     */
    public LiveData<Integer> getCodeCountDown() {
        return codeCountDown;
    }

    /**
     * Same as getCodeCountDown, but fed by countDownTimer2.
     */
    public LiveData<Integer> getCodeCountDown2() {
        return codeCountDown2;
    }

    public UserViewModel(Application application) {
        super(application);
        // UserTask receives the Application rather than an Activity, so it can live as long as
        // this ViewModel.
        userTask = new UserTask(application);
    }

    /**
     * 开始倒计时
     * @param second 总时长  单位秒
     */
    public void startCodeCountDown(int second) {
        // initCountDownTimer always assigns the field, so the null check below passes after it.
        // Cancel runs on a timer that was never started, then start begins it. Example:
        // startCodeCountDown(60) builds a 60000 ms timer that posts 60, 59, … 1 once a second and
        // then 0.
        initCountDownTimer(second);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    public void startCodeCountDown2(int second) {
        // Mirrors startCodeCountDown for the second timer; calling it never touches codeCountDown.
        initCountDownTimer2(second);
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
            countDownTimer2.start();
        }
    }

    /**
     * cancel does not call onFinish, so no 0 is posted and observers keep the last count they got.
     * A caller that needs the reset state must handle it itself.
     */
    public void stopCodeCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void stopCodeCountDown2() {
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }

    /**
     * Both timers are cancelled here so they stop posting to LiveData that no screen observes any
     * longer once the ViewModel is destroyed.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        stopCodeCountDown();
        stopCodeCountDown2();
    }

    /**
     * Public, but calling it alone only builds the timer without starting it. second * 1000 is int
     * arithmetic, so second must stay at most 2147483 to avoid overflow. With second 0 the timer
     * finishes at once on start and posts 0.
     */
    public void initCountDownTimer(int second) {
        // The old timer is cancelled first because the field is about to be overwritten. Without
        // this, the old instance would keep ticking and posting with nothing left to cancel it.
        stopCodeCountDown();
        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is rounded up to whole seconds, so a tick at 59980 ms posts
                // 60 and no tick posts 0 before onFinish.
                int remainSecond = (int) Math.ceil(millisUntilFinished / 1000d);
                // postValue allows a post from any thread. If two posts land before the main
                // thread runs, observers get only the latest.
                codeCountDown.postValue(remainSecond);
            }

            @Override
            public void onFinish() {
                // The only place 0 reaches codeCountDown, since onTick rounds up and so never
                // posts it. Observers can treat 0 as the end of the countdown.
                codeCountDown.postValue(0);
            }
        };
    }

    /**
     * Same steps as initCountDownTimer, applied to countDownTimer2 and codeCountDown2: stop the
     * old one, then replace it.
     */
    public void initCountDownTimer2(int second) {
        stopCodeCountDown2();
        countDownTimer2 = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up like the first timer: 1500 ms left posts 2.
                int remainSecond = (int) Math.ceil(millisUntilFinished / 1000d);
                codeCountDown2.postValue(remainSecond);
            }

            @Override
            public void onFinish() {
                // Posts the end value for the second countdown, as onFinish does for the first.
                codeCountDown2.postValue(0);
            }
        };
    }

    /**
     * 发送验证码
     */
    public LiveData<Resource<Object>> sendSms(String phone, String type) {
        // The wrapper is created per call, so each sendSms call returns its own LiveData. phone
        // and type are handed to UserTask unchanged.
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.sendSms(phone, type));
        return result;
    }

    /**
     * 验证账号是否存在
     */
    public LiveData<Resource<Object>> isRegister(String loginId) {
        // loginId is passed as given. The answer arrives as an untyped Object inside the Resource,
        // so callers must check the Resource itself.
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.isRegister(loginId));
        return result;
    }

    /**
     * 校验验证码
     * @param verificationCode 验证码
     * @param phone 手机号
     */
    public LiveData<Resource<List<CheckCodeEntity>>> checkCode(String verificationCode, String phone) {
        SingleSourceLiveData<Resource<List<CheckCodeEntity>>> result = new SingleSourceLiveData<>();
        // The code and the phone are passed in the same order as the parameters. The result is a
        // list of CheckCodeEntity rather than a single value.
        result.setSource(userTask.checkCode(verificationCode, phone));
        return result;
    }

    /**
     * password is the password the user typed; it is passed through unchanged with the phone.
     */
    public LiveData<Resource<Object>> register(String phone, String password) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        // Unlike login, this takes the phone as the account key, not a loginId.
        result.setSource(userTask.register(phone, password));
        return result;
    }

    public LiveData<Resource<LoginEntity>> login(String loginId, String pwd) {
        SingleSourceLiveData<Resource<LoginEntity>> result = new SingleSourceLiveData<>();
        // The LoginEntity result comes only through the returned LiveData. Nothing is kept here,
        // so any session handling is left to the caller or to UserTask.
        result.setSource(userTask.login(loginId, pwd));
        return result;
    }

    public LiveData<Resource<UserInfoEntity>> getUserInfo() {
        SingleSourceLiveData<Resource<UserInfoEntity>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.getUserInfo());
        return result;
    }

    public LiveData<Resource<UserJurisdictionEntity>> userJurisdiction() {
        SingleSourceLiveData<Resource<UserJurisdictionEntity>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.userJurisdiction());
        return result;
    }

    public LiveData<Resource<List<HangYeTypeEntity>>> getShopType() {
        SingleSourceLiveData<Resource<List<HangYeTypeEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.getShopType());
        return result;
    }

    public LiveData<Resource<Object>> resetPassword(String loginId, String newPwd) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        // Takes only the account and the new password; there is no old-password argument here,
        // unlike changePassword.
        result.setSource(userTask.resetPassword(loginId, newPwd));
        return result;
    }

    public LiveData<Resource<List<SearchStoreInfoEntity>>> searchStoreInfo(String businessNo, String permitNo, String keyId) {
        SingleSourceLiveData<Resource<List<SearchStoreInfoEntity>>> result = new SingleSourceLiveData<>();
        // All three values go to one UserTask call; the result is a list of SearchStoreInfoEntity.
        result.setSource(userTask.searchStoreInfo(businessNo, permitNo, keyId));
        return result;
    }

    public LiveData<Resource<Object>> applyStoreAuth(ApplyStoreRequest storeRequest) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        // The whole ApplyStoreRequest object is passed through without being read or checked in
        // this class.
        result.setSource(userTask.applyStoreAuth(storeRequest));
        return result;
    }

    public LiveData<Resource<List<JianGuanJuListEntity>>> jianGuanJuList(String keyId) {
        SingleSourceLiveData<Resource<List<JianGuanJuListEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.jianGuanJuList(keyId));
        return result;
    }

    public LiveData<Resource<List<AreaParentEntity>>> areaData() {
        SingleSourceLiveData<Resource<List<AreaParentEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.areaData());
        return result;
    }

    public LiveData<Resource<List<StoreTypeListEntity>>> storeTypeList1() {
        SingleSourceLiveData<Resource<List<StoreTypeListEntity>>> result = new SingleSourceLiveData<>();
        // The first store-type query takes no argument.
        result.setSource(userTask.storeTypeList1());
        return result;
    }

    public LiveData<Resource<List<StoreTypeListEntity>>> storeTypeList2(String parentId) {
        SingleSourceLiveData<Resource<List<StoreTypeListEntity>>> result = new SingleSourceLiveData<>();
        // Takes a parentId; each store-type query goes to its own UserTask method.
        result.setSource(userTask.storeTypeList2(parentId));
        return result;
    }

    public LiveData<Resource<List<StoreTypeListEntity>>> storeTypeList3(String classF) {
        SingleSourceLiveData<Resource<List<StoreTypeListEntity>>> result = new SingleSourceLiveData<>();
        // Takes classF rather than a parentId and passes it through unchanged.
        result.setSource(userTask.storeTypeList3(classF));
        return result;
    }

    /**
     * 添加或者修改地址
     * @param request AddOrEditAddressRequest
     */
    public LiveData<Resource<Object>> addOrEditAddress(AddOrEditAddressRequest request) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        // Add and edit share this one call; the ViewModel never reads the request, so UserTask
        // alone sees which case it is.
        result.setSource(userTask.addOrEditAddress(request));
        return result;
    }

    /**
     * 获取地址列表
     */
    public LiveData<Resource<ListBaseEntity<AddressEntity>>> addressList(int page, int pageSize) {
        SingleSourceLiveData<Resource<ListBaseEntity<AddressEntity>>> result = new SingleSourceLiveData<>();
        // page and pageSize reach UserTask as given. The list arrives wrapped in ListBaseEntity,
        // unlike fansList, which returns a plain list.
        result.setSource(userTask.addressList(page, pageSize));
        return result;
    }

    public LiveData<Resource<Object>> deleteAddress(String id) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.deleteAddress(id));
        return result;
    }

    public LiveData<Resource<List<UserExam>>> getTrainingObjectType() {
        SingleSourceLiveData<Resource<List<UserExam>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.getTrainingObjectType());
        return result;
    }

    public LiveData<Resource<Object>> updateUserTrainingObjectInfo(Map<String, String> map) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        // The map is forwarded unchanged, so its keys must already be what UserTask expects.
        result.setSource(userTask.updateUserTrainingObjectInfo(map));
        return result;
    }

    public LiveData<Resource<Object>> changeHead(String url) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.changeHead(url));
        return result;
    }

    public LiveData<Resource<Object>> changeSex(String sex) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.changeSex(sex));
        return result;
    }

    public LiveData<Resource<Object>> changeName(String userName) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.changeName(userName));
        return result;
    }

    public LiveData<Resource<Object>> changePassword(String oldPwd, String newPwd) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        // The old and new passwords are forwarded in this order; no comparison between them is
        // made here.
        result.setSource(userTask.changePassword(oldPwd, newPwd));
        return result;
    }

    public LiveData<Resource<Object>> bindPhone(String phone) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.bindPhone(phone));
        return result;
    }

    public LiveData<Resource<List<SignInfoBean>>> getAppIntegralTaskFromTop() {
        SingleSourceLiveData<Resource<List<SignInfoBean>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.getAppIntegralTaskFromTop());
        return result;
    }

    public LiveData<Resource<List<FangYiDialogEntity>>> isShowFangYiDialog() {
        SingleSourceLiveData<Resource<List<FangYiDialogEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.isShowFangYiDialog());
        return result;
    }

    public LiveData<Resource<Object>> signIn() {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.signIn());
        return result;
    }

    public LiveData<Resource<List<ShopWorkNumberEntity>>> shopWorkNumber() {
        SingleSourceLiveData<Resource<List<ShopWorkNumberEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.shopWorkNumber());
        return result;
    }

    public LiveData<Resource<List<NewsDetailEntity>>> zhengCeDetail(String url) {
        SingleSourceLiveData<Resource<List<NewsDetailEntity>>> result = new SingleSourceLiveData<>();
        // The url argument is sent straight to UserTask, and the result is a list of
        // NewsDetailEntity; hotDetail below returns the same type.
        result.setSource(userTask.zhengCeDetail(url));
        return result;
    }

    public LiveData<Resource<List<NewsDetailEntity>>> hotDetail(String url) {
        SingleSourceLiveData<Resource<List<NewsDetailEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.hotDetail(url));
        return result;
    }

    public LiveData<Resource<List<FansEntity>>> fansList(int page, int pageSize) {
        SingleSourceLiveData<Resource<List<FansEntity>>> result = new SingleSourceLiveData<>();
        // Paged like addressList, but the result is a plain List with no wrapper.
        result.setSource(userTask.fansList(page, pageSize));
        return result;
    }

    public LiveData<Resource<List<StoreAuthNameEntity>>> storeAuthNameSearch(String str) {
        SingleSourceLiveData<Resource<List<StoreAuthNameEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.storeAuthNameSearch(str));
        return result;
    }

    public LiveData<Resource<List<DaHuaEntity>>> daHuaInfo() {
        SingleSourceLiveData<Resource<List<DaHuaEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.daHuaInfo());
        return result;
    }

    public LiveData<Resource<List<VipEntity>>> vipType() {
        SingleSourceLiveData<Resource<List<VipEntity>>> result = new SingleSourceLiveData<>();
        result.setSource(userTask.vipType());
        return result;
    }

    public LiveData<Resource<OrderEntity>> payOrderInfo(String packageId, String payWay) {
        SingleSourceLiveData<Resource<OrderEntity>> result = new SingleSourceLiveData<>();
        // Returns a single OrderEntity for the chosen package and payment way.
        result.setSource(userTask.payOrderInfo(packageId, payWay));
        return result;
    }

    public LiveData<Resource<Object>> payResult(String subjectId, String subjectNo, String orderNo) {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        // All three identifiers are passed through in parameter order.
        result.setSource(userTask.payResult(subjectId, subjectNo, orderNo));
        return result;
    }

    public LiveData<Resource<Object>> updateLastLogin() {
        SingleSourceLiveData<Resource<Object>> result = new SingleSourceLiveData<>();
        // Takes no arguments, so the request can carry only what UserTask supplies itself.
        result.setSource(userTask.updateLastLogin());
        return result;
    }

}
