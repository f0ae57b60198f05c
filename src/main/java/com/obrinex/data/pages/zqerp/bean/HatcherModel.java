/*
 * Holds one hatchery's id and name.
 */
package com.obrinex.data.pages.zqerp.bean;

import java.io.Serializable;

/**
 * One hatchery: fid is the id sent to the server, ftitle the name shown. Getters turn a null
 * field into "" like the other beans.
 */
public class HatcherModel implements Serializable {

    /**
     * A fixed serial version keeps stored instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String fid;
    private String ftitle;

    public String getFid() {
        // Stores "" on the first null read, so later reads and serialization see an empty string.
        if (fid == null) {
            fid = "";
        }
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        if (ftitle == null) {
            ftitle = "";
        }
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }
}
