/*
 * Holds an id, lower and upper texts, a money text and an int status. It has a full constructor,
 * an empty one, and a toString that lists all five values.
 */
package com.seltavex.laifahuo.bean;

public class ChargeBean {
    private String id;
    private String lower;
    private String upper;
    private String money;

    /**
     * status starts at -1, so an object from the no-arg constructor reads -1 rather than 0 until
     * setStatus runs; the full constructor overwrites it.
     */
    private int status = -1;

    public ChargeBean(String id, int status, String lower, String upper, String money) {
        this.id = id;
        this.status = status;
        this.lower = lower;
        this.upper = upper;
        this.money = money;
    }

    public ChargeBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLower() {
        return lower;
    }

    public void setLower(String lower) {
        this.lower = lower;
    }

    public String getUpper() {
        return upper;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // lower, upper and money are printed inside single quotes but id is not, so a null id
        // prints as null and a null lower prints as 'null'.
        return "ChargeBean{" +
                "id=" + id +
                ", status=" + status +
                ", lower='" + lower + '\'' +
                ", upper='" + upper + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
