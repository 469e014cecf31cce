package com.seltavex.laifahuo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import backend.Accounts;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.user.ChoiceOfStatusActivity;
import com.seltavex.laifahuo.activity.user.LoginActivity;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.config.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private final LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private String sendCode(String phone) {
        type(R.id.et_phone, phone);
        click(login, R.id.btn_get_code);
        ServerRule.await(() -> !login.findViewById(R.id.btn_get_code).isEnabled());
        return rule.server.accounts.codes.get(phone);
    }

    private static Intent next(Activity activity) {
        ServerRule.await(activity::isFinishing);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aNewPhoneRegistersByCodeChoosesDriverAndReachesTheMainScreen() {
        type(R.id.et_code, sendCode("13900000001"));
        click(login, R.id.btn_submit);

        Intent choice = next(login);
        assertEquals(ChoiceOfStatusActivity.class.getName(), choice.getComponent().getClassName());
        Activity choose = Robolectric.buildActivity(ChoiceOfStatusActivity.class, choice).setup().get();
        click(choose, R.id.tv_driver);

        assertEquals(MainActivity.class.getName(), next(choose).getComponent().getClassName());
        Accounts.Member member = rule.server.accounts.byPhone("13900000001");
        assertEquals(1, member.type);
        assertEquals(member.token, PrefHelper.getToken(app));
        assertEquals(String.valueOf(member.id), PrefHelper.getMemberId(app));
        assertEquals(1, PrefHelper.getUserType(app));
        assertTrue(AppConfig.isLogin);
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        sendCode("13900000002");
        type(R.id.et_code, "12345");
        click(login, R.id.btn_submit);

        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, rule.server.accounts.byPhone("13900000002"));
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        click(login, R.id.btn_get_code);

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(rule.server.accounts.codes.isEmpty());
    }

    @Test
    public void aKnownUserLogsInWithAPassword() {
        Accounts.Member member = rule.server.accounts.signIn("13900000003");
        member.password = "abc123";
        member.type = 2;
        click(login, R.id.tv_switch_mode);
        type(R.id.et_phone, "13900000003");
        type(R.id.et_password, "abc123");
        click(login, R.id.btn_submit);

        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(member.token, PrefHelper.getToken(app));
        assertEquals(2, PrefHelper.getUserType(app));
    }

    @Test
    public void registeringSetsThePasswordAndReturnsToTheLoginPage() {
        click(login, R.id.tv_register);
        assertEquals("注册", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        type(R.id.et_code, sendCode("13900000004"));
        type(R.id.et_password, "abc123");
        click(login, R.id.btn_submit);

        ServerRule.await(() -> "登录".contentEquals(((TextView) login.findViewById(R.id.tv_title)).getText()));
        assertEquals("abc123", rule.server.accounts.byPhone("13900000004").password);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }
}
