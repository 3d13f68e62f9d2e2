/*
 * Holds the base address of an HTTP API and the relative paths of its endpoints, all as public
 * static final String constants. The class has no methods, no mutable state and no order of calls.
 * Every path is relative and reads as a suffix to DOMAIN, which ends in a slash. Most paths are
 * controller/action pairs such as "group/create", and the rest are bare action names such as
 * "RegisterUserInfo", so both styles hang off the same base. Several constants carry identical
 * values, so two names can address one endpoint, and editing one value leaves the other untouched.
 */
package com.tang.fx2023.net;

/**
 * Every field is a String compile-time constant, so javac copies its value into each class that
 * reads it. A changed value therefore takes effect in those classes only after they are recompiled
 * as well. No constructor is declared, so the implicit public one exists, but an instance holds
 * nothing because every member is static.
 */
public class SealTalkUrl {

    /**
     * Scheme, host, port and the api/ prefix, ending in a slash. Joining it by string
     * concatenation to a path without a leading slash gives a full URL: DOMAIN + LOGIN ends in
     * "/api/user/login". A value that starts with a slash, as GET_IMAGE_UPLOAD_TOKEN does, gives
     * "/api//oauth/upload/token" under plain concatenation. Under URI resolution per RFC 3986 it
     * gives "/oauth/upload/token" at the host root instead.
     */
    public static final String DOMAIN = "http://203.0.113.10:11004/api/";

    /**
     * Uses the controller/action style. The modifier order "final static" here and "static final"
     * elsewhere means the same thing in Java, so both spellings declare identical constants.
     */
    public final static String GET_TOKEN = "user/get_token";
    /**
     * Its prefix, app/, differs from the appMark/ prefix of CHECK_UPDATE, so the two name separate
     * paths that share only DOMAIN.
     */
    public final static String CLIENT_VERSION = "app/version";
    //检查更新
    public final static String CHECK_UPDATE = "appMark/appVersionUpdate";
    //isshop
    public final static String CHECK_IS_SHOP = "productInformation/getDeptIsShop";
    //发现页聊天室
    public final static String GET_DISCOVERY_CHAT_ROOM = "misc/demo_square";
    // 登陆接口
    public final static String LOGIN = "user/login";
    // 快捷登录
    public final static String FAST_LOGIN = "getQuikLoginUser";
    // 获取区域信息
    public final static String REGION_LIST = "user/regionlist";
    // 注册接口
    public final static String REGISTER = "RegisterUserInfo";
    // 手机号是否已注册
    public final static String IS_REGISTER = "GetMobileNumIsExist";
    // 手机号是否可用
    public final static String CHECK_PHONE_AVAILABLE = "user/check_phone_available";
    // 绑定手机号
    public final static String BIND_PHONE = "UpdateUserMobile";
    // 短信验证码
    public final static String VERIFY_CODE = "user/verify_code";
    // 验证验证码
    public final static String CHECK_CODE = "CheckVerificationCode";
    // 忘记密码
    public final static String RESET_PASSWORD = "ResetPassword";
    //修改真实姓名
    public final static String CHANGE_NAME = "user/editAppUserData";
    //验证码
    public final static String SEND_CODE = "msg/sms/send";
    //修改密码
    public final static String CHANGE_PASSWORD = "user/updateUserPwd";
    //更改头像
    public final static String CHANGE_HEAD = "user/editAppUserData";
    //更改性别
    public final static String CHANGE_SEX = "user/editAppUserData";
    //个人信息
    public final static String USER_INFO = "user/userBaseInfo";
    //获取隐私设置
    public final static String GET_PRIVACY = "user/get_privacy";
    //上传图片
    public static final String UPLOAD_IMAGE = "file/upload";
    //黑名单
    public final static String GET_BLACK_LIST = "user/blacklist";
    //加入黑名单
    public final static String ADD_BLACK_LIST = "user/add_to_blacklist";
    //移除黑名单
    public final static String REMOVE_BLACK_LIST = "user/remove_from_blacklist";
    //会话截图
    public final static String GET_SCREEN_CAPTURE = "misc/get_screen_capture";
    //设置
    public final static String SET_PRIVACY="user/set_privacy";
    //昵称
    public final static String SET_NICK_NAME="user/set_nickname";
    //头像
    public final static String SET_PORTRAIT="user/set_portrait_uri";
    //截图
    public final static String SET_SCREEN_CAPTURE="misc/set_screen_capture";
    // 获取上传图片凭证
    public final static String GET_IMAGE_UPLOAD_TOKEN = "/oauth/upload/token";
    // 我的好友
    public final static String GET_FRIEND_ALL = "friendship/all";
    /**
     * Uses the adSetup/ controller even though it sits among the friendship/ constants. Placement
     * in this file follows declaration order, not path prefix.
     */
    public final static String ADV_INFO = "adSetup/getAdSetlist";
    // 新的好友
    public final static String INVITE_FRIEND = "friendship/invite";
    // 接受
    public final static String ARGEE_FRIENDS = "friendship/agree";

    /**
     * A bare action name with no controller segment. DOMAIN + SERVICE_IS_LIVE therefore sits
     * directly under api/, one segment shallower than paths such as "user/login".
     */
    public final static String SERVICE_IS_LIVE = "AppIsLogin";

    /**
     * The five friendship/ values are all, invite, agree, delete and set_display_name. A change to
     * that controller segment means editing each of those five constants.
     */
    public final static String DELETE_FREIND = "friendship/delete";

    /**
     * Differs from GROUP_SET_DISPLAY_NAME only in its controller segment, since both end in
     * set_display_name. The prefix alone tells the two apart.
     */
    public final static String SET_DISPLAY_NAME = "friendship/set_display_name";

    //字典查询
    public final static String DICTIONARY_SEARCH = "dictionary/getDicDetail";

    //获取通讯录中的群组
    public final static String GROUP_GET_ALL_IN_CONTACT = "user/favgroups";

    //账期扣款
    public final static String ZHANG_QI_PAY = "AccountPeriodSettle";

    //获取权限列表
    public final static String WORK_LIST = "GetPcModulSet";

    //热点新闻详情
    public final static String HOT_DETAIL = "NewsInfoByUrl";

    //创建群组
    public final static String GROUP_CREATE = "group/create";
    //收藏群组
    public final static String GROUP_SAVE_TO_CONTACT = "group/fav";
    //加入群组
    public final static String GROUP_JOIN = "group/join";
    //退群
    public final static String GROUP_QUIT = "group/quit";
    //解散
    public final static String GROUP_DISMISS = "group/dismiss";
    //群昵称
    public final static String GROUP_RENAME = "group/rename";
    //禁言
    public final static String GROUP_MUTE_ALL = "group/mute_all";
    //公告
    public final static String GROUP_GET_BULLETIN = "group/get_bulletin";
    //设置群公告
    public final static String GROUP_SET_BULLETIN = "group/set_bulletin";
    //邀请群成员
    public final static String GROUP_ADD_MEMBER = "group/add";
    //踢人
    public final static String GROUP_KICK_MEMBER = "group/kick";
    //设置管理员
    public final static String GROUP_ADD_MANAGER = "group/set_manager";
    //移除管理员
    public final static String GROUP_REMOVE_MANAGER = "group/remove_manager";
    //群成员昵称
    public final static String GROUP_SET_DISPLAY_NAME = "group/set_display_name";
    //复制群
    public final static String GROUP_COPY = "group/copy_group";
    //群头像
    public final static String GROUP_SET_PORTRAIT_URL = "group/set_portrait_uri";
    //群认证
    public final static String GROUP_SET_CERTIFICATION = "group/set_certification";

    //更新最后登录
    public final static String UPDATE_LAST_LOGIN = "UpdateLastLogin";

    //转移群主
    public final static String GROUP_TRANSFER = "group/transfer";

    //关注我的列表
    public final static String FANS_LIST = "GetAttendedMyRecordList";
    //我的关注
    public final static String FLOW_LIST = "GetMyAttendedRecordList";

