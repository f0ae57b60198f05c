/*
 * Describes one menu entry: code, title, image source, order, type, URL, category and state. Every
 * String getter turns a null field into an empty string and stores it. The int fields are returned
 * as set, with no range check, and read 0 when unset.
 */
package com.obrinex.data.pages.main.bean;

import java.io.Serializable;

//菜单模型
public class MenuModel implements Serializable {
    private static final long serialVersionUID = -6532543897502671615L;
    private String fcode;//菜单代码
    private String ftitle;//菜单标题
    private int flocalimg;//图片类型，0-本地，1-网络图片
    private String fimagePath;//图片Url或图片本地Id
    private int fxdate;//顺序
    private int ftype;//菜单类型（0-内嵌网页，1-本地插件，2-登录前提（需要验证登录），3-登录后提（游客模式也可以访问）
    private String furl;//内嵌网页的Url地址
    private String fcategory;//所属分类
    private int state;//菜单状态

    public String getFtitle() {
        if (ftitle == null) ftitle = "";
        return ftitle;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public String getFimagePath() {
        if (fimagePath == null) fimagePath = "";
        return fimagePath;
    }

    public void setFimagePath(String fimagePath) {
        this.fimagePath = fimagePath;
    }

    public int getFlocalimg() {
        // A new model reads 0 here, which the field comment maps to a local image; fimagePath is
        // then read as a local id.
        return flocalimg;
    }

    public void setFlocalimg(int flocalimg) {
        this.flocalimg = flocalimg;
    }

    public int getFxdate() {
        return fxdate;
    }

    public void setFxdate(int fxdate) {
        this.fxdate = fxdate;
    }

    public String getFcode() {
        if (fcode == null) fcode = "";
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public int getFtype() {
        // Returns the raw int; an unset model reads 0, which the field comment maps to an embedded
        // web page.
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getFurl() {
        if (furl == null) furl = "";
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public String getFcategory() {
        if (fcategory == null) fcategory = "";
        return fcategory;
    }

    public void setFcategory(String fcategory) {
        this.fcategory = fcategory;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
