package com.tang.fx2023.ui.activity.work.peixunkaoshi;

/**
 * 刷脸培训 课件信息
 */

public class TrainingDocumentFileModel {
    /**
     * The adapter and fragment read only the lower-case public fields below. Every value is a
     * String, including counts and durations.
     */
    private String DataType; //	文件类型	String
    private String DeptId; //	创建人部门id	String
    private String FID; //	Id	string
    private String FileAuthor; //	课程讲师	string
    private String FileName; //	课件名称	String
    private String FilePath; //	预览地址	String
    private String FileTarget; //	学习目标	String
    private String FileType; //	文件类型（1,常规，2：直播，3：文档）	String
    private String FileUploadTime; //	文件上传时间	String
    private String FileViewCount; //	文件浏览量	String
    private String HaveStudyTime; //	已有学习时间
    private String StudyTime; //	学习时间
    private String TrainingObject; //	培训对象
    private String VideoCoverPath; //	视频封面图
    private String VideoFileId; //	视频id


    public String dataType; //	文件类型	String
    public String deptId; //	创建人部门id	String
    public String id; //	Id	string
    public String fileName; //	课件名称	String
    public String filePath; //	预览地址	String
    public String fileAuthor; //	课程讲师	string
    /**
     * "1" and "2" open the video player and "3" opens the document viewer. Any other value is
     * listed but does nothing on tap.
     */
    public String fileType; //	文件类型（1,常规，2：直播，3：文档）	String
    public String fileUploadTime; //	文件上传时间	String
    public String viewTimes; //	文件浏览量
    /**
     * Durations are minutes as decimal strings, e.g. "12.50".
     */
    public String userLearnDuration; //	已有学习时间
    public String learnDuration; //	学习时间
    public String videoCoverPath; //	视频封面图
    public String videoFileId; //	视频id
    public String materialsModuleType; //	模块类型
    public String trainObjectType; //	培训对象类型
    public String trainObjectTypeName; //	培训对象类型名称
    public String fileTarget; //	学习目标	String
}
