/*
 * Lists the Product entries of one KuaiJianListEntity inside a KuaiJianAdapter row, with one
 * kuai_jian_child_item row and five text columns per product. onBindViewHolder first colours all
 * five columns from the type string. It then fills them from the product's Name, TestItemName,
 * TestResult, Ctext and Treatment fields.
 */
package com.tang.fx2023.adpter.recycle;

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
import com.tang.fx2023.model.work.KuaiJianListEntity;

import java.util.List;

public class KuaiJianChildAdapter extends RecyclerView.Adapter<KuaiJianChildAdapter.ViewHold> {
    private Context context;
    private String type;
    private List<KuaiJianListEntity.Product> list;
    public KuaiJianChildAdapter(Context context, String type, List<KuaiJianListEntity.Product> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.kuai_jian_child_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHold viewHold, int i) {
        // Both branches set all five colours, so a recycled row never keeps the colour of its
        // previous use. Type "不合格" selects R.color.E3949 and any other value selects
        // R.color.A27574. type must be non-null because equals is called on it.
        if(type.equals("不合格")){
            viewHold.text1.setTextColor(ContextCompat.getColor(context, R.color.E3949));
            viewHold.text2.setTextColor(ContextCompat.getColor(context, R.color.E3949));
            viewHold.text3.setTextColor(ContextCompat.getColor(context, R.color.E3949));
            viewHold.text4.setTextColor(ContextCompat.getColor(context, R.color.E3949));
            viewHold.text5.setTextColor(ContextCompat.getColor(context, R.color.E3949));
        }else{
            viewHold.text1.setTextColor(ContextCompat.getColor(context, R.color.A27574));
            viewHold.text2.setTextColor(ContextCompat.getColor(context, R.color.A27574));
            viewHold.text3.setTextColor(ContextCompat.getColor(context, R.color.A27574));
            viewHold.text4.setTextColor(ContextCompat.getColor(context, R.color.A27574));
            viewHold.text5.setTextColor(ContextCompat.getColor(context, R.color.A27574));
        }
        // i comes from RecyclerView and stays below getItemCount(), which is list.size(), so
        // list.get(i) stays in range.
        viewHold.text1.setText(list.get(i).Name);
        viewHold.text2.setText(list.get(i).TestItemName);
        viewHold.text3.setText(list.get(i).TestResult);
        viewHold.text4.setText(list.get(i).Ctext);
        viewHold.text5.setText(list.get(i).Treatment);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {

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

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
