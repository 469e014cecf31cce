/*
 * Holds one listed member's profile and counters as plain mutable state, each field behind an
 * unchecked getter and setter. It gathers fields that also appear in OnePersonalBean and
 * MemberOneBean but extends neither, so the three are filled separately.
 */
package com.seltavex.laifahuo.bean;

public class ShipperListBean {

    private int id;
    private String phone;
    private String m_name;
    private int sex;
    private String birthday;
    private String header_url;
    private String address;
    /**
     * total and order_total are ints and average is a double. None is derived from another here,
     * so they stay consistent only if whoever sets them keeps them so.
     */
    private int total;
    private int order_total;
    private double average;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getM_name() {
        return m_name;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeader_url() {
        return header_url;
    }

    public String getAddress() {
        return address;
    }

    public int getTotal() {
        return total;
    }

    public int getOrder_total() {
        return order_total;
    }

    public double getAverage() {
        return average;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    public void setAverage(double average) {
        this.average = average;
    }
}
