/*
 * Wraps each server endpoint in its own static nested class: the constructor stores the call's
 * arguments, and execute builds an OkGo form POST, fills it and starts it asynchronously, so
 * execute returns before any reply exists. Nearly every request first adds a timestamp taken at
 * execute time and a sign field. Most then add the token and member id fetched through PrefHelper
 * from the stored Activity, followed by the endpoint's own fields. The reply goes to a
 * per-endpoint callback object built from the wrapper and the caller's ApiCallback, and the
 * request is tagged with the wrapper so OkGo can cancel it by that instance. The wrappers share no
 * fields; their only common inputs are the PrefHelper values and, for AddOrder, static AppConfig
 * fields.
 */
package com.seltavex.laifahuo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.seltavex.laifahuo.config.AppConfig;

import java.io.File;
import java.util.List;

/**
 * Holds nothing but the callback interface and the request wrappers; every wrapper is static, so
 * it is created directly as new Api.X(...) without an Api instance.
 */
public class Api {
    /**
     * Result sink supplied by the caller of each execute and passed unchanged into that endpoint's
     * callback object; both methods carry only a message string and a data string, so anything the
     * caller branches on must be read out of those two values.
     */
    public interface ApiCallback {
        void onSuccess(String msg, String data);
        void onFailure(String msg, String data);
    }

    //短息验证
    public static class VerifyNote {
        /**
         * Fields are package-private and not final, and execute reads them when it runs, so a
         * change made between construction and execute is what gets sent; the same holds for every
         * wrapper below.
         */
        Activity activity;
        String phone;
        String note;
        /**
         * Sent as an int form field, while Landing and Message take their type as a String; a form
         * body carries both as text.
         */
        int type;
        public VerifyNote(Activity activity, String phone, String note, int type) {
            this.activity = activity;
            this.phone = phone;
            this.note = note;
            this.type = type;
        }

        /**
         * Reads the timestamp, token and member id at the moment of the call, not when the wrapper
         * was built, so a wrapper kept across a login sends the newer session values. The post is
         * queued by OkGo and the outcome reaches the ApiCallback only later, through
         * VerifyNoteCallback.
         */
        public VerifyNote execute(final ApiCallback callback) {
            // Tagging with this wrapper instance means OkGo's cancel-by-tag stops only this
            // request; two VerifyNote objects get separate tags even though they post to the same
            // address.
            OkGo.post("http://app.cargo-platform.example/api/v1/no_token/verifyNote")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("phone", phone)
                    .params("note", note)
                    .params("type", type)

                    .execute(new VerifyNoteCallback(this, callback));
            // The wrapper is not handed back, so a caller that wants to cancel by tag has to keep
            // the reference it constructed; every execute in this class ends the same way.
            return null;
        }
    }

    //用户平台注册登录
    public static class Landing {
        Activity activity;
        String phone;
        String type;
        String password;
        /**
         * Stored alongside phone, type and password and sent under the key node; like Login, this
         * request carries no token or member id, so it needs nothing from PrefHelper.
         */
        String node;
        public Landing(Activity activity, String phone, String type, String password, String node) {
            this.activity = activity;
            this.phone = phone;
            this.type = type;
            this.password = password;
            this.node = node;
        }

        /**
         * Sends phone, type, password and node after the timestamp and sign, with no PrefHelper
         * values at all; LandingCallback receives this wrapper and the caller's ApiCallback.
         */
        public Landing execute(final ApiCallback callback) {
            OkGo.post("https://app.cargo-platform.example/api/v1/login/landing")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")

                    .params("phone", phone)
                    .params("type", type)
                    .params("password", password)
                    .params("node", node)

                    .execute(new LandingCallback(this, callback));
            return null;
        }
    }

    //司机详情
    public static class DriverInfo {
        Activity activity;
        /**
         * Bid identifier posted as offer_id; ConfirmDriver and DeleteOffer post an int under the
         * same key.
         */
        int  offerId;
        public DriverInfo(Activity activity, int  offerId) {
            this.activity = activity;
            this.offerId = offerId;
        }

        /**
         * Carries the session fields plus the single offer_id; DriverInfoCallback receives the
         * reply together with the caller's ApiCallback.
         */
        public DriverInfo execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/CargoOrder/driverInfo")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("offer_id", offerId)

