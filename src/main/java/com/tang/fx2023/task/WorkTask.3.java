package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.CyAddChuKuRequest;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.HistoryBaseEntity;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.main.ZhuaPaiDetailEntity;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Wraps the work-record endpoints of WorkService. Each method fills a request, hands it to a
 * NetworkOnlyResource and returns its LiveData, so the call goes to the network and nothing is
 * cached locally.
 */
public class WorkTask {
    private Context context;

    /**
     * Both the record id and the department id go in one IdRequest. The other *History methods
     * that take an IdRequest fill it the same way.
     */
    public LiveData<Resource<CanJuEntity>> canJuHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.id = id;
        request.deptId = deptId;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                // A new service instance is created for each call, from the client that
                // HttpClientManager holds for this class's context.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).canJuHistory(request);
            }
        }.asLiveData();
    }
    public LiveData<Resource<ZhuaPaiDetailEntity>> zhuaPaiDetail(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<ZhuaPaiDetailEntity, Result<ZhuaPaiDetailEntity>>() {
            @Override
            protected LiveData<Result<ZhuaPaiDetailEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).zhuaPaiDetail(request);
            }
        }.asLiveData();
    }
    public LiveData<Resource<Object>> deleteCanJu(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteCanJu(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null, not a LiveData, when checkDeptId() fails. Callers must check for null before
     * observing. The same holds for every add* method here.
     */
    public LiveData<Resource<Object>> addKongQi(final CanJuEntity request) {
        // This check runs before the request is touched, so a rejected call leaves the caller's
        // entity unchanged.
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        // Overwrites keyId on the caller's own entity with the logged-in user's deptId. Any keyId
        // the caller set is lost, and the change stays on the caller's object after the call.
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // The anonymous class holds the same request object, not a copy. The caller should
                // not change or reuse it while the call may still be pending.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addKongQi(request);
            }
        }.asLiveData();
    }

    /**
     * Lists one period of records for a department, chosen by a single date. The cyCaiGouList,
     * liuYangList, feiQiWuList and peiCanList methods build the same request shape.
     */
    public LiveData<Resource<HistoryBaseEntity>> kongQiList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        // The same page index goes into both current and page, so the request carries the page
        // number under either field name.
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        // The range start comes from TimeChange.getFirstMonthDay and the end from
        // TimeChange.getLastDay, both derived from the one date argument.
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        // The same start and end are sent again inside params, each under both a Date and a Time
        // name. Any change to the range must be made in all six places or they will disagree.
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).kongQiList(request);
            }
        }.asLiveData();
    }

    /**
     * Unlike the department lists, this sets no deptId. The start and end strings are passed
     * through unchanged rather than derived from a date.
     */
    public LiveData<Resource<CYChuKuListEntity>> cyChuKuHistoryList(String productName, String start, String end, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.startTime = start;
        request.endTime = end;

        request.params = new ListRequest.Param();
        request.params.startDate = start;
        request.params.startTime = start;
        request.params.endDate = end;
        request.params.endTime = end;
        // productName is sent only inside params, not at the top level.
        request.params.productName = productName;
        return new NetworkOnlyResource<CYChuKuListEntity, Result<CYChuKuListEntity>>() {
            @Override
            protected LiveData<Result<CYChuKuListEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).cyChuKuHistoryList(request);
            }
        }.asLiveData();
    }
    /**
     * The detail comes back typed as CyAddChuKuRequest, the same type used to add an entry.
     */
    public LiveData<Resource<CyAddChuKuRequest>> cyChuKuDetailInfo(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<CyAddChuKuRequest, Result<CyAddChuKuRequest>>() {
            @Override
            protected LiveData<Result<CyAddChuKuRequest>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).cyChuKuDetailInfo(request);
            }
        }.asLiveData();
    }
    public LiveData<Resource<HistoryBaseEntity>> cyCaiGouList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).cyCaiGouList(request);
            }
        }.asLiveData();
    }
    /**
     * id and deptId are set in the reverse order of canJuHistory. Order has no effect, since both
     * are plain field writes before the call.
     */
    public LiveData<Resource<CanJuEntity>> kongQiHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).kongQiHistory(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteKongQi(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteKongQi(request);
            }
        }.asLiveData();
    }

    /**
     * Same rules as addKongQi: returns null when checkDeptId() fails, and otherwise stamps keyId
     * with the user's deptId on the caller's entity.
     */
    public LiveData<Resource<Object>> addLiuYang(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addLiuYang(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<HistoryBaseEntity>> liuYangList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).liuYangList(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<CanJuEntity>> liuYangHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).liuYangHistory(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteLiuYang(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteLiuYang(request);
            }
        }.asLiveData();
    }

    /**
     * Same rules as addKongQi: returns null when checkDeptId() fails, and otherwise stamps keyId
     * with the user's deptId on the caller's entity.
     */
    public LiveData<Resource<Object>> addFeiQiWu(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addFeiQiWu(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<HistoryBaseEntity>> feiQiWuList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).feiQiWuList(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<CanJuEntity>> feiQiWuHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.id = id;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).feiQiWuHistory(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteFeiQiWu(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteFeiQiWu(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() fails. Unlike addKongQi, keyId is not filled here, so the
     * entity is sent with whatever keyId the caller gave it.
     */
    public LiveData<Resource<Object>> addJinHuoChaYan(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        boolean licence = request.Licence;
        boolean business = request.Business;
        boolean inspectionReport = request.InspectionReport;
        boolean other = request.Other;
        boolean warehousingInspection = request.WarehousingInspection;
        boolean inUse = request.InUse;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addJinHuoChaYan(request);
            }
        }.asLiveData();
    }

    /**
     * Unlike the ListRequest-based lists, these arguments go to the service directly. Page index
     * and size are sent as decimal strings, for example 2 becomes "2". No date range is derived,
     * so data is passed through as given.
     */
    public LiveData<Resource<List<HistoryEntity>>> jinHuoChaYanList(final String depID, final String data, final int pageIndex, final int pageSize) {
        // The parameters are final because the anonymous createCall reads them.
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).jinHuoChaYanList(depID, data, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Takes the bare id string instead of an IdRequest and expects a list of entities, not a
     * single one.
     */
    public LiveData<Resource<List<CanJuEntity>>> jinHuoChaYanHistory(final String id) {
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>() {
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).jinHuoChaYanHistory(id);
            }
        }.asLiveData();
    }

    /**
     * Deletes by the bare id string, unlike deleteCanJu and its kin, which wrap the id in an
     * IdRequest.
     */
    public LiveData<Resource<Object>> deleteJinHuoChaYan(final String id) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteJinHuoChaYan(id);
            }
        }.asLiveData();
    }

    /**
     * Same rules as addKongQi: returns null when checkDeptId() fails, and otherwise stamps keyId
     * with the user's deptId on the caller's entity.
     */
    public LiveData<Resource<Object>> addPeiCan(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addPeiCan(request);
            }
        }.asLiveData();
    }

    /**
     * Same request shape as kongQiList: the page index goes into both current and page, and the
     * derived month range is repeated in params.
     */
    public LiveData<Resource<HistoryBaseEntity>> peiCanList(String deptId, String date, int pageIndex, int pageSize) {
        final ListRequest request = new ListRequest();
        request.current = pageIndex;
        request.page = pageIndex;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(date);
        request.endTime = TimeChange.getLastDay(date);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(date);
        request.params.startTime = TimeChange.getFirstMonthDay(date);
        request.params.endDate = TimeChange.getLastDay(date);
        request.params.endTime = TimeChange.getLastDay(date);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {
            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).peiCanList(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<CanJuEntity>> peiCanHistory(String id, String deptId) {
        final IdRequest request = new IdRequest();
        request.id = id;
        request.deptId = deptId;
        return new NetworkOnlyResource<CanJuEntity, Result<CanJuEntity>>() {
            @Override
            protected LiveData<Result<CanJuEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).peiCanHistory(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deletePeiCan(String id) {
        final IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deletePeiCan(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() fails. keyId is not set here, so the entity is sent as the
     * caller built it.
     */
    public LiveData<Resource<Object>> addXiaoXi(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addXiaoXi(request);
            }
        }.asLiveData();
    }

    /**
     * Same string-argument form as jinHuoChaYanList: page numbers are converted with
     * String.valueOf and no range is derived.
     */
    public LiveData<Resource<List<HistoryEntity>>> xiaoXiList(final String depID, final String data, final int pageIndex, final int pageSize) {
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).xiaoXiList(depID, data, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CanJuEntity>>> xiaoXiHistory(final String id) {
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>() {
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).xiaoXiHistory(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteXiaoXi(final String id) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteXiaoXi(id);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() fails. keyId is not set here, so the entity is sent as the
     * caller built it.
     */
    public LiveData<Resource<Object>> addShaChong(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addShaChong(request);
            }
        }.asLiveData();
    }

    /**
     * Same string-argument form as jinHuoChaYanList: page numbers are converted with
     * String.valueOf and no range is derived.
     */
    public LiveData<Resource<List<HistoryEntity>>> shaChongList(final String depID, final String data, final int pageIndex, final int pageSize) {
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shaChongList(depID, data, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CanJuEntity>>> shaChongHistory(final String id) {
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>() {
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).shaChongHistory(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteShaChong(final String id) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteShaChong(id);
            }
        }.asLiveData();
    }

    /**
     * Returns null when checkDeptId() fails. keyId is not set here, so the entity is sent as the
     * caller built it.
     */
    public LiveData<Resource<Object>> addTouJu(final CanJuEntity request) {
        if (!YCApp.getApplication().checkDeptId()) {
            return null;
        }
        boolean isDisposed = request.IsDisposed;
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addTouJu(request);
            }
        }.asLiveData();
    }

    /**
     * Same string-argument form as jinHuoChaYanList: page numbers are converted with
     * String.valueOf and no range is derived.
     */
    public LiveData<Resource<List<HistoryEntity>>> touJuList(final String depID, final String data, final int pageIndex, final int pageSize) {
        return new NetworkOnlyResource<List<HistoryEntity>, Result<List<HistoryEntity>>>() {
            @Override
            protected LiveData<Result<List<HistoryEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).touJuList(depID, data, String.valueOf(pageIndex), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Takes the bare id string and expects a list of entities, like jinHuoChaYanHistory.
     */
    public LiveData<Resource<List<CanJuEntity>>> touJuHistory(final String id) {
        return new NetworkOnlyResource<List<CanJuEntity>, Result<List<CanJuEntity>>>() {
            @Override
            protected LiveData<Result<List<CanJuEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).touJuHistory(id);
            }
        }.asLiveData();
    }
}
