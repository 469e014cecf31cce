package com.seltavex.laifahuo.bean;

public class UnreadQuantityBean {

    private int total;

    public int getTotal() {
        return total;
    }
}
