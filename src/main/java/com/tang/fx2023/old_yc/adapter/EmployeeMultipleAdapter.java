/*
 * Multi-select person list with a fixed first row, "完成选择", followed by one row per EmployeeModel.
 * Adapter position p therefore maps to data index p - 1. The typeModel given to setDatas picks the
 * name field: 200 shows HelperName and 201 shows Name. The same typeModel is sent as the event
 * code on every click, including a click on the finish row at position 0. The check icon only
 * reflects each model's isSelected flag; nothing here changes that flag.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要：人员多选列表
 */
public class EmployeeMultipleAdapter extends BaseRecycleAdapter {

    private List<EmployeeModel> mDatas;
    /**
     * Stays -1 until setDatas; the binding only handles 200 and 201.
     */
    private int typeModel = -1;

    public EmployeeMultipleAdapter(Context context) {
        super();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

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
        if (holder instanceof EmployeeMultipleAdapter.ItemHolder) {
            EmployeeMultipleAdapter.ItemHolder itemHolder = (EmployeeMultipleAdapter.ItemHolder) holder;

            //第0项为“完成选择”，其余为人员
            if (position != 0) {

                // Offset by one for the finish row, so position 1 shows mDatas.get(0).
                EmployeeModel model = mDatas.get(position - 1);
                // The colour is reset because a reused holder may have shown the blue finish row.
                itemHolder.nameText.setTextColor(ContextCompat.getColor(context, R.color.textColor));
                if (typeModel == 200) {
                    itemHolder.nameText.setText(model.getHelperName());
                } else if (typeModel == 201) {
                    itemHolder.nameText.setText(model.getName());
                }
                // Made visible again because the finish row hides it and holders are reused.
                itemHolder.checkImage.setVisibility(View.VISIBLE);
                if (model.isSelected()) {
                    itemHolder.checkImage.setImageResource(R.mipmap.ic_check_on);
                } else {
                    itemHolder.checkImage.setImageResource(R.mipmap.ic_check_off);
                }
            } else {
                itemHolder.nameText.setText("完成选择");
                itemHolder.nameText.setTextColor(ContextCompat.getColor(context, R.color.blue));
                itemHolder.checkImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no list only the finish row is shown. For example, 4 people give 5 rows.
        if (mDatas == null) {
            return 1;
        }

        return mDatas.size() + 1;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private ImageView checkImage;

        public ItemHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.videoAreaItem_nameTx);
            checkImage = (ImageView) itemView.findViewById(R.id.videoAreaItem_checkImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the raw layout position, so position 0 means finish and
                    // index p - 1 in getDatas is the person.
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), typeModel);
                }
            });
        }
    }
}
