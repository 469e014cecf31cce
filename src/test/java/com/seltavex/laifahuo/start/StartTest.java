package com.seltavex.laifahuo.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Accounts;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.StartActivity;
import com.seltavex.laifahuo.activity.BrowserActivity;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.config.AppConfig;
import com.seltavex.laifahuo.fragment.MyFragmentActivity;
import com.seltavex.laifahuo.update.DownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final Context app = RuntimeEnvironment.getApplication();

    private static String next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void agreedBefore() {
        app.getSharedPreferences("start", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
    }

    @Test
    public void firstLaunchShowsTheAgreementThenTheGuideThenTheMainScreen() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) agreement.findViewById(R.id.tv_message)).getText().toString().contains("《隐私政策》"));
        agreement.findViewById(R.id.btn_complete).performClick();

        Intent guide = Shadows.shadowOf(start).getNextStartedActivity();
        assertEquals(MyFragmentActivity.class.getName(), guide.getComponent().getClassName());
        MyFragmentActivity guideActivity = Robolectric.buildActivity(MyFragmentActivity.class, guide).setup().get();
        ServerRule.await(() -> guideActivity.findViewById(R.id.tv_go) != null);
        guideActivity.findViewById(R.id.tv_go).performClick();
        ServerRule.await(guideActivity::isFinishing);

        assertEquals(MainActivity.class.getName(), next(guideActivity));
        assertFalse(AppConfig.isLogin);
    }

    @Test
    public void theTermsLinkOpensTheServersAgreementPage() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, Shadows.shadowOf(start).getNextStartedActivity()).setup().get();
        WebView page = (WebView) browser.findViewById(R.id.web_view);
        ServerRule.await(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("http://app.freight-portal.example/agreement.html", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aStoredDriverTokenGoesStraightToTheMainScreen() {
        agreedBefore();
        Accounts.Member member = rule.server.accounts.signIn("13800000001");
        member.type = 1;
        PrefHelper.saveMemberInfo(app, String.valueOf(member.id), member.token);

        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ServerRule.await(start::isFinishing);

        assertEquals(MainActivity.class.getName(), next(start));
        assertTrue(AppConfig.isLogin);
        assertEquals(1, PrefHelper.getUserType(app));
    }

    @Test
    public void withoutANetworkTheRetryDialogRetriesOnceItIsBack() {
        agreedBefore();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);

        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("网络连接失败，请检查网络后重试", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await(start::isFinishing);
        assertEquals(MainActivity.class.getName(), next(start));
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedAndSaved() throws Exception {
        rule.server.startup.version = "1.0.1";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await(() -> Shadows.shadowOf(main).peekNextStartedService() != null);
        Intent download = Shadows.shadowOf(main).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://app.freight-portal.example/download/laifahuo.apk", download.getStringExtra("url"));

        Robolectric.buildIntentService(DownloadService.class, download).handleIntent();
        File apk = new File(app.getExternalFilesDir(null), "laifahuo.apk");
        assertArrayEquals(rule.server.startup.apk, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aForcedUpdatesExitClosesTheApp() {
        rule.server.startup.version = "1.0.1";
        rule.server.startup.forceStatus = 1;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        TextView exit = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("退出", exit.getText().toString());
        exit.performClick();
        ServerRule.await(main::isFinishing);
    }

    @Test
    public void theSameVersionOffersNothing() {
        Robolectric.setupActivity(MainActivity.class);
        long end = System.currentTimeMillis() + 1000;
        ServerRule.await(() -> System.currentTimeMillis() > end);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void aServerVersionOfTwoPartsOffersNothing() {
        rule.server.startup.version = "1.0";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        long end = System.currentTimeMillis() + 1000;
        ServerRule.await(() -> System.currentTimeMillis() > end);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aFailedVersionCheckLeavesTheMainScreenOpen() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("laifahuo.server", "http://127.0.0.1:" + closedPort);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        long end = System.currentTimeMillis() + 1000;
        ServerRule.await(() -> System.currentTimeMillis() > end);
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
