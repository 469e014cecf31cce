package com.seltavex.laifahuo.activity.user.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import backend.Accounts;
import backend.WalletEndpoints;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.activity.user.wallet.CashWithdrawalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void settingAPayPasswordLetsAWithdrawalPassItsCheck() {
        Accounts.Member member = rule.signIn("13800000001", 0);
        rule.server.wallet.balances.put(member.id, new BigDecimal("100.00"));
        WalletEndpoints.BankCard card = new WalletEndpoints.BankCard();
        card.id = 1;
        card.member_id = member.id;
        rule.server.wallet.cards.add(card);
        CashWithdrawalActivity cash = Robolectric.setupActivity(CashWithdrawalActivity.class);
        cash.findViewById(R.id.llt_bank).performClick();
        Shadows.shadowOf(cash).receiveResult(Shadows.shadowOf(cash).getNextStartedActivity(), 111,
                new Intent().putExtra("id", 1).putExtra("bank_name", "招商银行").putExtra("bank_card", "6225880112345678"));
        ((EditText) cash.findViewById(R.id.et_money)).setText("30");

        cash.findViewById(R.id.btn_withdrawal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> "未设置支付密码".equals(ShadowToast.getTextOfLatestToast()));

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                Shadows.shadowOf(cash).getNextStartedActivity()).setup().get();
        assertEquals("修改提现密码", change.titleText.getText().toString());
        change.newPasswordInput.setText("123456");
        change.conPasswordInput.setText("123456");
        change.findViewById(R.id.btn_submit).performClick();
        ServerRule.await(change::isFinishing);

        cash.findViewById(R.id.btn_withdrawal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.verificationcodeview) != null);
    }
}
