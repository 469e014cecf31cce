/*
 * Holds one page of DataBean entries with the usual page fields plus a list-level reader value,
 * all through plain accessors with no checks or derived fields.
 */
package com.seltavex.laifahuo.bean;

import java.util.List;

public class LettersListBean {

    private int currentPage;
    private int lastPage;
    private int listRows;
    private int total;
    /**
     * This list-level reader is its own int, not computed from the reader values of the entries in
     * data, so three entries with reader 1 can sit beside a list reader of 0.
     */
    private int reader;
    private boolean hasPages;
    /**
     * Null until setData runs; the getter returns the stored reference, so callers must check for
     * null, and any edits made through it are shared with the bean.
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

    public int getReader() {
        return reader;
    }

    public void setReader(int reader) {
        this.reader = reader;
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

    public static class DataBean {

        /**
         * id and member_id are independent ints defaulting to 0; nothing here ties an entry to the
         * member it names.
         */
        private int id;
        private String content;
        private String headline;
        /**
         * A String, so sorting entries by it needs parsing outside this class.
         */
        private String times;
        private int member_id;
        private int reader;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHeadline() {
            return headline;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public int getReader() {
            return reader;
        }

        public void setReader(int reader) {
            this.reader = reader;
        }
    }
}
