/*
 * Holds one member record as plain state. Every field is private and reachable only through a
 * matching getter and setter, with no checks and no derived values.
 */
package com.seltavex.laifahuo.bean;

public class MemberOneBean {

    private int id;
    private String header_url;
    private String m_name;
    private int order_total;
    /**
     * integral and affirm are kept as String while the counts beside them are int. A caller doing
     * arithmetic on them must parse the text first and handle null when they were never set.
     */
    private String integral;
    private int total;
    private String affirm;

    public int getId() {
        return id;
    }

    public String getHeader_url() {
        return header_url;
    }

    public String getM_name() {
        return m_name;
    }

    public int getOrder_total() {
        return order_total;
    }

    public String getIntegral() {
        return integral;
    }

    public int getTotal() {
        return total;
    }

    public String getAffirm() {
        return affirm;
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

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setAffirm(String affirm) {
        this.affirm = affirm;
    }
}
