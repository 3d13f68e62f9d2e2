package com.tang.fx2023.tools.file;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tang.fx2023.common.ErrorCode;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.UserService;
import com.tang.fx2023.tools.camera.FilePathTools;
import com.tang.fx2023.utils.NetworkOnlyResource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Saves pictures to the app's picture folder and uploads a video with its cover frame.
 */
public class FileManager {
    private final Activity activity;
    private final UserService userService;

    public FileManager(Activity activity) {
        this.activity = activity;
        userService = HttpClientManager.getInstance(activity).getClient().createService(UserService.class);
    }

    /**
     * Writes the bitmap as a JPEG in the app's picture folder, off the main thread; the data is the
     * file's path.
     */
    public LiveData<Resource<String>> saveBitmapToPictures(Bitmap bitmap) {
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        new Thread(() -> {
            File file = saveJpeg(bitmap, pictureDir(), System.currentTimeMillis() + ".jpg");
            if (file == null) {
                data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
            } else {
                data.postValue(Resource.success(file.getPath()));
            }
        }).start();
        return data;
    }

    /**
     * Uploads the video at uri, with its first frame as cover, under the upload signature sign; the
     * listener gets the video's and the cover's addresses (the cover's empty when no frame can be
     * read).
     */
    public void uploadVideo(String sign, Uri uri, VideoUploadListen listen) {
        String path;
        try {
            path = FilePathTools.getFileAbsolutePath(activity, uri);
        } catch (Exception e) {
            path = FilePathTools.getFilePathForN(activity, uri);
        }
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            listen.error("视频文件读取失败");
            return;
        }
        File video = new File(path);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("signature", sign));
        parts.add(MultipartBody.Part.createFormData("file", video.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), video)));
        File cover = coverOf(video);
        if (cover != null) {
            parts.add(MultipartBody.Part.createFormData("file", cover.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), cover)));
        }
        listen.progress(0);
        LiveData<Resource<List<String>>> upload = new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                return userService.uploadImage(parts);
            }
        }.asLiveData();
        upload.observe((LifecycleOwner) activity, resource -> {
            if (resource.status == Status.SUCCESS) {
                List<String> urls = resource.data;
                if (urls == null || urls.isEmpty()) {
                    listen.error("视频上传失败");
                } else {
                    listen.progress(100);
                    // full addresses, as the player and the feed load them (the file host answers a bare /upload path)
                    listen.complete(address(urls.get(0)), cover != null && urls.size() > 1 ? address(urls.get(1)) : "");
                }
            }
            if (resource.status == Status.ERROR) {
                listen.error(TextUtils.isEmpty(resource.message) ? "视频上传失败" : resource.message);
            }
        });
    }

    private static String address(String path) {
        return path != null && path.startsWith("/upload") ? "http://203.0.113.10:11004" + path : path;
    }

    private File pictureDir() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : activity.getFilesDir();
    }

    /**
     * The video's first frame as a JPEG in the cache folder, or null when none can be read.
     */
    private File coverOf(File video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getPath());
            Bitmap frame = retriever.getFrameAtTime(0);
            return frame == null ? null : saveJpeg(frame, activity.getCacheDir(), video.getName() + ".jpg");
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
    }

    private static File saveJpeg(Bitmap bitmap, File dir, String name) {
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? file : null;
        } catch (Exception e) {
            return null;
        }
    }
}
