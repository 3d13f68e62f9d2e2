/*
 * Shows a multi-select list of ExamTypeModel names with a check icon on each row, preceded by a
 * fixed first row that reads as a finish-selection action. Adapter position 0 is that row, and
 * position p maps to item p - 1, so the item count is always one more than the data size. Taps
 * pass the raw layout position and typeModel to the inherited listener. This adapter only draws
 * the selection state and does not change it.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamTypeMultipleAdapter extends BaseRecycleAdapter {
    private List<ExamTypeModel> mDatas;
    private int typeModel = -1;

    public ExamTypeMultipleAdapter(Context context) {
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
        return new ExamTypeMultipleAdapter.ItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExamTypeMultipleAdapter.ItemHolder) {
            ExamTypeMultipleAdapter.ItemHolder itemHolder = (ExamTypeMultipleAdapter.ItemHolder) holder;

            // Position 0 is the finish row and data rows are offset by one. With 3 types there are
            // 4 rows, and position 2 shows mDatas.get(1).
            if (position != 0) {
                ExamTypeModel model = mDatas.get(position - 1);

                // Color and icon visibility are reset here because a recycled holder may last have
                // been the blue finish row with its icon hidden.
                itemHolder.nameText.setTextColor(ContextCompat.getColor(context, R.color.textColor));

                // Names appear only for codes 300 and 301, the same rule as ExamTypeAdapter.
                if (typeModel == 300 || typeModel == 301) {
                    itemHolder.nameText.setText(model.getName());
                }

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
        // A null list still yields the finish row alone, which never reads mDatas.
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

            nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);
            checkImage = itemView.findViewById(R.id.videoAreaItem_checkImage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The position includes the finish-row offset: 0 means the finish row, and
                        // p means mDatas.get(p - 1).
                        mClickListener.onItemClick(ItemHolder.this.getLayoutPosition(), typeModel);
                    }
                }
            });
        }
    }
}
