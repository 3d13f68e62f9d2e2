/*
 * Exposes the circle, live-stream, comment, follow and shop operations of CircleTask to the UI as
 * LiveData of Resource values. The constructor builds one CircleTask from the Application, and
 * every method shares it. Each method creates a new SingleSourceLiveData, sets its source to the
 * LiveData returned by the matching CircleTask method, and returns that wrapper. Arguments are
 * passed through unchanged and in the same order. The view model keeps no request state of its own
 * and enforces no call order, so each call gives the caller a separate LiveData to observe.
 */
package com.tang.fx2023.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.model.CommentEntity;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.circle.LiveAndRecordEntity;
import com.tang.fx2023.model.work.DeptCredModel;
import com.tang.fx2023.model.work.FoodSafetyModel;
import com.tang.fx2023.model.work.SuggestProductEntity;
import com.tang.fx2023.model.work.ZiZhiEntity;
import com.tang.fx2023.shop.bean.CommentBean;
import com.tang.fx2023.task.CircleTask;
import com.tang.fx2023.utils.SingleSourceLiveData;

import java.util.List;

public class CircleViewModel extends AndroidViewModel {
    /**
     * Created once in the constructor and reused by every method below; being final, it stays the
     * same task for the whole life of this view model.
     */
    private final CircleTask circleTask;

    public CircleViewModel(Application application) {
        super(application);
        // CircleTask gets the Application supplied through the AndroidViewModel constructor, which
        // is the only context this view model holds.
        circleTask = new CircleTask(application);
    }

    /**
     * 查询直播或回放列表
     *
     * @param type 查询直播0 、查询回放1 、不传查全部
     */
    public LiveData<Resource<List<LiveAndRecordEntity>>> liveAndRecordList(String type, String userId, int page, int pageSize) {
        // A new wrapper is made on every call, the same pattern as every method in this class.
        // Observers attached to an earlier return value stay on that earlier request, so a screen
        // that reloads or pages must observe the LiveData returned by the new call.
        SingleSourceLiveData<Resource<List<LiveAndRecordEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        // type is forwarded untouched, so whatever the caller uses for the list-everything case
        // reaches CircleTask as is. userId, page and pageSize likewise go through without any
        // range or null check here.
        sourceLiveData.setSource(circleTask.liveAndRecordList(type, userId, page, pageSize));
        return sourceLiveData;
    }

