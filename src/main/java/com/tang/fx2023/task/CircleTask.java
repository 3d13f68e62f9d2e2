/*
 * Wraps the circle, live and shop endpoints of CircleService as LiveData streams of Resource
 * values. Each public method builds an anonymous NetworkOnlyResource whose createCall asks
 * HttpClientManager's client to create a CircleService and invokes one endpoint, then returns that
 * resource's asLiveData. Paging arguments are sent as strings, and many calls also send the
 * signed-in user's id, department or purview read from AppInfo. addCircle alone checks a
 * precondition first and may return null instead of a stream.
 */
package com.tang.fx2023.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.YCApp;
import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.model.CommentEntity;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.circle.LiveAndRecordEntity;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.work.DeptCredModel;
import com.tang.fx2023.model.work.FoodSafetyModel;
import com.tang.fx2023.model.work.SuggestProductEntity;
import com.tang.fx2023.model.work.ZiZhiEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.CircleService;
import com.tang.fx2023.shop.bean.CommentBean;
import com.tang.fx2023.utils.NetworkOnlyResource;

import java.util.List;

public class CircleTask {
    private Context context;
    private CircleService userService;

    public CircleTask(Context context) {
        // Keeping only the application context means the task does not hold on to an Activity or
        // other short-lived context that was passed in.
        this.context = context.getApplicationContext();
        userService = HttpClientManager.getInstance(context).getClient().createService(CircleService.class);
    }


