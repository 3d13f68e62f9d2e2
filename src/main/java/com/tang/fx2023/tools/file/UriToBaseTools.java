/*
 * Turns content URIs for pictures or videos into server URL strings by resolving each URI to a
 * file path, optionally compressing it with Luban, wrapping it as a multipart "file" part and
 * uploading it through UserService. Each public method returns a MediatorLiveData that starts at
 * loading and is fed by nested observers: first on the conversion LiveData, then on the upload
 * LiveData, all bound to the LifecycleOwner passed to the constructor. The list methods fill a
 * shared list inside those callbacks and post success only once its size equals the input count.
 */
package com.tang.fx2023.tools.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.tang.fx2023.common.ErrorCode;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Result;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.HttpClientManager;
import com.tang.fx2023.net.service.UserService;
import com.tang.fx2023.tools.camera.FilePathTools;
import com.tang.fx2023.utils.NetworkOnlyResource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UriToBaseTools {
    /**
     * Holds the application context, so this field never keeps the caller's Activity alive; it is
     * used for path lookup, Luban and MediaStore.
     */
    private Context context;
    private UserService userService;
    /**
     * Every internal observe call is bound to this owner, so pending conversion and upload
     * callbacks fire only while it is active and are dropped once it is destroyed.
     */
    private LifecycleOwner lifecycleOwner;
    public UriToBaseTools(LifecycleOwner lifecycleOwner, Context context) {
        this.context = context.getApplicationContext();
        HttpClientManager httpClientManager = HttpClientManager.getInstance(context);
        // The service is created once per instance and shared by every upload overload below.
        userService = httpClientManager.getClient().createService(UserService.class);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * For the typed variant, each entry is either kept as is or compressed and uploaded, and the
     * fullurl of the returned entity is collected. Example with three entries, one remote and two
     * local: the remote one is added at once (size 1 of 3), the first upload brings it to 2, and
     * the second to 3, which posts success. An empty list never enters the loop, so the result
     * stays at loading.
     */
    public LiveData<Resource<List<String>>> ListUriToUrl(String type, List<Uri> uri) {
        final MediatorLiveData<Resource<List<String>>> data = new MediatorLiveData<>();
        // postValue hands the value to the main thread later, so a success posted synchronously in
        // the same call (every entry already remote) can replace loading before any observer sees
        // it.
        data.postValue(Resource.loading(null));
        List<String> baseList = new ArrayList<>();
        for (int i = 0; i < uri.size(); i++) {
            if (uri.get(i).toString().contains("http://") || uri.get(i).toString().contains("https://") ||  uri.get(i).toString().startsWith("/upload")){
                baseList.add(uri.get(i).toString());
                // This check is needed here because when every entry is remote, no upload callback
                // exists to post success.
                if (baseList.size() == uri.size()) {
                    data.postValue(Resource.success(baseList));
                }
            }else {
                // Each local entry gets its own compression LiveData and its own pair of
                // observers, so uploads run concurrently.
                LiveData<Resource<MultipartBody.Part>> base = OneUriToCompressedBody(uri.get(i));
                base.observe(lifecycleOwner, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null){
                        LiveData<Resource<UploadImageEntity>> upLoadimage = uploadImage(type, resource.data);
                        upLoadimage.observe(lifecycleOwner, resource1 -> {
                            if (resource1.status == Status.SUCCESS){
                                // URLs are appended in the order uploads finish, not in input
                                // order.
                                baseList.add(resource1.data.fullurl);
                                if (baseList.size() == uri.size()) {
                                    data.postValue(Resource.success(baseList));
                                }
                            }
                            // A failed entry is never added to the list, so the size can no longer
                            // reach the input count and success is not posted after this error.
                            if(resource1.status == Status.ERROR){
                                data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                            }
                        });
                    }
                    if (resource.status == Status.ERROR){
                        data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                    }
                });
            }
        }
        // Returned before any conversion or upload has finished; the results arrive through the
        // observers above.
        return data;
    }

    /**
     * Compresses all URIs into parts first, then sends them in one request and forwards the
     * server's list unchanged. Unlike the other list methods, remote entries are not passed
     * through here.
     */
    public LiveData<Resource<List<String>>> ListUriUpload (List<Uri> uri) {
        final MediatorLiveData<Resource<List<String>>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));
        LiveData<Resource<List<MultipartBody.Part>>> body = ListUriToBody(uri);
        body.observe(lifecycleOwner, resource -> {
            if (resource.status == Status.SUCCESS){
                if (resource.data != null){
                    LiveData<Resource<List<String>>> liveData = uploadImage(resource.data);
                    liveData.observe(lifecycleOwner, resource1 -> {
                        if (resource1.status == Status.SUCCESS){
                            data.postValue(Resource.success(resource1.data));
                        }
                        if(resource1.status == Status.ERROR){
                            data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                        }
                    });
                }
            }
            if (resource.status == Status.ERROR){
                data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
            }
        });
        return data;
    }

    /**
     * Same flow as the typed variant, but each file goes through the list-upload overload and
     * every returned string is added. The equality check counts strings, so it matches the input
     * count when each single-part upload returns exactly one string.
     */
    public LiveData<Resource<List<String>>> ListUriToUrl(List<Uri> uri) {
        final MediatorLiveData<Resource<List<String>>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));
        List<String> baseList = new ArrayList<>();
        for (int i = 0; i < uri.size(); i++) {
            if (uri.get(i).toString().contains("http://") || uri.get(i).toString().contains("https://")  ||  uri.get(i).toString().startsWith("/upload")) {
                baseList.add(uri.get(i).toString());
                if (baseList.size() == uri.size()) {
                    data.postValue(Resource.success(baseList));
                }
            }else {
                LiveData<Resource<MultipartBody.Part>> base = OneUriToCompressedBody(uri.get(i));
                base.observe(lifecycleOwner, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null){
                        LiveData<Resource<List<String>>> upLoadimage = uploadImage(resource.data);
                        upLoadimage.observe(lifecycleOwner, resource1 -> {
                            if (resource1.status == Status.SUCCESS){
                                baseList.addAll(resource1.data);
                                if (baseList.size() == uri.size()) {
                                    data.postValue(Resource.success(baseList));
                                }
                            }
                            if(resource1.status == Status.ERROR){
                                data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                            }
                        });
                    }
                    if (resource.status == Status.ERROR){
                        data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                    }
                });
            }
        }
        return data;
    }

    /**
     * Follows the same pass-through and counting as the untyped ListUriToUrl, but files are
     * wrapped without compression, so videos go to the upload endpoint at full size.
     */
    public LiveData<Resource<List<String>>> upLoadVideos(List<Uri> uri) {
        final MediatorLiveData<Resource<List<String>>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));
        List<String> baseList = new ArrayList<>();
        for (int i = 0; i < uri.size(); i++) {
            if (uri.get(i).toString().contains("http://") || uri.get(i).toString().contains("https://")  ||  uri.get(i).toString().startsWith("/upload")) {
                baseList.add(uri.get(i).toString());
                if (baseList.size() == uri.size()) {
                    data.postValue(Resource.success(baseList));
                }
            }else {
                LiveData<Resource<MultipartBody.Part>> base = OneUriToBody(uri.get(i));
                base.observe(lifecycleOwner, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null){
                        LiveData<Resource<List<String>>> upLoadimage = uploadImage(resource.data);
                        upLoadimage.observe(lifecycleOwner, resource1 -> {
                            if (resource1.status == Status.SUCCESS){
                                baseList.addAll(resource1.data);
                                if (baseList.size() == uri.size()) {
                                    data.postValue(Resource.success(baseList));
                                }
                            }
                            if(resource1.status == Status.ERROR){
                                data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                            }
                        });
                    }
                    if (resource.status == Status.ERROR){
                        data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                    }
                });
            }
        }
        return data;
    }

    /**
     * Builds one compressed part per URI. Parts are appended as Luban finishes each file, so their
     * order follows completion, and success is posted only when every file has compressed.
     */
    private LiveData<Resource<List<MultipartBody.Part>>> ListUriToBody(List<Uri> uri) {
        final MediatorLiveData<Resource<List<MultipartBody.Part>>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));
        List<MultipartBody.Part> list = new ArrayList<>();
        for (int i = 0; i < uri.size(); i++) {
            String path;
            try {
                // The absolute-path lookup is tried first; any exception from it switches to the
                // alternative lookup.
                path = FilePathTools.getFileAbsolutePath(context, uri.get(i));
            }catch (Exception e){
                path = FilePathTools.getFilePathForN(context, uri.get(i));
            }
            if (path == null || TextUtils.isEmpty(path)) {
                // The loop keeps going after this error, so the remaining files are still
                // compressed, but the list can no longer reach the input size.
                data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
            } else {
                File file = new File(path);
                // Luban compresses off the calling thread and calls onSuccess with the compressed
                // file, which may differ from the source file.
                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onSuccess(File file) {
                                //用Okhttp创建键值对类
                                okhttp3.RequestBody photoRequestBody=okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"),file);
                                // The form field is always named "file", and the filename sent is
                                // that of the compressed file.
                                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                                list.add(filePart);
                                if (list.size() == uri.size()) {
                                    data.postValue(Resource.success(list));
                                }
                            }
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every failed compression posts its own error; other files may
                                // still succeed afterwards, but the count check keeps success from
                                // being posted.
                                data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                            }
                        }).launch();
            }
        }
        return data;
    }

    /**
     * Compresses the image, then returns it as a multipart file part (not Base64 text).
     */
    private LiveData<Resource<MultipartBody.Part>> OneUriToCompressedBody(Uri uri) {
        final MediatorLiveData<Resource<MultipartBody.Part>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));
        String path;
        try {
            path = FilePathTools.getFileAbsolutePath(context, uri);
        }catch (Exception e){
            path = FilePathTools.getFilePathForN(context, uri);
        }
        // TextUtils.isEmpty is true for both null and "", so an unresolved path posts an error
        // without starting Luban.
        if (path == null || TextUtils.isEmpty(path)) {
            data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
        } else {
            File file = new File(path);
            Luban.with(context)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            //用Okhttp创建键值对类
                            okhttp3.RequestBody photoRequestBody=okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"),file);
                            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                            // A single file needs no counter; the first compressed result is
                            // posted straight away.
                            data.postValue(Resource.success(filePart));
                        }
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                        }
                    }).launch();
        }
        return data;
    }

    /**
     * This is the same path lookup as OneUriToCompressedBody, but with no compression step. The file is
     * wrapped directly, so large files are sent at full size.
     */
    private LiveData<Resource<MultipartBody.Part>> OneUriToBody(Uri uri) {
        final MediatorLiveData<Resource<MultipartBody.Part>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));
        String path;
        try {
            path = FilePathTools.getFileAbsolutePath(context, uri);
        }catch (Exception e){
            path = FilePathTools.getFilePathForN(context, uri);
        }
        if (path == null || TextUtils.isEmpty(path)) {
            data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
        } else {
            File file = new File(path);
            //用Okhttp创建键值对类
            okhttp3.RequestBody photoRequestBody=okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"),file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
            // Posted through postValue even though it is built synchronously, so observers receive
            // it on the main thread after this method returns.
            data.postValue(Resource.success(filePart));
        }
        return data;
    }

    /**
     * Single-URI form: compresses, uploads through the list overload and posts only the first
     * string of the server's reply. A remote URL is not passed through here; it goes through path
     * lookup like any other URI.
     */
    public LiveData<Resource<String>> UriToUrl(Uri uri) {
        final MediatorLiveData<Resource<String>> data = new MediatorLiveData<>();
        data.postValue(Resource.loading(null));
        LiveData<Resource<MultipartBody.Part>> base = OneUriToCompressedBody(uri);
        base.observe(lifecycleOwner, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null){
                LiveData<Resource<List<String>>> upLoadimage = uploadImage(resource.data);
                upLoadimage.observe(lifecycleOwner, resource1 -> {
                    if (resource1.status == Status.SUCCESS){
                        data.postValue(Resource.success(resource1.data.get(0)));
                    }
                    if (resource1.status == Status.ERROR){
                        data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
                    }
                });
            }
            if (resource.status == Status.ERROR){
                data.postValue(Resource.error(ErrorCode.UPLOAD_ERROR.getCode(), null));
            }
        });
        return data;
    }

    /**
     * @description 将Uri的图片转为byte数组
     */
    private byte[] UriToByte(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;

        // 创建一个字节数组输出流,流的大小为size
        ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
        // 设置位图的压缩格式，质量为100%，并放入字节数组输出流中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // 将字节数组输出流转化为字节数组byte[]
        return baos.toByteArray();
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. On any I/O failure the exception is
     * printed and null is returned.
     */
    private byte[] file2byte(File file) {
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            // read returns -1 only at the end of the stream; n can be smaller than 1024 on the
            // last chunk, so only n bytes are copied.
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    private LiveData<Resource<UploadImageEntity>> uploadImage(String type, MultipartBody.Part image) {
        return new NetworkOnlyResource<UploadImageEntity, Result<UploadImageEntity>>() {
            @Override
            protected LiveData<Result<UploadImageEntity>> createCall() {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Sends the type together with a raw request body to the typed endpoint and wraps the reply as
     * an UploadImageEntity resource.
     */
    private LiveData<Resource<UploadImageEntity>> uploadImage(String type, RequestBody image) {
        return new NetworkOnlyResource<UploadImageEntity, Result<UploadImageEntity>>() {
            @Override
            protected LiveData<Result<UploadImageEntity>> createCall() {
                return userService.uploadImage(type, image);
            }
        }.asLiveData();
    }

    private LiveData<Resource<List<String>>> uploadImage(MultipartBody.Part image) {
        // The single part is wrapped in a one-element list, so single and batch uploads hit the
        // same endpoint and both return a list of strings.
        List<MultipartBody.Part> list = new ArrayList<>();
        list.add(image);
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                return userService.uploadImage(list);
            }
        }.asLiveData();
    }

    private LiveData<Resource<List<String>>> uploadImage(List<MultipartBody.Part> image) {
        return new NetworkOnlyResource<List<String>, Result<List<String>>>() {
            @Override
            protected LiveData<Result<List<String>>> createCall() {
                // All parts go in a single request, and the list of strings in the server's reply
                // becomes the resource data.
                return userService.uploadImage(image);
            }
        }.asLiveData();
    }

}
