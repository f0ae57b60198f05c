/*
 * Holds one plan row as plain bean state made of String, int and boolean fields, each read and
 * written only through its own getter and setter, with no logic linking one field to another.
 * Every String getter is null-safe: the first read of a null field stores "" in that field and
 * returns it, so callers never get null, but reading changes the object. Int fields start at 0 and
 * the boolean at false until set. The class is Serializable, so whole instances can go through
 * Java object serialization.
 */
package com.obrinex.data.pages.box.bean;

import java.io.Serializable;

public class PrintPlanModel implements Serializable {
    /**
     * Fixed serialization id that Java uses to match serialized instances to this class; while it
     * stays the same, adding or removing fields does not by itself break reading older streams,
     * and changing it makes earlier serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6117868955873468248L;
    private String fid;
    private int fmachinetype;
    private String fmachinename;
    private String fmachineid;
    private int fseq;
    private String fsdate;
    private int fspeed;
    private String fbizdate;
    private int fstatus;
    private String fstatusname;
    private String fbrandname;
    private String fbrandid;
    private String fproductname;
    private String fproductid;
    private String fdeliverydate;
    /**
     * fqty_1, fqty_2 and fqty_3 are independent ints with no rule between them here; each defaults
     * to 0, so an unset value cannot be told apart from a real 0.
     */
    private int fqty_1;
    private int fqty_2;
    private int fqty_3;
    private String fstime;
    private String fetime;
    private String fremark;

    private String fcreatetime;



    /**
     * isSorted, fromFid and toPosition follow the same accessor pattern as the plan fields; the
     * boolean is exposed as isSorted and setSorted, so bean tools see a property named sorted, not
     * isSorted.
     */
    private boolean isSorted;
    private String fromFid;
    private int toPosition;


    /**
     * Lazy default shared by every String getter here: a null fid becomes "" and stays "", so
     * after this call only setFid(null) makes the field null again.
     */
    public String getFid() {
        if(fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public int getFmachinetype() {
        return fmachinetype;
    }

    public void setFmachinetype(int fmachinetype) {
        this.fmachinetype = fmachinetype;
    }

    public String getFmachinename() {
        if(fmachinename == null) {
            fmachinename = "";
        }
        return fmachinename;
    }

    public void setFmachinename(String fmachinename) {
        this.fmachinename = fmachinename;
    }

    public String getFmachineid() {
        if(fmachineid == null) {
            fmachineid = "";
        }
        return fmachineid;
    }

    public void setFmachineid(String fmachineid) {
        this.fmachineid = fmachineid;
    }

    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    public String getFsdate() {
        if(fsdate == null) {
            fsdate = "";
        }
        return fsdate;
    }

    public void setFsdate(String fsdate) {
        this.fsdate = fsdate;
    }

    public int getFspeed() {
        return fspeed;
    }

    public void setFspeed(int fspeed) {
        this.fspeed = fspeed;
    }

    public String getFbizdate() {
        if(fbizdate == null) {
            fbizdate = "";
        }
        return fbizdate;
    }

    public void setFbizdate(String fbizdate) {
        this.fbizdate = fbizdate;
    }

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public String getFstatusname() {
        if(fstatusname == null) {
            fstatusname = "";
        }
        return fstatusname;
    }

    public void setFstatusname(String fstatusname) {
        this.fstatusname = fstatusname;
    }

    public String getFbrandname() {
        if(fbrandname == null) {
            fbrandname = "";
        }
        return fbrandname;
    }

    public void setFbrandname(String fbrandname) {
        this.fbrandname = fbrandname;
    }

    public String getFbrandid() {
        if(fbrandid == null) {
            fbrandid = "";
        }
        return fbrandid;
    }

    public void setFbrandid(String fbrandid) {
        this.fbrandid = fbrandid;
    }

    public String getFproductname() {
        if(fproductname == null) {
            fproductname = "";
        }
        return fproductname;
    }

    public void setFproductname(String fproductname) {
        this.fproductname = fproductname;
    }

    public String getFproductid() {
        if(fproductid == null) {
            fproductid = "";
        }
        return fproductid;
    }

    public void setFproductid(String fproductid) {
        this.fproductid = fproductid;
    }

    public String getFdeliverydate() {
        if(fdeliverydate == null) {
            fdeliverydate = "";
        }
        return fdeliverydate;
    }

    public void setFdeliverydate(String fdeliverydate) {
        this.fdeliverydate = fdeliverydate;
    }

    public int getFqty_1() {
        return fqty_1;
    }

    public void setFqty_1(int fqty_1) {
        this.fqty_1 = fqty_1;
    }

    public int getFqty_2() {
        return fqty_2;
    }

    public void setFqty_2(int fqty_2) {
        this.fqty_2 = fqty_2;
    }

    public int getFqty_3() {
        return fqty_3;
    }

    public void setFqty_3(int fqty_3) {
        this.fqty_3 = fqty_3;
    }

    public String getFstime() {
        if(fstime == null) {
            fstime = "";
        }
        return fstime;
    }

    public void setFstime(String fstime) {
        this.fstime = fstime;
    }

    public String getFetime() {
        if(fetime == null) {
            fetime = "";
        }
        return fetime;
    }

    public void setFetime(String fetime) {
        this.fetime = fetime;
    }

    public String getFremark() {
        if(fremark == null) {
            fremark = "";
        }
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    /**
     * Returns false until setSorted(true) is called; primitives get no lazy default.
     */
    public boolean isSorted() {
        return isSorted;
    }

    /**
     * The parameter is named sorted, so the field can be assigned without this.
     */
    public void setSorted(boolean sorted) {
        isSorted = sorted;
    }

    /**
     * An unset fromFid reads as "", so code that tests for no source should compare with "" rather
     * than null.
     */
    public String getFromFid() {
        if(fromFid == null) {
            fromFid = "";
        }
        return fromFid;
    }

    public void setFromFid(String fromFid) {
        this.fromFid = fromFid;
    }

    /**
     * Returns 0 when never set, which is also a valid index, so 0 alone does not show that a
     * position was assigned.
     */
    public int getToPosition() {
        return toPosition;
    }

    public void setToPosition(int toPosition) {
        this.toPosition = toPosition;
    }

    /**
     * fcreatetime is the one field here that ProducePlanModel lacks; it gets the same null-to-""
     * default on read.
     */
    public String getFcreatetime() {
        if(fcreatetime == null) {
            fcreatetime = "";
        }
        return fcreatetime;
    }

    public void setFcreatetime(String fcreatetime) {
        this.fcreatetime = fcreatetime;
    }
}
