/*
 * Binds each check item to a row that shows its number, term and content, and writes the user's
 * typed result and pass or fail choice back onto the items. The constructor copies the item
 * references into a second list, readable through getCheckBeans, and edits are written through
 * that list by row position. Each EditText keeps its current watcher in a view tag, so a recycled
 * row drops the watcher from its earlier bind before it gets a new one.
 */
package com.tang.fx2023.old_yc.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.model.CheckBean;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class RVCheckBottomAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {
    /**
     * Holds the same item objects as the adapter's data, because addAll copies references, so
     * results set here are visible on those items as well.
     */
    private List<CheckBean> checkBeans=new ArrayList<>();

    public List<CheckBean> getCheckBeans() {
        return checkBeans;
    }

    public RVCheckBottomAdapter(List<CheckBean> checkBeans) {
        super(R.layout.item_rv_check_bottom, checkBeans);
        // A null or empty input leaves this list empty.
        if (!ListUtil.isListEmpty(checkBeans)) {
            this.checkBeans.addAll(checkBeans);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckBean item) {
        helper.setText(R.id.tv_check_num, item.getCheckNum());
        helper.setText(R.id.tv_check_term, item.getCheckTerm());
        helper.setText(R.id.tv_check_content, item.getCheckItem());

        EditText editText = helper.getView(R.id.et_check_result1);
        // The tag is keyed by the field's own id and holds the watcher added in an earlier bind of
        // this view.
        Object oldWatcher = editText.getTag(R.id.et_check_result1);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is not stored, so clearing the field keeps the last non-empty result
                // on the item.
                if (!TextUtils.isEmpty(editable.toString())) {
                    checkBeans.get(helper.getPosition()).setCheckResult(editable.toString());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_check_result1, watcher);
        RadioGroup radioGroup = helper.getView(R.id.rg_check_result);
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            // A checked id of rb_check_hg stores 1 and rb_check_bhg stores 0. Any other id leaves
            // the stored value as it was.
            if (i == R.id.rb_check_hg) {//合格
                checkBeans.get(helper.getPosition()).setCheckHG(1);
            } else if (i == R.id.rb_check_bhg) {//不合格
                checkBeans.get(helper.getPosition()).setCheckHG(0);
            }
        });
    }
}
