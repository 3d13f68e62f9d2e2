/*
 * Declares the Retrofit endpoints for posts, their likes, comments, follows and browse history,
 * shop suggestions, live rooms and replays, plus shop qualification, disclosure, sales-ranking and
 * food-safety lists. Every method returns LiveData wrapping a Result, so the Retrofit instance
 * that creates it must have a call adapter producing LiveData. Relative paths resolve against that
 * instance's base URL. Arguments mostly go as query parameters, which Retrofit leaves out when the
 * value is null, and the list methods take page and page size as strings.
 */
package com.tang.fx2023.net.service;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.model.CommentEntity;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.circle.LiveAndRecordEntity;
import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.model.work.DeptCredModel;
import com.tang.fx2023.model.work.FoodSafetyModel;
import com.tang.fx2023.model.work.SuggestProductEntity;
import com.tang.fx2023.model.work.ZiZhiEntity;
import com.tang.fx2023.shop.bean.CommentBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleService {
    //获取首页动态
    @GET("GetAllDynamicRecordList")
    LiveData<Result<List<CircleEntity>>> homeCircleList(
            @Query("userPurview") String userPurview,
            @Query("Type") String Type,
            @Query("City") String City,
            @Query("Attribute") String Attribute,
            @Query("Name") String Name,
            @Query("UserId") String UserId,
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );

    //获取我的动态
    @GET("GetDynamicRecordList")
    LiveData<Result<List<CircleEntity>>> myCircleList(
            @Query("UserId") String UserId,
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );

    //获取商家动态
    @GET("GetShopCenterDynamicRecordList")
    LiveData<Result<List<CircleEntity>>> shopCircleList(
            @Query("DeptId") String DeptId,
            @Query("IndustryType") String IndustryType,
            @Query("UserId") String UserId,
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );

    //发布动态
    @POST("InsertOrUpdateDynamicRecord")
    @FormUrlEncoded
    LiveData<Result<Object>> addCircle(
        @Query("Context") String Context,
        @Query("HAddress") String HAddress,
        @Query("DeptId") String DeptId,
        @Field("Photo") String Photo,
        @Query("ContentFilePath") String ContentFilePath,//内容视频
        @Query("VideoFileId") String VideoFileId
    );


    //删除动态
    @GET("DeleteDynamicRecordByDID")
    LiveData<Result<Object>> deleteCircle(
        @Query("DID") String DID,
        @Query("UserId") String UserId
    );

    //动态点赞
    @GET("AddOrDeletedynamiclikesRecord")
    LiveData<Result<Object>> addPointLike(
        @Query("DID") String DID,
        @Query("IsAdd") String IsAdd,
        @Query("UserId") String UserId
    );

    //动态评论
    @POST("AddDynamicEvalRecord")
    @FormUrlEncoded
    LiveData<Result<Object>> addComment(
        @Query("DID") String DID,
        @Query("UserId") String UserId,
        @Query("RecordContent") String RecordContent,
        @Query("RepayDEID") String RepayDEID,
        @Field("Photo") String Photo,
        @Query("FilePath") String FilePath //评论视频
    );

    //动态评论列表
    @GET("GetDynamicEvalRecordList")
    LiveData<Result<List<CommentEntity>>> commentList(
            @Query("DID") String DID,
            @Query("UserId") String UserId,
            @Query("page") String page,
            @Query("pageSize") String pageSize
    );


    //动态关注记录
    @GET("FllowAttendedRecordByID")
    LiveData<Result<Object>> addFlow(
            @Query("ObjectID") String ObjectID,
            @Query("UserId") String UserId
    );

    //取消动态关注记录
    @GET("CancelAttendedRecordByID")
    LiveData<Result<Object>> deleteFlow(
        @Query("ObjectID") String ObjectID,
        @Query("UserId") String UserId
    );

    //动态关注列表
    @GET("GetMyAttendedRecordList")
    LiveData<Result<List<CircleEntity>>> flowList(
           @Query("Attribute") String Attribute,
           @Query("Name") String Name,
           @Query("UserId") String UserId,
           @Query("page") String page,
           @Query("pageSize") String pageSize
    );

    //动态浏览历史记录
    @GET("AddBrowsHistoryRecord")
    LiveData<Result<Object>> addRecordHistory(
            @Query("ObjectID") String ObjectID,
            @Query("UserId") String UserId
    );

    //商城客户建议列表
    @GET("GetShopCenterSuggestRecordList")
    LiveData<Result<List<CommentBean>>> shopSuggestList(
        @Query("DeptId") String DeptId,
        @Query("IndustryType") String IndustryType,
        @Query("UserId") String UserId,
        @Query("page") String page,
        @Query("pageSize") String pageSize
    );


    //开启直播
    @FormUrlEncoded
    @POST("StartlivebroadcastRecord")
    LiveData<Result<Object>> startLive(
        @Query("RoomId") String RoomId,
        @Query("LiveContext") String LiveContext,
        @Field("LiveCoverPhoto") String LiveCoverPhoto,
        @Query("HAddress") String City,
        @Query("HAddress") String City2,
        @Query("HAddress") String City3
    );

    //关闭直播
    @GET("EndlivebroadcastRecord")
    LiveData<Result<Object>> closeLive(
        @Query("RoomId") String RoomId,
        @Query("EndTime") String EndTime
    );

    //删除直播回放
    @GET("DeletelivebroadcastRecord")
    LiveData<Result<Object>> deleteVideo(
        @Query("RoomId") String RoomId
    );

    //直播回放列表
    @GET("GetLiveBroadcastRecordList")
    LiveData<Result<List<LiveAndRecordEntity>>> liveAndRecordList(
        @Query("Type") String Type,
        @Query("UserId") String UserId,
        @Query("Page") String Page,
        @Query("PageSize") String PageSize
    );

    //添加商家评价建议
    @GET("AddSuggestRecord")
    LiveData<Result<Object>> addSuggest(
        @Query("UserId") String UserId,
        @Query("DeptId") String DeptId,
        @Query("Content") String Content
    );


    //获取上传视频签名
    @GET("GetSignatrue")
    LiveData<Result<String>> upLoadVideoSign();

    //商家资质列表
    @POST("productInformation/getShopEndowmentInfo")
    LiveData<Result<List<ZiZhiEntity>>> shopZiZhiList(
            @Body IdRequest idRequest
    );

    //透明公示
    @GET("GetSomeDeptCretPublicityToJava")
    LiveData<Result<List<DeptCredModel>>> deptCredState(
        @Query("DeptId") String DeptId,
        @Query("IndustryType") String IndustryType
    );

    //建议商品销量排行列表
    @GET("CookerMenuListToJava")
    LiveData<Result<List<SuggestProductEntity.Product>>> suggestProductList(
        @Query("DeptId") String DeptId
    );

    //临时食安检查信息
    @GET("GetTemporaryFoodSafetyCheckInfoToJava")
    LiveData<Result<List<FoodSafetyModel>>> foodSafetyCheck(
        @Query("DeptId") String DeptId,
        @Query("IndustryType") String IndustryType
    );
}
