package backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The members' messages: the server writes one when something happens to a member's orders. */
public class Letters {

    private static final int PAGE_ROWS = 10;

    /** One message as the app reads it. reader: 0 unread, 1 read. */
    public static class Letter {
        public int id;
        public String headline;
        public String content;
        public String times;
        public int member_id;
        public int reader;
    }

    public final List<Letter> letters = new ArrayList<>();

    Letters(AppServer server) {
        server.route("Letters/lit", call -> {
            List<Letter> mine = of(call.member().id);
            int page = Math.max(1, call.intParam("page"));
            int lastPage = Math.max(1, (mine.size() + PAGE_ROWS - 1) / PAGE_ROWS);
            List<Letter> rows = mine.subList(Math.min(mine.size(), (page - 1) * PAGE_ROWS), Math.min(mine.size(), page * PAGE_ROWS));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currentPage", page);
            data.put("lastPage", lastPage);
            data.put("listRows", PAGE_ROWS);
            data.put("total", mine.size());
            data.put("hasPages", lastPage > 1);
            data.put("data", new Gson().toJsonTree(rows));
            // 列出的消息即为已读
            for (Letter letter : rows) {
                letter.reader = 1;
            }
            return data;
        });
        server.route("Letters/oneLit", call -> {
            for (Letter letter : of(call.member().id)) {
                if (letter.id == call.intParam("message_id")) {
                    letter.reader = 1;
                    return letter;
                }
            }
            throw new Refusal("消息不存在");
        });
        server.route("Letters/oneTotal", call -> {
            int total = 0;
            for (Letter letter : of(call.member().id)) {
                total += letter.reader == 0 ? 1 : 0;
            }
            return StartupEndpoints.map("total", total);
        });
    }

    /** Writes an unread message to a member. */
    public synchronized Letter write(int memberId, String title, String content) {
        Letter letter = new Letter();
        letter.id = letters.size() + 1;
        letter.member_id = memberId;
        letter.headline = title;
        letter.content = content;
        letter.times = String.valueOf(System.currentTimeMillis() / 1000);
        letters.add(0, letter);
        return letter;
    }

    /** A member's messages, newest first. */
    public synchronized List<Letter> of(int memberId) {
        List<Letter> list = new ArrayList<>();
        for (Letter letter : letters) {
            if (letter.member_id == memberId) {
                list.add(letter);
            }
        }
        return list;
    }
}
