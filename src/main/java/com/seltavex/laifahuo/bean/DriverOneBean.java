/*
 * Groups three nested records (truck data, a driver profile and a comment summary), each held by
 * reference in its own field and null until its setter runs. The nested DriverListBean declared
 * here shadows the top-level DriverListBean of the same package inside this class, so the
 * driverList field and its accessors use the nested type, whose fields differ from the top-level
 * one.
 */
package com.seltavex.laifahuo.bean;

public class DriverOneBean {

    private TrucksListBean trucksList;
    /**
     * Typed as DriverOneBean.DriverListBean, so passing a
     * com.seltavex.laifahuo.bean.DriverListBean to setDriverList does not compile.
     */
    private DriverListBean driverList;
    private CommentBean comment;

    public TrucksListBean getTrucksList() {
        return trucksList;
    }

    public void setTrucksList(TrucksListBean trucksList) {
        this.trucksList = trucksList;
    }

    public DriverListBean getDriverList() {
        return driverList;
    }

    public void setDriverList(DriverListBean driverList) {
        this.driverList = driverList;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public static class TrucksListBean {

        private String trucks_type;
        private String trucks_size;
        /**
         * limit_volume and limit_weight are ints, so a fractional limit such as 1.5 cannot be
         * stored, unlike the double cargo_volume and cargo_weight in other beans here.
         */
        private int limit_volume;
        private int limit_weight;
        /**
         * Declared as Object, so any value type is accepted and callers must check with instanceof
         * or cast before use, for example before treating it as a String.
         */
        private Object drive_header_url;
        private String licence_plate;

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

        public int getLimit_volume() {
            return limit_volume;
        }

        public void setLimit_volume(int limit_volume) {
            this.limit_volume = limit_volume;
        }

        public int getLimit_weight() {
            return limit_weight;
        }

        public void setLimit_weight(int limit_weight) {
            this.limit_weight = limit_weight;
        }

        public Object getDrive_header_url() {
            return drive_header_url;
        }

        public void setDrive_header_url(Object drive_header_url) {
            this.drive_header_url = drive_header_url;
        }

        public String getLicence_plate() {
            return licence_plate;
        }

        public void setLicence_plate(String licence_plate) {
            this.licence_plate = licence_plate;
        }
    }

    public static class DriverListBean {

        private String m_name;
        private String header_url;
        /**
         * An int with no range check; any int is kept as set, and 0 is returned when never set.
         */
        private int sex;
        private String birthday;
        private String address;
        private int integral;
        /**
         * phone and birthday are Strings with no format check, stored exactly as passed.
         */
        private String phone;
        private int order_total;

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getOrder_total() {
            return order_total;
        }

        public void setOrder_total(int order_total) {
            this.order_total = order_total;
        }
    }

    /**
     * Summary pair with no link between its fields: avgs is not computed from count, so count 0
     * with avgs 4.5 can be stored.
     */
    public static class CommentBean {

        private double avgs;
        private int count;

        public double getAvgs() {
            return avgs;
        }

        public void setAvgs(double avgs) {
            this.avgs = avgs;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
