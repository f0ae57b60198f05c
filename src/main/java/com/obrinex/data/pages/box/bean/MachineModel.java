/*
 * Serializable holder for one device record with string ids, name and time plus two int status
 * codes. Each string getter swaps a null field for "" and stores it before returning, so callers
 * never read null; fspeed and ftype stay plain ints that default to 0.
 */
package com.obrinex.data.pages.box.bean;

import java.io.Serializable;

/**
 * 设备信息
 */
public class MachineModel implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances readable while this value stays the same,
     * even after members change.
     */
    private static final long serialVersionUID = 5865864474044766895L;

    private String fid;//编号
    private String  fnumber;//编号
    private String  fmachineid;//设备id
    private String fmachinename;//设备名称
    /**
     * An unset fspeed is 0, which by the field note means standby.
     */
    private int fspeed;//状态(0=待机、1=开机)
    private String  fstime;//最近次开机/待机时间
    /**
     * An unset ftype is 0, which by the field note means connected.
     */
    private int ftype;//0=连接成功、1=连接失败

    public String getFid() {
        // The empty string is written back into the field, so reading changes the object and later
        // serialization carries "" instead of null.
        if(fid == null){
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFnumber() {
        if(fnumber == null){
            fnumber = "";
        }
        return fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

    public String getFmachineid() {
        if(fmachineid == null){
            fmachineid = "";
        }
        return fmachineid;
    }

    public void setFmachineid(String fmachineid) {
        this.fmachineid = fmachineid;
    }

    public String getFmachinename() {
        if(fmachinename == null){
            fmachinename = "";
        }
        return fmachinename;
    }

    public void setFmachinename(String fmachinename) {
        this.fmachinename = fmachinename;
    }

    public int getFspeed() {
        return fspeed;
    }

    public void setFspeed(int fspeed) {
        this.fspeed = fspeed;
    }

    public String getFstime() {
        if(fstime == null){
            fstime = "";
        }
        return fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }
}
