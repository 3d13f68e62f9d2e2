/*
 * Pages through images in a ViewPager, one zoomable photo view per page. Each page is inflated,
 * loaded with Glide and added to the container by instantiateItem. The inflated view itself is
 * returned as the page key, so isViewFromObject compares by identity and destroyItem removes that
 * same view.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.text.TextUtils;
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
 * 查看详情的显示适配器
 */

public class SAMyImageAdapter extends PagerAdapter {

    private Context context;
    private List<ImageBaseItemBean> imageBaseList;

    public SAMyImageAdapter(Context context,List<ImageBaseItemBean> imageBaseList){
        this.context = context;
        this.imageBaseList = imageBaseList;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_photo,null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoItem_photoView);
        ImageBaseItemBean itemBean = imageBaseList.get(position);
        // A non-empty image name is loaded in preference to the path, and the path is used only
        // when the name is empty.
        if (TextUtils.isEmpty(itemBean.getImgName())){
            Glide.with(context).load(itemBean.getImgPath()).fitCenter().dontAnimate().skipMemoryCache(false).into(photoView);
        }else {
            Glide.with(context).load(itemBean.getImgName()).fitCenter().dontAnimate().skipMemoryCache(false).into(photoView);
        }

        // The pager does not attach the page itself, so it must be added here before it is
        // returned.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list is replaced by an empty one, so the pager sees zero pages instead of
        // failing.
        if (imageBaseList == null) {
            imageBaseList = new ArrayList<>();
        }
        return imageBaseList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
