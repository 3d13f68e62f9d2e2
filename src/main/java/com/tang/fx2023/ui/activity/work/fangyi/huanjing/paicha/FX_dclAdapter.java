/*
 * Shows a list of CheckBaoBiaoEntity check items in a RecyclerView and writes the user's edits
 * straight back into that same list. Each row binds a title, a photo, a description field and two
 * radio buttons. A TextSwitcher copies the description back, finding its item through the EditText
 * tag, and the radio buttons set isHandle and show or hide the handling section. Taps on the photo
 * go to the registered onItemClickListen with the row position. The list object is shared with the
 * caller, so changes made here are what the caller later reads.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class FX_dclAdapter extends BaseLoadAdapter<FX_dclAdapter.ViewHold> {
    private Context context;
    private List<CheckBaoBiaoEntity> list;
    /**
     * Any other value, including the default "1", leaves the field's input type untouched and
     * hides placeView.
     */
    private String comeIn = "1";//为"2"时问题描述不可编辑

    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup viewGroup, int viewType) {
        // The watcher is attached once per holder, not on each bind, so a recycled holder keeps a
        // single watcher that always follows the current tag.
        ViewHold holder = new ViewHold(LayoutInflater.from(context).inflate(R.layout.fx_dai_chu_li_item, viewGroup, false));
        holder.questionEdit.addTextChangedListener(new TextSwitcher(holder));
        return holder;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        holder.title.setText(TextUtils.isEmpty(list.get(position).checkItemContent) ? "" : list.get(position).checkItemContent);
        if (comeIn.equals("2")) {
            holder.questionEdit.setInputType(InputType.TYPE_NULL);
            holder.placeView.setVisibility(View.VISIBLE);
        } else {
            holder.placeView.setVisibility(View.GONE);
        }
        String path = list.get(position).checkPhotoPath;
        if (!TextUtils.isEmpty(path)) {
            MoHuGlide.getInstance().glideImg(context, list.get(position).checkPhotoPath, holder.questionPic);
        } else {
            holder.questionPic.setImageResource(R.mipmap.add_image_icon);
        }
        //复用的ViewHolder中已有的TextWatcher按tag写回数据，需先更新tag
        holder.questionEdit.setTag(position);
        holder.questionEdit.setText(!TextUtils.isEmpty(list.get(position).content) ? list.get(position).content : "");
        //移除上一次绑定的监听，避免setChecked改动其他位置的数据
        holder.chuLi1.setOnCheckedChangeListener(null);
        holder.chuLi2.setOnCheckedChangeListener(null);
        // The radio state is set while both listeners are null, so restoring a row does not write
        // isHandle back; e.g. an item with isHandle false checks chuLi2 and hides nowChuLiLy with
        // no side effects.
        if (list.get(position).isHandle) {
            holder.nowChuLiLy.setVisibility(View.VISIBLE);
            holder.chuLi1.setChecked(true);
        } else {
            holder.nowChuLiLy.setVisibility(View.GONE);
            holder.chuLi2.setChecked(true);
        }
        // The new listeners react only to being checked: chuLi1 sets isHandle to true, chuLi2 sets
        // it to false, and unchecking does nothing.
        holder.chuLi1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                list.get(position).isHandle = true;
                holder.nowChuLiLy.setVisibility(View.VISIBLE);
            }
        });
        holder.chuLi2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                list.get(position).isHandle = false;
                holder.nowChuLiLy.setVisibility(View.GONE);
            }
        });
        // The position passed on is the one captured at bind time; the activity uses it to choose
        // which item gets the uploaded photo.
        holder.questionPic.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, which the activity relies on after calling setHasStableIds(true).
        return position;
    }

    class TextSwitcher implements TextWatcher {
        private ViewHold viewHold;

        public TextSwitcher(ViewHold viewHold) {
            this.viewHold = viewHold;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                // The tag holds the integer position and is read on every change, never cached;
                // e.g. with tag 3, typing "leak " stores "leak" in list.get(3).content.
                list.get(Integer.parseInt(viewHold.questionEdit.getTag().toString())).content = s.toString().trim();
            }
        }
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.chu_li_1)
        RadioButton chuLi1;
        @BindView(R.id.chu_li_2)
        RadioButton chuLi2;
        @BindView(R.id.question_edit)
        EditText questionEdit;
        @BindView(R.id.question_pic)
        ImageView questionPic;
        @BindView(R.id.now_chu_li_ly)
        RelativeLayout nowChuLiLy;
        @BindView(R.id.have_question_ly)
        LinearLayout haveQuestionLy;
        @BindView(R.id.place_view)
        View placeView;

        public ViewHold(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    public FX_dclAdapter(Context context, List<CheckBaoBiaoEntity> list) {
        // Both constructors pass the same fixed text to BaseLoadAdapter; this one keeps comeIn at
        // "1".
        super(context, "暂未发现风险隐患");
        this.context = context;
        this.list = list;
    }

    /**
     * s becomes comeIn, so passing "2" makes every row's description read-only.
     */
    public FX_dclAdapter(Context context, List<CheckBaoBiaoEntity> list, String s) {
        super(context, "暂未发现风险隐患");
        this.context = context;
        this.list = list;
        this.comeIn = s;
    }

    private FX_dclAdapter.onItemClickListen onItemClickListen;

    public interface onItemClickListen {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickListen(onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
