/*
 * Gives the UI LiveData for app-wide checks: service availability, the advert list, the version
 * check, and two system calls that both return HangYeTypeEntity lists. One MainTask, built from
 * the Application in the constructor, backs all five methods. Each method wraps the task's
 * LiveData in a new SingleSourceLiveData and returns it, so repeated calls produce separate
 * LiveData objects to observe.
 */
package com.tang.fx2023.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.tang.fx2023.model.AppUpdateEntity;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.model.work.AdvEntity;
import com.tang.fx2023.task.MainTask;
import com.tang.fx2023.utils.SingleSourceLiveData;

import java.util.List;

public class MainViewModel extends AndroidViewModel {
    private final MainTask mainTask;

    public MainViewModel(Application application) {
        super(application);
        // The Application passed to the AndroidViewModel constructor is the context MainTask
        // receives.
        mainTask = new MainTask(application);
    }

    /**
     * APP服务是否是可用
     */
    public LiveData<Resource<Object>> serviceIsLive() {
        // Like every method in this class, it takes no arguments and forwards nothing, so the
        // request is shaped entirely by MainTask.
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(mainTask.serviceIsLive());
        return sourceLiveData;
    }

    /**
     * 获取广告列表
     */
    public LiveData<Resource<List<AdvEntity>>> advInfo() {
        SingleSourceLiveData<Resource<List<AdvEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(mainTask.advInfo());
        return sourceLiveData;
    }

    /**
     * 检查更新
     */
    public LiveData<Resource<AppUpdateEntity>> checkVersion() {
        SingleSourceLiveData<Resource<AppUpdateEntity>> sourceLiveData = new SingleSourceLiveData<>();
        // Unlike the other methods, the result is a single AppUpdateEntity rather than a list.
        sourceLiveData.setSource(mainTask.checkVersion());
        return sourceLiveData;
    }

    /**
     * 系统网络测试
     */
    public LiveData<Resource<List<HangYeTypeEntity>>> systemNet() {
        SingleSourceLiveData<Resource<List<HangYeTypeEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        // systemNet and systemInitData share the result type List<HangYeTypeEntity>, so one
        // observer type can handle both. They differ only in which MainTask method backs them.
        sourceLiveData.setSource(mainTask.systemNet());
        return sourceLiveData;
    }

    /**
     * 系统初始化数据
     */
    public LiveData<Resource<List<HangYeTypeEntity>>> systemInitData() {
        SingleSourceLiveData<Resource<List<HangYeTypeEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(mainTask.systemInitData());
        return sourceLiveData;
    }
}
