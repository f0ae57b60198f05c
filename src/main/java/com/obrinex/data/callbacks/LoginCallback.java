/*
 * Single-method callback that hands the entered user name and password back to the re-login
 * prompt's caller.
 */
package com.obrinex.data.callbacks;

/**
 * 重新登录回调，返回输入的用户名和密码
 */
public interface LoginCallback {
    void click(String name, String pwd);
}
