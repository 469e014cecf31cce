/*
 * Holds member_id, me_type and token behind plain accessors; both ints read 0 and token is null
 * until set, and no value is checked.
 */
package com.seltavex.laifahuo.bean;

public class LoginBean {

    private int member_id;
    private int me_type;
    private String token;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMe_type() {
        return me_type;
    }

    public void setMe_type(int me_type) {
        this.me_type = me_type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
