/*
 * Shows a list of ProduceModel rows in a RecyclerView for picking items, with one placeholder row
 * when the list is null or empty. The list comes in by reference from setDatas or is grown by
 * addDatas. getItemViewType, getItemCount and onCreateViewHolder all apply the same emptiness
 * test, so the placeholder holder and the product holder are never mixed. Each product row shows
 * name, FID, out date and stock, plus a check image whose state follows isAddBtn. Taps and edits
 * in a row go out through mClickListener with a numeric code and through MTextWatcher, both keyed
 * by the row's layout position when the event happens.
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

public class ProduceOperateCleanAdapter extends BaseRecycleAdapter {
    /**
     * Optional callback for edits in a row's count field; when it is null, the edits trigger
     * nothing.
     */
    private MTextWatcher mTextWatcher;
    /**
     * Backing list, kept by reference as given, so changes made to it elsewhere show only after a
     * notify call. Null and empty both mean the placeholder row is shown.
     */
    private List<ProduceModel> mDatas;

    public ProduceOperateCleanAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setMTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    /**
     * Takes the caller's list without copying it and redraws everything; passing null or an empty
     * list brings back the placeholder row.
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
        // Read before addAll so the inserted range starts at the first appended row. With 3 rows
        // and 2 added, it covers positions 3 and 4. With no rows before, the placeholder row gives
        // way to the new ones, so the whole list is redrawn.
        int index = mDatas.size();
        mDatas.addAll(datas);
        if (index == 0) notifyDataSetChanged(); else notifyItemRangeInserted(index, datas.size());
    }

    /**
     * Returns the live backing list, creating an empty one on first use; changes made through it
     * are not announced to the RecyclerView.
     */
    public List<ProduceModel> getDatas(){
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas;
    }

    /**
     * Position is ignored. The type is 0 for the placeholder when there is no data and 1 for every
     * row otherwise, which matches the branches in onCreateViewHolder.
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
            // Indexing here relies on a StoreOutHolder being made only for type 1, that is, when
            // the list has rows. The out button and count stepper are hidden on every bind, which
            // leaves the check image as the row's only visible control.
            ProduceModel model = mDatas.get(position);

            ((StoreOutHolder) holder).nameTx.setText(model.getComdtyName());
            ((StoreOutHolder) holder).codeTx.setText(model.getFID());
            ((StoreOutHolder) holder).timeTx.setText(model.getDateOut());
            ((StoreOutHolder) holder).reserveTx.setText("库存："+model.getComdtyNumber()+model.getUnit());
            ((StoreOutHolder) holder).checkImg.setVisibility(View.VISIBLE);
            ((StoreOutHolder) holder).outStoreBtn.setVisibility(View.GONE);
            ((StoreOutHolder) holder).addCountLayout.setVisibility(View.GONE);
            // Holders are reused, so the image is set in both cases: isAddBtn false gives the
            // unchecked image, true the checked one.
            if (!model.isAddBtn()) {
                ((StoreOutHolder) holder).checkImg.setImageResource(R.mipmap.ic_check_off);
            } else {
                ((StoreOutHolder) holder).checkImg.setImageResource(R.mipmap.ic_check_on);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for the placeholder when there is no data; with 3 models it reports 3.
        if (mDatas == null || mDatas.size() == 0) return 1;
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas.size();
    }

    /**
     * Holds the views of one product row and wires its controls once, when the holder is created.
     * Each handler reads getLayoutPosition when it fires instead of capturing a position, so a
     * recycled holder reports the row it shows now.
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
            // A tap on the whole row reports code 10 for the current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(),10);
                    }
                }
            });
            // 出库按钮
            outStoreBtn.setOnClickListener(new View.OnClickListener() {
                // Reports code 5 for this row.
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(),5);
                    }
                }
            });
            // 删减按钮
            deleteButton.setOnClickListener(new View.OnClickListener() {
                // Reports code 1 for this row.
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(),1);
                    }
                }
            });
            // 添加按钮
            addButton.setOnClickListener(new View.OnClickListener() {
                // Reports code 2 for this row.
                @Override
                public void onClick(View v) {
                    if (mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(),2);
                    }
                }
            });
            // Reports after every change to the count field. It passes the field and the delete
            // button so the callback can read the text and restyle the button; the third argument
            // is always null here.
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
