/*
 * Shows outbound record rows in a RecyclerView, each with product name, batch number,
 * specification, unit and an editable quantity field. The adapter does not handle row edits or
 * delete taps itself. It forwards them, with the row's layout position, to listeners the caller
 * sets. A drop-down popup holding a CleanIsAdapter list is built in the constructor and built
 * again each time a child-click listener is set. dissCleanWindow closes that popup and redraws one
 * row. setDatas replaces the whole list, and getDatas and getItemCount turn a null list into an
 * empty one, so the adapter can bind before any data arrives.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.contract.MTextWatcher;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StoreOutInfoAdapter extends BaseRecycleAdapter {

    /**
     * Holds the very list given to setDatas, not a copy, so changes a caller makes through
     * getDatas show up at the next notify.
     */
    private List<CYChuKuListEntity.RecordsBean> mDatas;
    private String statusCode;
    //监听器
    protected MRecyclerChildItemClickListener mChildClickListener;
    /**
     * Receives every row's quantity edits; while null, edits are dropped.
     */
    private MTextWatcher mTextWatcher;
    //弹窗
    private CustomPopWindow popCleanWindow;
    /**
     * The popup's list view; createCleanPop replaces it together with the popup and cleanAdapter.
     */
    private RecyclerView cleanRecyclerView;
    private CleanIsAdapter cleanAdapter;

    /**
     * CleanIsAdapter only gets a listener when createCleanPop creates it, so the popup is rebuilt
     * here to hand the new listener on. The copy built in the constructor was given a null
     * listener.
     */
    public void setMChildClickListener(MRecyclerChildItemClickListener mChildClickListener) {
        this.mChildClickListener = mChildClickListener;
        createCleanPop();
    }

    public void setMTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    public StoreOutInfoAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        createCleanPop();
    }

    /**
     * A null list is allowed: getItemCount then turns it into an empty list, and no rows show.
     */
    public void setDatas(List<CYChuKuListEntity.RecordsBean> list, String status) {
        this.mDatas = list;
        this.statusCode = status;
        notifyDataSetChanged();
    }

    public List<CYChuKuListEntity.RecordsBean> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    /**
     * Unlike setDatas, this stores the status without redrawing anything.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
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
            CYChuKuListEntity.RecordsBean model = mDatas.get(position);
            itemHolder.nameTx.setText(model.productName);
            itemHolder.codeTx.setText(model.batchNo);
            // The depot column is hidden on every row in this list.
            itemHolder.depotTx.setVisibility(View.GONE);
            itemHolder.specificationTx.setText("规格：" + model.productSpecification);
            itemHolder.unitTx.setText(model.productUnitName);


            // Every bind hides the clean selector and shows its placeholder view in its place.
            itemHolder.cleanLayout.setVisibility(View.GONE);
            itemHolder.cleanGoneLayout.setVisibility(View.VISIBLE);

            // Setting the text fires the row's TextWatcher, so each bind also reports the bound
            // count to mTextWatcher. The cursor then goes after the digits: an addNumber of 12
            // puts it at index 2.
            itemHolder.countEdit.setText("" + model.addNumber);
            itemHolder.countEdit.setSelection(String.valueOf(model.addNumber).length());

            itemHolder.cleanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(popCleanWindow != null){
                        // The popup list is told which row opened it before the popup drops down
                        // under that row's divider line.
                        cleanAdapter.setParentPosition(position);
                        popCleanWindow.showAsDropDown(itemHolder.cleanLine);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Creating the list here means mDatas is never null after the first count, which
        // onBindViewHolder relies on.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    /**
     * Finds the row's views once and wires listeners that call getLayoutPosition when the event
     * happens. This lets a recycled view report whichever item it shows at that moment, not the
     * one it was built for.
     */
    class StoreOutHolder extends RecyclerView.ViewHolder {

        private TextView nameTx;
        private ImageView deleteBtn;
        private TextView codeTx;
        private TextView depotTx;
        private TextView specificationTx;
        private EditText countEdit;
        private TextView unitTx;
        private LinearLayout cleanLayout;
        private View cleanGoneLayout;
        private TextView cleanTx;
        private View cleanLine;

        public StoreOutHolder(View view) {
            super(view);
            nameTx = view.findViewById(R.id.storeOutInfoItem_nameTx);
            deleteBtn = view.findViewById(R.id.storeOutInfoItem_deleteBtn);
            codeTx = view.findViewById(R.id.storeOutInfoItem_codeTx);
            depotTx = view.findViewById(R.id.storeOutInfoItem_depotTx);
            specificationTx = view.findViewById(R.id.storeOutInfoItem_specificationTx);
            countEdit = view.findViewById(R.id.storeOutInfoItem_countEdit);
            unitTx = view.findViewById(R.id.storeOutInfoItem_unitTx);
            cleanLayout = view.findViewById(R.id.storeOutInfoItem_cleanLayout);
            cleanGoneLayout = view.findViewById(R.id.storeOutInfoItem_cleanGoneLayout);
            cleanTx = view.findViewById(R.id.storeOutInfoItem_cleanTx);
            cleanLine = view.findViewById(R.id.storeOutInfoItem_cleanLine);



            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mClickListener is inherited from BaseRecycleAdapter. A delete tap sends it
                    // the row position with action code 5.
                    if (mClickListener != null) {
                        int position = getLayoutPosition();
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

    /**
     * 创建弹窗
     */
    private void createCleanPop(){
        // Inflated with no parent because the view belongs to the popup, not to the list.
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);

        // Full width and content height; focusable and outside-touchable. onBindViewHolder anchors
        // it with showAsDropDown.
        popCleanWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        cleanRecyclerView = popView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager popLayoutManager = new LinearLayoutManager(context);
        cleanRecyclerView.setLayoutManager(popLayoutManager);
        cleanAdapter = new CleanIsAdapter(context);
        // When called from the constructor, mChildClickListener is still null at this point.
        cleanAdapter.setMChildClickListener(mChildClickListener);
        cleanRecyclerView.setAdapter(cleanAdapter);
    }

    /**
     * Closes the popup if one exists, then rebinds only the row at the given position.
     */
    public void dissCleanWindow(int position,String status){
        if(popCleanWindow != null){
            popCleanWindow.dissmiss();
        }
        notifyItemChanged(position);
    }


}
