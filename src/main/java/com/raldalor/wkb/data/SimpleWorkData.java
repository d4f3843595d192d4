/*
 * Holds one page reference (PDF id, page number, page zone and URL) and implements Parcelable so
 * it can be passed between Android components. writeToParcel and the Parcel constructor form a
 * pair that must stay in step.
 */
package com.raldalor.wkb.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleWorkData implements Parcelable {

    private String url;
    private String PDFID;
    private int pageNum;
    private String pageDzZone;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPDFID() {
        return PDFID;
    }

    public void setPDFID(String PDFID) {
        this.PDFID = PDFID;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageDzZone() {
        return pageDzZone;
    }

    public void setPageDzZone(String pageDzZone) {
        this.pageDzZone = pageDzZone;
    }

    /**
     * Leaves the strings null and pageNum 0 until the setters are called.
     */
    public SimpleWorkData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as PDFID, pageNum, pageDzZone, url, which is not field order, and the
        // Parcel constructor reads them in this same order. Swapping two writes without swapping
        // the reads would put, for example, the url into pageDzZone.
        dest.writeString(this.PDFID);
        dest.writeInt(this.pageNum);
        dest.writeString(this.pageDzZone);
        dest.writeString(this.url);
    }

    protected SimpleWorkData(Parcel in) {
        this.PDFID = in.readString();
        this.pageNum = in.readInt();
        this.pageDzZone = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<SimpleWorkData> CREATOR = new Parcelable.Creator<SimpleWorkData>() {
        @Override
        public SimpleWorkData createFromParcel(Parcel source) {
            return new SimpleWorkData(source);
        }

        @Override
        public SimpleWorkData[] newArray(int size) {
            return new SimpleWorkData[size];
        }
    };
}
