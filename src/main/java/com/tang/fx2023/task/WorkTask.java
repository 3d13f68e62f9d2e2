package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.request.AddStaffRequest;
import com.tang.fx2023.model.request.DeleteStaffRequest;
import com.tang.fx2023.model.request.DeptIdRequest;
import com.tang.fx2023.model.request.GongYingShangRequest;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.request.ListRequest;
import com.tang.fx2023.model.request.SearchStaffRequest;
import com.tang.fx2023.model.request.StaffDetailRequest;
import com.tang.fx2023.model.user.UserJurisdictionEntity;
import com.tang.fx2023.model.work.CompanyFangYiInfoEntity;
import com.tang.fx2023.model.work.GongYingShangDetailEntity;
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.model.work.SearchGongYingShangEntity;
import com.tang.fx2023.model.work.StaffInfoEntity;
import com.tang.fx2023.model.work.StaffListEntity;
import com.tang.fx2023.model.work.StoreInfoEntity;
import com.tang.fx2023.model.work.WorkIconEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.WorkService;
import com.tang.fx2023.request.AddChenJianRequest;
import com.tang.fx2023.request.AddGongYingShangRequest;
import com.tang.fx2023.utils.NetworkOnlyResource;
import java.util.List;

/**
 * Wraps each work-related endpoint in a NetworkOnlyResource and returns its LiveData. Methods that
 * check checkDeptId() return null instead of LiveData when it is false, so callers must test for
 * null before observing. The context is kept for this object's lifetime and is captured by every
 * createCall.
 */
public class WorkTask {

    private Context context;

    private WorkService workService;

    public WorkTask(Context context){
        this.context = context;
        workService = HttpClientManager.getInstance(this.context).getClient().createService(WorkService.class);
    }

    /*
     * 业务列表
     *
     */

