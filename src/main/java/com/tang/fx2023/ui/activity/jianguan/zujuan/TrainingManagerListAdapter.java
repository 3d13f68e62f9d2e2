/*
 * Adapter for the training list: it holds the row models, shows one placeholder row when the list
 * is null or empty, and otherwise one row per model. Each row shows a name and a date, plus at
 * most one of five buttons, chosen by the model's state. Clicks on the row, on btn02 and on the
 * delete button reach mClickListener with the row position and the codes 10, 20 and 21. setDatas
 * keeps the list it is given, so addDatas later appends into that same list object.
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
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingManagerModel;

import java.util.ArrayList;
import java.util.List;

public class TrainingManagerListAdapter extends BaseRecycleAdapter {

    private List<TrainingManagerModel> mDatas;

    /**
     * Sets the inherited context and inflater fields that onCreateViewHolder uses.
     */
    public TrainingManagerListAdapter(Context context) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and redraws every row; a null list is allowed and shows the placeholder
     * row.
     */
    public void setDatas(List<TrainingManagerModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * A null or empty page is ignored. The inserted range starts at the old size: 20 existing rows
     * plus 20 new ones covers positions 20 to 39.
     */
    public void addDatas(List<TrainingManagerModel> datas) {
        if (datas != null && datas.size() != 0) {
            if(this.mDatas==null){
                this.mDatas = new ArrayList<>();
            }
            int oldIndex=this.mDatas.size();
            this.mDatas.addAll(datas);
            // With an old size of 0 the placeholder row was on screen, so a full refresh swaps it
            // for the real rows; a range insert at 0 would not account for the placeholder
            // leaving.
            if (oldIndex == 0) notifyDataSetChanged(); else notifyItemRangeInserted(oldIndex, datas.size());
        }
    }


    /**
     * Never returns null: a missing list is replaced with an empty one, which is kept.
     */
    public List<TrainingManagerModel> getDatas() {
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    //此方法的作用就是根据List的长度和position的位置来识别出item的类型
    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 0 when there is no data, so the only row is the
        // placeholder, and 1 for every row otherwise.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    //这个方法可以理解为创建viewHolder的回调,viewType为每个子项目的类型值
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        } else {
            return new ItemHolder(mInflater.inflate(R.layout.item_training_manager, parent, false));
        }
    }

    //这个方法是绘制，即赋值方法
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, set by the view type in onCreateViewHolder, decides how the row is
        // bound.
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder holderNull = (HeaderNullHolder) holder;
            holderNull.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            holderNull.headerNullText.setText("暂时还没有记录~");
        } else if (holder instanceof ItemHolder) {
            //数据赋值在这里
            ItemHolder itemHolder = (ItemHolder) holder;
            TrainingManagerModel model = mDatas.get(position);

            itemHolder.nameTx.setText(model.trainName);
            itemHolder.timeTx.setText(model.trainDate);

            // State "1", "0", "4", "3" and "2" show btn01, btn02, btn03, btn04 and btn05 in that
            // order; any other value, null included, hides all five. Each branch sets all five
            // buttons, because a recycled holder may still show the button of an earlier row.
            String state=model.state;
            if("1".equals(state)){
                itemHolder.btn01.setVisibility(View.VISIBLE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.GONE);
                itemHolder.btn05.setVisibility(View.GONE);
            } else if("0".equals(state)){
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.VISIBLE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.GONE);
                itemHolder.btn05.setVisibility(View.GONE);
            } else if("4".equals(state)){
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.VISIBLE);
                itemHolder.btn04.setVisibility(View.GONE);
                itemHolder.btn05.setVisibility(View.GONE);
            } else if("3".equals(state)){
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.VISIBLE);
                itemHolder.btn05.setVisibility(View.GONE);
            }  else if("2".equals(state)){
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.GONE);
                itemHolder.btn05.setVisibility(View.VISIBLE);
            } else {
                itemHolder.btn01.setVisibility(View.GONE);
                itemHolder.btn02.setVisibility(View.GONE);
                itemHolder.btn03.setVisibility(View.GONE);
                itemHolder.btn04.setVisibility(View.GONE);
                itemHolder.btn05.setVisibility(View.GONE);
            }

        }
    }

    //没有数据时返回1，用于显示空布局
    @Override
    public int getItemCount() {
        // Returns 1 for the placeholder, matching view type 0 in getItemViewType.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        } else {
            if (this.mDatas == null) {
                this.mDatas = new ArrayList<>();
            }
            return this.mDatas.size();
        }
    }


    /**
     * 内部类，创建item的holder
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        private View itemLayout;

        private TextView nameTx,timeTx;
        private Button btn01,btn02,btn03,btn04,btn05;

        private Button deleteBtn;

        public ItemHolder(View itemView) {
            super(itemView);

            itemLayout=itemView.findViewById(R.id.trainingManagerItem_itemLayout);

            nameTx=itemView.findViewById(R.id.trainingManagerItem_nameTx);
            timeTx=itemView.findViewById(R.id.trainingManagerItem_timeTx);
            btn01=itemView.findViewById(R.id.trainingManagerItem_btn01);
            btn02=itemView.findViewById(R.id.trainingManagerItem_btn02);
            btn03=itemView.findViewById(R.id.trainingManagerItem_btn03);
            btn04=itemView.findViewById(R.id.trainingManagerItem_btn04);
            btn05=itemView.findViewById(R.id.trainingManagerItem_btn05);

            deleteBtn=itemView.findViewById(R.id.trainingManagerItem_deleteBtn);


            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击监听
                    if(mClickListener!=null){
                        // Clicks are dropped while no listener is set; 10 marks a click on the
                        // whole row, and getLayoutPosition gives the row's current position.
                        mClickListener.onItemClick(getLayoutPosition(),10);
                    }
                }
            });

            btn02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击监听
                    if(mClickListener!=null){
                        // 20 marks btn02, which is visible only for state "0".
                        mClickListener.onItemClick(getLayoutPosition(),20);
                    }
                }
            });

            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击监听
                    if(mClickListener!=null){
                        // 21 marks the delete button, which stays visible whatever the state.
                        mClickListener.onItemClick(getLayoutPosition(),21);
                    }
                }
            });

        }
    }


}
