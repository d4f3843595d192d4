package com.raldalor.wkb.rx;

import com.raldalor.wkb.data.HttpResult;
import com.raldalor.wkb.net.ApiException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs requests on the io scheduler and hands their results to the subscriber on the main thread.
 */
public class RxManager {

    /**
     * volatile for double-checked locking, as in NetManager.
     */
    private static volatile RxManager instance;

    private RxManager() {
    }

    public static RxManager getInstance() {
        if (instance == null) {
            synchronized (RxManager.class) {
                if (instance == null) {
                    instance = new RxManager();
                }
            }
        }
        return instance;
    }

    public <T> Subscription doSubscribe(Observable<T> observable, RxSubscriber<T> subscriber) {
        // The request, and any map placed before this call, run on io; the subscriber's callbacks,
        // and so any view updates, run on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * For replies wrapped in HttpResult: the subscriber gets data when result is true, otherwise
     * it fails with an ApiException carrying the reply's msg.
     */
    public <T> Subscription doSubscribeResult(Observable<HttpResult<T>> observable, RxSubscriber<T> subscriber) {
        return doSubscribe(observable.map(new Func1<HttpResult<T>, T>() {
            @Override
            public T call(HttpResult<T> result) {
                // A refused call becomes onError, so _onNext only receives the data of accepted
                // replies, which may still be null.
                if (!result.isResult()) {
                    throw new ApiException(result.getMsg());
                }
                return result.getData();
            }
        }), subscriber);
    }
}
