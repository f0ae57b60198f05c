/*
 * Wraps an ACache store for login state, the token, the user profile and a few settings, and
 * memoizes some values in static fields. The token and company id are read from the store on first
 * use. logined, logout and changedFcompanyId reset them so the next getter reloads them. Version,
 * MAC, model and manufacturer come from YKUtils or Build. Profile getters read the stored
 * UserInfoModel on each call and fall back to an empty string, 1 or false when none is stored.
 */
package com.obrinex.data.cache;

import android.content.Context;
import android.os.Build;

import com.obrinex.data.pages.main.bean.UserInfoModel;
import com.obrinex.data.utils.cache.ACache;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

/**
 * 缓存接口
 */
public class CacheApi {
    /**
     * These are static, so every CacheApi instance shares the memoized values. Getters treat a
     * blank value as not yet loaded and never return null.
     */
    private static String mToken, mFcompanyId, mVersion, mCarrier, mModel, mMacAddr;
    private ACache mCache;

    public CacheApi(Context context) {
        mCache = ACache.get(context);
    }

    /**
     * 忽略版本更新
     *
     * @param versionCode 版本号。
     * @param ignore      true: 忽略
     */
    public void ignoreVersion(int versionCode, boolean ignore) {
        // The key is the version code followed by "ignore", so 57 gives "57ignore". The flag is
        // stored with a 14400 lifetime, and isIgnore falls back to false once ACache no longer
        // returns it.
        mCache.put(versionCode + "ignore", ignore, 14400);
    }

    public boolean isIgnore(int versionCode) {
        return mCache.getAsBoolean(versionCode + "ignore", false);
    }

    /**
     * 是否登录
     *
     * @return true: 已登录
     */
    public boolean isLogined() {
        // Any stored value other than exactly "true" counts as logged out.
        String result = mCache.getAsString("login_status", "false");
        return result.equals("true");
    }

    /**
     * 续签登录
     */
    public void updateLogin() {
        // Stored with a 5400 lifetime, so the login only stays valid while this is renewed before
        // ACache expires the entry.
        mCache.put("login_status", "true", 5400);
    }

    /**
     * 登录成功
     */
    public void logined() {
        mCache.put("login_status", "true", 5400);
        // Clearing the memo makes getToken and getFcompanyId reread the store on their next call;
        // mModel and mCarrier are kept.
        mToken = null;
        mFcompanyId = null;
        mMacAddr = null;
        mVersion = null;
    }

    /**
     * 退出
     */
    public void logout() {
        mCache.remove("login_status");
        mToken = null;
        mFcompanyId = null;
        mMacAddr = null;
        mVersion = null;
    }

    /**
     * 退出登录并清除密码
     */
    public void logoutAndClearPwd() {
        // logout runs first. The profile stays stored with only its password blanked, so
        // getUserName still returns the name.
        logout();
        UserInfoModel model = getUserInfo();
        if (model != null) {
            model.setPassword("");
            setUserInfo(model);
        }
    }

    /**
     * 切换厂区
     *
     * @param model 用户信息
     */
    public void changedFcompanyId(UserInfoModel model) {
        setUserInfo(model);
        mFcompanyId = null;
    }

    /**
     * 设置用户信息
     *
     * @param model 信息
     */
    public void setUserInfo(UserInfoModel model) {
        mCache.put("user_info", model);
        // Keeps the memo in step with the stored profile; a null model clears it.
        mFcompanyId = model != null ? model.getFCOMPANYID() : null;
    }

    /**
     * 获取用户信息
     *
     * @return UserInfoModel
     */
    public UserInfoModel getUserInfo() {
        return (UserInfoModel) mCache.getAsObject("user_info");
    }

