/*
 * Callbacks that deliver downloaded book data and the result of an update check: a failure or the
 * server's version string.
 */
package com.raldalor.wkb.ui.view;

import com.raldalor.wkb.data.BookPdfData;

public interface IMainView extends IBaseView{
    /**
     * 下载资料成功
     */
    void onSuccess(BookPdfData bookPdfData);

    /**
     * 检查更新失败
     */
    void checkUpdateError();

    /**
     * 检查更新成功 返回服务器版本号
     */
    void checkUpdateSuccess(String version);

}
