package com.seltavex.laifahuo.activity.user.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import backend.Accounts;
import backend.WalletEndpoints;

import com.alipay.sdk.app.PayTask;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.ServerRule;
import com.seltavex.laifahuo.util.Md5Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private static void awaitToast(String text) {
        ServerRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void rechargeByAlipay(String money) {
        RechargeActivity activity = Robolectric.setupActivity(RechargeActivity.class);
        activity.moneyInput.setText(money);
        activity.findViewById(R.id.btn_recharge).performClick();
        latestDialog().findViewById(R.id.btn_pay).performClick();
    }

    @Test
    public void unpaidAlipayRechargeFailsAndLeavesTheBalance() {
        Accounts.Member member = rule.signIn("13800000001", 0);

        rechargeByAlipay("50");
        awaitToast("支付失败");

        assertEquals("0.00", rule.server.wallet.balance(member.id).toPlainString());
        assertEquals(5, rule.server.wallet.entries.get(0).status);
    }

    @Test
    public void paidAlipayRechargeSucceedsAndTheNoticeRaisesTheBalance() {
        Accounts.Member member = rule.signIn("13800000001", 0);
        PayTask.paid = true;
        try {
            rechargeByAlipay("50");
            awaitToast("支付成功");
        } finally {
            PayTask.paid = false;
        }

        rule.server.wallet.paid(rule.server.wallet.entries.get(0).order_number);
        assertEquals("50.00", rule.server.wallet.balance(member.id).toPlainString());
    }

    @Test
    public void withdrawalToAnAddedCardLowersTheBalanceAndShowsInTheStatement() {
        Accounts.Member member = rule.signIn("13800000001", 0);
        rule.server.wallet.balances.put(member.id, new BigDecimal("100.00"));
        rule.server.wallet.payPasswords.put(member.id, new Md5Util().md5("123456"));

        AddBankCardActivity add = Robolectric.setupActivity(AddBankCardActivity.class);
        add.nameInput.setText("张三");
        add.cardNumberInput.setText("6225880112345678");
        add.findViewById(R.id.llt_bank).performClick();
        add.bankDialog.getListView().performItemClick(null, 7, 7);
        add.findViewById(R.id.btn_submit).performClick();
        ServerRule.await(add::isFinishing);
        assertEquals("招商银行", rule.server.wallet.cards.get(0).bank_name);

        CashWithdrawalActivity cash = Robolectric.setupActivity(CashWithdrawalActivity.class);
        cash.findViewById(R.id.llt_bank).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(cash).getNextStartedActivityForResult();
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class, pick.intent).setup().get();
        ServerRule.await(() -> !cards.bankCardList.isEmpty() && cards.bankCardRecyclerView.findViewHolderForAdapterPosition(0) != null);
        cards.bankCardRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Shadows.shadowOf(cash).receiveResult(pick.intent, 111, Shadows.shadowOf(cards).getResultIntent());
        assertEquals("招商银行 6225880112345678", cash.bankText.getText().toString());

        cash.moneyInput.setText("30");
        cash.findViewById(R.id.btn_withdrawal).performClick();
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> latestDialog().findViewById(R.id.verificationcodeview) != null);
        ((EditText) latestDialog().findViewById(R.id.verificationcodeview)).setText("123456");
        awaitToast("提现申请已提交");
        assertEquals("70.00", rule.server.wallet.balance(member.id).toPlainString());
        WalletActivity wallet = Robolectric.setupActivity(WalletActivity.class);
        ServerRule.await(() -> "70.00".equals(wallet.balanceText.getText().toString()));

        WalletDetailsListActivity statement = Robolectric.setupActivity(WalletDetailsListActivity.class);
        ServerRule.await(() -> !statement.payList.isEmpty() && statement.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("30.00", statement.payList.get(0).getMoney());
        TextView footer = statement.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_loadmore);
        assertEquals("亲，已经到最底了！", footer.getText().toString());
        statement.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        WalletDetailsActivity details = Robolectric.buildActivity(WalletDetailsActivity.class,
                Shadows.shadowOf(statement).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> "提现".equals(details.titleText.getText().toString()));
        assertEquals("招商银行", details.bankText.getText().toString());
    }

    @Test
    public void aWithdrawalAmountThatIsNoNumberIsRefused() {
        rule.signIn("13800000001", 0);
        CashWithdrawalActivity cash = Robolectric.setupActivity(CashWithdrawalActivity.class);
        cash.moneyInput.setText(".");
        cash.findViewById(R.id.btn_withdrawal).performClick();

        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRechargeAmountThatIsNoNumberIsRefused() {
        rule.signIn("13800000001", 0);
        RechargeActivity activity = Robolectric.setupActivity(RechargeActivity.class);
        activity.moneyInput.setText(".");
        activity.findViewById(R.id.btn_recharge).performClick();

        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theStatementAsksForItsNextPageOnceThoughTheListStopsAtItsEndTwice() {
        Accounts.Member member = rule.signIn("13800000001", 0);
        for (int i = 1; i <= 12; i++) {
            WalletEndpoints.Entry entry = new WalletEndpoints.Entry();
            entry.id = i;
            entry.member_id = member.id;
            entry.money = "1.00";
            entry.type = 3;
            entry.status = 3;
            entry.order_number = "R" + i;
            rule.server.wallet.entries.add(entry);
        }

        WalletDetailsListActivity statement = Robolectric.setupActivity(WalletDetailsListActivity.class);
        ServerRule.await(() -> statement.payList.size() == 10);
        statement.recyclerView.scrollToPosition(10);
        ServerRule.await(() -> statement.recyclerView.findViewHolderForAdapterPosition(10) != null);
        for (int i = 0; i < 2; i++) {
            statement.recyclerView.smoothScrollBy(0, 1);
            statement.recyclerView.stopScroll();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.await(() -> statement.payList.size() >= 12);
        long settled = System.currentTimeMillis() + 500;
        ServerRule.await(() -> System.currentTimeMillis() > settled);

        assertEquals(12, statement.payList.size());
        assertFalse(statement.hasMore);
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() {
        Accounts.Member member = rule.signIn("13800000001", 0);
        rule.server.wallet.balances.put(member.id, new BigDecimal("20.00"));
        rule.server.wallet.payPasswords.put(member.id, new Md5Util().md5("123456"));
        WalletEndpoints.BankCard card = new WalletEndpoints.BankCard();
        card.id = 1;
        card.member_id = member.id;
        rule.server.wallet.cards.add(card);

        CashWithdrawalActivity cash = Robolectric.setupActivity(CashWithdrawalActivity.class);
        cash.findViewById(R.id.llt_bank).performClick();
        Shadows.shadowOf(cash).receiveResult(Shadows.shadowOf(cash).getNextStartedActivity(), 111,
                new Intent().putExtra("id", 1).putExtra("bank_name", "招商银行").putExtra("bank_card", "6225880112345678"));
        cash.moneyInput.setText("30");
        cash.findViewById(R.id.btn_withdrawal).performClick();
        latestDialog().findViewById(R.id.btn_confirm).performClick();
        ServerRule.await(() -> latestDialog().findViewById(R.id.verificationcodeview) != null);
        ((EditText) latestDialog().findViewById(R.id.verificationcodeview)).setText("123456");

        awaitToast("余额不足");
        assertEquals("20.00", rule.server.wallet.balance(member.id).toPlainString());
    }

    @Test
    public void deletingACardRemovesIt() {
        Accounts.Member member = rule.signIn("13800000001", 0);
        WalletEndpoints.BankCard card = new WalletEndpoints.BankCard();
        card.id = 1;
        card.member_id = member.id;
        card.bank_name = "中国银行";
        card.bank_card = "6217000012345678";
        rule.server.wallet.cards.add(card);

        BankCardActivity cards = Robolectric.setupActivity(BankCardActivity.class);
        ServerRule.await(() -> !cards.bankCardList.isEmpty() && cards.bankCardRecyclerView.findViewHolderForAdapterPosition(0) != null);
        cards.bankCardRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        awaitToast("删除成功");
        assertTrue(rule.server.wallet.cards.isEmpty());
        assertTrue(cards.bankCardList.isEmpty());
    }
}
