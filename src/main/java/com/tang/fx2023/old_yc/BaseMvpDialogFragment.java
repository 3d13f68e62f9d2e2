package com.tang.fx2023.old_yc;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the old MVP dialogs: the presenter from createPresenter() is ready from onCreate and is
 * destroyed with the dialog. Loading shows nothing extra over the dialog.
 */
public abstract class BaseMvpDialogFragment<P extends BasePresenter> extends DialogFragment implements BaseView {
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
