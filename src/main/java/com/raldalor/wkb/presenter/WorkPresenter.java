/*
 * Fetches a student's homework, full homework list, feedback and wrong answers by phone number,
 * each through RxManager's doSubscribeResult, and hands the resulting lists to separate IWorkView
 * success callbacks. Every failure goes to the single onError callback, so the view cannot tell
 * from that call alone which request failed.
 */
package com.raldalor.wkb.presenter;

import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.model.IWorkModel;
import com.raldalor.wkb.model.impl.WorkModelImpl;
import com.raldalor.wkb.rx.RxManager;
import com.raldalor.wkb.rx.RxSubscriber;
import com.raldalor.wkb.ui.view.IWorkView;

import java.util.List;

public class WorkPresenter extends BasePresenter<IWorkView> {

    private IWorkModel mModel;

    public WorkPresenter() {
        // A single work model serves all four requests.
        mModel = new WorkModelImpl();
    }

    /**
     * 获取作业
     */
    public void getStudentHomeWork(String LinkPhone) {
        // Delivers the current homework list to getHomeWorkSuccess; getStudentHomeWorkAll below
        // uses a separate model call and callback for the full list.
        RxManager.getInstance().doSubscribeResult(mModel.getStudentHomeWork(LinkPhone), new RxSubscriber<List<WorkData>>(false) {
            @Override
            protected void _onNext(List<WorkData> listData) {
                mView.getHomeWorkSuccess(listData);
            }

            @Override
            protected void _onError() {
                mView.onError();
            }
        });
    }

    /**
     * 获取作业All
     */
    public void getStudentHomeWorkAll(String LinkPhone) {
        RxManager.getInstance().doSubscribeResult(mModel.getStudentHomeWorkAll(LinkPhone), new RxSubscriber<List<WorkData>>(false) {
            @Override
            protected void _onNext(List<WorkData> listData) {
                mView.getHomeWorkSuccessAll(listData);
            }

            @Override
            protected void _onError() {
                mView.onError();
            }
        });
    }

    /**
     * 获取反馈
     */
    public void getStudentFeedback(final String LinkPhone){
        // Feedback and wrong-answer requests both yield WorkPorEData lists, told apart only by the
        // view callback they reach.
        RxManager.getInstance().doSubscribeResult(mModel.getStudentHomeWorkFeedback(LinkPhone), new RxSubscriber<List<WorkPorEData>>(false) {
            @Override
            protected void _onNext(List<WorkPorEData> workPorEDatas) {
                mView.getFeedbackSuccess(workPorEDatas);
            }

            @Override
            protected void _onError() {
                mView.onError();
            }
        });
    }

    /**
     * 获取错题
     */
    public void getStudentWrong(final String LinkPhone){
        // Same shape as getStudentFeedback, using the wrong-answer model call and getWrongSuccess.
        RxManager.getInstance().doSubscribeResult(mModel.getStudentHomeWorkWrong(LinkPhone), new RxSubscriber<List<WorkPorEData>>(false) {
            @Override
            protected void _onNext(List<WorkPorEData> workPorEDatas) {
                mView.getWrongSuccess(workPorEDatas);
            }

            @Override
            protected void _onError() {
                mView.onError();
            }
        });
    }
}
