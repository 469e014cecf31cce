/*
 * Holds a few profile details as plain mutable state behind getters and setters, with no
 * validation.
 */
package com.seltavex.laifahuo.bean;

public class OnePersonalBean {

    private String header_url;
    private String birthday;
    /**
     * sex is a bare int and birthday a String. Neither is checked or parsed here, so a sex that
     * was never set reads as 0.
     */
    private int sex;
    private String address;

    public String getHeader_url() {
        return header_url;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
