/*
 * Plain entity with a Long id and five String fields, shaped like TPInfoModel but with fprefix
 * where TPInfoModel has fnumber. String getters replace a null field with "" and store it, so they
 * never return null; getId has no such default and returns null until set.
 */
package com.obrinex.data.pages.box.bean;

public class TPPrefixInfoModel {
    private Long id;
    private String fid;
    private String fcontainerid;
    private String fcontainername;
    private String fprefix;
    private String fcompanyid;


    /**
     * Arguments come in the order id, fid, fcontainerid, fcontainername, fprefix, fcompanyid; any
     * code that builds instances from positional columns has to follow that order.
     */
    public TPPrefixInfoModel(Long id, String fid, String fcontainerid,
                             String fcontainername, String fprefix, String fcompanyid) {
        this.id = id;
        this.fid = fid;
        this.fcontainerid = fcontainerid;
        this.fcontainername = fcontainername;
        this.fprefix = fprefix;
        this.fcompanyid = fcompanyid;
    }

    /**
     * Leaves every field null, so getId returns null until setId is called.
     */
    public TPPrefixInfoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFid() {
        if(fid == null) {
            fid = "";
        }
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFcontainerid() {
        if(fcontainerid == null) {
            fcontainerid = "";
        }
        return this.fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFcontainername() {
        if(fcontainername == null) {
            fcontainername = "";
        }
        return this.fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    /**
     * An unset prefix reads as "", so concatenating it onto another string adds nothing rather
     * than the text null.
     */
    public String getFprefix() {
        if(fprefix == null) {
            fprefix = "";
        }
        return this.fprefix;
    }

    public void setFprefix(String fprefix) {
        this.fprefix = fprefix;
    }

    public String getFcompanyid() {
        if(fcompanyid == null) {
            fcompanyid = "";
        }
        return this.fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

}
