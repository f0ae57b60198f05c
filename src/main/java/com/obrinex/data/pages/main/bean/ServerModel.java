/*
 * Serializable server entry as held in the cached server list. The login screen takes the address
 * of the first entry with sel set and uses it as the base URL.
 */
package com.obrinex.data.pages.main.bean;

import java.io.Serializable;

/**
 * 服务器地址
 */
public class ServerModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name; // 名称
    private String address; // 地址，如 http://host:port
    /**
     * Both flags start false. Nothing here prevents several entries from having sel set; the login
     * screen then uses the first of them.
     */
    private boolean candel; // 是否可删除
    private boolean sel; // 是否选中

    public ServerModel() {
    }

    public String getName() {
        if (name == null) name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        if (address == null) address = "";
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isCandel() {
        return candel;
    }

    public void setCandel(boolean candel) {
        this.candel = candel;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
