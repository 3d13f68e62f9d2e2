/*
 * Shows a read-only numbered list of exam questions. Each row carries its 1-based number, the
 * answer, the title and a nested option list filled by ExamTopicChildAdapter. Unlike
 * ExamTopicAdapter, it has no empty-state row and no buttons, so a null or empty list shows
 * nothing and no clicks are reported.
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

public class ExamTopicViewAdapter extends BaseRecycleAdapter {
    private List<ExamTopicModel> mDatas;

    public ExamTopicViewAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws every row. The list reference is stored as given, so
     * later changes to it need another notify.
     */
    public void setDatas(List<ExamTopicModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<ExamTopicModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_exam_topic_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            ExamTopicModel model = mDatas.get(position);

            // Numbers follow adapter position, so position 0 shows "1". Rows renumber when the
            // list is replaced.
            itemHolder.numberTx.setText((position + 1) + "");
            itemHolder.answerTx.setText("答案（" + model.answer + "）");
            itemHolder.titleTx.setText(model.title);
            // The child adapter belongs to this recycled holder, so each bind must hand it the
            // current question's options.
            itemHolder.childAdapter.setDatas(model.questionDetailList);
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
        private TextView numberTx, answerTx, titleTx;
        private RecyclerView mRecyclerView;
        private ExamTopicChildAdapter childAdapter;

        public ItemHolder(View itemView) {
            super(itemView);

            numberTx = itemView.findViewById(R.id.examTopicViewItem_numberTx);
            answerTx = itemView.findViewById(R.id.examTopicViewItem_answerTx);
            titleTx = itemView.findViewById(R.id.examTopicViewItem_titleTx);

            // Each holder gets its own vertical nested RecyclerView and child adapter, built once
            // at creation and not on each bind.
            mRecyclerView = itemView.findViewById(R.id.examTopicViewItem_recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            childAdapter = new ExamTopicChildAdapter(context);
            mRecyclerView.setAdapter(childAdapter);
        }
    }

}
