/*
 * Configures a WebView in init and loads the address only when it is non-empty. Two callbacks keep
 * the progress bar in step: the page client shows the bar on start and hides it on finish, while
 * the chrome client sets its value and hides it at 100. The WebView is paused, resumed and
 * destroyed along with the activity.
 */
package com.obrinex.data.pages.other.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;

/**
 * Shows the page of the "address" extra in a plain WebView, with a progress bar on top while it
 * loads. Links open inside the view; back goes back in the page history first.
 */
public class YKWeb1Activity extends BaseActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;

    String address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykweb1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        address = getIntent().getStringExtra("address");
        // A missing extra becomes an empty string, which leaves the view blank instead of loading
        // anything.
        if (address == null) {
            address = "";
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The bar's max matches WebChromeClient's 0 to 100 progress scale, so newProgress can be
        // set on it directly.
        progressBar.setMax(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        if (address.length() > 0) {
            webView.loadUrl(address);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the key as handled, so the activity does not also finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
