package com.seltavex.laifahuo.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.seltavex.laifahuo.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final String[] answer = new String[3];

    private final Api.ApiCallback callback = new Api.ApiCallback() {
        @Override
        public void onSuccess(String msg, String data) {
            answer[0] = "success";
            answer[1] = msg;
            answer[2] = data;
        }

        @Override
        public void onFailure(String msg, String data) {
            answer[0] = "failure";
            answer[1] = msg;
            answer[2] = data;
        }
    };

    @Test
    public void successCarriesTheServersData() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        rule.signIn("13800000001", 2);

        new Api.CheckType(activity).execute(callback);
        ServerRule.await(() -> answer[0] != null);

        assertEquals("success", answer[0]);
        assertEquals("{\"type\":2}", answer[2]);
    }

    @Test
    public void failureCodeCarriesTheServersMessage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PrefHelper.saveMemberInfo(activity, "1", "stale");

        new Api.CheckToken(activity).execute(callback);
        ServerRule.await(() -> answer[0] != null);

        assertEquals("failure", answer[0]);
        assertEquals("登录已失效，请重新登录", answer[1]);
    }

    @Test
    public void refusedConnectionIsANetworkFailure() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("laifahuo.server", "http://127.0.0.1:" + closedPort);

        new Api.GetUrl(activity).execute(callback);
        ServerRule.await(() -> answer[0] != null);

        assertEquals("failure", answer[0]);
        assertEquals("网络连接失败", answer[1]);
    }
}
