package com.raldalor.wkb.presenter;

import rx.Subscription;

/**
 * Holds the view a presenter reports to and the request it is running.
 */
public class BasePresenter<V> {
    protected V mView;
    protected Subscription mSubscription;

    public void attach(V view) {
        mView = view;
    }

    /**
     * Cancels the running request so its result cannot reach a view that is gone. Anything
     * reporting after detach finds mView null.
     */
    public void detach() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mView = null;
    }
}
