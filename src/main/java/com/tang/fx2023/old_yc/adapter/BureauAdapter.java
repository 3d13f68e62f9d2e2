/*
 * Lists BureauModel entries in a RecyclerView, one text row per entry, showing each model's
 * getCtext value on the item_video_area layout. setDatas swaps in a new list and redraws every
 * row. getDatas and getItemCount turn a null list into an empty one, so an unset adapter shows no
 * rows. A tap on a row goes to the inherited click listener with the row position and the fixed
 * type 31.
 */
package com.tang.fx2023.old_yc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.zhuisu.BureauModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 局列表的适配器
 */
public class BureauAdapter extends BaseRecycleAdapter {

    //数据
    private List<BureauModel> mDatas;

    /**
     * Only the inherited context and inflater are set here; the list stays null until setDatas is
     * called or getItemCount creates an empty one.
     */
    public BureauAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //设置数据
    public void setDatas(List<BureauModel> datas){
        // The list is kept by reference, and notifyDataSetChanged rebinds all visible rows,
        // however many items changed.
        this.mDatas = datas;
        this.notifyDataSetChanged();
    }

    //得到数据
    public List<BureauModel> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoAreaItemHolder(mInflater.inflate(R.layout.item_video_area, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof VideoAreaItemHolder){
            VideoAreaItemHolder viewHolder = (VideoAreaItemHolder)holder;
            BureauModel model = mDatas.get(position);
            // Only the ctext value of each model is displayed; no other field of BureauModel is
            // read by this adapter.
            viewHolder.nameText.setText(model.getCtext());
        }
    }

    @Override
    public int getItemCount() {
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class VideoAreaItemHolder extends RecyclerView.ViewHolder{
        //数据
        private TextView nameText;

        public VideoAreaItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.videoAreaItem_nameTx);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener != null){
                        // Every row sends the same type 31, so the listener tells rows apart only
                        // by the position argument.
                        mClickListener.onItemClick(getLayoutPosition(),31);
                    }
                }
            });
        }
    }

}
