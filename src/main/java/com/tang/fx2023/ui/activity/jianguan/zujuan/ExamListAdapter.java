/*
 * Shows exam plans in a RecyclerView, with a single placeholder row when the list is null or
 * empty. Data arrives through setDatas, which replaces it, or addDatas, which appends.
 * getItemCount and getItemViewType both read mDatas, so the placeholder appears and disappears
 * with it. Each bound row shows issue number, name and exam time, and the plan's state string
 * decides which one of five buttons is visible. Clicks on the row and on some buttons go to the
 * inherited mClickListener with the row's layout position and an action code.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamListAdapter extends BaseRecycleAdapter {
    /**
     * May be null until data is set. Every reader treats null the same as empty.
     */
    private List<ExamModel> mDatas;

    /**
     * Fills the inherited context and mInflater, which onCreateViewHolder needs to inflate rows.
     */
    public ExamListAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show here
     * after the next notify.
     */
    public void setDatas(List<ExamModel> dataBeans) {
        this.mDatas = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, creating it if needed. A null or empty argument does nothing.
     * Example: with 10 rows and 5 added, the inserted range starts at 10 and covers 5 rows. An empty
     * list showed the placeholder row, which the new rows replace, so then every row is redrawn.
     */
    public void addDatas(List<ExamModel> dataBeans) {
        if (null != dataBeans && dataBeans.size() != 0) {
            if (null == mDatas) {
                mDatas = new ArrayList<>();
            }
            int c = mDatas.size();
            mDatas.addAll(dataBeans);
            if (c == 0) notifyDataSetChanged(); else notifyItemRangeInserted(c, dataBeans.size());
        }
    }

    /**
     * Creates an empty list on first use and returns the live list. Changes made through it are
     * not announced to the RecyclerView.
     */
    public List<ExamModel> getDatas() {
        if (null == mDatas) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }


    /**
     * Type 0 is the placeholder and type 1 a real exam row. Because the choice depends only on
     * whether data exists, every row has the same type at any one time.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDatas == null || mDatas.size() == 0) {// 无数据状态
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the placeholder layout for type 0 and the exam row layout for any other type.
        if (viewType == 0) {
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        } else {
            return new ItemHolder(mInflater.inflate(R.layout.item_exam, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder gets a fixed image and message each time it is bound.
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerNullHolder = (HeaderNullHolder) holder;
            headerNullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerNullHolder.headerNullText.setText("暂时还没有记录~");
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // The position indexes mDatas directly because no header row comes before the data
            // rows.
            ExamModel dataBean = mDatas.get(position);
            itemHolder.countTx.setText("第 " + dataBean.getQINum() + " 期");//拼接
            itemHolder.nameTx.setText(dataBean.getExaminationName());
            itemHolder.timeTx.setText("考试时间：" + dataBean.getTrainingDateTime());//拼接

            // The state text picks the visible buttons. For example, state 等待考试 shows cancelBtn
            // and btn01, 待发起 shows btn02, 已过期 shows btn03 and 进行中 shows btn04. Every button is set
            // each time because holders are reused.
            String state = dataBean.getState();
            if ("等待考试".equals(state)) {
                itemHolder.cancelBtn.setVisibility(View.VISIBLE);
                itemHolder.btn01.setVisibility(View.VISIBLE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.GONE);
            } else if ("待发起".equals(state)) {
                itemHolder.cancelBtn.setVisibility(View.GONE);
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.VISIBLE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.GONE);
            } else if ("已过期".equals(state)) {
                itemHolder.cancelBtn.setVisibility(View.GONE);
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.VISIBLE);
                itemHolder.btn04.setVisibility(View.GONE);
            } else if ("进行中".equals(state)) {
                itemHolder.cancelBtn.setVisibility(View.GONE);
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.VISIBLE);
            } else {
                itemHolder.cancelBtn.setVisibility(View.GONE);
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for the placeholder when there is no data; otherwise it returns the list size.
        if (mDatas == null || mDatas.size() == 0) {// 无数据状态
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    /**
     * Looks up the row views once per holder and wires the click listeners that report action
     * codes.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private View itemLayout;
        private TextView countTx;
        private TextView nameTx;
        private TextView timeTx;
        private Button cancelBtn;
        private Button btn01;
        private Button btn02;
        private Button btn03;
        private Button btn04;
        private Button deleteBtn;

        public ItemHolder(View itemView) {
            super(itemView);
            {
                itemLayout = itemView.findViewById(R.id.examItem_itemLayout);
                countTx = (TextView) itemView.findViewById(R.id.examItem_countTx);
                nameTx = (TextView) itemView.findViewById(R.id.examItem_nameTx);
                timeTx = (TextView) itemView.findViewById(R.id.examItem_timeTx);
                cancelBtn = (Button) itemView.findViewById(R.id.examItem_cancel);
                btn01 = (Button) itemView.findViewById(R.id.examItem_btn01);
                btn02 = (Button) itemView.findViewById(R.id.examItem_btn02);
                btn03 = (Button) itemView.findViewById(R.id.examItem_btn03);
                btn04 = (Button) itemView.findViewById(R.id.examItem_btn04);
                deleteBtn = (Button) itemView.findViewById(R.id.examItem_deleteBtn);
            }
            // Codes passed to onItemClick: 10 for the whole row, 20 for btn02, 21 for deleteBtn
            // and 22 for cancelBtn. getLayoutPosition is read when the click happens, so it
            // follows the row's current place.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mClickListener) {
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });

            btn02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mClickListener) {
                        mClickListener.onItemClick(getLayoutPosition(), 20);
                    }
                }
            });
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mClickListener) {
                        mClickListener.onItemClick(getLayoutPosition(), 21);
                    }
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mClickListener) {
                        mClickListener.onItemClick(getLayoutPosition(), 22);
                    }
                }
            });


        }
    }


}
