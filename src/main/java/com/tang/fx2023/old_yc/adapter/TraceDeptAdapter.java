/*
 * Shows TraceDeptModel entries as a RecyclerView list with photo, name, address and an optional
 * product count, supporting whole replacement through setDatas and appending through addDatas.
 * While the list is null or empty the adapter reports one item of view type 0, drawn as a
 * placeholder reading "没有符合的单位". Once data exists every position is type 1 and maps one to one
 * onto the list. Row taps go to the inherited click listener with the value 20.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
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
import com.tang.fx2023.old_yc.model.zhuisu.TraceDeptModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class TraceDeptAdapter extends BaseRecycleAdapter {

    private List<TraceDeptModel> mDatas;
    /**
     * Fixed at construction; the value 1 shows the product count on each row, any other value
     * hides it.
     */
    private int modeType;

    public TraceDeptAdapter(Context context, int modeType) {
        this.context = context;
        this.modeType = modeType;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<TraceDeptModel> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end; null or empty input does nothing. start is the index of the first new
     * item, e.g. 10 rows plus 5 gives 5 inserted at 10. With no rows before, the placeholder row
     * gives way to the new ones, so the whole list is redrawn.
     */
    public void addDatas(List<TraceDeptModel> list) {
        if (list == null || list.size() == 0) {return;}
        if (mDatas == null) {mDatas = new ArrayList<>();}
        int start = this.mDatas.size();
        this.mDatas.addAll(list);
        // A range insert would misreport the start == 0 case, because the item count was 1 for the
        // placeholder, not 0, and the row's view type changes as well.
        if (start == 0) notifyDataSetChanged(); else notifyItemRangeInserted(start, list.size());
    }

    public List<TraceDeptModel> getDatas() {
        if (mDatas == null) {mDatas = new ArrayList<>();}
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness, not on position, so an empty list yields a single
        // type-0 row and a filled one only type-1 rows.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View header = mInflater.inflate(R.layout.item_header_none, parent, false);
            return new HeaderNullHolder(header);
        } else {
            View view = mInflater.inflate(R.layout.item_trace_dept, parent, false);
            return new TraceDeptItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerHolder = (HeaderNullHolder) holder;
            headerHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerHolder.headerNullText.setText("没有符合的单位");
        } else if (holder instanceof TraceDeptItemHolder) {
            TraceDeptItemHolder itemHolder = (TraceDeptItemHolder) holder;
            // Item holders are created only when the list is non-empty, and then getItemCount
            // equals its size, so position is in range.
            TraceDeptModel model = mDatas.get(position);
            itemHolder.nameText.setText(model.getCtext());
            itemHolder.countTx.setText("产品种类 " + model.getCountFood());
            if (modeType == 1) {
                itemHolder.countTx.setVisibility(View.VISIBLE);
            } else {
                itemHolder.countTx.setVisibility(View.GONE);
            }
            itemHolder.addressTx.setText(model.getHAddress());
            // Glide shows the default image while loading and on failure, centre-crops the photo
            // and then rounds its corners by 6 dp converted to pixels; dontAnimate drops the fade
            // and skipMemoryCache(false) keeps the memory cache in use.
            Glide.with(context).load(model.getPhotoPath())
                    .error(R.mipmap.ic_default_image)
                    .placeholder(R.mipmap.ic_default_image)
                    .apply(new RequestOptions()
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(MyUtils.dpConvertpx(context, 6)))
                    ).dontAnimate().skipMemoryCache(false)
                    .into(itemHolder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty reports one row so the placeholder appears; e.g. 0 items gives a count of
        // 1, and 7 items give 7.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        } else {
            if (mDatas == null) {mDatas = new ArrayList<>();}
            return mDatas.size();
        }
    }

    class TraceDeptItemHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView nameText, countTx, addressTx;

        public TraceDeptItemHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.traceDeptItem_img);
            nameText = view.findViewById(R.id.traceDeptItem_nameTx);
            countTx = view.findViewById(R.id.traceDeptItem_countTx);
            addressTx = view.findViewById(R.id.traceDeptItem_addressTx);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        // getLayoutPosition is the row's place in the last layout and can be
                        // RecyclerView.NO_POSITION when the row is not laid out; 20 is passed as
                        // the second argument with every tap from this adapter.
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                    }
                }
            });
        }
    }
}