    public LiveData<Resource<List<WorkIconEntity>>> workList() {
         return new NetworkOnlyResource<List<WorkIconEntity>, Result<List<WorkIconEntity>>>() {
             @Override
             protected LiveData<Result<List<WorkIconEntity>>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).workList();
             }
         }.asLiveData();
     }


     /*
     * 监管业务列表
     *
     */

    public LiveData<Resource<UserJurisdictionEntity>> jianGuanWorkList(String deptId) {

        // deptId comes from the caller. unitClassId is read from AppInfo now, when this method
        // runs, not later when the call is created.
        IdRequest request = new IdRequest();
        request.deptId = deptId;
        request.unitClassId = AppInfo.getInstance().getLastChooseId();

         return new NetworkOnlyResource<UserJurisdictionEntity, Result<UserJurisdictionEntity>>() {
             @Override
             protected LiveData<Result<UserJurisdictionEntity>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).jianGuanWorkList(request);
             }
         }.asLiveData();
     }


    /*
     *
     * 输入证件查询供应商信息
     *
     */

    public LiveData<Resource<List<SearchGongYingShangEntity>>> searchGongYingShangInfo(String BusinessNo, String passPermitNoword) {

        // userPurview is read inside createCall and equals is called on it, so the user info and
        // its userPurview must be non-null by the time the call is created. "6" selects YP_, "3"
        // selects SC_, and any other value selects the plain search.
        return new NetworkOnlyResource<List<SearchGongYingShangEntity>, Result<List<SearchGongYingShangEntity>>>() {
            @Override
            protected LiveData<Result<List<SearchGongYingShangEntity>>> createCall() {
                //仓库
                if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_searchGongYingShangInfo(BusinessNo, passPermitNoword);
                }else if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_searchGongYingShangInfo(BusinessNo, passPermitNoword);
                }else {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).searchGongYingShangInfo(BusinessNo, passPermitNoword);
                }

            }
        }.asLiveData();
    }

    /*
     *
     * 添加供应商
     *
     */
    public LiveData<Resource<Object>> addGongYingShang(AddGongYingShangRequest request) {

        // This uses the same userPurview-only routing as searchGongYingShangInfo. The caller's
        // request object is passed as is to whichever endpoint is chosen.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                //仓库

                if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_addGongYingShang(request);
                }else if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_addGongYingShang(request);
                }else {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addGongYingShang(request);
                }


            }
        }.asLiveData();
    }

    /*
     *
     * 供应商列表
     *
     */
    public LiveData<Resource<GongYingShangEntity>> gongYingShangList(String followType, String deptId, int page, int pageSize, String name) {

        // disState is always 0 for this list. page, pageSize, name and followType are passed
        // through as given, including null strings.
        ListRequest request = new ListRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.disState = 0;
        request.deptId = deptId;
        request.name = name;
        request.followType = followType;

        // The endpoint is chosen inside createCall from AppInfo. YP_ is used when userPurview is
        // "6", or when getLastChooseType() is "2" and userPurview is "2". Otherwise SC_ is used
        // when userPurview is "3" or getLastChooseType() is "5". Anything else goes to the plain
        // endpoint. The YP_ test runs first, so userPurview "6" with lastChooseType "5" still goes
        // to YP_.
        return new NetworkOnlyResource<GongYingShangEntity, Result<GongYingShangEntity>>() {
            @Override
            protected LiveData<Result<GongYingShangEntity>> createCall() {
                //仓库   Drug_Store
                if((AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) ||(AppInfo.getInstance().getLastChooseType().equals("2") && AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2"))){
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_gongYingShangList(request);
                }else {
                    if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || (AppInfo.getInstance().getLastChooseType().equals("5"))){
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_gongYingShangList(request);
                    }else {
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).gongYingShangList(request);
                    }

                }



            }
        }.asLiveData();
    }

    /*
     *
     * 供应商详情
     *
     */
    public LiveData<Resource<GongYingShangDetailEntity>> gongYingShangInfoByFid(String id) {

        GongYingShangRequest request = new GongYingShangRequest();
        request.id = id;

        // This uses the same three-way routing as gongYingShangList, tested in the same order.
        // Keeping the two identical makes list and detail reach the same endpoint family for any
        // user.
        return new NetworkOnlyResource<GongYingShangDetailEntity, Result<GongYingShangDetailEntity>>() {
            @Override
            protected LiveData<Result<GongYingShangDetailEntity>> createCall() {

                //仓库  Drug_Store
                if ((AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) ||(AppInfo.getInstance().getLastChooseType().equals("2") && AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2"))) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_gongYingShangInfoByFid(request);
                }else{
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getLastChooseType().equals("5")){
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_gongYingShangInfoByFid(request);
                    }else {
                        return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).gongYingShangInfoByFid(request);
                    }

                }
            }
        }.asLiveData();
    }


    /*
     *
     * 供应商删除
     *
     */
    public LiveData<Resource<Object>> deleteGongYingShang(String id) {

        GongYingShangRequest request = new GongYingShangRequest();
        request.id = id;

        // Routing here looks only at userPurview: "6" goes to YP_, "3" to SC_, and any other value
        // to the plain endpoint. getLastChooseType() plays no part, so a user with userPurview "2"
        // and lastChooseType "2" lists through YP_ but deletes through the plain endpoint.
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                //仓库
                if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).YP_deleteGongYingShang(request);
                }else if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).SC_deleteGongYingShang(request);
                }else{
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteGongYingShang(request);
                }


            }
        }.asLiveData();
    }

     /*
     * 获取门店信息
     *
     */
    public LiveData<Resource<StoreInfoEntity>> getStoreInfo(String storeKey) {

         return new NetworkOnlyResource<StoreInfoEntity, Result<StoreInfoEntity>>() {
             @Override
             protected LiveData<Result<StoreInfoEntity>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).getStoreInfo();
             }
         }.asLiveData();
     }

     /*
     * 修改门店信息
     *
     */
    public LiveData<Resource<Object>> editStoreInfo(StoreInfoEntity request) {

        // When checkDeptId() is false this returns null rather than a LiveData. The same holds for
        // every method here that makes this check.
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).editStoreInfo(request);
                }
            }.asLiveData();
        }else{
            return null;
        }
     }

      /*
     * 获取仓库信息
     *
     */
    public LiveData<Resource<StoreInfoEntity>> ypGetStoreInfo(String storeKey) {

         return new NetworkOnlyResource<StoreInfoEntity, Result<StoreInfoEntity>>() {
             @Override
             protected LiveData<Result<StoreInfoEntity>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).ypGetStoreInfo();

             }
         }.asLiveData();
     }

     /*
     * 仓库编辑
     *
     */
    public LiveData<Resource<Object>> ypEditStoreInfo(StoreInfoEntity request) {
        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).ypEditStoreInfo(request);

                }
            }.asLiveData();
        }else{
            return null;
        }
     }


    /*
     * 仓库 药店 店员添加
     *
     */
    public LiveData<Resource<Object>> addCooperation(String userId,String tele) {

        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addCooperation(userId,tele);
            }
        }.asLiveData();
    }


    /*
     * 仓库 药店 店员删除
     *
     */
    public LiveData<Resource<Object>> deleteCooperation(String userId) {

        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteCooperation(userId);
            }
        }.asLiveData();
    }

    /*
     * 员工列表添加店员
     *
     */
    public LiveData<Resource<Object>> addStaff(StaffInfoEntity entity) {

        // The base fields are copied for every user. The pharmacist and qualification fields below
        // are copied only when userPurview is "6", and otherwise stay at whatever AddStaffRequest
        // holds by default.
        AddStaffRequest request = new AddStaffRequest();
        request.cards = entity.cards;
        request.entryDate = entity.entryDate;
        request.examState = entity.examState;
        request.healthExpire = entity.healthExpire;
        request.healthNo = entity.healthNo;
        request.healthPhotoPath = entity.healthPhotoPath;
        request.helperId = entity.helperId;
        request.helperName = entity.helperName;
        request.isActiv = entity.isActiv;
        request.position = entity.position;
        request.quitDate = entity.quitDate;
        request.sex = entity.sex;
        request.tele = entity.tele;


        //不构建药师参数时，传递空
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")){

            request.isPharmacist =  entity.isPharmacist;
            request.qualifyExpire = entity.qualifyExpire;
            request.qualifyNo = entity.qualifyNo;
            request.qualifyPhotoPath = entity.qualifyPhotoPath;
            request.headPhotoPath = entity.headPhotoPath;
            request.majorType = entity.majorType;
            request.birthDate = entity.birthDate;
            request.qualifyRatifyDate = entity.qualifyRatifyDate;
            request.qualifySignDate = entity.qualifySignDate;
            request.qualifySignUnit = entity.qualifySignUnit;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addStaff(request);
            }
        }.asLiveData();
    }


    /*
     * 员工列表添加店员
     *
     */
    public LiveData<Resource<Object>> serviceAddStaff(StaffInfoEntity entity) {

        // This is the same base copy as addStaff. For userPurview "6", though, only isPharmacist,
        // qualifyExpire, qualifyNo, qualifyPhotoPath and headPhotoPath are copied. majorType,
        // birthDate and the qualifyRatify and qualifySign fields are not sent from here.
        AddStaffRequest request = new AddStaffRequest();
        request.cards = entity.cards;
        request.entryDate = entity.entryDate;
        request.examState = entity.examState;
        request.healthExpire = entity.healthExpire;
        request.healthNo = entity.healthNo;
        request.healthPhotoPath = entity.healthPhotoPath;
        request.helperId = entity.helperId;
        request.helperName = entity.helperName;
        request.isActiv = entity.isActiv;
        request.position = entity.position;
        request.quitDate = entity.quitDate;
        request.sex = entity.sex;
        request.tele = entity.tele;

        //不构建药师参数时，传递空
        if(AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")){
            request.isPharmacist =  entity.isPharmacist;
            request.qualifyExpire = entity.qualifyExpire;
            request.qualifyNo = entity.qualifyNo;
            request.qualifyPhotoPath = entity.qualifyPhotoPath;
            request.headPhotoPath = entity.headPhotoPath;
        }
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).serviceAddStaff(request);
            }
        }.asLiveData();
    }

      /*
     * 仓储员工列表添加店员
     *
     */
    public LiveData<Resource<Object>> ypAddStaff(StaffInfoEntity request) {

        if(YCApp.getApplication().checkDeptId()) {
            // Booleans travel as text: isActiv true becomes "1" and false becomes "0". IsInoculate
            // is converted the same way just below.
            String active;
            if (request.isActiv) {
                active = "1";
            } else {
                active = "0";
            }
            String IsInoculate;
            if (request.IsInoculate) {
                IsInoculate = "1";
            } else {
                IsInoculate = "0";
            }

            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // deptId is taken from the logged-in user, not from the entity. All arguments
                    // are positional, so their order must match the ypAddStaff parameter list in
                    // WorkService.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).ypAddStaff(request.SelectHelperId, AppInfo.getInstance().getUserInfoEntity().deptId, request.helperId, request.helperName, request.position, request.sex, request.tele, request.cards, active, request.healthPhotoPath, request.healthExpire, request.entryDate, request.quitDate, request.examState, request.healthNo, IsInoculate, request.InoculateDepart, request.FirstInjection, request.SecondInjection, request.ThirdInjection, "request.PharmacistPhotoPath", "request.PExpire", "request.IsPharmacist", "request.HeadPhotoPath");
                }
            }.asLiveData();
        }else {
            return null;
        }

    }

    /*
     * 特殊人员添加
     *
     */
    public LiveData<Resource<Object>> specialAddStaff(StaffInfoEntity request) {

        if(YCApp.getApplication().checkDeptId()) {
            // isActiv is sent as "1" or "0" text, as in ypAddStaff.
            String active;
            if (request.isActiv) {
                active = "1";
            } else {
                active = "0";
            }

            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    // The arguments are positional and their order must match specialAddStaff in
                    // WorkService. deptId again comes from the logged-in user rather than the
                    // entity.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).specialAddStaff(request.SelectHelperId, AppInfo.getInstance().getUserInfoEntity().deptId, request.helperId, request.helperName, request.position, request.sex, request.tele, request.cards, active, request.healthPhotoPath, request.healthExpire, request.entryDate, request.quitDate,request.headPhotoPath,request.WorkType,request.OldCertificateNo, request.CertificateNo, request.HIssuing, request.ApprovalDate,request.EmployProject,request.ZipCode,request.FileNumber,request.ExamInstitution,request.TrainInstitution,request.TAScore,request.PracticalScore,request.BatchName,request.ExamMode,request.AuditDate);
                }
            }.asLiveData();
        }else {
            return null;
        }

    }


     /*
     * 员工列表
     *
     */
    public LiveData<Resource<StaffListEntity>> staffList(String staffType, int current, int pageSize) {

        // This request pages with current rather than page. params.isDele is fixed to false, the
        // opposite of the flag deleteStaff sets.
        ListRequest request = new ListRequest();
        request.current  = current;
        request.pageSize = pageSize;
        request.params = new ListRequest.Param();
        request.params.isDele = false;

        return new NetworkOnlyResource<StaffListEntity, Result<StaffListEntity>>() {
            @Override
            protected LiveData<Result<StaffListEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).staffList(request);
            }
        }.asLiveData();
    }


    /*
     *
     * 输入证件查询雇员信息
     *
     */

    public LiveData<Resource<StaffInfoEntity>> searchStaffInfo(String cards) {

        SearchStaffRequest request = new SearchStaffRequest();
        request.cards = cards;

        return new NetworkOnlyResource<StaffInfoEntity, Result<StaffInfoEntity>>() {
            @Override
            protected LiveData<Result<StaffInfoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).searchStaffInfo(request);
            }
        }.asLiveData();
    }

    /*
     * 雇员详情
     *
     */
    public LiveData<Resource<StaffInfoEntity>> staffInfoById(String helperId) {

        StaffDetailRequest request = new StaffDetailRequest();
        request.helperId = helperId;

        return new NetworkOnlyResource<StaffInfoEntity, Result<StaffInfoEntity>>() {
            @Override
            protected LiveData<Result<StaffInfoEntity>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).staffInfoById(request);
            }
        }.asLiveData();
    }

    /*
     *删除员工
     *
     */
    public LiveData<Resource<Object>> deleteStaff(String helperId) {

         // isDele is set to true here, while staffList always asks with isDele false.
         DeleteStaffRequest request = new DeleteStaffRequest();
         request.helperId = helperId;
         request.isDele = true;

         return new NetworkOnlyResource<Object, Result<Object>>() {
             @Override
             protected LiveData<Result<Object>> createCall() {
                 return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).deleteStaff(request);
             }
         }.asLiveData();
     }

    /*
     *员工列表
     *
     */
    public LiveData<Resource<List<WorkTypeEntity>>> staffPhoneList() {

        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<WorkTypeEntity>, Result<List<WorkTypeEntity>>>() {
                @Override
                protected LiveData<Result<List<WorkTypeEntity>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).staffPhoneList();
                }
            }.asLiveData();
        }else {
            return null;
        }

    }

     /*
     *晨检相关信息
     *
     */
    public LiveData<Resource<List<CompanyFangYiInfoEntity>>>  companyFangYiInfoEntity() {

        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<List<CompanyFangYiInfoEntity>, Result<List<CompanyFangYiInfoEntity>>>() {
                @Override
                protected LiveData<Result<List<CompanyFangYiInfoEntity>>> createCall() {
                    // deptId is read from the user info inside createCall, so it reflects AppInfo
                    // at the moment the call is created.
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).companyFangYiInfo(AppInfo.getInstance().getUserInfoEntity().deptId);
                }
            }.asLiveData();
        }else {
            return null;
        }

    }

    /*晨检信息修改

     */
    public LiveData<Resource<Object>> changeCompanyFangYiInfo(CompanyFangYiInfoEntity request) {
        // The health flag is sent as text: "1" when AllHealthSate is true, "0" otherwise.
        String AllHealthSate;
        if(request.AllHealthSate) {
             AllHealthSate = "1";
        } else {
             AllHealthSate = "0";
        }

        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // AntiepidemicPer and AntiepidemiContact go through String.valueOf, so a number
                // such as 12 is sent as "12". The arguments are positional and must follow the
                // order of changeCompanyFangYiInfo in WorkService.
                return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).changeCompanyFangYiInfo(request.IsUpdate,request.KeyId,String.valueOf(request.AntiepidemicPer),String.valueOf(request.AntiepidemiContact),AllHealthSate,request.MaskNumber,request.IrDANumber,request.DisinfectantNumber,request.ResumeWorkDate,request.PromisePhotoPath,request.LawerResumePhotoPath,request.BusinessScope,request.BusinessTime);
            }
        }.asLiveData();
    }

     /*
     *获取晨检人员列表
     *
     */
    public LiveData<Resource<List<StaffListEntity.RecordsBean>>> chenJianPeopleList() {

        if(YCApp.getApplication().checkDeptId()) {
            DeptIdRequest request = new DeptIdRequest();
            // deptId comes from the logged-in user's info and is read once, when this method runs.
            request.deptId =  AppInfo.getInstance().getUserInfoEntity().deptId;

            return new NetworkOnlyResource<List<StaffListEntity.RecordsBean>, Result<List<StaffListEntity.RecordsBean>>>() {
                @Override
                protected LiveData<Result<List<StaffListEntity.RecordsBean>>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).chenJianPeopleList(request);
                }
            }.asLiveData();

        }else {
            return null;
        }
    }

     /*
     * 添加晨检
     *
     */
    public LiveData<Resource<Object>> addChenJian(AddChenJianRequest request) {

        // keyId is overwritten with the user's deptId on the caller's object before checkDeptId()
        // runs, so the request is changed even when null is returned.
        request.keyId =  AppInfo.getInstance().getUserInfoEntity().deptId;

        if(YCApp.getApplication().checkDeptId()) {
            return new NetworkOnlyResource<Object, Result<Object>>() {
                @Override
                protected LiveData<Result<Object>> createCall() {
                    return HttpClientManager.getInstance(context).getClient().createService(WorkService.class).addChenJian(request);
                }
            }.asLiveData();
        }else {
            return null;
        }
    }

}
