package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.HttpUrl;

/**
 * Stand-in for the OkGo HTTP client (not served).
 * {@code post(url)} starts a POST; the request sends real HTTP through OkHttp.
 */
public class OkGo {

    /** Scheme, host and port that replace those of every URL the app names. */
    public static final String SERVER_PROPERTY = "laifahuo.server";

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** The URL with its scheme, host and port taken from the server setting; one not http(s) as it is. */
    public static String target(String url) {
        HttpUrl named = HttpUrl.parse(url);
        if (named == null) {
            return url;
        }
        HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080"));
        return named.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }
}
