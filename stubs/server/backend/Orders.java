package backend;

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
            order.cargo_id = order.id;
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
}
