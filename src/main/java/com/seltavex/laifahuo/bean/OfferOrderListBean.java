/*
 * Holds one row of an offer list as plain mutable state, with a getter and setter per field and no
 * validation, defaults or derived values. Much of its field set also appears in OneOfferBean, but
 * the two classes share no supertype. A field added or retyped in one is therefore not reflected
 * in the other, and code moving data between them must copy each field by hand.
 */
package com.seltavex.laifahuo.bean;

public class OfferOrderListBean {

    private int id;
    /**
     * distance is an int while Location_distance below is a String, so the two are not
     * interchangeable and comparing them needs the string parsed first.
     */
    private int distance;
    private int offer_id;
    private String sh_address;
    private String de_address;
    private String sh_city;
    private String de_city;
    private int cargo_id;
    private String loading_date;
    private String loading_time;
    private String train_type;
    private String train_long;
    private String cargo_type;
    /**
     * Weight and volume are double, so an instance never given them reports 0.0, the same as an
     * explicit zero.
     */
    private double cargo_weight;
    private double cargo_volume;
    /**
     * offer and price are held as text, not numbers. Sorting or summing them as amounts needs
     * parsing and a rule for null or non-numeric text.
     */
    private String offer;
    private String price;
    private String Location_distance;
    private String location;

    public int getId() {
        return id;
    }

    public int getDistance() {
        return distance;
    }

    public int getOffer_id() {
        return offer_id;
    }

    public String getSh_address() {
        return sh_address;
    }

    public String getDe_address() {
        return de_address;
    }

    public String getSh_city() {
        return sh_city;
    }

    public String getDe_city() {
        return de_city;
    }

    public int getCargo_id() {
        return cargo_id;
    }

    public String getLoading_date() {
        return loading_date;
    }

    public String getLoading_time() {
        return loading_time;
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

    public double getCargo_weight() {
        return cargo_weight;
    }

    public double getCargo_volume() {
        return cargo_volume;
    }

    public String getOffer() {
        return offer;
    }

    public String getPrice() {
        return price;
    }

    public String getLocation_distance() {
        return Location_distance;
    }

    public String getLocation() {
        return location;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setOffer_id(int offer_id) {
        this.offer_id = offer_id;
    }

    public void setSh_address(String sh_address) {
        this.sh_address = sh_address;
    }

    public void setDe_address(String de_address) {
        this.de_address = de_address;
    }

    public void setSh_city(String sh_city) {
        this.sh_city = sh_city;
    }

    public void setDe_city(String de_city) {
        this.de_city = de_city;
    }

    public void setCargo_id(int cargo_id) {
        this.cargo_id = cargo_id;
    }

    public void setLoading_date(String loading_date) {
        this.loading_date = loading_date;
    }

    public void setLoading_time(String loading_time) {
        this.loading_time = loading_time;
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

    public void setCargo_weight(double cargo_weight) {
        this.cargo_weight = cargo_weight;
    }

    public void setCargo_volume(double cargo_volume) {
        this.cargo_volume = cargo_volume;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, which is why
     * the plain assignment reaches the field without this. Renaming the field to lower case would
     * make this line assign the parameter to itself and leave the field null.
     */
    public void setLocation_distance(String location_distance) {
        Location_distance = location_distance;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
