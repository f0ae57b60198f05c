/*
 * Holds one row of text values and an int flag, and is Serializable. Each String getter turns a
 * null field into "" and stores it, so reads never return null and no caller needs a null check.
 * The int flag starts at 0 and is stored exactly as given.
 */
package com.obrinex.data.pages.yjs.bean;

import java.io.Serializable;

public class FeedInfoModel implements Serializable {

    /**
     * An explicit serialVersionUID: changing it makes Java deserialization reject instances
     * written with the old value.
     */
    private static final long serialVersionUID = 8859199996418420592L;

    /**
     * A plain int, so a flag that was never set reads as 0, and the setter does no range check.
     */
    private int sflag;//长按

    private String fbizdate;
    private String ftitle;
    private String fvalue_1;
    private String fvalue_2;
    private String fvalue_3;
    private String fvalue_4;
    private String fvalue_5;
    private String fvalue_6;

    public String getFbizdate() {
        // Writes the empty string back into the field rather than only returning it, so
        // serializing this object after a read carries "" instead of null.
        if (fbizdate == null)
            fbizdate = "";
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public String getFtitle() {
        if (ftitle == null)
            ftitle = "";
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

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

    public String getFvalue_4() {
        if (fvalue_4 == null)
            fvalue_4 = "";
        return fvalue_4;
    }

    public void setFvalue_4(String fvalue_4) {
        this.fvalue_4 = fvalue_4;
    }

    public String getFvalue_5() {
        if (fvalue_5 == null)
            fvalue_5 = "";
        return fvalue_5;
    }

    public void setFvalue_5(String fvalue_5) {
        this.fvalue_5 = fvalue_5;
    }

    public String getFvalue_6() {
        if (fvalue_6 == null)
            fvalue_6 = "";
        return fvalue_6;
    }

    public void setFvalue_6(String fvalue_6) {
        this.fvalue_6 = fvalue_6;
    }

    public int getSflag() {
        return sflag;
    }

    public void setSflag(int sflag) {
        this.sflag = sflag;
    }
}
