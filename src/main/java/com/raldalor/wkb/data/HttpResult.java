package com.raldalor.wkb.data;

/**
 * The web service's reply: result says whether the call succeeded, msg why not, data the payload.
 */
public class HttpResult<T> {
    /**
     * When false, data is not to be used; doSubscribeResult turns msg into an ApiException.
     */
    private boolean result;
    private String msg;
    private T data;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
