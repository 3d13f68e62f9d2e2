/*
 * Single-select person list with one row per EmployeeModel. The typeModel stored with the data
 * decides which name field each row shows. Clicks report the layout position with typeModel as the
 * event code, so one listener can tell which kind of pick was made.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要：人员单选列表
 */
public class EmployeeSingleAdapter extends BaseRecycleAdapter {

    private List<EmployeeModel> mDatas;
    /**
     * Stays -1 until setDatas; in that state rows fall back to HelperName.
     */
    private int typeModel = -1;

    public EmployeeSingleAdapter(Context context) {
        super();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list and the code together, so the rows and the click codes always describe the
     * same selection.
     */
    public void setDatas(List<EmployeeModel> datas, int typeModel) {
        this.mDatas = datas;
        this.typeModel = typeModel;
        this.notifyDataSetChanged();
    }

    public List<EmployeeModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EmployeeSingleAdapter.ItemHolder) {
            EmployeeSingleAdapter.ItemHolder itemHolder = (EmployeeSingleAdapter.ItemHolder) holder;

            // Position is the list index directly; there is no header row.
            EmployeeModel model = mDatas.get(position);
            //typeModel决定显示哪个名称字段
            if (typeModel == 100) {
                // 100 shows ReceiviName, 101 and 106 both show TransPerName, and 201 shows Name.
                itemHolder.nameText.setText(model.getReceiviName());
            } else if (typeModel == 101) {
                itemHolder.nameText.setText(model.getTransPerName());
            } else if (typeModel == 106) {
                itemHolder.nameText.setText(model.getTransPerName());
            } else if (typeModel == 201) {
                itemHolder.nameText.setText(model.getName());
            } else {
                // The fallback for -1 and any other code, for example 200.
                itemHolder.nameText.setText(model.getHelperName());
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            // Creating the list lazily makes the count 0 instead of failing on null.
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public ItemHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.videoAreaItem_nameTx);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // typeModel is read at click time, so after a new setDatas the new code is
                    // sent.
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), typeModel);
                }
            });
        }
    }
}
