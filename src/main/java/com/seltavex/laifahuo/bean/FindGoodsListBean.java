/*
 * Holds one page of DataBean rows plus five scalar page fields, the same shape as
 * DoneOrderListBean but with a fuller row that nests a MemberBean. All members are plain
 * accessors; none validates input or derives one field from another, and the list and nested
 * objects are held by reference and stay null until set.
 */
package com.seltavex.laifahuo.bean;

import java.util.List;

public class FindGoodsListBean {

    /**
     * currentPage, lastPage, listRows and total default to 0 and are not checked against each
     * other, so total 10 with listRows 20 and lastPage 3 is accepted as is.
     */
    private int currentPage;
    private int lastPage;
    private int listRows;
    private int total;
    /**
     * Set separately from lastPage; nothing here recomputes it.
     */
    private boolean hasPages;
    /**
     * Null on a new instance; getData returns this same reference, so callers must handle null,
     * and any edits made through it change the bean.
     */
    private List<DataBean> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getListRows() {
        return listRows;
    }

    public void setListRows(int listRows) {
        this.listRows = listRows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasPages() {
        return hasPages;
    }

    public void setHasPages(boolean hasPages) {
        this.hasPages = hasPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row; distance is an int while location_distance is a String, so the two cannot be
     * compared without parsing, and neither is derived from location.
     */
    public static class DataBean {

        private String add_time;
        private String train_type;
        private String de_city;
        /**
         * price and payment are Strings, so arithmetic on them needs parsing by the caller; unset
         * they are null, not 0.
         */
        private String price;
        private int cargo_id;
        private int distance;
        private String train_long;
        private String payment;
        private String sh_city;
        private String cargo_type;
        /**
         * Doubles defaulting to 0.0, so a row without them set reports 0.0 volume and 0.0 weight,
         * indistinguishable from real zeros.
         */
        private double cargo_volume;
        private double cargo_weight;
        private int id;
        private String remarks;
        /**
         * Null until setMember runs, so calling getMember().getM_name() on a row with no member
         * throws NullPointerException.
         */
        private MemberBean member;
        /**
         * location and location_distance default to null and change only through their own
         * setters.
         */
        private String location;
        private String location_distance;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getTrain_type() {
            return train_type;
        }

        public void setTrain_type(String train_type) {
            this.train_type = train_type;
        }

        public String getDe_city() {
            return de_city;
        }

        public void setDe_city(String de_city) {
            this.de_city = de_city;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getCargo_id() {
            return cargo_id;
        }

        public void setCargo_id(int cargo_id) {
            this.cargo_id = cargo_id;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getTrain_long() {
            return train_long;
        }

        public void setTrain_long(String train_long) {
            this.train_long = train_long;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getSh_city() {
            return sh_city;
        }

        public void setSh_city(String sh_city) {
            this.sh_city = sh_city;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public String getLocation() {
            return location;
        }

        public String getLocation_distance() {
            return location_distance;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLocation_distance(String location_distance) {
            this.location_distance = location_distance;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public double getCargo_volume() {
            return cargo_volume;
        }

        public void setCargo_volume(double cargo_volume) {
            this.cargo_volume = cargo_volume;
        }

        public double getCargo_weight() {
            return cargo_weight;
        }

        public void setCargo_weight(double cargo_weight) {
            this.cargo_weight = cargo_weight;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        /**
         * Reached only through the member field of a DataBean; order_total is an int defaulting to
         * 0 with no check that it is non-negative.
         */
        public static class MemberBean {

            private String header_url;
            private String m_name;
            private int order_total;

            public String getHeader_url() {
                return header_url;
            }

            public void setHeader_url(String header_url) {
                this.header_url = header_url;
            }

            public String getM_name() {
                return m_name;
            }

            public void setM_name(String m_name) {
                this.m_name = m_name;
            }

            public int getOrder_total() {
                return order_total;
            }

            public void setOrder_total(int order_total) {
                this.order_total = order_total;
            }
        }
    }
}
