/*
 * Lists AMHistoryListEntity.FoodChild records in kj_good_item rows, each with batchNo, foodName,
 * purchaseDate, address and a sampling button. The button's text and border come from the row's
 * isCheck flag: 已取样 when it is set and 取样 when it is not. A click anywhere on the row reaches the
 * listener set through setOnItemClickListen. The view type is always 0, so one holder layout
 * serves every row.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class KjGoodAdapter2 extends BaseLoadAdapter<KjGoodAdapter2.ViewHold> {
    private Context context;
    /**
     * The caller's list is kept by reference, and isCheck on its entries decides the button state
     * at each bind, so a change there shows only after the row is bound again.
     */
    private List<AMHistoryListEntity.FoodChild> list;

    public KjGoodAdapter2(Context context, List<AMHistoryListEntity.FoodChild> list){
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.danHao.setText(list.get(position).batchNo);
        holder.name.setText(list.get(position).foodName);
        holder.submitBtn.setVisibility(View.VISIBLE);
        holder.time.setText(TimeChange.timeStamp2Date(list.get(position).purchaseDate));
        holder.chanDiText.setText(list.get(position).address);

        //已取样/取样
        if(list.get(position).isCheck) {
            holder.submitBtn.setText("已取样");
            holder.submitBtn.setBackgroundResource(R.drawable.radius_10_hit_border);
        }else{
            holder.submitBtn.setText("取样");
            holder.submitBtn.setBackgroundResource(R.drawable.radius_10_color_border);
        }

        holder.itemView.setOnClickListener(v->{
            // The listener receives the position captured at bind time; if no listener is set,
            // nothing happens.
            if(onItemClickListen!=null){onItemClickListen.onItemClick(v,position);}
        });
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.kj_good_item,parent,false));
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {return 0;}

    //视图
    public class ViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.dan_hao) TextView danHao;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.right_icon) ImageView rightIcon;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.phone) TextView phone;
        @BindView(R.id.chan_di_text) TextView chanDiText;
        @BindView(R.id.submit_btn) TextView submitBtn;
        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    //点击
    private onItemClickListen onItemClickListen;
    public void setOnItemClickListen(onItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen{
        void onItemClick(View v, int position);
    }
}
