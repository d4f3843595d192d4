/*
 * Serves a guide screen with two requests: fetching book and course data for a sub-URL, and
 * logging in with a phone and password. Each subscribes a model observable through RxManager and
 * routes the result to the matching IGuideView callback. Both write the inherited mSubscription,
 * so a later call replaces the earlier handle.
 */
package com.raldalor.wkb.presenter;

import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.data.StudentData;
import com.raldalor.wkb.model.ILoginModel;
import com.raldalor.wkb.model.IPdfBookModel;
import com.raldalor.wkb.model.impl.LoginModelImpl;
import com.raldalor.wkb.model.impl.PdfBookModelImpl;
import com.raldalor.wkb.rx.RxManager;
import com.raldalor.wkb.rx.RxSubscriber;
import com.raldalor.wkb.ui.view.IGuideView;

public class GuidePresenter extends BasePresenter<IGuideView> {

    private IPdfBookModel mModel;
    private ILoginModel mLoginModel;

    /**
     * Both models are created here, one for book data and one for login.
     */
    public GuidePresenter() {
        mModel = new PdfBookModelImpl();
        mLoginModel = new LoginModelImpl();
    }

    /**
     * 获取课本以及课程集合
     * @param suburl
     */
    public void getBdfBook(String suburl) {
        // Delivers the BookPdfData object to onSuccess, or calls onError with no details.
        mSubscription = RxManager.getInstance().doSubscribe(mModel.getBdfBook(suburl), new RxSubscriber<BookPdfData>(false) {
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
     * 自动登录
     * @param LinkPhone
     * @param Pwd
     */
    public void autoLogin(String LinkPhone, String Pwd){
        // Uses doSubscribeResult, as LoginPresenter does, rather than doSubscribe.
        mSubscription = RxManager.getInstance().doSubscribeResult(mLoginModel.login(LinkPhone,Pwd), new RxSubscriber<StudentData>(false) {
            @Override
            protected void _onNext(StudentData s) {
                mView.autoLoginSuccess(s);
            }

            @Override
            protected void _onError() {
                mView.autoLoginFail();
            }
        });
    }
}
