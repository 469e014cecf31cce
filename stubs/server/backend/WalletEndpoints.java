package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The wallet: one balance, one statement, the bank cards and the pay password of each member. */
public class WalletEndpoints {

    /** One line of a statement, as the app's PayInfoBean reads it. */
    public static class Entry {
        public int id;
        public int member_id;
        public String add_time = String.valueOf(System.currentTimeMillis() / 1000);
        public String money;
        /** 2 withdrawal, 3 recharge (the app's typeNames, from 1). */
        public int type;
        /** 3 recharged, 5 not recharged, 6 withdrawal under review (the app's statusNames, from 1). */
        public int status;
        public String order_number;
        /** 0 wallet, 1 Alipay, 2 WeChat pay. */
        public int pay_type;
        public String bank = "";
        public String bank_card = "";
    }

    /** One bank card, as the app's BankCardListBean reads it. */
    public static class BankCard {
        public int id;
        public int member_id;
        public String bank_user;
        public String bank_card;
        public String bank_name;
        public String add_time = String.valueOf(System.currentTimeMillis() / 1000);
    }

    public final Map<Integer, BigDecimal> balances = new HashMap<>();
    /** The MD5 of each member's pay password (the app sends it hashed). */
    public final Map<Integer, String> payPasswords = new HashMap<>();
    public final List<Entry> entries = new ArrayList<>();
    public final List<BankCard> cards = new ArrayList<>();
    private int nextId = 1;

    WalletEndpoints(AppServer server) {
        server.route("personal/moneys", call -> StartupEndpoints.map("money", balance(call.member().id).toPlainString()));
        server.route("personal/AliRecharge", call -> StartupEndpoints.map("result", recharge(call, 1)));
        server.route("personal/WecRecharge", call -> StartupEndpoints.map("result", recharge(call, 2)));
        server.route("personal/checkPay", call -> {
            if (!payPasswords.containsKey(call.member().id)) {
                throw new Refusal("未设置支付密码");
            }
            call.message = "已设置支付密码";
            return null;
        });
        server.route("personal/withdraw", call -> {
            int member = call.member().id;
            BankCard card = card(member, call.intParam("bank_id"));
            BigDecimal money = amount(call.param("money"));
            if (!payPasswords.containsKey(member)) {
                throw new Refusal("未设置支付密码");
            }
            if (!payPasswords.get(member).equals(call.param("pay_password"))) {
                throw new Refusal("支付密码错误");
            }
            if (money.compareTo(balance(member)) > 0) {
                throw new Refusal("余额不足");
            }
            balances.put(member, balance(member).subtract(money));
            Entry entry = entry(member, money, 2, 6, 0);
            entry.bank = card.bank_name;
            entry.bank_card = card.bank_card;
            call.message = "提现申请已提交";
            return null;
        });
        server.route("personal/bankList", call -> {
            List<BankCard> list = new ArrayList<>();
            for (BankCard card : cards) {
                if (card.member_id == call.member().id) {
                    list.add(card);
                }
            }
            return list;
        });
        server.route("personal/addBank", call -> {
            BankCard card = new BankCard();
            card.member_id = call.member().id;
            card.bank_user = call.required("bank_user", "请输入持卡人");
            card.bank_card = call.required("bank_card", "请输入卡号");
            card.bank_name = call.required("bank_name", "请选择开户银行");
            card.id = nextId++;
            cards.add(card);
            call.message = "添加成功";
            return null;
        });
        server.route("personal/deBank", call -> {
            cards.remove(card(call.member().id, call.intParam("bank_id")));
            call.message = "删除成功";
            return null;
        });
        server.route("personal/payList", call -> {
            int member = call.member().id;
            List<Entry> mine = new ArrayList<>();
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (entries.get(i).member_id == member) {
                    mine.add(entries.get(i));
                }
            }
            int page = Math.max(call.intParam("page"), 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currentPage", page);
            data.put("lastPage", Math.max((mine.size() + 9) / 10, 1));
            data.put("total", mine.size());
            data.put("listRows", 10);
            data.put("hasPages", mine.size() > 10);
            data.put("data", mine.subList(Math.min((page - 1) * 10, mine.size()), Math.min(page * 10, mine.size())));
            return data;
        });
        server.route("personal/oneList", call -> {
            for (Entry entry : entries) {
                if (entry.id == call.intParam("order_id") && entry.member_id == call.member().id) {
                    return entry;
                }
            }
            throw new Refusal("记录不存在");
        });
    }

    public BigDecimal balance(int member) {
        BigDecimal balance = balances.get(member);
        return balance == null ? new BigDecimal("0.00") : balance;
    }

    /** Alipay's (or WeChat's) notice that a recharge order was paid: the balance rises by its amount. */
    public void paid(String orderNumber) {
        for (Entry entry : entries) {
            if (entry.order_number.equals(orderNumber) && entry.status == 5) {
                entry.status = 3;
                balances.put(entry.member_id, balance(entry.member_id).add(new BigDecimal(entry.money)));
            }
        }
    }

    /** A recharge order, not paid yet: the order string the pay SDK is handed. */
    private String recharge(Call call, int payType) throws Refusal {
        Entry entry = entry(call.member().id, amount(call.param("number")), 3, 5, payType);
        call.message = "充值订单已生成";
        return "out_trade_no=" + entry.order_number + "&total_amount=" + entry.money + "&subject=余额充值";
    }

    private Entry entry(int member, BigDecimal money, int type, int status, int payType) {
        Entry entry = new Entry();
        entry.id = nextId++;
        entry.member_id = member;
        entry.money = money.toPlainString();
        entry.type = type;
        entry.status = status;
        entry.pay_type = payType;
        entry.order_number = String.format("LFH%d%06d", System.currentTimeMillis() / 1000, entry.id);
        entries.add(entry);
        return entry;
    }

    private BankCard card(int member, int id) throws Refusal {
        for (BankCard card : cards) {
            if (card.id == id && card.member_id == member) {
                return card;
            }
        }
        throw new Refusal("请选择提现银行");
    }

    private static BigDecimal amount(String value) throws Refusal {
        try {
            BigDecimal money = new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (money.signum() > 0) {
                return money;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal("请输入正确的金额");
    }
}
