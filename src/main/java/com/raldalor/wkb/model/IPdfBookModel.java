/*
 * Contract for fetching book data by ID and checking for updates.
 */
package com.raldalor.wkb.model;

import com.raldalor.wkb.data.BookPdfData;

import rx.Observable;

public interface IPdfBookModel {
    Observable<BookPdfData> getBdfBook(String bookid);

    Observable<String> checkUpdate();
}
