/*
 * Holds version details as plain state with unchecked getters and setters.
 */
package com.seltavex.laifahuo.bean;

public class VersionBean {

    /**
     * No allowed values are enforced for force_status. version_number is text, so comparing
     * versions needs parsing that this class does not do.
     */
    private int force_status;
    private String load_http;
    private String version_number;

    public int getForce_status() {
        return force_status;
    }

    public String getLoad_http() {
        return load_http;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setForce_status(int force_status) {
        this.force_status = force_status;
    }

    public void setLoad_http(String load_http) {
        this.load_http = load_http;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }
}
