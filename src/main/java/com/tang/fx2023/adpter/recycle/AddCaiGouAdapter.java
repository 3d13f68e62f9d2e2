/*
 * Shows an editable list of purchase line items, each a ProdDtoListBean in a caller-owned list,
 * and writes the typed guarantee period, price and quantity straight back into those beans.
 * onCreateViewHolder inflates one row per item. onBindViewHolder fills the read-only labels, then
 * detaches the holder's earlier text watchers before setting the input text. Fresh watchers are
 * attached only when an input gains focus, so programmatic text is never written back. Taps on
 * delete, the date area and the period unit go to the caller's onClickListen with the row
 * position, and the caller changes the list and refreshes the adapter.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.request.AddDbInvertRequest;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;

import java.util.List;

public class AddCaiGouAdapter extends RecyclerView.Adapter<AddCaiGouAdapter.ViewHold> {

    private Context context;
    /**
     * Held by reference, not copied. Edits land in the caller's beans and getItemCount reads this
     * list's size, so the caller must notify the adapter after adding or removing items.
     */
    private List<AddDbInvertRequest.ProdDtoListBean> list;

    /**
     * Row mode fixed for the adapter's lifetime: "2" hides the warehouse-name label, and any other
     * value, including the default "1", shows it.
     */
    private String type = "1";

    /**
     * Uses the default type "1", so every row shows the warehouse-name label.
     */
    public AddCaiGouAdapter(Context context, List<AddDbInvertRequest.ProdDtoListBean> list) {
        this.context = context;
        this.list = list;
    }

    public AddCaiGouAdapter(Context context, List<AddDbInvertRequest.ProdDtoListBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * Optional: each click handler checks it for null, so taps do nothing until setOnClickListen
     * is called.
     */
    private onClickListen onClickListen;

    @Override
    public AddCaiGouAdapter.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new AddCaiGouAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.add_cai_gou_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AddCaiGouAdapter.ViewHold holder, final int position) {
        // Only position 0 shows the header block. Recycled rows can arrive with it visible, so the
        // else branch must hide it.
        if (position == 0){
            holder.headLy.setVisibility(View.VISIBLE);
        }else {
            holder.headLy.setVisibility(View.GONE);
        }
        holder.name.setText("名称：" + list.get(position).productName);
        holder.locationText.setText("产地：" + list.get(position).productAddress);
        holder.bianMa.setText("产品原编码：" + list.get(position).productOriginalCode);
        holder.danWei.setText("单位：" + list.get(position).productUnitName);
        holder.guiGe.setText("规格：" + list.get(position).productSpecification);
        holder.leiXing.setText("产品类型：" + list.get(position).productTypeName);
        // Because type never changes, a label hidden here never needs to be made visible again. In
        // other modes the label gets only its fixed prefix.
        if (type.equals("2")){
            holder.cangKuMingCheng.setVisibility(View.GONE);
        }else {
            holder.cangKuMingCheng.setText("仓库名称：");
        }
        holder.time.setText(list.get(position).productionDate);
        // Watchers from an earlier bind must come off before the setText calls below. Otherwise
        // those calls would fire them and write this item's values into the bean at the position
        // the watcher captured.
        holder.dayEt.removeTextChangedListener(holder.dayWatcher);
        holder.priceEt.removeTextChangedListener(holder.priceWatcher);
        holder.numberEt.removeTextChangedListener(holder.numberWatcher);
        holder.dayEt.setText(list.get(position).guaranteePeriod);
        holder.dayText.setText(list.get(position).guaranteePeriodUnitName);
        holder.priceEt.setText(list.get(position).productPrice);
        holder.numberEt.setText(list.get(position).productStockNum);
        holder.numberType.setText(list.get(position).productUnitName);
        // position is captured when the row is bound, so each listener reports the index the row
        // had at its last bind.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListen != null){
                    onClickListen.onDelete(v,position);
                }
            }
        });
        holder.timeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListen != null){
                    onClickListen.timeChoose(v,position);
                }
            }
        });
        holder.dayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListen != null){
                    onClickListen.dayChoose(v,position);
                }
            }
        });

        // setFilters replaces the whole filter array, so rebinding a recycled row does not stack
        // filters. The LengthFilter caps the input at 11 characters.
        holder.dayEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(11)});
        // The watcher is created only when the field gains focus, so text set during binding is
        // never stored. The watcher kept in the holder is the one removed at the next bind.
        holder.dayEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Removing the earlier watcher first keeps a single watcher on the field
                    // across repeated focus gains.
                    holder.dayEt.removeTextChangedListener(holder.dayWatcher);
                    holder.dayEt.addTextChangedListener(holder.dayWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Empty text or a value below 1 is reset to "1"; for example, typing
                            // 0.5 becomes 1. The setText re-enters this watcher, which then sees 1
                            // and stops.
                            if (TextUtils.isEmpty(s) || Float.valueOf(s.toString().trim()) < 1){
                                holder.dayEt.setText("1");
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The captured position can lie past the end of the list once items
                            // are removed, so the write is skipped in that case.
                            if (position < list.size()){
                                // Empty text stores "1", matching the minimum enforced in
                                // onTextChanged.
                                if (TextUtils.isEmpty(s)){
                                    list.get(position).guaranteePeriod = "1";
                                }else {
                                    list.get(position).guaranteePeriod = s.toString().trim();
                                }
                            }
                        }
                    });
                }
            }
        });

        // Price takes the same filters but, unlike the period and quantity fields, has no minimum.
        holder.priceEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(11)});
        holder.priceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    holder.priceEt.removeTextChangedListener(holder.priceWatcher);
                    holder.priceEt.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (position < list.size()){
                                // Stores the trimmed text as is, so clearing the field stores an
                                // empty string.
                                list.get(position).productPrice = s.toString().trim();
                            }
                        }
                    });
                }
            }
        });

        // The quantity field follows the same filter and focus-driven watcher setup as the period
        // field.
        holder.numberEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(11)});
        holder.numberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    holder.numberEt.removeTextChangedListener(holder.numberWatcher);
                    holder.numberEt.addTextChangedListener(holder.numberWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Same minimum-1 rule as the period field; for example, typing 0
                            // becomes 1.
                            if (TextUtils.isEmpty(s) || Float.valueOf(s.toString().trim()) < 1){
                                holder.numberEt.setText("1");
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Any exception while storing the quantity is swallowed, and the bean
                            // keeps its previous value.
                            try {
                                if (position < list.size()){
                                    if (TextUtils.isEmpty(s)){
                                        list.get(position).productStockNum = "1";
                                    }else {
                                        list.get(position).productStockNum = s.toString().trim();
                                    }
                                }
                            } catch (Exception ignored) {

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A TextWatcher that picks which bean field to update from a type code. It holds its own
     * EditText and position instead of using the holder's watcher fields.
     */
    public class TextWatch implements TextWatcher{
        // "1": guarantee period, "2": price, "3": stock number
        private String type;
        private EditText editText;
        private int position;
        public TextWatch(String type, EditText editText, int position) {
            this.type = type;
            this.editText = editText;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Parses the text as an integer. Empty text or a value below 1 shows a toast and
            // resets the field to "1".
            if (TextUtils.isEmpty(s) || Integer.valueOf(s.toString().trim()) < 1){
                CustomToast.showToast("最小为1");
                editText.setText("1");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A type other than "1", "2" or "3" updates no field. No list-size check is made
            // before indexing.
            switch (type){
                case "1":
                    list.get(position).guaranteePeriod = s.toString().trim();
                    break;
                case "2":
                    list.get(position).productPrice = s.toString().trim();
                    break;
                case "3":
                    list.get(position).productStockNum = s.toString().trim();
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly.
        return list.size();
    }

    public void setOnClickListen(AddCaiGouAdapter.onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * Each callback receives the tapped view and the row's bind-time position, and the caller
     * decides what the tap does.
     */
    public interface onClickListen{
        void onDelete(View view,int position);
        void timeChoose(View view,int position);
        void dayChoose(View view,int position);
    }

    public class ViewHold extends RecyclerView.ViewHolder{

        @BindView(R.id.head_ly)
        LinearLayout headLy;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.location_text)
        TextView locationText;
        @BindView(R.id.bian_ma)
        TextView bianMa;
        @BindView(R.id.dan_wei)
        TextView danWei;
        @BindView(R.id.gui_ge)
        TextView guiGe;
        @BindView(R.id.lei_xing)
        TextView leiXing;
        @BindView(R.id.cang_ku_ming_cheng)
        TextView cangKuMingCheng;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.time_ly)
        LinearLayout timeLy;
        @BindView(R.id.day_et)
        EditText dayEt;
        @BindView(R.id.day_text)
        TextView dayText;
        @BindView(R.id.price_et)
        EditText priceEt;
        @BindView(R.id.number_et)
        EditText numberEt;
        @BindView(R.id.number_type)
        TextView numberType;
        /**
         * The watchers now attached to the three inputs, kept so the next bind or focus gain can
         * remove them. Each stays null until its field first gains focus.
         */
        TextWatcher dayWatcher, priceWatcher, numberWatcher;

        public ViewHold(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView through
            // AddCaiGouAdapter$ViewHold_ViewBinding. The returned unbinder is not kept.
            ButterKnife.bind(this,itemView);
        }
    }
}
