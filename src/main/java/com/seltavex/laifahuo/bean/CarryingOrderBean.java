/*
 * Mutable data holder for one order in the list the class comment calls awaiting transport. It
 * carries cargo type, volume and weight, the confirmed price and its time, two sets of city,
 * address and phone texts, distance, id and vehicle figures. Each getter returns its field and
 * each setter overwrites it, with no validation or conversion.
 */
package com.seltavex.laifahuo.bean;

/**
 * driver_order_list_2
 * 待运输的订单
 */

public class CarryingOrderBean {

    /**
     * id : 111
     * cargo_type : 水泥
     * cargo_volume : 1
     * cargo_weight : 10
     * confirmPrice : 6
     * confirmTime : 1530356825
     * sh_city : 杭州市
     * de_city : 上海市
     * train_type : 6.2
     * train_long : 5.2
     * distance : 146
     */

    private String cargo_type;
    /**
     * Volume and weight are doubles: the sample's 1 and 10 become 1.0 and 10.0, and both read 0.0
     * when never set.
     */
    private double cargo_volume;
    private double cargo_weight;
    /**
     * confirmPrice and confirmTime are Strings although the sample shows digits only, so they must
     * be parsed before any arithmetic or time handling.
     */
    private String confirmPrice;
    private String confirmTime;
    private String de_address;
    private String de_city;
    /**
     * de_phone, sh_phone and both address fields are not in the sample; they read null until set.
     */
    private String de_phone;
    /**
     * distance and id are ints: the sample distance 146 is held whole, and both read 0 when unset.
     */
    private int distance;
    private int id;
    private String sh_address;
    private String sh_city;
    private String sh_phone;
    /**
     * train_long and train_type are decimal-looking text such as 5.2 and 6.2, so string comparison
     * orders them by characters, not by value.
     */
    private String train_long;
    private String train_type;
    public String getCargo_type() {
        return cargo_type;
    }

    public double getCargo_volume() {
        return cargo_volume;
    }

    public double getCargo_weight() {
        return cargo_weight;
    }

    public String getConfirmPrice() {
        return confirmPrice;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getDe_address() {
        return de_address;
    }

    public String getDe_city() {
        return de_city;
    }

    public String getDe_phone() {
        return de_phone;
    }

    public int getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public String getSh_address() {
        return sh_address;
    }

    public String getSh_city() {
        return sh_city;
    }

    public String getSh_phone() {
        return sh_phone;
    }

    public String getTrain_long() {
        return train_long;
    }

    public String getTrain_type() {
        return train_type;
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

    public void setConfirmPrice(String confirmPrice) {
        this.confirmPrice = confirmPrice;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setDe_address(String de_address) {
        this.de_address = de_address;
    }

    public void setDe_city(String de_city) {
        this.de_city = de_city;
    }

    public void setDe_phone(String de_phone) {
        this.de_phone = de_phone;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSh_address(String sh_address) {
        this.sh_address = sh_address;
    }

    public void setSh_city(String sh_city) {
        this.sh_city = sh_city;
    }

    public void setSh_phone(String sh_phone) {
        this.sh_phone = sh_phone;
    }

    public void setTrain_long(String train_long) {
        this.train_long = train_long;
    }

    public void setTrain_type(String train_type) {
        this.train_type = train_type;
    }
}
