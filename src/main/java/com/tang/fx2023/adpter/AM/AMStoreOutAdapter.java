/*
 * Lists OutStoreModel items in a RecyclerView, with a single placeholder row when there is no
 * data. Data arrives through setDatas or addDatas. getItemViewType and getItemCount switch between
 * one placeholder row and one row per model. Each row shows name, guide price and stock with unit,
 * plus either an out button or a count editor. Taps go to the inherited mClickListener with a code
 * for the view tapped, and count edits go to the MTextWatcher.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class AMStoreOutAdapter extends BaseRecycleAdapter {

    private MTextWatcher mTextWatcher;
    private List<OutStoreModel> mDatas;

    public AMStoreOutAdapter(Context context) {
        this.context = context;
        // mInflater is a BaseRecycleAdapter field that onCreateViewHolder inflates every row
        // through, so it must be set here.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Read on each count change, so it may be set before or after rows exist; while it is null,
     * edits go unreported.
     */
    public void setMTextWatcher(MTextWatcher MTextWatcher) {
        mTextWatcher = MTextWatcher;
    }

    /**
     * Keeps the caller's list rather than a copy and redraws everything. A null or empty list
     * brings back the placeholder row.
     */
    public void setDatas(List<OutStoreModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<OutStoreModel> datas) {
        // Null or empty input changes nothing and sends no notification.
        if (datas == null || datas.size() == 0) return;
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // size is read before addAll, so it is the index of the first appended item. For example,
        // 3 existing items plus 2 new ones are announced as 2 items inserted at 3. With no items
        // before, the placeholder row gives way to the new ones, so the whole list is redrawn.
        int size = mDatas.size();
        mDatas.addAll(datas);
        if (size == 0) notifyDataSetChanged(); else notifyItemRangeInserted(size, datas.size());
    }

    /**
     * Returns the live list, creating an empty one if none was set. Callers that change items in
     * place must notify the adapter themselves.
     */
    public List<OutStoreModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the placeholder and type 1 a stock row. With an empty list the only position,
        // 0, gets type 0.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        }
        return new StoreOutHolder(mInflater.inflate(R.layout.item_store_out, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerNullHolder = (HeaderNullHolder) holder;
            headerNullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerNullHolder.headerNullText.setText("暂时没有库存商品");
        } else if (holder instanceof StoreOutHolder) {
            StoreOutHolder storeOutHolder = (StoreOutHolder) holder;
            // position indexes mDatas directly because the placeholder appears only when mDatas is
            // empty, so it never shares the list with data rows.
            OutStoreModel storeInModel = mDatas.get(position);
            storeOutHolder.nameTx.setText(storeInModel.foodName);
            storeOutHolder.timeTx.setText("销售指导价：" + storeInModel.foodPrice);
            storeOutHolder.reserveTx.setText("库存：" + storeInModel.quantity + storeInModel.foodUnitName);
            // isAddBtn false shows only the out button; true swaps it for addCountLayout.
            if (!storeInModel.isAddBtn()) {
                storeOutHolder.outStoreBtn.setVisibility(View.VISIBLE);
                storeOutHolder.addCountLayout.setVisibility(View.GONE);
            } else {
                storeOutHolder.outStoreBtn.setVisibility(View.GONE);
                storeOutHolder.addCountLayout.setVisibility(View.VISIBLE);
            }
            // The delete icon uses its active image only while the count is above zero, so a count
            // of 0 shows the disabled one.
            if (storeInModel.getAddNumber() > 0) {
                storeOutHolder.deleteButton.setImageResource(R.mipmap.btn_delete_pre);
            } else {
                storeOutHolder.deleteButton.setImageResource(R.mipmap.btn_delete_dis);
            }
            // setText also fires the watcher added in StoreOutHolder, so binding a row reports its
            // count through mTextWatcher. The selection puts the cursor after the last digit: a
            // count of 12 gives "12" and a cursor at 2.
            storeOutHolder.addCountEdit.setText(storeInModel.getAddNumber() + "");
            storeOutHolder.addCountEdit.setSelection(String.valueOf(storeInModel.getAddNumber()).length());
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, the placeholder; otherwise there is one row
        // per model.
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }


    class StoreOutHolder extends RecyclerView.ViewHolder {

        private TextView nameTx;
        private TextView codeTx;
        private TextView timeTx;
        private TextView reserveTx;
        private Button outStoreBtn;
        private LinearLayout addCountLayout;
        private ImageView deleteButton;
        private EditText addCountEdit;
        private ImageView addButton;

        public StoreOutHolder(View itemView) {
            super(itemView);
            nameTx = itemView.findViewById(R.id.storeOutItem_nameTx);
            codeTx = itemView.findViewById(R.id.storeOutItem_codeTx);
            timeTx = itemView.findViewById(R.id.storeOutItem_timeTx);
            reserveTx = itemView.findViewById(R.id.storeOutItem_reserveTx);
            outStoreBtn = itemView.findViewById(R.id.storeOutItem_outStoreBtn);
            addCountLayout = itemView.findViewById(R.id.storeOutItem_addCountLayout);
            deleteButton = itemView.findViewById(R.id.storeOutItem_deleteButton);
            addCountEdit = itemView.findViewById(R.id.storeOutItem_addCountTx);
            addButton = itemView.findViewById(R.id.storeOutItem_addButton);

            // Listeners are wired once per holder and read getLayoutPosition at tap time, so the
            // index follows moved rows. The second argument names the view tapped: 10 for the row,
            // 5 for the out button, 1 for delete and 2 for add.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
            outStoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 5);
                    }
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 1);
                    }
                }
            });
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(), 2);
                    }
                }
            });
            addCountEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Only afterTextChanged forwards the change, passing the position, the field and
                // the delete button, with null as the third argument.
                @Override
                public void afterTextChanged(Editable editable) {
                    if (mTextWatcher != null) {
                        mTextWatcher.onTextChanged(getLayoutPosition(), addCountEdit, null, deleteButton);
                    }
                }
            });
        }
    }
}