    //地址列表
    public final static String ADDRESS_LIST = "shippingAddress/getPageShippingAddressList";

    //编辑地址
    public final static String ADD_OR_EDIT_ADDRESS = "shippingAddress/insertOrUpdateShippingAddress";

    //删除地址
    public final static String DELETE_ADDRESS = "shippingAddress/deleteShippingAddress";

    /**
     * The compiler checks only a constant's name, never whether its value matches a server route.
     * A mistyped path here therefore compiles and only shows up when a request is made.
     */
    public final static String CHU_LI_REN_ZHENG = "InsertHumanResolveInfo";

    /**
     * Differs from CHU_LI_REN_ZHENG only in the middle word of its action name, and both start
     * with Insert.
     */
    public final static String CHU_LI_ZAI_GANG = "InsertOnTheJobResolveInfo";

    //采购列表
    public final static String CY_CAI_GOU_LIST = "purchase/selectPurchaseProdPage";
    //订单入库
    public final static String RU_KU = "productOrder/productOrderInsertPurchaseTb";

    /**
     * A bare action name, unlike the productInformation/ paths that sit further down.
     */
    public final static String SUGGEST_PRODUCT_LIST = "CookerMenuListToJava";

    /**
     * A bare action name with a By…Id suffix, the same shape as several lookup actions below.
     */
    public final static String SUGGEST_PRODUCT_INFO = "SelectFoodAndCookerByDeptId";

    /**
     * A separate path from SEND_CODE, whose value is "msg/sms/send". The two constants do not
     * share a value.
     */
    public final static String SEND_SMS = "SendMessage";

    //预入库详情
    public final static String YU_RU_DETAIL = "GetPreInvertInfoByFID";

    /**
     * Start of a run of bare DynamicRecord actions. This one is an InsertOrUpdate action, so a
     * single path covers both the add and the edit form.
     */
    public final static String ADD_CIRCLE = "InsertOrUpdateDynamicRecord";

    /**
     * Ends in the same "DynamicRecordList" as SHOP_CIRCLE_LIST and MY_CIRCLE_LIST and differs from
     * them only in the prefix word (GetAll, GetShopCenter, Get).
     */
    public final static String HOME_CIRCLE_LIST = "GetAllDynamicRecordList";

    public final static String SHOP_CIRCLE_LIST = "GetShopCenterDynamicRecordList";

    public final static String MY_CIRCLE_LIST = "GetDynamicRecordList";

    /**
     * The record is identified by a trailing ByDID in the action name, unlike the ByFID deletes
     * further down.
     */
    public final static String DELETE_CIRCLE = "DeleteDynamicRecordByDID";

    public final static String ADD_COMMENT = "AddDynamicEvalRecord";

    public final static String COMMENT_LIST = "GetDynamicEvalRecordList";

    /**
     * A single AddOrDelete action, so one path toggles the like in both directions.
     */
    public final static String ADD_POINT_LIKE = "AddOrDeletedynamiclikesRecord";

    public final static String ADD_RECORD_HISTORY = "AddBrowsHistoryRecord";

    public final static String WATCH_PEOPLE_LIST = "GetMyBrowsHistoryAndToMeList";

    public final static String WATCH_TIME = "UpdateExperienceTimes";

    public final static String ADD_SUGGEST = "AddSuggestRecord";

    public final static String SHOP_SUGGEST_LIST = "GetShopCenterSuggestRecordList";

    //店铺商品列表
    public final static String SHOP_PRODUCT_LIST = "GetShoppingDetailInfo";

    //创建直播
    public final static String START_LIVE = "StartlivebroadcastRecord";

    //直播回放列表
    public final static String LIVE_AND_RECORD_LIST = "GetLiveBroadcastRecordList";

    //结束直播
    public final static String OVER_LIVE = "EndlivebroadcastRecord";

    //删除直播
    public final static String DELETE_VIDEO = "DeletelivebroadcastRecord";

    /**
     * Ends in ToJava, as do RTMP_BACK_INFO and FOOD_SAFETY_INFO further down.
     */
    public final static String DEPT_CRED_STATE = "GetSomeDeptCretPublicityToJava";

    //商户类型
    public final static String GET_SHOP_TYPE = "GetShopTypeDropDownList";

    /**
     * A different value from GET_SHOP_TYPE just above, even though both names contain SHOP_TYPE.
     */
    public final static String SHOP_TYPE = "APPMenuClassTypeDropDownList";

    //搜索销售客户
    public final static String XIAO_SHOU_SEARCH = "FarmerSaleCustomerTb/searchSaleCustomerList";

    /**
     * Lives under the MemberRecordTb/ controller, which PAY_ORDER_INFO and PAY_RESULE also use.
     */
    public final static String VIP_TYPE = "MemberRecordTb/selectAppVipTypeList";

    /**
     * A bare action name whose ByCtext suffix marks a text-based lookup, the same suffix used by
     * SI_YUAN_SEARCH_SHOP_LIST's action.
     */
    public final static String STORE_AUTH_NAME_SEARCH = "GetSelectDeptInfoByCtext";

    //积分流水
    public final static String JI_FEN_DETAIL_LIST = "GetAppIntegralsPointsDetails";

    public final static String SEARCH_STORE_INFO = "GetBusinessSettlementInfo";

    /**
     * Pairs with SEARCH_STORE_INFO. Both actions end in BusinessSettlementInfo, one with Get and
     * one with InsertOrUpdate.
     */
    public final static String APPLY_STORE_AUTH = "InsertOrUpdateBusinessSettlementInfo";

    public final static String GET_EMPLOYEE_LIST = "GetEmployeeListByDeptId";

    //创建订单
    public final static String AFFIRM_ORDER = "productOrder/insertProductOrder";

    /**
     * Under productOrder/, whereas SELL_ORDER_LIST and BUY_ORDER_LIST are bare action names. The
     * three order lists therefore do not share a prefix.
     */
    public final static String ORDER_LIST = "productOrder/getProductOrderList";

    public final static String SELL_ORDER_LIST = "GetShopProductOrderList";

    /**
     * Differs from SHANG_CHUAN_FA_PIAO only by the "Status" suffix in its action name, so a
     * dropped word silently switches endpoints.
     */
    public final static String AFFIRM_FA_PIAO = "productOrder/updateProductOrderInvoiceStatus";

    public final static String SHANG_CHUAN_FA_PIAO = "productOrder/updateProductOrderInvoice";

    public final static String BUY_ORDER_LIST = "GetMyShopProductOrderList";

    public final static String ORDER_INFO = "productOrder/getProductOrderInfo";

    /**
     * The two hotelbase/ detail paths differ only by the ByKeyId suffix. This is the one with that
     * suffix.
     */
    public final static String STORE_INFO_BY_ID = "hotelbase/findShopCredDataDetailByKeyId";

    public final static String GET_STORE_INFO = "hotelbase/findShopCredDataDetail";

    /**
     * Uses the same hotelbase/ controller as the other store-data paths, but its actions name
     * DrugShopData.
     */
    public final static String YP_EDIT_STORE_INFO = "hotelbase/saveDrugShopData";

    public final static String YP_GET_STORE_INFO = "hotelbase/findDrugShopDataDetail";

    /**
     * Shares the MemberRecordTb/ prefix with PAY_RESULE.
     */
    public final static String PAY_ORDER_INFO = "MemberRecordTb/createTradeInfo";

    public final static String PAY_RESULE = "MemberRecordTb/getAppPayResult";

    public final static String UPDATE_ORDER_STATUS = "productOrder/updateProductOrderStatus";

    /**
     * A bare action name, while UPDATE_ORDER_STATUS just above sits under productOrder/.
     */
    public final static String CANCEL_ORDER = "CancelOrder";

    public final static String EDIT_STORE_INFO = "hotelbase/saveCredData";

    public final static String UPDATE_SHOP_STATUS = "UpdateDeptManageStatus";

