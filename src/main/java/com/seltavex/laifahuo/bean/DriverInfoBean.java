/*
 * Pairs a single OffListBean with a list of OcommDataBean entries, both reachable only through
 * plain accessors. Neither part is computed from the other: comment_avg and comment_total in
 * OffListBean are set independently of ocomm_data, so a list of three grades can sit beside a
 * comment_total of 0.
 */
package com.seltavex.laifahuo.bean;

import java.util.List;

public class DriverInfoBean {

    /**
     * Null on a new instance, so callers must check it before reading its nested fields.
     */
    private OffListBean offList;
    /**
     * Null until setOcomm_data runs; the setter keeps the caller's list reference, so later
     * changes to that list show through getOcomm_data.
     */
    private List<OcommDataBean> ocomm_data;

    public OffListBean getOffList() {
        return offList;
    }

    public void setOffList(OffListBean offList) {
        this.offList = offList;
    }

    public List<OcommDataBean> getOcomm_data() {
        return ocomm_data;
    }

    public void setOcomm_data(List<OcommDataBean> ocomm_data) {
        this.ocomm_data = ocomm_data;
    }

    /**
     * Flat record of one offer and its truck; offer and trucks_size are Strings, so numeric use
     * needs parsing, and the int fields read 0 when unset.
     */
    public static class OffListBean {

        private int trucks_id;
        private String m_name;
        private String header_url;
        private String trucks_type;
        private String licence_plate;
        private String offer;
        /**
         * A double defaulting to 0.0; nothing here recomputes it from grades, so it holds only the
         * value last set.
         */
        private double comment_avg;
        private int order_total;
        private int member_id;
        private String trucks_size;
        private int comment_total;

        public int getTrucks_id() {
            return trucks_id;
        }

        public void setTrucks_id(int trucks_id) {
            this.trucks_id = trucks_id;
        }

        public String getM_name() {
            return m_name;
        }

        public void setM_name(String m_name) {
            this.m_name = m_name;
        }

        public String getHeader_url() {
            return header_url;
        }

        public void setHeader_url(String header_url) {
            this.header_url = header_url;
        }

        public String getTrucks_type() {
            return trucks_type;
        }

        public void setTrucks_type(String trucks_type) {
            this.trucks_type = trucks_type;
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

        public int getOrder_total() {
            return order_total;
        }

        public void setOrder_total(int order_total) {
            this.order_total = order_total;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getTrucks_size() {
            return trucks_size;
        }

        public void setTrucks_size(String trucks_size) {
            this.trucks_size = trucks_size;
        }

        public int getComment_total() {
            return comment_total;
        }

        public void setComment_total(int comment_total) {
            this.comment_total = comment_total;
        }
    }

    /**
     * One comment entry; grade is an int with no range check, so any value, negatives included, is
     * stored as given.
     */
    public static class OcommDataBean {

        private int grade;
        private String content;

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
