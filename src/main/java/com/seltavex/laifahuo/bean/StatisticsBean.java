/*
 * Holds three counters as plain ints behind getters and setters; any counter never set reads as 0.
 */
package com.seltavex.laifahuo.bean;

public class StatisticsBean {

    private int order_total;
    /**
     * affirm is an int here but a String in MemberOneBean, so values cannot pass between the two
     * without conversion.
     */
    private int affirm;
    private int invites;

    public int getOrder_total() {
        return order_total;
    }

    public int getAffirm() {
        return affirm;
    }

    public int getInvites() {
        return invites;
    }

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    public void setAffirm(int affirm) {
        this.affirm = affirm;
    }

    public void setInvites(int invites) {
        this.invites = invites;
    }
}
