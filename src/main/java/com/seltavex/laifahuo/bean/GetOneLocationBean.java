package com.seltavex.laifahuo.bean;

public class GetOneLocationBean {

    private int type;
    private String name;
    private String phone;
    private String city;
    private String address;
    private int status;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }
}
