/*
 * Adapts a list of exam record beans to rows showing paper name, time, duration, score and a pass
 * or fail label. When the list is null or empty it shows a single placeholder row instead.
 * setDatas replaces the list, addDatas appends a page, and getDatas gives the activity the same
 * list to index by position. Taps on a row or its info icon go to the shared click listener with
 * modes 10 and 20.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:    我的考试记录 适配器
 */
public class ExamRecordAdapter extends BaseRecycleAdapter {

    /**
     * Null until setDatas or getDatas runs. setDatas stores the caller's list itself, so later
     * appends modify that same list.
     */
    private List<ExamTotalStatisticsModel.ExamRecordVoListBean> mDatas;

    public ExamRecordAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<ExamTotalStatisticsModel.ExamRecordVoListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ExamTotalStatisticsModel.ExamRecordVoListBean> mDatas) {
        if (mDatas == null || mDatas.size() == 0) return;
        if (this.mDatas == null) this.mDatas = new ArrayList<>();
        // When the list was empty, the adapter was showing one placeholder row, so a full refresh
        // replaces it; inserting a range there would not match the one row on screen.
        int start = this.mDatas.size();
        this.mDatas.addAll(mDatas);
        // With 20 rows held and 20 added, the inserted range starts at 20 with a count of 20.
        if (start == 0) notifyDataSetChanged(); else notifyItemRangeInserted(start, mDatas.size());
    }

    public List<ExamTotalStatisticsModel.ExamRecordVoListBean> getDatas() {
        // Creates an empty list on first use so callers never get null; the row count still
        // reports the placeholder for it.
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the placeholder and type 1 a record row; the type depends on the whole list,
        // not on the position.
        return (mDatas == null || mDatas.size() == 0) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.item_header_none, parent, false);
            return new HeaderNullHolder(view);
        }
        View view = mInflater.inflate(R.layout.item_exam_record, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so that the placeholder row is shown.
        if (mDatas == null || mDatas.size() == 0) return 1;
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerNullHolder = (HeaderNullHolder) holder;
            headerNullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerNullHolder.headerNullText.setText("暂时还没有记录~");
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            ExamTotalStatisticsModel.ExamRecordVoListBean examRecordVoListBean = mDatas.get(position);
            itemHolder.nameTx.setText(examRecordVoListBean.examPaperName);
            itemHolder.dateTx.setText(examRecordVoListBean.examTime);
            itemHolder.timeTx.setText(examRecordVoListBean.examDuration + "分钟");
            itemHolder.scoreTx.setText(examRecordVoListBean.score + "分");
            // Pass is decided by comparing score and passScore as floats, so "60" against "60.0"
            // passes and "59.5" against "60" fails; a null or non-numeric value throws. The label
            // below repeats the same comparison, so colour and text stay in step.
            if (Float.parseFloat(examRecordVoListBean.score) >= Float.parseFloat(examRecordVoListBean.passScore)) {
                itemHolder.stateTx.setTextColor(ContextCompat.getColor(context, R.color.color_green));
            } else {
                itemHolder.stateTx.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
            String state = Float.parseFloat(examRecordVoListBean.score) >= Float.parseFloat(examRecordVoListBean.passScore) ? "合格" : "不合格";
            itemHolder.stateTx.setText(state);

        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameTx;
        private TextView dateTx;
        private TextView timeTx;
        private TextView scoreTx;
        private TextView stateTx;
        private ImageView infoImg;

        /**
         * Clicks report getLayoutPosition at tap time, not the position at bind time. Mode 10 is a
         * row tap and 20 a tap on the info icon, matching ExamRecordActivity.onItemClick.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            nameTx = itemView.findViewById(R.id.examRecordItem_nameTx);
            dateTx = itemView.findViewById(R.id.examRecordItem_dateTx);
            timeTx = itemView.findViewById(R.id.examRecordItem_timeTx);
            scoreTx = itemView.findViewById(R.id.examRecordItem_scoreTx);
            stateTx = itemView.findViewById(R.id.examRecordItem_stateTx);
            infoImg = itemView.findViewById(R.id.examRecordItem_infoImg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                }
            });
            infoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                }
            });
        }
    }


}
