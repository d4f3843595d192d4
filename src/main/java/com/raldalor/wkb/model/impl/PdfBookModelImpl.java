/*
 * getBdfBook passes the book ID straight to the service. checkUpdate takes no arguments because it
 * always sends two fixed Api constants.
 */
package com.raldalor.wkb.model.impl;

import com.raldalor.wkb.api.ApiService;
import com.raldalor.wkb.constant.Api;
import com.raldalor.wkb.data.BookPdfData;
import com.raldalor.wkb.model.IPdfBookModel;
import com.raldalor.wkb.net.NetManager;

import rx.Observable;

/**
 * Book lookups use the default client, while update checks go through createUpdate, a different
 * client.
 */
public class PdfBookModelImpl implements IPdfBookModel {
    @Override
    public Observable<BookPdfData> getBdfBook(String bookid) {
        ApiService apiService = NetManager.getInstance().create(ApiService.class);
        return apiService.getBdfBook(bookid);
    }

    @Override
    public Observable<String> checkUpdate() {
        ApiService apiService = NetManager.getInstance().createUpdate(ApiService.class);
        // Both arguments come from Api, so every update check sends the same query; change them in
        // Api.
        return apiService.checkUpdate(Api.UPDATE_DRIVEVERSION, Api.UPDATE_FILETYPE);
    }

}
