/*
 * Feeds a RecyclerView with news rows, or with a single placeholder row when there is no data.
 * setDatas replaces the list wholesale, for a first page, and addDatas appends later pages.
 * getItemCount and getItemViewType both treat a null or empty list as one row of view type 0,
 * which onCreateViewHolder maps to the empty-state holder. A tap on a row sends the row's layout
 * position to the click listener held by the base adapter.
 */
package com.tang.fx2023.ui.fragment.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseRecycleAdapter {
    /**
     * Held by reference: setDatas stores the caller's list itself, and addDatas appends into that
     * same list.
     */
    private List<NewsBean> mDatas;// 数据
    public NewsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<NewsBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input changes nothing.
     */
    public void addDatas(List<NewsBean> datas) {
        if (datas == null || datas.size() == 0)
            return;
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
        int indexStart = this.mDatas.size();
        this.mDatas.addAll(datas);
        // If the list was empty, the placeholder row was on screen, so the whole set is refreshed
        // instead of reporting an insert. Otherwise, for example, 20 existing rows plus 20 new
        // ones reports 20 items inserted from index 20.
        if (indexStart == 0) notifyDataSetChanged(); else notifyItemRangeInserted(indexStart, datas.size());
    }

    public List<NewsBean> getDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the empty-state row; every row of a non-empty list is type 1.
        if (mDatas == null || mDatas.size() == 0)
            return 0;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeaderNullHolder(mInflater.inflate(
                    R.layout.item_header_none, parent, false));
        } else {
            return new NewsHolder(mInflater.inflate(R.layout.item_news, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderNullHolder) {
            HeaderNullHolder headerNullHolder = (HeaderNullHolder) holder;
            headerNullHolder.headerNullImg.setImageResource(R.mipmap.ic_not_one);
            headerNullHolder.headerNullText.setText("暂时没有数据");
        } else if (holder instanceof NewsHolder) {
            NewsHolder newsHolder = (NewsHolder) holder;
            // position indexes mDatas directly because no header row comes before the data rows.
            newsHolder.tv_title.setText(mDatas.get(position).getTitle());
            newsHolder.tv_time.setText(mDatas.get(position).getTime().trim());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null || mDatas.size() == 0) {
            // Reports one row so the empty-state placeholder shows for a null or empty list.
            return 1;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas.size();
    }

    class NewsHolder extends RecyclerView.ViewHolder{
        private TextView tv_title;
        private TextView tv_time;
        public NewsHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // Reports the layout position with view type 10; NewsListFragment uses
                        // that position to index getDatas.
                        mClickListener.onItemClick(getLayoutPosition(),10);
                    }
                }
            });
        }
    }

}
