/*
 * The view interfaces shown here all extend this single error callback.
 */
package com.raldalor.wkb.ui.view;

public interface IBaseView {
    /**
     * 网络请求出错
     * */
    void onError();
}
