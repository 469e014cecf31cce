package com.seltavex.laifahuo.bean;

public class OckKeyBean {

    private String key;

    public String getKey() {
        return key;
    }
}
