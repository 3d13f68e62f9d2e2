/*
 * Binds each NetCheckListBean to an item_check_reply row. It fills the time and result text and a
 * grade label, and it shows two optional image sections only when their photo path is non-empty.
 * Glide loads the images, and each shown image view is registered as a child-click target so the
 * screen that owns the adapter can react to taps on it.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<NetCheckListBean, BaseViewHolder> {


    /**
     * The list goes straight to BaseQuickAdapter together with the fixed row layout
     * item_check_reply.
     */
    public ReplyAdapter(List<NetCheckListBean> data) {
        super(R.layout.item_check_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetCheckListBean item) {
        helper.setText(R.id.tv_reply_time, item.getMakeDate());

        helper.setText(R.id.tv_reply_time, item.getMakeDate());
        helper.setText(R.id.tv_check_reply,item.getResult());


        // A null or empty signature path hides the whole cl_sign section; any other value shows it
        // and loads the image.
        if (!TextUtils.isEmpty(item.getSignPhotoPath())){
            helper.getView(R.id.cl_sign).setVisibility(View.VISIBLE);

            // Grades "A", "B" and "C" each set a fixed label; any other grade leaves
            // tv_reply_level untouched, so a recycled row keeps the text it had. The grade must
            // not be null, because a switch on a String dereferences it.
            switch (item.getCheckGrade()) {
                case "A":
                    helper.setText(R.id.tv_reply_level, "正常");
                    break;
                case "B":
                    helper.setText(R.id.tv_reply_level, "一般");
                    break;
                case "C":
                    helper.setText(R.id.tv_reply_level, "上报监管所");
                    break;
            }
            // Glide caches the decoded resource on disk, and ic_net_add is shown both while
            // loading and when loading fails.
            Glide.with(mContext).load(item.getSignPhotoPath()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.ic_net_add).placeholder(R.mipmap.ic_net_add).into((ImageView) helper.getView(R.id.iv_sign_content));
            // Registers the image as a child-click target, so taps reach the adapter's item-child
            // click listener rather than the row click.
            helper.addOnClickListener(R.id.iv_sign_content);
        } else {
            // The same grade mapping runs before the signature section is hidden, so rows without
            // a signature still get a label.
            switch (item.getCheckGrade()) {
                case "A":
                    helper.setText(R.id.tv_reply_level, "正常");
                    break;
                case "B":
                    helper.setText(R.id.tv_reply_level, "一般");
                    break;
                case "C":
                    helper.setText(R.id.tv_reply_level, "上报监管所");
                    break;
            }
            helper.getView(R.id.cl_sign).setVisibility(View.GONE);
        }

        // The law-file image uses Glide's default caching with no placeholder or error image,
        // unlike the signature image.
        if (!TextUtils.isEmpty(item.getLawFilePhotoPath())) {
            helper.getView(R.id.lin_law_book).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getLawFilePhotoPath()).into((ImageView) helper.getView(R.id.iv_law_book));
            helper.addOnClickListener(R.id.iv_law_book);
        } else {
            helper.getView(R.id.lin_law_book).setVisibility(View.GONE);
        }


    }
}
