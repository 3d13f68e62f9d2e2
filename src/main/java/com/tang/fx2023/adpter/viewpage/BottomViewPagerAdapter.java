/*
 * Shows ShopDetailEntity records as swipeable cards inflated from view_video_bottom, each with the
 * shop's name, address, a position counter, a rounded photo and, when a location is known, the
 * straight-line distance to it. setDeptPoiList swaps the list and the location together and then
 * notifies the pager. Because getItemPosition returns POSITION_NONE, that notify rebuilds every
 * live page. A tap on a card's shop layout goes to the listener from setMClickListener with that
 * page's position.
 */
package com.tang.fx2023.adpter.viewpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MapUtils;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * May stay null; it is read only when a card is tapped, so setting it after pages exist still
     * takes effect.
     */
    protected MRecyclerItemClickListener mClickListener;
    private List<ShopDetailEntity> deptPoiList;
    /**
     * Origin for the distance label; while null, distanceTx is left unset.
     */
    private LatLng locLatLng;

    public BottomViewPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Replaces a null list with an empty one and returns the list itself, so edits made through it
     * show only after notifyDataSetChanged.
     */
    public List<ShopDetailEntity> getDeptPoiList() {
        if (deptPoiList == null) deptPoiList = new ArrayList<>();

        return deptPoiList;
    }

    /**
     * deptList may be null; getCount then replaces it with an empty list, so the pager shows no
     * pages.
     */
    public void setDeptPoiList(LatLng locLatLng, List<ShopDetailEntity> deptList) {
        this.locLatLng = locLatLng;
        this.deptPoiList = deptList;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (deptPoiList == null) deptPoiList = new ArrayList<>();

        return deptPoiList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //返回POSITION_NONE，不走缓存
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.view_video_bottom, null);

        View shopLayout = view.findViewById(R.id.bottomPageUI_shopLayout);

        ImageView photoImg = (ImageView)view.findViewById(R.id.bottomPageUI_photoImg);
        TextView nameTx = (TextView)view.findViewById(R.id.bottomPageUI_nameTx);
        TextView addressTx = (TextView)view.findViewById(R.id.bottomPageUI_addressTx);
        TextView distanceTx = (TextView)view.findViewById(R.id.bottomPageUI_distanceTx);
        TextView countTx = (TextView)view.findViewById(R.id.bottomPageUI_countTx);

        // deptPoiList is non-null here because getCount has already replaced a null list, and the
        // pager asks only for positions below that count.
        ShopDetailEntity shopDetailEntity = deptPoiList.get(position);
        nameTx.setText(shopDetailEntity.ctext);
        addressTx.setText(shopDetailEntity.address);
        // The counter is one-based: the third of five shops shows 3/5.
        countTx.setText((position + 1) + "/" + deptPoiList.size());

        if (locLatLng != null) {
            String distance = MapUtils.calculateLineDistance(locLatLng, shopDetailEntity.lat, shopDetailEntity.lng);
            distanceTx.setText("距离 " + distance);
        }

        // The placeholder image shows while loading and on failure; the photo is center-cropped,
        // then its corners are rounded by 10 dp converted to pixels.
        Glide.with(mContext)
                .load(shopDetailEntity.photoPath)
                .error(R.mipmap.store_place_img)
                .placeholder(R.mipmap.store_place_img)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(MyUtils.dpConvertpx(mContext, 10.0F))))
                .dontAnimate()
                .skipMemoryCache(false)
                .into(photoImg);

        // position is captured when the card is built; every data change rebuilds all pages, so it
        // keeps matching the current list. The second argument is always 20.
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(position, 20);
                }
            }
        });

        // Adding and returning this same view lets isViewFromObject match it by identity and lets
        // destroyItem remove it.
        container.addView(view);

        return view;
    }

}
