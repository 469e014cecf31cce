package com.seltavex.laifahuo.bean;

public class GetMoneyBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
