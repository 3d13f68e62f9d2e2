/*
 * Declares Retrofit endpoints for category lists, a server liveness probe, an advertising popup
 * list and a version-update check, each returned as LiveData of Result.
 */
package com.tang.fx2023.net.service;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.model.AppUpdateEntity;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.model.work.AdvEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * systemInitData and systemNet send the same request to the same path. advInfo and checkVersion
 * are POSTs with no parameters, which Retrofit sends with an empty body.
 */
public interface MainService {
    //首页接口数据
    @POST("unitClass/getList")
    LiveData<Result<List<HangYeTypeEntity>>> systemInitData(
            @Body IdRequest idRequest
    );

    //获取系统网络
    @POST("unitClass/getList")
    LiveData<Result<List<HangYeTypeEntity>>> systemNet(
            @Body IdRequest idRequest
    );

    //检测服务是否正常
    @GET("AppIsLogin")
    LiveData<Result<Object>> serviceIsLive();

    //系统广告弹窗
    @POST("adSetup/getAdSetlist")
    LiveData<Result<List<AdvEntity>>> advInfo();

    //app版本检测更新
    @POST("appMark/appVersionUpdate")
    LiveData<Result<AppUpdateEntity>> checkVersion();
}
