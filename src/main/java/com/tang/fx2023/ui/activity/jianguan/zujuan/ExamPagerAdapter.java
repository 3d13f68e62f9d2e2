/*
 * Lists exam papers in a RecyclerView, each row showing a paper's name and its DateMake text. When
 * the list is null or empty the adapter reports a single placeholder row instead. setDatas
 * replaces the list, addDatas appends to it, and getDatas hands out the live list. Tapping a paper
 * row reports its position with click type 20 to the listener kept by BaseRecycleAdapter.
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

import java.util.ArrayList;
import java.util.List;

public class ExamPagerAdapter extends BaseRecycleAdapter {

    /**
     * May be null until setDatas or addDatas runs; getItemCount and getItemViewType treat null the
     * same as empty.
     */
    private List<ExamPagerModel> mDatas;

    /**
     * Sets the context and inflater fields that BaseRecycleAdapter declares; onCreateViewHolder
     * depends on the inflater.
     */
    public ExamPagerAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<ExamPagerModel> models) {
        // Keeps the caller's list as passed, so later changes the caller makes to it appear on the
        // next redraw; null shows the placeholder.
        mDatas = models;
        notifyDataSetChanged();
    }

    public void addDatas(List<ExamPagerModel> models) {
        // Null or empty input changes nothing and sends no notification.
        if (models == null || models.size() == 0) {
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int startPosition = mDatas.size();
        mDatas.addAll(models);
        // The new range starts at the old size. With 3 existing rows and 2 added, positions 3 to 4
        // are inserted. An empty list showed the placeholder row, which the new rows replace, so
        // then every row is redrawn.
        if (startPosition == 0) notifyDataSetChanged(); else notifyItemRangeInserted(startPosition, models.size());
    }

    /**
     * Never returns null; changes made through the returned list send no notification on their
     * own.
     */
    public List<ExamPagerModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the placeholder row and type 1 a paper row; every position has the same type,
        // since the choice depends only on whether the list is empty.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.item_header_none, parent, false);
            return new HeaderNullHolder(view);
        }
        View view = mInflater.inflate(R.layout.item_exam_pager, parent, false);
        return new TraceDeptItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder gets a fixed image and the message "no matching papers".
        if (holder instanceof HeaderNullHolder) {
            ((HeaderNullHolder) holder).headerNullImg.setImageResource(R.mipmap.ic_not_one);
            ((HeaderNullHolder) holder).headerNullText.setText("没有符合的试卷");

        } else if (holder instanceof TraceDeptItemHolder) {
            TraceDeptItemHolder realHolder = (TraceDeptItemHolder) holder;
            // Safe to index directly, because paper rows exist only when mDatas is non-empty.
            ExamPagerModel currentModel = mDatas.get(position);
            realHolder.nameText.setText(currentModel.getExaminationName());
            realHolder.timeText.setText(currentModel.getDateMake());
        }
    }

    @Override
    public int getItemCount() {
        // A count of 1 for an empty list is the placeholder row.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    /**
     * Only paper rows get a click listener; the placeholder row ignores taps.
     */
    class TraceDeptItemHolder extends RecyclerView.ViewHolder {

        private TextView nameText, timeText;

        public TraceDeptItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.examPagerItem_nameTx);
            timeText = itemView.findViewById(R.id.examPagerItem_timeTx);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // getLayoutPosition gives the row's current place, and 20 is the click
                        // type reported for every paper tap.
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                    }
                }
            });
        }
    }
}
