package com.tang.fx2023.ui.activity.work.peixunkaoshi;

/**
 * Address response for a training video. ArcFaceVideoNoneActivity reads only fileName, filePath,
 * learnDuration and fileTarget from uploadTrainMaterialsVo. Fields are public and unvalidated, so
 * any of them may be null.
 */
public class CloudAndDataEntity {


    /**
     * uploadTrainMaterialsVo
     */
    public UploadTrainMaterialsVoBean uploadTrainMaterialsVo;

    /**
     * cloudClassRoomLaunch
     */
    public CloudClassRoomLaunchBean cloudClassRoomLaunch;



    /**
     * learnDuration is text such as "30.00"; a trailing ".00" is stripped for display. filePath is
     * either a server-relative path starting with "/upload" or a full URL.
     */
    public static class UploadTrainMaterialsVoBean {

        /**
         * fileName 文件名称
         */
        public String fileName;
        /**
         * fileType 文件类型
         */
        public String fileType;
        /**
         * deptId 公司id
         */
        public String deptId;
        /**
         * fileTarget 培训目的
         */
        public String fileTarget;
        /**
         * fileUploadTime 上传时间
         */
        public String fileUploadTime;
        /**
         * fileAuthor 作者
         */
        public String fileAuthor;
        /**
         * materialsModuleType 素材模块类型
         */
        public String materialsModuleType;
        /**
         * trainObjectType 培训对象
         */
        public String trainObjectType;
        /**
         * dataType 培训分类
         */
        public String dataType;
        /**
         * viewTimes
         */
        public int viewTimes;
        /**
         * learnDuration 学时
         */
        public String learnDuration;
        /**
         * userLearnDuration
         */
        public String userLearnDuration;
        /**
         * videoFileId 腾讯文件Id
         */
        public String videoFileId;
        /**
         * videoCoverPath 文件视频封面
         */
        public String videoCoverPath;
        /**
         * trainObjectTypeName 培训对象名称
         */
        public String trainObjectTypeName;
        /**
         * filePath 播放地址
         */
        public String filePath;
        /**
         * id id
         */
        public String id;
    }


    /**
     * viewTimes and learnDuration are Strings here, while UploadTrainMaterialsVoBean declares
     * viewTimes as int. Keep each type matching its own payload when changing either bean.
     */
    public static class CloudClassRoomLaunchBean {
        /**
         * author
         */
        public String author;


        /**
         * userLearnDuration 学时
         */
        public String userLearnDuration;

        /**
         * trainName 培训名称
         */
        public String trainName;
        /**
         * trainType 培训类型
         */
        public String trainType;

        /**
         * trainDate 培训日期
         */
        public String trainDate;

        /**
         * remark 内容
         */
        public String remark;

        /**
         * id id
         */
        public String id;

        /**
         * startTime 开始时间
         */
        public String startTime;

        /**
         * endTime 结束时间
         */
        public String endTime;

        /**
         * state
         */
        public String state;

        /**
         * taskId  id
         */
        public String taskId;

        /**
         * deptId 公司id
         */
        public String deptId;

        /**
         * businessUnitIds 班组id
         */
        public String businessUnitIds;

        /**
         * businessUnitNames 班组名称
         */
        public String businessUnitNames;

        /**
         * learnDuration 学时
         */
        public String learnDuration;

        /**
         * viewTimes
         */
        public String viewTimes;

        /**
         * status 签到状态
         */
        public String status;

        /**
         * createUser 添加人名字
         */
        public String createUser;

        /**
         * createUserId 添加人id
         */
        public String createUserId;

        /**
         * createDate 创建时间
         */
        public String createDate;


        /**
         * videoFilePath
         */
        public String videoFilePath;

        /**
         * videoDeviceId
         */
        public String videoDeviceId;


        /**
         * deleted
         */
        public boolean deleted;
    }
}
