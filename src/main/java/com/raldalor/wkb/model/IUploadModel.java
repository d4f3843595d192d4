/*
 * Contract for uploading either one image part or a map of named bodies, each tagged with phone
 * and PDF ID.
 */
package com.raldalor.wkb.model;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public interface IUploadModel {
    Observable<String> uploadImage(RequestBody linkPhone, RequestBody pdfID, MultipartBody.Part part);

    Observable<String> uploadImages(RequestBody linkPhone, RequestBody pdfID, Map<String, RequestBody> map);
}