    /**
     * 开始直播
     */
    public LiveData<Resource<Object>> startLive(LiveAndRecordEntity entity) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        // The whole entity is handed to CircleTask, so which of its fields are sent is decided
        // there. closeLive below takes the same entity type.
        sourceLiveData.setSource(circleTask.startLive(entity));
        return sourceLiveData;
    }

    /**
     * 关闭直播
     */
    public LiveData<Resource<Object>> closeLive(LiveAndRecordEntity entity) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.closeLive(entity));
        return sourceLiveData;
    }


    /**
     * The video is identified by its live room's id (RoomId).
     */
    public LiveData<Resource<Object>> deleteVideo(String roomId) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.deleteVideo(roomId));
        return sourceLiveData;
    }

    /**
     * Takes no arguments and returns a Resource wrapping a String from CircleTask. Nothing is
     * cached here, so each call produces its own result LiveData.
     */
    public LiveData<Resource<String>> upLoadVideoSign() {
        SingleSourceLiveData<Resource<String>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.upLoadVideoSign());
        return sourceLiveData;
    }

    /**
     * All five arguments are Strings passed on in this exact order. Swapping, say, contentFilePath and
     * videoFileId still compiles and silently sends the wrong field.
     */
    public LiveData<Resource<Object>> addCircle(String content, String hAddress, String photo,
                                                String contentFilePath, String videoFileId) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.addCircle(content, hAddress, photo, contentFilePath, videoFileId));
        return sourceLiveData;
    }

    /**
     * Only page and pageSize are passed. Unlike liveAndRecordList, no user id is supplied by the
     * caller.
     */
    public LiveData<Resource<List<CircleEntity>>> myCircleList(int page, int pageSize) {
        SingleSourceLiveData<Resource<List<CircleEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.myCircleList(page, pageSize));
        return sourceLiveData;
    }


    /**
     * did is forwarded unchanged with no null or empty check. Any validation happens in CircleTask
     * or on the server.
     */
    public LiveData<Resource<Object>> deleteCircle(String did) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.deleteCircle(did));
        return sourceLiveData;
    }

    /**
     * 首页圈子点位列表
     *
     * @param type
     * @param city       地区
     * @param attribute  1 \ 美店点位 、 2 \ 外卖点位 、 3 \ 普通点位
     * @param name       关键字
     */
    public LiveData<Resource<List<CircleEntity>>> homeCircleList(String type, String city, String attribute,
                                                                 String name, int page, int row) {
        // attribute is a string code, and all four leading parameters are Strings, so argument
        // order is the only guard. row plays the page-size role here.
        SingleSourceLiveData<Resource<List<CircleEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.homeCircleList(type, city, attribute, name, page, row));
        return sourceLiveData;
    }



    /**
     * 新增点位关注
     */
    public LiveData<Resource<Object>> addFlow(String objectId) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        // Paired with deleteFlow, which takes the same single objectId argument. flowList reads
        // the followed entries back with its attribute and name filters.
        sourceLiveData.setSource(circleTask.addFlow(objectId));
        return sourceLiveData;
    }

    /**
     * 取消点位关注
     */
    public LiveData<Resource<Object>> deleteFlow(String objectId) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.deleteFlow(objectId));
        return sourceLiveData;
    }

    /**
     * 关注点位列表
     */
    public LiveData<Resource<List<CircleEntity>>> flowList(String attribute, String name, int page, int row) {
        // Same attribute and name filters as homeCircleList but without type or city. row again
        // fills the page-size position of the CircleTask call.
        SingleSourceLiveData<Resource<List<CircleEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.flowList(attribute, name, page, row));
        return sourceLiveData;
    }

    /**
     * 评论列表 row 为调取总数
     *
     * @param did 点位id
     */
    public LiveData<Resource<List<CommentEntity>>> commentList(String did, int page, int row) {
        SingleSourceLiveData<Resource<List<CommentEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.commentList(did, page, row));
        return sourceLiveData;
    }

    /**
     * 评论与回复
     *
     * @param did           点位 id【必传】
     * @param recordContent 【必传】
     * @param repayDeid     评论 id 【回复时必传】
     * @param photo
     * @param filePath
     */
    public LiveData<Resource<Object>> addComment(String did, String recordContent, String repayDeid, String photo, String filePath) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        // repayDeid is forwarded even when null or empty, so this one method serves both a new
        // comment and a reply. The Javadoc above says when it must be set.
        sourceLiveData.setSource(circleTask.addComment(did, recordContent, repayDeid, photo, filePath));
        return sourceLiveData;
    }

    /**
     * 点赞
     *
     * @param did   点位id
     * @param isAdd
     */
    public LiveData<Resource<Object>> addPointLike(String did, String isAdd) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        // isAdd is a String rather than a boolean and is passed on untouched, so the values it
        // accepts are defined by CircleTask, not here.
        sourceLiveData.setSource(circleTask.addPointLike(did, isAdd));
        return sourceLiveData;
    }

    /**
     * 点位浏览记录
     */
    public LiveData<Resource<Object>> addRecordHistory(String objectId) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        // objectId is the only argument. Nothing here prevents recording the same id twice.
        sourceLiveData.setSource(circleTask.addRecordHistory(objectId));
        return sourceLiveData;
    }

    /**
     * 美店点位列表
     */
    public LiveData<Resource<List<CircleEntity>>> shopCircleList(String deptId, String industryType, int page, int row) {
        SingleSourceLiveData<Resource<List<CircleEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        // Takes the same deptId, industryType, page and row arguments as shopSuggestList, but
        // yields CircleEntity items where that method yields CommentBean items.
        sourceLiveData.setSource(circleTask.shopCircleList(deptId, industryType, page, row));
        return sourceLiveData;
    }

    /**
     * 美店建议列表
     */
    public LiveData<Resource<List<CommentBean>>> shopSuggestList(String deptId, String industryType, int page, int row) {
        SingleSourceLiveData<Resource<List<CommentBean>>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.shopSuggestList(deptId, industryType, page, row));
        return sourceLiveData;
    }

    /**
     * 资质列表
     */
    public LiveData<Resource<List<ZiZhiEntity>>> shopZiZhiList(String deptId, String enterpriseId) {
        SingleSourceLiveData<Resource<List<ZiZhiEntity>>> sourceLiveData = new SingleSourceLiveData<>();
        // Both ids are forwarded in this order, and both are Strings, so swapping deptId and
        // enterpriseId still compiles.
        sourceLiveData.setSource(circleTask.shopZiZhiList(deptId, enterpriseId));
        return sourceLiveData;
    }

    /**
     * 建议值
     */
    public LiveData<Resource<Object>> addSuggest(String deptId, String content) {
        SingleSourceLiveData<Resource<Object>> sourceLiveData = new SingleSourceLiveData<>();
        // deptId and content are both Strings, so their order is the only thing that keeps content
        // from being sent as the department id.
        sourceLiveData.setSource(circleTask.addSuggest(deptId, content));
        return sourceLiveData;
    }

    /**
     * 内部产品列表
     */
    public LiveData<Resource<List<SuggestProductEntity.Product>>> suggestProductList(String depId) {
        SingleSourceLiveData<Resource<List<SuggestProductEntity.Product>>> sourceLiveData = new SingleSourceLiveData<>();
        // The parameter is named depId here and deptId in the shop methods above. Both are
        // forwarded the same way, as the first argument to CircleTask.
        sourceLiveData.setSource(circleTask.suggestProductList(depId));
        return sourceLiveData;
    }

    /**
     * 学分列表
     */
    public LiveData<Resource<List<DeptCredModel>>> deptCredState(String depId, String industryType) {
        SingleSourceLiveData<Resource<List<DeptCredModel>>> sourceLiveData = new SingleSourceLiveData<>();
        // deptCredState and foodSafetyCheck take the same depId and industryType pair. Each
        // returns a list, differing only in element type and in the CircleTask method behind it.
        sourceLiveData.setSource(circleTask.deptCredState(depId, industryType));
        return sourceLiveData;
    }

    /**
     * 食品安全测评表
     */
    public LiveData<Resource<List<FoodSafetyModel>>> foodSafetyCheck(String depId, String industryType) {
        SingleSourceLiveData<Resource<List<FoodSafetyModel>>> sourceLiveData = new SingleSourceLiveData<>();
        sourceLiveData.setSource(circleTask.foodSafetyCheck(depId, industryType));
        return sourceLiveData;
    }
}
