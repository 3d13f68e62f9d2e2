/*
 * Shows FoodSafetyModel inspection records in a RecyclerView, or a single placeholder row when
 * there are none. Item count and view type work together: with a null or empty list, getItemCount
 * reports 1 and getItemViewType reports 0, so one NoDataHolder is built. Otherwise every position
 * is type 1 and binds a FoodSafetyHolder from mDatas. Data arrives through setDatas or addDatas,
 * and each triggers a full refresh.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.FoodSafetyModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FoodSafefyAdapter extends BaseRecycleAdapter {

    /**
     * This may stay null until data is set: getDatas and addDatas create an empty list on demand,
     * and the count and type checks treat null as empty.
     */
    private List<FoodSafetyModel> mDatas ;

    @Override
    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        this.mClickListener = mClickListener ;
    }

    public FoodSafefyAdapter(Context context) {
        this.context = context ;
        mInflater = LayoutInflater.from(context) ;
    }

    public void setDatas(List<FoodSafetyModel> mDatas){
        // The caller's list is stored as is, so any later change the caller makes to it shows up
        // on the next refresh.
        this.mDatas = mDatas ;
        notifyDataSetChanged();
    }

    public void addDatas(List<FoodSafetyModel> datas){
        // A null or empty batch is ignored with no refresh; otherwise it is appended, so for
        // example 3 stored records plus 2 new ones give 5 rows.
        if (datas != null && datas.size() != 0) {
            if (mDatas == null){
                mDatas = new ArrayList<>() ;
            }
            mDatas.addAll(datas) ;
            notifyDataSetChanged();
        }
    }

    public List<FoodSafetyModel> getDatas(){
        if (mDatas == null){
            mDatas = new ArrayList<>() ;
        }
        return mDatas ;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether data exists, not on the position, so a non-empty list
        // makes every row type 1.
        if (mDatas != null && mDatas.size() != 0){
            return 1 ;
        }else {
            return 0 ;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0){
            return new NoDataHolder(mInflater.inflate(R.layout.item_no_data_head, parent, false)) ;
        }else {
            return new FoodSafetyHolder(mInflater.inflate(R.layout.item_dept_food_safefy, parent, false)) ;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoDataHolder){
            NoDataHolder noDataHolder = (NoDataHolder) holder ;
            noDataHolder.messageText.setText("还没有监督检查记录");
        }else if (holder instanceof FoodSafetyHolder){
            FoodSafetyHolder safetyHolder = (FoodSafetyHolder) holder ;
            // mDatas is non-empty whenever this holder type exists, because type 1 is reported
            // only in that case.
            FoodSafetyModel model = mDatas.get(position);
            safetyHolder.typeTx.setText(model.getCheckType());
            safetyHolder.timeTx.setText(model.getDateCheck());
            //1合格，2基本合格，3不合格
            safetyHolder.resultTx.setText("");
            switch (model.getAssess() == null ? "" : model.getAssess()){
                case "1":
                    safetyHolder.resultTx.setText("合格");
                    break;
                case "2":
                    safetyHolder.resultTx.setText("基本合格");
                    break;
                case "3":
                    safetyHolder.resultTx.setText("不合格");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, an empty or null list gives 1 (the placeholder row) and a list of 4 gives
        // 4.
        if (mDatas == null || mDatas.size() == 0){
            return 1 ;
        }
        return mDatas.size();
    }

    class FoodSafetyHolder extends RecyclerView.ViewHolder {

        private TextView typeTx,timeTx,resultTx;

        public FoodSafetyHolder(View itemView) {
            super(itemView);
            typeTx = itemView.findViewById(R.id.foodSafetyItem_typeTx) ;
            timeTx = itemView.findViewById(R.id.foodSafetyItem_timeTx) ;
            resultTx = itemView.findViewById(R.id.foodSafetyItem_resultTx) ;
        }
    }

    class NoDataHolder extends RecyclerView.ViewHolder {

        TextView messageText ;

        public NoDataHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.noDataHeadItem_msgText) ;
        }
    }
}
