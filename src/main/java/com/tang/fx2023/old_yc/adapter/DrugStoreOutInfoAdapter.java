/*
 * Binds a list of DrugOutStore rows into item views showing name, code, warehouse, specification,
 * unit, the clean flag and an editable outbound count. One popup holding a CleanIsAdapter list
 * serves every row. The constructor builds it, and setMChildClickListener builds it again. Tapping
 * a row's clean area stores that row's position in the inner adapter and drops the popup below the
 * row's line. The host then calls dissCleanWindow, which closes the popup, writes the chosen value
 * back to the row and redraws it. Delete taps go out through mClickListener with code 5, and count
 * edits go out through mTextWatcher, both with the layout position.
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
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStore;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerChildItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容摘要：出库信息列表
 */
public class DrugStoreOutInfoAdapter extends BaseRecycleAdapter {

    /**
     * Stays null until setDatas runs or a getter or count call creates an empty list.
     */
    private List<DrugOutStore> mDatas;

    private String statusCode;
    /**
     * Receives count edits. When it is null, edits are simply not reported.
     */
    private MTextWatcher mTextWatcher;
    /**
     * Handed to the popup's inner adapter only when the popup is built, so it reaches that adapter
     * through setMChildClickListener.
     */
    protected MRecyclerChildItemClickListener mChildClickListener;

    /**
     * Built by createCleanPop; the same instance is shown under whichever row was tapped.
     */
    private CustomPopWindow popCleanWindow;//pop是否清洗
    private RecyclerView cleanRecyclerView;//是否清洗recycler
    /**
     * Its parent position records which row the next pick applies to.
     */
    private CleanIsAdapter cleanAdapter;

    public DrugStoreOutInfoAdapter(Context context) {
        super();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // mChildClickListener is still null here, so the first inner adapter starts without a
        // listener.
        createCleanPop();
    }

    public void setMChildClickListener(MRecyclerChildItemClickListener mChildClickListener) {
        this.mChildClickListener = mChildClickListener;
        // Rebuilding the popup gives the new inner adapter this listener; the previous popup and
        // inner adapter are replaced.
        createCleanPop();
    }

    public void setMTextWatcher(MTextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show after
     * the next refresh.
     */
    public void setDatas(List<DrugOutStore> datas, String statusCode) {
        this.mDatas = datas;
        this.statusCode = statusCode;
        notifyDataSetChanged();
    }

    /**
     * Never returns null. An empty list is created and kept, so items the caller adds land in the
     * adapter's own list.
     */
    public List<DrugOutStore> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreOutHolder(mInflater.inflate(R.layout.item_store_out_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StoreOutHolder) {
            StoreOutHolder itemHolder = (StoreOutHolder) holder;
            // Uses the bind position directly as the list index; there is no header row.
            DrugOutStore mData = mDatas.get(position);

            itemHolder.nameTx.setText(mData.getDName());
            itemHolder.codeTx.setText(mData.getPFID());
            itemHolder.depotTx.setText(mData.getWareName());
            itemHolder.specificationTx.setText("规格：" + mData.getSpecifi());
            itemHolder.unitTx.setText(mData.getUnits());
            // "1" shows 是, "0" shows 否, and any other value, including null, leaves the text
            // blank.
            itemHolder.cleanTx.setText("1".equals(mData.getIsClean()) ? "是" : "0".equals(mData.getIsClean()) ? "否" : "");
            // Setting the text also fires the holder's TextWatcher, so mTextWatcher is called on
            // every bind as well as when the user types.
            itemHolder.countEdit.setText(mData.getAddNumber() + "");//出库数量
            // Puts the cursor after the last digit. For example, a count of 12 gives selection
            // index 2.
            itemHolder.countEdit.setSelection(String.valueOf(mData.getAddNumber()).length());
            itemHolder.cleanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (popCleanWindow != null) {
                        // The position captured at bind time tells dissCleanWindow which row to
                        // update once a value is picked.
                        cleanAdapter.setParentPosition(position);
                        // Anchoring to cleanLine makes the full-width popup open just below this
                        // row's clean area.
                        popCleanWindow.showAsDropDown(itemHolder.cleanLine);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Creating the list lazily makes the count 0 instead of failing on null.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    /**
     * Listeners are attached once per holder and read getLayoutPosition when the event happens, so
     * they follow the holder as it is reused.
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

        public StoreOutHolder(View itemView) {
            super(itemView);
            nameTx = (TextView) itemView.findViewById(R.id.storeOutInfoItem_nameTx);
            deleteBtn = (ImageView) itemView.findViewById(R.id.storeOutInfoItem_deleteBtn);
            codeTx = (TextView) itemView.findViewById(R.id.storeOutInfoItem_codeTx);
            depotTx = (TextView) itemView.findViewById(R.id.storeOutInfoItem_depotTx);
            specificationTx = (TextView) itemView.findViewById(R.id.storeOutInfoItem_specificationTx);
            countEdit = (EditText) itemView.findViewById(R.id.storeOutInfoItem_countEdit);
            unitTx = (TextView) itemView.findViewById(R.id.storeOutInfoItem_unitTx);
            cleanLayout = (LinearLayout) itemView.findViewById(R.id.storeOutInfoItem_cleanLayout);
            cleanGoneLayout = itemView.findViewById(R.id.storeOutInfoItem_cleanGoneLayout);
            cleanTx = (TextView) itemView.findViewById(R.id.storeOutInfoItem_cleanTx);
            cleanLine = itemView.findViewById(R.id.storeOutInfoItem_cleanLine);

            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 5 tells the shared listener that this tap is a delete request.
                    if (mClickListener != null)
                        mClickListener.onItemClick(getLayoutPosition(), 5);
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
                        // Sends the row position and the EditText itself; the two other arguments
                        // are always null here.
                        mTextWatcher.onTextChanged(getLayoutPosition(), countEdit, null, null);
                    }
                }
            });
        }
    }

    /**
     * Inflates pop_recycler_view into a popup that is full width and wraps its height, is
     * focusable and closes on an outside touch. It then attaches a vertical list of CleanIsAdapter
     * to it.
     */
    private void createCleanPop() {
        //加载pop view
        View view = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        //创建popWindow
        popCleanWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        cleanRecyclerView = (RecyclerView) view.findViewById(R.id.popUI_recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        cleanRecyclerView.setLayoutManager(linearLayoutManager);
        cleanAdapter = new CleanIsAdapter(context);
        // Passes the listener as it is at this moment; a later change needs the popup to be built
        // again.
        cleanAdapter.setMChildClickListener(mChildClickListener);
        cleanRecyclerView.setAdapter(cleanAdapter);
    }

    /**
     * position must lie inside mDatas or get throws. str is stored as given, so "1" or "0" shows
     * as 是 or 否 once notifyItemChanged rebinds the row.
     */
    public void dissCleanWindow(int position, String str) {
        if (popCleanWindow != null) {
            popCleanWindow.dissmiss();
        }

        mDatas.get(position).setIsClean(str);
        this.notifyItemChanged(position);

    }
}
