package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sign-in, registration, passwords and the member's identity. */
public class AccountEndpoints {

    AccountEndpoints(AppServer server) {
        server.route("no_token/message", call -> {
            server.accounts.sendCode(call.required("phone", "请输入手机号"));
            call.message = "验证码已发送";
            return null;
        });
        server.route("no_token/verifyNote", call -> {
            if (!server.accounts.takeCode(call.param("phone"), call.param("note"))) {
                throw new Refusal("验证码错误");
            }
            call.message = "验证成功";
            return null;
        });
        // type 1: sign in by code (a new phone registers), 2: register with a password
        server.route("login/landing", call -> {
            String phone = call.required("phone", "请输入手机号");
            String password = "2".equals(call.param("type")) ? call.required("password", "请设置密码") : "";
            if (!server.accounts.takeCode(phone, call.param("node"))) {
                throw new Refusal("验证码错误");
            }
            Accounts.Member member = server.accounts.signIn(phone);
            if (!password.isEmpty()) {
                member.password = password;
            }
            call.message = "2".equals(call.param("type")) ? "注册成功" : "登录成功";
            return signedIn(member);
        });
        server.route("login/login", call -> {
            Accounts.Member member = server.accounts.byPhone(call.required("phone", "请输入手机号"));
            if (member == null || member.password.isEmpty() || !member.password.equals(call.param("password"))) {
                throw new Refusal("手机号或密码错误");
            }
            call.message = "登录成功";
            return signedIn(server.accounts.signIn(member.phone));
        });
        // a code to the signed-in member's own phone, for a new password
        server.route("no_token/passNode", call -> {
            server.accounts.sendCode(call.member().phone);
            call.message = "验证码已发送";
            return null;
        });
        // type 2: the pay password, otherwise the login password
        server.route("personal/nodePassword", call -> {
            Accounts.Member member = call.member();
            String password = call.required("new_password", "请输入新密码");
            if (!password.equals(call.param("con_password"))) {
                throw new Refusal("两次输入的密码不一致");
            }
            if (!server.accounts.takeCode(member.phone, call.param("node"))) {
                throw new Refusal("验证码错误");
            }
            if ("2".equals(call.param("type"))) {
                server.wallet.payPasswords.put(member.id, SettingEndpoints.md5(password));
            } else {
                member.password = password;
            }
            call.message = "修改成功";
            return null;
        });
        server.route("personal/setType", call -> {
            int type = call.intParam("type");
            if (type != 1 && type != 2) {
                throw new Refusal("请选择身份");
            }
            call.member().type = type;
            return null;
        });
    }

    /** What a sign-in answers: LoginBean. */
    static Map<String, Object> signedIn(Accounts.Member member) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("member_id", member.id);
        data.put("me_type", member.type);
        data.put("token", member.token);
        return data;
    }
}
