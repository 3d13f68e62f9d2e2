/*
 * Loads images into ImageViews through Glide, using one shared instance that holds no state of its
 * own. Most methods build RequestOptions (a placeholder and an error drawable, sometimes rounded
 * corners) and hand the source to Glide, which fetches, caches and sets the result on the view
 * asynchronously. Several loaders turn a server-relative path beginning with "/" into a full URL
 * by prefixing the fixed server host. A few helpers work outside that flow: clearMemory empties
 * Glide's caches, loadBitmap blocks until it has a Bitmap, and returnBitmap downloads one directly
 * over HttpURLConnection.
 */
package com.tang.fx2023.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tang.fx2023.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MoHuGlide {


    /**
     * The holder class creates the single instance on the first call, so every caller shares it.
     */
    public static MoHuGlide getInstance() {
        return MoHuGlide.SingletonHolder._INSTANCE;
    }


    public void glideImgsFormList(ImageView view, String url, Context context){
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.bitmap_white) //占位资源
                .error(R.mipmap.bitmap_white);
        // The tag is set just before the check, so the identity comparison passes for any non-null
        // url. With a null url, getTag returns null and no load is started.
        view.setTag(R.id.imageid, url);
        if (view.getTag(R.id.imageid) != null && url == view.getTag(R.id.imageid)){
            Glide.with(context).load(url).apply(options).into(view);
         }

    }
    public void glideImgsFormListRaduice(ImageView view, String url, Context context){
        // RoundedCornersTransformation(10, 0) rounds all four corners with a 10 px radius and no
        // margin.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransformation(10, 0))
                .placeholder(R.mipmap.bitmap_white)
                .error(R.mipmap.bitmap_white);


        view.setTag(R.id.imageid, url);
        // As in glideImgsFormList, this check only stops a null url.
        if (view.getTag(R.id.imageid) != null && url == view.getTag(R.id.imageid)){
            Glide.with(context).load(url).apply(options).into(view);
        }
    }

    public void topFormListRaduice(Context context, String urls, ImageView view){
        RequestOptions options=new RequestOptions();
        // The options built on the line above are discarded. bitmapTransform starts fresh options
        // that round only the top corners by 10 px, so the bottom corners stay square.
        options= RequestOptions.bitmapTransform(
                new RoundedCornersTransformation(
                        10,
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                )
        )
                .placeholder(R.mipmap.bitmap_white) //占位资源
                .error(R.mipmap.bitmap_white);
        Glide.with(context).load(urls).apply(options).into(view);
    }

    public void glideImg(Context context,String urls,ImageView view){
        // An empty or null url returns without touching the view, so it keeps whatever image it
        // showed. No placeholder is applied here, unlike glideStoreImg and glideHeadImg.
        if (TextUtils.isEmpty(urls)) {
            return;
        }
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.store_place_img) //占位资源
                .error(R.mipmap.store_place_img);
        // A server-relative path such as "/img/a.png" becomes the fixed host followed by that
        // path. Absolute URLs pass through unchanged.
        if (urls.startsWith("/")){
             urls= "http://203.0.113.10:11004"+urls;
        }
        Glide.with(context).load(urls).apply(options).into(view);
    }

    public void glideStoreImg(Context context,String urls,ImageView view){
        // An empty url still loads the store placeholder into the view, replacing any earlier
        // picture.
        if (TextUtils.isEmpty(urls)) {
            Glide.with(context).load(R.mipmap.store_place_img ).into(view);
        }else {
            final RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.store_place_img) //占位资源
                    .error(R.mipmap.store_place_img                    );
            if (urls.startsWith("/")){
                urls= "http://203.0.113.10:11004"+urls;
            }
            Glide.with(context).load(urls).apply(options).into(view);
        }

    }
    public void glideHeadImg(Context context,String urls,ImageView view){
        // Same pattern as glideStoreImg, but with the head-icon placeholder as the empty, loading
        // and error image.
        if (TextUtils.isEmpty(urls)) {
            Glide.with(context).load(R.mipmap.place_head_icon ).into(view);
        }else {
            final RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.place_head_icon) //占位资源
                    .error(R.mipmap.place_head_icon                    );
            if (urls.startsWith("/")){
                urls= "http://203.0.113.10:11004"+urls;
            }
            Glide.with(context).load(urls).apply(options).into(view);
        }

    }




    /**
     * A picked photo's Uri is loaded as given; a stored server path parsed as a Uri (no scheme,
     * starting with "/") gets the server's address, as glideImg does for a String.
     */
    public void glideImg(Context context,Uri url,ImageView view){
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.store_place_img) //占位资源
                .error(R.mipmap.store_place_img);
        if (url != null && url.getScheme() == null && url.toString().startsWith("/")) {
            Glide.with(context).load("http://203.0.113.10:11004" + url).apply(options).into(view);
            return;
        }
        Glide.with(context).load(url).apply(options).into(view);
    }

    public void glideNoPlaceImg(Context context,String url,ImageView view){
        // The options are empty, so no drawable is shown while loading or after a failure.
        final RequestOptions options = new RequestOptions();
        Glide.with(context).load(url).apply(options).into(view);
    }
    public void noWaitGlideImg(Context context,String url,ImageView view){
        // Only an error drawable is set; no placeholder is applied while the load is in progress.
        final RequestOptions options = new RequestOptions()
                .error(R.mipmap.bitmap_white);
        Glide.with(context).load(url).apply(options).into(view);
    }




    public void clearMemory(Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it. On the main
        // thread, the disk clear moves to a new thread. Elsewhere, the memory clear is posted to
        // the main looper while the disk clear runs on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
            new Thread(() -> Glide.get(context).clearDiskCache()).start();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Glide.get(context).clearMemory());
            Glide.get(context).clearDiskCache();
        }
    }


    public void MatchImage(Context context,String path, ImageView view){
        // asBitmap makes Glide deliver a decoded Bitmap, so its size can be read in
        // onResourceReady.
        Glide.with(context).asBitmap().load(path).into(new BitmapImageViewTarget(view) {
            @Override
            public void onResourceReady( Bitmap resource, Transition<? super Bitmap> transition) {
                //这里重写该方法，获取resourece资源后，得到它宽高，按宽高比调整控件，再把bitmap设置到控件上
                int width = resource.getWidth();
                int height = resource.getHeight();
                // The ratio is height over width; for example, a bitmap 400 wide and 300 high
                // gives 0.75. The override replaces the default handling, so the bitmap must be
                // set on the view by hand after the view is adjusted.
                CustomImageView.getInstance().customView(context,view, (double) height / (double) width);
                view.setImageBitmap(resource);
            }
        });
    }

    public void raduice(Context context,Integer integer,ImageView view){
        final RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransformation(10, 0))
                .placeholder(R.mipmap.bitmap_white) //占位资源
                .error(R.mipmap.bitmap_white
                );;
        Glide.with(context).load(integer).apply(options).into(view);
    }

    public void raduice(Context context,String url,ImageView view){
        // The radius here is 10 dp converted to pixels by DpUtil, whereas the other raduice
        // overloads pass 10 raw pixels.
        CornerTransform transform=new CornerTransform(context, DpUtil.dp2px(10));
        transform.setExceptCorner(false,false,false,false);
        // skipMemoryCache(true) makes every call bypass Glide's memory cache for this image.
        Glide.with(context).load(url).skipMemoryCache(true).placeholder(R.mipmap.bitmap_white)
                .error(R.mipmap.bitmap_white).transform(transform).into(view);

    }

    public void raduice(Context context,String url,ImageView view,int px){
        // px is the corner radius in pixels, with no margin.
        final RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransformation(px , 0))
                .placeholder(R.mipmap.bitmap_white) //占位资源
                .error(R.mipmap.bitmap_white
                );;
        Glide.with(context).load(url).apply(options).into(view);
    }


    public void raduice(Context context,String url,int palde,ImageView view){
        // palde is a drawable resource id, used as both the placeholder and the error image.
        final RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransformation(10, 0))
                .placeholder(palde) //占位资源
                .error(palde
                );;
        Glide.with(context).load(url).apply(options).into(view);
    }

    public void topRaduice(Context context,String url,ImageView view){
        RequestOptions options=new RequestOptions();
        options= RequestOptions.bitmapTransform(
                new RoundedCornersTransformation(
                        10,
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                )
        )
                .placeholder(R.mipmap.bitmap_white) //占位资源
                .error(R.mipmap.bitmap_white);
        Glide.with(context).load(url).apply(options).into(view);
    }

    public void topRaduice(Context context,int resid,ImageView view){
        RequestOptions options=new RequestOptions();
        options= RequestOptions.bitmapTransform(
                new RoundedCornersTransformation(
                        10,
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                )
        )
                .placeholder(R.mipmap.bitmap_white) //占位资源
                .error(R.mipmap.bitmap_white);
        Glide.with(context).load(resid).apply(options).into(view);
    }

    public void loadGif(Context context,String url,ImageView view){
        // RESOURCE stores only the decoded result on disk, not the source data. url must be
        // non-null because startsWith is called on it.
        RequestOptions options=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (url.startsWith("/")){
            url="http://203.0.113.10:11004"+url;
        }
        Glide.with(context).load(url).apply(options).into(view);
    }


    public void loadIconImg(Context context,String url,ImageView view,int placeHolding){
        // url must be non-null. placeHolding serves as both the placeholder and the error
        // drawable.
        if (url.startsWith("/")){
            url="http://203.0.113.10:11004"+url;
        }
        final RequestOptions options = new RequestOptions()
                .placeholder(placeHolding) //占位资源
                .error(placeHolding);
        Glide.with(context).load(url).apply(options).into(view);
    }
    public Bitmap loadBitmap(Context context,String path) throws ExecutionException, InterruptedException {
        if (path.startsWith("/")){
            path="http://203.0.113.10:11004"+path;
        }
        // submit().get() blocks the calling thread until the bitmap is ready and rethrows load
        // failures as ExecutionException. Glide rejects this call on the main thread.
        return Glide.with(context).asBitmap()
                .load(path)
                .submit().get();
    }


    //根据url的 静态存储物理地址 返回bitmap 非异步
    public static Bitmap returnBitmap(String url){
        // Every failure yields null: a malformed url returns at once, an I/O error is printed and
        // leaves bitmap null, and BitmapFactory returns null for data it cannot decode.
        URL fileUrl = null;
        Bitmap bitmap = null;
        try {
            fileUrl = new URL(url);
        }catch (MalformedURLException e){
            e.printStackTrace();
            return null;
        }
        try {
            // This is a synchronous network read, so Android only allows it off the main thread.
            HttpURLConnection httpURLConnection= (HttpURLConnection) fileUrl.openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            InputStream inputStream =  httpURLConnection.getInputStream();
            bitmap =BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * The JVM initializes this holder on the first getInstance call, which creates the instance
     * lazily and exactly once.
     */
    private static class SingletonHolder {
        private static final MoHuGlide _INSTANCE = new MoHuGlide();
    }

    /**
     * The constructor is private, so getInstance is the only way to obtain the instance.
     */
    private MoHuGlide() {

    }


}
