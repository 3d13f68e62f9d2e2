/*
 * Holds app-wide state in one lazily created instance. This state covers version, channel and
 * device id resolved in init, located and user-chosen location strings, the login token, the user
 * and permission entities, screen metrics and in-memory lookup lists. Storage-backed getters read
 * through the SharedpreferencesHelper handed to init, either on every call or once while the field
 * is still empty, and their setters write to storage before updating the field. init must
 * therefore run before any of those methods. The user entity keeps its stored permission in
 * trueUserPurview while its in-memory userPurview folds several values into "4".
 */
package com.tang.fx2023.net;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.model.city.AreaEntity;
import com.tang.fx2023.model.city.CityEntity;
import com.tang.fx2023.model.city.ProvinceEntity;
import com.tang.fx2023.model.user.DaHuaEntity;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.model.user.UserJurisdictionEntity;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;

import java.util.List;
import java.util.UUID;

/**
 * 项目初始化信息
 */
public class AppInfo {
    /**
     * Both path constants are computed when AppInfo is first loaded, so YCApp.getApplication()
     * must already return the application at that moment or class loading fails. INNER_PATH is the
     * app-private files directory.
     */
    public static final String DCMI_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public static final String INNER_PATH = YCApp.getApplication().getFilesDir().getAbsolutePath();

    /**
     * Assigned only in init. Every cached getter and write-through setter dereferences it, so
     * calling them before init throws a NullPointerException.
     */
    private SharedpreferencesHelper sharedpreferencesHelper;
    public static final String ADD_HISTORY = "ADD_HISTORY";

    private String appVersion = "";//版本名称
    private int appVersionCode;//内部版本号
    /**
     * "Android" is the not-yet-resolved sentinel that setIMEI checks before doing any work.
     */
    private String IMEI = "Android";//用户设备的唯一表示
    private String channel = "";//渠道名称
    private String isFirstJoin = "";//判断是否第一次加入页面


    /**
     * Default location values, returned until the setters replace them; the choose* fields below
     * are kept apart so a user-picked region does not overwrite the located one.
     */
    private String area = "合肥市";//定位城市
    private String lat = "31.820586";//纬度
    private String lng = "117.227239";//经度
    private String province = "安徽省";//省
    private String address = "蜀山区";//地址
    private String areaCode = "001";//区号

    private String chooseArea = "合肥市";//用户选择的区域名称
    private String chooseLat = "31.820586";//用户选择的纬度
    private String chooseLng = "117.227239";//用户选择的经度
    private String chooseProvince = "安徽省";//用户选择的省份

    private int statusBar = 0;//状态栏高度
    private boolean CameraIsBack = true;//是否使用后置摄像头
    private String cameraFrontError = "0";//前置摄像头是否出问题
    /**
     * The three last-choice getters overwrite these fields from storage on every call, so the
     * fields act as the working copy that setLastChooseType fills before saving.
     */
    private String lastChooseType = "1";//上次选择的行业类型（cy=1、yp=2、tzsb=3、mzj=4、sc=5、lt=6）
    private String lastChooseId = "";//上次选择的行业类型ID
    private String lastChooseName = "";//上次选择的行业类型名称
    private String nowNetAddress = "http://203.0.113.10:11004/api/";
    private boolean isLoginIM = false;//是否登录了IM
    private boolean isHaveNet = false;//是否有网络
    private boolean isCloseNet = false;//网络是否关闭


    /**
     * loginOut clears the values under BASE_TOKEN and USER_INFO but leaves USER_JURISDICTION and
     * the last-choice keys in storage.
     */
    private static final String BASE_TOKEN = "YC_2023_TOKEN";//TOKEN
    public static final String PHONE_PASSWORD = "YC_2023phonePassword";
    public static final String USER_INFO = "YC_2023_userInfo";//用户信息缓存
    public static final String USER_JURISDICTION = "USER_JURISDICTION";
    /**
     * An empty string means not loaded; getToken goes back to storage for as long as it stays "".
     */
    private String token = "";//登录token
    private int phoneWidth;
    private int phoneHeight;
    private List<ProvinceEntity> provinceList;
    private List<List<CityEntity>> cityList;
    private List<List<List<AreaEntity>>> areaList;

