package backend;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Settings: phone and passwords, signing out, and the invitations. */
public class SettingEndpoints {

    /** The reward of each member one invited, in yuan. */
    public static final int INVITE_REWARD = 10;

    /** The members who signed up with each member's invitation (inviter id -> invitee ids). */
    public final Map<Integer, List<Integer>> invites = new HashMap<>();
    private final AppServer server;

    SettingEndpoints(AppServer server) {
        this.server = server;
        server.route("login/quit", call -> {
            Accounts.Member member = server.accounts.byId(call.intParam("member_id"));
            if (member == null) {
                throw new Refusal("用户不存在");
            }
            member.token = null;
            call.message = "退出成功";
            return null;
        });
        server.route("personal/phone", call -> StartupEndpoints.map("phone", call.member().phone));
        server.route("personal/setPhone", call -> {
            Accounts.Member member = call.member();
            String phone = call.required("phone", "请输入新手机号");
            if (!server.accounts.takeCode(phone, call.param("node"))) {
                throw new Refusal("验证码错误");
            }
            if (server.accounts.byPhone(phone) != null) {
                throw new Refusal("该手机号已注册");
            }
            member.phone = phone;
            call.message = "手机号修改成功，请重新登录";
            return null;
        });
        server.route("personal/setPassword", call -> {
            Accounts.Member member = call.member();
            String password = call.required("new_password", "请输入新密码");
            if (!password.equals(call.param("con_password"))) {
                throw new Refusal("两次输入的密码不一致");
            }
            if ("2".equals(call.param("type"))) {
                if (!password.matches("\\d{6}")) {
                    throw new Refusal("提现密码须为6位数字");
                }
                String old = server.wallet.payPasswords.get(member.id);
                if (old != null && !old.equals(md5(call.param("old_password")))) {
                    throw new Refusal("原密码错误");
                }
                server.wallet.payPasswords.put(member.id, md5(password));
            } else {
                if (!member.password.isEmpty() && !member.password.equals(call.param("old_password"))) {
                    throw new Refusal("原密码错误");
                }
                member.password = password;
            }
            call.message = "修改成功";
            return null;
        });
        server.route("share/qrcode", call -> StartupEndpoints.map("qrcpde", inviteLink(call.member().id)));
        server.route("share/broadcast", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, List<Integer>> entry : invites.entrySet()) {
                Accounts.Member inviter = server.accounts.byId(entry.getKey());
                Map<String, Object> line = StartupEndpoints.map("name", inviter.phone.substring(0, 3) + "****" + inviter.phone.substring(7));
                line.put("numbers", String.valueOf(entry.getValue().size()));
                line.put("money", String.valueOf(entry.getValue().size() * INVITE_REWARD));
                list.add(line);
            }
            return list;
        });
        server.route("share/statistics", call -> {
            List<Integer> mine = invites.get(call.member().id);
            int affirm = 0;
            int orderTotal = 0;
            for (int id : mine == null ? new ArrayList<Integer>() : mine) {
                Accounts.Member friend = server.accounts.byId(id);
                if (friend.type != 0) {
                    affirm++;
                }
                orderTotal += server.orders.orderTotal(friend);
            }
            Map<String, Object> data = StartupEndpoints.map("invites", mine == null ? 0 : mine.size());
            data.put("affirm", affirm);
            data.put("order_total", orderTotal);
            return data;
        });
    }

    /** The page that the invitation QR code opens. */
    public static String inviteLink(int member) {
        return "http://app.freight-portal.example/share/register?invite=" + member;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
