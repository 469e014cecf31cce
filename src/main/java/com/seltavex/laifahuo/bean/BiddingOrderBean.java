/*
 * Mutable data holder for one order in the list the class comment calls already-bid orders. It
 * carries cargo type, volume and weight, vehicle figures, distance, offer count, price and
 * payment, plus two sets of city and address texts (de_ and sh_ prefixed) and two location texts.
 * Each getter returns its field and each setter overwrites it, with no checks or conversion.
 */
package com.seltavex.laifahuo.bean;

/**
 * driver_order_list_1
 * 已竞标订单
 */

public class BiddingOrderBean {

    /**
     * id : 98
     * orderID : us010
     * loading_date : 2018-08-07
     * add_time : 2018-08-07 09:48:16
     * train_type : 6.2
     * train_long : 6.8
     * cargo_type : 水泥
     * cargo_volume : 1
     * cargo_weight : 5
     * remarks : null
     * loading_time : null
     * de_city : 杭州市
     * sh_city : 杭州市
     * distance : 9
     * offer_number : 1
     * price : 20.5
     * payment : 0
     */

    private String add_time;
    private String cargo_type;
    /**
     * Volume and weight are doubles, so whole sample values such as 1 and 5 fit as well as
     * fractional ones; both read 0.0 until set.
     */
    private double cargo_volume;
    private double cargo_weight;
    private String de_address;
    private String de_city;
    private String de_location;
    /**
     * distance, id and offer_number are ints: unset they read 0, and a fractional distance cannot
     * be held here.
     */
    private int distance;
    private int id;
    private String loading_date;
    /**
     * loading_time and remarks are null in the sample; as Strings they can hold null, so callers
     * reading them must handle that case.
     */
    private String loading_time;
    private String location;
    private int offer_number;
    private String orderID;
    /**
     * payment and price are Strings even though the sample shows numbers such as 0 and 20.5, so
     * arithmetic needs parsing that copes with null or non-numeric text.
     */
    private String payment;
    private String price;
    private String remarks;
    private String sh_address;
    private String sh_city;
    /**
     * train_long and train_type are also text with decimal-looking samples, so comparing them as
     * strings puts 10 before 6.8, because the character 1 sorts before 6.
     */
    private String train_long;
    private String train_type;
    public String getAdd_time() {
        return add_time;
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

    public String getDe_address() {
        return de_address;
    }

    public String getDe_city() {
        return de_city;
    }

    public String getDe_location() {
        return de_location;
    }

    public int getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public String getLoading_date() {
        return loading_date;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns the offer count as stored; it is not checked against any limit or recomputed here.
     */
    public int getOffer_number() {
        return offer_number;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getPayment() {
        return payment;
    }

    /**
     * Returns the price text unchanged; no number formatting or unit is applied here.
     */
    public String getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSh_address() {
        return sh_address;
    }

    public String getSh_city() {
        return sh_city;
    }

    public String getTrain_long() {
        return train_long;
    }

    public String getTrain_type() {
        return train_type;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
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

    public void setDe_address(String de_address) {
        this.de_address = de_address;
    }

    public void setDe_city(String de_city) {
        this.de_city = de_city;
    }

    public void setDe_location(String de_location) {
        this.de_location = de_location;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoading_date(String loading_date) {
        this.loading_date = loading_date;
    }

    public void setLoading_time(String loading_time) {
        this.loading_time = loading_time;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOffer_number(int offer_number) {
        this.offer_number = offer_number;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSh_address(String sh_address) {
        this.sh_address = sh_address;
    }

    public void setSh_city(String sh_city) {
        this.sh_city = sh_city;
    }

    public void setTrain_long(String train_long) {
        this.train_long = train_long;
    }

    public void setTrain_type(String train_type) {
        this.train_type = train_type;
    }
}
