/*
 * Holds one page of payment entries together with the paging figures that came with it, all as
 * plain mutable state.
 */
package com.seltavex.laifahuo.bean;

import java.util.List;

public class PayListBean {

    /**
     * Nothing here ties currentPage, lastPage, total, listRows and hasPages to each other or to
     * the size of data; each simply holds what was last set.
     */
    private int currentPage;
    private int lastPage;
    private int total;
    private int listRows;
    private boolean hasPages;
    /**
     * setData keeps the given list reference and getData hands the same reference back, so
     * changing the returned list changes this bean. It is null until set.
     */
    private List<DataBean> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getTotal() {
        return total;
    }

    public int getListRows() {
        return listRows;
    }

    public boolean isHasPages() {
        return hasPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setListRows(int listRows) {
        this.listRows = listRows;
    }

    public void setHasPages(boolean hasPages) {
        this.hasPages = hasPages;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This nested static type is distinct from the DataBean nested in RemarkAllBean despite the
     * shared simple name, so code using both must qualify them. Its fields are a subset of
     * PayInfoBean's, with money likewise held as text.
     */
    public static class DataBean {

        private int id;
        private String add_time;
        private String money;
        private int type;
        private int status;

        public int getId() {
            return id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getMoney() {
            return money;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
