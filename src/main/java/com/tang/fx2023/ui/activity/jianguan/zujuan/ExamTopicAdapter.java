/*
 * Shows exam questions in a RecyclerView, each row holding the answer, the title and a nested
 * option list drawn by ExamTopicChildAdapter. When the question list is null or empty, the adapter
 * reports a single row of view type 0 and binds an empty-state image and message instead. In mode
 * 0 each row shows either an add button or a delete button, depending on whether the question id
 * is in topicList. In any other mode only delete is shown. Button taps go to the inherited
 * mClickListener with the row's layout position and a fixed action code: 19 for delete and 20 for
 * add.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTopicModel;

import java.util.ArrayList;
import java.util.List;

public class ExamTopicAdapter extends BaseRecycleAdapter {
    /**
     * Set once in the constructor. A value of 0 turns on the add-or-delete decision in
     * onBindViewHolder, and any other value always shows delete.
     */
    private int modeType;
    private List<ExamTopicModel> mDatas;
    /**
     * Holds the ids of questions already chosen, matched against ExamTopicModel.id with contains.
     * It may be null, in which case every row in mode 0 shows add.
     */
    private List<String> topicList;

    public ExamTopicAdapter(Context context, int modeType, List<String> topicList) {
        this.context = context;
        this.modeType = modeType;
        this.topicList = topicList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replacing the id list changes which button each row shows, so every row is rebound.
     */
    public void setTopicList(List<String> topicList) {
        this.topicList = topicList;
        notifyDataSetChanged();
    }

    public List<String> getTopicList() {
        return topicList;
    }

    public void setDatas(List<ExamTopicModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of questions. Null or empty input is ignored and no refresh is issued.
     */
    public void addDatas(List<ExamTopicModel> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int positionStart = mDatas.size();
        mDatas.addAll(datas);
        // When the list was empty, the view was showing the single empty-state row, so a range
        // insert would miscount. Adding 3 items to 0 would claim 1 + 3 = 4 rows while getItemCount
        // now returns 3, so a full refresh is used instead. Otherwise, with 10 existing rows plus
        // 5 new ones, rows 10 to 14 are inserted.
        if (positionStart == 0) notifyDataSetChanged(); else notifyItemRangeInserted(positionStart, datas.size());
    }

    public List<ExamTopicModel> getDatas() {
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
        if (viewType == 0) {
            return new BaseRecycleAdapter.HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        }
        return new ExamTopicAdapter.ItemHolder(mInflater.inflate(R.layout.item_exam_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseRecycleAdapter.HeaderNullHolder) {
            BaseRecycleAdapter.HeaderNullHolder headerNullHolder = (BaseRecycleAdapter.HeaderNullHolder) holder;
            headerNullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerNullHolder.headerNullText.setText("没有符合的试题");
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Indexing mDatas here relies on ItemHolder being created only for type 1, which
            // occurs only when the list is non-empty.
            ExamTopicModel model = mDatas.get(position);

            itemHolder.answerTx.setText("答案（" + model.answer + "）");
            itemHolder.titleTx.setText(model.title);
            itemHolder.childAdapter.setDatas(model.questionDetailList);

            // Both branches set the visibility of both buttons, so a recycled holder does not
            // carry over the previous row's button state.
            if (modeType == 0) {
                if (topicList != null && topicList.contains(model.id)) {
                    itemHolder.deleteBtn.setVisibility(View.VISIBLE);
                    itemHolder.addBtn.setVisibility(View.GONE);
                } else {
                    itemHolder.deleteBtn.setVisibility(View.GONE);
                    itemHolder.addBtn.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.deleteBtn.setVisibility(View.VISIBLE);
                itemHolder.addBtn.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the empty-state row appears; this pairs with
        // getItemViewType returning 0 in the same case.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView answerTx, deleteBtn, addBtn, titleTx;
        private RecyclerView mRecyclerView;
        private ExamTopicChildAdapter childAdapter;

        public ItemHolder(View itemView) {
            super(itemView);

            answerTx = itemView.findViewById(R.id.examTopicItem_answerTx);
            deleteBtn = itemView.findViewById(R.id.examTopicItem_deleteTx);
            addBtn = itemView.findViewById(R.id.examTopicItem_addTx);
            titleTx = itemView.findViewById(R.id.examTopicItem_titleTx);

            mRecyclerView = itemView.findViewById(R.id.examTopicItem_recyclerView);
            // Each ItemHolder owns its own vertical nested list and child adapter, built once at
            // creation. Binding only swaps the child's data.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            childAdapter = new ExamTopicChildAdapter(context);
            mRecyclerView.setAdapter(childAdapter);

            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The position is read from the holder at tap time rather than captured at
                        // bind time, so it follows rows that moved after inserts.
                        mClickListener.onItemClick(ItemHolder.this.getLayoutPosition(), 19);
                    }
                }
            });

            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(ItemHolder.this.getLayoutPosition(), 20);
                    }
                }
            });
        }
    }

}
