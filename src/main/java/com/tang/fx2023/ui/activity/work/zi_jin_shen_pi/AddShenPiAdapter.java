/*
 * Shows a list of AddShenPiList rows, each with a requested amount, a chosen item, remarks and,
 * when it has linked orders, their summed total. onBindViewHolder fills the row from the model and
 * routes delete, item and name taps to a caller-set onClickListen. Typing in the two text fields
 * is written back to the model through TextWatchers that are added when a field gains focus. The
 * list is the caller's own object, not a copy, so the caller's edits and the adapter's write-backs
 * land on the same rows.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;

import java.math.BigDecimal;
import java.util.List;

public class AddShenPiAdapter  extends RecyclerView.Adapter<AddShenPiAdapter.ViewHold> {
    private Context context;
    private List<AddShenPiList> list;

    /**
     * Null until setOnClickListen is called; every click handler checks it, so taps before then do
     * nothing.
     */
    private onClickListen onClickListen;
    public AddShenPiAdapter(Context context, List<AddShenPiList> list){
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.add_shen_pi_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHold holder, @SuppressLint("RecyclerView") final int position) {
        // showList must be non-null; an empty list hides the name and the order-total row and
        // leaves the model's orderCost as it was.
        if(list.get(position).showList.size()<1){
            holder.name.setVisibility(View.GONE);
            holder.dingDanLy.setVisibility(View.GONE);
        }else {
            holder.name.setVisibility(View.VISIBLE);
            holder.dingDanLy.setVisibility(View.VISIBLE);
            BigDecimal orderCost=BigDecimal.ZERO;
            for(int i=0;i<list.get(position).showList.size();i++){
                // Each actualPay must parse as a number, or parseDouble throws; BigDecimal.valueOf
                // goes through the double's string form, so "2.1" adds as exactly 2.1.
                orderCost=orderCost.add(BigDecimal.valueOf(Double.parseDouble(list.get(position).showList.get(i).actualPay)));
            }
            // HALF_DOWN rounds exact ties down: actualPay values 10.005 and 2.1 sum to 12.105 and
            // show as 12.10, not 12.11.
            holder.dingDanText.setText(orderCost.setScale(2,BigDecimal.ROUND_HALF_DOWN).toPlainString());
            // The model stores the displayed, already rounded string, so after a bind with orders,
            // orderCost matches the text the row shows.
            list.get(position).orderCost=holder.dingDanText.getText().toString().trim();
        }
        //防止刷新数据 内容丢失
        holder.priceEt.setText(list.get(position).applyCost);
        holder.xiangMuText.setText(list.get(position).applyItemName);
        holder.marksEt.setText(list.get(position).remarks);
        // position is the index captured at this bind, so the callbacks receive that index even if
        // rows have since moved without a rebind.
        holder.delete.setOnClickListener(v -> {
            if(onClickListen!=null){
                onClickListen.onDelete(v,position);
            }
        });
        holder.xiangMuLy.setOnClickListener(v -> {
            if(onClickListen!=null){
                onClickListen.xiangMuChoose(v,position);
            }
        });
        holder.name.setOnClickListener(v -> {
            if(onClickListen!=null){
                onClickListen.watchGood(v,position);
            }
        });
        //限制输入
        holder.priceEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(11)});
        //edittext监听
        holder.priceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // Removing the watcher left by an earlier focus first keeps at most one price
                    // watcher on this EditText, so each edit is written to the model once.
                    holder.priceEt.removeTextChangedListener(holder.priceWatcher);
                    holder.priceWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The trimmed text is stored, so applyCost holds no leading or
                            // trailing spaces, in the row the holder shows now (a rebind may have
                            // moved the holder to another row since this watcher was added).
                            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                list.get(holder.getAdapterPosition()).applyCost = s.toString().trim();
                            }
                        }
                    };
                    holder.priceEt.addTextChangedListener(holder.priceWatcher);
                }
            }
        });
        holder.marksEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    holder.marksEt.removeTextChangedListener(holder.marksWatcher);
                    holder.marksWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Same write-back as for the price: trimmed remarks go to the holder's
                            // current row, and nothing is stored while the holder has no adapter
                            // position.
                            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                list.get(holder.getAdapterPosition()).remarks = s.toString().trim();
                            }
                        }
                    };
                    holder.marksEt.addTextChangedListener(holder.marksWatcher);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold
            extends RecyclerView.ViewHolder {

        @BindView(R.id.head_ly)
        LinearLayout headLy;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.place_5)
        TextView place5;
        @BindView(R.id.price_et)
        EditText priceEt;
        @BindView(R.id.place_9)
        TextView place9;
        @BindView(R.id.ding_dan_text)
        TextView dingDanText;
        @BindView(R.id.ding_dan_ly)
        RelativeLayout dingDanLy;
        @BindView(R.id.place_4)
        TextView place4;
        @BindView(R.id.xiang_mu_text)
        TextView xiangMuText;
        @BindView(R.id.xiang_mu_ly)
        RelativeLayout xiangMuLy;
        @BindView(R.id.place_15)
        TextView place15;
        @BindView(R.id.marks_et)
        EditText marksEt;
        /**
         * Each holds the watcher last added to its field, so the focus listener can remove it
         * before adding a new one; null until that field first gains focus.
         */
        TextWatcher priceWatcher;
        TextWatcher marksWatcher;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
    /**
     * The adapter only reports these taps with the tapped view and the bind-time index; it changes
     * neither the list nor its views in response.
     */
    public interface  onClickListen{
        void onDelete(View v,int position);
        void xiangMuChoose(View v,int position);
        void watchGood(View v,int position);
    }
    public void setOnClickListen(onClickListen onClickListen){
        this.onClickListen=onClickListen;
    }
}
