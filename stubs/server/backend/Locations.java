package backend;

import java.util.ArrayList;
import java.util.List;

/** The members' address books: senders (type 2) and receivers (type 1). */
public class Locations {

    /** One contact as the app reads it. status 1: the default of its type. */
    public static class Location {
        public int id;
        public int type;
        public String name;
        public String phone;
        public String city;
        public String address;
        public int status;
        public transient int memberId;
    }

    public final List<Location> locations = new ArrayList<>();
    private int nextId = 1;

    Locations(AppServer server) {
        server.route("Location/lit", call -> of(call.member().id, call.intParam("type")));
        server.route("Location/add", call -> {
            Location location = new Location();
            location.memberId = call.member().id;
            fill(location, call);
            location.id = nextId++;
            locations.add(location);
            call.message = "添加成功";
            return null;
        });
        server.route("Location/edit", call -> {
            fill(find(call), call);
            call.message = "修改成功";
            return null;
        });
        server.route("Location/del", call -> {
            locations.remove(find(call));
            call.message = "删除成功";
            return null;
        });
        server.route("Location/oneList", this::find);
    }

    private void fill(Location location, Call call) throws Refusal {
        location.name = call.required("name", "请填写联系人");
        location.phone = call.required("phone", "请填写联系电话");
        location.city = call.required("city", "请选择城市");
        location.address = call.required("address", "请填写详细地址");
        location.type = call.intParam("type");
        if (call.intParam("status") == 1) {
            for (Location other : of(location.memberId, location.type)) {
                other.status = 0;
            }
        }
        location.status = call.intParam("status");
    }

    /** The member's own contact that the request names. */
    private Location find(Call call) throws Refusal {
        int memberId = call.member().id;
        for (Location location : locations) {
            if (location.id == call.intParam("address_id") && location.memberId == memberId) {
                return location;
            }
        }
        throw new Refusal("地址不存在");
    }

    /** A member's contacts of one type. */
    public List<Location> of(int memberId, int type) {
        List<Location> list = new ArrayList<>();
        for (Location location : locations) {
            if (location.memberId == memberId && location.type == type) {
                list.add(location);
            }
        }
        return list;
    }
}
