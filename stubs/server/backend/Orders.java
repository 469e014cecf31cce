package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cargo orders: what shippers post, with their photos. An order goes posted (0) → bidding (1)
 * → loading (5, a driver is chosen) → on the way (2) → done (3), or is cancelled (4). Its fields are named as the app's beans
 * read them (FindGoodsListBean, CargoOrderListBean, CargoOrderOneBean...).
 */
public class Orders {

    public static final int POSTED = 0, BIDDING = 1, ON_THE_WAY = 2, DONE = 3, CANCELLED = 4;

    /** The goods types and the common remarks the shipper picks from. */
    public String goodsTypes = "普货,建材,家具,电器,食品,机械设备";
    public String remarks = "需要搬运,不要超载,轻拿轻放,可以拼车";

    /** The places the server can put on the map ("lng,lat"), by city. */
    static final Map<String, String> PLACES = new LinkedHashMap<>();

    static {
        PLACES.put("北京市", "116.407,39.904");
        PLACES.put("上海市", "121.474,31.230");
        PLACES.put("杭州市", "120.155,30.274");
        PLACES.put("宁波市", "121.550,29.875");
        PLACES.put("南京市", "118.797,32.060");
        PLACES.put("苏州市", "120.585,31.299");
        PLACES.put("广州市", "113.264,23.129");
        PLACES.put("深圳市", "114.058,22.543");
    }

    /** One order. */
    public static class Order {
        public int id;
        public int cargo_id;
        public int member_id;
        public String orderID;
        public String add_time;
        public int status = POSTED;
        public String cargo_type;
        public double cargo_weight;
        public double cargo_volume;
        public String price;
        public String payment;
        public String remarks;
        public String train_type;
        public String train_long;
        public String loading_date;
        public String loading_time;
        public String shipper;
        public String sh_phone;
        public String sh_province;
        public String sh_city;
        public String sh_address;
        public String delivery;
        public String de_phone;
        public String de_province;
        public String de_city;
        public String de_address;
        /** Where the goods are picked up and delivered ("lng,lat"), and the way between in km. */
        public String location;
        public String de_location;
        public int distance;
        /** The chosen driver and his price, when he was chosen, when the goods arrived. */
        public int driver_id;
        public String confirmPrice = "";
        public String confirmTime = "";
        public String finishTime = "";
        public transient List<byte[]> photos = new ArrayList<>();
    }

    /** One driver's bid on an order, with the truck he bids with. */
    public static class Bid {
        public static final int WAITING = 0, CHOSEN = 1, LOST = 2;
        public int id;
        public int order_id;
        public int member_id;
        public int trucks_id;
        public String offer;
        public String offer_time;
        public int status = WAITING;
    }

    final AppServer server;
    public final List<Order> orders = new ArrayList<>();
    public final List<Bid> bids = new ArrayList<>();

    Orders(AppServer server) {
        this.server = server;
        findGoodsRoutes();
        waybillRoutes();
        server.route("noToken/getCargo", call -> {
            Map<String, Object> data = StartupEndpoints.map("type_name", goodsTypes);
            data.put("remarks", remarks);
            return data;
        });
        server.route("place_order/addOrder", call -> {
            Accounts.Member member = call.member();
            Order order = new Order();
            order.cargo_type = call.required("cargo_type", "请选择货物类型");
            order.shipper = call.required("shipper", "请填写发货人");
            order.sh_phone = call.required("sh_phone", "请填写发货人电话");
            order.sh_city = call.required("sh_city", "请选择发货城市");
            order.delivery = call.required("delivery", "请填写收货人");
            order.de_phone = call.required("de_phone", "请填写收货人电话");
            order.de_city = call.required("de_city", "请选择收货城市");
            order.train_type = call.required("train_type", "请选择车型");
            order.train_long = call.required("train_long", "请选择车长");
            order.loading_date = call.required("loading_date", "请选择装货日期");
            order.loading_time = call.required("loading_time", "请选择装货时间");
            order.cargo_weight = number(call.param("cargo_weight"));
            order.cargo_volume = number(call.param("cargo_volume"));
            order.price = call.param("price");
            order.payment = call.param("payment");
            order.remarks = call.param("remarks");
            order.sh_province = call.param("sh_province");
            order.sh_address = call.param("sh_address");
            order.de_province = call.param("de_province");
            order.de_address = call.param("de_address");
            order.photos.addAll(call.files("image[]"));
            order.id = orders.size() + 1;
            order.cargo_id = member.id;
            order.member_id = member.id;
            Date now = new Date();
            order.add_time = String.valueOf(now.getTime() / 1000);
            order.orderID = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + order.id;
            order.location = place(order.sh_city);
            order.de_location = place(order.de_city);
            order.distance = kilometres(order.location, order.de_location);
            orders.add(order);
            call.message = "发布成功";
            server.log("order " + order.id + " posted by member " + member.id + " with " + order.photos.size() + " photos");
            return null;
        });
    }

