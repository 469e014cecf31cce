package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The drivers' trucks, with the truck types and lengths the server offers. */
public class Trucks {

    /** One truck as the app reads it. status: 0 under review, 1 passed, 2 refused. */
    public static class Truck {
        public int id;
        public String licence_plate;
        public String trucks_type;
        public String trucks_size;
        public String limit_volume;
        public String limit_weight;
        public int status;
        public transient int memberId;
        /** The uploaded photos by field name. */
        public final transient Map<String, List<byte[]>> photos = new LinkedHashMap<>();
    }

    public final List<Truck> trucks = new ArrayList<>();
    private int nextId = 1;

    Trucks(AppServer server) {
        server.route("noToken/getTrucks", call -> {
            Map<String, Object> data = StartupEndpoints.map("trucks_type", "平板,高栏,厢式,冷藏,危险品,自卸");
            data.put("trucks_length", "4.2米,5.2米,6.8米,7.6米,9.6米,13米,17.5米");
            return data;
        });
        server.route("truck/add", call -> {
            Truck truck = new Truck();
            truck.memberId = call.member().id;
            truck.licence_plate = call.required("licence_plate", "请填写车牌号");
            truck.trucks_type = call.required("trucks_type", "请选择车辆类型");
            truck.trucks_size = call.param("trucks_size");
            truck.limit_volume = call.param("limit_volume");
            truck.limit_weight = call.param("limit_weight");
            for (String name : new String[]{"car[]", "driversFront", "driversBack", "carFront", "carBack"}) {
                if (call.files(name).isEmpty()) {
                    throw new Refusal("请上传车辆及驾驶证照片");
                }
                truck.photos.put(name, call.files(name));
            }
            truck.id = nextId++;
            trucks.add(truck);
            call.message = "提交成功，请等待审核";
            return null;
        });
        server.route("truck/MemberTrucks", call -> of(call.member().id));
        server.route("truck/del", call -> {
            int memberId = call.member().id;
            for (Truck truck : trucks) {
                if (truck.id == call.intParam("trucks_id") && truck.memberId == memberId) {
                    trucks.remove(truck);
                    call.message = "删除成功";
                    return null;
                }
            }
            throw new Refusal("车辆不存在");
        });
    }

    public Truck byId(int id) {
        for (Truck truck : trucks) {
            if (truck.id == id) {
                return truck;
            }
        }
        return null;
    }

    /** A member's trucks. */
    public List<Truck> of(int memberId) {
        List<Truck> list = new ArrayList<>();
        for (Truck truck : trucks) {
            if (truck.memberId == memberId) {
                list.add(truck);
            }
        }
        return list;
    }
}
