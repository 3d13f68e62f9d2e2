/*
 * Lists ExamModel exams in a RecyclerView. Each row shows its period as "第N期", the examination
 * name, the training time and at most one of two buttons, picked by the exam state. A null or
 * empty list becomes a single placeholder row through view type 0 and HeaderNullHolder, since
 * getItemCount then returns 1. setDatas replaces the list and addDatas appends to it; a row tap
 * sends its position and code 10 to the inherited click listener.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamProctorListAdapter extends BaseRecycleAdapter {
    private List<ExamModel> mDatas;

    public ExamProctorListAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<ExamModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Null or empty pages are skipped. Appending to an empty list redraws everything so the
     * placeholder row is dropped; otherwise the new range is reported. For example, 8 rows plus 2
     * gives notifyItemRangeInserted(8, 2).
     */
    public void addDatas(List<ExamModel> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int oldCount = mDatas.size();
        mDatas.addAll(datas);
        if (oldCount == 0) notifyDataSetChanged(); else notifyItemRangeInserted(oldCount, datas.size());
    }

    public List<ExamModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 only when there is no data; with data every position is type 1, whatever its
        // index.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == 0) {
            view = mInflater.inflate(R.layout.item_header_none, viewGroup, false);
            return new HeaderNullHolder(view);
        } else {
            view = mInflater.inflate(R.layout.item_exam_proctor, viewGroup, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The placeholder row is bound only when the list is empty, and ItemHolder only when it is
        // not, so mDatas.get below stays in range.
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder nullHolder = (HeaderNullHolder) holder;
            nullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            nullHolder.headerNullText.setText("暂时还没有记录~");
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            ExamModel dataModel = mDatas.get(position);
            // The period number is joined into the label; for example, a QINum of 3 shows "第3期".
            itemHolder.countTx.setText("第" + dataModel.getQINum() + "期");
            itemHolder.nameTx.setText(dataModel.getExaminationName());
            itemHolder.timeTx.setText(dataModel.getTrainingDateTime());
            String stateStr = dataModel.getState();
            // Exactly one button is visible: btn01 for "已结束" or btn02 for "进行中". Neither is
            // visible for any other state, including null. Every branch sets both buttons because
            // a recycled holder still has the visibility from its previous row.
            if ("已结束".equals(stateStr)) {
                itemHolder.btn01.setVisibility(View.VISIBLE);
                itemHolder.btn02.setVisibility(View.GONE);
            } else if ("进行中".equals(stateStr)) {
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.VISIBLE);
            } else {
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.GONE);
            }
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

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView countTx, nameTx, timeTx;
        private Button btn01, btn02;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            countTx = itemView.findViewById(R.id.examProctorItem_countTx);
            nameTx = itemView.findViewById(R.id.examProctorItem_nameTx);
            timeTx = itemView.findViewById(R.id.examProctorItem_timeTx);
            btn01 = itemView.findViewById(R.id.examProctorItem_btn01);
            btn02 = itemView.findViewById(R.id.examProctorItem_btn02);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
        }
    }

}
