/*
 * Unchecked server-error exception; the no-argument constructor supplies a default message.
 */
package com.raldalor.wkb.net;

/**
 * Web服务器异常
 */
public class ApiException extends RuntimeException {

    public ApiException() {
        this("服务器异常...");
    }

    public ApiException(String message) {
        super(message);
    }

}
