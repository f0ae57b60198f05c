/*
 * Holds one pallet record: six strings, an int type code and an id, which TPInfoDao stores in the
 * TPINFO table. As in StoreInfo, each string getter replaces a null field with an empty string and
 * keeps it, while the id and type code come back exactly as stored; unlike StoreInfo, this class
 * is not Serializable.
 */
package com.obrinex.data.pages.cpwms.bean;

public class TPInfo {
    private Long id;
    private String fid;// 分录托盘ID
    /**
     * A primitive, so an unset type reads as 0 and is always written to its NOT NULL column.
     */
    private int fctype;// 托盘类型
    private String fcompanyid;// 分录当前供应商
    private String fcontainerid;// 分录当前托盘ID
    private String fcontainername;// 分录当前托盘名称
    private String fnumber;// 使用者

    /**
     * Argument order follows TPINFO columns 0 to 6, which TPInfoDao's readEntity relies on.
     */
    public TPInfo(Long id, String fid, int fctype, String fcompanyid,
                  String fcontainerid, String fcontainername, String fnumber) {
        this.id = id;
        this.fid = fid;
        this.fctype = fctype;
        this.fcompanyid = fcompanyid;
        this.fcontainerid = fcontainerid;
        this.fcontainername = fcontainername;
        this.fnumber = fnumber;
    }

    public TPInfo() {
    }


    /**
     * May be null, which the DAO treats as not yet inserted.
     */
    public Long getId() {
        return this.id;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public String getFid() {
        // A null becomes "" and is kept, so this getter and the other string getters never return
        // null.
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public int getFctype() {
        return fctype;
    }

    public void setFctype(int fctype) {
        this.fctype = fctype;
    }

    public String getFcompanyid() {
        if (fcompanyid == null) {
            fcompanyid = "";
        }
        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFcontainerid() {
        if (fcontainerid == null) {
            fcontainerid = "";
        }
        return fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFcontainername() {
        if (fcontainername == null) {
            fcontainername = "";
        }
        return fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    public String getFnumber() {
        if (fnumber == null) {
            fnumber = "";
        }
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

}
