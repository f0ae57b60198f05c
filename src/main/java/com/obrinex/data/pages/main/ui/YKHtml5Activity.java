/*
 * Web screen whose address comes from the intent. onCreate builds the address with pageUrl only
 * when no address extra was supplied, then lets BaseWebActivity load it. pageUrl starts from
 * WEB_URL, the type extra (0 when absent) and the cached token and company id, then appends every
 * other simple extra.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Intent;
import android.os.Bundle;

import com.obrinex.data.R;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.bases.BaseWebActivity;
import com.obrinex.data.cache.CacheApi;
import com.obrinex.data.constants.Constants;

/**
 * 显示服务器的 H5 页面：页面由 type 决定 (如 207 工资详情)，
 * 其它附加参数 (fid、value、fbizdate、content、fisfrozen ...) 原样作为页面参数带上。
 * extras: type 页面类型，title 标题，barColor 状态栏颜色(颜色资源 id)
 */
public class YKHtml5Activity extends BaseWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseWebActivity 从 intent 的 address 读取地址
        Intent intent = getIntent();
        // A preset address, such as the one YKFeedBackActivity passes, wins over the built one.
        if (intent.getStringExtra("address") == null) {
            intent.putExtra("address", pageUrl(((YKApp) getApplication()).getCacheApi(), intent));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterConfigs(Bundle savedInstanceState) {
        // barColor is a colour resource id; when it is absent, colorMainBg is used.
        setStatusBarColor(getIntent().getIntExtra("barColor", R.color.colorMainBg));
    }

    /**
     * 页面地址: WEB_URL/app/h5.do?type=..&token=..&company=..&其它参数
     */
    public static String pageUrl(CacheApi cacheApi, Intent intent) {
        StringBuilder url = new StringBuilder(Constants.WEB_URL);
        url.append("/app/h5.do?type=").append(intent.getIntExtra("type", 0));
        url.append("&token=").append(cacheApi.getToken());
        url.append("&company=").append(cacheApi.getFcompanyId());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // These three extras control the screen itself, so they are left out of the page
                // parameters.
                if ("type".equals(key) || "title".equals(key) || "barColor".equals(key)) {
                    continue;
                }
                Object value = extras.get(key);
                // Only strings, numbers and booleans are sent, URL-encoded; other extras such as
                // Parcelables are dropped. For example, fid="a b" and value=3 become
                // &fid=a%20b&value=3, appended in the Bundle's key order.
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    url.append('&').append(key).append('=').append(android.net.Uri.encode(String.valueOf(value)));
                }
            }
        }
        return url.toString();
    }
}
