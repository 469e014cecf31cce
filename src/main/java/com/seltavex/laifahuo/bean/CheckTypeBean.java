package com.seltavex.laifahuo.bean;

public class CheckTypeBean {

    private int type;

    public int getType() {
        return type;
    }
}
