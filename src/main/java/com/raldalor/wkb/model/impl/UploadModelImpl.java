/*
 * Sends uploads through the createUpload service, always to Api.URL_UPLOAD_WORK. The single-image
 * path forwards the caller's bodies as given, while the multi-image path also adds a text/plain
 * body holding the build ID.
 */
package com.raldalor.wkb.model.impl;

import com.raldalor.wkb.api.ApiService;
import com.raldalor.wkb.constant.Api;
import com.raldalor.wkb.model.IUploadModel;
import com.raldalor.wkb.net.NetManager;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class UploadModelImpl implements IUploadModel {

    @Override
    public Observable<String> uploadImage(RequestBody linkPhone, RequestBody pdfID, MultipartBody.Part part) {
        ApiService apiService = NetManager.getInstance().createUpload(ApiService.class);
        return apiService.uploadImage(Api.URL_UPLOAD_WORK, linkPhone, pdfID, part);
    }

    @Override
    public Observable<String> uploadImages(RequestBody linkPhone, RequestBody pdfID, Map<String, RequestBody> map) {
        ApiService apiService = NetManager.getInstance().createUpload(ApiService.class);

        String devicebrand = "ID:"+android.os.Build.ID;
        // Wrapping the string as a text/plain RequestBody lets it travel like the phone and PDF ID
        // bodies, carrying "ID:" followed by the build ID.
        RequestBody devicebrand1 = RequestBody.create(MediaType.parse("text/plain"), devicebrand);

        return apiService.uploadImages(Api.URL_UPLOAD_WORK, linkPhone, pdfID, devicebrand1, map);
    }
}
