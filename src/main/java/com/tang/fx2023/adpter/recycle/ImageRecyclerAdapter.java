/*
 * Shows ImageBaseItemBean pictures, each with an optional caption, in a RecyclerView built on
 * BaseRecycleAdapter. setDatas stores the list and refreshes it. onCreateViewHolder always builds
 * an ImageOneHolder, and onBindViewHolder loads its image with Glide as a center-cropped, rounded
 * thumbnail. Taps are reported from the holder to mClickListener together with the modeType fixed
 * at construction.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageRecyclerAdapter extends BaseRecycleAdapter {

    private List<ImageBaseItemBean> mDatas ;

    /**
     * This is set once in the constructor and passed as the second argument of every onItemClick
     * call from this adapter.
     */
    private int modeType ;

    @Override
    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        this.mClickListener = mClickListener ;
    }

    public ImageRecyclerAdapter(Context context, int modeType) {
        this.context = context ;
        this.modeType = modeType ;
        mInflater = LayoutInflater.from(context) ;
    }

    public void setDatas(List<ImageBaseItemBean> mDatas){
        this.mDatas = mDatas ;
        notifyDataSetChanged();
    }

    public List<ImageBaseItemBean> getDatas(){
        if (mDatas == null){
            mDatas = new ArrayList<>() ;
        }
        return mDatas ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageOneHolder(mInflater.inflate(R.layout.item_image, parent, false)) ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageOneHolder){
            ImageOneHolder imageHolder = (ImageOneHolder) holder ;
            ImageBaseItemBean bean = mDatas.get(position);
            // An empty or null name hides the caption with GONE so it takes no space. A named item
            // must set VISIBLE again, because the holder may be recycled from a row where the
            // caption was hidden.
            if (TextUtils.isEmpty(bean.getImgName())){
                imageHolder.nameTx.setVisibility(View.GONE);
            }else {
                imageHolder.nameTx.setVisibility(View.VISIBLE);
                imageHolder.nameTx.setText(bean.getImgName());
            }
            // The same white bitmap serves as both the placeholder and the error image. CenterCrop
            // runs before RoundedCorners, so the corner radius of 6 dp, converted to pixels,
            // applies to the cropped frame.
            Glide.with(context).load(bean.getImgPath())
                    .error(R.mipmap.bitmap_white)
                    .placeholder(R.mipmap.bitmap_white)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),
                                    new RoundedCorners(MyUtils.dpConvertpx(context, 6.0F))))
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .into(imageHolder.sourceImg) ;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so before setDatas is called the count is 0
        // rather than an exception.
        if (mDatas == null){
            mDatas = new ArrayList<>() ;
        }
        return mDatas.size();
    }

    class ImageOneHolder extends RecyclerView.ViewHolder {

        private ImageView sourceImg ;
        private TextView nameTx ;

        public ImageOneHolder(final View itemView) {
            super(itemView);
            sourceImg = itemView.findViewById(R.id.imageItem_sourceImg) ;
            nameTx = itemView.findViewById(R.id.imageItem_nameTx) ;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // getLayoutPosition is read when the click happens, so the reported index
                        // follows the row's current place in the layout, and nothing is sent when
                        // no listener is set.
                        mClickListener.onItemClick(getLayoutPosition(), modeType);
                    }
                }
            });
        }
    }
}
