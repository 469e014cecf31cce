/*
 * Pairs one driver summary with one order's detail. Despite their names, the two top-level fields
 * each hold a single nested object, not a collection. DriverListBean carries m_name, header_url,
 * an average rating, an order count and two free-text fields. OrderListBean carries the order's
 * identifiers, cargo and vehicle figures, city, address and location texts, price, payment,
 * driver, status, confirmed price and time fields. All members are plain fields behind getters and
 * setters, with no derived values or checks.
 */
package com.seltavex.laifahuo.bean;

public class CargoOrderOneBean {

    /**
     * driverList and orderList start null and are filled only by their setters, so callers must
     * check each one before reading its nested fields.
     */
    private DriverListBean driverList;
    private OrderListBean orderList;
    public DriverListBean getDriverList() {
        return driverList;
    }

    public OrderListBean getOrderList() {
        return orderList;
    }

    public void setDriverList(DriverListBean driverList) {
        this.driverList = driverList;
    }

    public void setOrderList(OrderListBean orderList) {
        this.orderList = orderList;
    }

    /**
     * Driver summary; comment_avg is a double, so a value like 4.67 is kept as is, and any
     * rounding for output is left to callers.
     */
    public static class DriverListBean {
        /**
         * comment_avg : 4.67
         * order_total : 3
         * affirm : 已认证
         * integral : 5.0元/km
         */

        private String m_name;
        private String header_url;
        private double comment_avg;
        private int order_total;
        /**
         * affirm and integral are plain text in the sample, and integral even carries a unit
         * suffix after 5.0, so neither can be parsed directly as a number.
         */
        private String affirm;
        private String integral;
        public String getM_name() {
            return m_name;
        }

        public String getHeader_url() {
            return header_url;
        }

        /**
         * Returns the stored average unchanged; the setter enforces no bounds on it.
         */
        public double getComment_avg() {
            return comment_avg;
        }

        public int getOrder_total() {
            return order_total;
        }

        public String getAffirm() {
            return affirm;
        }

        public String getIntegral() {
            return integral;
        }

        public void setM_name(String m_name) {
            this.m_name = m_name;
        }

        public void setHeader_url(String header_url) {
            this.header_url = header_url;
        }

        public void setComment_avg(double comment_avg) {
            this.comment_avg = comment_avg;
        }

        public void setOrder_total(int order_total) {
            this.order_total = order_total;
        }

        public void setAffirm(String affirm) {
            this.affirm = affirm;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }

    /**
     * Order detail. Unlike the bidding list bean, it also carries driver_id, status, confirmPrice
     * and finishTime, and it keeps loading_date next to loading_time.
     */
    public static class OrderListBean {
        /**
         * id : 97
         * orderID : DE003
         * add_time : 2018-08-02 18:00:00
         * train_type : 7.2
         * train_long : 8
         * cargo_type : 特殊货物
         * cargo_volume : 0.9
         * cargo_weight : 4.5
         * remarks : null
         * loading_time : null
         * de_city : 杭州市
         * sh_city : 杭州市
         * distance : 9
         * price : 31
         * payment : 0
         * driver_id : 1797
         * status : 0
         * confirmPrice : 0
         */

        private int id;
        /**
         * orderID is text such as DE003 and is separate from the numeric id, so the two are not
         * interchangeable.
         */
        private String orderID;
        /**
         * Here add_time is a date-time text, while the list bean's sample shows digits only for
         * the same key, so its format cannot be assumed across beans.
         */
        private String add_time;
        private String train_type;
        private String train_long;
        private String cargo_type;
        /**
         * cargo_volume and cargo_weight are doubles; the sample values 0.9 and 4.5 keep their
         * fractions, and both read 0.0 when unset.
         */
        private double cargo_volume;
        private double cargo_weight;
        private String remarks;
        private String loading_time;
        private String location;
        private String de_location;
        private String de_city;
        private String sh_city;
        /**
         * distance is an int and holds only whole values, such as 9 in the sample.
         */
        private int distance;
        private String sh_address;
        private String de_address;
        /**
         * price, payment and confirmPrice are Strings although the sample shows 31, 0 and 0; parse
         * them before comparing or adding, and expect null when unset.
         */
        private String price;
        private String payment;
        private int driver_id;
        /**
         * status is a raw int code, 0 in the sample, and this class has no named constants for it.
         */
        private int status;
        private String confirmPrice;
        private String loading_date;
        /**
         * finishTime is absent from the sample; like the other Strings, it reads null until set.
         */
        private String finishTime;

        /**
         * The finishTime accessors sit ahead of the others but behave the same way, returning and
         * replacing the field unchanged.
         */
        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public int getId() {
            return id;
        }

        public String getOrderID() {
            return orderID;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getTrain_type() {
            return train_type;
        }

        public String getTrain_long() {
            return train_long;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public double getCargo_volume() {
            return cargo_volume;
        }

        public double getCargo_weight() {
            return cargo_weight;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getLoading_time() {
            return loading_time;
        }

        public String getLocation() {
            return location;
        }

        public String getDe_location() {
            return de_location;
        }

        public String getDe_city() {
            return de_city;
        }

        public String getSh_city() {
            return sh_city;
        }

        public int getDistance() {
            return distance;
        }

        public String getSh_address() {
            return sh_address;
        }

        public String getDe_address() {
            return de_address;
        }

        public String getPrice() {
            return price;
        }

        public String getPayment() {
            return payment;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public int getStatus() {
            return status;
        }

        public String getConfirmPrice() {
            return confirmPrice;
        }

        public String getLoading_date() {
            return loading_date;
        }

        public void setLoading_date(String loading_date) {
            this.loading_date = loading_date;
        }
        public void setId(int id) {
            this.id = id;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setTrain_type(String train_type) {
            this.train_type = train_type;
        }

        public void setTrain_long(String train_long) {
            this.train_long = train_long;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public void setCargo_volume(double cargo_volume) {
            this.cargo_volume = cargo_volume;
        }

        public void setCargo_weight(double cargo_weight) {
            this.cargo_weight = cargo_weight;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setLoading_time(String loading_time) {
            this.loading_time = loading_time;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setDe_location(String de_location) {
            this.de_location = de_location;
        }

        public void setDe_city(String de_city) {
            this.de_city = de_city;
        }

        public void setSh_city(String sh_city) {
            this.sh_city = sh_city;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setSh_address(String sh_address) {
            this.sh_address = sh_address;
        }

        public void setDe_address(String de_address) {
            this.de_address = de_address;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setConfirmPrice(String confirmPrice) {
            this.confirmPrice = confirmPrice;
        }
    }
}