    /** The platform's service charge by freight bracket: 序号, 下限值运费, 上限值运费, 服务费 (元). */
    public final String[][] charges = {{"1", "0", "500", "10"}, {"2", "500", "2000", "30"}, {"3", "2000", "5000", "60"}, {"4", "5000", "以上", "100"}};

    /** Finding goods: the open orders with their filters, one order, the charges, and the drivers' bids. */
    private void findGoodsRoutes() {
        server.route("no_token/orderList", call -> {
            List<JsonObject> open = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order order = orders.get(i);
                if ((order.status == POSTED || order.status == BIDDING)
                        && in(order.sh_province, order.sh_city, call.param("startRddress"), call.intParam("startStatus"))
                        && in(order.de_province, order.de_city, call.param("endRddress"), call.intParam("endStatus"))
                        && (call.param("loadingDate").isEmpty() || call.param("loadingDate").equals(order.loading_date))
                        && anyOf(order.train_type, call.param("trainType")) && anyOf(order.train_long, call.param("trainLong"))) {
                    open.add(row(order));
                }
            }
            int page = Math.max(1, call.intParam("page"));
            int lastPage = Math.max(1, (open.size() + PAGE_ROWS - 1) / PAGE_ROWS);
            Map<String, Object> data = StartupEndpoints.map("currentPage", page);
            data.put("lastPage", lastPage);
            data.put("listRows", PAGE_ROWS);
            data.put("total", open.size());
            data.put("hasPages", lastPage > 1);
            data.put("data", new ArrayList<>(open.subList(Math.min(open.size(), (page - 1) * PAGE_ROWS), Math.min(open.size(), page * PAGE_ROWS))));
            return data;
        });
        server.route("no_token/orderOne", call -> row(order(call.intParam("order_id"))));
        server.route("no_token/getCharge", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] charge : charges) {
                Map<String, Object> row = StartupEndpoints.map("id", charge[0]);
                row.put("lower", charge[1]);
                row.put("upper", charge[2]);
                row.put("money", charge[3]);
                list.add(row);
            }
            return list;
        });
        server.route("driver/offer", call -> {
            Accounts.Member driver = call.member();
            Order order = order(call.intParam("order_id"));
            if (order.status != POSTED && order.status != BIDDING) {
                throw new Refusal("该订单已停止投标");
            }
            boolean mine = false;
            for (Trucks.Truck truck : server.trucks.of(driver.id)) {
                mine |= truck.id == call.intParam("trucks_id");
            }
            if (!mine) {
                throw new Refusal("请选择你的车辆");
            }
            String offer = call.required("offer", "请输入报价");
            for (Bid bid : bids) {
                if (bid.order_id == order.id && bid.member_id == driver.id) {
                    throw new Refusal("您已对该订单投标，请勿重复投标");
                }
            }
            Bid bid = new Bid();
            bid.id = bids.size() + 1;
            bid.order_id = order.id;
            bid.member_id = driver.id;
            bid.trucks_id = call.intParam("trucks_id");
            bid.offer = offer;
            bid.offer_time = String.valueOf(System.currentTimeMillis() / 1000);
            bids.add(bid);
            order.status = BIDDING;
            server.letters.write(order.member_id, "新的投标", "您发布的订单" + order.orderID + "（" + order.sh_city + "→" + order.de_city + "）收到司机报价" + offer + "元");
            call.message = "投标成功";
            return null;
        });
    }

    private static final int PAGE_ROWS = 10;

    Order order(int id) throws Refusal {
        Order order = byId(id);
        if (order == null) {
            throw new Refusal("订单不存在");
        }
        return order;
    }

    /** An order as the goods list and details read it: with its shipper and its photos' addresses. */
    private JsonObject row(Order order) {
        JsonObject row = new Gson().toJsonTree(order).getAsJsonObject();
        Accounts.Member shipper = server.accounts.byId(order.member_id);
        Map<String, Object> member = StartupEndpoints.map("m_name", shipper == null ? "" : shipper.name);
        member.put("header_url", shipper == null ? "" : shipper.header_url);
        member.put("order_total", byMember(order.member_id).size());
        member.put("comments", server.remarks.of(order.member_id).size());
        row.add("member", new Gson().toJsonTree(member));
        JsonArray photos = new JsonArray();
        for (int i = 1; i <= order.photos.size(); i++) {
            String photo = "uploads/order/" + order.id + "/" + i + ".jpg";
            byte[] image = order.photos.get(i - 1);
            // each photo is served back at the address handed out for it
            server.route("/" + photo, call -> image);
            photos.add("http://app.freight-portal.example/" + photo);
        }
        row.add("pricture", photos);
        return row;
    }

    /** Whether a place lies in the chosen city (level 0) or province (level 1); "" is anywhere. */
    private static boolean in(String province, String city, String chosen, int level) {
        return chosen.isEmpty() || city.startsWith(chosen) || level == 1 && chosen.equals(province);
    }

    /** Whether the order's space-separated values hold one of the chosen ones; none chosen is any. */
    private static boolean anyOf(String values, String chosen) {
        if (chosen.trim().isEmpty()) {
            return true;
        }
        for (String value : chosen.trim().split("\\s+")) {
            if ((" " + values + " ").contains(" " + value + " ")) {
                return true;
            }
        }
        return false;
    }

    /** The orders a member posted. */
    public List<Order> byMember(int memberId) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.member_id == memberId) {
                list.add(order);
            }
        }
        return list;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The place of the first known city the text names, or "" when none. */
    static String place(String city) {
        for (Map.Entry<String, String> entry : PLACES.entrySet()) {
            if (city.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    /** Great-circle distance between two "lng,lat" places in whole km (0 when one is unknown). */
    static int kilometres(String from, String to) {
        if (from.isEmpty() || to.isEmpty()) {
            return 0;
        }
        String[] a = from.split(","), b = to.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(a[1])), lat2 = Math.toRadians(Double.parseDouble(b[1]));
        double dLng = Math.toRadians(Double.parseDouble(b[0]) - Double.parseDouble(a[0]));
        double c = Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        return (int) Math.round(6371 * c);
    }

    // 运单: the shipper's and the driver's lists by state, and what each does with an order.

    /** A driver is chosen and the goods wait to be loaded; the shipper's confirmation puts them on the way. */
    public static final int LOADING = 5;
    private static final Gson GSON = new Gson();

    private void waybillRoutes() {
        server.route("cargo_order/lit", call -> {
            int me = call.member().id;
            List<Object> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order order = orders.get(i);
                if (order.member_id == me && listState(order) == call.intParam("status")) {
                    list.add(view(order));
                }
            }
            return page(list, call.intParam("page"));
        });
        server.route("cargoOrder/delOrder", call -> {
            Order order = own(call);
            if (order.status != POSTED && order.status != BIDDING && order.status != LOADING) {
                throw new Refusal("货物已发出，不能取消");
            }
            if (order.status == LOADING) {
                server.letters.write(order.driver_id, "订单已取消", "货主取消了订单" + order.orderID);
            }
            order.status = CANCELLED;
            call.message = "订单已取消";
            return null;
        });
        server.route("cargo_order/confirmCargo", call -> {
            Order order = own(call);
            if (order.status != LOADING) {
                throw new Refusal("订单不在待发货状态");
            }
            order.status = ON_THE_WAY;
            server.letters.write(order.driver_id, "货主已发货", "订单" + order.orderID + "的货物已装车，请按时送达");
            call.message = "已确认发货";
            return null;
        });
        server.route("driverOrder/offerOrder", call -> {
            int me = call.member().id;
            List<Object> list = new ArrayList<>();
            for (Bid bid : bids) {
                Order order = byId(bid.order_id);
                if (bid.member_id == me && bid.status == Bid.WAITING && order != null && listState(order) == 1) {
                    JsonObject item = view(order);
                    item.addProperty("offer_id", bid.id);
                    item.addProperty("offer", bid.offer);
                    list.add(item);
                }
            }
            return list;
        });
        server.route("driverOrder/waitOrder", call -> driven(call, LOADING));
        server.route("driverOrder/carryingOrder", call -> driven(call, ON_THE_WAY));
        server.route("driverOrder/doneOrder", call -> page(driven(call, DONE), call.intParam("page")));
        server.route("driverOrder/allOrder", call -> page(driven(call, -1), call.intParam("page")));

        // The shipper looks at an order and its bids, and chooses a driver.
        server.route("cargoOrder/cargoOrderOne", call -> {
            Order order = own(call);
            Accounts.Member driver = server.accounts.byId(order.driver_id);
            Map<String, Object> card = StartupEndpoints.map("m_name", driver == null ? "" : driver.name);
            card.put("header_url", driver == null ? "" : driver.header_url);
            card.put("comment_avg", driver == null ? 0 : Remarks.average(server.remarks.of(driver.id)));
            card.put("order_total", driver == null ? 0 : carriedBy(driver.id));
            card.put("affirm", driver == null ? "1" : server.personal.affirm(driver.id));
            card.put("integral", "0");
            Map<String, Object> data = StartupEndpoints.map("driverList", card);
            data.put("orderList", view(order));
            return data;
        });
        server.route("cargoOrder/biddingOrder", call -> {
            Order order = own(call);
            JsonObject data = view(order);
            data.addProperty("offer_number", waiting(order.id).size());
            return data;
        });
        server.route("CargoOrder/driverList", call -> {
            List<Object> list = new ArrayList<>();
            for (Bid bid : waiting(own(call).id)) {
                list.add(offer(bid));
            }
            return list;
        });
        server.route("CargoOrder/driverInfo", call -> {
            Map<String, Object> data = StartupEndpoints.map("offList", offer(offered(call)));
            data.put("ocomm_data", server.remarks.of(offered(call).member_id));
            return data;
        });
        server.route("cargoOrder/confirmDriver", call -> {
            Bid chosen = offered(call);
            Order order = byId(chosen.order_id);
            if (chosen.status != Bid.WAITING || listState(order) != 1) {
                throw new Refusal("该订单已选择司机");
            }
            for (Bid bid : waiting(order.id)) {
                bid.status = bid == chosen ? Bid.CHOSEN : Bid.LOST;
            }
            order.status = LOADING;
            order.driver_id = chosen.member_id;
            order.confirmPrice = chosen.offer;
            order.confirmTime = String.valueOf(System.currentTimeMillis() / 1000);
            server.letters.write(chosen.member_id, "货主选择了您", "订单" + order.orderID + "的货主选择了您的报价，请按时装货");
            call.message = "确认成功";
            return null;
        });

        // The driver looks at his bids and orders, withdraws a bid, gives an order back, delivers.
        server.route("driverOrder/orderOne", call -> view(carried(call)));
        server.route("driverOrder/offerOne", call -> {
            Bid bid = mine(call);
            JsonObject data = view(byId(bid.order_id));
            data.addProperty("offer", bid.offer);
            data.addProperty("offer_time", bid.offer_time);
            return data;
        });
        server.route("driverOrder/shippers", call -> {
            call.member();
            Order order = byId(call.intParam("order_id"));
            if (order == null) {
                throw new Refusal("订单不存在");
            }
            Accounts.Member shipper = server.accounts.byId(order.member_id);
            Map<String, Object> data = StartupEndpoints.map("id", shipper.id);
            data.put("header_url", shipper.header_url);
            data.put("m_name", shipper.name);
            data.put("order_total", byMember(shipper.id).size());
            data.put("total", server.remarks.of(shipper.id).size());
            return data;
        });
        server.route("driverOrder/delOffer", call -> {
            Bid bid = mine(call);
            if (bid.status != Bid.WAITING) {
                throw new Refusal("货主已选择司机，不能撤回报价");
            }
            bids.remove(bid);
            Order order = byId(bid.order_id);
            if (order.status == BIDDING && waiting(order.id).isEmpty()) {
                order.status = POSTED;
            }
            call.message = "报价已撤回";
            return null;
        });
        server.route("driverOrder/driverDel", call -> {
            Order order = carried(call);
            if (order.status != LOADING) {
                throw new Refusal("货物已装车，不能取消");
            }
            for (Bid bid : bids) {
                bid.status = bid.order_id == order.id && bid.status == Bid.CHOSEN ? Bid.LOST : bid.status;
            }
            order.status = POSTED;
            order.driver_id = 0;
            order.confirmPrice = order.confirmTime = "";
            server.letters.write(order.member_id, "司机取消了订单", "订单" + order.orderID + "的司机不能承运，请重新选择司机");
            call.message = "订单已取消";
            return null;
        });
        server.route("driverOrder/doneOne", call -> {
            Order order = carried(call);
            if (order.status != ON_THE_WAY) {
                throw new Refusal("订单不在运输中");
            }
            order.status = DONE;
            order.finishTime = String.valueOf(System.currentTimeMillis() / 1000);
            server.letters.write(order.member_id, "货物已送达", "订单" + order.orderID + "的货物已送达，请评价司机");
            call.message = "货物已送达";
            return null;
        });
    }

    /** The bids still waiting on an order. */
    private List<Bid> waiting(int orderId) {
        List<Bid> list = new ArrayList<>();
        for (Bid bid : bids) {
            if (bid.order_id == orderId && bid.status == Bid.WAITING) {
                list.add(bid);
            }
        }
        return list;
    }

    /** The bid of the request's offer_id on an order of the signed-in shipper. */
    private Bid offered(Call call) throws Refusal {
        for (Bid bid : bids) {
            Order order = byId(bid.order_id);
            if (bid.id == call.intParam("offer_id") && order.member_id == call.member().id) {
                return bid;
            }
        }
        throw new Refusal("报价不存在");
    }

    /** The signed-in driver's own bid of the request's offer_id. */
    private Bid mine(Call call) throws Refusal {
        for (Bid bid : bids) {
            if (bid.id == call.intParam("offer_id") && bid.member_id == call.member().id) {
                return bid;
            }
        }
        throw new Refusal("报价不存在");
    }

    /** The order of the request's order_id that the signed-in driver was chosen for. */
    private Order carried(Call call) throws Refusal {
        Order order = byId(call.intParam("order_id"));
        if (order == null || order.driver_id != call.member().id) {
            throw new Refusal("订单不存在");
        }
        return order;
    }

    /** How many orders the driver was chosen for. */
    int carriedBy(int driverId) {
        int total = 0;
        for (Order order : orders) {
            total += order.driver_id == driverId ? 1 : 0;
        }
        return total;
    }

    /** A member's order count as personal/memberOne answers it: carried for a driver (type 1), posted for a shipper. */
    int orderTotal(Accounts.Member member) {
        return member.type == 1 ? carriedBy(member.id) : byMember(member.id).size();
    }

    /** A bid with its driver and truck, as the driver list and the driver's card read it. */
    private Map<String, Object> offer(Bid bid) {
        Accounts.Member driver = server.accounts.byId(bid.member_id);
        Trucks.Truck truck = server.trucks.byId(bid.trucks_id);
        Map<String, Object> item = StartupEndpoints.map("offer_id", bid.id);
        item.put("member_id", bid.member_id);
        item.put("m_name", driver.name);
        item.put("header_url", driver.header_url);
        item.put("drive_header_url", driver.header_url);
        item.put("trucks_id", bid.trucks_id);
        item.put("licence_plate", truck == null ? "" : truck.licence_plate);
        item.put("trucks_type", truck == null ? "" : truck.trucks_type);
        item.put("trucks_size", truck == null ? "" : truck.trucks_size);
        item.put("offer", bid.offer);
        item.put("offer_time", bid.offer_time);
        item.put("comment_avg", Remarks.average(server.remarks.of(bid.member_id)));
        item.put("comment_total", server.remarks.of(bid.member_id).size());
        item.put("order_total", carriedBy(bid.member_id));
        return item;
    }

    /** Which of the app's lists shows the order: 1 drivers bid, 2 waits for loading, 3 on the way, 4 done, 0 none. */
    static int listState(Order order) {
        switch (order.status) {
            case POSTED:
            case BIDDING:
                return 1;
            case LOADING:
                return 2;
            case ON_THE_WAY:
                return 3;
            case DONE:
                return 4;
            default:
                return 0;
        }
    }

    public Order byId(int id) {
        for (Order order : orders) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    /** The order of the request's order_id, which the signed-in shipper posted. */
    private Order own(Call call) throws Refusal {
        Order order = byId(call.intParam("order_id"));
        if (order == null || order.member_id != call.member().id) {
            throw new Refusal("订单不存在");
        }
        return order;
    }

    /** The orders the signed-in driver carries in a state (-1: all of them), newest first. */
    private List<Object> driven(Call call, int status) throws Refusal {
        int me = call.member().id;
        List<Object> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.driver_id == me && (status < 0 || order.status == status)) {
                list.add(view(order));
            }
        }
        return list;
    }

    /** The order as the beans read it, with the chosen driver's phone. */
    private JsonObject view(Order order) {
        JsonObject item = GSON.toJsonTree(order).getAsJsonObject();
        Accounts.Member driver = server.accounts.byId(order.driver_id);
        item.addProperty("driver_phone", driver == null ? "" : driver.phone);
        return item;
    }

    /** One page of a list, as the paged beans read it. */
    static Map<String, Object> page(List<Object> list, int page) {
        page = Math.max(1, page);
        int lastPage = Math.max(1, (list.size() + PAGE_ROWS - 1) / PAGE_ROWS);
        Map<String, Object> data = StartupEndpoints.map("currentPage", page);
        data.put("lastPage", lastPage);
        data.put("listRows", PAGE_ROWS);
        data.put("total", list.size());
        data.put("hasPages", lastPage > 1);
        data.put("data", new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * PAGE_ROWS), Math.min(list.size(), page * PAGE_ROWS))));
        return data;
    }
}
