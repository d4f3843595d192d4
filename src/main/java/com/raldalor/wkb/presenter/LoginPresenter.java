/*
 * Presents login and verification-code requests to an ILoginView. Each of the three methods
 * subscribes one login-model observable through RxManager's doSubscribeResult and maps its success
 * and failure to a matching pair of view callbacks. All three share mSubscription, so only the
 * most recent request's handle is kept.
 */
package com.raldalor.wkb.presenter;

import com.raldalor.wkb.data.StudentData;
import com.raldalor.wkb.model.ILoginModel;
import com.raldalor.wkb.model.impl.LoginModelImpl;
import com.raldalor.wkb.rx.RxManager;
import com.raldalor.wkb.rx.RxSubscriber;
import com.raldalor.wkb.ui.view.ILoginView;

public class LoginPresenter extends BasePresenter<ILoginView> {

    private ILoginModel mModel;

    public LoginPresenter() {
        mModel = new LoginModelImpl();
    }

    /**
     * 登录
     * @param LinkPhone
     * @param Pwd
     */
    public void Login(String LinkPhone, String Pwd){
        // On success the view receives the StudentData; failures carry no detail, and the view
        // only gets loginFail.
        mSubscription = RxManager.getInstance().doSubscribeResult(mModel.login(LinkPhone,Pwd), new RxSubscriber<StudentData>(false) {
            @Override
            protected void _onNext(StudentData s) {
                mView.loginSuccess(s);
            }

            @Override
            protected void _onError() {
                mView.loginFail();
            }
        });
    }

    /**
     * 获取短信验证码
     * @param LinkPhone
     */
    public void getDxCode(String LinkPhone){
        // The SMS code request yields a string that is passed to the view unchanged.
        mSubscription = RxManager.getInstance().doSubscribeResult(mModel.getDxCode(LinkPhone), new RxSubscriber<String>(false) {
            @Override
            protected void _onNext(String s) {
                mView.getDxCodeSuccess(s);
            }

            @Override
            protected void _onError() {
                mView.getDxCodeFail();
            }
        });
    }

    /**
     * 获取语音验证码
     * @param LinkPhone
     */
    public void getYyCode(String LinkPhone){
        // Follows the same flow as getDxCode, but for the voice code, with its own success and
        // failure callbacks.
        mSubscription = RxManager.getInstance().doSubscribeResult(mModel.getYyCode(LinkPhone), new RxSubscriber<String>(false) {
            @Override
            protected void _onNext(String s) {
                mView.getYyCodeSuccess(s);
            }

            @Override
            protected void _onError() {
                mView.getYyCodeFail();
            }
        });
    }
}
