/*
 * Lists AMHistoryListEntity records in kj_good_item rows, shown one of three ways chosen by the
 * comeIn string. Mode "1" shows batchNo, ctext and purchaseDate with the submit button visible.
 * Mode "2" shows batchNo, userName and sampleDate with the button hidden. Mode "3" puts name,
 * userName and mobile into the danHao, time and phone views and shows the right icon. Every mode
 * routes row clicks to the listener set through setOnItemClickListen.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class KjGoodAdapter extends BaseLoadAdapter<KjGoodAdapter.ViewHold> {
    private Context context;
    private List<AMHistoryListEntity> list;
    /**
     * Defaults to "1" when the two-argument constructor is used; any value other than "1", "2" or
     * "3" leaves the row's texts as inflated and only wires the click.
     */
    private String comeIn = "1";//显示模式: "1", "2"(取样时间), "3"(商家联系方式)

    public KjGoodAdapter(Context context, List<AMHistoryListEntity> list){
        super(context);
        this.context = context;
        this.list = list;
    }

    public KjGoodAdapter(Context context, List<AMHistoryListEntity> list,String comeIn){
        super(context);
        this.context = context;
        this.list = list;
        this.comeIn = comeIn;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        if(comeIn.equals("1")) {
            holder.danHao.setText(list.get(position).batchNo);
            holder.name.setText("商家名称:" + list.get(position).ctext);
            holder.submitBtn.setVisibility(View.VISIBLE);
            holder.time.setText(TimeChange.timeStamp2Date(list.get(position).purchaseDate));
        }else if(comeIn.equals("2")) {
            holder.danHao.setText(list.get(position).batchNo);
            holder.name.setText("商家名称:" + list.get(position).userName);
            holder.submitBtn.setVisibility(View.GONE);
            holder.time.setText(TimeChange.timeStamp2Date(list.get(position).sampleDate));
        }else if(comeIn.equals("3")) {
            // Only this mode sets a text colour on danHao and shows phone and rightIcon, because
            // it reuses the danHao and time views for the shop name and contact person instead of
            // batchNo and a date.
            holder.danHao.setTextColor(ContextCompat.getColor(context, R.color.hint_3));
            holder.danHao.setText("商家名称:" + list.get(position).name);
            holder.time.setText("联系人:"+ list.get(position).userName);
            holder.submitBtn.setVisibility(View.GONE);
            holder.phone.setVisibility(View.VISIBLE);
            holder.phone.setText("联系方式:" + list.get(position).mobile);
            holder.rightIcon.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v->{
            // The position captured here is the one passed to this bind call, and a click with no
            // listener set is ignored.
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
