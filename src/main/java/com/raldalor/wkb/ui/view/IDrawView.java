package com.raldalor.wkb.ui.view;

/**
 * View for the answer-sheet submission screen; onProgress reports upload size and bytes sent so
 * far.
 */
public interface IDrawView extends IBaseView{
    /**
     * 交卷成功
     */
    void onSuccess(String workId);

    /**
     * 交卷监听
     * @param max       大小
     * @param progress  进度
     */
    void onProgress(long max,long progress);
}
