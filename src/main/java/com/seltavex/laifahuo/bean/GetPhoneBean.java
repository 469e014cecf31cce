package com.seltavex.laifahuo.bean;

public class GetPhoneBean {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
