/*
 * Looks up each view of a fx_dai_chu_li_item row inside the given root view and stores it in the
 * matching field of an FX_dclAdapter.ViewHold, then sets those fields back to null when unbind is
 * called. The constructor must run before any field is read, and unbind may run only once.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FX_dclAdapter$ViewHold_ViewBinding implements Unbinder {
  private FX_dclAdapter.ViewHold target;

  public FX_dclAdapter$ViewHold_ViewBinding(FX_dclAdapter.ViewHold target, View source) {
    this.target = target;

    // Every lookup except placeView is typed, so a missing view or a view of the wrong class fails
    // here rather than at first use; placeView stays a plain View.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.chuLi1 = Utils.findRequiredViewAsType(source, R.id.chu_li_1, "field 'chuLi1'", RadioButton.class);
    target.chuLi2 = Utils.findRequiredViewAsType(source, R.id.chu_li_2, "field 'chuLi2'", RadioButton.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.question_edit, "field 'questionEdit'", EditText.class);
    target.questionPic = Utils.findRequiredViewAsType(source, R.id.question_pic, "field 'questionPic'", ImageView.class);
    target.nowChuLiLy = Utils.findRequiredViewAsType(source, R.id.now_chu_li_ly, "field 'nowChuLiLy'", RelativeLayout.class);
    target.haveQuestionLy = Utils.findRequiredViewAsType(source, R.id.have_question_ly, "field 'haveQuestionLy'", LinearLayout.class);
    target.placeView = Utils.findRequiredView(source, R.id.place_view, "field 'placeView'");
  }

  @Override
  public void unbind() {
    FX_dclAdapter.ViewHold target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.chuLi1 = null;
    target.chuLi2 = null;
    target.questionEdit = null;
    target.questionPic = null;
    target.nowChuLiLy = null;
    target.haveQuestionLy = null;
    target.placeView = null;
  }
}
