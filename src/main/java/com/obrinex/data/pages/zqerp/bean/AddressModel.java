/*
 * Holds one delivery address as strings whose getters never return null.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.io.Serializable;

/**
 * One delivery address: fid is the server id, ftitle the line shown in the list, name, phone and
 * address the receiver. Serializable because the list is kept in the cache.
 */
public class AddressModel implements Serializable {

    /**
     * A fixed serial version keeps objects stored by an earlier build readable as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String fid;
    private String ftitle;
    private String name;
    private String phone;
    private String address;

    public String getFid() {
        // The getter stores "" in the field on the first null read, so callers can call length or
        // equals directly, and reading the value changes the object.
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (ftitle == null) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        if (address == null) {
            address = "";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
