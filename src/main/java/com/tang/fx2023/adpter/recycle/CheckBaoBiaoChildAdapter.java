/*
 * Shows the entries of one checklist group, each with a numbered title, three answer radio
 * buttons, two chuLi buttons, a note field and a photo, and writes the user's choices back into
 * the same entity objects. Two string modes steer it. Type "2" is read-only and restores saved
 * answers from judgeType or selectFlg, while comeIn "2" changes the labels and shows the photo,
 * the note and the problem section. Every answer, chuLi change or note edit updates the entity and
 * posts on the default EventBus: a CheckBaoBiaoEventBus when comeIn is "1", otherwise a
 * ChildCheckBaoBiaoEventBus carrying parentPosition and the row position.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.CheckBaoBiaoEventBus;
import com.tang.fx2023.event_bus.ChildCheckBaoBiaoEventBus;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckBaoBiaoChildAdapter extends RecyclerView.Adapter<CheckBaoBiaoChildAdapter.ViewHold>{
    private Context context;
    private List<CheckBaoBiaoEntity> list;
    /**
     * Group index passed in by the parent list; it is used only in the events posted when comeIn
     * is not "1", and stays 0 with the three-argument constructor.
     */
    private int parentPosition;
    private String type;
    private String comeIn="1";
    public CheckBaoBiaoChildAdapter(Context context, List<CheckBaoBiaoEntity> list, String type) {
        this.context = context;
        this.list = list;
        this.type=type;
    }
    public CheckBaoBiaoChildAdapter(Context context, List<CheckBaoBiaoEntity> list, String type, String isComeIn, int parentPosition) {
        this.context = context;
        this.list = list;
        this.type=type;
        this.comeIn=isComeIn;
        this.parentPosition=parentPosition;
    }
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.check_bao_biao_child_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // Clearing the tag first makes the note watcher ignore the text set below during binding,
        // so a recycled field does not write its old text into this row's entity. Clearing the
        // check listeners does the same for the setChecked calls that follow, which would
        // otherwise fire the listeners and post events.
        holder.questionEdit.setTag(null);
        holder.radio1.setOnCheckedChangeListener(null);
        holder.radio2.setOnCheckedChangeListener(null);
        holder.radio3.setOnCheckedChangeListener(null);
        holder.chuLi1.setOnCheckedChangeListener(null);
        holder.chuLi2.setOnCheckedChangeListener(null);
        // Hidden by default; the branches below show it only when answer "1" is selected while
        // comeIn is "2".
        holder.haveQuestionLy.setVisibility(View.GONE);
        // When comeIn is "2", the photo and the note are loaded if present, else the camera icon
        // and an empty note show. The handled section follows isHandle.
        if (comeIn.equals("2")){//如果是处理吧
            holder.radio1.setText("合格");
            holder.radio2.setText("不合格");
            if (!TextUtils.isEmpty(list.get(position).checkPhotoPath)){
                MoHuGlide.getInstance().glideImg(context,list.get(position).checkPhotoPath,holder.questionPic);
            }else {
                Glide.with(context).clear(holder.questionPic);
                holder.questionPic.setImageResource(R.mipmap.camera_icon);
            }
            if (!TextUtils.isEmpty(list.get(position).content)){
                holder.questionEdit.setText(list.get(position).content);
            }else {
                holder.questionEdit.setText("");
            }
            if (list.get(position).isHandle){
                holder.nowChuLiLy.setVisibility(View.VISIBLE);
            }else {
                holder.nowChuLiLy.setVisibility(View.GONE);
            }
        }else {
            holder.radio1.setText("是");
            holder.radio2.setText("否");
        }
        if (type.equals("2")){//非编辑状态
            // In read-only mode the chuLi buttons reflect the saved isHandle value and the
            // placeholder view is shown. The answer comes from judgeType when comeIn is "2" and
            // from selectFlg otherwise.
            holder.questionEdit.setInputType(InputType.TYPE_NULL);
            if (list.get(position).isHandle){
                holder.chuLi1.setChecked(true);
            }else {
                holder.chuLi2.setChecked(true);
            }
            holder.placeView.setVisibility(View.VISIBLE);
            if (comeIn.equals("2")){//处理吧
                // A value other than "0", "1" or "2" leaves every answer button as it was; a null
                // judgeType throws NullPointerException, since a switch on a String dereferences
                // it.
                switch (list.get(position).judgeType) {
                    case "0":
                        holder.radio1.setChecked(true);
                        break;
                    case "1":
                        holder.radio2.setChecked(true);
                        holder.haveQuestionLy.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        holder.radio3.setChecked(true);
                        break;
                }
            }else {
                switch (list.get(position).selectFlg) {
                    case "0":
                        holder.radio1.setChecked(true);
                        break;
                    case "1":
                        holder.radio2.setChecked(true);
                        break;
                    case "2":
                        holder.radio3.setChecked(true);
                        break;
                }
            }
        }else {
            // In editable mode all three answers start unchecked, and only the entity's own type
            // below may select one.
            holder.placeView.setVisibility(View.GONE);
            holder.radio1.setChecked(false);
            holder.radio2.setChecked(false);
            holder.radio3.setChecked(false);
        }
        if (list.get(position).point.equals("1")){//末尾字符标红
            SpannableString spannableString=new SpannableString(list.get(position).number+"."+list.get(position).checkItemContent);
            // Colours only the final character, from length-1 to length: for number 3 and content
            // "abc" the text "3.abc" has length 5, so index 4, the "c", turns red. The dot keeps
            // the text from ever being empty.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F95656")),spannableString.length()-1,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.title.setText(spannableString);
        }else {
            holder.title.setText(list.get(position).number+"."+list.get(position).checkItemContent);
        }
        // The type field holds the answer chosen in this session. It is applied after the
        // read-only restore, so a non-empty value overrides judgeType or selectFlg, while an empty
        // or null type leaves the earlier state.
        if (!TextUtils.isEmpty(list.get(position).type)){
            switch (list.get(position).type){
                case "0":
                    holder.radio1.setChecked(true);
                    break;
                case "1":
                    holder.radio2.setChecked(true);
                    if (comeIn.equals("2")){//处理吧
                        holder.haveQuestionLy.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    holder.radio3.setChecked(true);
                    break;
            }
        }
        // The listeners are attached only now, after all programmatic checks, so only later check
        // changes store the answer as "0", "1" or "2" in type and post an event.
        holder.radio1.setOnCheckedChangeListener((compoundButton, b) -> {
            // The button being unchecked also gets a callback with false, which this test ignores.
            if (b){
                holder.haveQuestionLy.setVisibility(View.GONE);
                list.get(position).type="0";
                if (comeIn.equals("1")){
                    EventBus.getDefault().post(new CheckBaoBiaoEventBus());
                }else {
                    EventBus.getDefault().post(new ChildCheckBaoBiaoEventBus(parentPosition,position));
                }
            }
        });
        holder.radio2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                if (comeIn.equals("2")){//处理吧
                    holder.haveQuestionLy.setVisibility(View.VISIBLE);
                }
                list.get(position).type="1";
                if (comeIn.equals("1")){
                    EventBus.getDefault().post(new CheckBaoBiaoEventBus());
                }else {
                    EventBus.getDefault().post(new ChildCheckBaoBiaoEventBus(parentPosition,position));
                }
            }
        });
        holder.radio3.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                holder.haveQuestionLy.setVisibility(View.GONE);
                list.get(position).type="2";
                if (comeIn.equals("1")){
                    EventBus.getDefault().post(new CheckBaoBiaoEventBus());
                }else {
                    EventBus.getDefault().post(new ChildCheckBaoBiaoEventBus(parentPosition,position));
                }
            }
        });
        // chuLi1 and chuLi2 store isHandle as true or false and show or hide the nowChuLiLy
        // section to match, posting the same events as the answer buttons.
        holder.chuLi1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                list.get(position).isHandle=true;
                holder.nowChuLiLy.setVisibility(View.VISIBLE);
                if (comeIn.equals("1")){
                    EventBus.getDefault().post(new CheckBaoBiaoEventBus());
                }else {
                    EventBus.getDefault().post(new ChildCheckBaoBiaoEventBus(parentPosition,position));
                }
            }
        });
        holder.chuLi2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                list.get(position).isHandle=false;
                holder.nowChuLiLy.setVisibility(View.GONE);
                if (comeIn.equals("1")){
                    EventBus.getDefault().post(new CheckBaoBiaoEventBus());
                }else {
                    EventBus.getDefault().post(new ChildCheckBaoBiaoEventBus(parentPosition,position));
                }
            }
        });
        // Photo taps are passed on with the row position; nothing happens unless a listener was
        // set.
        holder.questionPic.setOnClickListener(view -> {
            if (onItemClickListen!=null){
                onItemClickListen.onItemClick(view,position);
            }
        });
        // Set last, so the note watcher starts writing into this row only after binding is
        // finished.
        holder.questionEdit.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
     @BindView(R.id.title)
     TextView title;
     @BindView(R.id.radio_1)
     RadioButton radio1;
     @BindView(R.id.radio_2)
     RadioButton radio2;
     @BindView(R.id.radio_3)
     RadioButton radio3;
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
        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // One watcher is attached per holder when it is created, not per bind; it finds the
            // current row through the field's tag.
            questionEdit.addTextChangedListener(new TextSwitcher(this));
        }
    }
    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(CheckBaoBiaoChildAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen{
        void onItemClick(View view,int position);
    }

    class TextSwitcher implements TextWatcher{
        private ViewHold viewHold;
        public TextSwitcher(ViewHold viewHold) {
            this.viewHold=viewHold;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A null tag means the holder is in the middle of binding or was never bound, so the
            // change is skipped.
            if (editable!=null && viewHold.questionEdit.getTag()!=null){
                // Stores the trimmed text, so "  leak  " is saved as "leak". The tag holds the
                // Integer position, read back through its string form.
                list.get(Integer.parseInt(viewHold.questionEdit.getTag().toString())).content=editable.toString().trim();
                if (comeIn.equals("1")){
                    EventBus.getDefault().post(new CheckBaoBiaoEventBus());
                }else {
                    EventBus.getDefault().post(new ChildCheckBaoBiaoEventBus(parentPosition,Integer.parseInt(viewHold.questionEdit.getTag().toString())));
                }
            }
        }
    }
}
