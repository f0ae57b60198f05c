/*
 * Holds one count record of fourteen fields: a Long id and thirteen strings, including quantity
 * and weight. It can be built empty and filled through setters, or in one step with the
 * fourteen-argument constructor. Every String getter swaps a null field for "" and stores it, so
 * those reads never return null. getId returns its value as is, which can be null.
 */
package com.obrinex.data.pages.produce.atcount.bean;

public class ATCountInfoModel {

    /**
     * Arguments follow the field declaration order, from id through fdetailtime. Nulls are stored
     * as given and turn into "" only when read through a getter.
     */
    public ATCountInfoModel(Long id, String fatid, String fcarry, String fsourceid, String fmtime, String fpno, String fmtlid, String fmtlname, String fminute, String fqty, String fweight, String ftype, String funiqueId, String fdetailtime) {
        this.id = id;
        this.fatid = fatid;
        this.fcarry = fcarry;
        this.fsourceid = fsourceid;
        this.fmtime = fmtime;
        this.fpno = fpno;
        this.fmtlid = fmtlid;
        this.fmtlname = fmtlname;
        this.fminute = fminute;
        this.fqty = fqty;
        this.fweight = fweight;
        this.ftype = ftype;
        this.funiqueId = funiqueId;
        this.fdetailtime = fdetailtime;
    }

    /**
     * A boxed Long, so unlike the String fields it can stay null, and getId returns it unchanged.
     */
    private Long id;

    private String fatid;
    private String fcarry;
    private String fsourceid;
    private String fmtime;

    private String fpno;

    private String fmtlid;
    private String fmtlname;
    private String fminute;

    /**
     * Quantity and weight are kept as text, so callers must parse them for arithmetic. An unset
     * value reads as "" rather than zero.
     */
    private String fqty;
    private String fweight;
    private String ftype;
    private String funiqueId;
    private String fdetailtime;

    /**
     * Leaves every field null until a setter assigns it or a String getter replaces it with "".
     */
    public ATCountInfoModel() {

    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFatid() {
        if(fatid==null){
            fatid = "";
        }
        return fatid;
    }

    public void setFatid(String fatid) {
        this.fatid = fatid;
    }



    public String getFcarry() {
        if(fcarry==null){
            fcarry = "";
        }
        return fcarry;
    }

    public void setFcarry(String fcarry) {
        this.fcarry = fcarry;
    }

    public String getFsourceid() {
        if(fsourceid==null){
            fsourceid = "";
        }
        return fsourceid;
    }

    public void setFsourceid(String fsourceid) {
        this.fsourceid = fsourceid;
    }

    public String getFmtime() {
        if(fmtime==null){
            fmtime = "";
        }
        return fmtime;
    }

    public void setFmtime(String fmtime) {
        this.fmtime = fmtime;
    }

    public String getFpno() {
        if(fpno==null){
            fpno = "";
        }
        return fpno;
    }

    public void setFpno(String fpno) {
        this.fpno = fpno;
    }

    public String getFmtlid() {
        if(fmtlid==null){
            fmtlid = "";
        }
        return fmtlid;
    }

    public void setFmtlid(String fmtlid) {
        this.fmtlid = fmtlid;
    }

    public String getFmtlname() {
        if(fmtlname==null){
            fmtlname = "";
        }
        return fmtlname;
    }

    public void setFmtlname(String fmtlname) {
        this.fmtlname = fmtlname;
    }

    public String getFminute() {
        if(fminute==null){
            fminute = "";
        }
        return fminute;
    }

    public void setFminute(String fminute) {
        this.fminute = fminute;
    }

    public String getFqty() {
        // The "" is stored back into the field, so the next read finds a non-null value. Setting
        // null again is replaced on the following read.
        if(fqty==null){
            fqty = "";
        }
        return fqty;
    }

    public void setFqty(String fqty) {
        this.fqty = fqty;
    }

    public String getFweight() {
        if(fweight==null){
            fweight = "";
        }
        return fweight;
    }

    public void setFweight(String fweight) {
        this.fweight = fweight;
    }

    public String getFtype() {
        if(ftype==null){
            ftype = "";
        }
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getFuniqueId() {
        if(funiqueId==null){
            funiqueId = "";
        }
        return funiqueId;
    }

    public void setFuniqueId(String funiqueId) {
        this.funiqueId = funiqueId;
    }

    public String getFdetailtime() {
        if(fdetailtime==null){
            fdetailtime = "";
        }
        return fdetailtime;
    }

    public void setFdetailtime(String fdetailtime) {
        this.fdetailtime = fdetailtime;
    }
}
