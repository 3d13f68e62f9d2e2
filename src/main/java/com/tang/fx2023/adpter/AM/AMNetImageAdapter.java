/*
 * Pages through a list of image references for a ViewPager, one zoomable PhotoView per page.
 * instantiateItem inflates photo_item, hands that position's entry to MoHuGlide for loading, adds
 * the page to the container and returns the page view itself as its key. isViewFromObject and
 * destroyItem both rely on the key being that view.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class AMNetImageAdapter extends PagerAdapter {

    private Context context;
    private List<String> list;

    public AMNetImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent, so the explicit addView below is the only attach.
        View view = View.inflate(context, R.layout.photo_item, null);
        PhotoView photoView = view.findViewById(R.id.photoItem_photoView);
        MoHuGlide.getInstance().glideImg(context, list.get(position), photoView);
        container.addView(view);
        return view;
    }
}
