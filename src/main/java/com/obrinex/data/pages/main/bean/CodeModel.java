/*
 * Serializable value object for one selectable entry. It carries the generic name/value pair used
 * by pickers together with the separate server field pairs fid/fname, FID/FNAME and FSHID/FSHNAME.
 * Every String getter replaces a null field with "" and stores it, so callers never see null. The
 * boolean flags default to false, and obj is returned as is, possibly null.
 */
package com.obrinex.data.pages.main.bean;

import java.io.Serializable;

/**
 * 代码项：名称(name)和值(value)，用于选择框、单选/多选列表；也接收服务器返回的编码数据(fid/fname 等)
 */
public class CodeModel implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the field set remains compatible.
     */
    private static final long serialVersionUID = 1L;

    private String name; // 名称
    private String value; // 值
    private boolean checked; // 是否选中
    /**
     * Untyped payload; callers must cast it back to whatever type they stored.
     */
    private Object obj; // 附带的数据
    private String fid;
    private String fname;
    /**
     * A separate field from fid: setFID and setFid write different values, and each getter reads
     * only its own.
     */
    private String FID;
    private String FNAME;
    private String FSHID; // 仓位id
    private String FSHNAME; // 仓位名
    private boolean favourite; // 是否常用
    private String fidcard; // 身份证号
    private String fphone; // 电话
    private String ftitle;
    private String fvalue;
    private String ftext_5;

    public CodeModel() {
    }

    public String getName() {
        // Lazy null-to-empty: the getter writes "" back into the field, so after one get the
        // object no longer holds null there.
        if (name == null) name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        if (value == null) value = "";
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Not null-guarded, unlike the String getters.
     */
    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getFid() {
        if (fid == null) fid = "";
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        if (fname == null) fname = "";
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFID() {
        if (FID == null) FID = "";
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getFNAME() {
        if (FNAME == null) FNAME = "";
        return FNAME;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public String getFSHID() {
        if (FSHID == null) FSHID = "";
        return FSHID;
    }

    public void setFSHID(String FSHID) {
        this.FSHID = FSHID;
    }

    public String getFSHNAME() {
        if (FSHNAME == null) FSHNAME = "";
        return FSHNAME;
    }

    public void setFSHNAME(String FSHNAME) {
        this.FSHNAME = FSHNAME;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getFidcard() {
        if (fidcard == null) fidcard = "";
        return fidcard;
    }

    public void setFidcard(String fidcard) {
        this.fidcard = fidcard;
    }

    public String getFphone() {
        if (fphone == null) fphone = "";
        return fphone;
    }

    public void setFphone(String fphone) {
        this.fphone = fphone;
    }

    public String getFtitle() {
        if (ftitle == null) ftitle = "";
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFvalue() {
        if (fvalue == null) fvalue = "";
        return fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }

    public String getFtext_5() {
        if (ftext_5 == null) ftext_5 = "";
        return ftext_5;
    }

    public void setFtext_5(String ftext_5) {
        this.ftext_5 = ftext_5;
    }
}
