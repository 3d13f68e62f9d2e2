/*
 * Turns a failed API request's URL and a sub code into one app error code. getApiErrorCode cuts
 * the URL down to the part after the API base path and looks that part up in the exact-path table.
 * If it is not there, it tries the pattern table, then adds the sub code to the prefix found and
 * resolves the sum through ErrorCode. A path that matches neither table, or a sum that ErrorCode
 * does not know, gives the code of ErrorCode.API_ERR_OTHER. Both tables are static and filled once
 * when the class loads.
 */
package com.tang.fx2023.common;

import android.net.Uri;

import java.util.HashMap;

public class ApiErrorCodeMap {
    /**
     * Exact request paths, as left after the base path is cut off, mapped to a prefix; each prefix
     * is a multiple of 100000 and the sub code is added to it.
     */
    private static final HashMap<String, Integer> FULL_PATH_PREFIX_MAP = new HashMap<String, Integer>() {
        {
            put("user/login", 100000);                            //登录
            put("user/get_token", 200000);                        //根据UserId获取Token
            put("msg/sms/send", 400000);                          //获取验证码
            put("user/verify_code", 500000);                      //验证短信验证码
            put("RegisterUserInfo", 600000);                      //注册|重置密码
            put("user/regionlist", 700000);                       //获取注册地区
            put("user/check_phone_available", 800000);            //判断手机号是否已经注册
            put("ResetPassword", 900000);                         //重置密码：通过短信
            put("/oauth/upload/token", 1000000);                  //获取上传token

            put("group/create", 1100000);                         //创建群组
            put("group/add", 1200000);                            //分享入群&搜索添加群
            put("group/join", 1300000);                           //主动加入群聊
            put("group/kick", 1400000);                           //群主踢出群成员
            put("group/quit", 1500000);                           //主动退出群
            put("group/dismiss", 1600000);                        //解散群
            put("group/transfer", 1700000);                       //转让群主
            put("group/rename", 1800000);                         //重命名群名称
            put("group/set_bulletin", 1900000);                   //设置群公告
            put("group/get_bulletin", 2000000);                   //获取群公告
            put("group/set_portrait_uri", 2100000);               //设置群头像
            put("group/set_display_name", 2200000);               //设置群聊中我的昵称
            put("group/fav", 2500000);                            //收藏群
            put("user/favgroups", 2600000);                       //获取收藏群列表
            put("friendship/all", 2700000);                       //获取所有可以添加的好友
            put("user/blacklist", 2800000);                       //获取黑名单
            put("user/add_to_blacklist", 2900000);                //将好友加入黑名单
            put("user/remove_from_blacklist", 3000000);           //将好友移出黑名单
            put("user/set_nickname", 3100000);                    //设置用户名
            put("user/set_portrait_uri", 3200000);                //设置用户头像
            put("friendship/agree", 3300000);                     //接受好友邀请
            put("friendship/set_display_name", 3500000);          //好友备注
            put("friendship/invite", 3600000);                    //添加好友
            put("friendship/delete", 3700000);                    //删除好友
            put("app/version", 3800000);                          //获取版本信息
            put("user/updateUserPwd", 3900000);                   //修改登录密码

            put("misc/demo_square", 4000000);

            put("group/remove_manager", 4200000);
            put("group/set_manager", 4300000);
            put("group/copy_group", 5100000);
            put("group/mute_all", 4400000);
            put("group/set_certification", 4500000);
            put("user/set_privacy", 4600000);
            put("user/get_privacy", 4700000);
            put("misc/get_screen_capture", 4800000);
            put("misc/set_screen_capture", 4900000);
            put("SendMessage", 5000000);
        }
    };
    /**
     * Regular expressions for paths that carry an ID, mapped to their prefix; each key must match
     * the whole path, as String.matches requires.
     */
    public static final HashMap<String, Integer> QUERY_PATH_REG_PREFIX_MAP = new HashMap<String, Integer>() {
        {
            put("/user/[a-zA-Z0-9+=-_]*", 300000);                //根据用户ID获取用户信息
            put("/group/[a-zA-Z0-9+=-_]*", 2300000);              //查看群信息
            put("/group/[a-zA-Z0-9+=-_]*/members", 2400000);      //查询群成员
            put("/friendship/[a-zA-Z0-9+=-_]*/profile", 3400000); //查看好友信息
            put("/user/find/[a-zA-Z0-9+=-_]*/[a-zA-Z0-9+=-_]*", 4100000); //查找朋友
        }
    };

    public static int getApiErrorCode(String url, int subCode) {
        // Result used when no prefix is found for the path.
        ErrorCode errorCode = ErrorCode.API_ERR_OTHER;
        // Keeps only what follows the first occurrence of the base path plus "/". If that text is
        // absent, the whole URL is kept.
        String basePath = Uri.parse("http://203.0.113.1:11004/api/").getPath();
        int start = url.indexOf(basePath);
        String path = start < 0 ? url : url.substring(start + basePath.length());
        // The exact-path table is checked first, so a path listed there never reaches the pattern
        // search.
        Integer prefix = FULL_PATH_PREFIX_MAP.get(path);

        if (prefix == null) {
            prefix = getPrefixFromQueryPath(path);
        }
        if (prefix != null) {
            // For example, path "group/quit" gives prefix 1500000, and sub code 3 then gives
            // ErrorCode.fromCode(1500003).
            errorCode = ErrorCode.fromCode(prefix + subCode);
            // A sum that fromCode reports as UNKNOWN_ERROR is folded into API_ERR_OTHER, so
            // callers get the same code for an unknown sub code as for an unknown path.
            if (errorCode == ErrorCode.UNKNOWN_ERROR) {
                errorCode = ErrorCode.API_ERR_OTHER;
            }
        }
        return errorCode.getCode();
    }

    /**
     * Returns the prefix of the first pattern that matches the whole path, or null if none does;
     * keys are tried in HashMap order, which is unspecified, so a path matched by two patterns may
     * get either prefix.
     */
    private static Integer getPrefixFromQueryPath(String path) {
        for (String reg : QUERY_PATH_REG_PREFIX_MAP.keySet()) {
            if (path.matches(reg)) {
                return QUERY_PATH_REG_PREFIX_MAP.get(reg);
            }
        }
        return null;
    }
}
