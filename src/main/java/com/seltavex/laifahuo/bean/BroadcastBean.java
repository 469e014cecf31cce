package com.seltavex.laifahuo.bean;

public class BroadcastBean {

    private String name;
    private String numbers;
    private String money;

    public String getName() {
        return name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getMoney() {
        return money;
    }
}
