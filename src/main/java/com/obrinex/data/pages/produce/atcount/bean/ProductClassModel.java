/*
 * A product class value with an id and a name, whose getters turn null into an empty string and
 * store it. equals and hashCode both go through those getters, so a null field and an empty one
 * compare equal.
 */
package com.obrinex.data.pages.produce.atcount.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 产品大类. Kept in ACache as part of a list, so it is Serializable.
 */
public class ProductClassModel implements Serializable {

    private String fid;
    private String fname;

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

    /**
     * Equal by value, so a class read back from the cache matches the same class from the server.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps a subclass instance from equalling an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        ProductClassModel that = (ProductClassModel) o;
        return Objects.equals(getFid(), that.getFid()) && Objects.equals(getFname(), that.getFname());
    }

    @Override
    public int hashCode() {
        // Built from the same two getters as equals, so equal objects always hash alike.
        return Objects.hash(getFid(), getFname());
    }
}
