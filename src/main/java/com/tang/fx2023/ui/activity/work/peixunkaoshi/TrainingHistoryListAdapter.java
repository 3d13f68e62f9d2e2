/*
 * Binds training course records into the history list, showing a single placeholder row when there
 * is no data. getItemCount and getItemViewType agree that a null or empty list means one row of
 * type 0, which onCreateViewHolder inflates as the empty layout. Otherwise each record gets an
 * ItemHolder, and a click on it reports its position with type 10 to the listener set by the
 * activity.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import java.util.ArrayList;
import java.util.List;

public class TrainingHistoryListAdapter extends BaseRecycleAdapter {

    private List<TrainingManagerModel> mDatas;


    public TrainingHistoryListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<TrainingManagerModel> list) {
        // Keeps the caller's list reference, so later addDatas calls append into that same list.
        this.mDatas = list;
        notifyDataSetChanged();//刷新
    }

    public void addDatas(List<TrainingManagerModel> list) {
        // Null or empty pages return early, so no change notification fires.
        if(list == null || list.size() == 0){
            return;
        }
        if(mDatas == null){
            mDatas = new ArrayList<TrainingManagerModel>();
        }
        int index = mDatas.size();
        mDatas.addAll(list);
        // When the list was empty, the view was showing the one-row placeholder, so a range insert
        // would not match the old count; a full refresh swaps the placeholder out. Example: 10
        // items plus a page of 10 notifies an insert at index 10, count 10.
        if (index == 0) notifyDataSetChanged(); else notifyItemRangeInserted(index, list.size());
    }

    public List<TrainingManagerModel> getDatas() {
        // Never returns null, so the activity can index the result on item click.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {

        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //无数据时显示空布局
        if (viewType == 0) {
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        }
        return new ItemHolder(mInflater.inflate(R.layout.item_training_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder ignores position because it only appears when there is no data.
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerHolder = (HeaderNullHolder) holder;

            headerHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerHolder.headerNullText.setText("暂时还没有记录~");



        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            TrainingManagerModel model = mDatas.get(position);
            String trainDuration = model.trainDuration;
            String learnDuration = model.learnDuration;
            itemHolder.nameTx.setText(model.trainName);
            itemHolder.timeTx.setText(model.trainDate);
            itemHolder.authorTx.setText("讲师 " + model.author);

            // The "学时" label shows learnDuration and the "已学" label shows trainDuration; both
            // strings are inserted as they are.
            itemHolder.studyTimeTx.setText("学时 " + learnDuration + "分钟");
            itemHolder.hasStudyTimeTx.setText("已学" + trainDuration + "分钟");

        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }


    //条目样式的holder(内部类)
    class ItemHolder extends RecyclerView.ViewHolder {


        private TextView nameTx;
        private TextView timeTx;
        private TextView authorTx;

        private TextView studyTimeTx;
        private TextView hasStudyTimeTx;

        public ItemHolder(View itemView) {
            super(itemView);
            nameTx = itemView.findViewById(R.id.trainingHistoryItem_nameTx);
            timeTx = itemView.findViewById(R.id.trainingHistoryItem_timeTx);
            authorTx = itemView.findViewById(R.id.trainingHistoryItem_authorTx);
            studyTimeTx = itemView.findViewById(R.id.trainingHistoryItem_studyTimeTx);
            hasStudyTimeTx = itemView.findViewById(R.id.trainingHistoryItem_hasStudyTimeTx);



            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // getLayoutPosition is the index the activity uses into getDatas().
                        mClickListener.onItemClick( getLayoutPosition(),10);
                    }
                }
            });





        }
    }


}
