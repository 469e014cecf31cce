/*
 * Holds trucks_length and trucks_type as Strings, so comparing lengths as numbers needs parsing,
 * and both are null until set.
 */
package com.seltavex.laifahuo.bean;

public class GetTrucksBean {

    private String trucks_length;
    private String trucks_type;

    public String getTrucks_length() {
        return trucks_length;
    }

    public void setTrucks_length(String trucks_length) {
        this.trucks_length = trucks_length;
    }

    public String getTrucks_type() {
        return trucks_type;
    }

    public void setTrucks_type(String trucks_type) {
        this.trucks_type = trucks_type;
    }
}
