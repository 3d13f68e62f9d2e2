/*
 * Lists one question's options for read-only review, filling a circle for each option whose key
 * occurs in the user's answer string. setDatas sets the options and the answer together and then
 * redraws. Taps report the row position to mClickListener with a fixed second argument.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import java.util.ArrayList;
import java.util.List;

public class ExamTopicEnableAdapter extends BaseRecycleAdapter {

    /**
     * Compared by substring containment against each option's questionOption, not split into
     * separate choices.
     */
    private String examAnswer;//用户答案
    private List<ExamTopicAnswerModel> mDatas;

    public ExamTopicEnableAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Sets the options and the answer together so that a redraw never pairs one question's options
     * with another question's answer.
     */
    public void setDatas(List<ExamTopicAnswerModel> datas, String examAnswer) {
        this.mDatas = datas;
        this.examAnswer = examAnswer;
        notifyDataSetChanged();
    }

    public List<ExamTopicAnswerModel> getDatas() {

        if (null == mDatas) {
            mDatas = new ArrayList<>();
        }

        return mDatas;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old highlighting
     * until the next bind.
     */
    public void setexamAnswer(String examAnswer) {
        this.examAnswer = examAnswer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildItemHolder(mInflater.inflate(R.layout.item_exam_topic_answer_enable, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ChildItemHolder) {
            ChildItemHolder childItemHolder = (ChildItemHolder) holder;
            ExamTopicAnswerModel answerModel = mDatas.get(position);
            childItemHolder.optionTx.setText(answerModel.questionOption);
            childItemHolder.titleTx.setText(answerModel.content);

            // With the answer "AC", the options "A" and "C" are filled green and "B" stays white.
            if (!TextUtils.isEmpty(examAnswer) && examAnswer.contains(answerModel.questionOption)) {
                childItemHolder.optionTx.setTextColor(ContextCompat.getColor(context, R.color.white));
                childItemHolder.optionTx.setBackgroundResource(R.drawable.shape_oval_topic_green);
            } else {
                // Reset in the else branch so a recycled holder does not keep another row's green
                // highlight.
                childItemHolder.optionTx.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
                childItemHolder.optionTx.setBackgroundResource(R.drawable.shape_oval_topic_white);
            }
        }
    }

    @Override
    public int getItemCount() {

        if (null == mDatas) {
            mDatas = new ArrayList<>();
        }

        return mDatas.size();
    }

    class ChildItemHolder extends RecyclerView.ViewHolder {

        private TextView optionTx, titleTx;

        public ChildItemHolder(View itemView) {
            super(itemView);

            optionTx = (TextView) itemView.findViewById(R.id.examTopicEnableChildItem_optionTx);
            titleTx = (TextView) itemView.findViewById(R.id.examTopicEnableChildItem_titleTx);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (null != mClickListener) {
                        // Always passes 10 as the second argument, whereas ExamTopicCardAdapter
                        // passes its own topicType there.
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
        }
    }
}