    /**
     * A single insertOrUpdate action, with a separate update path in UPDATE_PRODUCT.
     */
    public final static String ADD_PRODUCT = "productInformation/insertOrUpdateProductInformation";

    public final static String UPDATE_PRODUCT = "productInformation/updateProductInformation";

    /**
     * PRODUCT_INFO and SHOP_DETAIL hold the same value, so both names reach one endpoint. Changing
     * either constant splits them.
     */
    public final static String PRODUCT_INFO = "productInformation/getProductInformationInfo";

    public final static String SHOP_DETAIL = "productInformation/getProductInformationInfo";

    public final static String DELETE_PRODUCT = "productInformation/deleteProductInformation";

    /**
     * Contains "Page" in its action, like the other paginated list paths here, whereas
     * SHOP_ZI_ZHI_LIST's action does not.
     */
    public final static String EDIT_PRODUCT_LIST = "productInformation/getPageProductInformationList";

    public final static String PRODUCT_MANAGE_LIST = "productInformation/getProductInfoProductTypeList";

    public final static String SHOP_PRODUCT_RIGHT_LIST = "productInformation/getPageOnSaleProductInfoList";

    public final static String SHOP_ZI_ZHI_LIST = "productInformation/getShopEndowmentInfo";

    /**
     * A bare action name, distinct from the productInformation/ product lists above.
     */
    public final static String PRODUCT_LIST = "GetShopStockInfoList";

    public final static String PRODUCT_TYPE_LIST = "GetShopProductTypeDropDownList";

    public final static String SHOP_WORK_NUMBER = "GetAppIntegralAgent";

    //获取个人积分
    public final static String QIAN_DAO_XIN_XIN = "GetAppIntegralTaskFromTop";

    //签到
    public final static String SIGN_IN = "InsertIntoAppIntegralTask";

    /**
     * Bare Get actions like this one and SHOP_WORK_NUMBER carry no controller segment.
     */
    public final static String LOGIN_NUMBER = "GetAppLoginAndSignCount";

    public final static String SEND_PRODUCT = "UpdateProductOrderInfo";

    public final static String TUI_KU = "productOrder/productOrderReturnProductInformation";

    /**
     * The third bare Update action in this stretch, after SEND_PRODUCT and before the message
     * paths.
     */
    public final static String QIAN_SHOU = "UpdateMyProductGroundInfo";

    //公共接口

    //消息标记已读
    public final static String READ_MESSAGE = "UpdateIsRead";
    //消息列表
    public final static String MESSAGE_LIST = "SelectAllMessages";

    /**
     * The Batch counterpart of READ_MESSAGE; both actions end in UpdateIsRead.
     */
    public final static String READ_ALL_MESSAGE = "BatchUpdateIsRead";

    /**
     * Under farmerSampleInspectAfterApp/, which QU_YANG_GOOD_LIST and the MR_ sampling paths also
     * use.
     */
    public final static String UN_QUALIFIED_LIST = "farmerSampleInspectAfterApp/getUnqualifiedList";

    public final static String DO_UN_QUALIFIED = "UpdateResloveQuickInfo";

    /**
     * Each SHENG_ action contains Province, which keeps these three apart from the non-province
     * unqualified paths above them.
     */
    public final static String SHENG_UN_QUALIFIED_LIST = "GetProvinceUnqualifiedQuickList";

    public final static String SHENG_UN_QUALIFIED_DETAIL = "GetProvinceUnqualifiedQuickInfo";

    public final static String SHENG_DO_UN_QUALIFIED = "UpdateProvinceResloveQuickInfo";

    public final static String JIAN_YAN_OVER_LIST = "GetEquipmentInspectResolveList";

    /**
     * The four WEI_GUI_ZHENG_JIAN_ actions all start with GetLaw, and the OVER ones contain
     * AllResolve.
     */
    public final static String WEI_GUI_ZHENG_JIAN_WAIT_LIST = "GetLawCretList";

    public final static String WEI_GUI_ZHENG_JIAN_OVER_LIST = "GetLawAllResolveCretList";

    public final static String WEI_GUI_ZHENG_JIAN_WAIT_INFO = "GetLawWarnCertDealBasicInfo";

    public final static String WEI_GUI_ZHENG_JIAN_OVER_INFO = "GetLawAllResolveWarnCertInfo";

    /**
     * Ends in ByFID, the identifier suffix used by many bare lookup actions in this file.
     */
    public final static String WEI_GUI_SHI_CAI_WAIT_INFO = "GetLawNoResolveFoodInfoByFID";

    public final static String WEI_GUI_SHI_CAI_OVER_LIST = "GetLawFoodWarningNoSend";

    public final static String UPDATE_TRAINING_OBJECT = "UpdateUserTrainingObjectInfo";

    /**
     * A count action, as is MESSAGE_SI_YUAN's.
     */
    public final static String MESSAGE_HOME = "GetMessagesCount";

    public final static String MESSAGE_SI_YUAN = "GetLawFoodPoisonRecordCount";

    public final static String FOOD_POISON_LIST = "GetLawFoodPoisonRecordList";

    public final static String FOOD_POISON_DETAIL = "GetLawFoodPoisonRecordInfo";

    /**
     * A bare Insert action for the violation-remind data.
     */
    public final static String ADD_NOTICE = "InsertIntoViolationRemindInfo";


    /**
     * Starts the credWarningHistory/ block of ten constants. Every QI_YE_ action in it contains
     * "Comp" and no YUAN_GONG_ action does, which is the only thing separating each pair.
     */
    public final static String YUAN_GONG_YU_JING_INFO = "credWarningHistory/findHelperDetail";
    //    待处理
    public final static String YUAN_GONG_WAIT_LIST = "credWarningHistory/selectUnHandleCredPage";

    /**
     * Pairs with the YUAN_GONG_ waiting list. Its action differs by the Comp segment:
     * selectUnHandleCompCredPage versus selectUnHandleCredPage.
     */
    public final static String QI_YE_WAIT_LIST = "credWarningHistory/selectUnHandleCompCredPage";

    //    已处理
    public final static String YUAN_GONG_OVER_LIST = "credWarningHistory/selectHandledCredPage";

    public final static String QI_YE_OVER_LIST = "credWarningHistory/selectHandledCompCredPage";

    //    处理员工预警
    public final static String YUAN_GONG_YU_JING_CHU_LI = "credWarningHistory/toHandle";

    /**
     * toHandleCompWarn versus plain toHandle for the employee case.
     */
    public final static String QI_YE_YU_JING_CHU_LI = "credWarningHistory/toHandleCompWarn";

    //    员工已处理
    public final static String YUAN_GONG_YU_JING_OVER_INFO = "credWarningHistory/findHelperWarnHandledDetail";

    /**
     * Looks up by CredId, while QI_YE_YU_JING_OVER_INFO looks up by Id.
     */
    public final static String QI_YE_YU_JING_WAIT_INFO = "credWarningHistory/findCompWarnDetailByCredId";

    public final static String QI_YE_YU_JING_OVER_INFO = "credWarningHistory/findCompHandledWarnDetailById";

    /**
     * A bare GetLaw action placed before the OnTheJob monitor lists.
     */
    public final static String SHI_ZE_XIAN_LIST = "GetLawOrderFlowRecordInfoList";

    //    待处理
    public final static String ZAI_GANG_WAIT_LIST = "GetLawOnTheJobMonitorList";

    //    已处理
    public final static String ZAI_GANG_OVER_LIST = "GetLawOnTheJobMonitorResloveList";

    /**
     * Shares the GetLawOnTheJobMonitor prefix with both ZAI_GANG lists and ends in Remindinfo.
     */
    public final static String ZAI_GANG_INFO = "GetLawOnTheJobMonitorRemindinfo";

    //获取预警列表
    public final static String SHI_CAI_WAIT_LIST = "warningFood/selectUnhandleFoodWarnPage";

    //预警处理类型
    public final static String YU_JING_TYPE = "warningFood/selectHandleTypeList";

    //已处理预警列表
    public final static String SHI_CAI_OVER_LIST = "warningFood/selectHandledFoodWarnPage";

