package com.amap.api.services.core;

/** Stand-in for AMap search's AMapException. */
public class AMapException extends Exception {

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
