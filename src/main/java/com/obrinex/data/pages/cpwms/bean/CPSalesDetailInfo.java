/*
 * Holds one sales detail line as a Serializable bean, built either empty or through a constructor
 * that takes every field except fisfifo and fnumber. String getters turn a null field into a
 * stored empty string before returning it, while getRfids falls back to a new list without storing
 * it. The two booleans each have two accessor pairs, isSync()/setSync and getIsSync()/setIsSync
 * (likewise for isUnEdit), and both pairs act on the same field, so either naming style sees the
 * same state.
 */
package com.obrinex.data.pages.cpwms.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CPSalesDetailInfo implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5880625987874747953L;

    /**
     * id is a boxed Long, so unlike the String getters getId returns null when it was never set.
     */
    private Long id;
    private String fid;
    private String fid1;
    private String fid2;

    private String fparentid;
    private String fproductid;
    private String fproductname;
    private String fshid; //场地布局点编号
    private String fshname; //场地布局点名称
    private String fbatchno;

    private String fcompanyid;
    private String fcompanyname;
    private String fcontainerid;
    private String fcontainername;

    /**
     * The quantity and value doubles default to 0.0 and have plain accessors, so an unset amount
     * reads the same as zero.
     */
    private double fqty_1;
    private double fvalue_1;
    private double fqty_2;
    private double fvalue_2;
    private double fpqty;
    private double fwqty;
    private String fbrandname;
    private String fbrand;
    private double fweight;
    private String userid;
    private String username;
    private String ftime;
    private String funiqueid;
    private String fsimplename;
    private String extravalue;
    private String extravalue1;
    private String extravalue2;
    private String extravalue3;
    /**
     * The constructor and setter store the list reference itself, so later changes to the caller's
     * list show through here.
     */
    private List<String> rfids;


    /**
     * Both booleans start as false when the empty constructor is used.
     */
    private boolean isSync;
    private boolean isUnEdit;

    /**
     * fisfifo is an int flag with no range check; any value is stored, and it reads 0 until
     * setFisfifo is called.
     */
    private int fisfifo;
    /**
     * 编码字段
     */
    private String fnumber;


    /**
     * Assigns each argument to the field of the same name, mapping is_sync and is_un_edit to
     * isSync and isUnEdit; fisfifo stays 0 and fnumber stays null because neither is a parameter.
     * Null strings passed in are stored as null and only replaced when their getters run.
     */
    public CPSalesDetailInfo(Long id, String fid, String fid1, String fid2, String fparentid, String fproductid, String fproductname, String fshid, String fshname, String fbatchno, String fcompanyid, String fcompanyname, String fcontainerid, String fcontainername, double fqty_1, double fvalue_1, double fqty_2, double fvalue_2, double fpqty, double fwqty, String fbrandname, String fbrand, double fweight, String userid, String username, String ftime, String funiqueid, String fsimplename, String extravalue, String extravalue1, String extravalue2, String extravalue3, List<String> rfids, boolean is_sync, boolean is_un_edit) {
        this.id = id;
        this.fid = fid;
        this.fid1 = fid1;
        this.fid2 = fid2;
        this.fparentid = fparentid;
        this.fproductid = fproductid;
        this.fproductname = fproductname;
        this.fshid = fshid;
        this.fshname = fshname;
        this.fbatchno = fbatchno;
        this.fcompanyid = fcompanyid;
        this.fcompanyname = fcompanyname;
        this.fcontainerid = fcontainerid;
        this.fcontainername = fcontainername;
        this.fqty_1 = fqty_1;
        this.fvalue_1 = fvalue_1;
        this.fqty_2 = fqty_2;
        this.fvalue_2 = fvalue_2;
        this.fpqty = fpqty;
        this.fwqty = fwqty;
        this.fbrandname = fbrandname;
        this.fbrand = fbrand;
        this.fweight = fweight;
        this.userid = userid;
        this.username = username;
        this.ftime = ftime;
        this.funiqueid = funiqueid;
        this.fsimplename = fsimplename;
        this.extravalue = extravalue;
        this.extravalue1 = extravalue1;
        this.extravalue2 = extravalue2;
        this.extravalue3 = extravalue3;
        this.rfids = rfids;
        this.isSync = is_sync;
        this.isUnEdit = is_un_edit;
    }

    /**
     * Leaves every reference field null and every number 0, to be filled by setters.
     */
    public CPSalesDetailInfo() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * A null fid becomes an empty string that is kept, so after one call the field is no longer
     * null; setFid(null) restores null.
     */
    public String getFid() {
        if(fid=="" || fid== null)
        {
            fid="";
        }

        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * fid, fid1 and fid2 are three independent strings; none is derived from another.
     */
    public String getFid1() {
        if(fid1=="" || fid1== null)
        {
            fid1="";
        }

        return fid1;
    }

    public void setFid1(String fid1) {
        this.fid1 = fid1;
    }

    public String getFid2() {
        if(fid2=="" || fid2== null)
        {
            fid2="";
        }

        return fid2;
    }

    public void setFid2(String fid2) {
        this.fid2 = fid2;
    }

    public String getFparentid() {
        if(fparentid=="" || fparentid== null)
        {
            fparentid="";
        }

        return fparentid;
    }

    public void setFparentid(String fparentid) {
        this.fparentid = fparentid;
    }

    public String getFproductid() {
        if(fproductid=="" || fproductid== null)
        {
            fproductid="";
        }

        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFproductname() {
        if(fproductname=="" || fproductname== null)
        {
            fproductname="";
        }

        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    /**
     * fshid and fshname are set separately; changing the point number does not update its name.
     */
    public String getFshid() {
        if(fshid=="" || fshid== null)
        {
            fshid="";
        }

        return fshid;
    }

    public void setFshid(String fshid) {
        this.fshid = fshid;
    }

    public String getFshname() {
        if(fshname=="" || fshname== null)
        {
            fshname="";
        }

        return fshname;
    }

    public void setFshname(String fshname) {
        this.fshname = fshname;
    }

    public String getFbatchno() {
        if(fbatchno=="" || fbatchno== null)
        {
            fbatchno="";
        }

        return fbatchno;
    }

    public void setFbatchno(String fbatchno) {
        this.fbatchno = fbatchno;
    }

    public String getFcompanyid() {
        if(fcompanyid=="" || fcompanyid== null)
        {
            fcompanyid="";
        }

        return fcompanyid;
    }

    public void setFcompanyid(String fcompanyid) {
        this.fcompanyid = fcompanyid;
    }

    public String getFcompanyname() {
        if(fcompanyname=="" || fcompanyname== null)
        {
            fcompanyname="";
        }

        return fcompanyname;
    }

    public void setFcompanyname(String fcompanyname) {
        this.fcompanyname = fcompanyname;
    }

    public String getFcontainerid() {
        if(fcontainerid=="" || fcontainerid== null)
        {
            fcontainerid="";
        }

        return fcontainerid;
    }

    public void setFcontainerid(String fcontainerid) {
        this.fcontainerid = fcontainerid;
    }

    public String getFcontainername() {
        if(fcontainername=="" || fcontainername== null)
        {
            fcontainername="";
        }

        return fcontainername;
    }

    public void setFcontainername(String fcontainername) {
        this.fcontainername = fcontainername;
    }

    public double getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(double fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public double getFvalue_1() {
        return fvalue_1;
    }

    public void setFvalue_1(double fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    public double getFqty_2() {
        return fqty_2;
    }

    public void setFqty_2(double fqty_2) {
        this.fqty_2 = fqty_2;
    }

    public double getFvalue_2() {
        return fvalue_2;
    }

    public void setFvalue_2(double fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    public double getFpqty() {
        return fpqty;
    }

    public void setFpqty(double fpqty) {
        this.fpqty = fpqty;
    }

    public double getFwqty() {
        return fwqty;
    }

    public void setFwqty(double fwqty) {
        this.fwqty = fwqty;
    }

    /**
     * fbrandname and fbrand, like fproductid and fproductname, are stored apart with no check that
     * they match.
     */
    public String getFbrandname() {
        if(fbrandname=="" || fbrandname== null)
        {
            fbrandname="";
        }

        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFbrand() {
        if(fbrand=="" || fbrand== null)
        {
            fbrand="";
        }

        return fbrand;
    }

    public void setFbrand(String fbrand) {
        this.fbrand = fbrand;
    }

    public double getFweight() {
        return fweight;
    }

    public void setFweight(double fweight) {
        this.fweight = fweight;
    }

    /**
     * userid and username are independent; setting one leaves the other as it was.
     */
    public String getUserid() {
        if(userid=="" || userid== null)
        {
            userid="";
        }

        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        if(username=="" || username== null)
        {
            username="";
        }

        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * ftime is kept as a plain string; no format is parsed or checked.
     */
    public String getFtime() {
        if(ftime=="" || ftime== null)
        {
            ftime="";
        }

        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getFuniqueid() {
        if(funiqueid=="" || funiqueid== null)
        {
            funiqueid="";
        }

        return funiqueid;
    }

    public void setFuniqueid(String funiqueid) {
        this.funiqueid = funiqueid;
    }

    public String getFsimplename() {
        if(fsimplename=="" || fsimplename== null)
        {
            fsimplename="";
        }

        return fsimplename;
    }

    public void setFsimplename(String fsimplename) {
        this.fsimplename = fsimplename;
    }

    /**
     * The four extravalue fields are generic strings with the same null-to-empty read rule;
     * nothing here gives them a fixed meaning.
     */
    public String getExtravalue() {
        if(extravalue=="" || extravalue== null)
        {
            extravalue="";
        }

        return extravalue;
    }

    public void setExtravalue(String extravalue) {
        this.extravalue = extravalue;
    }

    public String getExtravalue1() {
        if(extravalue1=="" || extravalue1== null)
        {
            extravalue1="";
        }

        return extravalue1;
    }

    public void setExtravalue1(String extravalue1) {
        this.extravalue1 = extravalue1;
    }

    public String getExtravalue2() {
        if(extravalue2=="" || extravalue2== null)
        {
            extravalue2="";
        }

        return extravalue2;
    }

    public void setExtravalue2(String extravalue2) {
        this.extravalue2 = extravalue2;
    }

    public String getExtravalue3() {
        if(extravalue3=="" || extravalue3== null)
        {
            extravalue3="";
        }

        return extravalue3;
    }

    public void setExtravalue3(String extravalue3) {
        this.extravalue3 = extravalue3;
    }

    public List<String> getRfids() {
        // a fresh empty list is returned without being stored
        return rfids == null ? new ArrayList<>() : rfids;
    }

    /**
     * Passing null here makes getRfids return a fresh empty list on each call, so items added to
     * that result are not kept.
     */
    public void setRfids(List<String> rfids) {
        this.rfids = rfids;
    }

    /**
     * Reads the same field as getIsSync; setSync and setIsSync both write it, so the last call of
     * either wins.
     */
    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    /**
     * Shares the isUnEdit field with getIsUnEdit and setIsUnEdit.
     */
    public boolean isUnEdit() {
        return isUnEdit;
    }

    public void setUnEdit(boolean unEdit) {
        isUnEdit = unEdit;
    }

    public int getFisfifo() {
        return fisfifo;
    }

    public void setFisfifo(int fisfifo) {
        this.fisfifo = fisfifo;
    }

    /**
     * fnumber is not set by the full constructor, so on an object built that way this returns an
     * empty string until setFnumber is called.
     */
    public String getFnumber() {
        if(fnumber=="" || fnumber== null)
        {
            fnumber="";
        }

        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    /**
     * Returns the same value as isSync(), and a setIsSync call is seen by both readers.
     */
    public boolean getIsSync() {
        return isSync;
    }

    public void setIsSync(boolean sync) {
        isSync = sync;
    }

    /**
     * Returns the same value as isUnEdit(), since both read one field.
     */
    public boolean getIsUnEdit() {
        return isUnEdit;
    }

    public void setIsUnEdit(boolean unEdit) {
        isUnEdit = unEdit;
    }

}
