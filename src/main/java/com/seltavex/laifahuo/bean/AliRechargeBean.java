package com.seltavex.laifahuo.bean;

public class AliRechargeBean {

    private String result;

    public String getResult() {
        return result;
    }
}
