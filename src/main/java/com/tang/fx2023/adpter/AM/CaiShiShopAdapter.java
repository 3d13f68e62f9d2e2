/*
 * Lists CaiShiShopEntity records in five text columns, with the set of columns picked by the type
 * string given at construction. Each bound row first gets the same text colour in all five
 * columns. Type "1" then fills them with Ctext, FoodName, ComdtyNumber, unitName and ComdtyPlace.
 * Any other type fills them with DetectDate, Ctext, Name, TestItemName and TestResult. Rows are
 * inflated from kuai_jian_child_item, and no click handling is wired.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.am.CaiShiShopEntity;

import java.util.List;

//采食adapter商家二级详情
public class CaiShiShopAdapter extends BaseLoadAdapter<CaiShiShopAdapter.ViewHold> {
    private Context context;
    private List<CaiShiShopEntity> list;//商家
    /**
     * Fixed for the adapter's life, so every row takes the same branch; it must not be null, since
     * equals is called on it at each bind.
     */
    private String type;

    public CaiShiShopAdapter(Context context,String type, List<CaiShiShopEntity> list){
        super(context);
        this.context = context;
        this.type = type;
        this.list = list;
    }

    //绑定数据
    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        // The colour is set on every bind, not only at creation, so a recycled holder shows the
        // same colour whatever it showed before.
        holder.text1.setTextColor(ContextCompat.getColor(context,R.color.A27574));
        holder.text2.setTextColor(ContextCompat.getColor(context,R.color.A27574));
        holder.text3.setTextColor(ContextCompat.getColor(context,R.color.A27574));
        holder.text4.setTextColor(ContextCompat.getColor(context,R.color.A27574));
        holder.text5.setTextColor(ContextCompat.getColor(context,R.color.A27574));

        if(type.equals("1")) {
            holder.text1.setText(list.get(position).Ctext);
            holder.text2.setText(list.get(position).FoodName);
            holder.text3.setText(list.get(position).ComdtyNumber);
            holder.text4.setText(list.get(position).unitName);
            holder.text5.setText(list.get(position).ComdtyPlace);
        }else{
            // Here text2 holds Ctext, which type "1" puts in text1, so the column order differs
            // between the two modes.
            holder.text1.setText(list.get(position).DetectDate);
            holder.text2.setText(list.get(position).Ctext);
            holder.text3.setText(list.get(position).Name);
            holder.text4.setText(list.get(position).TestItemName);
            holder.text5.setText(list.get(position).TestResult);
        }
    }

    //创建视图
    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.kuai_jian_child_item,parent,false));
    }

    //创建item数量
    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    //正常的视图
    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }

    //视图
    class ViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.text1) TextView text1;
        @BindView(R.id.text2) TextView text2;
        @BindView(R.id.text3) TextView text3;
        @BindView(R.id.text4) TextView text4;
        @BindView(R.id.text5) TextView text5;
        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
