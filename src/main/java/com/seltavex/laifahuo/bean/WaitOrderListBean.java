package com.seltavex.laifahuo.bean;

public class WaitOrderListBean {

    private int id;
    private int distance;
    private String sh_city;
    private String de_city;
    private String sh_phone;
    private String loading_date;
    private String loading_time;
    private String train_type;
    private String train_long;
    private String confirmPrice;
    private String confirmTime;
    private String Location_distance;
    private String location;

    public int getId() {
        return id;
    }

    public int getDistance() {
        return distance;
    }

    public String getSh_city() {
        return sh_city;
    }

    public String getDe_city() {
        return de_city;
    }

    public String getSh_phone() {
        return sh_phone;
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

    public String getConfirmPrice() {
        return confirmPrice;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getLocation_distance() {
        return Location_distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation_distance(String location_distance) {
        Location_distance = location_distance;
    }
}
