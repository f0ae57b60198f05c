/*
 * Holds an id, a name and a value, all Strings. Each getter replaces a null field with "" and
 * keeps it, so reads never return null.
 */
package com.obrinex.data.pages.yjs.bean;

public class ZBInfoModel {

    private String fitemid;
    private String fitemname;
    private String fvalue;

    public String getFitemid() {
        if (fitemid == null)
            fitemid = "";
        return fitemid;
    }

    public void setFitemid(String fitemid) {
        this.fitemid = fitemid;
    }

    public String getFitemname() {
        if (fitemname == null)
            fitemname = "";
        return fitemname;
    }

    public void setFitemname(String fitemname) {
        this.fitemname = fitemname;
    }

    public String getFvalue() {
        if (fvalue == null)
            fvalue = "";
        return fvalue;
    }

    /**
     * The value is stored as text, so any numeric use needs the caller to parse it.
     */
    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }
}
