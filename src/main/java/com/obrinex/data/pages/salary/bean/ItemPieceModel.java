/*
 * Mutable bean for one person's piece entry: id card, name, person id and team name as strings, a
 * double quantity, int sequence and flag values, and an edited flag. Each string getter replaces a
 * null field with an empty string and keeps it, so reads never return null. The numbers start at 0
 * and the flag at false.
 */
package com.obrinex.data.pages.salary.bean;

public class ItemPieceModel {
    private String fidcard;

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    private boolean isEdited;

    public String getFidcard() {
        if (fidcard == null) {
            fidcard = "";
        }
        return fidcard;
    }

    public void setFidcard(String fidcard) {
        this.fidcard = fidcard;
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

    private String fname;

    public String getFpersonid() {
        if (fpersonid == null) {
            fpersonid = "";
        }
        return fpersonid;
    }

    public void setFpersonid(String fpersonid) {
        this.fpersonid = fpersonid;
    }

    private String fpersonid;

    public double getFqty() {
        return fqty;
    }

    public void setFqty(double fqty) {
        this.fqty = fqty;
    }

    private double fqty;

    /**
     * The sequence is an int that defaults to 0, so a sequence that was never set cannot be told
     * apart from one set to 0.
     */
    public int getFseq() {
        return fseq;
    }

    public void setFseq(int fseq) {
        this.fseq = fseq;
    }

    private int fseq;

    public String getFteamname() {
        if (fteamname == null) {
            fteamname = "";
        }
        return fteamname;
    }

    public void setFteamname(String fteamname) {
        this.fteamname = fteamname;
    }

    private String fteamname;

    public int getFsflag() {
        return fsflag;
    }

    public void setFsflag(int fsflag) {
        this.fsflag = fsflag;
    }

    private int fsflag;
}
