/*
 * Draws an exam's answer card, one numbered circle per question, coloured by the user's answer
 * state. modeType decides whether a circle only shows that the question was answered or also
 * whether the answer was right. Rows are numbered position + 1. A tap sends the row position and
 * the topicType given to the constructor to mClickListener.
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

//考试预览
public class ExamTopicCardAdapter extends BaseRecycleAdapter {

    /**
     * topicType plays no part in drawing; it is only passed back in the click callback. modeType 0
     * shows answered questions only, and any other value also shows right or wrong.
     */
    private int topicType, modeType;
    private List<ExamTopicModel> mDatas;

    public ExamTopicCardAdapter(Context context, int modeType, int topicType) {
        this.context = context;
        this.modeType = modeType;
        this.topicType = topicType;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<ExamTopicModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public List<ExamTopicModel> getDatas() {

        if (null == mDatas) {
            mDatas = new ArrayList<>();
        }

        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildItemHolder(mInflater.inflate(R.layout.item_exam_topic_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ChildItemHolder) {
            ChildItemHolder childItemHolder = (ChildItemHolder) holder;
            ExamTopicModel stationModel = mDatas.get(position);
            String answer = stationModel.answer;
            String examAnswer = stationModel.examAnswer;
            // Numbers start at 1, so position 0 shows "1".
            childItemHolder.optionTx.setText((position + 1) + "");

            // An empty answer and the string "0" both count as unanswered.
            if (!TextUtils.isEmpty(examAnswer) && !"0".equals(examAnswer)) {

                // In mode 0, every answered question is green whatever its correctness.
                if (modeType == 0) {
                    childItemHolder.optionTx.setTextColor(ContextCompat.getColor(context, R.color.white));
                    childItemHolder.optionTx.setBackgroundResource(R.drawable.shape_oval_topic_green);
                } else {
                    // Exact string equality: a user answer "BA" against a correct answer "AB"
                    // shows red.
                    if (examAnswer.equals(answer)) {//答对
                        childItemHolder.optionTx.setTextColor(ContextCompat.getColor(context, R.color.white));
                        childItemHolder.optionTx.setBackgroundResource(R.drawable.shape_oval_topic_green);
                    } else {//答错
                        childItemHolder.optionTx.setTextColor(ContextCompat.getColor(context, R.color.white));
                        childItemHolder.optionTx.setBackgroundResource(R.drawable.shape_oval_topic_red);
                    }
                }

            } else {
                // Colour and background are reset on every bind because holders are recycled;
                // without this, a row could keep another question's green or red.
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

        private TextView optionTx;

        public ChildItemHolder(View itemView) {
            super(itemView);

            optionTx = (TextView) itemView.findViewById(R.id.examTopicCardItem_optionTx);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (null != mClickListener) {
                        // getLayoutPosition gives the row's current place in the list at the
                        // moment of the tap.
                        mClickListener.onItemClick(getLayoutPosition(), topicType);
                    }
                }
            });
        }
    }
}
