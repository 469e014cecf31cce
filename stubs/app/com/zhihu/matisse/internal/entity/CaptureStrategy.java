package com.zhihu.matisse.internal.entity;

/** Stand-in for Matisse's CaptureStrategy (not served): where a camera capture would be stored. */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
