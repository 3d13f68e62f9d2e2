/*
 * Shows the products chosen for an outbound form, using the item_store_out_info row layout. Each
 * row gives name, code, warehouse name, specification, unit and an editable count. There is no
 * placeholder row, so a null or empty list gives zero rows. Delete taps go to the inherited
 * mClickListener with action code 5, and count edits go to mTextWatcher. Both carry the row
 * position read at the moment of the event.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.model.OutStoreProductModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreOutProductInfoAdapter extends BaseRecycleAdapter {

    /**
     * Shared with callers through getDatas; it is not copied.
     */
    private List<OutStoreProductModel> mDatas;
    //监听器
    private MTextWatcher mTextWatcher;

    public void setMTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    public StoreOutProductInfoAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and redraws every row; a null list ends up as an empty one at the next
     * count.
     */
    public void setDatas(List<OutStoreProductModel> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    public List<OutStoreProductModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_store_out_info, parent, false);
        return new StoreOutHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreOutHolder) {
            StoreOutHolder itemHolder = (StoreOutHolder) holder;
            OutStoreProductModel model = mDatas.get(position);
            itemHolder.nameTx.setText(model.getFoodName());
            itemHolder.codeTx.setText(model.getFID());
            // Unlike StoreOutInfoAdapter, this list fills the depot column, here with the
            // warehouse name.
            itemHolder.depotTx.setText(model.getWareName());
            itemHolder.specificationTx.setText("规格：" + model.getSpecifi());
            itemHolder.unitTx.setText(model.getUnits());

            // Setting the text fires the row's watcher, so each bind also reports the count to
            // mTextWatcher. The cursor is then placed after the digits: 150 puts it at index 3.
            itemHolder.countEdit.setText("" + model.getAddNumber());
            itemHolder.countEdit.setSelection(String.valueOf(model.getAddNumber()).length());

        }
    }

    @Override
    public int getItemCount() {
        // Replaces null with an empty list, so onBindViewHolder never sees a null list.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    /**
     * Finds the row's views once. Its listeners ask getLayoutPosition when they fire, so a
     * recycled view reports the item it shows now.
     */
    class StoreOutHolder extends RecyclerView.ViewHolder {

        private TextView nameTx;
        private ImageView deleteBtn;
        private TextView codeTx;
        private TextView depotTx;
        private TextView specificationTx;
        private EditText countEdit;
        private TextView unitTx;

        public StoreOutHolder(View view) {
            super(view);
            nameTx = view.findViewById(R.id.storeOutInfoItem_nameTx);
            deleteBtn = view.findViewById(R.id.storeOutInfoItem_deleteBtn);
            codeTx = view.findViewById(R.id.storeOutInfoItem_codeTx);
            depotTx = view.findViewById(R.id.storeOutInfoItem_depotTx);
            specificationTx = view.findViewById(R.id.storeOutInfoItem_specificationTx);
            countEdit = view.findViewById(R.id.storeOutInfoItem_countEdit);
            unitTx = view.findViewById(R.id.storeOutInfoItem_unitTx);


            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        int position = getLayoutPosition();
                        // The delete tap sends the row position with action code 5.
                        mClickListener.onItemClick(position, 5);
                    }
                }
            });

            countEdit.addTextChangedListener(new TextWatcher() {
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
                        // Passes the row position and this EditText, with null for the other two
                        // arguments.
                        mTextWatcher.onTextChanged(position, countEdit, null,null);
                    }
                }
            });


        }
    }
}
