/*
 * Wraps the app-level endpoints of MainService as LiveData streams of Resource values, in the same
 * way as CircleTask. Each method builds an anonymous NetworkOnlyResource whose createCall creates
 * the service from HttpClientManager's client and makes one call, then returns its asLiveData.
 * Three calls take no arguments. The two industry-type calls send an IdRequest body that differs
 * only in userP.
 */
package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.model.AppUpdateEntity;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.model.work.AdvEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.MainService;
import com.tang.fx2023.utils.NetworkOnlyResource;

import java.util.List;

public class MainTask {
    private Context context;
    private MainService userService;

    public MainTask(Context context) {
        // Only the application context is stored, so the task does not keep an Activity alive.
        this.context = context.getApplicationContext();
        userService = HttpClientManager.getInstance(context).getClient().createService(MainService.class);
    }

    /**
     * Takes no arguments; since the payload is Object, callers learn only whether the call
     * succeeded.
     */
    public LiveData<Resource<Object>> serviceIsLive() {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(MainService.class).serviceIsLive(

                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<AdvEntity>>> advInfo() {
        return new NetworkOnlyResource<List<AdvEntity>, Result<List<AdvEntity>>>() {

            @Override
            protected LiveData<Result<List<AdvEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(MainService.class).advInfo(

                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<AppUpdateEntity>> checkVersion(){
        return new NetworkOnlyResource<AppUpdateEntity,Result<AppUpdateEntity>>(){

            @Override
            protected  LiveData<Result<AppUpdateEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(MainService.class).checkVersion(

                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<HangYeTypeEntity>>> systemNet(){
        // unitClassIds is read from AppInfo here, when the method is called, not later in
        // createCall, so a change to the user info afterwards does not change this request.
        IdRequest request = new IdRequest();
        request.userP = AppInfo.getInstance().getUserInfoEntity().unitClassIds;
        return new NetworkOnlyResource<List<HangYeTypeEntity>, Result<List<HangYeTypeEntity>>>() {

            @Override
            protected LiveData<Result<List<HangYeTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(MainService.class).
                        systemNet(
                        request
                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<HangYeTypeEntity>>> systemInitData(){
        IdRequest request = new IdRequest();
        // userP is set to an empty string instead of the user's unitClassIds, so this call does
        // not read AppInfo at all.
        request.userP = "";
        return new NetworkOnlyResource<List<HangYeTypeEntity>, Result<List<HangYeTypeEntity>>>() {

            @Override
            protected LiveData<Result<List<HangYeTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(MainService.class).
                        systemInitData(request
                );
            }
        }.asLiveData();
    }
}
