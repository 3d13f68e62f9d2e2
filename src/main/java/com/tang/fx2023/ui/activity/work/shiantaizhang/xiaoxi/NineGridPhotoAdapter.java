/*
 * Gives the nine-grid view its image loading and tap handling for a list of photo path strings.
 * Each cell's string is loaded through MoHuGlide. Tapping a cell opens NetPhotoPlayerActivity with
 * the whole list and the tapped index as POSITION.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

class NineGridPhotoAdapter extends NineGridImageViewAdapter<String> {

    final DingQiXiaoXiHistoryDetailActivity activity;
    /**
     * It is this constructor list, not the list argument of onItemImageClick, that is sent to the
     * viewer. ArrayList is Serializable, so putExtra accepts it.
     */
    final ArrayList list;

    NineGridPhotoAdapter(DingQiXiaoXiHistoryDetailActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, String s) {
        MoHuGlide.getInstance().glideImg(activity, s, imageView);
    }

    @Override
    protected ImageView generateImageView(Context context) {
        // Keeps the library's default cell view.
        return super.generateImageView(context);
    }

    @Override
    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
        activity.startActivity(new Intent(activity, NetPhotoPlayerActivity.class)
                .putExtra("DATA", this.list)
                .putExtra("POSITION", index));
    }
}
