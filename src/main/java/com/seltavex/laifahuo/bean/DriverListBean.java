/*
 * Describes one driver offer as a flat set of strings, ints and a double behind plain getters and
 * setters, with no validation and no derived fields. Unlike DriverInfoBean.OffListBean it carries
 * offer_id and offer_time and names its image field drive_header_url.
 */
package com.seltavex.laifahuo.bean;

public class DriverListBean {

    /**
     * offer_id, member_id and trucks_id are independent ints; nothing here checks that they refer
     * to each other, and each reads 0 until set.
     */
    private int offer_id;
    private String m_name;
    private String drive_header_url;
    private String trucks_type;
    private String trucks_size;
    private String licence_plate;
    private String offer;
    /**
     * A double defaulting to 0.0, so an unset average cannot be told apart from a real average of
     * 0.
     */
    private double comment_avg;
    private int member_id;
    private int trucks_id;
    /**
     * Kept as a String, so ordering offers by time needs parsing outside this class; unset it is
     * null.
     */
    private String offer_time;

    public int getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(int offer_id) {
        this.offer_id = offer_id;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public String getDrive_header_url() {
        return drive_header_url;
    }

    public void setDrive_header_url(String drive_header_url) {
        this.drive_header_url = drive_header_url;
    }

    public String getTrucks_type() {
        return trucks_type;
    }

    public void setTrucks_type(String trucks_type) {
        this.trucks_type = trucks_type;
    }

    public String getTrucks_size() {
        return trucks_size;
    }

    public void setTrucks_size(String trucks_size) {
        this.trucks_size = trucks_size;
    }

    public String getLicence_plate() {
        return licence_plate;
    }

    public void setLicence_plate(String licence_plate) {
        this.licence_plate = licence_plate;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public double getComment_avg() {
        return comment_avg;
    }

    public void setComment_avg(double comment_avg) {
        this.comment_avg = comment_avg;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getTrucks_id() {
        return trucks_id;
    }

    public void setTrucks_id(int trucks_id) {
        this.trucks_id = trucks_id;
    }

    public String getOffer_time() {
        return offer_time;
    }

    public void setOffer_time(String offer_time) {
        this.offer_time = offer_time;
    }
}
