/*
 * Holds one page of a paginated cargo order list. The page counters give the current and last
 * page, the total, rows per page and whether paging applies, and a list of nested DataBean rows
 * carries cargo, city, phone, driver and status fields for each order. Both levels are plain
 * mutable holders, and nothing here computes paging or checks that the counters agree with the
 * list size.
 */
package com.seltavex.laifahuo.bean;

import java.util.List;

public class CargoOrderListBean {

    /**
     * currentPage : 1
     * lastPage : 1
     * total : 1
     * listRows : 20
     * hasPages : false
     */

    private int currentPage;
    /**
     * In the sample, currentPage 1 equals lastPage 1, so no further page exists; code loading more
     * pages must compare these two itself, since this class offers no helper.
     */
    private int lastPage;
    private int total;
    /**
     * listRows is 20 in the sample while total is 1, so data can hold fewer entries than listRows
     * on a page.
     */
    private int listRows;
    private boolean hasPages;
    /**
     * The getter returns the same List object the setter received, with no copy, so changes made
     * through either reference are shared.
     */
    private List<DataBean> data;
    public int getCurrentPage() {
        return currentPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getListRows() {
        return listRows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The boolean getter adds the is prefix to the field name, giving isHasPages rather than
     * hasPages.
     */
    public boolean isHasPages() {
        return hasPages;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHasPages(boolean hasPages) {
        this.hasPages = hasPages;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setListRows(int listRows) {
        this.listRows = listRows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One order row with only stored values; there is no equals or hashCode, so two rows with the
     * same id are still distinct objects and must be matched by getId.
     */
    public static class DataBean {
        /**
         * add_time : 1533688199
         * cargo_id : 45
         * cargo_type : 水泥
         * de_city : 杭州市城区
         * distance : 0
         * driver_id : 1902
         * id : 16
         * loading_date :
         * remarks :
         * sh_city : 杭州市城区
         * status : 1
         * train_long : 6.2
         * train_type : 6.2
         */

        private String add_time;
        /**
         * cargo_id, driver_id, id, distance and status are ints and read 0 when never set, so a 0
         * cannot be told apart from an absent value.
         */
        private int cargo_id;
        private String cargo_type;
        private String de_city;
        /**
         * de_phone, driver_phone and sh_phone do not appear in the sample above; as Strings they
         * read null until set.
         */
        private String de_phone;
        private int distance;
        private int driver_id;
        private String driver_phone;
        private int id;
        /**
         * loading_date and remarks are empty in the sample, so a presence check must test for both
         * empty and null.
         */
        private String loading_date;
        private String remarks;
        private String sh_city;
        private String sh_phone;
        /**
         * status is a bare int code; this class defines no named values for it.
         */
        private int status;
        private String train_long;
        private String train_type;
        public String getAdd_time() {
            return add_time;
        }

        public int getCargo_id() {
            return cargo_id;
        }

        public String getCargo_type() {
            return cargo_type;
        }

        public String getDe_city() {
            return de_city;
        }

        public String getDe_phone() {
            return de_phone;
        }

        public int getDistance() {
            return distance;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public String getDriver_phone() {
            return driver_phone;
        }

        public int getId() {
            return id;
        }

        public String getLoading_date() {
            return loading_date;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSh_city() {
            return sh_city;
        }

        public String getSh_phone() {
            return sh_phone;
        }

        public int getStatus() {
            return status;
        }

        public String getTrain_long() {
            return train_long;
        }

        public String getTrain_type() {
            return train_type;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setCargo_id(int cargo_id) {
            this.cargo_id = cargo_id;
        }

        public void setCargo_type(String cargo_type) {
            this.cargo_type = cargo_type;
        }

        public void setDe_city(String de_city) {
            this.de_city = de_city;
        }

        public void setDe_phone(String de_phone) {
            this.de_phone = de_phone;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public void setDriver_phone(String driver_phone) {
            this.driver_phone = driver_phone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLoading_date(String loading_date) {
            this.loading_date = loading_date;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSh_city(String sh_city) {
            this.sh_city = sh_city;
        }

        public void setSh_phone(String sh_phone) {
            this.sh_phone = sh_phone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTrain_long(String train_long) {
            this.train_long = train_long;
        }

        public void setTrain_type(String train_type) {
            this.train_type = train_type;
        }
    }
}
