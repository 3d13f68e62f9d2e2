/*
 * Lists DeptCredModel items, showing each one's cred type and state in the two TextViews of
 * item_dept_cred. setDatas replaces the data and addDatas appends to it, and both redraw the whole
 * list with notifyDataSetChanged. The context, inflater and click listener fields are inherited
 * from BaseRecycleAdapter. mDatas is created on demand, so getItemCount and getDatas do not fail
 * before any data is set.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.DeptCredModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DeptCredAdapter extends BaseRecycleAdapter
{
    /**
     * May be null until setDatas, addDatas, getDatas or getItemCount first touches it.
     */
    private List<DeptCredModel> mDatas;

    @Override
    public void setMClickListener(MRecyclerItemClickListener mClickListener)
    {
        this.mClickListener = mClickListener;
    }

    public DeptCredAdapter(Context context)
    {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<DeptCredModel> datas)
    {
        // Stores the caller's list itself, so later addDatas calls append into that same object. A
        // null value is accepted and turned into an empty list by getItemCount.
        mDatas = datas;
        notifyDataSetChanged();

    }

    public void addDatas(List<DeptCredModel> datas)
    {
        // Null or empty input returns early, before notifying, so no redraw happens.
        if (datas == null || datas.size() == 0)
        {
            return;
        }
        if (mDatas == null)
        {
            mDatas = new ArrayList<>();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<DeptCredModel> getDatas()
    {
        if (mDatas == null)
        {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mInflater.inflate(R.layout.item_dept_cred, parent, false);
        return new DeptCredHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // onCreateViewHolder only ever creates DeptCredHolder, so this check guards the cast
        // rather than picking among row types.
        if (holder instanceof DeptCredHolder)
        {
            DeptCredHolder tempHolder = (DeptCredHolder) holder;
            DeptCredModel deptCredModel = mDatas.get(position);
            tempHolder.nameText.setText(deptCredModel.getCredType());
            tempHolder.stateText.setText(deptCredModel.getState());
        }
    }

    @Override
    public int getItemCount()
    {
        // Creating the empty list here makes RecyclerView see 0 rows instead of hitting a null
        // list.
        if (mDatas == null)
        {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class DeptCredHolder extends RecyclerView.ViewHolder
    {
        private TextView nameText;
        private TextView stateText;

        public DeptCredHolder(View v)
        {
            super(v);
            nameText = v.findViewById(R.id.deptCredItem_nameTx);
            stateText = v.findViewById(R.id.deptCredItem_stateTx);
        }
    }
}
