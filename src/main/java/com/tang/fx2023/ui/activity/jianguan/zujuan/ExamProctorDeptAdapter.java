/*
 * Lists ExamDeptModel departments in a RecyclerView, each row showing the name and the user count
 * followed by "人". When the list is null or empty, getItemCount reports 1 and getItemViewType
 * returns 0, so a single HeaderNullHolder row with a placeholder image and the "暂时还没有记录~" text is
 * shown instead. setDatas replaces the list and addDatas appends pages to it. Taps go to the
 * inherited click listener with code 10 for the row and 11 for its query button.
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

public class ExamProctorDeptAdapter extends BaseRecycleAdapter {
    private List<ExamDeptModel> mDatas;

    public ExamProctorDeptAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<ExamDeptModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Null or empty pages are ignored. When the list was empty, the placeholder row must give way
     * to real rows, so the whole list is redrawn; otherwise only the new range is announced.
     * Example: with 5 rows shown and 3 added, this calls notifyItemRangeInserted(5, 3).
     */
    public void addDatas(List<ExamDeptModel> datas) {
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

    /**
     * Adding to the returned list directly changes the data without notifying the RecyclerView;
     * the caller must call a notify method afterwards.
     */
    public List<ExamDeptModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether there is data, not on position, so every row is type 1
        // once data exists.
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
            view = mInflater.inflate(R.layout.item_exam_proctor_dept, viewGroup, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder nullHolder = (HeaderNullHolder) holder;
            nullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            nullHolder.headerNullText.setText("暂时还没有记录~");
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Indexing is in range here because an ItemHolder is only created when the list is
            // non-empty.
            ExamDeptModel dataModel = mDatas.get(position);
            itemHolder.nameTx.setText(dataModel.getCtext());
            itemHolder.countTx.setText(dataModel.getUserCount() + "人");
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
        private TextView nameTx, countTx;
        private Button queryBtn;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            nameTx = itemView.findViewById(R.id.examProctorDeptItem_nameTx);
            countTx = itemView.findViewById(R.id.examProctorDeptItem_countTx);
            queryBtn = itemView.findViewById(R.id.examProctorDeptItem_queryBtn);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
            queryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        // 11 separates a query button tap from a row tap (10) at the same
                        // position.
                        mClickListener.onItemClick(getLayoutPosition(), 11);
                    }
                }
            });
        }
    }

}
