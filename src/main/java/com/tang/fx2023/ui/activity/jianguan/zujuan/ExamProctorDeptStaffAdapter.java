/*
 * Lists the ExamDeptStaffModel staff of a department in a RecyclerView. Each row shows a round
 * head photo, name, test score, pass result and online state. An empty or null list is shown as
 * one placeholder row through type 0 and HeaderNullHolder, because getItemCount returns 1 in that
 * case. setDatas replaces the list and addDatas appends to it; tapping a row passes its position
 * and code 10 to the inherited click listener.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamProctorDeptStaffAdapter extends BaseRecycleAdapter {
    private List<ExamDeptStaffModel> mDatas;

    public ExamProctorDeptStaffAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<ExamDeptStaffModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Empty or null pages change nothing. Starting from an empty list, the placeholder row is
     * replaced by a full redraw; otherwise the appended range is reported. For example, 10 rows
     * plus 4 gives notifyItemRangeInserted(10, 4).
     */
    public void addDatas(List<ExamDeptStaffModel> datas) {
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

    public List<ExamDeptStaffModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Only emptiness decides the view type, so with data every position uses type 1.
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
            view = mInflater.inflate(R.layout.item_exam_proctor_dept_staff, viewGroup, false);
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
            ExamDeptStaffModel dataModel = mDatas.get(position);
            // The result text is read once because it is both shown and tested for its color
            // below.
            String resultStr = dataModel.getResult();
            String stateStr = dataModel.getIsOnline();
            itemHolder.nameTx.setText(dataModel.getUserName());
            itemHolder.scoreTx.setText(dataModel.getTestScores());
            itemHolder.resultTx.setText(resultStr);
            // Only the exact string "True" counts as online; any other value, including null,
            // shows "离线". Both branches set text and color because a recycled holder keeps
            // whatever the last row set.
            if ("True".equals(stateStr)) {
                itemHolder.stateTx.setText("在线");
                itemHolder.stateTx.setTextColor(ContextCompat.getColor(context, R.color.color_green));
            } else {
                itemHolder.stateTx.setText("离线");
                itemHolder.stateTx.setTextColor(ContextCompat.getColor(context, R.color.textColor_03));
            }
            // Only an exact "合格" result gets themeColor; every other result, including null, is
            // orange.
            if ("合格".equals(resultStr)) {
                itemHolder.resultTx.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
            } else {
                itemHolder.resultTx.setTextColor(ContextCompat.getColor(context, R.color.color_orange));
            }
            // Glide shows the default head while loading and when the path fails to load. It crops
            // the image to a circle, turns off the fade-in and keeps the memory cache in use.
            // Calling into() on a reused ImageView replaces that view's earlier request.
            Glide.with(context)
                    .load(dataModel.getHeadPhotoPath())
                    .error(R.mipmap.ic_head_default)
                    .placeholder(R.mipmap.ic_head_default)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .dontAnimate().skipMemoryCache(false)
                    .into(itemHolder.headImg);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the placeholder, so the list never appears blank.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView headImg;
        private TextView nameTx, stateTx, scoreTx, resultTx;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.examProctorDeptStaffItem_headImg);
            nameTx = itemView.findViewById(R.id.examProctorDeptStaffItem_nameTx);
            stateTx = itemView.findViewById(R.id.examProctorDeptStaffItem_stateTx);
            scoreTx = itemView.findViewById(R.id.examProctorDeptStaffItem_scoreTx);
            resultTx = itemView.findViewById(R.id.examProctorDeptStaffItem_resultTx);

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
