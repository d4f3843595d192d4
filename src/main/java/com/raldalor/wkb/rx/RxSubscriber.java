package com.raldalor.wkb.rx;

import com.raldalor.wkb.data.MessageData;
import com.raldalor.wkb.net.ApiException;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * A request's subscriber: the result goes to _onNext, a failure to _onError. When built with
 * true, a failure is also shown to the user: it is posted as MessageData("error", message),
 * which BaseActivity toasts.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private final boolean showError;

    public RxSubscriber(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // Every failure is printed, whether or not it is shown to the user.
        e.printStackTrace();
        if (showError) {
            // The service's own message when it refused the call, else a network failure.
            String message = e instanceof ApiException ? e.getMessage() : "网络异常，请检查网络后重试";
            EventBus.getDefault().post(new MessageData("error", message));
        }
        // _onError receives no cause; the only text given is the posted message, and only when
        // showError is true.
        _onError();
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError();
}
