package com.seltavex.laifahuo.bean;

public class RuleBean {

    private String urls;

    public String getUrls() {
        return urls;
    }
}
