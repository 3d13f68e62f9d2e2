/*
 * Shows a swipeable pager of zoomable images, one page per bean in the list given to the
 * constructor. instantiateItem inflates a page, has Glide load the bean's image path into the
 * page's PhotoView and adds the page to the container. destroyItem removes that page again, and
 * isViewFromObject matches because the page view itself serves as the pager's key object.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片缩放预览
 */

public class MyImageAdapter extends PagerAdapter {
    private Context context;
    //数据源
    private List<ImageBaseItemBean> imageBaseList;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show once the
     * pager is notified.
     */
    public MyImageAdapter(Context context, List<ImageBaseItemBean> imageList) {
        this.context = context;
        imageBaseList = imageList;
    }

    @Override
    public int getCount() {
        // A null list is swapped for an empty one, so the pager shows zero pages instead of
        // failing.
        if (imageBaseList == null) {
            imageBaseList = new ArrayList<>();
        }
        return imageBaseList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //实例化一个布局文件
        View view = View.inflate(context, R.layout.item_photo, null);
        //根据id获取到View的实例对象
        PhotoView mPhotoView = (PhotoView) view.findViewById(R.id.photoItem_photoView);
        // position runs from 0 to getCount() - 1. A path starting with "/" gets the fixed server
        // prefix, so "/a.jpg" is loaded as the prefix followed by "/a.jpg". Any other path is
        // loaded as given.
        ImageBaseItemBean imgData=imageBaseList.get(position);
        //显示图片，以"/"开头的相对路径拼接服务器地址
        Glide.with(context)
                .load(imgData.getImgPath().startsWith("/")? "http://203.0.113.10:11004"+imgData.getImgPath():imgData.getImgPath())
                .fitCenter()
                .dontAnimate()
                .skipMemoryCache(false)
                .into(mPhotoView);
        //将自定义的View的对象添加到ViewPager容器中
        container.addView(view);
        //将图片的实例返回到数据源适配器
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so the cast always holds for
        // pages this adapter made.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity test is enough because instantiateItem returns the inflated view itself as
        // the key.
        return view == object;
    }

}
