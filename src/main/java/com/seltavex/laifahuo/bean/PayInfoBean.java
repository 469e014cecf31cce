/*
 * Holds one payment record as plain mutable state, each field behind a getter and setter that
 * neither validate nor convert.
 */
package com.seltavex.laifahuo.bean;

public class PayInfoBean {

    private int id;
    private String add_time;
    /**
     * money is text rather than a number, so totals or comparisons need parsing first. A value
     * never set comes back as null.
     */
    private String money;
    /**
     * type, status and pay_type are bare ints with no allowed ranges enforced here. Any value,
     * including an unset 0, is accepted and returned as is.
     */
    private int type;
    private int status;
    private String order_number;
    private int pay_type;
    private int member_id;
    /**
     * bank_card is stored and returned exactly as set, with no masking or formatting applied in
     * this class.
     */
    private String bank_card;
    private String bank;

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

    public String getOrder_number() {
        return order_number;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBank() {
        return bank;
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

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
