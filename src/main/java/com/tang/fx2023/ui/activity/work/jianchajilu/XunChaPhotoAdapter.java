/*
 * Feeds image URL strings into the NineGridImageView for users whose userPurview is neither "2"
 * nor "7". Each cell loads its URL through MoHuGlide, using the owning activity as context.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

class XunChaPhotoAdapter extends NineGridImageViewAdapter<String> {

    private final VideoXunChaDetailActivity activity;
    private final ArrayList list;

    XunChaPhotoAdapter(VideoXunChaDetailActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, String s) {
        MoHuGlide.getInstance().glideImg(activity, s, imageView);
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }

    @Override
    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
        // A tap opens NetPhotoPlayerActivity with the list captured in the constructor under
        // "DATA" (not the grid's list argument) and the tapped cell's index under "POSITION".
        activity.startActivity(new Intent(activity, NetPhotoPlayerActivity.class)
                .putExtra("DATA", this.list)
                .putExtra("POSITION", index)
        );
    }
}
