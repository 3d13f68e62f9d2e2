/*
 * Shows stock lines that can be taken out of the drug store. Each row has name, specification,
 * inbound code, date and available stock, plus either an out button or a quantity editor. An empty
 * list is drawn as a single placeholder row instead of no rows. Each DrugOutStore's addBtn flag
 * picks which control a row shows, and its add number fills the editor and sets the delete icon.
 * Taps on the row, the out button, the minus button and the plus button go to the inherited click
 * listener with types 10, 5, 1 and 2. Edits to the quantity field go to the separate MTextWatcher.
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
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStore;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品出库的适配器 添加数量时的 界面 文本监听
 */
public class DrugStoreOutAdapter extends BaseRecycleAdapter {

    //数据
    private List<DrugOutStore> mDatas ;

    //文本改变监听
    private MTextWatcher mTextWatcher;

    // 设置EditText的监听
    public void setMTextWatcher(MTextWatcher mTextWatcher) {
        // The watcher is read on each text change, not captured when rows are created, so setting
        // it later still applies to existing rows.
        this.mTextWatcher = mTextWatcher;
    }

    public DrugStoreOutAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    // 设置数据
    public void setDatas(List<DrugOutStore> datas) {
        // The list is kept by reference; an empty or null list makes the adapter show the
        // placeholder row again.
        this.mDatas = datas;
        this.notifyDataSetChanged();
    }

    //添加数据
    public void addDatas(List<DrugOutStore> outStores) {
        // A null or empty batch leaves the list and the display unchanged.
        if(outStores == null || outStores.size() == 0){
            return;
        }
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        // The inserted range starts at the old size. For example, 3 rows plus 2 new ones gives
        // start 3 and count 2, which covers rows 3 and 4. With no rows before, the placeholder row
        // gives way to the new ones, so the whole list is redrawn.
        int start = mDatas.size();
        mDatas.addAll(outStores);
        if (start == 0) notifyDataSetChanged(); else notifyItemRangeInserted(start, outStores.size());
    }

    // 得到数据
    public List<DrugOutStore> getDatas(){
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }


    // 有实际数据就是1，没有就是0，主要是为了返回没有数据的界面;
    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has data, not on position: 0 marks the
        // placeholder row and 1 marks a real item row.
        if (mDatas == null || mDatas.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the empty-state layout, and every other type inflates a stock row.
        if(viewType == 0){
            return new HeaderNullHolder(mInflater.inflate(R.layout.item_header_none, parent, false));
        }
        return new StoreOutHolder(mInflater.inflate(R.layout.item_drug_store_out, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder nullHolder = (HeaderNullHolder) holder;
            // The placeholder row shows a fixed image and the text "暂时没有库存商品", and it has no click
            // handling here.
            nullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            nullHolder.headerNullText.setText("暂时没有库存商品");
        } else if(holder instanceof StoreOutHolder) {
            StoreOutHolder outHolder = (StoreOutHolder) holder;
            DrugOutStore outStore = mDatas.get(position);

            outHolder.nameTx.setText(outStore.getDName());
            outHolder.size.setText("规格:"+outStore.getSpecifi());
            outHolder.codeTx.setText("入库码:"+outStore.getPFID());
            outHolder.timeTx.setText(outStore.getDateLife());
            outHolder.reserveTx.setText("可用库存："+outStore.getInvalidNumber()+outStore.getUnits());
            // When addBtn is false, the row shows the out button and hides the quantity editor;
            // when it is true, it shows the editor and hides the button.
            if(!outStore.isAddBtn()){
                //出库按钮
                outHolder.outStoreBtn.setVisibility(View.VISIBLE);
                //出库前数量布局
                outHolder.addCountLayout.setVisibility(View.GONE);
            } else {
                //出库按钮
                outHolder.outStoreBtn.setVisibility(View.GONE);
                //出库前数量布局
                outHolder.addCountLayout.setVisibility(View.VISIBLE);
            }
            // The minus icon uses its pressed-style image only when the quantity is above zero, so
            // a zero quantity shows the disabled image.
            if(outStore.getAddNumber() > 0){
                //删除按钮
                outHolder.deleteButton.setImageResource(R.mipmap.btn_delete_pre);
            }else {
                //删除按钮
                outHolder.deleteButton.setImageResource(R.mipmap.btn_delete_dis);
            }

            //出库前数量
            outHolder.addCountEdit.setText(outStore.getAddNumber()+"");
            // The cursor is placed after the last digit; for a quantity of 12 the text is "12" and
            // the selection index is 2. Setting the text here also fires afterTextChanged, so the
            // MTextWatcher runs during binding as well as on user edits.
            outHolder.addCountEdit.setSelection(String.valueOf(outStore.getAddNumber()).length());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null || mDatas.size() == 0) {
            // An empty or null list still reports one row, which getItemViewType marks as type 0
            // so the placeholder is drawn.
            return 1;
        }

        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class StoreOutHolder extends RecyclerView.ViewHolder{
        //商品名称
        private TextView nameTx;
        //商品规格
        private TextView size;
        //商品入库码
        private TextView codeTx;
        //商品时间
        private TextView timeTx;
        //商品库存
        private TextView reserveTx;
        //出库前按钮
        private Button outStoreBtn;

        //出库前数量布局
        private LinearLayout addCountLayout;
        //出库前数量 减少
        private ImageView deleteButton;
        //出库前数量
        private EditText addCountEdit;
        //出库前数量 增加
        private ImageView addButton;

        /**
         * All listeners are attached once per holder and look up the row position only when they
         * fire, so they stay correct after the holder is recycled to another row.
         */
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
            size = itemView.findViewById(R.id.storeOutItem_size);

            //Item点击
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener != null){
                        // A tap anywhere on the row reports type 10 with the row position.
                        mClickListener.onItemClick(getLayoutPosition(),10);
                    }
                }
            });

            //出库点击 出库按钮
            outStoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener != null){
                        // The out button reports type 5; the receiver is expected to flip addBtn
                        // and rebind so the editor appears.
                        mClickListener.onItemClick(getLayoutPosition(),5);
                    }
                }
            });

            //移除点击 出库前数量减少按钮
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener != null){
                        // The minus button reports type 1 and changes no data here; the receiver
                        // decides how the quantity changes.
                        mClickListener.onItemClick(getLayoutPosition(),1);
                    }
                }
            });

            //增加出库按钮
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener != null){
                        // The plus button reports type 2, likewise leaving the quantity change to
                        // the receiver.
                        mClickListener.onItemClick(getLayoutPosition(),2);
                    }
                }
            });

            // 文本监听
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
                        // The watcher gets the row position, the edit field, null and the minus
                        // button, so it can read the new text and update the icon for that row.
                        mTextWatcher.onTextChanged(getLayoutPosition(), addCountEdit, null, deleteButton);
                    }
                }
            });
        }
    }
}
