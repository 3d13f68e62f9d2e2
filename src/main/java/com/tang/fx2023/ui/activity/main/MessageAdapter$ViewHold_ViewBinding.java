package com.tang.fx2023.ui.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Binds the four row views of MessageAdapter.ViewHold. It throws if the inflated row lacks any of
 * these ids.
 */
public class MessageAdapter$ViewHold_ViewBinding implements Unbinder {
    private MessageAdapter.ViewHold target;

    @UiThread
    public MessageAdapter$ViewHold_ViewBinding(MessageAdapter.ViewHold target, View source) {
        this.target = target;

        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.watchMore = Utils.findRequiredViewAsType(source, R.id.watch_more, "field 'watchMore'", TextView.class);
        // noticeView is bound as a plain View, so no type check applies.
        target.noticeView = Utils.findRequiredView(source, R.id.notice_view, "field 'noticeView'");
    }

    /**
     * Works only once. A second call throws.
     */
    @Override
    public void unbind() {
        MessageAdapter.ViewHold target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.time = null;
        target.title = null;
        target.watchMore = null;
        target.noticeView = null;
    }
}
