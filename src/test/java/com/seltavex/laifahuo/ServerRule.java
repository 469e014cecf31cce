package com.seltavex.laifahuo;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import backend.Accounts;
import backend.AppServer;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.config.AppConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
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
        // the app's shared state as it starts, for the next test
        AppConfig.isLogin = false;
        AppConfig.needRefresh = false;
        AppConfig.latitude = AppConfig.longitude = "0";
        AppConfig.cityName = AppConfig.regionName = "";
        AppConfig.truckTypes.clear();
        AppConfig.truckLengths.clear();
        AppConfig.carModelOptions.clear();
        AppConfig.carLengthOptions.clear();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /** Makes the member on the server with that identity (1 driver, 2 shipper) and lets the app act for it. */
    public Accounts.Member signIn(String phone, int type) {
        Accounts.Member member = server.accounts.signIn(phone);
        member.type = type;
        use(member);
        return member;
    }

    /** Lets the app act for the member: stores its id, token and identity as a login does. */
    public static void use(Accounts.Member member) {
        PrefHelper.saveMemberInfo(RuntimeEnvironment.getApplication(), String.valueOf(member.id), member.token);
        PrefHelper.saveType(RuntimeEnvironment.getApplication(), member.type);
        AppConfig.isLogin = true;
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
