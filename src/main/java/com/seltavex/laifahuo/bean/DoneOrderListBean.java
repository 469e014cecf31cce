/*
 * Holds one page of DataBean rows beside five scalar page fields, each row a flat record of
 * strings, ints and doubles. Every method is a direct getter or setter with no validation or
 * derived value, so fields can be set in any order and are never checked against each other.
 */
package com.seltavex.laifahuo.bean;

import java.util.List;

public class DoneOrderListBean {

    /**
     * Defaults to 0, and nothing keeps it within 1 to lastPage, so currentPage 5 with lastPage 3
     * is stored and returned unchanged.
     */
    private int currentPage;

    /**
     * Null until setData runs, and its size is not tied to listRows or total; getData returns this
     * same reference, so edits made through it change the bean.
     */
    private List<DataBean> data;
    private int lastPage;
    private int listRows;
    private int total;
    /**
     * Stored on its own rather than computed from lastPage, so lastPage 4 with hasPages false is
     * possible.
     */
    private boolean hasPages;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

    /**
     * One row; cargo_id and id are separate ints with no link enforced between them, and both read
     * 0 when never set.
     */
    public static class DataBean {
        private int cargo_id;
        /**
         * Kept as a String, so sums or comparisons of prices need parsing by the caller, and an
         * unset value is null rather than 0.
         */
        private String confirmPrice;
        private String sh_city;
        private String sh_address;
        private String de_city;
        private String de_address;
        /**
         * distance is an int while cargo_weight and cargo_volume are doubles defaulting to 0.0, so
         * a fractional distance cannot be stored here.
         */
        private int distance;
        private String cargo_type;
        private double cargo_weight;
        private double cargo_volume;
        private String train_type;
        private String train_long;
        private int id;

        public int getCargo_id() {
            return cargo_id;
        }

        public void setCargo_id(int cargo_id) {
            this.cargo_id = cargo_id;
        }

        public String getConfirmPrice() {
            return confirmPrice;
        }

        public void setConfirmPrice(String confirmPrice) {
            this.confirmPrice = confirmPrice;
        }

        public String getSh_city() {
            return sh_city;
        }

        public void setSh_city(String sh_city) {
            this.sh_city = sh_city;
        }

        public String getSh_address() {
            return sh_address;
        }

        public void setSh_address(String sh_address) {
            this.sh_address = sh_address;
        }

        public String getDe_city() {
            return de_city;
        }

        public void setDe_city(String de_city) {
            this.de_city = de_city;
        }

        public String getDe_address() {
            return de_address;
        }

        public void setDe_address(String de_address) {
            this.de_address = de_address;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public double getCargo_weight() {
            return cargo_weight;
        }

        public void setCargo_weight(double cargo_weight) {
            this.cargo_weight = cargo_weight;
        }

        public double getCargo_volume() {
            return cargo_volume;
        }

        public void setCargo_volume(double cargo_volume) {
            this.cargo_volume = cargo_volume;
        }

        public String getTrain_type() {
            return train_type;
        }

        public void setTrain_type(String train_type) {
            this.train_type = train_type;
        }

        public String getTrain_long() {
            return train_long;
        }

        public void setTrain_long(String train_long) {
            this.train_long = train_long;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