    private List<HangYeTypeEntity> hangYeTypeEntityList;
    private List<HangYeTypeEntity> hangYeInitList;
    private List<StoreTypeListEntity> fenLeiList;
    private List<DaHuaEntity> daHuaEntityList;
    private UserInfoEntity userInfoEntity;
    private UserJurisdictionEntity userJurisdictionEntity;


    private static class SingletonHolder {
        private static final AppInfo _INSTANCE = new AppInfo();
    }

    //单例实例化AppInfo
    private AppInfo() {
    }

    /**
     * 获取该类的唯一实例
     * 内部静态类中维护了一个单例
     * 静态内部类的特点是：其外部类被加载时，内部类不一定被加载
     * 因此，只有在需要的时候显示的调用getInstance()来触发内部类的装载
     * 优点：线程安全，调用效率高
     */
    public static AppInfo getInstance() {
        return AppInfo.SingletonHolder._INSTANCE;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getDeviceBrand() {
        return Build.BRAND;//设备品牌
    }

    public String getSystemModel() {
        return Build.MODEL; //设备型号
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE; //系统版本号
    }

    /**
     * Keeps an id that is already resolved. Without READ_PHONE_STATE it uses the value stored
     * under "UUID", creating and saving a random UUID when that value is "". With the permission
     * it asks TelephonyManager.getDeviceId and falls back the same way on null or "". Because the
     * generated UUID is saved, later launches read the same id back: first launch stores a new
     * UUID, the second reuses it.
     */
    @SuppressLint("MissingPermission")
    public void setIMEI(Context context) {
        // Once any branch below has run, IMEI no longer equals the sentinel, so repeated init
        // calls keep the first id.
        if (!IMEI.equals("Android"))
            return;
        try {
            /**
             * 必须有READ_PHONE_STATE权限才能拿到imei号，否则使用本地缓存的UUID
             */
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                IMEI = sharedpreferencesHelper.getString("UUID");
                if (IMEI.equals("")) {
                    IMEI = UUID.randomUUID().toString();
                    sharedpreferencesHelper.write("UUID", IMEI);
                }
                return;
            }
            IMEI = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (IMEI == null || IMEI.equals("")) {
                IMEI = sharedpreferencesHelper.getString("UUID");
                if (IMEI.equals("")) {
                    IMEI = UUID.randomUUID().toString();
                    sharedpreferencesHelper.write("UUID", IMEI);
                }
            }
        } catch (Exception e) {
            IMEI = sharedpreferencesHelper.getString("UUID");
            if (IMEI.equals("")) {
                IMEI = UUID.randomUUID().toString();
                sharedpreferencesHelper.write("UUID", IMEI);
            }
        }
    }

