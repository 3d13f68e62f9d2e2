/*
 * Shows a single-choice list of ExamTypeModel names and reports taps to the inherited click
 * listener. setDatas supplies both the items and a typeModel code. That code decides whether names
 * are drawn and is sent back with each tap.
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

public class ExamTypeAdapter extends BaseRecycleAdapter {
    private List<ExamTypeModel> mDatas;
    /**
     * Starts at -1 until setDatas is called. Only 300 and 301 make rows show their name.
     */
    private int typeModel = -1;

    public ExamTypeAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<ExamTypeModel> datas, int typeModel) {
        mDatas = datas;
        this.typeModel = typeModel;
        notifyDataSetChanged();
    }

    public List<ExamTypeModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamTypeAdapter.ItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExamTypeAdapter.ItemHolder) {
            ExamTypeAdapter.ItemHolder itemHolder = (ExamTypeAdapter.ItemHolder) holder;
            ExamTypeModel model = mDatas.get(position);

            // For any other code the name TextView is left untouched, so it keeps the layout's
            // text or a recycled row's old name.
            if (typeModel == 300 || typeModel == 301) {
                itemHolder.nameText.setText(model.getName());
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public ItemHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The second argument is typeModel rather than a per-row code, so the
                        // listener receives the current list's code along with the tapped
                        // position.
                        mClickListener.onItemClick(ItemHolder.this.getLayoutPosition(), typeModel);
                    }
                }
            });
        }
    }
}
