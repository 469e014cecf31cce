package com.seltavex.laifahuo;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import backend.AppServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/** Runs the server replacement on a free loopback port and points the app at it. */
public class ServerRule extends ExternalResource {

    public AppServer server;

    @Override
    protected void before() throws Throwable {
        server = AppServer.start(0);
        System.setProperty("laifahuo.server", server.address());
    }

    @Override
    protected void after() {
        // the app's countdown threads outlive their screens: end them, and let late answers
        // arrive in this test rather than in the next one
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.seltavex.laifahuo.")) {
                thread.interrupt();
            }
        }
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("laifahuo.server");
    }

    /** Runs the main looper until the condition holds (answers arrive on it). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
