/*
 * Binds the views of one checklist entry row into its holder and releases them. The constructor
 * finds the title, the three answer radio buttons, the two chuLi buttons, the note field, the
 * photo, the nowChuLiLy and haveQuestionLy sections and a placeholder view by id in the row
 * layout, and stores each on the holder. unbind clears the target reference first and then nulls
 * each of those fields.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CheckBaoBiaoChildAdapter$ViewHold_ViewBinding implements Unbinder {
  private CheckBaoBiaoChildAdapter.ViewHold target;

  @UiThread
  public CheckBaoBiaoChildAdapter$ViewHold_ViewBinding(CheckBaoBiaoChildAdapter.ViewHold target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // so the layout and these fields must change together.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
    target.chuLi1 = Utils.findRequiredViewAsType(source, R.id.chu_li_1, "field 'chuLi1'", RadioButton.class);
    target.chuLi2 = Utils.findRequiredViewAsType(source, R.id.chu_li_2, "field 'chuLi2'", RadioButton.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.question_edit, "field 'questionEdit'", EditText.class);
    target.questionPic = Utils.findRequiredViewAsType(source, R.id.question_pic, "field 'questionPic'", ImageView.class);
    target.nowChuLiLy = Utils.findRequiredViewAsType(source, R.id.now_chu_li_ly, "field 'nowChuLiLy'", RelativeLayout.class);
    target.haveQuestionLy = Utils.findRequiredViewAsType(source, R.id.have_question_ly, "field 'haveQuestionLy'", LinearLayout.class);
    // The placeholder is kept as a plain View, so no class check is made for it.
    target.placeView = Utils.findRequiredView(source, R.id.place_view, "field 'placeView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBaoBiaoChildAdapter.ViewHold target = this.target;
    // Calling unbind twice throws, as the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.chuLi1 = null;
    target.chuLi2 = null;
    target.questionEdit = null;
    target.questionPic = null;
    target.nowChuLiLy = null;
    target.haveQuestionLy = null;
    target.placeView = null;
  }
}
