/*
 * Implements the homework queries by getting an ApiService from the NetManager singleton on each
 * call and returning the matching Observable unchanged. No mapping, caching or error handling is
 * done here, so unwrapping the HttpResult and reacting to failures is left to subscribers.
 */
package com.raldalor.wkb.model.impl;

import com.raldalor.wkb.api.ApiService;
import com.raldalor.wkb.data.HttpResult;
import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.model.IWorkModel;
import com.raldalor.wkb.net.NetManager;

import java.util.List;

import rx.Observable;

public class WorkModelImpl implements IWorkModel {
    @Override
    public Observable<HttpResult<List<WorkData>>> getStudentHomeWork(String linkPhone) {
        // No scheduler is applied here, so the thread choice rests with the service setup or the
        // subscriber.
        ApiService apiService = NetManager.getInstance().create(ApiService.class);
        return apiService.getStudentHomeWork(linkPhone);
    }

    @Override
    public Observable<HttpResult<List<WorkPorEData>>> getStudentHomeWorkFeedback(String linkPhone) {
        ApiService apiService = NetManager.getInstance().create(ApiService.class);
        // The Feedback and Wrong queries yield WorkPorEData lists, while the plain and All queries
        // yield WorkData.
        return apiService.getStudentHomeWorkFeedback(linkPhone);
    }

    @Override
    public Observable<HttpResult<List<WorkPorEData>>> getStudentHomeWorkWrong(String linkPhone) {
        ApiService apiService = NetManager.getInstance().create(ApiService.class);
        return apiService.getStudentHomeWorkWrong(linkPhone);
    }

    @Override
    public Observable<HttpResult<List<WorkData>>> getStudentHomeWorkAll(String linkPhone) {
        ApiService apiService = NetManager.getInstance().create(ApiService.class);
        return apiService.getStudentHomeWorkAll(linkPhone);
    }
}