    /**
     * The handling action of the warningFood/ block, which also holds the list, type and detail
     * paths.
     */
    public final static String SHI_CAI_YU_JING_CHU_LI = "warningFood/toHandleFoodWarn";

    public final static String SHI_CAI_WAIT_INFO = "warningFood/findUnhandleFoodWarnDetail";

    /**
     * findHandledFoodWarnDetail, against findUnhandleFoodWarnDetail in SHI_CAI_WAIT_INFO, so the
     * Un prefix selects the record state.
     */
    public final static String SHI_CAI_INFO = "warningFood/findHandledFoodWarnDetail";

    /**
     * The four prescriptionSupervision/ paths use the same selectPrePage, saveData, delData and
     * selectDetailById set of actions as several drug controllers below.
     */
    public final static String CHU_FANG_JIAN_GUAN_LIST = "prescriptionSupervision/selectPrePage";

    public final static String ADD_CHU_FANG_JIAN_GUAN = "prescriptionSupervision/saveData";

    public final static String DELETE_CHU_FANG_JIAN_GUAN = "prescriptionSupervision/delData";

    public final static String CHU_FANG_JIAN_GUAN_DETAIL = "prescriptionSupervision/selectDetailById";

    /**
     * A bare action, while the other CHU_FANG_JIAN_GUAN_ paths sit under prescriptionSupervision/.
     */
    public final static String CHU_FANG_JIAN_GUAN_DAN_HAO = "GetPresDrugSaleCodeAndTime";

    /**
     * Its action name is the tail of CHU_FANG_JIAN_GUAN_DAN_HAO's action, but the two values are
     * separate paths.
     */
    public final static String GET_CODE_AND_TIME = "GetCodeAndTime";

    //支付方式列表
    public final static String SHOP_PAY_WAY_LIST = "GetPayInfoList";

    //单位类别列表
    public final static String SYSTEM_NET = "unitClass/getList";

    /**
     * The three TYPE_n_LIST constants use three different shapes: a bare action here,
     * unitClass/listitem, and another bare action.
     */
    public final static String TYPE_1_LIST = "GetHXUnitClassFList";
    public final static String TYPE_2_LIST = "unitClass/listitem";
    public final static String TYPE_3_LIST = "GetRegistUnitClassify";

    //停用员工
    public final static String DELETE_STAFF = "helper/disableHelper";

    //搜索员工
    public final static String SEARCH_STAFF_INFO = "helper/searchOneHelper";

    /**
     * Differs from SERVICE_ADD_STAFF only by the word System in the action.
     */
    public final static String ADD_STAFF = "helper/saveHelperData";

    public final static String SERVICE_ADD_STAFF = "helper/saveSystemHelperData";

    /**
     * "helper/findHelperDetail" is distinct from YUAN_GONG_YU_JING_INFO's
     * "credWarningHistory/findHelperDetail". Only the controller differs.
     */
    public final static String STAFF_INFO_BY_ID = "helper/findHelperDetail";

    public final static String STAFF_PHONE_LIST = "helper/selectAvailableHelperList";

    /**
     * The DrugGoodsYardTb/ block. HUO_WEI_LIST and HUO_WEI_LIST_PAGE differ only by the Page word
     * in the action.
     */
    public final static String DELETE_HUO_WEI = "DrugGoodsYardTb/deleDrugGoodsYard";

    public final static String ADD_HUO_WEI = "DrugGoodsYardTb/insertOrUpdateDrugGoodsYard";

    public final static String HUO_WEI_INFO = "DrugGoodsYardTb/getDrugGoodsYardInfo";

    public final static String HUO_WEI_LIST = "DrugGoodsYardTb/getDrugGoodsYardList";

    public final static String HUO_WEI_LIST_PAGE = "DrugGoodsYardTb/getPageDrugGoodsYardList";

    /**
     * The HazardousSubstanceRecord actions are bare, and the history and delete actions key on
     * ByFID.
     */
    public final static String SHA_CHONG_LIST = "GetHazardousSubstanceRecordList";

    public final static String DELETE_SHA_CHONG = "DeleteHazardousSubstanceRecordByFID";

    public final static String SHA_CHONG_HISTORY = "GetHazardousSubstanceRecordInfoByFID";

    public final static String ADD_SHA_CHONG = "InsertOrUpdateHazardousSubstanceRecord";

    /**
     * The disinfect/ block has list, detail and delete here. Its insertOrUpdate path is declared
     * separately, as ADD_CAN_JU.
     */
    public final static String CAN_JU_LIST = "disinfect/getPageDisinfectList";

    public final static String CAN_JU_HISTORY = "disinfect/getDisinfectInfo";

    public final static String DELETE_CAN_JU = "disinfect/deleDisinfect";

    /**
     * A bare dropdown-style action placed among the disinfect/ paths but not under that
     * controller.
     */
    public final static String XIAO_DU_TIME = "GetDsDateTypeList";

    //添加剂出库信息
    public final static String TIAN_JIA_JI_COMPANY_INFO = "GetAdditiveOutStoreInfo";

    /**
     * The additive/ block of five paths. The outbound-info action above it,
     * TIAN_JIA_JI_COMPANY_INFO, is bare.
     */
    public final static String TIAN_JIA_JI_NAME_LIST = "additive/getAdditiveSourceInfoList";

    public final static String DELETE_TIAN_JIA_JI = "additive/deleAdditive";

    public final static String TIAN_JIA_JI_HISTORY = "additive/geAdditiveInfo";

    public final static String ADD_TIAN_JIA_JI = "additive/insertOrUpdateAdditive";

    public final static String TIAN_JIA_JI_LIST = "additive/getPageAdditiveList";


    /**
     * A bare action, separate from the KU-named paths elsewhere.
     */
    public final static String KU_CUN_LIST = "GetInvertStockInfoList";

    public final static String AREA_DATA = "GetAeraTreeInfo";

    /**
     * The HumanDetect/ controller holds the list, detail and solve actions, while the regulator
     * list in JIAN_GUAN_ZHUA_PAI_LIST is bare.
     */
    public final static String ZHUA_PAI_LIST = "HumanDetect/selectPageHumanDetectList";

    public final static String ZHUA_PAI_DETAIL = "HumanDetect/selectHumanDetectInfo";

    public final static String CHU_LI_ZHUA_PAI = "HumanDetect/solveHumanDetect";

    public final static String JIAN_GUAN_ZHUA_PAI_LIST = "GetAPPRegulatorAIInfoList";

    public final static String SHE_BEI_TYPE_LIST = "GetEquipmentArchivesDropDownList";


    /**
     * This one and ZHENG_ZHUANG_TYPE are bare DropDownList actions.
     */
    public final static String YANG_HU_LEI_XING = "GetCuringTypeDropDownList";

    public final static String ZHENG_ZHUANG_TYPE = "GetSymptomTypeDropDownList";

    public final static String ZHOU_BAO_LIST = "GetAppModualMothlyUseInfo";

    //国标设备回放
    public final static String GB_BACK_INFO = "device/selectGbPlayBack";

    /**
     * Bare and ending in ToJava, while its neighbours sit under device/.
     */
    public final static String RTMP_BACK_INFO = "GetTencentPlayBackInfoToJava";

    public final static String DA_HUA_INFO = "device/selectDhDeviceInfo";

    /**
     * The device/ paths here are an update action plus two list actions.
     */
    public final static String JIAN_KONG_CHANGE = "device/updateDevice";

    public final static String JIAN_KONG_MANAGE_LIST = "device/selectChannelNameList";

    public final static String SHOP_JIAN_KONG_LIST = "device/selectDeviceAppList";

    public final static String VIDEO_CALL_LIST = "GetDeptIPCVideoCallInfo";

    /**
     * The safety/ controller also serves JIAN_GUAN_JIAN_CHA_JI_LU_LIST, XUN_CHA_CHU_LI and
     * JIAN_CHA_JI_LU_LIST further down.
     */
    public final static String ZI_JIAN_ZI_CHA_LIST = "safety/getSelfPageSafetyList";

