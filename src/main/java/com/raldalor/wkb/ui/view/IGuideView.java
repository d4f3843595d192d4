/*
 * Callbacks that deliver downloaded book PDF data and the outcome of an automatic login, with
 * student data on success.
 */
package com.raldalor.wkb.ui.view;

import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.data.StudentData;

public interface IGuideView extends IBaseView {
    /**
     * 下载资料成功
     */
    void onSuccess(BookPdfData bookPdfData);

    /**
     * 自动登录成功
     * @param userBean
     */
    void autoLoginSuccess(StudentData userBean);

    /**
     * 自动登录失败 跳转登录界面
     */
    void autoLoginFail();
}
