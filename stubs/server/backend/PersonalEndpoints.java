package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The personal centre: the member's summary and data, avatar, identity verification and feedback. */
public class PersonalEndpoints {

    /** Where the app's server keeps uploaded files (AppConfig.serverUrl as noToken/getURL answers it). */
    static final String FILES_URL = "http://app.cargo-platform.example/";

    /** A member's verified identity card. */
    public static class Card {
        public String realname, sex, nation, born, address, idcard;
        public byte[] front, back;
    }

    /** One feedback: who sent it and what it says. */
    public static class Feedback {
        public int memberId;
        public String content;
    }

    public final Map<Integer, Card> cards = new HashMap<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    /** The key of the ID card reading service that personal/ockKey hands out. */
    public final String ockKey = UUID.randomUUID().toString().replace("-", "");

    /** A member's verified state as the app reads it: 1 not verified, 2 verified (his ID card is read). */
    String affirm(int memberId) {
        return cards.containsKey(memberId) ? "2" : "1";
    }

    PersonalEndpoints(AppServer server) {
        server.route("personal/memberOne", call -> {
            Accounts.Member member = call.member();
            Map<String, Object> data = StartupEndpoints.map("id", member.id);
            data.put("header_url", member.header_url.isEmpty() ? "" : FILES_URL + member.header_url);
            data.put("m_name", member.name);
            data.put("order_total", server.orders.orderTotal(member));
            data.put("integral", "0");
            data.put("total", server.remarks.of(member.id).size());
            data.put("affirm", affirm(member.id));
            return data;
        });
        server.route("personal/onePersonal", call -> {
            Accounts.Member member = call.member();
            Card card = cards.get(member.id);
            Map<String, Object> data = StartupEndpoints.map("header_url", member.header_url);
            data.put("birthday", card == null ? "" : card.born);
            data.put("sex", card == null ? 0 : "男".equals(card.sex) ? 1 : 2);
            data.put("address", member.name);
            return data;
        });
        server.route("personal/editAddress", call -> {
            call.member().name = call.required("address", "请输入姓名");
            call.message = "修改成功";
            return null;
        });
        // the stored avatar is served back at its header_url
        server.route("personal/editHeader", call -> {
            Accounts.Member member = call.member();
            if (call.files("newHeader").isEmpty()) {
                throw new Refusal("请选择头像");
            }
            byte[] image = call.files("newHeader").get(0);
            member.header_url = "uploads/header/" + member.id + ".jpg";
            server.route("/" + member.header_url, request -> image);
            call.message = "头像修改成功";
            return null;
        });
        // 1 an avatar is set, 2 none
        server.route("personal/checkHeader", call -> StartupEndpoints.map("status", call.member().header_url.isEmpty() ? 2 : 1));
        // 1 not verified, 2 verified
        server.route("personal/card", call -> {
            Card card = cards.get(call.member().id);
            Map<String, Object> data = StartupEndpoints.map("m_name", card == null ? "" : card.realname);
            data.put("card_status", card == null ? 1 : 2);
            data.put("IDnumber", card == null ? "" : card.idcard);
            return data;
        });
        server.route("personal/ockKey", call -> {
            call.member();
            return StartupEndpoints.map("key", ockKey);
        });
        server.route("personal/information", call -> {
            Accounts.Member member = call.member();
            Card card = new Card();
            card.realname = call.required("realname", "未识别出身份证信息");
            card.idcard = call.required("idcard", "未识别出身份证信息");
            card.sex = call.param("sex");
            card.nation = call.param("nation");
            card.born = call.param("born");
            card.address = call.param("address");
            if (call.files("front").isEmpty() || call.files("back").isEmpty()) {
                throw new Refusal("请上传身份证正反面照片");
            }
            card.front = call.files("front").get(0);
            card.back = call.files("back").get(0);
            cards.put(member.id, card);
            member.name = card.realname;
            call.message = "认证成功";
            return null;
        });
        server.route("personal/feedback", call -> {
            Feedback feedback = new Feedback();
            feedback.memberId = call.member().id;
            feedback.content = call.required("content", "请输入反馈内容");
            feedbacks.add(feedback);
            call.message = "提交成功，感谢您的反馈";
            return null;
        });
        // Stand-in for the ID card reading service (apis.juhe.cn/idimage/verify): it cannot read a card.
        // It checks the key and the front image and answers data of the fixed shape that OckVerifyBean reads,
        // the same name, sex, nation, birth and address each time and an ID number derived from the image.
        server.route("/idimage/verify", call -> {
            if (!ockKey.equals(call.param("key"))) {
                throw new Refusal("错误的请求KEY");
            }
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(call.required("image", "请上传身份证正面照片"));
            } catch (IllegalArgumentException e) {
                throw new Refusal("图片格式错误");
            }
            Map<String, Object> data = StartupEndpoints.map("realname", "张三");
            data.put("sex", "男");
            data.put("nation", "汉");
            data.put("born", "19900101");
            data.put("address", "北京市东城区");
            data.put("idcard", String.format("11010119900101%04d", Math.floorMod(Arrays.hashCode(image), 10000)));
            return data;
        });
    }
}
