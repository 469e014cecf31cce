/*
 * Carries four values about one driver through getters and setters with no checks; a fresh
 * instance has driver_id 0 and null for the three strings until each setter runs.
 */
package com.seltavex.laifahuo.bean;

public class DriverCommentBean {

    private int driver_id;
    private String name;
    private String header_url;
    private String licence_plate;

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public String getLicence_plate() {
        return licence_plate;
    }

    public void setLicence_plate(String licence_plate) {
        this.licence_plate = licence_plate;
    }
}
