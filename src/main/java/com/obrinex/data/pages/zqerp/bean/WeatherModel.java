/*
 * Carries one weather entry as eight text fields with getters and setters and no logic of its own.
 * Each getter swaps a null field for an empty string and stores it, so readers get a non-null
 * value. The class is Serializable, so instances can be placed in a Bundle or Intent extra.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.io.Serializable;

public class WeatherModel implements Serializable {
    /**
     * Fixed so that serialized copies stay readable after this class is recompiled, as long as its
     * fields stay compatible.
     */
    private static final long serialVersionUID = 3136623351931013220L;
    private String high;
    private String low;
    private String fengxiang;
    private String fengli;
    private String type;
    private String wendu;
    private String ganmao;
    private String date;

    /**
     * The first read of a null value leaves the field holding an empty string, and every getter
     * here does the same.
     */
    public String getHigh() {
        if(high==null){
            high="";
        }
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        if(low==null){
            low="";
        }
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getFengxiang() {
        if(fengxiang==null){
            fengxiang="";
        }
        return fengxiang;
    }

    public void setFengxiang(String fengxiang) {
        this.fengxiang = fengxiang;
    }

    public String getFengli() {
        if(fengli==null){
            fengli="";
        }
        return fengli;
    }

    public void setFengli(String fengli) {
        this.fengli = fengli;
    }

    public String getType() {
        if(type==null){
            type="";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWendu() {
        if(wendu==null){
            wendu="";
        }
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public String getGanmao() {
        if(ganmao==null){
            ganmao="";
        }
        return ganmao;
    }

    public void setGanmao(String ganmao) {
        this.ganmao = ganmao;
    }

    public String getDate() {
        if(date==null){
            date="";
        }
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
