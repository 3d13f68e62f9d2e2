/*
 * Lists the answer options of one question as one text row per ExamTopicAnswerModel.
 * ExamTopicAdapter and ExamTopicViewAdapter each create one of these per question row and push the
 * option list through setDatas on every bind.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.ExamTopicAnswerModel;

import java.util.ArrayList;
import java.util.List;

public class ExamTopicChildAdapter extends BaseRecycleAdapter {
    private List<ExamTopicAnswerModel> mDatas;

    public ExamTopicChildAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Accepts null; getItemCount then substitutes an empty list, so nothing is drawn.
     */
    public void setDatas(List<ExamTopicAnswerModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public List<ExamTopicAnswerModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildItemHolder(mInflater.inflate(R.layout.item_exam_topic_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChildItemHolder) {
            ChildItemHolder itemHolder = (ChildItemHolder) holder;
            ExamTopicAnswerModel model = mDatas.get(position);

            // Joins option and content with ". ", so option B with content Yes gives "B. Yes". A
            // null part prints as "null".
            itemHolder.nameTx.setText(model.questionOption + ". " + model.content);
        }
    }

    @Override
    public int getItemCount() {
        // Replacing null here lets onBindViewHolder index mDatas without its own null check.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ChildItemHolder extends RecyclerView.ViewHolder {
        private TextView nameTx;

        public ChildItemHolder(View itemView) {
            super(itemView);

            nameTx = itemView.findViewById(R.id.examTopicChildItem_titleTx);
        }
    }

}
