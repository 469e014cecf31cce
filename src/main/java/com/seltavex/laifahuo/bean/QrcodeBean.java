/*
 * Holds one string value; the getter and setter names follow the field's spelling, qrcpde,
 * exactly.
 */
package com.seltavex.laifahuo.bean;

public class QrcodeBean {

    private String qrcpde;

    public String getQrcpde() {
        return qrcpde;
    }

    public void setQrcpde(String qrcpde) {
        this.qrcpde = qrcpde;
    }
}
