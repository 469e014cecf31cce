package com.zhihu.matisse;

/** Stand-in for Matisse's MimeType (not served): the MIME type it asks for. */
public class MimeType {

    public static String ofImage() {
        return "image/*";
    }
}
