package com.obrinex.data.constants;

/**
 * 全局常量
 */
public class Constants {
    /**
     * 服务器地址，如 http://host:port 。不写死：登录页从服务器列表缓存("servers")中取选中的一项，
     * 服务器列表页(YKServersActivity)选择后改写，改写后需调用 Factory.changeBaseUrl()
     */
    public static String WEB_URL = "";
}
