/*
 * Shows exam statistics as a vertical list of rows, each pairing an ExamStatisticsModel's name
 * with its title. It keeps the list reference it is given and refreshes the whole list on each
 * setDatas. A missing list is treated as empty, so it can be attached before any data arrives.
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

//考试统计
public class ExamStatisticsAdapter extends BaseRecycleAdapter {

    private List<ExamStatisticsModel> mDatas;

    public ExamStatisticsAdapter(Context context) {
        // context and mInflater are fields inherited from BaseRecycleAdapter; they must be set
        // here before onCreateViewHolder inflates rows.
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    public void setDatas(List<ExamStatisticsModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on first access so callers never get null.
     */
    public List<ExamStatisticsModel> getDatas() {

        if (null == mDatas) {
            mDatas = new ArrayList<>();
        }

        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_exam_statistics, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // The model's name goes to the title view and its title goes to the description view.
            ExamStatisticsModel model = mDatas.get(position);
            itemHolder.titleTx.setText(model.name);
            itemHolder.descTx.setText(model.title);
        }
    }

    @Override
    public int getItemCount() {

        // Before setDatas, this reports 0 rows instead of failing on null.
        if (null == mDatas) {
            mDatas = new ArrayList<>();
        }

        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView titleTx, descTx;

        public ItemHolder(View itemView) {
            super(itemView);

            titleTx = (TextView) itemView.findViewById(R.id.examStatisticsItem_nameTx);
            descTx = (TextView) itemView.findViewById(R.id.examStatisticsItem_descTx);
        }
    }
}
