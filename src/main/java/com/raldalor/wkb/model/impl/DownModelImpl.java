/*
 * Builds a download-specific ApiService with the progress listener attached and returns its down
 * call for the given sub-URL.
 */
package com.raldalor.wkb.model.impl;

import com.raldalor.wkb.api.ApiService;
import com.raldalor.wkb.model.IDownModel;
import com.raldalor.wkb.net.NetManager;
import com.raldalor.wkb.rx.ProgressListener;

import okhttp3.ResponseBody;

import rx.Observable;

public class DownModelImpl implements IDownModel {

    @Override
    public Observable<ResponseBody> downApk(String suburl, ProgressListener listener) {
        // The listener goes to createDownload, not to down, so progress reporting relies on how
        // that factory wires the listener in.
        ApiService apiService = NetManager.getInstance().createDownload(ApiService.class, listener);
        return apiService.down(suburl);
    }
}
