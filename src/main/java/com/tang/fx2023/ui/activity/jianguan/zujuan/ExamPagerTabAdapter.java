/*
 * Shows a list of ExamPagerModel items in a RecyclerView, one row per item with its examination
 * name and score. setDatas swaps in a new list and redraws everything. getDatas and getItemCount
 * create an empty list on demand, so neither returns null or throws before data arrives. A tap on
 * a row passes its layout position and the code 10 to the click listener held by
 * BaseRecycleAdapter.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamPagerTabAdapter extends BaseRecycleAdapter {

    private List<ExamPagerModel> mDatas;

    public ExamPagerTabAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show only
     * after another notify call.
     */
    public void setDatas(List<ExamPagerModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public List<ExamPagerModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_exam_pager_tab, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // position is always below mDatas.size() because getItemCount reports that size and
            // this adapter has no empty-state row.
            ExamPagerModel dataModel = mDatas.get(position);
            itemHolder.nameText.setText(dataModel.getExaminationName());
            itemHolder.scoreText.setText(dataModel.getExaminationScore());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText, scoreText;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.examPagerTabItem_nameTx);
            scoreText = itemView.findViewById(R.id.examPagerTabItem_scoreTx);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        // 10 marks a whole-row tap. getLayoutPosition is read at click time, so
                        // the index matches the row as it is currently laid out.
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
        }
    }

}
