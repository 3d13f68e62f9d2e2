/*
 * Downloads a URL to a file on disk with OkHttp and reports the outcome through OnDownloadListener
 * callbacks. get() hands out a shared instance that holds one OkHttpClient. download() enqueues
 * the request, so the listener runs on an OkHttp worker thread rather than the caller's thread.
 * The response body is streamed in 2048-byte chunks to destFileDir/destFileName, with a percentage
 * reported after each chunk when the length is known, then success or failure.
 */
package com.tang.fx2023.ui.activity.web.officeWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * Creates the shared instance on the first call and returns that same one afterwards; the
     * constructor is public, so separate instances with their own clients can still be made.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }
    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }
    /**
     * @param url 下载地址
     * @param destFileDir 缓存文件夹
     * @param destFileName 目标文件名称
     */
    public void download(final String url, final String destFileDir,final String destFileName, DownloadUtil.OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; exactly one of the two callbacks below runs later, off the
        // calling thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }
            @Override
            public void onResponse(Call call, Response response){
                InputStream is =null;
                byte[] buf = new byte[2048];
                FileOutputStream fos =null;
                // The directory is created first so that opening the FileOutputStream does not
                // fail on a missing parent folder.
                if (!new File(destFileDir).exists()) {
                    new File(destFileDir).mkdirs();
                }
                File file = new File(destFileDir,destFileName);
                try {
                    // A non-2xx status becomes an IOException caught below, so the listener gets
                    // onDownloadFailed and the error body is never written to the file.
                    if (!response.isSuccessful()) { response.close(); throw new IOException("HTTP " + response.code()); }
                    is= response.body().byteStream();
                    long total = response.body().contentLength();
                    fos= new FileOutputStream(file);
                    long sum=0;
                    int len;
                    while( (len =is.read(buf))!=-1 ){
                        fos.write(buf,0,len);
                        sum+=len;
                        // Percent of bytes received so far: 1024 of 4096 bytes gives 25;
                        // contentLength is -1 when unknown, so the report is suppressed in that
                        // case.
                        int progress= (int) (sum*1.0f/total*100);
                        if (total > 0) listener.onDownloading(progress);
                    }
                    fos.flush();
                    // Success is reported after the flush but before both streams are closed in
                    // the finally block.
                    listener.onDownloadSuccess(file);
                }catch (Exception e){ listener.onDownloadFailed(e); }
                finally {
                    // Close errors are ignored because success or failure has already been
                    // reported to the listener.
                    try {if (is != null) is.close();
                    } catch (IOException e) { }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) { }
                }
            }
        });
    }
    public interface OnDownloadListener {
        public void onDownloadSuccess(File file);
        public void onDownloading(int progress);
        public void onDownloadFailed(Exception e);
    }
}
