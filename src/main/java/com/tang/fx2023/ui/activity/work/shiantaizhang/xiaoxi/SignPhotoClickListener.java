/*
 * Opens a tapped signature image in PhotoViewActivity as a one-item gallery labelled "签名",
 * starting at position 0.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

import android.content.Intent;
import android.view.View;

import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class SignPhotoClickListener implements View.OnClickListener {

    final DingQiXiaoXiHistoryDetailActivity activity;
    final CanJuEntity entity;

    SignPhotoClickListener(DingQiXiaoXiHistoryDetailActivity activity, CanJuEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("position", 0);
        List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
        imageBaseList.add(new ImageBaseItemBean(entity.signPhotoPath, "签名"));
        // The cast selects the Serializable overload of putExtra; it is valid at runtime because
        // the list built above is an ArrayList.
        intent.putExtra("imageBaseList", (Serializable) imageBaseList);

        activity.startActivity(intent);

    }
}