    /**
     * The helper is stored first because setIMEI needs it. appVersionCode is reset to 0 so that a
     * NameNotFoundException leaves 0, while appVersion keeps its previous value ("" on first run).
     * Returns the singleton so the call can be chained.
     */
    public AppInfo init(Context context, SharedpreferencesHelper sharedpreferencesHelper) {
        this.sharedpreferencesHelper = sharedpreferencesHelper;
        appVersionCode = 0;
        try {
            appVersionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
            appVersion = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        channel = initChannelName(context);

        setIMEI(context);
        return AppInfo.SingletonHolder._INSTANCE;
    }

    /**
     * Returns "jxs" when the context or PackageManager is null, when the package is not found, or
     * when there is no meta-data. Otherwise it returns the UMENG_CHANNEL meta-data string, which
     * is null if meta-data exists but lacks that key.
     */
    private String initChannelName(Context mContext) {
        if (mContext == null) {
            return "jxs";
        }
        try {
            //获取包管理器
            PackageManager pm = mContext.getPackageManager();
            //通过包管理器获取指定包名包含元数据的应用程序信息对象
            if (pm != null) {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);

                //如果配置了，则return UMENG_CHANNEL对应的值
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    return applicationInfo.metaData.getString("UMENG_CHANNEL");
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "jxs";
    }

    public String getArea() {
        return area;
    }

    /**
     * Unlike the other location setters, this one also pushes the name to AreaUtils so both places
     * hold the same city.
     */
    public void setArea(String area) {
        this.area = area;
        AreaUtils.setLocAreaName(area);
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Parses the JSON stored under USER_INFO once and caches the result. It copies the raw
     * userPurview into trueUserPurview and then folds "5", "12", "13", "14" and "15" to "4" in
     * memory only; for example, a stored "13" gives trueUserPurview "13" and userPurview "4". If
     * parsing yields null, an empty entity is created and cached, so storage is not read again
     * until loginOut clears the field.
     */
    public UserInfoEntity getUserInfoEntity() {
        if (userInfoEntity == null) {
            userInfoEntity = new Gson().fromJson(sharedpreferencesHelper.getString(USER_INFO), UserInfoEntity.class);
            if (userInfoEntity != null) {
                userInfoEntity.trueUserPurview = userInfoEntity.userPurview;
                if ("5".equals(userInfoEntity.userPurview) || "12".equals(userInfoEntity.userPurview) || "13".equals(userInfoEntity.userPurview) || "14".equals(userInfoEntity.userPurview) || "15".equals(userInfoEntity.userPurview)) {
                    userInfoEntity.userPurview = "4";
                }
            }
        }
        if (userInfoEntity == null) {
            userInfoEntity = new UserInfoEntity();
        }
        return userInfoEntity;
    }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        // Serializing before the remap keeps the real permission in storage; moving toJson below
        // the remap would persist "4". userPurview must be non-null here because equals is called
        // on it.
        String user_info = new Gson().toJson(userInfoEntity);
        userInfoEntity.trueUserPurview = userInfoEntity.userPurview;
        /**
         * 这几种权限在内存中统一按4处理
         * 保存到本地的依然是真实权限
         */
        if (userInfoEntity.userPurview.equals("5") || userInfoEntity.userPurview.equals("12") || userInfoEntity.userPurview.equals("13") || userInfoEntity.userPurview.equals("14") || userInfoEntity.userPurview.equals("15")) {
            userInfoEntity.userPurview = "4";
        }
        sharedpreferencesHelper.write(USER_INFO, user_info);
        this.userInfoEntity = userInfoEntity;
    }

    /**
     * Same load-once-then-cache pattern as the user entity, without any permission remapping; it
     * falls back to a cached empty entity.
     */
    public UserJurisdictionEntity getUserJurisdictionEntity() {
        if (userJurisdictionEntity == null) {
            userJurisdictionEntity = new Gson().fromJson(sharedpreferencesHelper.getString(USER_JURISDICTION), UserJurisdictionEntity.class);
        }
        if (userJurisdictionEntity == null) {
            userJurisdictionEntity = new UserJurisdictionEntity();
        }
        return userJurisdictionEntity;
    }

    public void setUserJurisdictionEntity(UserJurisdictionEntity userJurisdictionEntity) {
        String user_jurisdiction = new Gson().toJson(userJurisdictionEntity);
        sharedpreferencesHelper.write(USER_JURISDICTION, user_jurisdiction);
        this.userJurisdictionEntity = userJurisdictionEntity;
    }

    /**
     * Rejects an empty token and the literal text "null", which can appear when a null was turned
     * into a string.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken()) && !getToken().equals("null") && !getToken().equals("");
    }

    /**
     * After loginOut empties the token, every call reads storage again until setToken supplies a
     * value.
     */
    public String getToken() {
        if (token.equals("")) {
            token = sharedpreferencesHelper.getString(BASE_TOKEN);
        }
        return token;
    }

    public void setToken(String token) {
        sharedpreferencesHelper.write(BASE_TOKEN, token);
        this.token = token;
    }


    public void setCacheData(String key, String value) {
        sharedpreferencesHelper.write(key, value);
    }

    public String getCacheData(String key) {
        return sharedpreferencesHelper.getString(key);
    }

    /**
     * Read from storage on every call, falling back to "1" when nothing is stored.
     */
    public String getLastChooseType() {
        lastChooseType = sharedpreferencesHelper.getString("YC_2023_LAST_CHOOSE_TYPE");
        if (TextUtils.isEmpty(lastChooseType)) {
            lastChooseType = "1";
        }
        return lastChooseType;
    }

    /**
     * When nothing is stored, this getter and getLastChooseId take the first entry of
     * hangYeInitList, so that list must already be set and non-empty.
     */
    public String getLastChooseName() {
        lastChooseName = sharedpreferencesHelper.getString("YC_2023_LAST_CHOOSE_NAME");
        if (TextUtils.isEmpty(lastChooseName)) {
            lastChooseName = String.valueOf(getHangYeInitList().get(0).className);
        }
        return lastChooseName;
    }

    public String getLastChooseId() {
        lastChooseId = sharedpreferencesHelper.getString("YC_2023_LAST_CHOOSE_ID");
        if (TextUtils.isEmpty(lastChooseId)) {
            lastChooseId = String.valueOf(getHangYeInitList().get(0).id);
        }
        return lastChooseId;
    }

    /**
     * Looks up the id in hangYeInitList, takes its className, and maps its loginUrl code to the
     * type digit. If several entries match, the last one wins. An unmatched loginUrl keeps the
     * previous type, and an unmatched id is still saved with the previous name and type. For
     * example, id 7 whose entry has loginUrl "mzj" saves type "4", that className and "7".
     */
    public void setLastChooseType(int id) {
        lastChooseId = String.valueOf(id);
        if (getHangYeInitList() != null && getHangYeInitList().size() > 0) {
            for (HangYeTypeEntity lastChooseEntity : getHangYeInitList()) {
                if (id == lastChooseEntity.id) {
                    lastChooseName = lastChooseEntity.className;
                    switch (lastChooseEntity.loginUrl) {
                        case "yp":
                            lastChooseType = "2";
                            break;
                        case "cy":
                            lastChooseType = "1";
                            break;
                        case "tzsb":
                            lastChooseType = "3";
                            break;
                        case "mzj":
                            lastChooseType = "4";
                            break;
                        case "sc":
                            lastChooseType = "5";
                            break;
                        case "lt":
                            lastChooseType = "6";
                            break;
                    }
                }
            }
            // All three values are written together only when the list is non-empty; otherwise
            // only the in-memory lastChooseId changes, and the next getter call replaces it from
            // storage.
            sharedpreferencesHelper.write("YC_2023_LAST_CHOOSE_TYPE", lastChooseType);
            sharedpreferencesHelper.write("YC_2023_LAST_CHOOSE_NAME", lastChooseName);
            sharedpreferencesHelper.write("YC_2023_LAST_CHOOSE_ID", lastChooseId);
        }
    }

    /**
     * Dropping the cached entity makes the next getUserInfoEntity call read storage again instead
     * of returning the old user.
     */
    public void loginOut() {
        token = "";
        sharedpreferencesHelper.write(BASE_TOKEN, "");
        sharedpreferencesHelper.write(USER_INFO, "");
        if (userInfoEntity != null) {
            userInfoEntity = null;
        }
    }

    /**
     * 0 is treated as unset, so the stored width is loaded once; getStatusBar works the same way,
     * while phoneHeight lives only in memory.
     */
    public int getPhoneWidth() {
        if (phoneWidth == 0) {
            phoneWidth = sharedpreferencesHelper.getInt("phoneWidth");
        }
        return phoneWidth;
    }

    public void setPhoneWidth(int phoneWidth) {
        sharedpreferencesHelper.write("phoneWidth", phoneWidth);
        this.phoneWidth = phoneWidth;
    }

    /**
     * Read from storage on every call, so a value written by another path is seen; it falls back
     * to "0" when empty.
     */
    public String getCameraFrontError() {
        cameraFrontError = sharedpreferencesHelper.getString("cameraFrontError");
        if (TextUtils.isEmpty(cameraFrontError)) {
            cameraFrontError = "0";
        }
        return cameraFrontError;
    }

    public void setCameraFrontError(String cameraFrontError) {
        sharedpreferencesHelper.write("cameraFrontError", cameraFrontError);
        this.cameraFrontError = cameraFrontError;
    }

    public int getPhoneHeight() {
        return phoneHeight;
    }

    public void setPhoneHeight(int phoneHeight) {
        this.phoneHeight = phoneHeight;
    }

    public int getStatusBar() {
        if (statusBar == 0) {
            statusBar = sharedpreferencesHelper.getInt("statusBar");
        }
        return statusBar;
    }

    public void setStatusBar(int statusBar) {
        sharedpreferencesHelper.write("statusBar", statusBar);
        this.statusBar = statusBar;
    }

    public boolean isCameraIsBack() {
        return CameraIsBack;
    }

    public void setCameraIsBack(boolean cameraIsBack) {
        CameraIsBack = cameraIsBack;
    }

    public List<ProvinceEntity> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceEntity> provinceList) {
        this.provinceList = provinceList;
    }

    public List<List<CityEntity>> getCityList() {
        return cityList;
    }

    public void setCityList(List<List<CityEntity>> cityList) {
        this.cityList = cityList;
    }

    public List<List<List<AreaEntity>>> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<List<List<AreaEntity>>> areaList) {
        this.areaList = areaList;
    }