    /**
     * Page and pageSize go out as decimal strings, so page 2 with pageSize 10 sends "2" and "10";
     * Type and UserId are passed as given rather than taken from AppInfo.
     */
    public LiveData<Resource<List<LiveAndRecordEntity>>> liveAndRecordList(String Type, String UserId, int page, int pageSize) {
        return new NetworkOnlyResource<List<LiveAndRecordEntity>, Result<List<LiveAndRecordEntity>>>() {

            @Override
            protected LiveData<Result<List<LiveAndRecordEntity>>> createCall() {
                // The service is created inside createCall, so the client that HttpClientManager
                // holds at the moment the resource makes the call is the one used.
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).liveAndRecordList(
                        Type, UserId, String.valueOf(page), String.valueOf(pageSize));
            }
        }.asLiveData();
    }

    /**
     * Only six fields of the entity are read, in the order the endpoint takes them, from RoomId
     * through DateMake.
     */
    public LiveData<Resource<Object>> startLive(LiveAndRecordEntity request) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).startLive(
                        request.RoomId, request.LiveContext, request.LiveCoverPhoto, request.HAddress, request.MakeUserId, request.DateMake
                );
            }
        }.asLiveData();
    }

    /**
     * Only RoomId and DateMake are taken from the entity; request must not be null, or createCall
     * throws when it reads them.
     */
    public LiveData<Resource<Object>> closeLive(LiveAndRecordEntity request) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).closeLive(
                        request.RoomId, request.DateMake
                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteVideo(String RoomID) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).deleteVideo(
                        RoomID
                );
            }
        }.asLiveData();
    }

    /**
     * Takes no arguments; the payload the caller receives is a single string from the endpoint.
     */
    public LiveData<Resource<String>> upLoadVideoSign() {
        return new NetworkOnlyResource<String, Result<String>>() {

            @Override
            protected LiveData<Result<String>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).upLoadVideoSign(

                );
            }
        }.asLiveData();
    }

    /**
     * The department sent is not a parameter: it is read from the stored user info inside
     * createCall.
     */
    public LiveData<Resource<Object>> addCircle(String Context, String HAddress, String Photo, String ContentFilePath, String VideoFileId) {

        // When checkDeptId reports false, this returns null and no request is built, so a caller
        // that observes the result without a null check will throw.
        if(!YCApp.getApplication().checkDeptId())return null;
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).addCircle(
                        Context,HAddress,AppInfo.getInstance().getUserInfoEntity().deptId,Photo,ContentFilePath,VideoFileId
                );
            }
        }.asLiveData();
    }

    /**
     * Lists the signed-in user's own posts; the user id is read from AppInfo when createCall runs,
     * not when this method is called.
     */
    public LiveData<Resource<List<CircleEntity>>> myCircleList(int page, int pageSize){
        return new NetworkOnlyResource<List<CircleEntity>, Result<List<CircleEntity>>>() {

            @Override
            protected LiveData<Result<List<CircleEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).myCircleList(
                        AppInfo.getInstance().getUserInfoEntity().userId, String.valueOf(page),String.valueOf(pageSize)
                );
            }
        }.asLiveData();
    }

    /**
     * The current user id is sent along with the post id, so the endpoint receives both the post
     * and the user asking to delete it.
     */
    public LiveData<Resource<Object>> deleteCircle(String DID) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).deleteCircle(
                        DID,AppInfo.getInstance().getUserInfoEntity().userId
                );
            }
        }.asLiveData();
    }

    /**
     * The four filters pass through unchanged, with AppInfo values placed around them in the order
     * the endpoint expects: userPurview first, then the filters, then userId and the paging
     * strings.
     */
    public LiveData<Resource<List<CircleEntity>>> homeCircleList(String Type,String City,String Attribute,String Name,int page, int pageSize){
        return new NetworkOnlyResource<List<CircleEntity>, Result<List<CircleEntity>>>() {

            @Override
            protected LiveData<Result<List<CircleEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).homeCircleList(
                        AppInfo.getInstance().getUserInfoEntity().userPurview,Type,City,Attribute,Name,AppInfo.getInstance().getUserInfoEntity().userId,String.valueOf(page),String.valueOf(pageSize)
                );
            }
        }.asLiveData();
    }

    /**
     * addFlow and deleteFlow take the same arguments: the target ObjectID followed by the current
     * user id.
     */
    public LiveData<Resource<Object>> addFlow(String ObjectID) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).addFlow(
                        ObjectID,AppInfo.getInstance().getUserInfoEntity().userId
                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> deleteFlow(String ObjectID) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).deleteFlow(
                        ObjectID,AppInfo.getInstance().getUserInfoEntity().userId
                );
            }
        }.asLiveData();
    }

    /**
     * Filters by Attribute and Name for the current user, with paging sent as strings just as in
     * the other list calls.
     */
    public LiveData<Resource<List<CircleEntity>>> flowList(String Attribute,String Name,int page, int pageSize) {
        return new NetworkOnlyResource<List<CircleEntity>, Result<List<CircleEntity>>>() {

            @Override
            protected LiveData<Result<List<CircleEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).flowList(
                        Attribute,Name,AppInfo.getInstance().getUserInfoEntity().userId,String.valueOf(page),String.valueOf(pageSize)
                );
            }
        }.asLiveData();
    }
    /**
     * The lower-case did names the post whose comments are listed; the viewer's user id is sent
     * alongside it.
     */
    public LiveData<Resource<List<CommentEntity>>> commentList(String did, int page, int pageSize) {
        return new NetworkOnlyResource<List<CommentEntity>, Result<List<CommentEntity>>>() {

            @Override
            protected LiveData<Result<List<CommentEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).commentList(
                        did,AppInfo.getInstance().getUserInfoEntity().userId,String.valueOf(page),String.valueOf(pageSize)
                );
            }
        }.asLiveData();
    }

    /**
     * RepayDEID, Photo and FilePath are forwarded as given, after DID, the author's user id from
     * AppInfo and RecordContent.
     */
    public LiveData<Resource<Object>> addComment(String DID, String RecordContent, String RepayDEID, String Photo, String FilePath) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).addComment(
                        DID,AppInfo.getInstance().getUserInfoEntity().userId,RecordContent,RepayDEID,Photo,FilePath
                );
            }
        }.asLiveData();
    }

    /**
     * IsAdd is forwarded as a string without any check here; its meaning is left to the endpoint.
     */
    public LiveData<Resource<Object>> addPointLike(String DID, String IsAdd) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).addPointLike(
                        DID,IsAdd,AppInfo.getInstance().getUserInfoEntity().userId
                );
            }
        }.asLiveData();
    }
    /**
     * Sends ObjectID with the current user id; because the payload type is Object, callers get no
     * typed data back, only the outcome.
     */
    public LiveData<Resource<Object>> addRecordHistory(String ObjectID) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).addRecordHistory(
                        ObjectID,AppInfo.getInstance().getUserInfoEntity().userId
                );
            }
        }.asLiveData();
    }

    /**
     * shopCircleList and shopSuggestList send the same five arguments and differ only in the
     * endpoint and the element type returned.
     */
    public LiveData<Resource<List<CircleEntity>>> shopCircleList(String deptId, String industryType, int page, int pageSize){
        return new NetworkOnlyResource<List<CircleEntity>, Result<List<CircleEntity>>>() {

            @Override
            protected LiveData<Result<List<CircleEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).shopCircleList(
                        deptId, industryType,AppInfo.getInstance().getUserInfoEntity().userId,String.valueOf(page), String.valueOf(pageSize)
                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CommentBean>>> shopSuggestList(String deptId, String industryType, int page, int pageSize){
        return new NetworkOnlyResource<List<CommentBean>, Result<List<CommentBean>>>() {

            @Override
            protected LiveData<Result<List<CommentBean>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).shopSuggestList(
                        deptId, industryType,AppInfo.getInstance().getUserInfoEntity().userId,String.valueOf(page), String.valueOf(pageSize)
                );
            }
        }.asLiveData();
    }

    /**
     * Unlike the other calls, this one sends a request object rather than separate fields. Only
     * deptId is set on it, once, before createCall captures it.
     */
    public LiveData<Resource<List<ZiZhiEntity>>> shopZiZhiList(String deptId, String s){
        IdRequest request = new IdRequest();
        request.deptId = deptId;
        return new NetworkOnlyResource<List<ZiZhiEntity>, Result<List<ZiZhiEntity>>>() {

            @Override
            protected LiveData<Result<List<ZiZhiEntity>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).shopZiZhiList(
                        request
                );
            }
        }.asLiveData();
    }

    /**
     * The current user id leads the arguments, ahead of the department and the suggestion text.
     */
    public LiveData<Resource<Object>> addSuggest(String DeptId, String Content) {
        return new NetworkOnlyResource<Object, Result<Object>>() {

            @Override
            protected LiveData<Result<Object>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).addSuggest(
                        AppInfo.getInstance().getUserInfoEntity().userId,DeptId,Content
                );
            }
        }.asLiveData();
    }

    /**
     * The element type is the nested Product class of SuggestProductEntity, so the result is the
     * product list itself, not a wrapping entity.
     */
    public LiveData<Resource<List<SuggestProductEntity.Product>>> suggestProductList(String depId) {
        return new NetworkOnlyResource<List<SuggestProductEntity.Product>, Result<List<SuggestProductEntity.Product>>>() {

            @Override
            protected LiveData<Result<List<SuggestProductEntity.Product>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).suggestProductList(
                        depId
                );
            }
        }.asLiveData();
    }

    /**
     * deptCredState and foodSafetyCheck each take two plain arguments and add nothing from
     * AppInfo.
     */
    public LiveData<Resource<List<DeptCredModel>>> deptCredState(String depId, String industryType) {
        return new NetworkOnlyResource<List<DeptCredModel>, Result<List<DeptCredModel>>>() {

            @Override
            protected LiveData<Result<List<DeptCredModel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).deptCredState(
                        depId,industryType
                );
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<FoodSafetyModel>>> foodSafetyCheck(String depId,String industryType) {
        return new NetworkOnlyResource<List<FoodSafetyModel>, Result<List<FoodSafetyModel>>>() {

            @Override
            protected LiveData<Result<List<FoodSafetyModel>>> createCall() {
                return HttpClientManager.getInstance(context).getClient().createService(CircleService.class).foodSafetyCheck(
                        depId,industryType
                );
            }
        }.asLiveData();
    }
}