                    .execute(new DriverInfoCallback(this, callback));
            return null;
        }
    }

    //身份信息验证
    public static class OckKey {
        /**
         * Only the activity is kept, because the request body is just the common timestamp, sign,
         * token and member id.
         */
        Activity activity;

        public OckKey(Activity activity) {
            this.activity = activity;
        }

        /**
         * Has no endpoint-specific fields, so two users' requests differ only through the token
         * and member id PrefHelper returns.
         */
        public OckKey execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/ockKey")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new OckKeyCallback(this, callback));
            return null;
        }
    }

    /**
     * Like OckKey and Phone, builds a request with nothing beyond the shared fields; construct it
     * with the Activity whose stored session values should be read.
     */
    public static class PersonalInfo {
        Activity activity;
        public PersonalInfo(Activity activity) {
            this.activity = activity;
        }
        /**
         * Returns as soon as the post is queued; the reply goes to PersonalInfoCallback with the
         * caller's ApiCallback.
         */
        public PersonalInfo execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/onePersonal")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new PersonalInfoCallback(this, callback));
            return null;
        }

    }

    //绑定电话
    public static class SetPhone {
        Activity activity;
        String phone;
        String node;
        /**
         * Takes the phone to bind and a node value; both are sent as given, with no format or
         * emptiness check here.
         */
        public SetPhone(Activity activity, String phone, String node) {
            this.activity = activity;
            this.phone = phone;
            this.node = node;
        }

        /**
         * Sends phone and node after the session fields; whatever comes back is passed to
         * SetPhoneCallback.
         */
        public SetPhone execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/setPhone")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))
                    .params("phone", phone)
                    .params("node", node)

                    .execute(new SetPhoneCallback(this, callback));
            return null;
        }

    }

    //置换手机
    public static class Phone {
        Activity activity;

        public Phone(Activity activity) {
            this.activity = activity;
        }

        /**
         * Posts only the shared fields; no phone number travels in this request, unlike SetPhone.
         */
        public Phone execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/phone")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new PhoneCallback(this, callback));
            return null;
        }

    }

    //派单
    public static class AddOrder {
        /**
         * Keeps no order data of its own: every order field is read from static AppConfig members
         * when execute runs, not when the wrapper is built.
         */
        Activity activity;

        public AddOrder(Activity activity) {
            this.activity = activity;
        }

        /**
         * AppConfig must be filled in before this call, since its values are read here; two
         * AddOrder wrappers executed one after the other each send whatever AppConfig holds at
         * that moment. cargo_number is always sent as "0", whatever AppConfig holds.
         */
        public AddOrder execute(final ApiCallback callback) {
            // Every file in AppConfig.images is attached under the one repeated key image[]; with
            // file parts present OkGo sends multipart form data instead of a plain urlencoded
            // form.
            OkGo.post("http://app.cargo-platform.example/api/v1/place_order/addOrder")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))
                    .params("cargo_type", AppConfig.cargoType)
                    .params("cargo_number", "0")
                    .params("cargo_weight", AppConfig.cargoWeight)
                    .params("cargo_volume", AppConfig.cargoVolume)
                    .params("price", AppConfig.price)
                    .params("payment", AppConfig.payment)
                    .params("remarks", AppConfig.remarks)
                    .params("train_type", AppConfig.trainType)
                    .params("train_long", AppConfig.trainLong)
                    .params("loading_date", AppConfig.loadingDate)
                    .params("loading_time", AppConfig.loadingTime)
                    .params("shipper", AppConfig.shipper)
                    .params("sh_phone", AppConfig.shipperPhone)
                    .params("sh_province", AppConfig.shipperProvince)
                    .params("sh_city", AppConfig.shipperCity)
                    .params("sh_address", AppConfig.shipperAddress)
                    .params("delivery", AppConfig.delivery)
                    .params("de_phone", AppConfig.deliveryPhone)
                    .params("de_province", AppConfig.deliveryProvince)
                    .params("de_city", AppConfig.deliveryCity)
                    .params("de_address", AppConfig.deliveryAddress)
                    .addFileParams("image[]", AppConfig.images)

                    .execute(new AddOrderCallback(this, callback));
            return null;
        }

    }

    //地址列表
    public static class LocationList {
        Activity activity;
        /**
         * The list filter is a String sent as type; AddLocation and EditLocation send a type field
         * of the same name.
         */
        String type;
        public LocationList(Activity activity, String type) {
            this.activity = activity;
            this.type = type;
        }

        /**
         * Posts the session fields and type; no page field is sent, so every call with the same
         * type builds the same body.
         */
        public LocationList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/Location/lit")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("type", type)

                    .execute(new LocationListCallback(this, callback));
            return null;
        }

    }

    //新增地址
    public static class AddLocation {
        Activity activity;
        String name;
        String city;
        String address;
        String phone;
        String type;
        String status;
        /**
         * Argument order is name, city, address, phone, type, status; all are Strings, so swapping
         * two of them compiles and posts each under the other's key.
         */
        public AddLocation(Activity activity, String name, String city, String address, String phone, String type, String status) {
            this.activity = activity;
            this.name = name;
            this.city = city;
            this.address = address;
            this.phone = phone;
            this.type = type;
            this.status = status;
        }

        /**
         * Sends the six address fields after the session fields; the absence of address_id is what
         * separates this body from EditLocation's.
         */
        public AddLocation execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/Location/add")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("name", name)
                    .params("city", city)
                    .params("address", address)
                    .params("phone", phone)
                    .params("type", type)
                    .params("status", status)

                    .execute(new AddLocationCallback(this, callback));
            return null;
        }

    }


    //编辑地址
    public static class EditLocation {
        Activity activity;
        /**
         * Identifies the stored address; DeleteLocation and LocationOneList post an int under the
         * same address_id key.
         */
        int addressId;
        String name;
        String city;
        String address;
        String phone;
        String type;
        String status;
        /**
         * Same argument order as AddLocation with addressId inserted right after the activity,
         * e.g. new EditLocation(a, 7, name, city, ...) posts address_id=7 followed by the same six
         * fields.
         */
        public EditLocation(Activity activity, int  addressId, String name, String city, String address, String phone, String type, String status) {
            this.activity = activity;
            this.addressId = addressId;
            this.name = name;
            this.city = city;
            this.address = address;
            this.phone = phone;
            this.type = type;
            this.status = status;
        }

        /**
         * Sends all six fields every time, so a caller changing one field still has to pass the
         * current values of the other five.
         */
        public EditLocation execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/Location/edit")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("address_id", addressId)
                    .params("name", name)
                    .params("city", city)
                    .params("address", address)
                    .params("phone", phone)
                    .params("type", type)
                    .params("status", status)

                    .execute(new EditLocationCallback(this, callback));
            return null;
        }
    }

    //删除地址
    public static class DeleteLocation {
        Activity activity;
        int addressId;
        public DeleteLocation(Activity activity, int  addressId) {
            this.activity = activity;
            this.addressId = addressId;
        }

        /**
         * Sends only address_id beyond the session fields; a value of 0 is sent like any other,
         * since nothing here checks it.
         */
        public DeleteLocation execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/Location/del")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("address_id", addressId)

                    .execute(new DeleteLocationCallback(this, callback));
            return null;
        }

    }

    //地址获取单条信息
    public static class LocationOneList {
        Activity activity;
        int addressId;
        public LocationOneList(Activity activity, int  addressId) {
            this.activity = activity;
            this.addressId = addressId;
        }

        /**
         * Same form as DeleteLocation; the two differ only in address and callback class, so
         * passing the right wrapper is the only thing that separates a lookup from a removal.
         */
        public LocationOneList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/Location/oneList")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("address_id", addressId)

                    .execute(new LocationOneListCallback(this, callback));
            return null;
        }

    }

    //新增司机车辆信息
    public static class AddTruck {
        Activity activity;
        String trucksType;
        String trucksSize;
        String limitVolume;
        String limitWeight;
        String licencePlate;
        /**
         * Vehicle photos posted together under the repeated key car[]; each of the four single
         * File fields below becomes its own part.
         */
        List<File> cars ;
        File driversFront ;
        File driversBack ;
        File carFront ;
        File carBack ;
        /**
         * Five Strings come first, then the list and four Files in the order driversFront,
         * driversBack, carFront, carBack; swapping two File arguments compiles and sends each
         * image under the other's key.
         */
        public AddTruck(Activity activity, String trucksType, String trucksSize, String limitVolume, String limitWeight, String licencePlate, List<File> cars, File driversFront, File driversBack, File carFront, File carBack) {
            this.activity = activity;
            this.trucksType = trucksType;
            this.trucksSize = trucksSize;
            this.limitVolume = limitVolume;
            this.limitWeight = limitWeight;
            this.licencePlate = licencePlate;
            this.cars = cars;
            this.driversFront = driversFront;
            this.driversBack = driversBack;
            this.carFront = carFront;
            this.carBack = carBack;
        }

        /**
         * Builds the largest multipart body here: five text fields, the cars list via
         * addFileParams and four files via params(key, File), all after the session fields.
         */
        public AddTruck execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/truck/add")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("trucks_type", trucksType)
                    .params("trucks_size", trucksSize)
                    .params("limit_volume", limitVolume)
                    .params("limit_weight", limitWeight)
                    .params("licence_plate", licencePlate)
                    .addFileParams("car[]", cars )
                    .params("driversFront", driversFront)
                    .params("driversBack", driversBack)
                    .params("carFront", carFront)
                    .params("carBack", carBack)

                    .execute(new AddTruckCallback(this, callback));
            return null;
        }
    }

    //车辆列表
    public static class MemberTrucks {
        Activity activity;

        public MemberTrucks(Activity activity) {
            this.activity = activity;
        }

        /**
         * Sends only the shared fields, so the only thing selecting whose vehicles are meant is
         * the stored token and member id.
         */
        public MemberTrucks execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/truck/MemberTrucks")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new MemberTrucksCallback(this, callback));
            return null;
        }
    }

    //当前用户待接单列表
    public static class WaitOrder {
        Activity activity;
        public WaitOrder(Activity activity) {
            this.activity = activity;
        }

        /**
         * No page or filter is sent, unlike DriverAllOrder and DriverDoneOrder, which post a page
         * number.
         */
        public WaitOrder execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/waitOrder")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new WaitOrderCallback(this, callback));
            return null;
        }
    }

    //司机投标
    public static class DriverOffer {
        Activity activity;
        int orderId;
        int trucksId;
        /**
         * Bid amount kept as a String and sent unchanged as offer, so any number formatting is up
         * to the caller.
         */
        String offer;
        public DriverOffer(Activity activity, int  orderId, int  trucksId, String offer) {
            this.activity = activity;
            this.orderId = orderId;
            this.trucksId = trucksId;
            this.offer = offer;
        }

        /**
         * Posts order_id, trucks_id and offer together, e.g. new DriverOffer(a, 12, 3, "800")
         * sends order_id=12, trucks_id=3 and offer=800.
         */
        public DriverOffer execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driver/offer")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)
                    .params("trucks_id", trucksId)
                    .params("offer", offer)

                    .execute(new DriverOfferCallback(this, callback));
            return null;
        }
    }

    //当前用户招标订单列表
    public static class BiddingOrder {
        Activity activity;
        int orderId;
        public BiddingOrder(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Unlike the parameterless list wrappers nearby, this one needs an orderId and sends it as
         * order_id; the reply goes to BiddingOrderCallback.
         */
        public BiddingOrder execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/cargoOrder/biddingOrder")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new BiddingOrderCallback(this, callback));
            return null;
        }

    }

    //确认司机
    public static class ConfirmDriver {
        Activity activity;
        int  offerId;
        public ConfirmDriver(Activity activity, int  offerId) {
            this.activity = activity;
            this.offerId = offerId;
        }

        /**
         * Sends offer_id, the same key DriverInfo and DeleteOffer use for a bid.
         */
        public ConfirmDriver execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/cargoOrder/confirmDriver")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))
                    .params("offer_id", offerId)

                    .execute(new ConfirmDriverCallback(this, callback));
            return null;
        }

    }

    //当前用户货源订单列表
    public static class OfferOrder {
        Activity activity;
        public OfferOrder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Posts only the shared fields; WaitOrder builds the same body for a sibling endpoint.
         */
        public OfferOrder execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/offerOrder")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new OfferOrderCallback(this, callback));
            return null;
        }

    }

    //货源订单列表
    public static class CargoOrderList {
        Activity activity;
        int page;
        int status;
        /**
         * The constructor takes status before page although the fields are declared the other way
         * round; new CargoOrderList(a, 2, 1) stores status=2 and page=1.
         */
        public CargoOrderList(Activity activity, int  status, int  page) {
            this.activity = activity;
            this.status = status;
            this.page = page;
        }

        /**
         * Adds status and page after the session fields; fetching another page means building a
         * new wrapper or setting page before the next execute.
         */
        public CargoOrderList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/cargo_order/lit")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))
                    .params("status", status)
                    .params("page", page)

                    .execute(new CargoOrderListCallback(this, callback));
            return null;
        }

    }


    //获取配置信息
    public static class GetCharge {
        Activity activity;
        public GetCharge(Activity activity) {
            this.activity = activity;
        }

        /**
         * Sends only timestamp and sign, so it needs nothing from PrefHelper.
         */
        public GetCharge execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/no_token/getCharge")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")

                    .execute(new GetChargeCallback(this, callback));
            return null;
        }

    }

    //货源订单详情(游客）
    public static class NoTokenOrderOne {
        Activity activity;
        int orderId;
        public NoTokenOrderOne(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }
        /**
         * Posts order_id with just timestamp and sign, no token or member id, so the request is
         * the same whoever is signed in.
         */
        public NoTokenOrderOne execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/no_token/orderOne")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")

                    .params("order_id", orderId)

                    .execute(new NoTokenOrderOneCallback(this, callback));
            return null;
        }

    }

    // 货源列表（游客）
    public static class NoTokenOrderList {
        Activity activity;
        String startAddress;
        String endAddress;
        String loadingDate;
        String trainType;
        String trainLength;
        int startStatus ;
        int endStatus;
        int page;
        /**
         * Nine arguments: five Strings (start address, end address, loading date, train type,
         * train length) then three ints (start status, end status, page); the compiler cannot tell
         * the ints apart, so their order must be kept.
         */
        public NoTokenOrderList(Activity activity, String startAddress, String endAddress, String loadingDate, String trainType, String trainLength, int  startStatus, int  endStatus, int  page){
            this.activity = activity;
            this.startAddress = startAddress;
            this.endAddress = endAddress;
            this.loadingDate = loadingDate;
            this.trainType = trainType;
            this.trainLength = trainLength;
            this.startStatus = startStatus;
            this.endStatus = endStatus;
            this.page = page;
        }

        /**
         * No session fields are sent; page goes out as passed, with no lower bound checked.
         */
        public NoTokenOrderList execute(final ApiCallback callback) {
            // Keys here are camelCase, unlike the snake_case keys elsewhere, and are spelled
            // startRddress and endRddress; they must match the server's field names exactly, and
            // trainLength is sent under trainLong.
            OkGo.post("http://app.cargo-platform.example/api/v1/no_token/orderList")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("startRddress", startAddress)
                    .params("endRddress", endAddress)
                    .params("loadingDate", loadingDate)
                    .params("trainType", trainType)
                    .params("trainLong", trainLength)
                    .params("startStatus", startStatus)
                    .params("endStatus", endStatus)
                    .params("page", page)

                    .execute(new NoTokenOrderListCallback(this, callback));
            return null;
        }

    }

    //司机业务表
    public static class DriverOrderOne {
        Activity activity;
        int orderId;
        int  status;
        public DriverOrderOne(Activity activity, int  orderId, int  status) {
            this.activity = activity;
            this.orderId = orderId;
            this.status = status;
        }

        /**
         * Sends order_id and status; the status int is passed through as given and nothing here
         * limits its range.
         */
        public DriverOrderOne execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/orderOne")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))
                    .params("order_id", orderId)
                    .params("status", status)

                    .execute(new DriverOrderOneCallback(this, callback));
            return null;
        }
    }

    //获取服务器地址
    public static class GetUrl {
        Activity activity;
        public GetUrl(Activity activity) {
            this.activity = activity;
        }

        /**
         * Sends only timestamp and sign, so it needs nothing from PrefHelper; GetCargo and
         * GetTrucks share the noToken path segment but do send session fields.
         */
        public GetUrl execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/noToken/getURL")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")

                    .execute(new GetUrlCallback(this, callback));
            return null;
        }

    }

    //充值列表
    public static class PayList {
        Activity activity;
        int page;
        public PayList(Activity activity, int  page) {
            this.activity = activity;
            this.page = page;
        }

        /**
         * page is sent as given; moving to the next page means a new PayList or a changed page
         * before the next execute.
         */
        public PayList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/payList")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))
                    .params("page", page)

                    .execute(new PayListCallback(this, callback));
            return null;
        }

    }

    //微信充值
    public static class WecRecharge {
    Activity activity;
    /**
     * Amount held as a String and posted as number without parsing, so a value like "10.50"
     * arrives exactly as typed.
     */
    String number;
    public WecRecharge(Activity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    /**
     * Body is identical to AliRecharge's apart from the address and callback class, so both take
     * the amount in the same form.
     */
    public WecRecharge execute(final ApiCallback callback) {
        OkGo.post("http://app.cargo-platform.example/api/v1/personal/WecRecharge")
                .tag(this)
                .params("timestamp", Timestamps.getCurrentTimestamp())
                .params("sign", "")
                .params("token", PrefHelper.getToken(activity))
                .params("member_id", PrefHelper.getMemberId(activity))
                .params("number", number)

                .execute(new WecRechargeCallback(this, callback));
        return null;
    }

    }

    //支付宝充值
    public static class AliRecharge {
        Activity activity;
        String number;
        public AliRecharge(Activity activity, String number) {
            this.activity = activity;
            this.number = number;
        }

        /**
         * Same form fields as WecRecharge; only the endpoint and AliRechargeCallback differ.
         */
        public AliRecharge execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/AliRecharge")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))
                    .params("number", number)

                    .execute(new AliRechargeCallback(this, callback));
            return null;
        }

    }

    //已完成订单列表
    public static class DriverDoneOrder {
        Activity activity;
        int page;
        public DriverDoneOrder(Activity activity, int  page) {
            this.activity = activity;
            this.page = page;
        }

        /**
         * Posts page after the session fields; DriverAllOrder builds an otherwise identical body.
         */
        public DriverDoneOrder execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/doneOrder")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))
                    .params("page", page)

                    .execute(new DriverDoneOrderCallback(this, callback));
            return null;
        }

    }

    //费用数据刷新
    public static class Moneys {
        Activity activity;
        public Moneys(Activity activity) {
            this.activity = activity;
        }

        /**
         * Only the shared fields are sent, and nothing is cached here, so each refresh is a new
         * request.
         */
        public Moneys execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/moneys")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new MoneysCallback(this, callback));
            return null;
        }
    }


    //短信获取
    public static class Message {
        Activity activity;
        String phone;
        String type;
        public Message(Activity activity, String phone, String type) {
            this.activity = activity;
            this.phone = phone;
            this.type = type;
        }

        /**
         * Sends phone and type with no session fields, so it needs nothing from PrefHelper; the
         * number is not validated here.
         */
        public Message execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/no_token/message")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")

                    .params("phone", phone)
                    .params("type", type)

            .execute(new MessageCallback(this, callback));
            return null;
        }
    }
