/*
 * Reuses YKHtml5Activity with a fixed address. onCreate writes the address extra before calling
 * super, which makes the parent skip building its own URL from the type extra. A title given by
 * the caller is kept.
 */
package com.obrinex.data.pages.main.ui;

import android.os.Bundle;

import com.obrinex.data.app.YKApp;
import com.obrinex.data.cache.CacheApi;
import com.obrinex.data.constants.Constants;

/**
 * 意见反馈：服务器的反馈 H5 页面 (WEB_URL/app/h5.do?type=feedback)
 */
public class YKFeedBackActivity extends YKHtml5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CacheApi cacheApi = ((YKApp) getApplication()).getCacheApi();
        // This must run before super.onCreate, because the parent reads the address extra there.
        getIntent().putExtra("address", Constants.WEB_URL + "/app/h5.do?type=feedback&token=" + cacheApi.getToken() + "&company=" + cacheApi.getFcompanyId());
        if (getIntent().getStringExtra("title") == null) {
            getIntent().putExtra("title", "意见反馈");
        }
        super.onCreate(savedInstanceState);
    }
}
