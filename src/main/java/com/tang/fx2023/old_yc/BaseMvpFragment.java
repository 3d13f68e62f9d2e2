package com.tang.fx2023.old_yc;

import android.os.Bundle;
import android.widget.Toast;

import com.tang.fx2023.ui.BaseFragment;

/**
 * Base of the old MVP fragments: the presenter from createPresenter() is ready before init() and
 * onCreateView, and is destroyed with the fragment.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    public void showLoading() {
        fragmentShowDialog();
    }

    @Override
    public void hideLoading() {
        fragmentDialogDismiss();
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
