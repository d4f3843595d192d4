/*
 * Callbacks that hand result lists to the view: homework lists (a normal and an "all" variant),
 * wrong-answer items and feedback items, each as a list.
 */
package com.raldalor.wkb.ui.view;

import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.data.WorkPorEData;

import java.util.List;

public interface IWorkView extends IBaseView {

    /**
     * 获得作业列表成功 填充界面
     */
    void getHomeWorkSuccess(List<WorkData> data);
    /**
     * 获得所有作业列表成功
     */
    void getHomeWorkSuccessAll(List<WorkData> data);

    /**
     * 获得错题成功
     */
    void getWrongSuccess(List<WorkPorEData> data);

    /**
     * 获取作业建议成功
     */
    void getFeedbackSuccess(List<WorkPorEData> data);
}
