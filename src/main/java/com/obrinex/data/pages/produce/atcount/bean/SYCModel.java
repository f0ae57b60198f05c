/*
 * Holds an fcarry code, an fcreatetime and a list of SYCSubModel detail rows, with getters that
 * never return null.
 */
package com.obrinex.data.pages.produce.atcount.bean;

import java.util.ArrayList;
import java.util.List;

public class SYCModel {
    /**
     * carry:装板编号
     * createtime:装板时间
     * detailList:明细
     */
    private String fcarry;
    private String fcreatetime;
    private List<SYCSubModel> detailList;

    public String getFcreatetime() {
        if (fcreatetime == null) {
            fcreatetime = "";
        }
        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }

    public String getFcarry() {
        if (fcarry == null) {
            fcarry = "";
        }
        return fcarry;
    }

    public void setFcarry(String fcarry) {
        this.fcarry = fcarry;
    }

    public List<SYCSubModel> getDetailList() {
        // A null list is replaced by a new ArrayList stored in the field, so items a caller adds
        // to the returned list stay on this object; setDetailList keeps the very list it is given.
        if (detailList == null) {
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    public void setDetailList(List<SYCSubModel> detailList) {
        this.detailList = detailList;
    }
}
