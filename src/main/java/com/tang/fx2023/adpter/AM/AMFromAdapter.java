/*
 * Builds an editable form list in which each AMFoodListEntity row offers price, quantity and
 * shelf-life fields, plus choosers for unit, origin and supplier. onBindViewHolder copies the
 * entity's values into a from_item row, numbers the row from 1, and tags each EditText with its
 * position. Typed changes come back through TextSwitcher to the SaveEditListener as position,
 * field code and trimmed text. Taps on the choosers, the add buttons and delete go to
 * onClickListen with the same position. The adapter writes to the list only for the two shelf-life
 * shortcut buttons; it never notifies itself of changes, so storing edits and refreshing are left
 * to the listeners' owner.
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
import com.tang.fx2023.model.work.am.AMFoodListEntity;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;

import java.util.List;

public class AMFromAdapter extends RecyclerView.Adapter<AMFromAdapter.ViewHold> {

    private Context context;
    private List<AMFoodListEntity> list;

    public AMFromAdapter(Context context, List<AMFoodListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.from_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // Rows are kept out of the recycle pool because three TextWatchers are added on every bind
        // and never removed. On a reused holder they would pile up, and each one would fire
        // SaveEdit on later edits.
        holder.setIsRecyclable(false);
        // Row numbers are 1-based: position 0 shows "1".
        holder.title.setText(String.valueOf(position + 1));

        holder.chanPinMingChengEt.setText(list.get(position).foodName);
        // These setText calls run before the watchers are attached below, so filling a fresh
        // holder does not send the stored values back through SaveEdit.
        holder.danJiaEt.setText(list.get(position).foodPrice);
        holder.shuLiangEt.setText(list.get(position).quantity);
        holder.danWeiText.setText(list.get(position).foodUnitName);
        holder.chanDiText.setText(list.get(position).foodPlaceName);
        holder.baoZhiQiEt.setText(list.get(position).periodDays);
        holder.gongYingShangText.setText(list.get(position).gongYingShangName);

        // Replaces any earlier filters on the price field with DecimalDigitsInputFilter(2) plus a
        // LengthFilter cap of 11 characters.
        holder.danJiaEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});

        // The shortcut writes periodDays into the list and then sets the text. By the time of a
        // tap the watcher on baoZhiQiEt is already attached, so the tap also reports
        // SaveEdit(position, "3", "3").
        holder.text1.setOnClickListener(v -> {
            list.get(position).periodDays = "3";
            holder.baoZhiQiEt.setText(list.get(position).periodDays);
        });

        // Same as text1 with "7", which is reported as SaveEdit(position, "3", "7").
        holder.text2.setOnClickListener(v -> {
            list.get(position).periodDays = "7";
            holder.baoZhiQiEt.setText(list.get(position).periodDays);
        });

        // Each watcher keeps the holder and a field code. It reads the row from the field's tag
        // when the text changes, rather than capturing position here.
        holder.danJiaEt.addTextChangedListener(new TextSwitcher(holder, "1"));
        holder.shuLiangEt.addTextChangedListener(new TextSwitcher(holder, "2"));
        holder.baoZhiQiEt.addTextChangedListener(new TextSwitcher(holder, "3"));

        // TextSwitcher depends on these tags: afterTextChanged turns each tag into a string and
        // parses it, so an untagged field would fail on its first edit.
        holder.danJiaEt.setTag(position);
        holder.shuLiangEt.setTag(position);
        holder.baoZhiQiEt.setTag(position);

        // Each click handler captures the bind-time position and reports it to onClickListen. When
        // no listener is set, the handler does nothing.
        holder.danWeiLy.setOnClickListener(v -> {
            if (onClickListen != null) {
                onClickListen.danWei(v, position);
            }
        });

        holder.chanDiLy.setOnClickListener(v -> {
            if (onClickListen != null) {
                onClickListen.chanDi(v, position);
            }
        });

        holder.addChanDi.setOnClickListener(v -> {
            if (onClickListen != null) {
                onClickListen.addChanDi(v, position);
            }
        });

        holder.deleteBtn.setOnClickListener(v -> {
            if (onClickListen != null) {
                onClickListen.delete(v, position);
            }
        });

        holder.gongYingShangLy.setOnClickListener(v -> {
            if (onClickListen != null) {
                onClickListen.gongYingShang(v, position);
            }
        });

        holder.addGongYingShang.setOnClickListener(v -> {
            if (onClickListen != null) {
                onClickListen.addGongYingShang(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.place_3)
        TextView place3;
        @BindView(R.id.chan_pin_ming_cheng_et)
        TextView chanPinMingChengEt;
        @BindView(R.id.place_11)
        TextView place11;
        @BindView(R.id.dan_jia_et)
        EditText danJiaEt;
        @BindView(R.id.place_9)
        TextView place9;
        @BindView(R.id.shu_liang_et)
        EditText shuLiangEt;
        @BindView(R.id.place_10)
        TextView place10;
        @BindView(R.id.dan_wei_text)
        TextView danWeiText;
        @BindView(R.id.dan_wei_ly)
        RelativeLayout danWeiLy;
        @BindView(R.id.place_12)
        TextView place12;
        @BindView(R.id.chan_di_text)
        TextView chanDiText;
        @BindView(R.id.chan_di_ly)
        RelativeLayout chanDiLy;
        @BindView(R.id.add_chan_di)
        TextView addChanDi;
        @BindView(R.id.place_13)
        TextView place13;
        @BindView(R.id.gong_ying_shang_text)
        TextView gongYingShangText;
        @BindView(R.id.gong_ying_shang_ly)
        RelativeLayout gongYingShangLy;
        @BindView(R.id.add_gong_ying_shang)
        TextView addGongYingShang;
        @BindView(R.id.place_cai_gou_time)
        TextView placeCaiGouTime;
        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.text_2)
        TextView text2;
        @BindView(R.id.bao_zhi_qi_et)
        EditText baoZhiQiEt;
        @BindView(R.id.delete_btn)
        LinearLayout deleteBtn;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The single receiver for row button taps. It may stay null, in which case taps are ignored.
     */
    private onClickListen onClickListen;

    public interface onClickListen {
        /**
         * 删除某行
         *
         * @param view
         * @param position
         */
        void delete(View view, int position);

        /**
         * 选择单位
         *
         * @param view
         * @param position
         */
        void danWei(View view, int position);

        /**
         * 选择产地
         *
         * @param view
         * @param position
         */
        void chanDi(View view, int position);

        /**
         * 选择供应商
         *
         * @param view
         * @param position
         */
        void gongYingShang(View view, int position);

        /**
         * 添加产地
         *
         * @param view
         * @param position
         */
        void addChanDi(View view, int position);

        /**
         * 添加供应商
         *
         * @param view
         * @param position
         */
        void addGongYingShang(View view, int position);
    }

    public void setOnClickListen(onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * 输入变化后回传所在行、字段类型（1 单价，2 数量，3 保质期）和内容
     */
    class TextSwitcher implements TextWatcher {
        /**
         * The holder whose EditText tags supply the row position.
         */
        private ViewHold viewHold;
        private String type;

        public TextSwitcher(ViewHold viewHold, String type) {
            this.viewHold = viewHold;
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits are dropped when no SaveEditListener is set. A type other than "1", "2" or "3"
            // matches no case and reports nothing either.
            if (s != null && saveEditListener != null) {
                switch (type) {
                    case "1":
                        // The Integer tag is turned into a string and parsed back, so a price edit
                        // in row 4 gives SaveEdit(4, "1", trimmed text).
                        saveEditListener.SaveEdit(Integer.parseInt(viewHold.danJiaEt.getTag().toString()), type, s.toString().trim());
                        break;
                    case "2":
                        saveEditListener.SaveEdit(Integer.parseInt(viewHold.shuLiangEt.getTag().toString()), type, s.toString().trim());
                        break;
                    case "3":
                        saveEditListener.SaveEdit(Integer.parseInt(viewHold.baoZhiQiEt.getTag().toString()), type, s.toString().trim());
                        break;
                }
            }
        }
    }

    public interface SaveEditListener {
        void SaveEdit(int position, String type, String msg);
    }

    /**
     * Only one listener is held: each call to setSaveEditListener replaces it, and null turns
     * reporting off.
     */
    private SaveEditListener saveEditListener;

    public void setSaveEditListener(SaveEditListener saveEditListener) {
        this.saveEditListener = saveEditListener;
    }

}
