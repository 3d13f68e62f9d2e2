/*
 * Shows ProduceModel rows with a per-row quantity stepper in a RecyclerView, with one placeholder
 * row when the list is null or empty. Data comes in through setDatas or addDatas, and the same
 * emptiness test drives getItemViewType, getItemCount and onCreateViewHolder. Each row shows name,
 * FID, the getDateLife value and the getNumber stock. Depending on isAddBtn, it shows either the
 * out button or the stepper, whose field holds getAddNumber. Row events go out through
 * mClickListener as numeric codes and count edits through MTextWatcher, each keyed by the row's
 * layout position when the event fires.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.realplay.ProduceModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProduceOperateCookAdapter extends BaseRecycleAdapter {
    /**
     * Optional; when it is null, count edits trigger no callback.
     */
    private MTextWatcher mTextWatcher;
    /**
     * Backing list kept by reference; null and empty both mean the placeholder row.
     */
    private List<ProduceModel> mDatas;

    public ProduceOperateCookAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setMTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    /**
     * Takes the caller's list without a copy and redraws all rows; null or empty shows the
     * placeholder.
     */
    public void setDatas(List<ProduceModel> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ProduceModel> datas){
        if (datas == null || datas.size() == 0) {
            return;
        }

        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // Read before addAll so the inserted range starts at the first appended row. With 5 rows
        // and 1 added, it covers position 5 only. With no rows before, the placeholder row gives
        // way to the new ones, so the whole list is redrawn.
        int index = mDatas.size();
        mDatas.addAll(datas);
        if (index == 0) notifyDataSetChanged(); else notifyItemRangeInserted(index, datas.size());
    }

    /**
     * Returns the live list, creating it on first use; edits made through it need a separate
     * notify call to appear.
     */
    public List<ProduceModel> getDatas(){
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas;
    }

    /**
     * Ignores the position: 0 when there is no data, 1 for all rows otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDatas == null || mDatas.size() == 0){
            return 0;
        }else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none,parent,false));
        }else {
            return new StoreOutHolder(mInflater.inflate(R.layout.item_produce_out,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder){
            ((HeaderNullHolder) holder).headerNullImg.setImageResource(R.mipmap.ic_not_one);
            ((HeaderNullHolder) holder).headerNullText.setText("暂时没有库存商品");
        }else if (holder instanceof StoreOutHolder){
            // Only reached for type 1, so the list has rows at this point. The check image is
            // hidden on every bind; rows here act through the out button and the stepper.
            ProduceModel model = mDatas.get(position);

            ((StoreOutHolder) holder).nameTx.setText(model.getComdtyName());
            ((StoreOutHolder) holder).codeTx.setText(model.getFID());
            ((StoreOutHolder) holder).timeTx.setText(model.getDateLife());
            ((StoreOutHolder) holder).reserveTx.setText("库存："+model.getNumber()+model.getUnit());
            ((StoreOutHolder) holder).checkImg.setVisibility(View.GONE);

            // isAddBtn false shows only the out button; true swaps it for the stepper. Both views
            // are set each time, because recycled holders keep the previous row's state.
            if (!model.isAddBtn()) {
                ((StoreOutHolder) holder).outStoreBtn.setVisibility(View.VISIBLE);
                ((StoreOutHolder) holder).addCountLayout.setVisibility(View.GONE);
            } else {
                ((StoreOutHolder) holder).outStoreBtn.setVisibility(View.GONE);
                ((StoreOutHolder) holder).addCountLayout.setVisibility(View.VISIBLE);
            }

            // The delete icon uses its pressed image while the count is above zero and its
            // disabled image at zero or below; clicks still reach the listener either way. Writing
            // the count into the field fires the holder's TextWatcher, so MTextWatcher is also
            // called during binding. The cursor is then placed after the last digit, for example
            // at index 2 for a count of 12.
            if (model.getAddNumber() > 0) {
                ((StoreOutHolder) holder).deleteButton.setImageResource(R.mipmap.btn_delete_pre);
            } else {
                ((StoreOutHolder) holder).deleteButton.setImageResource(R.mipmap.btn_delete_dis);
            }
            ((StoreOutHolder) holder).addCountEdit.setText(model.getAddNumber()+"");
            ((StoreOutHolder) holder).addCountEdit.setSelection(String.valueOf(model.getAddNumber()).length());
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row when there is no data, otherwise one row per model.
        if (mDatas == null || mDatas.size() == 0) return 1;
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas.size();
    }

    /**
     * Wires each control once at creation. Handlers read getLayoutPosition when they fire, so a
     * recycled holder reports the row it currently shows.
     */
    class StoreOutHolder extends RecyclerView.ViewHolder {
        private TextView nameTx,codeTx,timeTx,reserveTx;
        private Button outStoreBtn;
        private ImageView checkImg,deleteButton,addButton;
        private LinearLayout addCountLayout;
        private EditText addCountEdit;
        public StoreOutHolder(@NonNull View itemView) {
            super(itemView);
            nameTx = itemView.findViewById(R.id.produceOutItem_nameTx);
            codeTx = itemView.findViewById(R.id.produceOutItem_codeTx);
            timeTx = itemView.findViewById(R.id.produceOutItem_timeTx);
            reserveTx = itemView.findViewById(R.id.produceOutItem_reserveTx);
            outStoreBtn = itemView.findViewById(R.id.produceOutItem_outStoreBtn);
            checkImg = itemView.findViewById(R.id.produceOutItem_checkImg);
            addCountLayout = itemView.findViewById(R.id.produceOutItem_addCountLayout);

            deleteButton = itemView.findViewById(R.id.produceOutItem_deleteButton);
            addCountEdit = itemView.findViewById(R.id.produceOutItem_addCountTx);
            addButton = itemView.findViewById(R.id.produceOutItem_addButton);
            itemView.setOnClickListener(new View.OnClickListener() {
                // A tap on the whole row sends code 10.
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(),10);
                    }
                }
            });
            // 出库按钮
            outStoreBtn.setOnClickListener(new View.OnClickListener() {
                // Sends code 5 for this row.
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(),5);
                    }
                }
            });
            // 删减按钮
            deleteButton.setOnClickListener(new View.OnClickListener() {
                // Sends code 1 for this row.
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(),1);
                    }
                }
            });
            // 添加按钮
            addButton.setOnClickListener(new View.OnClickListener() {
                // Sends code 2 for this row.
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(),2);
                    }
                }
            });
            // Called after every change to the count field, whether typed or set during binding.
            // It passes the field and the delete button so the callback can read the text and
            // update the icon, with null as the third argument.
            addCountEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mTextWatcher != null){
                        mTextWatcher.onTextChanged(getLayoutPosition(),addCountEdit,null,deleteButton);
                    }
                }
            });
        }
    }
}
