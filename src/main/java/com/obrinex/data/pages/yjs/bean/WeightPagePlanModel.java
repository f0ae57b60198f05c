/*
 * Groups a list of WeightInfoModel records with three string values, and unlike WeightInfoModel it
 * is not Serializable. On a null field, each getter stores and returns a default: "" for the
 * strings, an empty ArrayList for the list.
 */
package com.obrinex.data.pages.yjs.bean;

import java.util.ArrayList;
import java.util.List;

public class WeightPagePlanModel {

    private List<WeightInfoModel> dataList;
    private String fvalue_1;
    private String fvalue_2;
    private String fvalue_3;

    public String getFvalue_1() {
        if (fvalue_1 == null)
            fvalue_1 = "";
        return fvalue_1;
    }

    public void setFvalue_1(String fvalue_1) {
        this.fvalue_1 = fvalue_1;
    }

    public String getFvalue_2() {
        if (fvalue_2 == null)
            fvalue_2 = "";
        return fvalue_2;
    }

    public void setFvalue_2(String fvalue_2) {
        this.fvalue_2 = fvalue_2;
    }

    public String getFvalue_3() {
        if (fvalue_3 == null)
            fvalue_3 = "";
        return fvalue_3;
    }

    public void setFvalue_3(String fvalue_3) {
        this.fvalue_3 = fvalue_3;
    }

    public List<WeightInfoModel> getDataList() {
        // The new ArrayList is kept in the field, so items a caller adds to the returned list stay
        // in this model.
        if (dataList == null)
            dataList = new ArrayList<>();
        return dataList;
    }

    public void setDataList(List<WeightInfoModel> dataList) {
        // Stores the caller's list reference as given; passing null brings back the lazy empty
        // list.
        this.dataList = dataList;
    }
}