    /**
     * 获取FCOMPANYID
     */
    public String getFcompanyId() {
        // Example: after logout, mFcompanyId is null, so this rereads the stored profile. With no
        // profile it becomes "", and because "" counts as blank, every later call rereads the
        // store again.
        if (StringUtils.isBlank(mFcompanyId)) {
            mFcompanyId = "";
            UserInfoModel model = getUserInfo();
            if (model != null) {
                mFcompanyId = model.getFCOMPANYID();
            }
        }
        if (mFcompanyId == null) {
            mFcompanyId = "";
        }
        return mFcompanyId;
    }

    /**
     * 获取版本号
     */
    public String getVersion() {
        if (StringUtils.isBlank(mVersion)) {
            mVersion = YKUtils.getVersionInfo();
        }
        if (mVersion == null) {
            mVersion = "";
        }
        return mVersion;
    }

    /**
     * 获取本机MAC
     */
    public String getMacAddr() {
        if (StringUtils.isBlank(mMacAddr)) {
            mMacAddr = YKUtils.getAdresseMAC();
        }
        if (mMacAddr == null) {
            mMacAddr = "";
        }
        return mMacAddr;
    }

    public String getModel() {
        if (StringUtils.isBlank(mModel)) {
            // Model and manufacturer are taken from Build and are never reset by login or logout.
            mModel = Build.MODEL;
        }
        if (mModel == null) {
            mModel = "";
        }
        return mModel;
    }

    public String getCarrier() {
        if (StringUtils.isBlank(mCarrier)) {
            mCarrier = Build.MANUFACTURER;
        }
        if (mCarrier == null) {
            mCarrier = "";
        }
        return mCarrier;
    }

    /**
     * 设置凭证
     *
     * @param token 凭证
     */
    public void setToken(String token) {
        mCache.put("token", token);
        mToken = token;
    }

    /**
     * 获取token
     */
    public String getToken() {
        if (StringUtils.isBlank(mToken)) {
            // Reads back what setToken stored; setToken also updates the memo directly.
            mToken = mCache.getAsString("token", "");
        }
        if (mToken == null) {
            mToken = "";
        }
        return mToken;
    }

    public String getUserName() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            return userInfoModel.getUSERNAME();
        }
        return "";
    }

    public String getPasswd() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            return userInfoModel.getPassword();
        }
        return "";
    }

    public String getName() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            return userInfoModel.getNAME();
        }
        return "";
    }

    public String getPhone() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            return userInfoModel.getFPHONE();
        }
        return "";
    }

    public void setPhone(String msg) {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            userInfoModel.setFPHONE(msg);
            // Writes the whole profile back. If no profile is stored, the new phone number is
            // discarded.
            setUserInfo(userInfoModel);
        }
    }

    public String getUserId() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            return userInfoModel.getUSERID();
        }
        return "";
    }

    public String getFcompanyName() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            return userInfoModel.getFCOMPANYNAME();
        }
        return "";
    }

    public int getFcompanyType() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            return userInfoModel.getFCOMPANYTYPE();
        }
        // With no stored profile, the type defaults to 1.
        return 1;
    }

    public boolean isColdPlant() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            // The role id is compared with the FLAS constant declared below.
            return FLAS.equals(userInfoModel.getFROLEID());
        }
        return false;
    }

    public boolean isZqManager() {
        UserInfoModel userInfoModel = getUserInfo();
        if (userInfoModel != null) {
            return ZQ_MANAGER.equals(userInfoModel.getFROLEID());
        }
        return false;
    }

    private static final String FLAS = "800019326985", ZQ_MANAGER = "800019511256";

    public void setBaseUrl(String url) {
        // Stored with an 86400 lifetime; getBaseUrl returns "" once the entry is gone.
        mCache.put("base_url", url, 86400);
    }

    public String getBaseUrl() {
        return mCache.getAsString("base_url", "");
    }

    public void setDate(String date) {
        mCache.put("date", date);
    }

    public String getDate() {
        return mCache.getAsString("date", "");
    }

    public boolean isNeedVerify() {
        // Returns true regardless of any stored state.
        return true;
    }
}
