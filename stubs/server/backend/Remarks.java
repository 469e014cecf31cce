package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The ratings members give each other after an order. */
public class Remarks {

    private static final int PAGE_ROWS = 10;

    /** One rating as the app reads it: by_member_id is the member rated, cr_member_id the one who rated. */
    public static class Remark {
        public int id;
        public int by_member_id;
        public int cr_member_id;
        public int grade;
        public String add_time;
        public String content;
    }

    public final List<Remark> remarks = new ArrayList<>();

    Remarks(AppServer server) {
        server.route("remark/allList", call -> {
            call.member();
            List<Remark> rated = of(call.intParam("by_id"));
            int page = Math.max(1, call.intParam("page"));
            int lastPage = Math.max(1, (rated.size() + PAGE_ROWS - 1) / PAGE_ROWS);
            double sum = 0;
            for (Remark remark : rated) {
                sum += remark.grade;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avgs", rated.isEmpty() ? 0 : Math.round(sum * 10 / rated.size()) / 10.0);
            data.put("currentPage", page);
            data.put("lastPage", lastPage);
            data.put("listRows", PAGE_ROWS);
            data.put("total", rated.size());
            data.put("hasPages", lastPage > 1);
            data.put("data", new ArrayList<>(rated.subList(Math.min(rated.size(), (page - 1) * PAGE_ROWS), Math.min(rated.size(), page * PAGE_ROWS))));
            return data;
        });
    }

    /** The ratings a member got, newest first. */
    public synchronized List<Remark> of(int memberId) {
        List<Remark> list = new ArrayList<>();
        for (Remark remark : remarks) {
            if (remark.by_member_id == memberId) {
                list.add(remark);
            }
        }
        list.sort((a, b) -> b.id - a.id);
        return list;
    }
}
