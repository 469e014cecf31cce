/*
 * Holds a page of review entries plus an average and paging figures, all as plain mutable state
 * with no derived values. avgs is stored as given, and nothing here keeps it in step with the
 * grades in data.
 */
package com.seltavex.laifahuo.bean;

import java.util.List;

//获取评论
public class RemarkAllBean {

    private double avgs;
    private int currentPage;
    private int lastPage;
    private int total;
    private int listRows;
    private boolean hasPages;
    /**
     * The list reference is stored and returned as is, so edits made through getData alter this
     * bean. It stays null if never set, and the paging fields are not checked against its size.
     */
    private List<DataBean> data;

    public double getAvgs() {
        return avgs;
    }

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

    public void setAvgs(double avgs) {
        this.avgs = avgs;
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
     * Holds one review entry. The two member ids are separate ints, and each reads 0 when unset.
     */
    public static class DataBean {

        private int id;
        private int by_member_id;
        private int cr_member_id;
        /**
         * No range is enforced on grade; any value passed to setGrade is kept.
         */
        private int grade;
        private String add_time;
        private String content;

        public int getId() {
            return id;
        }

        public int getBy_member_id() {
            return by_member_id;
        }

        public int getCr_member_id() {
            return cr_member_id;
        }

        public int getGrade() {
            return grade;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBy_member_id(int by_member_id) {
            this.by_member_id = by_member_id;
        }

        public void setCr_member_id(int cr_member_id) {
            this.cr_member_id = cr_member_id;
        }


        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