    public List<HangYeTypeEntity> getHangYeTypeEntityList() {
        return hangYeTypeEntityList;
    }

    public void setHangYeTypeEntityList(List<HangYeTypeEntity> hangYeTypeEntityList) {
        this.hangYeTypeEntityList = hangYeTypeEntityList;
    }

    public List<HangYeTypeEntity> getHangYeInitList() {
        return hangYeInitList;
    }

    public void setHangYeInitList(List<HangYeTypeEntity> hangYeInitList) {
        this.hangYeInitList = hangYeInitList;
    }


    public List<StoreTypeListEntity> getFenLeiList() {
        return fenLeiList;
    }

    public void setFenLeiList(List<StoreTypeListEntity> fenLeiList) {
        this.fenLeiList = fenLeiList;
    }


    public List<DaHuaEntity> getDaHuaEntityList() {
        return daHuaEntityList;
    }

    public void setDaHuaEntityList(List<DaHuaEntity> daHuaEntityList) {
        this.daHuaEntityList = daHuaEntityList;
    }

    /**
     * Returns the first entry whose ipAddress equals the argument, or a new empty DaHuaEntity when
     * the list is null, empty or has no match, so callers never get null. The argument must be
     * non-null since equals is called on it.
     */
    public DaHuaEntity getNowDaHuaEntity(String ipAddress) {
        if (daHuaEntityList != null && daHuaEntityList.size() > 0) {
            for (int i = 0; i < daHuaEntityList.size(); i++) {
                if (ipAddress.equals(daHuaEntityList.get(i).ipAddress)) {
                    return daHuaEntityList.get(i);
                }
            }
        }
        return new DaHuaEntity();
    }

