/*
 * Starts file downloads through FileDownloader and opens local files with a matching app. Most of
 * the download methods derive a save path under the app's external Downloads directory. The file
 * name comes either from MD5Util.encrypt of the URL or from the URL's last path segment. They then
 * start a task with the caller's listener, and the force-redownload flag differs between methods.
 * openFile builds a FileProvider content URI and an ACTION_VIEW intent typed by getMIMEType.
 */
package com.tang.fx2023.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.net.MD5Util;

import java.io.File;

public class DownloadFile {

    public static void installAPK(Context context, String fileUrl) {
        // 获取 SD 卡根目录
        StringBuffer sb = new StringBuffer();
        sb.append(Environment.getExternalStorageDirectory())
                .append("/")
                .append("AiYaDownFiles")
                .append("/")
                .append(MD5Util.encrypt(fileUrl))
                .append(".apk");
        String savePath = sb.toString(); // 安装包文件的地址
    }

    public static void openFile(File file, Context activity) {
        // The context may not be an Activity, which is why the new-task flag is added. The
        // read-URI grant below lets the receiving app open the content URI.
        Intent intent = new Intent();
        // 设置intent的Action属性
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//加入新的任务栈
        intent.setAction(Intent.ACTION_VIEW);
        // 获取文件file的MIME类型
        String type = getMIMEType(file);
        // 设置intent的data和Type属性
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.tang.yc2023.fileProvider", file), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 跳转
        try {
            activity.startActivity(intent);// 这里最好try一下，有可能会报错
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the text after the last dot and lowercases it, so report.PDF looks up pdf. A name
     * without a dot uses the whole name, because lastIndexOf returns -1 and substring then starts
     * at 0. An unknown extension gives null from MimeTypeMap.
     */
    public static String getMIMEType(File file) {
        String filename = file.getName();
        String suffix = filename.substring(filename.lastIndexOf(".") + 1, filename.length());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase());
    }

    /**
     * 下载文件
     */
    public void downLoad(String fileUrl, FileDownloadListener listener) {
        // The file name comes from MD5Util.encrypt(fileUrl), so the same URL always maps to the
        // same .apk path. Forced redownload fetches the file again every time.
        String savePath = YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + MD5Util.encrypt(fileUrl) + ".apk"; // 安装包文件的地址
        FileDownloader.getImpl().create(fileUrl)
                .setPath(savePath)
                .setForceReDownload(true)
                .setListener(listener).start();
    }


    /**
     * 下载文件
     */
    public void downLoad(String savePath, String urlPath, FileDownloadListener listener) {
        // The caller chooses the full path, and a fresh download is always forced.
        FileDownloader.getImpl().create(urlPath)
                .setPath(savePath)
                .setForceReDownload(true)
                .setListener(listener).start();
    }


    /**
     * 下载PDF到对应手机路径
     *
     * @param urlPath  文件地址
     * @param listener 下载监听
     */
    public void downLoadPdf(String urlPath, FileDownloadListener listener) {
        // The name is everything after the last slash, including any query string. Two URLs that
        // end in the same segment share one file; for example, .../docs/a.pdf is saved as a.pdf.
        String filename = urlPath.substring(urlPath.lastIndexOf("/") + 1);
        String savePath = YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + filename;
        FileDownloader.getImpl().create(urlPath)
                .setPath(savePath)
                .setForceReDownload(true)
                .setListener(listener).start();
    }


    /**
     * 下载视频到对应手机路径
     *
     * @param urlPath  视频地址
     * @param listener 下载监听
     */
    public void downLoadVideo(String urlPath, FileDownloadListener listener) {
        // split drops trailing empty strings, so the length is 0 only for a URL made entirely of
        // dots; any other URL is downloaded.
        String[] split = urlPath.split("\\.");
        if (split.length > 0) {
            // Saved in its own subfolder under a name from MD5Util.encrypt, with no extension.
            // Force-redownload is off, so an existing finished file at that path may be reused.
            String savePath = YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) +
                    File.separator + "YC2021" + File.separator + MD5Util.encrypt(urlPath);
            FileDownloader.getImpl().create(urlPath)
                    .setPath(savePath)
                    .setForceReDownload(false)
                    .setListener(listener).start();
        }

    }

    public void downLoadFile(String urlPath, FileDownloadListener listener) {
        String[] split = urlPath.split("\\.");
        if (split.length > 0) {
            // Works like the two-argument downLoadVideo but uses a separate subfolder.
            String savePath = YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) +
                    File.separator + "yc2021File" + File.separator + MD5Util.encrypt(urlPath);
            FileDownloader.getImpl().create(urlPath)
                    .setPath(savePath)
                    .setForceReDownload(false)
                    .setListener(listener).start();
        }

    }

    /**
     * 下载文件
     */
    public void downLoadPath(String fileUrl, String savePath, FileDownloadListener listener) {
        // Same behavior as the three-argument downLoad, but the URL comes first and the path
        // second.
        FileDownloader.getImpl().create(fileUrl)
                .setPath(savePath)
                .setForceReDownload(true)
                .setListener(listener).start();
    }

    /**
     * 下载视频到指定路径
     *
     * @param videoUrl 视频地址
     * @param file     保存路径
     * @param listener 下载监听
     */
    public void downLoadVideo(String videoUrl, String file, FileDownloadListener listener) {

        FileDownloader.getImpl().create(videoUrl)
                .setPath(file)
                .setForceReDownload(true)
                .setListener(listener).start();
    }

}
