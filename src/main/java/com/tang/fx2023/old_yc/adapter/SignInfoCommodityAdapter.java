/*
 * Lists goods by name and quantity, one simple row per item, using the context and inflater fields
 * of BaseRecycleAdapter set in the constructor. setDatas swaps in a new list and redraws every
 * row. getDatas and getItemCount replace a null list with an empty one, so the count is zero until
 * data arrives.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.yunshuqianshou.FoodModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 签收信息-商品数量
 */
public class SignInfoCommodityAdapter extends BaseRecycleAdapter {

    /**
     * Kept by reference, not copied, so changes the caller makes to the list show after the next
     * refresh.
     */
    private List<FoodModel> mDatas;

    public SignInfoCommodityAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Null is accepted; the next getItemCount or getDatas call turns it into an empty list.
     */
    public void setDatas(List<FoodModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<FoodModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //商品数量
        return new CommodityItemInfoHolder(mInflater.inflate(R.layout.item_commodity_simple,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates this holder type, so the check always passes here.
        if (holder instanceof CommodityItemInfoHolder) {
            CommodityItemInfoHolder itemInfoHolder = (CommodityItemInfoHolder) holder;
            FoodModel foodModel = mDatas.get(position);
            itemInfoHolder.nameTx.setText(foodModel.getFoodName());
            // The count is prefixed with "x ", so a count of 3 reads "x 3".
            itemInfoHolder.countTx.setText("x " + foodModel.getCount());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    /**
     * Looks up the two text views once per inflated row so that binding only sets their text.
     */
    class CommodityItemInfoHolder extends RecyclerView.ViewHolder {
        private TextView nameTx;
        private TextView countTx;

        public CommodityItemInfoHolder(View itemView) {
            super(itemView);
            nameTx = (TextView) itemView.findViewById(R.id.commoditySimpleItem_nameTx);
            countTx = (TextView) itemView.findViewById(R.id.commoditySimpleItem_countTx);
        }
    }

}
