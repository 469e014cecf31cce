package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The ratings members give each other after an order, and the home pages that show a member's record. */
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
        /** The order it rates. */
        public transient int order_id;
    }

    final AppServer server;
    public final List<Remark> remarks = new ArrayList<>();

    Remarks(AppServer server) {
        this.server = server;
        server.route("remark/allList", call -> {
            call.member();
            List<Remark> rated = of(call.intParam("by_id"));
            int page = Math.max(1, call.intParam("page"));
            int lastPage = Math.max(1, (rated.size() + PAGE_ROWS - 1) / PAGE_ROWS);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avgs", average(rated));
            data.put("currentPage", page);
            data.put("lastPage", lastPage);
            data.put("listRows", PAGE_ROWS);
            data.put("total", rated.size());
            data.put("hasPages", lastPage > 1);
            data.put("data", new ArrayList<>(rated.subList(Math.min(rated.size(), (page - 1) * PAGE_ROWS), Math.min(rated.size(), page * PAGE_ROWS))));
            return data;
        });
        // the member the caller rates on this order (the shipper, when the driver rates)
        server.route("remark/personal", call -> {
            Accounts.Member rated = rated(server.orders.order(call.intParam("order_id")), call.member());
            Map<String, Object> data = StartupEndpoints.map("id", rated.id);
            data.put("header_url", rated.header_url);
            data.put("m_name", rated.name);
            data.put("total", of(rated.id).size());
            return data;
        });
        // the driver of the order, when the shipper rates him
        server.route("cargoOrder/driverComment", call -> {
            call.member();
            Orders.Bid bid = chosen(server.orders.order(call.intParam("order_id")));
            Accounts.Member driver = member(bid.member_id);
            Trucks.Truck truck = server.trucks.byId(bid.trucks_id);
            Map<String, Object> data = StartupEndpoints.map("driver_id", driver.id);
            data.put("name", driver.name);
            data.put("header_url", driver.header_url);
            data.put("licence_plate", truck == null ? "" : truck.licence_plate);
            return data;
        });
        server.route("remark/appraise", call -> {
            Accounts.Member member = call.member();
            Orders.Order order = server.orders.order(call.intParam("order_id"));
            if (order.status != Orders.DONE) {
                throw new Refusal("订单未完成，不能评价");
            }
            Accounts.Member rated = rated(order, member);
            int grade = call.intParam("grade");
            if (grade < 1 || grade > 5) {
                throw new Refusal("请选择评分");
            }
            synchronized (this) {
                for (Remark remark : remarks) {
                    if (remark.order_id == order.id && remark.cr_member_id == member.id) {
                        throw new Refusal("该订单已评价");
                    }
                }
                Remark remark = new Remark();
                remark.id = remarks.size() + 1;
                remark.order_id = order.id;
                remark.by_member_id = rated.id;
                remark.cr_member_id = member.id;
                remark.grade = grade;
                remark.content = call.param("content").trim();
                remark.add_time = String.valueOf(System.currentTimeMillis() / 1000);
                remarks.add(remark);
            }
            call.message = "评价成功";
            return null;
        });
        // a shipper's home page, as a driver sees it
        server.route("driverOrder/shipperList", call -> {
            call.member();
            Accounts.Member shipper = member(call.intParam("shipper_id"));
            Map<String, Object> data = home(shipper);
            data.put("header_url", shipper.header_url.isEmpty() ? "" : PersonalEndpoints.FILES_URL + shipper.header_url);
            data.put("order_total", server.orders.byMember(shipper.id).size());
            data.put("average", average(of(shipper.id)));
            data.put("total", of(shipper.id).size());
            return data;
        });
        // the home page of an order's driver, as the shipper sees it: his data, his truck and his record
        server.route("cargoOrder/driverOne", call -> {
            call.member();
            Orders.Bid bid = chosen(server.orders.order(call.intParam("order_id")));
            Map<String, Object> driver = home(member(bid.member_id));
            driver.put("order_total", server.orders.carriedBy(bid.member_id));
            driver.put("integral", 0);
            Trucks.Truck truck = server.trucks.byId(bid.trucks_id);
            Map<String, Object> trucks = truck == null ? null : StartupEndpoints.map("licence_plate", truck.licence_plate);
            if (trucks != null) {
                trucks.put("trucks_type", truck.trucks_type);
                trucks.put("trucks_size", truck.trucks_size);
            }
            Map<String, Object> comment = StartupEndpoints.map("avgs", average(of(bid.member_id)));
            comment.put("count", of(bid.member_id).size());
            Map<String, Object> data = StartupEndpoints.map("driverList", driver);
            data.put("trucksList", trucks);
            data.put("comment", comment);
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

    static double average(List<Remark> rated) {
        double sum = 0;
        for (Remark remark : rated) {
            sum += remark.grade;
        }
        return rated.isEmpty() ? 0 : Math.round(sum * 10 / rated.size()) / 10.0;
    }

    private Accounts.Member member(int id) throws Refusal {
        Accounts.Member member = server.accounts.byId(id);
        if (member == null) {
            throw new Refusal("用户不存在");
        }
        return member;
    }

    /** The bid of the driver the shipper chose for the order. */
    private Orders.Bid chosen(Orders.Order order) throws Refusal {
        for (Orders.Bid bid : server.orders.bids) {
            if (bid.order_id == order.id && bid.status == Orders.Bid.CHOSEN) {
                return bid;
            }
        }
        throw new Refusal("该订单还没有司机");
    }

    /** The other side of the order: its driver for the shipper, its shipper for the driver. */
    private Accounts.Member rated(Orders.Order order, Accounts.Member member) throws Refusal {
        int driverId = chosen(order).member_id;
        if (member.id == order.member_id) {
            return member(driverId);
        }
        if (member.id == driverId) {
            return member(order.member_id);
        }
        throw new Refusal("您不是该订单的货主或司机");
    }

    /** What a member's home page shows of him: his phone, name and avatar, and what his identity card says. */
    private Map<String, Object> home(Accounts.Member member) {
        PersonalEndpoints.Card card = server.personal.cards.get(member.id);
        Map<String, Object> data = StartupEndpoints.map("id", member.id);
        data.put("phone", member.phone);
        data.put("m_name", member.name);
        data.put("header_url", member.header_url);
        data.put("sex", card == null ? 0 : "男".equals(card.sex) ? 1 : 2);
        data.put("birthday", card == null ? "" : card.born);
        data.put("address", card == null ? "" : card.address);
        return data;
    }
}
