/*
 * Represents one storage location with its shelf, capacity, input and finished quantities, weight
 * snapshot, total time, selection flag, location code and a list of SDProductModel materials. It
 * is Serializable with a fixed serialVersionUID, and the materials it lists are SDProductModel,
 * which is Serializable too. fastjson maps the FWHCODE property through JSONField on its
 * accessors, while the other fields use plain bean naming. Equality and hash depend on fwname
 * alone. Locations with the same name therefore count as one in collections, whatever their
 * selection or quantities.
 */
package com.obrinex.data.pages.produce.sdstock.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockModel implements Serializable {
    private static final long serialVersionUID = 8782082318556273056L;
    private String fwname;// 仓位名称（点表名称）
    private String fid;// 仓位id
    private String fname;// 仓位描述
    private String fwhcode;// 仓号
    /**
     * fwhcode and FWHCODE are two separate fields with their own getters. Changing one does not
     * change the other. Named so that the server's "FWHCODE" is not taken for fwhcode.
     */
    private String FWHCODE;// 交接班标识
    private String fsbname;// 货架名称

    private int fsbnum;// 货架编号
    private int fcapacity;// 产能

    /**
     * These four doubles are plain stored values; nothing here derives one from another, such as
     * the finished quantity from the input quantity.
     */
    private double FTQTY;// 投入数量
    private double FZQTY;// 完成数量
    private double FZZ;// 重量(快照数据)
    private double FMINUTE;// 总耗时

    /**
     * getDetailList creates and keeps an empty ArrayList on first read, so materials added to the
     * returned list stay attached; setDetailList keeps whatever reference it is given.
     */
    private List<SDProductModel> detailList;// 物料详情
    private boolean isSelected;
    private String fnumber; // 仓位编码



    /**
     * The JSONField name ties this getter to the exact key FWHCODE when fastjson writes the
     * object.
     */
    @JSONField(name = "FWHCODE")
    public String getFWHCODE() {
        if (FWHCODE == null) {
            FWHCODE = "";
        }
        return FWHCODE;
    }

    /**
     * The setter carries the same name, so fastjson reads the key FWHCODE back into this field.
     */
    @JSONField(name = "FWHCODE")
    public void setFWHCODE(String FWHCODE) {
        this.FWHCODE = FWHCODE;
    }

    public double getFTQTY() {
        return FTQTY;
    }

    public void setFTQTY(double FTQTY) {
        this.FTQTY = FTQTY;
    }

    public double getFZQTY() {
        return FZQTY;
    }

    public void setFZQTY(double FZQTY) {
        this.FZQTY = FZQTY;
    }

    public double getFZZ() {
        return FZZ;
    }

    public void setFZZ(double FZZ) {
        this.FZZ = FZZ;
    }

    public double getFMINUTE() {
        return FMINUTE;
    }

    public void setFMINUTE(double FMINUTE) {
        this.FMINUTE = FMINUTE;
    }

    public int getFcapacity() {
        return fcapacity;
    }

    public void setFcapacity(int fcapacity) {
        this.fcapacity = fcapacity;
    }

    public String getFid() {
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        if (fname == null) {
            fname = "";
        }
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public int getFsbnum() {
        return fsbnum;
    }

    public void setFsbnum(int fsbnum) {
        this.fsbnum = fsbnum;
    }

    public String getFwhcode() {
        if (fwhcode == null) {
            fwhcode = "";
        }
        return fwhcode;
    }

    public void setFwhcode(String fwhcode) {
        this.fwhcode = fwhcode;
    }

    public List<SDProductModel> getDetailList() {
        if (detailList == null) {
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    public void setDetailList(List<SDProductModel> detailList) {
        this.detailList = detailList;
    }

    public String getFwname() {
        if (fwname == null) {
            fwname = "";
        }
        return fwname;
    }

    public void setFwname(String fwname) {
        this.fwname = fwname;
    }

    public String getFsbname() {
        if (fsbname == null) {
            fsbname = "";
        }
        return fsbname;
    }

    public void setFsbname(String fsbname) {
        this.fsbname = fsbname;
    }

    /**
     * isSelected is excluded from equals and hashCode, so marking a location selected does not
     * change how sets or lists find it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StockModel model = (StockModel) obj;
        try {
            // A null fwname on this side is stored as empty before the comparison; a null fwname
            // on the other object never matches, because String.equals(null) is false.
            if (fwname == null) {
                fwname = "";
            }
            if (fwname.equals(model.fwname)) {
                return true;
            }
        } catch (Throwable throwable) {
        }
        return false;
    }

    /**
     * Returns a hash built from fwname, so that locations that compare equal share a hash.
     */
    @Override
    public int hashCode() {
        // Null and empty names both hash to 0, so the empty string stored by equals or getFwname
        // keeps the hash stable. Changing fwname while the object is a HashMap key or in a HashSet
        // leaves it under its old hash.
        return fwname == null ? 0 : fwname.hashCode();
    }

}