    public final static String ZI_JIAN_ZI_CHA_HISTORY = "safety/getSafetyInfo";

    public final static String DELETE_ZI_JIAN_ZI_CHA = "safety/deleteSafety";

    public final static String ADD_ZI_JIAN_ZI_CHA = "safety/insertOrUpdateSafety";

    /**
     * The only safety/ action here that names a check mould. CHECK_BAO_BIAO_DETAIL is bare.
     */
    public final static String CHECK_BAO_BIAO = "safety/getFoodSafetyCheckMouldDetail";

    public final static String CHECK_BAO_BIAO_DETAIL = "GetCheckFoodSafetyDetailInfo";

    public final static String BAO_BIAO_PARENT_LIST = "GetAllReportList";

    public final static String READ_BAO_BIAO = "UpdateReportLookInfoByID";

    public final static String FOOD_SAFETY_INFO = "GetTemporaryFoodSafetyCheckInfoToJava";

    public final static String XUN_CHA_INFO = "GetDeptIdSafetyRecordInfo";

    public final static String JIAN_GUAN_JIAN_CHA_JI_LU_LIST = "safety/getLawPageSafetyList";

    public final static String JI_SONG_LIST = "GetLawDeliveryDeptInfoList";

    public final static String JIAN_GUAN_XUN_CHA_INFO = "GetLawSafetyRecordInfo";

    /**
     * An InsertOrUpdate bare action, so one path serves both create and edit.
     */
    public final static String ADD_XIAN_CHANG_XUN_CHA = "InsertOrUpdateLawSafetyRecord";

    public final static String XUN_CHA_CHU_LI = "safety/resolveSafety";

    public final static String JIAN_GUAN_JU = "GetJGAreaInfo";

    /**
     * The four DisposalInformationRecord actions follow Get…List, Get…ByFID, InsertOrUpdate and
     * Delete…ByFID, the same four shapes the DeviceCheckRecord block below uses.
     */
    public final static String TOU_JU_LIST = "GetDisposalInformationRecordList";

    public final static String TOU_JU_HISTORY = "GetDisposalInformationRecordByFID";

    public final static String ADD_TOU_JU = "InsertOrUpdateDisposalInformationRecord";

    public final static String DELETE_TOU_JU = "DeleteDisposalInformationRecordByFID";

    /**
     * Same four-action shape as the disposal block above, under DeviceCheckRecord.
     */
    public final static String XIAO_XI_LIST = "GetDeviceCheckRecordList";

    public final static String XIAO_XI_HISTORY = "GetDeviceCheckRecordInfoByFID";

    public final static String ADD_XIAO_XI = "InsertOrUpdateDeviceCheckRecord";

    public final static String DELETE_XIAO_XI = "DeleteDeviceCheckRecordByFID";


    /**
     * The outStore/ and warningFood/ paths here are controller/action pairs, unlike the bare
     * actions around them.
     */
    public final static String CY_CHU_KU_HISTORY_LIST = "outStore/selectOutStorePageForApp";
    public final static String CY_CHU_KU_DETAIL_INFO = "outStore/selectDetailById";
    public final static String CY_JG_YJ_DETAIL = "warningFood/findLawWarnDetail";
    public final static String CY_JG_YJ_LIST = "warningFood/selectWarnPage";


    /**
     * The WasteTb/ block. Its save action, insertOrUpdateWastel, is spelled as the server path
     * needs and must match it exactly.
     */
    public final static String ADD_FEI_QI_WU = "WasteTb/insertOrUpdateWastel";

    public final static String DELETE_FEI_QI_WU = "WasteTb/deleWaste";

    public final static String FEI_QI_WU_HISTORY = "WasteTb/getWasteInfo";

    public final static String FEI_QI_WU_LIST = "WasteTb/getPageWasteList";

    /**
     * The drugRealPurchase/, drugInvert/ and tempHumSupervise/ blocks each use saveData, delData
     * and selectDetailById, plus a select…Page list.
     */
    public final static String ADD_SHI_MING_GOU_YAO_JIAN_GUAN = "drugRealPurchase/saveData";
    public final static String SHI_MING_GOU_YAO_LIST = "drugRealPurchase/selectDrugRealPurchasePage";
    public final static String DELETE_SHI_MING_GOU_YAO = "drugRealPurchase/delData";
    public final static String SHI_MING_GOU_YAO_DETAIL = "drugRealPurchase/selectDetailById";
    public final static String ADD_SHOU_YING_JIAN_GUAN = "drugInvert/saveData";
    public final static String SHOU_YING_JIAN_GUAN_LIST = "drugInvert/selectDrugInvertPage";
    public final static String DELETE_SHOU_YING_JIAN_GUAN = "drugInvert/delData";
    public final static String SHOU_YING_JIAN_GUAN_DETAIL = "drugInvert/selectDetailById";
    public final static String WEN_SHI_DU_LIST = "tempHumSupervise/selectTempHumPage";
    public final static String ADD_WEN_SHI_DU = "tempHumSupervise/saveData";
    public final static String DELETE_WEN_SHI_DU = "tempHumSupervise/delData";
    public final static String WEN_SHI_DU_DETAIL = "tempHumSupervise/selectDetailById";
    /**
     * Declared "static final" where most of the file uses "final static", which has the same
     * meaning.
     */
    public static final String GET_LOCATION_LIVE_RCORD_LIST = "cloudClassRoomLaunch/selectCloudClassPage";


    /**
     * This and WEN_DU_TYPE are bare DropDownList actions for the humidity and temperature
     * dropdowns.
     */
    public final static String SHI_DU_TYPE = "GetHumidityTypeDropDownList";
    public final static String WEN_DU_TYPE = "GetTemperatureTypeDropDownList";

    public final static String ADD_XIAO_SHOU_KE_HU = "FarmerSaleCustomerTb/saveData";

    /**
     * GONG_YING_SHANG_LIST and SC_GONG_YING_SHANG_LIST share the action
     * selectPagePartnerFollowList and differ only by partner/ versus producePartner/.
     */
    public final static String GONG_YING_SHANG_LIST = "partner/selectPagePartnerFollowList";

    public final static String SC_GONG_YING_SHANG_LIST = "producePartner/selectPagePartnerFollowList";

    /**
     * A bare, non-paged partner list, unlike the paged partner/ and producePartner/ lists just
     * above.
     */
    public final static String GONG_YING_SHANG_LIST_NO_PAGE = "GetPartnerListByDeptId";

    /**
     * A single InsertOrUpdate path for this record, with COMPANY_FANG_YI_INFO reading it by KeyId.
     */
    public final static String CHANGE_COMPANY_FANG_YI_INFO = "InsertOrUpdateResumeWorkRecord";

    public final static String COMPANY_FANG_YI_INFO = "GetResumeWorkRecordByKeyId";

    /**
     * This and DELETE_COOPERATION are bare actions differing only in the Insert and Delete prefix.
     */
    public final static String ADD_COOPERATION = "InsertInviteCollaboraUser";

    public final static String DELETE_COOPERATION = "DeleteInviteCollaboraUser";

    /**
     * Under farmerQuickInspectRecordTb/, which DAI_QU_YANG_LIST, YI_QU_YANG_LIST and
     * QU_YANG_DETAIL also use.
     */
    public final static String QU_YANG = "farmerQuickInspectRecordTb/insertFarmerSampleBeforeByIds";

    public final static String QU_YANG_GOOD_LIST = "farmerSampleInspectAfterApp/getPageQuickInspectRecordTbList";

    public final static String MR_QU_YANG_LIST = "farmerSampleInspectAfterApp/getYesterdayAfterList";

    public final static String MR_QU_YANG = "farmerSampleInspectAfterApp/insertFarmerSampleInspectAfter";

    public final static String MR_YI_QU_YANG_LIST = "farmerSampleInspectAfterApp/getFarmerSampleInspectAfterList";

