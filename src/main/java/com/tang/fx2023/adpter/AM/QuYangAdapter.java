/*
 * Shows editable rows of FoodChild samples, each with a food name and a sample weight input, plus
 * a shared bianHao label. comeIn picks the row mode at bind time. Each weight edit is reported
 * back through SaveEditListener, with the row index taken from the input's tag. The delete button
 * reports its position through onClickListen. Both listeners are optional and set after
 * construction; without them, edits and deletes are dropped.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;

import java.util.List;

public class QuYangAdapter extends RecyclerView.Adapter<QuYangAdapter.ViewHold> {
    private Context context;
    private List<AMHistoryListEntity.FoodChild> list;
    private String bianHao;
    /**
     * "1" is the default left by the three-argument constructor; the four-argument one overrides
     * it.
     */
    private String comeIn = "1";
    private QuYangAdapter.onClickListen onClickListen;
    private SaveEditListener saveEditListener;

    public QuYangAdapter(Context context, List<AMHistoryListEntity.FoodChild> list, String bianHao) {
        this.context = context;
        this.list = list;
        this.bianHao = bianHao;
    }

    public QuYangAdapter(Context context, List<AMHistoryListEntity.FoodChild> list, String bianHao, String comeIn) {
        this.context = context;
        this.list = list;
        this.bianHao = bianHao;
        this.comeIn = comeIn;
    }


    @NonNull
    @Override
    public QuYangAdapter.ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuYangAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.qu_yang_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuYangAdapter.ViewHold holder, int position) {
        // Marked non-recyclable, so RecyclerView does not hand this holder, with its text watcher,
        // to another position.
        holder.setIsRecyclable(false);
        // With "1", bianHao is shown, the weight is editable and delete is visible. With "2",
        // bianHao is shown, the weight is read-only and delete is hidden. Any other value hides
        // only the bianHao block and leaves the input's enabled state and the delete button
        // unchanged by this bind.
        if (comeIn.equals("1")) {
            holder.piHaoLy.setVisibility(View.VISIBLE);
            holder.piHaoText.setText(bianHao);
            holder.shuLiangEt.setEnabled(true);
            holder.deleteBtn.setVisibility(View.VISIBLE);
        } else if (comeIn.equals("2")) {
            holder.piHaoLy.setVisibility(View.VISIBLE);
            holder.piHaoText.setText(bianHao);
            holder.shuLiangEt.setEnabled(false);
            holder.deleteBtn.setVisibility(View.GONE);
        } else {
            holder.piHaoLy.setVisibility(View.GONE);
        }
        // The text is set before this bind's watcher is added, so loading sampleWeight does not
        // come back through that watcher as an edit.
        holder.shuLiangEt.setText(list.get(position).sampleWeight);
        holder.chanPinMingChengEt.setText(list.get(position).foodName);
        // The input gets a DecimalDigitsInputFilter built with 2 and is capped at 11 characters by
        // the length filter.
        holder.shuLiangEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        holder.shuLiangEt.addTextChangedListener(new TextSwitcher(holder));
        // The tag stores the row index that afterTextChanged parses back with Integer.parseInt.
        holder.shuLiangEt.setTag(position);

        holder.deleteBtn.setOnClickListener(view -> {
            if (onClickListen != null) {
                onClickListen.delete(view, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Watcher that forwards the finished text of one row's weight input; only afterTextChanged
     * does any work.
     */
    class TextSwitcher implements TextWatcher {
        private ViewHold viewHold;

        public TextSwitcher(QuYangAdapter.ViewHold viewHold) {
            this.viewHold = viewHold;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null) {
                return;
            }
            if (saveEditListener != null) {
                // The index is read from the tag at each change. For example, tag 2 with input "
                // 3.5 " reports SaveEdit(2, "3.5") after the trim.
                saveEditListener.SaveEdit(Integer.parseInt(viewHold.shuLiangEt.getTag().toString()), editable.toString()
                        .trim());
            }
        }
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.place_3)
        TextView place3;
        @BindView(R.id.chan_pin_ming_cheng_et)
        TextView chanPinMingChengEt;
        @BindView(R.id.delete_btn)
        LinearLayout deleteBtn;
        @BindView(R.id.place_11)
        TextView place11;
        @BindView(R.id.pi_hao_text)
        TextView piHaoText;
        @BindView(R.id.pi_hao_ly)
        RelativeLayout piHaoLy;
        @BindView(R.id.place_9)
        TextView place9;
        @BindView(R.id.shu_liang_et)
        EditText shuLiangEt;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setSaveEditListener(QuYangAdapter.SaveEditListener saveEditListener) {
        this.saveEditListener = saveEditListener;
    }

    public void setOnClickListen(QuYangAdapter.onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * Receives a row index and the trimmed weight text.
     */
    public interface SaveEditListener {
        void SaveEdit(int i, String newString);
    }

    public interface onClickListen {
        void delete(View view, int position);
    }
}
