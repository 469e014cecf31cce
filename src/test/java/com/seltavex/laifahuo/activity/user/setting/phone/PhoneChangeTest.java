package com.seltavex.laifahuo.activity.user.setting.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.Accounts;

import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.user.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void theRightCodesMoveTheAccountToTheNewPhoneAndAWrongOneIsRefused() {
        Accounts.Member member = rule.signIn("13800000001", 0);
        Map<String, String> codes = rule.server.accounts.codes;

        PhoneNumberActivity number = Robolectric.setupActivity(PhoneNumberActivity.class);
        ServerRule.await(() -> "13800000001".equals(number.phoneView.getText().toString()));
        number.changePhoneButton.performClick();
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class,
                Shadows.shadowOf(number).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> codes.containsKey("13800000001"));

        verify.codeView.setText(codes.get("13800000001").equals("000000") ? "111111" : "000000");
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        verify.codeView.setText(codes.get("13800000001"));
        ServerRule.await(verify::isFinishing);

        NewPhoneActivity newPhone = Robolectric.buildActivity(NewPhoneActivity.class,
                Shadows.shadowOf(verify).getNextStartedActivity()).setup().get();
        newPhone.phoneInput.setText("13900000002");
        newPhone.getCodeView.performClick();
        ServerRule.await(() -> codes.containsKey("13900000002"));
        newPhone.codeInput.setText(codes.get("13900000002"));
        newPhone.submitButton.performClick();
        ServerRule.await(newPhone::isFinishing);

        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(newPhone).getNextStartedActivity().getComponent().getClassName());
        assertNull(rule.server.accounts.byPhone("13800000001"));
        assertEquals(member.id, rule.server.accounts.signIn("13900000002").id);
    }
}
