/*
 * Callbacks for login steps: voice or SMS verification-code requests, each succeeding with a pid
 * string or failing, and login, succeeding with student data.
 */
package com.raldalor.wkb.ui.view;

import com.raldalor.wkb.data.StudentData;

public interface ILoginView extends IBaseView{

    /**
     * 获取语音验证码成功
     */
    void getYyCodeSuccess(String pid);

    /**
     * 获取语音验证码失败
     */
    void getYyCodeFail();

    /**
     * 获取短信验证码成功
     */
    void getDxCodeSuccess(String pid);

    /**
     * 获取短信验证码失败
     */
    void getDxCodeFail();

    /**
     * 登录成功
     * @param data
     */
    void loginSuccess(StudentData data);

    /**
     * 登录失败
     */
    void loginFail();
}
