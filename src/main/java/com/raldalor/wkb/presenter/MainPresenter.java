/*
 * Loads book data and checks for updates for an IMainView, subscribing model observables through
 * RxManager's doSubscribe and forwarding each result or failure to the view. Both calls store
 * their handle in the inherited mSubscription.
 */
package com.raldalor.wkb.presenter;

import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.model.IPdfBookModel;
import com.raldalor.wkb.model.impl.PdfBookModelImpl;
import com.raldalor.wkb.rx.RxManager;
import com.raldalor.wkb.rx.RxSubscriber;
import com.raldalor.wkb.ui.view.IMainView;

public class MainPresenter extends BasePresenter<IMainView> {

    private IPdfBookModel mModel;

    public MainPresenter() {
        mModel = new PdfBookModelImpl();
    }

    /**
     * 获取课本以及课程集合
     * @param suburl
     */
    public void getBdfBook(String suburl) {
        // This subscriber is built with true, where GuidePresenter's same request uses false.
        mSubscription = RxManager.getInstance().doSubscribe(mModel.getBdfBook(suburl), new RxSubscriber<BookPdfData>(true) {
            @Override
            protected void _onNext(BookPdfData data) {
                mView.onSuccess(data);
            }

            @Override
            protected void _onError() {
                mView.onError();
            }
        });
    }

    /**
     * 检查更新
     */
    public void checkUpdate(){
        mSubscription = RxManager.getInstance().doSubscribe(mModel.checkUpdate(), new RxSubscriber<String>(false) {
            @Override
            protected void _onNext(String s) {
                // The update response is handed over as a raw string; parsing it is left to the
                // view.
                mView.checkUpdateSuccess(s);

            }

            @Override
            protected void _onError() {
                mView.checkUpdateError();
            }
        });
    }
}
