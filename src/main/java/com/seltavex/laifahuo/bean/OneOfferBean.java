/*
 * Holds the detail of a single offer as plain mutable state: each private field has a getter and a
 * setter that store and return the value unchanged, with no checks. It repeats most fields of
 * OfferOrderListBean and adds others such as orderID, status, offer_time, remarks, de_location,
 * add_time and payment. Neither class extends the other, so mapping between them is done field by
 * field. Reference fields never set read as null and numbers as 0, and callers must treat those as
 * absent.
 */
package com.seltavex.laifahuo.bean;

public class OneOfferBean {

    /**
     * Kept as a String beside the int distance further down. The capital first letter is part of
     * the name that the getter and setter below read and write, so a rename needs all three
     * updated together.
     */
    private String Location_distance;
    private int id;
    private String location;
    /**
     * orderID is text while id is an int, so the two identifiers cannot be compared without
     * conversion.
     */
    private String orderID;
    /**
     * No set of valid status codes is enforced here; any int is stored as given.
     */
    private int status;
    private String offer_time;
    private String sh_address;
    private String sh_city;
    private String de_address;
    private String de_city;
    private String train_type;
    private String train_long;
    /**
     * price and offer are both strings, so numeric use requires parsing and a choice for null or
     * malformed text.
     */
    private String price;
    private String remarks;
    private String offer;
    private String loading_date;
    private String loading_time;
    private String cargo_type;
    /**
     * Both measures default to 0.0 when never set, which cannot be told apart from a real zero.
     */
    private double cargo_weight;
    private double cargo_volume;
    private int distance;
    private String de_location;
    private String add_time;
    private String payment;
    private int cargo_id;//货物id


    public int getCargo_id() {
        return cargo_id;
    }

    public void setCargo_id(int cargo_id) {
        this.cargo_id = cargo_id;
    }

    public String getLocation_distance() {
        return Location_distance;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getStatus() {
        return status;
    }

    public String getOffer_time() {
        return offer_time;
    }

    public String getSh_address() {
        return sh_address;
    }

    public String getSh_city() {
        return sh_city;
    }

    public String getDe_address() {
        return de_address;
    }

    public String getDe_city() {
        return de_city;
    }

    public String getTrain_type() {
        return train_type;
    }

    public String getTrain_long() {
        return train_long;
    }

    public String getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getOffer() {
        return offer;
    }

    public String getLoading_date() {
        return loading_date;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public String getCargo_type() {
        return cargo_type;
    }

    public double getCargo_weight() {
        return cargo_weight;
    }

    public double getCargo_volume() {
        return cargo_volume;
    }

    public int getDistance() {
        return distance;
    }

    public String getDe_location() {
        return de_location;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPayment() {
        return payment;
    }

    /**
     * The assignment works without this only because the parameter name starts lower case and the
     * field upper case. Aligning the two names would turn this into a self-assignment that leaves
     * the field unset.
     */
    public void setLocation_distance(String location_distance) {
        Location_distance = location_distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOffer_time(String offer_time) {
        this.offer_time = offer_time;
    }

    public void setSh_address(String sh_address) {
        this.sh_address = sh_address;
    }

    public void setSh_city(String sh_city) {
        this.sh_city = sh_city;
    }

    public void setDe_address(String de_address) {
        this.de_address = de_address;
    }

    public void setDe_city(String de_city) {
        this.de_city = de_city;
    }

    public void setTrain_type(String train_type) {
        this.train_type = train_type;
    }

    public void setTrain_long(String train_long) {
        this.train_long = train_long;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setLoading_date(String loading_date) {
        this.loading_date = loading_date;
    }

    public void setLoading_time(String loading_time) {
        this.loading_time = loading_time;
    }

    public void setCargo_type(String cargo_type) {
        this.cargo_type = cargo_type;
    }

    public void setCargo_weight(double cargo_weight) {
        this.cargo_weight = cargo_weight;
    }

    public void setCargo_volume(double cargo_volume) {
        this.cargo_volume = cargo_volume;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDe_location(String de_location) {
        this.de_location = de_location;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
