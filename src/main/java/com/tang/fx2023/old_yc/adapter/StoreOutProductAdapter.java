/*
 * Lists stock products that can be taken out, each row showing name, code, production date, and
 * stock with its unit. Each row also shows either an out-store button or a quantity stepper,
 * depending on the model's isAddBtn flag. When there is no data, the adapter reports one item of
 * view type 0, which is drawn as a placeholder message. Taps on the row and on its buttons go to
 * the inherited mClickListener with a separate action code each. Quantity edits go to mTextWatcher
 * together with the delete button. setDatas replaces the list, and addDatas appends to it.
 */
package com.tang.fx2023.old_yc.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.model.OutStoreProductModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreOutProductAdapter extends BaseRecycleAdapter {

    /**
     * The caller's own list object; getDatas returns it for in-place edits.
     */
    private List<OutStoreProductModel> mDatas;
    //监听器
    private MTextWatcher mTextWatcher;

    public void setMTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    public StoreOutProductAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null or empty list shows the single placeholder row.
     */
    public void setDatas(List<OutStoreProductModel> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place; a null or empty batch changes nothing. The new items start at the old
     * size: 8 existing plus 4 new are inserted at positions 8 to 11. With no items before, the
     * placeholder row gives way to the new ones, so the whole list is redrawn.
     */
    public void addDatas(List<OutStoreProductModel> list){
        if (list == null || list.size() == 0) return;
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int positionStart = mDatas.size();
        mDatas.addAll(list);
        if (positionStart == 0) notifyDataSetChanged(); else notifyItemRangeInserted(positionStart, list.size());
    }

    public List<OutStoreProductModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    /**
     * The type depends on whether any data exists, not on the position: 0 for the placeholder and
     * 1 for every real row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 only comes up while getItemCount reports its single placeholder item.
        if (viewType == 0) {
            view = mInflater.inflate(R.layout.item_header_none, parent, false);
            return new BaseRecycleAdapter.HeaderNullHolder(view);
        }
        view = mInflater.inflate(R.layout.item_store_out, parent, false);
        return new StoreOutHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseRecycleAdapter.HeaderNullHolder) {
            BaseRecycleAdapter.HeaderNullHolder nullHolder = (BaseRecycleAdapter.HeaderNullHolder) holder;
            nullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            nullHolder.headerNullText.setText("暂时没有库存商品");
        } else if (holder instanceof StoreOutHolder) {
            StoreOutHolder itemHolder = (StoreOutHolder) holder;
            OutStoreProductModel model = mDatas.get(position);
            itemHolder.nameTx.setText(model.getFoodName());
            itemHolder.codeTx.setText(model.getFID());
            itemHolder.timeTx.setText(model.getProductionDate());
            // The number and unit are joined with no space, so 30 and "kg" show as "库存：30kg".
            itemHolder.reserveTx.setText("库存：" + model.getNumber() + model.getUnits());
            // A row shows exactly one of the two controls: the out-store button while isAddBtn is
            // false, and the stepper once it is true.
            if (!model.isAddBtn()) {
                itemHolder.outStoreBtn.setVisibility(View.VISIBLE);
                itemHolder.addCountLayout.setVisibility(View.GONE);
            } else {
                itemHolder.outStoreBtn.setVisibility(View.GONE);
                itemHolder.addCountLayout.setVisibility(View.VISIBLE);
            }

            //设置删除按钮图片
            if (model.getAddNumber() > 0) {
                itemHolder.deleteButton.setImageResource(R.mipmap.btn_delete_pre);
            } else {
                itemHolder.deleteButton.setImageResource(R.mipmap.btn_delete_dis);
            }
            // Setting the text fires the watcher added in the holder, so binding also reports the
            // count to mTextWatcher. The cursor is then placed after the digits.
            itemHolder.addCountEdit.setText("" + model.getAddNumber());
            itemHolder.addCountEdit.setSelection(String.valueOf(model.getAddNumber()).length());

        }
    }

    /**
     * Reports one item when the list is null or empty, so the placeholder is drawn as an ordinary
     * row of the list.
     */
    @Override
    public int getItemCount() {
        if (mDatas == null || mDatas.size() == 0) {
            return 1;
        } else {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            return mDatas.size();
        }
    }

    /**
     * Finds the views of one product row and wires listeners that read the row position with
     * getLayoutPosition only when an event happens.
     */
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

        public StoreOutHolder(View view) {
            super(view);
            nameTx = view.findViewById(R.id.storeOutItem_nameTx);
            codeTx = view.findViewById(R.id.storeOutItem_codeTx);
            timeTx = view.findViewById(R.id.storeOutItem_timeTx);
            reserveTx = view.findViewById(R.id.storeOutItem_reserveTx);
            outStoreBtn = view.findViewById(R.id.storeOutItem_outStoreBtn);
            addCountLayout = view.findViewById(R.id.storeOutItem_addCountLayout);
            deleteButton = view.findViewById(R.id.storeOutItem_deleteButton);
            addCountEdit = view.findViewById(R.id.storeOutItem_addCountTx);
            addButton = view.findViewById(R.id.storeOutItem_addButton);

            // Each control sends its own action code with the position: 10 for the whole row, 5
            // for the out-store button, 1 for delete and 2 for add.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The position is read at tap time, so a recycled view reports the item it
                        // currently shows.
                        int position = getLayoutPosition();
                        mClickListener.onItemClick(position, 10);
                    }
                }
            });

            outStoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        int position = getLayoutPosition();
                        mClickListener.onItemClick(position, 5);
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        int position = getLayoutPosition();
                        mClickListener.onItemClick(position, 1);
                    }
                }
            });

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        int position = getLayoutPosition();
                        mClickListener.onItemClick(position, 2);
                    }
                }
            });

            addCountEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mTextWatcher != null) {
                        int position = getLayoutPosition();
                        // The delete button is passed along with the field, so the listener gets
                        // the same image view whose image onBindViewHolder sets from the count.
                        mTextWatcher.onTextChanged(position, addCountEdit, null,deleteButton);
                    }
                }
            });


        }
    }
}
