/*
 * Contact record for the indexable list. getFieldIndexBy returns ftitle, so the list groups and
 * orders contacts by that field. Unlike the other beans here, its getters return null fields
 * unchanged.
 */
package com.obrinex.data.pages.main.bean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 通讯录联系人，存在表 PHONE_ENTITY (PhoneEntityDao)。
 * fid 联系人id，ftitle 姓名，fvalue 电话，fremark 备注；按姓名索引
 */
public class PhoneEntity implements IndexableEntity {
    private String fid;
    private String ftitle;
    private String fvalue;
    private String fremark;

    public PhoneEntity() {
    }

    public PhoneEntity(String fid, String ftitle, String fvalue, String fremark) {
        this.fid = fid;
        this.ftitle = ftitle;
        this.fvalue = fvalue;
        this.fremark = fremark;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFtitle() {
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFvalue() {
        return fvalue;
    }

    public void setFvalue(String fvalue) {
        this.fvalue = fvalue;
    }

    public String getFremark() {
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    @Override
    public String getFieldIndexBy() {
        return ftitle;
    }
}
