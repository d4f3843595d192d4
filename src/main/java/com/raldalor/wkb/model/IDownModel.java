/*
 * Contract for downloading a raw response body while reporting progress to a listener.
 */
package com.raldalor.wkb.model;

import com.raldalor.wkb.rx.ProgressListener;

import okhttp3.ResponseBody;

import rx.Observable;

public interface IDownModel {
    Observable<ResponseBody> downApk(String suburl, ProgressListener listener);
}
