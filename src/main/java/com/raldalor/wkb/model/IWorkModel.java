/*
 * Contract for four homework queries keyed by a phone string. Two return WorkData lists and two
 * return WorkPorEData lists, each wrapped in an HttpResult emitted by an Observable.
 */
package com.raldalor.wkb.model;

import com.raldalor.wkb.data.HttpResult;
import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.data.WorkPorEData;

import java.util.List;

import rx.Observable;

public interface IWorkModel {

    Observable<HttpResult<List<WorkData>>> getStudentHomeWork(String linkPhone);

    Observable<HttpResult<List<WorkPorEData>>> getStudentHomeWorkFeedback(String linkPhone);

    Observable<HttpResult<List<WorkPorEData>>> getStudentHomeWorkWrong(String linkPhone);

    Observable<HttpResult<List<WorkData>>> getStudentHomeWorkAll(String linkPhone);

}
