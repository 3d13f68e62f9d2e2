/*
 * Shows a list of OutStoreModel items as editable rows, one per item, with a price field and an
 * amount field whose edits are written straight back into the items. onBindViewHolder fills each
 * row from its item. When an edit field gains focus, it attaches a new text watcher that clamps
 * the input, stores it on the item and posts a ChangeNumberOrPriceEventBus event on the default
 * EventBus so a subscriber can react. The list is held by reference, so the caller and the adapter
 * share the same items. Delete taps go to the onClickListen callback with the row position, and
 * changing the list is left to that listener.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.annotation.SuppressLint;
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
import com.tang.fx2023.event_bus.ChangeNumberOrPriceEventBus;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChuKuAdapter extends RecyclerView.Adapter<ChuKuAdapter.ViewHold> {
    private Context context;
    /**
     * Shared with the caller, not copied; the watchers below change these items in place.
     */
    private List<OutStoreModel> list;


    public ChuKuAdapter(Context context, List<OutStoreModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.chu_ku_item, viewGroup, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, @SuppressLint("RecyclerView") int position) {
        // Keeps the holder out of the recycle pool, so the listeners set below, which capture
        // position, stay with the row they were bound for.
        holder.setIsRecyclable(false);
        // Only the first row shows the header layout.
        if (position == 0) {
            holder.headLy.setVisibility(View.VISIBLE);
        } else {
            holder.headLy.setVisibility(View.GONE);
        }
        holder.name.setText("名称：" + list.get(position).foodName);
        holder.kuCunText.setText("库存：" + list.get(position).quantity);
        holder.zhiDaoJia.setText(list.get(position).foodPrice);
        holder.priceEt.setText(list.get(position).getsPrice());
        holder.numberEt.setText(list.get(position).getAddNumber() + "");
        holder.numberType.setText(list.get(position).foodUnitName);
        // Passes the tapped view and the bound position to the listener; a tap does nothing when
        // no listener is set.
        holder.delete.setOnClickListener(view -> {
            if (onClickListen != null) {
                onClickListen.onDelete(view, position);
            }
        });

        // The filters are set again on every bind, replacing any that were set before.
        holder.priceEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        holder.priceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Watchers are attached only when the field gains focus, so the setText calls made
                // while binding above do not fire them, overwrite the item or post events.
                if (b) {
                    // The active watcher is kept in the view's tag, so refocusing removes it
                    // before adding a new one; otherwise each focus would stack another watcher
                    // and post the event once for each.
                    if (holder.priceEt.getTag() instanceof TextWatcher) {
                        holder.priceEt.removeTextChangedListener((TextWatcher) holder.priceEt.getTag());
                    }
                    TextWatcher priceWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // An emptied field is reset to "0". That setText runs this watcher
                            // again with "0", which is neither empty nor negative, so it goes only
                            // one level deep.
                            if (TextUtils.isEmpty(charSequence)) {
                                holder.priceEt.setText("0");
                                list.get(position).setsPrice("0");
                            } else {
                                // A negative value is replaced by "0" in both the field and the
                                // item; for example, "-5" becomes "0".
                                if (Float.parseFloat(charSequence.toString().trim()) < 0) {
                                    holder.priceEt.setText("0");
                                    list.get(position).setsPrice("0");
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Stores the trimmed text as the price, or "0" when the text is empty.
                            // The event is posted on every edit, including the resets made in
                            // onTextChanged.
                            if (TextUtils.isEmpty(editable)) {
                                list.get(position).setsPrice("0");
                            } else {
                                list.get(position).setsPrice(editable.toString().trim());
                            }
                            EventBus.getDefault().post(new ChangeNumberOrPriceEventBus());
                        }
                    };
                    holder.priceEt.addTextChangedListener(priceWatcher);
                    holder.priceEt.setTag(priceWatcher);
                }
            }
        });
        holder.numberEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});

        holder.numberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (holder.numberEt.getTag() instanceof TextWatcher) {
                        holder.numberEt.removeTextChangedListener((TextWatcher) holder.numberEt.getTag());
                    }
                    TextWatcher numberWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // An emptied amount becomes "1" in both the field and the item.
                            if (TextUtils.isEmpty(charSequence)) {
                                holder.numberEt.setText("1");
                                list.get(position).setAddNumber(1);
                            } else {
                                // Values below 1 are raised to 1; for example, "0.5" becomes "1".
                                // Values above the item's quantity are cut to it; for example,
                                // typing 12 with a quantity of 10 sets the field and the item to
                                // the quantity.
                                if (Float.parseFloat(charSequence.toString().trim()) < 1) {
                                    holder.numberEt.setText("1");
                                    list.get(position).setAddNumber(1);
                                } else {
                                    // the amount cannot exceed the stock
                                    if (Float.parseFloat(charSequence.toString().trim()) > list.get(position).quantity) {
                                        holder.numberEt.setText(String.valueOf(list.get(position).quantity));
                                        list.get(position).setAddNumber(list.get(position).quantity);
                                    }

                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Repeats the upper clamp so the stored amount never exceeds quantity.
                            // If parsing throws, the exception is swallowed, the item keeps its
                            // last amount and no event is posted.
                            try {
                                if (TextUtils.isEmpty(editable)) {
                                    list.get(position).setAddNumber(1);
                                } else {
                                    if (Float.parseFloat(editable.toString().trim()) > list.get(position).quantity) {

                                        list.get(position).setAddNumber(list.get(position).quantity);
                                    } else {

                                        list.get(position).setAddNumber(Float.parseFloat(editable.toString().trim()));
                                    }
                                }
                                EventBus.getDefault().post(new ChangeNumberOrPriceEventBus());
                            } catch (Exception e) {

                            }
                        }
                    };
                    // Same tag pattern as the price field: the tag holds the watcher that the next
                    // focus will remove.
                    holder.numberEt.addTextChangedListener(numberWatcher);
                    holder.numberEt.setTag(numberWatcher);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills these fields from the ids below when the
     * holder is constructed.
     */
    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.head_ly)
        LinearLayout headLy;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.ku_cun_text)
        TextView kuCunText;
        @BindView(R.id.zhi_dao_jia)
        TextView zhiDaoJia;
        @BindView(R.id.price_et)
        EditText priceEt;
        @BindView(R.id.number_et)
        EditText numberEt;
        @BindView(R.id.number_type)
        TextView numberType;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional delete listener; it may be null, which the click handler checks before calling it.
     */
    private ChuKuAdapter.onClickListen onClickListen;

    public void setOnClickListen(ChuKuAdapter.onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * Delete callback; position is the adapter position captured when the row was bound.
     */
    public interface onClickListen {

        /**
         * 删除点击
         */
        void onDelete(View view, int position);
    }

    /**
     * Writes the edited value back to the item: type "2" is the price, "3" the amount.
     */
    public class TextWatch implements TextWatcher {
        /**
         * The field to reset, the list index to write to, and the type code that selects price or
         * amount.
         */
        private EditText editText;
        private int position;
        private String type;

        public TextWatch(String type, EditText editText, int position) {
            this.type = type;
            this.editText = editText;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text or a whole-number value below 1 shows a toast and resets the field to
            // "1".
            if (TextUtils.isEmpty(charSequence) || Integer.valueOf(charSequence.toString().trim()) < 1) {
                CustomToast.showToast("最小为1");
                editText.setText("1");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any type other than "2" or "3" leaves the item unchanged.
            switch (type) {

                case "2":
                    list.get(position).setsPrice(editable.toString().trim());
                    break;
                case "3":
                    list.get(position).setAddNumber(Float.parseFloat(editable.toString().trim()));
                    break;

            }
        }
    }
}
