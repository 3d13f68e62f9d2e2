/*
 * Shows a list of KuaiJianListEntity rows, all drawn in one of three layouts chosen by the type
 * string given to the constructor. getBodyItemViewType maps that string to a code,
 * onCreateBodyViewHolder inflates the matching layout and holder, and onBindBodyViewHolder fills
 * it. HeGe and BuHeGe rows get a nested vertical list of the entity's ProductList through a
 * KuaiJianChildAdapter that receives the same type. HuiZong rows show four unqualifiedCount values
 * and forward taps to the listener set through setOnItemClickListen.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.KuaiJianListEntity;

import java.util.List;

public class KuaiJianAdapter extends BaseLoadAdapter {
    private Context context;
    private List<KuaiJianListEntity> list;
    private String type;
    /**
     * Holds only the child adapter made by the latest bind of a HeGe or BuHeGe row; each such bind
     * replaces it.
     */
    private KuaiJianChildAdapter adapter;
    /**
     * The three codes only need to differ from each other; onCreateBodyViewHolder sends any code
     * other than 111 and 222 to the HuiZong layout.
     */
    private static final int HUI_ZONG = 333;
    private static final int HE_GE = 222;
    private static final int BU_HE_GE = 111;

    public KuaiJianAdapter(Context context, String type, List<KuaiJianListEntity> list) {
        super(context);
        this.context = context;
        this.type = type;
        this.list = list;
    }

    public void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeGeViewHold) {
            HeGeViewHold holder = (HeGeViewHold) viewHolder;
            // A new LinearLayoutManager and child adapter are set on every bind, so a recycled
            // holder shows the ProductList of its current position rather than of its previous
            // one.
            holder.recycleView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new KuaiJianChildAdapter(context, type, list.get(position).ProductList);
            holder.recycleView.setAdapter(adapter);
            holder.title.setText(list.get(position).Ctext);
        }

        if (viewHolder instanceof BuHeGeViewHold) {
            BuHeGeViewHold holder = (BuHeGeViewHold) viewHolder;
            holder.recycleView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new KuaiJianChildAdapter(context, type, list.get(position).ProductList);
            holder.recycleView.setAdapter(adapter);
            holder.title.setText(list.get(position).Ctext);
        }

        if (viewHolder instanceof HuiZongViewHold) {
            HuiZongViewHold holder = (HuiZongViewHold) viewHolder;

            holder.title.setText(list.get(position).Ctext);
            // Reads indexes 0 to 3 of CountList into text2 to text5, so the entity must carry at
            // least four counts; text1 and watchMore are not set here.
            holder.text2.setText(list.get(position).CountList.get(0).unqualifiedCount);
            holder.text3.setText(list.get(position).CountList.get(1).unqualifiedCount);
            holder.text4.setText(list.get(position).CountList.get(2).unqualifiedCount);
            holder.text5.setText(list.get(position).CountList.get(3).unqualifiedCount);
            // The lambda captures position at bind time, and a tap does nothing until
            // setOnItemClickListen has been given a non-null listener.
            viewHolder.itemView.setOnClickListener(view -> {
                if(onItemClickListen != null){
                    onItemClickListen.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case BU_HE_GE:
                return new BuHeGeViewHold(LayoutInflater.from(context).inflate(R.layout.kuai_jian_bu_he_ge_item, parent, false));

            case HE_GE:
                return new HeGeViewHold(LayoutInflater.from(context).inflate(R.layout.kuai_jian_he_ge_item, parent, false));

            // HUI_ZONG and any other code land here.
            default:
                return new HuiZongViewHold(LayoutInflater.from(context).inflate(R.layout.kuai_jian_hui_zong_item, parent, false));
        }
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Ignores position, so every row gets the same code. For example, type "合格" gives 222, and
        // every row is then inflated from kuai_jian_he_ge_item; any string other than the two
        // listed gives 333. type must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (type) {
            case "不合格":
                return BU_HE_GE;

            case "合格":
                return HE_GE;

            default:
                return HUI_ZONG;
        }
    }

    public void setOnItemClickListen(KuaiJianAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    private KuaiJianAdapter.onItemClickListen onItemClickListen;
    /**
     * Callback for taps on HuiZong rows; position is the value that was passed to
     * onBindBodyViewHolder for that row.
     */
    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    class HuiZongViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.watch_more)
        TextView watchMore;

        @BindView(R.id.text1)
        TextView text1;

        @BindView(R.id.text2)
        TextView text2;

        @BindView(R.id.text3)
        TextView text3;

        @BindView(R.id.text4)
        TextView text4;

        @BindView(R.id.text5)
        TextView text5;

        public HuiZongViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeGeViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.recycle_view)
        RecyclerView recycleView;

        public HeGeViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BuHeGeViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.recycle_view)
        RecyclerView recycleView;

        public BuHeGeViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
