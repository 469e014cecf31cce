/*
 * Carries one vehicle entry as mutable plain state: each setter stores its argument unchecked, and
 * each getter returns it unchanged.
 */
package com.seltavex.laifahuo.bean;

public class MemberTrucksBean {

    private int id;
    private String licence_plate;
    private String trucks_type;
    private String trucks_size;
    /**
     * No allowed range for status is enforced here. An instance never given a status reports 0, so
     * callers cannot tell an unset status from an explicit 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getLicence_plate() {
        return licence_plate;
    }

    public String getTrucks_type() {
        return trucks_type;
    }

    public String getTrucks_size() {
        return trucks_size;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLicence_plate(String licence_plate) {
        this.licence_plate = licence_plate;
    }

    public void setTrucks_type(String trucks_type) {
        this.trucks_type = trucks_type;
    }

    public void setTrucks_size(String trucks_size) {
        this.trucks_size = trucks_size;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
