/*
 * Lists transport records, one card per record with code, state, receiver, deliverer, phones,
 * address and a time. setDatas replaces the list and addDatas appends pages to it. While the list
 * is null or empty, getItemCount reports one row of type 0, bound as an empty-state image and
 * text. The constructor's modeType picks which date fills the time field, and row clicks reach the
 * inherited mClickListener with the row position and the fixed value 10.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportSimpleModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransportListAdapter extends BaseRecycleAdapter
{

    private List<TransportSimpleModel> mDatas;
    /**
     * Fixed per adapter and compared against "0", "1" and "2" during binding, so it must not be
     * null.
     */
    private String  modeType;

    public TransportListAdapter(Context context, String  modeType) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.modeType = modeType;
    }
    // 设置数据
    public void setDatas(List<TransportSimpleModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the current list and ignores null or empty input. Example: with 20 rows
     * shown and 10 added, 10 rows are inserted at 20; with none shown, the placeholder row gives
     * way to the new ones, so the whole list is redrawn. After setDatas, the new items also land
     * in the list that caller passed in.
     */
    public void addDatas(List<TransportSimpleModel> datas){
        if(datas != null && datas.size() != 0){
            if(this.mDatas == null){
                this.mDatas = new ArrayList<>();
            }
            int position = this.mDatas.size();
            this.mDatas.addAll(datas);
            if (position == 0) notifyDataSetChanged(); else notifyItemRangeInserted(position, datas.size());
        }
    }

    /**
     * Returns the same list that addDatas appends to, so a caller holding it sees later pages.
     */
    public List<TransportSimpleModel> getDatas() {
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        if(mDatas != null && mDatas.size() != 0){
            return 1;
        }else {
            return 0;
        }
    }
    // 重写创建 ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0){
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        }else {
            return new TransportHistoryItemHolder(mInflater.inflate(R.layout.item_transport_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder sets its image and text on every bind.
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerNullHolder = (HeaderNullHolder) holder;
            headerNullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerNullHolder.headerNullText.setText("暂时还没有记录~");
        } else if (holder instanceof TransportHistoryItemHolder) {
            TransportHistoryItemHolder itemHolder = (TransportHistoryItemHolder) holder;
            // Only reached with a non-empty list, since record holders are created only for view
            // type 1.
            TransportSimpleModel m = mDatas.get(position);
            itemHolder.codeTx.setText(m.getExitNumber());
            itemHolder.stateTx.setText(m.getState());
            itemHolder.receiverTx.setText(m.getReceiviName());
            // trim strips surrounding whitespace from the phone numbers; getRMobilePhone and
            // getMobilePhone must not return null.
            itemHolder.receiverPhoneTx.setText(m.getRMobilePhone().trim());
            itemHolder.deliveryTx.setText(m.getTransPerName());
            itemHolder.deliveryPhoneTx.setText(m.getMobilePhone().trim());
            // Mode "0" shows the making date, and modes "1" and "2" show the sign-for date. Any
            // other mode leaves timeTx with whatever text the holder last had.
            if(modeType.equals("0")){
                itemHolder.timeTx.setText(m.getDateMake());
            }else if(modeType.equals("1")){
                itemHolder.timeTx.setText(m.getSignForDate());
            }else if(modeType.equals("2")){
                itemHolder.timeTx.setText(m.getSignForDate());
            }
            itemHolder.addressTx.setText(m.getAddress());
        }
    }

    @Override
    public int getItemCount() {
        if(mDatas == null || mDatas.size() == 0){
            return 1;
        }else {
            if(mDatas == null){
                mDatas = new ArrayList<>();
            }
            return mDatas.size();
        }
    }

    /**
     * The holder looks up its eight text views once, and binding only writes text.
     */
    class TransportHistoryItemHolder extends RecyclerView.ViewHolder
    {
        private TextView codeTx;
        private TextView stateTx;
        private TextView receiverTx;
        private TextView receiverPhoneTx;
        private TextView deliveryTx;
        private TextView deliveryPhoneTx;
        private TextView addressTx;
        private TextView timeTx;
        public TransportHistoryItemHolder(View view) {
            super(view);
            this.codeTx = view.findViewById(R.id.transportItem_codeTx);
            this.stateTx = view.findViewById(R.id.transportItem_stateTx);
            this.receiverTx = view.findViewById(R.id.transportItem_receiverTx);
            this.receiverPhoneTx = view.findViewById(R.id.transportItem_receiverPhoneTx);
            this.deliveryTx = view.findViewById(R.id.transportItem_deliveryTx);
            this.deliveryPhoneTx = view.findViewById(R.id.transportItem_deliveryPhoneTx);
            this.addressTx = view.findViewById(R.id.transportItem_addressTx);
            this.timeTx = view.findViewById(R.id.transportItem_timeTx);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
        }
    }
}
