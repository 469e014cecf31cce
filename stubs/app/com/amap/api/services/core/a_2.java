package com.amap.api.services.core;

/** Stand-in for AMap search's AMapException, under the name the code calls it. */
public class a_2 extends Exception {

    private final int errorCode;

    public a_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
