/*
 * Supplies ViewPager pages, one per BusinessBean, each showing the item's photo, name, address and
 * index out of the total. When a current location is known, a page also shows the distance to it.
 * setDeptPoiList() swaps the list and location and notifies the pager; because getItemPosition()
 * reports every page as gone, the pager then rebuilds all pages from the new data. Tapping a
 * page's shop area reports its position to the listener set with setMClickListener().
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MapUtils;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class SiYuanBottomViewPage extends PagerAdapter {

    private Context mContext;
    /**
     * Null until setDeptPoiList() supplies it; while it is null, this adapter sets no distance
     * text on the pages.
     */
    private LatLng locLatLng;
    private List<BusinessBean> deptPoiList;
    protected MRecyclerItemClickListener mClickListener;

    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public SiYuanBottomViewPage(Context context) {
        mContext = context;
    }

    /**
     * Creates an empty list on first access and returns the live list, so changes made through it
     * skip notifyDataSetChanged().
     */
    public List<BusinessBean> getDeptPoiList() {
        if (deptPoiList == null)
            deptPoiList = new ArrayList<BusinessBean>();
        return deptPoiList;
    }

    public void setDeptPoiList(LatLng MyLatLng, List<BusinessBean> deptPoiList) {
        this.locLatLng = MyLatLng;
        this.deptPoiList = deptPoiList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Lazy creation keeps the count at 0 instead of failing before any data is set.
        if (deptPoiList == null)
            deptPoiList = new ArrayList<BusinessBean>();
        return deptPoiList.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View viewPageLay = View.inflate(mContext, R.layout.view_video_bottom, null);
        View bottomPageUI_shopLayout = viewPageLay.findViewById(R.id.bottomPageUI_shopLayout);
        ImageView bottomPageUI_photoImg = (ImageView) viewPageLay.findViewById(R.id.bottomPageUI_photoImg);
        TextView bottomPageUI_nameTx = (TextView) viewPageLay.findViewById(R.id.bottomPageUI_nameTx);
        TextView bottomPageUI_addressTx = (TextView) viewPageLay.findViewById(R.id.bottomPageUI_addressTx);
        TextView bottomPageUI_distanceTx = (TextView) viewPageLay.findViewById(R.id.bottomPageUI_distanceTx);
        TextView bottomPageUI_countTx = (TextView) viewPageLay.findViewById(R.id.bottomPageUI_countTx);
        BusinessBean deptPoi = deptPoiList.get(position);
        bottomPageUI_nameTx.setText(deptPoi.getCtext());
        bottomPageUI_addressTx.setText(deptPoi.getHAddress());
        // One-based index over the total; for example, position 2 in a list of 5 gives "3/5".
        bottomPageUI_countTx.setText((position + 1) + "/" + deptPoiList.size());
        if (locLatLng != null) {//距离
            // Distance runs from the stored location to the item's coordinates and is worked out
            // each time the page is built.
            String distance = MapUtils.calculateLineDistance(locLatLng, deptPoi.getLat(), deptPoi.getLng());
            bottomPageUI_distanceTx.setText("距离 " + distance);
        }
        // The same placeholder image shows while loading and on failure; the photo is
        // center-cropped and then given 10dp rounded corners.
        Glide.with(mContext)
                .load(deptPoi.getPhotoPath())
                .error(R.mipmap.store_place_img)
                .placeholder(R.mipmap.store_place_img)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(MyUtils.dpConvertpx(mContext, 10.0F))))
                .dontAnimate()
                .skipMemoryCache(false)
                .into(bottomPageUI_photoImg);
        bottomPageUI_shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be unset; position is the page index captured when this page
                // was built and is passed with the fixed value 20.
                if (mClickListener != null)
                    mClickListener.onItemClick(position, 20);
            }
        });
        // The pager expects the page to be added to the container and returned as its key;
        // isViewFromObject() then matches the page by identity.
        container.addView(viewPageLay);
        return viewPageLay;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page after
        // notifyDataSetChanged(), so the counts and distances refresh.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


}