//登录
    public static class Login {
        Activity activity;
        String phone;
        String password;
        String node;
        public Login(Activity activity, String phone, String password, String node) {
            this.activity = activity;
            this.phone = phone;
            this.password = password;
            this.node = node;
        }

        /**
         * Posts phone, password and node with only timestamp and sign; unlike Landing it sends no
         * type field.
         */
        public Login execute(final ApiCallback callback) {
            OkGo.post("https://app.cargo-platform.example/api/v1/login/login")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")

                    .params("phone", phone)
                    .params("password", password)
                    .params("node", node)

                    .execute(new LoginCallback(this, callback));
            return null;
        }
    }
//设置类型
    public static class SetType {
        Activity activity;
        int type;
        /**
         * Unlike Landing and Message, the type here is an int.
         */
        public SetType(Activity activity, int  type) {
            this.activity = activity;
            this.type = type;
        }

        /**
         * Sends the session fields plus type; CheckType posts to a sibling endpoint with no type
         * field.
         */
        public SetType execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/setType")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("type", type)

                    .execute(new SetTypeCallback(this, callback));
            return null;

        }
    }


    //司机取消订单
    public static class DriverDelete {
        Activity activity;
        int orderId;
        public DriverDelete(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * order_id is the only extra field; DoneOne and DriverShippers build the same body for
         * other endpoints.
         */
        public DriverDelete execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/driverDel")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new DriverDeleteCallback(this, callback));
            return null;
        }
    }

    //删除投标订单
    public static class  DeleteOffer {
        Activity activity;
        int offerId;
        public DeleteOffer(Activity activity, int  offerId) {
            this.activity = activity;
            this.offerId = offerId;
        }

        /**
         * Posts offer_id, the bid key also used by DriverInfo and ConfirmDriver.
         */
        public DeleteOffer execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/delOffer")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("offer_id", offerId)

                    .execute(new DeleteOfferCallback(this, callback));
            return null;
        }
    }

    //确认货物
    public static class ConfirmCargo {
        Activity activity;
        int orderId;
        public ConfirmCargo(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Sends order_id after the session fields; the reply reaches the caller through
         * ConfirmCargoCallback.
         */
        public ConfirmCargo execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/cargo_order/confirmCargo")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new ConfirmCargoCallback(this, callback));
            return null;
        }

    }

    //全部订单列表
    public static class DriverAllOrder {
        Activity activity;
        int page;
        public DriverAllOrder(Activity activity, int  page) {
            this.activity = activity;
            this.page = page;
        }

        /**
         * page is posted as passed; nothing here clamps it, so 0 or a negative value goes out
         * unchanged.
         */
        public DriverAllOrder execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/allOrder")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("page", page)

                    .execute(new DriverAllOrderCallback(this, callback));
            return null;
        }
    }

    //待装货单
    public static class CarryingOrder {
        Activity activity;
        public CarryingOrder(Activity activity) {
            this.activity = activity;
        }

        /**
         * No page or filter field, so every call sends the same body for a given session.
         */
        public CarryingOrder execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/carryingOrder")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new CarryingOrderCallback(this, callback));
            return null;
        }
    }

    //查看货主
    public static class DriverShippers {
        Activity activity;
        int orderId;
        public DriverShippers(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Sends order_id after the session fields; the reply is handled by DriverShippersCallback.
         */
        public DriverShippers execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/shippers")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new DriverShippersCallback(this, callback));
            return null;
        }
    }


    //司机确认卸货
    public static class DoneOne {
        Activity activity;
        int orderId;
        public DoneOne(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Same body as DriverDelete and DriverShippers, differing only in endpoint and callback
         * class.
         */
        public DoneOne execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/doneOne")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new DoneOneCallback(this, callback));
            return null;
        }
    }

    /**
     * Built from the Activity alone; every field it sends is one of the shared ones.
     */
    public static class CheckType {
        Activity activity;
        public CheckType(Activity activity) {
            this.activity = activity;
        }

        /**
         * Posts only the shared fields; the reply goes to CheckTypeCallback with the caller's
         * ApiCallback.
         */
        public CheckType execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/checkType")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new CheckTypeCallback(this, callback));
            return null;
        }
    }

    //货源订单详情
    public static class CargoOrderOne {
        Activity activity;
        int orderId;
        public CargoOrderOne(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Sends order_id with the session fields, whereas NoTokenOrderOne reaches a detail
         * endpoint without them.
         */
        public CargoOrderOne execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/cargoOrder/cargoOrderOne")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)
                    .execute(new CargoOrderOneCallback(this, callback));
            return null;
        }
    }

    //投标订单详情
    public static class DriverOfferOne {
        Activity activity;
        int orderId;
        int offerId;
        public DriverOfferOne(Activity activity, int  orderId, int  offerId) {
            this.activity = activity;
            this.orderId = orderId;
            this.offerId = offerId;
        }
        /**
         * Both order_id and offer_id are sent, in that order; e.g. new DriverOfferOne(a, 12, 40)
         * posts order_id=12 and offer_id=40.
         */
        public DriverOfferOne execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/offerOne")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)
                    .params("offer_id", offerId)

                    .execute(new DriverOfferOneCallback(this, callback));
            return null;
        }
    }

    //运输订单删除
    public static class DeleteCargoOrder {
        Activity activity;
        int orderId;
        int orderType;
        public DeleteCargoOrder(Activity activity, int  orderId, int  orderType) {
            this.activity = activity;
            this.orderId = orderId;
            this.orderType = orderType;
        }
        /**
         * order_type accompanies order_id, so the same endpoint receives a kind alongside each
         * order; the int is not checked here.
         */
        public DeleteCargoOrder execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/cargoOrder/delOrder")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)
                    .params("order_type", orderType)

                    .execute(new DeleteCargoOrderCallback(this, callback));
            return null;
        }

    }

    /**
     * Built from the Activity only; execute writes a log line before posting.
     */
    public static class MemberOne {
        Activity activity;

        public MemberOne(Activity activity) {
            this.activity = activity;
        }
        public MemberOne execute(final ApiCallback callback) {
            // The log line calls Timestamps.getCurrentTimestamp() and PrefHelper.getMemberId
            // separately from the params below, so the logged timestamp can differ from the one
            // actually sent if the clock moves between the calls.
            Log.e( "setOkGoCallback","timestamp: " + Timestamps.getCurrentTimestamp() + " member_id: " +PrefHelper.getMemberId(activity));
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/memberOne")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new MemberOneCallback(this, callback));
            return null;
        }
    }

    //注册记录
    public static class PassNode {
        Activity activity;
        public PassNode(Activity activity) {
            this.activity = activity;
        }
        /**
         * Sends the session fields even though its path is under no_token, so whatever PrefHelper
         * returns at this moment is what gets posted.
         */
        public PassNode execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/no_token/passNode")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new PassNodeCallback(this, callback));
            return null;
        }
    }

    //变更密码
    public static class NodePassword {
        Activity activity;
        String newPassword;
        String conPassword;
        String node;
        String type;
        /**
         * Takes the new password twice (newPassword, conPassword) plus node and type; the two are
         * not compared here, both are posted as given.
         */
        public NodePassword(Activity activity,  String newPassword, String conPassword, String node, String type) {
            this.activity = activity;
            this.newPassword = newPassword;
            this.conPassword = conPassword;
            this.node = node;
            this.type = type;
        }
        /**
         * Sends new_password, con_password, node and type after the session fields; unlike
         * SetPassword no old password is included.
         */
        public NodePassword execute(final ApiCallback callback) {
            OkGo.post("https://app.cargo-platform.example/api/v1/personal/nodePassword")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("new_password", newPassword)
                    .params("con_password", conPassword)
                    .params("node", node)
                    .params("type", type)

                    .execute(new NodePasswordCallback(this, callback));
            return null;
        }
    }

    //检查更新(司机平台)
    public static class VersionGetMember {
        Activity activity;

        public VersionGetMember(Activity activity) {
            this.activity = activity;
        }
        /**
         * Only timestamp and sign are sent, so the request does not depend on the stored session.
         */
        public VersionGetMember execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/version/get_member")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")

                    .execute(new VersionGetMemberCallback(this, callback));
            return null;
        }
    }

    //分享二维码
    public static class ShareQrcode {
        Activity activity;

        public ShareQrcode(Activity activity) {
            this.activity = activity;
        }

        /**
         * ShareQrcode, ShareRule, ShareBroadcast and ShareStatistics build identical bodies of
         * shared fields only; they differ only in address and callback class.
         */
        public ShareQrcode execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/share/qrcode")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new ShareQrcodeCallback(this, callback));
            return null;
        }
    }

    //分享规则
    public static class ShareRule {
        Activity activity;

        public ShareRule(Activity activity) {
            this.activity = activity;
        }

        /**
         * Shared fields only; the reply goes to ShareRuleCallback.
         */
        public ShareRule execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/share/rule")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new ShareRuleCallback(this, callback));
            return null;
        }
    }

    //分享播报
    public static class ShareBroadcast {
        Activity activity;

        public ShareBroadcast(Activity activity) {
            this.activity = activity;
        }

        /**
         * Shared fields only; the reply goes to ShareBroadcastCallback.
         */
        public ShareBroadcast execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/share/broadcast")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new ShareBroadcastCallback(this, callback));
            return null;
        }
    }

    //分享统计
    public static class ShareStatistics {
        Activity activity;

        public ShareStatistics(Activity activity) {
            this.activity = activity;
        }

        /**
         * Shared fields only; the reply goes to ShareStatisticsCallback.
         */
        public ShareStatistics execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/share/statistics")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new ShareStatisticsCallback(this, callback));
            return null;
        }
    }

    //检查头像
    public static class CheckHeader {
        Activity activity;

        public CheckHeader(Activity activity) {
            this.activity = activity;
        }

        /**
         * Posts the shared fields only; EditHeader is the call that uploads a new image.
         */
        public CheckHeader execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/checkHeader")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new CheckHeaderCallback(this, callback));
            return null;
        }
    }

    //检查token
    public static class CheckToken {
        Activity activity;

        public CheckToken(Activity activity) {
            this.activity = activity;
        }

        /**
         * Sends the stored token and member id under a no_token path, so the values PrefHelper
         * holds right now are what gets submitted.
         */
        public CheckToken execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/no_token/check_token")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new CheckTokenCallback(this, callback));
            return null;
        }
    }

    //提现
    public static class Withdraw {
        Activity activity;
        String money;
        int bankId;
        String payPassword;
        /**
         * money and payPassword are Strings, bankId an int; e.g. new Withdraw(a, "100", 5, pwd)
         * posts money=100 and bank_id=5 along with pay_password.
         */
        public Withdraw(Activity activity, String money, int  bankId, String payPassword) {
            this.activity = activity;
            this.money = money;
            this.bankId = bankId;
            this.payPassword = payPassword;
        }

        /**
         * The three fields go after the session fields; nothing here checks the amount's format or
         * sign.
         */
        public Withdraw execute(final ApiCallback callback) {
            OkGo.post("https://app.cargo-platform.example/api/v1/personal/withdraw")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("money", money)
                    .params("bank_id", bankId)
                    .params("pay_password", payPassword)

                    .execute(new WithdrawCallback(this, callback));
            return null;
        }
    }

    //个人订单单条信息
    public static class PersonalOneList {
        Activity activity;
        int orderId;
        public PersonalOneList(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Posts order_id; the result comes through PersonalOneListCallback.
         */
        public PersonalOneList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/oneList")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new PersonalOneListCallback(this, callback));
            return null;
        }
    }

    //删除银行卡
    public static class DeleteBank {
        Activity activity;
        int bankId;
        public DeleteBank(Activity activity, int  bankId) {
            this.activity = activity;
            this.bankId = bankId;
        }

        /**
         * Sends bank_id, the same key Withdraw uses.
         */
        public DeleteBank execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/deBank")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("bank_id", bankId)

                    .execute(new DeleteBankCallback(this, callback));
            return null;
        }
    }

    //货源订单司机详情
    public static class CargoDriverOne {
        Activity activity;
        int orderId;
        public CargoDriverOne(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Sends order_id after the session fields; the reply goes to CargoDriverOneCallback.
         */
        public CargoDriverOne execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/cargoOrder/driverOne")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new CargoDriverOneCallback(this, callback));
            return null;
        }
    }

    //添加银行卡
    public static class AddBank {
        Activity activity;
        String bankUser;
        String bankCard;
        String bankName;
        /**
         * Three Strings in the order user, card, name; swapping two of them compiles and posts
         * each under the other's key.
         */
        public AddBank(Activity activity, String bankUser, String bankCard, String bankName) {
            this.activity = activity;
            this.bankUser = bankUser;
            this.bankCard = bankCard;
            this.bankName = bankName;
        }

        /**
         * Sends bank_user, bank_card and bank_name after the session fields; the card number
         * travels as typed, with no formatting here.
         */
        public AddBank execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/addBank")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("bank_user", bankUser)
                    .params("bank_card", bankCard)
                    .params("bank_name", bankName)

                    .execute(new AddBankCallback(this, callback));
            return null;
        }
    }

    //银行卡列表
    public static class BankList {
        Activity activity;

        public BankList(Activity activity) {
            this.activity = activity;
        }

        /**
         * Shared fields only; no page is sent.
         */
        public BankList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/bankList")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new BankListCallback(this, callback));
            return null;
        }
    }

    //个人评价
    public static class RemarkPersonal {
        Activity activity;
        int orderId;
        int byId;
        public RemarkPersonal(Activity activity, int  orderId, int  byId) {
            this.activity = activity;
            this.orderId = orderId;
            this.byId = byId;
        }

        /**
         * Sends order_id and by_id; the same pair heads RemarkAppraise's body.
         */
        public RemarkPersonal execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/remark/personal")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)
                    .params("by_id", byId)

                    .execute(new RemarkPersonalCallback(this, callback));
            return null;
        }
    }

    //提交评价
    public static class RemarkAppraise {
        Activity activity;
        int orderId;
        int byId;
        int grade;
        String content;
        /**
         * grade is an int and content a String; e.g. new RemarkAppraise(a, 12, 8, 5, "ok") posts
         * order_id=12, by_id=8, grade=5 and content=ok. Nothing here limits grade to a range.
         */
        public RemarkAppraise(Activity activity, int  orderId, int  byId, int  grade, String content) {
            this.activity = activity;
            this.orderId = orderId;
            this.byId = byId;
            this.grade = grade;
            this.content = content;
        }

        public RemarkAppraise execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/remark/appraise")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)
                    .params("by_id", byId)
                    .params("grade", grade)
                    .params("content", content)

                    .execute(new RemarkAppraiseCallback(this, callback));
            return null;
        }
    }

    //司机评价
    public static class DriverComment {
        Activity activity;
        int orderId;
        public DriverComment(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Sends only order_id besides the shared fields; its reply is read by
         * DriverCommentCallback.
         */
        public DriverComment execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/cargoOrder/driverComment")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new DriverCommentCallback(this, callback));
            return null;
        }
    }

    //评价列表
    public static class RemarkAllList {
        Activity activity;
        int byId;
        int page;
        public RemarkAllList(Activity activity, int  byId, int  page) {
            this.activity = activity;
            this.byId = byId;
            this.page = page;
        }

        /**
         * Posts by_id and page; each further page needs another wrapper or a changed page field
         * before the next execute.
         */
        public RemarkAllList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/remark/allList")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("by_id", byId)
                    .params("page", page)

                    .execute(new RemarkAllListCallback(this, callback));
            return null;
        }
    }

    //货主订单列表
    public static class ShipperList {
        Activity activity;
        int shipperId;
        public ShipperList(Activity activity, int  shipperId) {
            this.activity = activity;
            this.shipperId = shipperId;
        }

        /**
         * Sends shipper_id rather than an order id, whereas DriverShippers sends order_id to a
         * neighbouring endpoint.
         */
        public ShipperList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/driverOrder/shipperList")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("shipper_id", shipperId)

                    .execute(new ShipperListCallback(this, callback));
            return null;
        }
    }

    //意见反馈
    public static class Feedback {
        Activity activity;
        String content;
        public Feedback(Activity activity, String content) {
            this.activity = activity;
            this.content = content;
        }

        /**
         * content is posted as given, with no length or empty check.
         */
        public Feedback execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/feedback")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("content", content)

                    .execute(new FeedbackCallback(this, callback));
            return null;
        }
    }

    //修改地址
    public static class EditAddress {
        Activity activity;
        String address;
        public EditAddress(Activity activity, String address) {
            this.activity = activity;
            this.address = address;
        }

        /**
         * Sends only the address text, with no address_id, unlike the Location wrappers.
         */
        public EditAddress execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/editAddress")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("address", address)

                    .execute(new EditAddressCallback(this, callback));
            return null;
        }
    }

    //修改头像
    public static class EditHeader {
        Activity activity;
        /**
         * The image File is posted as a file part named newHeader, which makes this a multipart
         * request.
         */
        File newHeader;
        public EditHeader(Activity activity, File newHeader) {
            this.activity = activity;
            this.newHeader = newHeader;
        }

        public EditHeader execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/editHeader")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("newHeader", newHeader)

                    .execute(new EditHeaderCallback(this, callback));
            return null;
        }
    }

    //投标司机列表
    public static class DriverList {
        Activity activity;
        int orderId;
        public DriverList(Activity activity, int  orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }

        /**
         * Sends order_id; DriverInfo and ConfirmDriver then work on individual offer ids.
         */
        public DriverList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/CargoOrder/driverList")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("order_id", orderId)

                    .execute(new DriverListCallback(this, callback));
            return null;
        }
    }

    //提交身份信息
    public static class PersonalInformation {
        Activity activity;
        String realname;
        String sex;
        String nation;
        String born;
        String address;
        String idcard;
        File front;
        File back;
        /**
         * Six Strings then two Files; the Strings share one type, so a misordered argument
         * compiles and is posted under the wrong key.
         */
        public PersonalInformation(Activity activity, String realname, String sex, String nation, String born, String address, String idcard, File front, File back) {
            this.activity = activity;
            this.realname = realname;
            this.sex = sex;
            this.nation = nation;
            this.born = born;
            this.address = address;
            this.idcard = idcard;
            this.front = front;
            this.back = back;
        }

        /**
         * Posts six text fields and the front and back files as file parts, so the body is
         * multipart.
         */
        public PersonalInformation execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/information")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("realname", realname)
                    .params("sex", sex)
                    .params("nation", nation)
                    .params("born", born)
                    .params("address", address)
                    .params("idcard", idcard)
                    .params("front", front)
                    .params("back", back)

                    .execute(new PersonalInformationCallback(this, callback));
            return null;
        }
    }

    //身份证正面识别
    public static class IdImageVerify {
        Activity activity;
        String key;
        String image;
        /**
         * key and image are both Strings and are sent as they are; image is a String here, not a
         * File, so any encoding must already be done by the caller.
         */
        public IdImageVerify(Activity activity, String key, String image) {
            this.activity = activity;
            this.key = key;
            this.image = image;
        }

        public IdImageVerify execute(final ApiCallback callback) {
            // The only request here that goes to a different host and omits timestamp, sign, token
            // and member id; side is fixed to front, so this wrapper cannot ask about any other
            // side.
            OkGo.post("http://apis.juhe.cn/idimage/verify")
                    .tag(this)
                    .params("key", key)
                    .params("image", image)
                    .params("side", "front")

                    .execute(new IdImageVerifyCallback(this, callback));
            return null;
        }
    }

    //删除车辆
    public static class DeleteTruck {
        Activity activity;
        int trucksId;
        public DeleteTruck(Activity activity, int  trucksId) {
            this.activity = activity;
            this.trucksId = trucksId;
        }

        /**
         * Sends trucks_id, the same key DriverOffer uses for a vehicle.
         */
        public DeleteTruck execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/truck/del")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("trucks_id", trucksId)

                    .execute(new DeleteTruckCallback(this, callback));
            return null;
        }
    }

    //获取货物类型
    public static class GetCargo {
        Activity activity;

        public GetCargo(Activity activity) {
            this.activity = activity;
        }

        /**
         * Sends the session fields under a noToken path; GetTrucks builds the same body.
         */
        public GetCargo execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/noToken/getCargo")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new GetCargoCallback(this, callback));
            return null;
        }
    }

    //获取车辆类型
    public static class GetTrucks {
        Activity activity;

        public GetTrucks(Activity activity) {
            this.activity = activity;
        }

        /**
         * Same body as GetCargo; only the address and callback class differ.
         */
        public GetTrucks execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/noToken/getTrucks")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new GetTrucksCallback(this, callback));
            return null;
        }
    }

    //检查支付密码
    public static class CheckPay {
        Activity activity;

        public CheckPay(Activity activity) {
            this.activity = activity;
        }

        /**
         * Shared fields only; Withdraw is the call that actually submits a pay password.
         */
        public CheckPay execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/checkPay")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new CheckPayCallback(this, callback));
            return null;
        }
    }

    //消息详情
    public static class LetterOne {
        Activity activity;
        int messageId;
        public LetterOne(Activity activity, int  messageId) {
            this.activity = activity;
            this.messageId = messageId;
        }

        /**
         * message_id is the only extra field beyond the shared ones.
         */
        public LetterOne execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/Letters/oneLit")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("message_id", messageId)

                    .execute(new LetterOneCallback(this, callback));
            return null;
        }
    }

    //消息列表
    public static class LetterList {
        /**
         * Holds a Context rather than an Activity, so this wrapper can be built from any Context,
         * since PrefHelper's getters accept one.
         */
        Context context;
        String reader;
        int page;
        /**
         * reader is a String filter and page an int; e.g. new LetterList(ctx, "1", 2) posts
         * reader=1 and page=2.
         */
        public LetterList(Context context, String reader, int  page) {
            this.context = context;
            this.reader = reader;
            this.page = page;
        }

        /**
         * Same pattern as the Activity-based wrappers, with the Context passed to PrefHelper for
         * token and member id.
         */
        public LetterList execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/Letters/lit")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(context))
                    .params("member_id", PrefHelper.getMemberId(context))

                    .params("reader", reader)
                    .params("page", page)

                    .execute(new LetterListCallback(this, callback));
            return null;
        }
    }

    //银行卡信息
    public static class Card {
        Activity activity;

        public Card(Activity activity) {
            this.activity = activity;
        }

        /**
         * Shared fields only; BankList posts the same body to a sibling path.
         */
        public Card execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/personal/card")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new CardCallback(this, callback));
            return null;
        }
    }

    //修改密码
    public static class SetPassword {
        Activity activity;
        String oldPassword;
        String newPassword;
        String conPassword;
        String type;
        /**
         * Order is old, new, confirm, type; all four are Strings, so misordering them compiles.
         */
        public SetPassword(Activity activity, String oldPassword, String newPassword, String conPassword, String type) {
            this.activity = activity;
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.conPassword = conPassword;
            this.type = type;
        }

        /**
         * Posts old_password, new_password and con_password with type after the session fields;
         * NodePassword sends a node instead of an old password.
         */
        public SetPassword execute(final ApiCallback callback) {
            OkGo.post("https://app.cargo-platform.example/api/v1/personal/setPassword")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .params("old_password", oldPassword)
                    .params("new_password", newPassword)
                    .params("con_password", conPassword)
                    .params("type", type)

                    .execute(new SetPasswordCallback(this, callback));
            return null;
        }
    }

    //退出登录
    public static class Quit {
        Activity activity;

        public Quit(Activity activity) {
            this.activity = activity;
        }

        /**
         * Sends member_id but not the token, the only wrapper here that sends one of the two
         * session values without the other.
         */
        public Quit execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/login/quit")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new QuitCallback(this, callback));
            return null;
        }
    }

    //消息总数
    public static class LetterOneTotal {
        Activity activity;

        public LetterOneTotal(Activity activity) {
            this.activity = activity;
        }

        /**
         * Shared fields only; LetterList and LetterOne are the calls that fetch the messages
         * themselves.
         */
        public LetterOneTotal execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/Letters/oneTotal")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")
                    .params("token", PrefHelper.getToken(activity))
                    .params("member_id", PrefHelper.getMemberId(activity))

                    .execute(new LetterOneTotalCallback(this, callback));
            return null;
        }
    }

    //用户协议
    public static class Agreement {
        Activity activity;

        public Agreement(Activity activity) {
            this.activity = activity;
        }

        /**
         * Only timestamp and sign are sent, so the request is the same for every user.
         */
        public Agreement execute(final ApiCallback callback) {
            OkGo.post("http://app.cargo-platform.example/api/v1/no_token/agreement")
                    .tag(this)
                    .params("timestamp", Timestamps.getCurrentTimestamp())
                    .params("sign", "")

                    .execute(new AgreementCallback(this, callback));
            return null;
        }
    }

}
