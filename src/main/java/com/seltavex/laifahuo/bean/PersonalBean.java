/*
 * Holds a short member summary as plain state behind getters and setters, with no checks.
 * MemberOneBean also has all four of these fields, but the two classes are unrelated types, so
 * values are copied field by field.
 */
package com.seltavex.laifahuo.bean;

public class PersonalBean {

    private int id;
    private String header_url;
    private String m_name;
    private int total;

    public int getId() {
        return id;
    }

    public String getHeader_url() {
        return header_url;
    }

    public String getM_name() {
        return m_name;
    }

    public int getTotal() {
        return total;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
