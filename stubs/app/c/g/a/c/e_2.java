package c.g.a.c;

import c.g.a.j.g_2;

/** Stand-in for OkGo's StringCallback: {@code b} hears a success, {@code a} an error. */
public abstract class e_2 {

    public void a(g_2<String> response) {
    }

    public abstract void b(g_2<String> response);
}
