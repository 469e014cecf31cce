/*
 * Plain data holder for one bank card record: bank_card, bank_name and bank_user texts, a creation
 * time text and two numeric ids, each behind a getter and setter with no validation.
 */
package com.seltavex.laifahuo.bean;

public class BankCardListBean {

    /**
     * id : 3
     * bank_name : 招商银行
     * add_time : 1530958649
     * member_id : 1796
     */
    private String add_time;
    private String bank_card;
    private String bank_name;
    private String bank_user;
    /**
     * id and member_id are primitives, so they read 0 rather than null until set, while the String
     * fields read null.
     */
    private int id;
    private int member_id;
    /**
     * Returns add_time as stored text; the sample value is digits only, so a caller needing a
     * number must parse it.
     */
    public String getAdd_time() {
        return add_time;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_user() {
        return bank_user;
    }

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_user(String bank_user) {
        this.bank_user = bank_user;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
