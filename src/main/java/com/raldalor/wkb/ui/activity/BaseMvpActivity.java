package com.raldalor.wkb.ui.activity;

import android.os.Bundle;

import com.raldalor.wkb.presenter.BasePresenter;

/**
 * An activity with a presenter: attached in onCreate, detached in onDestroy.
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity {
    protected P mPresenter;

    protected abstract P initPresenter();

    protected abstract void fetchData();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        // The cast is not checked at run time, so a subclass must itself implement V.
        mPresenter.attach((V) this);
        // Runs inside the subclass's super.onCreate, before it sets its content view, so fetchData
        // must not touch views.
        fetchData();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the running request is cancelled while the activity
        // still exists.
        mPresenter.detach();
        super.onDestroy();
    }
}
