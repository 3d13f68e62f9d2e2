package com.tang.fx2023.old_yc;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.amap.api.maps.model.CameraPosition;
import com.tang.fx2023.ui.BaseActivity;

/**
 * Base of the old MVP screens. After BaseActivity's setup it shows getLayoutId(), binds the
 * ButterKnife views, then calls initView(Bundle) and initData(); the presenter from
 * createPresenter() is ready before all of them and is destroyed with the screen.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    @Override
    protected void initView() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    /**
     * Map screens that listen to camera moves but only handle the end of a move get this empty
     * handler.
     */
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dialogDismiss();
    }

    @Override
    public void showError(String msg) {
        showtoast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
