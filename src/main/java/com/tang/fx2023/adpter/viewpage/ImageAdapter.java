/*
 * Pages a list of image Uris through PhotoView widgets inflated from photo_item. Each image loads
 * through MoHuGlide, with the source chosen from the Uri's string form. Views are added to the
 * container in instantiateItem and removed in destroyItem.
 */
package com.tang.fx2023.adpter.viewpage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class ImageAdapter extends PagerAdapter {
    private Context context;
    private List<Uri> list;

    public ImageAdapter(Context context, List<Uri> list) {
        this.context = context;
        this.list = list;
    }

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
        View view = View.inflate(context, R.layout.photo_item, null);

        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoItem_photoView);

        // A Uri whose string is blank after trimming leaves the PhotoView empty, but the page is
        // still added and returned.
        if (!TextUtils.isEmpty(list.get(position).toString().trim())) {
            // Relative server paths are checked first and prefixed with a fixed base address, so
            // /upload/a.jpg loads from that base followed by /upload/a.jpg.
            if (list.get(position).toString().startsWith("/upload")) {
                MoHuGlide.getInstance().glideImg(context,
                        "http://203.0.113.10:11004" + list.get(position).toString(), photoView);
            } else {
                if (list.get(position).toString().contains("http://") || list.get(position).toString().contains("https://")) {
                    MoHuGlide.getInstance().glideImg(context, list.get(position).toString(), photoView);
                } else {
                    MoHuGlide.getInstance().glideImg(context, list.get(position), photoView);
                }
            }
        }

        container.addView(view);

        return view;
    }
}
