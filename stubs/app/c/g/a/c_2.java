package c.g.a;

/**
 * Stand-in for the OkGo HTTP client (not served), under the scrambled name the app calls.
 * {@code f(url)} starts a POST; the request sends real HTTP through OkHttp.
 */
public class c_2 {

    /** Scheme, host and port that replace those of every URL the app names. */
    public static final String SERVER_PROPERTY = "laifahuo.server";

    public static <T> PostRequest<T> f(String url) {
        return new PostRequest<>(url);
    }
}