    public String getChooseArea() {
        return chooseArea;
    }

    public void setChooseArea(String chooseArea) {
        this.chooseArea = chooseArea;
    }

    public String getChooseLat() {
        return chooseLat;
    }

    public void setChooseLat(String chooseLat) {
        this.chooseLat = chooseLat;
    }

    public String getChooseLng() {
        return chooseLng;
    }

    public void setChooseLng(String chooseLng) {
        this.chooseLng = chooseLng;
    }

    public String getChooseProvince() {
        return chooseProvince;
    }

    public void setChooseProvince(String chooseProvince) {
        this.chooseProvince = chooseProvince;
    }

    public String getNowNetAddress() {
        return nowNetAddress;
    }

    public void setNowNetAddress(String nowNetAddress) {
        this.nowNetAddress = nowNetAddress;
    }

    public boolean isLoginIM() {
        return isLoginIM;
    }

    public void setLoginIM(boolean loginIM) {
        isLoginIM = loginIM;
    }

    public boolean isHaveNet() {
        return isHaveNet;
    }

    public void setHaveNet(boolean haveNet) {
        isHaveNet = haveNet;
    }

    public boolean isCloseNet() {
        return isCloseNet;
    }

    public void setCloseNet(boolean closeNet) {
        isCloseNet = closeNet;
    }
}
