package com.seltavex.laifahuo.bean;

public class GetUrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
