/*
 * Holds four values for one card, three of them text and one an int; each String getter returns ""
 * in place of null and stores it in the field.
 */
package com.obrinex.data.pages.produce.salesout.bean;

//卡信息模型
public class VehicleCardModel {

    private String ftitle; //标题
    private String fcarno; //车牌号
    private String fdescription;
    /**
     * fctl has no null state and reads 0 until set.
     */
    private int fctl;

    public String getFtitle() {
        if(ftitle == null) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFcarno() {
        if(fcarno == null) {
            fcarno = "";
        }
        return fcarno;
    }

    public void setFcarno(String fcarno) {
        this.fcarno = fcarno;
    }

    public String getFdescription() {
        if(fdescription == null) {
            fdescription = "";
        }
        return fdescription;
    }

    public void setFdescription(String fdescription) {
        this.fdescription = fdescription;
    }

    public int getFctl() {
        return fctl;
    }

    public void setFctl(int fctl) {
        this.fctl = fctl;
    }

}
