/*
 * Shows trace order records as RecyclerView rows, each with a QR code made from the record's
 * getH5Url value, order number, operator, a type label, state, time and address. It holds one
 * list, replaced by setDatas or extended by addDatas. While that list is null or empty it reports
 * a single type-0 placeholder row reading "暂时还没有记录~"; otherwise it shows one type-1 row per
 * record. Taps on the row send 10 and taps on the QR image send 12 to the inherited click
 * listener, both with the row position.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderSimpleModel;
import com.tang.fx2023.tools.QRCodeUtil;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class TraceOrderListAdapter extends BaseRecycleAdapter {

    private List<TraceOrderSimpleModel> mDatas;

    public TraceOrderListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<TraceOrderSimpleModel> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end; null or empty input does nothing, and start is the index of the first
     * new item. With no items before, the placeholder row gives way to the new ones, so the whole
     * list is redrawn.
     */
    public void addDatas(List<TraceOrderSimpleModel> list) {
        if (list == null || list.size() == 0) {return;}
        if (this.mDatas == null) {this.mDatas = new ArrayList<>();}
        int start = this.mDatas.size();
        this.mDatas.addAll(list);
        // With start 0 the count moves from the single placeholder to list.size() rows of another
        // type, which a range insert could not describe.
        if (start == 0) notifyDataSetChanged(); else notifyItemRangeInserted(start, list.size());
    }

    public List<TraceOrderSimpleModel> getDatas() {
        if (mDatas == null) {mDatas = new ArrayList<>();}
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether data exists, never on position.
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
            View view = mInflater.inflate(R.layout.item_trace_order, parent, false);
            return new TransportHistoryItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerHolder = (HeaderNullHolder) holder;
            headerHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerHolder.headerNullText.setText("暂时还没有记录~");
        } else if (holder instanceof TransportHistoryItemHolder) {
            TransportHistoryItemHolder itemHolder = (TransportHistoryItemHolder) holder;
            // Item holders come only from a non-empty list whose size is the item count, so
            // position indexes into it.
            TraceOrderSimpleModel model = mDatas.get(position);
            // A new QR bitmap is built on each bind from getH5Url and drawn in black; Glide then
            // loads that bitmap instead of a URL.
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(model.getH5Url(), context.getResources().getColor(R.color.black));
            // The bitmap is centre-cropped, given 6 dp rounded corners and sized to 120 by 120
            // pixels; the default image shows while loading and on failure.
            Glide.with(context).load(bitmap)
                    .error(R.mipmap.ic_default_image)
                    .placeholder(R.mipmap.ic_default_image)
                    .apply(new RequestOptions()
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(MyUtils.dpConvertpx(context, 6)))
                    ).dontAnimate().skipMemoryCache(false).override(120 , 120)
                    .into(itemHolder.ivCode);
            itemHolder.codeTx.setText(model.getExitNumber());
            itemHolder.operatorTx.setText(model.getOutUserName());
            // The type label is built in two parts: a source prefix from getWhereOut ("1" or "2";
            // anything else adds nothing) and a delivery mode from getWhereGo. Example: whereOut
            // "2" and whereGo "3" give "领料出库-领料"; whereOut "1" and whereGo "1" give "成品出库-运输".
            StringBuffer buffer = new StringBuffer();
            if ("1".equals(model.getWhereOut())) {
                buffer.append("成品出库-");
            } else if ("2".equals(model.getWhereOut())) {
                buffer.append("领料出库-");
            }
            // Mode "1" takes state, receiver, sign-for date and address from the model, and makes
            // the receiver view visible again because a recycled holder may have hidden it.
            if ("1".equals(model.getWhereGo())) {
                itemHolder.stateTx.setText(model.getState());
                itemHolder.receiverTx.setVisibility(View.VISIBLE);
                itemHolder.receiverTx.setText(model.getReceiviName());
                itemHolder.timeTx.setText(model.getSignForDate());
                itemHolder.addressTx.setText(model.getAddress());
                buffer.append("运输");
            } else {
                // Modes "2" and "3" replace the state and address with fixed text. For these and
                // any other mode the receiver is hidden and the time shows getDateMake.
                if ("2".equals(model.getWhereGo())) {
                    itemHolder.stateTx.setText("自取");
                    buffer.append("自取");
                    itemHolder.addressTx.setText("自取订单，无需配送");
                } else if ("3".equals(model.getWhereGo())) {
                    itemHolder.stateTx.setText("领料");
                    buffer.append("领料");
                    itemHolder.addressTx.setText("领料订单，无需配送");
                }
                itemHolder.receiverTx.setVisibility(View.GONE);
                itemHolder.timeTx.setText(model.getDateMake());
            }
            itemHolder.typeTx.setText(buffer.toString());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        } else {
            if (mDatas == null) {mDatas = new ArrayList<>();}
            return mDatas.size();
        }
    }

    class TransportHistoryItemHolder extends RecyclerView.ViewHolder {
        private TextView codeTx, stateTx, receiverTx, operatorTx, addressTx, timeTx, typeTx;
        private ImageView ivCode;

        public TransportHistoryItemHolder(View view) {
            super(view);
            codeTx = view.findViewById(R.id.traceOrderItem_codeTx);
            stateTx = view.findViewById(R.id.traceOrderItem_stateTx);
            receiverTx = view.findViewById(R.id.traceOrderItem_receiverTx);
            operatorTx = view.findViewById(R.id.traceOrderItem_operatorTx);
            addressTx = view.findViewById(R.id.traceOrderItem_addressTx);
            typeTx = view.findViewById(R.id.traceOrderItem_typeTx);
            timeTx = view.findViewById(R.id.traceOrderItem_timeTx);
            ivCode = view.findViewById(R.id.iv_code);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
            // Setting a listener makes the image clickable, so a tap on it is handled here and
            // raises 12 instead of the row's 10.
            ivCode.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onItemClick(getLayoutPosition(), 12);
                }
            });
        }
    }
}
