package com.seltavex.laifahuo.bean;

public class CheckHeaderBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