    public final static String DAI_QU_YANG_LIST = "farmerQuickInspectRecordTb/getPageQuickInspectRecordTbList";

    public final static String YI_QU_YANG_LIST = "farmerQuickInspectRecordTb/getFarmerSampleBeforeAppInfo";

    public final static String QU_YANG_DETAIL = "farmerQuickInspectRecordTb/getFarmerSampleBeforeInfo";

    /**
     * The FarmerPurchaseTb/ controller serves most of the AM_ paths, mixed with bare actions and
     * other Farmer… controllers.
     */
    public final static String AM_SHOP_SEARCH = "FarmerPurchaseTb/getFarmerPurchaseSupplierList";
    public final static String AM_SHOP_LIST = "FarmerPurchaseTb/getFarmerMerchantDeptList";
    public final static String AM_SHOP_DETAIL = "FarmerPurchaseTb/getFarmerMerchantDeptInfo";
    public final static String AM_TYPE_LIST = "FarmerPurchaseTb/getFarmerMerchantDeptClassList";
    /**
     * AM_TYPE_LIST and AM_FOOD_TYPE hold the same value and so reach one endpoint.
     */
    public final static String AM_FOOD_TYPE = "FarmerPurchaseTb/getFarmerMerchantDeptClassList";
    public final static String AM_FOOD_LIST = "FarmerFoodBasicTb/getFarmerFoodBasicList";
    public final static String AM_ADD_FOOD_NAME = "InsertOrUpdateFoodBasicInfo";
    public final static String AM_ADD_CHAN_DI = "FarmerFoodPlaceConfigTb/insertOrUpdateFarmerFoodPlaceConfig";
    public final static String AM_CHAN_DI_LIST = "FarmerFoodPlaceConfigTb/getFarmerFoodPlaceConfigList";
    public final static String AM_UNIT_LIST = "GetUnitTypeDropDownList";
    /**
     * Same value as AM_UNIT_LIST, so the two names are interchangeable until one of them is
     * edited.
     */
    public final static String GET_UNIT_TYPE = "GetUnitTypeDropDownList";
    public final static String AM_ADD_CAI_GOU = "InsertOrUpdatePreDBInvetr";
    /**
     * The AM_ADD_CAI_GOU path above is a bare action, while this one is
     * FarmerPurchaseTb/insertOrUpdateFarmerPurchase. The two are separate endpoints despite the
     * similar names.
     */
    public final static String AM_ADD_CAI_GOU_TURE = "FarmerPurchaseTb/insertOrUpdateFarmerPurchase";
    public final static String ADD_DB_INVERT = "purchase/savePurchaseData";
    public final static String UPDATA_DB_INVERT = "UpdateDBInvetr";
    public final static String DELETE_CAI_GOU = "DeleteInvetrInfoByFID";
    public final static String GET_WARE_HOUSE_DROP = "GetWarehouseDropDownList";
    public final static String TRAN_LIST = "GetTransportList";

    /**
     * A FarmerPurchaseTb/ action, while AM_RU_KU_LIST on the next line is bare.
     */
    public final static String YI_JIAN_RU_KU = "FarmerPurchaseTb/oneClickFarmerPurchaseStock";
    public final static String AM_RU_KU_LIST = "GetSmartInvertInfoTodays";
    /**
     * The insertOrUpdate path of the disinfect/ block declared much earlier.
     */
    public final static String ADD_CAN_JU = "disinfect/insertOrUpdateDisinfect";
    /**
     * The environmentDisinfection/ block of four paths uses the same info, page-list, delete and
     * insertOrUpdate action shapes as disinfect/.
     */
    public final static String KONG_QI_HISTORY = "environmentDisinfection/getEnvironmentDisinfectInfo";
    public final static String KONG_QI_LIST = "environmentDisinfection/getPageEnvironmentDisinfectList";
    public final static String DELETE_KONG_QI = "environmentDisinfection/deleEnvironmentDisinfect";
    public final static String ADD_KONG_QI = "environmentDisinfection/insertOrUpdateEnvironmentDisinfect";
    public final static String CAI_SHI_SHOP_LIST = "GetSmallMerchantInfoList";
    public final static String CAI_SHI_LIST = "GetLawDeptInfoList";
    public final static String AM_HISTORY_LIST = "FarmerPurchaseTb/getPageFarmerPurchaseList";
    public final static String AM_HISTORY_DETAIL = "FarmerPurchaseTb/getFarmerPurchaseInfo";
    public final static String AM_KUAI_JIAN_LIST = "GetSmartQuickCheckDetailInfo";
    public final static String AM_KEEP_PHOTO = "GetPhotoPath";
    public final static String AM_ADD_GONG_YING_SHANG = "InsertOrUpdatDeptPartnerInfo";
    public final static String AM_CAR_INFO = "FarmerPurchaseTb/getFarmerPurchaseDriverInfo";
    public final static String GET_PRODUCT_TYPE = "GetProductTypeDropDownList";
    public final static String ADD_VIDEO_XUN_CHA = "InsertLawInspectSafetyRecord";
    /**
     * The sample/ block of four paths.
     */
    public final static String ADD_LIU_YANG = "sample/insertOrUpdateSample";
    public final static String DELETE_LIU_YANG = "sample/deleSample";
    public final static String LIU_YANG_HISTORY = "sample/getSampleInfo";
    public final static String LIU_YANG_LIST = "sample/getPageSampleList";
    /**
     * The FundApplyTb/ controller serves eight of the constants in this run. GET_SHEN_HE_LEVEL is
     * bare.
     */
    public final static String ADD_ZI_JIN_SHEN_PI = "FundApplyTb/insertOrUpdateFundApply";
    public final static String SHEN_HE_ZI_JIN_SHEN_PI = "FundApplyTb/insertFundAuditRecord";
    public final static String CHANGE_ZI_JIN_SHEN_PI = "FundApplyTb/updateFundApplyAuditStatus";
    public final static String JIAN_GUAN_SHEN_HE_LIST = "FundApplyTb/getLawFundApplyList";
    public final static String SHEN_HE_LEVEL = "FundApplyTb/getUserAuditLevel";
    public final static String GET_SHEN_HE_LEVEL = "GetAuditNodePowerAndCheckGradeCount";
    public final static String SHEN_PI_CHOOSE_ORDER_LIST = "FundApplyTb/getProductOrderList";
    public final static String SCHOOL_SHEN_HE_LIST = "FundApplyTb/getFundApplyList";
    public final static String ZI_JIN_SHEN_PI_INFO = "FundApplyTb/getFundApplyInfo";
    public final static String DELETE_ZI_JIN_SHEN_PI = "FundApplyTb/deleFundApply";
    /**
     * Two dept/ list paths, one of them paged.
     */
    public final static String SHOP_LIST = "dept/selectAppShopDeptList";
    public final static String JIAN_GUAN_SHOP_LIST = "dept/selectAppOperatorDeptPage";

    /**
     * The four group-dinner actions are bare. The detail and check actions both key on ByFID.
     */
    public final static String JU_CAN_SHOP_LIST = "GetGroupDinnerInfoList";
    public final static String JU_CAN_CODE = "GetGroupDinnerReportCode";
    public final static String BAO_BEI_DETAIL = "GetGroupDinnerInfoByFID";
    public final static String BAO_BEI_CHECK = "UpdateGroupDinnerInfoByFID";

    /**
     * The four KUAI_JIAN_ actions are all bare GetLaw…Quick… names.
     */
    public final static String KUAI_JIAN_LIST = "GetLawQuickRecordInfoList";
    public final static String KUAI_JIAN_HEAD_INFO = "GetLawQuickRecordTopInfo";
    public final static String KUAI_JIAN_DETAIL_LIST = "GetLawQuickRecordLatelyList";
    public final static String KUAI_JIAN_HUI_ZONG_LIST = "GetLawAllQuickRecordInfoList";


