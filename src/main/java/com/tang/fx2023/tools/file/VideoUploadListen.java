/*
 * Callback contract for reporting a video upload's result, errors and progress.
 */
package com.tang.fx2023.tools.file;

public interface VideoUploadListen {
    //上传成功
    void complete(String filePath, String videoUrl);
    //上传错误信息
    void error(String message);
    //上传进度
    void progress(int progress);
}
