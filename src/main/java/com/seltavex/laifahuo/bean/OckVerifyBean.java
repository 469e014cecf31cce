package com.seltavex.laifahuo.bean;

public class OckVerifyBean {

    private String realname;
    private String sex;
    private String nation;
    private String born;
    private String address;
    private String idcard;

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBorn() {
        return born;
    }

    public String getAddress() {
        return address;
    }

    public String getIdcard() {
        return idcard;
    }
}
