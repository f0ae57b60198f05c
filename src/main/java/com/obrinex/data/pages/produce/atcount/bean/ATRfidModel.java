/*
 * Holds one record as a Serializable object: a nullable Long id, an int fctype and sixteen String
 * fields, set through the full constructor or through setters. Each String getter returns ""
 * instead of null and writes that "" back into its field. A field that was null therefore stays ""
 * after its first read, and the empty string is what later serialization sees. The id has no such
 * default, and fctype is 0 when never set.
 */
package com.obrinex.data.pages.produce.atcount.bean;

import java.io.Serializable;

public class ATRfidModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes; changing it makes those instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7260410306256683522L;

    /**
     * Boxed Long so "no id yet" can be null; getId returns it without defaulting.
     */
    private  Long   id;
    private  String fid;
    private  String fname;
    /**
     * Primitive int, so a new instance or a missing constructor value leaves it 0.
     */
    private  int    fctype;
    private  String fctypename;
    private  String ftext_1;
    private  String ftext_2;
    private  String fproductname;
    private  String fwtablename;
    private  String fvalue_1;
    private  String fvalue_2;
    private  String fvalue_3;
    private  String rfidNo;
    private  String fcontainerid;
    private  String fcontainername;
    private  String fsourceid;
    private  String fnumber;
    private  String fcompanyid;

    /**
     * Parameters follow field order and are mostly Strings, so swapping two positions compiles
     * without error and silently misassigns them.
     */
    public ATRfidModel(Long id, String fid, String fname, int fctype, String fctypename, String ftext_1, String ftext_2, String fproductname, String fwtablename, String fvalue_1, String fvalue_2, String fvalue_3, String rfidNo, String fcontainerid, String fcontainername, String fsourceid, String fnumber, String fcompanyid) {
        this.id = id;
        this.fid = fid;
        this.fname = fname;
        this.fctype = fctype;
        this.fctypename = fctypename;
        this.ftext_1 = ftext_1;
        this.ftext_2 = ftext_2;
        this.fproductname = fproductname;
        this.fwtablename = fwtablename;
        this.fvalue_1 = fvalue_1;
        this.fvalue_2 = fvalue_2;
        this.fvalue_3 = fvalue_3;
        this.rfidNo = rfidNo;
        this.fcontainerid = fcontainerid;
        this.fcontainername = fcontainername;
        this.fsourceid = fsourceid;
        this.fnumber = fnumber;
        this.fcompanyid = fcompanyid;
    }

    /**
     * Leaves every String null and fctype 0; the getters still return "" for the Strings.
     */
    public ATRfidModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFid() {
        // The getter has a side effect: it stores "" in the field. A later setFid(null) makes the
        // field null again until the next read.
        if (fid == null) {
            fid = "";
        }
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        if (fname == null) {
            fname = "";
        }
        return this.fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public int getFctype() {
        return this.fctype;
    }

    public void setFctype(int fctype) {
        this.fctype = fctype;
    }

    public String getFctypename() {
        if (fctypename == null) {
            fctypename = "";
        }
        return this.fctypename;
    }

    public void setFctypename(String fctypename) {
        this.fctypename = fctypename;
    }

    public String getFtext_1() {
        if (ftext_1 == null) {
            ftext_1 = "";
        }
        return this.ftext_1;
    }

    public void setFtext_1(String ftext_1) {
        this.ftext_1 = ftext_1;
    }

    public String getFtext_2() {
        if (ftext_2 == null) {
            ftext_2 = "";
        }
        return this.ftext_2;
    }

    public void setFtext_2(String ftext_2) {
        this.ftext_2 = ftext_2;
    }

    public String getFproductname() {
        if (fproductname == null) {
            fproductname = "";
        }
        return this.fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFwtablename() {
        if (fwtablename == null) {
            fwtablename = "";
        }
        return this.fwtablename;
    }

    public void setFwtablename(String fwtablename) {
        this.fwtablename = fwtablename;
    }

    public String getFvalue_1() {
        if (fvalue_1 == null) {
            fvalue_1 = "";
        }
        return this.fvalue_1;
    }

    public void setFvalue_1(String fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    public String getFvalue_2() {
        if (fvalue_2 == null) {
            fvalue_2 = "";
        }
        return this.fvalue_2;
    }

    public void setFvalue_2(String fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    public String getFvalue_3() {
        if (fvalue_3 == null) {
            fvalue_3 = "";
        }
        return this.fvalue_3;
    }

    public void setFvalue_3(String fvalue_3) {
        this.fvalue_3 = fvalue_3;
    }

    /**
     * Same lazy "" default as the other String getters.
     */
    public String getRfidNo() {
        if (rfidNo == null) {
            rfidNo = "";
        }
        return rfidNo;
    }

    public void setRfidNo(String rfidNo) {
        this.rfidNo = rfidNo;
    }

    public String getFcontainerid() {
        if (fcontainerid == null) {
            fcontainerid = "";
        }
        return this.fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFcontainername() {
        if (fcontainername == null) {
            fcontainername = "";
        }
        return this.fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    public String getFsourceid() {
        if (fsourceid == null) {
            fsourceid = "";
        }
        return this.fsourceid;
    }

    public void setFsourceid(String fsourceid) {
        this.fsourceid = fsourceid;
    }

    public String getFnumber() {
        if (fnumber == null) {
            fnumber = "";
        }
        return this.fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    /**
     * Same lazy "" default; after any call, fcompanyid holds "" instead of null until a setter
     * changes it.
     */
    public String getFcompanyid() {
        if (fcompanyid == null) {
            fcompanyid = "";
        }
        return this.fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }


}