    /**
     * The IntakeInspectionRecord actions are bare. Its history action ends in ByFid with a
     * lower-case d, unlike the ByFID deletes.
     */
    public final static String DELETE_JIN_HUO_CHA_YAN = "DeleteIntakeInspectionRecordByFID";
    public final static String JIN_HUO_CHA_YAN_LIST = "GetIntakeInspectionRecordList";
    public final static String ADD_JIN_HUO_CHA_YAN = "InsertOrUpdateIntakeInspectionRecord";
    public final static String JIN_HUO_CHA_YAN_HISTORY = "GetIntakeInspectionRecordInfoByFid";

    /**
     * The morningCheck/ block of five paths, including a list of helpers without a check.
     */
    public final static String CHEN_JIAN_HISTORY = "morningCheck/getMorningCheckInfo";
    public final static String CHEN_JIAN_LIST = "morningCheck/getPageMorningCheckList";
    public final static String ADD_CHEN_JIAN = "morningCheck/insertOrUpdateMorningCheck";
    public final static String DELETE_CHEN_JIAN = "morningCheck/deleMorningCheck";
    public final static String CHEN_JIAN_PEOPLE_LIST = "morningCheck/getMorningCheckNoHelperList";

    /**
     * Begins the MainDutyCheckTb/ block of ten paths, with month, week and general save and view
     * actions.
     */
    public final static String ADD_MONTH_CHECK = "MainDutyCheckTb/saveMonthCheckData";

    public final static String MONTH_CHECK_LIST = "MainDutyCheckTb/selectMonthCheckView";

    /**
     * Its action, mainDutyCheck, repeats the controller name without a verb prefix.
     */
    public final static String CONTINUE_MRPC = "MainDutyCheckTb/mainDutyCheck";

    public final static String ADD_WEEK_CHECK = "MainDutyCheckTb/saveWeekCheckData";

    public final static String WEEK_CHECK_LIST = "MainDutyCheckTb/selectWeekCheckView";

    public final static String MRPC_LIST = "MainDutyCheckTb/selectMainDutyCheckPage";

    public final static String MRPC_HISTORY = "MainDutyCheckTb/selectDetail";

    public final static String ADD_MRPC = "MainDutyCheckTb/saveData";

    public final static String MRPC_BIAO = "MainDutyCheckTb/selectCheckModule";

    public final static String FX_DAI_CHU_LI_LIST = "MainDutyCheckTb/selectUnCheckList";

    /**
     * A bare action, separate from the SUGGEST_PRODUCT_LIST and SUGGEST_PRODUCT_INFO paths.
     */
    public final static String ADD_SUGGEST_PRODUCT = "FoodPush";

    public final static String PEI_CAN_LIST = "accomMealRecord/getPageAccompanyMealList";

    /**
     * Under accomMealRecord/, yet its action getSampleInfo, like ADD_PEI_CAN's
     * insertOrUpdateSample, matches an action name used under sample/. The controller segment
     * alone keeps them apart.
     */
    public final static String PEI_CAN_HISTORY = "accomMealRecord/getSampleInfo";

    public final static String DELETE_PEI_CAN = "accomMealRecord/deleAccompanyMeal";

    public final static String ADD_PEI_CAN = "accomMealRecord/insertOrUpdateSample";

    public final static String ZUO_YE_TYPE = "GeWorkType";

    /**
     * The partner/, producePartner/ and drugPartner/ controllers each have six constants with
     * matching actions. In each set, the INFO_BY_FID and SEARCH_ constants share the value
     * getPartnerInfoById.
     */
    public final static String GONG_YING_SHANG_INFO_BY_FID = "partner/getPartnerInfoById";

    public final static String SC_GONG_YING_SHANG_INFO_BY_FID = "producePartner/getPartnerInfoById";

    public final static String ADD_GONG_YING_SHANG = "partner/insertOrUpdatePartnerInfo";

    public final static String SC_ADD_GONG_YING_SHANG = "producePartner/insertOrUpdatePartnerInfo";

    public final static String DELETE_GONG_YING_SHANG = "partner/delePartner";

    public final static String SC_DELETE_GONG_YING_SHANG = "producePartner/delePartner";

    public final static String GET_PARTNER_INFO = "GetAppPartnerInfo";

    /**
     * Under PartnerFollowTb/, a single addOrCancel action toggles the follow in both directions.
     */
    public final static String FLLOW_GYS = "PartnerFollowTb/addOrCancel";

    public final static String GET_PARTNER_DROP = "partner/selectFollowPartnerList";

    public final static String SC_GET_PARTNER_DROP = "producePartner/selectFollowPartnerList";

    public final static String SEARCH_GONG_YING_SHANG_INFO = "partner/getPartnerInfoById";

    public final static String SC_SEARCH_GONG_YING_SHANG_INFO = "producePartner/getPartnerInfoById";

    /**
     * Under FarmerOutstoreTb/, which CHU_KU_HISTORY_LIST, PIN_ZHNEG_DETAIL and SAVE_PIN_ZHENG also
     * use.
     */
    public final static String ADD_CHU_KU = "FarmerOutstoreTb/saveFarmerOutStoreData";

    public final static String ADD_FLOW = "FllowAttendedRecordByID";

    public final static String DELETE_FLOW = "CancelAttendedRecordByID";

    /**
     * A bare action, while CAI_GOU_INFO and GET_CAI_GOU_INIT sit under purchase/.
     */
    public final static String CAI_GOU_LIST = "GetWarehouseStatusList";

    public final static String CAI_GOU_INFO = "purchase/selectPurchaseDetailById";

    public final static String CHU_KU_HISTORY_LIST = "FarmerOutstoreTb/selectAppOutStorePage";


    public final static String PIN_ZHNEG_DETAIL = "FarmerOutstoreTb/selectAppOutStoreDetail";

    public final static String SAVE_PIN_ZHENG = "FarmerOutstoreTb/updateOutStoreData";

    /**
     * The FoodSourcesRecord block follows the InsertOrUpdate, Get…List, Get…ByFID and Delete…ByFID
     * shape.
     */
    public final static String ADD_LAI_YUAN = "InsertOrUpdateFoodSourcesRecord";

    public final static String LAI_YUAN_LIST = "GetFoodSourcesRecordList";

    public final static String LAI_YUAN_HISTORY = "GetFoodSourcesRecordByFID";

    public final static String DELETE_LAI_YUAN = "DeleteFoodSourcesRecordByFID";

    public final static String GET_CAI_GOU_INIT = "purchase/selectViewData";


    public final static String ZHENG_CE_DETAIL = "PolicyNewsByUrl";

    public final static String STAFF_LIST = "helper/selectHelperPage";

    public final static String PEI_XUN_TYPE = "GetTrainFileTypeDropDownList";

    /**
     * The AiMonitorTrainRecordTb/ controller serves most of the exam and training paths here,
     * mixed with bare Get and Update actions.
     */
    public final static String GET_EXAM_HISTORE = "AiMonitorTrainRecordTb/selectExamRecord";
    public final static String GET_KNOWLEDGE_TRAINING_LIST="AiMonitorTrainRecordTb/selectMaterialsPage";
    public final static String GET_LIVE_TRAIN_VIDEO_ADDRESS="AiMonitorTrainRecordTb/selectDataById";
    //获取考试验证信息
    public final static String GET_CLIENT_WAIT_EXAM_INFO = "GetClientWaitExamInfo";
    public final static String GET_PAPER_USER_DETAIL="AiMonitorTrainRecordTb/selectExamQuestionList";
    //获取当前用户考试记录统计
    public final static String GET_EXAM_RECORD_COUNT_INFO = "GetExamineeExamRecordCountInfo";
    //获取当前用户考试记录列表信息
    public final static String GET_EXAM_RECORD_INFO_LIST = "GetExamineeEaxmRecordInfoList";

