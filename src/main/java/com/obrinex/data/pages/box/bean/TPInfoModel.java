/*
 * Plain entity with a Long id and five String fields, stored in the TPINFO_MODEL table by
 * TPInfoModelDao. Its String getters swap a null field for "" and keep it, so they never return
 * null; getId is the exception and returns null until a key is set.
 */
package com.obrinex.data.pages.box.bean;

public class TPInfoModel {
    private Long id;
    private String fid;
    private String fcontainerid;
    private String fcontainername;
    private String fnumber;
    private String fcompanyid;


    /**
     * Parameter order matches the table's column order, which readEntity relies on when it builds
     * an entity from a cursor row.
     */
    public TPInfoModel(Long id, String fid, String fcontainerid,
                       String fcontainername, String fnumber, String fcompanyid) {
        this.id = id;
        this.fid = fid;
        this.fcontainerid = fcontainerid;
        this.fcontainername = fcontainername;
        this.fnumber = fnumber;
        this.fcompanyid = fcompanyid;
    }

    /**
     * Leaves every field null; getId stays null until a key is assigned, which is how
     * TPInfoModelDao.hasKey tells an entity without a key apart.
     */
    public TPInfoModel() {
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

    public String getFnumber() {
        if(fnumber == null) {
            fnumber = "";
        }
        return this.fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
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
