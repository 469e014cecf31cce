/*
 * Holds a name, an int card_status and the IDnumber string behind plain accessors; card_status
 * reads 0 until set, and any int is stored without a range check.
 */
package com.seltavex.laifahuo.bean;

public class GetCardBean {

    private String m_name;
    private int card_status;
    private String IDnumber;

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public int getCard_status() {
        return card_status;
    }

    public void setCard_status(int card_status) {
        this.card_status = card_status;
    }

    public String getIDnumber() {
        return IDnumber;
    }

    public void setIDnumber(String IDnumber) {
        this.IDnumber = IDnumber;
    }
}
