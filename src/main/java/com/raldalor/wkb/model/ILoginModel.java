/*
 * Contract for logging in to get student data and for two phone-keyed code requests, each
 * returning an HttpResult.
 */
package com.raldalor.wkb.model;

import com.raldalor.wkb.data.HttpResult;
import com.raldalor.wkb.data.StudentData;

import rx.Observable;

public interface ILoginModel {
    Observable<HttpResult<StudentData>> login(String phone, String pwd);

    Observable<HttpResult<String>> getDxCode(String phone);

    Observable<HttpResult<String>> getYyCode(String phone);
}
