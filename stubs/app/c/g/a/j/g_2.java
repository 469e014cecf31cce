package c.g.a.j;

/** Stand-in for OkGo's Response: {@code a()} is the body. */
public class g_2<T> {

    private final T body;

    public g_2(T body) {
        this.body = body;
    }

    public T a() {
        return body;
    }
}
