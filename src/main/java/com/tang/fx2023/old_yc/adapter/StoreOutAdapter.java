/*
 * Shows stock batches available for issuing, each with product name, batch number, purchase date
 * and available stock. Depending on the item's isAddBtn flag, a row shows either an issue button
 * or a quantity editor. An empty or null list yields one placeholder row of view type 0 with an
 * empty-state image and text. User actions are not handled here: each holder reports taps to the
 * base adapter's mClickListener with the row position and an action code, and reports quantity
 * edits to the MTextWatcher. Item fields such as isAddBtn and addNumber reach the screen only when
 * a row is bound again.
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
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运输签收-入库-领料出库
 */
public class StoreOutAdapter extends BaseRecycleAdapter {

    private List<CYChuKuListEntity.RecordsBean> mDatas;
    /**
     * Optional; while it is null, quantity edits are not reported anywhere.
     */
    private MTextWatcher mTextWatcher;

    public StoreOutAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setMTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    /**
     * Replaces the list reference and redraws every row; null or empty brings back the placeholder
     * row.
     */
    public void setDatas(List<CYChuKuListEntity.RecordsBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * A null or empty batch is ignored. With 10 rows and 5 new ones, positions 10 to 14 are
     * announced as inserted. With no rows before, the placeholder row gives way to the new ones,
     * so the whole list is redrawn.
     */
    public void addDatas(List<CYChuKuListEntity.RecordsBean> values) {
        if (values == null || values.size() == 0) {
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int length = mDatas.size();
        mDatas.addAll(values);
        if (length == 0) notifyDataSetChanged(); else notifyItemRangeInserted(length, values.size());
    }

    /**
     * Returns the live list, so changes made through it appear once the rows are refreshed.
     */
    public List<CYChuKuListEntity.RecordsBean> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has data, never on the position, so all rows
        // share one type at a time.
        if (mDatas != null && mDatas.size() != 0) return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the empty-state row; any other type gets a batch row.
        if (viewType == 0) {
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none,parent,false));
        }else {
            return new StoreOutHolder(mInflater.inflate(R.layout.item_store_out,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerNullHolder = (HeaderNullHolder) holder;
            headerNullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerNullHolder.headerNullText.setText("暂时没有库存商品");
        }else if (holder instanceof StoreOutHolder){
            StoreOutHolder outHolder = (StoreOutHolder) holder;
            // With data present, getItemCount equals the list size, so position indexes the list
            // directly.
            CYChuKuListEntity.RecordsBean detail = mDatas.get(position);
            //名称
            outHolder.nameTx.setText(detail.productName);
            //code
            outHolder.codeTx.setText("批次号：" + detail.batchNo);
            //时间
            outHolder.timeTx.setText("采购日期：" + TimeChange.timeStamp2Date(detail.purchaseDate));
            //库存
            outHolder.reserveTx.setText("库存：" + detail.availableStockNum + detail.productUnitName);

            // isAddBtn false shows the issue button and hides the quantity editor; true does the
            // reverse.
            if (!detail.isAddBtn) {
                outHolder.outStoreBtn.setVisibility(View.VISIBLE);
                outHolder.addCountLayout.setVisibility(View.GONE);
            } else {
                outHolder.outStoreBtn.setVisibility(View.GONE);
                outHolder.addCountLayout.setVisibility(View.VISIBLE);
            }

            // The delete icon looks active only for a quantity above zero; a quantity of 0 shows
            // the disabled image.
            if (detail.addNumber > 0) {
                outHolder.deleteButton.setImageResource(R.mipmap.btn_delete_pre);
            } else {
                outHolder.deleteButton.setImageResource(R.mipmap.btn_delete_dis);
            }
            // Setting the text also fires this row's text watcher, so MTextWatcher is called
            // during binding as well as while the user types.
            outHolder.addCountEdit.setText(String.valueOf(detail.addNumber));
            // Puts the cursor after the last digit; for a quantity of 12 it goes to index 2.
            outHolder.addCountEdit.setSelection(String.valueOf(detail.addNumber).length());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas != null && mDatas.size() != 0) {
            return mDatas.size();
        }
        // one placeholder row when there is no data
        return 1;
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
            nameTx = (TextView) itemView.findViewById(R.id.storeOutItem_nameTx);
            codeTx = (TextView) itemView.findViewById(R.id.storeOutItem_codeTx);
            timeTx = (TextView) itemView.findViewById(R.id.storeOutItem_timeTx);
            reserveTx = (TextView) itemView.findViewById(R.id.storeOutItem_reserveTx);
            outStoreBtn = (Button) itemView.findViewById(R.id.storeOutItem_outStoreBtn);
            addCountLayout = (LinearLayout) itemView.findViewById(R.id.storeOutItem_addCountLayout);
            deleteButton = (ImageView) itemView.findViewById(R.id.storeOutItem_deleteButton);
            addCountEdit = (EditText) itemView.findViewById(R.id.storeOutItem_addCountTx);
            addButton = (ImageView) itemView.findViewById(R.id.storeOutItem_addButton);

            // Action codes passed with the position: 10 for a tap on the row, 5 for the issue
            // button, 1 for delete and 2 for add. Each handler reads getLayoutPosition at the
            // moment of the click, so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(getLayoutPosition(),10);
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
            // Added once when the holder is created, not at each bind. It reports the position at
            // change time together with the EditText and the delete button, so the listener can
            // read the typed value and restyle the button. The third argument is always null.
            addCountEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (mTextWatcher != null) {
                        mTextWatcher.onTextChanged(getLayoutPosition(),addCountEdit,null, deleteButton);
                    }
                }
            });
        }

    }
}