    public final static String GET_USER_EXAM_INFO="AiMonitorTrainRecordTb/selectExamConfirmData";
    /**
     * GET_EXAM_PAPER_CARD, GET_EXAM_CERT_INFO and GET_EXAM_RESULT_INFO hold one value, so all
     * three names address one endpoint.
     */
    public final static String GET_EXAM_PAPER_CARD="AiMonitorTrainRecordTb/selectExamPaperDetail";
    public final static String EXARM_SUBMIT = "AiMonitorTrainRecordTb/submitExamPaper";
    /**
     * Same value as CHANGE_NAME, CHANGE_HEAD and CHANGE_SEX, making four names for
     * "user/editAppUserData".
     */
    public final static String UPDATE_USER_EXAM_INFO = "user/editAppUserData";
    public final static String UPDATE_CLIENT_EXAM_RECORD = "UpdateOrInsertClinetExamRecord";
    public final static String GET_EXAM_CERT_INFO="AiMonitorTrainRecordTb/selectExamPaperDetail";
    public final static String GET_EXAM_RESULT_INFO="AiMonitorTrainRecordTb/selectExamPaperDetail";
    public final static String  LIVE_TRAINING_CONTENT="AiMonitorTrainRecordTb/homeStatistics";
    public final static String UPDATE_CLIENT_TRAINING_RECORD="AiMonitorTrainRecordTb/saveTrainRecord";


    /**
     * The REN_ZHENG_ list actions are bare GetLawFaceContrast names. REN_ZHENG_INFO's action
     * starts with a lower-case get, and the server path must match that case.
     */
    public final static String REN_ZHENG_WAIT_LIST = "GetLawFaceContrastWarnList";

    public final static String REN_ZHENG_OVER_LIST = "GetLawFaceContrastResolveList";

    public final static String REN_ZHENG_INFO = "getLawFaceContrastInfoByFID";

    public final static String JIAN_YAN_WAIT_LIST = "GetEquipmentInspectWarningList";

    public final static String JIAN_YAN_YU_JING_CHU_LI = "UpdateEquipmentInspectWarningInfo";

    public final static String JIAN_YAN_OVER_INFO = "GetEquipmentInspectResolveInfo";

    /**
     * This stretch of bare actions covers the face-contrast, on-the-job and equipment-archives
     * paths. Each detail action keys on ByFID or ById.
     */
    public final static String REN_ZHENG_DUI_BI_LIST = "getFaceContrastList";
    public final static String REN_ZHENG_DETAIL = "getFaceContrastInfoByFID";
    public final static String ZAI_GANG_JIAN_CE_LIST = "getOnTheJobMonitorList";
    public final static String ZAI_GANG_DETAIL = "getOnTheJobMonitorInfoByFID";
    public final static String DANG_AN_LIST = "getEquipmentArchivesList";
    public final static String DANG_AN_DELETE = "DeleteEquipmentArchivesById";
    public final static String DANG_AN_DETAIL = "getEquipmentArchivesById";
    public final static String DANG_AN_ADD = "InsertIntoEquipmentArchivesInfo";
    public final static String FAN_SHEN_HE = "AntiAuditFood";
    public final static String FANG_YI_DIALOG = "GetIsInoculateTask";
    public final static String MO_KUAI_LIST = "GetAppModualUseInfo";
    public final static String JIAN_GUAN_MO_KUAI_LIST = "GetLawAppModualUseInfo";
    public final static String MO_KUAI_SHI_YONG_LIST = "GetLawAppModualDeptInfoList";

    /**
     * The SI_YUAN_ actions all contain FourMembers and are bare.
     */
    public final static String SI_YUAN_MO_KUAI_LIST = "GetFourMembersCheckInfo";
    public final static String SI_YUAN_CHECK_LIST = "GetFourMembersTaskDeptList";
    public final static String SI_YUAN_SHOP_LIST = "GetFourMembersDeptList";
    public final static String SI_YUAN_SEARCH_SHOP_LIST = "GetFourMembersCtextList";
    public final static String SI_YUAN_XUN_CHA_HISTORY_LIST = "GetMyFourMembersDeptList";
    public final static String SI_YUAN_BAO_BIAO_LIST = "GetFourMembersCheckInfoList";
    public final static String SI_YUAN_CHECK_ALL = "GetTotalNumFourMembersTask";
    public final static String SHEN_HE_INFO = "GetCheckInfoByFid";
    public final static String SHEN_HE = "CreateFoodCheckInfo";
    public final static String SEND_SHEN_HE = "SendAuditByTableName";
    public final static String CHECK_SHEN_HE = "JudgingModifyandDeleteJurisdiction";
    /**
     * Two user/ paths, one for the law-side jurisdiction and one for the user's.
     */
    public final static String JIAN_GUAN_WORK_LIST = "user/selectLawJurisdiction";
    public final static String USER_JURISDICTION = "user/userJurisdiction";

    public final static String TRAINING_OBJECT_LIST="GetTrainingObjectType";
    public final static String UPLOAD_VIDEO_SIGN="GetSignatrue";
    /**
     * An AiMonitorTrainRecordTb/ action placed after the bare training paths.
     */
    public final static String CLIENT_EXAM_INITIATE_INFO="AiMonitorTrainRecordTb/selectExamData";


    /**
     * The drugPharmSignRecord/ block, with a bare YP_SIGN_INFO action among its paths.
     */
    public final static String YAO_PIN_SIGN_DETAIL ="drugPharmSignRecord/selectSignList";
    public final static String YAO_PIN_SIGN_LIST = "drugPharmSignRecord/selectSignRecordPage";
    public final static String ADD_YAO_PIN_SIGN = "drugPharmSignRecord/saveData";
    public final static String YP_SIGN_INFO ="GetDrugPharmSignInfo";
    public final static String YP_HEAD = "drugPharmSignRecord/selectSignHelperList";
    /**
     * The DrugPartnerWarnTb/ paths. Their handling constant maps to an addData action rather than
     * a toHandle-style name.
     */
    public final static String GYS_YJ_LIST = "DrugPartnerWarnTb/selectUnHandlePartnerWarnAppPage";
    public final static String GYS_YU_JING_CHU_LI="DrugPartnerWarnTb/addData";
    public final static String GYS_YJ_INFO = "DrugPartnerWarnTb/findPartnerWarnAppDetail";
    /**
     * drugService/ and drugMaintain/ each use saveData, delData and selectDetailById plus a
     * select…Page list.
     */
    public final static String ADD_YAO_XUE_FU_WU ="drugService/saveData";
    public final static String YAO_XUE_FU_WU_LIST ="drugService/selectDrugServicePage";
    public final static String DELETE_YAO_XUE_FU_WU ="drugService/delData";
    public final static String YAO_XUE_FU_WU_DETAIL ="drugService/selectDetailById";
    public final static String ADD_YAO_PIN_WEI_HU ="drugMaintain/saveData";
    public final static String YAO_PIN_WEI_HU_LIST="drugMaintain/selectDrugMaintainPage";
    public final static String DELETE_YAO_PIN_WEI_HU="drugMaintain/delData";
    public final static String YAO_PIN_WEI_HU_DETAIL="drugMaintain/selectDetailById";

    // 检查记录列表
    public final static String JIAN_CHA_JI_LU_LIST = "safety/getPageSafetyList";

    /**
     * Starts the drugPartner/ set of six, mirroring partner/ and producePartner/.
     */
    public final static String YP_GET_PARTNER_DROP = "drugPartner/selectFollowPartnerList";

    public final static String YP_DELETE_GONG_YING_SHANG = "drugPartner/delePartner";

    public final static String YP_ADD_GONG_YING_SHANG = "drugPartner/insertOrUpdatePartnerInfo";

    public final static String YP_GONG_YING_SHANG_LIST = "drugPartner/selectPagePartnerFollowList";

    /**
     * YP_SEARCH_GONG_YING_SHANG_INFO and YP_GONG_YING_SHANG_INFO_BY_FID share this value, so they
     * reach one endpoint.
     */
    public final static String YP_SEARCH_GONG_YING_SHANG_INFO = "drugPartner/getPartnerInfoById";

    public final static String YP_GONG_YING_SHANG_INFO_BY_FID = "drugPartner/getPartnerInfoById";



}
