/*
 * Holds one plan row with the same base fields and accessors as PrintPlanModel, without the
 * creation time, plus three parallel groups of fields whose names start with fc, fp and fz. Each
 * group has the same shape: two int quantities suffixed _1 and _3 and two String times suffixed
 * stime and etime. String getters replace a null field with "" in place and return it, so they
 * never return null, while ints default to 0. The class does not implement Serializable, so unlike
 * PrintPlanModel it cannot go through Java object serialization.
 */
package com.obrinex.data.pages.box.bean;

public class ProducePlanModel {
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
    private int fqty_1;
    private int fqty_2;
    private int fqty_3;
    private String fstime;
    private String fetime;
    private String fremark;

    /**
     * isSorted, fromFid and toPosition follow the same accessor pattern as in PrintPlanModel; the
     * boolean is exposed as isSorted and setSorted, which bean tools read as a property named
     * sorted.
     */
    private boolean isSorted;
    private String fromFid;
    private int toPosition;

    /**
     * fc group: fcqty_1 and fcqty_3 pair with fcstime and fcetime, and the accessors keep the
     * names as they stand, such as getFcqty_1.
     */
    private int fcqty_1;
    private int fcqty_3;
    private String fcstime;
    private String fcetime;

    /**
     * fp group, same layout as the fc group: two ints that default to 0 and two Strings that read
     * as "" when unset.
     */
    private int fpqty_1;
    private int fpqty_3;
    private String fpstime;
    private String fpetime;

    /**
     * fz group, same layout again; a field added to any group needs both accessors written by
     * hand, since nothing in the class walks its fields.
     */
    private int fzqty_1;
    private int fzqty_3;
    private String fzstime;
    private String fzetime;

    /**
     * The first read of a null fid writes "" into the field, so a later null check on the field
     * itself sees "" as well.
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

    /**
     * The base quantities carry all three suffixes _1, _2 and _3, whereas each fc, fp and fz group
     * has only _1 and _3, so a _2 value exists only at this level.
     */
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

    public void setSorted(boolean sorted) {
        isSorted = sorted;
    }

    /**
     * An unset fromFid reads as "", so tests for no source should compare with "" rather than
     * null.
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
     * Returns 0 both when never set and when set to 0, so the value alone does not show an
     * assignment.
     */
    public int getToPosition() {
        return toPosition;
    }

    public void setToPosition(int toPosition) {
        this.toPosition = toPosition;
    }

    /**
     * Like every int getter here, returns 0 until set, so 0 cannot signal missing data.
     */
    public int getFcqty_1() {
        return fcqty_1;
    }

    public void setFcqty_1(int fcqty_1) {
        this.fcqty_1 = fcqty_1;
    }

    public int getFcqty_3() {
        return fcqty_3;
    }

    public void setFcqty_3(int fcqty_3) {
        this.fcqty_3 = fcqty_3;
    }

    /**
     * Each time getter in the three groups returns "" instead of null and stores that "", so the
     * field is no longer null after the first read.
     */
    public String getFcstime() {
        if(fcstime == null) {
            fcstime = "";
        }
        return fcstime;
    }

    public void setFcstime(String fcstime) {
        this.fcstime = fcstime;
    }

    public String getFcetime() {
        if(fcetime == null) {
            fcetime = "";
        }
        return fcetime;
    }

    public void setFcetime(String fcetime) {
        this.fcetime = fcetime;
    }

    /**
     * Holds 0 until set, the same as the matching fc and fz quantities; nothing here keeps the
     * three groups consistent with each other.
     */
    public int getFpqty_1() {
        return fpqty_1;
    }

    public void setFpqty_1(int fpqty_1) {
        this.fpqty_1 = fpqty_1;
    }

    public int getFpqty_3() {
        return fpqty_3;
    }

    public void setFpqty_3(int fpqty_3) {
        this.fpqty_3 = fpqty_3;
    }

    public String getFpstime() {
        if(fpstime == null) {
            fpstime = "";
        }
        return fpstime;
    }

    public void setFpstime(String fpstime) {
        this.fpstime = fpstime;
    }

    public String getFpetime() {
        if(fpetime == null) {
            fpetime = "";
        }
        return fpetime;
    }

    public void setFpetime(String fpetime) {
        this.fpetime = fpetime;
    }

    public int getFzqty_1() {
        return fzqty_1;
    }

    public void setFzqty_1(int fzqty_1) {
        this.fzqty_1 = fzqty_1;
    }

    public int getFzqty_3() {
        return fzqty_3;
    }

    public void setFzqty_3(int fzqty_3) {
        this.fzqty_3 = fzqty_3;
    }

    /**
     * Same lazy "" default as the fc and fp time getters.
     */
    public String getFzstime() {
        if(fzstime == null) {
            fzstime = "";
        }
        return fzstime;
    }

    public void setFzstime(String fzstime) {
        this.fzstime = fzstime;
    }

    public String getFzetime() {
        if(fzetime == null) {
            fzetime = "";
        }
        return fzetime;
    }

    public void setFzetime(String fzetime) {
        this.fzetime = fzetime;
    }
}
