package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cargo orders: what shippers post, with their photos. An order goes posted (0) → bidding (1)
 * → on the way (2) → done (3), or is cancelled (4). Its fields are named as the app's beans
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
        server.route("personal/memberOne", call -> {
            Accounts.Member member = call.member();
            Map<String, Object> data = StartupEndpoints.map("id", member.id);
            data.put("header_url", member.header_url);
            data.put("m_name", member.name);
            data.put("order_total", byMember(member.id).size());
            data.put("integral", "0");
            data.put("total", 0);
            data.put("affirm", "");
            return data;
        });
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
    private static final int PAGE_ROWS = 10;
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
