/*
 * Lists the course categories held as WorkTypeEntity items. The checked one is drawn with its line
 * view shown and red text, and the rest with the hint color and no line. The adapter keeps no
 * selection state of its own: the caller changes isCheck on the entities and then triggers a
 * redraw. Taps reach the listener with view type 1 and the layout position.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.WorkTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷脸培训 课件分类列表
 */

public class TrainingDocumentTabAdapter extends BaseRecycleAdapter{
    private List<WorkTypeEntity> mDatas;

    @Override
    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private View lineView;
        private TextView nameText;
        public ItemHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.trainingDocumentTabItem_lineView);
            nameText = itemView.findViewById(R.id.trainingDocumentTabItem_nameTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mClickListener != null){
                        // 1 marks a tab row for the shared listener, distinguishing it from the
                        // file rows, which report 10.
                        mClickListener.onItemClick(getLayoutPosition(), 1);
                    }
                }
            });
        }
    }

    public TrainingDocumentTabAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<WorkTypeEntity> datas){
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Never returns null. The returned list is the one the adapter draws, so changes to its items
     * show after a refresh.
     */
    public List<WorkTypeEntity> getDatas(){
        if(this.mDatas == null){
            this.mDatas = new ArrayList<>();
        }
        return this.mDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_training_document_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemHolder){
            ItemHolder myHolder = (ItemHolder) holder;
            WorkTypeEntity temp = mDatas.get(position);
            myHolder.nameText.setText(temp.name);
            // Both branches set visibility and color, so a recycled row never keeps the previous
            // tab's look.
            if(temp.isCheck){
                myHolder.lineView.setVisibility(View.VISIBLE);
                myHolder.nameText.setTextColor(ContextCompat.getColor(context, R.color.red));
            }else {
                myHolder.lineView.setVisibility(View.GONE);
                myHolder.nameText.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one, so no rows show and onBindViewHolder is never
        // reached with null data.
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

}
