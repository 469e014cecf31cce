/*
 * Holds two Strings, remarks and type_name, behind plain getters and setters; both stay null until
 * set and are stored without checks.
 */
package com.seltavex.laifahuo.bean;

public class GetCargoBean {

    private String remarks;
    private String type_name;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
