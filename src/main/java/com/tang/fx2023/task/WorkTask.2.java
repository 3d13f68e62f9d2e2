package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.DictionaryRequest;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.model.work.HistoryBaseEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.request.AddChenJianRequest;
import com.tang.fx2023.request.ExamSubmitRequest;
import com.tang.fx2023.request.UserExamInfoRequest;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.main.ZhuaPaiBaseEntity;
import com.tang.fx2023.ui.activity.main.ZhuaPaiListEntity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.MRPCDetailEntity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.MonthCheckEntity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha.WeekCheckEntity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.CloudAndDataEntity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamClassroomModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamPagerViewModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamRecordModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamStatisticsModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTotalStatisticsModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamUserModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ImageUploadModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingClassroomModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingDocumentFileModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingManagerModel;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;
import java.util.Map;

/**
 * Builds requests for the work service and returns their results as live data.
 */
public class WorkTask {
    /**
     * Passed to HttpClientManager.getInstance in every createCall below to reach the WorkService
     * client.
     */
    private Context context;



    /**
     * Lists one month of records for a department. value is handed to TimeChange to get the
     * month's first and last day, current is the page number and pageSize the page length.
     */
    public LiveData<Resource<HistoryBaseEntity>> chenJianList(String depID, String value, int current, int pageSize) {
        ListRequest request = new ListRequest();
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = depID;
        // The month range derived from value is written six times: the top-level startTime and
        // endTime, plus params.startDate, startTime, endDate and endTime. Both starts come from
        // getFirstMonthDay and both ends from getLastDay. If the range rule changes, update all
        // six together. mrpcList, canJuList and zhuaPaiList repeat the same block.
        request.startTime = TimeChange.getFirstMonthDay(value);
        request.endTime = TimeChange.getLastDay(value);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(value);
        request.params.startTime = TimeChange.getFirstMonthDay(value);
        request.params.endDate = TimeChange.getLastDay(value);
        request.params.endTime = TimeChange.getLastDay(value);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {

            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chenJianList(request);
            }
        }.asLiveData();
    }

    /**
     * Same month-range list as chenJianList, with a checkType filter added.
     */
    public LiveData<Resource<HistoryBaseEntity>> mrpcList(String depID, String value, String checkType, int current, int pageSize) {
        ListRequest request = new ListRequest();
        // current and page both take the same page number.
        request.current = current;
        request.page = current;
        request.checkType = checkType;
        request.pageSize = pageSize;
        request.deptId = depID;
        request.startTime = TimeChange.getFirstMonthDay(value);
        request.endTime = TimeChange.getLastDay(value);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(value);
        request.params.startTime = TimeChange.getFirstMonthDay(value);
        request.params.endDate = TimeChange.getLastDay(value);
        request.params.endTime = TimeChange.getLastDay(value);
        // checkType is sent twice, at top level and inside params, so both copies must stay equal.
        request.params.checkType = checkType;
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {

            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).mrpcList(request);
            }
        }.asLiveData();
    }

    /**
     * Looks up one record by id within deptId. The reply is read as an AddChenJianRequest.
     */
    public LiveData<Resource<AddChenJianRequest>> chenJianHistory(String id, String deptId) {
        IdRequest request = new IdRequest();
        request.id = id;
        request.deptId = deptId;
        return new NetworkOnlyResource<AddChenJianRequest, Result<AddChenJianRequest>>() {

            @Override
            protected LiveData<Result<AddChenJianRequest>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chenJianHistory(request);
            }
        }.asLiveData();
    }

    /**
     * Sends no parameters. Whatever list the service returns is passed on.
     */
    public LiveData<Resource<List<CheckBaoBiaoEntity>>> fxDaiChuLiList() {
        return new NetworkOnlyResource<List<CheckBaoBiaoEntity>, Result<List<CheckBaoBiaoEntity>>>() {

            @Override
            protected LiveData<Result<List<CheckBaoBiaoEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).fxDaiChuLiList();
            }
        }.asLiveData();
    }

    public LiveData<Resource<WeekCheckEntity>> weekCheckList(String value) {
        ListRequest request = new ListRequest();
        // checkType is fixed for the weekly list. The caller's value only goes into weekType.
        request.checkType = "2";
        request.weekType = value;

        return new NetworkOnlyResource<WeekCheckEntity, Result<WeekCheckEntity>>() {

            @Override
            protected LiveData<Result<WeekCheckEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).weekCheckList(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<MonthCheckEntity>> monthCheckList(String value) {
        ListRequest request = new ListRequest();
        // Same shape as weekCheckList but with its own fixed checkType. The caller's value only
        // goes into monthType.
        request.checkType = "3";
        request.monthType = value;

        return new NetworkOnlyResource<MonthCheckEntity, Result<MonthCheckEntity>>() {

            @Override
            protected LiveData<Result<MonthCheckEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).monthCheckList(request);
            }
        }.asLiveData();
    }

    /**
     * Sends checkType alongside id and deptId. mrpcList sends checkType the same way.
     */
    public LiveData<Resource<MRPCDetailEntity>> mrpcHistory(String id, String deptId, String checkType) {
        IdRequest request = new IdRequest();
        request.id = id;
        request.deptId = deptId;
        request.checkType = checkType;
        return new NetworkOnlyResource<MRPCDetailEntity, Result<MRPCDetailEntity>>() {

            @Override
            protected LiveData<Result<MRPCDetailEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).mrpcHistory(request);
            }
        }.asLiveData();
    }

    /**
     * Only id is set, so no department is sent with the delete.
     */
    public LiveData<Resource<Object>> deleteChenJian(String id) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteChenJian(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<TrainingClassroomModel>> getLiveTrainingContent() {
        return new NetworkOnlyResource<TrainingClassroomModel, Result<TrainingClassroomModel>>() {
            @Override
            protected LiveData<Result<TrainingClassroomModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getLiveTrainingContent();
            }
        }.asLiveData();
    }

    public LiveData<Resource<ExamClassroomModel>> clientExamInitiateInfo() {
        return new NetworkOnlyResource<ExamClassroomModel, Result<ExamClassroomModel>>() {
            @Override
            protected LiveData<Result<ExamClassroomModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).clientExamInitiateInfo();
            }
        }.asLiveData();
    }

    /**
     * id and type travel together in one IdRequest, and only these two fields are set.
     */
    public LiveData<Resource<CloudAndDataEntity>> getLiveTrainVideoAddress(String id, String type) {
        IdRequest request = new IdRequest();
        request.id = id;
        request.type = type;
        return new NetworkOnlyResource<CloudAndDataEntity, Result<CloudAndDataEntity>>() {
            @Override
            protected LiveData<Result<CloudAndDataEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getLiveTrainVideoAddress(request);
            }
        }.asLiveData();
    }

    /**
     * isOnline and trainDuration are sent as given. The duration string is not parsed or checked
     * here.
     */
    public LiveData<Resource<Object>> updateOrInsertClinetTrainingRecord(String businessId, String businessType, boolean isOnline, String trainDuration) {
        IdRequest request = new IdRequest();
        request.businessId = businessId;
        request.businessType = businessType;
        request.isOnline = isOnline;
        request.trainDuration = trainDuration;

        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).updateOrInsertClinetTrainingRecord(request);
            }
        }.asLiveData();
    }

    /**
     * current is copied into both current and page, as in the other paged lists.
     */
    public LiveData<Resource<ListBaseEntity<TrainingManagerModel>>> getLocationLiveRcordList(int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        // Both filters are fixed here. Only the paging numbers come from the caller.
        request.params.type = "2";
        request.params.state = "2";

        return new NetworkOnlyResource<ListBaseEntity<TrainingManagerModel>, Result<ListBaseEntity<TrainingManagerModel>>>() {

            @Override
            protected LiveData<Result<ListBaseEntity<TrainingManagerModel>>> createCall() {

                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getLocationLiveRcordList(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ListBaseEntity<TrainingDocumentFileModel>>> getKnowledgeTrainingList(String type, boolean isFinish, int current, int pagesize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pagesize;
        request.params = new ListRequest.Param();
        request.params.dataType = type;
        request.params.isFinished = isFinish;
        // Read once while the request is built, so a type chosen later does not change a request
        // that has already been made.
        request.params.materialsModuleType = AppInfo.getInstance().getLastChooseType();

        return new NetworkOnlyResource<ListBaseEntity<TrainingDocumentFileModel>, Result<ListBaseEntity<TrainingDocumentFileModel>>>() {

            @Override
            protected LiveData<Result<ListBaseEntity<TrainingDocumentFileModel>>> createCall() {

                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getKnowledgeTrainingList(request);
            }
        }.asLiveData();
    }

    /**
     * Returns null instead of LiveData when checkDeptId() is false, so a caller must test the
     * result before observing it. When the check passes, the department id is read again inside
     * createCall, so the upload carries the deptId that AppInfo holds at the moment the call is
     * created.
     */
    public LiveData<Resource<List<ImageUploadModel>>> uploadImage(String Photo) {
        if (YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<ImageUploadModel>, Result<List<ImageUploadModel>>>() {
                @Override
                protected LiveData<Result<List<ImageUploadModel>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient()
                            .createService(WorkService.class).uploadImage(AppInfo.getInstance().getUserInfoEntity().deptId, Photo);
                }
            }.asLiveData();
        } else {
            return null;
        }
    }

    public LiveData<Resource<ExamUserModel>> getUserExamInfo() {
        return new NetworkOnlyResource<ExamUserModel, Result<ExamUserModel>>() {
            @Override
            protected LiveData<Result<ExamUserModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getUserExamInfo();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ExamModel>>> getClientWaitExamInfo(String examID) {
        return new NetworkOnlyResource<List<ExamModel>, Result<List<ExamModel>>>() {
            @Override
            protected LiveData<Result<List<ExamModel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getClientWaitExamInfo(examID);
            }
        }.asLiveData();
    }

    /**
     * The caller's request is passed through as is. This method adds or changes no fields.
     */
    public LiveData<Resource<Object>> updateUserExamInfo(UserExamInfoRequest userExamInfoRequest) {

        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).updateUserExamInfo(userExamInfoRequest);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ExamPagerViewModel>> getPaperUserDetail(String id, String name) {
        IdRequest request = new IdRequest();
        // The id goes into aiExamId, not into id as in the other exam detail calls.
        request.aiExamId = id;
        return new NetworkOnlyResource<ExamPagerViewModel, Result<ExamPagerViewModel>>() {
            @Override
            protected LiveData<Result<ExamPagerViewModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getPaperUserDetail(request);
            }
        }.asLiveData();
    }

    /**
     * The map is sent exactly as given. No keys are added or checked here.
     */
    public LiveData<Resource<Object>> updateOrInsertClinetExamRecord(Map<String, String> map) {

        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).updateOrInsertClinetExamRecord(map);
            }
        }.asLiveData();
    }

    /**
     * The submission is forwarded unchanged, and the server's reply comes back as a plain String.
     */
    public LiveData<Resource<String>> examSubmit(ExamSubmitRequest request) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).examSubmit(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ExamPagerViewModel>> getExamineePaperCard(String id, String certID) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<ExamPagerViewModel, Result<ExamPagerViewModel>>() {
            @Override
            protected LiveData<Result<ExamPagerViewModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineePaperCard(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ExamPagerViewModel>> getExamResultInfo(String pagerID, String pagerName) {

        return new NetworkOnlyResource<ExamPagerViewModel, Result<ExamPagerViewModel>>() {
            @Override
            protected LiveData<Result<ExamPagerViewModel>> createCall() {
                // Unlike the other detail calls, the IdRequest is built inside createCall. Each
                // time createCall runs it sends a fresh request holding pagerID.
                IdRequest request = new IdRequest();
                request.id = pagerID;
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamResultInfo(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ExamPagerViewModel>> getExamineeCertInfo(String id, String s) {
        IdRequest request = new IdRequest();
        request.id = id;
        return new NetworkOnlyResource<ExamPagerViewModel, Result<ExamPagerViewModel>>() {
            @Override
            protected LiveData<Result<ExamPagerViewModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineeCertInfo(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ExamStatisticsModel>>> getExamineeExamRecordCountInfo(String examPagerID, String userID) {

        return new NetworkOnlyResource<List<ExamStatisticsModel>, Result<List<ExamStatisticsModel>>>() {
            @Override
            protected LiveData<Result<List<ExamStatisticsModel>>> createCall() {
                // Both ids go straight to the service as separate arguments, with no request
                // object.
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineeExamRecordCountInfo(examPagerID, userID);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ExamTotalStatisticsModel>> getExamineeEaxmRecordCount() {

        return new NetworkOnlyResource<ExamTotalStatisticsModel, Result<ExamTotalStatisticsModel>>() {
            @Override
            protected LiveData<Result<ExamTotalStatisticsModel>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineeEaxmRecordCount();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ExamRecordModel>>> getExamineeEaxmRecordInfoList(int pageCurrent, int pageSize) {

        return new NetworkOnlyResource<List<ExamRecordModel>, Result<List<ExamRecordModel>>>() {
            @Override
            protected LiveData<Result<List<ExamRecordModel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).getExamineeEaxmRecordInfoList(String.valueOf(pageCurrent), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * The text goes into name unchanged, and an empty string is sent as it is.
     */
    public LiveData<Resource<List<WorkTypeEntity>>> dictionarySearch(String text) {
        DictionaryRequest request = new DictionaryRequest();
        request.name = text;
        return new NetworkOnlyResource<List<WorkTypeEntity>, Result<List<WorkTypeEntity>>>() {

            @Override
            protected LiveData<Result<List<WorkTypeEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).dictionarySearch(request);
            }
        }.asLiveData();
    }


    /**
     * Writes the current department id into keyId on the caller's own CanJuEntity before sending,
     * so the object passed in is changed by this method. When checkDeptId() is false the method
     * returns null, no call is built and the entity is left as it was.
     */
    public LiveData<Resource<Object>> addCanJu(CanJuEntity request) {

        if (YCApp.getApplication().checkDeptId()) {
            request.keyId = AppInfo.getInstance().getUserInfoEntity().deptId;
            return new NetworkOnlyResource<Object, Result<Object>>() {

                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addCanJu(request);
                }
            }.asLiveData();
        }

        return null;
    }

    /**
     * Builds the same paged month-range request as zhuaPaiList, but sends it to a different
     * service call.
     */
    public LiveData<Resource<HistoryBaseEntity>> canJuList(String deptId, String value, int current, int pageSize) {

        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(value);
        request.endTime = TimeChange.getLastDay(value);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(value);
        request.params.startTime = TimeChange.getFirstMonthDay(value);
        request.params.endDate = TimeChange.getLastDay(value);
        request.params.endTime = TimeChange.getLastDay(value);
        return new NetworkOnlyResource<HistoryBaseEntity, Result<HistoryBaseEntity>>() {

            @Override
            protected LiveData<Result<HistoryBaseEntity>> createCall() {

                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).canJuList(request);
            }
        }.asLiveData();
    }

    /**
     * Shares its request layout with canJuList. The reply is read as a ZhuaPaiBaseEntity.
     */
    public LiveData<Resource<ZhuaPaiBaseEntity>> zhuaPaiList(String deptId, String value, int current, int pageSize) {


        ListRequest request = new ListRequest();
        request.current = current;
        request.page = current;
        request.pageSize = pageSize;
        request.deptId = deptId;
        request.startTime = TimeChange.getFirstMonthDay(value);
        request.endTime = TimeChange.getLastDay(value);
        request.params = new ListRequest.Param();
        request.params.startDate = TimeChange.getFirstMonthDay(value);
        request.params.startTime = TimeChange.getFirstMonthDay(value);
        request.params.endDate = TimeChange.getLastDay(value);
        request.params.endTime = TimeChange.getLastDay(value);

        return new NetworkOnlyResource<ZhuaPaiBaseEntity, Result<ZhuaPaiBaseEntity>>() {
            @Override
            protected LiveData<Result<ZhuaPaiBaseEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).zhuaPaiList(request);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ZhuaPaiListEntity>>> jianGuanZhuaPaiList(String deptId, String value, int current, int pageSize, String type) {

        return new NetworkOnlyResource<List<ZhuaPaiListEntity>, Result<List<ZhuaPaiListEntity>>>() {
            @Override
            protected LiveData<Result<List<ZhuaPaiListEntity>>> createCall() {
                // Both AppInfo values are read inside createCall, so the last chosen type and the
                // user id are the ones current when the call is created, not when this method ran.
                // Paging goes over as decimal strings; for example, current 3 and pageSize 20
                // become "3" and "20".
                return HttpClientManager.getInstance(context).getClient()
                        .createService(WorkService.class).jianGuanZhuaPaiList(deptId, value, String.valueOf(current),
                                String.valueOf(pageSize), type, AppInfo.getInstance().getLastChooseType(),
                                AppInfo.getInstance().getUserInfoEntity().userId);
            }
        }.asLiveData();
    }
}
