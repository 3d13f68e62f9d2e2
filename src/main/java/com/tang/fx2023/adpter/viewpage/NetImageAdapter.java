/*
 * Pages a list of image strings through PhotoView widgets inflated from photo_item. Each string
 * goes to MoHuGlide exactly as given, with none of the empty check or prefixing that ImageAdapter
 * applies.
 */
package com.tang.fx2023.adpter.viewpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class NetImageAdapter extends PagerAdapter {
    private Context context;
    private List<String> list;

    public NetImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * getItemPosition is not overridden, so after notifyDataSetChanged existing pages keep the
     * images they already loaded.
     */
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent and added to the container below; returning the same view lets
        // isViewFromObject match it by identity and lets destroyItem remove it.
        View view = View.inflate(context, R.layout.photo_item, null);

        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoItem_photoView);

        MoHuGlide.getInstance().glideImg(context, list.get(position), photoView);

        container.addView(view);

        return view;
    }
}
